package com.mivaro.oneplayer.ad.common.clickrule;

/** A click on an ad: where it leads. */
public class ClickMsg {
    private String url;
    private String deepLink;
    private boolean isTencent;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public boolean isTencent() {
        return isTencent;
    }

    public void setIsTencent(boolean isTencent) {
        this.isTencent = isTencent;
    }

}
