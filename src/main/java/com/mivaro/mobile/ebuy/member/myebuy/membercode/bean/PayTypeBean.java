package com.mivaro.mobile.ebuy.member.myebuy.membercode.bean;

import org.json.JSONObject;

/**
 * A way to pay with the member code: type, name, limit and promotion texts, and whether the member
 * has signed it up.
 */
public class PayTypeBean {
    private final String payType;
    private final String payTypeName;
    private final String payTypeLimit;
    private final String payTypePromotion;
    private final boolean sign;

    public PayTypeBean(JSONObject json) {
        payType = json.optString("payType");
        payTypeName = json.optString("payTypeName");
        payTypeLimit = json.optString("payTypeLimit");
        payTypePromotion = json.optString("payTypePromotion");
        sign = "1".equals(json.optString("signFlag"));
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getPayTypeLimit() {
        return payTypeLimit;
    }

    public String getPayTypePromotion() {
        return payTypePromotion;
    }

    public boolean isSign() {
        return sign;
    }
}
