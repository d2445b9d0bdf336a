package com.mivaro.mobile.components.view.header;

/**
 * Describes one entry of a screen's satellite menu: its id and its text (a string resource or a
 * text), its icon (a drawable resource, an icon-font glyph or an icon url) and what a tap does.
 * The fields are read directly by the screens that build the menus.
 */
public class SatelliteMenuActor {

    public int menuId;
    public int menuTextResId;
    public int menuIconResId;
    public int menuGiftIconResId;
    public String menuText;
    public String menuIconUrl;
    public String iconFont;
    public MenuClickListener menuClickListener;

    /** Told when the entry is tapped. */
    public interface MenuClickListener {
        void onMenuClick(MenuItem item);
    }

    /** Text resource and icon-font glyph. */
    public SatelliteMenuActor(int menuId, int menuTextResId, String iconFont, MenuClickListener listener) {
        this.menuId = menuId;
        this.menuTextResId = menuTextResId;
        this.iconFont = iconFont;
        this.menuClickListener = listener;
    }

    /** Text resource and drawable resource. */
    public SatelliteMenuActor(int menuId, int menuTextResId, int menuIconResId, MenuClickListener listener) {
        this.menuId = menuId;
        this.menuTextResId = menuTextResId;
        this.menuIconResId = menuIconResId;
        this.menuClickListener = listener;
    }

    /** Text resource, drawable resource and a gift badge resource. */
    public SatelliteMenuActor(int menuId, int menuTextResId, int menuIconResId, int menuGiftIconResId, MenuClickListener listener) {
        this(menuId, menuTextResId, menuIconResId, listener);
        this.menuGiftIconResId = menuGiftIconResId;
    }

    /** Text and icon url. */
    public SatelliteMenuActor(int menuId, String menuText, String menuIconUrl, MenuClickListener listener) {
        this.menuId = menuId;
        this.menuText = menuText;
        this.menuIconUrl = menuIconUrl;
        this.menuClickListener = listener;
    }
}
