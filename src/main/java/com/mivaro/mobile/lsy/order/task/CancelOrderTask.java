/*
 * Cancels an order by sending its number and a cancel remark, both fixed at construction, to the
 * order endpoint named by InterfaceURL.PSC_ORDER_CANCEL_ORDER. The reply is mapped into
 * MiningSalesCancleOrderInfo and returned as a success result whenever the mapping yields a bean.
 * On a network failure the result keeps the error's message. Parse failures return a bare failure.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.MiningSalesCancleOrderInfo;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 取消订单
 */
public class CancelOrderTask extends PSCSuningJsonTask {

    private String orderNo;
    private String cancelRemark;

    public CancelOrderTask(String orderNo, String cancelRemark) {
        this.orderNo = orderNo;
        this.cancelRemark = cancelRemark;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        // Both fields are added unconditionally and in this order, even when a value is null or
        // empty.
        nvps.add(new BasicNameValuePair("orderNo", orderNo));
        nvps.add(new BasicNameValuePair("cancelRemark", cancelRemark));
        return nvps;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL);
        url.append(InterfaceURL.PSC_ORDER_CANCEL_ORDER);
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Builds the failure from error.getMessage(), so the message text travels with the result.
        // The other error handlers in this package return a bare false instead.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult baseResult = null;
        try {
            MiningSalesCancleOrderInfo heartBeatRespBean = GsonHelper.toType(response, MiningSalesCancleOrderInfo.class);
            // A mapped bean counts as success whatever code it carries.
            if (heartBeatRespBean != null) {
                baseResult = new BasicNetResult(true, heartBeatRespBean);
            } else {
                baseResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            baseResult = new BasicNetResult(false);
        }
        return baseResult;
    }
}
