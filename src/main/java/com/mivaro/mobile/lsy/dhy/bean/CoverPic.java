/*
 * Holds one picture URL with its width and height, which are kept as Strings that callers must
 * parse before using them for sizing.
 */
package com.mivaro.mobile.lsy.dhy.bean;

/**
 * 预览图片或封面图片
 */
public class CoverPic {
    private String height;
    private String picUrl;
    private String width;

    public String getHeight() {
        return height;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getWidth() {
        return width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
