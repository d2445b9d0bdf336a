/*
 * Builds a pull-to-refresh list screen on top of BaseActivity: initView looks up the list and the
 * empty view, attaches the subclass's adapter and listeners, and initData starts the first load
 * through requestFromNet. Pulling down, reaching the last row while idle, and tapping retry call
 * abstract methods that the subclass fills with its request logic. When a request ends, the
 * subclass calls hideErrorLayout, showEmptyData or showRequestErrorLayout, which swap the list for
 * the empty view or back. Every empty or error state disables pulling, and hideErrorLayout
 * restores PULL_FROM_START.
 */
package com.mivaro.mobile.lsy.sales.rebate.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;

/**
 * 基列表类Activity，集成了以下功能
 * { 1.下拉
 * 2.上拉加载下一页
 * 3.加载错误、空、正常视图切换
 * }
 *
 */
public abstract class BaseListActivity<V extends PSCBaseActivityPresenter, T extends PSCIMvpView, P extends BaseListAdapter>
        extends BaseActivity<V, T> implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView>,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    /**
     * Set in initView and null before it; most state methods below use lvList without a null
     * check, so they need initView to have run.
     */
    protected PullToRefreshListView lvList;
    protected CustomsEmptyView emptyView;
    protected P adapter;

    /**
     * createPresenter calls this only after initRebateContext, so it may rely on whatever that
     * step sets up.
     */
    protected abstract V createBasePresenter();

    protected abstract P getListAdapter(Context appContext);

    protected abstract void initRebateContext();

    /**
     * 请求下一页数据
     */
    protected abstract void onLoadMore();

    /**
     * 错误及空界面重试刷新后调用
     */
    protected abstract void onRetryRefresh();

    /**
     * initData passes true for the first load; isRefresh reaches this method unchanged through
     * requestFromNet.
     */
    protected abstract void requestDataList(boolean isRefresh);

    /**
     * hideErrorLayout, showEmptyData and showRequestErrorLayout call this first, so the refresh
     * spinner stops whatever the outcome.
     */
    protected void completeRefresh() {
        lvList.onRefreshComplete();
    }

    /**
     * 创建对应的Presenter对象
     * @return
     */
    @Override
    public V createPresenter() {
        initRebateContext();
        return createBasePresenter();
    }

    @Override
    protected int getActivityLayoutResID() {
        return R.layout.lsy_sales_activity_base_list;
    }

    @Override
    protected boolean isShowTitle() {
        return true;
    }

    //隐藏网络加载失败等视图
    protected void hideErrorLayout() {
        completeRefresh();
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }

        // Only a hidden list is shown again, and its pull mode is reset because the empty and
        // error states leave it DISABLED.
        if (lvList != null && lvList.getVisibility() == View.GONE) {
            lvList.setVisibility(View.VISIBLE);
            lvList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    protected void initData() {
        requestFromNet(true);
    }

    protected void initView(Bundle savedInstanceState, boolean useDefaultTitle) {
        PullToRefreshBase.Mode mode = null;
        lvList = (PullToRefreshListView) findViewById(R.id.lv_list);
        emptyView = (CustomsEmptyView) findViewById(R.id.empty_view);

        // The adapter gets the application context; a null adapter is skipped here, leaving the
        // list without one.
        adapter = getListAdapter(this.getApplicationContext());
        if (adapter != null) {
            lvList.getRefreshableView().setAdapter(adapter);
        }
        lvList.getRefreshableView().setOnItemClickListener(this);
        lvList.getRefreshableView().setOnItemLongClickListener(this);
        lvList.setOnRefreshListener(this);
        mode = PullToRefreshBase.Mode.PULL_FROM_START;
        lvList.setMode(mode);
        //滑动监听，实现上拉加载下页数据
        lvList.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Loads the next page when scrolling stops with the last row in view: with 10
                // rows, getLastVisiblePosition() must be 9 (getCount() - 1) and the state
                // SCROLL_STATE_IDLE. It fires again on every such stop.
                if (lvList.getRefreshableView().getLastVisiblePosition() == lvList.getRefreshableView().getAdapter().getCount() - 1
                        && i == SCROLL_STATE_IDLE) {
                    onLoadMore();
                }

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });

        // A tap on the empty view's retry button goes to onRetryRefresh, which the subclass
        // implements to reload.
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                onRetryRefresh();
            }
        });
    }

    /**
     * Without network no request is sent: pulling is disabled and the network error view is shown
     * instead.
     */
    protected void requestFromNet(boolean isRefresh) {
        if (!isNetworkAvailable()) {
            lvList.setMode(PullToRefreshBase.Mode.DISABLED);
            showNetworkUnavailable();
        } else {
            requestDataList(isRefresh);
        }
    }

    protected void showEmptyData() {
        completeRefresh();

        // The list is swapped out only when the empty view was hidden; the message and image are
        // reset on every call, and the retry button is hidden because an empty result has nothing
        // to retry.
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            lvList.setVisibility(View.GONE);
            lvList.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        if (emptyView != null) {
            emptyView.hideRetryBetton();
            emptyView.setEmptyMessage("暂无数据");
            emptyView.setImage(R.drawable.lsy_sales_psc_bg_cart1_empty);
        }
    }

    protected void showNetworkUnavailable() {
        lvList.setVisibility(View.GONE);
        //显示错误
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            // Visibility is switched only when the empty view was hidden before this call. The
            // text, image and retry button are set every time.
            emptyView.setVisibility(View.VISIBLE);
            lvList.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        if (emptyView != null) {
            emptyView.setEmptyMessage(getString(R.string.lsy_sales_mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.lsy_sales_shopping_cart_network_loadfail);
            emptyView.showRetryBetton();
        }
    }

    /**
     * Used for a failed request: stops the refresh animation, always hides the list, and shows the
     * load-failure text and image with a retry button that leads to onRetryRefresh.
     */
    public void showRequestErrorLayout() {
        completeRefresh();
        lvList.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            lvList.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        if (emptyView != null) {
            emptyView.setEmptyMessage(getString(R.string.lsy_sales_act_cart1_load_fail));
            emptyView.setImage(R.mipmap.lsy_sales_mining_sales_empty_view);
            emptyView.showRetryBetton();
        }
    }
}
