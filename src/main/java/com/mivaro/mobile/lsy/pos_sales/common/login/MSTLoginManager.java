/*
 * A static facade over the logged-in user's session. Most getters delegate to the user service,
 * which is fetched from the bridge factory again on each call, so they return whatever that
 * service holds at that moment. Store getters read through the current store info. The auto-login
 * and splash-ad flags live in shared preferences under fixed keys. getAes picks an AES key by
 * environment and encrypts with it through the Aes helper.
 */
package com.mivaro.mobile.lsy.pos_sales.common.login;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;

import java.util.HashMap;

public class MSTLoginManager {
    public static String MST_LOGIN_TOKEN = "gsLoginToken";

    public static String MST_SN_ACCOUNY = "MST_SN_ACCOUNY";
    //1：店长, 2：营业员，3：收银，4：库管，5：采购，6：财务
    public static final HashMap<String, String> roles = new HashMap<>();
    static {
        // Maps role codes "1" to "6" to display names; a code outside that range has no entry, so
        // get returns null for it.
        roles.put("1","店长");
        roles.put("2","营业员");
        roles.put("3","收银员");
        roles.put("4","库管");
        roles.put("5","采购员");
        roles.put("6","财务");
    }
    //    店端帐号类型 1:收银员   0:其它
    public static String getAccountType(){
        // Looks for the character 3 anywhere in the role code string, so a multi-role value such
        // as "2,3" still counts as cashier and returns "1".
        if(getRoleCode().contains("3")){
            return "1";
        }
        return "0";
    }
    public static String getCustNo() {
        return getPscUserService().getCustNo();
    }

    public static String getLoginToken() {
        return getPscUserService().getLoginToken();
    }
    public static String getSNCustNo(){
        return getPscUserService().getSnCustNum();
    }

    public static String getMerchantCustNo(){
        return getPscUserService().getMerchantCustNo();
    }

    public static String getRoleCode(){
        return getPscUserService().getRoleCode();
    }
    /*最高角色roleId*/
    public static String getMaxRoleCode(){
        return getPscUserService().getMaxRoleCode();
    }

    /*用户名*/
    public static String getUserName(){
        return getPscUserService().getUserName();
    }

    public static StoreInfo getSelectStoreInfo(){
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo();
    }

    /**
     * This getter and getStoreName both dereference the current store info without a null check,
     * so a store must already be set before either is called.
     */
    public static String getStoreID(){
        return getSelectStoreInfo().getStoreCode();
    }

    public static String getStoreName(){
        return getSelectStoreInfo().getStoreName();
    }

    public static String getUserType(){

        return getPscUserService().getStoreBusinessType();
    }

    /**
     * 获取店员号
     */
    public static String getYGAccount(){
        return getPscUserService().getYGAccount();
    }

    /**
     * 获取店员密码
     */
    public static String getYGPSW(){
        return getPscUserService().getYGPSW();
    }

    public static PSCUserService getPscUserService(){
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService();
    }

    public static void setAutoLogin(boolean autoLogin){
        SuningSP.getInstance().putPreferencesVal("auto_login", autoLogin);
    }

    public static boolean isAutoLogin() {
        // Returns false when the flag was never stored; the splash switches below default to "1"
        // instead.
        return SuningSP.getInstance().getPreferencesVal("auto_login", false);
    }

    /**
     * 获取开屏广告是否开启
     */
    public static String getSplashAdSwitch() {
        return SuningSP.getInstance().getPreferencesVal("splash_advertisement_switch", "1");
    }

    /**
     * 设置开屏广告是否开启
     */
    public static void setSplashAdSwitch(String switchValue) {

        SuningSP.getInstance().putPreferencesVal("splash_advertisement_switch", switchValue);
    }


    public static String getSplashAdSwitchTestOn() {
        return SuningSP.getInstance().getPreferencesVal("AD_TEST_ON", "1");
    }

    /**
     * 按当前环境选择密钥进行aes加密
     */
    public static String getAes(String content) {
        // Environments "pre" and "prexg" keep the PRE key, "sit" takes the SIT key, and any other
        // value takes the PRD key; for example "prd" fails the first two checks and reaches the
        // last branch.
        boolean isPre =  SuningUrl.ENVIRONMENT.equals("pre");
        String key = "PRE_KEY_16_BYTES";
        if(!isPre){
            boolean isTest =  SuningUrl.ENVIRONMENT.equals("sit");
            if(isTest){
                key = "SIT_KEY_16_BYTES";
            }else if(!SuningUrl.ENVIRONMENT.equals("prexg")){
                key = "PRD_KEY_16_BYTES";
            }
        }
        // The chosen key string is also used as the IV, so it must be exactly 16 bytes; if
        // encryption fails the result is an empty string.
        return Aes.getInstance().encrypt(content,key,key);
    }
}
