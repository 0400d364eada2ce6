/*
 * Handles the reply to a frozen-account query by filling in and showing a dialog owned by
 * MainActivity. Server failures go to the activity's handleResult, and network failures show a
 * toast.
 */
package com.bravonia.xwc.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSON;
import com.bravonia.xwc.data.BaseResult;
import com.bravonia.xwc.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Shows the reason the account is frozen.
 */
public class FreezeDialogCallback extends StringCallback {
    private final MainActivity activity;
    private final AlertDialog dialog;

    public FreezeDialogCallback(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        BaseResult result = JSON.parseObject(response, BaseResult.class);
        if (!result.isSuccess()) {
            activity.handleResult(result);
            return;
        }
        // Showing a dialog on a finishing activity's window would fail, so the reply is dropped
        // then.
        if (activity.isFinishing()) {
            return;
        }
        dialog.setTitle("账号已冻结");
        // The explanation is read straight from the raw JSON under "msg1", by parsing the body a
        // second time.
        dialog.setMessage(JSON.parseObject(response).getString("msg1"));
        // With a null listener, the positive button only closes the dialog.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (DialogInterface.OnClickListener) null);
        dialog.show();
    }

    @Override
    public void onError(Call call, Exception e) {
        CommonUtils.showToast(activity.getApplicationContext(), "网络请求失败");
    }
}
