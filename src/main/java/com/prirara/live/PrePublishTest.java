package com.prirara.live;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;

import com.didiglobal.booster.instrument.ShadowThread;
import com.prirara.media.MediaRTMPChannel;
import com.prirara.utils.IEvent;

import java.io.IOException;
import java.io.InputStream;

public class PrePublishTest {
    /**
     * These values go into the "arg1" entry; negative ones mark failures, while a finished run
     * puts its frame count there instead.
     */
    public static final int EVENT_MSG_NETWORK = 1;
    public static final int EVENT_MSG_URL_NONE = -2;
    public static final int EVENT_MSG_ASSETS_ERROR = -3;
    public static final int EVENT_MSG_RTMP_OPEN_ERROR = -4;
    public static final int EVENT_MSG_RTMP_WRITE_ERROR = -5;

    public static final String EVENT_INFO = "info";
    public static final String EVENT_URL = "url";
    public static final String EVENT_ARG1 = "arg1";
    public static final String EVENT_TAG = "event";

    private IEvent listener = null;
    private Context context = null;

    public PrePublishTest(IEvent listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    private String TAG = "PrePublishTest";

    /**
     * Sizes the buffer from available() and reads once; on IOException it returns null, which
     * run() reports as a lost asset.
     */
    private byte[] readAsset(String assetName) {
        AssetManager mngr = context.getAssets();

        try (InputStream stream = mngr.open(assetName)) {
            byte[] data = new byte[stream.available()];
            stream.read(data);
            return data;
        } catch (IOException e) {
            Log.e(TAG, "context.getAssets() error");
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Every bundle carries event = 1, the code or frame count, a text and the URL; nothing is sent
     * when there is no listener.
     */
    private void notifyEvent(int arg1, String info, String url) {
        if (listener != null) {
            Bundle b = new Bundle();
            b.putInt(EVENT_TAG, 1);
            b.putInt(EVENT_ARG1, arg1);
            b.putString(EVENT_INFO, info);
            b.putString(EVENT_URL, url);
            listener.onEvent(b);
        }
    }

    /**
     * Fields are filled in by test() before the thread starts.
     */
    class Publisher extends Thread {
        public String url = null;
        public boolean stopped = false;
        /**
         * 0 sends each buffer whole, 1 sends half, any other value a third; for example, a
         * 9000-byte buffer with 2 sends 3000 bytes.
         */
        public int sizeDivisor = 0;
        public int durationSec = 0;

        Publisher() {
            super("\u200bcom.magic.live.PrePublishTest$Publisher");
        }

        @Override
        public void run() {
            if (url == null) {
                Log.e(TAG, "url == null");
                notifyEvent(EVENT_MSG_URL_NONE, "rtmp url is null", "null");
                return;
            }

            byte[] sps_data = readAsset("spspps.264");

            if (sps_data == null) {
                Log.e(TAG, "sps_data error");
                notifyEvent(EVENT_MSG_ASSETS_ERROR, "spspps.264 lost", url);
                return;
            }

            byte[] i_data = readAsset("I.264");

            if (i_data == null) {
                notifyEvent(EVENT_MSG_ASSETS_ERROR, "I.264 lost", url);
                Log.e(TAG, "i_data error");
                return;
            }
            byte[] p_data = readAsset("P.264");

            if (p_data == null) {
                notifyEvent(EVENT_MSG_ASSETS_ERROR, "P.264 lost", url);
                Log.e(TAG, "p_data error");
                return;
            }

            MediaRTMPChannel channel = new MediaRTMPChannel();

            // Any nonzero return is a failure; the channel is closed and the code is reported.
            int ret = channel.open_test(url, 0);
            if (ret != 0) {
                notifyEvent(EVENT_MSG_RTMP_OPEN_ERROR, "connect to server error:" + ret, url);
                Log.e(TAG, "open_test error:" + ret);
                channel.close();
                return;
            }

            // ts is a millisecond media timestamp passed twice per send; the modulo keeps its low
            // 32 bits before the int cast.
            long ts = 0;
            // started is in microseconds; diffTime divides by 1000 again to get milliseconds.
            long started = System.nanoTime() / 1000;
            if ((ret = channel.sendVideo(sps_data, sps_data.length, (int) (ts % (0x100000000L)), (int) (ts % (0x100000000L)))) != 0) {
                notifyEvent(EVENT_MSG_RTMP_WRITE_ERROR, "sk write error:" + ret, url);
                Log.e(TAG, "sendVideo pps sps:" + ret);
                channel.close();
                return;
            }
            int frameCount = 0;

            while (!stopped) {
                if (((ret = channel.sendVideo(i_data, sizeDivisor == 0 ? i_data.length : sizeDivisor == 1 ? i_data.length / 2 : i_data.length / 3,
                        (int) (ts % (0x100000000L)), (int) (ts % (0x100000000L)))) != 0)) {
                    Log.e(TAG, "sendVideo i frame:" + ret);
                    notifyEvent(EVENT_MSG_RTMP_WRITE_ERROR, "sk write error:" + ret, url);
                    channel.close();
                    return;
                }
                frameCount++;


                long diffTime = (System.nanoTime() / 1000 - started) / 1000;

                // With durationSec = 5 the run ends once 5000 ms have passed, at roughly 125
                // frames at 40 ms each, minus send time.
                if (diffTime >= durationSec * 1000) {
                    Log.e(TAG, "diffTime:" + diffTime);
                    notifyEvent(frameCount, "the frame counts already send for timeset", url);
                    channel.close();
                    return;
                }
                try {
                    // The 40 ms pause gives about 25 frames per second; ts advances by exactly 40
                    // whatever the real elapsed time, and an interrupt is only logged.
                    Thread.sleep(40);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ts += 40;

                while (!stopped) {
                    if ((ret = channel.sendVideo(p_data, sizeDivisor == 0 ? p_data.length : sizeDivisor == 1 ? p_data.length / 2 : p_data.length / 3,
                            (int) (ts % (0x100000000L)), (int) (ts % (0x100000000L)))) != 0) {
                        Log.e(TAG, "sendVideo p frame:" + ret);
                        notifyEvent(EVENT_MSG_RTMP_WRITE_ERROR, "sk write error:" + ret, url);
                        channel.close();
                        return;
                    }
                    frameCount++;
                    diffTime = (System.nanoTime() / 1000 - started) / 1000;
                    if (diffTime >= durationSec * 1000) {
                        Log.e(TAG, "diffTime:" + diffTime);
                        notifyEvent(frameCount, "the frame counts already send for timeset", url);
                        channel.close();
                        return;
                    }
                    try {
                        Thread.sleep(40);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    ts += 40;
                }
            }
        }
    }

    /**
     * Returns at once and keeps no reference to the thread; the result arrives later through the
     * listener.
     */
    public void test(String url, int sizeDivisor, int durationSec) {
        Publisher p = new Publisher();
        p.url = url;
        p.durationSec = durationSec;
        p.sizeDivisor = sizeDivisor;
        ShadowThread.setThreadName(p, "\u200bcom.magic.live.PrePublishTest").start();
    }
}
