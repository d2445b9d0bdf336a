package com.mivaro.mobile.study.live.bean;

/**
 * One picture of a live course.
 */
public class HeadPic {
    private String url;

    public String getUrl() {
        return url;
    }
}
