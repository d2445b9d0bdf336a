/*
 * Pairs BaseRespBean with a PrefRebateBean payload held in data, whose setter returns this so it
 * can be chained.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 绩效返利返回实体类
 */
public class PrefRebateResult extends BaseRespBean {
    private PrefRebateBean data;

    public PrefRebateBean getData() {
        return data;
    }

    public PrefRebateResult setData(PrefRebateBean data) {
        this.data = data;
        return this;
    }
}
