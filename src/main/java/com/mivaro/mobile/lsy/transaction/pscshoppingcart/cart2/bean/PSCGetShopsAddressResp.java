/*
 * Extends PSCBaseResp with data as a list of StoreInfo entries; the getter returns that same list
 * instance, which may be null.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCBaseResp;

import java.util.List;

public class PSCGetShopsAddressResp extends PSCBaseResp {
    private List<StoreInfo> data;

    public List<StoreInfo> getData() {
        return data;
    }

    public void setData(List<StoreInfo> data) {
        this.data = data;
    }
}
