/*
 * Models the reply to a coupon detail request: the shared response fields from BaseRespBean plus a
 * data object that pairs a coupon's settings with its usage figures. DataBean holds one
 * GSCouponDetailBean and one GSCouponStatisticsBean. Both are plain holders of values with getters
 * and setters and no logic of their own. None of these classes is Parcelable, unlike CouponBean.
 * The detail carries its goods as couponGoodsList, a list of strings, rather than CouponBean's
 * single goodsArr string. data, couponDetail and couponStatistics can each be null if never set,
 * so code reading nested values has to check every level before chaining calls.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Every response field other than data comes from BaseRespBean; this class adds only the payload.
 */
public class CouponDetailResp extends BaseRespBean {

    private DataBean data;

    /**
     * Returns null until setData is called, so a chain such as getData().getCouponDetail() needs a
     * null check at each step.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be created without an outer CouponDetailResp instance, and the
     * same holds for both classes nested inside it.
     */
    public static class DataBean {

        private GSCouponDetailBean couponDetail;
        private GSCouponStatisticsBean couponStatistics;

        /**
         * May be null regardless of couponStatistics, since either part can be set without the
         * other.
         */
        public GSCouponDetailBean getCouponDetail() {
            return couponDetail;
        }

        public GSCouponStatisticsBean getCouponStatistics() {
            return couponStatistics;
        }

        public void setCouponDetail(GSCouponDetailBean couponDetail) {
            this.couponDetail = couponDetail;
        }

        public void setCouponStatistics(GSCouponStatisticsBean couponStatistics) {
            this.couponStatistics = couponStatistics;
        }

        /**
         * Every field here except couponGoodsList has a field of the same name in CouponBean. Some
         * CouponBean fields, such as couponNo and merchantCode, have no counterpart here. Unlike
         * CouponBean, no field has a default, so limitNum and couponSuperPosition start as null.
         */
        public static class GSCouponDetailBean {

            private String storeName;
            private String packageCouponFlag;
            private String couponSuperPosition;
            private String couponScope;
            private String couponType;
            private String receiveType;
            private String validateType;
            private String useStartTime;
            private String useEndTime;
            private String valueConfirm;
            private String couponValueMax;
            private String couponValue;
            private String couponPreValue;
            private String couponLimitValue;
            private String couponTypeName;
            private String couponTitle;
            private String couponCount;
            private String getStartTime;
            private String getEndTime;
            private String limitNum;
            private String goodsRangeType;
            private String couponLimitValueMsg;
            private String couponLimitDateMsg;
            private String activityId;
            private String activityAscription;
            private List<String> couponGoodsList;
            private String validateDays;
            private String couponTemplateId;
            private String goodsRangeView;
            private String goodsRangeTypeName;
            private String storeCode;


            public String getActivityAscription() {
                return activityAscription;
            }

            public String getActivityId() {
                return activityId;
            }

            public String getCouponCount() {
                return couponCount;
            }

            /**
             * Returns the stored list itself, not a copy, so a caller that changes the list also
             * changes what this bean holds. It returns null until a list is set.
             */
            public List<String> getCouponGoodsList() {
                return couponGoodsList;
            }

            public String getCouponLimitDateMsg() {
                return couponLimitDateMsg;
            }

            public String getCouponLimitValue() {
                return couponLimitValue;
            }

            public String getCouponLimitValueMsg() {
                return couponLimitValueMsg;
            }

            public String getCouponPreValue() {
                return couponPreValue;
            }

            public String getCouponScope() {
                return couponScope;
            }

            /**
             * Starts as null here, whereas CouponBean gives the field of the same name a default
             * of "1", so values copied between the two classes can differ when unset.
             */
            public String getCouponSuperPosition() {
                return couponSuperPosition;
            }

            public String getCouponTemplateId() {
                return couponTemplateId;
            }

            public String getCouponTitle() {
                return couponTitle;
            }

            public String getCouponType() {
                return couponType;
            }

            public String getCouponTypeName() {
                return couponTypeName;
            }

            public String getCouponValue() {
                return couponValue;
            }

            public String getCouponValueMax() {
                return couponValueMax;
            }

            public String getGetEndTime() {
                return getEndTime;
            }

            public String getGetStartTime() {
                return getStartTime;
            }

            public String getGoodsRangeType() {
                return goodsRangeType;
            }

            public String getGoodsRangeTypeName() {
                return goodsRangeTypeName;
            }

            public String getGoodsRangeView() {
                return goodsRangeView;
            }

            /**
             * Has no "1" default, unlike CouponBean; an unset value returns null.
             */
            public String getLimitNum() {
                return limitNum;
            }

            public String getPackageCouponFlag() {
                return packageCouponFlag;
            }

            public String getReceiveType() {
                return receiveType;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getUseEndTime() {
                return useEndTime;
            }

            public String getUseStartTime() {
                return useStartTime;
            }

            public String getValidateDays() {
                return validateDays;
            }

            public String getValidateType() {
                return validateType;
            }

            public String getValueConfirm() {
                return valueConfirm;
            }

            public void setActivityAscription(String activityAscription) {
                this.activityAscription = activityAscription;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public void setCouponCount(String couponCount) {
                this.couponCount = couponCount;
            }

            /**
             * Stores the caller's list reference as given, so later changes to that list show
             * through getCouponGoodsList.
             */
            public void setCouponGoodsList(List<String> couponGoodsList) {
                this.couponGoodsList = couponGoodsList;
            }

            public void setCouponLimitDateMsg(String couponLimitDateMsg) {
                this.couponLimitDateMsg = couponLimitDateMsg;
            }

            public void setCouponLimitValue(String couponLimitValue) {
                this.couponLimitValue = couponLimitValue;
            }

            public void setCouponLimitValueMsg(String couponLimitValueMsg) {
                this.couponLimitValueMsg = couponLimitValueMsg;
            }

            public void setCouponPreValue(String couponPreValue) {
                this.couponPreValue = couponPreValue;
            }

            public void setCouponScope(String couponScope) {
                this.couponScope = couponScope;
            }

            public void setCouponSuperPosition(String couponSuperPosition) {
                this.couponSuperPosition = couponSuperPosition;
            }

            public void setCouponTemplateId(String couponTemplateId) {
                this.couponTemplateId = couponTemplateId;
            }

            public void setCouponTitle(String couponTitle) {
                this.couponTitle = couponTitle;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public void setCouponTypeName(String couponTypeName) {
                this.couponTypeName = couponTypeName;
            }

            public void setCouponValue(String couponValue) {
                this.couponValue = couponValue;
            }

            public void setCouponValueMax(String couponValueMax) {
                this.couponValueMax = couponValueMax;
            }

            public void setGetEndTime(String getEndTime) {
                this.getEndTime = getEndTime;
            }

            public void setGetStartTime(String getStartTime) {
                this.getStartTime = getStartTime;
            }

            public void setGoodsRangeType(String goodsRangeType) {
                this.goodsRangeType = goodsRangeType;
            }

            public void setGoodsRangeTypeName(String goodsRangeTypeName) {
                this.goodsRangeTypeName = goodsRangeTypeName;
            }

            public void setGoodsRangeView(String goodsRangeView) {
                this.goodsRangeView = goodsRangeView;
            }

            public void setLimitNum(String limitNum) {
                this.limitNum = limitNum;
            }

            public void setPackageCouponFlag(String packageCouponFlag) {
                this.packageCouponFlag = packageCouponFlag;
            }

            public void setReceiveType(String receiveType) {
                this.receiveType = receiveType;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public void setUseEndTime(String useEndTime) {
                this.useEndTime = useEndTime;
            }

            public void setUseStartTime(String useStartTime) {
                this.useStartTime = useStartTime;
            }

            public void setValidateDays(String validateDays) {
                this.validateDays = validateDays;
            }

            public void setValidateType(String validateType) {
                this.validateType = validateType;
            }

            public void setValueConfirm(String valueConfirm) {
                this.valueConfirm = valueConfirm;
            }
        }

        /**
         * Holds values named as counts, amounts and rates for one coupon template. All of them are
         * strings, so any arithmetic or percentage display must parse them first and handle null
         * or non-numeric text.
         */
        public static class GSCouponStatisticsBean {

            private String totalNum;
            private String couponTemplateId;
            private String useCouponAmount;
            private String useOrderAmount;
            private String getNum;
            private String useNum;
            private String useOrderNum;
            private String couponOrderPer;
            private String usedRate;


            public String getCouponOrderPer() {
                return couponOrderPer;
            }

            /**
             * couponTemplateId also appears on GSCouponDetailBean; nothing here checks that the
             * two match.
             */
            public String getCouponTemplateId() {
                return couponTemplateId;
            }

            /**
             * getNum is a field name, so this getter reads as getGetNum. It returns the stored
             * string unchanged.
             */
            public String getGetNum() {
                return getNum;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public String getUseCouponAmount() {
                return useCouponAmount;
            }

            public String getUseNum() {
                return useNum;
            }

            public String getUseOrderAmount() {
                return useOrderAmount;
            }

            public String getUseOrderNum() {
                return useOrderNum;
            }

            /**
             * Returned exactly as stored. No ratio is computed here from useNum, getNum or
             * totalNum, so it can disagree with them if the sender's values differ.
             */
            public String getUsedRate() {
                return usedRate;
            }

            public void setCouponOrderPer(String couponOrderPer) {
                this.couponOrderPer = couponOrderPer;
            }

            public void setCouponTemplateId(String couponTemplateId) {
                this.couponTemplateId = couponTemplateId;
            }

            public void setGetNum(String getNum) {
                this.getNum = getNum;
            }

            public void setTotalNum(String totalNum) {
                this.totalNum = totalNum;
            }

            public void setUseCouponAmount(String useCouponAmount) {
                this.useCouponAmount = useCouponAmount;
            }

            public void setUseNum(String useNum) {
                this.useNum = useNum;
            }

            public void setUseOrderAmount(String useOrderAmount) {
                this.useOrderAmount = useOrderAmount;
            }

            public void setUseOrderNum(String useOrderNum) {
                this.useOrderNum = useOrderNum;
            }

            public void setUsedRate(String usedRate) {
                this.usedRate = usedRate;
            }
        }
    }

}
