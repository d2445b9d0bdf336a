/*
 * Holds the cart data parsed from the reply; PSCSaleService passes cartOneCount on as a string and
 * does not read returnCode.
 */
package com.mivaro.mobile.lsy.base.service.sale.model;

public class PSCShopCartNumData {
    private String cartOneCount;
    private String returnCode;

    public String getCartOneCount() {
        return cartOneCount;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setCartOneCount(String cartOneCount) {
        this.cartOneCount = cartOneCount;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }
}
