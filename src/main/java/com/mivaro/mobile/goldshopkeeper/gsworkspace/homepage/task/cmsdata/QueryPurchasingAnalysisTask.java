/*
 * Fetches purchasing analysis data for the report board. The caller supplies the request
 * parameters through setParams before the task runs, and getRequestBody hands that same list to
 * the network layer. getUrl points at the purchasing analysis path on the report base URL. The
 * reply is parsed by Gson into PurchaseAnalysisBean and wrapped in a successful result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.BaseTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.PurchaseAnalysisBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class QueryPurchasingAnalysisTask extends BaseTask {

    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    /**
     * Null until setParams is called; the list is stored by reference, so later edits by the
     * caller change what is sent.
     */
    private List<NameValuePair> params;

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.LSY_REPORT_URL).append("/dataBoard/getPurchasingAnalysis.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult result = new BasicNetResult(false, error.getMessage());
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);

        // Parse exceptions are logged and turned into a failed result, and a null bean also yields
        // failure.
        try {
            PurchaseAnalysisBean bean = new GsonBuilder().create().fromJson(response.toString(), PurchaseAnalysisBean.class);
            if (bean != null) {
                return new BasicNetResult(true, bean);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
