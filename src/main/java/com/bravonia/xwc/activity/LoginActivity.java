/*
 * Reads the user name and password, checks that neither is empty, and posts the name with a
 * twice-MD5-hashed password to "login". On success it saves the user's id, name, avatar, level,
 * latest version and first-login flag in the application store. It then opens MainActivity as a
 * fresh task, passing the first-login and frozen flags. Failures show the server message or go to
 * onHeepException.
 */
package com.bravonia.xwc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.LoginResult;
import com.bravonia.xwc.data.UserData;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.CommonUtils;
import com.bravonia.xwc.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/** Logs in with a user name and password and stores what the other screens read. */
public class LoginActivity extends BaseActivity {

    private EditText mUserText;
    private EditText mPasswordText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mUserText = (EditText) findViewById(R.id.et_username);
        mPasswordText = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The same listener may receive other clicks. Only the login button continues.
        if (v.getId() != R.id.btn_login) {
            return;
        }
        // Only the user name is trimmed. The password is used exactly as typed, spaces included.
        final String username = mUserText.getText().toString().trim();
        final String password = mPasswordText.getText().toString();
        // Both checks run on the trimmed name, so a name of only spaces counts as empty.
        if (username.length() == 0 || password.length() == 0) {
            Util.toastShortShow(getApplicationContext(), "用户名和密码不能为空");
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", username);
        // The password is hashed twice: md5 of the md5 of the typed text.
        params.put("pwd", CommonUtils.md5(CommonUtils.md5(password)));
        showDialog("登录中", "请耐心等待...");
        OkHttpNetManager.getInstance().post("login", params, new StringCallback() {
            @Override
            public void onResponse(String s) {
                // The progress dialog is closed first in both callbacks, before anything else can
                // return early.
                dismissDialog();
                LoginResult result = JSON.parseObject(s, LoginResult.class);
                if (!result.isSuccess()) {
                    Util.toastShortShow(getApplicationContext(), result.getMsg());
                    return;
                }
                UserData user = result.getUser();
                mApplication.putString("key_userid", String.valueOf(user.getUserid()));
                mApplication.putString("key_password", password);
                mApplication.putString("key_username", user.getUsername());
                mApplication.putString("key_avatar", user.getAvatar());
                mApplication.putString("key_level", String.valueOf(user.getUlevel()));
                // These are the same keys CheckVersionCallback later overwrites with a fresh
                // check's reply.
                mApplication.putString("lastest_codeversion", String.valueOf(result.getCodeversion()));
                mApplication.putString("lastest_version", result.getVersion());
                // Stored as the text "true" or "false", while the intent extra below carries a
                // boolean. Any value other than 1 counts as false.
                mApplication.putString("flag_first_login", result.getIsfirstlogin() == 1 ? "true" : "false");
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                intent.putExtra("isfirstlogin", result.getIsfirstlogin() == 1);
                intent.putExtra("isfreeze", result.getIsfreeze() == 1);
                // CLEAR_TASK with NEW_TASK removes the login screen from the back stack, so back
                // from MainActivity does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHeepException(e);
            }
        });
    }
}
