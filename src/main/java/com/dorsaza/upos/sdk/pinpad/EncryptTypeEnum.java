package com.dorsaza.upos.sdk.pinpad;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Single or triple DES.
 */
public enum EncryptTypeEnum implements SDKInterface {
    DES(0),
    TDES(1);

    private final int value;

    EncryptTypeEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
