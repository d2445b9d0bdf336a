/*
 * Queries invoice print information by posting the caller's QueryReceiptParam as a JSON body to
 * the invoicePrint endpoint on Configs.mHostUrl. No form parameters are built, so the serialized
 * object is the whole request payload.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.entity.QueryReceiptParam;
import com.mivaro.payment.utils.JsonUtil;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 发票打印信息查询
 *
 */
public class QueryReceiptRequest extends JSONRequest
{
    private QueryReceiptParam receiptParam;

    public QueryReceiptRequest(IHttpListener listener)
    {
        super(listener);
    }

    @Override
    public String getAction()
    {
        return "/cct/invoicePrint/queryReceiptPrintInfo.do";
    }

    @Override
    protected String getPostJSON()
    {
        // Serialized when the body is asked for, so changes made to the param object after
        // setQueryReceiptParams are included. What a null param yields depends on
        // JsonUtil.serialize.
        return JsonUtil.serialize(receiptParam);
    }

    @Override
    public String getPrefix()
    {
        return Configs.mHostUrl;
    }

    public void setQueryReceiptParams(QueryReceiptParam params)
    {
        this.receiptParam = params;
    }

    /**
     * Returns null because the body is JSON; no form list is used.
     */
    @Override
    public List<NameValuePair> getPostParams() {
        return null;
    }
}
