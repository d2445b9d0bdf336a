/*
 * Decodes a drawable resource into a bitmap and sets it on an ImageView, doing nothing when the
 * view is null.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.util;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * 加载资源中的图片
 *
 */

public class ImageResourceLoader {
    public static void setImageFromResource(ImageView imageView, int resId) {
        if (imageView != null) {
            imageView.setImageBitmap(BitmapFactory.decodeResource(imageView.getResources(), resId));
        }
    }
}
