/*
 * Response wrapper that adds a single GSCollageBean payload, held in data, to the fields inherited
 * from BaseRespBean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GSCollageBeanReq extends BaseRespBean {

    /**
     * 返回数据
     */
    private GSCollageBean data;

    public GSCollageBean getData() {
        return data;
    }

    public void setData(GSCollageBean data) {
        this.data = data;
    }
}
