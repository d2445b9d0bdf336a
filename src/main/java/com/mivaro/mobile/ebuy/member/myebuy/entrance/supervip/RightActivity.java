/*
 * Describes one entry of the right list on the opened floor: a remote icon URL or a fallback
 * drawable, a text line, a subscript text, a target URL, a tracking id and tracking parameters.
 * OpenedFloorActivities fills these and RightActivityAdapter hands them to its view holder.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.supervip;

import androidx.annotation.DrawableRes;

import java.util.HashMap;

public class RightActivity {
    private String icon;
    private String lowerText;
    private String subscriptText;
    private String url;
    /**
     * getParams returns this same map; putParam overwrites an existing key.
     */
    public HashMap<String, String> params = new HashMap<>();
    private String activityId;
    /**
     * Only fillDefaultRight sets this; parsed items leave it 0 and carry an icon URL instead.
     */
    @DrawableRes
    private int iconRes;

    public String getIcon() {
        return icon;
    }

    public String getLowerText() {
        return lowerText;
    }

    public String getSubscriptText() {
        return subscriptText;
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

    public void setLowerText(String lowerText) {
        this.lowerText = lowerText;
    }

    public void setSubscriptText(String subscriptText) {
        this.subscriptText = subscriptText;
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
