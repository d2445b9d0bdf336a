/*
 * Holds the response for one commission detail page as three levels of plain beans.
 * TuoKeCommissionDetailBean carries paging counts and summary figures such as sale amount,
 * commission and order count. Its dataList holds TuoKeCommissionDetailGroupBean entries, each
 * labelled by a date, and each group's monthCommissionFlow lists TuoKeCommissionDetailItemBean
 * order lines. All values are strings and none of the beans is Parcelable, so numbers need parsing
 * before use and the beans cannot be put in a Bundle as Parcelables.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 *@desc 托客提成明细页响应实体
 *
 */

public class TuoKeCommissionDetailRespBean extends BaseRespBean {


    /**
     * Null until set, as is every field and list below, so a missing part of the response shows up
     * as null rather than as an empty value.
     */
    private TuoKeCommissionDetailBean data;

    public TuoKeCommissionDetailBean getData() {
        return data;
    }

    public void setData(TuoKeCommissionDetailBean data) {
        this.data = data;
    }

    /**
     * Summary totals sit beside the grouped list, and nothing here computes them from the items,
     * so a page's items need not add up to saleAmount or commission.
     */
    public static class TuoKeCommissionDetailBean {

        private String totalCount;
        private String tweeterName;
        private String lastMonthCommission;
        private String totalPageCount;
        /**
         * saleCommAmount and turnCommAmount are two separate amounts next to the overall
         * commission. The bean does not check that they sum to it: for "10.00" and "5.00",
         * commission holds whatever the response sent, not a computed 15.00.
         */
        private String saleCommAmount;
        private String turnCommAmount;
        private String saleAmount;
        private String commission;
        private String orderNum;
        /**
         * Outer list of date groups; walking every item means looping over dataList and then over
         * each group's monthCommissionFlow, checking both for null.
         */
        private List<TuoKeCommissionDetailGroupBean> dataList;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTweeterName() {
            return tweeterName;
        }

        public void setTweeterName(String tweeterName) {
            this.tweeterName = tweeterName;
        }

        public String getLastMonthCommission() {
            return lastMonthCommission;
        }

        public void setLastMonthCommission(String lastMonthCommission) {
            this.lastMonthCommission = lastMonthCommission;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public String getSaleCommAmount() {
            return saleCommAmount;
        }

        public void setSaleCommAmount(String saleCommAmount) {
            this.saleCommAmount = saleCommAmount;
        }

        public String getTurnCommAmount() {
            return turnCommAmount;
        }

        public void setTurnCommAmount(String turnCommAmount) {
            this.turnCommAmount = turnCommAmount;
        }

        public String getSaleAmount() {
            return saleAmount;
        }

        public void setSaleAmount(String saleAmount) {
            this.saleAmount = saleAmount;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public List<TuoKeCommissionDetailGroupBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<TuoKeCommissionDetailGroupBean> dataList) {
            this.dataList = dataList;
        }

    }

    /**
     * Static nested, like the other two beans here, so it can be created without an outer response
     * instance.
     */
    public static class TuoKeCommissionDetailGroupBean {
        /**
         * The date is a plain string label; groups keep whatever order the list was given in.
         */
        private String date;
        private List<TuoKeCommissionDetailItemBean> monthCommissionFlow;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<TuoKeCommissionDetailItemBean> getMonthCommissionFlow() {
            return monthCommissionFlow;
        }

        public void setMonthCommissionFlow(List<TuoKeCommissionDetailItemBean> monthCommissionFlow) {
            this.monthCommissionFlow = monthCommissionFlow;
        }
    }

    /**
     * One order line inside a date group; its commission field belongs to that line and is
     * separate from the summary commission on TuoKeCommissionDetailBean.
     */
    public static class TuoKeCommissionDetailItemBean {

        private String orderItemCode;
        private String orderAmount;
        private String quantity;
        /**
         * saleDire is kept as a raw string; this bean maps none of its values to labels.
         */
        private String saleDire;
        private String cmmdtyName;
        private String orderCode;
        private String imageUrl;
        private String commission;
        /**
         * grantFlag is likewise raw text with no checked set of values.
         */
        private String grantFlag;
        private String customerPhone;
        /**
         * payTime is text, so sorting or comparing lines by it follows string order unless it is
         * parsed first.
         */
        private String payTime;

        public String getOrderItemCode() {
            return orderItemCode;
        }

        public void setOrderItemCode(String orderItemCode) {
            this.orderItemCode = orderItemCode;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getSaleDire() {
            return saleDire;
        }

        public void setSaleDire(String saleDire) {
            this.saleDire = saleDire;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getGrantFlag() {
            return grantFlag;
        }

        public void setGrantFlag(String grantFlag) {
            this.grantFlag = grantFlag;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }
    }


}
