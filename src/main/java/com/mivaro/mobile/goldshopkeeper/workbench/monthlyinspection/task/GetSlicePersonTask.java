/*
 * Fetches data from the getSlicePerson path under LSY_BOSS and converts the reply into a
 * SlicePersonBean. The caller supplies all request values through setParams before the task runs,
 * and getRequestBody returns that list as is. Every outcome is a BasicNetResult: the bean on
 * success, the error message on network failure, and no data when conversion fails.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.SlicePersonBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取选择的slice人data的task
 *
 */
public class GetSlicePersonTask extends BaseTask {

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Runs the base error handling, then reports failure with the error's message.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false,error.getMessage());
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_BOSS).append("monthlyInspection/getSlicePerson.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // Exceptions from converting the JSON text are printed and swallowed, so a malformed reply
        // never propagates to the caller.
        try {
            SlicePersonBean bean =
                    new GsonBuilder().create().fromJson(jsonObject.toString(),
                            SlicePersonBean.class);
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

    private List<NameValuePair> params;
}
