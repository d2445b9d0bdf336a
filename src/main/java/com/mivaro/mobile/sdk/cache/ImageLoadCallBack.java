package com.mivaro.mobile.sdk.cache;

import android.graphics.Bitmap;

/**
 * Told when AsyncImageLoader has loaded an image; bitmap is null when loading failed.
 */
public interface ImageLoadCallBack {

    void onLoadCompleted(Bitmap bitmap, String url, ImageLoadedParams params);
}
