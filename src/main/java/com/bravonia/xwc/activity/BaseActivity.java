/*
 * Every screen extends this class. onCreate pushes the activity onto XwcApplication's stack and
 * registers its receiver, and onDestroy undoes both. A subclass overrides onReceive for the
 * filtered actions. For onClick to work, it must assign mBackButton and mChatButton after
 * setContentView and register this as their click listener.
 */
package com.bravonia.xwc.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.XwcBroadcastInterface;
import com.bravonia.xwc.XwcBroadcastReceiver;
import com.bravonia.xwc.data.BaseResult;
import com.bravonia.xwc.utils.Util;
import com.bravonia.xwc.widgets.MyProgressDialog;

/**
 * Base of the screens: the header buttons, a progress dialog, server error handling, and a
 * receiver that lives from onCreate to onDestroy, since results from the image chooser and the
 * place picker arrive while the screen is paused.
 */
public class BaseActivity extends Activity implements View.OnClickListener, XwcBroadcastInterface {
    protected ImageButton mBackButton;
    protected ImageButton mChatButton;
    protected Button mTitleButton;
    /**
     * Created by the first showDialog and reused afterwards.
     */
    protected MyProgressDialog mDialog;
    /**
     * Null until this class's onCreate has run.
     */
    protected XwcApplication mApplication;
    private XwcBroadcastReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = XwcApplication.getInstance();
        mApplication.pushActivity(this);

        // Forwards each matching broadcast to this activity's onReceive.
        mReceiver = new XwcBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        // Only these five actions reach onReceive; count_received and avatar_changed are not among
        // them.
        filter.addAction("com.bravonia.xwc.image_selected");
        filter.addAction("com.bravonia.xwc.place_received");
        filter.addAction("event_taskimg_change");
        filter.addAction("event_binding_change");
        filter.addAction("event_task_status_changed");
        registerReceiver(mReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no broadcast reaches a screen that is being
        // destroyed.
        unregisterReceiver(mReceiver);
        mApplication.removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    @Override
    public void onClick(View v) {
        // Compares by identity, so a click on any other view does nothing here.
        if (v == mBackButton) {
            onBackPressed();
        } else if (v == mChatButton) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.putExtra("goHelpFrg", true);
            // With CLEAR_TOP, an existing MainActivity in the task has the activities above it
            // finished and receives this intent with goHelpFrg set to true.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    public void showDialog() {
        showDialog("", "加载中...");
    }

    public void showDialog(String title, String message) {
        // The message is passed only when the dialog is created; it is set again below so later
        // calls can change it.
        if (mDialog == null) {
            mDialog = new MyProgressDialog(this, message);
            mDialog.setCanceledOnTouchOutside(false);
        }
        mDialog.setTitle(title);
        mDialog.setMessage(message);
        // Shows the dialog only when it is hidden, so a repeat call just updates the title and
        // message.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Toasts the server's message; status "102" (the session is no longer valid) also logs out
     * and opens the login screen.
     */
    public void onHttpError(BaseResult result) {
        Util.toastShortShow(getApplicationContext(), result.getMsg());
        if ("102".equals(result.getStatus())) {
            mApplication.logout();
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    public void onHeepException(Exception e) {
        // The exception is not shown; every network failure gives the same toast.
        Util.toastShortShow(getApplicationContext(), "网络请求失败");
    }
}
