package com.mivaro.mobile.lsy.base.bean;

/**
 * A push message; content is its text.
 */
public class PushMsgBean {

    private String content;

    public String getContent() {
        return content;
    }
}
