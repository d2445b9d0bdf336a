package com.mivaro.mobile.lsy.base.cache.okhttp;

/**
 * Told how far an image load has come, in percent; isDone once it has finished or failed
 * (exception then says why).
 */
public interface OnGlideImageViewListener {
    void onProgress(int percent, boolean isDone, Exception exception);
}
