/*
 * Posts a caller-supplied parameter list to the order service's deleteOrder endpoint, and the
 * generic base task reads the reply as BaseRespBean. getRequestBody returns whatever list
 * setParams last stored, or the initial empty list. The parameters must therefore be set before
 * the task runs.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

public class DeleteOrderTask extends LsySuningJsonTask<BaseRespBean> {
    private List<NameValuePair> requestParams = new ArrayList<NameValuePair>();

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL);
        url.append("order/deleteOrder.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    public void setParams(List<NameValuePair> params) {
        requestParams = params;
    }

}
