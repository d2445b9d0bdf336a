/*
 * Shows a pull-to-refresh list of orders for one store, loaded page by page through
 * DetentionListPresenter, with a shared empty view that stands in for the list when there is no
 * data, a failed request or no network. onCreateView inflates the layout once and then runs
 * initView, initListener, initData and requestOrderList in that order, since the later steps use
 * the views found first. Every request sends the single orderListParam object, and its page number
 * decides paging. Results come back through getDetentionOrderListSuccess, noData or loadError.
 * Pull-down and retry go back to page 1, and scrolling to the last row loads the next page until
 * totalPage is reached.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.DetentionOrderListAdapter;
import com.mivaro.mobile.lsy.order.bean.DetentionListBean;
import com.mivaro.mobile.lsy.order.bean.DetentionOrderListParam;
import com.mivaro.mobile.lsy.order.custom.CustomsEmptyView;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.order.interfaces.DetentionItemClick;
import com.mivaro.mobile.lsy.order.presenter.DetentionListPresenter;
import com.mivaro.mobile.lsy.order.utils.StringUtil;
import com.mivaro.mobile.lsy.order.view.IRequestDetentionListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 拣货
 */
public class DetentionOrderFragment extends SuningLsyBaseFragment<DetentionListPresenter, IRequestDetentionListView> implements DetentionItemClick, IRequestDetentionListView {

    /**
     * Cached across onCreateView calls, so inflating, setup and the first request happen only once
     * per fragment instance.
     */
    private View rootView;
    private PullToRefreshListView orderListView;
    private CustomsEmptyView emptyView;
    /**
     * Rows handed to the adapter in initData; the success callback clears or appends to this list
     * and then calls notifyDataSetChanged.
     */
    private List<DetentionListBean.Data.DataList> dataList = new ArrayList<>();
    private DetentionOrderListAdapter orderListAdapter;
    /**
     * Request parameters reused by every request; the scroll listener and the success and no-data
     * handlers read their paging decision from its page number, not from the pageNum field.
     */
    private DetentionOrderListParam orderListParam = new DetentionOrderListParam();
    private LayoutInflater layoutInflater;
    //当前页码
    private String pageNum = "1";
    //总页数
    private int totalPage;

    /**
     * Zero-based; initData sends storeType + 1 to the server, so 0 becomes "1".
     */
    private int storeType = 0;
    private String platformCode;

    /**
     * Does nothing when the fragment is detached or the empty view is not currently visible.
     */
    private void hideEmptyView() {
        if (getActivity() == null) {
            return;
        }

        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the arguments saved by newInstance, so a fragment recreated by the system with reset
     * fields still gets them, and resets the request to page 1. It must run after initView because
     * it attaches the adapter to orderListView.
     */
    private void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // The current field value is the default, so a missing key keeps whatever newInstance
            // set.
            storeType = args.getInt("storeType", storeType);
            platformCode = args.getString("platformCode", platformCode);
        }
        pageNum = "1";
        orderListParam.setPageNum("1");
        orderListParam.setStoreType(String.valueOf(storeType + 1));
        orderListParam.setShopCode(getPSCUserService().getStoreIds());
        orderListParam.setMerchantCustNo(getPSCUserService().getCustNo());
        orderListParam.setPlatformCode(platformCode);

        orderListAdapter = new DetentionOrderListAdapter(getActivity(), dataList, layoutInflater, this);
        orderListView.getRefreshableView().setAdapter(orderListAdapter);
    }

    private void initListener() {
        // Pull-down restarts from page 1; pull-up is left empty because the scroll listener below
        // handles paging.
        orderListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = "1";
                orderListParam.setPageNum(pageNum);
                requestOrderList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        orderListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when scrolling has stopped and the last visible position is the
                // adapter's last index, for example position 19 of 20 rows.
                if ((orderListView.getRefreshableView().getLastVisiblePosition() == (orderListView.getRefreshableView().getAdapter().getCount() - 1)) && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Compares the current page with totalPage from the last success: on page 2 of
                    // 3 it asks for "3", and on page 3 it stops.
                    if (StringUtil.parseIntByString(orderListParam.getPageNum()) != totalPage) {
                        orderListParam.setPageNum(String.valueOf(StringUtil.parseIntByString(orderListParam.getPageNum()) + 1));
                        requestOrderList();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // The retry button in the empty view reloads from page 1.
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                pageNum = "1";
                orderListParam.setPageNum(pageNum);
                requestOrderList();
            }
        });
    }

    /**
     * Returns early when detached, which leaves the view fields null.
     */
    private void initView() {
        if (getActivity() == null) {
            return;
        }
        emptyView = rootView.findViewById(R.id.empty_view);
        orderListView = rootView.findViewById(R.id.detention_order_list);
    }

    /**
     * 显示无数据提示
     */
    private void showNoDataLayout() {
        if (getActivity() == null) {
            return;
        }
        // The placeholder replaces the list only for page 1; an empty later page keeps the rows
        // already loaded on screen.
        if (StringUtil.parseIntByString(orderListParam.getPageNum()) == 1) {
            orderListView.setVisibility(View.GONE);
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
                // Pull is disabled while the placeholder shows; the next requestOrderList switches
                // it back to PULL_FROM_START.
                orderListView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            if (emptyView != null) {
                emptyView.hideRetryBetton();
                emptyView.setEmptyMessage(getString(R.string.lsy_order_detention_orderlist_empty_view));
                emptyView.setImage(R.drawable.lsy_order_psc_bg_cart1_empty);
            }
        }
    }

    /**
     * 显示网络异常页面
     */
    private void showNetworkErrorLayout() {
        // Unlike the other two layouts, the message, image and retry button are set only when the
        // empty view goes from GONE to VISIBLE; if it is already showing, its content stays as it
        // was.
        orderListView.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            orderListView.setMode(PullToRefreshBase.Mode.DISABLED);
            emptyView.setEmptyMessage(getString(R.string.lsy_order_mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.lsy_order_shopping_cart_network_loadfail);
            emptyView.showRetryBetton();
        }

    }

    /**
     * The values are kept in fields and also put into the arguments Bundle, so they survive when
     * the system recreates the fragment.
     */
    public static DetentionOrderFragment newInstance(int storeType, String platformCode) {
        DetentionOrderFragment fragment = new DetentionOrderFragment();
        fragment.storeType = storeType;
        fragment.platformCode = platformCode;
        Bundle args = new Bundle();
        args.putInt("storeType", storeType);
        args.putString("platformCode", platformCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Re-enables pull-from-start on every call, undoing the DISABLED mode set by the empty
     * layouts. When offline it shows the network error instead of calling the presenter.
     */
    private void requestOrderList() {
        orderListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        if (!isNetworkAvailable()) {
            showNetworkErrorLayout();
        } else {
            presenter.getPickUpGoodsList(orderListParam);
        }
    }

    /**
     * 显示请求失败页面
     */
    private void showRequestErrorLayout() {
        // Always refreshes the message and image and shows retry, whatever the empty view showed
        // before.
        orderListView.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            orderListView.setMode(PullToRefreshBase.Mode.DISABLED);
        }

        if (emptyView != null) {
            emptyView.setEmptyMessage(getString(R.string.lsy_order_act_cart1_load_fail));
            emptyView.setImage(R.mipmap.lsy_order_mining_sales_empty_view);
            emptyView.showRetryBetton();
        }

    }

    @Override
    public void clicked(String orderNo) {
        // Opens the order detail for the tapped order number, passing the current user's customer
        // number.
        new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderDetail("", getPSCUserService().getCustNo(), orderNo);
    }

    @Override
    public void getDetentionOrderListSuccess(DetentionListBean.Data data) {
        // The list may have been hidden by an empty layout, so it is shown again here.
        hideEmptyView();
        orderListView.setVisibility(View.VISIBLE);
        // Refreshed on each response; the scroll listener compares the page number against it.
        totalPage = data.getTotalPageCount();
        // Page 1, from the first load, pull-down or retry, replaces the contents; later pages
        // append.
        if (StringUtil.parseIntByString(orderListParam.getPageNum()) == 1) {
            dataList.clear();
        }
        dataList.addAll(data.getDataList());
        if (orderListAdapter != null) {
            orderListAdapter.notifyDataSetChanged();
        }
        if (orderListView != null) {
            // Ends the pull-down indicator started by the refresh gesture.
            orderListView.onRefreshComplete();
        }
    }

    @Override
    public void loadError() {
        showRequestErrorLayout();
    }

    @Override
    public void noData() {
        // Also ends the refresh indicator, which the error path does not do.
        showNoDataLayout();
        if (orderListView != null) {
            orderListView.onRefreshComplete();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored before initData, which hands it to the adapter.
        layoutInflater = inflater;
        // On later calls, such as after the view was destroyed on the back stack, the cached view
        // is returned without a new request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lsy_order_fragment_detention_order, container, false);
            initView();
            initListener();
            initData();
            requestOrderList();
        }
        // 缓存的rootView需要判断是否已经被加过parent
        // 如果有parent需要从parent删除
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public DetentionListPresenter createPresenter() {
        // The presenter gets this fragment as its view, so its results reach the callbacks above.
        return new DetentionListPresenter(this);
    }
}
