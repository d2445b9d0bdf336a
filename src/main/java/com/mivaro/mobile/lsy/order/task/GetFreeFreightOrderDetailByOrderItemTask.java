/*
 * Fetches free-freight order detail for given order items from
 * InterfaceURL.PSC_GET_WAI_DELIVERYDETAIL_BY_ITEM under the order base URL. The reply is typed as
 * FreightFreeRespBean, the same type GetFreeFreightOrderDetailTask uses, but the parameters here
 * are a caller-supplied name-value list instead of a JSON body.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.FreightFreeRespBean;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 根据订单明细查询订单详情
 */
public class GetFreeFreightOrderDetailByOrderItemTask extends LsySuningJsonTask<FreightFreeRespBean> {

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
        urlBuilder.append(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.PSC_GET_WAI_DELIVERYDETAIL_BY_ITEM);
        return urlBuilder.toString();
    }

    /**
     * Stores the list by reference, so later edits to it before sending change the request.
     */
    public void setParams(List<NameValuePair> params) {
        this.requestParams = params;
    }
}
