/*
 * A ConstraintLayout whose first child is a WeekView and whose second is a RecyclerView list. It
 * takes every touch and scrolls itself between 0 and mMaxScrollHeight, which collapses the week
 * view. Upward drags collapse the layout first and pass the overflow to the list; downward drags
 * scroll the list first and pass the remainder to the layout. On release it either flings with a
 * Scroller, split frame by frame in computeScroll, or snaps fully open or closed. Taps are
 * forwarded to the children by hand. A background drawable is drawn fixed to the visible area.
 */
package com.mivaro.mobile.yunxin.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.utils.YXDimenUtils;

public class NestedScrollingParentLayout extends ConstraintLayout {

    /**
     * Distance threshold, 20dp in pixels. If the layout itself moved further than this in a
     * gesture, the release snaps in the direction moved; otherwise it snaps by the starting
     * position.
     */
    private final int mMaxScrollBack;
    private Drawable mBg;

    private WeekView mWeekView;
    private RecyclerView mRvActivity;

    /**
     * How far this layout can scroll, equal to the week view's height minus its minimum height. It
     * is recomputed on every layout pass.
     */
    private int mMaxScrollHeight;
    private int mLastMotionY;
    /**
     * Scroll position at ACTION_DOWN, used to pick the snap direction for short drags.
     */
    private int mDownScrollY;
    /**
     * Net pixels this layout, not the list, moved during the current drag or fling. Positive means
     * collapsing.
     */
    private int mScrollHeight;
    /**
     * Sum of absolute finger movement in the gesture, compared against the touch slop to tell a
     * drag from a tap.
     */
    private int mScrollHeightTotal;

    private int mTouchSlop;

    //滑动速度单位：像素/秒
    private int mMinFlingVelocity;
    private int mMaxFlingVelocity;
    private Scroller mScroller;

    /**
     * Scroller position seen in the previous fling frame, so each frame applies only the new
     * delta.
     */
    private int mLastScrollerY;

    /**
     * True while the Scroller runs a fling that computeScroll splits between this layout and the
     * list. False means a plain snap animation.
     */
    private boolean mIsFling;
    /**
     * True when the release velocity was positive, meaning the finger moved down and the week view
     * expands.
     */
    private boolean mIsDownFling;
    /**
     * Set when the gesture started inside the week view, so a later tap can be routed to it.
     */
    private boolean mIsDownMonth;

    private VelocityTracker mVelocityTracker;

    /**
     * Reused for the global hit-test rectangles of the list and the week view.
     */
    private Rect mRect1;
    private Rect mRect2;

    public NestedScrollingParentLayout(Context context) {
        super(context);

        mMaxScrollBack = YXDimenUtils.dp2px(getContext(), 20);

        mBg = ContextCompat.getDrawable(getContext(), R.drawable.yx_calendar_bg_activity_bottom);

        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        mTouchSlop = viewConfiguration.getScaledTouchSlop();
        mMinFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();

        mScroller = new Scroller(getContext());

        mRect1 = new Rect();
        mRect2 = new Rect();

        initView();
    }

    public NestedScrollingParentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        mMaxScrollBack = YXDimenUtils.dp2px(getContext(), 20);

        mBg = ContextCompat.getDrawable(getContext(), R.drawable.yx_calendar_bg_activity_bottom);

        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        mTouchSlop = viewConfiguration.getScaledTouchSlop();
        mMinFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();

        mScroller = new Scroller(getContext());

        mRect1 = new Rect();
        mRect2 = new Rect();

        initView();
    }

    public NestedScrollingParentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mMaxScrollBack = YXDimenUtils.dp2px(getContext(), 20);

        mBg = ContextCompat.getDrawable(getContext(), R.drawable.yx_calendar_bg_activity_bottom);

        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        mTouchSlop = viewConfiguration.getScaledTouchSlop();
        mMinFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();

        mScroller = new Scroller(getContext());

        mRect1 = new Rect();
        mRect2 = new Rect();

        initView();
    }

    private void initView() {
        // Lets onDraw run, so the background drawable is painted.
        setWillNotDraw(false);
    }

    /**
     * Sends a copy of the event to the list as ACTION_CANCEL. The list received the original DOWN,
     * so this clears its pressed or tap state once the gesture turns into a drag or fling.
     */
    private void cancelListTouch(MotionEvent event) {
        MotionEvent ev = MotionEvent.obtain(event);
        ev.setAction(MotionEvent.ACTION_CANCEL);
        mRvActivity.dispatchTouchEvent(ev);
        ev.recycle();
    }

    /**
     * Reports whether the fling still has room to move. A down fling needs the layout not fully
     * expanded or a visible list that can scroll up. An up fling needs the layout not fully
     * collapsed or a visible list that can scroll down.
     */
    private boolean isNeedFling() {
        int scrollY = getScrollY();
        if (mIsDownFling) {
            return scrollY > 0 || (mRvActivity.getVisibility() == View.VISIBLE && mRvActivity.canScrollVertically(-1));
        } else {
            return scrollY < mMaxScrollHeight || (mRvActivity.getVisibility() == View.VISIBLE && mRvActivity.canScrollVertically(1));
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        if (mScroller.computeScrollOffset()) {
            // Snap animation: the Scroller holds absolute positions, so it is applied directly.
            if (!mIsFling) {
                scrollTo(0, mScroller.getCurrY());
                ViewCompat.postInvalidateOnAnimation(mWeekView);
                ViewCompat.postInvalidateOnAnimation(NestedScrollingParentLayout.this);
                return;
            }

            int scrollY = getScrollY();
            int currY = mScroller.getCurrY();
            int off = currY - mLastScrollerY;
            mLastScrollerY = currY;
            int benDi = 0;
            // Collapsing: the layout absorbs movement up to mMaxScrollHeight and the overflow goes
            // to the list. With scrollY 100, max 120 and off 30, the layout stops at 120, the list
            // scrolls 10, and mScrollHeight grows by 20.
            if (off > 0) {//up fling
                int newScrollY = scrollY + off;
                if (newScrollY > mMaxScrollHeight) {
                    scrollTo(0, mMaxScrollHeight);
                    benDi = newScrollY - mMaxScrollHeight;
                    if (mRvActivity.getVisibility() == View.VISIBLE && mRvActivity.canScrollVertically(1)) {
                        mRvActivity.scrollBy(0, benDi);
                    }
                } else {
                    scrollBy(0, off);
                }
                mScrollHeight += (off - benDi);
            } else if (off < 0) {// down fling
                // Expanding: the list scrolls up first. getScrolledY gives the negative amount it
                // actually moved, and the rest reaches the layout. With off -30 and the list
                // moving -18, the layout scrolls -12.
                if (mRvActivity.getVisibility() == View.VISIBLE && mRvActivity.canScrollVertically(-1)) {
                    mRvActivity.scrollBy(0, off);
                    benDi = ((CalendarLayoutManger) mRvActivity.getLayoutManager()).getScrolledY();
                    off -= benDi;
                }
                if ((scrollY + off) >= 0) {
                    scrollBy(0, off);
                } else {
                    scrollTo(0, 0);
                }
                mScrollHeight += off;
            }

            // Stops the Scroller once neither the layout nor the list can move, so the fling does
            // not keep running with no visible effect.
            if (!isNeedFling() && !mScroller.isFinished()) {
                mScroller.forceFinished(true);
            }

            ViewCompat.postInvalidateOnAnimation(mWeekView);
            ViewCompat.postInvalidateOnAnimation(NestedScrollingParentLayout.this);
        } else {
            mLastScrollerY = 0;
            // When a fling ends, the layout is snapped fully open (down) or closed (up), but only
            // if the layout itself moved. mIsFling is cleared first, so this 200ms animation runs
            // through the snap branch above.
            if (mIsFling) {
                mIsFling = false;
                if (Math.abs(mScrollHeight) <= 0) {
                    return;
                }

                int scrollY = getScrollY();
                int range = mIsDownFling ? -scrollY : mMaxScrollHeight - scrollY;
                if(Math.abs(range) > 0){
                    mScroller.startScroll(getScrollX(), scrollY, 0, range, 200);

                    ViewCompat.postInvalidateOnAnimation(mWeekView);
                    ViewCompat.postInvalidateOnAnimation(NestedScrollingParentLayout.this);
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every event from the children arrives in onTouchEvent here. The children receive touches
        // only through the dispatches made in this class.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Shifting the canvas by the scroll offset keeps the background fixed on screen while the
        // children scroll. Drawing it before super puts it behind them.
        canvas.translate(0, getScrollY());
        mBg.draw(canvas);
        canvas.restore();
        super.onDraw(canvas);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Requires child 0 to be the WeekView and child 1 the RecyclerView; any other order fails
        // the casts.
        mWeekView = (WeekView) getChildAt(0);
        mRvActivity = (RecyclerView) getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mMaxScrollHeight = mWeekView.getHeight() - mWeekView.getMinHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mRvActivity.getLayoutParams();
        // The week view's minimum height is taken off the list while it is measured. The measured
        // height is then written back as a fixed height for later passes.
        layoutParams.bottomMargin = mWeekView.getMinHeight();

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        layoutParams.height = mRvActivity.getMeasuredHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mBg.setBounds(new Rect(0, 0, w, h));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }

        boolean isVelocityTrackerConsumed = false;

        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running fling or snap so the finger takes over from the
                // current position.
                if (!mScroller.isFinished()) {
                    mScroller.forceFinished(true);
                }

                mLastMotionY = (int) event.getY();
                mScrollHeight = 0;
                mScrollHeightTotal = 0;
                mDownScrollY = getScrollY();
                mIsFling = false;
                mIsDownMonth = false;

                mRvActivity.getGlobalVisibleRect(mRect1);
                mWeekView.getGlobalVisibleRect(mRect2);
                // A down on the list is forwarded with coordinates converted into the list's own
                // space, including this layout's scroll offset, so it can start a press or tap.
                if (mRect1.contains((int) event.getRawX(), (int) event.getRawY())) {
                    MotionEvent ev = MotionEvent.obtain(event);
                    ev.offsetLocation(getScrollX() - mRvActivity.getLeft(), getScrollY() - mRvActivity.getTop());
                    mRvActivity.dispatchTouchEvent(ev);
                    ev.recycle();
                } else if (mRect2.contains((int) event.getRawX(), (int) event.getRawY())) {
                    mIsDownMonth = true;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) event.getY();
                // Positive off means the finger moved up, which collapses the layout.
                int off = mLastMotionY - moveY;
                int scrollY = getScrollY();
                mLastMotionY = moveY;
                mScrollHeightTotal += Math.abs(off);
                // True only on the one move where the running total first passes the slop, so the
                // list is cancelled exactly once.
                if (mScrollHeightTotal > mTouchSlop && mScrollHeightTotal - Math.abs(off) <= mTouchSlop) {
                    cancelListTouch(event);
                }
                if (off > 0) {//up
                    int benDi = 0;
                    int newScrollY = scrollY + off;
                    if (newScrollY > mMaxScrollHeight) {
                        scrollTo(0, mMaxScrollHeight);
                        benDi = newScrollY - mMaxScrollHeight;
                        if (mRvActivity.getVisibility() == View.VISIBLE && mRvActivity.canScrollVertically(1)) {
                            mRvActivity.scrollBy(0, benDi);
                        }
                    } else {
                        scrollBy(0, off);
                    }
                    mScrollHeight += (off - benDi);
                } else if (off < 0) {//down
                    if (mRvActivity.getVisibility() == View.VISIBLE && mRvActivity.canScrollVertically(-1)) {
                        mRvActivity.scrollBy(0, off);
                        off -= ((CalendarLayoutManger) mRvActivity.getLayoutManager()).getScrolledY();
                    }
                    if ((scrollY + off) >= 0) {
                        scrollBy(0, off);
                    } else {
                        scrollTo(0, 0);
                    }
                    mScrollHeight += off;
                }

                // Only the week view needs an explicit redraw, because scrollBy and scrollTo
                // already invalidate this layout.
                ViewCompat.postInvalidateOnAnimation(mWeekView);

                break;
            case MotionEvent.ACTION_UP:
                mIsFling = false;
                // The UP event is added here before the velocity is computed, and this flag stops
                // it being added a second time at the end.
                isVelocityTrackerConsumed = true;

                mVelocityTracker.addMovement(event);
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                // Pixels per second, capped at the maximum fling velocity. Positive means the
                // finger moved down, which is why the Scroller receives the negated value.
                final int initialVelocity = (int) (mVelocityTracker.getYVelocity());
                mVelocityTracker.clear();
                if (Math.abs(initialVelocity) > mMinFlingVelocity) {
                    // A fast flick that never passed the slop still gave the list a DOWN, so its
                    // pending tap is cancelled.
                    if (mScrollHeightTotal <= mTouchSlop) {
                        cancelListTouch(event);
                    }
                    mScrollHeight = 0;
                    mIsDownFling = initialVelocity > 0;
                    if (isNeedFling()) {
                        // The fling is left unbounded because computeScroll clamps each frame to
                        // the layout and list limits. mLastScrollerY starts at the fling's start,
                        // so the first frame's delta is relative to it.
                        mScroller.fling(getScrollX(), getScrollY(), 0, -initialVelocity, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);

                        mLastScrollerY = getScrollY();

                        mIsFling = true;

                        ViewCompat.postInvalidateOnAnimation(mWeekView);
                        ViewCompat.postInvalidateOnAnimation(NestedScrollingParentLayout.this);
                    }
                    break;
                } else if (mScrollHeightTotal <= mTouchSlop) {
                    mRvActivity.getGlobalVisibleRect(mRect1);
                    mWeekView.getGlobalVisibleRect(mRect2);
                    if (mRect1.contains((int) event.getRawX(), (int) event.getRawY())) {
                        MotionEvent ev = MotionEvent.obtain(event);
                        ev.offsetLocation(getScrollX() - mRvActivity.getLeft(), getScrollY() - mRvActivity.getTop());
                        mRvActivity.dispatchTouchEvent(ev);
                        ev.recycle();
                    } else if (mIsDownMonth && mRect2.contains((int) event.getRawX(), (int) event.getRawY())) {
                        MotionEvent ev = MotionEvent.obtain(event);
                        ev.offsetLocation(getScrollX() - mWeekView.getLeft(), getScrollY() - mWeekView.getTop());
                        mWeekView.onSingleTapUp(ev);
                        ev.recycle();
                    }
                }

                int statusHeight = getScrollY();
                int range = 0;
                // Snap rule: after a drag longer than mMaxScrollBack, the layout finishes in the
                // drag's direction. Otherwise it goes to whichever end the gesture started nearer.
                // With max 200 and a 10px drag that began at 150, 150 > 100, so it collapses.
                if (Math.abs(mScrollHeight) > mMaxScrollBack) {
                    range = mScrollHeight > 0 ? mMaxScrollHeight - statusHeight : -statusHeight;
                } else {
                    if (mDownScrollY > mMaxScrollHeight / 2) {
                        range = mMaxScrollHeight - statusHeight;
                    } else {
                        range = -statusHeight;
                    }
                }

                if(Math.abs(range) > 0){
                    mScroller.startScroll(getScrollX(), statusHeight, 0, range, 200);

                    ViewCompat.postInvalidateOnAnimation(mWeekView);
                    ViewCompat.postInvalidateOnAnimation(NestedScrollingParentLayout.this);
                }

                break;
            default:
                break;
        }

        if (!isVelocityTrackerConsumed) {
            mVelocityTracker.addMovement(event);
        }

        // Consumes every event, including those outside both children.
        return true;
    }

}
