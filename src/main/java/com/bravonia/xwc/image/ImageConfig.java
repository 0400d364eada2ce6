/*
 * Holds the image cache folder path as a mutable static, copied from AppConstant at class load.
 */
package com.bravonia.xwc.image;

import com.bravonia.xwc.constant.AppConstant;

public class ImageConfig {
    public static String cachePath = AppConstant.IMAGECACHE_PATH;
}
