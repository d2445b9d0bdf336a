package com.mivaro.oneplayer.commonutils.sniffer;

public interface OnFlowSnifferListener {
    void onSuccess();

    void onError(int what, String errMsg);
}
