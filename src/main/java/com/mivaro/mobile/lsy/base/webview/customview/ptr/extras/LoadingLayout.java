package com.mivaro.mobile.lsy.base.webview.customview.ptr.extras;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Header of a PullToRefreshBase. It holds the view that createLoadingView gives and calls the
 * state hook (onReset, onPullToRefresh, onReleaseToRefresh, onRefreshing) of each new state.
 */
public abstract class LoadingLayout extends FrameLayout {

    public enum State {
        NONE, RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
    }

    private State mCurState = State.NONE;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View container = createLoadingView(context, attrs);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setState(State state) {
        if (mCurState != state) {
            State oldState = mCurState;
            mCurState = state;
            onStateChanged(state, oldState);
        }
    }

    public State getState() {
        return mCurState;
    }

    protected void onStateChanged(State curState, State oldState) {
        switch (curState) {
            case RESET:
                onReset();
                break;
            case RELEASE_TO_REFRESH:
                onReleaseToRefresh();
                break;
            case PULL_TO_REFRESH:
                onPullToRefresh();
                break;
            case REFRESHING:
                onRefreshing();
                break;
            default:
                break;
        }
    }

    /** Height of the header's content, the distance to pull before a release refreshes. */
    public abstract int getContentSize();

    /** How far the header is pulled out, as a share of its height. */
    public void onPull(float scale) {
    }

    public abstract void setLastUpdatedLabel(CharSequence label);

    protected abstract View createLoadingView(Context context, AttributeSet attrs);

    /** Called before the header goes back to RESET after a refresh. */
    protected void onPrepareReset() {
    }

    protected void onReset() {
    }

    protected void onPullToRefresh() {
    }

    protected void onReleaseToRefresh() {
    }

    protected void onRefreshing() {
    }
}
