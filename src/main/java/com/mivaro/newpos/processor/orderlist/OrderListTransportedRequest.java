/*
 * Describes the order-list request: setParams stores four values together, getPostParams returns
 * them as name-value pairs (cp, orderStatus, ps, range), and the host prefix and fixed action path
 * tell the base JSON request where they go. Until setParams runs, each field is null and its pair
 * carries a null value.
 */
package com.mivaro.newpos.processor.orderlist;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 已送达列表
 */
public class OrderListTransportedRequest extends JSONRequest {
    private String cp;
    private String orderStatus;
    private String ps;
    private String range;

    public OrderListTransportedRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new SuningNameValuePair("cp", cp));
        params.add(new SuningNameValuePair("orderStatus", orderStatus));
        params.add(new SuningNameValuePair("ps", ps));
        params.add(new SuningNameValuePair("range", range));
        return params;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/order/orderList.do";
    }

    /**
     * All four values are replaced in one call, so a caller changing only one must pass the other
     * three again.
     */
    public void setParams(String cp, String orderStatus, String ps,String range) {
        this.cp = cp;
        this.orderStatus = orderStatus;
        this.ps = ps;
        this.range=range;
    }
}
