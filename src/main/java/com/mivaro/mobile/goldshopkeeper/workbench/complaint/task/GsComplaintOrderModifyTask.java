/*
 * Sends a complaint reply to the complaintReply endpoint using a parameter list the caller builds,
 * and parses the answer into the generic BaseRespBean. Its getMethod returns 1, as
 * SubmitComplainTask's does, while the lookup tasks return 0. Network errors give an unsuccessful
 * result with no message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.task;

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

public class GsComplaintOrderModifyTask extends GSSuningJsonTask {
    /**
     * Stored by reference and sent unchanged. It is null until setParams is called.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.LSY_BOSS).append("information/complaint/complaintReply.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);

        // Only failure is reported; the network error's message is not passed on.
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            BaseRespBean repBean = GsonHelper.toType(jsonObject, BaseRespBean.class);
            // Success here means only that the reply parsed to a non-null BaseRespBean. This
            // method inspects none of the bean's fields.
            return repBean == null ? new BasicNetResult(false) : new BasicNetResult(true, repBean);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        // Returns 1, unlike the lookup tasks in this package, which return 0.
        return 1;
    }
}
