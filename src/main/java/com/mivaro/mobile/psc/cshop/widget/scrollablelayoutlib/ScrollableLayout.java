package com.mivaro.mobile.psc.cshop.widget.scrollablelayoutlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.fragment.app.Fragment;

/**
 * Vertical layout whose first child is a header that scrolls away before the content below it
 * (tabs and pager) scrolls. Dragging up hides the header; dragging down brings it back only
 * when the current page's scrolling view is at its top ({@link #getHelper()}). The bottom menu
 * hides while the header scrolls up and comes back when it scrolls down.
 */
public class ScrollableLayout extends LinearLayout {

    /** y is the header's scroll offset (0 to maxY); isTop is true once the header is fully hidden. */
    public interface OnScrollTopListener {
        void onScrollTop(boolean isTop, int y, int maxY);
    }

    private final ScrollableHelper helper = new ScrollableHelper();
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private OnScrollTopListener onScrollTopListener;
    private LinearLayout menuBottom;
    private int maxY;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragDecided;
    private boolean verticalDrag;
    /** This gesture scrolls the header, so the children no longer get it. */
    private boolean scrollingSelf;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    public void setOnScrollTopListener(OnScrollTopListener onScrollTopListener) {
        this.onScrollTopListener = onScrollTopListener;
    }

    public void setMenuBottom(LinearLayout menuBottom) {
        this.menuBottom = menuBottom;
    }

    /** Called when another tab page is shown: its bottom menu starts visible. */
    public void setFragment(Fragment fragment) {
        if (menuBottom != null) {
            menuBottom.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildAt(0);
        if (header != null) {
            measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            maxY = header.getMeasuredHeight();
        }
        // The content gets the full height below the hidden header.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastY = y;
                dragDecided = false;
                verticalDrag = false;
                scrollingSelf = false;
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragDecided && (Math.abs(y - downY) > touchSlop || Math.abs(x - downX) > touchSlop)) {
                    dragDecided = true;
                    verticalDrag = Math.abs(y - downY) > Math.abs(x - downX);
                }
                float dy = lastY - y;
                lastY = y;
                if (verticalDrag && (scrollingSelf || canScrollSelf(dy))) {
                    if (!scrollingSelf) {
                        scrollingSelf = true;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    scrollBy(0, Math.round(dy));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (scrollingSelf) {
                    scrollingSelf = false;
                    if (Math.abs(velocityY) > minFlingVelocity) {
                        scroller.fling(0, getScrollY(), 0, -velocityY, 0, 0, 0, maxY);
                        postInvalidateOnAnimation();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** dy > 0: the finger moves up. */
    private boolean canScrollSelf(float dy) {
        return dy > 0 ? getScrollY() < maxY : dy < 0 && getScrollY() > 0 && helper.isTop();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        int target = Math.max(0, Math.min(y, maxY));
        int oldY = getScrollY();
        super.scrollTo(x, target);
        if (menuBottom != null && target != oldY) {
            menuBottom.setVisibility(target > oldY ? GONE : VISIBLE);
        }
        if (onScrollTopListener != null) {
            onScrollTopListener.onScrollTop(target >= maxY, target, maxY);
        }
    }
}
