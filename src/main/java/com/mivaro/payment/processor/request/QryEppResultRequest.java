/*
 * Builds the form parameters for the payment result query endpoint on Configs.mHostUrl. setParams
 * stores the amount, the merged order id and the order type. getPostParams later sends all three,
 * in that order, whether or not they are set.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.payment.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * EPP支付结果查询接口
 *
 */
public class QryEppResultRequest extends JSONRequest
{
    private String amount;
    private String mergeOrderId;
    private String orderType;

    public QryEppResultRequest(IHttpListener listener)
    {
        super(listener);
    }

    @Override
    public String getAction()
    {
        return "/pay/queryEppResult.do";
    }

    @Override
    public List<NameValuePair> getPostParams()
    {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // None of the three values is checked, so a value that was never set is still added as a
        // parameter holding null.
        list.add(new SuningNameValuePair("amount", this.amount));
        list.add(new SuningNameValuePair("mergeOrderId", this.mergeOrderId));
        list.add(new SuningNameValuePair("orderType", this.orderType));
        return list;
    }

    @Override
    public String getPrefix()
    {
        return Configs.mHostUrl;
    }

    /**
     * The values are stored in argument order; amount stays a string, so the caller decides its
     * formatting, for example "12.50".
     */
    public void setParams(String amount, String mergeOrderId, String orderType)
    {
        this.amount = amount;
        this.mergeOrderId = mergeOrderId;
        this.orderType = orderType;
    }
}
