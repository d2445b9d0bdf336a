/*
 * Write-mostly helpers that store the user's profile after login (name, type, customer numbers,
 * role, member data), the update app id and the auto-login switch in SuningSP, each under a fixed
 * key. Only the update app id and auto-login have getters here; the mainFlag entry is read back
 * through LoginPreferences.getMainFlag.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;

/**
 * 功能描述:用户信息sp
 */

public class UserPreferences {

    /** 母账号-子账号标识 */
    public static void setMainFlag(String mainFlag) {
        SuningSP.getInstance().putPreferencesVal("mainFlag", mainFlag);
    }

    /** 用户名称 */
    public static void setUserName(String userName) {
        SuningSP.getInstance().putPreferencesVal("userName", userName);
    }

    /** 用户类型 */
    public static void setUserType(String userType) {
        SuningSP.getInstance().putPreferencesVal("userType", userType);
    }

    /**
     * LoginPreferences.clearLoginInfo removes this key, so after it runs getUpdateAppId returns an
     * empty string until setUpdateAppId is called again.
     */
    public static final String UPDATE_APPID = "update_appid";

    /** 存储在线更新的ID */
    public static void setUpdateAppId(String id) {
        SuningSP.getInstance().putPreferencesVal(UPDATE_APPID, id);
    }

    /**
     * 获取在线更新的ID
     */
    public static String getUpdateAppId() {
        return SuningSP.getInstance().getPreferencesVal(UPDATE_APPID, "");
    }

    /** 自动登录状态 */
    public static void setAutoLogin(boolean autoLogin) {
        SuningSP.getInstance().putPreferencesVal("auto_login", autoLogin);
    }

    /** 是否有自动登录 */
    public static boolean isAutoLogin() {
        // Kept as a boolean rather than text, and reads false when setAutoLogin has never been
        // called.
        return SuningSP.getInstance().getPreferencesVal("auto_login", false);
    }

    /** 用户custNum */
    public static void setCustNo(String custNo) {
        SuningSP.getInstance().putPreferencesVal("custNo", custNo);
    }

    /** 登录主账号custnum */
    public static void setLogonCustNum(String logonCustNum) {
        // The key spells Custnum with a lower-case n; any read of this entry has to use this exact
        // spelling.
        SuningSP.getInstance().putPreferencesVal("logonCustnum", logonCustNum);
    }

    /** 用户角色 */
    public static void setRoleCode(String roleCode) {
        SuningSP.getInstance().putPreferencesVal("roleCode", roleCode);
    }

    /** 登录帐号 */
    public static void setLogonAccount(String logonAccount) {
        SuningSP.getInstance().putPreferencesVal("logonAccount", logonAccount);
    }

    public static void setEmptyKeyValue(String emptyKey) {
        SuningSP.getInstance().putPreferencesVal("", emptyKey);
    }

    /** 会员类型 */
    public static void setMemberType(String type) {
        SuningSP.getInstance().putPreferencesVal("memberType", type);
    }

    /** 会员code */
    public static void setMemberCode(String code) {
        SuningSP.getInstance().putPreferencesVal("memberCode", code);
    }
}
