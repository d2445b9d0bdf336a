/*
 * Holds the detail of one recycle order. An outer wrapper extending BaseRespBean carries a single
 * nested DataBean, and DataBean keeps the order's fields as plain strings and string lists, each
 * with a getter and a setter. Both classes implement Serializable, so a filled instance can be
 * written with Java serialization as long as the lists assigned to it can be serialized too. No
 * method checks, parses or converts a value. The only getter with logic is getPaymentAmount, which
 * turns a missing amount into an empty string.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class RecycleDetailBean extends BaseRespBean implements Serializable {

    /**
     * The whole payload. It stays null until something assigns it, and getData then returns null,
     * so callers reading DataBean fields must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nested payload type. It is static, so it can be created without an outer instance. It
     * implements Serializable on its own because serializing the outer bean also serializes this
     * field, which would otherwise throw NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * Address fields are addressDetail plus province, city, district and town, with each level
         * held as a code and a name. Nothing here ties a code to its name, so anyone setting them
         * by hand must keep each pair consistent.
         */
        private String addressDetail;
        private String asomOrderId;
        private String cityCode;
        private String cityName;
        /**
         * createTime, srvTime and submitBangTime are kept as text exactly as given. Any date
         * arithmetic or formatting must parse them first, and a null or unexpected format reaches
         * the caller unchanged.
         */
        private String createTime;
        private String districtCode;
        private String districtName;
        private String goodsParam;
        /**
         * itemStatus with itemStatusText, and status with statusDesc, come in pairs of a value and
         * its text. The bean never derives one from the other, so both must be set.
         */
        private String itemStatus;
        private String itemStatusText;
        private String paymentAccount;
        /**
         * paymentAmount is text, not a number, and any arithmetic on it needs parsing first. See
         * getPaymentAmount for how null is handled on read.
         */
        private String paymentAmount;
        private String provinceCode;
        private String provinceName;
        private String recyclable;
        private String recycleType;
        private String recycleTypeDesc;
        private String serialNo;
        private String srvTime;
        private String status;
        private String statusDesc;
        private String storeCode;
        private String submitBangTime;
        private String townCode;
        private String townName;
        private String userName;
        private String userPhone;
        /**
         * Both list fields hold whatever List was passed to the setter. List itself does not
         * extend Serializable, so the runtime list must be serializable for Java serialization of
         * this bean to succeed.
         */
        private List<String> storeImgList;
        private List<String> asomOrderIdList;
        private String goodsPriceId;
        /**
         * The five dispatchProgress fields are independent strings with no logic attached here.
         * Callers decide how to read each value, and null is possible for any of them.
         */
        private String dispatchProgressCancelBtn;
        private String dispatchProgressChangeBtn;
        private String dispatchProgressRecordBtn;
        private String dispatchProgressRecyclingBtn;
        private String dispatchProgressText;

        public String getAddressDetail() {
            return addressDetail;
        }

        public String getAsomOrderId() {
            return asomOrderId;
        }

        /**
         * Returns the stored list reference itself, not a copy, so changes made by the caller
         * appear in the bean. It is null when never set.
         */
        public List<String> getAsomOrderIdList() {
            return asomOrderIdList;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDispatchProgressCancelBtn() {
            return dispatchProgressCancelBtn;
        }

        public String getDispatchProgressChangeBtn() {
            return dispatchProgressChangeBtn;
        }

        public String getDispatchProgressRecordBtn() {
            return dispatchProgressRecordBtn;
        }

        public String getDispatchProgressRecyclingBtn() {
            return dispatchProgressRecyclingBtn;
        }

        public String getDispatchProgressText() {
            return dispatchProgressText;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getGoodsParam() {
            return goodsParam;
        }

        public String getGoodsPriceId() {
            return goodsPriceId;
        }

        public String getItemStatus() {
            return itemStatus;
        }

        public String getItemStatusText() {
            return itemStatusText;
        }

        public String getPaymentAccount() {
            return paymentAccount;
        }

        /**
         * This is the only getter that substitutes a value: a null amount reads back as "". A
         * caller building "Amount: " + getPaymentAmount() therefore gets "Amount: " rather than
         * "Amount: null". On read, an unset amount and an empty amount look the same.
         */
        public String getPaymentAmount() {
            return paymentAmount == null ? "" : paymentAmount;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getRecyclable() {
            return recyclable;
        }

        public String getRecycleType() {
            return recycleType;
        }

        public String getRecycleTypeDesc() {
            return recycleTypeDesc;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getSrvTime() {
            return srvTime;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getStoreCode() {
            return storeCode;
        }

        /**
         * Returns the same list reference that was set, with no copy and no null replacement.
         */
        public List<String> getStoreImgList() {
            return storeImgList;
        }

        public String getSubmitBangTime() {
            return submitBangTime;
        }

        public String getTownCode() {
            return townCode;
        }

        public String getTownName() {
            return townName;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public void setAsomOrderId(String asomOrderId) {
            this.asomOrderId = asomOrderId;
        }

        /**
         * Stores the given reference without copying, so later changes to the caller's list show
         * through getAsomOrderIdList.
         */
        public void setAsomOrderIdList(List<String> asomOrderIdList) {
            this.asomOrderIdList = asomOrderIdList;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDispatchProgressCancelBtn(String dispatchProgressCancelBtn) {
            this.dispatchProgressCancelBtn = dispatchProgressCancelBtn;
        }

        public void setDispatchProgressChangeBtn(String dispatchProgressChangeBtn) {
            this.dispatchProgressChangeBtn = dispatchProgressChangeBtn;
        }

        public void setDispatchProgressRecordBtn(String dispatchProgressRecordBtn) {
            this.dispatchProgressRecordBtn = dispatchProgressRecordBtn;
        }

        public void setDispatchProgressRecyclingBtn(String dispatchProgressRecyclingBtn) {
            this.dispatchProgressRecyclingBtn = dispatchProgressRecyclingBtn;
        }

        public void setDispatchProgressText(String dispatchProgressText) {
            this.dispatchProgressText = dispatchProgressText;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setGoodsParam(String goodsParam) {
            this.goodsParam = goodsParam;
        }

        public void setGoodsPriceId(String goodsPriceId) {
            this.goodsPriceId = goodsPriceId;
        }

        public void setItemStatus(String itemStatus) {
            this.itemStatus = itemStatus;
        }

        public void setItemStatusText(String itemStatusText) {
            this.itemStatusText = itemStatusText;
        }

        public void setPaymentAccount(String paymentAccount) {
            this.paymentAccount = paymentAccount;
        }

        /**
         * Stores null as given. The empty-string substitution happens only in getPaymentAmount, so
         * the field itself can still be null.
         */
        public void setPaymentAmount(String paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setRecyclable(String recyclable) {
            this.recyclable = recyclable;
        }

        public void setRecycleType(String recycleType) {
            this.recycleType = recycleType;
        }

        public void setRecycleTypeDesc(String recycleTypeDesc) {
            this.recycleTypeDesc = recycleTypeDesc;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public void setSrvTime(String srvTime) {
            this.srvTime = srvTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setStoreImgList(List<String> storeImgList) {
            this.storeImgList = storeImgList;
        }

        public void setSubmitBangTime(String submitBangTime) {
            this.submitBangTime = submitBangTime;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }
}
