/*
 * Response wrapper for the store address detail call; QueryReceiveAddressDetailTask maps the reply
 * into it and passes the data on when the bean reports success.
 */
package com.mivaro.mobile.user.shippingaddress.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 门店地址详情
 */
public class ShippingAddressDetailResp extends BaseRespBean {

    private StoreAddress data;

    public StoreAddress getData() {
        return data;
    }

    public void setData(StoreAddress data) {
        this.data = data;
    }
}
