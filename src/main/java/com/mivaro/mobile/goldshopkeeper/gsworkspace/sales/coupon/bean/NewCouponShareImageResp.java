/*
 * Response for a coupon share image. Besides what BaseRespBean holds, its data object describes
 * one coupon template: store, title, type, value limits, validity period, cost, activity and an
 * image URL. All values are plain fields reached through getters and setters, and nothing is
 * computed or validated here.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class NewCouponShareImageResp  extends BaseRespBean{

    /**
     * getData() returns null until data is set, so nested fields can only be read after a null
     * check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance. Unlike
     * PosShareParamsResp.DataBean, it implements neither Parcelable nor Serializable, so it can't
     * go into an Intent extra as it is.
     */
    public static class DataBean {

        private String storeCode;
        private String storeName;
        /**
         * Held as an int here, while GSCouponStatisticsBean and NewCouponShareMomentsReq hold
         * couponTemplateId as a String. Passing it between them needs a conversion such as
         * String.valueOf.
         */
        private int couponTemplateId;
        private String couponTitle;
        private String couponType;
        private String rebateRatio;
        private String couponLevel;
        /**
         * Start and end of use are kept as strings, not parsed dates; any comparison or formatting
         * happens outside this class.
         */
        private String useStartTime;
        private String useEndTime;
        /**
         * couponValue, couponValueMin and couponValueMax are strings too, so a bound that was
         * never set reads as null rather than 0.
         */
        private String couponValue;
        private String couponValueMin;
        private String couponValueMax;
        private String couponDesc;
        private String validateType;
        /**
         * Like couponTemplateId and activityId, this int defaults to 0 when never set, so an unset
         * value can't be told apart from a real 0.
         */
        private int valueConfirm;
        private String rangeView;
        private String couponCost;
        private int activityId;
        /**
         * Stored as given; nothing here checks that the string is a well-formed URL.
         */
        private String wxImgUrl;
        private String validateText;

        public String getStoreCode() {
            return storeCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public int getCouponTemplateId() {
            return couponTemplateId;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getRebateRatio() {
            return rebateRatio;
        }

        public String getCouponLevel() {
            return couponLevel;
        }

        public String getUseStartTime() {
            return useStartTime;
        }

        public String getUseEndTime() {
            return useEndTime;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public String getCouponValueMin() {
            return couponValueMin;
        }

        public String getCouponValueMax() {
            return couponValueMax;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public String getValidateType() {
            return validateType;
        }

        /**
         * Returns the raw int; this class attaches no meaning to particular values.
         */
        public int getValueConfirm() {
            return valueConfirm;
        }

        public String getRangeView() {
            return rangeView;
        }

        public String getCouponCost() {
            return couponCost;
        }

        public int getActivityId() {
            return activityId;
        }

        public String getWxImgUrl() {
            return wxImgUrl;
        }

        public String getValidateText() {
            return validateText;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        /**
         * Takes an int, so a String template id from the other beans must be converted before it
         * is set here.
         */
        public void setCouponTemplateId(int couponTemplateId) {
            this.couponTemplateId = couponTemplateId;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public void setRebateRatio(String rebateRatio) {
            this.rebateRatio = rebateRatio;
        }

        public void setCouponLevel(String couponLevel) {
            this.couponLevel = couponLevel;
        }

        public void setUseStartTime(String useStartTime) {
            this.useStartTime = useStartTime;
        }

        public void setUseEndTime(String useEndTime) {
            this.useEndTime = useEndTime;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public void setCouponValueMin(String couponValueMin) {
            this.couponValueMin = couponValueMin;
        }

        public void setCouponValueMax(String couponValueMax) {
            this.couponValueMax = couponValueMax;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public void setValidateType(String validateType) {
            this.validateType = validateType;
        }

        public void setValueConfirm(int valueConfirm) {
            this.valueConfirm = valueConfirm;
        }

        public void setRangeView(String rangeView) {
            this.rangeView = rangeView;
        }

        public void setCouponCost(String couponCost) {
            this.couponCost = couponCost;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setWxImgUrl(String wxImgUrl) {
            this.wxImgUrl = wxImgUrl;
        }

        /**
         * Last setter; like the others it only assigns its field, with no trimming or null check.
         */
        public void setValidateText(String validateText) {
            this.validateText = validateText;
        }
    }
}
