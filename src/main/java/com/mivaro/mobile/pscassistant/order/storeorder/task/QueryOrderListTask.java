/*
 * Posts an order-list query, with method code 1, to the energysubsidy endpoint on the LSY_URL
 * base, with the reply typed as MSTOrderListBean through LsySuningJsonTask. The task holds no
 * filters of its own. Callers fill the body through setParams before the request is built,
 * otherwise an empty list is sent.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTOrderListBean;

import java.util.ArrayList;
import java.util.List;

public class QueryOrderListTask extends LsySuningJsonTask<MSTOrderListBean> {
    private List<NameValuePair> params = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.LSY_URL);
        sb.append("energysubsidy/order/queryOrderList.tk");
        return sb.toString();
    }

    /**
     * Keeps the caller's list itself, so later edits to that list change the body, and passing
     * null makes getRequestBody return null.
     */
    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
