package com.dorsaza.upos.sdk.emv;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Card interface an EMV transaction runs on.
 */
public enum EmvChannelTypeEnum implements SDKInterface {
    CONTACT(0),
    CONTACTLESS(1);

    private final int value;

    EmvChannelTypeEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
