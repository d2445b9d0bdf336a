/*
 * Declares what a player offers: live view with a callback, playback of a record file or a
 * Calendar range with pause, resume and seek, sound on and off, Bitmap capture, and voice talk.
 */
package com.hikvision.tpopensdk.base;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.hikvision.tpopensdk.play.OnRealPlayCallback;
import com.hikvision.tpopensdk.play.OnVoiceTalkCallback;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.Calendar;

public interface TPPlayer {
    Bitmap capture();

    boolean closeSound();

    /**
     * Returns Object, so callers must cast to the implementation's own player type.
     */
    Object getPlayer();

    boolean openSound();

    void pausePlayback();

    void resumePlayback();

    void seekPlayback(Calendar calendar);

    void setPlayBackHandler(Handler handler);

    void setPlayerView(SurfaceHolder surfaceHolder);

    void startPlayback(EZDeviceRecordFile eZDeviceRecordFile);

    void startPlayback(Calendar calendar, Calendar calendar2);

    boolean startRealPlay(OnRealPlayCallback onRealPlayCallback);

    void startVoiceTalk(OnVoiceTalkCallback onVoiceTalkCallback);

    void stopPlayback();

    boolean stopRealPlay();

    void stopVoiceTalk();
}
