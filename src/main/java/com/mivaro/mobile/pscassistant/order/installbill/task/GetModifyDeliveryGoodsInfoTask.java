/*
 * Requests delivery-goods information for a logistics change from the pos-order service. The
 * caller-built parameter list is stored and returned as-is from getRequestBody, so its contents
 * and order reach the server exactly as given. The response type
 * LogisticsModificationConfirmRespBean is bound through the generic LsySuningJsonTask parent.
 */
package com.mivaro.mobile.pscassistant.order.installbill.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.pscassistant.order.installbill.bean.LogisticsModificationConfirmRespBean;

import java.util.List;

public class GetModifyDeliveryGoodsInfoTask extends LsySuningJsonTask<LogisticsModificationConfirmRespBean> {

    private List<NameValuePair> bodyParams;

    public GetModifyDeliveryGoodsInfoTask(List<NameValuePair> params) {
        this.bodyParams = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-order/logistics/getModifyDeliveryGoodsInfo.tk")
                .toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return bodyParams;
    }
}
