package com.mivaro.mobile.user.base.widget.pulltorefresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.OverscrollHelper;
import com.mivaro.mobile.lsy.order.custom.PinnedHeaderExpandableListView;
import com.mivaro.mobile.lsy.order.custom.pulltorefresh.PullToRefreshAdapterViewBase;
import com.mivaro.mobile.lsy.order.custom.pulltorefresh.internal.EmptyViewMethodAccessor;

public class PullToRefreshPinnedHeadExpandableListView
        extends PullToRefreshAdapterViewBase<PinnedHeaderExpandableListView> {

    /**
     * Overscroll hooks are only used from API 9, so createRefreshableView builds this class only
     * on Gingerbread and newer.
     */
    @TargetApi(9)
    final class OverscrollPinnedHeadExpandableListView extends DecodeHandler {

        public OverscrollPinnedHeadExpandableListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,
                                       int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
                                       boolean isTouchEvent) {

            final boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY,
                    scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);

            // Does all of the hard work...
            OverscrollHelper.overScrollBy(PullToRefreshPinnedHeadExpandableListView.this, deltaX, scrollX, deltaY, scrollY,
                    0, isTouchEvent);

            return returnValue;
        }
    }

    /**
     * Base list used below API 9. It sends empty-view requests back to the outer view.
     */
    class DecodeHandler extends PinnedHeaderExpandableListView implements EmptyViewMethodAccessor {

        public DecodeHandler(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void setEmptyView(View emptyView) {
            PullToRefreshPinnedHeadExpandableListView.this.setEmptyView(emptyView);
        }

        @Override
        public void setEmptyViewInternal(View emptyView) {
            // Goes to the list's own handling, so the outer view can set the list's empty view
            // without being routed back to itself.
            super.setEmptyView(emptyView);
        }
    }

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
        PinnedHeaderExpandableListView lv;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            lv = new OverscrollPinnedHeadExpandableListView(context, attrs);
        } else {
            lv = new DecodeHandler(context, attrs);
        }
        // Gives the list the platform's standard list id, so lookups by android.R.id.list find it.
        lv.setId(android.R.id.list);
        return lv;
    }


}
