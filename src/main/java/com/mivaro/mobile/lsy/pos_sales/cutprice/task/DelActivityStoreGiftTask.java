/*
 * Sends a caller-built parameter list to the store-gift delete endpoint under PSC_BASE_BOSS_URL
 * and maps the reply into a BaseRespBean. Alongside the parameters set through setParams it
 * carries a position int, which the task never sends or reads, so whoever set it can read it back
 * with getPosition when the result arrives. Errors, null replies and parse failures all give a
 * failed BasicNetResult.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DelActivityStoreGiftTask extends PSCSuningJsonTask {
    /**
     * Empty until setParams is called, so a task run without it sends no parameters.
     */
    private List<NameValuePair> requestParams = new ArrayList<>();
    /**
     * Defaults to 0 when setPosition is never called; it is not part of the request.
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
        StringBuilder urlBuilder = new StringBuilder(SuningUrl.PSC_BASE_BOSS_URL).append("activity/storeGift/delActivityStoreGift.tk");
        return urlBuilder.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        return new BasicNetResult(false);
    }

    /**
     * Replaces the list rather than adding to it; a null list is returned as is by getRequestBody.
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

        // A failed parse is printed and falls through to the failed result.
        try {
            BaseRespBean resp = JSON.parseObject(response.toString(), BaseRespBean.class);
            return new BasicNetResult(true, resp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Code 1, the same as the create and modify store-gift tasks.
        return 1;
    }
}
