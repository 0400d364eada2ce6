/*
 * Fetches the rule text for one task type and stores a successful result through
 * XwcApplication.setRuleResult. run makes a blocking call, so it must run off the main thread.
 */
package com.bravonia.xwc.activity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.constant.AppConstant;
import com.bravonia.xwc.data.RulemsgResult;
import com.bravonia.xwc.network.OkHttpNetManager;

import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the rule text of one task type on a pool thread and keeps it in the application. Any
 * failure is dropped: the rules are fetched again on the next start.
 */
public class RuleFetchTask implements Runnable {
    /**
     * A single client is shared by all instances.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private final int ruleType;

    public RuleFetchTask(Context context, int ruleType) {
        this.ruleType = ruleType;
    }

    @Override
    public void run() {
        try {
            // The login parameters are fetched fresh for each run, and the rule type is added to
            // them; urlWithParams then builds the GET URL.
            HashMap<String, String> params = OkHttpNetManager.getInstance().getLoginParams();
            params.put("type", String.valueOf(ruleType));
            String url = OkHttpNetManager.getInstance().urlWithParams(AppConstant.SERVER + "rulemsg", params);
            // execute blocks until the answer arrives.
            Response response = client.newCall(new Request.Builder().url(url).build()).execute();
            try {
                RulemsgResult result = JSON.parseObject(response.body().string(), RulemsgResult.class);
                if (result.isSuccess()) {
                    // A refused answer stores nothing, so any result already held for this type is
                    // kept.
                    XwcApplication.getInstance().setRuleResult(ruleType, result);
                }
            } finally {
                // The response is closed in finally, so it is released even when reading or
                // parsing the body throws.
                response.close();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
