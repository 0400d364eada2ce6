/*
 * Renames the user in two server calls. The send button posts "user/verify" to have a code sent.
 * Confirm asks for the new name in a dialog prefilled with "username", then posts it to
 * "user/rename" together with the code typed into etVerify. send shows a progress dialog around
 * each request and reports failures through the base error handlers. After a successful rename it
 * stores the new name under "key_username" and closes the screen.
 */
package com.bravonia.xwc.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.BaseResult;
import com.bravonia.xwc.databinding.ActivityChangeUserNameStep1Binding;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

/** Shows the user id ("userid"), sends a verification code, then renames ("username" prefills). */
public class ChangeUserNameStep1Activity extends BaseActivity {

    ActivityChangeUserNameStep1Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_user_name_step1);
        mBackButton = binding.layout.btnBack;
        mChatButton = binding.layout.btnChat;
        mTitleButton = binding.layout.tvTitle;
        mTitleButton.setText("修改用户名");
        // A missing "userid" extra shows 0.
        binding.tvUserid.setText(String.valueOf(getIntent().getIntExtra("userid", 0)));
        for (View v : new View[]{mBackButton, mChatButton, binding.btnMobileSend, binding.btnConfirm}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.btnMobileSend) {
            // Posted without parameters; on success the server's own message is shown.
            send("user/verify", null, false);
        } else if (v == binding.btnConfirm) {
            final EditText name = new EditText(this);
            name.setText(getIntent().getStringExtra("username"));
            new AlertDialog.Builder(this).setTitle("新用户名").setView(name)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            HashMap<String, String> params = new HashMap<String, String>();
                            // The code is read when the dialog is confirmed, so it must be entered
                            // before tapping confirm. An empty code is sent as it is.
                            params.put("verify", binding.etVerify.getText().toString().trim());
                            params.put("username", name.getText().toString().trim());
                            send("user/rename", params, true);
                        }
                    }).show();
        }
    }

    /**
     * finishOnSuccess tells the two calls apart. With false it only shows the server message; with
     * true it also saves the name and finishes, so params must then hold "username".
     */
    private void send(String path, HashMap<String, String> params, final boolean finishOnSuccess) {
        showDialog();
        OkHttpNetManager.getInstance().post(path, params, new StringCallback() {
            @Override
            public void onResponse(String s) {
                // The progress dialog is dismissed first on both paths, so an error never leaves
                // it showing.
                dismissDialog();
                BaseResult result = JSON.parseObject(s, BaseResult.class);
                if (!result.isSuccess()) {
                    onHttpError(result);
                    return;
                }
                Util.toastShortShow(getApplicationContext(), finishOnSuccess ? "用户名修改成功" : result.getMsg());
                if (finishOnSuccess) {
                    mApplication.setAccountData("key_username", params.get("username"));
                    finish();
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
