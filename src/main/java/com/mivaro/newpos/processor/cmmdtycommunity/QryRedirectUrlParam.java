/*
 * Request for the redirect address of a product, looked up by productCode alone and posted as JSON
 * to the queryRedirectUrl path on Configs.YMG_URL.
 */
package com.mivaro.newpos.processor.cmmdtycommunity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 根据商品ID查询跳转地址
 */
public class QryRedirectUrlParam extends JPostParams {
    // 商品id			是 无
    public String productCode;

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "snsmp/cmmdtyCommunity/queryRedirectUrl";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
