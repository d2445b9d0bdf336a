/*
 * Wraps a status string and a VerifyCode payload over BaseRespBean. Both start null, so callers
 * must check data before reading its tickets.
 */
package com.mivaro.mobile.lsy.login.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class RdsyNeedVerifyCodeResp extends BaseRespBean {

    private String status;
    private VerifyCode data;

    public VerifyCode getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(VerifyCode data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
