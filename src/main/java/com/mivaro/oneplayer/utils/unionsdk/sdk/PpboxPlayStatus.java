package com.mivaro.oneplayer.utils.unionsdk.sdk;

/** Player state reported to the P2P (ppbox) engine so that it can pace its downloading. */
public class PpboxPlayStatus {
    public static final int PPBOX_CLOSED = 0;
    public static final int PPBOX_PLAYING = 1;
    public static final int PPBOX_BUFFERING = 2;
    public static final int PPBOX_PAUSED = 3;

    public final int status;

    public PpboxPlayStatus(int status) {
        this.status = status;
    }
}
