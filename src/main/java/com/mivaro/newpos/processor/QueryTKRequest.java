/*
 * Sends one staff id as JSON to the main host's tuike check action; callers set staffId directly
 * because it is public.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 校验推客
 */
public class QueryTKRequest extends JPostParams {
    public String staffId;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/cshop/checkTuike.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
