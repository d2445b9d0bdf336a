/*
 * A BaseRespBean whose data is a single string, written through setResultData and read through
 * getData.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MSTNewGuestInfoResp extends BaseRespBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setResultData(String data) {
        this.data = data;
    }
}
