/*
 * Base response wrapping one data object, typed as the MSTOUMData of the lsy base bean package. It
 * stays null until setData runs.
 */
package com.mivaro.mobile.pscassistant.base.entrance.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MSTOUMResp extends BaseRespBean {
    private com.mivaro.mobile.lsy.base.bean.MSTOUMData data;

    public com.mivaro.mobile.lsy.base.bean.MSTOUMData getData() {
        return data;
    }

    public void setData(com.mivaro.mobile.lsy.base.bean.MSTOUMData data) {
        this.data = data;
    }
}
