package com.mivaro.oneplayer.commonutils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.WindowManager;

public class PlayerUtil {

    /** Sets the music volume to the given share (0..1) of its maximum. */
    public static void setSystemVolume(Context context, float percent) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return;
        }
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = Math.round(Math.max(0f, Math.min(1f, percent)) * max);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    /** Sets the window brightness (0..1) of the activity. */
    public static void setPlayerBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(0.01f, Math.min(1f, brightness));
        activity.getWindow().setAttributes(lp);
    }
}
