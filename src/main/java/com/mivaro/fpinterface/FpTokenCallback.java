package com.mivaro.fpinterface;

public interface FpTokenCallback {

    void onSuccess(String token);

    void onFail(String message);
}
