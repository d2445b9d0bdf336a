/*
 * Fragment counterpart of the pull-to-refresh list base. It finds the list and the empty-state
 * view in the inflated fragment view, installs the subclass's adapter and listeners, and loads
 * data as soon as the view is created. The state methods switch between the list and the empty
 * view and enable or disable pulling; most of them also end a running refresh. Paging on reaching
 * the list end and retrying from the empty view are delegated to subclasses.
 */
package com.mivaro.mobile.lsy.sales.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;

public abstract class BaseListFragment<V extends PSCBaseFragmentPresenter, T extends PSCIMvpView, L> extends BaseFragment<V, T> implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Assigned in initView, which BaseFragment runs from onViewCreated. The state methods
     * dereference lvList, so they need the view to have been created.
     */
    protected PullToRefreshListView lvList;
    protected CommonListAdapter<L> adapter;
    protected CustomsEmptyView emptyView;

    /**
     * Brings the list back, with pull-from-start restored, only when it was gone. Otherwise it
     * just ends the refresh and hides a visible empty view.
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

    protected void showEmptyData() {
        completeRefresh();
        // Visibility and pulling change only when the empty view was gone. When an error is
        // already shown, only its text and image are replaced and retry is hidden.
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            lvList.setVisibility(View.GONE);
            lvList.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        if (emptyView != null) {
            emptyView.hideRetryBetton();
            emptyView.setEmptyMessage("暂无数据");

            emptyView.setImage(R.drawable.lsy_sales_rebate_order_empty);
        }
    }

    public void showRequestErrorLayout() {
        completeRefresh();
        // Hides the list on every call; the empty view is shown and pulling disabled only if the
        // empty view was gone.
        lvList.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            lvList.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        if (emptyView != null) {
            emptyView.setEmptyMessage(getString(R.string.lsy_sales_act_cart1_load_fail));
            emptyView.setImage(R.drawable.lsy_sales_rebate_order_empty);
            emptyView.showRetryBetton();
        }

    }

    /**
     * Visibility and pulling change only when the empty view was gone; text, image and retry
     * button are set every time. A running refresh is not ended here.
     */
    protected void showNetworkUnavailable() {
        lvList.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            lvList.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        if (emptyView != null) {
            emptyView.setEmptyMessage(getString(R.string.lsy_sales_mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.lsy_sales_rebate_net_error);
            emptyView.showRetryBetton();
        }
    }

    protected void requestFromNet() {
        // No network shows only the no-network state. Pulling is disabled there only when the
        // empty view was previously gone.
        if (!isNetworkAvailable()) {
            showNetworkUnavailable();
        } else {
            requestDataList();
        }
    }

    @Override
    protected int getFragmentLayoutResID() {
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
    protected void initView(View view,Bundle bundle) {
        lvList = (PullToRefreshListView) view.findViewById(R.id.lv_list);
        emptyView = (CustomsEmptyView) view.findViewById(R.id.empty_view);
        lvList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The adapter comes from the subclass and is built with the host activity's application
        // context. If the subclass returns null, the list stays without an adapter.
        adapter = getListAdapter(getSuningActivity().getApplicationContext());
        if (adapter != null) {
            lvList.getRefreshableView().setAdapter(adapter);
        }
        lvList.getRefreshableView().setOnItemClickListener(this);
        lvList.getRefreshableView().setOnItemLongClickListener(this);
        lvList.setOnRefreshListener(this);
        // Calls onLoadMore when scrolling settles with the last adapter row in view, for example
        // 15 rows and a last visible position of 14.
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
        // Routes the retry button on the empty view to the subclass's onRetryRefresh.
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
