/*
 * Holds an object shaped like a response: a code and msg pair plus a DataBean with invoice header
 * fields, mailing fields and a list of InvoiceDetail entries. Each InvoiceDetail in turn lists
 * sale orders typed by PlatformMaintenanceCommissionBean.SaleOrderBean. Every field is a plain
 * field behind a getter and setter, with no defaults, checks or conversion. A field that is never
 * set reads back as null, and amounts and times stay as the text they were stored as.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.bean;

import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionBean;

import java.util.List;

public class PSCPlatFormMaintenanceCommissionResultDetailResp {

    /**
     * Stored as text and returned untouched, and no method in this class interprets it, so callers
     * decide which values count as success.
     */
    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Declared without static, so each DataBean belongs to an enclosing response instance; code
     * outside the outer class must create one through an outer object, as in outer.new DataBean().
     */
    public class DataBean {

        private String accepterInfo;
        /**
         * Kept as a String, so no rounding or numeric check happens here; a caller that sums or
         * compares amounts must parse it and handle null or non-numeric text itself.
         */
        private String invoiceAmount;
        private String invoiceCode;
        /**
         * Null until set, and the getter returns this same list reference rather than a copy, so
         * changes made through it alter this bean.
         */
        private List<InvoiceDetail> invoiceDetailList;
        private String invoiceType;
        private String invoiceUrl;
        private String mailNumber;
        private String mailTime;
        private String mailType;
        private String outInvoiceNo;

        public String getAccepterInfo() {
            return accepterInfo;
        }

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public List<InvoiceDetail> getInvoiceDetailList() {
            return invoiceDetailList;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public String getMailNumber() {
            return mailNumber;
        }

        public String getMailTime() {
            return mailTime;
        }

        public String getMailType() {
            return mailType;
        }

        public String getOutInvoiceNo() {
            return outInvoiceNo;
        }

        public void setAccepterInfo(String accepterInfo) {
            this.accepterInfo = accepterInfo;
        }

        public void setInvoiceAmount(String invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public void setInvoiceCode(String invoiceCode) {
            this.invoiceCode = invoiceCode;
        }

        public void setInvoiceDetailList(List<InvoiceDetail> invoiceDetailList) {
            this.invoiceDetailList = invoiceDetailList;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        public void setMailNumber(String mailNumber) {
            this.mailNumber = mailNumber;
        }

        public void setMailTime(String mailTime) {
            this.mailTime = mailTime;
        }

        public void setMailType(String mailType) {
            this.mailType = mailType;
        }

        public void setOutInvoiceNo(String outInvoiceNo) {
            this.outInvoiceNo = outInvoiceNo;
        }
    }

    /**
     * Like DataBean, this is a non-static inner class; it is the element type of
     * invoiceDetailList, and each instance is tied to an outer response object.
     */
    public class InvoiceDetail {

        private String businessType;
        private String createTime;
        private String faultNames;
        private String modelColorName;
        private String modelName;
        private String orderCode;
        /**
         * Text like invoiceAmount; nothing here checks that the commission amounts of the entries
         * add up to the DataBean total.
         */
        private String repairCommissionAmount;
        /**
         * Reuses the sale order element type from PlatformMaintenanceCommissionBean instead of a
         * type of its own, so a change to that class changes what this list holds.
         */
        private List<PlatformMaintenanceCommissionBean.SaleOrderBean> salesOrders;

        public String getBusinessType() {
            return businessType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFaultNames() {
            return faultNames;
        }

        public String getModelColorName() {
            return modelColorName;
        }

        public String getModelName() {
            return modelName;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getRepairCommissionAmount() {
            return repairCommissionAmount;
        }

        public List<PlatformMaintenanceCommissionBean.SaleOrderBean> getSalesOrders() {
            return salesOrders;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFaultNames(String faultNames) {
            this.faultNames = faultNames;
        }

        public void setModelColorName(String modelColorName) {
            this.modelColorName = modelColorName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setRepairCommissionAmount(String repairCommissionAmount) {
            this.repairCommissionAmount = repairCommissionAmount;
        }

        public void setSalesOrders(List<PlatformMaintenanceCommissionBean.SaleOrderBean> salesOrders) {
            this.salesOrders = salesOrders;
        }
    }
}
