/*
 * Response bean that adds a single MSTOUMData payload to what BaseRespBean already holds.
 */
package com.mivaro.mobile.lsy.base.bean;

public class MSTOUMResp extends BaseRespBean{
    private MSTOUMData data;

    public MSTOUMData getData() {
        return data;
    }

    public void setData(MSTOUMData data) {
        this.data = data;
    }
}
