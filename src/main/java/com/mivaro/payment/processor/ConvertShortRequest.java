/*
 * Request parameters for action /base/convertShortLink.do on host Configs.mHostUrl, with isJson
 * true; bizCode and longUrl are public fields set directly, with no setters.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public class ConvertShortRequest extends JPostParams {
    public String bizCode;
    public String longUrl;


    @Override
    public String getAction() {
        return "/base/convertShortLink.do";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
