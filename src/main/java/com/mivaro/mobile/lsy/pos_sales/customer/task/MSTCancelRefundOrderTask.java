/*
 * Sends a cancel request for one after-sales (return) order to the cancel-return endpoint, posting
 * the logged-in customer number with the store and order codes. Only those two codes are kept from
 * the constructor. The whole reply goes through GsonHelper.toType as CancelOrderResp, and any
 * non-null result counts as a successful result, so callers judge the cancel by that response's
 * contents. Transport errors carry their message; parse errors yield a bare failure.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.CancelOrderResp;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 售后单取消
 */
public class MSTCancelRefundOrderTask extends PSCSuningJsonTask {
    private String storeCode;
    private String orderCode;

    public MSTCancelRefundOrderTask(String storeCode, String orderCode, String orderDate, String offSaleType) {
        this.storeCode = storeCode;
        this.orderCode = orderCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // The customer number is fetched from MSTLoginManager when the body is built, not when the
        // task is created.
        nameValuePairs.add(new BasicNameValuePair("account", MSTLoginManager.getCustNo()));
        nameValuePairs.add(new BasicNameValuePair("storeCode", storeCode));
        nameValuePairs.add(new BasicNameValuePair("orderCode", orderCode));
        SuningLog.e("tag", "getRequestBody: " + nameValuePairs);
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL).
                append("pos-order/order/cancelReturnOrder.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        // Method code 1, matching the other cancel tasks rather than the list tasks' 0.
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.e("tag", "onNetResponse: " + json);
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            // No code check precedes parsing: an error reply that maps to a non-null
            // CancelOrderResp is still wrapped as a success, leaving the caller to inspect it.
            CancelOrderResp response = GsonHelper.toType(json, CancelOrderResp.class);
            if (response != null) {
                result = new BasicNetResult(true, response);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse exceptions collapse into a failure with no message text.
            result = new BasicNetResult(false);
        }

        return result;
    }
}
