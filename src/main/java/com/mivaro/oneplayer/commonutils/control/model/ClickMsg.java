/*
 * Holds the data for one ad click: a deep link, a URL, an ad type and a flag marking a fused-ad
 * click. Fields start as null, zero and false and change only through the setters.
 */
package com.mivaro.oneplayer.commonutils.control.model;

/**
 * 表示一次点击的数据
 */
public class ClickMsg {
    /**
     * Both link fields may be null at once; nothing here chooses between them, so callers decide
     * which one to open.
     */
    private String deepLink;
    private String url;
    private int adType;
    private boolean tencent; // 表示是否是腾讯融合广告点击

    public int getAdType() {
        return adType;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getUrl() {
        return url;
    }

    public boolean isTencent() {
        return tencent;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setIsTencent(boolean tencent) {
        this.tencent = tencent;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
