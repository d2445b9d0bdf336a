/*
 * Fetches one bargain activity's detail for the current store. The constructor fixes the activity
 * id and reads the store code from AddressUtil, and getRequestBody sends both to
 * getBargainActivityDetail under LSY_BOSS. A successful reply is mapped into CutPriceDetailResp,
 * whose nested CutPriceDetail type is what CreateCutPriceTask and ModifyCutPriceTask serialize and
 * send back. Errors, null replies and parse failures all produce a failed BasicNetResult.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.task;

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
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CutPriceDetailTask extends PSCSuningJsonTask {
    private String activityId;
    /**
     * Read once when the task is built, so switching stores afterwards does not change this
     * request.
     */
    private String storeCode;

    public CutPriceDetailTask(String activityId) {
        this.activityId = activityId;
        // If getCurrentStoreInfo returns null, this line throws NullPointerException and no task
        // is created.
        this.storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Values are passed through exactly as held, so a null activity id is sent as a null value
        // rather than being dropped.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("activityId", activityId));
        params.add(new BasicNameValuePair("storeCode", storeCode));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder urlBuilder = new StringBuilder(SuningUrl.LSY_BOSS).append("srcskf/groupBargain/getBargainActivityDetail.tk");
        SuningLog.d(this, urlBuilder.toString());
        return urlBuilder.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.d(this, response == null ? "" : response.toString());
        if (response == null) {
            return new BasicNetResult(false);
        }

        // A parse exception is printed and treated the same as a null reply.
        try {
            CutPriceDetailResp result = JSON.parseObject(response.toString(), CutPriceDetailResp.class);
            return new BasicNetResult(true, result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Code 0, the same as CutPriceListTask and QueryActivityStoreGiftTask; the tasks here that
        // submit changes return 1.
        return 0;
    }
}
