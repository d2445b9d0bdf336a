package com.dorsaza.upos.uapi.device.pinpad;

/**
 * Which DUKPT key serial number (KSN) to increase, as its int code (0-2).
 */
public class KsnType {
    private final int type;

    public KsnType(int type) {
        this.type = type;
    }

    public int toInt() {
        return type;
    }
}
