/*
 * Response wrapper carrying a single GSSuperGoodsSearchBean as its data.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 *
 * 超导货品列表Resp
 */

public class GSSuperGoodsSearchBeanResp extends BaseRespBean{

    private GSSuperGoodsSearchBean data;


    public GSSuperGoodsSearchBean getData () {
        return data;
    }


    public void setData (GSSuperGoodsSearchBean data) {
        this.data = data;
    }

}
