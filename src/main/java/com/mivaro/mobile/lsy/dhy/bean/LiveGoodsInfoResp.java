/*
 * Response type that extends BaseRespBean with a data field holding a LiveGoodsInfoData payload.
 */
package com.mivaro.mobile.lsy.dhy.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 获取直播详情内容如:cartNum，最新商品和讲解商品等信息
 */
public class LiveGoodsInfoResp extends BaseRespBean {

    /**
     * The payload may be null, and getData returns it as stored.
     */
    private LiveGoodsInfoData data;

    public LiveGoodsInfoData getData() {
        return data;
    }

    public void setData(LiveGoodsInfoData data) {
        this.data = data;
    }
}
