/*
 * Shows one tab's orders, filtered by the state, order type, customer phone and time range passed
 * to newInstance, and pages through them with pull-to-refresh. onCreateView inflates the layout
 * once, then runs initView, initListener and initData in that order; initData builds requestBean
 * and sends the first request. requestBean's pageNum is the only paging cursor: pull-down resets
 * it to 1, pull-up increments it, and a failure on a later page steps it back. Results are
 * appended to orders, which the adapter shares. The last loaded order's isLast flag decides
 * whether pull-up stays enabled.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.mivaro.event.EventBus;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.event.SaleOrderEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.CustomsEmptyView;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTSNOrderListAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SNOrderListBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.OrderListRequestBean;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.MSTSNOrderListPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.StringUtil;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRequestMSTSNOrderListView;

import java.util.ArrayList;
import java.util.List;

public class MSTSNOrderListChildFragment extends SuningLsyBaseFragment<MSTSNOrderListPresenter, IRequestMSTSNOrderListView> implements IRequestMSTSNOrderListView {

    private View rootView;
    private PullToRefreshListView listView;
    private CustomsEmptyView emptyView;
    private MSTSNOrderListAdapter adapter;

    /*newInstance 传递的参数*/
    private String orderState;
    private String saleOrderType;
    private String customerInfo;
    private String startTime;
    private String endTime;

    /*列表请求参数*/
    private int totalPages;
    private OrderListRequestBean requestBean;
    private String storeCode;
    /**
     * Handed to the adapter by reference, so it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<SNOrderListBean.DataBean.DataListBean> orders = new ArrayList<>();

    private void hideEmptyView() {
        // Skips view work while the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderState = bundle.getString("constant_order_state");
            saleOrderType = bundle.getString("SALE_ORDER_TYPE");
            customerInfo = bundle.getString("constant_customer_info");
            startTime = bundle.getString("constant_start_time");
            endTime = bundle.getString("constant_end_time");
        }
        // Must be read before initRequestData copies it into the request.
        storeCode = MSTLoginManager.getStoreID();
        adapter = new MSTSNOrderListAdapter(getActivity(), orders);
        listView.getRefreshableView().setAdapter(adapter);
        // Only pull-down is allowed until a response shows that more pages exist.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setEmptyView(emptyView);
        initRequestData();
        requestOrderList();
    }

    private void initListener() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestBean.setPageNum("1");
                requestOrderList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up advances only when the current page differs from totalPages. Page 2 of 5
                // requests page 3, while page 5 of 5 sends nothing.
                if (StringUtil.parseIntByString(requestBean.getPageNum()) != totalPages) {
                    requestBean.setPageNum(String.valueOf(StringUtil.parseIntByString(requestBean.getPageNum()) + 1));
                    requestOrderList();
                }
            }
        });
    }

    /**
     * 初始化请求参数
     */
    private void initRequestData() {
        requestBean = new OrderListRequestBean();
        requestBean.setPageNum("1");
        // Requests start at page 1 with 10 rows per page; every number travels as a string.
        requestBean.setPageSize("10");
        requestBean.setStoreCode(storeCode);
        requestBean.setOrderState(orderState);
        requestBean.setQueryBorder(saleOrderType);
        requestBean.setStartTime(startTime);
        requestBean.setEndTime(endTime);
        // The buyer phone filter is set only when customerInfo is non-empty.
        if (GeneralUtils.isNotNullOrZeroLenght(customerInfo)) {
            requestBean.setBuyerPhone(customerInfo);
        }
    }

    private void initView() {
        // Registers with the event bus before the activity check, so onSuningEvent can arrive even
        // when the views are not looked up. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getActivity() == null) {
            return;
        }
        emptyView = rootView.findViewById(R.id.empty_view);
        listView = rootView.findViewById(R.id.mining_sales_order_list);
    }

    private void handleLoadFailure() {
        if (getActivity() == null) {
            return;
        }
        // A failure on page 1 shows the empty view with the no-order message. On a later page the
        // cursor steps back, so a failed page 3 sets pageNum to 2 and the next pull-up asks for
        // page 3 again.
        if (StringUtil.parseIntByString(requestBean.getPageNum()) == 1) {
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (emptyView != null) {
                emptyView.setEmptyMessage(getString(R.string.pos_order_order_list_no_product_order));
                emptyView.setImage(R.mipmap.pos_order_list_query_empty);
            }
        } else {
            requestBean.setPageNum(String.valueOf(StringUtil.parseIntByString(requestBean.getPageNum()) - 1));
        }
        if (listView != null) {
            // Ends the refresh state on both branches.
            listView.onRefreshComplete();
        }
    }

    /**
     * The filters travel as fragment arguments under the same keys that initData reads back.
     */
    public static MSTSNOrderListChildFragment newInstance(String state, String saleOrderType, String customerInfo, String startTime, String endTime) {
        MSTSNOrderListChildFragment fragment = new MSTSNOrderListChildFragment();
        Bundle args = new Bundle();
        args.putString("constant_order_state", state);
        args.putString("SALE_ORDER_TYPE", saleOrderType);
        args.putString("constant_customer_info", customerInfo);
        args.putString("constant_start_time", startTime);
        args.putString("constant_end_time", endTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getOrderListSuccess(SNOrderListBean orderListBean) {
        // Hides the empty view up front; if the data turns out empty, handleLoadFailure shows it
        // again.
        hideEmptyView();
        // A page-1 response replaces the list. This covers both the first load and a pull-down
        // refresh.
        if ("1".equals(requestBean.getPageNum())) {
            orders.clear();
            adapter.notifyDataSetChanged();
        }
        if (GeneralUtils.isNotNullOrZeroSize(orderListBean.getData().getDataList())) {
            totalPages = StringUtil.parseIntByString(orderListBean.getData().getTotalPageCount());
            orders.addAll(orderListBean.getData().getDataList());
            // pageNum is compared to the total page count as strings, so "3" against "3" marks the
            // newest tail order as last. Only the newest tail gets the flag set, and earlier tails
            // keep theirs.
            if (requestBean.getPageNum().equals(orderListBean.getData().getTotalPageCount())) {
                orders.get(orders.size() - 1).setLast(true);
            } else {
                orders.get(orders.size() - 1).setLast(false);
            }
            adapter.notifyDataSetChanged();
            if (listView != null) {
                listView.onRefreshComplete();
            }
            // On the last page only pull-down stays enabled; otherwise BOTH turns pull-up on for
            // the next page.
            if (orders.get(orders.size() - 1).isLast()) {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        } else {
            handleLoadFailure();
        }
    }

    @Override
    public void loadError() {
        handleLoadFailure();
    }

    @Override
    public void noData() {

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
        // The root view is inflated and initialised only once and kept when the view is recreated,
        // so loaded orders and the paging state survive. It is removed from any old parent before
        // being returned again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.pos_order_fragment_mstorder_list, container, false);
            initView();
            initListener();
            initData();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public MSTSNOrderListPresenter createPresenter() {
        return new MSTSNOrderListPresenter(this);
    }

    @Override
    public String getPagerStatistics() {
        // Fixed page name reported to statistics.
        return "\u5546\u54c1\u8ba2\u5355_112";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sends a statistics click for the tab's state code each time the page resumes. States
        // other than "0" to "3" send nothing.
        if ("0".equals(orderState)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SN_ORDER_LIST_CLICK_ALL);
        } else if ("2".equals(orderState)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SN_ORDER_LIST_CLICK_END);
        } else if ("1".equals(orderState)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SN_ORDER_LIST_CLICK_PAIED);
        } else if ("3".equals(orderState)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SN_ORDER_LIST_CLICK_INVALID);
        }
    }

    /**
     * 接收EventBus传递的信息
     */
    public void onSuningEvent(SaleOrderEvent saleOrderEvent) {
        // Only events with id "0" change the order-type filter: current item 0 sets queryBorder to
        // "0" and any other item sets "1". Nothing is reloaded and pageNum stays as it is, so the
        // new filter applies from the next request.
        if ("0".equals(saleOrderEvent.getId())) {
            if (saleOrderEvent.getCurItem() == 0) {
                requestBean.setQueryBorder("0");
            } else {
                requestBean.setQueryBorder("1");
            }
        }
    }

    public void requestOrderList() {
        // Sends nothing until both the presenter and requestBean exist. Results come back through
        // getOrderListSuccess or loadError.
        if (GeneralUtils.isNotNull(presenter) && GeneralUtils.isNotNull(requestBean)) {
            presenter.getOrderList(requestBean);
        }
    }
}
