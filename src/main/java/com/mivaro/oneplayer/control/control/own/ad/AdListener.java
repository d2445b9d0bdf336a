package com.mivaro.oneplayer.control.control.own.ad;

public interface AdListener {
    void onAdStart();

    void onAdApiPreLoadComplete();

    void onLastAdWillEnd();

    void onAdEnd();
}
