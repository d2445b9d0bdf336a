/*
 * Plays the video from a chat message. gotoPlayVideo first checks a feature switch, then looks for
 * a local file at the path in msgContent, then at the cached download path built from the URL in
 * msgContent1, and downloads the video only if neither file exists. On a network other than Wi-Fi,
 * a dialog shows the video size unless the user has already agreed, and that choice is kept in a
 * static ChatUtils flag. After a download, playback is posted to the main thread and starts only
 * if the activity is still resumed.
 */
package com.mivaro.mobile.yunxin.ui.helper.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchManager;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.ChatUtils;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.FilesUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.MD5Utils;
import com.mivaro.mobile.yunxin.ui.utils.common.NetworkUtil;
import com.mivaro.mobile.yunxin.ui.view.common.RoundProgressBar;
import com.mivaro.mobile.yunxin.ui.view.common.image.ProRoundImageView;

import java.io.File;

public class VideoPlayUtils {

    private static String TAG = "VideoPlayUtils";

    /**
     * 下载小视频
     */
    private static void downloadVideo(final SuningBaseActivity activity, final String fileUrl,
                                      final MsgEntity msgEntity, final ProRoundImageView videoPlayImage,
                                      RoundProgressBar downloadProgress, final ImageView videoPlayIcon) {
        // With no network, a toast shows and nothing is queued. When activity is null, the network
        // check is skipped.
        if (activity != null) {
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                activity.displayToast("网络连接失败，请检查网络设置");
                return;
            }
        }
        // The progress bar is shown and the play icon hidden before queueing. The callbacks below
        // do not touch these views.
        if (downloadProgress != null) {
            ViewUtils.setViewVisibility(downloadProgress, View.VISIBLE);
        }
        if (videoPlayIcon != null) {
            ViewUtils.setViewVisibility(videoPlayIcon, View.GONE);
        }
        // If this URL is already downloading, DownloadUtils returns without ever calling this
        // listener.
        DownloadUtils.downloadVideoFile(msgEntity, fileUrl, new OnDownloadListener() {

            @Override
            public void onDownloadProgress(int progress) {
                // Progress is only logged.
                SuningLog.e(TAG, "_fun#downloadVideo:onDownloadProgress");
            }

            @Override
            public void onDownloadSuccess(String downloadUrl, final String savePath) {
                // This callback runs on the download thread. Posting through the image view, or
                // through a main-looper Handler when there is none, moves playback onto the main
                // thread.
                if (videoPlayImage != null) {
                    videoPlayImage.post(new Runnable() {
                        @Override
                        public void run() {
                            // The resumed check runs when the post executes, so playback is
                            // skipped if the user has left the screen meanwhile.
                            if (activity != null && activity.isMyResumed()) {
                                goToVideoPlay(activity, savePath);
                            }
                        }
                    });
                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (activity != null && activity.isMyResumed()) {
                                goToVideoPlay(activity, savePath);
                            }
                        }
                    });
                }
            }

            @Override
            public void onDownloadFailed() {
                // Here the resumed check runs on the download thread, before the toast is posted
                // to the UI thread.
                if (activity != null && activity.isMyResumed()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.displayToast("下载文件失败");
                        }
                    });
                }
            }
        });
    }

    /**
     * 跳转播放小视频
     */
    private static void goToVideoPlay(SuningBaseActivity activity, String filePath) {
        // Every path goes through this check, so playback never starts for an activity that is not
        // resumed.
        if (activity != null && activity.isMyResumed()) {
            ActivityJumpUtils.goToPlayVideo(activity, filePath);
        }
    }

    /**
     * 开始播放小视频
     */
    public static void gotoPlayVideo(Context context, final SuningBaseActivity activity, final MsgEntity msgEntity,
                                     final ProRoundImageView videoPlayImage, final RoundProgressBar downloadProgress,
                                     final ImageView videoPlayIcon) {
        // A null context skips the switch check.
        if (context != null) {
            if (!YxSwitchManager.getInstance().getNeedVideoSwitch(context)) {
                if (activity != null) {
                    activity.displayToast("小视频业务暂时关闭，无法播放视频");
                }
                return;
            }
        }
        if (msgEntity == null) {
            return;
        }
        // msgContent holds a local path. If that file exists, it plays without any download.
        String filePath = MessageUtils.getVideoMsgFileUrl(msgEntity.getMsgContent());
        File file = new File(filePath);
        if (file != null && file.exists()) {
            goToVideoPlay(activity, filePath);
        } else {
            // Otherwise the remote URL from msgContent1 goes through the same MD5 naming that
            // DownloadUtils.downloadVideoFile uses, so a finished earlier download plays without
            // network.
            final String fileUrl = MessageUtils.getVideoMsgFileUrl(msgEntity.getMsgContent1());
            String savePath = new StringBuffer(FilesUtils.cacheVideoDirectory()).append(MD5Utils.md5(fileUrl)).append(".mp4").toString();
            file = new File(savePath);
            if (file != null && file.exists()) {
                goToVideoPlay(activity, savePath);
            } else {
                // A download starts only while the activity is resumed. Otherwise the call does
                // nothing.
                if (activity != null && activity.isMyResumed()) {
                    // Any network type other than "wifi" counts as mobile data.
                    if (!"wifi".equals(NetworkUtil.getNetType(activity))) {
                        if (!ChatUtils.mAllowPlayByMobileNetwork) {
                            // Cancel passes a null listener. Confirm sets the process-wide flag,
                            // so later videos skip this prompt, then starts the download.
                            activity.displayChatAlertMessage("流量提醒", "当前为非WIFI网络，即将消耗"
                                    + MessageUtils.getVideoMsgFileSize(msgEntity.getMsgContent1()) + "流量", "取消", null, "确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ChatUtils.mAllowPlayByMobileNetwork = true;
                                    // The download is skipped while the message reports that it is
                                    // downloading.
                                    if (!msgEntity.isDownloading()) {
                                        downloadVideo(activity, fileUrl, msgEntity, videoPlayImage, downloadProgress, videoPlayIcon);
                                    }
                                }
                            });
                        } else {
                            if (!msgEntity.isDownloading()) {
                                downloadVideo(activity, fileUrl, msgEntity, videoPlayImage, downloadProgress, videoPlayIcon);
                            }
                        }
                    } else {
                        if (!msgEntity.isDownloading()) {
                            downloadVideo(activity, fileUrl, msgEntity, videoPlayImage, downloadProgress, videoPlayIcon);
                        }
                    }
                }
            }
        }
    }
}
