package com.mivaro.mobile.user.payment.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Answer of the payment query: the payments (to pay, or the record).
 */
public class PaymentRet extends BaseRespBean {
    private List<PaymentBean> data;

    public List<PaymentBean> getData() {
        return data;
    }
}
