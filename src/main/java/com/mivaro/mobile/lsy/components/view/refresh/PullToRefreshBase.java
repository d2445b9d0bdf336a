package com.mivaro.mobile.lsy.components.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.PullBaseView;

/**
 * Pull-to-refresh view driven by a Mode: pulling from the start refreshes, pulling from the end
 * loads more; both are reported to one OnRefreshListener2.
 */
public abstract class PullToRefreshBase<T extends View> extends PullBaseView<T> {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(Mode mode) {
        setPullRefreshEnabled(mode == Mode.PULL_FROM_START || mode == Mode.BOTH);
        setPullLoadEnabled(mode == Mode.PULL_FROM_END || mode == Mode.BOTH);
    }

    public void setOnRefreshListener(final OnRefreshListener2<T> listener) {
        setOnRefreshListener(refreshView -> listener.onPullDownToRefresh(PullToRefreshBase.this));
        setOnLoadListener(refreshView -> listener.onPullUpToRefresh(PullToRefreshBase.this));
    }

    public T getRefreshableView() {
        return getContentView();
    }

    /**
     * Ends the refresh or load that is running.
     */
    public void onRefreshComplete() {
        onPullRefreshCompleted();
        onPullLoadCompleted();
    }
}
