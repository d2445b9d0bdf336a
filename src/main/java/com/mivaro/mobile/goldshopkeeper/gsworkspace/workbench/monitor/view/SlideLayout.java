/*
 * Horizontal swipe-to-reveal container. Its children are laid side by side, and dragging left
 * scrolls the content to expose the later children. dispatchTouchEvent records the down point and
 * can refuse the whole gesture when the listener reports a lock. onInterceptTouchEvent takes over
 * horizontal moves from the children. onTouchEvent scrolls within the range 0 to rightEdge −
 * childrenWidth and, on release, snaps open or closed by comparing the total drag with menuWidth.
 * setOpen tells the listener about state changes. Animated moves run through the Scroller and
 * computeScroll.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 该类使用于把需要滑动的item放在一个ViewGroup里面就可以了，该ViewGroup必须全屏显示，且依次放如“要显示的内容”和“要滑动显示的内容”。
 */
public class SlideLayout extends ViewGroup {

    private int childrenWidth, childrenHeight;
    /**
     * Drag distance needed on release to switch state. It comes from styleable index 0 and
     * defaults to 45dp.
     */
    private int menuWidth;
    private float downX, lastX;
    private float downY;
    private boolean isDragging;
    private boolean isOpen;
    private int touchSlop;
    private int leftEdge;
    /**
     * Right edge of the last child. The fully open scroll offset is rightEdge − childrenWidth; for
     * example, a 1080px row plus a 200px menu gives rightEdge 1280 and an open scrollX of 200.
     */
    private int rightEdge;
    /**
     * Snap animation length, from styleable index 1, defaulting to 250.
     */
    private int scrollDuration;
    private Scroller scroller;
    private SlideListener listener;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initScroller(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlideLayout);
        menuWidth = (int) typedArray.getDimension(0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics()));
        scrollDuration = typedArray.getInteger(1, 250);
        typedArray.recycle();
    }

    private void initScroller(Context context) {
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view takes exactly the size its parent offers and measures each child against the
        // same specs.
        childrenWidth = MeasureSpec.getSize(widthMeasureSpec);
        childrenHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(childrenWidth, childrenHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();
        // Children are repositioned only when the bounds change, placed left to right from x 0,
        // and the edges are recorded for the scroll limits.
        if (changed && count > 0) {
            int curLeft = 0;
            for (int i = 0; i < count; ++i) {
                View child = getChildAt(i);
                int width = child.getMeasuredWidth();
                child.layout(curLeft, 0, curLeft + width, child.getMeasuredHeight());
                curLeft += width;
            }
            leftEdge = getChildAt(0).getLeft();
            rightEdge = getChildAt(count - 1).getRight();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean ret = false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (listener != null && listener.isLocked(this)) {
                return false;
            }
            // Raw screen coordinates are used so the layout's own scrolling does not shift the
            // reference point.
            float x = ev.getRawX();
            float y = ev.getRawY();
            lastX = downX = x;
            downY = y;

            ret = super.dispatchTouchEvent(ev);
            // Returning true on DOWN, whatever the children report, keeps the rest of the gesture
            // flowing to this layout. A locked layout returns false and gets no further events.
            ret = true;
        } else {
            ret = super.dispatchTouchEvent(ev);
        }
        return ret;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float x = ev.getRawX();
            float y = ev.getRawY();
            // A move is stolen only when it passes touchSlop and is more horizontal than vertical;
            // with a slop of 8, dx 20 and dy 5 is intercepted, while dx 20 and dy 30 is not.
            if (Math.abs(x - downX) > touchSlop && Math.abs(x - downX) > Math.abs(y - downY)) {
                return true;
            }

        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();

        boolean ret = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!isDragging && Math.abs(x - downX) > touchSlop
                        && Math.abs(x - downX) > Math.abs(y - downY)) {
                    // Stops ancestors such as a list from taking the gesture once horizontal
                    // dragging starts.
                    requestDisallowInterceptTouchEvent(true);
                    isDragging = true;
                }
                if (isDragging) {
                    // The delta is positive when the finger moves left, which increases scrollX
                    // and reveals the menu.
                    int deltaX = (int) (lastX - x);
                    lastX = x;
                    int toScroll = getScrollX() + deltaX;
                    // Past either limit the view snaps to that end without animation. downX is
                    // reset there, so the release distance is measured from the edge.
                    if (toScroll < 0) {
                        setOpen(false, false);
                        downX = x;
                        break;
                    }
                    if (toScroll > rightEdge - childrenWidth) {
                        setOpen(true, false);
                        downX = x;
                        break;
                    }
                    scrollBy(deltaX, 0);
                    break;
                }
                ret = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    // For example, with menuWidth at 135px, a 150px leftward drag opens the menu
                    // and a 150px rightward drag closes it. Anything shorter animates back to the
                    // current state. If no drag was in progress, control falls through to the
                    // default branch.
                    if (x - downX < -menuWidth) {
                        setOpen(true, true);
                    } else if (x - downX > menuWidth) {
                        setOpen(false, true);
                    } else {
                        setOpen(isOpen, true);
                    }
                    isDragging = false;
                    break;
                }
            default:
                ret = super.onTouchEvent(event);
        }
        return ret;
    }

    private void setOpen(boolean open, boolean smooth) {
        // The listener fires before isOpen changes, and only on a real change; repeated snaps to
        // the same state stay silent.
        if (isOpen != open && listener != null) {
            listener.onSlideStateChanged(this, open);
        }
        isOpen = open;
        if (isOpen) {
            if (smooth) {
                smoothScrollTo(rightEdge - childrenWidth, scrollDuration);
            } else {
                scrollTo(rightEdge - childrenWidth, 0);
            }
        } else {
            if (smooth) {
                smoothScrollTo(0, scrollDuration);
            } else {
                scrollTo(0, 0);
            }
        }
    }

    /**
     * Animated close available to outside callers, for example to shut other open rows.
     */
    public void close() {
        setOpen(false, true);
    }

    private void smoothScrollTo(int x, int duration) {
        int dx = x - getScrollX();
        // Starts from the current offset, so an interrupted snap continues from wherever the
        // content sits.
        scroller.startScroll(getScrollX(), 0, dx, 0, duration);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Runs on each redraw while the Scroller is active, stepping the scroll and requesting
        // another frame until the animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    /**
     * Lets the owner block gestures and hear about open and close changes.
     */
    public interface SlideListener {
        /**
         * 当SlideLayout状态发生变化时触发
         *
         * @param slideLayout
         * @param open        true menu已打开, false menu已关闭
         */
        void onSlideStateChanged(SlideLayout slideLayout, boolean open);

        /**
         * SlideLayout是否被锁定，如果被锁定，则无法进行滚动
         *
         * @param slideLayout
         * @return 被锁定
         */
        boolean isLocked(SlideLayout slideLayout);
    }
}
