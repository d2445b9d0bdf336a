package com.galvedor.lib.bean;

/**
 * Outcome of a push service request: code 0 with the response body, or an error code with a
 * message (see YXNetworkUtils).
 */
public class YXNetResult {

    private final int resultCode;
    private final String resultMsg;

    public YXNetResult(int resultCode, String resultMsg) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
