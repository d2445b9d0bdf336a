/*
 * Sends a live notice request with caller-supplied parameters and maps the JSON reply to a result
 * carrying a LiveNoticeResp on success. The Activity and the parameter list are set before the
 * task runs. The base task builds the call from getUrl, getMethod and getRequestBody, then hands
 * the outcome to onNetResponse or onNetErrorResponse, both of which call the base first.
 */
package com.mivaro.mobile.study.live.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.live.bean.LiveNoticeResp;

import java.util.List;

import org.json.JSONObject;

public class LiveNoticeTask extends MSTSuningJsonTask {
    /**
     * getRequestBody returns this list as given; it is null until setParams runs.
     */
    private List<NameValuePair> params;
    private Activity activity;

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        // Same path as RequestSetSubStatusTask uses, but here the body comes entirely from the
        // caller's list.
        return new StringBuffer(SuningUrl.MSTV_BASE_URL).append("mtvs-admin/live/liveNotice.do").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors are reported only as a failed result without payload.
        return new BasicNetResult(false);
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            LiveNoticeResp resp = GsonHelper.toType(jsonObject, LiveNoticeResp.class);
            // A success result needs a mapped object whose code equals "000000"; a null object or
            // any other code yields BasicNetResult(false).
            return (resp != null && "000000".equals(resp.getCode())) ? new BasicNetResult(true, resp) : new BasicNetResult(false);
        } catch (Exception e) {
            // Exceptions from mapping are printed and turned into a failure result.
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
