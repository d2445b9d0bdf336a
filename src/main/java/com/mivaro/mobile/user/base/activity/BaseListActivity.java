/*
 * Base for pull-to-refresh list screens. It wires the list, adapter, click, refresh, scroll and
 * retry listeners, then starts loading through requestDataList if the device is online. Subclasses
 * supply the adapter and the load, load-more and retry actions, then call hideErrorLayout,
 * showRequestErrorLayout or showEmptyData to swap between the list and the shared empty view.
 */
package com.mivaro.mobile.user.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.base.adapter.CommonListAdapter;
import com.mivaro.mobile.user.receipt.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.user.base.widget.pulltorefresh.PullToRefreshListView;

/**
 * 带标题的列表页面基类, 子类通过实现接口完成业务
 */
public abstract class BaseListActivity<V extends PSCBaseActivityPresenter, T extends PSCIMvpView, L> extends BaseActivity<V, T> implements
        View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    protected CustomsEmptyView emptyView;
    protected PullToRefreshListView lvList;
    protected CommonListAdapter<L> adapter;

    @Override
    protected int getActivityLayoutResID() {
        return R.layout.user_activity_base_list;
    }

    @Override
    protected boolean isShowTitle() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, boolean isShowTitle) {
        lvList = findViewById(R.id.lv_list);
        emptyView = findViewById(R.id.empty_view);

        // The adapter is built from the application context; if the subclass returns null, the
        // list is left without one.
        adapter = getListAdapter(getApplicationContext());
        if(adapter != null) {
            lvList.getRefreshableView().setAdapter(adapter);
        }
        lvList.getRefreshableView().setOnItemClickListener(this);
        lvList.getRefreshableView().setOnItemLongClickListener(this);
        lvList.setOnRefreshListener(this);
        // Only pull-down refresh is turned on; loading the next page is driven by the scroll
        // listener below.
        lvList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //设置滑动监听
        lvList.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //**先判断是否滑到底部, 再看是否是静止状态
                if (lvList.getRefreshableView().getLastVisiblePosition() == (lvList.getRefreshableView().getAdapter().getCount() - 1)
                        && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    onLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        //error view retry button listener
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // The retry button on the empty view goes through the subclass's onRetryRefresh,
                // not straight to requestFromNet.
                onRetryRefresh();
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        requestFromNet();
    }

    protected void requestFromNet() {
        // When offline, requestDataList is not called; pull is switched off and the no-network
        // state is shown instead.
        if (isNetworkAvailable()) {
            //请求网络数据
            requestDataList();
        } else {
            lvList.setMode(PullToRefreshBase.Mode.DISABLED);
            showNetworkUnavailable();
        }
    }

    /**
     * 请求网络获取列表数据
     */
    protected abstract void requestDataList();

    protected abstract CommonListAdapter<L> getListAdapter(Context context);

    protected abstract void onLoadMore();

    protected abstract void onRetryRefresh();

    /**
     * Ends the pull indicator; the error, empty and hide methods call it first so the spinner does
     * not stay up after a response.
     */
    protected void completeRefresh(){
        lvList.onRefreshComplete();
    }

    protected void hideErrorLayout() {
        completeRefresh();

        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
        // The list and its pull mode are restored only when the list was GONE, so calling this
        // while the list is already showing leaves its mode untouched.
        if (lvList != null && lvList.getVisibility() == View.GONE) {
            lvList.setVisibility(View.VISIBLE);
            lvList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    protected void showNetworkUnavailable() {

        // The list is hidden every time, but the no-network message, image and retry button are
        // applied only when the empty view was GONE; if it is already showing, its content stays
        // as it was.
        lvList.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            lvList.setMode(PullToRefreshBase.Mode.DISABLED);
            emptyView.setEmptyMessage(getString(R.string.user_mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.user_shopping_cart_network_loadfail);
            emptyView.showRetryBetton();
        }
    }

    public void showRequestErrorLayout() {
        completeRefresh();

        lvList.setVisibility(View.GONE);

        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            lvList.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        // Unlike the no-network case, the message, image and retry button are set every time, even
        // if the empty view was already showing.
        if(emptyView != null) {
            emptyView.setEmptyMessage(getString(R.string.user_act_cart1_load_fail));
            emptyView.setImage(R.mipmap.user_mining_sales_empty_view);
            emptyView.showRetryBetton();
        }
    }

    protected void showEmptyData() {
        completeRefresh();

        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            lvList.setVisibility(View.GONE);
            lvList.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        if(emptyView != null) {
            // The retry button is hidden because there is nothing to retry when the data is simply
            // empty.
            emptyView.hideRetryBetton();
            emptyView.setEmptyMessage("暂无数据");
            emptyView.setImage(R.drawable.user_psc_bg_cart1_empty);
        }
    }
}
