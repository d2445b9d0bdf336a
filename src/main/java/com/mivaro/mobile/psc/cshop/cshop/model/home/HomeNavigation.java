/*
 * One navigation entry with a name, an image, a URL and that URL's type, all stored as text.
 * HomeBody keeps a list of these in naviConfig, which is null until set. Only plain accessors and
 * a toString are defined.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.home;

import java.io.Serializable;

public class HomeNavigation implements Serializable {

    private String naviName;

    private String naviImg;

    private String naviUrl;

    /**
     * Paired with naviUrl by convention only; there is no check that the two match or that either
     * is set.
     */
    private String naviUrlType;

    public String getNaviImg() {
        return naviImg;
    }

    public String getNaviName() {
        return naviName;
    }

    public String getNaviUrl() {
        return naviUrl;
    }

    public String getNaviUrlType() {
        return naviUrlType;
    }

    public void setNaviImg(String naviImg) {
        this.naviImg = naviImg;
    }

    public void setNaviName(String naviName) {
        this.naviName = naviName;
    }

    public void setNaviUrl(String naviUrl) {
        this.naviUrl = naviUrl;
    }

    public void setNaviUrlType(String naviUrlType) {
        this.naviUrlType = naviUrlType;
    }

    @Override
    public String toString() {
        // Prints all four fields quoted, in declaration order.
        return "HomeNavigation{" +
                "naviName='" + naviName + '\'' +
                ", naviImg='" + naviImg + '\'' +
                ", naviUrl='" + naviUrl + '\'' +
                ", naviUrlType='" + naviUrlType + '\'' +
                '}';
    }
}
