/*
 * Requests a verification code for a multi-item return with a JSON post to the main host. The
 * member, the order and a list of order ids are set as public fields.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

public class MultiReturnVerifyCodeRequest extends JPostParams {

    public String memberId;
    public String omsOrderId;
    public List<String> orderIdList;

    @Override
    public String getAction() {
        return "/multiMaterial/sendMultiVerificationCode.do";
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
