/*
 * Describes a promotional area as an image, a link and a link type, and is Serializable for
 * passing between screens. The only constructor sets the image and the link, and the link type
 * stays null until setActiveUrlType is called.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.goods;

import java.io.Serializable;

public class ActiveAreaEntity implements Serializable {

    /**
     * Because this constructor takes arguments, Java declares no implicit no-argument constructor,
     * so every instance needs both strings up front.
     */
    public ActiveAreaEntity(String activeImg, String activeUrl) {
        this.activeImg = activeImg;
        this.activeUrl = activeUrl;
    }

    private String activeImg;
    private String activeUrl;
    private String activeUrlType;

    public String getActiveImg() {
        return activeImg;
    }

    public String getActiveUrl() {
        return activeUrl;
    }

    public String getActiveUrlType() {
        return activeUrlType;
    }

    public void setActiveImg(String activeImg) {
        this.activeImg = activeImg;
    }

    public void setActiveUrl(String activeUrl) {
        this.activeUrl = activeUrl;
    }

    public void setActiveUrlType(String activeUrlType) {
        this.activeUrlType = activeUrlType;
    }

    @Override
    public String toString() {
        return "ActiveAreaEntity{" +
                "activeImg='" + activeImg + '\'' +
                ", activeUrl='" + activeUrl + '\'' +
                ", activeUrlType='" + activeUrlType + '\'' +
                '}';
    }
}
