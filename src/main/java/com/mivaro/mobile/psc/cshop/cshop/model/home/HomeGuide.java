/*
 * Holds seven text settings for a home page guide: a flag, a custom picture, a custom URL with its
 * type, an activity code and type, and ver. HomeBody keeps one in guide, null until set. No
 * toString is overridden, so printing a HomeBody shows this object only as its class name and hash
 * code.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.home;

import java.io.Serializable;

public class HomeGuide implements Serializable {

    /**
     * Kept as text, not a boolean, and never interpreted inside this class.
     */
    private String flag;

    private String customPic;

    private String customUrl;

    private String customUrlType;

    private String activityCode;

    /**
     * ver is a plain String; nothing here compares or parses it, so any ordering between values is
     * up to the reader.
     */
    private String ver;

    private String activityType;

    public String getActivityCode() {
        return activityCode;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getCustomPic() {
        return customPic;
    }

    public String getCustomUrl() {
        return customUrl;
    }

    public String getCustomUrlType() {
        return customUrlType;
    }

    public String getFlag() {
        return flag;
    }

    public String getVer() {
        return ver;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setCustomPic(String customPic) {
        this.customPic = customPic;
    }

    public void setCustomUrl(String customUrl) {
        this.customUrl = customUrl;
    }

    public void setCustomUrlType(String customUrlType) {
        this.customUrlType = customUrlType;
    }

    /**
     * Like every setter here it stores the value as given, null included.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

}
