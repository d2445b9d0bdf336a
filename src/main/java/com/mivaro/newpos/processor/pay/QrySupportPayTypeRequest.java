/*
 * Posts a single businessType form pair to /pay/getPayType.do under the configured host.
 */
package com.mivaro.newpos.processor.pay;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 支持的支付方式
 */
public class QrySupportPayTypeRequest extends JSONRequest {

    private String businessType;

    public QrySupportPayTypeRequest(IHttpListener listener , String... strings) {
        super(listener);
        // Only the first vararg is used and the rest are ignored. Calling with no arguments throws
        // ArrayIndexOutOfBoundsException.
        businessType = strings[ 0 ];
    }
    @Override
    public List<NameValuePair> getPostParams() {
        // Capacity 1 matches the single pair added below.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
        nameValuePairs.add(new SuningNameValuePair("businessType", businessType));
        return nameValuePairs;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/pay/getPayType.do";
    }
}
