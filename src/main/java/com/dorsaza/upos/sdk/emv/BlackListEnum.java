package com.dorsaza.upos.sdk.emv;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Whether the card was found on the black list during terminal risk management.
 */
public enum BlackListEnum implements SDKInterface {
    NOT_IN(0),
    IN(1);

    private final int value;

    BlackListEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
