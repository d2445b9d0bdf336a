/*
 * Group-buy commission figures for an item: minimum sales amount, fixed price and bonus. All are
 * kept as unparsed strings with plain accessors.
 */
package com.mivaro.newpos.entity;

/**
 * 拼购商品提成
 */
public class GroupBuyingCommission {
    // 销售保底量
    private String minAmount;
    // 一口价
    private String outPrice;
    // 商品提成
    private String bonus;

    public String getBonus() {
        return bonus;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getOutPrice() {
        return outPrice;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setOutPrice(String outPrice) {
        this.outPrice = outPrice;
    }
}
