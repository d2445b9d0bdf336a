/*
 * Builds the request for the endpoint under the base URL that returns the WeChat words for a
 * return purchase. The caller sets a parameter list, getRequestBody hands it to the base task, and
 * the generic argument types the reply as GenerateWechatPassRespBean.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.GenerateWechatPassRespBean;

import java.util.ArrayList;
import java.util.List;

public class GenerateWechatPassTask extends LsySuningJsonTask<GenerateWechatPassRespBean>{

    /**
     * 请求参数
     */
    private List<NameValuePair> params = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        sb.append("pos-order/refund/getReturnPurchaseWeChatWords.tk");
        return sb.toString();
    }

    /**
     * Replaces the default empty list outright, so passing null leaves the request body null.
     */
    public void setmParams(List<NameValuePair> params) {
        this.params = params;
    }
    @Override
    public int getMethod() {
        return 0;
    }
}
