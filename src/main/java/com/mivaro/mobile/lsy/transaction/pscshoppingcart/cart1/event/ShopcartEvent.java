/*
 * An event that carries the cart's product count as a String, set when it is built and replaceable
 * through the setter.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 更新购物车数量的Event
 */
public class ShopcartEvent extends SuningEvent {
    
    /**
     * Kept as text; nothing here parses or checks it.
     */
    private String shopCartProductNum; // 购物车商品数量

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
