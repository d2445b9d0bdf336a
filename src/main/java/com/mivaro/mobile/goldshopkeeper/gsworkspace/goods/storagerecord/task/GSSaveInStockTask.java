/*
 * Sends the save request for the stock-in page and maps the JSON reply onto a GSSaveInStockReq.
 * The caller stores the request pairs with setParams before the task runs, and getRequestBody
 * hands out that same list. getUrl points at the inventory/in save path, and getMethod returns 1
 * rather than the 0 used by the query tasks. A parsed reply becomes a successful BasicNetResult
 * holding the bean. A null parse, a thrown exception or a network error each give a failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSSaveInStockReq;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 入库页面保存入库Task
 */

public class GSSaveInStockTask extends GSSuningJsonTask {
    /**
     * getParams and getRequestBody both return this exact reference, so later edits to the
     * caller's list show up through both.
     */
    private List<NameValuePair> saveInStockParams;

    public List<NameValuePair> getParams() {
        return saveInStockParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return saveInStockParams;
    }

    public void setParams(List<NameValuePair> saveInStockParams) {
        this.saveInStockParams = saveInStockParams;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        stringBuffer.append("inventory/in/saveInStock.tk");
        return stringBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // The base handler runs first and its return value is discarded; only the result built
        // below is returned.
        super.onNetResponse(response);
        BasicNetResult basicNetResult;
        try {
            GSSaveInStockReq gsSaveInStockReq = GsonHelper.toType(response, GSSaveInStockReq.class);
            if (gsSaveInStockReq != null) {
                basicNetResult = new BasicNetResult(true, gsSaveInStockReq);
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Every error becomes a failure with no payload, and the error details stay with the base
        // handler.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
