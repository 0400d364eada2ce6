/*
 * Handles one page request for AppealFragment. The more flag marks a load-more rather than a
 * refresh, and it decides both which spinner stops and whether the items are appended or replace
 * the list.
 */
package com.bravonia.xwc.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravonia.xwc.data.AppeallistNewData;
import com.bravonia.xwc.data.BaseResult;
import com.quentindommerc.superlistview.OnMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * One page of appeals: page 1 replaces the list, a further page is appended. A page shorter than
 * the page size is the last one, so the list stops asking for more until the next refresh.
 */
class AppealListCallback extends StringCallback {
    private static final int MORE_THRESHOLD = 2;
    private final AppealFragment fragment;
    private final OnMoreListener moreListener;
    private final boolean more;

    AppealListCallback(AppealFragment fragment, OnMoreListener moreListener, boolean more) {
        this.fragment = fragment;
        this.moreListener = moreListener;
        this.more = more;
    }

    @Override
    public void onResponse(String response) {
        // The spinner stops before parsing, so a failed status also ends the loading state.
        stopLoading();
        JSONObject json = JSON.parseObject(response);
        if (!"1".equals(json.getString("status"))) {
            fragment.onHttpError(JSON.parseObject(response, BaseResult.class));
            return;
        }
        JSONArray array = json.getJSONArray("list");
        List<AppeallistNewData> list = array == null
                ? new ArrayList<AppeallistNewData>() : array.toJavaList(AppeallistNewData.class);
        if (more) {
            if (!list.isEmpty()) {
                // The page number advances only when a load-more brought items, so an empty page
                // does not skip a number.
                fragment.page++;
                fragment.adapter.addData(list);
            }
        } else {
            fragment.adapter.setData(list);
        }
        // With pageSize 10, a page of 10 keeps the listener and a page of 7 passes null; an empty
        // load-more also passes null.
        fragment.listView.setupMoreListener(list.size() < fragment.pageSize ? null : moreListener,
                MORE_THRESHOLD);
    }

    @Override
    public void onError(Call call, Exception e) {
        // The list and page number stay unchanged on a network error.
        stopLoading();
        fragment.onHeepException(e);
    }

    private void stopLoading() {
        if (more) {
            fragment.listView.hideMoreProgress();
        } else {
            fragment.listView.setRefreshing(false);
        }
    }
}
