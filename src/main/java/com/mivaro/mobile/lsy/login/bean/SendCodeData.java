/*
 * Holds the three strings of the RdsySendCodeResp payload: lessTimes, seqNum and ticket. lessTimes
 * is a String, so using it as a count needs a parse, which fails on null or non-numeric text.
 */
package com.mivaro.mobile.lsy.login.bean;

public class SendCodeData {
    private String lessTimes;
    private String seqNum;
    private String ticket;

    public String getLessTimes() {
        return lessTimes;
    }

    public String getSeqNum() {
        return seqNum;
    }

    public String getTicket() {
        return ticket;
    }

    public void setLessTimes(String lessTimes) {
        this.lessTimes = lessTimes;
    }

    public void setSeqNum(String seqNum) {
        this.seqNum = seqNum;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
