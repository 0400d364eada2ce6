/*
 * A ResultCallback that both sends the form and ends the screen on success; on a refusal or
 * failure the screen stays open.
 */
package com.bravonia.xwc.activity;

import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.Util;

import java.util.Map;

/** Sends a form under the progress dialog; once the server takes it, toasts the message and closes. */
class SaveCallback extends ResultCallback {
    private final String message;

    SaveCallback(BaseActivity activity, String message) {
        super(activity, true);
        this.message = message;
    }

    void post(String path, Map<String, String> params) {
        // This dialog is closed by ResultCallback, because the constructor passes dialog true.
        activity.showDialog("操作中", "请耐心等待...");
        OkHttpNetManager.getInstance().post(path, params, this);
    }

    /** Runs once the server took the form, before the message. */
    protected void onSaved() {
    }

    @Override
    protected void onSuccess(String response) {
        // The order is onSaved, then the toast, then finish. The toast uses the application
        // context so that it still shows after the activity closes.
        onSaved();
        Util.toastShortShow(activity.getApplicationContext(), message);
        activity.finish();
    }
}
