/*
 * Worker thread that downloads one voice file over HTTP to a local path and reports back through a
 * Handler. run calls the download once. Success posts VOICE_DOWNLOAD_SUCCESS and a handled failure
 * posts VOICE_DOWNLOAD_ERROR, each with the item position in arg1 so the receiver knows which
 * entry it concerns. Another thread can call setStop to abandon the transfer. The partial file is
 * then removed and no success message is sent.
 */
package com.mivaro.mobile.lsy.sales.common.utils;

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

/**
 * 下载语音的线程
 */
public class DownLoadVoiceThread extends Thread {
    private static final String TAG = DownLoadVoiceThread.class.getSimpleName();

    // 下载成功播放的Handler信息
    public static final int VOICE_DOWNLOAD_SUCCESS = 1;
    // 停止播放语音
    public static final int VOICE_PLAY_DONE = 2;
    // 下载失败
    public static final int VOICE_DOWNLOAD_ERROR = 3;

    private Handler handler;

    private int position;
    private String serverUrl = "";
    private String voiceFilePath = "";
    /**
     * Volatile so that a stop set from another thread is seen by the read loop at its next chunk.
     */
    private volatile boolean isStop;

    public DownLoadVoiceThread(Handler handler, int position, String serverFileUrl, String localFilePath) {
        super("\u200bcom.suning.mobile.lsy.sales.common.utils.DownLoadVoiceThread");
        this.handler = handler;
        this.serverUrl = serverFileUrl;
        this.position = position;
        this.voiceFilePath = localFilePath;
    }

    /**
     * @param urlStr：网络路径
     * @param fileSDUrl  ：本地路径
     */
    private void downlaod(String urlStr, String fileSDUrl) {
        File file = new File(fileSDUrl);
        HttpURLConnection conn = null;
        OutputStream output = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            // Asks the server for an uncompressed body so the bytes are written to disk as
            // received.
            conn.setRequestProperty("Accept-Encoding", "identity");// 防止IOException:
            // unexpected
            // enconding,
            // got deflate
            SuningLog.i(TAG, String.format("downlaoding, urlStr:[%s], fileSDUrl:[%s]", urlStr, fileSDUrl));
            conn.connect();
            inputStream = conn.getInputStream();
            int byteRead = 0;
            output = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            while ((byteRead = inputStream.read(buffer)) != -1) {
                // Checked after each read of up to 1024 bytes, so a stop takes effect within one
                // chunk: the file is deleted and the loop ends.
                if (isStop) {
                    // 异常终止，则删除该文件
                    file.delete();
                    break;
                }
                output.write(buffer, 0, byteRead);
            }
            output.flush();

            // A stop seen in the loop, or set just after it, suppresses the success message.
            if (!isStop) {
                Message msg = Message.obtain();
                msg.what = VOICE_DOWNLOAD_SUCCESS;
                msg.arg1 = position;
                handler.sendMessage(msg);
            }

        } catch (MalformedURLException e) {
            SuningLog.e(TAG, e);
            SuningLog.e(TAG, e);
            Message msg = Message.obtain();
            msg.what = VOICE_DOWNLOAD_ERROR;
            msg.arg1 = position;
            handler.sendMessage(msg);

            try {
                file.deleteOnExit();
            } catch (Exception ex) {
                SuningLog.e(this, ex);

            }
        } catch (IOException e) {
            SuningLog.e(TAG, e);
            SuningLog.e(TAG, e);
            Message msg = Message.obtain();
            msg.what = VOICE_DOWNLOAD_ERROR;
            msg.arg1 = position;
            handler.sendMessage(msg);

            try {
                file.delete();
            } catch (Exception ex) {
                SuningLog.e(this, ex);
            }

        } finally {
            // Streams are closed and the connection dropped whether the download finished, stopped
            // or failed.
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                SuningLog.e(TAG, e);
                SuningLog.e(TAG, e);
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                SuningLog.e(TAG, e);
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    public void run() {
        super.run();
        // 下载
        try {
            // Runtime exceptions escaping downlaod are only logged, so the handler gets no message
            // for them.
            downlaod(serverUrl, voiceFilePath);
        } catch (Exception e) {
            SuningLog.e(TAG, e);
        }
    }

    public void setStop(boolean stop) {
        this.isStop = stop;
    }
}
