/*
 * Shows a paged, pull-to-refresh list of sales orders for one store and order state, with an
 * optional buyer-phone keyword filter. Every reload goes through loadOrders, which copies the
 * current store code into the shared requestParam and asks the SalesOrderListPresenter for the
 * page named there. The presenter answers through the OrderListView callbacks showOrderList,
 * onLoadFailed and onRequestFinished. Pull-down, the keyword clear button, a returned search and a
 * SaleOrderEvent each reset to page 1 before loading, while scrolling to the bottom moves to the
 * next page. orderList is the same list the adapter displays, so it is changed in place and then
 * notifyDataSetChanged is called.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.ui;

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

import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.base.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.SalesOrderListSearchActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.adapter.GSOrderListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.event.SaleOrderEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.presenter.SalesOrderListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view.OrderListView;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.ArrayList;
import java.util.List;

public class SalesOrderListFragment extends BaseFragment implements GSOrderListAdapter.IButtonListener, OrderListView {
    private View rootView;
    private PullToRefreshListView listView;
    private LayoutInflater layoutInflater;
    private GSOrderListAdapter adapter;
    /**
     * Shared with the adapter, which is built on this instance in initData; it is only cleared and
     * appended to, never replaced, so the adapter always sees the current rows.
     */
    private List<GSSalesOrderListBean.DataBean.DataListBean> orderList = new ArrayList<>();
    private RelativeLayout searchLayout;
    private TextView searchText;   // 搜索框
    private ImageView clearKeywordButton; // 清除关键字
    private CustomsEmptyView emptyView;
    /**
     * Mode tags passed to loadOrders and kept in lastRequestType; showEmptyState compares with ==,
     * so only this field's own string object counts as search mode.
     */
    private String searchMode = "1";  // 搜索模式
    /**
     * Page count from the last showOrderList response; load-more stops once requestParam's page
     * number equals it.
     */
    private int totalPages;
    private String refreshMode = "0";
    private String lastRequestType;  // 上次请求的类型
    /**
     * One request object reused for every load, so page number, keyword, store code and order
     * state persist between requests until a handler changes them.
     */
    private GSSalesOrderListParam requestParam = new GSSalesOrderListParam();  // 请求参数
    private String currentShopId;
    private String storeCode = null;
    private int defaultIndex = 0;
    private int initialPage =  1;
    /**
     * Used by the page-1 resets and by showEmptyState's rollback; load-more advances
     * requestParam's page number directly without updating this field.
     */
    private int currentPage =  initialPage;
    private String orderState;

    /**
     * The store code must be non-empty for loadOrders to send anything, and the order state is
     * fixed into the request and the adapter in initData.
     */
    public static SalesOrderListFragment newInstance(String storeCode,String orderState) {
        SalesOrderListFragment fragment = new SalesOrderListFragment();
        fragment.orderState = orderState;
        fragment.storeCode = storeCode;
        return fragment;
    }

    /**
     * Passes the event's tag as the store code that handleSaleOrderEvent may switch to.
     */
    public void onSuningEvent(SaleOrderEvent event) {
        handleSaleOrderEvent(event.getId(), event.getTag());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search screen that returns without an intent leaves the list as it is.
        if (data == null)
            return;
        //搜索返回关键词
        if (requestCode == 1 && resultCode == 2 && getActivity() != null && !getActivity().isFinishing() && isVisible()) {
            currentPage =  initialPage;
            searchText.setText(data.getStringExtra("search_key_word"));
            requestParam.setPageNum(currentPage + "");
            requestParam.setBuyerPhone(data.getStringExtra("search_key_word"));
            clearKeywordButton.setVisibility(View.VISIBLE);
            loadOrders(searchMode);
        }
    }

    /**
     * Id "0" clears the keyword and switches store, "1" switches store but keeps the keyword, and
     * "2" keeps both. Any non-null id then reloads from page 1, while a null id is ignored
     * entirely.
     */
    private void handleSaleOrderEvent(String id, String storeCode) {
        if (id != null) {
            if (id.equals("0")) {
                searchText.setText("");
                clearKeywordButton.setVisibility(View.GONE);
                requestParam.setBuyerPhone("");
                this.storeCode = storeCode;
            } else if (id.equals("1")) {
                this.storeCode = storeCode;
            } else if (id.equals("2")) {
            }
            currentPage =  initialPage;
            requestParam.setPageNum(currentPage + "");
            loadOrders(refreshMode);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        // The inflated view is kept across view re-creation, so setup and the first load run once
        // per fragment instance; initViews must run first because the listener and data setup use
        // the views it finds.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_sales_order_list, container, false);
            initViews();
            initListeners();
            initData();
            loadOrders(refreshMode);
        }
        return rootView;
    }

    @Override
    public BasePresenter createPresenter() {
        // loadOrders casts presenter to SalesOrderListPresenter, which relies on this method
        // returning that type.
        return newPresenter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initListeners() {
        //下拉刷新
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage =  initialPage;
                requestParam.setPageNum(currentPage + "");
                loadOrders(refreshMode);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        //上拉加载更多
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Fires when scrolling stops with the last row visible. If the current page has
                // not reached totalPages, the next page is requested: page 2 of 3 asks for page 3,
                // while page 3 of 3 asks for nothing.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 && i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (StringUtil.parseIntByString(requestParam.getPageNum()) !=totalPages) {
                        requestParam.setPageNum(String.valueOf(StringUtil.parseIntByString(requestParam.getPageNum()) + 1));
                        loadOrders(refreshMode);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });

        //跳转搜索
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent("搜索框", "1180101");
                if (getActivity() != null) {
                    //搜索点击统计
                    StatisticsTools.setClickEvent("1160102");

                    Intent intent = new Intent(getActivity(), SalesOrderListSearchActivity.class);
                    intent.putExtra("key_word", requestParam.getBuyerPhone());
                    // Inside the anonymous listener, this refers to the listener, so the
                    // listener's class name is what gets sent.
                    intent.putExtra("search_preference_key", this.getClass().getName());
                    startActivityForResult(intent, 1);

                }
            }
        });
        //清除关键词搜索
        clearKeywordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    // Dropping the keyword starts over at page 1 with the unfiltered list.
                    currentPage =  initialPage;
                    clearKeywordButton.setVisibility(View.GONE);
                    searchText.setText("");
                    requestParam.setBuyerPhone("");
                    requestParam.setPageNum(currentPage + "");
                    loadOrders(refreshMode);
                }
            }
        });
        //重新加载
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // Retries with requestParam unchanged, so the same page, keyword and store are
                // requested again.
                loadOrders(refreshMode);
            }
        });
    }

    private void initViews() {
        // Views are looked up only while an activity is attached; initListeners and initData use
        // these fields directly.
        if (getActivity() != null) {
            emptyView = (CustomsEmptyView) rootView.findViewById(R.id.empty_view);
            searchLayout = (RelativeLayout) rootView.findViewById(R.id.mining_sales_go_search_layout);// 搜索布局
            searchText = (TextView) rootView.findViewById(R.id.mining_sales_go_search);
            clearKeywordButton = (ImageView) rootView.findViewById(R.id.mining_clear_keyword);
            listView = (PullToRefreshListView) rootView.findViewById(R.id.mining_sales_order_list);
        }
    }

    private void initData() {
        currentShopId = UserPrefs.getMainFlag();
        requestParam.setAccount(UserPrefs.getLogonAccount());
        currentPage = initialPage;
        requestParam.setPageNum(currentPage + "");
        requestParam.setOrderState(orderState);
        // The fragment is handed in as the adapter's button listener, together with the shared
        // orderList and the fixed order state.
        adapter = new GSOrderListAdapter(getActivity(), orderList, layoutInflater, orderState, this);
        listView.getRefreshableView().setAdapter(adapter);
    }

    public SalesOrderListPresenter newPresenter() {
        return new SalesOrderListPresenter(this);
    }

    private void loadOrders(String mode) {
        // Kept so that showEmptyState, which runs after the reply, can tell a search from a plain
        // refresh.
        this.lastRequestType = mode;
        requestParam.setStoreCode(storeCode);
        // Turns pull-down back on, because the empty, no-network and failure states switch it off.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // When offline, the retry screen is shown and no request is made. When online, a null or
        // empty store code also skips the request and leaves the current display in place.
        if (!isNetworkAvailable2()) {
            showNoNetwork();
        } else if (GeneralUtils.isNotNullOrZeroLenght(requestParam.getStoreCode())){
            ((SalesOrderListPresenter)presenter).requestOrderList(requestParam);
        }
    }

    private void showNoNetwork() {
        listView.setVisibility(View.GONE);
        // The empty view is filled in and the toast shown only when the view is hidden, so
        // repeated offline loads do not repeat the toast.
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
            emptyView.setEmptyMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.shopping_cart_network_loadfail);
            emptyView.showRetryBetton();
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        }
    }

    private void showEmptyState(String lastRequestType) {

        if (getActivity() != null) {
            // Only a page-1 result swaps the list for the empty view. For any later page,
            // currentPage is rolled back by one and written into the request's page number.
            if (StringUtil.parseIntByString(requestParam.getPageNum()) ==  initialPage) {
                listView.setVisibility(View.GONE);

                if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                    emptyView.setVisibility(View.VISIBLE);
                    listView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
                if (emptyView != null) {
                    emptyView.hideRetryBetton();
                    // This matches only when loadOrders was called with the searchMode field
                    // itself, because == compares string references.
                    if (lastRequestType == this.searchMode) {  // 搜索模式
                        emptyView.setEmptyMessage(getString(R.string.search_no_sale_detail));
                        emptyView.setImage(R.drawable.search_result_none);
                    } else {
                        emptyView.setImage(R.drawable.psc_no_order);
                        emptyView.setEmptyMessage(getString(R.string.no_sale_detail));
                    }
                }
            } else {
                currentPage--;
                requestParam.setPageNum(currentPage + "");
            }

        }
    }
    private void showLoadFailed() {
        // A failure past page 1 leaves the loaded rows showing; only a first-page failure replaces
        // them with the retry screen.
        if (StringUtil.parseIntByString(requestParam.getPageNum()) ==  initialPage) {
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
        }
    }

    private void hideEmptyView() {
        if (getActivity() != null && emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getClickedOrderBean(GSSalesOrderListBean.DataBean.DataListBean saleOrder) {

    }

    @Override
    public void onLoadFailed() {
        showLoadFailed();
    }

    @Override
    public void onRequestFinished() {
        // Every finished request goes through showEmptyState, and then the pull animation is
        // stopped.
        showEmptyState(lastRequestType);
        if (listView != null)
            listView.onRefreshComplete();
    }

    @Override
    public void showOrderList(GSSalesOrderListBean.DataBean data) {
        hideEmptyView();
        listView.setVisibility(View.VISIBLE);
        // Kept for the load-more check in the scroll listener.
        totalPages = StringUtil.parseIntByString(data.getTotalPageCount());
        //如果当前页是第1页，刷新页面
        if (StringUtil.parseIntByString(requestParam.getPageNum()) ==  initialPage) {
            orderList.clear();
        }

        if (GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
            orderList.addAll(data.getDataList());
        }else{
            // An empty first page switches to the empty state, while an empty later page just
            // leaves the list unchanged.
            if (StringUtil.parseIntByString(requestParam.getPageNum()) ==  initialPage) {
                showEmptyState(lastRequestType);
                if (listView != null)
                    listView.onRefreshComplete();
            }
        }
        // The list was changed in place above, so the adapter has to be told before it redraws.
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
        if (listView != null)
            listView.onRefreshComplete();
    }
}
