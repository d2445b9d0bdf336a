/*
 * Wraps one image URL in a Serializable holder whose getter returns an empty string instead of
 * null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

import java.io.Serializable;

public class ListImgItemBean implements Serializable {

    private String url;

    public ListImgItemBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url==null?"":url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
