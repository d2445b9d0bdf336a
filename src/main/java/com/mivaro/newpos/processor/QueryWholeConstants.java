/*
 * Queries constants from the main host as a JSON request. Its only field, constant, is fixed at
 * construction because it has no setter.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 查询常量
 */
public class QueryWholeConstants extends JPostParams {

    private String constant;

    /**
     * The value is stored as given, so a null constant stays null.
     */
    public QueryWholeConstants(String constant) {
        this.constant = constant;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/base/queryWholeConstants.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
