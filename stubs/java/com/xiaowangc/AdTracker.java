// Stand-in for the AdTracker ad SDK: the ad wall is not available here, so every call does nothing.
package com.xiaowangc;

import android.content.Context;

public class AdTracker {
    public static void init(Context context, String userId) {
    }

    public static void show(Context context) {
    }
}
