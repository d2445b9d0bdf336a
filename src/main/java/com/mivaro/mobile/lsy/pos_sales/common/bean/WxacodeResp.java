package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Reply of the mini-program code request; data is the code picture's url.
 */
public class WxacodeResp extends BaseRespBean {
    private String data;

    public String getData() {
        return data;
    }
}
