/*
 * Queries commodity attributes: the caller sets the public cityCode, cmmdtyCode and staffId fields
 * directly, and the object is posted as JSON to queryCmmdtyInfo.do on Configs.mHostUrl.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 请求商品属性
 */
public class TKProductRequest extends JPostParams {

    public String cityCode;
    public String cmmdtyCode;
    public String staffId;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/cshop/queryCmmdtyInfo.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
