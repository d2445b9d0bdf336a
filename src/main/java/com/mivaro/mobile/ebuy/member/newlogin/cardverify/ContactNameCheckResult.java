/*
 * Parses a contact-name check reply, taking code and message from the top level and the remaining
 * and limit counts from the nested data object; the counts are returned as strings.
 */
package com.mivaro.mobile.ebuy.member.newlogin.cardverify;

import org.json.JSONObject;

public class ContactNameCheckResult {
    private String code;
    private String message;
    private int remainTimes;//剩余验证次数
    private int failedLimit;//限制次数

    /**
     * A null object leaves code null. A missing code becomes an empty string through optString.
     * Without data both counts stay 0, so getRemainTimes gives "0" and isRemainTimesExhausted
     * returns true.
     */
    public ContactNameCheckResult(JSONObject jsonObject) {
        if (jsonObject != null) {
            code = jsonObject.optString("code");
            message = jsonObject.optString("message");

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
