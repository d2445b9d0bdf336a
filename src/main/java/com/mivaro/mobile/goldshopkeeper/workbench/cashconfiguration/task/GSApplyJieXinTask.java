/*
 * Defines a network task that sends a caller-supplied list of name-value pairs to the
 * unifiedSubmitApplication endpoint and turns the reply into a result object. The caller builds
 * the task and fills it with setParams. The framework then reads getMethod, getUrl and
 * getRequestBody, and hands the reply to onNetResponse or a failure to onNetErrorResponse.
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

//品融申请提交接口/            /cashier/unifiedSubmitApplication.tk
public class GSApplyJieXinTask extends GSSuningJsonTask {
    /**
     * Request fields sent as the body exactly as stored; the constructor creates no list, so this
     * stays null until setParams is called.
     */
    private List<NameValuePair> params;

    public GSApplyJieXinTask() {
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
            // Success here only means the JSON mapped to a non-null BaseRespBean; any server-side
            // status inside the bean is left for the caller to check.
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
        // Transport errors carry no payload, so after the parent class has seen the error, callers
        // receive a plain failure.
        super.onNetErrorResponse(error);
        SuningNetResult result;
        result = new BasicNetResult(false);
        return result;
    }
}
