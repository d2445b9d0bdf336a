package com.dorsaza.upos.sdk.emv;


public interface OnGetEcBalanceListener {
    void onGetBalance(int code, byte[] data);
}
