/*
 * Sends a caller-built parameter list to the store-gift update endpoint under PSC_BASE_BOSS_URL
 * and maps the reply into a BaseRespBean. Parameters come only from setParams; without that call
 * the request body is an empty list. A network error, a null reply or a parse failure gives a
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

public class ModifyActivityStoreGiftTask extends PSCSuningJsonTask {
    /**
     * Starts empty, not null, so getRequestBody always has a list until a caller passes null to
     * setParams.
     */
    private List<NameValuePair> requestParams = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuilder urlBuilder = new StringBuilder(SuningUrl.PSC_BASE_BOSS_URL).append("activity/storeGift/updateActivityStoreGift.tk");
        return urlBuilder.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        return new BasicNetResult(false);
    }

    /**
     * Replaces the whole list; whatever the caller puts in it is exactly what gets sent.
     */
    public void setParams(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.d(this, response == null ? "" : response.toString());
        if (response == null) {
            return new BasicNetResult(false);
        }

        // Any exception from fastjson is printed and turns into the failed result below, just as a
        // null reply does.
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
        // Code 1, the same as the create and delete store-gift tasks.
        return 1;
    }
}
