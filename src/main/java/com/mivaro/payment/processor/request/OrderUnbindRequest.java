/*
 * Sends a request to the merged-order unbind endpoint, carrying one omsOrderId taken from the
 * first string passed to setParams. BaseRequest calls fillRequestData to add that id to the
 * parameter list when it is non-empty.
 */
package com.mivaro.payment.processor.request;

import android.text.TextUtils;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.payment.processor.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 解绑合并订单接口
 */
public class OrderUnbindRequest extends BaseRequest {

    private String omsOrderId;

    public OrderUnbindRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    protected void fillRequestData(List<NameValuePair> list) {
        // An empty or null id adds nothing, so the request then goes out with no id parameter.
        if(!TextUtils.isEmpty(omsOrderId))
            list.add(new SuningNameValuePair("omsOrderId", omsOrderId));
    }

    @Override
    protected void setParams(String... params) {
        // Needs at least one element; an empty array throws ArrayIndexOutOfBoundsException, and
        // any extra elements are ignored.
        this.omsOrderId = params[0];
    }

    @Override
    public String getAction() {
        return "/pospay/unBindMergedOrders.do";
    }

}
