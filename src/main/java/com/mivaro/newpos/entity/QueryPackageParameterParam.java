/*
 * JSON POST parameters for looking up one commodity's parameters by cmmdtyCode. The path is fixed,
 * and only the DHHOST choice follows DHConfig.isDhYMG: DSP when it is set, DEFAULT otherwise.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryPackageParameterParam extends JPostParams{
    public String  cmmdtyCode;
    @Override
    public String getAction() {
        return "/cmmdtydetail/queryCmmdtyParameter.do";
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG){
            return DHConfig.DHHOST.DSP;
        }
        return DHConfig.DHHOST.DEFAULT;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
