/*
 * Requests the store's reward summary for a year and quarter and parses the reply with fastjson
 * into a MajorRewardResult. The store code is captured when the task is built, and the body is
 * rebuilt from the stored fields on each getRequestBody call. A network error, a null reply or a
 * parse exception gives a failed BasicNetResult, and success carries the parsed object.
 */
package com.mivaro.mobile.lsy.sales.achievements.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MajorRewardTask extends PSCSuningJsonTask {
    private String storeCode;
    private String year;
    private String quarter;

    public MajorRewardTask(String year,String quarter) {
        // Captured once, so a store change after construction does not affect this task.
        this.storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        this.year = year;
        this.quarter = quarter;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A fresh list is built on each call, so callers never share or change the stored
        // parameters.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode",storeCode));
        list.add(new BasicNameValuePair("year",year));
        list.add(new BasicNameValuePair("quarter",quarter));
        return list;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.LSY_REPORT_URL);
        sb.append("/performance/getPromoteRewardSummaryByStore.tk");
        String url = sb.toString();
        SuningLog.d(this, url);
        return url;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The error details are not passed on; the presenter only sees a failed result.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jSONObject) {
        SuningLog.d(this, jSONObject == null ? "" : jSONObject.toString());
        if (jSONObject == null) {
            return new BasicNetResult(false);
        }
        try {
            // Parsing the whole reply object, not just a data field, is what fills
            // MajorRewardResult; any parse exception falls through to the failed result.
            MajorRewardResult result = JSON.parseObject(jSONObject.toString(), MajorRewardResult.class);
            return new BasicNetResult(true, result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
