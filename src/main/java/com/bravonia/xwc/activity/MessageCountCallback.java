/*
 * Reads "status" and "unreadnum" from the reply. On status "1" it writes the unread count into the
 * application's stored CountResult and sends a "com.bravonia.xwc.count_received" broadcast.
 */
package com.bravonia.xwc.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.CountResult;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Puts the number of unread messages into the kept counts, so the menu badge follows it.
 */
public class MessageCountCallback extends StringCallback {

    public MessageCountCallback(AccountFragment fragment) {
    }

    @Override
    public void onResponse(String response) {
        JSONObject json = JSON.parseObject(response);
        // status is compared as the string "1". A missing status is simply not equal, so nothing
        // changes.
        if ("1".equals(json.getString("status"))) {
            // Only unreadnum is changed. The other counts in the stored object stay as they were
            // before it is stored back.
            CountResult count = XwcApplication.getInstance().getCountResult();
            count.setUnreadnum(json.getIntValue("unreadnum"));
            XwcApplication.getInstance().setCountResult(count);
            // The same broadcast CountCallback sends, so the same receivers refresh.
            XwcApplication.getInstance().sendBroadcast(new Intent("com.bravonia.xwc.count_received"));
        }
    }

    @Override
    public void onError(Call call, Exception e) {
    }
}
