/*
 * Sends a parameter list built by the caller to prototype/purchase/sampleOut.tk under the LSY
 * report URL and parses the reply into GsStockGoodsDetailResp. The task adds no parameters of its
 * own, so the caller decides every key and value.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsDetailResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 确认出商品
 */

public class GsConfirmOutInventoryTask extends GSSuningJsonTask {

    /**
     * The list is kept by reference, not copied, so later changes the caller makes to it show up
     * in the request body.
     */
    private List<NameValuePair> requestParams;

    public GsConfirmOutInventoryTask(List<NameValuePair> nvps) {
        this.requestParams = nvps;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuff = new StringBuffer(SuningUrl.LSY_REPORT_URL);
        urlBuff.append("/prototype/purchase/sampleOut.tk");
        return urlBuff.toString();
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
            // Success depends only on parsing producing an object; whether the operation itself
            // succeeded is read from the bean by the caller.
            GsStockGoodsDetailResp resp = GsonHelper.toType(json, GsStockGoodsDetailResp.class);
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
        // Method code 1, like the other tasks in this package that send changes.
        return 1;
    }
}
