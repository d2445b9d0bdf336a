/*
 * Parses a JSON reply whose code and message sit at the top level, unlike CardCheckResponse's
 * "ret" object. Its "data" object holds the SMS text, failure limit and remaining tries.
 */
package com.mivaro.mobile.ebuy.member.newlogin.cardverify;

import org.json.JSONObject;

public class SmsSendResponse {
    private String code;
    private String message;

    private String smsText;
    private int failedLimit;
    private int remainTimes;

    public SmsSendResponse(JSONObject obj) {
        if (obj != null) {
            code = obj.optString("code");
            // The message is read from the "message" key, where CardCheckResponse reads "msg".
            message = obj.optString("message");
            JSONObject data = obj.optJSONObject("data");
            if (data != null) {
                smsText = data.optString("smsText");
                failedLimit = data.optInt("failedLimit");
                remainTimes = data.optInt("remainTimes");
            }
        }
    }


    public String getSmsText() {
        return smsText;
    }

    public String getCode() {
        return code;
    }

    /**
     * Missing data or a missing remainTimes reads as 0, so this returns true; any positive count
     * returns false.
     */
    public boolean hasNoRemainTimes() {
        return remainTimes <= 0;
    }
}
