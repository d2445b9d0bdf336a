package com.mivaro.mobile.study.valvoza.bean;

/**
 * What a shop page asks to share: its link and title.
 */
public class ValvozaShareInfo {
    private String share_link;
    private String share_title;

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }
}
