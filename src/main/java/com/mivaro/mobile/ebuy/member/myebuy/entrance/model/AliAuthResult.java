package com.mivaro.mobile.ebuy.member.myebuy.entrance.model;

import android.text.TextUtils;

import java.util.Map;

/**
 * The Alipay SDK's authorization answer: resultStatus, memo and the result text
 * ("...&result_code=200&auth_code=xxx..."), from which the result and auth codes are taken.
 */
public class AliAuthResult {
    private String resultStatus;
    private String memo;
    private String resultCode;
    private String authCode;

    /** removeBrackets strips the quotes the SDK puts around values. */
    public AliAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
