/*
 * Builds the order-list query sent to /order/orderList.do under the configured host. A caller
 * fills seven string fields through setParams, and getPostParams turns them into form pairs when
 * the request is sent.
 */
package com.mivaro.newpos.processor.orderlist;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class SearchOrderRequest extends JSONRequest {
    private String cp;
    private String memberNo;
    private String orderId;
    private String orderStatus;
    private String posOrderId;
    private String ps;
    private String range;

    @Override
    public List<NameValuePair> getPostParams() {
        // All seven pairs are added on every call, including null values. Unlike
        // OrderUnbindRequest, nothing is skipped when empty, so the server always receives all
        // seven names.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new SuningNameValuePair("cp", cp));
        nameValuePairs.add(new SuningNameValuePair("memberNo", memberNo));
        nameValuePairs.add(new SuningNameValuePair("orderId", orderId));
        nameValuePairs.add(new SuningNameValuePair("orderStatus", orderStatus));
        nameValuePairs.add(new SuningNameValuePair("posOrderId", posOrderId));
        nameValuePairs.add(new SuningNameValuePair("ps", ps));
        nameValuePairs.add(new SuningNameValuePair("range", range));
        return nameValuePairs;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/order/orderList.do";
    }

    public SearchOrderRequest(IHttpListener listener) {
        super(listener);
    }

    /**
     * All seven arguments are Strings taken by position, so the compiler cannot catch swapped
     * values. Callers must keep this order, for example orderId third and posOrderId fifth.
     */
    public void setParams(String cp, String memberNo, String orderId, String orderStatus,
                          String posOrderId, String ps, String range) {
        this.cp = cp;
        this.memberNo = memberNo;
        this.orderId = orderId;
        this.orderStatus = orderStatus;
        this.posOrderId = posOrderId;
        this.ps = ps;
        this.range = range;
    }
}
