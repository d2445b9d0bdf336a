/*
 * Shows the paged repair orders for one order line and starts the create-repair flow. onCreateView
 * reads orderCode, orderItemCode and serviceStatus from the activity intent, builds the
 * pull-to-refresh list and the empty view, then requests page 1 through the presenter. Pull-down,
 * the empty view's retry and a RefreshListEvent restart from page 1, and pull-up asks for the next
 * page. Presenter callbacks merge pages into repairOrders, set the pull mode from the reported
 * page count, or switch to the empty or failed state. The create button asks the server to check
 * first and opens the fault service screen only on success.
 */
package com.mivaro.mobile.pscassistant.order.repair.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.event.RefreshListEvent;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.SuningTabFrament;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.ILoadingLayout;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.pscassistant.order.repair.adapter.MaintenanceServiceNewAdapter;
import com.mivaro.mobile.pscassistant.order.repair.bean.RepairOrderListBean;
import com.mivaro.mobile.pscassistant.order.repair.presenter.MaintenanceServicePresenter;
import com.mivaro.mobile.pscassistant.order.repair.view.IRequestMaintenanceServiceView;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.CustomsEmptyView;
import com.mivaro.mobile.pscassistant.order.utils.TimesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：维修单列表
 *
 */
public class MaintenanceServiceNewFragment extends SuningTabFrament<MaintenanceServicePresenter, IRequestMaintenanceServiceView> implements View.OnClickListener,IRequestMaintenanceServiceView,
        PullToRefreshBase.OnRefreshListener2 {

    private TextView createButton;
    private PullToRefreshListView listView;
    public CustomsEmptyView mEmptyView;

    /**
     * Page to request; starts at 1, is reset by initGetData and is raised before each pull-up
     * request.
     */
    private int pageNum = 1;
    /**
     * Sent unchanged with every page request.
     */
    private String pageSize = "10";
    /**
     * Last page count reported by the server; 0 until a reply carries one, and kept as it is when
     * a reply's count string is empty.
     */
    private int totalPageCount;
    /**
     * Rows of every page loaded so far, in page order; the adapter is always handed this same
     * list.
     */
    private List<RepairOrderListBean.RepairOrder.RepairOrderInfo> repairOrders = new ArrayList<>();
    private MaintenanceServiceNewAdapter adapter;
    private String orderCode;
    private String orderItemCode;
    private String serviceStatus;
    // 刷新和重试时改为"0"
    private String fromBtnClick = "1";

    /**
     * Leaves the three fields null when the intent or its extras are missing; must run before
     * initView, which passes orderItemCode to the adapter.
     */
    private void initData(){
        if(getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null){
            orderCode = getActivity().getIntent().getExtras().getString("orderCode");
            orderItemCode = getActivity().getIntent().getExtras().getString("orderItemCode");
            serviceStatus = getActivity().getIntent().getExtras().getString("serviceStatus");
        }
    }

    private void initView(View contentView){
        createButton = (TextView) contentView.findViewById(R.id.tv_btn_create);
        LinearLayout bottomButtonLayout = (LinearLayout) contentView.findViewById(R.id.ll_bottom_button);
        listView = (PullToRefreshListView) contentView.findViewById(R.id.repair_list);
        mEmptyView = (CustomsEmptyView) contentView.findViewById(R.id.wait_empty_view);
        // 初始化PullToRefreshListView的 滑动刷新
        ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
        // The labels set on this proxy are the from-bottom pull and release texts plus the
        // refreshing text, with no loading drawable.
        endLabels.setLoadingDrawable(null);
        endLabels.setPullLabel(getString(R.string.pos_order_pull_to_refresh_from_bottom_pull_label));
        endLabels.setRefreshingLabel(getString(R.string.pos_order_pull_to_refresh_refreshing_label));
        endLabels.setReleaseLabel(getString(R.string.pos_order_pull_to_refresh_from_bottom_release_label));
        adapter = new MaintenanceServiceNewAdapter(getActivity());
        // Relies on orderItemCode already read by initData, which onCreateView calls first.
        adapter.setOrderItemCode(orderItemCode);
        listView.setOnRefreshListener(this);
        listView.getRefreshableView().setAdapter(adapter);
        createButton.setOnClickListener(this);
        // 空页面"重试按钮"回调
        mEmptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                fromBtnClick = "0";
                initGetData();
            }
        });
    }
    /**
     * Starts over at page 1 with an unknown page count; the old rows stay until the reply arrives,
     * because a page-1 reply replaces rather than appends.
     */
    private void initGetData(){
        pageNum = 1;
        totalPageCount = 0;
        loadReturnOrderList();
    }

    private void loadReturnOrderList(){
        // pageNum is sent as a decimal string, so page 2 goes out as "2".
        presenter.getReturnOrderList(orderCode,orderItemCode,fromBtnClick,serviceStatus,pageNum+"",pageSize);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fg_content = inflater.inflate(R.layout.pos_order_fragment_maintenance_service_list_new, container, false);
        // Order matters: intent data first, then views and adapter, then the first request, which
        // uses fields set by the two steps before it.
        initData();
        initView(fg_content);
        initGetData();
        return fg_content;
    }

    public static MaintenanceServiceNewFragment newInstance(String errorType) {
        MaintenanceServiceNewFragment failToPaidOrderFragment = new MaintenanceServiceNewFragment();
        return failToPaidOrderFragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        fromBtnClick = "0";
        initGetData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // pageNum is raised before the request and is not lowered if the request fails; a failure
        // clears all rows, and a retry starts again from page 1.
        fromBtnClick = "0";
        pageNum++;
        loadReturnOrderList();
    }


    @Override
    public void getDataListTaskSuccess(RepairOrderListBean orderListBean) {
        // Ends the pull animation whichever branch follows; the presenter calls this only with a
        // non-null bean, so orderListBean is not checked.
        if (listView != null) {
            listView.onRefreshComplete();
        }
        RepairOrderListBean.RepairOrder repairOrder = orderListBean.getData();
        if(repairOrder != null) {
            // An empty count string leaves the previous totalPageCount in place.
            if(!TextUtils.isEmpty(repairOrder.getTotalPageCount())) {
                totalPageCount = Integer.parseInt(repairOrder.getTotalPageCount());
            }
            // Example: with totalPageCount 3, pages 1 and 2 enable BOTH so pull-up can fetch more;
            // at page 3, or with a single page, only pull-down remains and the footer is hidden.
            if(totalPageCount > 1 && pageNum < totalPageCount){
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            }else {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                if (listView.getFooterLoadingView() != null) {
                    listView.getFooterLoadingView().setVisibility(View.GONE);
                }
            }
            List<RepairOrderListBean.RepairOrder.RepairOrderInfo> orders = repairOrder.getDataList();
            if (GeneralUtils.isNotNullOrZeroSize(orders)) {
                listView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);

                // Page 1 replaces the list and later pages append, so a pull-down refresh drops
                // the rows of older pages.
                if (pageNum > 1) {
                    repairOrders.addAll(orders);
                }else {
                    repairOrders.clear();
                    repairOrders.addAll(orders);
                }
                adapter.setDataInfo(repairOrders);

            } else if (pageNum > 1 && !repairOrders.isEmpty()) {
                // An empty later page keeps the rows already shown and stops further paging.
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                // An empty first page clears every shown row.
                showEmptyState();
                repairOrders.clear();
                adapter.setDataInfo(repairOrders);
            }
        }else {
            // A reply without a data block shows the empty state, but the rows in repairOrders and
            // the adapter are left as they were.
            showEmptyState();
        }
    }

    /**
     * Any non-success code from the server leads to the empty state without a retry button;
     * errorCode and errorMsg are not shown.
     */
    @Override
    public void getDataListTaskError(String errorCode, String errorMsg) {
        noData();
    }

    @Override
    public void checkCreateTaskSuccess() {
        // Reached only after the server check passes; opens the fault service screen for the same
        // order line with false as the third argument.
        new PosOrderSuningIntent(getActivity()).toNewFaultServiceActivity(orderCode,orderItemCode,false);
    }

    @Override
    public void checkCreateTaskError() {

    }

    @Override
    public void checkCreateTaskError(String erroCode, String errorMsg) {
        // Shows the server's message in an alert only when it is non-empty; otherwise the failed
        // check shows nothing.
        if(!TextUtils.isEmpty(errorMsg)){
            displayAlertMessag(errorMsg, getText(R.string.pos_order_confirm));
        }
    }

    /**
     * Used for transport and parse failures: clears the rows, ends the refresh and shows the
     * failed state with a retry button.
     */
    @Override
    public void loadError() {
        dealError();
        showLoadFailed();
    }

    @Override
    public void noData() {
        dealError();
        showEmptyState();
    }

    /**
     * With the pull mode disabled, the screen reloads from here only through the retry button or a
     * refresh event.
     */
    private void showLoadFailed(){
        listView.setVisibility(View.GONE);
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyMessage("服务异常");
        mEmptyView.setImage(R.drawable.pos_order_shopping_cart_network_loadfail);
        mEmptyView.showRetryBetton();
    }

    /**
     * Unlike showLoadFailed, this hides the retry button, so with pulling disabled only the
     * refresh event handler below reloads the list.
     */
    private void showEmptyState(){
        listView.setVisibility(View.GONE);
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyMessage("还没有维修单哦~");
        mEmptyView.setImage(R.drawable.pos_order_psc_bg_cart1_empty);
        mEmptyView.hideRetryBetton();
    }

    /**
     * Shared by both failure callbacks: the adapter is handed the emptied list and any running
     * pull animation is ended.
     */
    private void dealError(){
        repairOrders.clear();
        adapter.setDataInfo(repairOrders);
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    @Override
    public MaintenanceServicePresenter createPresenter() {
        return new MaintenanceServicePresenter(this);
    }

    public void onSuningEvent(RefreshListEvent event){
        // Keeps the current fromBtnClick value, unlike pull-down and retry, which set it to "0".
        initGetData();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_btn_create) {
            // A second tap that TimesUtils reports as too fast is dropped, so one tap sends one
            // check request.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            checkCreateOrder();
        }
    }
    //校验后到创建维修单页面
    private void checkCreateOrder(){
        // The reply arrives in checkCreateTaskSuccess or in one of the checkCreateTaskError
        // overloads.
        presenter.checkCreate(orderCode,orderItemCode);
    }
}
