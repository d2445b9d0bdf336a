package com.mivaro.mobile.yunxin.ui.bean;

/**
 * The customer's evaluation of a robot answer.
 */
public class RobotGuidanceEntity {

    private boolean returnFlag;
    private String returnCode;
    private String text;
    private String url;

    public boolean isReturnFlag() {
        return returnFlag;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
