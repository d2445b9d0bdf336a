/*
 * Fetches calendar, notice and similar configuration from a URL given at construction and parses
 * the reply with Gson into PSCCalendarNoticeModel. Both response hooks call the base hook first. A
 * parsed model is a success, and a null parse is reported to statistics before a failure result is
 * returned.
 */
package com.mivaro.mobile.home.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.home.model.PSCCalendarNoticeModel;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * 功能：日历、通知等配置
 */
public class PSCGetCalendarNoticeTask extends PSCSuningJsonTask {
    /**
     * The complete request URL, fixed for the life of the task; no base URL is added to it.
     */
    private String url;

    public PSCGetCalendarNoticeTask(String url) {
        this.url = url;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // There is no body, so the endpoint is reached by its URL alone.
        return null;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The failure result carries an empty string rather than the error's message.
        return new BasicNetResult(false, "");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            PSCCalendarNoticeModel data = new GsonBuilder().create().fromJson(response.toString(), PSCCalendarNoticeModel.class);
            if (data != null) {
                return new BasicNetResult(true, data);
            }
            // Only a null parse reaches the statistics report; parse exceptions go to the catch
            // and are not reported.
            StatisticsToolsUtil.bizCustomData(this);
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
