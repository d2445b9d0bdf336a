/*
 * Sends a shop code, member code and behaviour id as name-value pairs to a fixed URL and returns
 * the JSON reply as a successful result. The three values are set together by setParams;
 * RealTimeMarketQueryTask creates and starts this task once its own reply carries the flag "true".
 */
package com.mivaro.mobile.psc.cshop.cshop.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.utils.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description : 实时营销执行
 */
public class RealTimeMarketExecuteTask extends SuningJsonTask {
    private String shopCode;
    private String memCode;
    private String behaviorId;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Pairs are added in a fixed order, shopCode, memCode, behaviorId, and a field still null
        // because setParams was not called is added unchanged.
        params.add(new BasicNameValuePair("shopCode", shopCode));
        params.add(new BasicNameValuePair("memCode", memCode));
        params.add(new BasicNameValuePair("behaviorId", behaviorId));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.REALTIME_MARKET_EXECUTE;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Errors collapse to code -1000 with an empty message.
        return new BasicNetResult(-1000, "");
    }

    public void setParams(String shopCode, String memCode, String behaviorId) {
        this.shopCode = shopCode;
        this.memCode = memCode;
        this.behaviorId = behaviorId;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.i("RealTimeMarketExecuteTask", "onNetResponse: " + response);
        return new BasicNetResult(true, response);
    }

    @Override
    public int getMethod() {
        return 0; // GET
    }
}
