package com.mivaro.mobile.ebuy.member.newlogin.common.model;

import org.json.JSONObject;

/**
 * Answer of the needVerifyCode request: whether the login needs a verification code, and whether
 * that code is a picture code.
 */
public class NeedVerifyCodeNewModel {

    private final boolean needVerifyCode;
    private final boolean useIarVertifycode;

    public NeedVerifyCodeNewModel(JSONObject json) {
        needVerifyCode = json != null && json.optBoolean("needVerifyCode");
        useIarVertifycode = json != null && json.optBoolean("isUseIarVertifycode");
    }

    public boolean isNeedVerifyCode() {
        return needVerifyCode;
    }

    public boolean isUseIarVertifycode() {
        return useIarVertifycode;
    }
}
