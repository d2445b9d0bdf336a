package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

/**
 * Former file upload of the chat (images, videos and their thumbnails), kept for the uploader
 * switch; it uploads the same way as NewUploadFileProcessor.
 */
public class UploadFileProcessor {

    private final Context context;
    private final UploadFileListener listener;
    private final String url;
    private final int responseType;

    public UploadFileProcessor(Context context, UploadFileListener listener, String url, int responseType) {
        this.context = context;
        this.listener = listener;
        this.url = url;
        this.responseType = responseType;
    }

    public void upload(String filePath) {
        new NewUploadFileProcessor(context, listener, url, responseType).upload(filePath);
    }

    /**
     * Progress in percent while uploading, then the uploaded file's URL or the failure.
     */
    public interface UploadFileListener {
        void onProgress(int progress);

        void onSuccess(String url);

        void onFailed();
    }
}
