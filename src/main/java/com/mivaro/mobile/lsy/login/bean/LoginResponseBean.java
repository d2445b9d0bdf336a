/*
 * Holds a login reply. The BaseRespBean fields are inherited, and one DataBean carries the login
 * token, customer and merchant identifiers, role and permission data, a store list, many flags and
 * a receiving address. DataBean and ListStoresBean are Serializable value holders.
 * ReceivingAddressBean is also Parcelable and writes and reads its twelve strings in one fixed
 * order. Every setter assigns what it is given, with no validation and no copying, and every flag
 * and code is a String, so callers decide what the values mean. The toString methods chain, and
 * each nested object renders itself through its own toString.
 */
package com.mivaro.mobile.lsy.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.PSCPermissionDetail;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The outer wrapper adds only the data field; everything else comes from BaseRespBean.
 */
public class LoginResponseBean extends BaseRespBean {

    /**
     * Null until setData is called, so a chained call such as getData().getLoginToken() throws
     * NullPointerException on a reply that has no data object.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean itself rather than a copy, so changes made through the returned
     * object change this response too.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // String concatenation turns a null data into the text null. A present data expands into
        // the full DataBean.toString output.
        return "LoginResponseBean{" +
                ", data=" + data +
                '}';
    }

    /**
     * Declares no serialVersionUID, so the runtime computes one from the class shape. Adding,
     * removing or retyping a field changes that value, and reading back older serialized instances
     * then fails with InvalidClassException. Java serialization also needs the list objects in
     * listStores, resignStoreNames, roleAuthorityList and employeeAuth, and their elements, to be
     * Serializable; otherwise writeObject throws NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * This and the other flags (mainFlag, isLoginFlag, bindFlag, resignFlag, grayUpdateFlag
         * and similar) are Strings rather than booleans. An unset flag is therefore null, and its
         * true or false meaning depends on the text the caller compares against.
         */
        private String allApplicationsFlag;
        /**
         * Kept as an opaque string; nothing in this class checks its format, length or emptiness.
         */
        private String loginToken;
        /**
         * custNo, snCustNum and merchantCustNo are three independent identifiers; none is derived
         * from or checked against another here.
         */
        private String custNo;
        private String snCustNum;
        private String merchantCustNo;
        private String mainFlag;
        private String roleCode;
        /**
         * Held as one String, unlike listStores, which is a typed list; no splitting or parsing
         * happens in this class.
         */
        private String storeIds;

        /**
         * Points to a nested object that is both Serializable and Parcelable. It stays null when
         * no address has been set, and toString then prints receivingAddress=null.
         */
        private ReceivingAddressBean receivingAddress;
        /**
         * Typed with the shared StoreInfo class. A null list and an empty list stay distinct here
         * because nothing converts one into the other.
         */
        private List<StoreInfo> listStores;
        private String isLoginFlag;
        /**
         * storeStatusCode and reason are separate strings; setting one leaves the other as it was.
         */
        private String storeStatusCode;
        private String reason;
        /**
         * Stored as text with no format imposed; turning it into a date or time needs parsing
         * outside this class.
         */
        private String nodeTime;
        private String userName;
        private String isMember;
        private String memberCode;
        private String bindFlag;
        private String isFirstTime;
        private String merchantCode;
        private String appId;
        private String userType;
        private String imgUrl;
        /**
         * approveStatusCode and approveStatusMsg, like storeStatusCode and reason, are
         * independent; this class does not keep them consistent.
         */
        private String approveStatusCode;
        private String approveStatusMsg;
        /**
         * A single String even though the name is plural, unlike resignStoreNames, which is a
         * List.
         */
        private String sopSupplierNames;
        private String resignFlag;
        private List<String> resignStoreNames;
        /**
         * The version string and roleAuthorityList are set separately; no code here ties a given
         * list to a given version.
         */
        private String roleAuthorityVersion;
        private List<PSCPermissionDetail> roleAuthorityList;
        private String specifyPage;
        private String noAuthorityMsg;
        private String externalUserId;
        private String userSource;
        private String symk;
        private String deliveryScope;
        private String isProhibitOrderList;
        private String grayUpdateFlag;
        private List<String> employeeAuth;

        public String getAllApplicationsFlag() {
            return allApplicationsFlag;
        }

        public void setAllApplicationsFlag(String allApplicationsFlag) {
            this.allApplicationsFlag = allApplicationsFlag;
        }

        /**
         * Returns null when the token was never set and passes an empty string through unchanged;
         * callers need both checks before using the token.
         */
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

        public String getSnCustNum() {
            return snCustNum;
        }

        public void setSnCustNum(String snCustNum) {
            this.snCustNum = snCustNum;
        }

        public String getMerchantCustNo() {
            return merchantCustNo;
        }

        public void setMerchantCustNo(String merchantCustNo) {
            this.merchantCustNo = merchantCustNo;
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

        public ReceivingAddressBean getReceivingAddress() {
            return receivingAddress;
        }

        public void setReceivingAddress(ReceivingAddressBean receivingAddress) {
            this.receivingAddress = receivingAddress;
        }

        /**
         * Returns the live list reference, so adding or removing entries through it changes this
         * bean's state as well.
         */
        public List<StoreInfo> getListStores() {
            return listStores;
        }

        /**
         * Keeps the caller's list itself, not a copy, so later changes the caller makes to that
         * list show up here.
         */
        public void setListStores(List<StoreInfo> listStores) {
            this.listStores = listStores;
        }

        public String getIsLoginFlag() {
            return isLoginFlag;
        }

        public void setIsLoginFlag(String isLoginFlag) {
            this.isLoginFlag = isLoginFlag;
        }

        public String getStoreStatusCode() {
            return storeStatusCode;
        }

        public void setStoreStatusCode(String storeStatusCode) {
            this.storeStatusCode = storeStatusCode;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getNodeTime() {
            return nodeTime;
        }

        public void setNodeTime(String nodeTime) {
            this.nodeTime = nodeTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getIsMember() {
            return isMember;
        }

        public void setIsMember(String isMember) {
            this.isMember = isMember;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public String getBindFlag() {
            return bindFlag;
        }

        public void setBindFlag(String bindFlag) {
            this.bindFlag = bindFlag;
        }

        public String getIsFirstTime() {
            return isFirstTime;
        }

        public void setIsFirstTime(String isFirstTime) {
            this.isFirstTime = isFirstTime;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getApproveStatusCode() {
            return approveStatusCode;
        }

        public void setApproveStatusCode(String approveStatusCode) {
            this.approveStatusCode = approveStatusCode;
        }

        public String getApproveStatusMsg() {
            return approveStatusMsg;
        }

        public void setApproveStatusMsg(String approveStatusMsg) {
            this.approveStatusMsg = approveStatusMsg;
        }

        public String getSopSupplierNames() {
            return sopSupplierNames;
        }

        public void setSopSupplierNames(String sopSupplierNames) {
            this.sopSupplierNames = sopSupplierNames;
        }

        public String getResignFlag() {
            return resignFlag;
        }

        public void setResignFlag(String resignFlag) {
            this.resignFlag = resignFlag;
        }

        /**
         * Like the other list getters, this may return null, an empty list or a populated one, and
         * each case has to be handled separately.
         */
        public List<String> getResignStoreNames() {
            return resignStoreNames;
        }

        public void setResignStoreNames(List<String> resignStoreNames) {
            this.resignStoreNames = resignStoreNames;
        }

        public String getRoleAuthorityVersion() {
            return roleAuthorityVersion;
        }

        public void setRoleAuthorityVersion(String roleAuthorityVersion) {
            this.roleAuthorityVersion = roleAuthorityVersion;
        }

        public List<PSCPermissionDetail> getRoleAuthorityList() {
            return roleAuthorityList;
        }

        /**
         * Stores the given permission list as is; duplicates and null elements are neither
         * filtered nor rejected.
         */
        public void setRoleAuthorityList(List<PSCPermissionDetail> roleAuthorityList) {
            this.roleAuthorityList = roleAuthorityList;
        }

        public String getSpecifyPage() {
            return specifyPage;
        }

        public void setSpecifyPage(String specifyPage) {
            this.specifyPage = specifyPage;
        }

        public String getNoAuthorityMsg() {
            return noAuthorityMsg;
        }

        public void setNoAuthorityMsg(String noAuthorityMsg) {
            this.noAuthorityMsg = noAuthorityMsg;
        }

        public String getExternalUserId() {
            return externalUserId;
        }

        public void setExternalUserId(String externalUserId) {
            this.externalUserId = externalUserId;
        }

        public String getUserSource() {
            return userSource;
        }

        public void setUserSource(String userSource) {
            this.userSource = userSource;
        }

        public String getSymk() {
            return symk;
        }

        public void setSymk(String symk) {
            this.symk = symk;
        }

        public String getDeliveryScope() {
            return deliveryScope;
        }

        public void setDeliveryScope(String deliveryScope) {
            this.deliveryScope = deliveryScope;
        }

        public String getIsProhibitOrderList() {
            return isProhibitOrderList;
        }

        public void setIsProhibitOrderList(String isProhibitOrderList) {
            this.isProhibitOrderList = isProhibitOrderList;
        }

        public String getGrayUpdateFlag() {
            return grayUpdateFlag;
        }

        public void setGrayUpdateFlag(String grayUpdateFlag) {
            this.grayUpdateFlag = grayUpdateFlag;
        }

        public List<String> getEmployeeAuth() {
            return employeeAuth;
        }

        /**
         * Stores the reference directly, so sharing one list between two DataBean instances makes
         * them change together.
         */
        public void setEmployeeAuth(List<String> employeeAuth) {
            this.employeeAuth = employeeAuth;
        }

        /**
         * Renders all 39 fields in declaration order. String fields are wrapped in single quotes,
         * while lists and receivingAddress print bare through their own toString. A null string
         * prints as 'null' in quotes, which looks the same as the literal text null. A new field
         * has to be added here by hand or it is left out of the output.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "allApplicationsFlag='" + allApplicationsFlag + '\'' +
                    ", loginToken='" + loginToken + '\'' +
                    ", custNo='" + custNo + '\'' +
                    ", snCustNum='" + snCustNum + '\'' +
                    ", merchantCustNo='" + merchantCustNo + '\'' +
                    ", mainFlag='" + mainFlag + '\'' +
                    ", roleCode='" + roleCode + '\'' +
                    ", storeIds='" + storeIds + '\'' +
                    ", receivingAddress=" + receivingAddress +
                    ", listStores=" + listStores +
                    ", isLoginFlag='" + isLoginFlag + '\'' +
                    ", storeStatusCode='" + storeStatusCode + '\'' +
                    ", reason='" + reason + '\'' +
                    ", nodeTime='" + nodeTime + '\'' +
                    ", userName='" + userName + '\'' +
                    ", isMember='" + isMember + '\'' +
                    ", memberCode='" + memberCode + '\'' +
                    ", bindFlag='" + bindFlag + '\'' +
                    ", isFirstTime='" + isFirstTime + '\'' +
                    ", merchantCode='" + merchantCode + '\'' +
                    ", appId='" + appId + '\'' +
                    ", userType='" + userType + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", approveStatusCode='" + approveStatusCode + '\'' +
                    ", approveStatusMsg='" + approveStatusMsg + '\'' +
                    ", sopSupplierNames='" + sopSupplierNames + '\'' +
                    ", resignFlag='" + resignFlag + '\'' +
                    ", resignStoreNames=" + resignStoreNames +
                    ", roleAuthorityVersion='" + roleAuthorityVersion + '\'' +
                    ", roleAuthorityList=" + roleAuthorityList +
                    ", specifyPage='" + specifyPage + '\'' +
                    ", noAuthorityMsg='" + noAuthorityMsg + '\'' +
                    ", externalUserId='" + externalUserId + '\'' +
                    ", userSource='" + userSource + '\'' +
                    ", symk='" + symk + '\'' +
                    ", deliveryScope='" + deliveryScope + '\'' +
                    ", isProhibitOrderList='" + isProhibitOrderList + '\'' +
                    ", grayUpdateFlag='" + grayUpdateFlag + '\'' +
                    ", employeeAuth=" + employeeAuth +
                    '}';
        }

        /**
         * A Serializable holder for one store: code, type and name, region names and codes from
         * province down to town, a detail address, a channel code, a template name and three URL
         * strings. All seventeen fields are Strings with plain accessors, and, like DataBean, the
         * class has no serialVersionUID.
         */
        public static class ListStoresBean implements Serializable {

            private String storeCode;
            private String storeType;
            private String storeName;
            /**
             * Each region level keeps a name and a code side by side. Nothing here ties them
             * together, so changing a code does not update the matching name.
             */
            private String provName;
            private String provCode;
            private String cityName;
            private String cityCode;
            private String districtName;
            private String districtCode;
            private String townCode;
            private String townName;
            private String detailAddress;
            private String channelCode;
            private String templetName;
            private String indexUrl;
            private String mallUrl;
            private String appSearchUrl;

            /**
             * The appSearchUrl accessors come before the others, but toString still prints
             * appSearchUrl last.
             */
            public String getAppSearchUrl() {
                return appSearchUrl;
            }

            public void setAppSearchUrl(String appSearchUrl) {
                this.appSearchUrl = appSearchUrl;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            public String getStoreType() {
                return storeType;
            }

            public void setStoreType(String storeType) {
                this.storeType = storeType;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getProvName() {
                return provName;
            }

            public void setProvName(String provName) {
                this.provName = provName;
            }

            public String getProvCode() {
                return provCode;
            }

            public void setProvCode(String provCode) {
                this.provCode = provCode;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getDistrictName() {
                return districtName;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public String getDistrictCode() {
                return districtCode;
            }

            public void setDistrictCode(String districtCode) {
                this.districtCode = districtCode;
            }

            public String getTownCode() {
                return townCode;
            }

            public void setTownCode(String townCode) {
                this.townCode = townCode;
            }

            public String getTownName() {
                return townName;
            }

            public void setTownName(String townName) {
                this.townName = townName;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public void setDetailAddress(String detailAddress) {
                this.detailAddress = detailAddress;
            }

            public String getChannelCode() {
                return channelCode;
            }

            public void setChannelCode(String channelCode) {
                this.channelCode = channelCode;
            }

            public String getTempletName() {
                return templetName;
            }

            public void setTempletName(String templetName) {
                this.templetName = templetName;
            }

            public String getIndexUrl() {
                return indexUrl;
            }

            public void setIndexUrl(String indexUrl) {
                this.indexUrl = indexUrl;
            }

            public String getMallUrl() {
                return mallUrl;
            }

            public void setMallUrl(String mallUrl) {
                this.mallUrl = mallUrl;
            }

            /**
             * Lists all seventeen fields in declaration order, quoting each one; null values print
             * as 'null'.
             */
            @Override
            public String toString() {
                return "ListStoresBean{" +
                        "storeCode='" + storeCode + '\'' +
                        ", storeType='" + storeType + '\'' +
                        ", storeName='" + storeName + '\'' +
                        ", provName='" + provName + '\'' +
                        ", provCode='" + provCode + '\'' +
                        ", cityName='" + cityName + '\'' +
                        ", cityCode='" + cityCode + '\'' +
                        ", districtName='" + districtName + '\'' +
                        ", districtCode='" + districtCode + '\'' +
                        ", townCode='" + townCode + '\'' +
                        ", townName='" + townName + '\'' +
                        ", detailAddress='" + detailAddress + '\'' +
                        ", channelCode='" + channelCode + '\'' +
                        ", templetName='" + templetName + '\'' +
                        ", indexUrl='" + indexUrl + '\'' +
                        ", mallUrl='" + mallUrl + '\'' +
                        ", appSearchUrl='" + appSearchUrl + '\'' +
                        '}';
            }
        }

        /**
         * Implements Parcelable, for passing through Android Intents and Bundles, and also
         * Serializable, so it can travel inside a serialized DataBean. The two paths are
         * independent: parceling goes through writeToParcel and the Parcel constructor, while Java
         * serialization reads the fields directly.
         */
        public static class ReceivingAddressBean implements Parcelable, Serializable {

            private String provCode;
            private String cityCode;
            private String districtCode;
            private String town;
            private String receivingName;
            private String mobile;
            private String addrDetail;
            private String shopCode;
            private String itemId;
            /**
             * Quantities are Strings. Arithmetic needs a parse by the caller, such as
             * Integer.parseInt, which throws NumberFormatException on null, blank or non-numeric
             * text.
             */
            private String quantity;
            private String inventoryQuantity;
            private String isUpdate;

            /**
             * Leaves every field null. It is separate from the protected Parcel constructor that
             * CREATOR uses.
             */
            public ReceivingAddressBean() {
            }

            /**
             * 地址
             */
            public String getAddrDetail() {
                // Returns the free-text line on its own; it does not combine provCode, cityCode,
                // districtCode or town into it.
                return addrDetail;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getDistrictCode() {
                return districtCode;
            }

            public String getInventoryQuantity() {
                return inventoryQuantity;
            }

            public String getIsUpdate() {
                return isUpdate;
            }

            public String getItemId() {
                return itemId;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvCode() {
                return provCode;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getReceivingName() {
                return receivingName;
            }

            public String getShopCode() {
                return shopCode;
            }

            public String getTown() {
                return town;
            }

            public void setAddrDetail(String addrDetail) {
                this.addrDetail = addrDetail;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public void setDistrictCode(String districtCode) {
                this.districtCode = districtCode;
            }

            public void setInventoryQuantity(String inventoryQuantity) {
                this.inventoryQuantity = inventoryQuantity;
            }

            public void setIsUpdate(String isUpdate) {
                this.isUpdate = isUpdate;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setProvCode(String provCode) {
                this.provCode = provCode;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setReceivingName(String receivingName) {
                this.receivingName = receivingName;
            }

            public void setShopCode(String shopCode) {
                this.shopCode = shopCode;
            }

            public void setTown(String town) {
                this.town = town;
            }

            /**
             * Prints the twelve fields in the same order writeToParcel uses, which makes the two
             * easy to check against each other when editing either one.
             */
            @Override
            public String toString() {
                return "ReceivingAddressBean{" +
                        "provCode='" + provCode + '\'' +
                        ", cityCode='" + cityCode + '\'' +
                        ", districtCode='" + districtCode + '\'' +
                        ", town='" + town + '\'' +
                        ", receivingName='" + receivingName + '\'' +
                        ", mobile='" + mobile + '\'' +
                        ", addrDetail='" + addrDetail + '\'' +
                        ", shopCode='" + shopCode + '\'' +
                        ", itemId='" + itemId + '\'' +
                        ", quantity='" + quantity + '\'' +
                        ", inventoryQuantity='" + inventoryQuantity + '\'' +
                        ", isUpdate='" + isUpdate + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                // Returns 0 because the parcel holds only strings and no file descriptors, so the
                // CONTENTS_FILE_DESCRIPTOR bit is never needed.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.provCode);
                dest.writeString(this.cityCode);
                dest.writeString(this.districtCode);
                dest.writeString(this.town);
                dest.writeString(this.receivingName);
                dest.writeString(this.mobile);
                dest.writeString(this.addrDetail);
                dest.writeString(this.shopCode);
                dest.writeString(this.itemId);
                dest.writeString(this.quantity);
                dest.writeString(this.inventoryQuantity);
                dest.writeString(this.isUpdate);
            }

            /**
             * Reads the twelve strings with readString in the same order writeToParcel writes
             * them. Adding a field means adding one write and one read at the same position in
             * both methods.
             */
            protected ReceivingAddressBean(Parcel in) {
                this.provCode = in.readString();
                this.cityCode = in.readString();
                this.districtCode = in.readString();
                this.town = in.readString();
                this.receivingName = in.readString();
                this.mobile = in.readString();
                this.addrDetail = in.readString();
                this.shopCode = in.readString();
                this.itemId = in.readString();
                this.quantity = in.readString();
                this.inventoryQuantity = in.readString();
                this.isUpdate = in.readString();
            }

            /**
             * Android finds this field by name when unparceling, so it must stay public, static
             * and named CREATOR.
             */
            public static final Parcelable.Creator<ReceivingAddressBean> CREATOR = new Parcelable.Creator<ReceivingAddressBean>() {
                @Override
                public ReceivingAddressBean createFromParcel(Parcel source) {
                    // Hands the parcel to the protected constructor, which reads the twelve
                    // strings from the parcel's current position.
                    return new ReceivingAddressBean(source);
                }

                @Override
                public ReceivingAddressBean[] newArray(int size) {
                    // Allocates an array of the requested size filled with nulls; the caller fills
                    // in the elements.
                    return new ReceivingAddressBean[size];
                }
            };
        }
    }
}
