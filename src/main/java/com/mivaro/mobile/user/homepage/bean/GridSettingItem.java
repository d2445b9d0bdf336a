/*
 * Grid cell item for the MyInfoItem list, holding an icon resource, a title, count text, a text
 * colour and a span count. Its private constructor sets type code 5.
 */
package com.mivaro.mobile.user.homepage.bean;

public class GridSettingItem extends MyInfoItem {
    private int icon;
    private String title;
    private String count;
    private int textColor;
    private int spanCount = 4;

    /**
     * This is the only public constructor. this() runs first and sets type 5, then spanCount
     * replaces the default of 4. For example, new GridSettingItem(3) ends with type 5 and
     * spanCount 3.
     */
    public GridSettingItem(int spanCount) {
        this();
        this.spanCount = spanCount;
    }

    public String getCount() {
        return count;
    }

    public int getIcon() {
        return icon;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getTitle() {
        return title;
    }

    public GridSettingItem setCount(String count) {
        this.count = count;
        return this;
    }

    public GridSettingItem setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public GridSettingItem setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public GridSettingItem setTitle(String title) {
        this.title = title;
        return this;
    }

    private GridSettingItem() {
        setType(5);
    }
}
