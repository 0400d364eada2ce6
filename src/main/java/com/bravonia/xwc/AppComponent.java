/*
 * Gives data binding an ImageAdapter instance whose non-static adapter handles android:src. The
 * same adapter object is returned on every call.
 */
package com.bravonia.xwc;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class AppComponent implements DataBindingComponent {
    ImageAdapter imageAdapter = new ImageAdapter();
    @Override
    public ImageAdapter getImageAdapter() {
        return imageAdapter;
    }
    public class ImageAdapter {
        @BindingAdapter(value={"android:src"}, requireAll = false)
        public void setImageDrawable(ImageView view, Drawable drawable) {
            // A null drawable clears the image.
            view.setImageDrawable(drawable);
        }
    }
}
