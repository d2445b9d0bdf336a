/*
 * Carries one customer number as its only request field; it is stored unchecked and stays null
 * until set.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

public class PSCInvoiceServiceMainRecordReq {

    private String merchantCustNo;

    public String getMerchantCustNo() {
        return merchantCustNo;
    }

    public void setMerchantCustNo(String merchantCustNo) {
        this.merchantCustNo = merchantCustNo;
    }
}
