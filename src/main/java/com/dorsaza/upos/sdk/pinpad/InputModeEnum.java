package com.dorsaza.upos.sdk.pinpad;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Pin pad text input shown in plain or masked.
 */
public enum InputModeEnum implements SDKInterface {
    PLAIN(0),
    PWD(1);

    private final int value;

    InputModeEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
