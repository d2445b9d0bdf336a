package com.mivaro.mobile.lsy.components.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads the picture of a banner page: the banner makes the ImageView (createImageView) and the
 * subclass fills it from path (usually a url).
 */
public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
