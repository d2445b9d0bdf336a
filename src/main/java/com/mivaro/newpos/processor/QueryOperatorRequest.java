/*
 * Parameter object for a JSON POST to /cart1/queryOperator.do on Configs.mHostUrl; callers assign
 * saleOrg, storeCode and sourceSystemType directly.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 功能：查询营业员
 */
public class QueryOperatorRequest extends JPostParams{

    public String saleOrg;
    public String storeCode;

    public String sourceSystemType;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/cart1/queryOperator.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
