/*
 * Builds the request that fetches batch logistics-change details from the pos-order service. The
 * caller supplies the whole parameter list, and getRequestBody hands it to the base task
 * unchanged. The URL is the shared lsy base URL plus a fixed path. Parsing into
 * GetModifyDispatchingInfoRespBean is left to the generic LsySuningJsonTask parent.
 */
package com.mivaro.mobile.pscassistant.order.installbill.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.pscassistant.order.installbill.bean.GetModifyDispatchingInfoRespBean;

import java.util.List;

public class GetDispatchInfoFromSelfSupportCloudStorageTask extends LsySuningJsonTask<GetModifyDispatchingInfoRespBean> {
    private List<NameValuePair> bodyParams;

    public GetDispatchInfoFromSelfSupportCloudStorageTask(List<NameValuePair> bodyParamsList) {
        this.bodyParams = bodyParamsList;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-order/logistics/getModifyLogisticsDetailBatch.tk")
                .toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return bodyParams;
    }
}
