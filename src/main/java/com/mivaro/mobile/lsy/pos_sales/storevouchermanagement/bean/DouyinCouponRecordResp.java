/*
 * Models the paged response of the Douyin coupon detailed report. The outer response holds one
 * data object with the total count, the page count and the records of the current page. Each
 * record describes one coupon: the claiming phone number, its terms, its status, the operator and
 * the order. Unlike the goods and coupon entries of the other responses here, records do not
 * implement ItemViewType.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 优惠券管理->查询抖音券详细报表
 *
 */
public class DouyinCouponRecordResp extends BaseRespBean {

    /**
     * Null until set, so callers check it before reading the records.
     */
    private DouyinCouponRecordData data;

    public DouyinCouponRecordData getData() {
        return data;
    }

    public void setData(DouyinCouponRecordData data) {
        this.data = data;
    }

    public static class DouyinCouponRecordData {
        /**
         * Counts come as strings and need parsing before any page arithmetic.
         */
        private String totalCount;      // 总数
        private String totalPageCount;  // 总页数
        /**
         * Holds only the records of the current page; it is null when no list was set.
         */
        private List<CouponRecord> dataList;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public List<CouponRecord> getDataList() {
            return dataList;
        }

        public void setDataList(List<CouponRecord> dataList) {
            this.dataList = dataList;
        }
    }

    /**
     * A plain holder: getters return fields as stored and setters only assign. No field depends on
     * another, so setter order does not matter.
     */
    public static class CouponRecord {
        /**
         * The phone number is kept as text, so leading zeros and formatting survive, and it is
         * returned exactly as stored.
         */
        private String mobileNum;           // 领取手机号
        private String couponName;          // 券名称
        private String couponValue;         // 券面值
        /**
         * Type, level and status each have a code field and a description field that are set
         * separately, so updating one does not change the other.
         */
        private String couponType;          // 券类型
        private String couponTypeDesc;      // 券类型描述
        private String couponLevel;         // 优惠券级别
        /**
         * The use period and the exchange time are text in whatever format was set; nothing here
         * parses or orders them.
         */
        private String useStartTime;        // 优惠券使用开始时间
        private String useEndTime;          // 优惠券使用结束时间
        private String validateTypeDesc;    // 券生效规则说明
        /**
         * The pay amount and the face value are strings, so totals must parse them first.
         */
        private String payAmount;           // 支付金额
        private String couponTemplateId;    // 抖音平台返回券标识
        private String couponStatus;        // 优惠券状态
        private String couponStatusDesc;    // 优惠券状态描述
        /**
         * The operator code and the operator name are independent fields, and no link between them
         * is checked here.
         */
        private String operatorCode;        // 操作人员编码
        private String operatorName;        // 操作人员名称
        private String orderCode;           // 订单编号
        private String exchangeTime;        // 兑换时间

        public String getMobileNum() {
            return mobileNum;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponValue() {
            return couponValue;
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

        public String getUseStartTime() {
            return useStartTime;
        }

        public String getUseEndTime() {
            return useEndTime;
        }

        public String getValidateTypeDesc() {
            return validateTypeDesc;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getCouponTemplateId() {
            return couponTemplateId;
        }

        public String getCouponStatus() {
            return couponStatus;
        }

        public String getCouponStatusDesc() {
            return couponStatusDesc;
        }

        public String getOperatorCode() {
            return operatorCode;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getExchangeTime() {
            return exchangeTime;
        }

        public void setMobileNum(String mobileNum) {
            this.mobileNum = mobileNum;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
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

        public void setUseStartTime(String useStartTime) {
            this.useStartTime = useStartTime;
        }

        public void setUseEndTime(String useEndTime) {
            this.useEndTime = useEndTime;
        }

        public void setValidateTypeDesc(String validateTypeDesc) {
            this.validateTypeDesc = validateTypeDesc;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setCouponTemplateId(String couponTemplateId) {
            this.couponTemplateId = couponTemplateId;
        }

        public void setCouponStatus(String couponStatus) {
            this.couponStatus = couponStatus;
        }

        public void setCouponStatusDesc(String couponStatusDesc) {
            this.couponStatusDesc = couponStatusDesc;
        }

        public void setOperatorCode(String operatorCode) {
            this.operatorCode = operatorCode;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setExchangeTime(String exchangeTime) {
            this.exchangeTime = exchangeTime;
        }
    }
}
