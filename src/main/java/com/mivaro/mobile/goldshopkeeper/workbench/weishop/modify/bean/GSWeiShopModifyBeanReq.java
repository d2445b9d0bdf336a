/*
 * Response wrapper that adds one GSWeiShopModifyBean as data to the base response fields; the
 * presenter casts store detail results to this type.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GSWeiShopModifyBeanReq extends BaseRespBean {

    private GSWeiShopModifyBean data;

    public GSWeiShopModifyBean getData() {
        return data;
    }

    public void setData(GSWeiShopModifyBean data) {
        this.data = data;
    }
}
