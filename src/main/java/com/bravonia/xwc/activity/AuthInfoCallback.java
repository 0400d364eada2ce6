/*
 * Copies the ID card status, name and picture from the reply onto fragment.userData, then has the
 * fragment redraw it.
 */
package com.bravonia.xwc.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Brings the ID card state of the shown user up to date.
 */
public class AuthInfoCallback extends StringCallback {
    private final AccountFragment fragment;

    public AuthInfoCallback(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        JSONObject json = JSON.parseObject(response);
        // Nothing to update when the status is not "1" or no user data has been loaded yet.
        if (!"1".equals(json.getString("status")) || fragment.userData == null) {
            return;
        }
        // getIntValue yields 0 when istatus is missing.
        fragment.userData.setIstatus(json.getIntValue("istatus"));
        fragment.userData.setCname(json.getString("cname"));
        fragment.userData.setIdcardpic(json.getString("idcardpic"));
        fragment.showUserInfo();
    }

    @Override
    public void onError(Call call, Exception e) {
    }
}
