package com.mivaro.mobile.yunxin.oss.multiuplaod;

/**
 * Result of one step of a resumable upload.
 */
public interface MultiUploadListener<T> {
    void onSuccess(T result);

    void onFailure(String error);
}
