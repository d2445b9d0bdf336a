/*
 * Abstract base for the online cart requests that extend it in this package. It holds six string
 * fields they share: card number, cashier ID, customer number, ecoType, store code and system
 * source. It does not override getHost, getAction or isJson itself; each subclass shown overrides
 * all three. The coupon and invoice save requests extend JPostParams directly and so do not get
 * these fields.
 */
package com.mivaro.newpos.processor.online;

import com.mivaro.framework.okhttp.params.JPostParams;

/**
 * 购物车接口底层父类
 */
public abstract class OnLineShopCarBaseReq extends JPostParams {
    private String cardNo; //卡号
    private String cashierId; //收银员ID
    private String customerNo; //会员编号
    private String ecoType;
    private String storeCode; //店编码
    private String systemSource; //系统来源

    public String getCardNo() {
        return cardNo;
    }

    public String getCashierId() {
        return cashierId;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getEcoType() {
        return ecoType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setEcoType(String ecoType) {
        this.ecoType = ecoType;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }
}
