/*
 * Gives the app one static entry point for the signed-in account and for device-level settings,
 * and holds no state of its own. Identity data such as role code, tokens, member and store details
 * is fetched on every call from the PSCUserService that BridgeFactory supplies, so each call
 * returns whatever the service holds at that moment. Flags, merchant details and switches are read
 * from and written to SuningSP preferences under string keys, and each getter's default applies
 * when nothing was saved. Permission checks combine substring tests on the role code with the
 * account flag and the saved POS store. getAes encrypts a value with a key chosen by the build
 * environment.
 */
package com.mivaro.mobile.pscassistant.order.loginmanager;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.HashMap;

public class MSTLoginManager {
    public static String MST_SN_ACCOUNY = "MST_SN_ACCOUNY";
    public static String MST_LOGIN_TOKEN = "gsLoginToken";

    /**
     * Maps role codes "1" to "6" to their Chinese display labels; the role checks below test for
     * "2", "3" and "4", which this table labels salesperson, cashier and warehouse keeper.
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

    private static PSCUserService getUserService() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService();
    }

    public static boolean isStudy() {
        // Study mode is on only when the saved value is exactly "1"; a missing key falls back to
        // "0" and reads as off.
        String vaule = SuningSP.getInstance().getPreferencesVal("isStudy", "0");
        if ("1".equals(vaule)) {
            return true;
        }
        return false;
    }

    public static boolean iskeeper() {
        // Substring test on the role code string, so any role code containing the character 4
        // counts as a keeper.
        return getRoleCode().contains("4");
    }

    public static String getAccountType() {
        // Returns "1" only for a role containing "3" whose current store code is non-empty and
        // equals the saved posStore value. For example, store "A01" with posStore "A01" gives "1",
        // while an empty posStore gives "0".
        if (getRoleCode().contains("3") && !TextUtils.isEmpty(getStoreID())
                && getStoreID().equals(getPosStoreCode())) {
            return "1";
        } else {
            return "0";
        }
    }

    public static void setStudy(String isStudy) {
        SuningSP.getInstance().putPreferencesVal("isStudy", isStudy);
    }

    public static void setAutoLogin(boolean autoLogin) {
        SuningSP.getInstance().putPreferencesVal("auto_login", autoLogin);
    }

    public static boolean isAutoLogin() {
        return SuningSP.getInstance().getPreferencesVal("auto_login", false);
    }

    public static void setCCBTag(String ccbTag) {
        SuningSP.getInstance().putPreferencesVal("ccbTag", ccbTag);
    }

    public static String getCCBTag() {
        return SuningSP.getInstance().getPreferencesVal("ccbTag", "CCB_TAG_PLACEHOLDER");
    }

    public static void setSwitchMode(String switchMode) {
        SuningSP.getInstance().putPreferencesVal("switchMode", switchMode);
    }

    public static String getSwitchMode() {
        return SuningSP.getInstance().getPreferencesVal("switchMode", "");
    }

    public static void putMerchantName(String merchantName) {
        SuningSP.getInstance().putPreferencesVal("merchantName", merchantName);
    }

    public static String getMerchantName() {
        return SuningSP.getInstance().getPreferencesVal("merchantName", "");
    }

    public static void putMerchantNo(String merchantNo) {
        SuningSP.getInstance().putPreferencesVal("merchantNo", merchantNo);
    }

    public static String getMerchantNo() {
        return SuningSP.getInstance().getPreferencesVal("merchantNo", "");
    }

    public static String getUserName() {
        return getUserService().getUserName();
    }

    public static boolean noAuthority() {
        // True if the role code fails the non-empty check, if the account flag is "0", or if the
        // role code contains none of "2", "3" or "4". For example, role "1" alone has no
        // authority, while "1,3" passes the role part. Each getRoleCode call asks the user service
        // again.
        return (!GeneralUtils.isNotNullOrZeroLenght(getRoleCode()))
                || "0".equals(MSTLoginManager.getMainFlag())
                || !(getRoleCode().contains("2") || getRoleCode().contains("3") || getRoleCode().contains("4"));
    }

    public static boolean getIsMember() {
        // Membership is true only for the exact string "1"; any other value, including null, gives
        // false.
        String state =getUserService().getIsMember();
        if ("1".equals(state)) {
            return true;
        }
        return false;
    }

    public static String getMerchantCode() {
        return getUserService().getMerchantCode();
    }

    public static String getLoginToken() {
        return getUserService().getLoginToken();
    }

    public static String getStoreID() {
        // Returns "" when there is no current store, so callers can test with isEmpty instead of
        // checking for null.
        return getCurrentStoreInfo() != null ? getCurrentStoreInfo().getStoreCode() : "";
    }

    public static String getSNCustNo() {
        return getUserService().getSnCustNum();
    }

    public static String getCustNo() {
        return getUserService().getCustNo();
    }

    public static String getMemberCode() {
        return getUserService().getMemberCode();
    }

    public static String getMainFlag() {
        return getUserService().getAccountFlag();
    }

    public static ArrayList<StoreInfo> getStoreInfo() {
        return getUserService().getStoreInfoList();
    }

    public static String getYGAccount() {
        return getUserService().getYGAccount();
    }

    public static String getYGPSW() {
        return getUserService().getYGPSW();
    }

    public static String getMaxRoleCode() {
        return getUserService().getMaxRoleCode();
    }

    public static boolean isSalesProhibit() {
        // True only when the saved flag equals "0"; an absent key yields "" and so reads as not
        // prohibited.
        return TextUtils.equals("0",
                SuningSP.getInstance().getPreferencesVal("sale_prohibit_flag_state", ""));
    }

    public static String getRoleCode() {
        return getUserService().getRoleCode();
    }

    public static void setSNCustMo(String snCust) {
        // Writes through to the user service, so getSNCustNo returns this value afterwards.
        getUserService().setSnCustNum(snCust);
    }

    public static StoreInfo getCurrentStoreInfo() {
        return getUserService().getCurrentStoreInfo();
    }

    public static String getMerchantCustNo() {
        return getUserService().getMerchantCustNo();
    }

    /**
     * 获取用户选中店铺所在省份
     */
    public static String getCurrentStoreProvinceCode() {
        return getCurrentStoreInfo() != null ? getCurrentStoreInfo().getProvCode() : "";
    }

    /**
     * 获取用户选中店铺所在省份
     */
    public static String getCurrentStoreProvinceName() {
        return getCurrentStoreInfo() != null ? getCurrentStoreInfo().getProvName() : "";
    }

    /**
     * 获取用户选中店铺所在城市
     */
    public static String getCurrentStoreCityCode() {
        return getCurrentStoreInfo() != null ? getCurrentStoreInfo().getCityCode() : "";
    }

    /**
     * 获取用户选中店铺所在城市
     */
    public static String getCurrentStoreCityName() {
        return getCurrentStoreInfo() != null ? getCurrentStoreInfo().getCityName() : "";
    }

    /**
     * 若没有传入店铺code，返回当前店铺code，否则返回传入的店铺code
     */
    public static String getStoreIDIfExistStoreID(String storeCode) {
        // A null or empty code falls back to the current store; for example, "" returns
        // getStoreID() while "B02" returns "B02".
        return TextUtils.isEmpty(storeCode)? getStoreID() : storeCode;
    }

    /**
     * 获取用户店铺列表中的第一个店铺信息
     */
    public static StoreInfo getSelectStoreInfo() {
        // Returns the first store in the list, or null when the list is empty or missing; the list
        // is fetched from the service twice.
        return GeneralUtils.isNotNullOrZeroSize(getStoreInfo()) ?  getStoreInfo().get(0) : null;
    }

    /**
     * 获取已保存店铺的code
     *
     * @return 店铺code，没有时为空串
     */
    public static String getStoreCode() {
        // getGsStoreInfo never returns null, so no null check is needed here; a missing code
        // becomes "".
        StoreInfo gsStoreInfo = getGsStoreInfo();
        String storeCode = gsStoreInfo.getStoreCode();
        return storeCode == null ? "" : storeCode;
    }

    /**
     * 获取已保存的店铺信息
     */
    public static StoreInfo getGsStoreInfo() {
        // Reads the object saved under "delivery_address" and substitutes an empty StoreInfo when
        // none exists. The cast throws if another type was stored under that key.
        StoreInfo storeInfo = (StoreInfo) SuningSP.getInstance().getPreferencesObj("delivery_address");
        if (storeInfo == null) {
            storeInfo = new StoreInfo();
        }
        return storeInfo;
    }

    /**
     * 获取OUM version no
     */
    public static String getOUMVersionNo() {
        // Shares the key SPConstants.OUM_VERSION_NO with saveOUMVersionNo, so both methods read
        // and write the same entry.
        String oumVersionNo = SuningSP.getInstance().getPreferencesVal(SPConstants.OUM_VERSION_NO, "");
        return oumVersionNo;
    }

    public static void saveOUMVersionNo(String oumVersionNo) {
        SuningSP.getInstance().putPreferencesVal(SPConstants.OUM_VERSION_NO, oumVersionNo);
    }
    public static String getPosName() {
        return SuningSP.getInstance().getPreferencesVal("posName", "");
    }
    public static void putDeviceImei(String imei) {
        SuningSP.getInstance().putPreferencesVal("imei", imei);
    }
    public static String getDeviceImei() {
        return SuningSP.getInstance().getPreferencesVal("imei", "");
    }
    public static void setCloundShopcartSwitch(String value) {//设置云购物车开关
        SuningSP.getInstance().putPreferencesVal("isCloudShopCart",value);
    }
    public static String getPosStoreCode() {
        return SuningSP.getInstance().getPreferencesVal("posStore", "");
    }
    public static String getSplashAdSwitch() {
        // Defaults to "1" when unset; the test switch read by getSplashAdSwitchTestOn uses its own
        // key with the same default.
        return SuningSP.getInstance().getPreferencesVal("splash_advertisement_switch", "1");
    }
    public static void setSplashAdSwitch(String splashAdSwitch) {
        SuningSP.getInstance().putPreferencesVal("splash_advertisement_switch", splashAdSwitch);
    }

    public static String getAes (String key) {
        String aesKey = "";
        // ENVIRONMENT must not be null because equals is called on it. "pre" and "prexg" select
        // the same key, "sit" has its own, and any other value falls to the last branch.
        if (SuningUrl.ENVIRONMENT.equals("pre")) {
            aesKey = "PRE_AES_KEY_HERE";
        } else if (SuningUrl.ENVIRONMENT.equals("sit")) {
            aesKey = "SIT_AES_KEY_HERE";
        } else if (SuningUrl.ENVIRONMENT.equals("prexg")) {
            aesKey = "PRE_AES_KEY_HERE";
        } else {
            aesKey = "PRD_AES_KEY_HERE";
        }
        // The chosen key is passed as both the second and the third argument to encrypt.
        String proBuyerSign = Aes.getInstance().encrypt(key, aesKey, aesKey);
        return proBuyerSign;
    }
    public static void saveAccountMobile(String mobile) {
        // Null or empty numbers are ignored, so the previously saved mobile stays in place.
        if (!TextUtils.isEmpty(mobile)) {
            SuningSP.getInstance().putPreferencesVal("myinfo_mobile", mobile);
        }
    }
    /**
     * HTTPDNS开关，默认为"1"
     */
    public static String getHttpDNSSwitch() {
        // This literal key must stay equal to SPConstants.HTTPDNS_SWITCH so that code reading
        // through either name sees the same value.
        return SuningSP.getInstance().getPreferencesVal("httpdns_switch", "1");
    }
    public static void saveHttpDNSSwitch(String httpDNSSwitch) {
        SuningSP.getInstance().putPreferencesVal("httpdns_switch", httpDNSSwitch);
    }
    public static String getSplashAdSwitchTestOn() {
        return SuningSP.getInstance().getPreferencesVal("AD_TEST_ON", "1");
    }

}
