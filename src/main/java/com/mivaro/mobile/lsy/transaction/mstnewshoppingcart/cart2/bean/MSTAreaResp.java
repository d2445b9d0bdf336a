/*
 * Response wrapper for the province, city and district request, holding one MSTAreaBean in data
 * beside the inherited base fields.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * @desc : 小店购物车获取省市区信息api返回实体类
 */

public class MSTAreaResp extends BaseRespBean{
    private MSTAreaBean data;

    public MSTAreaBean getData() {
        return data;
    }

    public void setData(MSTAreaBean data) {
        this.data = data;
    }
}
