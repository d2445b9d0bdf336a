/*
 * A mutable holder for one menu entry: an intent to launch, an icon as a Drawable or as a string,
 * a title, a numeric id and a flag for showing a circle marker. It has no logic beyond getters and
 * setters.
 */
package com.mivaro.mobile.lsy.base.webview.model;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class MenuItem {
    private Intent intent;
    private Drawable icon;
    private String title;
    private int itemId;
    private String iconStr;

    public Drawable getIcon() {
        return icon;
    }

    public String getIconStr() {
        return iconStr;
    }

    public Intent getIntent() {
        return intent;
    }

    public int getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Defaults to false, so the circle marker is off unless setShowCircle(true) is called.
     */
    private boolean isShowCircle = false;

    public boolean isShowCircle() {
        return isShowCircle;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setIconStr(String iconStr) {
        this.iconStr = iconStr;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setShowCircle(boolean showCircle) {
        isShowCircle = showCircle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
