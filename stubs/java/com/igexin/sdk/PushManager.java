// Stand-in for the GeTui push SDK: no push service runs here, so stopping it does nothing.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void stopService(Context context) {
    }
}
