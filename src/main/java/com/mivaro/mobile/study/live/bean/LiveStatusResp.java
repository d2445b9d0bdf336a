/*
 * Response wrapper that extends BaseRespBean and adds one LiveStatusData payload, null until
 * setData is called.
 */
package com.mivaro.mobile.study.live.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 舌尖教学-直播发布状态修改
 */
public class LiveStatusResp extends BaseRespBean {
    private LiveStatusData data;

    public LiveStatusData getData() {
        return data;
    }

    public void setData(LiveStatusData data) {
        this.data = data;
    }
}
