/*
 * Submits a charge complaint by posting a caller-built JSON string to
 * storeCost/submitChargeComplain under the order base URL, with BaseRespBean as the reply type.
 * setParams stores the string, getPostBody returns it with a JSON content type, and getRequestBody
 * returns null. Until setParams runs, the post body is null.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.List;

/**
 * 反馈收费不合理
 */
public class FeedBackTask extends LsySuningJsonTask<BaseRespBean> {
    private String postBody;

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL);
        url.append("storeCost/submitChargeComplain.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public String getPostBody() {
        return postBody;
    }

    public void setParams(String postBody) {
        this.postBody = postBody;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

}
