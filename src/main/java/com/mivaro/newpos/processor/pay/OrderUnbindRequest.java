/*
 * Posts an omsOrderId to /pospay/unBindMergedOrders.do by implementing the BaseRequest hooks
 * fillRequestData and setParams.
 */
package com.mivaro.newpos.processor.pay;

import android.text.TextUtils;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.processor.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

public class OrderUnbindRequest extends BaseRequest {
    private String omsOrderId;
    public OrderUnbindRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    protected void fillRequestData(List<NameValuePair> nameValuePairs) {
        // The pair is left out entirely when the id is null or empty, so the request then goes out
        // without any omsOrderId.
        if (!TextUtils.isEmpty(omsOrderId))
        nameValuePairs.add(new SuningNameValuePair("omsOrderId",omsOrderId));
    }

    @Override
    protected void setParams(String... params) {
        omsOrderId=params[0];
    }

    @Override
    public String getAction() {
        return "/pospay/unBindMergedOrders.do";
    }
}
