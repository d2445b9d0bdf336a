/*
 * Fetches verification detail from groupBargain/queryVerificationDetail under PSC_BASE_BOSS_URL,
 * using a parameter list the caller supplies through setParams, and maps the reply into
 * VerificationDetail. Like DelActivityStoreGiftTask, it carries a position int that is only stored
 * and returned, never sent, so the value is there for the caller when the result comes back.
 * Errors, null replies and parse failures give a failed BasicNetResult.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.VerificationDetail;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryVerificationDetailTask extends PSCSuningJsonTask {
    /**
     * Empty until setParams runs, so a task started without it sends no parameters.
     */
    private List<NameValuePair> requestParams = new ArrayList<>();
    /**
     * Defaults to 0; only setPosition changes it, and the request never includes it.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuilder urlBuilder = new StringBuilder(SuningUrl.PSC_BASE_BOSS_URL).append("groupBargain/queryVerificationDetail.tk");
        return urlBuilder.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        return new BasicNetResult(false);
    }

    /**
     * Replaces the list outright; getRequestBody hands this same list back.
     */
    public void setParams(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.d(this, response == null ? "" : response.toString());
        if (response == null) {
            return new BasicNetResult(false);
        }

        // Any exception is printed and falls through to the failed result.
        try {
            VerificationDetail resp = JSON.parseObject(response.toString(), VerificationDetail.class);
            return new BasicNetResult(true, resp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Code 0, the same as the other detail and list queries except QueryCopywriterTask.
        return 0;
    }
}
