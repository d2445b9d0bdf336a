/*
 * Carries three request strings: a customer number, a payment status and a query invoice type,
 * each stored unchecked and null until set.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

public class PSCInvoiceServiceMainReq {

    private String merchantCustNo;
    private String paymentStatus;
    /**
     * queryInvoiceType is a separate field from the invoiceType values found on response records;
     * this class does not relate them.
     */
    private String queryInvoiceType;

    public String getMerchantCustNo() {
        return merchantCustNo;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getQueryInvoiceType() {
        return queryInvoiceType;
    }

    public void setMerchantCustNo(String merchantCustNo) {
        this.merchantCustNo = merchantCustNo;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setQueryInvoiceType(String queryInvoiceType) {
        this.queryInvoiceType = queryInvoiceType;
    }
}
