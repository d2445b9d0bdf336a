package com.mivaro.mobile.lsy.reactnative.download;

/**
 * One progress report of Downloader: the total size in bytes (-1 when the server does not tell)
 * and the percentage written so far (0..100).
 */
public class DownloadProgress {

    private final long totalBytes;
    private final int progress;

    public DownloadProgress(long totalBytes, int progress) {
        this.totalBytes = totalBytes;
        this.progress = progress;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public int getProgress() {
        return progress;
    }
}
