/*
 * Holds an image URL, an item number and a validity status as strings, plus a boolean selection
 * that setSelect writes and isSelect reads. Unlike PSCItems, itemNo here is a String and selection
 * is a boolean rather than 1 or 0.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

public class PSCQuickClearBean {
    private String imageUrl;
    private String itemNo;
    private String validStatus;
    private boolean isSelect;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getValidStatus() {
        return validStatus;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = validStatus;
    }
}
