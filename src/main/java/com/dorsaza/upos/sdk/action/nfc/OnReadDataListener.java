package com.dorsaza.upos.sdk.action.nfc;

/**
 * Progress and result of an NFC read: a status code and a message or the data read.
 */
public interface OnReadDataListener {
    void onStatus(int status, String msg);
}
