/*
 * Lets a class that cannot extend BroadcastReceiver, such as an Activity subclass, receive
 * broadcasts by implementing XwcBroadcastInterface.
 */
package com.bravonia.xwc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands every broadcast it gets on to its target.
 */
public class XwcBroadcastReceiver extends BroadcastReceiver {
    /**
     * The receiver adds no filter of its own, so the IntentFilter it is registered with decides
     * what reaches the target.
     */
    private final XwcBroadcastInterface target;

    public XwcBroadcastReceiver(XwcBroadcastInterface target) {
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        target.onReceive(context, intent);
    }
}
