/*
 * Wraps the per-wholesaler failure groups, each a PSCCart2FailedProds; SettleProductData exposes
 * this object through data1.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

import java.util.List;

public class EMSettleProductData {

    private List<PSCCart2FailedProds> cartOneSettlementVo;

    public List<PSCCart2FailedProds> getCartOneSettlementVo() {
        return cartOneSettlementVo;
    }

    public void setCartOneSettlementVo(List<PSCCart2FailedProds> cartOneSettlementVo) {
        this.cartOneSettlementVo = cartOneSettlementVo;
    }
}
