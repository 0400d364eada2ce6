/*
 * An image loading listener that records the URL of a finished avatar load in RequestManager's
 * avatarUrl.
 */
package com.bravonia.xwc.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.bravonia.xwc.net.RequestManager;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Remembers which avatar the menu shows, so the same one is not loaded again.
 */
public class AvatarLoadCallback extends SimpleImageLoadingListener {

    public AvatarLoadCallback(MenuFragment fragment) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Only a completed load with a bitmap is recorded, so a failed URL is never marked as
        // shown.
        if (imageUri != null && loadedImage != null) {
            RequestManager.getInstance().avatarUrl = imageUri;
        }
    }
}
