/*
 * Holds one selectable picture for ChoosePictureAdapter: its URL, a cached flag that makes the
 * adapter skip loading the image, and a checked flag that drives the item's check box. Both flags
 * start false, and setters return the bean for chaining.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean;

/**
 * bean
 * 选择服务图片对象
 */

public class PicBean {
    private String url;
    private boolean isCache;
    private boolean isChecked;

    public PicBean() {
    }

    public PicBean(String url) {
        this.url=url;
    }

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
}
