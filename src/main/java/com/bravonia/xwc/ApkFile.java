/*
 * Starts another installed app by its package name, or shows a short toast when the package
 * manager has no launch intent for it.
 */
package com.bravonia.xwc;

import android.content.Context;
import android.content.Intent;

import com.bravonia.xwc.utils.Util;

public class ApkFile {

    public static void startAnotherApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            Util.toastShortShow(context, "未安装该应用");
            return;
        }
        // NEW_TASK lets the start work when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
