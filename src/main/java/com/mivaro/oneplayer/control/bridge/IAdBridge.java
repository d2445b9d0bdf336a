package com.mivaro.oneplayer.control.bridge;

public interface IAdBridge {
    void setAdCallBack(int adType, IAdStatusCallback adStatusCallback);

    boolean isAdPlaying(int adType);

    void requestEndAd();

    void startEndAd();

    void seekAd(int seektime);

    void setAdVolume(float volume);

    void performClickAd(int adType);

    void onClickAdResult(boolean isSuccess, int adType);

    void stopAd(int adType);

    void stopAd(int adType, int reason);

    void destroyAd(int adType);

    void destroyAd(int adType, int reason);
}
