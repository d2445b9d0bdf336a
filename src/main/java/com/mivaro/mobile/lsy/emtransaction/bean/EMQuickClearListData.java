/*
 * Carries the quick-clear list payload: the groups of entries plus a quantity kept as the string
 * received. EMQuickClearListResp wraps it under data.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

import java.util.List;

/**
 * 描述：一键清列表数据
 */

public class EMQuickClearListData {

    //供应商下的商品集合
    private List<EMQuickClearItem> quickCleanItems;
    //商品数量
    private String quantity;

    /**
     * The quantity is a String, so callers must parse it themselves and handle null or non-numeric
     * text.
     */
    public String getQuantity() {
        return quantity;
    }

    public List<EMQuickClearItem> getQuickCleanItems() {
        return quickCleanItems;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setQuickCleanItems(List<EMQuickClearItem> quickCleanItems) {
        this.quickCleanItems = quickCleanItems;
    }

}
