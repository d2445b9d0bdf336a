package com.mivaro.oneplayer.control.bridge;

import com.zalnera.sdk.carrieroperator.status.ConfirmStatus;

public interface ICarrierSdkCallBack {
    void onStatusChanged(ConfirmStatus status);
}
