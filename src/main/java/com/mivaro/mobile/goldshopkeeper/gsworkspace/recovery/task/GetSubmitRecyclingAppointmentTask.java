/*
 * Submits a recycling appointment to submitRecyclingAppointment.tk under PSC_BASE_SRCSKF_URL, with
 * a parameter list supplied whole by the caller. The body is sent as given. A successful reply is
 * parsed into a SubmitAppointmentBean inside a BasicNetResult. A network error is logged and
 * turned into a result built from the error's message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SubmitAppointmentBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 提交预约单回收接口
 */
public class GetSubmitRecyclingAppointmentTask extends GSSuningJsonTask {

    private List<NameValuePair> params;

    /**
     * The task keeps the caller's list by reference and never changes it.
     */
    public GetSubmitRecyclingAppointmentTask(List<NameValuePair> params) {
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
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("recyclingAppointment/submitRecyclingAppointment.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The tag matches this class. Callers receive only the message text.
        SuningLog.i("GetSubmitRecyclingAppointmentTask", "error=" + error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult netResult;
        try {
            // A null bean or any parsing exception gives a failed result with no data. The
            // exception is printed and not rethrown.
            SubmitAppointmentBean submitAppointmentBean = GsonHelper.toType(json, SubmitAppointmentBean.class);
            netResult = submitAppointmentBean != null ? new BasicNetResult(true, submitAppointmentBean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
