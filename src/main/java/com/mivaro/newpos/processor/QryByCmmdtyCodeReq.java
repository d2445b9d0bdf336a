/*
 * Carries a single commodity code for the cart lookup action on the configured host.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QryByCmmdtyCodeReq extends JPostParams {
    private String commdtyCode;

    public String getCommdtyCode() {
        return commdtyCode;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        // This defers to JPostParams instead of returning true as the other requests here do, so
        // the body format follows the superclass default.
        return super.isJson();
    }

    public void setCommdtyCode(String commdtyCode) {
        this.commdtyCode = commdtyCode;
    }

    @Override
    public String getAction() {
        return "/cart1/queryByCmmdtyCode.do";
    }
}
