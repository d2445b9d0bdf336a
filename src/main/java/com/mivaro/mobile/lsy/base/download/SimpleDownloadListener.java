package com.mivaro.mobile.lsy.base.download;

import android.net.Uri;

/**
 * Told on the main thread when a download starts and when it ends. onResult gets the file's uri,
 * or the error and a null uri; it returns whether it has handled the result.
 */
public class SimpleDownloadListener {

    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
    }

    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
