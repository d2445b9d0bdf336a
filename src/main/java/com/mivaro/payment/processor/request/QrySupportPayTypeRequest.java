/*
 * Fetches the supported payment types for one business type, which is given at construction. The
 * value is posted as a single form parameter to getPayType on Configs.mHostUrl.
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
 * 获取支持的支付方式
 *
 */
public class QrySupportPayTypeRequest extends JSONRequest
{
    private String businessType; // 业务类型

    public QrySupportPayTypeRequest(IHttpListener listener, String... params)
    {
        super(listener);
        // Only the first vararg is used. Calling the constructor with no extra arguments throws
        // ArrayIndexOutOfBoundsException, and any further arguments are ignored.
        businessType = params[0];
    }

    @Override
    public String getAction()
    {
        return "/pay/getPayType.do";
    }

    @Override
    public List<NameValuePair> getPostParams()
    {
        // The capacity is 1 because exactly one parameter is ever added.
        List<NameValuePair> list = new ArrayList<NameValuePair>(1);
        list.add(new SuningNameValuePair("businessType", businessType));
        return list;
    }

    @Override
    public String getPrefix()
    {
        return Configs.mHostUrl;
    }

}
