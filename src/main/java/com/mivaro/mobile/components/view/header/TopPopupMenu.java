package com.mivaro.mobile.components.view.header;

import android.content.Context;

/**
 * The top satellite menu: a full-width panel at the top of the screen with a first row of "top"
 * items (addTop, e.g. share and refresh) over the grid of the other items (add). A tap closes it
 * and tells the OnItemSelectedListener.
 */
public class TopPopupMenu extends SatellitePopup {

    private OnItemSelectedListener listener;

    /** Told the item that was tapped. */
    public interface OnItemSelectedListener {
        void onItemSelected(MenuItem item);
    }

    public TopPopupMenu(Context context) {
        super(context);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public MenuItem addTop(int itemId, int titleRes, int iconRes) {
        MenuItem item = new MenuItem(itemId, titleRes == 0 ? "" : context.getString(titleRes)).setIconResId(iconRes);
        topItems.add(item);
        return item;
    }

    public MenuItem addTop(int itemId, String title, String iconUrl) {
        MenuItem item = new MenuItem(itemId, title).setIconUrl(iconUrl);
        topItems.add(item);
        return item;
    }

    @Override
    protected boolean fullWidth() {
        return true;
    }

    @Override
    protected void onItemClicked(MenuItem item) {
        if (listener != null) {
            listener.onItemSelected(item);
        }
    }
}
