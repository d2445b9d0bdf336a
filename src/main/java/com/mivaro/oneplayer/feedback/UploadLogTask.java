package com.mivaro.oneplayer.feedback;

import com.mivaro.oneplayer.utils.log.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Zips the player log folder (without the filtered file names) and uploads it as the log of a
 * feedback; the listener hears the feedback id on success.
 */
public class UploadLogTask extends Thread {
    private final String uploadUrl;
    private final String sourcePath;
    private final String zipPath;
    private final int feedbackId;
    private final FeedbackDetail detail;
    private final IFeedBackListener listener;
    private IFeedBackFilterListener filterListener;

    public UploadLogTask(String uploadUrl, String sourcePath, String zipPath, int feedbackId, FeedbackDetail detail,
                         IFeedBackListener listener) {
        this.uploadUrl = uploadUrl;
        this.sourcePath = sourcePath;
        this.zipPath = zipPath;
        this.feedbackId = feedbackId;
        this.detail = detail;
        this.listener = listener;
    }

    public void setFeedBackFilterListener(IFeedBackFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void run() {
        File zip = new File(zipPath);
        try {
            zipLogs(new File(sourcePath), zip);
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("feedbackId", String.valueOf(feedbackId))
                    .addFormDataPart("account", detail.getAccount() == null ? "" : detail.getAccount())
                    .addFormDataPart("file", zip.getName(), RequestBody.create(MediaType.parse("application/zip"), zip))
                    .build();
            OkHttpClient client = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build();
            try (Response response = client.newCall(new Request.Builder().url(uploadUrl).post(body).build()).execute()) {
                if (listener == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    listener.onSuccess(feedbackId);
                } else {
                    listener.onFail("upload log failed: " + response.code());
                }
            }
        } catch (Exception e) {
            LogUtils.error("upload log error: " + e);
            if (listener != null) {
                listener.onFail("upload log error: " + e.getMessage());
            }
        } finally {
            zip.delete();
        }
    }

    private void zipLogs(File source, File zip) throws Exception {
        List<String> excluded = filterListener == null ? null : filterListener.fileFilter();
        File[] files = source.isDirectory() ? source.listFiles() : new File[]{source};
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            if (files == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            for (File file : files) {
                if (!file.isFile() || (excluded != null && excluded.contains(file.getName()))) {
                    continue;
                }
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    int len;
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                }
                out.closeEntry();
            }
        }
    }
}
