/*
 * Request parameters for submitOrder: cart2No, customer phone and customer card type on top of the
 * shared fields of OnLineShopCarBaseReq. getHost returns Configs.YMG_URL, getAction returns the
 * submitOrder path and isJson returns true.
 */
package com.mivaro.newpos.processor.online;

import com.mivaro.newpos.config.Configs;

/**
 * 方法名  : submitOrder
 */
public class OnLineSubmitOrderReq extends OnLineShopCarBaseReq {

    private String cart2No;
    private String custPhone;
    /**
     * This is separate from cardNo in the base class and from cardType on the showCart1 request;
     * all three are plain strings with no check here.
     */
    private String customerCardType;


    public String getCart2No() {
        return cart2No;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public String getCustomerCardType() {
        return customerCardType;
    }

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    public void setCart2No(String cart2No) {
        this.cart2No = cart2No;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public void setCustomerCardType(String customerCardType) {
        this.customerCardType = customerCardType;
    }

    @Override
    public String getAction() {
        return "nsfcsf-web/onlineSettleCartRsfService/submitOrder";
    }

    @Override
    public boolean isJson() {
        return true;
    }

}
