package com.dorsaza.upos.sdk.printer;


public interface OnPrintResultListener {
    void onPrintResult(int result);
}
