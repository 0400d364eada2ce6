/*
 * Defines shared Universal Image Loader display presets that differ in placeholder images,
 * caching, pixel format and scaling.
 */
package com.bravonia.xwc.image;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.bravonia.xwc.R;

public class ImageLoadOptions {

    /**
     * Caches in memory and on disk and decodes as RGB_565, at 2 bytes per pixel instead of 4. It
     * stretches the image to the target view size, even when that means upscaling.
     */
    public static final DisplayImageOptions LOADING_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.shensu_xiaotu_jiazaizhong)
            .showImageOnFail(R.drawable.rwxq_tupian)
            .cacheInMemory(true).cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .build();

    /**
     * Skips both caches and keeps full ARGB_8888 color. NONE_SAFE leaves the size unchanged unless
     * the bitmap is too large for the device to display.
     */
    public static final DisplayImageOptions LOADING_ORIGIN_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.shensu_xiaotu_jiazaizhong)
            .showImageOnFail(R.drawable.rwxq_tupian)
            .cacheInMemory(false).cacheOnDisk(false)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .imageScaleType(ImageScaleType.NONE_SAFE)
            .build();

    /**
     * Same as LOADING_OPTIONS but without caching, so each display fetches and decodes again.
     */
    public static final DisplayImageOptions LOADING_NOCACHE_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.shensu_xiaotu_jiazaizhong)
            .showImageOnFail(R.drawable.rwxq_tupian)
            .cacheInMemory(false).cacheOnDisk(false)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .build();

    /**
     * Uses one drawable for both loading and failure, with the library's default scale type.
     */
    public static final DisplayImageOptions UPLOADOVER_LOADING_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.uploadoverloading)
            .showImageOnFail(R.drawable.uploadoverloading)
            .cacheInMemory(true).cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /**
     * Has no loading placeholder; a default avatar replaces failed loads, and CircleDisplayer
     * draws the result.
     */
    public static final DisplayImageOptions DISPLAY_ROUND_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnFail(R.drawable.defaultavatar)
            .cacheInMemory(true).cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .displayer(new CircleDisplayer()).build();
}
