package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The module's pull-to-refresh base: the shared pull-to-refresh view, with listeners that are
 * handed this view.
 */
public abstract class PullToRefreshBase<T extends View>
        extends com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase<T> {

    public PullToRefreshBase(Context context) {
        super(context);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setOnRefreshListener(final OnRefreshListener<T> listener) {
        super.setOnRefreshListener(refreshView -> listener.onRefresh(PullToRefreshBase.this));
    }

    public final void setOnRefreshListener(final OnRefreshListener2<T> listener) {
        super.setOnRefreshListener(
                new com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase.OnRefreshListener2<T>() {
                    @Override
                    public void onPullDownToRefresh(
                            com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase<T> refreshView) {
                        listener.onPullDownToRefresh(PullToRefreshBase.this);
                    }

                    @Override
                    public void onPullUpToRefresh(
                            com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase<T> refreshView) {
                        listener.onPullUpToRefresh(PullToRefreshBase.this);
                    }
                });
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }
}
