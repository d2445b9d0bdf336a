/*
 * Uploads a video message's file and thumbnail along two separate paths, then blocks run() until
 * both have reported. Local paths come from the message's JSON content. The video path first
 * requests an OSS signature, then hands a chunked, resumable upload to MultiUploadManager. The
 * thumbnail goes through NewUploadFileProcessor to the image upload URL from chat config. Every
 * terminal outcome on either path counts down the inherited latch. After await, two non-empty
 * remote URLs are written into the message's second content field and reported as success;
 * otherwise failure is reported.
 */
package com.mivaro.mobile.yunxin.oss;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.oss.multiuplaod.MultiUploadManager;
import com.mivaro.mobile.yunxin.oss.processor.OSSGetAuthProcessor;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.logical.NewUploadFileProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.UploadFileProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.UploadVideoProcessor;

import java.io.File;

import org.json.JSONObject;

/**
 * run() blocks its calling thread on the latch until the video and thumbnail paths have finished.
 */
public class OSSUploadVideoProcessor extends UploadVideoProcessor {
    private static final String TAG = "OSSUploadVideoProcessor";

    public OSSUploadVideoProcessor(Context context, MsgEntity videoMsg, UploadVideoListener listener) {
        super(context, videoMsg, listener);
    }

    @Override
    public void run() {

        String localVideoFilePath = null;
        String localThumbnailUrl = null;
        // The message content is JSON holding the local "fileUrl" and "thumbnailUrl".
        String msgContent = videoMsg.getMsgContent();

        try {
            JSONObject obj = new JSONObject(msgContent);
            // optString returns an empty string when a key is absent.
            localVideoFilePath = obj.optString("fileUrl");
            localThumbnailUrl = obj.optString("thumbnailUrl");
            SuningLog.i(TAG, "run:video file upload localVideoFilePath = " + localVideoFilePath);
            SuningLog.i(TAG, "run:video file upload localThumbnailUrl = " + localThumbnailUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 上传视频文件
        File videoFile = new File(localVideoFilePath);
        MultiUploadManager multiUploadManager = new MultiUploadManager();
        // The manager re-reads the same fileUrl from videoMsg itself instead of taking the path
        // from here.
        multiUploadManager.init(videoMsg, context);

        // 获取签名信息
        OSSGetAuthProcessor processor = new OSSGetAuthProcessor(context, new OSSGetAuthProcessor.ObtainAuthCallback() {
            @Override
            public void onSuccess(Auth auth) {
                String url = auth.url;
                String date = auth.date;
                // Without both the URL and the date, the video path counts down with videoUrl
                // unset, and the check after await turns that into a failure.
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(date)) {
                    // 替换url中的oss.user.downaddress
                    String prefix = "${oss.user.downaddress}";
                    if (url.startsWith(prefix)) {
                        // The signed URL may carry a placeholder prefix, which is swapped for a
                        // fixed host before any part request uses it.
                        url = url.replace(prefix, "https://oss.example");
                    }
                    // 分片上传
                    multiUploadManager.startUpload(auth, url, date, new UploadFileProcessor.UploadFileListener() {
                        @Override
                        public void onProgress(int current) {
                            // 上传进度回调
                            if (OSSUploadVideoProcessor.this.listener != null) {
                                // Only video progress reaches the listener; the thumbnail path
                                // ignores its progress.
                                OSSUploadVideoProcessor.this.listener.onProgress(videoMsg, current);
                            }
                        }

                        @Override
                        public void onSuccess(String fileName) {
                            // 上传成功
                            SuningLog.i(TAG, "onSuccess:video file upload success = " + fileName);
                            // Writes made before countDown are visible to this thread after await
                            // returns, so videoUrl and videoMsg can be read there without extra
                            // locking.
                            videoUrl = fileName;
                            if (multiUploadManager.getmMsgEntity() != null) {
                                // The manager holds the entity it was initialised with, now
                                // carrying any upload id that initUpload stored on it.
                                videoMsg = multiUploadManager.getmMsgEntity();
                            }
                            countDownLatch.countDown();
                        }

                        @Override
                        public void onFailed() {
                            // 上传失败
                            if (multiUploadManager.getmMsgEntity() != null) {
                                videoMsg = multiUploadManager.getmMsgEntity();
                            }
                            countDownLatch.countDown();
                        }
                    });
                } else {
                    countDownLatch.countDown();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                countDownLatch.countDown();
            }
        });

        String fileName = videoFile.getName();
        // The signature is requested for the bare file name, not the full local path.
        processor.request(fileName);

        // 上传封面文件
        NewUploadFileProcessor thumbnailProcessor = new NewUploadFileProcessor(context, new UploadFileProcessor.UploadFileListener() {

            @Override
            public void onSuccess(String url) {
                SuningLog.i(TAG, "onSuccess:thumbnail file upload success = " + url);
                thumbnailUrl = url;
                countDownLatch.countDown();
            }

            @Override
            public void onFailed() {
                countDownLatch.countDown();
            }

            @Override
            public void onProgress(int current) {

            }
        }, YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyOnLineUploadImgUrl());
        // The thumbnail upload runs alongside the signature and video steps; its success or
        // failure each count down once.
        thumbnailProcessor.upload(localThumbnailUrl);

        // 等待上传结果
        try {
            // There is no timeout, so if neither outcome callback fires on some path, run() waits
            // indefinitely.
            countDownLatch.await();
            SuningLog.i(TAG, "all upload success");
            SuningLog.i(TAG, "videoUrl = " + videoUrl);
            SuningLog.i(TAG, "thumbnailUrl = " + thumbnailUrl);
            // Success on one file alone is still treated as failure.
            if (TextUtils.isEmpty(videoUrl) || TextUtils.isEmpty(thumbnailUrl)) {
                if (listener != null) {
                    listener.onFailed(videoMsg);
                }
                return;
            }
            JSONObject json = new JSONObject();
            json.put("thumbnailUrl", thumbnailUrl);
            json.put("fileUrl", videoUrl);
            // The remote URLs go into the second content field, leaving the local paths in the
            // original content.
            videoMsg.setMsgContent1(json.toString());
            if (listener != null) {
                listener.onSuccess(videoMsg, videoUrl);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onFailed(videoMsg);
            }
        }

    }
}
