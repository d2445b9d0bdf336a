/*
 * Downloads a URL into a temporary file, resuming from the temp file's current length through an
 * HTTP range header, then moves the result to the final path. run works on whichever thread
 * executes it, and every listener callback fires on that same thread. Progress is reported as a
 * percentage of the full file size, counting the bytes already cached.
 */
package com.mivaro.mobile.yunxin.ui.helper.download;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 支持断点下载的下载任务
 */

public class BrokenPointDownloadTask implements Runnable {

    private static final String TAG = "BrokenPointDownloadTask";

    /**
     * This field is protected, so subclasses can read the URL.
     */
    protected String downloadUrl;
    private String savePath;
    private OnDownloadListener listener;
    private String tmpPath;

    public BrokenPointDownloadTask(String downloadUrl, String savePath, String tmpPath, OnDownloadListener listener) {
        this.downloadUrl = downloadUrl;
        this.savePath = savePath;
        this.listener = listener;
        this.tmpPath = tmpPath;
    }

    /**
     * These three hooks forward to the listener only when one is set. Because they are protected,
     * a subclass can override them.
     */
    protected void downloadFail() {
        if (listener != null) {
            listener.onDownloadFailed();
        }
    }

    protected void downloadProgress(int progress) {
        if (listener != null) {
            listener.onDownloadProgress(progress);
        }
    }

    protected void downloadSuccess() {
        if (listener != null) {
            listener.onDownloadSuccess(downloadUrl, savePath);
        }
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(savePath)) {
                SuningLog.w(TAG, "invalid params");
                downloadFail();
                return;
            }

            SuningLog.i(TAG, "Start download url = " + downloadUrl);

            // 缓存临时文件
            long fileLength = 0;
            long responseLength = 0;
            File tmpFile = new File(tmpPath);
            if (tmpFile.exists())
                fileLength = tmpFile.length();

            URL url = new URL(downloadUrl);
            conn = (HttpURLConnection) url.openConnection();
            // The request asks for the bytes from the cached length to the end. With no temp file,
            // fileLength is 0 and the whole body is requested.
            conn.addRequestProperty("range", "bytes=" + fileLength + "-");
            conn.connect();

            int responseCode = conn.getResponseCode();
            // Only 206 Partial Content is accepted. Any other code, including a full 200 reply,
            // deletes the temp file, so the next attempt starts from zero.
            if (responseCode == 206) {
                int contentLength = conn.getContentLength();
                // The total is the cached bytes plus this response's length, or -1 when the length
                // is unknown, which turns progress reports off. For example, 40000 cached bytes
                // plus a content length of 60000 gives a total of 100000. After 10000 more bytes
                // are read, progress is 50000*100/100000 = 50.
                responseLength = contentLength >= 0 ? fileLength + contentLength : -1;

                // 读取数据
                in = conn.getInputStream();
                // The file is opened in append mode, so the new bytes follow the cached ones.
                out = new FileOutputStream(tmpPath, true);
                byte[] buffer = new byte[4 * 1024];
                long responseProgress = fileLength;
                int readLength;
                while ((readLength = in.read(buffer)) != -1) {
                    responseProgress += readLength;
                    out.write(buffer, 0, readLength);
                    if (responseLength > 0)
                        downloadProgress((int) (responseProgress * 100 / responseLength));
                }
                out.flush();

                // 重命名缓存
                if (tmpFile.exists()) {
                    tmpFile.renameTo(new File(savePath));
                    tmpFile.delete();
                }

                // 通知下载成功状态
                downloadSuccess();
            } else {
                // 无法断点下载，删除缓存文件
                SuningLog.i(TAG, "responseCode = " + responseCode);
                if (tmpFile.exists())
                    tmpFile.delete();
                downloadFail();
            }
        } catch (Exception e) {
            // 异常时删除文件
            File saveFile = new File(savePath);
            if (saveFile.exists())
                saveFile.delete();
            downloadFail();
        } finally {
            try {
                // The output is closed before the input, and close errors are ignored. The
                // connection is always disconnected.
                if (out != null)
                    out.close();
                if (in != null)
                    in.close();
            } catch (Exception e) {
            }
            if (conn != null)
                conn.disconnect();
        }
    }

}
