package com.mivaro.oneplayer.control.control.own.ad;

public interface IMidAdControl extends IAdControl {
    void cancelTimer();

    void setSeekByUser(boolean seekByUser);
}
