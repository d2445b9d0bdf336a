/*
 * Names the queryGlobalConstants action under Configs.mHostUrl as a JSON request with one public
 * field, constant. There are no accessors, so callers assign the field directly.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 请求/switch/queryGlobalConstants.do，查询全局变量
 */


public class QueryGlobalContantsRequest extends JPostParams {
    public String constant;         //参数


    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/switch/queryGlobalConstants.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

}
