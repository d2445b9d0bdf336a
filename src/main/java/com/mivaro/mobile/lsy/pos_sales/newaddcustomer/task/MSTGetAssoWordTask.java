/*
 * Fetches associated-word suggestions for the text being typed, sending searchContent and
 * storeCode. Neither response handler calls super, unlike the other tasks here, so the base
 * class's handling is skipped for this request. A fresh Gson parses the response into
 * MSTAssoWordBean, and only code "000000" counts as success. Every failure result carries no data,
 * so callers cannot see the server's code or message.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.util.ChannelManager;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MSTAssoWordBean;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTGetAssoWordTask extends PSCSuningJsonTask {

    /**
     * Sent exactly as given. No trimming or null check is done here.
     */
    private String searchContent;

    /**
     * Takes the text to look up. The request itself is built later, in getRequestBody.
     */
    public MSTGetAssoWordTask(String content) {
        this.searchContent = content;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        ChannelManager.getChannelInfo();
        nvps.add(new BasicNameValuePair("searchContent", searchContent));
        nvps.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        // getStoreID is called a second time just for this log line.
        SuningLog.d("==storeCode:" + MSTLoginManager.getStoreID());
        SuningLog.d("==getAssoWord nvps:" + nvps);
        return nvps;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        url.append("srcsf/b2c/words/v2/getAssociatedWordList.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Returns a plain failure without calling super.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject s) {
        // Every path below assigns a result, so the initial null is never returned.
        SuningNetResult netResult = null;
        try {
            Gson gson = new GsonBuilder().create();
            // A null s throws here, and the catch turns it into a failure.
            SuningLog.d("==getAssoWord: " + s.toString());
            MSTAssoWordBean assoWordResp = gson.fromJson(s.toString(), MSTAssoWordBean.class);
            // A null bean or any code other than "000000" gives a failure with no data.
            if (assoWordResp == null || !"000000".equals(assoWordResp.getCode())) {
                netResult = new BasicNetResult(false);
            } else {
                netResult = new BasicNetResult(true, assoWordResp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        // Returns 0, like most tasks here. Only MSTSaveCouponTask returns 1.
        return 0;
    }
}
