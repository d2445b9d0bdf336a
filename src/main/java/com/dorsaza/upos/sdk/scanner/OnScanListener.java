package com.dorsaza.upos.sdk.scanner;


public interface OnScanListener {
    void onScanResult(int resultCode, byte[] barcode);
}
