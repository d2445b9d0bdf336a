/*
 * Queries the order-share switch for a store by posting an optional storeCode parameter to the
 * queryOrderShareSwitch endpoint on Configs.mHostUrl. The code can be set through setParams or the
 * public field.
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
 * 查询订单共享开关
 *
 */
public class QueryOrderShareSwitchRequest extends JSONRequest
{
    /**
     * Public and also written by setParams, so whichever assignment comes last wins.
     */
    public String storeCode;

    public QueryOrderShareSwitchRequest(IHttpListener listener)
    {
        super(listener);
    }

    @Override
    public String getAction()
    {
        return "/order/queryOrderShareSwitch.do";
    }

    @Override
    public List<NameValuePair> getPostParams()
    {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // A null or empty store code sends an empty parameter list rather than an empty value.
        if (!TextUtils.isEmpty(storeCode)) {
            list.add(new SuningNameValuePair("storeCode", storeCode));
        }

        return list;
    }

    @Override
    public String getPrefix()
    {
        return Configs.mHostUrl;
    }

    /**
     * The argument is the store code itself, despite the parameter name.
     */
    public void setParams(String number)
    {
        this.storeCode = number;
    }
}
