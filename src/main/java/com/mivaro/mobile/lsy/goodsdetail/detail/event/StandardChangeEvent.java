/*
 * An event holding one goods code string, set in the constructor and replaceable through a setter
 * that returns the same event so calls can be chained.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 当用户修改商品规格需要切换商品时的触发事件
 */

public class StandardChangeEvent extends SuningEvent {
    // 新的商品code码
    private String newGoodsCode;

    public StandardChangeEvent(String newGoodsCode) {
        this.newGoodsCode = newGoodsCode;
    }

    public String getNewGoodsCode() {
        return newGoodsCode;
    }

    public StandardChangeEvent setNewGoodsCode(String newGoodsCode) {
        this.newGoodsCode = newGoodsCode;
        return this;
    }
}
