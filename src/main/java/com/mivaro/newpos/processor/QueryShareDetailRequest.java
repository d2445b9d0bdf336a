/*
 * Builds the form parameters for the share-detail query on the main host through the older
 * JSONRequest framework, which takes its listener at construction. Callers set memberCustId and
 * orderNo, either directly or through setParams, before the request reads getPostParams.
 */
package com.mivaro.newpos.processor;

import android.text.TextUtils;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 查询分享明细
 */
public class QueryShareDetailRequest extends JSONRequest {
    public String memberCustId;
    public String orderNo;

    public QueryShareDetailRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // A parameter is added only when it is non-empty, so with both fields null or empty the
        // result is an empty list rather than null.
        List<NameValuePair> params = new ArrayList<>();
        if (!TextUtils.isEmpty(memberCustId)) {
            params.add(new SuningNameValuePair("memberCustId", memberCustId));
        }
        if (!TextUtils.isEmpty(orderNo)) {
            params.add(new SuningNameValuePair("orderNo", orderNo));
        }
        return params;
    }

    @Override
    public String getAction() {
        return "/order/queryShareDetail.do";
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    /**
     * Overwrites both fields together, so passing null for either drops it from the parameters.
     */
    public void setParams(String memberCustId, String orderNo) {
        this.memberCustId = memberCustId;
        this.orderNo = orderNo;
    }
}
