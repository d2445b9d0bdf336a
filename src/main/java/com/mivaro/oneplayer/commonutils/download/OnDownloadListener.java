package com.mivaro.oneplayer.commonutils.download;

public interface OnDownloadListener {
    void onPrepared(String url, long totalSize, String contentType);

    void onUpdate(String url, long downloadedSize, int percent);

    void onSuccess(String url, String filePath);

    void onError(String url, String msg, int code);

    void onComplete(int successCount, int failCount);
}
