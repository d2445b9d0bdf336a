/*
 * Describes a POST that sends a caller-built JSON string as the request body to update a store
 * order. Replies are typed as BaseRespBean. The caller must call setmParams before the task runs.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.List;

public class SaveCShopOrderModifyTimeTask extends LsySuningJsonTask<BaseRespBean> {

    /**
     * Stays null until setmParams is called, and it is sent exactly as given.
     */
    private String postBody;

    public SaveCShopOrderModifyTimeTask() {
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No form pairs are sent; the body comes only from getPostBody, with the JSON content
        // type.
        return null;
    }

    @Override
    public String getPostBody() {
        return postBody;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL).append("order/updateCStore.tk").toString();
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    public void setmParams(String mParams) {
        this.postBody = mParams;
    }
}
