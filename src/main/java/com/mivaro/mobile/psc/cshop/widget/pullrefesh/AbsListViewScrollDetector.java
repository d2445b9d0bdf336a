/*
 * Turns list scroll callbacks into up and down events for subclasses. When the first visible item
 * stays the same, the direction comes from how far that item's top moved, and only moves larger
 * than the threshold count. When the first visible item changes, the change of index decides the
 * direction at once. The last index and child top are kept between calls; without setListView the
 * top always reads 0, so only index changes are reported.
 */
package com.mivaro.mobile.psc.cshop.widget.pullrefesh;

import android.widget.AbsListView;

import androidx.annotation.NonNull;

public abstract class AbsListViewScrollDetector implements AbsListView.OnScrollListener {

    private AbsListView listView;
    /**
     * Defaults to 0, so any nonzero movement of the first child counts until setScrollThreshold is
     * called.
     */
    private int scrollThreshold;
    private int lastFirstVisibleItem;
    private int lastChildTop;

    public abstract void onScrollDown();

    /*
     * (non-Javadoc)
     *
     * @see android.widget.AbsListView.OnScrollListener#onScrollStateChanged(android.widget.AbsListView, int)
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public abstract void onScrollUp();

    private int getFirstChildTop() {
        if (listView != null && listView.getChildAt(0) != null) {
            return listView.getChildAt(0).getTop();
        } else {
            return 0;
        }
    }

    private boolean isSameFirstVisibleItem(int firstVisibleItem) {
        return firstVisibleItem == lastFirstVisibleItem;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.AbsListView.OnScrollListener#onScroll(android.widget.AbsListView, int, int, int)
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // An empty list is ignored and the saved state is left unchanged.
        if (totalItemCount == 0) {
            return;
        }
        if (isSameFirstVisibleItem(firstVisibleItem)) {
            int newChildTop = getFirstChildTop();
            // Example: lastChildTop -40, newChildTop -75, threshold 20; the difference is 35,
            // which is above 20, and -40 > -75, so onScrollUp fires.
            boolean isSignificantDelta = Math.abs(lastChildTop - newChildTop) > scrollThreshold;// 滚动距离超过阈值
            if (isSignificantDelta) {
                if (lastChildTop > newChildTop) {// 向上滚动
                    onScrollUp();
                } else {
                    onScrollDown();
                }
            }
            // Updated even when the move was below the threshold, so each callback is compared
            // only with the previous one and small steps do not add up.
            lastChildTop = newChildTop;
        } else {
            // A larger first-visible index means the content has moved up, whatever the distance.
            if (firstVisibleItem > lastFirstVisibleItem) {// 向上滚动
                onScrollUp();
            } else {
                onScrollDown();
            }
            lastChildTop = getFirstChildTop();
            lastFirstVisibleItem = firstVisibleItem;
        }
    }

    public void setListView(@NonNull AbsListView view) {
        listView = view;
    }

    public void setScrollThreshold(int threshold) {
        scrollThreshold = threshold;
    }
}
