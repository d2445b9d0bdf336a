/*
 * Holds the payload of RdsyNeedVerifyCodeResp: riskType and two separate ticket strings, iarTicket
 * and ticket. All three start null, and nothing here chooses between the tickets or validates
 * them.
 */
package com.mivaro.mobile.lsy.login.bean;

/**
 * 获取风控信息类
 */

public class VerifyCode {
    private String riskType;
    private String iarTicket;
    private String ticket;

    public String getIarTicket() {
        return iarTicket;
    }

    public String getRiskType() {
        return riskType;
    }

    public String getTicket() {
        return ticket;
    }

    public void setIarTicket(String iarTicket) {
        this.iarTicket = iarTicket;
    }

    public void setRiskType(String riskType) {
        this.riskType = riskType;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
