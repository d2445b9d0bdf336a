/*
 * Plays a recorded audio file by extending MediaPlayer: play sets the source, installs an error
 * toast, prepares asynchronously and starts in the prepared callback. pausePlayer pauses only
 * while playing; stopPlayer stops, resets and releases, after which the instance can't be used
 * again.
 */
package com.mivaro.mobile.study.common.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;

/**
 * mediaplayer实现录音播放功能
 */
public class RecordPlayer extends MediaPlayer {

    private static final String TAG = RecordPlayer.class.getSimpleName();
    private Context mContext;

    public RecordPlayer(Context context) {

        this.mContext = context;
    }

    /**
     * 播放
     *
     * @param recordPath 录音文件路径
     */
    public void play(String recordPath) {
        try {
            File record = new File(recordPath);
            // A missing file is skipped silently, so nothing is prepared and no callback fires.
            if (record.exists()) {
                setDataSource(recordPath);
                setOnErrorListener();
                prepareAsync();
                setOnPreparedListener();
            }
        } catch (Exception e) {
            // setDataSource throws IllegalStateException when the player is not idle, e.g. on a
            // second play without reset; such errors are only logged.
            SuningLog.e(TAG, e);
        }
    }

    private void setOnPreparedListener() {
        this.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                start();
            }
        });
    }

    /**
     * 音频格式播放不兼容时提示
     */
    public void setOnErrorListener() {
        super.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer player, int arg1, int arg2) {
                Toast.makeText(mContext, String.format("播放器错误   %s", arg1),
                        Toast.LENGTH_SHORT).show();
                // Returning false tells MediaPlayer the error was not handled, so the completion
                // listener is also called.
                return false;
            }
        });
    }

    /**
     * 暂停
     */
    public void pausePlayer() {
        try {
            if (isPlaying()) {
                pause();
            }
        } catch (Exception e) {
            SuningLog.e(TAG, e);
        }

    }

    /**
     * 停止
     */
    public void stopPlayer() {
        try {
            // stop can throw IllegalStateException in states where stopping isn't allowed;
            // catching it lets reset and release still run.
            stop();
        } catch (IllegalStateException e) {
            SuningLog.e(TAG, e);
        }

        reset();

        release();
    }

}
