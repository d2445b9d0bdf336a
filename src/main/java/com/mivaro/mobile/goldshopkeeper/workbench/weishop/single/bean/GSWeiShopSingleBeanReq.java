/*
 * Adds a single-store profile in data to the BaseRespBean envelope; the presenter reads it for the
 * store-details task.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GSWeiShopSingleBeanReq extends BaseRespBean {
    private GSWeiShopSingleBean data;

    public GSWeiShopSingleBean getData() {
        return data;
    }

    public void setData(GSWeiShopSingleBean data) {
        this.data = data;
    }

}
