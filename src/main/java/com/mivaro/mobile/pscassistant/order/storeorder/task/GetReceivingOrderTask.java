/*
 * Network task that requests the list of items waiting to be received from the
 * queryWaitReceivedItemList endpoint. Parameters come entirely from the caller. No reply handler
 * is overridden, so only the ReceivingOrderRespBean type argument names the reply type.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ReceivingOrderRespBean;

import java.util.List;

/**
 * Title: GetReceivingOrderTask
 * Description: 获取待收货商品列表
 */

public class GetReceivingOrderTask extends LsySuningJsonTask<ReceivingOrderRespBean> {

    private List<NameValuePair> params = null;

    /**
     * The caller's list is kept by reference and returned as is by getRequestBody.
     */
    public GetReceivingOrderTask(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return this.params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-order/order/queryWaitReceivedItemList.tk")
                .toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
