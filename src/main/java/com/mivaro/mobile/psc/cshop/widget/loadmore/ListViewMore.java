/*
 * Extends ListView with a load-more footer and a header that is inflated at construction, and acts
 * as its own scroll listener. A load starts when scrolling comes to rest with the last row
 * visible, loading is enabled and the state is 2. The state then blocks repeats until the caller
 * reports completion through onLoadMoreComplete. setCanLoadMore adds or removes the footer
 * supplied by the ILoadMoreView. The show*UI methods only switch what that footer displays, except
 * showNoMoreUI, which also marks the list as exhausted.
 */
package com.mivaro.mobile.psc.cshop.widget.loadmore;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.mivaro.mobile.psc.cshop.R;

public class ListViewMore extends ListView implements AbsListView.OnScrollListener {
    /**
     * On any data change, dispatches a synthetic ACTION_CANCEL at the current uptime, so a touch
     * gesture in progress is ended before rows change under it.
     */
    private final DataSetObserver adapterDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0));
        }

        @Override
        public void onInvalidated() {

        }
    };
    private ILoadMoreView loadMoreView;
    private OnLoadMoreListener loadMoreListener;
    private boolean canLoadMore = false;//是否可以加载更多,默认不加载
    private int loadState;//1 正在加载中(防止重复加载)  2 加载完毕,或者需要重新加载  3 没有更多数据

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ListViewMore(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public ListViewMore(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ListViewMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ListViewMore(Context context) {
        super(context);
        initView(context);
    }

    private void addFooterIfNeeded() {
        if (getFooterViewsCount() == 0) {
            // Added with isSelectable false, so the footer row cannot be selected or clicked as an
            // item; the zero-count check adds it only when the list has no footer of any kind.
            addFooterView(loadMoreView.getFooterView(), null, false);
        }
    }

    private void addHeader(Context context) {
        View header = LayoutInflater.from(context).inflate(R.layout.cshop_refresh_header, null);
        addHeaderView(header);
    }

    private void initView(Context context) {
        loadMoreView = new DefaultLoadMoreView(context);
        loadState = 2;
        addHeader(context);
        setOnScrollListener(this);
    }

    /**
     * Calls the listener with no null check, so setOnLoadListener must have been called before the
     * list can reach the bottom with loading enabled.
     */
    private void triggerLoadMore() {
        loadMoreListener.loadMore();
    }

    public void onLoadMoreComplete() {
        loadState = 2;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (canLoadMore) {
            // getCount includes header and footer rows. With one header, ten data rows and the
            // footer, getCount is 12, so a load needs position 11 (the footer) visible when
            // scrolling stops.
            if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() + 1 == getCount()) {
                //到底了
                if (loadState == 2) {
                    // Moving to state 1 before calling the listener keeps a later idle event from
                    // starting a second load while this one runs.
                    loadState = 1;
                    showLoadingUI();
                    triggerLoadMore();
                }
            }
        } else {
            // While loading is off, any scroll-state change removes the load-more footer whenever
            // the list has at least one footer.
            if (getFooterViewsCount() > 0) {
                removeFooterView(loadMoreView.getFooterView());
            }
        }
    }

    /**
     * 设置是否可以加载更多,默认为false
     *
     * @param canLoadMore
     */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        if (canLoadMore) {
            if (getFooterViewsCount() == 0) {
                addFooterIfNeeded();
            }
        }

        if (!this.canLoadMore && getFooterViewsCount() > 0) {
            removeFooterView(loadMoreView.getFooterView());
        }
    }

    public void setEndintLoading() {
        loadState = 1;
    }

    /**
     * 设置上拉加载状态
     *
     * @param hasLoadMore
     */
    public void setHasLoadMore(boolean hasLoadMore) {
        if (hasLoadMore) {
            showNormalUI();
        } else {
            showNoMoreUI();
        }
    }

    /**
     * A null argument is ignored, so the listener can be replaced but never cleared.
     */
    public void setOnLoadListener(OnLoadMoreListener loadMoreListener) {
        if (loadMoreListener != null) {
            this.loadMoreListener = loadMoreListener;
        }
    }

    public void showFailUI() {
        loadMoreView.showFail();
    }

    public void showLoadingUI() {
        loadMoreView.showLoading();
    }

    public void showNoMoreUI() {
        // State 3 blocks further loads until onLoadMoreComplete; setHasLoadMore(true) only redraws
        // the footer and does not lift it.
        loadState = 3;
        loadMoreView.showNoMore();
    }

    public void showNormalUI() {
        loadMoreView.showNormal();
    }
}
