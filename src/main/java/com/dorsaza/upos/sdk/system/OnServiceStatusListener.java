package com.dorsaza.upos.sdk.system;


public interface OnServiceStatusListener {
    void onStatus(int status);
}
