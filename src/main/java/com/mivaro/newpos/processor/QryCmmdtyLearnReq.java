/*
 * JSON post request for a commodity's learning URL, keyed by cmmdtyCode, sent to the configured
 * host at "/cmmdtydetail/queryCmmdtyLearnUrl.do"; isJson returns true.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QryCmmdtyLearnReq extends JPostParams {
    String cmmdtyCode;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    @Override
    public String getAction() {
        return "/cmmdtydetail/queryCmmdtyLearnUrl.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
