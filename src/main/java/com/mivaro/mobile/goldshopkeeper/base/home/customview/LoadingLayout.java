package com.mivaro.mobile.goldshopkeeper.base.home.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Base of the header/footer views of a pull-to-refresh container. The subclass supplies its
 * content with {@link #createLoadingView}; it is added while constructing, so the subclass can
 * look up its children right after calling super. State changes are dispatched to the on*
 * callbacks.
 */
public abstract class LoadingLayout extends FrameLayout implements ILoadingLayout {

    private View container;
    private State curState = State.NONE;
    private State preState = State.NONE;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        container = createLoadingView(context, attrs);
        if (container == null) {
            throw new NullPointerException("Loading view can not be null.");
        }
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows or hides the content while keeping this view in its parent.
     */
    public void show(boolean show) {
        if (show == (container.getVisibility() == View.VISIBLE)) {
            return;
        }
        container.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setState(State state) {
        if (curState != state) {
            preState = curState;
            curState = state;
            onStateChanged(state, preState);
        }
    }

    public State getState() {
        return curState;
    }

    public State getPreState() {
        return preState;
    }

    /**
     * The text of the "last updated" label, if the layout has one.
     */
    public void setLastUpdatedLabel(CharSequence label) {
    }

    /**
     * Called while pulling, with the pulled distance relative to {@link #getContentSize()}.
     */
    public void onPull(float scaleOfLayout) {
    }

    /**
     * The height of the content in pixels; pulling past it releases to refresh.
     */
    public abstract int getContentSize();

    protected abstract View createLoadingView(Context context, AttributeSet attrs);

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
            case NO_MORE_DATA:
                onNoMoreData();
                break;
            default:
                break;
        }
    }

    protected void onReset() {
    }

    protected void onPullToRefresh() {
    }

    protected void onReleaseToRefresh() {
    }

    protected void onRefreshing() {
    }

    protected void onNoMoreData() {
    }
}
