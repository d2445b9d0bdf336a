/*
 * Wraps a GSOUMData payload under the BaseRespBean fields, and getData returns null until setData
 * runs.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GSOUMResp extends BaseRespBean {

    private GSOUMData data;

    public GSOUMData getData() {
        return data;
    }

    public void setData(GSOUMData data) {
        this.data = data;
    }
}
