/*
 * Holds an order list result: a string success flag plus a DataBean whose orderList contains
 * OrderListBean records. Unlike PSCInvoiceOrderMainRecordResp and PSCInvoiceServiceMainResp it has
 * no code, message or paging counts, so besides the flag the list is its only content. All members
 * are plain getters and setters; unset references stay null and orderAmount reads 0.0 until set.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import java.util.List;

public class PSCInvoiceServiceMainRecordResp {

    /**
     * Null until setData is called, so check it before reading getOrderList().
     */
    private DataBean data;
    /**
     * A String rather than a boolean, so testing for success means comparing text; null when
     * unset.
     */
    private String isSuccess;

    public DataBean getData() {
        return data;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public static class DataBean {

        private List<OrderListBean> orderList;

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this
         * DataBean.
         */
        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        public static class OrderListBean {

            /**
             * beginDate and endDate are separate strings with no format check and no rule that one
             * comes before the other.
             */
            private String beginDate;
            private String endDate;
            private String invoiceStatus;
            private String invoiceType;
            private String merchantCustNo;
            /**
             * mergePaymentOrderNo is stored apart from orderNo and nothing links the two values.
             */
            private String mergePaymentOrderNo;
            /**
             * A double here, whereas PSCInvoiceServiceMainResp keeps orderAmount as a String;
             * moving a value between the two needs conversion, for example "12.50" parses to 12.5
             * and 12.5 formats back as "12.5", losing the trailing zero.
             */
            private double orderAmount;
            private String orderDesc;
            /**
             * Named orderGenerateTime, while PSCInvoiceServiceMainResp uses orderGeneratedTime, so
             * copying fields by name between the two needs this pair mapped by hand.
             */
            private String orderGenerateTime;
            private String orderNo;
            private String orderTitle;
            /**
             * orderTypeCode and orderTypeName are stored separately; nothing keeps the name in
             * step with the code.
             */
            private String orderTypeCode;
            private String orderTypeName;
            private String paymentFinishedTime;
            /**
             * paymentStatus, invoiceStatus and invoiceType are free strings with no set of allowed
             * values enforced here.
             */
            private String paymentStatus;
            private String storeCode;
            private String storeName;

            public String getBeginDate() {
                return beginDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getInvoiceStatus() {
                return invoiceStatus;
            }

            public String getInvoiceType() {
                return invoiceType;
            }

            public String getMerchantCustNo() {
                return merchantCustNo;
            }

            public String getMergePaymentOrderNo() {
                return mergePaymentOrderNo;
            }

            public double getOrderAmount() {
                return orderAmount;
            }

            public String getOrderDesc() {
                return orderDesc;
            }

            public String getOrderGenerateTime() {
                return orderGenerateTime;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderTitle() {
                return orderTitle;
            }

            public String getOrderTypeCode() {
                return orderTypeCode;
            }

            public String getOrderTypeName() {
                return orderTypeName;
            }

            public String getPaymentFinishedTime() {
                return paymentFinishedTime;
            }

            public String getPaymentStatus() {
                return paymentStatus;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setBeginDate(String beginDate) {
                this.beginDate = beginDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public void setInvoiceStatus(String invoiceStatus) {
                this.invoiceStatus = invoiceStatus;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }

            public void setMerchantCustNo(String merchantCustNo) {
                this.merchantCustNo = merchantCustNo;
            }

            public void setMergePaymentOrderNo(String mergePaymentOrderNo) {
                this.mergePaymentOrderNo = mergePaymentOrderNo;
            }

            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
            }

            public void setOrderDesc(String orderDesc) {
                this.orderDesc = orderDesc;
            }

            public void setOrderGenerateTime(String orderGenerateTime) {
                this.orderGenerateTime = orderGenerateTime;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setOrderTitle(String orderTitle) {
                this.orderTitle = orderTitle;
            }

            public void setOrderTypeCode(String orderTypeCode) {
                this.orderTypeCode = orderTypeCode;
            }

            public void setOrderTypeName(String orderTypeName) {
                this.orderTypeName = orderTypeName;
            }

            public void setPaymentFinishedTime(String paymentFinishedTime) {
                this.paymentFinishedTime = paymentFinishedTime;
            }

            public void setPaymentStatus(String paymentStatus) {
                this.paymentStatus = paymentStatus;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }
        }
    }
}
