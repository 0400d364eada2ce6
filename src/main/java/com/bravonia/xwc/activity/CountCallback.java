/*
 * Parses the counts reply into CountResult and, on success, stores it in the application and sends
 * a "com.bravonia.xwc.count_received" broadcast.
 */
package com.bravonia.xwc.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.CountResult;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Keeps the fresh counts and announces them; the home screen and the menu fill their views on
 * that broadcast. Failures are reported by the user-info call that runs beside this one.
 */
public class CountCallback extends StringCallback {

    public CountCallback(MainFragment fragment) {
    }

    @Override
    public void onResponse(String response) {
        CountResult result = JSON.parseObject(response, CountResult.class);
        if (result.isSuccess()) {
            // The result is stored before the broadcast, so receivers that read getCountResult see
            // the new values.
            XwcApplication.getInstance().setCountResult(result);
            XwcApplication.getInstance().sendBroadcast(new Intent("com.bravonia.xwc.count_received"));
        }
    }

    @Override
    public void onError(Call call, Exception e) {
    }
}
