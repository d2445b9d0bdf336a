/*
 * Wraps the price-edit detail payload in the shared response base; data holds a single detail
 * object and is null when the payload has none.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 修改金额Resp
 */

public class MSTQueryEditPriceDetailResp extends BaseRespBean {
    private MSTQueryEditPriceDetailData data;

    public MSTQueryEditPriceDetailData getData() {
        return data;
    }

    public void setData(MSTQueryEditPriceDetailData data) {
        this.data = data;
    }
}
