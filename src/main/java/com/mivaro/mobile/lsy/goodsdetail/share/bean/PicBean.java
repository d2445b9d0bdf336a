/*
 * Holds one picture's URL with two flags that ChoosePictureAdapter reads and writes. isCache is
 * set after a successful load so that a rebind skips the load callbacks, and isChecked drives the
 * row's checkbox.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.bean;

public class PicBean {
    /**
     * 图片地址
     */
    private String url;
    /**
     * 图片是否缓存成功
     */
    private boolean isCache;
    /**
     * 图片是否被选中
     */
    private boolean isChecked;


    /**
     * Leaves url null and both flags false.
     */
    public PicBean() {
    }

    public PicBean(String url) {
        this.url = url;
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

    /**
     * Setters return this so calls chain, as in new PicBean(url).setChecked(true).
     */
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
