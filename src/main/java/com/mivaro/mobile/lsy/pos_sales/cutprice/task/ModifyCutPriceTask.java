/*
 * Saves changes to an existing bargain activity by turning a CutPriceDetail into JSON once, in the
 * constructor, and sending that text as the single content parameter to modifyBargainActivity
 * under LSY_BOSS. It builds the same body as CreateCutPriceTask and differs only in its endpoint.
 * The reply is mapped into a BaseRespBean, and errors, null replies and parse failures give a
 * failed BasicNetResult.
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

public class ModifyCutPriceTask extends PSCSuningJsonTask {
    /**
     * A snapshot taken at construction; edits to the detail object made after the task is built
     * are not sent.
     */
    private String detailJson;

    public ModifyCutPriceTask(CutPriceDetailResp.CutPriceDetail detail) {
        detailJson = JSON.toJSONString(detail);
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Builds a fresh one-item list on each call, so the body is the same every time the task
        // asks for it.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("content", detailJson));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder urlBuilder = new StringBuilder(SuningUrl.LSY_BOSS).append("srcskf/groupBargain/modifyBargainActivity.tk");
        // The full URL goes to the debug log on every call.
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

        // A parse exception is printed and falls through to the failed result, so a malformed
        // reply counts as failure rather than crashing.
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
        // Code 1, matching CreateCutPriceTask.
        return 1;
    }
}
