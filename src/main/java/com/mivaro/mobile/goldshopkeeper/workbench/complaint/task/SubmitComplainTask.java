/*
 * Submits a duty appeal by sending constructor-supplied parameters to the dutySubmit endpoint,
 * then parses the reply into BaseRespBean. The parameter list is fixed at construction and there
 * is no setter, so different parameters need a new task. On a network error the result carries the
 * error's message, which GsComplaintOrderModifyTask does not keep.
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

/**
 * 描述：提交申诉任务
 */

public class SubmitComplainTask extends GSSuningJsonTask {

    /**
     * The same list object the constructor received, not a copy. It is null if the caller passed
     * null.
     */
    private List<NameValuePair> requestParams;

    public SubmitComplainTask(List<NameValuePair> params){
        this.requestParams = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {

        return requestParams;
    }

    @Override
    public String getUrl() {

        return new StringBuffer(SuningUrl.LSY_BOSS).append("information/duty/dutySubmit.tk")
                .toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);

        // The superclass handler runs first, then the error's message is kept in the result.
        return new BasicNetResult(suningNetError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            BaseRespBean bean = GsonHelper.toType(jsonObject, BaseRespBean.class);
            // A non-null parse counts as success whatever the bean holds. A null parse result, or
            // an exception caught below, counts as failure.
            return bean == null ? new BasicNetResult(false) : new BasicNetResult(true, bean);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        // Returns 1, matching GsComplaintOrderModifyTask.
        return 1;
    }
}
