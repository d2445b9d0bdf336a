package com.mivaro.mobile.yunxin.ui.helper.download;

import android.content.Context;

/**
 * A resumable download of one file (voice and other files) run on the download pool.
 */
public class DownloadTask extends BrokenPointDownloadTask {

    private final Context context;

    public DownloadTask(Context context, String downloadUrl, String savePath, String tmpSavePath,
                        OnDownloadListener listener) {
        super(downloadUrl, savePath, tmpSavePath, listener);
        this.context = context == null ? null : context.getApplicationContext();
    }

    @Override
    public String toString() {
        return "DownloadTask{downloadUrl='" + downloadUrl + "', context=" + context + "}";
    }
}
