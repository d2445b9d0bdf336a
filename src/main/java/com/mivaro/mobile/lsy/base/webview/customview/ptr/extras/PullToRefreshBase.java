package com.mivaro.mobile.lsy.base.webview.customview.ptr.extras;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Vertical layout of a header and a refreshable view: pulling the view down past its top shows
 * the header, and a release beyond the header's height starts a refresh, reported to the
 * OnRefreshListener. onPullDownRefreshComplete ends it.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Finger travel is divided by this, so the view follows the finger at half speed. */
    private static final float OFFSET_RADIO = 2.0f;
    private static final int SCROLL_DURATION = 150;

    protected T mRefreshableView;
    private final LoadingLayout mHeaderLayout;
    private OnRefreshListener<T> mRefreshListener;
    private int mHeaderHeight;
    private boolean mPullRefreshEnabled = true;
    private boolean mIsHandledTouchEvent;
    private final int mTouchSlop;
    private float mLastMotionY = -1;
    private LoadingLayout.State mPullDownState = LoadingLayout.State.NONE;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderLayout = createHeaderLoadingLayout(context, attrs);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mHeaderLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout wrapper = new FrameLayout(context);
        wrapper.addView(mRefreshableView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(wrapper, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                refreshHeaderSize();
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the view is at its top, so a pull down shows the header. */
    protected abstract boolean isReadyForPullDown();

    /** True when the view is at its end. */
    protected abstract boolean isReadyForPullUp();

    protected abstract LoadingLayout createHeaderLoadingLayout(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mRefreshListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    /**
     * Ends the running refresh and hides the header again.
     */
    public void onPullDownRefreshComplete() {
        if (mPullDownState == LoadingLayout.State.REFRESHING) {
            mPullDownState = LoadingLayout.State.RESET;
            mHeaderLayout.onPrepareReset();
            mHeaderLayout.setState(LoadingLayout.State.RESET);
            smoothScrollTo(0);
        }
    }

    private void refreshHeaderSize() {
        mHeaderHeight = mHeaderLayout.getContentSize();
        setPadding(getPaddingLeft(), -mHeaderHeight, getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refreshHeaderSize();
        View wrapper = (View) mRefreshableView.getParent();
        ViewGroup.LayoutParams lp = wrapper.getLayoutParams();
        if (lp.height != h) {
            lp.height = h;
            post(wrapper::requestLayout);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mPullRefreshEnabled) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsHandledTouchEvent = false;
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            mLastMotionY = event.getY();
            mIsHandledTouchEvent = false;
        } else if (action == MotionEvent.ACTION_MOVE && !mIsHandledTouchEvent) {
            float deltaY = event.getY() - mLastMotionY;
            if (Math.abs(deltaY) > mTouchSlop && isReadyForPullDown()) {
                mLastMotionY = event.getY();
                mIsHandledTouchEvent = getScrollY() < 0 || deltaY > 0.5f;
            }
        }
        return mIsHandledTouchEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getY() - mLastMotionY;
                mLastMotionY = event.getY();
                if (mPullRefreshEnabled && isReadyForPullDown()) {
                    pullHeader(deltaY / OFFSET_RADIO);
                    return true;
                }
                mIsHandledTouchEvent = false;
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsHandledTouchEvent) {
                    mIsHandledTouchEvent = false;
                    if (mPullDownState == LoadingLayout.State.RELEASE_TO_REFRESH) {
                        startRefreshing();
                        smoothScrollTo(-mHeaderHeight);
                    } else if (mPullDownState != LoadingLayout.State.REFRESHING) {
                        mHeaderLayout.setState(LoadingLayout.State.RESET);
                        smoothScrollTo(0);
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void pullHeader(float delta) {
        if (delta < 0 && getScrollY() - delta >= 0) {
            scrollTo(0, 0);
            return;
        }
        scrollBy(0, -(int) delta);
        int scrollY = Math.abs(getScrollY());
        if (mHeaderHeight != 0) {
            mHeaderLayout.onPull(scrollY / (float) mHeaderHeight);
        }
        if (mPullDownState != LoadingLayout.State.REFRESHING) {
            mPullDownState = scrollY > mHeaderHeight
                    ? LoadingLayout.State.RELEASE_TO_REFRESH : LoadingLayout.State.PULL_TO_REFRESH;
            mHeaderLayout.setState(mPullDownState);
        }
    }

    private void startRefreshing() {
        mPullDownState = LoadingLayout.State.REFRESHING;
        mHeaderLayout.setState(LoadingLayout.State.REFRESHING);
        if (mRefreshListener != null) {
            postDelayed(() -> mRefreshListener.onPullDownToRefresh(this), SCROLL_DURATION);
        }
    }

    private void smoothScrollTo(int y) {
        final int from = getScrollY();
        final long start = System.currentTimeMillis();
        post(new Runnable() {
            @Override
            public void run() {
                float t = Math.min(1f, (System.currentTimeMillis() - start) / (float) SCROLL_DURATION);
                scrollTo(0, (int) (from + (y - from) * t));
                if (t < 1f) {
                    postDelayed(this, 16);
                }
            }
        });
    }
}
