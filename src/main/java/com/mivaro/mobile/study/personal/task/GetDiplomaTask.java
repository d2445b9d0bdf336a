/*
 * Fetches the list of education levels from user/getEducationList.tk with a GET, sending whatever
 * list setParams supplied as the request parameters. A reply that parses into a SchoolResult with
 * code "000000" becomes a successful BasicNetResult carrying that SchoolResult. A null parse, any
 * other code, a thrown exception, or a network error becomes a failure with no data. setActivity
 * must be called to give the base task its Activity.
 */
package com.mivaro.mobile.study.personal.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.personal.model.SchoolResult;

import java.util.List;

import org.json.JSONObject;

public class GetDiplomaTask extends MSTSuningJsonTask {
    private Activity activity;
    private List<NameValuePair> params;
    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the list exactly as it was set, and stays null if setParams is never called.
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY).append("user/getEducationList.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handling runs first, and then the caller just sees failure.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result;
        try {
            SchoolResult schoolResult = GsonHelper.toType(json, SchoolResult.class);
            // The null check keeps a failed parse from reaching getCode. Only on success is the
            // parsed SchoolResult attached, for the caller to read the list from.
            if (schoolResult !=null && "000000".equals(schoolResult.getCode())) {
                result = new BasicNetResult(true, schoolResult);
            }else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }
}
