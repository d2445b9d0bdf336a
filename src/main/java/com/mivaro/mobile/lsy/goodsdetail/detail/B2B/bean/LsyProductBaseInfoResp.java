/*
 * Wraps the product base-info reply: BaseRespBean plus one LsyProductData payload.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class LsyProductBaseInfoResp extends BaseRespBean {
    private LsyProductData data;

    public LsyProductData getData() {
        return data;
    }

    /**
     * Returns this so that calls can be chained after the data is set.
     */
    public LsyProductBaseInfoResp setData(LsyProductData data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "LsyProductBaseInfoResp{" +
                "data=" + data +
                '}';
    }
}
