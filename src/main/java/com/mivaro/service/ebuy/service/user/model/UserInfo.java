package com.mivaro.service.ebuy.service.user.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Base information of the logged-in member, read from the member base-info answer. The JSON keys
 * are the field names.
 */
public class UserInfo implements Serializable {

    public String custNum;
    public String userId;
    public String logonAccount;
    public String logonIdTM;
    public String userName;
    public String nickName;
    public String nick;
    public String realName;
    public String gender;
    public String birthday;
    public String email;
    public String mobileNum;
    public String mobileNumStat;
    public String bindMobileNum;
    public String headImageUrl;
    public String custLevelNum;
    public String orgUserType;
    public String eppAuthStat;
    public String eppActiveStat;
    public String activityInfo;
    public String ecologicalValue;
    public String userRankValue;
    public boolean canModifyBirthday;
    private boolean payMember;
    private boolean jinZuanMember;
    private boolean carreFourCC;

    public UserInfo(JSONObject json, String logonAccount) {
        this.logonAccount = logonAccount;
        custNum = json.optString("custNum");
        userId = json.optString("userId");
        logonIdTM = json.optString("logonIdTM");
        userName = json.optString("userName");
        nickName = json.optString("nickName");
        nick = json.optString("nick");
        realName = json.optString("realName");
        gender = json.optString("gender");
        birthday = json.optString("birthday");
        email = json.optString("email");
        mobileNum = json.optString("mobileNum");
        mobileNumStat = json.optString("mobileNumStat");
        bindMobileNum = json.optString("bindMobileNum");
        headImageUrl = json.optString("headImageUrl");
        custLevelNum = json.optString("custLevelNum");
        orgUserType = json.optString("orgUserType");
        eppAuthStat = json.optString("eppAuthStat");
        eppActiveStat = json.optString("eppActiveStat");
        activityInfo = json.optString("activityInfo");
        ecologicalValue = json.optString("ecologicalValue");
        userRankValue = json.optString("userRankValue");
        canModifyBirthday = json.optBoolean("canModifyBirthday");
        payMember = json.optBoolean("payMember");
        jinZuanMember = json.optBoolean("jinZuanMember");
        carreFourCC = json.optBoolean("carreFourCC");
    }

    /** Whether the member has a paid (super) membership. */
    public boolean isPayMember() {
        return payMember;
    }

    public boolean isJinZuanMember() {
        return jinZuanMember;
    }

    public boolean isCarreFourCC() {
        return carreFourCC;
    }
}
