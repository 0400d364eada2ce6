/*
 * Parses the account summary and hands the bank data and buyer list to the fragment's userModel; a
 * status other than "1" or a network error leaves the model as it was.
 */
package com.bravonia.xwc.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravonia.xwc.data.BankData;
import com.bravonia.xwc.data.BuyerData;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Fills the bank card and buyer account rows of the account screen.
 */
public class AccountSummaryCallback extends StringCallback {
    private final AccountFragment fragment;

    public AccountSummaryCallback(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        JSONObject json = JSON.parseObject(response);
        if (!"1".equals(json.getString("status"))) {
            return;
        }
        // Set even when "bank" is absent, which replaces earlier bank data. A missing "list"
        // instead keeps the earlier buyer list.
        fragment.userModel.setBankData(json.getObject("bank", BankData.class));
        JSONArray list = json.getJSONArray("list");
        if (list != null) {
            fragment.userModel.setBuyerList(list.toJavaList(BuyerData.class));
        }
    }

    @Override
    public void onError(Call call, Exception e) {
    }
}
