package com.dorsaza.upos.sdk.card.m1;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * M1 sector key A or B.
 */
public enum KeyTypeEnum implements SDKInterface {
    KEY_A(0),
    KEY_B(1);

    private final int value;

    KeyTypeEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
