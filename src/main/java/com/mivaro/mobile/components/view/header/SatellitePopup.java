package com.mivaro.mobile.components.view.header;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Common part of the satellite menus: a popup window holding a grid of menu items (icon, title,
 * unread mark). A tap closes the popup and tells the item selection callback.
 */
abstract class SatellitePopup {

    protected final Context context;
    protected final List<MenuItem> items = new ArrayList<>();
    protected final List<MenuItem> topItems = new ArrayList<>();
    protected boolean blackTheme;
    private PopupWindow window;

    SatellitePopup(Context context) {
        this.context = context;
    }

    /** Called with the tapped item. */
    protected abstract void onItemClicked(MenuItem item);

    /** Items per row of the grid. */
    protected int columns() {
        return 5;
    }

    /** Whether the popup fills the screen width at the top (else it drops from the anchor). */
    protected boolean fullWidth() {
        return false;
    }

    /** Whether the window background is see-through. */
    protected boolean transparent() {
        return false;
    }

    public void removeAllMenuItems() {
        items.clear();
        topItems.clear();
    }

    public void setBlackTheme(boolean blackTheme) {
        this.blackTheme = blackTheme;
    }

    public MenuItem add(int itemId, int titleRes, int iconRes) {
        MenuItem item = new MenuItem(itemId, titleRes == 0 ? "" : context.getString(titleRes)).setIconResId(iconRes);
        items.add(item);
        return item;
    }

    public MenuItem add(int itemId, String title, String iconUrl) {
        MenuItem item = new MenuItem(itemId, title).setIconUrl(iconUrl);
        items.add(item);
        return item;
    }

    /**
     * Sets the unread mark of item itemId: null no mark, "" a dot, else the number shown.
     */
    public void updateMessageItem(int itemId, String numText) {
        for (MenuItem item : items) {
            if (item.getItemId() == itemId) {
                item.setNumText(numText);
            }
        }
        for (MenuItem item : topItems) {
            if (item.getItemId() == itemId) {
                item.setNumText(numText);
            }
        }
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    public void dismiss() {
        if (window != null && window.isShowing()) {
            try {
                window.dismiss();
            } catch (RuntimeException ignored) {
                // window already gone with its activity
            }
        }
    }

    /** Shows the menu below anchor (the top of the screen when anchor is null or not attached). */
    public void show(View anchor) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dismiss();
        View content = buildContent();
        window = new PopupWindow(content, fullWidth() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            if (anchor != null && anchor.getWindowToken() != null && !fullWidth()) {
                window.showAsDropDown(anchor, 0, 0, Gravity.END);
            } else {
                View root = anchor != null && anchor.getWindowToken() != null ? anchor.getRootView()
                        : (context instanceof Activity ? ((Activity) context).getWindow().getDecorView() : null);
                if (root != null) {
                    window.showAtLocation(root, Gravity.TOP | Gravity.END, 0, 0);
                }
            }
        } catch (RuntimeException ignored) {
            // no window to show on
        }
    }

    private View buildContent() {
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        int base = blackTheme ? 0xFF222222 : Color.WHITE;
        bg.setColor(transparent() ? (base & 0x00FFFFFF) | 0xE6000000 : base);
        bg.setCornerRadius(8 * d);
        panel.setBackground(bg);
        int pad = (int) (8 * d);
        panel.setPadding(pad, pad, pad, pad);
        if (!topItems.isEmpty()) {
            panel.addView(grid(topItems, Math.max(1, topItems.size())));
        }
        panel.addView(grid(items, columns()));
        return panel;
    }

    private GridLayout grid(List<MenuItem> list, int columns) {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(columns);
        for (MenuItem item : list) {
            grid.addView(itemView(item));
        }
        return grid;
    }

    private View itemView(final MenuItem item) {
        float d = context.getResources().getDisplayMetrics().density;
        int textColor = blackTheme ? Color.WHITE : Color.parseColor("#222222");
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (6 * d);
        cell.setPadding(pad, pad, pad, pad);
        FrameLayout iconBox = new FrameLayout(context);
        int size = (int) (28 * d);
        if (!TextUtils.isEmpty(item.getIconFont()) && item.getIconResId() == 0 && TextUtils.isEmpty(item.getIconUrl())) {
            TextView glyph = new TextView(context);
            glyph.setText(item.getIconFont());
            glyph.setTextColor(textColor);
            glyph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            glyph.setGravity(Gravity.CENTER);
            iconBox.addView(glyph, new FrameLayout.LayoutParams(size, size));
        } else {
            ImageView icon = new ImageView(context);
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (item.getIcon() != null) {
                icon.setImageDrawable(item.getIcon());
            } else if (item.getIconResId() != 0) {
                icon.setImageResource(item.getIconResId());
            } else if (!TextUtils.isEmpty(item.getIconUrl())) {
                try {
                    Glide.with(context).load(item.getIconUrl()).into(icon);
                } catch (RuntimeException ignored) {
                    // activity gone
                }
            }
            iconBox.addView(icon, new FrameLayout.LayoutParams(size, size));
        }
        if (item.getGiftIconResId() != 0) {
            ImageView gift = new ImageView(context);
            gift.setImageResource(item.getGiftIconResId());
            iconBox.addView(gift, new FrameLayout.LayoutParams(size / 2, size / 2, Gravity.TOP | Gravity.END));
        }
        if (item.getNumText() != null) {
            TextView badge = new TextView(context);
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            badge.setGravity(Gravity.CENTER);
            badge.setText(item.getNumText());
            GradientDrawable dot = new GradientDrawable();
            dot.setColor(Color.parseColor("#FF3333"));
            dot.setCornerRadius(8 * d);
            badge.setBackground(dot);
            int badgeSize = item.getNumText().isEmpty() ? (int) (8 * d) : (int) (16 * d);
            iconBox.addView(badge, new FrameLayout.LayoutParams(item.getNumText().isEmpty() ? badgeSize : ViewGroup.LayoutParams.WRAP_CONTENT,
                    badgeSize, Gravity.TOP | Gravity.END));
        }
        cell.addView(iconBox, new LinearLayout.LayoutParams(size + (int) (8 * d), size));
        TextView title = new TextView(context);
        title.setText(item.getTitle());
        title.setTextColor(textColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        cell.addView(title, new LinearLayout.LayoutParams((int) (60 * d), ViewGroup.LayoutParams.WRAP_CONTENT));
        cell.setOnClickListener(v -> {
            dismiss();
            onItemClicked(item);
        });
        return cell;
    }
}
