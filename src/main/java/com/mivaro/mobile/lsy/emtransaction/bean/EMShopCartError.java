/*
 * Carries an error from a cart quantity change: an error code, a message and an inventory
 * quantity, all kept as strings. ShopCartModifyNumData holds it as data1 beside the cart data.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

public class EMShopCartError {
    /**
     * Kept as a string, so it must be parsed before numeric use, and null or non-numeric text
     * handled.
     */
    private String inventoryQuantity;

    private String returnErrorCode;

    private String returnErrorMesg;

    public String getInventoryQuantity() {
        return inventoryQuantity;
    }

    public String getReturnErrorCode() {
        return returnErrorCode;
    }

    public String getReturnErrorMesg() {
        return returnErrorMesg;
    }

    public void setInventoryQuantity(String inventoryQuantity) {
        this.inventoryQuantity = inventoryQuantity;
    }

    public void setReturnErrorCode(String returnErrorCode) {
        this.returnErrorCode = returnErrorCode;
    }

    public void setReturnErrorMesg(String returnErrorMesg) {
        this.returnErrorMesg = returnErrorMesg;
    }
}
