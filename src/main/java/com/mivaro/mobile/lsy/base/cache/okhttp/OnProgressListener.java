package com.mivaro.mobile.lsy.base.cache.okhttp;

/**
 * Told how many bytes of an image have arrived; isDone once the load has finished or failed
 * (exception then says why).
 */
public interface OnProgressListener {
    void onProgress(String imageUrl, long bytesRead, long totalBytes, boolean isDone, Exception exception);
}
