package com.jaltatia.smbcloudsdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroller of a time axis. Reports scrolls, reaching either end, pinch zoom (as the
 * scale factor of each step) and the lifting of the finger; when loading more is enabled, a drag
 * past either end reports the over-scroll distance and its release.
 */
public class TimeAxisHorizontalScrollView extends HorizontalScrollView {

    public interface OnScrollViewListener {
        void onScrollChanged(TimeAxisHorizontalScrollView scrollView, int x, int y, int oldx, int oldy);

        void onScrollOverLeft();

        void onScrollOverRight();

        /** One pinch step; {@code zoomScale} is the scale factor of the step. */
        void onScrollZoom(float zoomScale);

        void onScrollZoomStart();

        void onScrollZoomEnd();

        void onActionUp();
    }

    public interface OnLoadingMoreListener {
        void onLeftLoading(float overScrollX);

        void onLeftLoadingRelease(float overScrollX);

        void onRightLoading(float overScrollX);

        void onRightLoadingRelease(float overScrollX);
    }

    private OnScrollViewListener scrollViewListener;
    private OnLoadingMoreListener loadingMoreListener;
    private final ScaleGestureDetector scaleDetector;
    private boolean scaling;
    private boolean canLoadLeftMore;
    private boolean canLoadRightMore;
    private float downX;
    private float overScrollLeft;
    private float overScrollRight;

    public TimeAxisHorizontalScrollView(Context context) {
        this(context, null);
    }

    public TimeAxisHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeAxisHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                scaling = true;
                if (scrollViewListener != null) {
                    scrollViewListener.onScrollZoomStart();
                }
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (scrollViewListener != null) {
                    scrollViewListener.onScrollZoom(detector.getScaleFactor());
                }
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (scrollViewListener != null) {
                    scrollViewListener.onScrollZoomEnd();
                }
            }
        });
    }

    public void setScrollViewListener(OnScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    public void setOnLoadingMoreListener(OnLoadingMoreListener listener) {
        this.loadingMoreListener = listener;
    }

    public void setCanLoadLeftMore(boolean canLoadLeftMore) {
        this.canLoadLeftMore = canLoadLeftMore;
    }

    public void setCanLoadRightMore(boolean canLoadRightMore) {
        this.canLoadRightMore = canLoadRightMore;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener == null) {
            return;
        }
        scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        if (l <= 0) {
            scrollViewListener.onScrollOverLeft();
        } else if (getChildCount() > 0 && l + getWidth() >= getChildAt(0).getWidth()) {
            scrollViewListener.onScrollOverRight();
        }
    }

    private boolean atLeftEnd() {
        return getScrollX() <= 0;
    }

    private boolean atRightEnd() {
        return getChildCount() == 0 || getScrollX() + getWidth() >= getChildAt(0).getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        if (ev.getPointerCount() > 1) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                overScrollLeft = 0;
                overScrollRight = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaling && ev.getPointerCount() == 1 && loadingMoreListener != null) {
                    float dx = ev.getX() - downX;
                    if (canLoadLeftMore && atLeftEnd() && dx > 0) {
                        overScrollLeft = dx;
                        loadingMoreListener.onLeftLoading(overScrollLeft);
                    } else if (canLoadRightMore && atRightEnd() && dx < 0) {
                        overScrollRight = -dx;
                        loadingMoreListener.onRightLoading(overScrollRight);
                    } else {
                        downX = ev.getX();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (loadingMoreListener != null) {
                    if (overScrollLeft > 0) {
                        loadingMoreListener.onLeftLoadingRelease(overScrollLeft);
                    }
                    if (overScrollRight > 0) {
                        loadingMoreListener.onRightLoadingRelease(overScrollRight);
                    }
                }
                overScrollLeft = 0;
                overScrollRight = 0;
                scaling = false;
                if (scrollViewListener != null) {
                    scrollViewListener.onActionUp();
                }
                break;
            default:
                break;
        }
        if (scaling || ev.getPointerCount() > 1) {
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
