/*
 * Describes the request for platform goods detail. The caller fills the parameter list through
 * setParams, the overrides supply the body, the endpoint and method code 0, and the generic base
 * is typed with PlatformGoodsDetailRespBean for the reply.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.PlatformGoodsDetailRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 获取拓客平台商品详情
 */
public class AddTuoKePlatformGoodsTask extends LsySuningJsonTask<PlatformGoodsDetailRespBean> {

    /**
     * Starts empty, so a task sent before setParams has an empty body rather than null.
     */
    private List<NameValuePair> params = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_BOSS).append("goods/getDeliveryGoodsDetailInfo.tk").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }
}
