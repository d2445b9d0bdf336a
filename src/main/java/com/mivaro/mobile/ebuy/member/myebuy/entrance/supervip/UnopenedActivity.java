/*
 * Holds the unopened block: a remote icon URL or a fallback drawable, text, a button label, a
 * target URL, tracking parameters and a list of PrivilegeItem entries. SupervipPageModel fills it
 * from defaults or from a parsed response.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.supervip;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UnopenedActivity {
    private String icon;
    private String text;
    private String button;
    private String url;
    @DrawableRes
    private int iconRes;
    /**
     * Starts empty; setPrivileges stores the given list itself, so later edits by the caller show
     * up here.
     */
    private List<PrivilegeItem> privileges = new ArrayList<>();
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

    public HashMap<String, String> getParams() {
        return params;
    }

    public List<PrivilegeItem> getPrivileges() {
        return privileges;
    }

    public int getIconRes() {
        return iconRes;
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

    public void putParam(String key, String value) {
        this.params.put(key, value);
    }

    public void setPrivileges(List<PrivilegeItem> privileges) {
        this.privileges = privileges;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
