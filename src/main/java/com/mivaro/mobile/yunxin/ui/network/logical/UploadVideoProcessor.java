package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * Uploads a video message's file and its preview picture, in parallel, and reports once: success
 * with the video's URL (both remote URLs then stand in msgContent1) or failure. Runs on the
 * caller's worker thread and blocks until both uploads end.
 */
public class UploadVideoProcessor implements Runnable {
    private static final String TAG = "UploadVideoProcessor";

    protected Context context;
    protected MsgEntity videoMsg;
    protected UploadVideoListener listener;
    protected String videoUrl;
    protected String thumbnailUrl;
    protected final CountDownLatch countDownLatch = new CountDownLatch(2);

    public UploadVideoProcessor(Context context, MsgEntity videoMsg, UploadVideoListener listener) {
        this.context = context;
        this.videoMsg = videoMsg;
        this.listener = listener;
    }

    /**
     * A video file not yet in a message: the message is built from the file and a preview picture
     * taken from its first frame.
     */
    public UploadVideoProcessor(Context context, String filePath, UploadVideoListener listener) {
        this(context, new MsgEntity(), listener);
        try {
            JSONObject content = new JSONObject();
            content.put("fileUrl", filePath);
            content.put("thumbnailUrl", createThumbnail(context, filePath));
            videoMsg.setMsgContent(content.toString());
        } catch (Exception e) {
            SuningLog.w(TAG, "_fun#UploadVideoProcessor:" + e);
        }
    }

    private static String createThumbnail(Context context, String filePath) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            return "";
        }
        File file = new File(context.getCacheDir(), new File(filePath).getName() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            SuningLog.w(TAG, "_fun#createThumbnail:" + e);
            return "";
        }
    }

    @Override
    public void run() {
        String localVideoPath = "";
        String localThumbnailPath = "";
        try {
            JSONObject content = new JSONObject(videoMsg.getMsgContent());
            localVideoPath = content.optString("fileUrl");
            localThumbnailPath = content.optString("thumbnailUrl");
        } catch (Exception e) {
            SuningLog.w(TAG, "_fun#run:" + e);
        }
        YunxinChatConfig config = YunxinChatConfig.getInstance(context.getApplicationContext());
        upload(localVideoPath, config.getChatTimelyOnLineUploadMediaUrl(), true);
        upload(localThumbnailPath, config.getChatTimelyOnLineUploadImgUrl(), false);
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(videoUrl) || TextUtils.isEmpty(thumbnailUrl)) {
            listener.onFailed(videoMsg);
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("thumbnailUrl", thumbnailUrl);
            json.put("fileUrl", videoUrl);
            videoMsg.setMsgContent1(json.toString());
            listener.onSuccess(videoMsg, videoUrl);
        } catch (Exception e) {
            listener.onFailed(videoMsg);
        }
    }

    private void upload(String filePath, String url, final boolean isVideo) {
        if (TextUtils.isEmpty(filePath)) {
            countDownLatch.countDown();
            return;
        }
        new NewUploadFileProcessor(context, new UploadFileProcessor.UploadFileListener() {
            @Override
            public void onProgress(int progress) {
                if (isVideo && listener != null) {
                    listener.onProgress(videoMsg, progress);
                }
            }

            @Override
            public void onSuccess(String fileUrl) {
                if (isVideo) {
                    videoUrl = fileUrl;
                } else {
                    thumbnailUrl = fileUrl;
                }
                countDownLatch.countDown();
            }

            @Override
            public void onFailed() {
                countDownLatch.countDown();
            }
        }, url).upload(filePath);
    }

    public interface UploadVideoListener {
        void onProgress(MsgEntity videoMsg, int progress);

        void onSuccess(MsgEntity videoMsg, String downloadUrl);

        void onFailed(MsgEntity videoMsg);
    }
}
