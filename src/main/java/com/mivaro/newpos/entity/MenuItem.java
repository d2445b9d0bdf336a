/*
 * Menu entry bean holding a resource id, a name, a MenuItemType and a show flag, each with a plain
 * getter and setter.
 */
package com.mivaro.newpos.entity;

public class MenuItem {
    /**
     * Starts at -1, not the int default of 0, until setResId runs; showMenu starts false and
     * menuItemType null.
     */
    private int resId = -1;
    private String menuName;
    private MenuItemType menuItemType;
    private boolean showMenu;

    public MenuItemType getMenuItemType() {
        return menuItemType;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getResId() {
        return resId;
    }

    public boolean isShowMenu() {
        return showMenu;
    }

    public void setMenuItemType(MenuItemType menuItemType) {
        this.menuItemType = menuItemType;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
    }
}
