/*
 * Form request for the logistics detail of an order. It is posted to Configs.httpDjHead plus the
 * fixed action, with omsItemNo and type as name-value pairs. YxwtLogisticsProcessor fills it
 * through setParams and sends it with httpPost.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 预售退货单 物流跟踪详情请求
 */
public class YxwtLogisticsRequest extends JSONRequest {
    private String mOmsItemNo;//订单号
    private String mType;//订单类型

    public YxwtLogisticsRequest(IHttpListener listener) {
        super(listener);
    }

    /**
     * Must be called before the request is sent; otherwise both pairs carry null.
     */
    public void setParams(String omsItemNo, String type) {
        mOmsItemNo = omsItemNo;
        mType = type;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // The pairs are built from the current fields on each call, so values set later still take
        // effect if they are set before sending.
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        parameters.add(new SuningNameValuePair("omsItemNo", mOmsItemNo));
        parameters.add(new SuningNameValuePair("type", mType));
        return parameters;
    }

    @Override
    public String getPrefix() {
        return Configs.httpDjHead;
    }

    @Override
    public String getAction() {
        return "sawp/yxwt/queryLogisticsForYxwt.do";
    }
}
