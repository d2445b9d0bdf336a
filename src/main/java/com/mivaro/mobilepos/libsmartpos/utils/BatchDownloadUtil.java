/*
 * Downloads a queued list of files one after another through DownloadUtil, using one shared
 * callback that reports progress after each success and then starts the next file. Callers queue
 * files with addDownloadFile, set a listener with setDownloadListener (both chainable) and then
 * call start, which begins at index 0. The batch counts as finished when the success callback
 * fires for the last index; a failure on any file reports onDownloadFailed and does not go on to
 * later files. The object is a lazily created singleton, so the queue, index and listener are
 * shared by every caller.
 */
package com.mivaro.mobilepos.libsmartpos.utils;

import com.mivaro.mobilepos.libsmartpos.log.LogHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 批量下载文件
 */
public class BatchDownloadUtil {

    // ***************************** 单例 *************************** //
    private static BatchDownloadUtil instance;             // 单例对象

    private BatchDownloadUtil() {
    }

    /**
     * Creates the instance on the first call, locking on the class so that concurrent first calls
     * build only one.
     */
    public static BatchDownloadUtil getInstance() {
        if (instance == null) {
            synchronized (BatchDownloadUtil.class) {
                if (instance == null) {
                    instance = new BatchDownloadUtil();
                }
            }
        }
        return instance;
    }

    // ***************************** 属性 *************************** //
    private List<DownloadItem> downloadFiles = new CopyOnWriteArrayList<>(); // 准备下载的文件列表
    /**
     * Marked volatile so that a value written in start or in a callback is seen by whichever
     * thread runs the next callback.
     */
    private volatile int currentIndex = 0;        // 当前下载索引
    private volatile boolean stopped = false;     // 是否停止下载

    private OnBatchDownloadListener listener; // 批量下载监听器
    /**
     * This same listener is passed to every DownloadUtil.download call, so each file's result
     * comes back here; per-file byte progress is ignored.
     */
    private DownloadUtil.OnDownloadListener downloadListener = new DownloadUtil.OnDownloadListener() {
        @Override
        public void onDownloading(int progress, long current, long totalLength) {

        }

        // A set stopped flag drops the result without reporting anything or moving on.
        @Override
        public void onDownloadSuccess() {
            // 下载停止标识
            if (stopped) {
                return;
            }

            // 批量下载监听器
            if (listener != null) {
                // 下载进度百分比
                int total = downloadFiles.size();
                int current = currentIndex + 1;
                // Example: when index 1 of 4 files finishes, current is 2 and percent is 2 / 4 *
                // 100 = 50; the cap keeps it at most 100.
                int percent = (int)(current * 1f / total * 100);
                if (percent > 100) {
                    percent = 100;
                }

                // 提供下载进度
                listener.onDownloading(percent, total, current);

                // 根据当前下载索引，决定是否下载下一个
                if (currentIndex == downloadFiles.size() - 1) {
                    listener.onDownloadSuccess();
                } else {
                    currentIndex++;
                    // 继续下载下一个文件
                    DownloadUtil.download(downloadFiles.get(currentIndex).url,
                            downloadFiles.get(currentIndex).savePath,
                            downloadListener);
                }
            }
        }

        @Override
        public void onDownloadFailed() {
            // Reads the URL at currentIndex only to log which file failed; the index is left
            // unchanged.
            String currentUrl = downloadFiles.get(currentIndex).url;
            LogHelper.e(BatchDownloadUtil.class, "文件下载异常:" + currentUrl,"LibSmartPos");

            if (listener != null) {
                listener.onDownloadFailed();
            }
        }
    };

    // 下载项
    private static class DownloadItem {
        public String savePath;
        public String url;

        public DownloadItem(String savePath, String url) {
            this.savePath = savePath;
            this.url = url;
        }
    }

    // ***************************** 方法 *************************** //

    /**
     * 添加文件
     *
     * @param savePath 文件保存路径（包含文件名）
     * @param url      下载url
     * @return 当前实例
     */
    public BatchDownloadUtil addDownloadFile(String savePath, String url) {
        // Appends to a CopyOnWriteArrayList, so items can be added while a callback on another
        // thread reads the list.
        downloadFiles.add(new DownloadItem(savePath, url));
        return BatchDownloadUtil.this;
    }

    /**
     * 设置下载监听器
     *
     * @param listener 批量下载监听器
     * @return 当前实例
     */
    public BatchDownloadUtil setDownloadListener(OnBatchDownloadListener listener) {
        this.listener = listener;
        return BatchDownloadUtil.this;
    }

    /**
     * 开始下载
     */
    public synchronized void start() {
        // Resetting the index makes each start begin again from the first queued file.
        currentIndex = 0;
        stopped = false;
        if (downloadFiles.size() > 0) {
            DownloadUtil.download(downloadFiles.get(currentIndex).url,
                    downloadFiles.get(currentIndex).savePath,
                    downloadListener);
        } else {
            // An empty queue is reported as a failure, not as a success.
            if (listener != null) {
                listener.onDownloadFailed();
            }
        }
    }

    /**
     * 停止下载
     */
    public synchronized void stop() {
        stopped = false;
        // Cancels the running request through DownloadUtil.stop.
        DownloadUtil.stop();
        // Clearing the listener means that any success arriving later neither reports progress nor
        // starts the next file.
        listener = null;
    }

    // 批量下载监听器
    public interface OnBatchDownloadListener {
        // 下载中
        // percent:百分比；totalNum：总数；currentNum：当前下载数量
        void onDownloading(int percent, int totalNum, int currentNum);

        // 下载失败
        void onDownloadFailed();

        // 下载成功
        void onDownloadSuccess();
    }
}
