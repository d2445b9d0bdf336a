/*
 * Holds four values: a showFlag switch plus postTime, resultMsg and wapIndexUrl as text, each
 * behind a plain getter and setter, with a toString that prints all four. No serialVersionUID is
 * declared, so Java derives one from the class structure, and changing the fields changes that id.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.home;

import java.io.Serializable;

public class HomeConfigResult implements Serializable {

    /**
     * A primitive boolean, so it reads false until setShowFlag(true) is called; it can never be
     * null.
     */
    private boolean showFlag;

    /**
     * Kept as a raw String and never parsed or checked here, so any time format the sender uses
     * passes straight through.
     */
    private String postTime;

    private String resultMsg;

    private String wapIndexUrl;


    public boolean isShowFlag() {
        return showFlag;
    }

    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getWapIndexUrl() {
        return wapIndexUrl;
    }

    public void setWapIndexUrl(String wapIndexUrl) {
        this.wapIndexUrl = wapIndexUrl;
    }

    @Override
    public String toString() {
        // Prints all four fields in declaration order; text values are quoted, so an unset
        // resultMsg shows as resultMsg='null'.
        return "HomeConfigResult{" +
                "showFlag=" + showFlag +
                ", postTime='" + postTime + '\'' +
                ", resultMsg='" + resultMsg + '\'' +
                ", wapIndexUrl='" + wapIndexUrl + '\'' +
                '}';
    }
}
