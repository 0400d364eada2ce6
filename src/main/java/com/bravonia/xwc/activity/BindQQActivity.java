/*
 * Edits the bound QQ number. The field is prefilled from the "qq" extra, and save posts the
 * trimmed, non-empty value to "user/qq" through SaveCallback, which shows the success message. The
 * header buttons are handled by the superclass's onClick.
 */
package com.bravonia.xwc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.bravonia.xwc.R;
import com.bravonia.xwc.utils.Util;

import java.util.HashMap;
import java.util.Map;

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
        // A missing extra leaves the field empty, so the user starts a fresh entry.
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
        // Only emptiness is checked; any other text is sent as typed, after trimming.
        if (qq.length() == 0) {
            Util.toastShortShow(getApplicationContext(), "QQ号不能为空");
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("qq", qq);
        new SaveCallback(this, "保存成功").post("user/qq", params);
    }
}
