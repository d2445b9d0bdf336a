/*
 * Models the response of the Douyin coupon detail query. The outer response holds one data object
 * with a statistics part and a detail part. The statistics part reuses the statistics bean nested
 * in CouponDetailResp, so this response and the coupon management module read usage figures
 * through the same type. The detail part is a flat set of text fields covering the coupon's scope,
 * value, store, sale and use periods, rules and stock. Every getter returns its field as stored
 * and every setter only assigns, so nothing is checked or converted here.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponDetailResp;

/**
 * 优惠券管理->查询抖音券详情
 *
 */
public class DouyinCouponDetailResp extends BaseRespBean {

    /**
     * Null until set; reading the statistics or the detail without checking it first would throw.
     */
    private DouyinCouponDetailData data;

    public DouyinCouponDetailData getData() {
        return data;
    }

    public void setData(DouyinCouponDetailData data) {
        this.data = data;
    }

    public static class DouyinCouponDetailData {
        /**
         * Its type comes from CouponDetailResp, so renaming or retyping fields there changes what
         * this response exposes.
         */
        private CouponDetailResp.DataBean.GSCouponStatisticsBean statisticsVO;
        /**
         * Holds the coupon description; it is null when no detail part was set.
         */
        private DetailVO detailVO;

        /**
         * Returns the held bean itself, not a copy, so changes made through it are seen by every
         * holder of this data object.
         */
        public CouponDetailResp.DataBean.GSCouponStatisticsBean getStatisticsVO() {
            return statisticsVO;
        }

        public DetailVO getDetailVO() {
            return detailVO;
        }

        public void setStatisticsVO(CouponDetailResp.DataBean.GSCouponStatisticsBean statisticsVO) {
            this.statisticsVO = statisticsVO;
        }

        public void setDetailVO(DetailVO detailVO) {
            this.detailVO = detailVO;
        }
    }

    /**
     * Usage figures held as strings. Nothing here parses them, so amounts and counts must be
     * converted by whoever displays or compares them.
     */
    public static class StatisticsVO {
        private String couponOrderPer;
        private String useCouponAmount;
        private String useNum;          // 使用数量
        private String useOrderAmount;  // 使用订单金额
        private String useOrderNum;     // 使用订单数量

        public String getCouponOrderPer() {
            return couponOrderPer;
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

        public void setCouponOrderPer(String couponOrderPer) {
            this.couponOrderPer = couponOrderPer;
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
    }

    /**
     * Descriptive coupon data. Each value is the raw string as set, with no defaults, so an unset
     * field reads back as null.
     */
    public static class DetailVO {
        private String couponScopeCode; // 券应用范围
        private String couponScopeDesc; // 券应用范围描述
        /**
         * The face value and the pay amount are text, so totals or comparisons need parsing first.
         */
        private String couponValue;     // 券面值
        /**
         * The store code and the store name are set independently, and nothing keeps them
         * consistent.
         */
        private String storeCode;       // 门店编码
        private String storeName;       // 门店名称
        private String payAmount;       // 支付金额
        private String couponName;      // 券名称
        private String couponPlatform;  // 优惠券所属渠道
        /**
         * Each code field, such as type, level or scope, has a matching description field that is
         * set separately, so changing one does not update the other.
         */
        private String couponType;      // 券类型
        private String couponTypeDesc;  // 券类型描述
        private String couponLevel;     // 优惠券级别
        private String couponInventoryType; // 优惠券库存类型
        /**
         * The buy window and the use window are separate pairs of text times in whatever format
         * was set. No ordering between start and end is enforced.
         */
        private String couponBuyStartTime;  // 优惠券购买开始时间
        private String couponBuyEndTime;    // 优惠券购买结束时间
        private String useStartTime;        // 优惠券使用开始时间
        private String useEndTime;          // 优惠券使用结束时间
        private String couponUseRule;       // 优惠券使用规则
        private String couponDesc;          // 优惠券说明
        /**
         * Stock is a string, so an empty or non-numeric value reaches callers unchanged.
         */
        private String couponInventory;     // 优惠券库存
        private String couponTemplateId;    // 优惠券模板Id
        private String validateTypeDesc;    // 券生效规则说明

        public String getCouponScopeCode() {
            return couponScopeCode;
        }

        public String getCouponScopeDesc() {
            return couponScopeDesc;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponPlatform() {
            return couponPlatform;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getCouponTypeDesc() {
            return couponTypeDesc;
        }

        public String getCouponLevel() {
            return couponLevel;
        }

        public String getCouponInventoryType() {
            return couponInventoryType;
        }

        public String getCouponBuyStartTime() {
            return couponBuyStartTime;
        }

        public String getCouponBuyEndTime() {
            return couponBuyEndTime;
        }

        public String getUseStartTime() {
            return useStartTime;
        }

        public String getUseEndTime() {
            return useEndTime;
        }

        public String getCouponUseRule() {
            return couponUseRule;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public String getCouponInventory() {
            return couponInventory;
        }

        public String getCouponTemplateId() {
            return couponTemplateId;
        }

        public String getValidateTypeDesc() {
            return validateTypeDesc;
        }

        /**
         * The setters below only assign and none reads another field, so the order in which they
         * are called does not matter.
         */
        public void setCouponScopeCode(String couponScopeCode) {
            this.couponScopeCode = couponScopeCode;
        }

        public void setCouponScopeDesc(String couponScopeDesc) {
            this.couponScopeDesc = couponScopeDesc;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponPlatform(String couponPlatform) {
            this.couponPlatform = couponPlatform;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public void setCouponTypeDesc(String couponTypeDesc) {
            this.couponTypeDesc = couponTypeDesc;
        }

        public void setCouponLevel(String couponLevel) {
            this.couponLevel = couponLevel;
        }

        public void setCouponInventoryType(String couponInventoryType) {
            this.couponInventoryType = couponInventoryType;
        }

        public void setCouponBuyStartTime(String couponBuyStartTime) {
            this.couponBuyStartTime = couponBuyStartTime;
        }

        public void setCouponBuyEndTime(String couponBuyEndTime) {
            this.couponBuyEndTime = couponBuyEndTime;
        }

        public void setUseStartTime(String useStartTime) {
            this.useStartTime = useStartTime;
        }

        public void setUseEndTime(String useEndTime) {
            this.useEndTime = useEndTime;
        }

        public void setCouponUseRule(String couponUseRule) {
            this.couponUseRule = couponUseRule;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public void setCouponInventory(String couponInventory) {
            this.couponInventory = couponInventory;
        }

        public void setCouponTemplateId(String couponTemplateId) {
            this.couponTemplateId = couponTemplateId;
        }

        public void setValidateTypeDesc(String validateTypeDesc) {
            this.validateTypeDesc = validateTypeDesc;
        }
    }
}
