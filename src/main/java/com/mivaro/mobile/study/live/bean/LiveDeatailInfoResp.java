/*
 * Response body for a live detail request: it extends BaseRespBean and carries one
 * LiveDetailInfoData payload in data, which stays null after the no-argument constructor until
 * setData is called.
 */
package com.mivaro.mobile.study.live.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 舌尖教学-直播详情
 */
public class LiveDeatailInfoResp extends BaseRespBean {
    private LiveDetailInfoData data;

    public LiveDeatailInfoResp() {
    }

    public LiveDetailInfoData getData() {
        return data;
    }

    public void setData(LiveDetailInfoData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "LiveDeatailInfoResp{" +
                "data=" + data +
                '}';
    }

    public LiveDeatailInfoResp(LiveDetailInfoData data) {
        this.data = data;
    }
}
