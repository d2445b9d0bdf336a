/*
 * Request to the convertShortLink action on Configs.mHostUrl, flagged as JSON, with public bizCode
 * and longUrl fields that callers set directly.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

// 转换短链接
public class ConvertShortRequest extends JPostParams {
    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/base/convertShortLink.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    public String bizCode;
    public String longUrl;
}
