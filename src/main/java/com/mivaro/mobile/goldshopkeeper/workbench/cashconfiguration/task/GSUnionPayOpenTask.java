/*
 * Fetches an account list from sign/self/getUnionPayAccountList.tk and maps the reply onto
 * GsUnionPayAccountListData. It uses method code 0, as the store-code lookup tasks do, but takes
 * its parameters from a list set through setParams instead of building them. A non-null parsed
 * bean is returned as a success; parse failures and transport errors become failures with no
 * payload.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.GsUnionPayAccountListData;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

public class GSUnionPayOpenTask extends GSSuningJsonTask {
    /**
     * Query parameters supplied by the caller; the constructor leaves this null, so setParams is
     * expected before the task is sent.
     */
    private List<NameValuePair> params;

    public GSUnionPayOpenTask() {
    }

    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        // This path sits under sign/ rather than cashier/ like the other tasks here, but it uses
        // the same base constant.
        String url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("sign/self/getUnionPayAccountList.tk").toString();
        return url;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result;
        try {
            GsUnionPayAccountListData bean = GsonHelper.toType(json, GsUnionPayAccountListData.class);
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
