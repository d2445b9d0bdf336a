/*
 * Serializable holder for share data: JSShareAPI parses a JSON string into it with fastjson and
 * puts it in a Bundle under the key shareData for the share activity. Every field is a String with
 * a plain getter and setter, and nothing is checked or given a default, so any key missing from
 * the JSON stays null.
 */
package com.mivaro.mobile.lsy.base.bean;

import java.io.Serializable;

/**
 * Serializable is needed because the instance travels through Bundle.putSerializable, so every
 * field added here must also be serializable; String is.
 */
public class ShareDataResult implements Serializable {
    private String path;
    private String userName;
    private String iconUrl;
    private String descr;
    private String shareRemark;
    private String title;
    private String webpageUrl;
    private String copyContent;
    private String posterImgUrl;


    public String getCopyContent() {
        return copyContent;
    }

    public String getDescr() {
        return descr;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getPath() {
        return path;
    }

    public String getPosterImgUrl() {
        return posterImgUrl;
    }

    public String getShareRemark() {
        return shareRemark;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setCopyContent(String copyContent) {
        this.copyContent = copyContent;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPosterImgUrl(String posterImgUrl) {
        this.posterImgUrl = posterImgUrl;
    }

    public void setShareRemark(String shareRemark) {
        this.shareRemark = shareRemark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }
}
