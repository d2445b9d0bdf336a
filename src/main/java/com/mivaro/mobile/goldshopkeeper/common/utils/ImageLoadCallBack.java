package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.graphics.Bitmap;

/**
 * Called on the main thread when {@link AsyncImageLoader} finished loading an image; bitmap is
 * null when the load failed.
 */
public interface ImageLoadCallBack {

    void onLoadCompleted(Bitmap bitmap, String imageUrl, ImageLoadedParams params);
}
