/*
 * GET parameters whose host and path both depend on Common.ENV, with isJson always false.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.newpos.config.Common;

public class GrayscaleRangeReq extends JGetParams{
    @Override
    public String getHost() {
        // Only "PRD", compared ignoring case, selects the second host; any other value selects the
        // first. A null ENV also selects the first, because equalsIgnoreCase(null) returns false.
        return !"PRD".equalsIgnoreCase(Common.ENV)?"https://libpre.retail.example":"https://lib.retail.example";
    }
    @Override
    public String getAction() {
        return !"PRD".equalsIgnoreCase(Common.ENV)?"/api/json/mdhd.json":"/api/json/fenxiang.json";
    }

    @Override
    public boolean isJson() {
        return false;
    }
}
