/*
 * Parameters for sending a verify code to phoneNo, whose host type, path and JSON flag all switch
 * together on DHConfig.isDhYMG: CSF, the storeMenber path and JSON when true; DEFAULT, the pospay
 * path and non-JSON when false.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class GetVerifyCodeRequest extends JPostParams {

    public String phoneNo;
    public String opType;
    /**
     * isRepeat is a String here, unlike the boolean repeat in GenerateVerifyCodeRequest.
     */
    public String isRepeat;

    /**
     * 设置要调用的DH URL类型
     */
    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        } else {
            return DHConfig.DHHOST.DEFAULT;
        }
    }

    @Override
    public String getAction() {
        if (DHConfig.isDhYMG) {
            return "/storeMenber/sendMsgAndVoiceVerifyCode";
        } else {
            return "/pospay/check/messageAndVoice.do";
        }
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }


    @Override
    public boolean isJson() {
        // Gives the same value as DHConfig.isDhYMG, in step with the path chosen in getAction.
        if (DHConfig.isDhYMG) {
            return true;
        } else {
            return false;
        }

    }

}
