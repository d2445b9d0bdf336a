/*
 * Sends a JSON string that the caller has already serialized to the modifyLogisticsBatch endpoint,
 * and parses the reply as a BaseRespBean. The body comes from getPostBody with a JSON content
 * type. getRequestBody returns null, so no form pairs are added.
 */
package com.mivaro.mobile.pscassistant.order.installbill.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.List;

public class ModifyLogisticsBatchTask extends LsySuningJsonTask<BaseRespBean> {

    /**
     * Sent verbatim as the request body; nothing here checks or builds the JSON.
     */
    private String postBody;

    public ModifyLogisticsBatchTask(String postBody) {
        this.postBody = postBody;
    }
    @Override
    public String getPostBody() {
        return postBody;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-order/logistics/modifyLogisticsBatch.tk").toString();
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {

        return null;
    }
}
