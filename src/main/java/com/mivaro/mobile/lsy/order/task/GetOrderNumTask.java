/*
 * Asks for order counts for the stores named in one string. The constructor stores the string,
 * getRequestBody sends it as "storeIds" to the order base URL plus "order/V3/getOrderNum.tk", and
 * onNetResponse maps the reply onto OrderNumInfo. A network error, a null mapping and a mapping
 * exception each end in a result built with false and no data.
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
import com.mivaro.mobile.lsy.order.bean.OrderNumInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Title: 获取订单数量
 */

public class GetOrderNumTask extends PSCSuningJsonTask {
    /**
     * Sent exactly as given, in one pair. This task does no splitting or checking.
     */
    private String storeIds;
    public GetOrderNumTask(String ids) {
        this.storeIds = ids;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        // The whole string goes into a single pair, so several stores must already be joined by
        // the caller.
        params.add(new BasicNameValuePair("storeIds",storeIds));
        return params;
    }

    @Override
    public String getUrl() {
        //拼接URL值
        StringBuffer buffer = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL);
        buffer.append("order/V3/getOrderNum.tk");
        return buffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);

        // The error is dropped here, so callers cannot tell a network failure from a bad reply.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult netResult;

        try {
            // A null bean, or any exception while mapping, gives a failed result. The exception is
            // printed and not rethrown.
            OrderNumInfo bean = GsonHelper.toType(response, OrderNumInfo.class);
            if (bean != null) {
                netResult = new BasicNetResult(true, bean);
            } else {
                netResult = new BasicNetResult(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
