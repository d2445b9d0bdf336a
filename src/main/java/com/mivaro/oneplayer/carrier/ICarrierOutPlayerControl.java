package com.mivaro.oneplayer.carrier;

public interface ICarrierOutPlayerControl {
    void carrierComplete();

    void playCarrierFt(int ft);

    void stop();

    boolean disableCarrierCheck();

    boolean netChangeResponse();
}
