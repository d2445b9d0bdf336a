package com.mivaro.mobile.goldshopkeeper;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.util.ToastUtil;

/**
 * Downloads a file (e.g. the app's installation package) with the system download manager;
 * when that is not available the address opens in the browser.
 */
public class DownloadHelper {

    private final Activity activity;

    public DownloadHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param url          the file's address
     * @param notification "yes" to keep the download's notification after it finished (a tap
     *                     opens the file); otherwise it shows only while downloading
     */
    public void startDownload(String url, String notification) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            openInBrowser(uri);
            return;
        }
        try {
            DownloadManager.Request request = new DownloadManager.Request(uri);
            String fileName = uri.getLastPathSegment();
            if (TextUtils.isEmpty(fileName)) {
                fileName = "download_" + System.currentTimeMillis();
            }
            request.setTitle(fileName);
            request.setNotificationVisibility("yes".equals(notification)
                    ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                    : DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, fileName);
            manager.enqueue(request);
            ToastUtil.showMessage("开始下载");
        } catch (RuntimeException e) {
            openInBrowser(uri);
        }
    }

    private void openInBrowser(Uri uri) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showMessage("无法打开下载地址");
        }
    }
}
