package com.mivaro.mobile.lsy.order.utils;

import java.util.Map;

/**
 * Result the Alipay app hands back from a payment: resultStatus ("9000" paid, "8000" in progress,
 * "6001" cancelled, ...), result and memo.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
