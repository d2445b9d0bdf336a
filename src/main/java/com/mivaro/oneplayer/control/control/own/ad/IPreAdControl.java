package com.mivaro.oneplayer.control.control.own.ad;

public interface IPreAdControl extends IAdControl {
    boolean continueAd();

    void changeScreenType(int screenType);
}
