package com.mivaro.payment.entity;

/**
 * State of a scan authorisation: "0" waiting, "1" scanned, "2" confirmed.
 */
public class ScanQrStatusResult {
    private String state;

    public String getState() {
        return state;
    }
}
