/*
 * Request task that sends a pop-up type to the queryPopUpInfo path and parses the reply with
 * fastjson into PopUpStatusResp. The pop-up type given to the constructor is the only parameter,
 * and both the URL and the raw reply are written to the debug log.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.PopUpStatusResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询首页热区的弹窗状态
 */
public class QueryPopUpStatusTask extends PSCSuningJsonTask {
    private String popUpType;

    public QueryPopUpStatusTask(String popUpType) {
        this.popUpType = popUpType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> postParams = new ArrayList<>();
        // popUpType is sent as given, null included.
        postParams.add(new BasicNameValuePair("popUpType", popUpType));
        return postParams;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_SRCMF_BASE_URL);
        url.append("popUp/queryPopUpInfo.tk");
        // The URL is logged each time getUrl is called.
        SuningLog.d(this, url.toString());
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError volleyError) {
        // After the parent's handling, a failed result with no message is returned.
        super.onNetErrorResponse(volleyError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // The raw reply is logged first, as an empty string when json is null. A null json then
        // fails without any parsing.
        SuningLog.d(this, json == null ? "" : json.toString());
        if (json == null) {
            return new BasicNetResult(false);
        }
        try {
            PopUpStatusResp configResp = JSON.parseObject(json.toString(),
                    PopUpStatusResp.class);
            // Success is returned whenever fastjson does not throw; the parsed object is not
            // checked for null or for a status code.
            return new BasicNetResult(true, configResp);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

}
