/*
 * Request for commodity information looked up by a single commodity code, posted as JSON to the
 * commodity search path on Configs.mHostUrl.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 查询商品信息
 */
public class QueryBrandRetailCmmdty extends JPostParams {
    public String cmmdtyCode; //商品编码

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/commodity/searchCmmdtyInfo.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
