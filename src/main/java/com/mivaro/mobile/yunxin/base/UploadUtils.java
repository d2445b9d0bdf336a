/*
 * Uploads image and video files and reports progress, result URLs or failure through one
 * OnUploadFileListener. Image uploads choose NewUploadFileProcessor or UploadFileProcessor from a
 * switch, wire both the same way to the listener, and fall back to the chat image upload URL when
 * none is given; feedback uploads use the feedback URL with type 2. Video uploads run
 * UploadVideoProcessor on a new named thread, and the thumbnail URL is read from the JSON in the
 * returned message's first content field.
 */
package com.mivaro.mobile.yunxin.base;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchManager;
import com.mivaro.mobile.yunxin.ui.network.logical.NewUploadFileProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.UploadFileProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.UploadVideoProcessor;

import org.json.JSONObject;

public class UploadUtils {
    private static final String TAG = "UploadUtils";

    /**
     * As wired here, image uploads end in onUploadImageSuccess or onUploadFailed, and video
     * uploads in onUploadVideoSuccess or onUploadFailed, with onUploadProgress used by both.
     */
    public interface OnUploadFileListener {
        void onUploadProgress(int progress);

        void onUploadImageSuccess(String downloadUrl);

        void onUploadVideoSuccess(String videoUrl, String thumbnailUrl);

        void onUploadFailed();
    }

    public static void uploadImage(@NonNull final Context context, @NonNull String filePath, String uploadUrl,
                                   @NonNull final OnUploadFileListener onUploadFileListener, int type) {
        // Null or empty input ends the call with no callback at all, so the listener never hears
        // of it.
        if (context == null || TextUtils.isEmpty(filePath) || onUploadFileListener == null) {
            return;
        }
        // An empty uploadUrl, e.g. null from the caller, is replaced by the chat image upload URL
        // from the config.
        if (TextUtils.isEmpty(uploadUrl)) {
            uploadUrl = YunxinChatConfig.getInstance(context).getChatTimelyOnLineUploadImgUrl();
        }
        // Both branches pass the same URL, type and listener mapping; only the processor class
        // differs.
        if (YxSwitchManager.getInstance().getNeedUseNewUploaderSwitch(context)) {
            NewUploadFileProcessor newUploadFileProcessor = new NewUploadFileProcessor(context, new UploadFileProcessor.UploadFileListener() {
                @Override
                public void onProgress(int progress) {
                    onUploadFileListener.onUploadProgress(progress);
                }

                @Override
                public void onSuccess(String downloadUrl) {
                    onUploadFileListener.onUploadImageSuccess(downloadUrl);
                }

                @Override
                public void onFailed() {
                    onUploadFileListener.onUploadFailed();
                }
            }, uploadUrl, type);
            newUploadFileProcessor.upload(filePath);
        } else {
            UploadFileProcessor uploadFileProcessor = new UploadFileProcessor(context, new UploadFileProcessor.UploadFileListener() {
                @Override
                public void onProgress(int progress) {
                    onUploadFileListener.onUploadProgress(progress);
                }

                @Override
                public void onSuccess(String downloadUrl) {
                    onUploadFileListener.onUploadImageSuccess(downloadUrl);
                }

                @Override
                public void onFailed() {
                    onUploadFileListener.onUploadFailed();
                }
            }, uploadUrl, type);
            uploadFileProcessor.upload(filePath);
        }
    }

    public static void uploadImageForFeedback(@NonNull final Context context, @NonNull String filePath,
                                              @NonNull final OnUploadFileListener onUploadFileListener) {
        // Uses type 2 and the feedback URL; if that URL is empty, uploadImage falls back to the
        // chat image upload URL.
        final String feedbackUploadImageUrl = YunxinChatConfig.getInstance(context).getFeedbackUploadImageUrl();
        uploadImage(context, filePath, feedbackUploadImageUrl, onUploadFileListener, 2);
    }

    public static void uploadVideo(@NonNull Context context, @NonNull final String filePath,
                                   @NonNull final OnUploadFileListener onUploadFileListener) {
        if (context == null || TextUtils.isEmpty(filePath) || onUploadFileListener == null) {
            return;
        }
        UploadVideoProcessor uploadVideoProcessor = new UploadVideoProcessor(context, filePath, new UploadVideoProcessor.UploadVideoListener() {
            @Override
            public void onProgress(MsgEntity videoMsg, int progress) {
                onUploadFileListener.onUploadProgress(progress);
            }

            @Override
            public void onSuccess(MsgEntity videoMsg, String downloadUrl) {
                SuningLog.i(TAG, "_fun#UploadVideoProcessor:upload success url = " + downloadUrl);
                // Without a message there is no content to read a thumbnail from, so null is
                // reported with the download URL.
                if (videoMsg == null) {
                    onUploadFileListener.onUploadVideoSuccess(downloadUrl, null);
                    return;
                }

                String msgContent1 = videoMsg.getMsgContent1();
                String thumbnailUrl = null;
                try {
                    // A parse failure, including null content, is swallowed and leaves
                    // thumbnailUrl null, while valid JSON without the key gives an empty string
                    // from optString.
                    JSONObject jsonObject = new JSONObject(msgContent1);
                    thumbnailUrl = jsonObject.optString("thumbnailUrl");
                    SuningLog.i(TAG, "run:video file upload thumbnailUrl = " + thumbnailUrl);
                } catch (Exception e) {
                }
                onUploadFileListener.onUploadVideoSuccess(downloadUrl, thumbnailUrl);
            }

            @Override
            public void onFailed(MsgEntity videoMsg) {
                SuningLog.i(TAG, "onFailed videoMsg = " + videoMsg);
                onUploadFileListener.onUploadFailed();
            }
        });
        // The processor runs as the Runnable of a new thread, so this method returns before the
        // upload finishes; the same name is set again before start.
        Thread threadUpload = new ShadowThread(uploadVideoProcessor,"\u200bcom.suning.mobile.yunxin.base.UploadUtils");
        ShadowThread.setThreadName(threadUpload,"\u200bcom.suning.mobile.yunxin.base.UploadUtils").start();
    }
}
