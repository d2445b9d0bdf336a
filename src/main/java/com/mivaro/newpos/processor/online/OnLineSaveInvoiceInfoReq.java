/*
 * Request parameters for saveInvoiceInfo: a cart2No, a customerNo and one SettleCartDisplayInvoice
 * holding the invoice details. Like the coupon request, it extends JPostParams directly rather
 * than OnLineShopCarBaseReq, so no store or cashier fields are included. The host is
 * Configs.YMG_URL and isJson returns true.
 */
package com.mivaro.newpos.processor.online;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 保存发票信息
 * 方法名  : saveInvoiceInfo
 */
public class OnLineSaveInvoiceInfoReq extends JPostParams {

    private String cart2No;
    private String customerNo;
    /**
     * The setter stores this by reference; SettleCartDisplayInvoice is a plain holder in this
     * package without Parcelable support.
     */
    private SettleCartDisplayInvoice settleCartDisplayInvoice; // 发票

    public String getCart2No() {
        return cart2No;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    public SettleCartDisplayInvoice getSettleCartDisplayInvoice() {
        return settleCartDisplayInvoice;
    }

    public void setCart2No(String cart2No) {
        this.cart2No = cart2No;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setSettleCartDisplayInvoice(SettleCartDisplayInvoice settleCartDisplayInvoice) {
        this.settleCartDisplayInvoice = settleCartDisplayInvoice;
    }

    @Override
    public String getAction() {
        return "nsfcsf-web/onlineSettleCartRsfService/saveInvoiceInfo";
    }

    @Override
    public boolean isJson() {
        return true;
    }

}
