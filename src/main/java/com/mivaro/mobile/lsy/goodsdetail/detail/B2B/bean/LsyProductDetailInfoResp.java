/*
 * Wraps an LsyProductDetailData payload in the shared BaseRespBean response type, with a chainable
 * setter for the data field.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class LsyProductDetailInfoResp extends BaseRespBean {

    private LsyProductDetailData data;

    public LsyProductDetailData getData() {
        return data;
    }

    public LsyProductDetailInfoResp setData(LsyProductDetailData data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        // Prints only the data field through LsyProductDetailData's own toString; nothing
        // inherited from BaseRespBean appears.
        return "LsyProductDetailInfoResp{" +
                "data=" + data +
                '}';
    }
}
