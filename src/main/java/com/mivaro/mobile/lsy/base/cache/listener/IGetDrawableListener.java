package com.mivaro.mobile.lsy.base.cache.listener;

import android.graphics.drawable.Drawable;

/**
 * Receives a loaded drawable.
 */
public interface IGetDrawableListener {
    void onDrawable(Drawable drawable);
}
