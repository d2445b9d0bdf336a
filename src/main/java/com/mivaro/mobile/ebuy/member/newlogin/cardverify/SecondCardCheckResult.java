/*
 * Reads a check reply whose code and msg sit inside a ret object and whose remaining and limit
 * counts sit inside data, and exposes the counts as strings.
 */
package com.mivaro.mobile.ebuy.member.newlogin.cardverify;

import org.json.JSONObject;

public class SecondCardCheckResult {
    private String code;
    private String msg;
    private int remainTimes;//剩余验证次数
    private int failedLimit;//限制次数

    /**
     * Each part is optional. Without ret, code stays null and getCode returns null. Without data,
     * both counts stay 0, so isRemainTimesExhausted returns true.
     */
    public SecondCardCheckResult(JSONObject jsonObject) {
        if (jsonObject != null) {
            JSONObject ret = jsonObject.optJSONObject("ret");
            if (ret != null) {
                code = ret.optString("code");
                msg = ret.optString("msg");
            }

            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                remainTimes = data.optInt("remainTimes");
                failedLimit = data.optInt("failedLimit");
            }
        }
    }

    public String getRemainTimes() {
        return String.valueOf(remainTimes);
    }

    public boolean isRemainTimesExhausted() {
        return remainTimes <= 0;
    }

    public String getFailedLimit() {
        return String.valueOf(failedLimit);
    }

    public String getCode() {
        return code;
    }
}
