/*
 * JSON POST to /cct/invoicePrint/queryReceiptPrintInfo.do on Configs.mHostUrl. Its body is the
 * QueryReceiptParam given to setQueryReceiptParams, serialised by JsonUtil in getPostJSON.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.QueryReceiptParam;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.List;

import org.apache.http.NameValuePair;

public class QueryReceiptRequest extends JSONRequest {

    /**
     * Stays null until setQueryReceiptParams is called, so that call must come before httpPost.
     */
    private QueryReceiptParam receiptParam;

    public QueryReceiptRequest(IHttpListener baseListener) {
        super(baseListener);
    }

    @Override
    protected String getPostJSON() {
        return JsonUtil.serialize(receiptParam);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // Returns null: the only request data is the serialised receiptParam.
        return null;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/cct/invoicePrint/queryReceiptPrintInfo.do";
    }

    public void setQueryReceiptParams(QueryReceiptParam queryReceiptParams) {
        this.receiptParam = queryReceiptParams;
    }
}
