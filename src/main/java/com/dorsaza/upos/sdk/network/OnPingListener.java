package com.dorsaza.upos.sdk.network;


public interface OnPingListener {
    void onPingResult(int result);
}
