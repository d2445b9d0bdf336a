/*
 * Carries a purchase amount with its related tip strings, a flag and an enable state, as an
 * IGoodsStandardItem. Every field is a primitive or a String, so Java serialization covers the
 * whole object.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.IGoodsStandardItem;

import java.io.Serializable;

public class GoodsStandardBuyAmount implements IGoodsStandardItem, Serializable {
    private int id;
    /**
     * Kept as a String; nothing here parses it or checks its range.
     */
    private String buyAmount;
    private String inventoryTip;
    private String minBuyTip;
    private String remainTip;
    private String negativeSellingFlag;
    private String limitedStoreTip;
    /**
     * Defaults to false, so a new instance stays disabled until setEnable(true) is called.
     */
    private boolean isEnable;

    public GoodsStandardBuyAmount() {

    }

    public String getBuyAmount() {
        return buyAmount;
    }

    public int getId() {
        return id;
    }

    public String getInventoryTip() {
        return inventoryTip;
    }

    public String getLimitedStoreTip() {
        return limitedStoreTip;
    }

    public String getMinBuyTip() {
        return minBuyTip;
    }

    public String getNegativeSellingFlag() {
        return negativeSellingFlag;
    }

    public String getRemainTip() {
        return remainTip;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setBuyAmount(String buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    /**
     * setId and setInventoryTip return this so they can be chained, as in new
     * GoodsStandardBuyAmount().setId(3).setInventoryTip(tip). The other setters return void and
     * end a chain.
     */
    public GoodsStandardBuyAmount setId(int id) {
        this.id = id;
        return this;
    }

    public GoodsStandardBuyAmount setInventoryTip(String inventoryTip) {
        this.inventoryTip = inventoryTip;
        return this;
    }

    public void setLimitedStoreTip(String limitedStoreTip) {
        this.limitedStoreTip = limitedStoreTip;
    }

    public void setMinBuyTip(String minBuyTip) {
        this.minBuyTip = minBuyTip;
    }

    public void setNegativeSellingFlag(String negativeSellingFlag) {
        this.negativeSellingFlag = negativeSellingFlag;
    }

    public void setRemainTip(String remainTip) {
        this.remainTip = remainTip;
    }
}
