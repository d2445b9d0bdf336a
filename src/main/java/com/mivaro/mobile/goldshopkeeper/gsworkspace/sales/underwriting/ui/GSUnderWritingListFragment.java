/*
 * Shows one paged consignment order list for a single order status, filtered by store, staff
 * member and an optional search keyword. Every request goes through loadOrders, which copies
 * storeCode and staffCustNo into the shared orderParam and hands it to the presenter. Results come
 * back through getSalesOrderListSuccess, getSalesOrderListFail, loadError or noData. Page 1
 * replaces orderList and later pages append to it, with the page number kept as a string in
 * orderParam. Pull-down, clearing the keyword, a search result, a SaleOrderEvent with an id, and a
 * FilterEmployeeEvent each reset to page 1 before loading, while scrolling to the bottom asks for
 * the next page.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.adapter.GSUnderWritingListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.GSUnderWritingOrderListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.GSUnderWritingOrderListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.event.FilterEmployeeEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.event.SaleOrderEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.presenter.GSUnderWritingListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.view.IRequestUnderWritingOrderListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view.IRequestMiningSalesDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.ArrayList;
import java.util.List;

public class GSUnderWritingListFragment extends SuningLsyBaseFragment<GSUnderWritingListPresenter, IRequestMiningSalesDetailView> implements IRequestUnderWritingOrderListView {

    private View rootView;
    /**
     * 销售列表
     */
    private PullToRefreshListView listView;
    private GSUnderWritingListAdapter orderAdapter;
    /**
     * 搜索入口的布局
     */
    private RelativeLayout searchLayout;
    private TextView searchTextView;
    private ImageView clearKeywordView;
    private CustomsEmptyView emptyView;
    private LayoutInflater layoutInflater;
    //下拉刷新的销售列表数据
    private List<GSUnderWritingOrderListBean.DataBean.DataListBean> orderList = new ArrayList<>();
    //请求flag
    private String searchMode = "1";
    /**
     * Flags passed to loadOrders and kept in lastRequestFlag. They let an empty first page tell a
     * keyword search (searchMode) from a plain load (normalMode).
     */
    private String normalMode = "0";

    /**
     * Order status this page lists. It is set by newInstance or from the saved arguments and sent
     * with every request.
     */
    private String orderStatus;

    // 查询接口的参数
    private GSUnderWritingOrderListParam orderParam = new GSUnderWritingOrderListParam();
    //门店
    private String storeCode = null;
    /**
     * Used only to reset to the first page, so it always stays "1". Paging past page 1 reads and
     * writes orderParam's page number directly.
     */
    private String pageNum = "1";
    /**
     * Total page count from the last successful response; it is 0 until one arrives.
     */
    private int totalPages;
    private String lastRequestFlag;
    /**
     * Staff filter sent with each request. It is empty until newInstance, the arguments or a
     * FilterEmployeeEvent sets it.
     */
    private String staffCustNo = "";

    private void initData() {
        BaseLoginManager.getMainFlag();

        pageNum = "1";
        orderParam.setPageNum(pageNum);
        orderParam.setOrderStatus(orderStatus);
        // The adapter is given orderList, which each response changes before notifyDataSetChanged
        // is called.
        orderAdapter = new GSUnderWritingListAdapter(getActivity(), orderList, layoutInflater, orderStatus);
        listView.getRefreshableView().setAdapter(orderAdapter);
    }

    private void initListener() {
        //下拉刷新
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Pull-down restarts at page 1, so the success handler clears orderList before
                // adding rows.
                pageNum = "1";
                orderParam.setPageNum(pageNum);
                loadOrders(normalMode);
            }

            // Pull-up does nothing here; further pages come from the scroll listener.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });

        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page only when the last row is visible, scrolling has stopped and
                // the current page isn't the last. For example, with totalPages 3 on page 2, the
                // page becomes 3 and is requested; on page 3, nothing is requested.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == SCROLL_STATE_IDLE && StringUtil.parseIntByString(orderParam.getPageNum()) != totalPages) {
                    //滑到底部时加载下一页
                    orderParam.setPageNum(String.valueOf(StringUtil.parseIntByString(orderParam.getPageNum()) + 1));
                    loadOrders(normalMode);
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });


        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SALE_ORDER_LIST_SEARCH_NAME);
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                StatisticsTools.setClickEvent("1160102");
                SuningIntent intent = new SuningIntent(getActivity());
                // Opens the search screen with the current keyword and request code 1, which
                // onActivityResult checks when the result returns.
                intent.toGsSearch(GSUnderWritingListFragment.this, orderParam.getSearchText(), GSUnderWritingListFragment.class.getSimpleName(), 1);

            }
        });

        clearKeywordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Dropping the keyword reloads from page 1 in normal mode, so an empty result
                // shows the plain empty message.
                pageNum = "1";
                clearKeywordView.setVisibility(View.GONE);
                searchTextView.setText("");
                orderParam.setSearchText("");
                orderParam.setPageNum(pageNum);
                loadOrders(normalMode);
            }
        });

        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // Retry keeps the page number already in orderParam; after a page 1 failure, that
                // is page 1 again.
                loadOrders(normalMode);
            }
        });

    }

    private void initView() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        emptyView = (CustomsEmptyView) rootView.findViewById(R.id.empty_view);
        searchLayout = (RelativeLayout) rootView.findViewById(R.id.mining_sales_go_search_layout);
        searchTextView = (TextView) rootView.findViewById(R.id.mining_sales_go_search);
        clearKeywordView = (ImageView) rootView.findViewById(R.id.mining_clear_keyword);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.mining_sales_order_list);

    }

    private void hideEmptyView() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新当前页面
     */
    private void applyOrderFilter(String id, String value) {
        // A null id ignores the event with no reload.
        if (id == null) {
            return;
        }

        // Id "0" drops any search keyword before switching store. Id "1" switches store and keeps
        // the keyword. Id "2", or any other id, changes nothing but still reloads page 1.
        if (id.equals("0")) {
            searchTextView.setText("");
            clearKeywordView.setVisibility(View.GONE);
            orderParam.setSearchText("");

            storeCode = value;
        } else if (id.equals("1")) {
            storeCode = value;
        } else if (id.equals("2")) {

        }
        pageNum = "1";
        orderParam.setPageNum(pageNum);
        loadOrders(normalMode);
    }

    /**
     * 加载销售订单信息
     */
    private void loadOrders(String falg) {
        // Remembered so showEmptyState can pick the search or the plain empty message once the
        // response arrives.
        lastRequestFlag = falg;
        // storeCode and staffCustNo are copied in on every load, so changing those fields takes
        // effect on the next request.
        orderParam.setStoreCode(storeCode);
        orderParam.setStaffCustNo(staffCustNo);
        // Turns pull-down back on, since the empty, error and offline states set the mode to
        // DISABLED.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // When offline, no request is sent and the offline view with retry is shown instead.
        if (!isNetworkAvailable()) {
            showNoNetwork();
        } else {
            // 加载订单列表信息
            presenter.getSalesOrderList(orderParam);
        }
    }

    /**
     * 更新订单为空状态
     */
    private void showEmptyState(String flag) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Only an empty first page shows the empty view; on later pages, the rows already shown
        // are left alone.
        if (StringUtil.parseIntByString(orderParam.getPageNum()) == 1) {
            listView.setVisibility(View.GONE);
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            if (emptyView != null) {
                emptyView.hideRetryBetton();
                // The flag is compared by identity with searchMode. loadOrders(searchMode) stores
                // that same field, so search results get the search message.
                if (flag == searchMode) {
                    emptyView.setEmptyMessage(getString(R.string.search_no_sale_detail));
                    emptyView.setImage(R.drawable.search_result_none);
                } else {
                    emptyView.setImage(R.drawable.psc_no_order);
                    emptyView.setEmptyMessage(getString(R.string.no_sale_detail));
                }
            }
        }
    }

    private void showNoNetwork() {
        listView.setVisibility(View.GONE);
        // Acts only while the empty view is hidden, so the toast isn't repeated while the offline
        // view is already up.
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
            emptyView.setEmptyMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.shopping_cart_network_loadfail);
            emptyView.showRetryBetton();
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        }
    }

    public static GSUnderWritingListFragment newInstance(String storeCode, String orderStatus, String staffCustNo) {
        // Values go into the fields and are also saved as arguments. onCreateView reads them back
        // when it first builds the view, for example after the system recreates the fragment.
        GSUnderWritingListFragment listFragment = new GSUnderWritingListFragment();
        listFragment.orderStatus = orderStatus;
        listFragment.storeCode = storeCode;
        listFragment.staffCustNo = staffCustNo;
        Bundle args = new Bundle();
        args.putString("storeCode", storeCode);
        args.putString("orderStatus", orderStatus);
        args.putString("staffCustNo", staffCustNo);
        listFragment.setArguments(args);
        return listFragment;
    }

    private void showRequestErrorLayout() {
        // A failed first page shows the error view with retry. A failed later page steps the page
        // number back, so the next bottom scroll asks for that page again: if page 3 fails,
        // orderParam goes back to 2, and the next scroll requests 3.
        if (StringUtil.parseIntByString(orderParam.getPageNum()) == 1) {
            listView.setVisibility(View.GONE);
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            if (emptyView != null) {
                emptyView.setEmptyMessage(getString(R.string.get_data_fail));
                emptyView.setImage(R.mipmap.mining_sales_empty_view);
                emptyView.showRetryBetton();
            }
        } else if (StringUtil.parseIntByString(orderParam.getPageNum()) > 1) {
            orderParam.setPageNum(String.valueOf(StringUtil.parseIntByString(orderParam.getPageNum()) - 1));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Request code 1 is the one the search entry passes to toGsSearch. Result code 111 marks a
        // keyword returned in the key_word extra.
        if (resultCode == 111 && requestCode == 1) {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            // The result is dropped when the activity is closing or this page isn't visible.
            if (activity.isFinishing() || !isVisible()) {
                return;
            }
            pageNum = "1";
            searchTextView.setText(data.getStringExtra("key_word"));
            orderParam.setPageNum(pageNum);
            orderParam.setSearchText(data.getStringExtra("key_word"));
            clearKeywordView.setVisibility(View.VISIBLE);
            // searchMode makes an empty result show the search-specific message.
            loadOrders(searchMode);

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutInflater = inflater;
        // The view is built and the first load made only once. A later onCreateView returns the
        // cached rootView without reloading.
        if (rootView == null) {
            Bundle args = getArguments();
            if (args != null) {
                storeCode = args.getString("storeCode");
                orderStatus = args.getString("orderStatus");
                staffCustNo = args.getString("staffCustNo");
            }
            // initView must come first, because it finds the views that initListener and initData
            // use. initData sets page 1 and the adapter before the first load.
            rootView = inflater.inflate(R.layout.fragment_under_write_list, container, false);
            initView();
            initListener();

            initData();
            loadOrders(normalMode);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void getSalesOrderListSuccess(GSUnderWritingOrderListBean.DataBean responseDataBean) {
        hideEmptyView();
        listView.setVisibility(View.VISIBLE);
        // Refreshed on every success, so the scroll listener's last-page check follows the latest
        // count.
        totalPages = StringUtil.parseIntByString(responseDataBean.getTotalPageCount());
        // Page 1 replaces the list and later pages are appended; for example, page 2 adds its rows
        // after page 1's.
        if (StringUtil.parseIntByString(orderParam.getPageNum()) == 1) {
            orderList.clear();
        }

        if (GeneralUtils.isNotNullOrZeroSize(responseDataBean.getDataList())) {
            orderList.addAll(responseDataBean.getDataList());
        } else if (StringUtil.parseIntByString(orderParam.getPageNum()) == 1) {
            showEmptyState(lastRequestFlag);
            if (listView != null) {
                listView.onRefreshComplete();
            }
        }

        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    @Override
    public void getSalesOrderListFail() {
        showRequestErrorLayout();
    }

    @Override
    public void loadError() {
        // Treated the same as a failed request.
        showRequestErrorLayout();
    }

    @Override
    public void noData() {
        // On a later page showEmptyState does nothing, so only the refresh indicator is stopped.
        showEmptyState(lastRequestFlag);
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }


    @Override
    public GSUnderWritingListPresenter createPresenter() {
        return new GSUnderWritingListPresenter(this);
    }

    /**
     * 刷新当前页面
     *
     * @param event
     */
    public void onSuningEvent(SaleOrderEvent event) {
        // The event's tag becomes the new store code for ids "0" and "1".
        applyOrderFilter(event.getId(), event.getTag());
    }

    /**
     * 筛选员工
     *
     * @param event
     */
    public void onSuningEvent(FilterEmployeeEvent event) {
        // Receives the employee chosen in the list activity and reloads from page 1 with the new
        // staff filter; the keyword and store are kept.
        staffCustNo = event.getEmpSnCustNo();
        pageNum = "1";
        orderParam.setPageNum(pageNum);
        loadOrders(normalMode);
    }

}
