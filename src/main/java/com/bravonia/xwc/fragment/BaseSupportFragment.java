/*
 * Shared base for the app's fragment pages. It keeps the attached Context and holds a broadcast
 * receiver from onCreate to onDestroy. Resume and hidden-state changes are folded into the single
 * onPageRealResume hook. Subclasses override onPageRealResume, onReceive and initButtonListener,
 * whose base versions do nothing. Server failures that reach onHttpError or onHeepException become
 * short toasts, and a result status of "102" also logs the account out and opens the login screen.
 */
package com.bravonia.xwc.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.XwcBroadcastInterface;
import com.bravonia.xwc.XwcBroadcastReceiver;
import com.bravonia.xwc.activity.LoginActivity;
import com.bravonia.xwc.data.BaseResult;
import com.bravonia.xwc.utils.Util;

/**
 * Base of the tab pages of the new shell. onPageRealResume runs whenever the page is resumed
 * while shown, or shown again while resumed. The page listens for fresh counts itself.
 */
public class BaseSupportFragment extends Fragment implements XwcBroadcastInterface {
    /**
     * Null until onAttach runs; onCreate, onDestroy and both error handlers dereference it, so
     * none of them may run before attachment.
     */
    protected Context context;
    private XwcBroadcastReceiver receiver;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on the attached Context and paired with the unregister in onDestroy, so
        // broadcasts keep arriving while the page is hidden or paused.
        receiver = new XwcBroadcastReceiver(this);
        context.registerReceiver(receiver, new IntentFilter("com.bravonia.xwc.count_received"));
    }

    @Override
    public void onDestroy() {
        context.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page that is added but hidden still gets onResume; this check keeps the hook for the
        // page that is actually on screen.
        if (!isHidden()) {
            onPageRealResume();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a page while its host is paused does not fire the hook; the later onResume fires
        // it instead, so it runs once per real appearance.
        if (!hidden && isResumed()) {
            onPageRealResume();
        }
    }

    public void onPageRealResume() {
    }

    protected void initButtonListener() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onHttpError(BaseResult result) {
        // The server's message is always shown first, whatever the status.
        Util.toastShortShow(context.getApplicationContext(), result.getMsg());
        if ("102".equals(result.getStatus())) {
            XwcApplication.getInstance().logout();
            Intent intent = new Intent(context.getApplicationContext(), LoginActivity.class);
            // The context may not be an Activity at call time, and NEW_TASK lets startActivity
            // launch from any Context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void onHeepException(Exception e) {
        Util.toastShortShow(context.getApplicationContext(), "网络请求失败");
    }
}
