/*
 * Holds one page of invoice records for shop orders: the response wraps a DataBean with int page
 * counts and a list of ListBean entries, each describing one invoice. All members are plain stored
 * values with getters and setters, so status, amount and time stay as the text they were given.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CShopInvoiceOrderRecordRespBean extends BaseRespBean {

    /**
     * Null until setData runs; there is no empty default.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Counts are primitive ints here, so an unset value reads as 0 rather than null, unlike
         * the String counts in CShopInvoiceListRespBean.
         */
        private int totalCount;
        private int totalPageCount;
        private List<ListBean> dataList;

        public List<ListBean> getDataList() {
            return dataList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<ListBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One invoice record; invoiceStatus, invoiceStatusCode and invoiceStatusMsg are three
         * separate fields with no link kept between them, so setting one leaves the others
         * unchanged.
         */
        public static class ListBean {

            private String invoiceDesc;
            private String invoiceType;
            private String invoiceSn;
            /**
             * The amount is kept as text, so arithmetic needs parsing by the caller, e.g. "12.50"
             * through new BigDecimal("12.50").
             */
            private String invoiceAmount;
            private String invoiceSerialNo;
            private String invoiceStatus;
            private String invoiceStatusCode;
            private String invoiceStatusMsg;
            private String invoiceTime;

            public String getInvoiceDesc() {
                return invoiceDesc;
            }

            public String getInvoiceType() {
                return invoiceType;
            }

            public String getInvoiceSn() {
                return invoiceSn;
            }

            public String getInvoiceAmount() {
                return invoiceAmount;
            }

            public String getInvoiceSerialNo() {
                return invoiceSerialNo;
            }

            public String getInvoiceStatus() {
                return invoiceStatus;
            }

            public String getInvoiceStatusCode() {
                return invoiceStatusCode;
            }

            public String getInvoiceStatusMsg() {
                return invoiceStatusMsg;
            }

            public String getInvoiceTime() {
                return invoiceTime;
            }

            public void setInvoiceDesc(String invoiceDesc) {
                this.invoiceDesc = invoiceDesc;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }

            public void setInvoiceSn(String invoiceSn) {
                this.invoiceSn = invoiceSn;
            }

            public void setInvoiceAmount(String invoiceAmount) {
                this.invoiceAmount = invoiceAmount;
            }

            public void setInvoiceSerialNo(String invoiceSerialNo) {
                this.invoiceSerialNo = invoiceSerialNo;
            }

            public void setInvoiceStatus(String invoiceStatus) {
                this.invoiceStatus = invoiceStatus;
            }

            public void setInvoiceStatusCode(String invoiceStatusCode) {
                this.invoiceStatusCode = invoiceStatusCode;
            }

            public void setInvoiceStatusMsg(String invoiceStatusMsg) {
                this.invoiceStatusMsg = invoiceStatusMsg;
            }

            public void setInvoiceTime(String invoiceTime) {
                this.invoiceTime = invoiceTime;
            }
        }
    }
}
