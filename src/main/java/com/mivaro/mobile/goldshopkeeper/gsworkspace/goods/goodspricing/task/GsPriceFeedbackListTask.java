/*
 * Requests price/feedBack/queryListByStoreCode.tk under LSY_BOSS, typed to GsPriceFeedbackBean;
 * reply handling is left to LsySuningJsonTask, since no response hook is overridden.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsPriceFeedbackBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 价格反馈列表
 */
public class GsPriceFeedbackListTask extends LsySuningJsonTask<GsPriceFeedbackBean> {

    /**
     * Starts empty, so the body is never null unless setParams passes null; setParams replaces the
     * whole list rather than adding to it.
     */
    private List<NameValuePair> requestParams = new ArrayList<>();

    @Override
    public String getUrl() {
        String cwUrl = SuningUrl.LSY_BOSS + "price/feedBack/queryListByStoreCode.tk";
        return cwUrl;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    public void setParams(List<NameValuePair> params) {
        this.requestParams = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
