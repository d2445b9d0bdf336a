package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Reply of the privacy-agreement check; data "0" means the agreement has not been read yet.
 */
public class CheckPrivacyResp extends BaseRespBean {
    private String data;

    public String getData() {
        return data;
    }
}
