/*
 * Extends BaseRespBean with a data field that holds the ShopActivityDetailData payload of a detail
 * response.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GSShopActivityDetailResp extends BaseRespBean {
    private ShopActivityDetailData data;

    public ShopActivityDetailData getData() {
        return data;
    }

    public void setData(ShopActivityDetailData data) {
        this.data = data;
    }
}
