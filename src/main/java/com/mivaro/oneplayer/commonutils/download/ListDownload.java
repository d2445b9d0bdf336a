/*
 * Runs a list of DownloadParams with bounded concurrency, starting a new BaseDownload for each
 * item and counting outcomes. downloadFiles resets the counters and calls startNext, which walks
 * the list from nextIndex and launches items until runningCount reaches maxConcurrent. Each item's
 * success or error callback updates the counts, forwards the event to the caller's listener and
 * calls onItemFinished. That method either reports onComplete and resets, or starts the next item
 * unless paused. onStop and onStopImmediately set paused, and onStart clears it and fills free
 * slots again.
 */
package com.mivaro.oneplayer.commonutils.download;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

class ListDownload {

    private int successCount;
    private int failCount;
    private List<DownloadParams> paramsList;
    private int totalCount; //本次要下载的所有文件个数
    private int runningCount = 0; // 当前正在下载的任务数
    /**
     * downloadFiles replaces this only with a requested value from 2 to 9; otherwise the current
     * value, initially 2, stays.
     */
    private int maxConcurrent = 2; // 最大并发量，默认2
    private int nextIndex = 0; // 下一个urlList中的下标
    /**
     * Read only in onItemFinished; downloadFiles and onStart call startNext whatever its value.
     */
    private boolean paused = false; // 是否暂停下载
    /** 当前唯一正在下载的单个下载任务 */
    private BaseDownload currentDownload;
    private OnDownloadListener listener;
    private Context context;

    /**
     * Drops the list reference, so onStart after completion finds paramsList null and does
     * nothing; paused, maxConcurrent, the stored context and the listener are kept.
     */
    private void reset() {
        if(paramsList != null){
            paramsList = null;
        }
        nextIndex = 0;
        totalCount = 0;
        successCount = 0;
        failCount = 0;
        runningCount = 0;
    }

    /**
     * Called on the worker thread of the item that just finished. Example: totalCount 3 with 2
     * successes and 1 failure reaches onComplete(2, 1) and then reset.
     */
    private void onItemFinished(Context context, OnDownloadListener listener) {
        // 所有完成后 回调
        if (failCount + successCount >= totalCount) {
            if (listener != null) {
                listener.onComplete(successCount, failCount);
            }
            reset();
        } else if (!paused) { // 没暂停就继续下
            startNext(context, listener);
        }
        // 暂停了就不下了
    }

    /**
     * Synchronized so that completions arriving on different worker threads do not take the same
     * nextIndex.
     */
    private synchronized void startNext(Context context, final OnDownloadListener listener) {
        if (paramsList == null || paramsList.size() <= 0) {
            return;
        }

        while (nextIndex < totalCount && paramsList != null && paramsList.size() > 0) {
            DownloadParams params = paramsList.get(nextIndex);
            nextIndex++;
            // Null entries and entries without a URL count as failures at once with code 5 and use
            // no concurrency slot. If that brings the counts to totalCount, completion is reported
            // here, because no download callback will report it.
            if (params == null) {
                failCount++;
                if (listener != null) {
                    listener.onError("", "下载链接为空", 5);
                }
                if (failCount + successCount >= totalCount) {
                    if (listener != null) {
                        listener.onComplete(successCount, failCount);
                    }
                    reset();
                    break;
                }
            } else {
                final String downloadUrl = params.downloadUrl;
                if (TextUtils.isEmpty(downloadUrl)) {
                    failCount++;
                    if (listener != null) {
                        listener.onError(downloadUrl, "下载链接为空", 5);
                    }
                    if (failCount + successCount >= totalCount) {
                        if (listener != null) {
                            listener.onComplete(successCount, failCount);
                        }
                        reset();
                        break;
                    }
                } else {
                    if (TextUtils.isEmpty(params.fileName)) {
                        // Fills a missing name from the URL through DownloadUtils.getFileName,
                        // writing it back into the caller's DownloadParams object.
                        params.fileName = DownloadUtils.getFileName(downloadUrl);
                    }
                    currentDownload = new BaseDownload();
                    // The wrapper keeps the counts and forwards each event; its onComplete stays
                    // empty because BaseDownload reports only per-file events.
                    currentDownload.downloadFile(context, params, new OnDownloadListener() {
                        @Override
                        public void onPrepared(String url, long length, String contentType) {
                            if (listener != null) {
                                listener.onPrepared(url, length, contentType);
                            }
                        }

                        @Override
                        public void onUpdate(String url, long progress, int percent) {
                            if (listener != null) {
                                listener.onUpdate(url, progress, percent);
                            }
                        }

                        @Override
                        public void onSuccess(String url, String filePath) {
                            runningCount--;
                            successCount++;
                            if (listener != null) {
                                listener.onSuccess(url, filePath);
                            }
                            onItemFinished(context, listener);
                        }

                        @Override
                        public void onError(String url, String msg, int code) {
                            runningCount--;
                            failCount++;
                            if (listener != null) {
                                listener.onError(url, msg, code);
                            }
                            onItemFinished(context, listener);
                        }

                        @Override
                        public void onComplete(int successCount, int failCount) {

                        }
                    });
                    // For a request rejected by checkParams, onError runs inside downloadFile
                    // before this line, so the decrement comes first and the count ends where it
                    // started.
                    runningCount++;
                    // With maxConcurrent 2 and five items, the first call starts items 0 and 1,
                    // and each later completion starts one more.
                    if (runningCount >= maxConcurrent) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * paramsList must not be null; its size is fixed as totalCount here, so items appended to the
     * list later are never downloaded.
     */
    public void downloadFiles(Context context, @NonNull List<DownloadParams> paramsList, int maxConcurrent, final OnDownloadListener listener) {
        this.context = context;
        this.listener = listener;
        final int len = paramsList.size();

        if (len <= 0) {
            if (listener != null) {
                listener.onComplete(0, 0);
            }
            return;
        }

        // Example: 4 is taken, while 1 or 10 leave maxConcurrent at its current value.
        if (1 < maxConcurrent && maxConcurrent < 10) {
            this.maxConcurrent = maxConcurrent;
        }
        reset();
        this.paramsList = paramsList;
        totalCount = len;
        startNext(context, listener);
    }

    /**
     * Uses the context and listener stored by the last downloadFiles call; before any call, or
     * after completion, paramsList is null and startNext returns at once.
     */
    public void onStart() {
        paused = false;
        startNext(context, listener);
    }

    public void onStop() {
        paused = true;
    }

    /**
     * Also stops the latest item mid-transfer; BaseDownload then returns without a callback, so
     * that item is counted as neither success nor failure.
     */
    public void onStopImmediately() {
        paused = true;
        if (currentDownload != null) {
            currentDownload.stopDownload();
        }
    }
}
