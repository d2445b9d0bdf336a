/*
 * Wraps the platform MediaPlayer to play a local audio file. play sets the source, installs an
 * error listener that toasts the error code, prepares asynchronously and starts playback once
 * preparation completes. The pause and stop helpers catch and log state errors. stopPlayer
 * releases the player, so the instance cannot play again afterwards.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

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

    private void setOnPreparedListener() {
        setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                start();
            }
        });
    }

    public void pausePlayer() {
        try {
            if (isPlaying()) {
                pause();
            }
        } catch (Exception e) {
            SuningLog.e(TAG, e);
        }
    }

    public void play(String path) {
        try {
            File file = new File(path);
            // A missing file is silently ignored. Calling play again on a player that already has
            // a source makes setDataSource throw, and that exception is caught and logged.
            if (file.exists()) {
                setDataSource(path);
                setOnErrorListener();
                prepareAsync();
                setOnPreparedListener();
            }
        } catch (Exception e) {
            SuningLog.e(TAG, e);
        }
    }

    public void setOnErrorListener() {
        super.setOnErrorListener(new OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                Toast.makeText(mContext,
                        String.format("播放器错误   %s", what), Toast.LENGTH_SHORT).show();
                // Returning false tells MediaPlayer the error was not handled, so a completion
                // listener, if one is set, is called.
                return false;
            }
        });
    }

    public void stopPlayer() {
        try {
            stop();
        } catch (IllegalStateException e) {
            SuningLog.e(TAG, e);
        }
        reset();
        release();
    }

}
