/*
 * Extends BaseRespBean with one SubmitEmBillData payload, which is null until setData is called.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class SubmitEmBillResp extends BaseRespBean {

    private SubmitEmBillData data;

    public SubmitEmBillData getData() {
        return data;
    }

    public void setData(SubmitEmBillData data) {
        this.data = data;
    }

}
