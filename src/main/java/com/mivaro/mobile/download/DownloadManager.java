/*
 * Turns download requests into explicit service intents for the download service. Each intent
 * carries a DownloadInfo parcelable under DOWNLOAD_DATA plus an int "download_operation" code, and
 * the five request kinds differ only in that code: start 100, pause 101, continue 102,
 * pause-or-continue 103, cancel 104. The start path first builds the DownloadInfo from an app or
 * generic file description. The singleton instance holds the database helper that DownloadSql
 * reads when it is constructed, so the helper has to be set on getInstance() before any
 * DownloadSql is built.
 */
package com.mivaro.mobile.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.download.bean.AppDownloadInfo;
import com.mivaro.mobile.download.bean.BaseDownloadInfo;
import com.mivaro.mobile.download.bean.ComDownloadInfo;
import com.mivaro.mobile.download.core.DownloadInfo;
import com.mivaro.mobile.download.core.SuningDownloadService;
import com.mivaro.mobile.download.utils.BroadcastUtil;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class DownloadManager {
    /**
     * Bundle key shared by all five intent kinds for the DownloadInfo payload.
     */
    public static String DOWNLOAD_DATA = "downloadData";
    /**
     * Created on the first getInstance() call and reused afterwards.
     */
    private static DownloadManager mDownloadManager;
    /**
     * Null until the setter runs; DownloadSql copies this reference into its own field when it is
     * constructed.
     */
    private SuningDBHelper mDbHelper;

    /**
     * Any exception thrown by startService is caught and dropped, so the caller gets no sign that
     * the cancel request failed.
     */
    public static void cancelDownload(Context context, DownloadInfo downloadInfo) {
        Intent intentCancelDownload = intentCancelDownload(context, downloadInfo);
        try {
            context.startService(intentCancelDownload);
        } catch (Exception e) {
        }
    }

    /**
     * Unlike the cancel, pause and start paths, this one has no try/catch, so an exception from
     * startService reaches the caller.
     */
    public static void continueDownload(Context context, DownloadInfo downloadInfo) {
        context.startService(intentContinueDownload(context, downloadInfo));
    }

    /**
     * Lazily creates the instance on first use and returns that same object on every later call.
     */
    public static DownloadManager getInstance() {
        if (mDownloadManager == null) {
            mDownloadManager = new DownloadManager();
        }
        return mDownloadManager;
    }

    /**
     * Explicit intent to the service class carrying operation code 104 and the given task.
     */
    public static Intent intentCancelDownload(Context context, DownloadInfo downloadInfo) {
        Intent intent = new Intent(context, SuningDownloadService.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(DOWNLOAD_DATA, downloadInfo);
        bundle.putInt("download_operation", 104);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Same layout as the cancel intent but with operation code 102.
     */
    public static Intent intentContinueDownload(Context context, DownloadInfo downloadInfo) {
        Intent intent = new Intent(context, SuningDownloadService.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(DOWNLOAD_DATA, downloadInfo);
        bundle.putInt("download_operation", 102);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Same layout as the other intents, with operation code 101.
     */
    public static Intent intentPauseDownload(Context context, DownloadInfo downloadInfo) {
        Intent intent = new Intent(context, SuningDownloadService.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(DOWNLOAD_DATA, downloadInfo);
        bundle.putInt("download_operation", 101);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Same layout as the other intents, with operation code 103.
     */
    public static Intent intentPauseOrContinueDownload(Context context, DownloadInfo downloadInfo) {
        Intent intent = new Intent(context, SuningDownloadService.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(DOWNLOAD_DATA, downloadInfo);
        bundle.putInt("download_operation", 103);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Exceptions from startService are caught and dropped, as in cancelDownload.
     */
    public static void pauseDownload(Context context, DownloadInfo downloadInfo) {
        Intent intentPauseDownload = intentPauseDownload(context, downloadInfo);
        try {
            context.startService(intentPauseDownload);
        } catch (Exception e) {
        }
    }

    /**
     * No try/catch here, so a startService exception propagates to the caller.
     */
    public static void pauseOrContinueDownload(Context context, DownloadInfo downloadInfo) {
        context.startService(intentPauseOrContinueDownload(context, downloadInfo));
    }

    /**
     * Shared by the APK and generic-file entry points. It validates the input, reads the URL and
     * names from the concrete subclass, copies the common BaseDownloadInfo fields, and optionally
     * broadcasts the initial status. It then sends operation 100 to the service.
     */
    private static void startDownload(Context context, BaseDownloadInfo baseDownloadInfo, String noticeAction, boolean isApkFile) {
        // Returns silently on a missing context, a missing description or an empty notice action;
        // no broadcast is sent and no service is started.
        if (baseDownloadInfo == null || context == null || TextUtils.isEmpty(noticeAction)) {
            return;
        }
        String downloadUrl;
        String fileName;
        String version;
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.setNoticeAction(noticeAction);
        downloadInfo.setAPKFile(isApkFile);
        // Only the app branch fills appname and packageName; those names are what DownloadSql
        // later queries rows by.
        if (baseDownloadInfo instanceof AppDownloadInfo) {
            AppDownloadInfo appDownloadInfo = (AppDownloadInfo) baseDownloadInfo;
            downloadUrl = appDownloadInfo.getDownloadURL();
            downloadInfo.setAppname(appDownloadInfo.getAppName());
            downloadInfo.setPackageName(appDownloadInfo.getPackName());
            fileName = appDownloadInfo.getFileName();
            version = appDownloadInfo.getVersion();
        } else {
            if (baseDownloadInfo instanceof ComDownloadInfo) {
                ComDownloadInfo comDownloadInfo = (ComDownloadInfo) baseDownloadInfo;
                downloadUrl = comDownloadInfo.getDownloadURL();
                fileName = comDownloadInfo.getFileName();
                version = comDownloadInfo.getVersion();
            } else {
                fileName = null;
                version = null;
                downloadUrl = null;
            }
        }
        // An empty or null URL stops the request. For example, a ComDownloadInfo whose URL was
        // never set gets this far and returns here.
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        // Becomes the primary key of the stored DownloadInfo row.
        int privateFileId = baseDownloadInfo.getPrivateFileId();
        String downloadFileDir = baseDownloadInfo.getDownloadFileDir();
        boolean isNoticeDownloading = baseDownloadInfo.isNoticeDownloading();
        downloadInfo.setMobileDownloadType(baseDownloadInfo.getMobileDownloadType());
        downloadInfo.setFiledir(downloadFileDir);
        downloadInfo.setNonWifiDownload(baseDownloadInfo.isNonWifiDownload());
        downloadInfo.setDownloadpath(downloadUrl);
        downloadInfo.setPrivateFileId(privateFileId);
        downloadInfo.setFileName(fileName);
        downloadInfo.setVerison(version);
        downloadInfo.setNoticeDownloading(isNoticeDownloading);
        downloadInfo.setVcode(baseDownloadInfo.getVCode());
        downloadInfo.setMd5(baseDownloadInfo.getMd5());
        if (SuningLog.logEnabled) {
            SuningLog.i("Robin", "---startDownloadApk--action_start_download");
        }
        // 0 is STATUS_WARM_UP. It is set before the broadcast so listeners see the task in its
        // initial state.
        downloadInfo.setStatus(0);
        // The status broadcast goes out before the service is asked to start, and only when the
        // notice flag is set.
        if (isNoticeDownloading) {
            BroadcastUtil.sendDownloadStatusBroadcast(context, downloadInfo);
        }
        Intent intent = new Intent(context, SuningDownloadService.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(DOWNLOAD_DATA, downloadInfo);
        bundle.putInt("download_operation", 100);
        intent.putExtras(bundle);
        // If startService throws here, the broadcast above has already been sent even though no
        // download begins.
        try {
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Marks the task as an APK.
     */
    public static void startDownloadApk(Context context, AppDownloadInfo appDownloadInfo, String noticeAction) {
        startDownload(context, appDownloadInfo, noticeAction, true);
    }

    /**
     * Marks the task as a non-APK file.
     */
    public static void startDownloadComFile(Context context, ComDownloadInfo comDownloadInfo, String noticeAction) {
        startDownload(context, comDownloadInfo, noticeAction, false);
    }

    /**
     * Returns null until setSuningDBHelper has been called.
     */
    public SuningDBHelper getSuningDBHelper() {
        return this.mDbHelper;
    }

    public void setSuningDBHelper(SuningDBHelper suningDBHelper) {
        this.mDbHelper = suningDBHelper;
    }
}
