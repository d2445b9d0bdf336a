/*
 * Runs a GET against a URL fixed at construction and maps the whole reply onto CMSBean through
 * GsonHelper. Any conversion that does not throw yields a success result. The activity returned by
 * getActivity is whatever setActivity last stored, null until it is called.
 */
package com.mivaro.mobile.study.base.main.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.study.base.main.bean.CMSBean;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryCMSFloorsTask extends MSTSuningJsonTask {
    private Activity activity;
    private String url;

    public QueryCMSFloorsTask(String url) {
        this.url = url;
    }

    @Override
    protected Activity getActivity() {
        // Returns null until setActivity has been called.
        return activity;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // An empty list rather than null: the request has no parameters beyond the URL.
        List<NameValuePair> list=new ArrayList<>();
        return list;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The failure result is built from the error's errorType with an empty payload, unlike the
        // floor task, which carries the error message.
        return new BasicNetResult(error.errorType, "");
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult basicNetResult;
        try {
            CMSBean result = GsonHelper.toType(jsonObject, CMSBean.class);
            // No status field is checked; whatever GsonHelper returns becomes the success payload.
            basicNetResult = new BasicNetResult(true, result);
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }
}
