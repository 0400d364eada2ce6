// Small working replacement of TouchGallery's UrlPagerAdapter: each page is an ImageView showing one image URL through Universal Image Loader.
package ru.truba.touchgallery.GalleryWidget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class UrlPagerAdapter extends BasePagerAdapter {
    public UrlPagerAdapter(Context context, List<String> resources) {
        super(context, resources);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are plain ImageViews without pinch zoom, unlike the library's UrlTouchImageView
        // pages.
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageLoader.getInstance().displayImage(mResources.get(position), imageView);
        return imageView;
    }
}
