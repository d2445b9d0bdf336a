/*
 * Requests the inspection report list from the monthlyInspection path under LSY_BOSS and maps the
 * reply onto an InspectionReportListBean. Callers store the query values with setParams, and
 * getRequestBody returns that list unchanged. A successful BasicNetResult holds the bean, network
 * errors carry the error message, and parse failures carry nothing.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.InspectionReportListBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取INSPECTION列表的task
 *
 */
public class GetInspectionReportTask extends BaseTask {

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler runs before the message is copied into the failed result.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false,error.getMessage());
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_BOSS).append("monthlyInspection/getInspectionReport.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            // The JSONObject is turned back into text for Gson; a mismatch between the reply and
            // the bean's fields throws and is caught below.
            InspectionReportListBean recoverOrderBean =
                    new GsonBuilder().create().fromJson(jsonObject.toString(),
                            InspectionReportListBean.class);
            if(null != recoverOrderBean){
                return new BasicNetResult(true,recoverOrderBean);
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
     * Shared request parameters, read by both getRequestBody and getParams and null until
     * setParams runs.
     */
    private List<NameValuePair> params;

}
