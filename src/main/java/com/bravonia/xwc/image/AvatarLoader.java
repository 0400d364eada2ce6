/*
 * Singleton enum that shows a round avatar through Universal Image Loader, decoding the image for
 * a square sizePx by sizePx target with no progress or loading listeners.
 */
package com.bravonia.xwc.image;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public enum AvatarLoader {
    INSTANCE;

    public void display(ImageView view, String url, int sizePx) {
        ImageLoader.getInstance().displayImage(url, new ImageViewAware(view),
                ImageLoadOptions.DISPLAY_ROUND_OPTIONS, new ImageSize(sizePx, sizePx), null, null);
    }
}
