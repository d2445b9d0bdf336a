/*
 * Describes one extended menu entry as three strings: a target URL, an image URL and a URL type.
 * HomeBody keeps these in its extendedMenus list, which is null until set. Only plain accessors
 * and a toString are defined, with no checking of the values.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.home;

import java.io.Serializable;

public class HomeExtendMenu implements Serializable {

    private String menuUrl;

    private String menuImgUrl;

    /**
     * Travels next to menuUrl as a separate string; nothing in this class checks that the two
     * agree or that either is present.
     */
    private String menuUrlType;

    public String getMenuImgUrl() {
        return menuImgUrl;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public String getMenuUrlType() {
        return menuUrlType;
    }

    public void setMenuImgUrl(String menuImgUrl) {
        this.menuImgUrl = menuImgUrl;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    public void setMenuUrlType(String menuUrlType) {
        this.menuUrlType = menuUrlType;
    }

    @Override
    public String toString() {
        // Prints all three strings quoted, in field order; a field that was never set prints as
        // 'null'.
        return "HomeExtendMenu{" +
                "menuUrl='" + menuUrl + '\'' +
                ", menuImgUrl='" + menuImgUrl + '\'' +
                ", menuUrlType='" + menuUrlType + '\'' +
                '}';
    }
}
