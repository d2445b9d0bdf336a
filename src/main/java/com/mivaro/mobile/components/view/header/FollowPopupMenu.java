package com.mivaro.mobile.components.view.header;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Bubble under the header's follow button telling e.g. "followed, find it in my follows". It is
 * closed by a tap on it, outside it, or dismiss().
 */
public class FollowPopupMenu {

    private final Context context;
    private PopupWindow window;

    public FollowPopupMenu(Context context) {
        this.context = context;
    }

    /** Shows text in a bubble below anchor (nothing when anchor is not on screen). */
    public void show(View anchor, String text) {
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        dismiss();
        float d = context.getResources().getDisplayMetrics().density;
        TextView bubble = new TextView(context);
        bubble.setText(text);
        bubble.setTextColor(Color.WHITE);
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int pad = (int) (8 * d);
        bubble.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(4 * d);
        bubble.setBackground(bg);
        bubble.setOnClickListener(v -> dismiss());
        window = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            window.showAsDropDown(anchor, 0, (int) (4 * d));
        } catch (RuntimeException ignored) {
            // window of the anchor is gone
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
                // already gone
            }
        }
    }
}
