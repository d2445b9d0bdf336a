/*
 * Fetches the sale outbound order list. The caller hands in the whole parameter list through
 * setParams, and getRequestBody returns that list unchanged. getUrl points at the inventory/out
 * sale-order-list endpoint, and onNetResponse parses the JSON reply into an MSTOutStockListResp.
 * setParams has to be called before the task is sent, because the field is otherwise null. Network
 * errors, null parses and parse exceptions all give a failure result without a payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.MSTOutStockListResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 功能：商品出库列表task
 */

public class GSOutStockListTask extends GSSuningJsonTask {
    /**
     * Held by reference: the same list object goes to the request, so edits the caller makes after
     * setParams still reach the request body.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlSb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        urlSb.append("inventory/out/getSaleOrderList.tk");
        return urlSb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base class sees the error first; its result is dropped and a failure with no payload
        // is returned.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result = null;
        try {
            // The success flag means only that parsing returned a bean; the list contents are not
            // inspected here.
            MSTOutStockListResp resp = GsonHelper.toType(json, MSTOutStockListResp.class);
            if (resp != null) {
                result = new BasicNetResult(true, resp);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

}
