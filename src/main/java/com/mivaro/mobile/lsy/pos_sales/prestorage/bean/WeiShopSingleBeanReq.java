/*
 * Response wrapper extending BaseRespBean whose data field carries a single store profile,
 * reachable directly or through the accessors.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * things : 微商店信息
 */

public class WeiShopSingleBeanReq extends BaseRespBean{

    public WeiShopSingleBean data;

    public WeiShopSingleBean getData() {
        return data;
    }

    public void setData(WeiShopSingleBean data) {
        this.data = data;
    }
}
