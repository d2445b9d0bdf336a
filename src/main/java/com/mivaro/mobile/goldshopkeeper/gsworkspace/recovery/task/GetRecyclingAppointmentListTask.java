/*
 * Loads the recycling appointment list from getRecyclingAppointmentList.tk under
 * PSC_BASE_SRCSKF_URL, using a parameter list the caller assembles in full. The task sends that
 * list unchanged. onNetResponse parses the JSON into an AppointmentRecoveryBean and wraps it in a
 * successful BasicNetResult. onNetErrorResponse logs the error and returns a result built from its
 * message text.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.AppointmentRecoveryBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取预约回收列表数据
 */
public class GetRecyclingAppointmentListTask extends GSSuningJsonTask {

    private List<NameValuePair> params;

    /**
     * The caller owns the contents of the list, such as paging or filter pairs; the task neither
     * adds to them nor checks them.
     */
    public GetRecyclingAppointmentListTask(List<NameValuePair> params) {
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
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("recyclingAppointment/getRecyclingAppointmentList.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Error details go only to the info log. Callers receive only error.getMessage() inside
        // the result.
        SuningLog.i("GetRecyclingAppointmentListTask", "error=" + error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult netResult;
        try {
            // Success requires a non-null bean. Both a null bean and a thrown exception produce a
            // failed result with no payload.
            AppointmentRecoveryBean appointmentRecoveryBean = GsonHelper.toType(json, AppointmentRecoveryBean.class);
            netResult = appointmentRecoveryBean != null ? new BasicNetResult(true, appointmentRecoveryBean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
