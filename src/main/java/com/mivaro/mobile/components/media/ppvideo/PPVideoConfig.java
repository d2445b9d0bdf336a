package com.mivaro.mobile.components.media.ppvideo;

/**
 * State of the video player SDK shared by the video views.
 */
public final class PPVideoConfig {

    /** Set once the player SDK was initialised (PlayerHelper.initPlayer). */
    public static volatile boolean mIsInit;

    private PPVideoConfig() {
    }
}
