/*
 * Hosts a vertical ScrollView inside the pull-to-refresh base and, on every dispatched touch, sets
 * the static slide flag on GSCoordinatorMenu. A press turns sliding off. A move turns it on only
 * while the total horizontal displacement from the press point exceeds the vertical one. Every
 * other action, such as release or cancel, turns it back on. The inner ScrollView passes each
 * overScrollBy call to OverscrollHelper and to the optional ScrollViewListener, and
 * onScrollChanged notifies that same listener. Pulling from the start is possible only at scroll
 * offset zero, and pulling from the end only once the offset reaches the child height minus this
 * view's height.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.GSCoordinatorMenu;

/**
 * PullToRefresh ScrollView that tells GSCoordinatorMenu whether it may slide,
 * depending on whether the current touch moves more horizontally than vertically.
 */
public class PullToRefreshScrollViewHome extends PullToRefreshBase<ScrollView> {

        /**
         * 滑动监听器
         */
        private ScrollViewListener scrollListener = null;

        /**
         * Recorded only on ACTION_DOWN, so each move is compared with the press point, not with
         * the previous move. For example, a press at (100,200) and a move to (130,210) give diffX
         * 30 and diffY 10, so sliding is allowed.
         */
        private float lastTouchX;
        private float lastTouchY;
        /**
         * Written on each ACTION_MOVE and read only within that same case.
         */
        private float currentTouchX;
        private float currentTouchY;

        public PullToRefreshScrollViewHome(Context context) {
                super(context);
        }

        public PullToRefreshScrollViewHome(Context context, AttributeSet attrs) {
                super(context, attrs);
        }

        public PullToRefreshScrollViewHome(Context context, Mode mode) {
                super(context, mode);
        }

        public PullToRefreshScrollViewHome(Context context, Mode mode,
                                           AnimationStyle style) {
                super(context, mode, style);
        }

        /**
         * Updates the GSCoordinatorMenu flag before passing the event on, so the flag already
         * reflects the current event when the base class and the ScrollView handle it.
         */
        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
                float diffX;
                float diffY;
                // Because getAction() is compared without masking, secondary-pointer actions,
                // ACTION_UP and ACTION_CANCEL all fall into the default branch.
                switch (ev.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                                lastTouchX = ev.getX();
                                lastTouchY = ev.getY();
                                GSCoordinatorMenu.setCanSlide2(false);
                                break;
                        case MotionEvent.ACTION_MOVE:
                                currentTouchX = ev.getX();
                                currentTouchY = ev.getY();
                                diffX = currentTouchX - lastTouchX;
                                diffY = currentTouchY - lastTouchY;
                                // Equal magnitudes, including no movement at all, take the else
                                // branch and keep sliding disabled.
                                if(Math.abs(diffX)>Math.abs(diffY)){
                                        GSCoordinatorMenu.setCanSlide2(true);
                                }else{
                                        GSCoordinatorMenu.setCanSlide2(false);
                                }
                                break;
                        default:
                                // Once the finger lifts or the gesture is cancelled, sliding is
                                // enabled again.
                                GSCoordinatorMenu.setCanSlide2(true);
                                break;
                }

                return super.dispatchTouchEvent(ev);
        }

        @Override
        public final Orientation getPullToRefreshScrollDirection() {
                return Orientation.VERTICAL;
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);

                // The listener is optional, so scroll changes are forwarded only after
                // setScrollViewListener has supplied one.
                if (null != scrollListener) {
                        scrollListener.onScrollChanged(this, l, t, oldl, oldt);
                }
        }

        /**
         * Replaces any earlier listener. Passing null stops both the scroll and the overscroll
         * callbacks.
         */
        public void setScrollViewListener(ScrollViewListener scrollListener) {
                this.scrollListener = scrollListener;
        }

        @Override
        protected ScrollView createRefreshableView(Context context,
                                                   AttributeSet attrs) {
                ScrollView scrollView;
                // overScrollBy exists only from API 9, so only that subclass can forward
                // overscroll. Older platforms get a plain ScrollView without overscroll
                // forwarding.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                        scrollView = new InnerScrollView(context, attrs);
                } else {
                        scrollView = new ScrollView(context, attrs);
                }

                // Gives the ScrollView a fixed id from the app resources.
                scrollView.setId(R.id.scrollview);
                return scrollView;
        }

        @Override
        protected boolean isReadyForPullEnd() {
                // The first child is treated as the scrolled content. Without a child, pulling
                // from the end is never allowed.
                View scrollViewChild = getRefreshableView().getChildAt(0);
                if (null != scrollViewChild) {
                        // With a child 1500 px tall and this view 600 px tall, pulling from the
                        // end is allowed once scrollY is at least 900.
                        return getRefreshableView().getScrollY() >= (scrollViewChild
                                .getHeight() - getHeight());
                }
                return false;
        }

        @Override
        protected boolean isReadyForPullStart() {
                // The refresh gesture from the start is accepted only when the content sits
                // exactly at the top.
                return getRefreshableView().getScrollY() == 0;
        }

        @TargetApi(9)
        final class InnerScrollView extends ScrollView {

                public InnerScrollView(Context context, AttributeSet attrs) {
                        super(context, attrs);
                }

                /**
                 * 返回Y轴滚动范围，即content实际高度
                 */
                private int getScrollRange() {
                        // Measures the content height minus the space left after vertical padding,
                        // and never goes below 0. For a child of 1200, height 500 and padding 20 +
                        // 30: 1200 − 450 = 750.
                        return (getChildCount() > 0) ? Math.max(0, getChildAt(0).getHeight()
                                - (getHeight() - getPaddingBottom() - getPaddingTop())) : 0;
                }

                @Override
                protected boolean overScrollBy(int deltaX, int deltaY, int scrollX,
                                               int scrollY, int scrollRangeX, int scrollRangeY,
                                               int maxOverScrollX, int maxOverScrollY,
                                               boolean isTouchEvent) {

                        // The framework call runs first, so the ScrollView performs its own
                        // overscroll handling. Its result is returned unchanged at the end.
                        final boolean returnValue = super.overScrollBy(deltaX, deltaY,
                                scrollX, scrollY, scrollRangeX, scrollRangeY,
                                maxOverScrollX, maxOverScrollY, isTouchEvent);

                        // Does all of the hard work...
                        OverscrollHelper.overScrollBy(PullToRefreshScrollViewHome.this, deltaX, scrollX,
                                deltaY, scrollY, getScrollRange(), isTouchEvent);

                        // The listener receives the framework's own scrollRangeY, while
                        // OverscrollHelper receives the padding-aware value from getScrollRange.
                        if (null != scrollListener) {
                                scrollListener.overScrollBy(PullToRefreshScrollViewHome.this, deltaX, deltaY, scrollX, scrollY, scrollRangeX,
                                        scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
                        }
                        return returnValue;
                }
        }

        /**
         * Describes callbacks for scroll changes and for
         * {@link InnerScrollView#overScrollBy(int, int, int, int, int, int, int, int, boolean)}.
         */
        public static interface ScrollViewListener {

                /**
                 * Callback that will be called in
                 * {@link InnerScrollView#overScrollBy(int, int, int, int, int, int, int, int, boolean)}
                 * .
                 */
                public void overScrollBy(PullToRefreshScrollViewHome refreshView, int deltaX, int deltaY,
                                         int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                         int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent);

                /**
                 * 此方法用于监听ScrollView滑动位置的变化
                 * @param refreshView 要监听的ScrollView
                 */
                public void onScrollChanged(PullToRefreshScrollViewHome refreshView, int x, int y, int oldx, int oldy);

        }
}
