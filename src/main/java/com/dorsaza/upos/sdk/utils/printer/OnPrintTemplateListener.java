package com.dorsaza.upos.sdk.utils.printer;


public interface OnPrintTemplateListener {
    void onPrint(int result);
}
