/*
 * Holds the data a clerk login returns: user identity, token, store and role codes, membership and
 * binding flags, and the list of stores. LoginTask2 builds it in one of two ways. The password
 * login parses the reply's data object straight into this bean, and the other login parses the
 * whole reply into LoginResponseBean, which carries it as its payload. Every field is a plain
 * getter and setter pair with no checks. Most flags are Strings, so a key missing from the reply
 * leaves them null. A nested serializable bean holds a clerk's receiving address.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.bean;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 登陆接口响应bean
 */
public class GSLoginRespBean implements Serializable {
    private String userName; //用户名

    private String appId;

    private String loginToken; //token

    private String custNo;

    private String merchantCustNo; //商户客编

    private String userFrom;  //用户分组

    /**
     * On a failed password login, LoginTask2 reads mainFlag from the top level of the reply and
     * saves it to UserPreferences. This field is therefore filled only when the login succeeds.
     */
    private String mainFlag; //主店标识

    private String roleCode;//门店 角色编码

    private String storeIds;//门店 编号

    private String userType;//员工类型

    /**
     * This is a String rather than a boolean, so it is null when the reply leaves it out. Compare
     * it as constant.equals(value) so that a null does not throw.
     */
    private String isFirstTime;//是否首次登入

    /**
     * This is a primitive boolean, so it reads false both when the server says false and when it
     * never sets it. The two cases cannot be told apart.
     */
    private boolean ebuy;//是否与易购关联

    /**
     * The class implements Serializable, so the list and every StoreInfo in it must be
     * serializable too, or writing the object fails. The list may be null, so check it before
     * iterating.
     */
    private List<StoreInfo> listStores;

    private String nodeTime;

    private String reason;

    private String isLoginFlag;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getCustNo() {
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public String getMerchantCustNo() {
        return merchantCustNo;
    }

    public void setMerchantCustNo(String merchantCustNo) {
        this.merchantCustNo = merchantCustNo;
    }

    public String getUserFrom() {
        return userFrom;
    }

    public void setUserFrom(String userFrom) {
        this.userFrom = userFrom;
    }

    public String getMainFlag() {
        return mainFlag;
    }

    public void setMainFlag(String mainFlag) {
        this.mainFlag = mainFlag;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(String storeIds) {
        this.storeIds = storeIds;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getIsFirstTime() {
        return isFirstTime;
    }

    public void setIsFirstTime(String isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    public boolean isEbuy() {
        return ebuy;
    }

    public void setEbuy(boolean ebuy) {
        this.ebuy = ebuy;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it also change this
     * bean.
     */
    public List<StoreInfo> getListStores() {
        return listStores;
    }

    /**
     * Keeps the caller's list by reference. Later changes to that list show up here.
     */
    public void setListStores(List<StoreInfo> listStores) {
        this.listStores = listStores;
    }

    public String getNodeTime() {
        return nodeTime;
    }

    public void setNodeTime(String nodeTime) {
        this.nodeTime = nodeTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getIsLoginFlag() {
        return isLoginFlag;
    }

    public void setIsLoginFlag(String isLoginFlag) {
        this.isLoginFlag = isLoginFlag;
    }

    /**
     * This field and the ones after it are declared next to their accessors instead of with the
     * fields above. Placement has no effect on how they are read or written.
     */
    private String storeStatusCode;

    public String getStoreStatusCode() {
        return storeStatusCode;
    }

    public void setStoreStatusCode(String storeStatusCode) {
        this.storeStatusCode = storeStatusCode;
    }

    private String bindFlag;

    public String getBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(String bindFlag) {
        this.bindFlag = bindFlag;
    }

    /**
     * LoginTask2's passwordless mode sends an snCustNum taken from LoginPreferences. This field
     * holds whatever the reply returns, and nothing here keeps the two in step.
     */
    private String snCustNum;

    public String getSnCustNum() {
        return snCustNum;
    }

    public void setSnCustNum(String snCustNum) {
        this.snCustNum = snCustNum;
    }

    /**
     * Like the other String flags, this is null when absent. Check it with the constant on the
     * left.
     */
    private String isMember;

    public String getIsMember() {
        return isMember;
    }

    public void setIsMember(String isMember) {
        this.isMember = isMember;
    }

    private String memberCode;

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    /**
     * 店员收货地址
     */
    public static class ReceivingAddressBean implements Serializable {
        /**
         * Every address part is a separate String with no format check. An empty or null part
         * passes through unchanged.
         */
        private String provCode; //省编码

        private String cityCode; //市编码

        private String districtCode; //区/县编码

        private String town; //镇编码

        private String receivingName; //收货人名称

        private String mobile; //联系手机号码

        private String addrDetail; //地址明细

        /**
         * This is separate from the outer bean's merchantCustNo, and no code here copies one into
         * the other.
         */
        private String merchantCustNo; //门店的商户客编

        private String shopCode; //门店的shopCode

        /**
         * This is a primitive boolean, so a new address starts as false until setUpdate(true) is
         * called.
         */
        private boolean update; //是否编辑收货地址

        public String getProvCode() {
            return provCode;
        }

        public void setProvCode(String provCode) {
            this.provCode = provCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public String getTown() {
            return town;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public String getReceivingName() {
            return receivingName;
        }

        public void setReceivingName(String receivingName) {
            this.receivingName = receivingName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddrDetail() {
            return addrDetail;
        }

        public void setAddrDetail(String addrDetail) {
            this.addrDetail = addrDetail;
        }

        public String getMerchantCustNo() {
            return merchantCustNo;
        }

        public void setMerchantCustNo(String merchantCustNo) {
            this.merchantCustNo = merchantCustNo;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public boolean isUpdate() {
            return update;
        }

        public void setUpdate(boolean update) {
            this.update = update;
        }
    }
}
