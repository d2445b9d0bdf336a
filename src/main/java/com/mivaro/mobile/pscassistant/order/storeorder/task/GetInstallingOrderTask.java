/*
 * Network task that requests the service orders still in progress from the afterSale
 * queryRidSrvProcessingList endpoint. The caller builds every parameter and they are sent as
 * given. No response handler is overridden, so the reply type is named only by the
 * InstallingOrderRespBean type argument.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.InstallingOrderRespBean;

import java.util.List;

/**
 * Title: GetInstallingOrderTask
 * Description: 获取零售云安装中工单
 */

public class GetInstallingOrderTask extends LsySuningJsonTask<InstallingOrderRespBean> {

    private List<NameValuePair> params = null;

    /**
     * Keeps the caller's list itself, not a copy; getRequestBody returns that same list.
     */
    public GetInstallingOrderTask(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return this.params;
    }

    @Override
    public String getUrl() {
        StringBuilder requestUrl = new StringBuilder(SuningUrl.MST_LSY_BASE_URL);
        requestUrl.append("pos-order/afterSale/queryRidSrvProcessingList.tk");
        return requestUrl.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
