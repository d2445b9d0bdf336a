package com.dorsaza.upos.sdk.pinpad;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Kind of master key loaded over the serial port.
 */
public enum MainKeyTypeEnum implements SDKInterface {
    DES(0),
    TDES(1);

    private final int value;

    MainKeyTypeEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
