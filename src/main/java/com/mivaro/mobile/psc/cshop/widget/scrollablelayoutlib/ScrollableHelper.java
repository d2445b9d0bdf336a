package com.mivaro.mobile.psc.cshop.widget.scrollablelayoutlib;

import android.view.View;

/**
 * Tells the ScrollableLayout whether the scrolling view of the current tab is at its top.
 */
public class ScrollableHelper {

    /** A tab page whose scrolling view (list, web view, ...) decides when the header may come back. */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer mCurrentScrollableContainer;

    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        this.mCurrentScrollableContainer = scrollableContainer;
    }

    /** True when there is no scrolling view or it cannot scroll further up. */
    public boolean isTop() {
        View view = mCurrentScrollableContainer == null ? null : mCurrentScrollableContainer.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
