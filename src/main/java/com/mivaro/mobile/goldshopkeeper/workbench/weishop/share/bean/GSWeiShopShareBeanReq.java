/*
 * Response wrapper whose data holds the parsed store share details; the presenter checks the
 * success flag inherited from BaseRespBean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GSWeiShopShareBeanReq extends BaseRespBean {

    private GSWeiShopShareBean data;

    public GSWeiShopShareBean getData() {
        return data;
    }

    public void setData(GSWeiShopShareBean data) {
        this.data = data;
    }
}
