/*
 * Wraps the BlueA success prompt payload in the shared response base under data, which stays null
 * if the payload has none.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 蓝A成功提示
 */

public class MSTQueryBlueAInputResp extends BaseRespBean {
    private MSTQueryBlueAInputData data;

    public MSTQueryBlueAInputData getData() {
        return data;
    }

    public void setData(MSTQueryBlueAInputData data) {
        this.data = data;
    }
}
