package com.dorsaza.upos.sdk.network;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Wi-Fi authentication types.
 */
public enum WifiAuthTypeEnum implements SDKInterface {
    OPEN(0),
    WEP(1),
    WPA2(2),
    WPA2_PSK(3);

    private final int value;

    WifiAuthTypeEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
