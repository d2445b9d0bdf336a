/*
 * Pair of strings, an accept time and an accept station, settable through the two-argument
 * constructor or through the setters. Both are null after the no-argument constructor.
 */
package com.mivaro.mobile.user.homepage.bean;

public class PSCMyinfoStatus {
    public PSCMyinfoStatus() {
    }

    public PSCMyinfoStatus(String acceptTime, String acceptStation) {
        this.acceptTime = acceptTime;
        this.acceptStation = acceptStation;
    }

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    private String acceptTime;
    private String acceptStation;
}
