package com.mivaro.mobile.ebuy.member.myebuy.entrance.model;

import org.json.JSONObject;

/**
 * The member's extended personal information (individualExtInfo) as answered.
 */
public class MemberExtendInfo {
    private final JSONObject individualExtInfo;

    public MemberExtendInfo(JSONObject individualExtInfo) {
        this.individualExtInfo = individualExtInfo;
    }
}
