/*
 * Static facade over the logged-in user's data, drawn from two sources. Account, role and customer
 * values come from the PSCUserService, fetched through BridgeFactory on every call. Store,
 * merchant, device and switch values come from SuningSP preferences. The selected store is stored
 * as an object under "delivery_address", and every region and store-code accessor reads it again
 * and turns null fields into "". Role checks treat the role code as text and test whether it
 * contains particular digits, while the roles map gives display names for codes "1" to "6".
 */
package com.mivaro.mobile.lsy.goodsdetail;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.HashMap;

public class MSTLoginManager {

    public static String MST_LOGIN_TOKEN = "gsLoginToken";
    public static String MST_SN_ACCOUNY = "MST_SN_ACCOUNY";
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
     * Looked up through the bridge on each call rather than cached in a field.
     */
    private static PSCUserService getUserService() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService();
    }

    public static StoreInfo getStoreInfo() {
        // When nothing is stored, a new empty StoreInfo is returned so callers never get null; its
        // getters may still return null, which the accessors below turn into "". An object of
        // another type under this key would make the cast throw.
        StoreInfo storeBean = (StoreInfo) SuningSP.getInstance().getPreferencesObj("delivery_address");
        if (storeBean == null) {
            storeBean = new StoreInfo();
        }
        return storeBean;
    }

    public static void setSwitchMode(String b) {
        SuningSP.getInstance().putPreferencesVal("switchMode", b);
    }

    public static String getSwitchMode() {
        return SuningSP.getInstance().getPreferencesVal("switchMode", "");
    }

    public static void setCloundShopcartSwitch(String b) {
        SuningSP.getInstance().putPreferencesVal("isCloudShopCart", b);
    }

    public static String getTownCode() {
        // Same pattern as the other region accessors: a missing store or missing field yields ""
        // rather than null.
        String townCode = getStoreInfo().getTownCode();
        if (townCode == null)
            townCode = "";
        return townCode;
    }

    public static String getStoreID() {
        String storeCode = getStoreInfo().getStoreCode();
        if (storeCode == null)
            storeCode = "";
        return storeCode;
    }

    public static String getMemberCode() {
        return getUserService().getMemberCode();
    }

    public static String getYGAccount() {
        return getUserService().getYGAccount();
    }

    public static String getYGPSW() {
        return getUserService().getYGPSW();
    }

    public static boolean iskeeper() {
        // This is a substring test, so any role code containing the character 4 counts, e.g. "4"
        // or "1,4". A null role code throws NullPointerException.
        return getRoleCode().contains("4");
    }

    public static void setSNCustMo(String num) {
        getUserService().setSnCustNum(num);
    }

    public static void setAutoLogin(boolean autoLogin) {
        SuningSP.getInstance().putPreferencesVal("auto_login", autoLogin);
    }

    public static boolean isAutoLogin() {
        // Defaults to false when the flag was never set.
        return SuningSP.getInstance().getPreferencesVal("auto_login", false);
    }

    public static void setStudy(String study) {
        SuningSP.getInstance().putPreferencesVal("isStudy", study);
    }

    public static boolean isStudy() {
        // Only the exact string "1" counts; an unset value reads as "0" and gives false.
        String study = SuningSP.getInstance().getPreferencesVal("isStudy", "0");
        if ("1".equals(study)) {
            return true;
        } else {
            return false;
        }
    }

    public static void putMerchantNo(String merchantNo) {
        SuningSP.getInstance().putPreferencesVal("merchantNo", merchantNo);
    }

    public static String getMerchantNo() {
        return SuningSP.getInstance().getPreferencesVal("merchantNo", "");
    }

    public static void putMerchantName(String merchantNo) {
        SuningSP.getInstance().putPreferencesVal("merchantName", merchantNo);
    }

    public static String getMerchantName() {
        return SuningSP.getInstance().getPreferencesVal("merchantName", "");
    }

    public static void putDeviceImei(String imei) {
        SuningSP.getInstance().putPreferencesVal("imei", imei);
    }

    public static String getDeviceImei() {
        return SuningSP.getInstance().getPreferencesVal("imei", "");
    }

    public static String getPosName() {
        return SuningSP.getInstance().getPreferencesVal("posName", "");
    }

    public static String getPosStoreCode() {
        return SuningSP.getInstance().getPreferencesVal("posStore", "");
    }

    public static String getCCBTag() {
        // Falls back to a fixed default tag when none has been saved.
        return SuningSP.getInstance().getPreferencesVal("ccbTag", "LDJSNJSUNING");
    }

    public static void setCCBTag(String str) {
        SuningSP.getInstance().putPreferencesVal("ccbTag", str);
    }

    public static void setSplashAdSwitch(String str) {
        SuningSP.getInstance().putPreferencesVal("splash_advertisement_switch", str);
    }

    public static String getSplashAdSwitch() {
        // Both splash switches read as "1" when never set.
        return SuningSP.getInstance().getPreferencesVal("splash_advertisement_switch", "1");
    }

    public static String getSplashAdSwitchTestOn() {
        return SuningSP.getInstance().getPreferencesVal("AD_TEST_ON", "1");
    }

    public static String getUserType() {
        return getUserService().getStoreBusinessType();
    }

    /**
     * 省编码
     */
    public static String getProvinceCode() {
        String provinceCode = getStoreInfo().getProvCode();
        if (provinceCode == null)
            provinceCode = "";
        return provinceCode;
    }

    /**
     * 省名字
     */
    public static String getProvinceName() {
        String provinceNam = getStoreInfo().getProvName();
        if (provinceNam == null)
            provinceNam = "";
        return provinceNam;
    }

    /**
     * 城市编码
     */
    public static String getCityCode() {
        String cityCode = getStoreInfo().getCityCode();
        if (cityCode == null)
            cityCode = "";
        return cityCode;
    }

    /**
     * 城市名字
     */
    public static String getCityName() {
        String cityName = getStoreInfo().getCityName();
        if (cityName == null)
            cityName = "";
        return cityName;
    }

    /**
     * 区编码
     */
    public static String getDistrictCode() {
        String countyCode = getStoreInfo().getDistrictCode();
        if (countyCode == null)
            countyCode = "";
        return countyCode;

    }

    /**
     * 区名字
     */
    public static String getDistrictName() {
        String districtName = getStoreInfo().getDistrictName();
        if (districtName == null)
            districtName = "";
        return districtName;

    }

    public static String getLoginToken() {
        return getUserService().getLoginToken();
    }

    public static String getCustNo() {
        return getUserService().getCustNo();
    }

    public static String getUserName() {
        return getUserService().getUserName();
    }

    public static String getMerchantCode() {
        return getUserService().getMerchantCode();
    }

    public static String getMaxRoleCode() {
        return getUserService().getMaxRoleCode();
    }

    public static String getRoleCode() {
        return getUserService().getRoleCode();
    }

    public static String getMainFlag() {
        return getUserService().getAccountFlag();
    }

    public static String getMerchantCustNo() {
        return getUserService().getMerchantCustNo();
    }

    public static String getSNCustNo() {
        return getUserService().getSnCustNum();
    }

    public static boolean noAuthority() {
        // A null or empty role code always means no authority. Otherwise access is denied when the
        // main flag is "0", or when the role code contains none of the digits 2, 3 or 4. For
        // example, flag "1" with role "1" gives true, while flag "1" with role "1,3" gives false.
        if (!GeneralUtils.isNotNullOrZeroLenght(getRoleCode())) {
            return true;
        }
        return "0".equals(getMainFlag()) || (!getRoleCode().contains("2") && !getRoleCode().contains("3") && !getRoleCode().contains("4"));
    }

    public static boolean getIsMember() {
        // Only "1" counts as a member; null or any other value gives false.
        if ("1".equals(getUserService().getIsMember())) {
            return true;
        }
        return false;
    }

    public static void saveAccountMobile(String mobile) {
        // A null or empty mobile is ignored, keeping any previously saved value.
        if (!TextUtils.isEmpty(mobile))
            SuningSP.getInstance().putPreferencesVal("myinfo_mobile", mobile);
    }

    public static StoreInfo getSelectStoreInfo() {
        // Returns the same stored-or-empty StoreInfo as getStoreInfo.
        return getStoreInfo();
    }

}
