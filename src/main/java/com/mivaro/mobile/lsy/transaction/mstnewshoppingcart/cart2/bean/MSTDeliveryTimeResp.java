/*
 * Response wrapper extending BaseRespBean whose data is a flat list of MSTDeliveryTimeBean, one
 * per product; it is null until setData runs.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class MSTDeliveryTimeResp extends BaseRespBean {
    private List<MSTDeliveryTimeBean> data;

    public List<MSTDeliveryTimeBean> getData() {
        return data;
    }

    public void setData(List<MSTDeliveryTimeBean> data) {
        this.data = data;
    }
}
