/*
 * Wraps a settlement result list of PSCCart2FailedProds entries from the cart2 package behind one
 * getter and setter pair.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCart2FailedProds;

import java.util.List;

public class PSCSettleProductData {
    /**
     * Null until set; the setter keeps the caller's list reference.
     */
    private List<PSCCart2FailedProds> cartOneSettlementVo;

    public List<PSCCart2FailedProds> getCartOneSettlementVo() {
        return cartOneSettlementVo;
    }

    public void setCartOneSettlementVo(List<PSCCart2FailedProds> cartOneSettlementVo) {
        this.cartOneSettlementVo = cartOneSettlementVo;
    }
}
