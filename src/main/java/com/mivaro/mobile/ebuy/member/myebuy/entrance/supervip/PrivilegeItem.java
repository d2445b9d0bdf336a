/*
 * Describes one privilege entry of the unopened block: a remote icon URL or a fallback drawable,
 * text, a button label, a target URL and tracking parameters. SupervipPageModel builds these from
 * defaults or parsed JSON and keeps them in UnopenedActivity's list.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.supervip;

import androidx.annotation.DrawableRes;

import java.util.HashMap;

public class PrivilegeItem {
    private String icon;
    /**
     * Only the default items set this; parsed items leave it 0.
     */
    @DrawableRes
    private int iconRes;
    private String text;
    private String button;
    private String url;
    /**
     * getParams returns this same map; putParam overwrites an existing key.
     */
    public HashMap<String, String> params = new HashMap<>();

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public String getButton() {
        return button;
    }

    public String getUrl() {
        return url;
    }

    public int getIconRes() {
        return iconRes;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void putParam(String key, String value) {
        this.params.put(key, value);
    }
}
