/*
 * Holds a monthly invoice response: the outer class wraps one DataBean, which carries the
 * invoice's recipient, numbering, amount, status, type, mailing and PDF fields plus a list of bill
 * lines. Values are stored as strings as set, with two exceptions: getInvoiceTypeDesc turns the
 * type code into a display text, and the bill-line getters replace null with an empty string.
 * Nothing here validates input or requires a call order; callers fill the beans through the
 * setters and read them back.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class MonthlyInvoiceInfo extends BaseRespBean {

    /**
     * The payload stays null until setData is called, so callers must check it before reading
     * nested fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Invoice detail. Every field starts null, and the plain getters return null for any field
     * never set.
     */
    public static class DataBean {

        private String mailTime;
        public String getMailTime() {
            return mailTime;
        }
        public void setMailTime(String mailTime) {
            this.mailTime = mailTime;
        }


        private String accepterInfo;
        private String accepterName;
        private String accepterPhone;
        private String invCode;
        private String invNo;
        private String invoiceAmount;
        private String invoiceNo;
        private String invoiceStatus;
        private String invoiceType;
        private String mailNumber;


        private String mailType;
        private String pdfUrl;
        /**
         * Bill lines of this invoice, each a DataListBean. This is null when not set, and the
         * getter hands back this same list, so changes made through it change this bean.
         */
        private List<DataListBean> itemRespDTOList;

        public String getAccepterInfo() {
            return accepterInfo;
        }

        public void setAccepterInfo(String accepterInfo) {
            this.accepterInfo = accepterInfo;
        }

        public String getAccepterName() {
            return accepterName;
        }

        public void setAccepterName(String accepterName) {
            this.accepterName = accepterName;
        }

        public String getAccepterPhone() {
            return accepterPhone;
        }

        public void setAccepterPhone(String accepterPhone) {
            this.accepterPhone = accepterPhone;
        }

        public String getInvCode() {
            return invCode;
        }

        public void setInvCode(String invCode) {
            this.invCode = invCode;
        }

        public String getInvNo() {
            return invNo;
        }

        public void setInvNo(String invNo) {
            this.invNo = invNo;
        }

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public void setInvoiceAmount(String invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public String getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setInvoiceStatus(String invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getMailNumber() {
            return mailNumber;
        }

        public void setMailNumber(String mailNumber) {
            this.mailNumber = mailNumber;
        }

        public String getMailType() {
            return mailType;
        }

        public void setMailType(String mailType) {
            this.mailType = mailType;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }

        public List<DataListBean> getItemRespDTOList() {
            return itemRespDTOList;
        }

        public void setItemRespDTOList(List<DataListBean> itemRespDTOList) {
            this.itemRespDTOList = itemRespDTOList;
        }

        /**
         * Maps invoiceType to a label: "01" gives the electronic ordinary VAT invoice text and
         * "02" gives the special VAT invoice text. These are the same two codes listed on
         * invoiceType in the bill-info beans. Any other code, including null, yields "". Putting
         * the constant first in equals keeps a null invoiceType from throwing.
         */
        public String getInvoiceTypeDesc() {

            String typeDesc = "";

            if ("01".equals(invoiceType)) {
                typeDesc = "增值税电子普通发票";
            } else if ("02".equals(invoiceType)) {
                typeDesc = "增值税专用发票";
            }

            return typeDesc;
        }


        /**
         * One bill line. Its getters never return null, because a missing value comes back as "",
         * so display code can use them directly; the setters store whatever they receive,
         * including null.
         */
        public static class DataListBean {
            /**
             * billAmount : 13.26
             * billId : K202209140320
             * billTime : 20220914
             */

            private String billAmount;
            private String billId;
            private String billTime;

            public String getBillAmount() {
                // For example, after setBillAmount(null) this returns "", while after
                // setBillAmount("13.26") it returns "13.26" unchanged.
                return billAmount == null ? "" : billAmount;
            }

            public void setBillAmount(String billAmount) {
                this.billAmount = billAmount;
            }

            public String getBillId() {
                return billId == null ? "" : billId;
            }

            public void setBillId(String billId) {
                this.billId = billId;
            }

            public String getBillTime() {
                return billTime == null ? "" : billTime;
            }

            public void setBillTime(String billTime) {
                this.billTime = billTime;
            }
        }
    }
}
