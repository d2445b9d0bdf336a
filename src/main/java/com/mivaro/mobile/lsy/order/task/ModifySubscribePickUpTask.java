/*
 * Builds a request that submits a caller-supplied JSON string to the order service's
 * submitModifyAppoint endpoint as UTF-8 JSON, with the reply typed as BaseRespBean.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.List;

public class ModifySubscribePickUpTask extends LsySuningJsonTask<BaseRespBean> {
    private String postBody;
    public ModifySubscribePickUpTask(String postBody){
        this.postBody = postBody;
    }

    @Override
    public String getPostBody() {
        return postBody;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_ORDER_URL+"order/submitModifyAppoint.tk";
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No name-value pairs are given; the whole request content is the string returned by
        // getPostBody.
        return null;
    }

    @Override
    public int getMethod() {
        // Method code 1, the same value the other body-sending tasks in this package return.
        return 1;
    }
}
