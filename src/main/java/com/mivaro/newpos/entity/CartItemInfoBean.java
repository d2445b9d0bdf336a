/*
 * Plain mutable holder for a single itemNo string.
 */
package com.mivaro.newpos.entity;

public class CartItemInfoBean {
    String itemNo;

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }
}
