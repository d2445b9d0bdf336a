package com.mivaro.mobile.yunxin.ui.helper.download;

/**
 * Progress and outcome of a download. The calls come on the download thread.
 */
public interface OnDownloadListener {

    /**
     * @param progress percent, 0 to 100
     */
    void onDownloadProgress(int progress);

    void onDownloadSuccess(String downloadUrl, String savePath);

    void onDownloadFailed();
}
