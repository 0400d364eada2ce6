/*
 * Thin facade over two loaders: avatars go to Universal Image Loader with the round display
 * options and the caller's listener, while GIF files are handed by path to GIFHelper.
 */
package com.bravonia.xwc.image;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import pl.droidsonroids.gif.GifImageView;

public class ImageLoader {
    /**
     * Eagerly created shared instance; loadGif is static and needs no instance.
     */
    public static ImageLoader instance = new ImageLoader();

    public void loadAvatar(ImageView view, String url, ImageLoadingListener listener) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                .displayImage(url, view, ImageLoadOptions.DISPLAY_ROUND_OPTIONS, listener);
    }

    public static void loadGif(GifImageView view, String path) {
        GIFHelper.showGIFByPath(view, path);
    }
}
