/*
 * Reports a recommendation click. setRequestParams clears and rebuilds the parameter list with the
 * show time, the fixed source code "32-67", user number, device id, city code, click URL and
 * terminal "ard", and getRequestBody returns that list. Any parsed response counts as success, and
 * a network error counts as failure.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct;

import com.mivaro.mobile.ebuy.member.myebuy.AppEnvironment;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.network.IMEINameValuePair;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 点击事件上报
 */
class RecommendClickTask extends SuningJsonTask {

    private List<NameValuePair> params = new ArrayList<>();

    public void setRequestParams(String apsClickUrl, String showTime) {
        // Clearing first lets one task be reused without the duplicate pairs that
        // NotLikeCollectTask would build up.
        params.clear();
        params.add(new BasicNameValuePair("showTime", showTime));
        params.add(new BasicNameValuePair("reqSrc", "32-67"));
        // Unlike NotLikeCollectTask's lookup, the user service, location service and address are
        // used without null checks, so they must be available when this runs.
        params.add(new BasicNameValuePair("u", Module.getUserService().getCustNum()));
        params.add(new IMEINameValuePair("c", AppEnvironment.getInstance().getDeviceInfo().deviceId));
        String cityPDCode = Module.getLocationService().getAddress().getCityPDCode();
        params.add(new BasicNameValuePair("cityId", cityPDCode));
        params.add(new BasicNameValuePair("apsClickUrl", apsClickUrl));
        params.add(new BasicNameValuePair("terminal", "ard"));
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return this.params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.TH_SUNING_COM + "cpc/syt/recommendClickInfo";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(Object obj) {
        JSONObject json = (JSONObject) obj;
        return parseResponse(json);
    }

    /**
     * The JSON body is not inspected; reaching this point is enough for a success result.
     */
    public SuningNetResult parseResponse(JSONObject json) {
        return new BasicNetResult(true);
    }
}
