/*
 * Runs when the avatar file upload finishes. On failure it closes the fragment's progress dialog
 * and shows a toast. On success it builds the file's URL from the upload key and sends it to the
 * server in a second request. The dialog stays up across both steps, and every path closes it.
 */
package com.bravonia.xwc.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.constant.AppConstant;
import com.bravonia.xwc.data.BaseResult;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.util.CommonUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * After the avatar file is stored, tells the server its address, keeps it, and lets the menu
 * show it.
 */
public class AvatarUploadCallback implements UpCompletionHandler {
    private final AccountFragment fragment;
    private final String key;

    public AvatarUploadCallback(AccountFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void complete(String k, ResponseInfo info, JSONObject response) {
        if (!info.isOK()) {
            fragment.progressDialog.dismiss();
            // The toast is shown only while the fragment is attached.
            if (fragment.getActivity() != null) {
                CommonUtils.showToast(fragment.getActivity(), "头像设置失败");
            }
            return;
        }
        // Uses the key given to the constructor, so key "a.jpg" gives SERVER + "files/a.jpg".
        final String avatarUrl = AppConstant.SERVER + "files/" + key;
        OkHttpNetManager.getInstance().requestUploadAvatar(avatarUrl, new StringCallback() {
            @Override
            public void onResponse(String s) {
                fragment.progressDialog.dismiss();
                BaseResult result = JSON.parseObject(s, BaseResult.class);
                if (!result.isSuccess()) {
                    fragment.onHttpError(result);
                    return;
                }
                // Stored only after the server accepts it, so the store matches the server.
                XwcApplication.getInstance().setAccountData("key_avatar", avatarUrl);
                // Lets screens listening for avatar_changed reload the avatar.
                XwcApplication.getInstance().sendBroadcast(new Intent("com.bravonia.xwc.avatar_changed"));
                if (fragment.getActivity() != null) {
                    CommonUtils.showToast(fragment.getActivity(), "头像设置成功");
                    // Reloads only while attached, since the request may finish after the fragment
                    // has gone.
                    fragment.loadUserInfo();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                fragment.progressDialog.dismiss();
                fragment.onHeepException(e);
            }
        });
    }
}
