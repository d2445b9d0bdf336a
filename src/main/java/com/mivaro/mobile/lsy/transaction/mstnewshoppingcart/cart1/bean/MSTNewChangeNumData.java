/*
 * Carries the stock result of a quantity change together with the refreshed carts, all as plain
 * fields with no defaults.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import java.util.List;

public class MSTNewChangeNumData {
    private String inventory ;//库存数量
    /**
     * Kept as text, so callers compare against the string "Y" or "N" rather than a boolean.
     */
    private String isEnough;// 是否库存充足（Y/N）
    private List<MSTNewCartOneData> list ;

    public String getInventory() {
        return inventory;
    }

    public String getIsEnough() {
        return isEnough;
    }

    public List<MSTNewCartOneData> getList() {
        return list;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public void setIsEnough(String isEnough) {
        this.isEnough = isEnough;
    }

    public void setList(List<MSTNewCartOneData> list) {
        this.list = list;
    }
}
