/*
 * Posts a caller-supplied parameter list to the pay/confirmCloudRepayInfo endpoint under the order
 * base URL, with ConfirmCloudRepayInfoRespBean as the reply type given to the generic base task.
 * setParams replaces the default empty list with the caller's own list, not a copy, so it must be
 * called before execution.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.ConfirmCloudRepayInfoRespBean;

import java.util.ArrayList;
import java.util.List;

public class ConfirmCloudRepayInfoTask extends LsySuningJsonTask<ConfirmCloudRepayInfoRespBean> {

    private List<NameValuePair> requestParams = new ArrayList<NameValuePair>();

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL);
        url.append("pay/confirmCloudRepayInfo.tk");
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
