/*
 * Requests the live category list and turns the JSON reply into a pass/fail result. Before the
 * task runs, the caller sets the Activity and the parameter list. The base task then reads getUrl,
 * getMethod and getRequestBody, and routes the reply to onNetResponse or onNetErrorResponse, which
 * both let the base class handle it first.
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
import com.mivaro.mobile.study.live.bean.LiveCategoryResp;

import java.util.List;

import org.json.JSONObject;

public class GetCategoryTask extends MSTSuningJsonTask {
    /**
     * Stays null until setParams is called; getRequestBody returns this same list object, not a
     * copy.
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
        // Appends the category path to the shared base URL constant, whose value must end with a
        // slash for the two parts to join.
        return new StringBuffer(SuningUrl.MSTV_BASE_URL).append("mtvs-admin/live/getCategory.do").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Every network error becomes a failed result with no payload, so callers only see the
        // success flag.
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
            LiveCategoryResp resp = GsonHelper.toType(jsonObject, LiveCategoryResp.class);
            // Success needs a non-null parsed object whose code equals "000000"; a reply with code
            // "100", or one that maps to null, gives BasicNetResult(false) and drops the parsed
            // body.
            return (resp != null && "000000".equals(resp.getCode())) ? new BasicNetResult(true, resp) : new BasicNetResult(false);
        } catch (Exception e) {
            // Any exception from mapping the JSON is printed and turned into a failed result
            // instead of being thrown up.
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        // Returns the same method code, 1, that every other task in this package returns.
        return 1;
    }
}
