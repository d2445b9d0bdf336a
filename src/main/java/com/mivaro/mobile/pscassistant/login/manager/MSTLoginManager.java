/*
 * Static accessors for the logged-in user's account data and for device and feature settings, kept
 * in two stores. Account fields such as user name, merchant code, role code and login token are
 * read through PSCUserService, looked up from BridgeFactory on every call. Flags, merchant
 * details, IMEI and OUM data sit in the SuningSP preference store under string keys. Each
 * preference getter must use the same key as its setter, and getters fall back to the given
 * default when nothing was written. iskeeper and noAuthority read the role code as a string of
 * single-character codes.
 */
package com.mivaro.mobile.pscassistant.login.manager;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.pscassistant.base.entrance.bean.MSTOUMDetail;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述: 登录过程，用户的信息保存
 */
public class MSTLoginManager {

    public static String MST_LOGIN_TOKEN = "gsLoginToken";
    public static String MST_SN_ACCOUNY = "MST_SN_ACCOUNY";
    /**
     * Maps single-character role codes to display labels; iskeeper and noAuthority search for
     * these same characters inside the role-code string.
     */
    public static final HashMap<String, String> roles = new HashMap<>();

    static {
        roles.put("1", "店长");
        roles.put("2", "营业员");
        roles.put("3", "收银员");
        roles.put("4", "库管");
        roles.put("5", "采购员");
        roles.put("6", "财务");
    }

    /**
     * Looks the service up again on every call with no caching; every PSCUserService-backed getter
     * in this class goes through here.
     */
    private static PSCUserService getPSCUserService2(){
        PSCUserService mPSCUserService = BridgeFactory.getInstance()
                .getServiceManager().getPSCUserService();
        return mPSCUserService;
    }

    public static String getUserName(){
        return getPSCUserService2().getUserName();
    }

    /**
     * Stores the given value as the service's SN customer number, which getSNCustNo reads back.
     */
    public static void setSNCustMo(String phoneNo) {
        getPSCUserService2().setSnCustNum(phoneNo);
    }

    public static String getSNCustNo() {
        return getPSCUserService2().getSnCustNum();
    }

    /**
     * Kept under the key imei, written by putDeviceImei; returns an empty string until then.
     */
    public static String getDeviceImei() {
        return SuningSP.getInstance().getPreferencesVal("imei", "");
    }

    public static void putDeviceImei(String imei){
        SuningSP.getInstance().putPreferencesVal("imei", imei);
    }

    public static String getMerchantCode() {
        return getPSCUserService2().getMerchantCode();
    }

    public static String getRoleCode() {
        return getPSCUserService2().getRoleCode();
    }
    /**
     * Substring test, so any role code containing the character 4 counts, e.g. 4 or 14; 4 is the
     * warehouse-keeper entry in roles.
     */
    public static boolean iskeeper() {
        return getRoleCode().contains("4");
    }


    public static void setCCBTag(String tag) {
        SuningSP.getInstance().putPreferencesVal("ccbTag", tag);
    }

    public static String getCCBTag() {
        // Returns the fixed fallback literal when setCCBTag has never stored a value.
        return SuningSP.getInstance().getPreferencesVal("ccbTag", "LDJSNJSUNING");
    }

    /**
     * && binds tighter than ||, so the result is true when the role code fails the GeneralUtils
     * check, or the main flag is 0, or the code contains none of 2, 3 and 4. Example: role 15 with
     * flag 1 gives true, role 12 with flag 1 gives false, and role 12 with flag 0 gives true. The
     * contains checks are reached only after the first test passes.
     */
    public static boolean noAuthority() {
        String roleCode = getRoleCode();
        return !GeneralUtils.isNotNullOrZeroLenght(roleCode) || "0".equals(getMainFlag())
                || !roleCode.contains("2") && !roleCode.contains("3") && !roleCode.contains("4");
    }


    public static String getLoginToken() {
        return getPSCUserService2().getLoginToken();
    }

    public static boolean getIsMember() {
        // Only the exact string 1 counts as a member; null or any other value gives false.
        return "1".equals(getPSCUserService2().getIsMember());
    }


    public static void saveAccountMobile(String mobileNo) {


        // Null or empty numbers are skipped, so a previously stored mobile number is kept instead
        // of being overwritten.
        if (!TextUtils.isEmpty(mobileNo)){
            SuningSP.getInstance().putPreferencesVal("myinfo_mobile", mobileNo);
        }

    }

    public static String getCustNo(){
        return getPSCUserService2().getCustNo();
    }

    public static boolean isStudy() {
        // Defaults to 0, so study mode stays off until setStudy writes exactly 1.
        return "1".equals(SuningSP.getInstance().getPreferencesVal
                ("isStudy", "0"));
    }

    public static void setStudy(String isStudy) {
        SuningSP.getInstance().putPreferencesVal("isStudy", isStudy);
    }

    public static String getSwitchMode(){
        return SuningSP.getInstance().getPreferencesVal("switchMode","");
    }

    public static void setSwitchMode(String mode){
        SuningSP.getInstance().putPreferencesVal("switchMode",mode);
    }


    public static String getMerchantName(){
        return SuningSP.getInstance().getPreferencesVal("merchantName","");
    }

    public static void putMerchantName(String merchantName){
        SuningSP.getInstance().putPreferencesVal("merchantName",merchantName);
    }

    public static String getMerchantNo(){
        return SuningSP.getInstance().getPreferencesVal("merchantNo","");
    }

    public static void putMerchantNo(String merchantNo){
        SuningSP.getInstance().putPreferencesVal("merchantNo",merchantNo);
    }

    public static void setCloundShopcartSwitch(String switchValue) {
        SuningSP.getInstance().putPreferencesVal("isCloudShopCart", switchValue);
    }


    public static boolean isAutoLogin(){
        // Boolean preference that reads false until setAutoLogin(true) has been called.
        return SuningSP.getInstance().getPreferencesVal("auto_login",false);
    }

    public static void setAutoLogin(boolean autoLogin){
        SuningSP.getInstance().putPreferencesVal("auto_login",autoLogin);
    }

    /**
     * posName and posStore have no setter in this class; each returns an empty string when its key
     * is absent.
     */
    public static String getPosName(){
        return SuningSP.getInstance().getPreferencesVal("posName","");
    }

    public static String getPosStoreCode() {
        return SuningSP.getInstance().getPreferencesVal("posStore", "");
    }

    public static String getMaxRoleCode() {
        return getPSCUserService2().getMaxRoleCode();
    }

    public static void saveOUMData(List<MSTOUMDetail> data) {
        SuningSP.getInstance().putPreferencesObj("OUM_DATA",data);
    }

    public static List<MSTOUMDetail> getOUMData() {
        // Unchecked cast that relies on saveOUMData having stored a List of MSTOUMDetail under the
        // same OUM_DATA key.
        return  (List<MSTOUMDetail>)SuningSP.getInstance().getPreferencesObj("OUM_DATA");
    }

    /**
     * 获取登录账号
     */
    public static String getYGAccount() {
        return getPSCUserService2().getYGAccount();
    }

    /**
     * 店长帐号标识
     *
     * @return 1-是；0-否
     */
    public static String getMainFlag() {
        // noAuthority treats the value 0 as having no authority.
        return getPSCUserService2().getAccountFlag();
    }

    /**
     * 密码
     */
    public static String getYGPSW() {
        return getPSCUserService2().getYGPSW();
    }
    /**
     * 小店CustNo
     */
    public static String getMerchantCustNo() {
        return getPSCUserService2().getMerchantCustNo();
    }

    /**
     * @return 门店业务类型
     */
    public static String getUserType() {
        return getPSCUserService2().getStoreBusinessType();
    }

    /**
     * 存储OUM版本号
     */
    public static void saveOUMVersionNo(String versionNo) {
        SuningSP.getInstance().putPreferencesVal("OUM_VERSION_NO", versionNo);
    }

    /**
     * 获取OUM版本号
     */
    public static String getOUMVersionNo() {
        return SuningSP.getInstance().getPreferencesVal("OUM_VERSION_NO", "");
    }

    /**
     * 是否开启闪屏广告开关,默认为开启
     *
     *
     * 关闭：0，开启：1
     */
    public static String getSplashAdSwitch(){
        return SuningSP.getInstance().getPreferencesVal("splash_advertisement_switch","1");
    }

    /**
     * 是否开启闪屏广告测试开关，默认开启
     * 0：关闭，1：开启
     */
    public static String getSplashAdSwitchTestOn(){
        return SuningSP.getInstance().getPreferencesVal("AD_TEST_ON","1");
    }

    /**
     * 是否开启httpdns开关,默认为开启
     *
     *
     * 关闭：0，开启：1
     */
    public static String getHttpDNSSwitch(){
        return SuningSP.getInstance().getPreferencesVal("httpdns_switch","1");
    }

    /**
     * 更新httpdns开关
     */
    public static void saveHttpDNSSwitch(String value){
        SuningSP.getInstance().putPreferencesVal("httpdns_switch",value);
    }


    public static ArrayList<StoreInfo> getStoreInfo() {
        return getPSCUserService2().getStoreInfoList();
    }

    public static String getMemberCode() {
        return getPSCUserService2().getMemberCode();
    }

}
