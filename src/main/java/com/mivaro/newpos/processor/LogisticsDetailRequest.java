/*
 * Form-parameter request for the logistics query that LogisticsDetailProcessor posts. setParams
 * stores four strings, getPostParams turns them into name/value pairs, and getPrefix plus
 * getAction supply Configs.httpDjHead and the query path. setParams must run before the request is
 * sent, or the pairs are built with null values.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class LogisticsDetailRequest extends JSONRequest {

    private String memberNo;
    private String omsItemNo;
    private String omsOrderNo;
    private String type;

    public LogisticsDetailRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // Builds a new list on each call, always with four entries in a fixed order; null fields
        // are still added.
        List<NameValuePair> formparams = new ArrayList<NameValuePair>();
        formparams.add(new SuningNameValuePair("memberNo", memberNo));
        formparams.add(new SuningNameValuePair("omsItemNo", omsItemNo));
        formparams.add(new SuningNameValuePair("omsOrderNo", omsOrderNo));
        formparams.add(new SuningNameValuePair("type", type));
        return formparams;
    }

    @Override
    public String getPrefix() {
        return Configs.httpDjHead;
    }

    public void setParams(String memberNo, String omsItemNo, String omsOrderNo, String type) {
        this.memberNo = memberNo;
        this.omsItemNo = omsItemNo;
        this.omsOrderNo = omsOrderNo;
        this.type = type;
    }

    @Override
    public String getAction() {
        return "sawp/logistics/queryLogisticsNew.do";
    }
}
