/*
 * Requests cloud-go repayment info from pay/getCloudGoRepayInfo.tk under the order base URL. It
 * sends the name-value list set by the caller, and the reply is typed as CloudGoRepayInfoRespBean,
 * so setParams must be called before the task runs.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.CloudGoRepayInfoRespBean;

import java.util.ArrayList;
import java.util.List;

public class GetCloudGoRepayInfoTask extends LsySuningJsonTask<CloudGoRepayInfoRespBean> {

    /**
     * Starts as an empty list, so a task run without setParams sends no parameters instead of a
     * null body.
     */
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
        urlBuilder.append(SuningUrl.PSC_BASE_ORDER_URL).append("pay/getCloudGoRepayInfo.tk");
        return urlBuilder.toString();
    }

    public void setParams(List<NameValuePair> params) {
        this.requestParams = params;
    }
}
