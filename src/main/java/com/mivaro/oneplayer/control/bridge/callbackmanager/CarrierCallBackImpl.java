package com.mivaro.oneplayer.control.bridge.callbackmanager;

import com.mivaro.oneplayer.carrier.ICarrierCallBack;
import com.mivaro.oneplayer.control.bridge.ICarrierSdkCallBack;
import com.zalnera.sdk.carrieroperator.status.ConfirmStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Passes the carrier status of a play to the app's carrier callbacks. */
public class CarrierCallBackImpl implements ICarrierCallBack {
    private final List<ICarrierSdkCallBack> callbacks = new CopyOnWriteArrayList<>();

    public CarrierCallBackImpl(ICarrierSdkCallBack callback) {
        setOutCarrierCallBack(callback);
    }

    public void setOutCarrierCallBack(ICarrierSdkCallBack callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void clearCarrierCallBack(ICarrierSdkCallBack callback) {
        callbacks.remove(callback);
    }

    @Override
    public void onStatusChanged(ConfirmStatus status) {
        for (ICarrierSdkCallBack callback : callbacks) {
            callback.onStatusChanged(status);
        }
    }
}
