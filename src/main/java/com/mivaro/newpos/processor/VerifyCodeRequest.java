/*
 * Parameter object for checking a verification code. Its path, host choice and JSON flag all
 * depend on DHConfig.isDhYMG. When the flag is set, the request is JSON to
 * /storeMenber/validateVerifyCode on the CSF host. Otherwise it goes to validateCode.do on the
 * DEFAULT host as non-JSON.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class VerifyCodeRequest extends JPostParams {
    public String custCheck;
    public String code;
    public String memberNo;
    public String mergeOrderNo;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        // The flag is read on each call, so the path follows whatever value it holds when the
        // request is built.
        if (DHConfig.isDhYMG) {
            return "/storeMenber/validateVerifyCode";
        }
        return "/pospay/check/validateCode.do";
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        }
        return DHConfig.DHHOST.DEFAULT;
    }

    @Override
    public boolean isJson() {
        // The body format switches together with the path and the host, so all three change at
        // once.
        if (DHConfig.isDhYMG) {
            return true;
        }
        return false;
    }
}
