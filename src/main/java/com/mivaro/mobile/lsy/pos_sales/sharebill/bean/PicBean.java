/*
 * Tracks one candidate picture by URL plus two flags, already fetched and selected, which both
 * start false. Setters return this so calls chain: new PicBean(url).setChecked(true) gives a
 * selected, unfetched entry.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean;

public class PicBean {
    private String url;
    private boolean isCache;//是否已经获取过图片 true：获取过 false：没有
    private boolean isChecked;//是否选中  true:是 false:否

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

    public PicBean setUrl(String url) {
        this.url = url;
        return this;
    }

    public PicBean setCache(boolean cache) {
        isCache = cache;
        return this;
    }

    public PicBean setChecked(boolean checked) {
        isChecked = checked;
        return this;
    }

    /**
     * For a selected, unfetched entry the output reads PicBean{url='a.png', isCache=false,
     * isChecked=true}.
     */
    @Override
    public String toString() {
        return "PicBean{" +
                "url='" + url + '\'' +
                ", isCache=" + isCache +
                ", isChecked=" + isChecked +
                '}';
    }

}
