/*
 * Wraps the hot-selling goods query response: the common response fields come from BaseRespBean,
 * and the page payload sits in a single data field of type CloudShelfExplosionDataBean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 爆款商品查询Bean
 */

public class CloudShelfExplosionBaseBean extends BaseRespBean {

    private CloudShelfExplosionDataBean data;

    public CloudShelfExplosionDataBean getData() {
        return data;
    }

    public void setData(CloudShelfExplosionDataBean data) {
        this.data = data;
    }
}
