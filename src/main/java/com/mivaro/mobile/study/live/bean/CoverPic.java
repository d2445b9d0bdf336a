package com.mivaro.mobile.study.live.bean;

/**
 * A cover picture of a live course.
 */
public class CoverPic {
    private String url;

    public String getUrl() {
        return url;
    }
}
