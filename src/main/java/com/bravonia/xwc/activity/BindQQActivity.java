package com.bravonia.xwc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.alibaba.fastjson.JSON;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.BaseResult;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/** Shows the bound QQ number ("qq", absent when none) and saves a new one. */
public class BindQQActivity extends BaseActivity {

    private EditText mQQText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_qq);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("绑定QQ");
        mQQText = (EditText) findViewById(R.id.et_qq);
        mQQText.setText(getIntent().getStringExtra("qq"));
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() != R.id.btn_save) {
            return;
        }
        String qq = mQQText.getText().toString().trim();
        if (qq.length() == 0) {
            Util.toastShortShow(getApplicationContext(), "QQ号不能为空");
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("qq", qq);
        showDialog("操作中", "请耐心等待...");
        OkHttpNetManager.getInstance().post("user/qq", params, new StringCallback() {
            @Override
            public void onResponse(String s) {
                dismissDialog();
                BaseResult result = JSON.parseObject(s, BaseResult.class);
                if (result.isSuccess()) {
                    Util.toastShortShow(getApplicationContext(), "保存成功");
                    finish();
                } else {
                    onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHeepException(e);
            }
        });
    }
}
