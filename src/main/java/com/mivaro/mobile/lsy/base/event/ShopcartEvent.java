/*
 * Event carrying the shopping cart's product count as a String rather than a number. The
 * constructor sets it, and the setter can replace it.
 */
package com.mivaro.mobile.lsy.base.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class ShopcartEvent extends SuningEvent {

    private String shopCartProductNum;

    public ShopcartEvent(String shopCartProductNum) {
        this.shopCartProductNum = shopCartProductNum;
    }

    public String getShopCartProductNum() {
        return shopCartProductNum;
    }

    public void setShopCartProductNum(String shopCartProductNum) {
        this.shopCartProductNum = shopCartProductNum;
    }
}
