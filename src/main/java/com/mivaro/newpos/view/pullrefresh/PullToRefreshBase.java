package com.mivaro.newpos.view.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps a scrollable view T and lets the user pull it down at its top (PULL_FROM_START) or up at
 * its end (PULL_FROM_END) to ask for a refresh. The listener is told once the pull passes the
 * threshold and is released; onRefreshComplete ends the refreshing state.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);

        /**
         * The pull has passed the threshold; releasing now starts the refresh.
         */
        void onMoveToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2.0f;

    private final T mRefreshableView;
    private final TextView mHeader;
    private final TextView mFooter;
    private final int mTouchSlop;
    private final int mThreshold;
    private Mode mMode = Mode.PULL_FROM_START;
    private Mode mCurrentPull;
    private boolean mRefreshing;
    private boolean mBeingDragged;
    private boolean mPastThreshold;
    private float mInitialY;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = (int) (60 * context.getResources().getDisplayMetrics().density);
        mHeader = newIndicator(context);
        mFooter = newIndicator(context);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    private static TextView newIndicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * The view is scrolled to its top, so a pull down can start.
     */
    protected abstract boolean isReadyForPullStart();

    /**
     * The view is scrolled to its end, so a pull up can start.
     */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final Mode getMode() {
        return mMode;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Shows the refreshing state at the start without calling the listener.
     */
    public final void setRefreshing() {
        mRefreshing = true;
        mCurrentPull = Mode.PULL_FROM_START;
        showIndicator(mHeader, mThreshold, "正在加载...");
    }

    public final void onRefreshComplete() {
        mRefreshing = false;
        mCurrentPull = null;
        showIndicator(mHeader, 0, "");
        showIndicator(mFooter, 0, "");
    }

    private void showIndicator(TextView indicator, int height, String text) {
        indicator.setText(text);
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.height = height;
        indicator.setLayoutParams(lp);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mInitialY;
                if (dy > mTouchSlop && mMode.allowsStart() && isReadyForPullStart()) {
                    mCurrentPull = Mode.PULL_FROM_START;
                    mBeingDragged = true;
                } else if (dy < -mTouchSlop && mMode.allowsEnd() && isReadyForPullEnd()) {
                    mCurrentPull = Mode.PULL_FROM_END;
                    mBeingDragged = true;
                }
                break;
            default:
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mBeingDragged) {
            return super.onTouchEvent(event);
        }
        boolean fromStart = mCurrentPull == Mode.PULL_FROM_START;
        TextView indicator = fromStart ? mHeader : mFooter;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int distance = (int) (Math.abs(event.getY() - mInitialY) / FRICTION);
                boolean past = distance >= mThreshold;
                showIndicator(indicator, distance, past ? "松开刷新" : (fromStart ? "下拉刷新" : "上拉加载"));
                if (past && !mPastThreshold && mOnRefreshListener2 != null) {
                    mOnRefreshListener2.onMoveToRefresh(this);
                }
                mPastThreshold = past;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                if (mPastThreshold && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    mPastThreshold = false;
                    mRefreshing = true;
                    showIndicator(indicator, mThreshold, "正在加载...");
                    callRefreshListener(fromStart);
                } else {
                    mPastThreshold = false;
                    onRefreshComplete();
                }
                return true;
            default:
                return true;
        }
    }

    private void callRefreshListener(boolean fromStart) {
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (fromStart) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }
}
