/*
 * Plays a recording file with MediaPlayer. play sets the source, prepares asynchronously and
 * starts playback in the prepared callback, and errors show a toast. pausePlayer and stopPlayer
 * end playback, and playback can be resumed only after pausePlayer.
 */
package com.mivaro.mobile.lsy.sales.common.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;

public class RecordPlayer extends MediaPlayer {
    private static final String TAG = RecordPlayer.class.getSimpleName();

    private Context mContext;

    public RecordPlayer(Context context) {
        mContext = context;
    }

    /** 设置播放器准备事件 */
    private void setOnPreparedListener() {
        // Starting from the prepared callback means start() runs only after prepareAsync has
        // finished.
        setOnPreparedListener(new OnPreparedListener( ) {
            @Override
            public void onPrepared(MediaPlayer mp) {
                start();
            }
        });
    }

    /** 暂停播放器，未完成播放后可以恢复播放 */
    public void pausePlayer() {
        try {
            // Thanks to the isPlaying check, pausing a player that is not playing does nothing; a
            // player in an error or released state throws, and that exception is logged.
            if (isPlaying())
                pause();// 暂停播放
        } catch (Exception e) {
            SuningLog.e(TAG, e);

        }
    }

    /** 通过录音文件路径，获得录音文件进行播放 */
    public void play(String path) {
        try {
            File file = new File(path);
            // A missing file does nothing and shows no toast. Calling play again on a player that
            // already has a source makes setDataSource throw IllegalStateException, which is
            // logged.
            if (file.exists()) {
                // 调用数据源设置
                setDataSource(path);
                // 设置播放错误回调
                setOnErrorListener();
                // 准备
                prepareAsync();
                // 准备就绪设置播放，不触发则不会播放
                setOnPreparedListener();
            }
        }catch (Exception e) {
            SuningLog.e(TAG, e);

        }
    }

    /** 设置播放错误提示 */
    public void setOnErrorListener() {
        super.setOnErrorListener(new OnErrorListener( ) {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(mContext,
                        String.format("播放器错误   %s", what), Toast.LENGTH_SHORT).show();
                // Returning false reports the error as unhandled, so MediaPlayer then calls any
                // completion listener.
                return false;
            }
        });
    }

    /** 结束播放器 ，未完成播放后不可以恢复播放*/
    public void stopPlayer() {
        // After release() this instance cannot be used again.
        try {
            // stop throws IllegalStateException when playback was never prepared; catching it lets
            // reset and release still run.
            stop();// 停止播放
        } catch (IllegalStateException e) {
            SuningLog.e(TAG, e);
        }
        reset();// 恢复默认状态
        release();// 释放播放器
    }

}
