/*
 * Describes a POST that submits a caller-built JSON string as the body to book a store pickup
 * appointment. Replies are given to the base class and then converted with GsonHelper into
 * BaseRespBean. Any non-null bean counts as success, whatever its code. A network error produces a
 * result built from the error's message.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

/**
 * =======================================
 * 页面描述：提交门店自提预约时间
 * =======================================
 */
public class SubscribePickUpTask extends PSCSuningJsonTask {

    /**
     * Fixed at construction and sent exactly as given.
     */
    private String postBody;

    public SubscribePickUpTask(String postBody) {
        this.postBody = postBody;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No form pairs are sent; the JSON string from getPostBody is the whole body.
        return null;
    }

    @Override
    public String getPostBody() {
        return postBody;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append("order/submitAppoint.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError errorType) {
        super.onNetErrorResponse(errorType);
        // The error's message goes into the result, so callers can show why the request failed.
        return new BasicNetResult(errorType.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            BaseRespBean baseRespBean = GsonHelper.toType(response, BaseRespBean.class);
            if (baseRespBean != null) {
                // No code check is made here, so a reply reporting a business failure still
                // arrives as a success and callers must inspect the bean's code.
                return new BasicNetResult(true, baseRespBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
