// Stand-in for Booster's ShadowMediaPlayer (booster-android-instrument-media-player, not on Maven
// Central; the thread instrument artifact on the classpath lacks it): the framework player.
package com.didiglobal.booster.instrument;

import android.media.MediaPlayer;

public class ShadowMediaPlayer {
    public static MediaPlayer newMediaPlayer() {
        return new MediaPlayer();
    }
}
