/*
 * Downloads one URL into a given File on a background thread and reports success and the file's
 * path to an optional callback on the main thread. Create the task with the target file and URL
 * and call setDownCallback before execute, because onPostExecute reads the callback once.
 * downloadFile first opens the connection and requires HTTP 200, then replaces any existing file
 * by copying the response stream in 1024-byte chunks.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.utils;

import android.os.AsyncTask;

import com.mivaro.mobile.ebuy.snsdk.statistics.HttpUrlConnectionUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载pdf文件
 *
 */
public class DownloadPdfTask extends AsyncTask<Void, Integer, Boolean> {
    private final static String TAG = DownloadPdfTask.class.getSimpleName();
    private File file;
    private String url;
    /**
     * Optional; when it is null, the result of the download is dropped.
     */
    private IDownloadResultCallback callback;


    public DownloadPdfTask(File file, String url) {
        this.file = file;
        this.url = url;
    }

    /**
     * 下载成功或失败的回调
     *
     */
    public interface IDownloadResultCallback {
        /**
         * filePath is the target file's absolute path even when result is false, so check result
         * before reading the file.
         */
        void downloadResult(boolean result, String filePath);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }


    public void setDownCallback(IDownloadResultCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return downloadFile(url);
    }

    /**
     * Runs on the main thread with the boolean returned by doInBackground.
     */
    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if (callback != null) {
            callback.downloadResult(result, file.getAbsolutePath());
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (values != null) {
            int length = values.length;
        }

    }

    /**
     * Returns false when no file was given, when opening or connecting throws, or when the
     * response code is not 200. The first try block only sets up the connection, and the second
     * one copies the body.
     */
    private boolean downloadFile(String url) {

        if (file == null) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            URL imgUrl = new URL(url);
            connection = HttpUrlConnectionUtils.openConnection(imgUrl);
            connection.setDoInput(true);
            connection.connect();
            int respCode = connection.getResponseCode();
            if (respCode != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                return false;
            }
        } catch (Exception e) {
            SuningLog.d(TAG, e.toString());
            if (connection != null) {
                connection.disconnect();
            }
            return false;
        }
        FileOutputStream fos = null;
        BufferedInputStream bis = null;

        try {
            InputStream inputStream = connection.getInputStream();
            if (inputStream == null) {
                return false;
            }

            // Deleting the old file first means a successful download always replaces it, not adds
            // to it.
            if (file.exists()) {
                file.delete();
            }
            fos = new FileOutputStream(file);
            bis = new BufferedInputStream(inputStream);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            // Success means the read loop reached end of stream (-1) without an exception.
            return true;
        } catch (Exception e) {
            SuningLog.d(TAG, e.toString());
            return false;
        } finally {
            // Runs even on the early returns in the try block: flushes and closes both streams,
            // logs any close error, and then disconnects.
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
                if (bis != null) {
                    bis.close();
                }
            } catch (Exception e) {
                SuningLog.d(TAG, e.toString());
            }
            connection.disconnect();
        }
    }

}
