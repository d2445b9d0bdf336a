/*
 * Plugs a vertical ScrollView into PullToRefreshBase. It creates the scrolled view, gives it a
 * resource id, and reports when it sits at the top or bottom so the base can start a pull from
 * either end. From API 9 it uses an inner ScrollView subclass that passes each overscroll to
 * OverscrollHelper along with the maximum scroll range.
 */
package com.mivaro.mobile.lsy.sales.common.view.pulltorefresh;

import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.OverscrollHelper;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.mivaro.mobile.lsy.sales.R;

/**
 * 支持下拉刷新的ScrollView
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshScrollView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshScrollView(Context context, Mode mode,
                                   AnimationStyle style) {
        super(context, mode, style);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected ScrollView createRefreshableView(Context context,
                                               AttributeSet attrs) {
        ScrollView scrollView;
        // overScrollBy, which the inner subclass overrides, exists only from API 9 on.
        if (Build.VERSION.SDK_INT >= 9) {
            scrollView = new InternalScrollViewSDK9(context, attrs);
        } else {
            scrollView = new ScrollView(context, attrs);
        }
        // 设置ID
        scrollView.setId(R.id.scrollview);
        return scrollView;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        View scrollViewChild = getRefreshableView().getChildAt(0);
        if (null != scrollViewChild) {
            // The end is reached when scrollY is at least the child height minus this container's
            // height: with a child 1500 high and a container 500 high, scrollY must reach 1000.
            return getRefreshableView().getScrollY() >= (scrollViewChild.getHeight() - getHeight());
        }
        // With no child inside the ScrollView, a pull from the end is never allowed.
        return false;
    }

    @Override
    protected boolean isReadyForPullStart() {
        // A pull from the start is allowed only at a scroll offset of exactly 0.
        return getRefreshableView().getScrollY() == 0;
    }

    @TargetApi(9)
    final class InternalScrollViewSDK9 extends ScrollView {

        public InternalScrollViewSDK9(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected boolean overScrollBy(int deltaX, int deltaY, int scrollX,
                                       int scrollY, int scrollRangeX, int scrollRangeY,
                                       int maxOverScrollX, int maxOverScrollY,
                                       boolean isTouchEvent) {

            // The normal scroll is done first, and its result is returned unchanged after the
            // helper has been told about the overscroll.
            final boolean returnValue = super.overScrollBy(deltaX, deltaY,
                    scrollX, scrollY, scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY, isTouchEvent);

            // Does all of the hard work...
            OverscrollHelper.overScrollBy(PullToRefreshScrollView.this, deltaX,
                    scrollX, deltaY, scrollY, getScrollRange(), isTouchEvent);

            return returnValue;
        }

        /**
         * 可滚动的最大距离
         */
        private int getScrollRange() {
            // The range is the child height minus the inner height of the ScrollView: a child 1200
            // high in a view 500 high with padding 20 gives 1200 - 480 = 720, and a child that
            // fits gives 0.
            int scrollRange = 0;
            if (getChildCount() > 0) {
                View child = getChildAt(0);
                scrollRange = Math.max(0, child.getHeight()
                        - (getHeight() - getPaddingBottom() - getPaddingTop()));
            }
            return scrollRange;
        }
    }
}
