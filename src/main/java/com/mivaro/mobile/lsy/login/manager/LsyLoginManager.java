/*
 * Keeps login session state on the device. saveLoginInfo copies a login response into the PSC user
 * service, the preference store and the static PSCPermissionUtils.permissionList, and
 * logoutRemoveCache later deletes a fixed list of preference keys. It also keeps most-recent-first
 * histories of the accounts and phone numbers used to log in, with substring search over them.
 * Thin accessors reach the shared services through BridgeFactory. All members are static and the
 * class holds no fields; state lives in the preference store, the bridged services and the
 * permission list.
 */
package com.mivaro.mobile.lsy.login.manager;

import android.app.Application;
import android.text.TextUtils;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.service.PSCDeviceInfoService;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.login.bean.LoginResponseBean;
import com.mivaro.mobile.lsy.login.utils.LsyLoginUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.service.user.UserService;

import java.util.ArrayList;
import java.util.List;

public class LsyLoginManager {

    /**
     * 设置登录跳转首页路由
     */
    public static void setLoginPageRouter(String pageRouter) {
        SuningSP.getInstance().putPreferencesVal("login_page_router", pageRouter);
    }

    /**
     * 获取登录跳转首页路由
     */
    public static String getLoginPageRouter() {
        // Returns an empty string when no route has been stored.
        return SuningSP.getInstance().getPreferencesVal("login_page_router", "");
    }

    /**
     * 登录成功后存储用户信息
     */
    public static void saveLoginInfo(LoginResponseBean.DataBean dataBean) {
        // A null response saves nothing, so any earlier session data is left as it was.
        if (dataBean == null) {
            return;
        }

        // The login token is set as a public cookie named SRCTOKEN as well as on the user service.
        LsyLoginUtils.addPublicCookie("SRCTOKEN", dataBean.getLoginToken());
        PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        pscUserService.setLoginToken(dataBean.getLoginToken());
        pscUserService.setCustNo(dataBean.getCustNo());
        pscUserService.setSnCustNum(dataBean.getSnCustNum());
        pscUserService.setMerchantCustNo(dataBean.getMerchantCustNo());
        pscUserService.setAccountFlag(dataBean.getMainFlag());
        // An empty or null role code is stored as the literal four-letter string "null", so the
        // stored role code is never empty.
        String roleCodeStr = dataBean.getRoleCode();
        if (TextUtils.isEmpty(roleCodeStr)) {
            roleCodeStr = "null";
        }
        pscUserService.setRoleCode(roleCodeStr);
        // Reads the role code back from the service after setting it, so this must stay after
        // setRoleCode. The max role code is derived from the normalized value, for example "null"
        // when the response had none.
        String maxRoleCode = pscUserService.toMaxRoleCode(pscUserService.getRoleCode());
        pscUserService.setMaxRoleCode(maxRoleCode);

        pscUserService.setStoreIds(dataBean.getStoreIds());
        pscUserService.setReceivingAddress(dataBean.getReceivingAddress());
        pscUserService.setListStores(dataBean.getListStores());
        pscUserService.setCurrentStoreInfo();
        pscUserService.setIsLoginFlag(dataBean.getIsLoginFlag());
        pscUserService.setStoreStatusCode(dataBean.getStoreStatusCode());
        pscUserService.setReason(dataBean.getReason());
        pscUserService.setNodeTime(dataBean.getNodeTime());
        pscUserService.setUserName(dataBean.getUserName());
        pscUserService.setHeadImgUrl(dataBean.getImgUrl());
        pscUserService.setIsMember(dataBean.getIsMember());
        pscUserService.setMemberCode(dataBean.getMemberCode());
        pscUserService.setBindFlag(dataBean.getBindFlag());
        pscUserService.setIsFirstTime(dataBean.getIsFirstTime());
        pscUserService.setMerchantCode(dataBean.getMerchantCode());
        BridgeFactory.getInstance().getServiceManager().getPSCSettingService().saveGrayUpdateFlag(dataBean.getGrayUpdateFlag());
        // The first store in the response is treated as the current store. Its channel manage code
        // is saved only when that entry is non-null. The current store info and channel info are
        // written even if the first entry is null.
        List<StoreInfo> storeList = dataBean.getListStores();
        if (GeneralUtils.isNotNullOrZeroSize(storeList)) {
            StoreInfo currentStoreInfo = storeList.get(0);
            if (currentStoreInfo != null) {
                saveChannelManageCode(currentStoreInfo.getChannelManageCode());
            }
            pscUserService.putCurrentStoreInfo(currentStoreInfo);
            pscUserService.putChannelInfo(AddressUtil.getSelectShopChannal(currentStoreInfo));
            // The full list and its first entry are persisted under "store_info" and
            // "delivery_address", both of which logoutRemoveCache deletes.
            SuningSP.getInstance().putPreferencesObj("store_info", storeList);
            SuningSP.getInstance().putPreferencesObj("delivery_address", storeList.get(0));
        }

        //设置登录成功跳转首页
        setLoginPageRouter(dataBean.getSpecifyPage());

        pscUserService.savePermissionVersionNo(dataBean.getRoleAuthorityVersion());
        pscUserService.savePermissionData(dataBean.getRoleAuthorityList());
        //存储店员权限开关
        SuningSP.getInstance().removeSP("EMPLOYEE_AUTH");
        pscUserService.saveEmployeeAuth(dataBean.getEmployeeAuth());
        // The shared static permission list is created if absent, then cleared and refilled from
        // this response. An empty or null authority list leaves it empty rather than keeping the
        // last session's permissions.
        if (GeneralUtils.isNull(PSCPermissionUtils.permissionList)) {
            PSCPermissionUtils.permissionList = new ArrayList<>();
        }
        PSCPermissionUtils.permissionList.clear();
        if (GeneralUtils.isNotNullOrZeroSize(dataBean.getRoleAuthorityList())) {
            PSCPermissionUtils.permissionList.addAll(dataBean.getRoleAuthorityList());
        }

        //保存无权限提示文案
        saveNoAuthorityMsg(dataBean.getNoAuthorityMsg());
        pscUserService.setNoAuthorityMsg(dataBean.getNoAuthorityMsg());

        //设置是否禁止销售标志位
        saveSaleProhibitState(dataBean.getIsProhibitOrderList());
        setSymk(dataBean.getSymk());
    }

    /**
     * 清除缓存
     */
    public static void logoutRemoveCache() {
        // Removes the saved account and password first, then each session key by name. Keys not
        // listed are kept across logout, such as login_page_router, the login history lists,
        // channelManageCode and the no-authority and sale-prohibit values.
        removeAccount();
        SuningSP.getInstance().removeSP("loginToken");
        SuningSP.getInstance().removeSP("psc_custNo");
        SuningSP.getInstance().removeSP("psc_merchant_cust_no");
        SuningSP.getInstance().removeSP("userFrom");
        SuningSP.getInstance().removeSP("mainFlag");
        SuningSP.getInstance().removeSP("roleCode");
        SuningSP.getInstance().removeSP("storeIds");
        SuningSP.getInstance().removeSP("userType");
        SuningSP.getInstance().removeSP("userName");
        SuningSP.getInstance().removeSP("receiving_address");
        SuningSP.getInstance().removeSP("isFirstTime");
        SuningSP.getInstance().removeSP("store_info");

        SuningSP.getInstance().removeSP("isEbuy");

        SuningSP.getInstance().removeSP("companyCode");
        SuningSP.getInstance().removeSP("isLoginFlag");
        SuningSP.getInstance().removeSP("storeStatusCode");
        SuningSP.getInstance().removeSP("reason");
        SuningSP.getInstance().removeSP("nodeTime");

        SuningSP.getInstance().removeSP("registerPhoneNumber");
        SuningSP.getInstance().removeSP("sn_cust_num");
        SuningSP.getInstance().removeSP("is_member");
        SuningSP.getInstance().removeSP("member_code");
        SuningSP.getInstance().removeSP("bind_flag");
        SuningSP.getInstance().removeSP("merchant_code");
        SuningSP.getInstance().removeSP("delivery_address");

        //删除审核状态
        SuningSP.getInstance().removeSP("audit_status");
        //删除渠道标识
        SuningSP.getInstance().removeSP("mainChannal");

        SuningSP.getInstance().removeSP("mobile");
        SuningSP.getInstance().removeSP("current_store_info");

        SuningSP.getInstance().removeSP("ygMerchantType");
        SuningSP.getInstance().removeSP("appid");
    }

    /**
     * 清除保存的登录账号密码
     */
    public static void removeAccount() {
        SuningSP.getInstance().removeSP("psclogonAccount");
        SuningSP.getInstance().removeSP("psc_logon_pwd");
    }

    /**
     * 登录成功后存储用户信息
     */
    public static void saveMainAccountLoginInfo(LoginResponseBean.DataBean dataBean) {
        // Saves first and posts SrcUserEvent afterwards, so subscribers reading the user service
        // see the new session data.
        saveLoginInfo(dataBean);
        EventBusProvider.postEvent(new SrcUserEvent(0));
    }

    public static void setSplashAdSwitch(String switchStr) {
        SuningSP.getInstance().putPreferencesVal("splash_advertisement_switch", switchStr);
    }

    public static String getSplashAdSwitch() {
        return SuningSP.getInstance().getPreferencesVal("splash_advertisement_switch", "");
    }

    private static void saveNoAuthorityMsg(String msg) {
        SuningSP.getInstance().putPreferencesVal("no_authority_tips_msg", msg);
    }

    public static String getNoAuthorityMsg() {
        return SuningSP.getInstance().getPreferencesVal("no_authority_tips_msg", "");
    }

    private static void saveSaleProhibitState(String state) {
        SuningSP.getInstance().putPreferencesVal("sale_prohibit_flag_state", state);
    }

    public static String getSaleProhibitState() {
        return SuningSP.getInstance().getPreferencesVal("sale_prohibit_flag_state", "");
    }

    public static void saveChannelManageCode(String channelManageCode) {
        SuningSP.getInstance().putPreferencesVal("channelManageCode", channelManageCode);
    }

    public static String getChannelManageCode() {
        return SuningSP.getInstance().getPreferencesVal("channelManageCode", "");
    }

    private static void setSymk(String symk) {
        SuningSP.getInstance().putPreferencesVal("SYMK", symk);
    }

    public static void setPSCLoginState(boolean state) {
        // Logs the requested state and then the value read back from the service, so the log shows
        // whether the write took effect.
        SuningLog.d("LsyLoginManager", "setPSCLoginState(LsyLoginManager.java:265) before_save-state:" + state);
        getPscUserService().setPSCLoginState(state);
        SuningLog.d("LsyLoginManager", "setPSCLoginState(LsyLoginManager.java:267) after_save-state:" + getPscUserService().getPSCLoginState());
    }

    public static boolean getPSCloginState() {
        // Reads the isPSCLogined field directly, whereas isLogin goes through getPSCLoginState.
        return getPscUserService().isPSCLogined;
    }

    /**
     * An empty or null password files the account under the phone-number history, and a non-empty
     * one under the account history. For example, ("user01", "") goes to the phone list, and
     * ("user01", "pw") goes to the account list. The account and password are set on the user
     * service in both cases.
     */
    public static void saveLoginAccountAndPwd(String account, String pwd) {
        LsyLoginManager.getPscUserService().setYGAccount(account);
        LsyLoginManager.getPscUserService().setYGPSW(pwd);

        if (TextUtils.isEmpty(pwd)) {
            saveLoginPhoneNumberHistory(account);
        } else {
            saveLoginAccountHistory(account);
        }
    }

    /**
     * Empty input is ignored. The account is moved to the front without duplicates: saving "a"
     * into [b, a] gives [a, b], and saving "c" gives [c, a, b]. The list has no size cap. The loop
     * only logs each entry.
     */
    private static void saveLoginPhoneNumberHistory(String loginAccount) {
        if (GeneralUtils.isNullOrZeroLenght(loginAccount)) return;
        ArrayList<String> loginPhoneNumberHistoryList = (ArrayList<String>) SuningSP.getInstance().getPreferencesObj(
                "login_phone_number_history_list");
        if (GeneralUtils.isNullOrZeroSize(loginPhoneNumberHistoryList)) {
            loginPhoneNumberHistoryList = new ArrayList<>();
        }
        if (loginPhoneNumberHistoryList.contains(loginAccount)) {
            loginPhoneNumberHistoryList.remove(loginAccount);
        }
        loginPhoneNumberHistoryList.add(0, loginAccount);
        for (int i = 0; i < loginPhoneNumberHistoryList.size(); i++) {
            SuningLog.d("LsyLoginManager", "saveLoginAccountHistory(LsyLoginManager.java:292)" + loginPhoneNumberHistoryList.get(i));
        }
        SuningSP.getInstance().putPreferencesObj("login_phone_number_history_list", loginPhoneNumberHistoryList);
    }

    /**
     * Same move-to-front rule as the phone history, but stored under "login_account_history_list".
     */
    public static void saveLoginAccountHistory(String loginAccount) {
        if (GeneralUtils.isNullOrZeroLenght(loginAccount)) return;
        ArrayList<String> loginAccountHistoryList = (ArrayList<String>) SuningSP.getInstance().getPreferencesObj("login_account_history_list");
        if (GeneralUtils.isNullOrZeroSize(loginAccountHistoryList)) {
            loginAccountHistoryList = new ArrayList<>();
        }
        if (loginAccountHistoryList.contains(loginAccount)) {
            loginAccountHistoryList.remove(loginAccount);
        }
        loginAccountHistoryList.add(0, loginAccount);
        for (int i = 0; i < loginAccountHistoryList.size(); i++) {
            SuningLog.d("LsyLoginManager", "saveLoginAccountHistory(LsyLoginManager.java:292)" + loginAccountHistoryList.get(i));
        }
        SuningSP.getInstance().putPreferencesObj("login_account_history_list", loginAccountHistoryList);
    }

    public static void removeLoginHistoryList() {
        SuningSP.getInstance().removeSP("login_account_history_list");
    }

    public static void removeLoginPhoneNumberHistoryList() {
        SuningSP.getInstance().removeSP("login_phone_number_history_list");
    }

    /**
     * A count above zero and below the saved size returns the first count entries; for example,
     * count 3 over [a, b, c, d, e] gives [a, b, c]. Any other count returns the saved list itself.
     * When nothing is saved, a positive count hits the null list and the caught exception yields
     * an empty list, while a count of zero or less returns null.
     */
    public static ArrayList<String> getLoginAccountList(int count) {
        ArrayList<String> loginAccountHistoryList = new ArrayList<>();
        try {
            ArrayList<String> savedList = (ArrayList<String>) SuningSP.getInstance().getPreferencesObj(
                    "login_account_history_list");
            if (count > 0 && count < savedList.size()) {
                for(int i=0;i<count;i++){
                    loginAccountHistoryList.add(savedList.get(i));
                }
            } else {
                loginAccountHistoryList = savedList;
            }
        } catch (Exception e) {
        }
        return loginAccountHistoryList;
    }

    /**
     * Uses the same count rules as getLoginAccountList, applied to the phone-number history.
     */
    public static ArrayList<String> getLoginPhoneNumberList(int count) {
        ArrayList<String> loginPhoneNumberHistoryList = new ArrayList<>();
        try {
            ArrayList<String> savedList = (ArrayList<String>) SuningSP.getInstance().getPreferencesObj(
                    "login_phone_number_history_list");
            if (count > 0 && count < savedList.size()) {
                for(int i=0;i<count;i++){
                    loginPhoneNumberHistoryList.add(savedList.get(i));
                }
            } else {
                loginPhoneNumberHistoryList = savedList;
            }
        } catch (Exception e) {
        }
        return loginPhoneNumberHistoryList;
    }

    /**
     * Matching is a case-sensitive substring test over the whole history, since -1 selects every
     * entry. When no history exists, or searchKey is null, the exception is caught and an empty
     * list is returned.
     */
    public static ArrayList<String> getMatchAccountList(String searchKey) {
        ArrayList<String> matchAccountList = new ArrayList<>();
        try {
            ArrayList<String> loginAccountList = getLoginAccountList(-1);
            for (String accountName : loginAccountList) {
                if (accountName.contains(searchKey)) {
                    matchAccountList.add(accountName);
                }
            }
        } catch (Exception e) {
        }
        return matchAccountList;
    }

    public static ArrayList<String> getMatchPhoneNumberList(String searchKey) {
        ArrayList<String> matchPhoneNumberList = new ArrayList<>();
        try {
            ArrayList<String> loginPhoneNumberList = getLoginPhoneNumberList(-1);
            for (String phoneNumber : loginPhoneNumberList) {
                if (phoneNumber.contains(searchKey)) {
                    matchPhoneNumberList.add(phoneNumber);
                }
            }
        } catch (Exception e) {
        }
        return matchPhoneNumberList;
    }

    /**
     * Passes the Application to the collector when one is available and otherwise uses the
     * overload without it.
     */
    public static String getDetectData(Collector.SCENE scence) {
        if (getCurrApplication() != null) {
            return Collector.getInstance().getMMDS(getCurrApplication(), scence);
        } else {
            return Collector.getInstance().getMMDS(scence);
        }
    }

    /**
     * Returns null when the bridged application context is not an Application instance.
     */
    public static Application getCurrApplication() {
        if (BridgeFactory.getInstance().getApplicationContext() instanceof Application) {
            return ((Application) BridgeFactory.getInstance().getApplicationContext());
        }
        return null;
    }

    public static String getDeviceId() {
        return getDeviceInfoService().deviceId;
    }

    /**
     * 获取DeviceInfoService
     */
    private static DeviceInfoService getDeviceInfoService() {
        return BridgeFactory.getInstance().getServiceManager().getDeviceInfoService();
    }

    /**
     * Reports the PSC login state through its getter, which is separate from isPassportLogin.
     */
    public static boolean isLogin() {
        return getPscUserService().getPSCLoginState();
    }

    private static PSCUserService getPscUserService() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService();
    }

    private static PSCDeviceInfoService getPscDeviceInfoService() {
        return BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService();
    }

    public static String getVersionName() {
        return getPscDeviceInfoService().versionName;
    }

    /**
     * 获取通行证登录状态
     */
    public static boolean isPassportLogin() {
        // Reads the passport login state from UserService, which is independent of the PSC login
        // state that setPSCLoginState writes.
        return getUserService().isLogin();
    }

    public static UserService getUserService() {
        return BridgeFactory.getInstance().getServiceManager().getUserService();
    }

}
