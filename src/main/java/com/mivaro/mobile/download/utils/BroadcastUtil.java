package com.mivaro.mobile.download.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mivaro.mobile.download.DownloadManager;
import com.mivaro.mobile.download.core.DownloadInfo;

/**
 * Tells the app about a download's state: the download's notice action is broadcast within the
 * app with the DownloadInfo under DownloadManager.DOWNLOAD_DATA.
 */
public final class BroadcastUtil {

    private BroadcastUtil() {
    }

    public static void sendDownloadStatusBroadcast(Context context, DownloadInfo info) {
        if (context == null || info == null || TextUtils.isEmpty(info.getNoticeAction())) {
            return;
        }
        Intent intent = new Intent(info.getNoticeAction());
        intent.setPackage(context.getPackageName());
        intent.putExtra(DownloadManager.DOWNLOAD_DATA, info);
        context.sendBroadcast(intent);
    }
}
