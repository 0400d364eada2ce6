package com.bravonia.xwc.constant;

import android.os.Environment;

public class AppConstant {
    public static final String SERVER = System.getProperty("xwc.server", "http://localhost:18080/");

    public static final String IMAGECACHE_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/bravonia/imagecache/";
}
