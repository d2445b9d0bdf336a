package com.mivaro.mobile.ebuy.member.myebuy.membercode.bean;

import org.json.JSONObject;

/**
 * The member shown on the member-code page: nickname, head picture and level name.
 */
public class MemberInfo {
    private final String nickName;
    private final String headImageUrl;
    private final String levelName;

    public MemberInfo(JSONObject json) {
        nickName = json.optString("nickName");
        headImageUrl = json.optString("headImageUrl");
        levelName = json.optString("levelName");
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getLevelName() {
        return levelName;
    }
}
