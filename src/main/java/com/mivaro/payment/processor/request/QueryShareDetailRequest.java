/*
 * Queries order share details by posting up to three optional form parameters to the
 * queryShareDetail endpoint on Configs.mHostUrl. Values come from setParams or the public fields.
 * Each value is sent only when it is non-empty.
 */
package com.mivaro.payment.processor.request;

import android.text.TextUtils;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.payment.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 查询订单共享明细接口
 *
 */
public class QueryShareDetailRequest extends JSONRequest
{
    /**
     * All three fields are public and are also written by setParams, so the last assignment
     * decides what is sent.
     */
    public String memberCustId;  // 会员客户ID
    public String orderNo;  // 订单编号
    public String commodityCode;  // 商品编号

    public QueryShareDetailRequest(IHttpListener listener)
    {
        super(listener);
    }

    @Override
    public String getAction()
    {
        return "/order/queryShareDetail.do";
    }

    @Override
    public List<NameValuePair> getPostParams()
    {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // Each value is checked separately; with all three empty, an empty list is posted.
        if (!TextUtils.isEmpty(memberCustId)) {
            list.add(new SuningNameValuePair("memberCustId", memberCustId));
        }

        if (!TextUtils.isEmpty(orderNo)) {
            list.add(new SuningNameValuePair("orderNo", orderNo));
        }

        if (!TextUtils.isEmpty(commodityCode)) {
            // The wire key is cmmdtyCode even though the field is named commodityCode.
            list.add(new SuningNameValuePair("cmmdtyCode", commodityCode));
        }

        return list;
    }

    @Override
    public String getPrefix()
    {
        return Configs.mHostUrl;
    }

    /**
     * The first argument goes to memberCustId and the second to orderNo, whatever their parameter
     * names suggest; for example, setParams("c1", "o9", null) sends memberCustId=c1 and
     * orderNo=o9.
     */
    public void setParams(String number, String type, String commodityCode)
    {
        this.memberCustId = number;
        this.orderNo = type;
        this.commodityCode = commodityCode;
    }
}
