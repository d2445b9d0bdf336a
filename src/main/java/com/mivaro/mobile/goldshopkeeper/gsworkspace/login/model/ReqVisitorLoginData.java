/*
 * Holds the two URLs returned with a visitor login; each stays null until its setter runs.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model;

public class ReqVisitorLoginData {

    private String hotWordUrl;
    private String indexUrl;

    public String getHotWordUrl() {
        return hotWordUrl;
    }

    public String getIndexUrl() {
        return indexUrl;
    }

    // 热词地址
    public void setHotWordUrl(String hotWordUrl) {
        this.hotWordUrl = hotWordUrl;
    }

    // 首页地址
    public void setIndexUrl(String indexUrl) {
        this.indexUrl = indexUrl;
    }
}
