/*
 * Requests the details of one inspection report and turns the JSON reply into an
 * InspectionReportDetailBean inside a successful BasicNetResult. It builds no parameters itself:
 * getRequestBody and getParams both hand back the list stored by setParams, so the query values
 * must be set before the request runs.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.InspectionReportDetailBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class GetInspectionReportDetailsTask extends BaseTask {

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Lets the base class see the error before a failed result is built holding the error's
        // message.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false,error.getMessage());
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_BOSS).append("monthlyInspection/getInspectionReportDetails.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // Only a non-null bean counts as success; a conversion exception is printed and yields a
        // plain failed result with no message, unlike the network-error path.
        try {
            InspectionReportDetailBean bean =
                    new GsonBuilder().create().fromJson(jsonObject.toString(),
                            InspectionReportDetailBean.class);
            if(null != bean){
                return new BasicNetResult(true,bean);
            }
            return new BasicNetResult(false);

        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    /**
     * Null until setParams is called; getRequestBody returns this same list reference.
     */
    private List<NameValuePair> params;

}
