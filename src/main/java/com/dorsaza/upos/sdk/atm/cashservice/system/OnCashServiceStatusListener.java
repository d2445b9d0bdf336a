package com.dorsaza.upos.sdk.atm.cashservice.system;

/**
 * State of the cash device service. onStatus reports the binding: 0 connected, 1 not available
 * or lost; the other two report the device's init and open-content results.
 */
public interface OnCashServiceStatusListener {
    void onStatus(int status);

    void onInitStatus(int status);

    void onOpenContentStatus(int status);
}
