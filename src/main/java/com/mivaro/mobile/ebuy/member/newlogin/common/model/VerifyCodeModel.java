package com.mivaro.mobile.ebuy.member.newlogin.common.model;

import org.json.JSONObject;

/**
 * Answer of the SMS login check: the result code and the token that goes with it.
 */
public class VerifyCodeModel {

    private final String code;
    private final String acessToken;

    public VerifyCodeModel(JSONObject json) {
        code = json.optString("code");
        acessToken = json.optString("accessToken");
    }

    public String getCode() {
        return code;
    }

    public String getAcessToken() {
        return acessToken;
    }
}
