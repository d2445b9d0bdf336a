package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;

/**
 * Response wrapper for the getSrvLimitation.tk request; data stays null until setData is called,
 * so callers must null-check it.
 */
public class SrvLimitationParentBean extends BaseRespBean implements Serializable {
    private SrvLimitationVo data; // 数据

    /**
     * get - data
     *
     * @return data - 数据
     */
    public SrvLimitationVo getData() {
        return data;
    }

    /**
     * set - data
     *
     * @param data - 数据
     */
    public void setData(SrvLimitationVo data) {
        this.data = data;
    }

}
