/*
 * Carries a quick-clear list payload: the groups of entries, each a PSCQuickClearItem, plus a
 * quantity kept as a string.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

import java.util.List;

public class PSCQuickClearListData {
    private List<PSCQuickClearItem> quickCleanItems;
    /**
     * Stored as text; nothing in this class parses it or compares it with the number of groups.
     */
    private String quantity;

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public List<PSCQuickClearItem> getQuickCleanItems() {
        return quickCleanItems;
    }

    public void setQuickCleanItems(List<PSCQuickClearItem> quickCleanItems) {
        this.quickCleanItems = quickCleanItems;
    }
}
