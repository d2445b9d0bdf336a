/*
 * Carries an error returned for a cart change: an error code, its message text and an inventory
 * quantity. All three are kept as strings, with plain accessors and no validation.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

public class PSCShopCartError {
    private String returnErrorCode;
    private String returnErrorMesg;
    /**
     * Kept as text; nothing here parses it into a number.
     */
    private String inventoryQuantity;

    public String getInventoryQuantity() {
        return inventoryQuantity;
    }

    public void setInventoryQuantity(String inventoryQuantity) {
        this.inventoryQuantity = inventoryQuantity;
    }

    public String getReturnErrorCode() {
        return returnErrorCode;
    }

    public void setReturnErrorCode(String returnErrorCode) {
        this.returnErrorCode = returnErrorCode;
    }

    public String getReturnErrorMesg() {
        return returnErrorMesg;
    }

    public void setReturnErrorMesg(String returnErrorMesg) {
        this.returnErrorMesg = returnErrorMesg;
    }
}
