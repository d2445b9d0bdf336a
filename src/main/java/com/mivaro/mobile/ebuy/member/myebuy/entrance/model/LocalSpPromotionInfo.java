package com.mivaro.mobile.ebuy.member.myebuy.entrance.model;

import org.json.JSONObject;

/**
 * Backgrounds of a running promotion, kept on the device: the header background and the one of the
 * floating header.
 */
public class LocalSpPromotionInfo {
    private final String userInfoBg;
    private final String floatHeadBg;

    public LocalSpPromotionInfo(JSONObject json) {
        userInfoBg = json.optString("userInfoBg");
        floatHeadBg = json.optString("floatHeadBg");
    }

    public String getUserInfoBg() {
        return userInfoBg;
    }

    public String getFloatHeadBg() {
        return floatHeadBg;
    }
}
