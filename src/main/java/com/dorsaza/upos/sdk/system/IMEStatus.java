package com.dorsaza.upos.sdk.system;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Soft keyboard (IME) on or off, sent to the service as 0 or 1.
 */
public enum IMEStatus implements SDKInterface {
    OFF(0),
    ON(1);

    private final int value;

    IMEStatus(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
