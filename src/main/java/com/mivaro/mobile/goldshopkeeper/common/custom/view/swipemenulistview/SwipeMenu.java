/*
 * Holds the ordered menu items for one swipe menu, together with the view type it was built for.
 * Items are added or removed in place.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧滑列表-自定义菜单
 *
 */
public class SwipeMenu {

    private Context context;
    private List<SwipeMenuItem> menuItems;
    /**
     * Defaults to 0 until setViewType is called.
     */
    private int viewType;

    public SwipeMenu(Context context) {
        this.context = context;
        menuItems = new ArrayList<SwipeMenuItem>();
    }

    public Context getContext() {
        return context;
    }

    public void addMenuItem(SwipeMenuItem item) {
        menuItems.add(item);
    }

    public void removeMenuItem(SwipeMenuItem item) {
        menuItems.remove(item);
    }

    /**
     * Returns the internal list itself, so changes a caller makes to it alter this menu.
     */
    public List<SwipeMenuItem> getMenuItems() {
        return menuItems;
    }

    public SwipeMenuItem getMenuItem(int index) {
        return menuItems.get(index);
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
