/*
 * Checks the three password fields and posts the change to user/password through SaveCallback. On
 * success it stores the new password, toasts a message and closes the screen.
 */
package com.bravonia.xwc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.bravonia.xwc.R;
import com.bravonia.xwc.utils.CommonUtils;
import com.bravonia.xwc.utils.Util;

import java.util.HashMap;
import java.util.Map;

/** Changes the login password; the new one is stored as key_password on success. */
public class ResetLoginpwdActivity extends BaseActivity {

    private EditText mOldText;
    private EditText mNewText;
    private EditText mConfirmText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_loginpwd);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("修改登录密码");
        mOldText = (EditText) findViewById(R.id.et_oldpwd);
        mNewText = (EditText) findViewById(R.id.et_newpwd);
        mConfirmText = (EditText) findViewById(R.id.et_confirmpwd);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // super handles the back and chat buttons; any view other than save stops here.
        super.onClick(v);
        if (v.getId() != R.id.btn_save) {
            return;
        }
        String oldPwd = mOldText.getText().toString();
        final String newPwd = mNewText.getText().toString();
        // The checks run in order, and only the first failing one is toasted: empty old password,
        // then empty new password, then a confirmation that does not match.
        if (oldPwd.length() == 0) {
            Util.toastShortShow(getApplicationContext(), "原密码不能为空");
        } else if (newPwd.length() == 0) {
            Util.toastShortShow(getApplicationContext(), "新密码不能为空");
        } else if (!newPwd.equals(mConfirmText.getText().toString())) {
            Util.toastShortShow(getApplicationContext(), "两次输入的新密码不一致");
        } else {
            Map<String, String> params = new HashMap<String, String>();
            // Both passwords are sent as md5 applied twice to the typed text, so the server only
            // receives the double-hashed form.
            params.put("oldpwd", CommonUtils.md5(CommonUtils.md5(oldPwd)));
            params.put("newpwd", CommonUtils.md5(CommonUtils.md5(newPwd)));
            // SaveCallback shows the progress dialog, sends the form and, when the server accepts
            // it, runs onSaved, toasts the message and closes the screen.
            new SaveCallback(this, "密码修改成功") {
                @Override
                protected void onSaved() {
                    // The typed text is stored here, not its hash. newPwd is final so that this
                    // inner class can read it.
                    mApplication.setAccountData("key_password", newPwd);
                }
            }.post("user/password", params);
        }
    }
}
