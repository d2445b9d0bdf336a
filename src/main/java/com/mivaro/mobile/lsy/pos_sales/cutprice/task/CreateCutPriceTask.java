/*
 * Submits a new bargain activity by turning a CutPriceDetail into JSON once, in the constructor,
 * and sending that text as the single content parameter to createBargainActivity under LSY_BOSS.
 * The reply is mapped into a BaseRespBean, and a network error, a null reply or a parse failure
 * gives a failed BasicNetResult. Because the JSON is captured at construction, edits made to the
 * detail object after the task is built are not sent.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CreateCutPriceTask extends PSCSuningJsonTask {
    /**
     * A snapshot of the detail taken in the constructor; every request body this task builds
     * carries this same text.
     */
    private String detailJson;

    public CreateCutPriceTask(CutPriceDetailResp.CutPriceDetail detail) {
        detailJson = JSON.toJSONString(detail);
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built on every call, so changes a caller makes to the returned list do not
        // reach later calls.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("content", detailJson));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder urlBuilder = new StringBuilder(SuningUrl.LSY_BOSS).append("srcskf/groupBargain/createBargainActivity.tk");
        // The full URL is written to the debug log each time it is asked for.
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

        // Any fastjson exception is printed and falls through to the failed result, so a reply
        // that does not match BaseRespBean counts as failure.
        try {
            BaseRespBean result = JSON.parseObject(response.toString(), BaseRespBean.class);
            return new BasicNetResult(true, result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Code 1, matching ModifyCutPriceTask and the store-gift create, modify and delete tasks.
        return 1;
    }
}
