package com.mivaro.mobile.lsy.reactnative.download;

/**
 * @ des : 下载回调
 */
public interface DownloadProgressCallback {
    /**
     * 回调开始
     */
    void onStarted();

    /**
     * 回调下载过程中
     *
     * @param downloadProgress 下载的回调对象
     */
    void onProgress(DownloadProgress downloadProgress);

    /**
     * 回调下载完成
     *
     * @param path 文件下载完之后的存储位置
     */
    void onComplete(String path);

    /**
     * 回调下载的错误信息
     *
     * @param throwable 错误信息
     */
    void onError(Throwable throwable);
}
