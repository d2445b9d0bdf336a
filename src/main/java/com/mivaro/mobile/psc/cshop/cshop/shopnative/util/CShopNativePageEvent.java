/*
 * Wires a SwipeRefreshLayout and a RecyclerView to pull-to-refresh and load-more callbacks. The
 * constructor disables pulling until onRefreshLisenter supplies a listener. onLoadMoreLisenter
 * stores the load-more callback, and setScrollLoadMoreLisenter then has to be called on each
 * scroll to test whether the list has hit bottom.
 */
package com.mivaro.mobile.psc.cshop.cshop.shopnative.util;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivaro.mobile.psc.cshop.cshop.shopnative.strategy.CShopNativeLoadMoreLisenter;

public class CShopNativePageEvent {

    private SwipeRefreshLayout refreshLayout;
    private CShopNativeLoadMoreLisenter loadMoreListener;
    /**
     * Set when onLoadMore fires and cleared 200 ms later, so repeated bottom hits within that
     * window do not call the listener again.
     */
    private boolean isLoadingMore;

    public CShopNativePageEvent(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setEnabled(false);
    }

    public void closeRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    public void onLoadMoreLisenter(CShopNativeLoadMoreLisenter loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setScrollLoadMoreLisenter(RecyclerView rv_section_root) {
        if (loadMoreListener == null) {
            return;
        }

        // Bottom is reached when offset plus visible extent covers the whole range, e.g. 800 +
        // 1200 >= 2000; while isLoadingMore is true, further hits are ignored.
        if (rv_section_root.computeVerticalScrollOffset() + rv_section_root.computeVerticalScrollExtent() >= rv_section_root.computeVerticalScrollRange() && !isLoadingMore) {
            isLoadingMore = true;
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isLoadingMore = false;
                }
            }, 200);
            loadMoreListener.onLoadMore();
        }
    }

    public void onRefreshLisenter(SwipeRefreshLayout.OnRefreshListener lisenter) {
        if (refreshLayout != null) {
            refreshLayout.setEnabled(true);
            refreshLayout.setOnRefreshListener(lisenter);
        }
    }

}
