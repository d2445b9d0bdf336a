/*
 * Wraps an EZPlayer behind the TPPlayer interface, forwarding capture, sound, real-time play,
 * playback and voice talk calls whenever a player is present. The constructor installs a Handler
 * on the wrapped player, so its status messages reach a callback table that turns preparation
 * steps into progress percentages for the real-play listener and voice talk results into
 * voice-talk listener calls. Listeners are stored by startRealPlay and startVoiceTalk and read
 * only when messages arrive.
 */
package com.hikvision.tpopensdk.play;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import com.hikvision.tpopensdk.base.TPPlayer;
import com.hikvision.tpopensdk.util.P;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.Calendar;

/**
 * 默认实时播放器封装
 */
public class DefaultTPPlayer implements TPPlayer {

    /**
     * Code the callback table consumes without any action.
     */
    public static final int MSG_PLAY_UI_UPDATE = 200;

    private EZPlayer player;
    private OnRealPlayCallback onRealPlayCallback;
    private OnVoiceTalkCallback onVoiceTalkCallback;
    /**
     * Dispatches the player's messages by msg.what and runs on the thread whose Looper the Handler
     * was built on.
     */
    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Progress rises 20 on code 100, 40 on 125, 60 on 126, 80 on 127, and 100 on
                // success (102).
                case 100:
                    // 播放准备进度
                    if (onRealPlayCallback != null) {
                        onRealPlayCallback.onPrepareProgress(20);
                    }
                    break;
                case 102:
                    // 播放成功
                    if (onRealPlayCallback != null) {
                        onRealPlayCallback.onPrepareProgress(100);
                        onRealPlayCallback.onRealPlaySuccess();
                    }
                    // Sound is opened on every success, even with no listener registered.
                    openSound();
                    break;
                case 103:
                    // 播放失败
                    if (onRealPlayCallback != null) {
                        // arg1 carries the error code handed to the listener.
                        onRealPlayCallback.onRealPlayError(msg.arg1);
                    }
                    break;
                case 113:
                    P.i("MSG_REALPLAY_VOICETALK_SUCCESS");
                    if (onVoiceTalkCallback != null) {
                        onVoiceTalkCallback.onVoiceTalkSuccess();
                    }
                    break;
                case 114:
                    P.i("MSG_REALPLAY_VOICETALK_FAIL");
                    if (onVoiceTalkCallback != null) {
                        onVoiceTalkCallback.onVoiceTalkFail(msg.arg1);
                        // Fail and stop clear the voice-talk listener, so it gets at most one
                        // ending event per startVoiceTalk; success keeps it.
                        onVoiceTalkCallback = null;
                    }
                    break;
                case 115:
                    P.i("MSG_REALPLAY_VOICETALK_STOP");
                    if (onVoiceTalkCallback != null) {
                        onVoiceTalkCallback.onVoiceTalkStop();
                        onVoiceTalkCallback = null;
                    }
                    break;
                // This code and 124 are dropped silently, while unknown codes are logged.
                case MSG_PLAY_UI_UPDATE:
                    break;
                case 124:
                    break;
                case 125:
                    // 播放准备进度
                    if (onRealPlayCallback != null) {
                        onRealPlayCallback.onPrepareProgress(40);
                    }
                    break;
                case 126:
                    if (onRealPlayCallback != null) {
                        onRealPlayCallback.onPrepareProgress(60);
                    }
                    break;
                case 127:
                    if (onRealPlayCallback != null) {
                        onRealPlayCallback.onPrepareProgress(80);
                    }
                    break;
                default:
                    P.i("Unknow code:msg.what=" + msg.what
                            + ",msg.arg1=" + msg.arg1);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    };

    private Handler handler;

    public DefaultTPPlayer(EZPlayer player) {
        // new Handler(callback) binds to the calling thread's Looper, so construct this on a
        // thread that has one; listeners then run on that thread.
        this.handler = new Handler(callback);
        this.player = player;
        // The player must not be null: it is used here without a check.
        player.setHandler(handler);
    }

    @Override
    public Bitmap capture() {
        // Null when there is no player, otherwise whatever capturePicture returns.
        Bitmap b = null;
        if (player != null) {
            b = player.capturePicture();
        }
        return b;
    }

    @Override
    public boolean closeSound() {
        boolean result = false;
        if (player != null) {
            result = player.closeSound();
        }
        return result;
    }

    @Override
    public boolean openSound() {
        boolean result = false;
        if (player != null) {
            result = player.openSound();
        }
        return result;
    }

    @Override
    public void pausePlayback() {
        if (player != null) {
            player.pausePlayback();
        }
    }

    @Override
    public void resumePlayback() {
        if (player != null) {
            player.resumePlayback();
        }
    }

    @Override
    public void seekPlayback(Calendar time) {
        if (player != null) {
            player.seekPlayback(time);
        }
    }

    @Override
    public void setPlayBackHandler(Handler handler) {
        if (player != null) {
            player.setHandler(handler);
        }
    }

    @Override
    public void setPlayerView(SurfaceHolder holder) {
        if (player != null) {
            player.setSurfaceHold(holder);
        }
    }

    @Override
    public void startPlayback(Calendar startTime, Calendar stopTime) {
        if (player != null) {
            player.startPlayback(startTime, stopTime);
        }
    }

    @Override
    public void startPlayback(EZDeviceRecordFile file) {
        if (player != null) {
            player.startPlayback(file);
        }
    }

    @Override
    public boolean startRealPlay(OnRealPlayCallback onRealPlayCallback) {
        // Stored before playback starts, so early progress messages find it; it is stored even
        // with no player.
        this.onRealPlayCallback = onRealPlayCallback;
        boolean result = false;
        if (player != null) {
            result = player.startRealPlay();
        }
        return result;
    }

    @Override
    public void startVoiceTalk(OnVoiceTalkCallback onVoiceTalkCallback) {
        // Replaces any earlier voice-talk listener, including one still waiting for its result.
        this.onVoiceTalkCallback = onVoiceTalkCallback;
        if (player != null) {
            player.startVoiceTalk();
        }
    }

    @Override
    public void stopPlayback() {
        if (player != null) {
            player.stopPlayback();
        }
    }

    @Override
    public boolean stopRealPlay() {
        boolean result = false;
        if (player != null) {
            result = player.stopRealPlay();
        }
        return result;
    }

    @Override
    public void stopVoiceTalk() {
        if (player != null) {
            player.stopVoiceTalk();
        }
    }

    @Override
    public EZPlayer getPlayer() {
        return player;
    }
}
