/*
 * ListView whose rows slide left to reveal an area mRightViewWidth pixels wide behind them.
 * ACTION_DOWN records the start point and the touched row in onInterceptTouchEvent, keeping the
 * earlier row in mPreItemView so an open row can later be closed. onTouchEvent reads that start
 * point to decide once per gesture whether the drag is horizontal. It scrolls the row during
 * horizontal drags, and on release snaps the row open or shut. The snap runs through MoveHandler,
 * which moves the row in small steps spaced 10 ms apart. mIsShown marks that a row is open, and
 * any later touch first closes that row.
 */
package com.mivaro.mobile.lsy.sales.common.view.pulltorefresh;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.mivaro.mobile.lsy.sales.R;

/**
 * 带有向侧滑效果的listview
 */

public class SwipeListView extends ListView {

    private View mCurrentItemView;
    private View mPreItemView;
    private float mFirstX;
    private float mFirstY;
    private boolean mIsShown;
    /**
     * Width in pixels of the revealed area. It is also the longest allowed drag, twice the
     * snap-open threshold, and the edge for the hit test in isHitCurItemLeft.
     */
    private int mRightViewWidth = 300;
    /**
     * 标志位，用于确定用户正在水平滚动还是垂直滚动
     */
    private Boolean mIsHorizontal;
    private boolean mIsFooterCanSwipe = false;
    private boolean mIsHeaderCanSwipe = false;
    /**
     * False from an ACTION_DOWN that closes an open row until the matching up or cancel, which is
     * then consumed instead of reaching the list.
     */
    private boolean mIsCanScrolling = true;

    public SwipeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSelector(R.drawable.lsy_sales_list_item_bg);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelector(R.drawable.lsy_sales_list_item_bg);
    }

    public SwipeListView(Context context) {
        super(context);
        setSelector(R.drawable.lsy_sales_list_item_bg);
    }

    /**
     * Animates one row's horizontal scroll. The first message carries the view, the start X and
     * the target X. Each later tick is an empty delayed message that moves the stored position by
     * stepX.
     */
    class MoveHandler extends Handler {

        private View view;
        private int fromX;
        private int toX;
        private int stepX = 0;
        private final int mDuration = 100;
        private final int mDurationStep = 10;
        private boolean mIsInAnimation = false;

        private void animatioOver() {
            mIsInAnimation = false;
            stepX = 0;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (stepX == 0) {
                if (mIsInAnimation) {
                    return;
                }
                mIsInAnimation = true;
                view = (View) msg.obj;
                fromX = msg.arg1;
                toX = msg.arg2;
                // Each 10 ms tick covers a tenth of the distance. For example, 0 to 300 gives
                // stepX = 30.
                stepX = (int) ((mDurationStep * (toX - fromX)) * 1.0 / mDuration);

                if (stepX < 0 && stepX > -1) {
                    stepX = -1;
                } else if (stepX > 0 && stepX < 1) {
                    stepX = 1;
                }
                
                // Jumps straight to the target when the distance is under 10 px.
                if (Math.abs(toX - fromX) < 10) {
                    view.scrollTo(toX, 0);
                    animatioOver();
                    return;
                }
            }

            fromX += stepX;
            // The step that passes the target is clamped onto it. From 0 to 300, the tick that
            // would reach 330 lands on 300 and ends the animation.
            boolean isLastStep = (stepX > 0 && fromX > toX) || (stepX < 0 && fromX < toX);
            if (isLastStep) {
                fromX = toX;
            }

            view.scrollTo(fromX, 0);
            // invalidate is called on the enclosing ListView, not on the row.
            invalidate();
            if (!isLastStep) {
                this.sendEmptyMessageDelayed(0, mDurationStep);
            } else {
                animatioOver();
            }
        }
    }

    private void clearPressedState() {
        if (mCurrentItemView != null) {
            mCurrentItemView.setPressed(false);
        }
        setPressed(false);
        refreshDrawableState();
    }

    /**
     * Animates itemView back to scroll 0 and marks that no row is open. It does nothing when no
     * row has been touched yet or itemView is null.
     */
    private void hiddenRight(View itemView) {
        if (mCurrentItemView == null || itemView == null) {
            return;
        }
        // The no-argument Handler constructor binds to the calling thread's Looper, so this must
        // run on a thread that has one, such as the UI thread.
        MoveHandler handler = new MoveHandler();
        Message msg = handler.obtainMessage();
        msg.obj = itemView;
        msg.arg1 = itemView.getScrollX();
        msg.arg2 = 0;
        msg.sendToTarget();
        mIsShown = false;
    }

    private boolean isHitCurItemLeft(float x) {
        // True when x is left of the revealed area. With a width of 1080 and 300 revealed, that
        // means x < 780.
        return x < this.getWidth() - mRightViewWidth;
    }

    private boolean judgeFooterView(float x, float y) {
        // 如果可以滑动底部view，或者触点不在底部view时返回true
        if (mIsFooterCanSwipe)
            return true;
        int position = pointToPosition((int) x, (int) y);
        // Footer rows take the last getFooterViewsCount positions. With 20 items and 1 footer,
        // position 19 returns false.
        return !(position >= (this.getCount() - this.getFooterViewsCount()));
    }

    private boolean judgeHeaderView(float x, float y) {
        if (mIsHeaderCanSwipe)
            return true;
        int position = pointToPosition((int) x, (int) y);
        return !(0 <= position && position < this.getHeaderViewsCount());
    }

    private boolean judgeScrollDirection(float dX, float dY) {
        // Picks a direction only after one axis has moved more than 30 px and more than twice the
        // other axis. Otherwise mIsHorizontal stays null and the next move tries again.
        if (Math.abs(dX) > 30 && Math.abs(dX) > 2 * Math.abs(dY)) {
            mIsHorizontal = true;
        } else if (Math.abs(dY) > 30 && Math.abs(dY) > 2 * Math.abs(dX)) {
            mIsHorizontal = false;
        }
        return false;
    }

    private void showRight(View itemView) {
        MoveHandler handler = new MoveHandler();
        Message msg = handler.obtainMessage();
        msg.obj = itemView;
        msg.arg1 = itemView.getScrollX();
        msg.arg2 = mRightViewWidth;
        msg.sendToTarget();
        mIsShown = true;
    }

    public int getRightViewWidth() {
        return mRightViewWidth;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 当侧滑item属性水平或者侧滑显示的item
        if (mIsHorizontal != null && mIsHorizontal || mIsShown) {
            // 通知父控件不要干扰
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        float mLastX = ev.getX();
        float mLastY = ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture resets the direction to undecided.
                mIsHorizontal = null;
                mFirstX = mLastX;
                mFirstY = mLastY;
                int position = this.pointToPosition((int) mFirstX, (int) mFirstY);
                if (position >= 0) {
                    View currentItemView = getChildAt(position - getFirstVisiblePosition());
                    mPreItemView = mCurrentItemView;
                    mCurrentItemView = currentItemView;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dX = mLastX - mFirstX;
                float dY = mLastY - mFirstY;
                // When both axes have moved at least 5 px, the method returns false without asking
                // the superclass.
                if (Math.abs(dX) >= 5 && Math.abs(dY) >= 5) {
                    return false;
                }
                clearPressedState();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a row open, a release on another row or left of the revealed area closes
                // the open row. Returning true intercepts the gesture so the underlying row does
                // not receive the click.
                if (mIsShown && (mPreItemView != mCurrentItemView || isHitCurItemLeft(mLastX))) {
                    hiddenRight(mPreItemView);
                    return true;
                }
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float mLastX = ev.getX();
        float mLastY = ev.getY();

        // mFirstX and mFirstY come from the last down seen in onInterceptTouchEvent. Gestures that
        // start on a header or footer row are consumed unless swiping is enabled for that row
        // type.
        if (!judgeFooterView(mFirstX, mFirstY) || !judgeHeaderView(mFirstX, mFirstY)) {
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mIsShown) {
                    mIsCanScrolling = false;
                    hiddenRight(mPreItemView);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dX = mLastX - mFirstX;
                if (mIsHorizontal == null && mCurrentItemView != null) {
                    judgeScrollDirection(dX, mLastY - mFirstY);
                }
                if (mIsHorizontal != null && mIsHorizontal) {
                    // Only leftward drags shorter than the full width move the row. A dX of -120
                    // scrolls it to 120.
                    if (dX < 0 && dX > -mRightViewWidth) {
                        mCurrentItemView.scrollTo((int) (-dX), 0);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                clearPressedState();
                if (mIsShown) {
                    hiddenRight(mPreItemView);
                }
                if (mIsHorizontal != null && mIsHorizontal) {
                    // The row opens if it was dragged past half the width, 150 px for the default
                    // 300, and closes otherwise.
                    if (mFirstX - mLastX > mRightViewWidth / 2) {
                        showRight(mCurrentItemView);
                    } else {
                        hiddenRight(mCurrentItemView);

                    }
                    // A copy of the event, turned into a cancel, is sent to ListView so it drops
                    // its pressed and click handling for this gesture.
                    MotionEvent cancelEvent = MotionEvent.obtain(ev);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancelEvent);
                    return true;

                } else if (!mIsCanScrolling) {
                    mIsCanScrolling = true;
                    return true;
                }
            default:
                break;
        }

        return super.onTouchEvent(ev);
    }

    public void resetItems() {
        // Closes the row recorded before the latest touch, using the same null checks as
        // hiddenRight.
        hiddenRight(mPreItemView);
    }

    public void setFooterAndHeaderCanSwipe(boolean isFooterSwiped, boolean isHeaderSwiped) {
        this.mIsHeaderCanSwipe = isHeaderSwiped;
        this.mIsFooterCanSwipe = isFooterSwiped;
    }

    public void setFooterViewCanSwipe(boolean isFooterSwiped) {
        this.mIsFooterCanSwipe = isFooterSwiped;
    }

    public void setHeaderViewCanSwipe(boolean isHeaderSwiped) {
        this.mIsHeaderCanSwipe = isHeaderSwiped;
    }

    /**
     * The value is in pixels and changes the drag limit, the snap threshold and the hit test
     * together.
     */
    public void setRightViewWidth(int mRightViewWidth) {
        this.mRightViewWidth = mRightViewWidth;
    }

}
