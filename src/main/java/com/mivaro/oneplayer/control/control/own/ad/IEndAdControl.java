package com.mivaro.oneplayer.control.control.own.ad;

public interface IEndAdControl extends IAdControl {
    void prepareAd();

    boolean continueAd();

    boolean hasPlayed();

    void cancelTimer();
}
