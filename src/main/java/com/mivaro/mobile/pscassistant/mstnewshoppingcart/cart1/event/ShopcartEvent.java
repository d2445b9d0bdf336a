/*
 * Event carrying the cart's product count as a String; the constructor sets it, receivers parse it
 * themselves, and the setter can replace it.
 */
package com.mivaro.mobile.pscassistant.mstnewshoppingcart.cart1.event;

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
