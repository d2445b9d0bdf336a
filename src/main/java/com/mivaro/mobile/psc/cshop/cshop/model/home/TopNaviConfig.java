package com.mivaro.mobile.psc.cshop.cshop.model.home;

import java.io.Serializable;

/**
 * Colours of the shop home's top tab bar (background, text, selected text).
 */
public class TopNaviConfig implements Serializable {
    private String topNaviBgColor;
    private String topNaviFontColor;
    private String topNaviFontSelectColor;

    public String getTopNaviBgColor() {
        return topNaviBgColor;
    }

    public String getTopNaviFontColor() {
        return topNaviFontColor;
    }

    public String getTopNaviFontSelectColor() {
        return topNaviFontSelectColor;
    }
}
