package com.mivaro.mobile.psc.cshop.cshop.model.home;

import java.io.Serializable;

/**
 * Second-level entry of a shop's custom bottom menu: its name, link and link type.
 */
public class HomeSecondMenus implements Serializable {
    private String secondMenuName;
    private String secondMenuUrl;
    private String secondMenuUrlType;

    public String getSecondMenuName() {
        return secondMenuName;
    }

    public String getSecondMenuUrl() {
        return secondMenuUrl;
    }

    public String getSecondMenuUrlType() {
        return secondMenuUrlType;
    }
}
