/*
 * Shows one status tab of purchase orders as a pull-to-refresh list that loads pages through
 * MiningSalesListPresenter. onCreateView reads the arguments from newInstance, then wires the
 * views and listeners, sets the status filter and starts the first load. Requests change through
 * the shared orderListParam: pull-down and filter events reset to page 1, scrolling to the end
 * asks for the next page, and a search result sets a keyword. The presenter answers through
 * getMiningSalesOrderListSuccess, loadError or noData, which update the list or switch to the
 * empty view. Filter events posted by GSPurchaseListActivity arrive in onSuningEvent.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.adapter.MiningOrderListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.event.GetStoreEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.IBottomButtonClick;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.OrderListItemClick;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.presenter.MiningSalesListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view.IRequestMiningSalesListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class GSPurchaseListFragment extends SuningLsyBaseFragment<MiningSalesListPresenter, IRequestMiningSalesListView>
        implements IBottomButtonClick, OrderListItemClick, IRequestMiningSalesListView {

    /**
     * Wraps orderList itself, so adding to the list and then calling notifyDataSetChanged is
     * enough to refresh the rows.
     */
    private MiningOrderListAdapter orderAdapter;
    private PullToRefreshListView listView;
    private LayoutInflater inflater;
    /**
     * Page 1 responses replace the contents and later pages append, so it holds every order loaded
     * since the last reset.
     */
    private List<MiningSalesListBean.DataBean.OrderListBean> orderList = new ArrayList<>();

    /**
     * requestType keeps the load type of the latest request, so noData can tell an empty search
     * apart from an empty list.
     */
    private String searchLoadType = "1", defaultLoadType = "0", requestType;
    private View rootView;
    /**
     * One request object is reused for every load, so keyword, channel, status and page persist
     * between requests until changed.
     */
    private MiningSalesOrderListParam orderListParam = new MiningSalesOrderListParam();
    private CustomsEmptyView emptyView;
    private RelativeLayout searchLayout;
    private TextView searchText;
    /**
     * storeIds is copied into the request on every loadOrders call, so a store filter event takes
     * effect on the next load.
     */
    private String orderStatus, storeIds = null;
    private ImageView clearKeywordButton;
    /**
     * Taken from the latest successful response; scroll paging stops once the request page equals
     * it.
     */
    private int totalPageCount;
    /**
     * Reset to "1" alongside the request, while scroll paging moves the page number in
     * orderListParam directly.
     */
    private String pageNum = "1";

    /**
     * Must run before the first loadOrders so that the request carries this tab's status; a null
     * channel means all channels.
     */
    private void initData() {
        orderListParam.setOrderStatus(orderStatus);
        orderListParam.setOrderChannel(null);
        orderAdapter = new MiningOrderListAdapter(SuningApplication.getInstance(), orderList, inflater, this, this, orderStatus);
        listView.getRefreshableView().setAdapter(orderAdapter);
    }

    private void initListener() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1, so the success callback clears the list before
                // adding the new rows.
                pageNum = "1";
                orderListParam.setPageNum(pageNum);
                loadOrders(defaultLoadType);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page only when scrolling has stopped, the last row is visible and
                // the current page is not the last one. For example, with page 2 of 3 shown it
                // requests page 3, and at page 3 of 3 it stops.
                if (listView.getRefreshableView().getLastVisiblePosition() == (listView.getRefreshableView().getAdapter().getCount() - 1) &&
                        scrollState == OnScrollListener.SCROLL_STATE_IDLE && StringUtil.parseIntByString(orderListParam.getPageNum()) != totalPageCount) {
                    // The page number is held as a string, so it is parsed, increased by one and
                    // written back.
                    orderListParam.setPageNum(String.valueOf(StringUtil.parseIntByString(orderListParam.getPageNum()) + 1));
                    loadOrders(defaultLoadType);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PURCHASE_ORDER_LIST_SEARCH);
                SuningIntent mSuningIntent = new SuningIntent(getActivity());
                // Opens the search screen with the current keyword and request code 1, which
                // onActivityResult checks.
                mSuningIntent.toGsSearch(GSPurchaseListFragment.this,
                        orderListParam.getKeyWord(),
                        GSPurchaseListFragment.class.getSimpleName(), 1);
            }
        });
        clearKeywordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                // Clearing the keyword goes back to page 1 of the unfiltered list, using the
                // default load type.
                pageNum = "1";
                clearKeywordButton.setVisibility(View.GONE);
                searchText.setText("");
                orderListParam.setKeyWord("");
                orderListParam.setPageNum(pageNum);
                loadOrders(defaultLoadType);
            }
        });
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // Retries with whatever page, keyword and channel the request already holds.
                loadOrders(defaultLoadType);
            }
        });
    }

    private void initView() {
        // Views are only looked up while the fragment is attached to an activity.
        if (getActivity() == null) {
            return;
        }
        emptyView = (CustomsEmptyView) rootView.findViewById(R.id.empty_view);
        searchLayout = (RelativeLayout) rootView.findViewById(R.id.mining_sales_go_search_layout);
        searchText = (TextView) rootView.findViewById(R.id.mining_sales_go_search);
        clearKeywordButton = (ImageView) rootView.findViewById(R.id.mining_clear_keyword);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.mining_sales_order_list);
    }

    /**
     * Opens the order detail screen and then logs the detail click event.
     */
    private void navigateToDetail(String orderNum, String orderType) {
        new SuningIntent(getActivity()).toPurchaseOrderDetail(orderNum, orderType);
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_PURCHASE_ORDER_LIST_TO_DETAIL);
    }

    private void navigateToSalesDetail(String orderNum, String orderType) {
        new SuningIntent(getActivity()).toPurchaseSalesDetails(orderNum, orderType);
    }

    private void hideEmptyView() {
        if (getActivity() == null) {
            return;
        }
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }


    public GSPurchaseListFragment() {
    }

    /**
     * Applies a filter event and reloads from page 1. Id "0" clears the keyword, "1" stores the
     * tag as store ids and "3" sets the channel from the tag. Any other non-null id still reloads,
     * while a null id is ignored.
     */
    private void applyEventFilter(String eventId, String tag) {
        if (eventId != null) {
            if (eventId.equals("0")) {
                searchText.setText("");
                clearKeywordButton.setVisibility(View.GONE);
                orderListParam.setKeyWord("");
            } else if (eventId.equals("1")) {
                //门店
                storeIds = tag;
            } else if (eventId.equals("3")) {
                // Tag "0" clears the channel, meaning all channels; "3" to "6" are passed through,
                // and other tags leave the channel unchanged.
                if (tag.equals("0")) {
                    orderListParam.setOrderChannel(null);
                } else if (tag.equals("3")) {
                    orderListParam.setOrderChannel("3");
                } else if (tag.equals("4")) {
                    orderListParam.setOrderChannel("4");
                } else if (tag.equals("5")) {
                    orderListParam.setOrderChannel("5");
                } else if (tag.equals("6")) {
                    orderListParam.setOrderChannel("6");
                }
            }
            // Both the field and the request go back to page 1, so the success callback replaces
            // the list instead of appending.
            pageNum = "1";
            orderListParam.setPageNum("1");
            loadOrders(defaultLoadType);
        }
    }

    /**
     * Every load goes through here, and the presenter replies through one of the three view
     * callbacks.
     */
    private void loadOrders(String loadType) {
        requestType = loadType;
        orderListParam.setStoreIds(storeIds);
        // Pulling is re-enabled on each load because the empty, error and no-network views disable
        // it.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Without a network no request is sent; the no-network view with a retry button is shown
        // instead.
        if (!isNetworkAvailable()) {
            showNoNetwork();
        } else {
            presenter.getMiningSalesOrderList(orderListParam);
        }
    }

    /**
     * The values are set on the fields and also saved in the arguments, so onCreateView can
     * restore them when the system recreates the fragment.
     */
    public static GSPurchaseListFragment newInstance(String storeIds, String orderStatus) {
        GSPurchaseListFragment myFragment = new GSPurchaseListFragment();
        myFragment.orderStatus = orderStatus;
        myFragment.storeIds = storeIds;
        Bundle args = new Bundle();
        args.putString("storeIds", storeIds);
        args.putString("orderStatus", orderStatus);
        myFragment.setArguments(args);
        return myFragment;
    }

    private void showEmptyState(String loadType) {
        if (getActivity() == null) {
            return;
        }
        // Only an empty first page shows the empty view; an empty later page leaves the rows
        // already loaded on screen.
        if (StringUtil.parseIntByString(orderListParam.getPageNum()) == 1) {
            listView.setVisibility(View.GONE);
            // Pulling is disabled only when this call reveals the empty view.
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            if (emptyView != null) {
                emptyView.hideRetryBetton();
                // Matches when the last load came from onSearchResult, which passes the
                // searchLoadType field itself.
                if (loadType == searchLoadType) {
                    emptyView.setEmptyMessage(getString(R.string.search_no_result));
                    emptyView.setImage(R.drawable.search_result_none);
                } else {
                    emptyView.setEmptyMessage(getString(R.string.no_purchase_order));
                    emptyView.setImage(R.drawable.psc_no_order);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    //处理搜索关键字
    private void onSearchResult(String keyWord) {
        // A search result that arrives while the fragment is hidden or its activity is finishing
        // is dropped.
        if (getActivity() == null || getActivity().isFinishing() || !isVisible()) {
            return;
        }
        pageNum = "1";
        searchText.setText(keyWord);
        orderListParam.setPageNum(pageNum);
        orderListParam.setKeyWord(keyWord);
        clearKeywordButton.setVisibility(View.VISIBLE);
        loadOrders(searchLoadType);
    }

    /**
     * The message, image and retry button are set even when the empty view is already showing,
     * because it may still show a no-data message.
     */
    private void showNoNetwork() {
        listView.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        if (emptyView != null) {
            emptyView.setEmptyMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.shopping_cart_network_loadfail);
            emptyView.showRetryBetton();
        }
    }

    /**
     * Unlike showEmptyState, this runs on any page, so a failed request for page 2 hides rows that
     * were already loaded.
     */
    private void showRequestErrorLayout() {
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

    @Override
    public void clicked(String orderNum, String orderId, String orderStatus, String orderInfo) {
        //底部导航按钮项事件
        if (orderNum != null && orderId != null) {
            // Opens the detail only when both values are present, passing orderId as the second
            // argument.
            navigateToDetail(orderNum, orderId);
        }
    }

    @Override
    public void clickedSaleViewButton(int position, MiningSalesListBean.DataBean.OrderListBean orderInfo) {
        //查看订单销量
        if (orderInfo != null) {
            // The sales detail screen gets the order number and the B2C order number.
            navigateToSalesDetail(orderInfo.getOrderNo(), orderInfo.getB2cOrderNo());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with code 111 from request 1, the search screen, that carries data is
        // used.
        if (resultCode == 111 && requestCode == 1 && data != null) {
            String keyWord = data.getStringExtra("key_word");
            onSearchResult(keyWord);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        // The inflated view is kept, so a recreated view reuses it without reloading; the setup
        // and first load run only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_gs_mining_sales_list2, container, false);
            if (getArguments() != null) {
                orderStatus = getArguments().getString("orderStatus");
                storeIds = getArguments().getString("storeIds");
            }
            initView();
            initListener();
            initData();
            loadOrders(defaultLoadType);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A view can have only one parent, so the cached root is detached from its old container
        // before it is returned again.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public MiningSalesListPresenter createPresenter() {
        return new MiningSalesListPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void getMiningSalesOrderListSuccess(MiningSalesListBean.DataBean successBean) {
        hideEmptyView();
        listView.setVisibility(View.VISIBLE);
        // The total page count is refreshed on every success, so scroll paging uses the latest
        // value.
        totalPageCount = StringUtil.parseIntByString(successBean.getTotalPageCount());
        // Page 1 replaces the old rows and later pages add to them; for example, ten rows on page
        // 1 followed by ten on page 2 make twenty.
        if (StringUtil.parseIntByString(orderListParam.getPageNum()) == 1) {
            orderList.clear();
        }
        orderList.addAll(successBean.getDataList());
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
        if (listView != null) {
            // Ends the pull-to-refresh indicator; the error and no-data callbacks do the same.
            listView.onRefreshComplete();
        }
    }

    @Override
    public void loadError() {
        showRequestErrorLayout();
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    @Override
    public void noData() {
        // requestType decides between the search-empty and the no-order message.
        showEmptyState(requestType);
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    /**
     * Handles GetStoreEvent, such as the channel filter that GSPurchaseListActivity posts with id
     * "3".
     */
    public void onSuningEvent(GetStoreEvent event) {
        //进行筛选
        applyEventFilter(event.getId(), event.getTag());
    }
}
