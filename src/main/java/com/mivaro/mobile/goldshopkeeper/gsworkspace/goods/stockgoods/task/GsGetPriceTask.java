/*
 * Sends a parameter list built by the caller to price/inventory/getGoodsPriceDetail.tk and parses
 * the reply into GsGetPriceBean. The caller decides every parameter, and success means only that
 * the reply parsed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsGetPriceBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取价格信息
 */

public class GsGetPriceTask extends GSSuningJsonTask {

    /**
     * Held by reference, not copied, so the caller's later edits to the list are what gets sent.
     */
    private List<NameValuePair> requestParams;

    public GsGetPriceTask(List<NameValuePair> nvps) {
        this.requestParams = nvps;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuilder urlBuilder = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL);
        urlBuilder.append("price/inventory/getGoodsPriceDetail.tk");
        return urlBuilder.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult runResult;
        try {
            // No isSuccess check is made here, unlike the brand and category tasks; the caller
            // must read the bean's status.
            GsGetPriceBean resp = GsonHelper.toType(json, GsGetPriceBean.class);
            if (resp == null) {
                runResult = new BasicNetResult(false);
            } else {
                runResult = new BasicNetResult(true, resp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            runResult = new BasicNetResult(false);
        }
        return runResult;
    }

    @Override
    public int getMethod() {
        // Method code 0, like the other query tasks.
        return 0;
    }
}
