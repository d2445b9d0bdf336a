/*
 * Shows a paged list of return orders for one store and order state, and lets the user filter it
 * by a buyer-phone keyword. Every load goes through loadOrders, which writes the store code and
 * page size into the shared queryParam, checks the network, sets isLoading and asks the
 * ReturnRecordsPresenter. The result comes back through showSalesOrder, onRefreshComplete or
 * onLoadFailed. queryParam's page number is the shared paging cursor: pull-down, clear, search
 * results and events reset it to "1", scrolling to the bottom advances it, and a failure steps it
 * back. The view is inflated once and then reused, so setup and the first load run once per
 * instance.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.ui;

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
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.SalesOrderListSearchActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.adapter.GSReturnOrderListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.event.ReturnOrderEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.presenter.ReturnRecordsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.view.ReturnOrderSalesOrderView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListParam;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the adapter's button listener and the presenter's view, so row buttons and load
 * results call back into this same instance.
 */
public class ReturnOrderListFragment extends BaseFragment implements GSReturnOrderListAdapter.IButtonListener, ReturnOrderSalesOrderView {
    private View rootView;

    // 订单列表
    private PullToRefreshListView listView;

    private GSReturnOrderListAdapter adapter;

    private RelativeLayout searchLayout;
    private TextView searchText;
    private ImageView clearButton;
    private CustomsEmptyView emptyView;

    /**
     * Taken from each successful response and used as the upper bound for scroll paging; it stays
     * 0 until the first response arrives, so no paging can start before then.
     */
    private int totalPageCount;
    /**
     * Set just before a request is sent and cleared by each of the three result callbacks, so the
     * scroll listener cannot send a second request while one is still running.
     */
    private boolean isLoading;
    private String orderState;
    // 上一次加载的类型
    private String lastRequestType;
    // 列表数据
    private List<GSSalesOrderListBean.DataBean.DataListBean> orderList = new ArrayList<>();
    // 搜索
    private String searchFlag = "1";
    /**
     * Either flag is passed to loadOrders and kept in lastRequestType. showEmptyState compares it
     * with == (reference identity), so callers must pass these exact field objects, not equal
     * strings built elsewhere.
     */
    private String defaultFlag = "0";
    // 查询参数
    private GSSalesOrderListParam queryParam = new GSSalesOrderListParam();

    /**
     * Starts from the fragment arguments and can later be replaced by a ReturnOrderEvent tag;
     * loadOrders copies it into queryParam before every request.
     */
    private String storeCode = null;

    private String shopCode;

    // 搜索的页数和每页的个数，默认是1和10
    private String pageNum = "1";
    /**
     * The pageNum field is only used to reset queryParam to "1". Scroll paging changes
     * queryParam's page directly, so this field is not a reliable record of the current page.
     */
    private String pageSize = "10";

    @Override
    public BasePresenter2 createPresenter() {
        // loadOrders casts the presenter to ReturnRecordsPresenter, so createPresenter must keep
        // returning that type.
        return buildPresenter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * The values are set on the fields so they are available at once, and also put in the
     * arguments so onCreateView can restore them when the system recreates the fragment.
     */
    public static ReturnOrderListFragment newInstance(String shopDeliveryCode, String orderStatus) {
        final ReturnOrderListFragment fragment = new ReturnOrderListFragment();
        Bundle args = new Bundle();
        args.putString("orderState", orderStatus);
        args.putString("storeCode", shopDeliveryCode);
        fragment.setArguments(args);
        fragment.orderState = orderStatus;
        fragment.storeCode = shopDeliveryCode;
        return fragment;
    }

    /**
     * 搜索事件
     *
     * @param event 搜索数据
     */
    public void onSuningEvent(ReturnOrderEvent event) {
        // The event id selects the action and the tag carries a store code; see handleSearchEvent.
        handleSearchEvent(event.getId(), event.getTag());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            // Only the search screen opened with request code 1 and closed with result code 2 is
            // handled. Its keyword becomes both the search-box text and the buyer-phone filter.
            // The load uses searchFlag so that an empty result shows the search-specific message.
            if (requestCode == 1 && resultCode == 2 && getActivity() != null && !getActivity().isFinishing()) {
                // If the fragment is hidden when the result arrives, the keyword is dropped and no
                // load runs.
                if (isVisible()) {
                    pageNum = "1";
                    searchText.setText(data.getStringExtra("search_key_word"));
                    queryParam.setPageNum(pageNum);
                    queryParam.setBuyerPhone(data.getStringExtra("search_key_word"));
                    clearButton.setVisibility(View.VISIBLE);
                    loadOrders(searchFlag);
                }
            }
        }
    }

    /**
     * 搜索事件
     *
     * @param sosId 搜索id
     * @param form  点击的Tab
     */
    private void handleSearchEvent(String sosId, String form) {
        if (sosId != null) {
            // "0" clears the keyword and switches the store, "1" switches the store but keeps the
            // keyword, and "2" changes neither. Every non-null id, including an unknown one, then
            // reloads page 1 with the default type; a null id does nothing.
            switch (sosId) {
                case "0":
                    searchText.setText("");
                    clearButton.setVisibility(View.GONE);
                    queryParam.setBuyerPhone("");
                    storeCode = form;
                    break;
                case "1":
                    storeCode = form;
                    break;
                case "2":
                    break;
            }
            pageNum = "1";
            queryParam.setPageNum(pageNum);
            loadOrders(defaultFlag);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because rootView is cached, a recreated view hierarchy gets the same view back without a
        // new load. The arguments must be read before initAdapter copies orderState into
        // queryParam, and findViews must run before the listeners and adapter use the views.
        if (rootView == null) {
            if (getArguments() != null) {
                orderState = getArguments().getString("orderState");
                storeCode = getArguments().getString("storeCode");
            }
            rootView = inflater.inflate(R.layout.fragment_sales_order_list, container, false);
            findViews();
            bindListeners();
            initAdapter();
            loadOrders(defaultFlag);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void bindListeners() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1; showSalesOrder clears the old rows only when the
                // page-1 response arrives.
                pageNum = "1";
                queryParam.setPageNum(pageNum);
                loadOrders(defaultFlag);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        // 滚动监听，滚到底是时候加载更多
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Paging is driven here rather than by pull-up, whose callback is empty. When the
                // last row is visible and scrolling stops, the next page is requested while no
                // page is loading and the current page is below totalPageCount. For example, with
                // totalPageCount 3 and page "2", page "3" is requested; at "3" nothing happens.
                // Only queryParam's page number advances, not the pageNum field.
                if (!isLoading && listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 && i == SCROLL_STATE_IDLE) {
                    if (StringUtil.parseIntByString(queryParam.getPageNum()) < totalPageCount) {
                        queryParam.setPageNum(String.valueOf(StringUtil.parseIntByString(queryParam.getPageNum()) + 1));
                        loadOrders(defaultFlag);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });

        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records two click statistics and then opens the search screen with the current
                // keyword; request code 1 must match the check in onActivityResult.
                StatisticsToolsUtil.setClickEvent("搜索框", "1200101");
                if (getActivity() != null) {
                    StatisticsTools.setClickEvent("1160102");
                    Intent intent = new Intent(getActivity(), SalesOrderListSearchActivity.class);
                    intent.putExtra("key_word", queryParam.getBuyerPhone());
                    intent.putExtra("search_preference_key", getClass().getName());
                    startActivityForResult(intent, 1);
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    // Clearing removes the buyer-phone filter and reloads from page 1, keeping the
                    // current store.
                    pageNum = "1";
                    clearButton.setVisibility(View.GONE);
                    searchText.setText("");
                    queryParam.setBuyerPhone("");
                    queryParam.setPageNum(pageNum);
                    loadOrders(defaultFlag);
                }
            }
        });

        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // Retry reloads whatever page queryParam currently holds, always with the default
                // type.
                loadOrders(defaultFlag);
            }
        });
    }

    private void findViews() {
        // The views are looked up only while an activity is attached; otherwise these fields stay
        // null.
        if (getActivity() != null) {
            // 列表无数据时显示的view
            emptyView = (CustomsEmptyView) rootView.findViewById(R.id.empty_view);
            // 搜索框
            searchLayout = (RelativeLayout) rootView.findViewById(R.id.mining_sales_go_search_layout);
            searchText = (TextView) rootView.findViewById(R.id.mining_sales_go_search);
            // 清空搜索框的按钮
            clearButton = (ImageView) rootView.findViewById(R.id.mining_clear_keyword);

            listView = (PullToRefreshListView) rootView.findViewById(R.id.mining_sales_order_list);

        }
    }

    private void initAdapter() {
        // Account, first page and order state are set once here; later loads change only the
        // store, page size, page and keyword.
        shopCode = UserPrefs.getMainFlag();
        queryParam.setAccount(UserPrefs.getLogonAccount());
        pageNum = "1";
        queryParam.setPageNum(pageNum);
        queryParam.setOrderState(orderState);
        // 退货单列表适配器
        adapter = new GSReturnOrderListAdapter(getActivity(), orderList, this);
        listView.getRefreshableView().setAdapter(adapter);
    }

    public ReturnRecordsPresenter buildPresenter() {
        return new ReturnRecordsPresenter(this);
    }

    // 根据传进来的类型请求数据
    private void loadOrders(String requestType) {
        // Recorded before the network check, so a later empty-state callback picks its message
        // from the most recent request.
        lastRequestType = requestType;
        queryParam.setStoreCode(storeCode);
        // 搜索的每页的条数
        queryParam.setPageSize(pageSize);
        // Each load re-enables pull-down, which the no-network, empty and failure states turn off
        // with DISABLED.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // When offline, no request is sent and isLoading is left as it was.
        if (!isNetworkAvailable2()) {
            showNoNetwork();
            return;
        }
        isLoading = true;
        ((ReturnRecordsPresenter) presenter).loadRecords(queryParam);
    }

    /**
     * 显示无网络状态
     */

    private void showNoNetwork() {
        listView.setVisibility(View.GONE);
        // The message, image, retry button and toast are applied only when the empty view is
        // hidden. If it is already showing, for example after an empty result, its content stays
        // unchanged.
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
            emptyView.setEmptyMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.shopping_cart_network_loadfail);
            emptyView.showRetryBetton();
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        }
    }

    /**
     * 显示空状态
     *
     * @param type 状态分类
     */
    private void showEmptyState(String type) {
        // Only an empty first page hides the list; an empty later page keeps the rows already
        // loaded.
        if (getActivity() != null && StringUtil.parseIntByString(queryParam.getPageNum()) == 1) {
            listView.setVisibility(View.GONE);
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            if (emptyView != null) {
                emptyView.hideRetryBetton();
                // This is a reference comparison against the searchFlag field object (see the
                // field comment).
                if (type == searchFlag) {
                    emptyView.setEmptyMessage(getString(R.string.search_no_return_detail));
                    emptyView.setImage(R.drawable.search_result_none);
                } else {
                    emptyView.setImage(R.drawable.psc_no_order);
                    emptyView.setEmptyMessage(getString(R.string.no_return_detail));
                }
            }
        }
    }

    // 显示加载失败状态
    private void showLoadFailed() {
        // A failure on a later page leaves the loaded rows visible and shows no failure screen.
        if (StringUtil.parseIntByString(queryParam.getPageNum()) == 1) {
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

    // 隐藏空状态界面
    private void hideEmptyView() {
        if (getActivity() != null && emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadFailed() {
        isLoading = false;
        showLoadFailed();
        // Rolls the page back so the next scroll retries it. For example, if page 3 fails, the
        // page becomes 2 and the next scroll to the bottom requests 3 again. Page 1 is left at 1.
        int failedPage = StringUtil.parseIntByString(queryParam.getPageNum());
        if (failedPage > 1) {
            queryParam.setPageNum(String.valueOf(failedPage - 1));
        }
    }

    @Override
    public void onRefreshComplete() {
        isLoading = false;
        // Shows the empty state only when the current page is 1, with the message matching the
        // last request type.
        showEmptyState(lastRequestType);
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    /**
     * Neither adapter button callback does anything in this list.
     */
    @Override
    public void onCancelClicked(GSSalesOrderListBean.DataBean.DataListBean model) {

    }

    @Override
    public void onReturnMoneyBtnClicked(GSSalesOrderListBean.DataBean.DataListBean model) {

    }

    @Override
    public void showSalesOrder(GSSalesOrderListBean.DataBean bean) {
        isLoading = false;
        hideEmptyView();
        listView.setVisibility(View.VISIBLE);
        // Updated on every response, so the paging limit follows the server's latest count.
        totalPageCount = StringUtil.parseIntByString(bean.getTotalPageCount());
        // 如果是第一页数据就把orderList清空
        if (StringUtil.parseIntByString(queryParam.getPageNum()) == 1) {
            orderList.clear();
        }
        if (GeneralUtils.isNotNullOrZeroSize(bean.getDataList())) {
            orderList.addAll(bean.getDataList());
        } else if (StringUtil.parseIntByString(queryParam.getPageNum()) == 1) {

            showEmptyState(lastRequestType);
            if (listView != null) {
                listView.onRefreshComplete();
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }
}
