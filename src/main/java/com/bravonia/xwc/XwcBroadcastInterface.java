/*
 * Target that XwcBroadcastReceiver forwards each received broadcast to, with its context and
 * intent.
 */
package com.bravonia.xwc;

import android.content.Context;
import android.content.Intent;

public interface XwcBroadcastInterface {
    void onReceive(Context context, Intent intent);
}
