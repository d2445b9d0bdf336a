/*
 * Downloads a file over HTTP into a caller-given File while showing a DownloadProgress dialog, and
 * reports success through DownCallback. onPreExecute opens the dialog on the main thread,
 * doInBackground streams the body, onProgressUpdate feeds the dialog, and onPostExecute closes it
 * and calls back. Closing the dialog sets isPause, which stops the copy loop and makes the
 * reported result false.
 */
package com.mivaro.mobile.lsy.base.upgrade.task;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.SuningHurlStack;
import com.mivaro.mobile.ebuy.snsdk.statistics.HttpUrlConnectionUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.upgrade.interfaces.DownCallback;
import com.mivaro.mobile.lsy.base.upgrade.view.DownloadProgress;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * apk下载任务类
 */

public class DownLoadTask extends AsyncTask<Void, Integer, Boolean> {

    private static final String TAG = DownLoadTask.class.getSimpleName();

    private String mDownLoadUrl;
    private Activity mContext;
    private DownCallback mDownCallback;
    private File mFile;
    private boolean isPause;//记录是否已经取消下载了
    private DownloadProgress mDownloadProgress;//进度对话框
    private int preCurLength;//记录上次发布的下载进度百分比

    public DownLoadTask(Activity context, File file, String downLoadUrl) {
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
        int responseCode = 0;
        try {
            mUrl = new URL(url);
            // An optional filter from SuningCaller may replace the URL before the connection
            // opens.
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
            // A missing or zero Content-Length, reported as -1 or 0, fails the download, because
            // the percent calculation below divides by it.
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
                long count = 0;
                //可以取消下载
                while (current != -1 && !isPause) {
                    fos.write(buf, 0, current);
                    count += current;
                    // Percent of total, wrapped by % 100: with 2048 bytes total, 1024 read gives
                    // 50, while 2048 gives 100 % 100 = 0, which the next check turns back into
                    // 100.
                    int curLength = (int) (((double) count / (double) totalLength) * 100 % 100);
                    if (count == totalLength) {
                        curLength = 100;
                    }
                    // Progress is published only when the whole percent changes, so the dialog
                    // gets at most about one update per percent instead of one per 1 KB chunk; the
                    // values sent are the total and the bytes so far, cast to int.
                    if (preCurLength != curLength) {
                        publishProgress((int) totalLength, (int) count);
                        preCurLength = curLength;
                    }
                    current = bis.read(buf);
                }
                // Reached both after a full read and when isPause ends the loop early, so true
                // here does not on its own mean the file is complete; onPostExecute also checks
                // isPause.
                return true;
            } catch (final Exception e) {
                // Read or write errors show a toast and return false; the finally block below
                // still runs.
                ToastUtil.showMessage("网络异常，建议更换网络更新");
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
                // Runs on every exit from the try, including the early return on a null stream, so
                // the connection is always released.
                conn.disconnect();
            }
        } else {
            conn.disconnect();
            return false;
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mDownloadProgress = new DownloadProgress();
        mDownloadProgress.init(mContext);
        mDownloadProgress.show();
        mDownloadProgress.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Marks the download as stopped; the background loop checks this flag before each
                // write.
                isPause = true;
            }
        });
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
        if (mDownloadProgress != null && mDownloadProgress.isShowing()) {
            mDownloadProgress.dismiss();
        }
        if (mDownCallback != null) {
            // The callback gets true only if downLoad returned true and the dismiss flag is not
            // set.
            mDownCallback.downloadResult(result && !isPause);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (values != null && values.length >= 2 && mDownloadProgress != null) {
            mDownloadProgress.setProgress(values[0], values[1]);
        }
    }
}
