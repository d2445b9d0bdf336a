package com.dorsaza.upos.sdk.modem;


public interface OnModemDialListener {
    void onConnectResult(int result);
}
