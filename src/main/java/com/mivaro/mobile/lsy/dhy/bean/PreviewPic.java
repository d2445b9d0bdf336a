/*
 * Holds one picture's address with its width and height, all as strings, so any size calculation
 * must parse them and handle null or non-numeric values.
 */
package com.mivaro.mobile.lsy.dhy.bean;

public class PreviewPic {

    private String picHeight;
    private String picUrl;
    private String picWidth;

    public String getPicHeight() {
        return picHeight;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPicWidth() {
        return picWidth;
    }

    public void setPicHeight(String picHeight) {
        this.picHeight = picHeight;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPicWidth(String picWidth) {
        this.picWidth = picWidth;
    }
}
