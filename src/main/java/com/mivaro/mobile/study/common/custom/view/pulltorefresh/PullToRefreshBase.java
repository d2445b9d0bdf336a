package com.mivaro.mobile.study.common.custom.view.pulltorefresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.LoadingLayout;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.PullBaseView;
import com.mivaro.mobile.study.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh container of the study pages: pulling from the start refreshes, pulling from
 * the end loads more (as the Mode allows); both are reported to one OnRefreshListener2.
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
        setMode(Mode.PULL_FROM_START);
    }

    @Override
    protected LoadingLayout createHeaderLoadingLayout(Context context, AttributeSet attrs) {
        return new LabelLoadingLayout(context, R.string.pull_to_refresh_pull_label,
                R.string.pull_to_refresh_release_label, R.string.pull_to_refresh_refreshing_label);
    }

    @Override
    protected LoadingLayout createFooterLoadingLayout(Context context, AttributeSet attrs) {
        return new LabelLoadingLayout(context, R.string.pull_to_refresh_from_bottom_pull_label,
                R.string.pull_to_refresh_from_bottom_release_label, R.string.pull_to_refresh_refreshing_label);
    }

    public void setMode(Mode mode) {
        setPullRefreshEnabled(mode == Mode.PULL_FROM_START || mode == Mode.BOTH);
        setPullLoadEnabled(mode == Mode.PULL_FROM_END || mode == Mode.BOTH);
    }

    public void setOnRefreshListener(final OnRefreshListener2<T> listener) {
        setOnRefreshListener(new OnRefreshListener<T>() {
            @Override
            public void onRefresh(T refreshView) {
                listener.onPullDownToRefresh(PullToRefreshBase.this);
            }
        });
        setOnLoadListener(new OnLoadListener<T>() {
            @Override
            public void onLoad(T refreshView) {
                listener.onPullUpToRefresh(PullToRefreshBase.this);
            }
        });
    }

    public T getRefreshableView() {
        return getContentView();
    }

    public View getFooterLoadingView() {
        return getFooterLoadingLayout();
    }

    /** Whether a refresh or a load is running. */
    public boolean isRefreshing() {
        return isPullRefreshing() || isPullLoading();
    }

    /**
     * Ends the refresh or load that is running.
     */
    public void onRefreshComplete() {
        onPullRefreshCompleted();
        onPullLoadCompleted();
    }

    /**
     * The texts and icon of the header (includeStart) and/or the footer (includeEnd), set together.
     */
    public ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        final List<ILoadingLayout> layouts = new ArrayList<>();
        if (includeStart && getHeaderLoadingLayout() instanceof ILoadingLayout) {
            layouts.add((ILoadingLayout) getHeaderLoadingLayout());
        }
        if (includeEnd && getFooterLoadingLayout() instanceof ILoadingLayout) {
            layouts.add((ILoadingLayout) getFooterLoadingLayout());
        }
        return new ILoadingLayout() {
            @Override
            public void setLoadingDrawable(Drawable drawable) {
                for (ILoadingLayout layout : layouts) {
                    layout.setLoadingDrawable(drawable);
                }
            }

            @Override
            public void setPullLabel(CharSequence pullLabel) {
                for (ILoadingLayout layout : layouts) {
                    layout.setPullLabel(pullLabel);
                }
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                for (ILoadingLayout layout : layouts) {
                    layout.setRefreshingLabel(refreshingLabel);
                }
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                for (ILoadingLayout layout : layouts) {
                    layout.setReleaseLabel(releaseLabel);
                }
            }
        };
    }
}
