package com.dorsaza.upos.sdk.pinpad;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Working key kinds: PIN, MAC and track data keys.
 */
public enum WorkKeyTypeEnum implements SDKInterface {
    PINKEY(0),
    MACKEY(1),
    TDKEY(2);

    private final int value;

    WorkKeyTypeEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
