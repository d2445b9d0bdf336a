/*
 * Extends BaseRespBean with a data field that holds the ShopActivityCreateData payload of a create
 * response.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GSShopActivityCreateResp extends BaseRespBean {
    private ShopActivityCreateData data;

    public ShopActivityCreateData getData() {
        return data;
    }

    public void setData(ShopActivityCreateData data) {
        this.data = data;
    }
}
