/*
 * Response wrapper that adds a goods search payload to BaseRespBean's common fields;
 * GoodsSearchPresenter reads it through getData for task 4.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.bean;

import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsSearchBean;

/**
 * Class GS商品信息Response
 */

public class GSSuperGoodsSearchBeanResp extends BaseRespBean {
    private GSSuperGoodsSearchBean data;

    public GSSuperGoodsSearchBean getData() {
        return data;
    }

    public void setData(GSSuperGoodsSearchBean data) {
        this.data = data;
    }
}
