package com.mivaro.mobile.goldshopkeeper.base.upgrade.task;

import android.app.Activity;

import com.mivaro.mobile.goldshopkeeper.base.upgrade.listener.DownloadListener;
import com.mivaro.mobile.lsy.base.upgrade.interfaces.DownCallback;
import com.mivaro.mobile.lsy.base.upgrade.task.DownLoadTask;

import java.io.File;

/**
 * Downloads the new package into the file, with a progress dialog.
 */
public class ApkDownloadTask extends DownLoadTask {

    public ApkDownloadTask(Activity context, File file, String downloadUrl) {
        super(context, file, downloadUrl);
    }

    public void setListener(final DownloadListener listener) {
        setDownCallback(new DownCallback() {
            @Override
            public void downloadResult(boolean result) {
                listener.onDownloadResult(result);
            }
        });
    }
}
