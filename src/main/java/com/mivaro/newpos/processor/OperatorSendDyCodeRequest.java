/*
 * Asks the main host's sendValidCode action to send a validation code, posting activityName and
 * seqNo as JSON.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class OperatorSendDyCodeRequest extends JPostParams {

    public String activityName;
    public String seqNo;

    @Override
    public String getAction() {
        return "/operator/sendValidCode.do";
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
