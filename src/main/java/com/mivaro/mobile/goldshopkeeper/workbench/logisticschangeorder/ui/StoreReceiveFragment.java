/*
 * Shows a paged list of logistics change notifications for the current store, ten per request, and
 * keeps the second tab's count current through a separate count request. getData and loadNotifyNum
 * both send the store code to the presenter; list pages come back in
 * getLogisticsChangeNotifyListSuccess and the count in getLogisticsChangeNotifyNum. The first
 * load, a pull-to-refresh and a successful confirm each ask for the count and page 1. Failures
 * reach loadError or noData, which end the refresh and then step currentPage back or show the
 * empty view.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.DeleteItemListView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.event.TodoOrderEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.adapter.StoreReceiveAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.bean.LogisticsChangeNotifyListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.event.NumEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.presenter.StoreReceivePresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.utils.OnMyShopClickedListener;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.view.StoreReceiveView;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.EmptyOrErrorViewNewPurchase;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店收货
 */

public class StoreReceiveFragment extends SuningLsyBaseFragment<StoreReceivePresenter, StoreReceiveView> implements StoreReceiveView {

    private PullToRefreshDeleteListView listView;
    private EmptyOrErrorViewNewPurchase errorView;
    private LinearLayout tipsLayout;
    private StoreReceiveAdapter adapter;
    /**
     * 1-based page number sent as pageNum; raised before a next-page request and lowered again
     * when that request fails or the device is offline.
     */
    private int currentPage = 1;
    /**
     * Cleared when a response's page equals totalPageCount; only a refresh or a successful confirm
     * sets it again.
     */
    private boolean hasMore = true;
    /**
     * Set while a list request is in flight; scrolling to the bottom does not advance the page
     * then.
     */
    private boolean loading = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_apptools_fragment_store_receive, container, false);
        initView(view);
        return view;
    }

    /**
     * Offline, it ends any refresh; on page 1 it shows the empty view, on a later page it steps
     * currentPage back and keeps the rows. When hasMore is false it sends nothing and leaves
     * currentPage as the caller set it.
     */
    private void getData() {
        if (!isNetworkAvailable()) {
            if (null != listView) {
                listView.onRefreshComplete();
            }
            // Example: a scroll raises currentPage from 4 to 5, and offline it drops back to 4
            // with the shown rows kept.
            if (currentPage > 1) {
                currentPage--;
                return;
            }
            showEmptyView();
            return;
        }
        if (hasMore == false) {
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        params.add(new BasicNameValuePair("pageNum", currentPage + ""));
        params.add(new BasicNameValuePair("pageSize", "10"));
        // Set before the call; every list callback clears it, and noData reads it to decide
        // whether to step the page back.
        loading = true;
        presenter.getLogisticsChangeNotifyList(params);
    }

    private void initView(View view) {
        listView = view.findViewById(R.id.lv_list);
        errorView = view.findViewById(R.id.v_error);
        tipsLayout = view.findViewById(R.id.rl_tips);
        // Confirm sends the notification id; the other two open router pages by id, with the order
        // number, or with the item number and image URL string.
        adapter = new StoreReceiveAdapter(new OnMyShopClickedListener() {

            @Override
            public void onConfirmed(long notifyId) {
                confirmNotify(notifyId);
            }

            @Override
            public void onOrderShop(String productName, String orderNo) {
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                BridgeFactory.getInstance().getModuleManager().pageRouter(getSuningActivity(), "1027",bundle);
            }

            @Override
            public void onShopLogistics(String imageUrl, String orderItemNo) {
                Bundle bundle = new Bundle();
                bundle.putString("orderItemNo", orderItemNo);
                bundle.putString("imageUrlList", imageUrl);
                BridgeFactory.getInstance().getModuleManager().pageRouter(getSuningActivity(), "17005",bundle);
            }
    });
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<DeleteItemListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {
                //下拉刷新
                currentPage = 1;
                hasMore = true;
                // The count is requested again on refresh so the tab label is updated along with
                // the list.
                loadNotifyNum();
                getData();
            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //判断是否到底部
                if (!loading && listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Reached only with no list request out, the last adapter row visible and
                    // scrolling stopped; getData lowers the page again if offline.
                    currentPage++;
                    getData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        //获取未处理通知数量
        loadNotifyNum();
        // Runs after the adapter and listeners are attached; the count and page 1 go out as two
        // separate requests with separate callbacks.
        getData();
    }

    @Override
    public StoreReceivePresenter createPresenter() {
        return new StoreReceivePresenter(this);
    }

    @Override
    public void getLogisticsChangeNotifyListSuccess(LogisticsChangeNotifyListBean.DataBean dataBean) {
        listView.onRefreshComplete();
        loading = false;
        // totalPageCount is compared as a string; e.g. on page 2 with a total of "2", hasMore
        // clears and getData sends nothing more.
        if (String.valueOf(currentPage).equals(dataBean.getTotalPageCount())) {
            hasMore = false;
        }
        // Page 1 replaces the rows and later pages append; e.g. pages 1 and 2 of ten rows each
        // leave twenty rows.
        if (null != dataBean.getDataList() && dataBean.getDataList().size() > 0) {
            if (currentPage == 1) {
                adapter.getList().clear();
            }
            adapter.getList().addAll(dataBean.getDataList());
            adapter.notifyDataSetChanged();
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            tipsLayout.setVisibility(View.VISIBLE);
        } else {
            // An empty later page leaves the rows already shown untouched.
            if (currentPage == 1) {
                showEmptyView();
            }
        }
    }

    @Override
    public void getLogisticsChangeNotifyNum(int num) {
        // Posted with position 1, the second tab's index in LogisticsChangeOrderActivity.
        EventBusProvider.postEvent(new NumEvent(1, num));
    }

    @Override
    public void confirmDeliveryDealSuccess() {
        // Resets paging and requests both the count and page 1, so page 1's rows replace the
        // adapter's contents when they arrive.
        currentPage = 1;
        hasMore = true;
        loadNotifyNum();
        getData();
        //未处理订单刷新
        EventBusProvider.postEvent(new TodoOrderEvent(true));
    }

    @Override
    public void loadError() {
        listView.onRefreshComplete();
        loading = false;
        // A failed later page steps back and keeps its rows; a failed page 1 shows the empty view.
        if (currentPage > 1) {
            currentPage--;
        } else {
            showEmptyView();
        }
    }

    @Override
    public void noData() {
        listView.onRefreshComplete();
        // The presenter reports every failure here, also of the count and the confirm; only a
        // failed later page steps back and keeps the rows.
        if (currentPage > 1) {
            // Example: a failed page-3 list request drops currentPage to 2; a count or confirm
            // failure, with loading false, leaves it at 3.
            if (loading) {
                currentPage--;
            }
            loading = false;
            return;
        }
        loading = false;
        showEmptyView();
    }

    /**
     * Only visibility and texts change; rows stay in the adapter and reappear when a later
     * response shows the list.
     */
    private void showEmptyView() {
        listView.setVisibility(View.GONE);
        tipsLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.getErrorImage().setImageResource(R.drawable.gs_icon_purchase_no_result);
        errorView.getErrorContent().setText("暂无订单");
        errorView.getRetryButton().setVisibility(View.GONE);
    }

    /**
     * 获取未处理通知数量
     */
    private void loadNotifyNum() {
        // Sends only the store code; the count arrives in getLogisticsChangeNotifyNum, which posts
        // it for the tab label.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        presenter.getLogisticsChangeNotifyNum(params);
    }

    /**
     * 确认收货
     */
    private void confirmNotify(long id) {
        List<NameValuePair> params = new ArrayList<>();
        // The notification id is sent as the decimal text of the long value taken from the row.
        params.add(new BasicNameValuePair("id", String.valueOf(id)));
        presenter.confirmLogisticsChangeNotify(params);
    }
}
