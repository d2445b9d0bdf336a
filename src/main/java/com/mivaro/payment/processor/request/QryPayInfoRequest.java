/*
 * Queries the payment record of a merged order through the transaction query endpoint. BaseRequest
 * takes the order number and sale date as strings through setParams and asks fillRequestData to
 * add both to the parameter list.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.payment.processor.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 订单支付信息查询
 *
 */
public class QryPayInfoRequest extends BaseRequest
{
    private String mergeOrderNo;
    private String saleDate;

    public QryPayInfoRequest(IHttpListener listener)
    {
        super(listener);
    }

    @Override
    protected void fillRequestData(List<NameValuePair> list) {
        // Both values are added without checks, so a null value is still sent as a parameter.
        list.add(new SuningNameValuePair("mergeOrderNo", mergeOrderNo));
        list.add(new SuningNameValuePair("saleDate", saleDate));
    }

    @Override
    protected void setParams(String ... params)
    {
        // Needs at least two elements: element 0 is the order number and element 1 the sale date.
        // Fewer elements throw ArrayIndexOutOfBoundsException.
        this.mergeOrderNo = params[0];
        this.saleDate = params[1];
    }

    @Override
    public String getAction()
    {
        return "/pospay/qryMisTransaction.do";
    }

}
