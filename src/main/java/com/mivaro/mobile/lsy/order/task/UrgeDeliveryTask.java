/*
 * Describes a POST that asks for delivery of an order to be urged. It sends the caller's
 * name-value pairs as form parameters, and replies are typed as BaseRespBean.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

public class UrgeDeliveryTask extends LsySuningJsonTask<BaseRespBean> {

    /**
     * Starts empty, so the POST carries no pairs until setParams is called.
     */
    private List<NameValuePair> mParams = new ArrayList<>();

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return mParams;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL).append("order/urgeDelivery.tk").toString();
    }

    /**
     * The caller's list is kept as it is, not rebuilt.
     */
    public void setParams(List<NameValuePair> mParams) {
        this.mParams = mParams;
    }


}
