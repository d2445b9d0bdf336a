/*
 * Posts a caller-built list of name-value pairs to the verifyPaymentType endpoint and maps the
 * reply onto GSApplyBeanReq. Callers fill the request with setParams before running the task. The
 * framework then asks for method, URL and body, and routes the reply to onNetResponse or
 * onNetErrorResponse.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.GSApplyBeanReq;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

//苏宁金融申请页面查询状态/            /cashier/verifyPaymentType.tk

public class GSApplySuningJinRongTask extends GSSuningJsonTask {
    /**
     * Used directly as the request body; no list is created in the constructor, so the body is
     * whatever setParams last stored.
     */
    private List<NameValuePair> params;

    public GSApplySuningJinRongTask() {
    }

    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        // Same method code as the other tasks that take a caller-set list and post it; the
        // store-code lookups return 0 instead.
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        String url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("cashier/verifyPaymentType.tk").toString();
        return url;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result;
        try {
            // The reply is mapped onto GSApplyBeanReq rather than BaseRespBean. A non-null bean
            // counts as success whatever its content, while a parse exception yields a failure.
            GSApplyBeanReq bean = GsonHelper.toType(json, GSApplyBeanReq.class);
            if (bean!=null )
                result = new BasicNetResult(true, bean);
            else result = new BasicNetResult(false);
        } catch (Exception e) {
            result = new BasicNetResult(false);
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult result;
        result = new BasicNetResult(false);
        return result;
    }
}
