package com.mivaro.mobile.ebuy.member.myebuy.setting.model;

/**
 * The member's birthday as the payment account (EPP) knows it: whether the member is verified by
 * real name, whether the birthday may be shown, the masked birthday and the pages for birthday
 * rights and real-name verification.
 */
public class BirthdayInfo {
    private boolean realName;
    private boolean isAuthorization;
    private String eppBirthday;
    private String jumpUrl;
    private String realNameAuthUrl;

    public boolean isRealName() {
        return realName;
    }

    public void setRealName(boolean realName) {
        this.realName = realName;
    }

    public boolean isIsAuthorization() {
        return isAuthorization;
    }

    public void setIsAuthorization(boolean isAuthorization) {
        this.isAuthorization = isAuthorization;
    }

    public String getEppBirthday() {
        return eppBirthday;
    }

    public void setEppBirthday(String eppBirthday) {
        this.eppBirthday = eppBirthday;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getRealNameAuthUrl() {
        return realNameAuthUrl;
    }

    public void setRealNameAuthUrl(String realNameAuthUrl) {
        this.realNameAuthUrl = realNameAuthUrl;
    }
}
