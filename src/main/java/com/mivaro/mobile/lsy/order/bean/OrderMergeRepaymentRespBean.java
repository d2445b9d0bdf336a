/*
 * Holds a merged-payment response made of a list of orders. Each order carries its order numbers,
 * a credit-pay flag, labels and a list of item lines with price, quantity and balance text. The
 * outer class adds only the data list to what BaseRespBean carries. OrderMergeRepaymentBean groups
 * one order, and OrderMergeCmmdtyBean describes one item line inside it. Every value arrives and
 * stays a string, so callers parse amounts and counts themselves and must expect null wherever a
 * field was absent.
 */
package com.mivaro.mobile.lsy.order.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 合并支付
 */

public class OrderMergeRepaymentRespBean extends BaseRespBean {
    /**
     * Null until set; no empty list is supplied by default, so callers check before iterating.
     */
    private List<OrderMergeRepaymentBean> data;

    public List<OrderMergeRepaymentBean> getData() {
        return data;
    }

    public void setData(List<OrderMergeRepaymentBean> data) {
        this.data = data;
    }

    /**
     * One order within the merged payment; its cmmdtyItems list holds the item lines described by
     * OrderMergeCmmdtyBean.
     */
    public static class OrderMergeRepaymentBean {
        private String b2cOrderNo;
        private List<OrderMergeCmmdtyBean> cmmdtyItems;
        /**
         * Kept raw as a string; isQuickCreditPay is the only interpretation of it made here.
         */
        private String isCreditPay;
        private List<String> labelNames;
        private String omsOrderNo;

        public String getB2cOrderNo() {
            return b2cOrderNo;
        }

        public List<OrderMergeCmmdtyBean> getCmmdtyItems() {
            return cmmdtyItems;
        }

        public String getIsCreditPay() {
            return isCreditPay;
        }

        /**
         * True only when isCreditPay is exactly "1". TextUtils.equals tolerates null, so a missing
         * flag, "0" or " 1" all give false rather than an exception.
         */
        public boolean isQuickCreditPay(){
            return TextUtils.equals("1",getIsCreditPay());
        }

        public List<String> getLabelNames() {
            return labelNames;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public void setB2cOrderNo(String b2cOrderNo) {
            this.b2cOrderNo = b2cOrderNo;
        }

        public void setCmmdtyItems(List<OrderMergeCmmdtyBean> cmmdtyItems) {
            this.cmmdtyItems = cmmdtyItems;
        }

        public void setIsCreditPay(String isCreditPay) {
            this.isCreditPay = isCreditPay;
        }

        public void setLabelNames(List<String> labelNames) {
            this.labelNames = labelNames;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }
    }

    /**
     * One item line of an order. Price, quantity and balance stay strings, so values such as "2"
     * and "19.90" must be parsed before any arithmetic.
     */
    public static class OrderMergeCmmdtyBean {
        /**
         * Item numbers this line covers; null when absent from the response.
         */
        private List<String> b2bOrderItemNoList;
        private String balanceAmount;
        private String balanceMsg;
        private String cmmdtyCode;
        private String cmmdtyName;
        private String distributorCode;
        private String imageUrl;
        private String quantity;
        private String unitPrice;

        public List<String> getB2bOrderItemNoList() {
            return b2bOrderItemNoList;
        }

        public String getBalanceAmount() {
            return balanceAmount;
        }

        public String getBalanceMsg() {
            return balanceMsg;
        }

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setB2bOrderItemNoList(List<String> b2bOrderItemNoList) {
            this.b2bOrderItemNoList = b2bOrderItemNoList;
        }

        public void setBalanceAmount(String balanceAmount) {
            this.balanceAmount = balanceAmount;
        }

        public void setBalanceMsg(String balanceMsg) {
            this.balanceMsg = balanceMsg;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
