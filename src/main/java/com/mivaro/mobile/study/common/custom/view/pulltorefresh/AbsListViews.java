package com.mivaro.mobile.study.common.custom.view.pulltorefresh;

import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;

/**
 * Whether a list or grid shows its first item at its top, or its last item at its bottom.
 */
final class AbsListViews {

    private AbsListViews() {
    }

    static boolean atStart(AbsListView view) {
        Adapter adapter = view.getAdapter();
        if (adapter == null || adapter.isEmpty() || view.getChildCount() == 0) {
            return true;
        }
        return view.getFirstVisiblePosition() == 0 && view.getChildAt(0).getTop() >= view.getPaddingTop();
    }

    static boolean atEnd(AbsListView view) {
        Adapter adapter = view.getAdapter();
        if (adapter == null || adapter.isEmpty() || view.getChildCount() == 0) {
            return false;
        }
        View lastChild = view.getChildAt(view.getChildCount() - 1);
        return view.getLastVisiblePosition() >= adapter.getCount() - 1
                && lastChild.getBottom() <= view.getHeight() - view.getPaddingBottom();
    }
}
