/*
 * JSON POST description whose host and path switch on DHConfig.isDhYMG: when the flag is set,
 * dhhost gives DSP and getAction the amtApp path; otherwise DEFAULT and the cmmdtydetail path. The
 * fields hold supplier, part number and category.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 
 * @ClassName: QueryAmtParam
 * @Description: 返贝
 */
public class QueryAmtParam extends JPostParams {

    public String supplierCode;
    public String partNumber;
    public String categoryCode;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.DSP;
        }
        return DHConfig.DHHOST.DEFAULT;
    }

    @Override
    public String getAction() {
        // The flag is checked again here rather than cached, so this path pairs with the host that
        // dhhost picks for the same flag value.
        if (DHConfig.isDhYMG) {
            return "/amtApp/cmmdtyAmtForC";
        }
        return "/cmmdtydetail/cmmdtyAmtForC.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
