/*
 * Wraps the quantity-change payload in the shared response base; the payload sits under data and
 * stays null if absent.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 订单 修改数量bean
 */

public class MSTNewChangeNumResp extends BaseRespBean {
    private MSTNewChangeNumData data ;

    public MSTNewChangeNumData getData() {
        return data;
    }

    public void setData(MSTNewChangeNumData data) {
        this.data = data;
    }
}
