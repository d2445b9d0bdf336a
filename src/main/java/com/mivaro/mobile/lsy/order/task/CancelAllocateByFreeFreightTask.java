/*
 * Sends a caller-built parameter list to the order endpoint named by
 * InterfaceURL.PSC_CANCELALLOCATE_BY_POITEMCODE, and the generic base task reads the reply as
 * BaseRespBean. The body is whatever list setParams last stored. Before that call it is an empty
 * list.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

/**
 * 拆单后取消拆单
 */
public class CancelAllocateByFreeFreightTask extends LsySuningJsonTask<BaseRespBean> {
    private List<NameValuePair> requestParams = new ArrayList<NameValuePair>();

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL);
        url.append(InterfaceURL.PSC_CANCELALLOCATE_BY_POITEMCODE);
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

    /**
     * Keeps a reference to the caller's list rather than a copy, so any later change the caller
     * makes to that list shows up in the request.
     */
    public void setParams(List<NameValuePair> params) {
        requestParams = params;
    }

}
