/*
 * Shows a paged, pull-to-refresh list of orders for one store and order status, filled by a
 * MiningSalesPresenter through the MiningSalesListView callbacks this fragment implements.
 * onCreateView builds the views once, wires the listeners, binds the adapter to the orders list
 * and starts the first load. Later loads come from pulling down, scrolling to the last row, a
 * keyword returned from the search page, clearing the keyword, retry and store events. Every load
 * goes through loadOrders, which writes storeId into the shared queryParam and calls the
 * presenter. The page number in queryParam decides whether showOrderList replaces or appends rows,
 * and whether an empty result is shown at all. Network loss, empty data and failure each swap the
 * list for emptyView, each with its own text and image.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui;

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
import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.adapter.MiningOrderListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.presenter.MiningSalesPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.event.GetStoreEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.IBottomButtonClick;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.OrderListItemClick;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view.MiningSalesListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售矿订单列表
 */
public class MiningSalesOrderListFragment extends BaseFragment implements IBottomButtonClick, OrderListItemClick, MiningSalesListView {

    /**
     * Inflated on the first onCreateView and kept, so later view creations reuse the same views
     * and the rows already loaded.
     */
    private View rootView;//跟View
    private PullToRefreshListView listView;//下拉刷新的ListView
    private MiningOrderListAdapter adapter;//订单列表Adapter


    private RelativeLayout searchLayout;//搜索按钮的布局文件
    private TextView searchText;//搜索文本框
    private ImageView clearButton;//清除关键字按钮

    private CustomsEmptyView emptyView;//数据为空的View
    private LayoutInflater inflater;
    /**
     * Page count from the latest successful response; it stays 0 until then. The scroll listener
     * stops asking for more once the current page equals it.
     */
    private int totalPages;

    /**
     * The adapter is built over this list. showOrderList clears it on page 1, appends later pages
     * and then notifies the adapter.
     */
    private List<MiningSalesListBean.DataBean.OrderListBean> orders = new ArrayList<>();

    /**
     * Trigger that searchKeyword passes to loadOrders; showEmptyResult compares lastQuery with it
     * by reference to choose the search-result message.
     */
    private String searchType = "1"; //搜索状态

    /**
     * Trigger for every load other than a keyword search: the first load, pull-down, paging,
     * clearing the keyword, retry and store events.
     */
    private String defaultQuery = "0"; //默认搜所

    /**
     * Trigger of the latest load, kept because onEmptyData arrives later and carries no trigger of
     * its own.
     */
    private String lastQuery;//最后一个查询条件

    /**
     * One request object reused by every load. Keyword, channel, status, store and page persist
     * between loads, so each path resets only the fields it changes.
     */
    private MiningSalesOrderListParam queryParam = new MiningSalesOrderListParam(); //查询订单参数

    /**
     * Written into queryParam on each load; set from the arguments in onCreateView, or from the
     * tag of a store event whose id is "1".
     */
    private String storeId = null; //店铺ID

    private String orderStatus;//订单状态

    /**
     * 当前页
     */
    private String pageNum = "1";

    @Override
    public BasePresenter2 createPresenter() {
        return newPresenter();
    }

//****************************  生命周期 **************************************

    public MiningSalesOrderListFragment() {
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
     * 通过参数创建Fragment
     *
     * @param storeId 店铺ID
     * @param param1  订单状态
     */
    public static MiningSalesOrderListFragment newInstance(String storeId, String param1) {
        // Sets the fields and also stores both values in the arguments, because onCreateView reads
        // them back from the arguments when it first builds the view.
        MiningSalesOrderListFragment fragment = new MiningSalesOrderListFragment();
        fragment.orderStatus = param1;
        fragment.storeId = storeId;
        Bundle args = new Bundle();
        args.putString("storeId", storeId);
        args.putString("orderStatus", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Forwards the event's id and tag. Every event with a non-null id ends in a reload from page
     * 1.
     */
    public void onSuningEvent(GetStoreEvent event) {
        applyStoreEvent(event.getId(), event.getTag());
    }

    /**
     * Applies one filter change and then reloads from page 1. Id "0" clears the keyword, "1"
     * switches the store to the tag, and "3" sets the order channel from the tag. Id "2" or any
     * other non-null id changes nothing but still reloads; a null id returns with no reload.
     * Example: id "3" with tag "4" sets channel "4", resets the page to 1 and loads.
     */
    private void applyStoreEvent(String id, String tag) {
        if (null == id) {
            return;
        }
        if (id.equals("0")) {
            searchText.setText("");
            clearButton.setVisibility(View.GONE);
            queryParam.setKeyWord("");
        } else if (id.equals("1")) {
            storeId = tag;
        } else if (id.equals("2")) {
        } else if (id.equals("3")) { //订单类型筛选
            // The tag is dereferenced here, so a channel event needs a non-null tag. Tag "0"
            // removes the channel filter; a tag other than "0", "3", "4" or "5" leaves the channel
            // as it was.
            if (tag.equals("0")) {
                queryParam.setOrderChannel(null);
            } else if (tag.equals("3")) {
                queryParam.setOrderChannel("3");
            } else if (tag.equals("4")) {
                queryParam.setOrderChannel("4");
            } else if (tag.equals("5")) {
                queryParam.setOrderChannel("5");
            }
        }
        // Resetting to page 1 makes showOrderList replace the rows rather than append to them.
        pageNum = "1";
        queryParam.setPageNum(pageNum);
        loadOrders(defaultQuery);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // Only the first call reads the arguments, builds the views and loads; later calls return
        // the kept rootView and its rows.
        if (rootView == null) {
            if (getArguments() != null) {
                storeId = getArguments().getString("storeId");
                orderStatus = getArguments().getString("orderStatus");
            }
            rootView = inflater.inflate(R.layout.fragment_gs_mining_sales_list2, container, false);
            // initViews must run first because the listeners and adapter use the views it finds.
            // initAdapter also puts the order status on queryParam before the first load.
            initViews();
            initListeners();
            initAdapter();
            loadOrders(defaultQuery);
        }
        // A kept rootView may still be attached to its old container, and Android throws when a
        // view that has a parent is added again, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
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

// ************************** 初始化UI与监听 *************************

    /**
     * 初始化监听
     */
    private void initListeners() {
        //刷新监听
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1, so the rows are replaced when the result arrives.
                pageNum = "1";
                queryParam.setPageNum(pageNum);
                loadOrders(defaultQuery);
            }

            // Paging is done by the scroll listener below, and loadOrders always sets the mode to
            // pull from start.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });

        //滚动监听
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            // When scrolling stops with the last row visible, this asks for the next page unless
            // the current page already equals totalPages. Example: with 3 pages, page "2" becomes
            // "3" and loads; on page "3" nothing happens. Only queryParam's page advances; the
            // pageNum field keeps its value.
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //滚动停止后获取最后一条记录的位置
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == SCROLL_STATE_IDLE) {
                    //如果已经是最后一页，那么就不用加载更多了
                    if (StringUtil.parseIntByString(queryParam.getPageNum()) == totalPages) {
                        return;
                    }
                    //加载更多
                    queryParam.setPageNum(String.valueOf(StringUtil.parseIntByString(queryParam.getPageNum()) + 1));
                    // The page number is now above 1, so showOrderList appends these rows to the
                    // ones already shown.
                    loadOrders(defaultQuery);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // Opens the search page with the current keyword and request code 1; the chosen keyword
        // comes back through onActivityResult.
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    new PageNavigator(getActivity()).openSearchFromFragment(MiningSalesOrderListFragment.this,
                            queryParam.getKeyWord(), MiningSalesOrderListFragment.class.getSimpleName(), 1);
                }
            }
        });
        // Clears the keyword and reloads page 1 with the default trigger, so an empty result shows
        // the no-order message rather than the no-search-result one.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    pageNum = "1";
                    clearButton.setVisibility(View.GONE);
                    searchText.setText("");
                    queryParam.setKeyWord("");
                    queryParam.setPageNum(pageNum);
                    loadOrders(defaultQuery);
                }
            }
        });
        // Retry repeats queryParam as it stands, with the default trigger even if the last load
        // was a search.
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                loadOrders(defaultQuery);
            }
        });

    }

    /**
     * 初始化View
     */
    private void initViews() {
        if (getActivity() == null) {
            return;
        }

        emptyView = (CustomsEmptyView) rootView.findViewById(R.id.empty_view);

        //关键字搜索相关
        searchLayout = (RelativeLayout) rootView.findViewById(R.id.mining_sales_go_search_layout);
        searchText = (TextView) rootView.findViewById(R.id.mining_sales_go_search);
        clearButton = (ImageView) rootView.findViewById(R.id.mining_clear_keyword);

        //订单列表视图
        listView = (PullToRefreshListView) rootView.findViewById(R.id.mining_sales_order_list);
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        // The order status stays fixed for this fragment. The channel starts unfiltered until a
        // type event with id "3" sets it.
        queryParam.setOrderStatus(orderStatus);
        queryParam.setOrderChannel(null);
        // This fragment is passed twice, once for each of the two click interfaces it implements.
        adapter = new MiningOrderListAdapter(SuningApplication.getInstance(), orders, this.inflater, this, this, orderStatus);
        this.listView.getRefreshableView().setAdapter(adapter);
    }

// ***************************** 业务方法 *****************************

    public MiningSalesPresenter newPresenter() {
        // The presenter reports back through this fragment's showOrderList, onLoadFail and
        // onEmptyData.
        return new MiningSalesPresenter(this);
    }

    /**
     * 加载订单列表
     */
    private void loadOrders(String trigger) {
        // Recorded before the request so that onEmptyData can tell whether a search produced the
        // empty result.
        lastQuery = trigger;

        //设置店铺Id
        queryParam.setStoreIds(storeId);

        // Re-enables pull-down, because the empty, offline and failure views set the mode to
        // DISABLED.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        //没有网络的情况下直接提示
        if (!isNetworkAvailable2()) {
            // When offline, no request is sent and the offline message replaces the list.
            showNetworkError3();
            return;
        }

        //加载订单列表
        ((MiningSalesPresenter) presenter).loadOrderList(queryParam);
    }

    /**
     * 没有网络的情况下提示用户
     */
    private void showNetworkError3() {
        listView.setVisibility(View.GONE);
        // The toast and the DISABLED mode happen only when emptyView was hidden, so repeated
        // offline loads show one toast. The message, image and retry button are set on every call.
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        }
        if (emptyView != null) {
            emptyView.setEmptyMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.shopping_cart_network_loadfail);
            emptyView.showRetryBetton();
        }
    }

    /**
     * 加载空数据
     */
    private void showEmptyResult(String trigger) {
        // An empty result on a page after the first is ignored, so the rows already shown stay.
        // Only an empty first page brings up the empty view.
        if (getActivity() == null || StringUtil.parseIntByString(queryParam.getPageNum()) != 1) {
            return;
        }

        listView.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        if (emptyView != null) {
            emptyView.hideRetryBetton();
            // True only when the trigger is the searchType string itself, as passed by
            // searchKeyword; that gives the no-search-result text. Any other load shows the
            // no-order text.
            if (trigger == searchType) {
                emptyView.setEmptyMessage(getString(R.string.search_no_result));
                emptyView.setImage(R.drawable.search_result_none);
            } else {
                emptyView.setEmptyMessage(getString(R.string.no_purchase_order));
                emptyView.setImage(R.drawable.psc_no_order);
            }
        }
    }

    /**
     * 加载失败
     */
    private void showLoadFailure() {
        // Applies on any page, so a failed next page also hides the rows already loaded and offers
        // retry.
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


    /**
     * 隐藏空View
     */
    private void hideEmptyView() {
        // Only hides emptyView; showOrderList makes the list visible again.
        if (getActivity() != null && emptyView != null) {
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

//************************************ 订单按钮点击事件 **************************************************

    @Override
    public void clickedSaleViewButton(int type, MiningSalesListBean.DataBean.OrderListBean order) {
        // Any button type opens the sale detail page for the order's two numbers; the type is not
        // used.
        if (order != null) {
            openOrderLogistics(order.getOrderNo(), order.getB2cOrderNo());
        }
    }

//******************************************** 订单搜索 ********************************

    /**
     * 搜索关键字
     */
    private void searchKeyword(String key) {
        // Skips the search when the fragment is not visible or its activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing() || !isVisible()) {
            return;
        }
        pageNum = "1";
        searchText.setText(key);
        queryParam.setPageNum(pageNum);
        queryParam.setKeyWord(key);
        clearButton.setVisibility(View.VISIBLE);
        // Passing searchType marks this load as a search for the empty-result message.
        loadOrders(searchType);
    }

//***************************** 点击订单，进入详情 *****************************************


    @Override
    public void clicked(String orderNo, String orderStatus, String orderB2cNo, String orderSource) {
        // Rows missing an order number or status are ignored. Status and source are only checked
        // and are not passed on.
        if (null == orderNo || null == orderStatus) {
            return;
        }
        openOrderDetails(orderNo, orderB2cNo);
    }

    /**
     * 打开订单详情
     */
    private void openOrderDetails(String orderNo, String b2cOrderNo) {
        new PageNavigator(getActivity()).openPurchaseOrderDetail(orderNo, b2cOrderNo);
        // Records the click statistic with empty identifiers.
        StatisticsToolsUtil.setClickEvent("", "");
    }

    /**
     * 打开商品物流详情
     */
    private void openOrderLogistics(String orderNo, String b2cOrderNo) {
        new PageNavigator(getActivity()).openPurchaseSaleDetail(orderNo, b2cOrderNo);

    }


//**************************** MiningSalesListView 接口实现方法 *******************************


    @Override
    public void showOrderList(MiningSalesListBean.DataBean orderList) {
        // Page 1 replaces the rows and later pages append. Example: page "1" with 10 rows leaves
        // 10; page "2" with 10 more leaves 20. totalPages is refreshed from every response.
        hideEmptyView();
        listView.setVisibility(View.VISIBLE);
        totalPages = StringUtil.parseIntByString(orderList.getTotalPageCount());
        if (StringUtil.parseIntByString(queryParam.getPageNum()) == 1) {
            orders.clear();
        }
        orders.addAll(orderList.getDataList());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    /**
     * Each presenter outcome ends the pull indicator, so the list can be pulled again.
     */
    @Override
    public void onLoadFail() {
        showLoadFailure();
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    @Override
    public void onEmptyData() {
        // Uses the trigger that loadOrders stored, because this callback receives none.
        showEmptyResult(lastQuery);
        if (listView != null) {
            listView.onRefreshComplete();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 111 is handled. Request code 1 matches the search page opened from
        // searchLayout, and the keyword arrives in the "key_word" extra.
        if (resultCode != 111) {
            return;
        }
        switch (requestCode) {
            case 1:
                if (data != null) {
                    String key = data.getStringExtra("key_word");
                    searchKeyword(key);
                }
                break;
            default:
                break;
        }
    }


}
