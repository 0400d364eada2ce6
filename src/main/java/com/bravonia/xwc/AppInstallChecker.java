/*
 * Tells whether a package is installed by asking the package manager for its info;
 * NameNotFoundException means it is not. isInstalled is just another name for isAppInstalled.
 */
package com.bravonia.xwc;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInstallChecker {

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }
}
