package com.mivaro.mobile.pscassistant.order.retrunchange.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of the WeChat pass code generation of a return; data is the code.
 */
public class GenerateWechatPassRespBean extends BaseRespBean {

    private String data;

    public String getData() {
        return data;
    }
}
