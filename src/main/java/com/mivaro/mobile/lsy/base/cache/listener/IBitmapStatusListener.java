package com.mivaro.mobile.lsy.base.cache.listener;

import android.graphics.Bitmap;

/**
 * Receives a loaded bitmap, or is told that it could not be loaded.
 */
public interface IBitmapStatusListener {
    void onBitmap(Bitmap bitmap);

    default void onLoadFailed() {
    }
}
