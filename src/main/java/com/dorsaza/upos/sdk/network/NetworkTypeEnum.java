package com.dorsaza.upos.sdk.network;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Network interfaces of the terminal.
 */
public enum NetworkTypeEnum implements SDKInterface {
    GPRS(0),
    LAN(1),
    WIFI(2);

    private final int value;

    NetworkTypeEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
