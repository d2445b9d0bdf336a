/*
 * Response holder whose data is a list of MSTCheckInventoryData entries, or null if nothing was
 * set.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class MSTCheckInventoryResp extends BaseRespBean {

    private List<MSTCheckInventoryData> data;

    public List<MSTCheckInventoryData> getData() {
        return data;
    }

    public void setData(List<MSTCheckInventoryData> data) {
        this.data = data;
    }
}
