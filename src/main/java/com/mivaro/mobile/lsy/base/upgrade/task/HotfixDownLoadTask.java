/*
 * Downloads a hot-fix patch file over HTTP into a caller-given File with no dialog, no progress
 * and no cancellation, then reports a Boolean to DownCallback on the main thread. The connection
 * steps and failure rules match DownLoadTask: an optional URL filter, HTTP 200 required, a
 * positive Content-Length required, and any exception turning into false. Set the callback before
 * execute, since onPostExecute reads it once.
 */
package com.mivaro.mobile.lsy.base.upgrade.task;

import android.app.Activity;
import android.os.AsyncTask;

import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.SuningHurlStack;
import com.mivaro.mobile.ebuy.snsdk.statistics.HttpUrlConnectionUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.upgrade.interfaces.DownCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 热更新补丁下载任务类
 */

public class HotfixDownLoadTask extends AsyncTask<Void, Integer, Boolean> {

    private static final String TAG = HotfixDownLoadTask.class.getSimpleName();

    private String mDownLoadUrl;
    private Activity mContext;
    private DownCallback mDownCallback;
    private File mFile;


    public HotfixDownLoadTask(Activity context, File file, String downLoadUrl) {
        mContext = context;
        mFile = file;
        mDownLoadUrl = downLoadUrl;
    }

    private boolean downLoad(String url) {
        if (mFile == null) {
            return false;
        }
        URL mUrl = null;
        HttpURLConnection conn = null;
        // Stays 0 unless getResponseCode succeeds; any exception in the connect steps returns
        // false before it is checked.
        int responseCode = 0;
        try {
            mUrl = new URL(url);
            SuningHurlStack.UrlFilter urlFilter = SuningCaller.getInstance()
                    .getTaskUrlFilter();
            if (urlFilter != null) {
                mUrl = urlFilter.performFiltering(mUrl);
            }
            conn = HttpUrlConnectionUtils.openConnection(mUrl);
            conn.setDoInput(true);
            conn.connect();
            responseCode = conn.getResponseCode();
        } catch (Exception e) {
            SuningLog.d(TAG, e.toString());
            if (conn != null) {
                conn.disconnect();
            }
            return false;
        }
        if (responseCode == HttpURLConnection.HTTP_OK) {
            long totalLength = conn.getContentLength();
            // A body without a positive Content-Length is rejected, even though the loop below
            // never uses the length.
            if (totalLength <= 0) {
                conn.disconnect();
                return false;
            }
            InputStream is = null;
            BufferedInputStream bis = null;
            FileOutputStream fos = null;
            try {
                is = conn.getInputStream();
                if (is == null)
                    return false;
                if (mFile.exists()) {
                    mFile.delete();
                }
                fos = new FileOutputStream(mFile);
                bis = new BufferedInputStream(is);
                byte[] buf = new byte[1024];
                int current = bis.read(buf);
                // Copies in 1 KB chunks until read returns -1, with no flag to stop early, so the
                // task runs until the body ends or an exception occurs.
                while (current != -1) {
                    fos.write(buf, 0, current);
                    current = bis.read(buf);
                }
                return true;
            } catch (final Exception e) {
                // Errors are only logged here, unlike DownLoadTask, which also shows a toast; the
                // result is simply false.
                SuningLog.d(TAG, e.toString());
                return false;
            } finally {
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
                // Runs on every exit from the try, including the return on a null stream, so the
                // connection is always released.
                conn.disconnect();
            }
        } else {
            conn.disconnect();
            return false;
        }
    }

    @Override
    protected void onPreExecute() {
        // No dialog is created here, so nothing needs dismissing in onPostExecute.
        super.onPreExecute();
    }

    public void setDownCallback(DownCallback downCallback) {
        mDownCallback = downCallback;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return downLoad(mDownLoadUrl);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if (mDownCallback != null) {
            // Passes the result straight through; the Boolean from doInBackground is never null.
            mDownCallback.downloadResult(result);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (values != null && values.length < 2) {
        }
    }
}
