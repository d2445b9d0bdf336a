package com.dorsaza.upos.sdk.pinpad;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Built-in or external pin pad.
 */
public enum PinPadTypeEnum implements SDKInterface {
    INNER(0),
    OUTER(1);

    private final int value;

    PinPadTypeEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
