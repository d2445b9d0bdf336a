/*
 * Hosts a PinnedHeaderExpandableListView inside the pull-to-refresh adapter view base and fixes
 * pulls to the vertical direction. createRefreshableView picks a list subclass by API level and
 * gives it the platform list id. Both inner list classes send setEmptyView back to the outer
 * pull-to-refresh view, while setEmptyViewInternal reaches the list's own implementation. On API 9
 * and later, the over-scroll subclass passes each over-scroll event on to OverscrollHelper
 * together with the outer view.
 */
package com.mivaro.mobile.lsy.order.custom.pulltorefresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.lsy.order.custom.PinnedHeaderExpandableListView;
import com.mivaro.mobile.lsy.order.custom.pulltorefresh.internal.EmptyViewMethodAccessor;

/**
 * 创建pullToRefresh的带有悬浮列表的可展开ListView.
 *
 */

public class PullToRefreshPinnedHeadExpandableListView extends PullToRefreshAdapterViewBase<PinnedHeaderExpandableListView> {

    public PullToRefreshPinnedHeadExpandableListView(Context context) {
        super(context);
    }

    public PullToRefreshPinnedHeadExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshPinnedHeadExpandableListView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshPinnedHeadExpandableListView(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected PinnedHeaderExpandableListView createRefreshableView(Context context, AttributeSet attrs) {
        PinnedHeaderExpandableListView listView;
        // Only API 9 (Gingerbread) and later get the over-scroll subclass, since overScrollBy is
        // overridden only there; older versions use the plain implementation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            listView = new OverScrollPinnedHeadExpandableListView(context, attrs);
        } else {
            listView = new PinnedHeadExpandableListViewImpl(context, attrs);
        }
        // The id is set after either branch, so the list carries the same id at every API level.
        listView.setId(android.R.id.list);
        return listView;
    }

    class PinnedHeadExpandableListViewImpl

            extends PinnedHeaderExpandableListView implements EmptyViewMethodAccessor {
        public PinnedHeadExpandableListViewImpl(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void setEmptyView(View emptyView) {
            // Calls made on the list go to the outer pull-to-refresh view, so the outer view
            // decides where the empty view is placed.
            PullToRefreshPinnedHeadExpandableListView.this.setEmptyView(emptyView);
        }

        @Override
        public void setEmptyViewInternal(View emptyView) {
            // This is the only path in this class to the list's own setEmptyView, because the
            // override above redirects to the outer view.
            super.setEmptyView(emptyView);
        }
    }

    @TargetApi(9)
    final class OverScrollPinnedHeadExpandableListView extends PinnedHeadExpandableListViewImpl {

        public OverScrollPinnedHeadExpandableListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX,
                                       int maxOverScrollY, boolean isTouchEvent) {
            // The list's own over-scroll runs first and its result is returned unchanged; the
            // helper gets the outer view and the raw deltas so it can react to edge pulls.
            final boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                    maxOverScrollY, isTouchEvent);
            OverscrollHelper.overScrollBy(PullToRefreshPinnedHeadExpandableListView.this, deltaX, scrollX, deltaY, scrollY, isTouchEvent);
            return returnValue;
        }
    }
}
