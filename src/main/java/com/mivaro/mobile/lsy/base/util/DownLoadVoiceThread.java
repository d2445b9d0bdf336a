/*
 * Downloads one audio file from a URL to a local path on its own thread and reports the result to
 * a Handler. The caller builds the thread with a handler, a position index, the URL and the target
 * path, then starts it. run calls downlaod, which streams the response body in 1 KB chunks to the
 * file. The handler gets VOICE_DOWNLOAD_SUCCESS or VOICE_DOWNLOAD_ERROR with the position in arg1.
 * setStop, called from another thread, cancels the copy between chunks and suppresses the success
 * message.
 */
package com.mivaro.mobile.lsy.base.util;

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
 * 根据对应的url, 把音频下载到相应的本地路径下
 *
 */

public class DownLoadVoiceThread extends Thread {

    private static final String TAG = DownLoadVoiceThread.class.getSimpleName();
    private String serverUrl = "";
    private String voiceFilePath = "";
    /**
     * Caller-side index, echoed back in each message's arg1 so the receiver can tell which item
     * finished.
     */
    private int position;
    private Handler handler;
    /**
     * Volatile so that a stop flag written from another thread is seen by the copy loop.
     */
    private volatile boolean isStop;

    public DownLoadVoiceThread(Handler handler, int position, String serverUrl, String voiceFilePath) {
        super("\u200bcom.suning.mobile.lsy.base.util.DownLoadVoiceThread");
        this.handler = handler;
        this.serverUrl = serverUrl;
        this.position = position;
        this.voiceFilePath = voiceFilePath;
    }

    /**
     * Message.what codes for the handler; arg1 always carries the position.
     */
    public static final int VOICE_DOWNLOAD_SUCCESS = 1;
    public static final int VOICE_PLAY_DONE = 2;
    public static final int VOICE_DOWNLOAD_ERROR = 3;

    /**
     * 下载音频文件到本地路径
     *
     * @param urlStr    音频地址
     * @param fileSDUrl 本地保存路径
     */
    private void downlaod(String urlStr, String fileSDUrl) {
        File file = new File(fileSDUrl);
        OutputStream output = null;
        HttpURLConnection ucon = null;
        InputStream is = null;

        try {
            URL url = new URL(urlStr);
            ucon = (HttpURLConnection) url.openConnection();
            // Asking for identity encoding keeps the body uncompressed, so the bytes written are
            // the file itself.
            ucon.setRequestProperty("Accept-Encoding", "identity");
            SuningLog.i(TAG, String.format("downlaoding, urlStr:[%s], fileSDUrl:[%s]", urlStr, fileSDUrl));
            /*
             * Define InputStreams to read from the URLConnection.
             */

            ucon.connect();
            is = ucon.getInputStream();
            output = new FileOutputStream(file);
            /*
             * Read bytes to the Buffer until there is nothing more to read(-1).
             */
            int current = 0;
            byte[] bytes = new byte[1024];
            // read returns -1 at end of stream; each pass writes exactly the count read, so a
            // short last chunk is not padded.
            while ((current = is.read(bytes)) != -1) {
                // Checked before each write, so a stop takes effect within one chunk of data.
                if (isStop) {
                    // The partial file is deleted at once.
                    file.delete();
                    break;
                }
                output.write(bytes, 0, current);
            }

            output.flush();

            // A stopped download sends no message at all, neither success nor error.
            if (!isStop) {
                Message msg = Message.obtain();
                msg.arg1 = position;
                msg.what = VOICE_DOWNLOAD_SUCCESS;
                handler.sendMessage(msg);
            }

        } catch (MalformedURLException ex) {
            SuningLog.e(TAG, ex);
            SuningLog.e(TAG, ex);
            // On failure the handler gets VOICE_DOWNLOAD_ERROR with the same position, and a
            // partial file is deleted.
            Message msg = Message.obtain();
            msg.arg1 = position;
            msg.what = VOICE_DOWNLOAD_ERROR;
            handler.sendMessage(msg);
            try {
                // The URL failed to parse before the file was opened, so nothing was written here;
                // deletion is only scheduled for when the VM exits.
                file.deleteOnExit();
            } catch (Exception e) {
                SuningLog.e(this, e);
            }
        } catch (IOException ex) {
            // Covers connection, read and write failures once the URL is valid.
            SuningLog.e(TAG, ex);
            SuningLog.e(TAG, ex);
            Message msg = Message.obtain();
            msg.arg1 = position;
            msg.what = VOICE_DOWNLOAD_ERROR;
            handler.sendMessage(msg);
            try {
                // Removes whatever part of the file was already written.
                file.delete();
            } catch (Exception e) {
                SuningLog.e(this, e);
            }
        } finally {
            // Cleanup runs on every path: the output is closed, then the input, then the
            // connection is dropped.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ex) {
                    SuningLog.e(TAG, ex);
                    SuningLog.e(TAG, ex);
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                    SuningLog.e(TAG, ex);
                }
            }
            if (ucon != null) {
                ucon.disconnect();
            }
        }
    }

    @Override
    public void run() {
        // No Runnable was passed to the constructor, so super.run does nothing.
        super.run();
        // Catches runtime errors, such as a null handler, so the thread ends with a log line
        // instead of an uncaught exception.
        try {
            downlaod(serverUrl, voiceFilePath);
        } catch (Exception e) {
            SuningLog.e(TAG, e);
        }

    }

    /**
     * Can be called from any thread; the loop notices the flag at the next chunk.
     */
    public void setStop(boolean isStop) {
        this.isStop = isStop;
    }

}
