/*
 * Downloads one audio file over HTTP on a background thread and reports the result to a Handler.
 * run passes the constructor's URL and target path to downlaod. downlaod streams the body to the
 * file in 1 KB chunks, then sends a message whose what is VOICE_DOWNLOAD_SUCCESS or
 * VOICE_DOWNLOAD_ERROR and whose arg1 is the position. setStop, called from another thread, sets a
 * volatile flag that the copy loop checks between chunks; a stopped download deletes its partial
 * file and sends no message.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.os.Handler;
import android.os.Message;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownLoadVoiceThread extends Thread {

    // 录音播放完成
    public static final int VOICE_PLAY_DONE = 2;
    //录音下载失败
    public static final int VOICE_DOWNLOAD_ERROR = 3;
    //录音下载成功
    public static final int VOICE_DOWNLOAD_SUCCESS = 1;
    private static final String TAG = DownLoadVoiceThread.class.getSimpleName();

    private Handler handler;
    /**
     * Echoed back as arg1 in each result message, so the receiver can tell which item the result
     * belongs to.
     */
    private int position;
    private String serverUrl = "";
    private String voiceFilePath = "";
    /**
     * volatile so that a write made on the caller's thread is seen by the copy loop without
     * locking.
     */
    private volatile boolean isStop;

    public DownLoadVoiceThread(Handler handler, int position, String serverUrl, String voiceFilePath) {
        super("\u200bcom.suning.mobile.goldshopkeeper.common.utils.DownLoadVoiceThread");
        this.handler = handler;
        this.serverUrl = serverUrl;
        this.position = position;
        this.voiceFilePath = voiceFilePath;
    }

    /**
     * Sends at most one result message per call: success after a full copy, or error when the URL
     * or any I/O step fails.
     */
    private void downlaod(String urlStr, String fileSDUrl) {

        URL url = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        OutputStream os = null;
        File file = new File(fileSDUrl);
        try {
            url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            // Asking for the identity encoding keeps the server from compressing the body, so the
            // bytes written are the file itself.
            conn.setRequestProperty("Accept-Encoding", "identity");
            SuningLog.i(TAG, String.format("downlaoding, urlStr:[%s], fileSDUrl:[%s]", urlStr, fileSDUrl));
            conn.connect();
            is = conn.getInputStream();
            os = new FileOutputStream(file);
            int length;
            byte[] buf = new byte[1024];
            while ((length = is.read(buf)) != -1) {
                // Checked once per chunk, so a stop takes effect after at most one more read of up
                // to 1024 bytes.
                if (isStop) {
                    file.delete();
                    break;
                }
                os.write(buf, 0, length);
            }
            // flush这个stream
            os.flush();
            // A stopped download sends neither success nor error, so the receiver is not notified.
            if (!isStop) {
                Message msg = Message.obtain();
                msg.arg1 = position;
                msg.what = VOICE_DOWNLOAD_SUCCESS;
                handler.sendMessage(msg);
            }
        } catch (MalformedURLException e) {
            // A malformed URL fails before the output stream is opened; the error message still
            // carries the position.
            SuningLog.e(TAG, e);
            SuningLog.e(TAG, e);
            Message msg = Message.obtain();
            msg.arg1 = position;
            msg.what = VOICE_DOWNLOAD_ERROR;
            handler.sendMessage(msg);
            try {
                file.deleteOnExit();
            } catch (Exception e1) {
                SuningLog.e(this, e1);
            }
        } catch (IOException e) {
            // A failure while connecting, reading or writing sends the error message and deletes
            // whatever part of the file was written.
            SuningLog.e(TAG, e);
            SuningLog.e(TAG, e);
            Message msg = Message.obtain();
            msg.arg1 = position;
            msg.what = VOICE_DOWNLOAD_ERROR;
            handler.sendMessage(msg);
            try {
                file.delete();
            } catch (Exception e1) {
                SuningLog.e(this, e1);
            }
        } finally {
            // The streams and the connection are closed on every path, including after a stop or
            // an error.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    SuningLog.e(TAG, e);
                    SuningLog.e(TAG, e);
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    SuningLog.e(TAG, e);
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    public void run() {
        super.run();
        try {
            // Exceptions that downlaod does not handle are only logged here, so no result message
            // is sent for them.
            downlaod(serverUrl, voiceFilePath);
        } catch (Exception e) {
            SuningLog.e(TAG, e);
        }
    }

    /**
     * Can be set before run starts, but the flag is read only after a chunk arrives, so the
     * connection is still made.
     */
    public void setStop(boolean isStop) {
        this.isStop = isStop;
    }

}
