/*
 * Submits a caller-supplied list of name-value pairs to unifiedSubmitApplication, the same path
 * that GSApplyJieXinTask and GSUpdateOpenApplicationTask use, and parses the reply into
 * BaseRespBean in the same way. What the server does depends only on the pairs the caller puts in
 * params. Call setParams first; the framework then reads method, URL and body and sends the reply
 * to onNetResponse or an error to onNetErrorResponse.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

//微信、支付宝、 品融申请、 苏宁易标产品编辑/            /cashier/unifiedSubmitApplication.tk
public class GSSubmitOpenApplicationTask extends GSSuningJsonTask {
    /**
     * Holds the caller's list by reference and returns it as the body; nothing in this class adds
     * to it.
     */
    private List<NameValuePair> params;

    public GSSubmitOpenApplicationTask() {
    }

    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        String url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("cashier/unifiedSubmitApplication.tk").toString();
        return url;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result;
        try {
            // Any reply that maps to a non-null BaseRespBean becomes a success result carrying the
            // bean; a mapping exception is caught and turned into a failure.
            BaseRespBean bean = GsonHelper.toType(json, BaseRespBean.class);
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
