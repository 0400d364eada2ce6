package com.bravonia.xwc.activity;

import com.alibaba.fastjson.JSON;
import com.bravonia.xwc.data.LoginResult;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Shows the fetched user on the account screen and ends its refresh. This is the account
 * screen's call that reports failures; the calls beside it stay quiet.
 */
public class UserInfoCallback extends StringCallback {
    private final AccountFragment fragment;

    public UserInfoCallback(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        fragment.refreshLayout.setRefreshing(false);
        LoginResult result = JSON.parseObject(response, LoginResult.class);
        if (result.isSuccess()) {
            fragment.userData = result.getUser();
            fragment.showUserInfo();
        } else {
            fragment.onHttpError(result);
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        fragment.refreshLayout.setRefreshing(false);
        fragment.onHeepException(e);
    }
}
