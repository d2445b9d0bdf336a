/*
 * Fetches an order's basic detail info: the caller builds the whole request body, which is sent to
 * the order detail endpoint with method code 0 and parsed as OrderDetailBasicInfoBean.
 */
package com.mivaro.mobile.pscassistant.order.pay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.OrderDetailBasicInfoBean;

import java.util.List;

public class QueryOrderDetailBasicInfoTask extends SimpleSuningJsonTask<OrderDetailBasicInfoBean> {

    private List<NameValuePair> requestParams;

    public QueryOrderDetailBasicInfoTask(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    protected Class<OrderDetailBasicInfoBean> getJsonBeanClass() {
        return OrderDetailBasicInfoBean.class;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the caller's list itself, not a copy, so later changes the caller makes to that
        // list show up in the body.
        return requestParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL_FOR_POS_1 + "order/queryOrderDetailBasicInfo.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
