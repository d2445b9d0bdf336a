package com.mivaro.mobile.components.view.header;

import android.graphics.drawable.Drawable;

/**
 * An item of the satellite menus (PopupMenu, TopPopupMenu): id, title and icon (a drawable, an
 * icon url or an icon-font glyph), and the unread mark of the message item (numText: null no mark,
 * "" a dot, else the number).
 */
public class MenuItem {

    private final int itemId;
    private CharSequence title;
    private Drawable icon;
    private int iconResId;
    private int giftIconResId;
    private String iconUrl;
    private String iconFont;
    private String numText;

    public MenuItem(int itemId, CharSequence title) {
        this.itemId = itemId;
        this.title = title;
    }

    public int getItemId() {
        return itemId;
    }

    public CharSequence getTitle() {
        return title;
    }

    public MenuItem setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public Drawable getIcon() {
        return icon;
    }

    public MenuItem setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public int getIconResId() {
        return iconResId;
    }

    public MenuItem setIconResId(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    /** Small gift badge drawn over the icon (0: none). */
    public int getGiftIconResId() {
        return giftIconResId;
    }

    public MenuItem setGiftIconResId(int giftIconResId) {
        this.giftIconResId = giftIconResId;
        return this;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public MenuItem setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public String getIconFont() {
        return iconFont;
    }

    public MenuItem setIconFont(String iconFont) {
        this.iconFont = iconFont;
        return this;
    }

    public String getNumText() {
        return numText;
    }

    public MenuItem setNumText(String numText) {
        this.numText = numText;
        return this;
    }
}
