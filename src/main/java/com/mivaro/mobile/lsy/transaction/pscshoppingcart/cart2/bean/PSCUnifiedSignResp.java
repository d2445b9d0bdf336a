/*
 * Response envelope from PSCBaseResp whose data is a list of PSCCart2PayModels, the same type
 * PSCShopCart2NewData keeps as its payment method list.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCBaseResp;

import java.io.Serializable;
import java.util.List;

public class PSCUnifiedSignResp extends PSCBaseResp implements Serializable {
    private List<PSCCart2PayModels> data;

    public List<PSCCart2PayModels> getData() {
        return data;
    }

    public void setData(List<PSCCart2PayModels> data) {
        this.data = data;
    }
}
