package com.mivaro.mobile.lsy.sales.compensatorypool.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class PaymentInfoDcEppBean extends BaseRespBean {
    private String data;

    public String getData() {
        return data;
    }

}
