/*
 * Holds the eight settings for the floating icon on the home page, all kept as text: an on/off
 * flag, an activity type, an icon image, two destinations each paired with a type string, and a
 * member type. HomeBody stores one of these in floatIcon, which stays null until set. The class
 * only stores and returns values, and its toString prints all eight. No serialVersionUID is
 * declared, so Java derives one from the class shape.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.home;

import java.io.Serializable;

/**
 * 首页悬浮按钮参数
 */
public class HomeFloat implements Serializable {

    /**
     * A String rather than a boolean, so its allowed values are decided by whoever reads it; this
     * class never checks or converts it.
     */
    private String flag;

    private String activityType;

    private String iconPic;

    /**
     * iconCustomUrl and iconCustomUrlType form one pair, and drawUrl and drawUrlType form another.
     * This follows the URL-plus-type pattern used by HomeExtendMenu, HomeLoft and HomeNavigation.
     * No check keeps either pair consistent.
     */
    private String iconCustomUrl;

    private String iconCustomUrlType;

    private String drawUrl;

    private String drawUrlType;

    /**
     * Stored as free text with no validation; null until setMemType is called.
     */
    private String memType;

    public String getActivityType() {
        return activityType;
    }

    public String getDrawUrl() {
        return drawUrl;
    }

    public String getDrawUrlType() {
        return drawUrlType;
    }

    public String getFlag() {
        return flag;
    }

    public String getIconCustomUrl() {
        return iconCustomUrl;
    }

    public String getIconCustomUrlType() {
        return iconCustomUrlType;
    }

    public String getIconPic() {
        return iconPic;
    }

    public String getMemType() {
        return memType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setDrawUrl(String drawUrl) {
        this.drawUrl = drawUrl;
    }

    public void setDrawUrlType(String drawUrlType) {
        this.drawUrlType = drawUrlType;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setIconCustomUrl(String iconCustomUrl) {
        this.iconCustomUrl = iconCustomUrl;
    }

    public void setIconCustomUrlType(String iconCustomUrlType) {
        this.iconCustomUrlType = iconCustomUrlType;
    }

    public void setIconPic(String iconPic) {
        this.iconPic = iconPic;
    }

    public void setMemType(String memType) {
        this.memType = memType;
    }

    @Override
    public String toString() {
        // Covers all eight fields in declaration order, each quoted, so unset values print as
        // 'null'.
        return "HomeFloat{" +
                "flag='" + flag + '\'' +
                ", activityType='" + activityType + '\'' +
                ", iconPic='" + iconPic + '\'' +
                ", iconCustomUrl='" + iconCustomUrl + '\'' +
                ", iconCustomUrlType='" + iconCustomUrlType + '\'' +
                ", drawUrl='" + drawUrl + '\'' +
                ", drawUrlType='" + drawUrlType + '\'' +
                ", memType='" + memType + '\'' +
                '}';
    }
}
