/*
 * Request for configuration information with no fields of its own, so only its host, path and JSON
 * flag define it. It is posted to Configs.YMG_URL.
 */
package com.mivaro.newpos.processor.cmmdtycommunity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 查询配置信息
 *
 */
public class QryAuthConfigParam extends JPostParams {
    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "snsmp/cmmdtyCommunity/queryAuthConfig";
    }

    @Override
    public boolean isJson(){
        return true;
    }
}
