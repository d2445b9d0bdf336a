/*
 * Holds a query result as three strings: a code, a message, and a DataBean payload whose fifteen
 * string fields describe an invoice, company and bank details, and a shipment. It has no behaviour
 * beyond getters and setters. Every field starts null and stays null until its setter runs, and
 * nothing here checks formats or ties fields together. Unlike the response beans beside it, it
 * does not extend BaseRespBean, so it declares its own code and msg fields.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

public class MailingInvoicesQueryData {

    /**
     * Status code kept as a String, so any check against a success value is a string comparison,
     * not a numeric one.
     */
    private String code;
    /**
     * Null until setData is called, so readers must check it before reaching any nested field.
     */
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
     * Static nested class, so a DataBean can be created without an enclosing
     * MailingInvoicesQueryData instance.
     */
    public static class DataBean {

        /**
         * Held as text rather than a number, so any leading zeros in the value are kept.
         */
        private String acctNo;
        private String bankName;
        private String companyCode;
        private String companyName;
        private String contactPhone;
        private String creditCode;
        /**
         * expressName and expressNo are stored apart from trackingNo, and nothing here links,
         * compares or fills one from the other.
         */
        private String expressName;
        private String expressNo;
        private String invoiceNo;
        private String mailingAddress;
        private String receivePerson;
        private String registerAddres;
        /**
         * telPhone and contactPhone are two independent fields; the class never falls back from
         * one to the other when one is null.
         */
        private String telPhone;
        /**
         * The same field name appears in ExpectRebateCmmdtyListVO and RebateAccountDetailItemBean,
         * but nothing in these classes joins objects by it.
         */
        private String ticketBillNo;
        private String trackingNo;

        public String getAcctNo() {
            return acctNo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getExpressName() {
            return expressName;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public String getMailingAddress() {
            return mailingAddress;
        }

        public String getReceivePerson() {
            return receivePerson;
        }

        /**
         * The accessor follows the field name exactly as spelled, registerAddres, so bean-style
         * tools see a property of that name.
         */
        public String getRegisterAddres() {
            return registerAddres;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public String getTicketBillNo() {
            return ticketBillNo;
        }

        public String getTrackingNo() {
            return trackingNo;
        }

        public void setAcctNo(String acctNo) {
            this.acctNo = acctNo;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public void setMailingAddress(String mailingAddress) {
            this.mailingAddress = mailingAddress;
        }

        public void setReceivePerson(String receivePerson) {
            this.receivePerson = receivePerson;
        }

        public void setRegisterAddres(String registerAddres) {
            this.registerAddres = registerAddres;
        }

        public void setTelPhone(String telPhone) {
            this.telPhone = telPhone;
        }

        public void setTicketBillNo(String ticketBillNo) {
            this.ticketBillNo = ticketBillNo;
        }

        public void setTrackingNo(String trackingNo) {
            this.trackingNo = trackingNo;
        }
    }
}
