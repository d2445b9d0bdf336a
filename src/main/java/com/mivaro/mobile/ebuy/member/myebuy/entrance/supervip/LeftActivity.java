/*
 * Describes one entry of the left list on the opened floor: a remote icon URL or a fallback
 * drawable, two text lines, a target URL, a tracking id and tracking parameters.
 * OpenedFloorActivities creates these and PrivilegeLeftViewHolder binds them.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.supervip;

import androidx.annotation.DrawableRes;

import java.util.HashMap;

class LeftActivity {
    /**
     * Null until set; when it is empty, the view holder shows iconRes instead.
     */
    private String icon;
    private String upperText;
    private String lowerText;
    private String url;
    /**
     * Passed as the id to the click and exposure records; it stays null for list positions past
     * the eighth.
     */
    private String activityId;
    public HashMap<String, String> params = new HashMap<>();
    @DrawableRes
    private int iconRes;

    public String getIcon() {
        return icon;
    }

    public String getUpperText() {
        return upperText;
    }

    public String getLowerText() {
        return lowerText;
    }

    public String getUrl() {
        return url;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getActivityId() {
        return activityId;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setUpperText(String upperText) {
        this.upperText = upperText;
    }

    public void setLowerText(String lowerText) {
        this.lowerText = lowerText;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void putParam(String key, String value) {
        this.params.put(key, value);
    }
}
