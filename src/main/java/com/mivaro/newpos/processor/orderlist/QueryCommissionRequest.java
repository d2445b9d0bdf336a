/*
 * Carries an OMS order number and an order time for the commission query. Unlike the requests
 * built on Configs.mHostUrl, it targets the host in Configs.httpDjHead. getPostParams returns the
 * two values in that order, and both are null until setParams runs.
 */
package com.mivaro.newpos.processor.orderlist;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class QueryCommissionRequest extends JSONRequest {
    private String omsOrderNo;
    private String orderTime;

    public QueryCommissionRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public String getAction() {
        return "sawp/report/queryOrderCommssion.do";
    }

    @Override
    public String getPrefix() {
        return Configs.httpDjHead;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new SuningNameValuePair("omsOrderNo", omsOrderNo));
        params.add(new SuningNameValuePair("orderTime", orderTime));
        return params;
    }

    /**
     * Both values are replaced together; there is no setter for either one alone.
     */
    public void setParams(String omsOrderNo, String orderTime){
        this.omsOrderNo = omsOrderNo;
        this.orderTime = orderTime;
    }

}
