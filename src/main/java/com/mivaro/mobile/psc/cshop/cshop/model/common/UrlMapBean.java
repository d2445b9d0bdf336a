package com.mivaro.mobile.psc.cshop.cshop.model.common;

import java.io.Serializable;

/**
 * Statistics (buried-point) parameters of a shop link, parsed from the link's JSON and handed on
 * with the click event.
 */
public class UrlMapBean implements Serializable {
    private String goToShopId;
    private String urlParam;
    private String urlType;

    public String getUrlParam() {
        return urlParam;
    }

    public String getUrlType() {
        return urlType;
    }
}
