package com.dorsaza.upos.sdk.network;


public interface OnOpenNetworkListener {
    void onOpenResult(int result);
}
