/*
 * Holds the invoice title, invoice type, tax number and a uuid for an invoice save, exposed
 * through plain getters and setters. The endpoint is /redChild/saveInvoice.do on Configs.mHostUrl
 * with a true isJson answer. No field has a default, so any setter left uncalled leaves that value
 * null.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class SaveDeliveryInvoiceRequest extends JPostParams {
    private String invoiceTitle;
    private String invoiceType;
    private String taxNo;
    /**
     * The same field name is used by SaveMemberAddressRequest, which also posts under /redChild.
     */
    private String uuid;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getUuid() {
        return uuid;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getAction() {
        return "/redChild/saveInvoice.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
