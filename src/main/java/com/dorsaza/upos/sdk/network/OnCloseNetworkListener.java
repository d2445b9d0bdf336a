package com.dorsaza.upos.sdk.network;


public interface OnCloseNetworkListener {
    void onCloseResult(int result);
}
