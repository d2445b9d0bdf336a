/*
 * Sends a caller-built list of name-value pairs to unifiedSubmitApplication.tk and returns the
 * reply as BaseRespBean. Its code matches GSSubmitOpenApplicationTask and GSApplyJieXinTask line
 * for line, so the meaning of a request comes entirely from the pairs put in params. Use it in
 * this order: construct, call setParams, then run. The framework pulls method, URL and body and
 * delivers the reply to one of the two handlers.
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

///修改微信和支付宝产品信息/                 /cashier/unifiedSubmitApplication.tk
public class GSUpdateOpenApplicationTask extends GSSuningJsonTask {
    /**
     * Stored and returned by reference; the constructor does not allocate it.
     */
    private List<NameValuePair> params;

    public GSUpdateOpenApplicationTask() {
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
            // A non-null bean gives a success result carrying it; null, or an exception from
            // GsonHelper, gives a failure with no payload.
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
