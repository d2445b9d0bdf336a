/*
 * Background thread that downloads one file from a URL to a local path in 1 KB chunks and reports
 * the outcome to a Handler. The message carries VOICE_DOWNLOAD_SUCCESS or VOICE_DOWNLOAD_ERROR as
 * what and the caller's messageArg as arg1, so the receiver can tell downloads apart. Another
 * thread can call setStop to end the copy early. A stopped download deletes the partial file and
 * sends no message. Streams and the connection are closed in the finally block whatever the
 * outcome.
 */
package com.mivaro.mobile.pscassistant.common.utils;

import android.os.Handler;
import android.os.Message;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 预告声明:语音下载工具
 *
 */
public class DownLoadVoiceThread extends Thread {
    private static final String LOG_TAG = DownLoadVoiceThread.class.getSimpleName();

    public static final int VOICE_DOWNLOAD_SUCCESS = 1;

    public static final int VOICE_PLAY_DONE = 2;

    public static final int VOICE_DOWNLOAD_ERROR = 3;

    private Handler handler;
    private int messageArg;
    private String url = "";
    private String filePath = "";
    /**
     * Declared volatile because setStop writes it from another thread while the copy loop reads it
     * once per chunk.
     */
    private volatile boolean stopped;

    public DownLoadVoiceThread(Handler handler, int messageArg, String url, String filePath) {
        super("\u200bcom.suning.mobile.pscassistant.common.utils.DownLoadVoiceThread");
        this.handler = handler;
        this.url = url;
        this.messageArg = messageArg;
        this.filePath = filePath;
    }

    /**
     * 下载语音
     */
    private void downloadVoice(String urlStr, String fileSDUrl) {
        File fileSD = new File(fileSDUrl);
        FileOutputStream fos = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();

            // Asks the server for an unencoded body, so the bytes written are the file content
            // itself.
            conn.setRequestProperty("Accept-Encoding", "identity");

            SuningLog.i(LOG_TAG, String.format("downlaoding, urlStr:[%s], fileSDUrl:[%s]", urlStr, fileSDUrl));

            conn.connect();

            is = conn.getInputStream();
            fos = new FileOutputStream(fileSD);

            int len;
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            while ((len = is.read(buffer)) != -1) {
                // Checked before each write, so after a stop at most the chunk in hand is dropped.
                // The file is deleted while its stream is still open; the finally block closes
                // that stream.
                if (stopped) {
                    fileSD.delete();
                    break;
                }
                fos.write(buffer, 0, len);
            }
            fos.flush();
            // A stopped download sends no message, so the handler receives neither success nor
            // error.
            if (!stopped) {
                Message msg = Message.obtain();
                msg.arg1 = messageArg;
                msg.what = VOICE_DOWNLOAD_SUCCESS;
                handler.sendMessage(msg);
            }
        } catch (MalformedURLException e) {
            SuningLog.e(LOG_TAG, e);
            SuningLog.e(LOG_TAG, e);
            Message msg = Message.obtain();
            msg.arg1 = messageArg;
            msg.what = VOICE_DOWNLOAD_ERROR;
            handler.sendMessage(msg);
            try {
                fileSD.deleteOnExit();
            } catch (Exception e1) {
                SuningLog.e(this, e1);
            }
        } catch (IOException ioe) {
            SuningLog.e(LOG_TAG, ioe);
            SuningLog.e(LOG_TAG, ioe);
            Message msg = Message.obtain();
            msg.arg1 = messageArg;
            msg.what = VOICE_DOWNLOAD_ERROR;
            handler.sendMessage(msg);
            try {
                fileSD.delete();
            } catch (Exception e1) {
                SuningLog.e(this, e1);
            }
        } finally {
            // Closes the output stream, then the input stream, then the connection; each close
            // failure is only logged, so the later steps still run.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ioe) {
                    SuningLog.e(LOG_TAG, ioe);
                    SuningLog.e(LOG_TAG, ioe);
                }
            }
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException ioe) {
                SuningLog.e(LOG_TAG, ioe);
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    public void run() {
        // Thread.run without a Runnable does nothing, so the only work done is downloadVoice.
        super.run();
        try {
            downloadVoice(url, filePath);
        } catch (Exception e) {
            SuningLog.e(LOG_TAG, e);
        }

    }

    /**
     * Setting false is allowed, but the copy loop only acts on true.
     */
    public void setStop(boolean stopped) {
        this.stopped = stopped;
    }
}
