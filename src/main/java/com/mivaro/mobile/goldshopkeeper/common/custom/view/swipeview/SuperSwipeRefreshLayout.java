package com.mivaro.mobile.goldshopkeeper.common.custom.view.swipeview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A container for one scrolling view (e.g. a RecyclerView) with a pull-down header and a push-up
 * footer supplied by the page. Pulling down at the top shows the header; released past its height
 * it calls {@link OnPullRefreshListener#onRefresh()} and keeps it shown until
 * {@code setRefreshing(false)}. Pushing up at the bottom does the same with the footer and
 * {@link OnPushLoadMoreListener#onLoadMore()} / {@code setLoadMore(false)}. With
 * setTargetScrollWithLayout(true) the content moves along with the header/footer.
 */
public class SuperSwipeRefreshLayout extends ViewGroup {

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        /** Whether releasing now would refresh. */
        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        /** Whether releasing now would load more. */
        void onPushEnable(boolean enable);
    }

    private static final float DRAG_RATE = 0.5f;
    private static final int DEFAULT_TRIGGER_DP = 60;
    private static final long ANIMATION_MS = 200L;

    private final FrameLayout headerContainer;
    private final FrameLayout footerContainer;
    private final int touchSlop;
    private final int defaultTrigger;

    private View target;
    private OnPullRefreshListener pullRefreshListener;
    private OnPushLoadMoreListener pushLoadMoreListener;
    private boolean targetScrollWithLayout = true;

    /** Positive while the header is pulled down, negative while the footer is pushed up. */
    private int offset;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private float lastY;
    private boolean pulling;
    private boolean pushing;
    private boolean lastEnable;
    private ValueAnimator animator;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultTrigger = (int) (DEFAULT_TRIGGER_DP * getResources().getDisplayMetrics().density);
        headerContainer = new FrameLayout(context);
        footerContainer = new FrameLayout(context);
        addView(headerContainer);
        addView(footerContainer);
    }

    public void setHeaderView(View view) {
        headerContainer.removeAllViews();
        if (view != null) {
            headerContainer.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
        }
    }

    public void setFooterView(View view) {
        footerContainer.removeAllViews();
        if (view != null) {
            footerContainer.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
        }
    }

    public void setHeaderViewBackgroundColor(int color) {
        headerContainer.setBackgroundColor(color);
    }

    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
        this.targetScrollWithLayout = targetScrollWithLayout;
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        pullRefreshListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        pushLoadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Shows the header in its refreshing position (without calling onRefresh) or hides it.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (refreshing) {
            animateOffsetTo(headerTrigger());
        } else if (offset > 0) {
            animateOffsetTo(0);
        }
    }

    /**
     * Shows the footer in its loading position (without calling onLoadMore) or hides it.
     */
    public void setLoadMore(boolean loadMore) {
        loadingMore = loadMore;
        if (loadMore) {
            animateOffsetTo(-footerTrigger());
        } else if (offset < 0) {
            animateOffsetTo(0);
        }
    }

    private int headerTrigger() {
        int height = headerContainer.getMeasuredHeight();
        return height > 0 ? height : defaultTrigger;
    }

    private int footerTrigger() {
        int height = footerContainer.getMeasuredHeight();
        return height > 0 ? height : defaultTrigger;
    }

    private View getTarget() {
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != headerContainer && child != footerContainer) {
                    target = child;
                    break;
                }
            }
        }
        return target;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        View content = getTarget();
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        headerContainer.measure(childWidth, childHeight);
        footerContainer.measure(childWidth, childHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        View content = getTarget();
        if (content != null) {
            int top = getPaddingTop() + (targetScrollWithLayout ? offset : 0);
            content.layout(getPaddingLeft(), top, getPaddingLeft() + content.getMeasuredWidth(),
                    top + content.getMeasuredHeight());
        }
        int headerHeight = headerContainer.getMeasuredHeight();
        headerContainer.layout(0, offset - headerHeight, width, offset);
        int footerHeight = footerContainer.getMeasuredHeight();
        footerContainer.layout(0, height + offset, width, height + offset + footerHeight);
    }

    private boolean canPull() {
        View content = getTarget();
        return pullRefreshListener != null && !refreshing && !loadingMore
                && content != null && !content.canScrollVertically(-1);
    }

    private boolean canPush() {
        View content = getTarget();
        return pushLoadMoreListener != null && !refreshing && !loadingMore
                && content != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || (animator != null && animator.isRunning())) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                pulling = false;
                pushing = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canPull()) {
                    pulling = true;
                    lastY = ev.getY();
                } else if (dy < -touchSlop && canPush()) {
                    pushing = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return pulling || pushing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && !pushing) {
                    float dy = ev.getY() - downY;
                    if (dy > touchSlop && canPull()) {
                        pulling = true;
                    } else if (dy < -touchSlop && canPush()) {
                        pushing = true;
                    } else {
                        return true;
                    }
                    lastY = ev.getY();
                }
                int delta = (int) ((ev.getY() - lastY) * DRAG_RATE);
                lastY = ev.getY();
                if (pulling) {
                    setOffset(Math.max(0, offset + delta));
                    boolean enable = offset >= headerTrigger();
                    pullRefreshListener.onPullDistance(offset);
                    if (enable != lastEnable) {
                        lastEnable = enable;
                        pullRefreshListener.onPullEnable(enable);
                    }
                } else {
                    setOffset(Math.min(0, offset + delta));
                    boolean enable = -offset >= footerTrigger();
                    pushLoadMoreListener.onPushDistance(-offset);
                    if (enable != lastEnable) {
                        lastEnable = enable;
                        pushLoadMoreListener.onPushEnable(enable);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                finishDrag();
                return true;
            default:
                return true;
        }
    }

    private void finishDrag() {
        boolean wasPulling = pulling;
        boolean wasPushing = pushing;
        pulling = false;
        pushing = false;
        lastEnable = false;
        if (wasPulling && offset >= headerTrigger()) {
            refreshing = true;
            animateOffsetTo(headerTrigger());
            pullRefreshListener.onRefresh();
        } else if (wasPushing && -offset >= footerTrigger()) {
            loadingMore = true;
            animateOffsetTo(-footerTrigger());
            pushLoadMoreListener.onLoadMore();
        } else if (!refreshing && !loadingMore) {
            animateOffsetTo(0);
        }
    }

    private void setOffset(int value) {
        if (offset != value) {
            offset = value;
            requestLayout();
        }
    }

    private void animateOffsetTo(int value) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, value);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
