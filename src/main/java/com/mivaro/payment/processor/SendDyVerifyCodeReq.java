package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

/**
 * Sends a dynamic verification code (SMS) to the account of the given user name.
 */
public class SendDyVerifyCodeReq extends JPostParams {
    private String username;

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/verify/sendDyVerifyCode.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
