package com.mivaro.newpos.processor;

/**
 * State of a network print job; resultMessage tells why a failed job ("3") failed.
 */
public class NetPrintStatusResult {
    private String status;
    private String resultMessage;

    public String getStatus() {
        return status;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
