/*
 * Drives a pull-to-refresh list screen with an empty-state view that takes the list's place when
 * there is no data, a request error or no network. initView finds both views and installs the
 * subclass's adapter and listeners; initData then either requests data or shows the no-network
 * state. The state methods toggle which of the two views is visible and whether pulling is
 * enabled, and most of them end a running refresh first. Reaching the list end while idle calls
 * onLoadMore, and the empty view's retry calls onRetryRefresh; both are left to subclasses.
 */
package com.mivaro.mobile.lsy.sales.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;

public abstract class BaseListActivity<V extends PSCBaseActivityPresenter,
        T extends PSCIMvpView,L> extends BaseActivity<V,T> implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * lvList and emptyView are assigned in initView, so every state method needs initView to have
     * run first.
     */
    protected PullToRefreshListView lvList;
    protected CommonListAdapter<L> adapter;
    protected CustomsEmptyView emptyView;


    @Override
    protected boolean isShowTitle() {
        return true;
    }



    /**
     * Returns from an empty or error state to the list. The list and pull-from-start come back
     * only if the list was gone, so calling this while the list already shows just ends the
     * refresh.
     */
    protected void hideErrorLayout() {
        completeRefresh();
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
        if (lvList != null && lvList.getVisibility() == View.GONE) {
            lvList.setVisibility(View.VISIBLE);
            lvList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    /**
     * Visibility and pulling change only when the empty view was gone. If an error state is
     * already showing, only its text and image are swapped and the retry button is hidden.
     */
    protected void showEmptyData() {
        completeRefresh();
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

    public void showRequestErrorLayout() {
        completeRefresh();
        // Unlike showEmptyData, this hides the list on every call, even when the empty view is
        // already visible.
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

    /**
     * Visibility and pulling change only when the empty view was gone; the message, image and
     * retry button are set every time. Unlike the other states, this does not end a running
     * refresh.
     */
    protected void showNetworkUnavailable() {
        lvList.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            lvList.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        if (emptyView != null) {
            emptyView.setEmptyMessage(getString(R.string.lsy_sales_mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.lsy_sales_shopping_cart_network_loadfail);
            emptyView.showRetryBetton();
        }
    }

    protected void requestFromNet() {
        if (!isNetworkAvailable()) {
            // Disables pulling first because showNetworkUnavailable only does so when the empty
            // view was still gone.
            lvList.setMode(PullToRefreshBase.Mode.DISABLED);
            showNetworkUnavailable();
        } else {
            requestDataList();
        }
    }

    @Override
    protected int getActivityLayoutResID() {
        return R.layout.lsy_sales_activity_base_list;
    }

    @Override
    protected void initData() {
        requestFromNet();

    }

    protected void completeRefresh() {
        lvList.onRefreshComplete();
    }

    @Override
    protected void initView(Bundle savedInstanceState, boolean isShowTitle) {
        lvList = (PullToRefreshListView) findViewById(R.id.lv_list);
        emptyView = (CustomsEmptyView) findViewById(R.id.empty_view);
        adapter = getListAdapter(getApplicationContext());
        // A subclass may return null, in which case no adapter is installed on the list.
        if (adapter != null) {
            lvList.getRefreshableView().setAdapter(adapter);
        }
        lvList.getRefreshableView().setOnItemClickListener(this);
        lvList.getRefreshableView().setOnItemLongClickListener(this);
        lvList.setOnRefreshListener(this);
        lvList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Triggers paging when scrolling stops with the last adapter row visible. With 20 rows, a
        // last visible position of 19 in the idle state calls onLoadMore.
        lvList.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (lvList.getRefreshableView().getLastVisiblePosition() == (lvList.getRefreshableView().getAdapter().getCount() - 1) && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    onLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                onRetryRefresh();
            }
        });
    }

    protected abstract void requestDataList();

    protected abstract CommonListAdapter<L> getListAdapter(Context context);

    protected abstract void onLoadMore();

    protected abstract void onRetryRefresh();

}
