/*
 * Lazily created singleton whose request methods forward to OkHttpNetManager, which adds the login
 * parameters and delivers results on the main thread.
 */
package com.bravonia.xwc.net;

import com.bravonia.xwc.network.OkHttpNetManager;
import com.zhy.http.okhttp.callback.StringCallback;

public class RequestManager {
    private static RequestManager instance;

    public String avatarUrl = "";

    /**
     * Synchronized so two threads can't each build an instance on first use.
     */
    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public void requestMessages(StringCallback cb) {
        OkHttpNetManager.getInstance().get("messages", null, cb);
    }

    public void requestCacheClear(StringCallback cb) {
        OkHttpNetManager.getInstance().requestVersion(cb);
    }
}
