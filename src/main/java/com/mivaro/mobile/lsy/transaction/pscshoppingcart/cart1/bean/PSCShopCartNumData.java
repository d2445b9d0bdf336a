/*
 * Carries a cart count reply: a return code and cartOneCount, both strings that nothing in this
 * class parses or validates.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

public class PSCShopCartNumData {
    private String returnCode;
    private String cartOneCount;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getCartOneCount() {
        return cartOneCount;
    }

    public void setCartOneCount(String cartOneCount) {
        this.cartOneCount = cartOneCount;
    }
}
