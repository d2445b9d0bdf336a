package com.mivaro.mobile.lsy.order.custom.pulltorefresh;

/**
 * Over-scroll of a list without a scroll range (the range is 0): shows the loading layout as a
 * pull would.
 */
final class OverscrollHelper {

    private OverscrollHelper() {
    }

    static void overScrollBy(final com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase<?> view, final int deltaX, final int scrollX,
                             final int deltaY, final int scrollY, final boolean isTouchEvent) {
        com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.OverscrollHelper.overScrollBy(view, deltaX, scrollX, deltaY, scrollY, 0, isTouchEvent);
    }
}
