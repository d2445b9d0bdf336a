/*
 * Extends BaseRespBean with a data field that holds the ShopActivityListData payload of a list
 * response.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GSShopActivityListResp extends BaseRespBean {

    private ShopActivityListData data;

    public ShopActivityListData getData() {
        return data;
    }

    public void setData(ShopActivityListData data) {
        this.data = data;
    }
}
