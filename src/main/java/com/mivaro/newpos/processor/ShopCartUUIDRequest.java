/*
 * POST request with no fields: it only names the host from Configs.mHostUrl and the fixed
 * findUuid.do action, and does not override isJson.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 红孩子外验码获取
 */

public class ShopCartUUIDRequest extends JPostParams {


    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    /*
     * 拼接请求Action
	 */
    @Override
    public String getAction() {
        return "/redChild/findUuid.do";
    }
}
