package com.mivaro.mobile.ebuy.member.newlogin.unionLogin.model;

import org.json.JSONObject;

/**
 * Server part of an Alipay login: the signature of the auth request and its target id.
 */
public class AlipayAuthResult2 {

    private final String sign;
    private final String targetId;

    public AlipayAuthResult2(JSONObject data) {
        sign = data.optString("sign");
        targetId = data.optString("targetId");
    }

    public String getSign() {
        return sign;
    }

    public String getTargetId() {
        return targetId;
    }
}
