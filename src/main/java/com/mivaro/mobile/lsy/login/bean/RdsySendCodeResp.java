/*
 * Pairs a status string with a SendCodeData payload holding lessTimes, seqNum and ticket. Both
 * fields start null, and the setters store values without checks.
 */
package com.mivaro.mobile.lsy.login.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 验证码响应体
 */

public class RdsySendCodeResp extends BaseRespBean {

    private String status;
    private SendCodeData data;

    public SendCodeData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(SendCodeData data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
