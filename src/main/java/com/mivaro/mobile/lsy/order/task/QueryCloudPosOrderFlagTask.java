/*
 * Queries a cloud POS order flag using parameters the caller builds. They are sent with method
 * code 0 to the order base URL plus "cloud/queryCloudPosOrderFlag.tk", and the reply is typed as
 * QueryCloudPosOrderFlagRespBean.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.QueryCloudPosOrderFlagRespBean;

import java.util.ArrayList;
import java.util.List;

public class QueryCloudPosOrderFlagTask extends LsySuningJsonTask<QueryCloudPosOrderFlagRespBean> {
    /**
     * Defaults to an empty list, so no parameters go out unless setParams supplies some. The
     * caller's list is kept by reference.
     */
    private List<NameValuePair> cloudPosParams = new ArrayList<>();


    public void setParams(List<NameValuePair> cloudPosList) {
        this.cloudPosParams = cloudPosList;
    }


    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the stored reference as it is, which is null if setParams was passed null.
        return cloudPosParams;
    }


    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL);
        sb.append("cloud/queryCloudPosOrderFlag.tk");
        return sb.toString();
    }
}
