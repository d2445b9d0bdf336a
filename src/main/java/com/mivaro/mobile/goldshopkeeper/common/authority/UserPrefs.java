/*
 * Static accessors over the shared-preferences wrapper, each reading or writing one string or
 * boolean key, plus a fixed table of role display names. When a key is absent, getters return a
 * default: an empty string for most, "-1" for logonAccount, "2" for userType, "1" for debug_mode,
 * and true for the three notification switches. getRoleCode supplies the comma-separated codes
 * that AuthorityDbHelper parses. The authoritydb_version pair records which bundled rules database
 * is installed.
 */
package com.mivaro.mobile.goldshopkeeper.common.authority;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 用户信息SharedPreferences管理器
 *
 */
public class UserPrefs {

    /**
     * Maps role codes to display names: store manager, sales clerk, cashier, warehouse keeper,
     * buyer, merchant finance and head cashier. The static block below fills it once.
     */
    public static final HashMap<String, String> ROLE_NAMES = new HashMap<>();

    static {
        ROLE_NAMES.put("1", "店长");
        ROLE_NAMES.put("2", "营业员");
        ROLE_NAMES.put("3", "收银员");
        ROLE_NAMES.put("4", "库管");
        ROLE_NAMES.put("5", "采购员");
        ROLE_NAMES.put("6", "商户财务");
        ROLE_NAMES.put("7", "总收");
    }

    public static String getRoleCode() {
        return SuningSP.getInstance().getPreferencesVal("roleCode", "");
    }

    public static String getCompanyCode() {
        return SuningSP.getInstance().getPreferencesVal("companyCode", "");
    }

    public static String getMainFlag() {
        return SuningSP.getInstance().getPreferencesVal("mainFlag", "");
    }

    public static String getCustNo() {
        return SuningSP.getInstance().getPreferencesVal("custNo", "");
    }


    public static String getLogonCustnum() {
        return SuningSP.getInstance().getPreferencesVal("logonCustnum", "");
    }

    public static String getMobile() {
        return SuningSP.getInstance().getPreferencesVal("mobile", "");
    }

    public static void setMobile(String ms) {
        // Empty input is ignored, so this setter cannot clear a stored value; null is not
        // excluded.
        if (!"".equals(ms)) {
            SuningSP.getInstance().putPreferencesVal("myinfo_mobile", ms);
        }
    }

    public static String getLogonAccount() {
        return SuningSP.getInstance().getPreferencesVal("logonAccount", "-1");
    }

    public static String getUserType() {
        return SuningSP.getInstance().getPreferencesVal("userType", "2");
    }

    public static ArrayList<StoreInfo> getStoreInfoList() {
        // The cast is unchecked: a stored object that is not an ArrayList throws
        // ClassCastException, and a wrong element type only shows when elements are read.
        return (ArrayList<StoreInfo>) SuningSP.getInstance().getPreferencesObj("store_info");
    }

    public static StoreInfo getStoreInfo() {
        // Returns the first stored store, or a new empty StoreInfo when the list is null, empty or
        // starts with null. Each getStoreInfoList call reads preferences again, up to three times
        // here.
        return GeneralUtils.isNotNullOrZeroSize(getStoreInfoList()) ? (GeneralUtils.isNotNull(getStoreInfoList().get(0)) ? getStoreInfoList().get(0) : (new StoreInfo())) : (new StoreInfo());
    }

    public static String getDebugMode() {
        return SuningSP.getInstance().getPreferencesVal("debug_mode", "1");
    }

    public static String getAuthorityDbVersion() {
        return SuningSP.getInstance().getPreferencesVal("authoritydb_version", "");
    }

    public static void setAuthorityDbVersion(String version) {
        SuningSP.getInstance().putPreferencesVal("authoritydb_version", version);
    }


    public static boolean isNewsRemind() {
        return SuningSP.getInstance().getPreferencesVal("news_remind_setting", true);
    }

    public static void setNewsRemind(boolean isNewsRemind) {
        SuningSP.getInstance().putPreferencesVal("news_remind_setting", isNewsRemind);
    }

    public static boolean isNewsBell() {
        return SuningSP.getInstance().getPreferencesVal("news_the_Bell", true);
    }

    public static void setNewsBell(boolean isNewsBell) {
        SuningSP.getInstance().putPreferencesVal("news_the_Bell", isNewsBell);
    }

    public static boolean isNewsShock() {
        return SuningSP.getInstance().getPreferencesVal("news_shock", true);
    }

    public static void setNewsShock(boolean isNewsShock) {
        SuningSP.getInstance().putPreferencesVal("news_shock", isNewsShock);
    }

    public static void saveAccount(String account) {
        SuningSP.getInstance().putPreferencesVal("sn_account", account);
    }

    public static void savePassword(String pwd) {
        SuningSP.getInstance().putPreferencesVal("sn_pwd", pwd);
    }
}
