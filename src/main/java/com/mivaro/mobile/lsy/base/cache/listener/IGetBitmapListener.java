package com.mivaro.mobile.lsy.base.cache.listener;

import android.graphics.Bitmap;

/**
 * Receives a loaded bitmap.
 */
public interface IGetBitmapListener {
    void onBitmap(Bitmap bitmap);
}
