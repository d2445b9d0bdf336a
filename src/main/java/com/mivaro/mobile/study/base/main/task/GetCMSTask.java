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

public class GetCMSTask extends MSTSuningJsonTask {

    private String url;

    public GetCMSTask(String url) {
        this.url = url;
    }

    private Activity activity;

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        return params;
    }

    @Override
    public String getUrl() {
        return "http://" + url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors return a failed result carrying the error type and an empty message.
        return new BasicNetResult(error.errorType, "");
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult resultBean;
        try {
            CMSBean bean = GsonHelper.toType(response, CMSBean.class);

            // Unlike the other tasks here, there is no code check: any reply that parses without
            // an exception counts as success.
            resultBean = new BasicNetResult(true, bean);

        } catch (Exception e) {
            e.printStackTrace();
            resultBean = new BasicNetResult(false);
        }

        return resultBean;
    }
}
