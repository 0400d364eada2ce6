/*
 * Handles the conversation-list reply for MyMessageFragment. It stops the pull-to-refresh
 * indicator on every outcome, and on status "1" replaces the adapter's data with the parsed
 * ConnectedUserData list. Other statuses are reparsed as BaseResult for the fragment's
 * onHttpError.
 */
package com.bravonia.xwc.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravonia.xwc.data.BaseResult;
import com.bravonia.xwc.data.ConnectedUserData;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * Shows the conversations of the signed-in user. The screen creates its adapter but never sets
 * it on the list, so this does.
 */
public class MessageListCallback extends StringCallback {
    private final MyMessageFragment fragment;

    public MessageListCallback(MyMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        // Stopped before parsing so the spinner ends even when the reply is an error.
        fragment.listView.setRefreshing(false);
        JSONObject json = JSON.parseObject(response);
        if (!"1".equals(json.getString("status"))) {
            fragment.onHttpError(JSON.parseObject(response, BaseResult.class));
            return;
        }
        JSONArray list = json.getJSONArray("list");
        // A missing list becomes an empty one, so stale rows are cleared instead of kept.
        fragment.adapter.setData(list == null
                ? new ArrayList<ConnectedUserData>() : list.toJavaList(ConnectedUserData.class));
        // The identity check sets the adapter only the first time. Later replies just refresh the
        // data through setData.
        if (fragment.listView.getAdapter() != fragment.adapter) {
            fragment.listView.setAdapter(fragment.adapter);
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        fragment.listView.setRefreshing(false);
        fragment.onHeepException(e);
    }
}
