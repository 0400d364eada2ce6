/*
 * Shows one appeal, passed as JSON in the "appeal" extra, under the shared header.
 */
package com.bravonia.xwc.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.AppeallistNewData;

public class AppealDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_detail);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("申诉详情");

        AppeallistNewData appeal = JSON.parseObject(getIntent().getStringExtra("appeal"),
                AppeallistNewData.class);
        // Defaults to 1 when the extra is missing. 1 selects the pending label and any other value
        // the handled label, followed by the order number and time.
        int sort = getIntent().getIntExtra("sort", 1);
        ((TextView) findViewById(R.id.tv_appeal_title)).setText(appeal.getTitle());
        ((TextView) findViewById(R.id.tv_appeal_status)).setText(
                (sort == 1 ? "待处理" : "已处理") + "  订单号:" + appeal.getBid() + "\n" + appeal.getAddtime());
        ((TextView) findViewById(R.id.tv_appeal_content)).setText(appeal.getContent());
        // A null or empty reply shows a placeholder after the reply prefix.
        String reply = appeal.getReply();
        ((TextView) findViewById(R.id.tv_appeal_reply)).setText(
                "回复: " + (reply == null || reply.length() == 0 ? "暂无回复" : reply));
    }
}
