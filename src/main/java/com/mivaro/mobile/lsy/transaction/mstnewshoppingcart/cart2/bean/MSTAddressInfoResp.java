/*
 * Response wrapper for the recipient address request: the inherited base response plus one
 * MSTAddressBean in data, null until set.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * @desc : 小店购物车，获取收货人地址实体类
 */

public class MSTAddressInfoResp extends BaseRespBean{
    private MSTAddressBean data;

    public MSTAddressBean getData() {
        return data;
    }

    public void setData(MSTAddressBean data) {
        this.data = data;
    }
}
