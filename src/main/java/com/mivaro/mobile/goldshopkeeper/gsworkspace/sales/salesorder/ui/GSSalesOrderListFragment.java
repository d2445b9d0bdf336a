/*
 * Shows a paged, pull-to-refresh list of one store's sales orders, loading pages through the
 * presenter and handling its callbacks. onCreateView reads the arguments and inflates the layout
 * once. It then wires the views and listeners, builds the request parameters and adapter, applies
 * any filter and asks for page 1. Later requests come from pulling down, scrolling to the last
 * row, the retry button and events. The shared requestParam carries the page number, which is
 * raised before a scroll load and lowered again when a later page fails or reports no data, while
 * isLoading holds back overlapping scroll loads.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.adapter.GSOrderListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.NewOrderListRequestBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.event.SaleOrderEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.presenter.GSSalesOrderListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view.IRequestSalesOrderListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

public class GSSalesOrderListFragment extends SuningLsyBaseFragment<GSSalesOrderListPresenter, IRequestSalesOrderListView> implements IRequestSalesOrderListView, GSOrderListAdapter.IButtonListener {

    private PullToRefreshListView listView;
    private GSOrderListAdapter adapter;
    private CustomsEmptyView emptyView;
    /**
     * Taken from each successful response's total page count; scroll loading stops once the
     * requested page reaches it.
     */
    private int totalPages;
    /**
     * Set only when a request is actually sent and cleared by every presenter callback; only the
     * scroll listener checks it, so pull-down and events can still send a request while one is
     * loading.
     */
    private boolean isLoading;
    private String orderState;
    /**
     * Flag given to the last requestOrderList call, read back when the response is empty to choose
     * between the search and the default empty message.
     */
    private String currentFlag;
    private View rootView;
    private LayoutInflater inflater;
    /**
     * Filter criteria copied into requestParam before the first request and whenever a filter
     * event arrives.
     */
    private NewOrderListRequestBean filterRequest;

    /**
     * The adapter is built with this same list instance, so clearing or appending here followed by
     * notifyDataSetChanged updates the rows.
     */
    private List<GSSalesOrderListBean.DataBean.DataListBean> orderList = new ArrayList<>();
    //搜索标志位
    private String searchFlag = "1";
    //默认标志位
    private String defaultFlag = "0";
    /**
     * One parameter object reused across all requests; each entry point changes only the fields it
     * needs, so the rest carry over.
     */
    private GSSalesOrderListParam requestParam = new GSSalesOrderListParam();

    private String orderChannel;

    /**
     * Requests are sent only while this is non-empty; events "0" and "1" replace it.
     */
    private String storeCode = null;

    /**
     * Only ever reset to 1 and copied into requestParam; scroll paging raises requestParam's page
     * string directly instead.
     */
    private int pageNum = 1;

    /**
     * Safe to call when the empty view is already hidden or missing; it does nothing without an
     * attached activity.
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
     * Must run after initView because it sets the adapter on listView; it always restarts paging
     * at page 1 with the current account, channel and order state.
     */
    private void initData() {
        BaseLoginManager.getMainFlag();
        requestParam.setAccount( BaseLoginManager.getAccount());
        requestParam.setOrderChannel(this.orderChannel);
        pageNum = 1;
        requestParam.setPageNum(pageNum + "");
        requestParam.setOrderState(orderState);
        adapter = new GSOrderListAdapter(getActivity(), orderList, inflater, orderState,this);
        listView.getRefreshableView().setAdapter(adapter);
    }

    /**
     * Needs the views found by initView, so it runs between initView and initData.
     */
    private void initListener() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always restarts from page 1, so the success callback clears the list
                // before adding rows.
                pageNum = 1;
                requestParam.setPageNum(pageNum + "");
                requestOrderList(defaultFlag);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> view) {

            }
        });
        //滚动加载
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page only once scrolling has settled with the last row visible,
                // no page is loading and the current page is below the last one. For example,
                // page 2 of 3 requests page 3, and page 3 of 3 requests nothing.
                if (!isLoading && listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && StringUtil.parseIntByString(requestParam.getPageNum()) < totalPages) {
                    // The page is raised before the request so the callbacks see the page that was
                    // asked for and can lower it again on failure.
                    requestParam.setPageNum(String.valueOf(StringUtil.parseIntByString(requestParam.getPageNum()) + 1));
                    requestOrderList(defaultFlag);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // Retry sends requestParam as it stands, so the page that failed is requested again.
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                requestOrderList(defaultFlag);
            }
        });
    }

    /**
     * Looks up the two views from the inflated root; the listeners and data setup that follow
     * depend on both being found.
     */
    private void initView() {
        if (getActivity() == null) {
            return;
        }
        emptyView = (CustomsEmptyView) rootView.findViewById(R.id.empty_view);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.mining_sales_order_list);
    }

    /**
     * Each request sets the mode back to pull-from-start, which re-enables pulling after an empty
     * or error state disabled it. When offline the presenter is not called. When there is no store
     * code the refresh spinner is stopped and no request is sent, leaving isLoading as it was.
     */
    private void requestOrderList(final String flag) {
        currentFlag = flag;
        requestParam.setStoreCode(storeCode);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        if (!isNetworkAvailable()) {
            showNetworkErrorState();
        } else {
            if (GeneralUtils.isNotNullOrZeroLenght(requestParam.getStoreCode())) {
                isLoading = true;
                presenter.getSalesOrderList(requestParam);
            } else {
                listView.onRefreshComplete();
            }
        }
    }

    private void showEmptyState(String flag) {
        if (getActivity() == null) {
            return;
        }
        // Only the first page takes over the screen. Past it, the loaded rows stay and only the
        // page number is rewritten as the requested page minus one.
        if (StringUtil.parseIntByString(requestParam.getPageNum()) == 1) {
            listView.setVisibility(View.GONE);
            // The list's pull mode is disabled only when the empty view switches from hidden to
            // shown.
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            if (emptyView != null) {
                emptyView.hideRetryBetton();
                if (flag == searchFlag) {
                    emptyView.setEmptyMessage(getString(R.string.search_no_sale_detail));
                    emptyView.setImage(R.drawable.search_result_none);
                } else {
                    emptyView.setImage(R.drawable.psc_no_order);
                    emptyView.setEmptyMessage(getString(R.string.no_sale_detail));
                }
            }
        } else {
            // For example, if page 4 comes back with no data, the page becomes 3, so the next
            // scroll to the bottom asks for page 4 again.
            requestParam.setPageNum(String.valueOf(StringUtil.parseIntByString(requestParam.getPageNum()) - 1));
        }
    }

    /**
     * Unlike the other states it ignores the page number, so it hides the list even when earlier
     * pages are loaded. The message, retry button and toast are set only when the empty view was
     * hidden, so repeated offline attempts do not toast again.
     */
    private void showNetworkErrorState() {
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
     * Creates the filter bean on first use, then overwrites its fields from the event, keeping
     * filterRequest current for later reloads.
     */
    private void applyFilterEvent(SaleOrderEvent event) {
        if (filterRequest == null) {
            filterRequest = new NewOrderListRequestBean();
        }
        filterRequest.setBuyerInfo(event.getBuyerPhoneOrName());
        filterRequest.setStartTime(event.getFilterStartTime());
        filterRequest.setEndTime(event.getFilterEndTime());
        filterRequest.setCmmdtyName(event.getCmmdtyName());
        filterRequest.setUserCode(event.getSalesStaffNo());
        filterRequest.setCmmdtyName(event.getCmmdtyName());
    }

    public GSSalesOrderListFragment() {
    }

    /**
     * Arguments are kept in fields and in the fragment's arguments bundle, from which onCreateView
     * restores them after the system recreates the fragment.
     */
    public static GSSalesOrderListFragment newInstance(String storeCode, String orderState, NewOrderListRequestBean filterRequest, String orderChannel) {
        GSSalesOrderListFragment fragment = new GSSalesOrderListFragment();
        fragment.orderState = orderState;
        fragment.storeCode = storeCode;
        fragment.filterRequest = filterRequest;
        fragment.orderChannel = orderChannel;
        Bundle args = new Bundle();
        args.putString("store_code", storeCode);
        args.putString("order_state", orderState);
        args.putParcelable("filter_request", filterRequest);
        args.putString("order_channel", orderChannel);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Same page rule as showEmptyState: a failed page 1 shows the error view with a retry button,
     * while a failed later page keeps the rows and lowers the page by one, e.g. page 3 back to 2.
     */
    private void showRequestErrorLayout() {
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
    public void getSalesOrderListFail() {
        isLoading = false;
        showRequestErrorLayout();
    }

    @Override
    public void getSalesOrderListSuccess(GSSalesOrderListBean.DataBean mData) {
        isLoading = false;
        hideEmptyView();
        listView.setVisibility(View.VISIBLE);
        // Updated on every success, so a changed total on the server moves the scroll-loading
        // limit.
        totalPages = StringUtil.parseIntByString(mData.getTotalPageCount());
        if (StringUtil.parseIntByString(requestParam.getPageNum()) == 1) {
            orderList.clear();
        }
        if (GeneralUtils.isNotNullOrZeroSize(mData.getDataList())) {
            orderList.addAll(mData.getDataList());
        } else {
            if (StringUtil.parseIntByString(requestParam.getPageNum()) == 1) {
                // Only an empty first page switches to the empty view; note that the list was made
                // visible a few lines earlier and showEmptyState hides it again.
                showEmptyState(currentFlag);
                if(listView!=null){
                    listView.onRefreshComplete();
                }
            }
        }
        if (adapter != null)
            adapter.notifyDataSetChanged();
        if(listView!=null){
            listView.onRefreshComplete();
        }
    }

    @Override
    public void noData() {
        // Clears the loading guard first so that scrolling can trigger a load again after the
        // empty state has been handled.
        isLoading = false;
        showEmptyState(currentFlag);
        if(listView!=null){
            listView.onRefreshComplete();
        }
    }

    @Override
    public void loadError() {
        // Handled the same way as getSalesOrderListFail.
        isLoading = false;
        showRequestErrorLayout();
    }

    @Override
    public GSSalesOrderListPresenter createPresenter() {
        // The presenter reports back through this fragment as the view interface.
        return new GSSalesOrderListPresenter(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        if (rootView == null) {
            //避免onCreateView多次执行
            if (getArguments() != null) {
                // Arguments saved in newInstance are read back here, overriding the fields so a
                // recreated fragment gets the same store, state, filter and channel.
                storeCode = getArguments().getString("store_code");
                orderState = getArguments().getString("order_state");
                filterRequest = getArguments().getParcelable("filter_request");
                orderChannel = getArguments().getString("order_channel");
            }
            rootView = inflater.inflate(R.layout.fragment_sales_order_list, container, false);
            initView();
            initListener();
            initData();
            if (filterRequest != null) {
                requestParam.setStartTime(filterRequest.getStartTime());
                requestParam.setEndTime(filterRequest.getEndTime());
                requestParam.setBuyerPhoneOrName(filterRequest.getBuyerInfo());
                requestParam.setSalesStaffNo(filterRequest.getUserCode());
                requestParam.setCmmdtyName(filterRequest.getCmmdtyName());
            }
            requestOrderList(defaultFlag);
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

    /**
     * Events without an id are ignored. Id "0" clears every filter field and switches store, "1"
     * switches store and keeps the filters, "3" applies the event's filter, and any other id just
     * reloads. Every handled event restarts at page 1.
     */
    public void onSuningEvent(SaleOrderEvent op) {
        if (op == null) return;
        if (GeneralUtils.isNotNull(op) && GeneralUtils.isNotNullOrZeroLenght(op.getId())) {
            if (op.getId().equals("0")) {
                requestParam.setBuyerPhoneOrName("");
                requestParam.setSalesStaffNo("");
                requestParam.setStartTime("");
                requestParam.setEndTime("");
                requestParam.setCmmdtyName("");
                storeCode = op.getStoreId();
            } else if (op.getId().equals("1")) {
                storeCode = op.getStoreId();
            } else if (op.getId().equals("3")) {
                applyFilterEvent(op);
                // filterRequest is never null at this point because applyFilterEvent creates it,
                // so the filter fields are always copied.
                if(filterRequest != null){
                    requestParam.setStartTime(filterRequest.getStartTime());
                    requestParam.setEndTime(filterRequest.getEndTime());
                    requestParam.setBuyerPhoneOrName(filterRequest.getBuyerInfo());
                    requestParam.setSalesStaffNo(filterRequest.getUserCode());
                    requestParam.setCmmdtyName(filterRequest.getCmmdtyName());
                }
            }
            pageNum = 1;
            requestParam.setPageNum(pageNum + "");
            requestOrderList(defaultFlag);
        }
    }

    @Override
    public void getClickedOrderBean(GSSalesOrderListBean.DataBean.DataListBean bean) {

    }

}
