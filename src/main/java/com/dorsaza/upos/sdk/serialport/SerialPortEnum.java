package com.dorsaza.upos.sdk.serialport;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Serial ports of the terminal.
 */
public enum SerialPortEnum implements SDKInterface {
    COM1(1),
    COM2(2),
    COM3(3),
    COM4(4);

    private final int value;

    SerialPortEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
