/*
 * Holds a paged response of warehouse-fee orders together with their invoices and items. The outer
 * bean holds one DataBean; DataBean holds the counts and a list of DataListBean, one per order,
 * and each order holds a list of InvoiceListBean and a list of CmmdtyListBean. The two item
 * classes are declared inside DataBean beside DataListBean, not inside it, so code names them
 * DataBean.InvoiceListBean and DataBean.CmmdtyListBean. Every value is a String, so the caller
 * must parse amounts, rates, counts and times.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no Serializable itself, while DataBean and every class nested in it does.
 */
public class QueryWarehouseFeeInvoiceBean extends BaseRespBean {

    /**
     * Public as well as wrapped by getData and setData. It is null until set, so a reader must
     * check it before reaching dataList.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * A String, like totalCount. To decide whether another page exists, parse it first, since
         * as text "10" sorts before "2".
         */
        public String totalPageCount;
        public String totalCount;
        /**
         * The getter and setter pass the same list object without copying, so edits made through
         * either side are shared.
         */
        public List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * Unlike DataBean, its fields are private, so only the accessors reach them.
         */
        public static class DataListBean implements Serializable {

            /**
             * Held at the order level. Each invoice in invoiceList carries its own invoiceAmount
             * and taxAmount, and nothing in this class ties this value to those.
             */
            private String warehouseFeeAmount;
            private String orderTime;
            private String applyInvoiceTime;
            /**
             * Also present on InvoiceListBean, so an order row and each of its invoices can each
             * hold a separate type name.
             */
            private String invoiceTypeName;
            private String invoiceStatus;
            /**
             * Held next to saleOrderNo as a second, separate order number; the two are set and
             * read independently.
             */
            private String orderNo;
            private String saleOrderNo;
            /**
             * Has no initializer, so it is null until setInvoiceList runs or the field is filled,
             * and callers must check it before iterating.
             */
            private List<InvoiceListBean> invoiceList;
            /**
             * Follows the same rule as invoiceList: it may be null, and the list object is shared
             * with whoever set it.
             */
            private List<CmmdtyListBean> cmmdtyList;

            public String getApplyInvoiceTime() {
                return applyInvoiceTime;
            }

            public List<CmmdtyListBean> getCmmdtyList() {
                return cmmdtyList;
            }

            public List<InvoiceListBean> getInvoiceList() {
                return invoiceList;
            }

            public String getInvoiceStatus() {
                return invoiceStatus;
            }

            public String getInvoiceTypeName() {
                return invoiceTypeName;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public String getSaleOrderNo() {
                return saleOrderNo;
            }

            public String getWarehouseFeeAmount() {
                return warehouseFeeAmount;
            }

            public void setApplyInvoiceTime(String applyInvoiceTime) {
                this.applyInvoiceTime = applyInvoiceTime;
            }

            public void setCmmdtyList(List<CmmdtyListBean> cmmdtyList) {
                this.cmmdtyList = cmmdtyList;
            }

            public void setInvoiceList(List<InvoiceListBean> invoiceList) {
                this.invoiceList = invoiceList;
            }

            public void setInvoiceStatus(String invoiceStatus) {
                this.invoiceStatus = invoiceStatus;
            }

            public void setInvoiceTypeName(String invoiceTypeName) {
                this.invoiceTypeName = invoiceTypeName;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public void setSaleOrderNo(String saleOrderNo) {
                this.saleOrderNo = saleOrderNo;
            }

            public void setWarehouseFeeAmount(String warehouseFeeAmount) {
                this.warehouseFeeAmount = warehouseFeeAmount;
            }
        }

        /**
         * Static, so it needs no DataBean instance; each entry holds one invoice's numbers, tax
         * and mailing details as Strings.
         */
        public static class InvoiceListBean implements Serializable {
            /**
             * feeTypeName：费用类型
             * invoiceAmount： 发票金额
             * pdfUrl ： 电子发票url
             * mailType：邮寄方式
             * mailNumber：快递单号
             * receiverInfo：收票人信息
             * invoiceTypeName：纸/电
             * invoiceNo：发票号码
             * invoiceCode：发票代码
             * taxAmount：税额
             * invoiceType：发票类型
             * taxRate：税率
             * mailTime：年月日
             */

            private String invoiceAmount;
            /**
             * Held as a plain String; nothing in this class checks its form.
             */
            private String pdfUrl;
            private String mailType;
            private String mailNumber;
            private String receiverInfo;
            private String invoiceTypeName;
            private String invoiceNo;
            private String invoiceCode;
            /**
             * Kept as text, like taxRate and invoiceAmount, so arithmetic needs parsing first, and
             * new BigDecimal on a null or empty value throws.
             */
            private String taxAmount;
            private String invoiceType;
            private String taxRate;
            private String feeTypeName;
            /**
             * A String, like the other times. Text order matches date order only when every value
             * uses the same fixed-width format, so any date ordering needs parsing.
             */
            private String mailTime;

            public String getFeeTypeName() {
                return feeTypeName;
            }

            public String getInvoiceAmount() {
                return invoiceAmount;
            }

            public String getInvoiceCode() {
                return invoiceCode;
            }

            public String getInvoiceNo() {
                return invoiceNo;
            }

            public String getInvoiceType() {
                return invoiceType;
            }

            public String getInvoiceTypeName() {
                return invoiceTypeName;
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

            public String getPdfUrl() {
                return pdfUrl;
            }

            public String getReceiverInfo() {
                return receiverInfo;
            }

            public String getTaxAmount() {
                return taxAmount;
            }

            public String getTaxRate() {
                return taxRate;
            }

            public void setFeeTypeName(String feeTypeName) {
                this.feeTypeName = feeTypeName;
            }

            public void setInvoiceAmount(String invoiceAmount) {
                this.invoiceAmount = invoiceAmount;
            }

            public void setInvoiceCode(String invoiceCode) {
                this.invoiceCode = invoiceCode;
            }

            public void setInvoiceNo(String invoiceNo) {
                this.invoiceNo = invoiceNo;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }

            public void setInvoiceTypeName(String invoiceTypeName) {
                this.invoiceTypeName = invoiceTypeName;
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

            public void setPdfUrl(String pdfUrl) {
                this.pdfUrl = pdfUrl;
            }

            public void setReceiverInfo(String receiverInfo) {
                this.receiverInfo = receiverInfo;
            }

            public void setTaxAmount(String taxAmount) {
                this.taxAmount = taxAmount;
            }

            public void setTaxRate(String taxRate) {
                this.taxRate = taxRate;
            }


        }

        /**
         * Static and nested in DataBean. Each entry holds a name, a number, an image URL and a
         * merchant code, all as Strings, and sits in DataListBean's cmmdtyList.
         */
        public static class CmmdtyListBean implements Serializable {

            private String imageUrl;
            /**
             * A String, so summing the numbers across entries requires Integer.parseInt on each,
             * which throws on null or empty text.
             */
            private String cmmdtyNum;
            private String merchantCmmdtyCode;
            private String cmmdtyName;

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getCmmdtyNum() {
                return cmmdtyNum;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getMerchantCmmdtyCode() {
                return merchantCmmdtyCode;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setCmmdtyNum(String cmmdtyNum) {
                this.cmmdtyNum = cmmdtyNum;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setMerchantCmmdtyCode(String merchantCmmdtyCode) {
                this.merchantCmmdtyCode = merchantCmmdtyCode;
            }
        }
    }
}
