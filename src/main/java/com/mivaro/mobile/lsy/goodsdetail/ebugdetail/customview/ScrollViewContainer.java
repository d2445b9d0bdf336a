package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

/**
 * Two-page goods detail container: the first child is the goods page (scrolling in a ScrollView),
 * the second the more-info page below it. Dragging up at the end of the goods page pulls the
 * more-info page in; dragging down while the more-info content is at its top pulls the goods page
 * back. A drag beyond a third of the height switches pages, a shorter one springs back.
 */
public class ScrollViewContainer extends RelativeLayout {

    public interface OnPageChangedListener {
        void onScrollChanged(int currentPage);
    }

    private static final long ANIM_DURATION = 300L;

    private ScrollView topScrollView;
    private View bottomView;
    private View bottomContentView;
    private View pullArrow;
    private OnPageChangedListener onPageChangedListener;

    private int reserveHeight;
    private int currentPage;
    /** Offset of both pages: 0 shows the goods page, -(height - reserveHeight) the more-info page. */
    private float moveLen;
    private float lastY;
    private boolean dragging;
    private boolean pressed;
    private ValueAnimator animator;

    public ScrollViewContainer(Context context) {
        super(context);
    }

    public ScrollViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * topScrollView scrolls the goods page, bottomView is the more-info page and pullArrow turns over
     * once a drag is long enough to switch pages.
     */
    public void setbottomScrollView(ScrollView topScrollView, View bottomView, View pullArrow) {
        this.topScrollView = topScrollView;
        this.bottomView = bottomView;
        this.pullArrow = pullArrow;
    }

    /** The scrolling content of the more-info page (its web view). */
    public void setbottomWebView(View bottomContentView) {
        this.bottomContentView = bottomContentView;
    }

    public void setOnPageChangedListener(OnPageChangedListener listener) {
        this.onPageChangedListener = listener;
    }

    /** Height of the goods page that stays visible above the more-info page. */
    public void setReserveHeight(int reserveHeight) {
        this.reserveHeight = reserveHeight;
        requestLayout();
    }

    /** With false, a drag in progress is dropped. */
    public void setPressStatus(boolean pressed) {
        this.pressed = pressed;
        if (!pressed) {
            dragging = false;
        }
    }

    /** Goes back to the goods page, scrolled to its top. */
    public void scrollTop() {
        if (topScrollView != null) {
            topScrollView.scrollTo(0, 0);
        }
        animateTo(0);
    }

    public void destroy() {
        if (animator != null) {
            animator.cancel();
        }
        onPageChangedListener = null;
    }

    private int pageDistance() {
        return getMeasuredHeight() - reserveHeight;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() < 2) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        View top = getChildAt(0);
        View bottom = getChildAt(1);
        int offset = (int) moveLen;
        top.layout(0, offset, top.getMeasuredWidth(), offset + top.getMeasuredHeight());
        int bottomTop = pageDistance() + offset;
        bottom.layout(0, bottomTop, bottom.getMeasuredWidth(), bottomTop + bottom.getMeasuredHeight());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                pressed = true;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pressed || (animator != null && animator.isRunning())) {
                    break;
                }
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                if (!dragging) {
                    dragging = currentPage == 0 ? dy < 0 && topAtEnd() : dy > 0 && bottomAtTop();
                    if (dragging) {
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (dragging) {
                    float min = -pageDistance();
                    moveLen = Math.max(min, Math.min(0, moveLen + dy));
                    updateArrow();
                    requestLayout();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                if (dragging) {
                    dragging = false;
                    float threshold = pageDistance() / 3f;
                    int target = currentPage;
                    if (currentPage == 0 && -moveLen > threshold) {
                        target = 1;
                    } else if (currentPage == 1 && pageDistance() + moveLen > threshold) {
                        target = 0;
                    }
                    animateTo(target);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean topAtEnd() {
        return topScrollView == null || !topScrollView.canScrollVertically(1);
    }

    private boolean bottomAtTop() {
        View content = bottomContentView != null ? bottomContentView : bottomView;
        return content == null || !content.canScrollVertically(-1);
    }

    private void updateArrow() {
        if (pullArrow != null) {
            boolean pastThreshold = -moveLen > pageDistance() / 3f;
            pullArrow.setRotation(currentPage == 0 && pastThreshold ? 180f : 0f);
        }
    }

    private void animateTo(final int page) {
        if (animator != null) {
            animator.cancel();
        }
        float target = page == 0 ? 0 : -pageDistance();
        animator = ValueAnimator.ofFloat(moveLen, target);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(animation -> {
            moveLen = (float) animation.getAnimatedValue();
            requestLayout();
        });
        animator.start();
        if (pullArrow != null) {
            pullArrow.setRotation(0f);
        }
        currentPage = page;
        if (onPageChangedListener != null) {
            onPageChangedListener.onScrollChanged(page);
        }
    }
}
