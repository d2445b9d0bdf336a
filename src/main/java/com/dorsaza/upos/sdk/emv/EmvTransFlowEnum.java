package com.dorsaza.upos.sdk.emv;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * EMV processing flow: full transaction or simplified (balance/log) flow.
 */
public enum EmvTransFlowEnum implements SDKInterface {
    FULL(0),
    SIMPLE(1);

    private final int value;

    EmvTransFlowEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
