/*
 * Models the response to a coupon detail request: the BaseRespBean part plus a data object with
 * two parts, the coupon's usage statistics and its configuration. Callers reach values through
 * getData() and then getCouponStatistics() or getCouponDetail(), and each step returns null when
 * that field was never set. The configuration part repeats most of GSCouponBean's settings as
 * plain strings. Unlike GSCouponBean, it has no defaults, no merchant code, no last-item flag and
 * no Parcel support, and it lists goods as a List<String>.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 优惠券详情的返回bean
 */
public class GSCouponDetailResp extends BaseRespBean {

    /**
     * The field stays null until setData is called, so callers must check it before reading
     * statistics or detail.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a static nested class, so it holds no reference to an enclosing
     * GSCouponDetailResp and can be built on its own. The statistics part and the detail part are
     * set independently, and either one may be null while the other is present.
     */
    public static class DataBean {
        private GSCouponStatisticsBean couponStatistics;
        private GSCouponDetailBean couponDetail;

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
         * Holds counts and amounts for one coupon template as strings, exactly as they were set.
         * Nothing here computes or checks them, so usedRate, for example, is stored as given
         * rather than derived from getNum, useNum or totalNum.
         */
        public static class GSCouponStatisticsBean {
            private String couponOrderPer;
            /**
             * This has the same name as the detail part's couponTemplateId, but nothing here
             * checks that the two hold the same value.
             */
            private String couponTemplateId;//优惠券模板ID
            private String getNum;//领取数量
            private String useNum;//使用张数数量
            private String useOrderNum;//优惠券使用订单数
            private String useCouponAmount;//优惠券使用金额
            private String useOrderAmount;//优惠券使用订单金额
            private String totalNum;//优惠券发放总数量
            /**
             * Because the value is kept as a string, any decimal or percent formatting is whatever
             * it arrived with. It is not parsed or validated here.
             */
            private String usedRate;

            public String getCouponOrderPer() {
                return couponOrderPer;
            }

            public String getCouponTemplateId() {
                return couponTemplateId;
            }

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

        /**
         * Holds the coupon configuration from the detail response. Unlike GSCouponBean, it sets no
         * field defaults, so limitNum and couponSuperPosition are null unless a setter runs. It
         * has no merchantCode or isLast field, and since it does not implement Parcelable it
         * cannot be written to a Parcel as it is.
         */
        public static class GSCouponDetailBean {

            private String  couponTemplateId;//优惠券ID
            private String  storeCode;//优惠券所属门店
            private String  couponTitle;//优惠券名称
            private String  couponType;//优惠券形式类型
            private String  couponCount;//优惠券张数
            private String  limitNum;//优惠券领取次数
            private String  getStartTime;//优惠券开始领取时间
            private String  getEndTime;//优惠券结束领取时间
            private String  validateType;//优惠券有效期类型
            private String  validateDays;//优惠券有效时长  （天）
            private String  useStartTime;//优惠券使用开始时间
            private String  useEndTime;//优惠券使用结束时间
            private String  couponScope;//优惠券适用价格类型
            private String  couponSuperPosition;//优惠券叠加数量
            private String  valueConfirm;//优惠券满额类型
            private String  couponValueMax;//优惠券最高可用额度
            private String  couponValue;//优惠券面额
            private String  couponTypeName;//优惠券形式名称
            private String  couponLimitValue;//优惠券限制金额
            private String  couponLimitValueMsg;//优惠券限制金额内容
            private String  couponLimitDateMsg;//优惠券有效期内容
            private String  couponPreValue;//每张优惠券面额
            private String  goodsRangeType;//优惠券可用商品范围类型---0—单品   1—品类           2—品牌  9-全部
            private String  goodsRangeTypeName;
            /*商品范围名称（用来端化展示）*/
            private String  goodsRangeView;
            /**
             * These three fields share names with GSCouponBean fields. There, receiveType is
             * documented as 0 or 1 and activityAscription as 0 for merchant or 1 for activity.
             * This class stores the values without checking them.
             */
            private String receiveType;
            private String activityAscription;
            private String activityId;

            /**
             * Unlike GSCouponBean.goodsArr, which is one String, the goods here are a list of
             * strings. The field is null, not an empty list, until setCouponGoodsList runs.
             */
            private List<String> couponGoodsList;

            public String getCouponTemplateId() {
                return couponTemplateId;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public String getCouponTitle() {
                return couponTitle;
            }

            public String getCouponType() {
                return couponType;
            }

            public String getCouponCount() {
                return couponCount;
            }

            public String getLimitNum() {
                return limitNum;
            }

            public String getGetStartTime() {
                return getStartTime;
            }

            public String getGetEndTime() {
                return getEndTime;
            }

            public String getValidateType() {
                return validateType;
            }

            public String getValidateDays() {
                return validateDays;
            }

            public String getUseStartTime() {
                return useStartTime;
            }

            public String getUseEndTime() {
                return useEndTime;
            }

            public String getCouponScope() {
                return couponScope;
            }

            public String getCouponSuperPosition() {
                return couponSuperPosition;
            }

            public String getValueConfirm() {
                return valueConfirm;
            }

            public String getCouponValueMax() {
                return couponValueMax;
            }

            public String getCouponValue() {
                return couponValue;
            }

            public String getCouponTypeName() {
                return couponTypeName;
            }

            public String getCouponLimitValue() {
                return couponLimitValue;
            }

            public String getCouponLimitValueMsg() {
                return couponLimitValueMsg;
            }

            public String getCouponLimitDateMsg() {
                return couponLimitDateMsg;
            }

            public String getCouponPreValue() {
                return couponPreValue;
            }

            public String getGoodsRangeType() {
                return goodsRangeType;
            }

            public String getGoodsRangeView() {
                return goodsRangeView;
            }

            public String getGoodsRangeTypeName() {
                return goodsRangeTypeName;
            }

            public String getActivityAscription() {
                return activityAscription;
            }

            public String getActivityId() {
                return activityId;
            }

            public String getReceiveType() {
                return receiveType;
            }

            /**
             * Returns the stored list itself, not a copy, so a caller that adds or removes entries
             * changes this bean's contents.
             */
            public List<String> getCouponGoodsList() {
                return couponGoodsList;
            }

            public void setCouponTemplateId(String couponTemplateId) {
                this.couponTemplateId = couponTemplateId;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            public void setCouponTitle(String couponTitle) {
                this.couponTitle = couponTitle;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public void setCouponCount(String couponCount) {
                this.couponCount = couponCount;
            }

            public void setLimitNum(String limitNum) {
                this.limitNum = limitNum;
            }

            public void setGetStartTime(String getStartTime) {
                this.getStartTime = getStartTime;
            }

            public void setGetEndTime(String getEndTime) {
                this.getEndTime = getEndTime;
            }

            public void setValidateType(String validateType) {
                this.validateType = validateType;
            }

            public void setValidateDays(String validateDays) {
                this.validateDays = validateDays;
            }

            public void setUseStartTime(String useStartTime) {
                this.useStartTime = useStartTime;
            }

            public void setUseEndTime(String useEndTime) {
                this.useEndTime = useEndTime;
            }

            public void setCouponScope(String couponScope) {
                this.couponScope = couponScope;
            }

            public void setCouponSuperPosition(String couponSuperPosition) {
                this.couponSuperPosition = couponSuperPosition;
            }

            public void setValueConfirm(String valueConfirm) {
                this.valueConfirm = valueConfirm;
            }

            public void setCouponValueMax(String couponValueMax) {
                this.couponValueMax = couponValueMax;
            }

            public void setCouponValue(String couponValue) {
                this.couponValue = couponValue;
            }

            public void setCouponTypeName(String couponTypeName) {
                this.couponTypeName = couponTypeName;
            }

            public void setCouponLimitValue(String couponLimitValue) {
                this.couponLimitValue = couponLimitValue;
            }

            public void setCouponLimitValueMsg(String couponLimitValueMsg) {
                this.couponLimitValueMsg = couponLimitValueMsg;
            }

            public void setCouponLimitDateMsg(String couponLimitDateMsg) {
                this.couponLimitDateMsg = couponLimitDateMsg;
            }

            public void setCouponPreValue(String couponPreValue) {
                this.couponPreValue = couponPreValue;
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

            public void setActivityAscription(String activityAscription) {
                this.activityAscription = activityAscription;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public void setReceiveType(String receiveType) {
                this.receiveType = receiveType;
            }

            /**
             * Keeps the caller's list reference, so later changes the caller makes to that list
             * show through getCouponGoodsList.
             */
            public void setCouponGoodsList(List<String> couponGoodsList) {
                this.couponGoodsList = couponGoodsList;
            }
        }
    }
}
