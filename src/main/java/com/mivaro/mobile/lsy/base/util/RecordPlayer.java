/*
 * Plays a voice recording from a local file path, using itself as the MediaPlayer. play sets the
 * source and the error listener, prepares asynchronously and starts once preparation completes.
 * stopPlayer releases the player, so an instance cannot be reused after it; pausePlayer only acts
 * while playing.
 */
package com.mivaro.mobile.lsy.base.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;

public class RecordPlayer extends MediaPlayer {
    private static final String TAG = RecordPlayer.class.getSimpleName();
    /**
     * Held only to show the error toast.
     */
    private Context mContext;

    public RecordPlayer(Context context){
        this.mContext = context;
    }

    /**
     * mediaPlayer准备监听
     */
    private void setOnPreparedListener() {
        this.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                start();
            }
        });
    }

    /**
     * 开始播放语音
     */
    public void play(String strSoundUrl) {
        try {
            File file = new File(strSoundUrl);
            // A missing file returns silently, with no source or listener set.
            if (!file.exists()) {
                return;
            }
            // setDataSource is valid only in the idle state, so a second play on the same instance
            // throws IllegalStateException, which is caught and logged below.
            this.setDataSource(strSoundUrl);
            setOnErrorListener();
            this.prepareAsync();// 准备工作
            setOnPreparedListener();
        } catch (Exception e) {
            SuningLog.e(TAG, e);
        }

    }

    /**
     * 停止播放语音
     */
    public void stopPlayer() {
        try {
            // stop throws IllegalStateException when the player was never prepared; catching it
            // lets reset and release still run.
            this.stop();
        } catch (IllegalStateException e) {
            SuningLog.e(TAG, e);
        }
        this.reset(); // 重置
        this.release();

    }
    /**
     * 暂停播放语音
     */
    public void pausePlayer(){
        try {
            if(isPlaying()){
                this.pause();
            }
        }catch (Exception e){
            SuningLog.e(TAG, e);
        }

    }

    /**
     * 错误监听
     */
    public void setOnErrorListener() {
        super.setOnErrorListener(new OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(mContext, String.format("播放器错误   %s", what), Toast.LENGTH_SHORT).show();
                // Returning false tells MediaPlayer the error was not handled, so it goes on to
                // call any OnCompletionListener.
                return false;
            }
        });
    }
}
