package com.dorsaza.upos.sdk.pinpad;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * MAC algorithm.
 */
public enum MacAlgModeEnum implements SDKInterface {
    ECB(0),
    CBC(1);

    private final int value;

    MacAlgModeEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
