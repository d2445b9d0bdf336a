package com.mivaro.mobilepos.libsmartpos.utils;

import com.mivaro.mobilepos.libsmartpos.http.HttpManger;

/**
 * 下载文件
 */
public class DownloadUtil {

    /**
     * 下载
     *
     * @param url      下载位置
     * @param savePath 保存位置
     * @param listener 监听器
     */
    public static void download(String url, String savePath, OnDownloadListener listener) {
        HttpManger.download(url, savePath, listener);
    }

    /**
     * 停止下载
     */
    public static void stop() {
        HttpManger.cancelRequest(HttpManger.TAG_DWONLOAD);
    }

    /**
     * 下载监听器
     */
    public interface OnDownloadListener {
        // 下载中
        void onDownloading(int progress, long current, long totalLength);

        // 下载失败
        void onDownloadFailed();

        // 下载成功
        void onDownloadSuccess();
    }
}
