package com.bravonia.xwc.api;

import com.bravonia.xwc.network.OkHttpNetManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

public class ApiClient {
    private static ApiClient instance;

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public String getToken() {
        return OkHttpNetManager.getInstance().getLoginParams().get("pwd");
    }

    public String buildUrl(String url, String token) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        return OkHttpNetManager.getInstance().urlWithParams(url, params);
    }

    public void requestCount(StringCallback cb) {
        OkHttpNetManager.getInstance().get("count", null, cb);
    }

    public void requestUserInfo(StringCallback cb) {
        OkHttpNetManager.getInstance().requestUserInfo(cb);
    }

    public void fetchUserInfo(StringCallback cb) {
        OkHttpNetManager.getInstance().requestUserInfo(cb);
    }

    public void requestFreezeInfo(StringCallback cb) {
        OkHttpNetManager.getInstance().get("user/freeze", null, cb);
    }

    public void fetchAccount(StringCallback cb) {
        OkHttpNetManager.getInstance().get("account", null, cb);
    }

    public void fetchMessages(int type, int page, StringCallback cb) {
        OkHttpNetManager.getInstance().get("messages", null, cb);
    }

    public void fetchAuthInfo(StringCallback cb) {
        OkHttpNetManager.getInstance().get("user/auth", null, cb);
    }

    public void fetchAppeals(int kind, int page, int pageSize, StringCallback cb) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("kind", String.valueOf(kind));
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(pageSize));
        OkHttpNetManager.getInstance().get("appeals", params, cb);
    }
}
