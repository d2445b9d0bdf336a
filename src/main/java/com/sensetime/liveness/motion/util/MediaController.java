package com.sensetime.liveness.motion.util;

import android.content.Context;
import android.media.MediaPlayer;

import com.sensetime.sample.common.motion.R;

/**
 * Plays the spoken prompt for a liveness motion; only one prompt plays at a time.
 */
public class MediaController {

    private static MediaController instance;

    private MediaPlayer player;

    public static synchronized MediaController getInstance() {
        if (instance == null) {
            instance = new MediaController();
        }
        return instance;
    }

    /**
     * motion: 0 blink, 1 open mouth, 2 nod, 3 shake head (the SDK's motion codes).
     */
    public synchronized void playNotice(Context context, int motion) {
        release();
        int resId;
        switch (motion) {
            case 0:
                resId = R.raw.common_notice_blink;
                break;
            case 1:
                resId = R.raw.common_notice_mouth;
                break;
            case 2:
                resId = R.raw.common_notice_nod;
                break;
            case 3:
                resId = R.raw.common_notice_yaw;
                break;
            default:
                return;
        }
        player = MediaPlayer.create(context, resId);
        if (player != null) {
            player.setLooping(true);
            player.start();
        }
    }

    public synchronized void release() {
        if (player == null) {
            return;
        }
        player.stop();
        player.release();
        player = null;
    }
}
