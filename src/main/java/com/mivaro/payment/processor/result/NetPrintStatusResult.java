package com.mivaro.payment.processor.result;

/**
 * State of a network print job: "3" failed (resultMessage says why), "4" printed, anything else still running.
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
