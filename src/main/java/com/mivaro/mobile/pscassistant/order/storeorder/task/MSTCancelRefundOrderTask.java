/*
 * Cancels an after-sale return order by posting the account, store code and order code, and maps
 * the reply onto CancelOrderResp through GsonHelper. The account is the customer number read from
 * MSTLoginManager when the body is built. Any non-null mapped response counts as success, whatever
 * its code, so the caller must read the outcome from CancelOrderResp. A null mapping, or an
 * exception during mapping, yields a bare failure.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.CancelOrderResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description :撤销售后单
 */

public class MSTCancelRefundOrderTask extends PSCSuningJsonTask {

    /**
     * Together with orderCode, identifies the return order to cancel; both are sent unchanged.
     */
    private String storeCode;
    private String orderCode;

    public MSTCancelRefundOrderTask(String storeCode, String orderCode, String account, String reason) {
        this.storeCode = storeCode;
        this.orderCode = orderCode;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-order/order/cancelReturnOrder.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // The account comes from the login session, so it reflects whoever is logged in when the
        // request is sent.
        list.add(new BasicNameValuePair("account", MSTLoginManager.getCustNo()));
        list.add(new BasicNameValuePair("storeCode", storeCode));
        list.add(new BasicNameValuePair("orderCode", orderCode));
        SuningLog.e("tag", "getRequestBody: " + list);
        return list;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The transport error's message is passed on as the failure text.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.e("tag", "onNetResponse: " + response);
        super.onNetResponse(response);
        BasicNetResult result = null;
        try {
            CancelOrderResp resp = GsonHelper.toType(response, CancelOrderResp.class);
            // The success flag here means only that the reply mapped; a server-side rejection
            // still arrives as success with its fields inside resp.
            if (resp != null) {
                result = new BasicNetResult(true, resp);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A mapping exception is logged and turned into a failure without payload, so the
            // caller never receives a null result.
            result = new BasicNetResult(false);
        }
        return result;
    }
}
