/*
 * Response for the dial-test switch request: the common fields from BaseRespBean plus a single
 * DialTestConfigData in data.
 */
package com.mivaro.mobile.goldshopkeeper.base.splash.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class DialTestConfigResp extends BaseRespBean {

    private DialTestConfigData data;

    public DialTestConfigData getData() {
        return data;
    }

    public void setData(DialTestConfigData data) {
        this.data = data;
    }

}
