/*
 * Reply bean for ReqAnalWxCodeTask, adding an api string and an AnalWxCodeData payload to the
 * BaseRespBean fields.
 */
package com.mivaro.mobile.goldshopkeeper.common.wxcode;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

class AnalWxCodeResp extends BaseRespBean {
    private String api;
    private AnalWxCodeData data;

    public String getApi() {
        return api;
    }

    public AnalWxCodeData getData() {
        return data;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setData(AnalWxCodeData data) {
        this.data = data;
    }
}
