package com.mivaro.mobile.lsy.base.cache.listener;

import android.widget.ImageView;

/**
 * Told when an image has been shown in its view, or could not be loaded.
 */
public interface IImageLoaderListener {
    void onLoadingComplete(String imageUri, ImageView view);

    default void onLoadingFailed(String imageUri, ImageView view, Exception failCause) {
    }
}
