package com.mivaro.fpinterface;

public interface FpInitCallback {

    void onSuccess(DeviceFpInter deviceFpInter);

    void onFail(String message);
}
