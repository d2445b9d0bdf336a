/*
 * Settings for one swipe menu button: id, title, icon, background, title colour and size, width
 * and height. The overloads that take a resource id look up drawables, strings and colours through
 * the stored Context at call time, so the item needs a non-null Context before any of them is
 * used.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {
    private Context context;
    private int id;
    private String title;
    private Drawable icon;
    private Drawable background;
    private int titleColor;
    private int titleSize;
    private int width;
    /**
     * Height starts at -1, while the other numeric fields start at 0.
     */
    private int height = -1;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public Drawable getBackground() {
        return background;
    }

    public int getHeight() {
        return height;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public int getWidth() {
        return width;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    /**
     * The drawable is resolved immediately from the resource id.
     */
    public void setBackground(int resId) {
        this.background = context.getResources().getDrawable(resId);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setIcon(int resId) {
        this.icon = context.getResources().getDrawable(resId);
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle(int resId) {
        setTitle(context.getString(resId));
    }

    /**
     * Takes a colour resource id rather than a colour value; getTitleColor returns the resolved
     * colour.
     */
    public void setTitleColor(int resId) {
        this.titleColor = context.getResources().getColor(resId);
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
