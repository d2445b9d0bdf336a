/*
 * A MediaPlayer that plays a local audio file. `play` sets the source and error handler and
 * prepares asynchronously, and playback starts from the prepared callback. `stopPlayer` stops,
 * resets and releases the player, so an instance cannot play again afterwards.
 */
package com.mivaro.mobile.pscassistant.common.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;

public class RecordPlayer extends MediaPlayer {
    private Context context;
    private static final String LOG_TAG = RecordPlayer.class.getSimpleName();

    public RecordPlayer(Context context) {
        this.context = context;
    }

    public void play(String url) {
        try {
            File file = new File(url);
            // A missing file is skipped silently, with no error shown.
            if (file.exists()) {
                setDataSource(url);
                setOnErrorListener();
                prepareAsync();
                bindPreparedListener();
            }
        } catch (Exception e) {
            SuningLog.e(LOG_TAG, e);
        }

    }

    /**
     * prepare之后开始播放
     */
    private void bindPreparedListener() {
        setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                start();
            }
        });
    }


    public void pausePlayer() {
        try {
            // `isPlaying` can throw IllegalStateException on a released player, which the catch
            // absorbs.
            if (this.isPlaying()) {
                pause();
            }
        } catch (Exception e) {
            SuningLog.e(LOG_TAG, e);
        }

    }

    public void stopPlayer() {
        try {
            // `stop` throws in states such as idle; catching it ensures `reset` and `release`
            // still run.
            stop();
        } catch (IllegalStateException e) {
            SuningLog.e(LOG_TAG, e);
        }
        reset();
        release();
    }

    public void setOnErrorListener() {
        super.setOnErrorListener(new OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int arg2) {
                // Returning false makes MediaPlayer call the OnCompletionListener after an error.
                Toast.makeText(context, String.format("播放器错误   %s", what),
                        Toast.LENGTH_SHORT).show();
                return false;
            }
        });
    }

}
