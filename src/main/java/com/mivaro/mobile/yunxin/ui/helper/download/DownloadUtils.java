/*
 * Static entry points that run downloads on one shared pool of three threads. Video downloads are
 * tracked by URL in a concurrent map, so the same URL is not queued twice, and each entry is
 * removed when its task reports completion. download reports success right away, without any
 * network use, when the final file already exists. Cache file names come from the MD5 of the URL.
 */
package com.mivaro.mobile.yunxin.ui.helper.download;

import android.content.Context;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.utils.common.FilesUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.MD5Utils;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public class DownloadUtils {

    private static final String TAG = "DownloadUtils";

    /**
     * The pool has a fixed size of 3 and is shared by all downloads. Extra tasks wait in its
     * queue.
     */
    private static ExecutorService executor = ShadowExecutors.newOptimizedFixedThreadPool(3,
            "\u200bcom.suning.mobile.yunxin.ui.helper.download.DownloadUtils");

    /**
     * The map is keyed by download URL. An entry lives from queueing until its VideoDownLoadTask
     * calls downloadComplete.
     */
    private static Map<String, VideoDownLoadTask> tasks = new ConcurrentHashMap<>();

    public static void download(Context context, String downloadUrl, String savePath, String tmpSavePath, OnDownloadListener listener) {
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(savePath)) {
            if (listener != null) {
                listener.onDownloadFailed();
            }
            SuningLog.w(TAG, "_fun#download: invalid params");
            return;
        }

        File saveFile = new File(savePath);
        // An existing final file counts as success at once, reported on the caller's thread.
        if (saveFile != null && saveFile.exists()) {
            SuningLog.i(TAG, "_fun#download: the save file exist");
            if (listener != null) {
                listener.onDownloadSuccess(downloadUrl, savePath);
            }
        } else {
            executor.execute(new DownloadTask(context, downloadUrl, savePath, tmpSavePath, listener));
        }
    }

    public static void downloadVideoFile(MsgEntity msgEntity, String downloadUrl, OnDownloadListener listener) {
        if (TextUtils.isEmpty(downloadUrl)) {
            if (listener != null) {
                listener.onDownloadFailed();
            }
            SuningLog.w(TAG, "_fun#downloadVideoFile: invalid params");
            return;
        }

        // A second request for a URL that is already in progress returns silently, and its
        // listener is never called.
        if (isDownloading(downloadUrl)) {
            return;
        }

        // Both paths come from the MD5 of the URL, so one URL always maps to the same .mp4 and
        // .tmp files, which lets an interrupted download resume.
        String savePath = new StringBuffer(FilesUtils.cacheVideoDirectory()).append(MD5Utils.md5(downloadUrl)).append(".mp4").toString();
        String tmpSavePath = new StringBuffer(FilesUtils.cacheVideoDirectory()).append(MD5Utils.md5(downloadUrl)).append(".tmp").toString();
        VideoDownLoadTask task = new VideoDownLoadTask(msgEntity, downloadUrl, savePath, tmpSavePath, listener, new VideoDownLoadTask.OnCompleteListener() {
            @Override
            public void downloadComplete(String downloadUrl) {
                if (tasks != null) {
                    tasks.remove(downloadUrl);
                }
            }
        });
        // The task is registered before it is queued. That way it is visible to isDownloading
        // before it can finish and remove itself.
        tasks.put(downloadUrl, task);
        executor.execute(task);
    }

    public static void downloadVoiceFile(Context context, String downloadUrl, OnDownloadListener listener) {
        if (TextUtils.isEmpty(downloadUrl)) {
            if (listener != null) {
                listener.onDownloadFailed();
            }
            SuningLog.w(TAG, "_fun#downloadVideoFile: invalid params");
            return;
        }
        // Voice files use the video cache directory with a .amr name, and their .tmp name matches
        // the video temp name for the same URL. There is no in-progress check on this path.
        String savePath = new StringBuffer(FilesUtils.cacheVideoDirectory()).append(MD5Utils.md5(downloadUrl)).append(".amr").toString();
        String tmpSavePath = new StringBuffer(FilesUtils.cacheVideoDirectory()).append(MD5Utils.md5(downloadUrl)).append(".tmp").toString();
        download(context, downloadUrl, savePath, tmpSavePath, listener);
    }

    /**
     * Returns true only while a video task for this URL is registered.
     */
    public static boolean isDownloading(String downloadUrl) {
        return tasks != null && tasks.get(downloadUrl) != null;
    }

}
