/*
 * Posts a cart number, a store code and an InvoiceInfo object to /blp/commitOrder.do, with the
 * host from Configs.mHostUrl and the JSON flag set.
 */
package com.mivaro.newpos.processor.rejects;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.rejects.InvoiceInfo;

public class RejectsSubmitReq extends JPostParams {

    /**
     * Held by reference and null until setBlpInvoiceInfo is called. Changes made to that object
     * after it is set are visible through getBlpInvoiceInfo.
     */
    private InvoiceInfo blpInvoiceInfo;
    private String cartNo;
    private String storeCode;

    public InvoiceInfo getBlpInvoiceInfo() {
        return blpInvoiceInfo;
    }

    public String getCartNo() {
        return cartNo;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setBlpInvoiceInfo(InvoiceInfo blpInvoiceInfo) {
        this.blpInvoiceInfo = blpInvoiceInfo;
    }

    public void setCartNo(String cartNo) {
        this.cartNo = cartNo;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getAction() {
        return "/blp/commitOrder.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
