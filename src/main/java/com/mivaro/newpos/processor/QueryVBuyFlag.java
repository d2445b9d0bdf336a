/*
 * Requests the VBuy flag from the main host as a JSON POST that has no fields of its own.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryVBuyFlag extends JPostParams {

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/base/queryVBuyFlag.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
