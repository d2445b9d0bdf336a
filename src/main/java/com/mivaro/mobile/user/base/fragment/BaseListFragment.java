/*
 * Abstract fragment base for a pull-to-refresh list that shares a single empty view, which stands
 * in for the list when there is no data, no network or a failed request. initView binds both views
 * from a fixed layout, installs the subclass's adapter, and routes item clicks, long clicks,
 * refresh callbacks and the empty view's retry button back to this fragment. initData starts
 * loading through requestFromNet, which either shows the no-network state or calls
 * requestDataList. Stopping a scroll at the last row calls onLoadMore, and hideErrorLayout returns
 * from any empty state to the list.
 */
package com.mivaro.mobile.user.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.base.adapter.CommonListAdapter;
import com.mivaro.mobile.user.receipt.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.user.base.widget.pulltorefresh.PullToRefreshListView;

/**
 * 下拉刷新ListView的Fragment基类
 * 1、对OnClickListener的处理
 * 2、子类需要创建Presenter的对象需要继承PSCBaseFragmentPresenter
 * 3、子类若不需要创建Presenter的对象但要使用Presenter中的方法，则需继承PSCBasePresenter
 *
 */

public abstract class BaseListFragment<V extends PSCBaseFragmentPresenter, T extends PSCIMvpView, L> extends BaseFragment<V, T>
        implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView>,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {


    /**
     * 列表
     */
    protected PullToRefreshListView lvList;
    /**
     * 列表数据适配器
     */
    protected CommonListAdapter<L> adapter;
    /**
     * 空列表视图
     */
    protected CustomsEmptyView emptyView;
    @Override
    protected  int getFragmentLayoutResID() {
        // The layout must contain lv_list as a PullToRefreshListView and empty_view as a
        // CustomsEmptyView, since initView casts both.
        return R.layout.user_activity_base_list;
    }

    /**
     * 完成刷新
     */
    protected void completeRefresh() {
        // Ends the pull-to-refresh indicator; the state methods call it so that a pending refresh
        // stops once its result is shown.
        lvList.onRefreshComplete();
    }

    /**
     * 隐藏错误提示界面
     */
    protected void hideErrorLayout() {
        completeRefresh();

        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }

        // The list is made visible again only if an empty state hid it, and pulling from the start
        // is turned back on because those states set the mode to DISABLED.
        if (lvList != null && lvList.getVisibility() == View.GONE) {
            lvList.setVisibility(View.VISIBLE);
            lvList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        lvList = (PullToRefreshListView) view.findViewById(R.id.lv_list);
        emptyView = (CustomsEmptyView) view.findViewById(R.id.empty_view);
        // Only pull-down refresh is enabled here; further pages are loaded through the scroll
        // listener instead.
        lvList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        // 初始化listView
        adapter = getListAdapter(getSuningActivity().getApplicationContext());

        // A null adapter from the subclass leaves the ListView without an adapter.
        if (null != adapter) {
            lvList.getRefreshableView().setAdapter(adapter);
        }
        lvList.getRefreshableView().setOnItemClickListener(this);
        lvList.getRefreshableView().setOnItemLongClickListener(this);
        lvList.setOnRefreshListener(this);
        lvList.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires once scrolling settles with the last adapter row on screen; for example,
                // with 20 rows, last visible position 19 and an idle state call onLoadMore, while
                // position 18 does not.
                if (lvList.getRefreshableView().getLastVisiblePosition() == (lvList.getRefreshableView().getAdapter().getCount() - 1)
                        && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    onLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // The empty view's retry button is the way back from an error state and hands control to
        // the subclass's onRetryRefresh.
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                onRetryRefresh();
            }
        });
    }

    /**
     * 获取列表适配器
     *
     * @return CommonListAdapter
     */
    protected abstract CommonListAdapter<L> getListAdapter(Context context);

    @Override
    protected void initData() {
        requestFromNet();
    }

    /**
     * 从网络请求
     */
    protected void requestFromNet() {
        // When the network check fails, no request is made and the no-network view is shown
        // instead.
        if (!isNetworkAvailable()) {
            showNetworkUnavailable();
        } else {
            requestDataList();
        }
    }

    protected abstract void requestDataList();

    /**
     * 显示数据为空
     */
    protected void showEmptyData() {
        completeRefresh();

        // 8 is the value of View.GONE, so the list is swapped for the empty view and pulling is
        // disabled only when the empty view was hidden.
        if (null != emptyView && 8 == emptyView.getVisibility()) {
            emptyView.setVisibility(View.VISIBLE);
            lvList.setVisibility(View.GONE);
            lvList.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        // Message and image are set even when the empty view was already visible, and the retry
        // button is hidden because an empty result offers no retry.
        if (emptyView != null) {
            emptyView.hideRetryBetton();
            emptyView.setEmptyMessage("暂无数据");
            emptyView.setImage(R.drawable.user_psc_bg_cart1_empty);
        }

    }

    /**
     * 显示无网络
     */
    protected void showNetworkUnavailable() {

        lvList.setVisibility(View.GONE);

        // Message, image and retry button change only when the empty view was gone, while the list
        // is hidden in every case.
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            lvList.setMode(PullToRefreshBase.Mode.DISABLED);
            emptyView.setEmptyMessage(getString(R.string.user_mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.user_shopping_cart_network_loadfail);
            emptyView.showRetryBetton();
        }

    }

    /**
     * 显示请求异常错误界面
     */
    public void showRequestErrorLayout() {
        completeRefresh();
        lvList.setVisibility(View.GONE);
        // The visibility swap needs the empty view to be gone first, but the failure message,
        // image and retry button are set each time.
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            lvList.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        if (emptyView != null) {
            emptyView.setEmptyMessage(getString(R.string.user_act_cart1_load_fail));
            emptyView.setImage(R.mipmap.user_mining_sales_empty_view);
            emptyView.showRetryBetton();
        }
    }
    /**
     * 加载更多
     */
    protected abstract void onLoadMore();

    /**
     * 重试刷新
     */
    protected abstract void onRetryRefresh();
}
