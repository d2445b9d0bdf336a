/*
 * Represents one shareable picture in ChoosePictureAdapter: its URL plus two flags that the
 * adapter changes. Setters return this so calls can be chained.
 */
package com.mivaro.mobile.pscassistant.order.share.bean;

/**
 * Recyclerview 图片实体
 */

public class PicBean {
    private String url;
    /**
     * Set to true by the adapter after a successful load, so later binds skip the load callback.
     */
    private boolean isCache;
    /**
     * The adapter keeps this true on at most one picture in its list.
     */
    private boolean isChecked;

    public String getUrl() {
        return url;
    }

    public boolean isCache() {
        return isCache;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public PicBean setCache(boolean cache) {
        isCache = cache;
        return this;
    }

    public PicBean setChecked(boolean checked) {
        isChecked = checked;
        return this;
    }

    public PicBean setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public String toString() {
        return "PicBean{" +
                "url='" + url + '\'' +
                ", isCache=" + isCache +
                ", isChecked=" + isChecked +
                '}';
    }

    public PicBean(String url) {
        this.url = url;
    }

    public PicBean() {
    }
}
