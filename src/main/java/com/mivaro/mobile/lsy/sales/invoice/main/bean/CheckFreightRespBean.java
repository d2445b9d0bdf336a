package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class CheckFreightRespBean extends BaseRespBean {
    private String data;

    public String getData() {
        return data;
    }

}
