/*
 * Wraps the inventory-check reply: the common BaseRespBean fields plus a data list holding one
 * MSTCheckInventoryData per checked product, which stays null until set.
 */
package com.mivaro.mobile.pscassistant.mstnewshoppingcart.cart1.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 类的用途：MST购物车库存校验返回
 */
public class MSTCheckInventoryResp extends BaseRespBean{
    private List<MSTCheckInventoryData> data;
    public List<MSTCheckInventoryData> getData() {
        return data;
    }

    public void setData(List<MSTCheckInventoryData> data) {
        this.data = data;
    }
}
