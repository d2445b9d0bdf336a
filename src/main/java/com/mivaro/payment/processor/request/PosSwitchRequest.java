/*
 * Queries a send-card switch by posting one fixed parameter to the querySwitch endpoint on
 * Configs.mHostUrl. The request carries no caller input, so every instance sends the same body.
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
 * 送卡开关查询请求
 *
 */
public class PosSwitchRequest extends JSONRequest
{
    public PosSwitchRequest(IHttpListener listener)
    {
        super(listener);
    }

    public void setParams()
    {

    }

    @Override
    public String getAction()
    {
        return "/sendCard/querySwitch.do";
    }

    @Override
    public List<NameValuePair> getPostParams()
    {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // The switch code is a constant passed with an explicit UTF-8 charset argument. A fresh
        // list is built on each call.
        list.add(new SuningNameValuePair("switchCode", "GWXP","UTF-8"));
        return list;
    }

    @Override
    public String getPrefix()
    {
        return Configs.mHostUrl;
    }

}
