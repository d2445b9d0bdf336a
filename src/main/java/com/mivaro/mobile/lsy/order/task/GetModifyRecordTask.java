/*
 * Fetches the change records of one order. setParams stores the order number, getRequestBody sends
 * it as the single pair "b2bOrderNo" to the order base URL plus "order/getModifyRecord.tk", and
 * onNetResponse maps the JSON reply onto OrderItemChangeRespBean. Call setParams before the body
 * is built, or the pair carries a null value. A network error, a null mapping and a mapping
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
import com.mivaro.mobile.lsy.order.bean.OrderItemChangeRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 订单的改单记录
 */
public class GetModifyRecordTask extends PSCSuningJsonTask {
    /**
     * Set only through setParams and null until then.
     */
    private String b2bOrderNo;


    @Override
    public int getMethod() {
        // Request method code handed to the base task; every task in this package returns 0.
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        ArrayList<NameValuePair> arrayList = new ArrayList<>();
        // A new list is built on each call, so a later setParams call changes the next request
        // rather than an earlier one.
        arrayList.add(new BasicNameValuePair("b2bOrderNo", b2bOrderNo));
        return arrayList;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append("order/getModifyRecord.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error is dropped, so callers learn only that the call failed, never why.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult netResult;
        try {
            // A null bean gives a failed result. Any exception thrown while mapping is printed,
            // not rethrown, and also gives a failed result.
            OrderItemChangeRespBean changeRespBean = GsonHelper.toType(response, OrderItemChangeRespBean.class);
            if (changeRespBean != null) {
                netResult = new BasicNetResult(true, changeRespBean);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }

        return netResult;
    }

    public void setParams(String params) {
        this.b2bOrderNo = params;
    }
}
