/*
 * Keeps the signed-in user's account, role, permission and store data in the key-value store
 * returned by getInstance(). Each getter reads what the matching setter last wrote and returns a
 * default, usually an empty string, when nothing is stored under its key. The visitor fields on
 * this instance and the static login flag live only in memory. The store-type checks
 * (isMemberStore, isFranchisee, isReviewNeeded) read the stored business type, which
 * putCurrentStoreInfo or setStoreBusinessType must write first. Until then the default "1" makes
 * the user count as a franchisee. Logout and web login run as network tasks, and the lifecycle,
 * event and result callbacks do nothing.
 */
package com.mivaro.mobile.lsy.base.service.user;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;
import com.mivaro.mobile.lsy.base.bean.MSTOUMDetail;
import com.mivaro.mobile.lsy.base.bean.MyCenterSwitchBean;
import com.mivaro.mobile.lsy.base.bean.PSCChannal;
import com.mivaro.mobile.lsy.base.bean.PSCPermissionDetail;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeLifeCycleListener;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.constant.LoginRegisterConstants;
import com.mivaro.mobile.lsy.base.service.user.task.PSCLogoutTask;
import com.mivaro.mobile.lsy.base.service.user.task.PSCWebAutoLoginTask;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.service.ServeCallback;
import com.mivaro.service.ebuy.SNBaseApplication;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class PSCUserService implements BridgeLifeCycleListener, EventBusSubscriber, SuningNetTask.OnResultListener {

    /**
     * Static, so all instances share one value. It is never written to the store, so it starts
     * false whenever the class loads.
     */
    public static boolean isPSCLogined = false;

    /**
     * Id given to every logout task started here; onResult below does not check it.
     */
    private static final int TASK_ID_LOGOUT = 1003;

    //游客的cityCode
    private String visitorCityCode;
    //游客态显示商城首页热词的url
    private String visitorHotWordUrl;
    //游客态显示商城首页主分类频道页的url
    private String visitorMallCmsUrl;
    // 是不是游客
    private boolean isVisitor;

    /**
     * 保存新接口我的中心switch开关数据
     * @param myCenterSwitchBean
     */
    public void saveMyCenterSwitch(MyCenterSwitchBean myCenterSwitchBean) {
        // Serialises this write with the other synchronized saves on this instance. Reads and the
        // remaining setters take no lock.
        synchronized (this) {
            SuningSP.getInstance().putPreferencesObj("MY_CENTER_SWITCH", myCenterSwitchBean);
        }
    }

    /**
     * 获取我的中心switch开关数据
     * @return
     */
    public MyCenterSwitchBean getMyCenterSwitchData() {
        // Anything other than a MyCenterSwitchBean stored under this key makes the cast throw
        // ClassCastException.
        return (MyCenterSwitchBean) SuningSP.getInstance().getPreferencesObj("MY_CENTER_SWITCH");
    }

    /**
     * 保存权限版本号
     * @param versionNo
     */
    public void savePermissionVersionNo(String versionNo) {
        synchronized (this) {
            SuningSP.getInstance().putPreferencesVal("PERMISSION_VERSION", versionNo);
        }
    }

    /**
     * 存储权限列表数据
     * @param permissionData
     */
    public void savePermissionData(List<PSCPermissionDetail> permissionData) {
        synchronized (this) {
            // Writes under the same instance lock as the version number, but the two are separate
            // calls, so a reader can see a new list with the old version or the reverse.
            SuningSP.getInstance().putPreferencesObj("PERMISSION_DATA", permissionData);
        }
    }

    /**
     * 获取当前用户所拥有的权限列表数据
     *
     * @return
     */
    public List<PSCPermissionDetail> getPermissionData() {
        // The cast is unchecked for the element type, so a list holding other elements fails only
        // later, when an element is read as a PSCPermissionDetail.
        return (List<PSCPermissionDetail>) SuningSP.getInstance().getPreferencesObj("PERMISSION_DATA");
    }

    /**
     * 获取当前账号拥有的权限版本号
     *
     * @return
     */
    public String getPermissionVersionNo() {
        // Returns "" when no version has been saved, which is the value a first-time comparison
        // will see.
        return SuningSP.getInstance().getPreferencesVal("PERMISSION_VERSION", "");
    }

    /**
     * 保存运营任务信息
     * @param oumData
     */
    public static void saveOUMData(List<MSTOUMDetail> oumData) {
        // Static, unlike the permission saves, so it needs no instance. It also takes no lock.
        SuningSP.getInstance().putPreferencesObj("OUM_DATA", oumData);
    }

    /**
     * 获取当前账号拥有的运营任务列表
     * @return
     */
    public static List<MSTOUMDetail> getOUMData() {
        // Same unchecked element cast as getPermissionData.
        return (List<MSTOUMDetail>) SuningSP.getInstance().getPreferencesObj("OUM_DATA");
    }

    /**
     * 保存运营任务的版本号信息
     * @param versionNo
     */
    public static void saveOUMVersionNo(String versionNo) {
        SuningSP.getInstance().putPreferencesVal("OUM_VERSION_NO",versionNo);
    }

    /**
     * 获取保存的运营任务版本号
     * @return
     */
    public static String getOUMVersionNo(){
        return SuningSP.getInstance().getPreferencesVal("OUM_VERSION_NO","");
    }

    /**
     * 存储审批结果提示信息
     * @param apporveStatusMsg
     */
    public void setApproveStatusMsg(String apporveStatusMsg) {
        SuningSP.getInstance().putPreferencesVal("approveStatusMsg", apporveStatusMsg);
    }

    /**
     * 获取保存的审批结果提示信息
     * @return
     */
    public String getApproveStatusMsg() {
        return SuningSP.getInstance().getPreferencesVal("approveStatusMsg", "");
    }

    /**
     * 存储无权限提示信息
     * @param noAuthorityMsg
     */
    public void setNoAuthorityMsg(String noAuthorityMsg) {
        SuningSP.getInstance().putPreferencesVal("no_authority_tips_msg", noAuthorityMsg);
    }

    /**
     * 获取保存的无权限提示信息
     * @return
     */
    public String getNoAuthorityMsg() {
        return SuningSP.getInstance().getPreferencesVal("no_authority_tips_msg", "");
    }

    /**
     * 保存拒绝原因
     * @param reason
     */
    public void setReason(String reason) {
        SuningSP.getInstance().putPreferencesVal("reason", reason);
    }

    /**
     * 获取保存的拒绝原因
     * @return
     */
    public String getReason() {
        return SuningSP.getInstance().getPreferencesVal("reason", "");
    }

    /**
     * 存储门店状态码
     *
     * @param approvalStatusCode
     */
    public void setStoreStatusCode(String approvalStatusCode) {
        SuningSP.getInstance().putPreferencesVal("storeStatusCode", approvalStatusCode);
    }

    /**
     * 获取保存的门店状态码
     *
     * @return
     */
    public String getStoreStatusCode() {
        return SuningSP.getInstance().getPreferencesVal("storeStatusCode", "");
    }

    /**
     * Static reader of the in-memory flag set through setPSCLoginState. Nothing here derives it
     * from the stored token or account.
     */
    public static boolean getPSCLoginState() {
        return isPSCLogined;
    }

    /**
     * The visitor flag, city code and URLs are plain instance fields, not stored. They are lost
     * with this instance and can differ between instances.
     */
    public boolean isVisitor() {
        return isVisitor;
    }

    public void setVisitor(boolean visitor) {
        isVisitor = visitor;
    }

    public String getVisitorCityCode() {
        return visitorCityCode;
    }

    public void setVisitorCityCode(String visitorCityCode) {
        this.visitorCityCode = visitorCityCode;
    }

    public Object getReceivingAddress() {
        // Stored and returned as a plain Object, so callers must cast it themselves.
        return SuningSP.getInstance().getPreferencesObj("receiving_address");
    }

    public void setReceivingAddress(Object object) {
        SuningSP.getInstance().putPreferencesObj("receiving_address", object);
    }

    public void setPSCLoginState(boolean state) {
        isPSCLogined = state;
    }

    public String getCustNo() {
        return SuningSP.getInstance().getPreferencesVal("psc_custNo", "");
    }

    public void setCustNo(String custNo) {
        SuningSP.getInstance().putPreferencesVal("psc_custNo", custNo);
    }

    public String getMerchantCustNo() {
        return SuningSP.getInstance().getPreferencesVal("psc_merchant_cust_no", "");
    }

    public void setMerchantCustNo(String merchantCustNo) {
        SuningSP.getInstance().putPreferencesVal("psc_merchant_cust_no", merchantCustNo);
    }

    public String getPassword() {
        return SuningSP.getInstance().getPreferencesVal("psc_logon_pwd", "");
    }

    public void setPassword(String pwd) {
        SuningSP.getInstance().putPreferencesVal("psc_logon_pwd", pwd);
    }

    public String getSymk() {
        return SuningSP.getInstance().getPreferencesVal("SYMK", "");
    }

    public void setSymk(String value) {
        SuningSP.getInstance().putPreferencesVal("SYMK", value);
    }

    public String getNodeTime() {
        return SuningSP.getInstance().getPreferencesVal("nodeTime", "");
    }

    public void setNodeTime(String value) {
        SuningSP.getInstance().putPreferencesVal("nodeTime", value);
    }

    public ArrayList<StoreInfo> getStoreInfoList() {
        // The cast succeeds only if the stored object is an ArrayList, even though setListStores
        // accepts any List.
        return (ArrayList<StoreInfo>) (SuningSP.getInstance().getPreferencesObj("store_info"));
    }

    /**
     * 存储门店信息列表
     *
     * @param listStoreInfo
     */
    public void setListStores(List<StoreInfo> listStoreInfo) {
        SuningSP.getInstance().putPreferencesObj("store_info", listStoreInfo);
    }

    public String getMemberCode() {
        return SuningSP.getInstance().getPreferencesVal("member_code", "");
    }

    public void setMemberCode(String memberCode) {
        SuningSP.getInstance().putPreferencesVal("member_code", memberCode);
    }

    public String getSnCustNum() {
        return SuningSP.getInstance().getPreferencesVal("sn_cust_num", "");
    }

    public void setSnCustNum(String memberCode) {
        SuningSP.getInstance().putPreferencesVal("sn_cust_num", memberCode);
    }

    public String getYGAccount() {
        return SuningSP.getInstance().getPreferencesVal("yglogonAccount", "");
    }

    public void setYGAccount(String account) {
        SuningSP.getInstance().putPreferencesVal("yglogonAccount", account);
    }

    public String getAccount() {
        // Reads the same key as getYGAccount; there is no separate account entry.
        return getYGAccount();
    }

    public String getYGPSW() {
        return SuningSP.getInstance().getPreferencesVal("yglogonPsw", "");
    }

    public void setYGPSW(String psw) {
        SuningSP.getInstance().putPreferencesVal("yglogonPsw", psw);
    }

    public String getYgMerchantType() {
        return SuningSP.getInstance().getPreferencesVal("ygMerchantType", "");
    }

    public void setYgMerchantType(String ygMerchantType) {
        SuningSP.getInstance().putPreferencesVal("ygMerchantType", ygMerchantType);
    }

    public String getMainAccountMobile() {
        return SuningSP.getInstance().getPreferencesVal("mobile", "");
    }

    public void setMainAccountMobile(String mainAccountMobile) {
        SuningSP.getInstance().putPreferencesVal("mobile", mainAccountMobile);
    }

    public void saveAccountMobile(String accountMobile) {
        // A null or empty number is skipped, so the previously saved number stays. Unlike the
        // other setters, this one can never clear its value.
        if (!TextUtils.isEmpty(accountMobile)) {
            SuningSP.getInstance().putPreferencesVal("myinfo_mobile",
                    accountMobile);
        }
    }

    public String getAccountMobile() {
        return SuningSP.getInstance().getPreferencesVal("myinfo_mobile", "");
    }

    public String getUserName() {
        return SuningSP.getInstance().getPreferencesVal("userName", "");
    }

    public void setUserName(String userName) {
        SuningSP.getInstance().putPreferencesVal("userName", userName);
    }

    public String getRoleName() {
        return SuningSP.getInstance().getPreferencesVal("roleName", "");
    }

    public void setRoleName(String roleName) {
        SuningSP.getInstance().putPreferencesVal("roleName", roleName);
    }

    public String getCompanyCode() {
        return SuningSP.getInstance().getPreferencesVal("companyCode", "");
    }

    public void setCompanyCode(String companyCode) {
        SuningSP.getInstance().putPreferencesVal("companyCode", companyCode);
    }

    //用户的最大角色
    public String getMaxRoleCode() {
        return SuningSP.getInstance().getPreferencesVal("maxRoleCode", "");
    }

    public void setMaxRoleCode(String maxRoleCode) {
        SuningSP.getInstance().putPreferencesVal("maxRoleCode", maxRoleCode);
    }

    public String getAdDetailUrl() {
        return SuningSP.getInstance().getPreferencesVal("adDetailUrl", "");
    }

    public void setAdDetailUrl(String adDetailUrl) {
        SuningSP.getInstance().putPreferencesVal("adDetailUrl", adDetailUrl);
    }

    public String getLoginToken() {
        return SuningSP.getInstance().getPreferencesVal("loginToken", "");
    }

    public void putLoginToken(String loginToken) {
        // putLoginToken and setLoginToken write the same key and are interchangeable.
        SuningSP.getInstance().putPreferencesVal("loginToken", loginToken);
    }

    public void setLoginToken(String loginToken) {
        SuningSP.getInstance().putPreferencesVal("loginToken", loginToken);
    }

    public String getRoleCode() {
        return SuningSP.getInstance().getPreferencesVal("roleCode", "");
    }

    public void setRoleCode(String roleCode) {
        SuningSP.getInstance().putPreferencesVal("roleCode", roleCode);
    }

    public boolean getIsFromAd() {
        // Defaults to false when nothing has been stored.
        return SuningSP.getInstance().getPreferencesVal("isFromAd", false);
    }

    public void setIsFromAd(boolean isFromAd) {
        SuningSP.getInstance().putPreferencesVal("isFromAd", isFromAd);
    }

    public String getAccountFlag() {
        return SuningSP.getInstance().getPreferencesVal("mainFlag", "");
    }

    public void setAccountFlag(String flag) {
        SuningSP.getInstance().putPreferencesVal("mainFlag", flag);
    }

    public String getIsLoginFlag() {
        return SuningSP.getInstance().getPreferencesVal("isLoginFlag", "");
    }

    public void setIsLoginFlag(String isLoginFlag) {
        SuningSP.getInstance().putPreferencesVal("isLoginFlag", isLoginFlag);
    }

    // 角色码优先级，从高到低
    private static final String[] roleCodeOrder = new String[]{"0", "6", "1", "4", "5", "2", "3", "7"};

    /**
     * Picks the highest-priority role from a comma-separated list, using roleCodeOrder (0, 6, 1,
     * 4, 5, 2, 3, 7) where the first match wins. Input that GeneralUtils reports as null or empty,
     * or the literal "null", gives "0". A single code without a comma is returned unchanged, even
     * if it is not in the order list. Example: "2,5,null" becomes "2,5,0", "0" is found first, and
     * the result is "0". Another: "3,4" gives "4", because 4 comes before 3.
     */
    public String toMaxRoleCode(String roleCodes) {
        if (GeneralUtils.isNullOrZeroLenght(roleCodes)) {
            return "0";
        }
        if (!roleCodes.contains(",")) {
            if ("null".equals(roleCodes)) {
                return "0";
            }
            return roleCodes;
        }
        // Replaces every "null" substring, so a missing code counts as "0", the highest priority.
        roleCodes = roleCodes.replace("null", "0");
        // Parts are not trimmed. "3, 4" splits into "3" and " 4", and " 4" matches nothing, so the
        // result is "3".
        String[] strArr = roleCodes.split(",");
        if (strArr != null) {
            List liStringCodes = Arrays.asList(strArr);
            for (String code : roleCodeOrder) {
                if (liStringCodes.contains(code)) {
                    return code;
                }
            }
        }
        // Reached when no part is in roleCodeOrder, for example "8,9". A code such as "9" can
        // therefore only come back from a single-code input.
        return "0";
    }

    /**
     * 设置默认的当前门店，会员店优先取默认地址
     */
    public void initPutCurrentStoreInfo(ArrayList<StoreInfo> storeList) {
        if (GeneralUtils.isNotNullOrZeroSize(storeList)) {
            StoreInfo defaultAddress = null;
            // The type checked here is the one stored before this call, because
            // putCurrentStoreInfo overwrites it only at the end. Only member stores (type "2")
            // look for the entry whose isDefault is "1".
            if (isMemberStore()) {
                for (StoreInfo storeInfo : storeList) {
                    String isDefault = storeInfo.getIsDefault();
                    if ("1".equals(isDefault)) {
                        defaultAddress = storeInfo;
                        break;
                    }
                }
            }
            // When the store is not a member store, or no entry is flagged as default, the first
            // entry is used.
            if (defaultAddress == null) {
                defaultAddress = storeList.get(0);
            }
            if (defaultAddress != null) {
                String province = defaultAddress.getProvName();
                String city = defaultAddress.getCityName();
                String district = defaultAddress.getDistrictName();
                String town = defaultAddress.getTownName();
                // Reports the chosen store's province, city, district and town to the statistics
                // tool, with the last two arguments left empty.
                StatisticsTools.location(province, city, district, town, "", "");
            }
            // A null or empty list never reaches here, so the previous current store stays in
            // place.
            putCurrentStoreInfo(defaultAddress);
        }
    }

    /**
     * 给当前门店赋值
     */
    public void setCurrentStoreInfo() {
        // Writes nothing itself; the choice is made by ShopSelectManager.checkSelectStore.
        ShopSelectManager.checkSelectStore();
    }

    public StoreInfo getCurrentStoreInfo() {
        // Reads the current key first and falls back to the older delivery_address key only when
        // nothing is stored under the new key. A value of another type under either key gives null
        // instead of an exception, and it does not trigger the fallback.
        Object object = SuningSP.getInstance().getPreferencesObj("current_store_info");
        if (object == null) {
            //数据兼容
            Object oldObject = SuningSP.getInstance().getPreferencesObj("delivery_address");
            if (oldObject instanceof StoreInfo) {
                return (StoreInfo) oldObject;
            } else {
                return null;
            }
        } else {
            if (object instanceof StoreInfo) {
                return (StoreInfo) object;
            } else {
                return null;
            }
        }
    }

    public void putCurrentStoreInfo(StoreInfo storeInfo) {
        // storeInfo must not be null. Its business type is copied first, and isMemberStore,
        // isFranchisee and isVipMemberStore all read that copy.
        setStoreBusinessType(storeInfo.getStoreBusinessType());
        SuningSP.getInstance().putPreferencesObj("current_store_info", storeInfo);
    }

    //当前店铺类型
    public String getStoreBusinessType() {
        // The default "1" means that, with nothing stored, isFranchisee is true and isMemberStore
        // is false.
        return SuningSP.getInstance().getPreferencesVal("store_business_type", "1");
    }

    public void setStoreBusinessType(String businessType) {
        SuningSP.getInstance().putPreferencesVal("store_business_type", businessType);
    }

    public String getIsFirstTime() {
        return SuningSP.getInstance().getPreferencesVal("isFirstTime", "");
    }

    public void setIsFirstTime(String isFirstTime) {
        SuningSP.getInstance().putPreferencesVal("isFirstTime", isFirstTime);
    }

    public String getMerchantCode() {
        return SuningSP.getInstance().getPreferencesVal("merchant_code", "");
    }

    public void setMerchantCode(String code) {
        SuningSP.getInstance().putPreferencesVal("merchant_code", code);
    }

    public String getIsMember() {
        return SuningSP.getInstance().getPreferencesVal("is_member", "");
    }

    public void setIsMember(String isMember) {
        SuningSP.getInstance().putPreferencesVal("is_member", isMember);
    }

    public String getStoreIds() {
        return SuningSP.getInstance().getPreferencesVal("storeIds", "");
    }

    public void setStoreIds(String storeIds) {
        SuningSP.getInstance().putPreferencesVal("storeIds", storeIds);
    }

    public String getBindFlag() {
        return SuningSP.getInstance().getPreferencesVal("bind_flag", "");
    }

    public void setBindFlag(String bindFlag) {
        SuningSP.getInstance().putPreferencesVal("bind_flag", bindFlag);
    }

    public boolean getIsEbuy() {
        String isEbuy = SuningSP.getInstance().getPreferencesVal("isEbuy", "");
        // True for "1" or for "true" in any letter case. Empty or any other value gives false.
        return "1".equals(isEbuy) || Boolean.parseBoolean(isEbuy);
    }

    public void setIsEbuy(String isEbuy) {
        SuningSP.getInstance().putPreferencesVal("isEbuy", isEbuy);
    }

    public String getHeadImgUrl() {
        // Defaults to "1" rather than "" when nothing is stored.
        return SuningSP.getInstance().getPreferencesVal("head_img_url", "1");
    }

    public void setHeadImgUrl(String headImg) {
        SuningSP.getInstance().putPreferencesVal("head_img_url", headImg);
    }

    //开发票状态
    public String getInvoiceState() {
        return SuningSP.getInstance().getPreferencesVal("invoice_state", "0");
    }

    //开发票状态
    public void setInvoiceState(String state) {
        SuningSP.getInstance().putPreferencesVal("invoice_state", state);
    }

    public String getNewHandState() {
        return SuningSP.getInstance().getPreferencesVal("new_hand_state", LoginRegisterConstants.SHOW_NEW_HAND);
    }

    public void setNewHandState(String state) {
        SuningSP.getInstance().putPreferencesVal("new_hand_state", state);
    }

    public String getSearchBootPageState() {
        return SuningSP.getInstance().getPreferencesVal("SEARCH_BOOT_PAGE_STATE", LoginRegisterConstants.SHOW_SEARCH_BOOT_PAGE);
    }

    public void setSearchBootPageState(String state) {
        SuningSP.getInstance().putPreferencesVal("SEARCH_BOOT_PAGE_STATE", state);
    }

    public void setAppAgent(String appAgent) {
        SuningSP.getInstance().putPreferencesVal("PARAM_APP_AGENT_4_ROUTER", appAgent);
    }

    public String getAppAgent() {
        return SuningSP.getInstance().getPreferencesVal("PARAM_APP_AGENT_4_ROUTER", "");
    }

    public PSCChannal.ChannelTempletBean getChannelInfo() {
        return (PSCChannal.ChannelTempletBean) SuningSP.getInstance().getPreferencesObj("mainChannal");
    }

    public void putChannelInfo(PSCChannal.ChannelTempletBean channelInfo) {
        SuningSP.getInstance().putPreferencesObj("mainChannal", channelInfo);
    }

    public void setSopSupplierNames(List<String> supNames) {
        SuningSP.getInstance().putPreferencesObj("supplier_names", supNames);
    }

    public List<String> getSopSupplierNames() {
        // Unchecked cast, as with the other stored lists; null comes back unchanged.
        List<String> array = (List<String>) SuningSP.getInstance().getPreferencesObj("supplier_names");
        return array;
    }

    public boolean isFranchiseeIng() {
        // True for store type "1" while the login flag is anything other than "1", including the
        // empty default.
        return "1".equals(getStoreBusinessType()) && !"1".equals(getIsLoginFlag());
    }

    public boolean isFranchisee() {
        return "1".equals(getStoreBusinessType());
    }

    /**
     * 当前用户是否需要审核
     * 会员店或加盟店且账号标记为"0"时返回"1"，否则返回"0"
     *
     * @return
     */
    public String isReviewNeeded() {
        // Member stores and franchisees give the same answer, and types such as "3" fall to "0".
        // Example: type "1" with flag "0" gives "1". With nothing stored, the type defaults to "1"
        // and the flag to "", so the result is "0".
        if (isMemberStore()) {
            return "0".equals(getAccountFlag()) ? "1" : "0";
        } else if (isFranchisee()) {
            return "0".equals(getAccountFlag()) ? "1" : "0";
        } else {
            return "0";
        }
    }

    public boolean isTUOKE() {
        // True only for the exact stored string "9". Codes with spaces or lists are not parsed
        // here.
        if (TextUtils.equals(getMaxRoleCode(), "9")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isAuthorized(String param) {
        // Every permission passes when AuthorityUtils.getMaxRole() returns the literal string
        // "null". Otherwise param must exactly equal an entry in the stored employee-auth list,
        // and a missing or empty list denies it. The list is read from the store up to three times
        // per call.
        return (TextUtils.equals("null", AuthorityUtils.getMaxRole()) || (getEmployeeAuth() != null && !getEmployeeAuth().isEmpty() &&
                getEmployeeAuth().contains(param)));
    }

    /**
     * 是否是会员店
     * @return
     */
    public boolean isMemberStore() {
        return "2".equals(getStoreBusinessType());
    }
    /**
     * 是否是vip会员店
     * @return
     */
    public boolean isVipMemberStore() {
        return "3".equals(getStoreBusinessType());
    }

    public void requestLogOut() {
        // The result comes back to this instance's onResult, which ignores it.
        SuningNetTask<JSONObject> task = new PSCLogoutTask();
        task.setId(TASK_ID_LOGOUT);
        task.setOnResultListener(this);
        task.execute();
    }

    public void requestLogOut(PSCSuningJsonTask jsonTask) {
        // The caller's task gets the logout id and this service as its listener, in place of
        // whatever it was given before.
        jsonTask.setId(TASK_ID_LOGOUT);
        jsonTask.setOnResultListener(this);
        jsonTask.execute();
    }

    public void requestWebLogin(String params, SuningNetTask.OnResultListener onResultListener) {
        PSCWebAutoLoginTask webAutoLoginTask = new PSCWebAutoLoginTask();
        webAutoLoginTask.setParams(params);
        // The caller's listener receives the result, and this service keeps no reference to the
        // task.
        webAutoLoginTask.setOnResultListener(onResultListener);
        webAutoLoginTask.execute();
    }

    public String getVisitorHotWordUrl() {
        return visitorHotWordUrl;
    }

    public void setVisitorHotWordUrl(String visitorHotWordUrl) {
        this.visitorHotWordUrl = visitorHotWordUrl;
    }

    public String getVisitorMallCmsUrl() {
        return visitorMallCmsUrl;
    }

    public void setVisitorMallCmsUrl(String visitorMallCmsUrl) {
        this.visitorMallCmsUrl = visitorMallCmsUrl;
    }

    /**
     * 获取雇员权限
     *
     * @return
     */
    public List<String> getEmployeeAuth() {
        // Read on every isAuthorized call and written by saveEmployeeAuth under the instance lock.
        return (List<String>) SuningSP.getInstance().getPreferencesObj("EMPLOYEE_AUTH");
    }

    /**
     * 保存雇员权限
     */
    public void saveEmployeeAuth(List<String> auth) {
        synchronized (this) {
            SuningSP.getInstance().putPreferencesObj("EMPLOYEE_AUTH", auth);
        }
    }

    @Override
    public boolean serve(Context context, String action, Bundle params) {
        // Handles no actions: both serve overloads return false for every action.
        return false;
    }

    @Override
    public boolean serve(Context context, String action, Bundle params, ServeCallback serveCallback) {
        return false;
    }

    /**
     * The lifecycle and event callbacks have empty bodies. Exiting the app or receiving a user
     * event clears no stored user data and leaves isPSCLogined as it is.
     */
    @Override
    public void onApplicationCreate(SNBaseApplication application) {
    }

    @Override
    public void onApplicationDestroy(SNBaseApplication application) {
    }

    @Override
    public void onApplicationExit(SNBaseApplication application) {
    }


    @Override
    public void onSuningEvent(ExitAppEvent event) {
    }


    /**
     * Logout results, successful or failed, are dropped. No stored account data and no login flag
     * is reset here.
     */
    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
    }

    @Override
    public void onSuningEvent(UserEvent event) {
    }
}
