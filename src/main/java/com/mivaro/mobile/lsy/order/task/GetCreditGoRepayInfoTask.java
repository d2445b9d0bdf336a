/*
 * Works like the cloud-go repayment task but calls pay/getCreditGoRepayInfo.tk. The reply still
 * parses into CloudGoRepayInfoRespBean, so both endpoints share one response shape, and the
 * parameters come only from setParams.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.CloudGoRepayInfoRespBean;

import java.util.ArrayList;
import java.util.List;

public class GetCreditGoRepayInfoTask extends LsySuningJsonTask<CloudGoRepayInfoRespBean> {

    private List<NameValuePair> requestParams = new ArrayList<>();

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(SuningUrl.PSC_BASE_ORDER_URL).append("pay/getCreditGoRepayInfo.tk");
        return urlBuilder.toString();
    }

    /**
     * Stores the caller's list itself, not a copy, and passing null makes getRequestBody return
     * null.
     */
    public void setParams(List<NameValuePair> params) {
        this.requestParams = params;
    }
}
