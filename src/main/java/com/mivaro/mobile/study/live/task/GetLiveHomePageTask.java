/*
 * Fetches the live home page data and reduces the JSON reply to a result that either carries a
 * LiveHomePageResp or only a failure flag. The caller sets the Activity and the request
 * parameters, optionally with a position, before the task runs. The base task reads the URL,
 * method and body, then calls onNetResponse or onNetErrorResponse, which both defer to the base
 * class first.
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
import com.mivaro.mobile.study.live.bean.LiveHomePageResp;

import java.util.List;

import org.json.JSONObject;

public class GetLiveHomePageTask extends MSTSuningJsonTask {
    private List<NameValuePair> params;
    private Activity activity;
    /**
     * Never added to the request; only the two-argument setParams writes it, and getPosition reads
     * it back. It stays 0 if that form is never used.
     */
    private int position;

    @Override
    protected Activity getActivity() {
        return activity;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        // Endpoint is the base URL constant followed by the home page path, built fresh on each
        // call.
        return new StringBuffer(SuningUrl.MSTV_BASE_URL).append("mtvs-admin/live/getLiveHomePage.do").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors always yield a failed result without a payload.
        return new BasicNetResult(false);
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Leaves position as it was, so a value stored by an earlier two-argument call survives.
     */
    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            LiveHomePageResp resp = GsonHelper.toType(jsonObject, LiveHomePageResp.class);
            // Only a reply that parses and has code "000000" carries the response. For example,
            // code "999999" gives BasicNetResult(false).
            return (resp != null && "000000".equals(resp.getCode())) ? new BasicNetResult(true, resp) : new BasicNetResult(false);
        } catch (Exception e) {
            // Parse failures are logged to the stack trace and reported as a plain failure.
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    public void setParams(List<NameValuePair> params, int position) {
        this.params = params;
        this.position = position;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
