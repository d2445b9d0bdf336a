/*
 * Queries the details of a C-store appointment time by sending a caller-supplied parameter list to
 * order/queryCStoreDetail with method code 0. The generic base task types the reply as
 * QueryCStoreSendTimeDetailRespBean. setParams replaces the default empty list with the caller's
 * own list, not a copy, and has to be called before execution.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.QueryCStoreSendTimeDetailRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询C店预约时间详情
 */
public class GetCShopOrderModifyTimeDetailTask extends LsySuningJsonTask<QueryCStoreSendTimeDetailRespBean> {

    private List<NameValuePair> requestParams = new ArrayList<NameValuePair>();

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL);
        url.append("order/queryCStoreDetail.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    public void setParams(List<NameValuePair> params) {
        requestParams = params;
    }

}
