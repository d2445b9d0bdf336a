/*
 * Holds four strings, loftType, loftUrl, loftUrlType and loftBaseImg, with plain accessors and a
 * toString. HomeBody keeps one in loft, which is null until set.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.home;

import java.io.Serializable;

/**
 * 楼层
 */
public class HomeLoft implements Serializable {

    /**
     * Free text that this class never checks; readers choose behaviour from its value.
     */
    private String loftType;

    private String loftUrl;

    /**
     * Sits beside loftUrl as its type; nothing ties the two together or requires both.
     */
    private String loftUrlType;

    private String loftBaseImg;

    public String getLoftBaseImg() {
        return loftBaseImg;
    }

    public String getLoftType() {
        return loftType;
    }

    public String getLoftUrl() {
        return loftUrl;
    }

    public String getLoftUrlType() {
        return loftUrlType;
    }

    public void setLoftBaseImg(String loftBaseImg) {
        this.loftBaseImg = loftBaseImg;
    }

    public void setLoftType(String loftType) {
        this.loftType = loftType;
    }

    public void setLoftUrl(String loftUrl) {
        this.loftUrl = loftUrl;
    }

    public void setLoftUrlType(String loftUrlType) {
        this.loftUrlType = loftUrlType;
    }

    @Override
    public String toString() {
        // Prints all four fields quoted, in declaration order.
        return "HomeLoft{" +
                "loftType='" + loftType + '\'' +
                ", loftUrl='" + loftUrl + '\'' +
                ", loftUrlType='" + loftUrlType + '\'' +
                ", loftBaseImg='" + loftBaseImg + '\'' +
                '}';
    }
}
