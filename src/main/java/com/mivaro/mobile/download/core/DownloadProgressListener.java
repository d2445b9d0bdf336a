package com.mivaro.mobile.download.core;

/**
 * Told when a file download has ended (finished, failed or stopped).
 */
public interface DownloadProgressListener {

    void onDownloadFinished(FileDownloader downloader);
}
