package com.mivaro.mobile.pscassistant.order.installbill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of the check whether a delivery change moves the order to another storage; data "1" means it does.
 */
public class CheckChangeIfStorageInfo extends BaseRespBean {

    private String data;

    public String getData() {
        return data;
    }
}
