/*
 * Holds one page of freight invoice records: the response wraps a FreightInvoiceRecordBean with
 * String page counts and a list of FreightInvoiceRecordItemBean entries. Item fields follow the
 * shop invoice record, but most carry a freight prefix while invoiceSn, invoiceAmount and
 * invoiceStatus keep the plain names, so code copying between the two record types must map names
 * by hand.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class FreightInvoiceRecordRespBean extends BaseRespBean{

    /**
     * Null until setData runs.
     */
    private FreightInvoiceRecordBean data;

    public FreightInvoiceRecordBean getData() {
        return data;
    }

    public void setData(FreightInvoiceRecordBean data) {
        this.data = data;
    }

    public static class FreightInvoiceRecordBean {

        /**
         * Counts are Strings here, so callers must parse them and handle null.
         */
        private String totalCount;
        private String totalPageCount;
        private List<FreightInvoiceRecordItemBean> dataList;

        public List<FreightInvoiceRecordItemBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<FreightInvoiceRecordItemBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }

    /**
     * One freight invoice record; invoiceStatus and the freightInvoiceStatusCode and
     * freightInvoiceStatusMsg pair are independent fields that nothing keeps consistent.
     */
    public static class FreightInvoiceRecordItemBean {

        private String freightInvoiceDesc;
        private String freightInvoiceType;
        private String invoiceSn;
        /**
         * Amount kept as the text given, with no numeric check.
         */
        private String invoiceAmount;
        private String invoiceStatus;
        private String freightInvoiceStatusCode;
        private String freightInvoiceStatusMsg;
        private String freightInvoiceTime;

        public String getFreightInvoiceDesc() {
            return freightInvoiceDesc;
        }

        public String getFreightInvoiceStatusCode() {
            return freightInvoiceStatusCode;
        }

        public String getFreightInvoiceStatusMsg() {
            return freightInvoiceStatusMsg;
        }

        public String getFreightInvoiceTime() {
            return freightInvoiceTime;
        }

        public String getFreightInvoiceType() {
            return freightInvoiceType;
        }

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public String getInvoiceSn() {
            return invoiceSn;
        }

        public String getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setFreightInvoiceDesc(String freightInvoiceDesc) {
            this.freightInvoiceDesc = freightInvoiceDesc;
        }

        public void setFreightInvoiceStatusCode(String freightInvoiceStatusCode) {
            this.freightInvoiceStatusCode = freightInvoiceStatusCode;
        }

        public void setFreightInvoiceStatusMsg(String freightInvoiceStatusMsg) {
            this.freightInvoiceStatusMsg = freightInvoiceStatusMsg;
        }

        public void setFreightInvoiceTime(String freightInvoiceTime) {
            this.freightInvoiceTime = freightInvoiceTime;
        }

        public void setFreightInvoiceType(String freightInvoiceType) {
            this.freightInvoiceType = freightInvoiceType;
        }

        public void setInvoiceAmount(String invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public void setInvoiceSn(String invoiceSn) {
            this.invoiceSn = invoiceSn;
        }

        public void setInvoiceStatus(String invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }
    }
}
