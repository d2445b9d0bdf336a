/*
 * Fetches a store's overall evaluation statistics. setParam records the store code, getRequestBody
 * sends it as the only storeCode pair to getEvaluateAllStatistics, and onNetResponse maps the JSON
 * into a GSEvaluateBean. setParam must run before the request is built, as storeCode starts as
 * null.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluate.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.bean.GSEvaluateBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * <p>请求门店评价统计任务</p><br>
 */
public class GSEvaluateTask extends GSSuningJsonTask {
    /**
     * Stays null until setParam runs, and is the only request state.
     */
    private String storeCode;

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> _DATA = new ArrayList<>();
        _DATA.add(new BasicNameValuePair("storeCode", storeCode));
        return _DATA;
    }

    @Override
    public String getUrl() {
        // The path is appended to the same base URL constant the coupon tasks use.
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("evaluate/store/getEvaluateAllStatistics.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Transport errors always produce a failed result without a payload.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            GSEvaluateBean data = gson.fromJson(response.toString(), GSEvaluateBean.class);
            if(data != null ) {
                // A null code fails rather than throwing, and only a matching code attaches the
                // parsed bean.
                if ("000000".equals(data.getCode())) {
                    result = new BasicNetResult(true, data);
                } else {
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Bad JSON or any other exception is printed and reported as failure.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    public void setParam(String storeCode) {
        this.storeCode = storeCode;
    }
}
