/*
 * Response type that extends BaseRespBean with a data field holding the LiveDetailInfoData
 * payload.
 */
package com.mivaro.mobile.lsy.dhy.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class LiveDetailResp extends BaseRespBean {
    private LiveDetailInfoData data;

    public LiveDetailInfoData getData() {
        return data;
    }

    public void setData(LiveDetailInfoData data) {
        this.data = data;
    }
}
