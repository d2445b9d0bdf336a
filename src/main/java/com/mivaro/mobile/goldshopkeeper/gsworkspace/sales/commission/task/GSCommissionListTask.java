/*
 * Fetches the staff commission list. The caller sets the parameters, getUrl builds the endpoint on
 * the PSC_BASE_SRCSKF_URL base, and the two response hooks turn every outcome into a
 * BasicNetResult: a parsed GSCommissionListBeanReq on success and a bare failure otherwise.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.lsy.base.bean.GSCommissionListBeanReq;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class GSCommissionListTask extends GSSuningJsonTask {

    /**
     * Unlike the typed tasks, this list starts as null, so getRequestBody returns null until
     * setParams is called.
     */
    private List<NameValuePair> params;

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
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("price/commission/getStaffPercentageList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A network error yields a failure with no message, so callers cannot tell it apart from a
        // parse failure.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);

        BasicNetResult result;
        try {
            // Success here means only that the JSON mapped to a non-null bean; any status code
            // inside it is left for the caller to check, and any exception while mapping becomes a
            // failure.
            GSCommissionListBeanReq bean = GsonHelper.toType(json, GSCommissionListBeanReq.class);
            if (bean != null) {
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
