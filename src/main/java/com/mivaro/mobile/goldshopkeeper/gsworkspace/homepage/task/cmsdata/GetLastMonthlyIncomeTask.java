/*
 * Requests last month's income figures from the boss-side store assets endpoint, using method code
 * 0. The body is whatever list the caller set with setParams, returned unchanged by
 * getRequestBody. A reply is deserialized with Gson into a CPSBean, and a non-null bean becomes a
 * successful result. Network errors, null parses and parse exceptions all produce a failure
 * result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.BaseTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.CPSBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取cps上月收入接口
 */

public class GetLastMonthlyIncomeTask extends BaseTask {

    /**
     * Holds the caller's list by reference and is null until setParams is called.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return this.params;
    }

    @Override
    public String getUrl() {
        // The path is appended with no separator added, so it must fit directly after the end of
        // the base constant.
        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_BOSS_URL).append("storeAssets/getLastMonthlyIncome.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult netResult = null;
        try {
            CPSBean response =  new GsonBuilder().create().fromJson(json.toString(), CPSBean.class);
            if (response != null) {

                netResult = new BasicNetResult(true, response);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);

        }

        return netResult;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
