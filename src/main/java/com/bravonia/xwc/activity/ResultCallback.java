/*
 * Routes each answer from OkHttpNetManager to one of three places: success goes to onSuccess,
 * refusal and failure go to the screen's error handlers. When dialog is true, the progress dialog
 * is closed before anything else runs.
 */
package com.bravonia.xwc.activity;

import com.alibaba.fastjson.JSON;
import com.bravonia.xwc.data.BaseResult;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Answer of a screen's request: a successful answer goes to onSuccess, a refusal to the screen's
 * onHttpError, a failed request to its onHeepException. With dialog set, the progress dialog shown
 * for the request is closed first.
 */
abstract class ResultCallback extends StringCallback {
    protected final BaseActivity activity;
    private final boolean dialog;

    ResultCallback(BaseActivity activity, boolean dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Receives the raw string, so each subclass parses its own fields from the same JSON.
     */
    protected abstract void onSuccess(String response);

    /** Runs before a refusal or a failure is reported. */
    protected void onFailure() {
    }

    @Override
    public void onResponse(String response) {
        if (dialog) {
            activity.dismissDialog();
        }
        // Every answer is first read as BaseResult, and its success flag alone decides between the
        // two paths.
        BaseResult result = JSON.parseObject(response, BaseResult.class);
        if (result.isSuccess()) {
            onSuccess(response);
        } else {
            // onFailure runs first, so a subclass can undo its state before the screen reports the
            // refusal.
            onFailure();
            activity.onHttpError(result);
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        if (dialog) {
            activity.dismissDialog();
        }
        // A transport failure takes the same onFailure step as a refusal, then goes to
        // onHeepException instead of onHttpError.
        onFailure();
        activity.onHeepException(e);
    }
}
