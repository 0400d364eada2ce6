/*
 * Exposes the permission name as a compile-time string constant for code to reference.
 */
package com.bravonia.xwc;

public final class Manifest {
    public static final class permission {
        /**
         * 推送SDK权限
         */
        public static final String xwc = "getui.permission.GetuiService.com.bravonia.xwc";
    }
}
