package com.mivaro.mobile.study.common.utils;

import android.graphics.Bitmap;

/**
 * A picture of AsyncImageLoader was loaded; the bitmap is null when it failed.
 */
public interface ImageLoadCallBack {
    void onLoadCompleted(Bitmap bitmap, String imageUrl, ImageLoadedParams params);
}
