/*
 * Extends RecyclerView by wrapping every adapter it is given in a
 * HeaderAndFooterRecyclerViewAdapter, which is set once at construction, so a load-more footer
 * from an ILoadMoreView can follow the caller's items. A private scroll listener tracks the last
 * visible position as the list scrolls. When scrolling stops at the end with the state at 2, it
 * marks loading and calls the OnLoadMoreListener. The caller ends each load with
 * onLoadMoreComplete, and setHasLoadMore or showNoMoreUI switch the footer display.
 */
package com.mivaro.mobile.psc.cshop.widget.loadmore;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewMore extends RecyclerView {
    /**
     * Registered on each adapter passed to setAdapter; on any data change it dispatches a
     * synthetic ACTION_CANCEL, ending a touch gesture in progress.
     */
    private final AdapterDataObserver adapterDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0));
        }
    };
    private ILoadMoreView loadMoreView;
    private OnLoadMoreListener loadMoreListener;
    private boolean canLoadMore = false;//是否可以加载更多,默认不加载
    /**
     * The wrapper is set once through super.setAdapter, and its footer count decides whether the
     * load-more view is present.
     */
    private HeaderAndFooterRecyclerViewAdapter adapter;
    /**
     * The last caller adapter, kept so the data observer can be unregistered when another adapter
     * replaces it.
     */
    private Adapter innerAdapter;
    private int loadState;//1 正在加载中(防止重复加载)  2 加载完毕,或者需要重新加载  3 没有更多数据

    public RecyclerViewMore(Context context) {
        super(context);
        initView(context, null);
    }

    public RecyclerViewMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public RecyclerViewMore(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void addFooterIfNeeded() {
        if (adapter.getFootersCount() == 0) {
            adapter.addFooterView(loadMoreView.getFooterView());
        }
    }

    private void initView(Context context, AttributeSet attrs) {
        adapter = new HeaderAndFooterRecyclerViewAdapter();
        super.setAdapter(adapter);

        loadMoreView = new DefaultLoadMoreView(context);
        // setHasLoadMore(false) calls showNoMoreUI, so the state ends as 3 and no load triggers
        // until onLoadMoreComplete sets it to 2.
        loadState = 2;
        setHasLoadMore(false);
        addOnScrollListener(new LoadMoreScrollListener());
    }

    private void triggerLoadMore() {
        // Calls the listener with no null check, so setOnLoadListener must have been called before
        // a load can trigger.
        loadMoreListener.loadMore();
    }

    public void onLoadMoreComplete() {
        loadState = 2;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        try {
            // Any exception from unregistering is swallowed. The new adapter must be non-null,
            // since it is registered without a check.
            if (innerAdapter != null) innerAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        } catch (Exception e) {

        }
        adapter.registerAdapterDataObserver(adapterDataObserver);
        innerAdapter = adapter;
        // The caller's adapter goes into the wrapper; the RecyclerView itself keeps holding the
        // wrapper.
        this.adapter.setAdapter(adapter);
    }

    /**
     * 设置是否可以加载更多,默认为false
     *
     * @param canLoadMore
     */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        if (canLoadMore) {
            // The footer is added only when the wrapper has none; turning loading off removes the
            // load-more footer whenever any footer exists.
            if (adapter.getFootersCount() == 0) {
                addFooterIfNeeded();
            }
        }

        if (!this.canLoadMore && adapter.getFootersCount() > 0) {
            adapter.removeFooter(loadMoreView.getFooterView());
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

    public void setOnLoadListener(OnLoadMoreListener loadMoreListener) {
        // A null argument is ignored, so the listener can be replaced but never cleared.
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
        loadState = 3;
        loadMoreView.showNoMore();
    }

    public void showNormalUI() {
        loadMoreView.showNormal();
    }


    //自定义OnScrollListener(监听加载更多数据)
    private class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Updated only in onScrolled, so before the first scroll it stays 0.
         */
        private int lastVisiblePosition;//最后一个可见的item的下标
        /**
         * One entry per span, filled by the staggered layout manager.
         */
        private int[] lastPositions;

        //scrollState滚动状态改变时调用0 停止滚动 1 开始拖动 2 飞行滚动
        private int scrollState = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            scrollState = newState;

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int visibleCount = layoutManager.getChildCount();//可见子view的个数
            int totalCount = layoutManager.getItemCount();//item总数
            // Needs a laid-out child, an idle state and a last visible index at or past the final
            // adapter position. Example: getItemCount 21 triggers at index 20, and a single-item
            // list triggers even unscrolled, since 0 >= 0.
            if (visibleCount > 0 && scrollState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition >= totalCount - 1) {
                //到底了
                if (loadState == 2) {
                    // State 1 is set before the listener call, so later idle events are ignored
                    // until onLoadMoreComplete.
                    loadState = 1;
                    showLoadingUI();
                    triggerLoadMore();
                }
            }
        }

        //dx,dy 水平垂直滚动的值,正数向下或向右滚动,负数向上或向左滚动
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Recomputed on every scroll; any other layout manager throws on the first scroll.
            if (layoutManager instanceof LinearLayoutManager) {
                //当前屏幕最后一个可见item的位置
                lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof GridLayoutManager) {
                //当前屏幕最后一个可见item的位置
                lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                if (lastPositions == null || lastPositions.length != staggeredLayoutManager.getSpanCount()) {
                    // Sized from the current span count, and resized whenever it changes.
                    lastPositions = new int[staggeredLayoutManager.getSpanCount()];
                }
                staggeredLayoutManager.findLastVisibleItemPositions(lastPositions);//获取每一列最后一个可见item的下标
                // Example: spans reporting 17, 19 and 18 give 19.
                lastVisiblePosition = findMax(lastPositions);//取各列中最大的位置

            } else {
                throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }

        /**
         * 求数组中最大的数字
         */
        private int findMax(int[] lastPositions) {
            // Starts from the first entry, so the array needs at least one element; here it holds
            // one per span.
            int max = lastPositions[0];
            for (int value : lastPositions) {
                if (value > max) {
                    max = value;
                }
            }
            return max;
        }
    }
}
