/*
 * Holds one menu entry: its title, a numeric icon and a custom icon string, the intent to launch,
 * an id, and whether a red dot is shown. Every field has a plain getter and setter with no checks.
 */
package com.mivaro.mobile.psc.cshop.cshop.model;

import android.content.Intent;

/**
 * 菜单项
 */
public class MenuItem {
    private String title;
    /**
     * Numeric icon, 0 until set; iconStr holds a custom icon as text instead.
     */
    private int icon;
    /**
     * Stored by reference, so changes the caller makes to the intent after setting it are seen
     * here.
     */
    private Intent intent;
    private int itemId;
    /**
     * 是否显示红点
     */
    private boolean redMark;

    /**
     * 自定义图标
     */
    private String iconStr;

    public int getIcon() {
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

    public boolean isRedMark() {
        return redMark;
    }

    public void setIcon(int icon) {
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

    public void setRedMark(boolean redMark) {
        this.redMark = redMark;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
