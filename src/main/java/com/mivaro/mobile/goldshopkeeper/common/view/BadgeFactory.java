package com.mivaro.mobile.goldshopkeeper.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Red count badges shown at the top right corner of a view:
 * {@code BadgeFactory.createCircle(ctx).setBindView(tab).setBadgeText(count, 99, "99+")}.
 * Binding again to the same view replaces its previous badge.
 */
public final class BadgeFactory {

    private BadgeFactory() {
    }

    /**
     * A round badge, for one or two digits.
     */
    public static BadgeView createCircle(Context context) {
        return new BadgeView(context, true);
    }

    /**
     * A rounded-rectangle badge, for longer texts.
     */
    public static BadgeView createRoundRect(Context context) {
        return new BadgeView(context, false);
    }

    /**
     * The badge itself; a TextView placed over the bound view.
     */
    public static class BadgeView extends TextView {

        private final boolean circle;
        private final float density;

        BadgeView(Context context, boolean circle) {
            super(context);
            this.circle = circle;
            density = context.getResources().getDisplayMetrics().density;
            setTextColor(Color.WHITE);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            setGravity(Gravity.CENTER);
            setSingleLine(true);
            int size = (int) (16 * density);
            setMinWidth(size);
            setMinHeight(size);
            int padding = circle ? 0 : (int) (4 * density);
            setPadding(padding, 0, padding, 0);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFFF4F4F);
            if (circle) {
                background.setShape(GradientDrawable.OVAL);
            } else {
                background.setCornerRadius(size / 2f);
            }
            setBackground(background);
        }

        /**
         * Puts the badge over target: target is wrapped in a frame (once) that also holds the
         * badge.
         */
        public BadgeView setBindView(View target) {
            ViewParent parent = target.getParent();
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                    circle ? (int) (16 * density) : ViewGroup.LayoutParams.WRAP_CONTENT,
                    (int) (16 * density), Gravity.TOP | Gravity.END);
            if (parent instanceof BadgeContainer) {
                BadgeContainer container = (BadgeContainer) parent;
                for (int i = container.getChildCount() - 1; i >= 0; i--) {
                    if (container.getChildAt(i) instanceof BadgeView) {
                        container.removeViewAt(i);
                    }
                }
                container.addView(this, badgeParams);
            } else if (parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                int index = group.indexOfChild(target);
                ViewGroup.LayoutParams targetParams = target.getLayoutParams();
                group.removeView(target);
                BadgeContainer container = new BadgeContainer(getContext());
                container.addView(target, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                container.addView(this, badgeParams);
                group.addView(container, index, targetParams);
            }
            return this;
        }

        /**
         * Shows count, or overflow when count is above max; hides the badge for 0 or less.
         */
        public BadgeView setBadgeText(int count, int max, String overflow) {
            if (count <= 0) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
                setText(count > max ? overflow : String.valueOf(count));
            }
            return this;
        }
    }

    /**
     * The frame holding a bound view and its badge; the badge may overhang the view's corner.
     */
    static class BadgeContainer extends FrameLayout {

        BadgeContainer(Context context) {
            super(context);
            setClipChildren(false);
            setClipToPadding(false);
        }
    }
}
