package com.mivaro.mobile.components.view.header;

import android.content.Context;

/**
 * The satellite ("more") menu of the header: a popup grid of menu items dropped from the header
 * button (show(anchor)). Items are added with add / addFontIcon and cleared with
 * removeAllMenuItems; the message item shows its unread mark (updateMessageItem). A tap closes the
 * menu and tells the OnItemSelectedListener.
 */
public class PopupMenu extends SatellitePopup {

    private final boolean newStyle;
    private final boolean transparentBackground;
    private OnItemSelectedListener listener;

    /** Told the item that was tapped. */
    public interface OnItemSelectedListener {
        void onItemSelected(MenuItem item);
    }

    /** New style (full-width panel at the top). */
    public PopupMenu(Context context) {
        this(context, true, false);
    }

    /** newStyle false: a small grid dropped from the anchor. */
    public PopupMenu(Context context, boolean newStyle) {
        this(context, newStyle, false);
    }

    /** transparentBackground: the panel lets the page show through. */
    public PopupMenu(Context context, boolean newStyle, boolean transparentBackground) {
        super(context);
        this.newStyle = newStyle;
        this.transparentBackground = transparentBackground;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Text resource, drawable resource and gift badge resource (0: none). */
    public MenuItem add(int itemId, int titleRes, int iconRes, int giftIconRes) {
        return add(itemId, titleRes, iconRes).setGiftIconResId(giftIconRes);
    }

    /** Text with an icon-font glyph (the icon url is used when the glyph can't be drawn). */
    public MenuItem addFontIcon(int itemId, String title, String iconUrl, String iconFont) {
        MenuItem item = new MenuItem(itemId, title).setIconFont(iconFont);
        if (iconUrl != null && !iconUrl.isEmpty()) {
            item.setIconUrl(iconUrl);
        }
        items.add(item);
        return item;
    }

    @Override
    protected int columns() {
        return newStyle ? 5 : 4;
    }

    @Override
    protected boolean fullWidth() {
        return newStyle;
    }

    @Override
    protected boolean transparent() {
        return transparentBackground;
    }

    @Override
    protected void onItemClicked(MenuItem item) {
        if (listener != null) {
            listener.onItemSelected(item);
        }
    }
}
