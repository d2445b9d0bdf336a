package com.mivaro.oneplayer.carrier;

import com.zalnera.sdk.carrieroperator.status.ConfirmStatus;

public interface ICarrierCallBack {
    void onStatusChanged(ConfirmStatus status);
}
