package com.mivaro.mobile.goldshopkeeper.common.custom.view.smarttablayout;

import android.view.View;
import android.view.ViewGroup;

/**
 * Tab geometry for the indicator: the start/end edges of a tab (optionally including its
 * margins), honouring right-to-left layouts.
 */
final class TabViewHelper {

    private TabViewHelper() {
    }

    static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    static int getStart(View view, boolean withMargin) {
        if (view == null) {
            return 0;
        }
        int start = isLayoutRtl(view) ? view.getRight() : view.getLeft();
        if (!withMargin) {
            return start;
        }
        return isLayoutRtl(view) ? start + getMarginStart(view) : start - getMarginStart(view);
    }

    static int getEnd(View view, boolean withMargin) {
        if (view == null) {
            return 0;
        }
        int end = getChildEnd(view);
        if (!withMargin) {
            return end;
        }
        return isLayoutRtl(view) ? end - getMarginEnd(view) : end + getMarginEnd(view);
    }

    /**
     * The end edge of the view inside its parent: right in LTR, left in RTL.
     */
    static int getChildEnd(View view) {
        if (view == null) {
            return 0;
        }
        return isLayoutRtl(view) ? view.getLeft() : view.getRight();
    }

    static int getMarginStart(View view) {
        ViewGroup.LayoutParams params = view == null ? null : view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) params).getMarginStart() : 0;
    }

    static int getMarginEnd(View view) {
        ViewGroup.LayoutParams params = view == null ? null : view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) params).getMarginEnd() : 0;
    }
}
