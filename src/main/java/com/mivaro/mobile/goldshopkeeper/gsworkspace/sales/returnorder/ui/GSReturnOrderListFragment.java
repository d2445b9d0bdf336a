/*
 * Shows a paged, pull-to-refresh list of return orders for one store and order state, with a
 * buyer-phone search filter. onCreateView restores storeCode and orderState from the arguments,
 * then runs initView, initListener and initData in that order, because the listeners and the
 * adapter use the views that initView finds; it then starts the first load. Every request goes
 * through loadOrderList, which fills the shared requestParam and calls the presenter. The
 * presenter answers through getReturnOrderListSuccess, noData, getReturnOrderListFail or
 * loadError, which either fill orderList or show the empty view. Page 1 replaces the rows and
 * later pages append to them.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.SalesOrderListSearchActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.adapter.GSReturnOrderListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.event.ReturnOrderEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.presenter.GSReturnOrderListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.view.IRequestReturnOrderListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListParam;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款列表
 */
public class GSReturnOrderListFragment extends SuningLsyBaseFragment<GSReturnOrderListPresenter, IRequestReturnOrderListView> implements IRequestReturnOrderListView, GSReturnOrderListAdapter.IButtonListener {

    private PullToRefreshListView listView;
    private GSReturnOrderListAdapter adapter;
    /**
     * Rows shown by the adapter; this list is passed to it in initData and afterwards only cleared
     * or appended to, never reassigned.
     */
    private List<GSSalesOrderListBean.DataBean.DataListBean> orderList = new ArrayList<>();
    private LinearLayout topLayout;
    private RelativeLayout searchLayout;
    private TextView searchText;
    private ImageView clearKeyword;
    private CustomsEmptyView emptyView;
    private View rootView;
    /**
     * loadOrderList receives one of these two tags and stores it in currentTag; showEmptyLayout
     * compares the stored tag by reference, which matches because callers pass these fields
     * themselves.
     */
    private String searchTag = "1";
    private String defaultTag = "0";
    private String currentTag;
    /**
     * A single request object is reused for every load, so the buyer phone, order state and page
     * carry over between requests; the page number that is actually sent lives here as a string.
     */
    private GSSalesOrderListParam requestParam = new GSSalesOrderListParam();
    private String storeCode = null;
    private String orderState;
    /**
     * Used only to reset the request to the first page; scroll paging changes requestParam's page
     * directly, not this field.
     */
    private String pageNum = "1";
    private String pageSize = "10";
    /**
     * Set from each successful response; it is 0 until the first success, so the scroll check
     * "page < totalPages" blocks paging until then.
     */
    private int totalPages;
    /**
     * Set only when a request is actually sent and cleared by every presenter callback, so
     * scrolling cannot start a second page request while one is pending.
     */
    private boolean isLoading;

    /**
     * Needs listView from initView; it sets up the account, page 1 and order state on the request
     * and binds the adapter to orderList.
     */
    private void initData() {
        BaseLoginManager.getMainFlag();
        requestParam.setAccount(BaseLoginManager.getAccount());
        pageNum = "1";
        requestParam.setPageNum(pageNum);
        requestParam.setOrderState(orderState);
        adapter = new GSReturnOrderListAdapter(getActivity(), orderList, this);
        listView.getRefreshableView().setAdapter(adapter);
    }


    /**
     * Wires pull-down refresh, scroll paging, search, clearing the keyword and retry; every
     * handler ends in loadOrderList.
     */
    private void initListener() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down goes back to page 1 but keeps the current buyer-phone filter.
                pageNum = "1";
                requestParam.setPageNum(pageNum);
                loadOrderList(defaultTag);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Paging is driven by scrolling, not pull-up: once the last row is visible and
                // scrolling stops, the next page is requested while no page is loading and the
                // current page is below totalPages.
                if (!isLoading && listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // For example, with page "2" and totalPages 3, page "3" is requested; at page
                    // 3 nothing happens. A failed later page is rolled back in
                    // showRequestErrorLayout so that it can be asked for again.
                    if (StringUtil.parseIntByString(requestParam.getPageNum()) < totalPages) {
                        requestParam.setPageNum(String.valueOf(StringUtil.parseIntByString(requestParam.getPageNum()) + 1));
                        loadOrderList(defaultTag);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_RETURN_ORDER_LIST_SEARCH_NAME);
                Intent intent;
                if (getActivity() == null) {
                    return;
                }
                StatisticsTools.setClickEvent("1160102");
                intent = new Intent(getActivity(), SalesOrderListSearchActivity.class);
                // The current keyword is passed in to prefill the search screen; request code 1 is
                // matched in onActivityResult together with result code 2.
                intent.putExtra("key_word", requestParam.getBuyerPhone());
                intent.putExtra("search_preference_key", this.getClass().getName());
                startActivityForResult(intent, 1);
            }
        });

        // Clearing drops the buyer-phone filter and reloads from page 1 with the default tag, so
        // an empty result shows the plain no-order message.
        clearKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                pageNum = "1";
                clearKeyword.setVisibility(View.GONE);
                searchText.setText("");
                requestParam.setBuyerPhone("");
                requestParam.setPageNum(pageNum);
                loadOrderList(defaultTag);
            }
        });
        // Retry reloads whatever page requestParam currently holds.
        this.emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                loadOrderList(defaultTag);
            }
        });
    }

    /**
     * Finds the views that initListener, initData and the loading methods use; nothing is looked
     * up when the fragment is not attached.
     */
    private void initView() {
        if (getActivity() == null) {
            return;
        }
        emptyView = rootView.findViewById(R.id.empty_view);
        topLayout = rootView.findViewById(R.id.mining_salas_top_layout);
        topLayout.setVisibility(View.VISIBLE);
        searchLayout = rootView.findViewById(R.id.mining_sales_go_search_layout);
        searchText = rootView.findViewById(R.id.mining_sales_go_search);
        clearKeyword = rootView.findViewById(R.id.mining_clear_keyword);
        listView = rootView.findViewById(R.id.mining_sales_order_list);
    }


    private void hideEmptyView() {
        if (getActivity() == null) {
            return;
        }
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }


    /**
     * A null id is ignored. Id "0" also clears the search keyword, while id "1" only changes the
     * store; any other non-null id still reloads page 1 with the store unchanged. The new
     * storeCode reaches the request in loadOrderList.
     */
    private void applyFilter(String id, String tag) {
        if (id != null) {
            if (id.equals("0")) {
                //全部
                searchText.setText("");
                clearKeyword.setVisibility(View.GONE);
                requestParam.setBuyerPhone("");
                storeCode = tag;
            } else if (id.equals("1")) {
                //未退款
                storeCode = tag;
            }
            pageNum = "1";
            requestParam.setPageNum(pageNum);
            loadOrderList(defaultTag);
        }
    }

    /**
     * 加载订单列表
     */
    private void loadOrderList(String tag) {
        // Recorded so that the reply, which arrives later, can choose between the search message
        // and the default empty message.
        currentTag = tag;
        requestParam.setStoreCode(storeCode);
        requestParam.setPageSize(pageSize);
        // The empty and error views switch pull-to-refresh off (DISABLED), so each load turns it
        // back on.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // When offline no request is sent and isLoading stays false.
        if (!isNetworkAvailable()) {
            showNetworkError();
        } else {
            isLoading = true;
            presenter.getReturnOrderList(requestParam);
        }
    }


    /**
     * Acts only on page 1; an empty later page leaves the rows already shown in place.
     */
    private void showEmptyLayout(String tag) {
        if (getActivity() == null) {
            return;
        }
        if (StringUtil.parseIntByString(requestParam.getPageNum()) == 1) {
            listView.setVisibility(View.GONE);
            // The mode is disabled only when the empty view is newly shown, but the message and
            // image below are set either way.
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            if (emptyView != null) {
                emptyView.hideRetryBetton();
                if (tag == searchTag) {
                    emptyView.setEmptyMessage(getString(R.string.search_no_return_detail));
                    emptyView.setImage(R.drawable.search_result_none);
                } else {
                    emptyView.setImage(R.drawable.psc_no_order);
                    emptyView.setEmptyMessage(getString(R.string.no_return_detail));
                }
            }
        }
    }

    /**
     * All changes, including the toast, happen only when the empty view is currently hidden, so
     * repeated offline loads while it is showing do not toast again.
     */
    private void showNetworkError() {
        listView.setVisibility(View.GONE);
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
     * 静态创建
     */
    public static GSReturnOrderListFragment newInstance(String storeCode, String orderState) {
        GSReturnOrderListFragment orderListFragment = new GSReturnOrderListFragment();
        // These values are kept in fields, read later by initData and loadOrderList, and in the
        // arguments, from which onCreateView restores them after the system recreates the fragment.
        orderListFragment.orderState = orderState;
        orderListFragment.storeCode = storeCode;
        Bundle args = new Bundle();
        args.putString("store_code", storeCode);
        args.putString("order_state", orderState);
        orderListFragment.setArguments(args);
        return orderListFragment;
    }

    @Override
    public void onCancelClicked(GSSalesOrderListBean.DataBean.DataListBean orderBean) {

    }

    /**
     * 请求失败页面
     */
    private void showRequestErrorLayout() {
        // On page 1 the list is replaced by an error view with a retry button. On a later page the
        // list stays visible and the page is decremented, for example 3 back to 2, so the next
        // idle scroll at the bottom requests page 3 again.
        if (StringUtil.parseIntByString(requestParam.getPageNum()) == 1) {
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
        } else {
            requestParam.setPageNum(String.valueOf(StringUtil.parseIntByString(requestParam.getPageNum()) - 1));
        }
    }

    @Override
    public GSReturnOrderListPresenter createPresenter() {
        return new GSReturnOrderListPresenter(this);
    }

    @Override
    public void getReturnOrderListFail() {
        isLoading = false;
        showRequestErrorLayout();
    }

    @Override
    public void getReturnOrderListSuccess(GSSalesOrderListBean.DataBean data) {
        isLoading = false;
        hideEmptyView();
        listView.setVisibility(View.VISIBLE);
        // Refreshed on every success, so the paging limit follows the latest server count.
        totalPages = StringUtil.parseIntByString(data.getTotalPageCount());
        // Page 1 replaces the rows, which covers refresh, a new search, clearing the keyword and a
        // filter change.
        if (StringUtil.parseIntByString(requestParam.getPageNum()) == 1) {
            orderList.clear();
        }
        if (GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
            orderList.addAll(data.getDataList());
        } else if (StringUtil.parseIntByString(requestParam.getPageNum()) == 1) {
            showEmptyLayout(currentTag);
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

    @Override
    public void loadError() {
        isLoading = false;
        showRequestErrorLayout();
    }

    @Override
    public void noData() {
        isLoading = false;
        showEmptyLayout(currentTag);
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 1 && resultCode == 2) {
            // The result is ignored when the fragment is no longer visible or its activity is
            // finishing.
            if (getActivity() == null || getActivity().isFinishing() || !isVisible()) {
                return;
            }
            pageNum = "1";
            // The returned keyword is shown and used as the buyer-phone filter; searchTag selects
            // the search-specific empty message.
            searchText.setText(data.getStringExtra("search_key_word"));
            requestParam.setPageNum(pageNum);
            requestParam.setBuyerPhone(data.getStringExtra("search_key_word"));
            clearKeyword.setVisibility(View.VISIBLE);
            loadOrderList(searchTag);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept across onCreateView calls, so setup and the first load run once per
        // fragment instance and the existing view is returned afterwards.
        if (rootView == null) {
            if (getArguments() != null) {
                storeCode = getArguments().getString("store_code");
                orderState = getArguments().getString("order_state");
            }
            rootView = inflater.inflate(R.layout.fragment_sales_order_list, container, false);
            initView();
            initListener();
            initData();
            loadOrderList(defaultTag);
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
    public void onReturnMoneyBtnClicked(GSSalesOrderListBean.DataBean.DataListBean orderBean) {

    }

    /**
     * Forwards the event's id and tag to applyFilter, where the tag becomes the store code for the
     * reload.
     */
    public void onSuningEvent(ReturnOrderEvent event) {
        applyFilter(event.getId(), event.getTag());
    }
}
