/*
 * Adds a PayEarnestMoneyBean payload to BaseRespBean; getData returns null until setData or a
 * mapper assigns it.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class PayEarnestMoneyResp extends BaseRespBean {
    private PayEarnestMoneyBean data;

    public PayEarnestMoneyBean getData() {
        return data;
    }

    public void setData(PayEarnestMoneyBean data) {
        this.data = data;
    }
}
