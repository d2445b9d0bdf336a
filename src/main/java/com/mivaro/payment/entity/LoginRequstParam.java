/*
 * Login request parameters built on JPostParams: getHost supplies Configs.passportUrl and
 * getAction the login path, while the public fields hold the username, password2, uuid and verify
 * codes.
 */
package com.mivaro.payment.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public class LoginRequstParam extends JPostParams {

    public String imVerifyCode;
    public String verifyCode;
    public String username;
    public String password2;
    public String uuid;

    @Override
    public String getHost() {
        return Configs.passportUrl;
    }

    @Override
    public String getAction() {
        return "ids/login?jsonViewType=true";
    }
}
