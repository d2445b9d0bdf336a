// Stand-in for the EZVIZ player (EZVIZ open SDK, not on Maven Central). No video is played:
// real play and voice talk answer with their failure messages (103, 114) on the given Handler.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.Calendar;

public class EZPlayer {
    private static final int MSG_REALPLAY_PLAY_FAIL = 103;
    private static final int MSG_REALPLAY_VOICETALK_FAIL = 114;
    private static final int ERROR_UNAVAILABLE = -1;

    private Handler handler;

    EZPlayer() {
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
    }

    public boolean startRealPlay() {
        fail(MSG_REALPLAY_PLAY_FAIL);
        return false;
    }

    public boolean stopRealPlay() {
        return false;
    }

    public void startVoiceTalk() {
        fail(MSG_REALPLAY_VOICETALK_FAIL);
    }

    public void stopVoiceTalk() {
    }

    public boolean openSound() {
        return false;
    }

    public boolean closeSound() {
        return false;
    }

    public Bitmap capturePicture() {
        return null;
    }

    public void startPlayback(Calendar startTime, Calendar stopTime) {
    }

    public void startPlayback(EZDeviceRecordFile file) {
    }

    public void pausePlayback() {
    }

    public void resumePlayback() {
    }

    public void seekPlayback(Calendar time) {
    }

    public void stopPlayback() {
    }

    private void fail(int what) {
        if (handler != null) {
            handler.obtainMessage(what, ERROR_UNAVAILABLE, 0).sendToTarget();
        }
    }
}
