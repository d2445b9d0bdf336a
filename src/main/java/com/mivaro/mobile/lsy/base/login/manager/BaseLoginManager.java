/*
 * A static facade over login state and locally stored settings. Account and session data (token,
 * user name, customer numbers, merchant, role codes, stores) go through the user service, which is
 * fetched from the bridge factory on every call. Switches, database versions, reminder flags, the
 * company code and the current store are kept in the preferences store under fixed keys. The
 * current store is also copied into AddressUtil. Switching stores by code updates the preferences,
 * the shop selection and the service-market store cookie in one pass.
 */
package com.mivaro.mobile.lsy.base.login.manager;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseLoginManager {
    public static final String DEFAULT_CUSTNO = "";

    /**
     * Maps role code strings to role display names; the static block below fills it with seven
     * entries, codes "1" through "7", when the class loads.
     */
    public static final HashMap<String,String> roles=new HashMap<>();

    static {
        roles.put("1","店长");
        roles.put("2","营业员");
        roles.put("3","收银员");
        roles.put("4","库管");
        roles.put("5","采购员");

        roles.put("6","商户财务");
        roles.put("7","总收");
    }

    /**
     * The service is looked up again on each call, so every getter below uses whichever service
     * the bridge supplies at that moment.
     */
    private static PSCUserService getPscUserService() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService();
    }

    public static ArrayList<StoreInfo> geStoresInfo() {
        return getPscUserService().getStoreInfoList();
    }

    public static String getYGPSW() {
        return getPscUserService().getYGPSW();
    }

    /**
     * Unlike the other service getters, this one checks for a missing service and returns an empty
     * string instead of calling through; the others dereference the result directly.
     */
    public static String getYGAccount() {
        return getPscUserService() != null ? getPscUserService().getYGAccount() : "";
    }

    /**
     * Defaults to false when the flag was never stored; setAutoLogin writes the same "auto_login"
     * key.
     */
    public static boolean isAutoLogin() {
        return SuningSP.getInstance().getPreferencesVal("auto_login", false);
    }

    public static String getLoginToken() {
        return getPscUserService().getLoginToken();
    }

    public static String getUserName() {
        return getPscUserService().getUserName();
    }

    public static String getCustNo() {
        return getPscUserService().getCustNo();
    }

    public static String getMerchantCode() {
        return getPscUserService().getMerchantCode();
    }

    public static String getMerchantCustNo() {
        return getPscUserService().getMerchantCustNo();
    }

    public static String getRoleCode() {
        return getPscUserService().getRoleCode();
    }

    public static String getMaxRoleCode() {
        return getPscUserService().getMaxRoleCode();
    }

    public static String getSNCustMo() {
        return getPscUserService().getSnCustNum();
    }

    public static String getMainFlag() {
        return getPscUserService().getAccountFlag();
    }

    public static String getUserType() {
        return getPscUserService().getStoreBusinessType();
    }

    /**
     * Delegates to getYGAccount, so it shares that method's fallback for a missing service.
     */
    public static String getAccount() {
        return getYGAccount();
    }

    public static void setAutoLogin(boolean b) {
        SuningSP.getInstance().putPreferencesVal("auto_login", b);
    }

    /**
     * The argument goes to setYGPSW, the setter paired with getYGPSW.
     */
    public static void setSNPassword(String account) {
        getPscUserService().setYGPSW(account);
    }

    public static void setSNAccount(String account) {
        getPscUserService().setYGAccount(account);
    }

    /**
     * Defaults to an empty string when no version has been stored under this key.
     */
    public static String getAuthDbVersion() {
        return SuningSP.getInstance().getPreferencesVal("gs_authoritydb_version", "");
    }

    public static void setAuthDbVersion(String version) {
        SuningSP.getInstance().putPreferencesVal("gs_authoritydb_version", version);
    }

    /**
     * Returns 0 until setModuleDbVersion has stored a value.
     */
    public static int getModuleDbVersion() {
        return SuningSP.getInstance().getPreferencesVal("gs_module_db_version", 0);
    }

    public static void setModuleDbVersion(int moduleVersion) {
        SuningSP.getInstance().putPreferencesVal("gs_module_db_version", moduleVersion);
    }

    /**
     * All three message reminder getters default to true, so each reminder is on until it is
     * switched off and saved.
     */
    public static void setNewsTheBell(boolean remind) {
        SuningSP.getInstance().putPreferencesVal("news_the_Bell", remind);
    }

    public static boolean getNewsTheBell() {
        return SuningSP.getInstance().getPreferencesVal("news_the_Bell", true);
    }

    public static void setNewsShock(boolean remind) {
        SuningSP.getInstance().putPreferencesVal("news_shock", remind);
    }

    public static boolean getNewsShock() {
        return SuningSP.getInstance().getPreferencesVal("news_shock", true);
    }

    public static void setNewsRemindSetting(boolean remind) {
        SuningSP.getInstance().putPreferencesVal("news_remind_setting", remind);
    }

    public static boolean getNewsRemindSetting() {
        return SuningSP.getInstance().getPreferencesVal("news_remind_setting", true);
    }

    public static void saveHttpDNSSwitch(String httpDNSSwitch) {
        SuningSP.getInstance().putPreferencesVal("httpdns_switch", httpDNSSwitch);
    }

    /**
     * Defaults to "1" when saveHttpDNSSwitch has never stored a value.
     */
    public static String getHttpDNSSwitch() {
        return SuningSP.getInstance().getPreferencesVal("httpdns_switch", "1");
    }

    public static void saveOUMVersionNo(String oumVersionNo) {
        SuningSP.getInstance().putPreferencesVal("OUM_VERSION_NO", oumVersionNo);
    }

    public static String getOUMVersionNo() {
        return SuningSP.getInstance().getPreferencesVal("OUM_VERSION_NO", "");
    }

    public static void setSplashAdSwitch(String splashAdSwitch) {
        SuningSP.getInstance().putPreferencesVal("splash_advertisement_switch", splashAdSwitch);
    }

    public static String getSplashAdSwitch() {
        return SuningSP.getInstance().getPreferencesVal("splash_advertisement_switch", "");
    }

    /**
     * Stores the object under the "delivery_address" key and also hands it to AddressUtil;
     * getStoreInfo reads only the preferences copy.
     */
    public static void saveCurStoreInfo(StoreInfo storeInfo){
        //将当前的门店信息保存到本地
        SuningSP.getInstance().putPreferencesObj("delivery_address", storeInfo);
        AddressUtil.putCurrentStoreInfo(storeInfo);
    }

    public static StoreInfo getStoreInfo(){
        // When the lookup yields null, an empty StoreInfo is returned instead, so the field
        // getters below can dereference the result without a check.
        StoreInfo storeInfo =(StoreInfo) SuningSP.getInstance().getPreferencesObj("delivery_address");
        if (storeInfo == null)
            storeInfo = new StoreInfo();
        return storeInfo;
    }

    /**
     * Each store field getter here maps a null field to an empty string, so an empty StoreInfo
     * yields empty strings for the name, the store code and every region code.
     */
    public static String getStoreName() {
        String storeName = getStoreInfo().getStoreName();
        return storeName == null ? "" : storeName;
    }

    public static String getStoreCode() {
        String storeCode = getStoreInfo().getStoreCode();
        return storeCode == null ? "" : storeCode;
    }

    public static String getProvCode() {
        String provCode = getStoreInfo().getProvCode();
        return provCode == null ? "" : provCode;
    }

    public static String getCityCode() {
        String cityCode = getStoreInfo().getCityCode();
        return cityCode == null ? "" : cityCode;
    }

    public static String getDistrictCode() {
        String districtCode = getStoreInfo().getDistrictCode();
        return districtCode == null ? "" : districtCode;
    }

    public static String getTownCode() {
        String townCode = getStoreInfo().getTownCode();
        return townCode == null ? "" : townCode;
    }

    /**
     * 设置公司码
     */
    public static void setCompanyCode(String companyCode){
        SuningSP.getInstance().putPreferencesVal("companyCode", companyCode);
    }

    /**
     * 获取公司码
     */
    public static String getCompanyCode(){
        return SuningSP.getInstance().getPreferencesVal("companyCode", "");
    }

    /**
     * Scans the locally stored store list for an entry whose code equals storeId and makes it the
     * current store; when nothing matches, no state changes.
     */
    public static void onChangeLocalStoreCode(String storeId){
        List<StoreInfo> localStoreBeanList = AddressUtil.getStoreInfoList();
        for(StoreInfo  storeInfo : localStoreBeanList){
            // ObjectUtils.equals is null-safe, so a null storeId matches only a store whose code
            // is also null.
            if(ObjectUtils.equals(storeInfo.getStoreCode(),storeId)){
                BaseLoginManager.saveCurStoreInfo(storeInfo);
                ShopSelectManager.putSelectShopChannal(storeInfo);
                // The cookie value is read back from ShopSelectManager's current store after
                // putSelectShopChannal, not taken from storeInfo directly, and setStoreId sets no
                // cookie for an empty id.
                ServiceMarketManager.setStoreId(ShopSelectManager.getCurrentStoreInfo().getStoreCode());
                // Stops at the first match, so when codes are duplicated the earliest entry in the
                // list wins.
                break;
            }
        }
    }
}
