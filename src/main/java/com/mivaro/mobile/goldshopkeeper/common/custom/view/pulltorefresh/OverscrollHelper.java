package com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh;

/**
 * Lets an over-scroll of the refreshable view (a fling past its end) show the loading layout for a
 * moment, as a pull would.
 */
public final class OverscrollHelper {

    static final float DEFAULT_OVERSCROLL_SCALE = 1f;

    private OverscrollHelper() {
    }

    /**
     * Arguments as in View.overScrollBy; the direction of the layout picks the vertical or
     * horizontal pair.
     */
    public static void overScrollBy(final PullToRefreshBase<?> view, final int deltaX, final int scrollX,
                                    final int deltaY, final int scrollY, final int scrollRange,
                                    final boolean isTouchEvent) {
        final int deltaValue, scrollValue;
        if (view.getPullToRefreshScrollDirection() == PullToRefreshBase.Orientation.HORIZONTAL) {
            deltaValue = deltaX;
            scrollValue = scrollX;
        } else {
            deltaValue = deltaY;
            scrollValue = scrollY;
        }
        if (!view.isPullToRefreshOverScrollEnabled() || view.isRefreshing()) {
            return;
        }
        final PullToRefreshBase.Mode mode = view.getMode();
        // Only flings count; a finger on the screen pulls through the touch handling instead.
        if (mode.permitsPullToRefresh() && !isTouchEvent && deltaValue != 0) {
            final int newScrollValue = deltaValue + scrollValue;
            if (newScrollValue < 0) {
                if (mode.showHeaderLoadingLayout()) {
                    if (view.getState() == PullToRefreshBase.State.RESET) {
                        view.setState(PullToRefreshBase.State.OVERSCROLLING);
                    }
                    view.setHeaderScroll((int) (DEFAULT_OVERSCROLL_SCALE * newScrollValue));
                }
            } else if (newScrollValue > scrollRange) {
                if (mode.showFooterLoadingLayout()) {
                    if (view.getState() == PullToRefreshBase.State.RESET) {
                        view.setState(PullToRefreshBase.State.OVERSCROLLING);
                    }
                    view.setHeaderScroll((int) (DEFAULT_OVERSCROLL_SCALE * (newScrollValue - scrollRange)));
                }
            } else if (Math.abs(newScrollValue) <= 1 || Math.abs(newScrollValue - scrollRange) <= 1) {
                // Back inside the content: the layout returns to rest.
                view.setState(PullToRefreshBase.State.RESET);
            }
        } else if (isTouchEvent && PullToRefreshBase.State.OVERSCROLLING == view.getState()) {
            view.setState(PullToRefreshBase.State.RESET);
        }
    }
}
