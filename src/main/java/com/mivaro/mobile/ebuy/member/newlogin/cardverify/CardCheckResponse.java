/*
 * Parses a JSON reply: code and message come from its "ret" object, and SMS text, failure limit
 * and remaining tries come from its "data" object. CheckSecondCardTask builds one from each reply
 * to decide whether the reply counts as a result.
 */
package com.mivaro.mobile.ebuy.member.newlogin.cardverify;

import org.json.JSONObject;

public class CardCheckResponse {
    private String code;
    private String message;

    private String smsText;
    private int failedLimit;
    private int remainTimes;

    /**
     * A null object, or a missing "ret" or "data" object, leaves the matching fields at null or 0.
     */
    public CardCheckResponse(JSONObject obj) {
        if (obj != null) {
            JSONObject ret = obj.optJSONObject("ret");
            if (ret != null) {
                code = ret.optString("code");
                message = ret.optString("msg");
            }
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
     * optInt yields 0 when "data" or its remainTimes key is missing, so such a reply reads as
     * exhausted: 2 gives false, while 0 or -1 gives true.
     */
    public boolean hasNoRemainTimes() {
        return remainTimes <= 0;
    }
}
