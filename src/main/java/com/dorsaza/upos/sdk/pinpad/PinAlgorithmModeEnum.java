package com.dorsaza.upos.sdk.pinpad;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * PIN block format (ISO 9564).
 */
public enum PinAlgorithmModeEnum implements SDKInterface {
    ISO9564FMT1(1),
    ISO9564FMT2(2),
    ISO9564FMT3(3);

    private final int value;

    PinAlgorithmModeEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
