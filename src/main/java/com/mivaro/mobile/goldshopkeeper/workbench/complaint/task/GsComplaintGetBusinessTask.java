/*
 * Asks the getBussinessCode endpoint for complaint option data and parses the reply into
 * GsComplaintOptionRepBean. The caller builds the whole parameter list and hands it over with
 * setParams; the task sends that list as it is and adds nothing of its own. On a network error it
 * returns an unsuccessful result and drops the error message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsComplaintOptionRepBean;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

public class GsComplaintGetBusinessTask extends GSSuningJsonTask {
    /**
     * Held by reference: a later change to the caller's list shows up in the request body.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns null if setParams was never called before the request is built.
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.LSY_BOSS).append("information/complaint/getBussinessCode.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);

        // Unlike the detail tasks, this keeps no error message, so callers only learn that the
        // request failed.
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            GsComplaintOptionRepBean repBean = GsonHelper.toType(jsonObject, GsComplaintOptionRepBean.class);
            // A null parse result, or an exception caught below, becomes an unsuccessful result.
            return repBean == null ? new BasicNetResult(false) : new BasicNetResult(true, repBean);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
