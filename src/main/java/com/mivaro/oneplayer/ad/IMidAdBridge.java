package com.mivaro.oneplayer.ad;

/** The mid-roll ad position: triggered by the main video position. */
public interface IMidAdBridge extends IAdBridge {
    void trigger(int currentPos);

    void setSeekByUser(boolean seekByUser);

    boolean isInPreCountDown();
}
