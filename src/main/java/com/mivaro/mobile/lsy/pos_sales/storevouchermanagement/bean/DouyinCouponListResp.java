/*
 * Models the paged response of the Douyin coupon list query. The outer response holds one data
 * object with the total count, the page count and the coupons of the current page. Each coupon
 * carries activity, pricing, reservation and countdown text, and implements ItemViewType with view
 * type 0 so a list can show it directly. Setting the countdown also fills the end time from the
 * device clock at the moment the setter runs. That makes setCountdownSeconds the one setter with a
 * side effect, and it makes the order of setter calls matter.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.config.ItemViewType;

import java.util.List;

/**
 * 优惠券管理->查询抖音券列表
 *
 */
public class DouyinCouponListResp extends BaseRespBean {

    /**
     * Null until set, so callers check it before paging.
     */
    private DouyinCouponListData data;

    public DouyinCouponListData getData() {
        return data;
    }

    public void setData(DouyinCouponListData data) {
        this.data = data;
    }

    public static class DouyinCouponListData {
        /**
         * Counts are text and must be parsed before any page arithmetic.
         */
        private String totalCount;      // 总数
        private String totalPageCount;  // 总页数
        /**
         * Holds only the coupons of the current page; it is null when no list was set.
         */
        private List<DouyinCoupon> dataList;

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

        public List<DouyinCoupon> getDataList() {
            return dataList;
        }

        public void setDataList(List<DouyinCoupon> dataList) {
            this.dataList = dataList;
        }
    }

    public static class DouyinCoupon implements ItemViewType {
        private String activityId;            // 活动ID
        private String activityType;          // 活动类型
        private String activityTypeDesc;      // 活动类型描述
        private String activityTitle;         // 活动标题
        private String activityStatus;        // 活动状态
        private String activityTimeText;      // 活动时间描述
        /**
         * Amounts are strings, so display formatting and sums are left to callers.
         */
        private String discountAmount;        // 优惠金额
        private String couponLimitValueMsg;   // 满减描述
        private String couponLimitDateMsg;    // 券使用期限描述
        private String payAmount;             // 购买金额
        private String activityLabel;         // 活动角标
        /**
         * The register status code and its text are set separately, and nothing keeps them in
         * step.
         */
        private String activityRegisterStatus;// 预约状态
        private String activityRegisterStatusText;// 预约状态描述
        /**
         * Remaining seconds as text; its setter also derives endTime from it.
         */
        private String countdownSeconds;      // 倒计时秒数
        private String countdownTypeStr;      // 倒计时类型描述
        private String couponType;            // 券类型
        private String couponTypeDesc;        // 券类型描述
        private String couponTemplateId;      // 抖音平台返回券标识
        private String couponValue;           // 券面值
        /**
         * Normally derived from countdownSeconds, but setEndTime can replace it; whichever of the
         * two setters runs last wins.
         */
        private String endTime;               // 结束时间（毫秒时间戳）
        private String registerTime;          // 登记时间描述
        private String storeResponsibility;   // 券的所属权

        public String getActivityId() {
            return activityId;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getActivityTypeDesc() {
            return activityTypeDesc;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public String getActivityTimeText() {
            return activityTimeText;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getCouponLimitValueMsg() {
            return couponLimitValueMsg;
        }

        public String getCouponLimitDateMsg() {
            return couponLimitDateMsg;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getActivityLabel() {
            return activityLabel;
        }

        public String getActivityRegisterStatus() {
            return activityRegisterStatus;
        }

        public String getActivityRegisterStatusText() {
            return activityRegisterStatusText;
        }

        public String getCountdownSeconds() {
            return countdownSeconds;
        }

        public String getCountdownTypeStr() {
            return countdownTypeStr;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getCouponTypeDesc() {
            return couponTypeDesc;
        }

        public String getCouponTemplateId() {
            return couponTemplateId;
        }

        public String getCouponValue() {
            return couponValue;
        }

        /**
         * Returns the stored timestamp string, not a live countdown, so the value stays fixed as
         * real time passes.
         */
        public String getEndTime() {
            return endTime;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public String getStoreResponsibility() {
            return storeResponsibility;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setActivityTypeDesc(String activityTypeDesc) {
            this.activityTypeDesc = activityTypeDesc;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public void setActivityTimeText(String activityTimeText) {
            this.activityTimeText = activityTimeText;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setCouponLimitValueMsg(String couponLimitValueMsg) {
            this.couponLimitValueMsg = couponLimitValueMsg;
        }

        public void setCouponLimitDateMsg(String couponLimitDateMsg) {
            this.couponLimitDateMsg = couponLimitDateMsg;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setActivityLabel(String activityLabel) {
            this.activityLabel = activityLabel;
        }

        public void setActivityRegisterStatus(String activityRegisterStatus) {
            this.activityRegisterStatus = activityRegisterStatus;
        }

        public void setActivityRegisterStatusText(String activityRegisterStatusText) {
            this.activityRegisterStatusText = activityRegisterStatusText;
        }

        /**
         * Example: with countdownSeconds "90" and a clock reading of 1000000 ms, endTime becomes
         * "1090000". The seconds are multiplied by 1000 as a long. Because the clock is read here,
         * an object built long before it is shown ends relative to when this setter ran, not when
         * it is shown.
         */
        public void setCountdownSeconds(String countdownSeconds) {
            this.countdownSeconds = countdownSeconds;
            // 以当前时间加倒计时秒数算出结束时间
            setEndTime(String.valueOf(System.currentTimeMillis() + GeneralUtils.parseLong(this.countdownSeconds) * 1000));
        }

        public void setCountdownTypeStr(String countdownTypeStr) {
            this.countdownTypeStr = countdownTypeStr;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public void setCouponTypeDesc(String couponTypeDesc) {
            this.couponTypeDesc = couponTypeDesc;
        }

        public void setCouponTemplateId(String couponTemplateId) {
            this.couponTemplateId = couponTemplateId;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        /**
         * Plain assignment. Calling it after setCountdownSeconds overrides the computed value,
         * while calling it before lets the countdown setter overwrite it.
         */
        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public void setStoreResponsibility(String storeResponsibility) {
            this.storeResponsibility = storeResponsibility;
        }

        /**
         * Every coupon reports view type 0, so all rows in a list of them use one type.
         */
        @Override
        public int obtainItemViewType() {
            return 0;
        }
    }
}
