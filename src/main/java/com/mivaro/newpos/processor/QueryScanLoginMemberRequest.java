/*
 * Carries the parameters of a scan-login member lookup, sent as JSON to the YMG host rather than
 * the main host used by most sibling requests. The five fields are private and have no getters, so
 * callers can only fill each one through its setter before the request is sent.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryScanLoginMemberRequest extends JPostParams {
    private String bizCode;
    private String businessTpye;
    private String deviceToken;
    private String storeCode;
    private String timeStamp;

    @Override
    public String getHost() {
        // Configs.YMG_URL is paired with an action path that has no leading slash, unlike the
        // main-host actions.
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "scanLogin/scanLoginRsfService/queryMember";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setBusinessTpye(String businessTpye) {
        this.businessTpye = businessTpye;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
