/*
 * Shows one filtered sales-order list, page by page, and handles the cancel and pay actions
 * started from its rows. onCreateView builds the view once, reads the order state, page tag and
 * tuoKe flag from the arguments, finds the views, sets the pull listeners and fires the first
 * request. Every request goes through requestBean, whose string page number is reset to "1" by
 * pull-down, raised by pull-up and stepped back by an empty result. getOrderListSuccess appends
 * each page to orderList, which the adapter shares. Event-bus events, visibility changes and a
 * delayed handler message reload from page 1, and paying chains order detail, a pay-type query and
 * a pay-way dialog.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.mivaro.event.EventBus;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.event.PosOrderRefreshEvent;
import com.mivaro.mobile.lsy.base.event.SaleOrderEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.config.StatisticsToolsUtilEx;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.CustomsEmptyView;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.pscassistant.order.pay.MSTPayServiceManager;
import com.mivaro.mobile.pscassistant.order.pay.bean.ReturnOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.MobilePayType;
import com.mivaro.mobile.pscassistant.order.pay.presenter.proxy.MSTPayCommonProxyPresenter;
import com.mivaro.mobile.lsy.base.MSTPayBaseFragment;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.CancelOrderResp;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.RefundWayRespBean;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTNewOrderListProxyPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTOrderListAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.NewOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderListBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.NewOrderListRequestBean;
import com.mivaro.mobile.pscassistant.order.storeorder.event.CancelOrderSuccessEvent;
import com.mivaro.mobile.pscassistant.order.storeorder.event.RefreshPosSalesOrderListEvent;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.DialogUtil;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.StringUtil;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRequestMSTOrderListView;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：各状态下的订单列表
 */
public class MSTSortOrderListChildFragment extends MSTPayBaseFragment<MSTNewOrderListProxyPresenter> implements IRequestMSTOrderListView, MSTOrderListAdapter.IButtonListener, View.OnClickListener {

    private PullToRefreshListView listView;// 下拉刷新上拉加载更多列表组件
    /**
     * The same list instance is handed to the adapter, so adding, clearing or editing rows
     * followed by notifyDataSetChanged updates the screen.
     */
    private List<OrderListBean.DataBean.DataListBean> orderList = new ArrayList<>();// 订单详情列表
    /**
     * Page count from the last non-empty response; pull-up stops asking for more once the current
     * page equals it.
     */
    private int totalPages;// 总页数
    private String storeId;// 门店ID
    private MSTOrderListAdapter adapter;// 门店订单列表显示适配器
    /**
     * newInstance sets this on the field rather than through the arguments. It is passed to the
     * adapter and to the request, and "5" sends requests to the abnormal-order query.
     */
    private String queryBorder;
    private String orderState;//订单状态
    /**
     * selectedOrder is the row that the pay flow and the 1114 refresh act on; cancelingOrder is
     * the row that cancelOrderSuccess marks as cancelled. getClickedOrderBean sets both.
     */
    private OrderListBean.DataBean.DataListBean selectedOrder;// 当前选中订单
    private OrderListBean.DataBean.DataListBean cancelingOrder;// 正在取消订单
    private String payChannel;
    /**
     * Compared with the page tag of RefreshPosSalesOrderListEvent so that only the matching list
     * reacts.
     */
    private String pageTag;
    private CustomsEmptyView emptyView;//空布局视图
    /**
     * Holds the paging and filter state for every list request; it can also be supplied from
     * outside through setmSearchBean.
     */
    private NewOrderListRequestBean requestBean;
    private View rootView;
    /**
     * Detail of the order being paid, kept so that showPayWayDialog can pass its pay amount.
     */
    private NewOrderDetailBean orderDetail;

    /**
     * Comes from the "constant_flag_tuo_ke" argument; when it is true, each request gets
     * setQueryTokerOrderFlag("1").
     */
    private boolean tuoKeFlag = false;

    /**
     * Delays the reload after a cancel; it is created in initData and its pending messages are
     * cleared in onDestroy.
     */
    private RefreshHandler refreshHandler;

    /**
     * 移除空标记
     */
    private void hideEmptyView() {
        // Skips the work once the fragment is no longer attached to an activity.
        if (getActivity() == null) {
            return;
        }
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void initData() {
        storeId = MSTLoginManager.getStoreID();
        // This fragment is passed as the adapter's listener, so row button taps come back to the
        // callbacks below.
        adapter = new MSTOrderListAdapter(getActivity(), orderList, this, queryBorder);
        listView.getRefreshableView().setAdapter(adapter);
        // Only pull-down is allowed until a response shows more pages remain; getOrderListSuccess
        // then switches to BOTH.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setEmptyView(emptyView);
        // The bean must be filled before the first request, because requestOrderList does nothing
        // while requestBean is null.
        initRequestData();
        requestOrderList();//开始请求订单列表
        // The cancel-event handler posts to this handler, so it has to exist before such an event
        // arrives.
        refreshHandler = new RefreshHandler();

    }

    /**
     * 初始化监听事件
     */
    private void initListener() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always restarts at page 1, so getOrderListSuccess clears the old rows
                // before adding new ones.
                requestBean.setPageNum("1");
                requestOrderList();
                // Also asks a PosSalesOrderListFragment parent to refresh its order counts.
                if (getParentFragment() instanceof PosSalesOrderListFragment) {
                    ((PosSalesOrderListFragment) getParentFragment()).querySaleOrderCount();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number is text, so it is parsed, incremented and turned back into a
                // string. For example, page "2" with totalPages 5 becomes "3" and loads, while on
                // page 5 nothing is requested.
                if (StringUtil.parseIntByString(requestBean.getPageNum()) != totalPages) {
                    requestBean.setPageNum(StringUtil.parseIntByString(requestBean.getPageNum()) + 1 + "");
                    requestOrderList();
                }
            }
        });
    }

    /**
     * Resets paging to page 1 with size 10 and copies the store, query border and order state
     * filters into the bean. A new bean is created only if none exists, so a bean given through
     * setmSearchBean keeps its other fields.
     */
    private void initRequestData() {
        if (requestBean == null) {
            requestBean = new NewOrderListRequestBean();
        }
        requestBean.setPageNum("1");
        requestBean.setPageSize("10");
        requestBean.setStoreCode(storeId);
        requestBean.setQueryBorder(queryBorder);
        requestBean.setOrderState(orderState);
        if (tuoKeFlag) {
            requestBean.setQueryTokerOrderFlag("1");//徒客权限
        }
    }

    @Override
    protected MSTNewOrderListProxyPresenter onCreatePresenter() {
        return new MSTNewOrderListProxyPresenter(this, this);
    }

    private void initView() {
        // The guard keeps repeated calls from registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getActivity() == null) {
            return;
        }
        emptyView = rootView.findViewById(R.id.empty_view);//搜索空布局
        listView = rootView.findViewById(R.id.mining_sales_order_list);

    }

    private void showPayResultToast(String msg) {
        // Only payChannel "2" shows a toast, prefixed with the pos_order_alipay string; "3" and
        // any other value show nothing.
        if ("2".equals(payChannel)) {
            SuningToast.showMessage(getActivity(), getResources().getString(R.string.pos_order_alipay) + msg);
        } else if ("3".equals(payChannel)) {
        }
    }

    @Override
    public void getOriginalOrderDetailSuccess(ReturnOrderDetailBean detailBean) {
    }

    @Override
    public void cancelOrderError() {
        MSTNetBackUtils.showFailedMessage(null);
    }

    @Override
    public void cancelOrderFail(CancelOrderResp bean) {
        // A response is checked for the reload code only when it has both a message and a code.
        if (GeneralUtils.isNotNull(bean) && GeneralUtils.isNotNullOrZeroLenght(bean.getMsg()) && GeneralUtils.isNotNullOrZeroLenght(bean.getCode())) {
            // With this code the list is reloaded from page 1. The failure message is still shown
            // afterwards.
            if ("DAS_ORDER_0016".equals(bean.getCode())){
                reResquest();
            }
        }
        MSTNetBackUtils.showFailedMessage(bean);
    }

    @Override
    public void cancelOrderSuccess() {
        ToastUtil.showMessage(getActivity(), getResources().getString(R.string.pos_order_order_list_cancel_order_success));
        // The row is marked in place with state "-1" instead of being reloaded, then
        // CancelOrderSuccessEvent is posted for listeners of that event.
        if (cancelingOrder != null) {
            cancelingOrder.setOrderState("-1");
            adapter.notifyDataSetChanged();
            EventBusProvider.postEvent(new CancelOrderSuccessEvent());
        }
    }

    @Override
    public void getClickedOrderBean(OrderListBean.DataBean.DataListBean clickedOrderBean) {
        cancelingOrder = clickedOrderBean;
        selectedOrder = clickedOrderBean;
    }

    @Override
    public void getOrderDetailSuccess(NewOrderDetailBean orderDetail) {
        // Keeps the detail for showPayWayDialog, then registers the pay-type callback before
        // querying so the answer is routed here.
        this.orderDetail=orderDetail;
        mPresenter.setGetPayTypeListCallback(new MSTPayCommonProxyPresenter.GetPayTypeListCallback() {
            @Override
            public void onGet( List<MobilePayType.PayType> list) {
                // A non-empty list opens the pay-way dialog; an empty or null list tells the user
                // to collect the payment at the cashier.
                if (GeneralUtils.isNotNullOrZeroSize(list)) {
                    showPayWayDialog( list);

                } else {
                    ToastUtil.showMessage("请至收银台完成收款");
                }
            }

            @Override
            public void onFail() {

            }
        });
        // POS devices query pay types by machine IMEI, and other devices by store ID.
        if (MSTPayServiceManager.isPos()) {
            mPresenter.queryPayTypeList( MSTPayServiceManager.getMachineImei(getActivity()));
        } else {
            mPresenter.queryPayTypeList(MSTLoginManager.getStoreID());
        }


    }

    @Override
    public void getOrderListSuccess(OrderListBean orderListBean) {
        hideEmptyView();
        // Page "1" means a fresh load, so old rows are dropped before the new ones are added.
        if ("1".equals(requestBean.getPageNum())) {
            orderList.clear();
            adapter.notifyDataSetChanged();
        }
        if (GeneralUtils.isNotNullOrZeroSize(orderListBean.getData().getDataList())) {
            totalPages = StringUtil.parseIntByString(orderListBean.getData().getTotalPageCount());
            orderList.addAll(orderListBean.getData().getDataList());
            // Compares the page strings. For example, page "3" of "3" marks the last row as last,
            // which then turns pull-up off below.
            if (requestBean.getPageNum().equals(orderListBean.getData().getTotalPageCount())) {
                orderList.get(orderList.size() - 1).setLast(true);
            } else {
                orderList.get(orderList.size() - 1).setLast(false);
            }
            adapter.notifyDataSetChanged();
            if (listView != null) {
                listView.onRefreshComplete();
            }
            // Pull-up stays enabled (BOTH) only while the last row is not marked as last.
            if (orderList.get(orderList.size() - 1).isLast()) {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        } else {
            // An empty or missing data list is handled the same way as a load error.
            onListLoadEmpty();
        }
    }

    @Override
    public void getRefundWayListSuccess( RefundWayRespBean.RefundWayBean refundWayBean) {

    }

    @Override
    public void getRefundWayListError(BaseRespBean bean) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {
        // A failed load shows the empty view on page 1; on a later page it steps the page number
        // back.
        onListLoadEmpty();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter sees every result first; the toast below handles only request 1001 with
        // result 200.
        mPresenter.handleBankResult( requestCode, resultCode, data);
        if (1001 == requestCode && 200 == resultCode && data != null) {
            List<String> codeList = data.getStringArrayListExtra("codelist");
            // Only the first code in "codelist" is shown.
            String chargeId = codeList.get(0);
            showPayResultToast(chargeId);
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCancelClicked(final OrderListBean.DataBean.DataListBean dataBean) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_LIST_CANCEL );
        // Rows without an order code get no dialog.
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getOrderCode())) {
            showCancelOrderDialog(dataBean);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and set up only once. Later calls reuse rootView, so the arguments
        // are read and the first request is sent only on the first call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.pos_order_fragment_sales_order, container, false);
            Bundle data = getArguments();
            if (data != null) {
                orderState = data.getString("constant_order_state", "");
                pageTag = data.getString("constant_page_tag", "");
                tuoKeFlag = data.getBoolean("constant_flag_tuo_ke", false);
            }
            initView();
            initListener();
            initData();
        }
        // A reused rootView may still be attached to the previous container, so it is detached
        // before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending delayed reload so that it cannot run after the fragment is destroyed.
        if (GeneralUtils.isNotNull(refreshHandler))
            refreshHandler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onPayBtnClicked(OrderListBean.DataBean.DataListBean clickedOrderBean) {
        // Starts the pay flow: getOrderDetailSuccess queries pay types and then opens the pay-way
        // dialog for this row.
        selectedOrder = clickedOrderBean;
        mPresenter.getOrderDetail(clickedOrderBean.getOrderCode());
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_LIST_TO_PAY );
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 取消订单后刷新列表
     *
     * @param event 取消订单事件
     */
    public void onSuningEvent(CancelOrderSuccessEvent event) {
        // Shows loading, then reloads from page 1 after 1200 ms through message 1 of
        // refreshHandler.
        showLoadingView(false);
        refreshHandler.sendEmptyMessageDelayed(1, 1200);
    }


    /**
     * Restarts the list from page 1; nothing happens while requestBean is null.
     */
    public void reResquest() {
        if (GeneralUtils.isNotNull(requestBean)){
            requestBean.setPageNum("1");
            requestOrderList();
        }
    }

    /**
     * Does nothing until both the presenter and requestBean exist.
     */
    public void requestOrderList() {
        if (GeneralUtils.isNotNull(mPresenter) && GeneralUtils.isNotNull(requestBean)) {
            if ("5".equals(queryBorder)) {//异常订单
                mPresenter.getAbnormalOrderList(requestBean);
            } else {
                mPresenter.getOrderList(requestBean);
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible clears the order-state filter and reloads page 1. While requestBean is
        // null, only the orderState field changes.
        if (isVisibleToUser) {
            orderState = "";
            if (requestBean != null) {
                requestBean.setOrderState("");
                reResquest();
            }
        }
    }

    public void onSuningEvent(SaleOrderEvent event) {
    }

    public void onSuningEvent(RefreshPosSalesOrderListEvent event) {
        // Only the list whose pageTag matches the event's tag takes the new order state and
        // reloads.
        if (event != null && TextUtils.equals(pageTag, event.getPageTag())) {
            orderState = event.getOrderState();
            if (requestBean != null) {
                requestBean.setOrderState(orderState);
                reResquest();
            }
        }

    }

    /**
     * 订单刷新事件处理
     */
    public void onSuningEvent(PosOrderRefreshEvent event) {
        // Type 1111 reloads. 1114 edits the selected row in place without a request. 1118 only
        // resets the request bean to page 1 with the current filters and sends nothing.
        if (1111 == event.getType()) {
            reResquest();
        } else if (1114 == event.getType()) {
            if (selectedOrder != null) {
                selectedOrder.setOrderState("2");
                selectedOrder.setOrderStateDesc("待收货");
                selectedOrder.setTradeBtn("0");
                adapter.notifyDataSetChanged();
            }
        } else if (1118 == event.getType()) {
            initRequestData();

        }

    }


    /**
     * 列表加载数据为空时处理
     */
    private void onListLoadEmpty() {
        if (getActivity() == null) {
            return;
        }
        // On page 1 the empty view is shown. On a later page the number steps back, so an empty
        // page "4" returns to "3" and the next pull-up asks for page 4 again.
        if (StringUtil.parseIntByString(requestBean.getPageNum()) == 1) {
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (emptyView != null) {
                emptyView.setEmptyMessage(getString(R.string.pos_order_order_list_no_product_order));
                emptyView.setEmptyMessageColor(getResources().getColor(R.color.pub_color_BBBBBB));
                emptyView.setImage(R.mipmap.pos_order_bg_order_search_empty);
            }
        } else {
            requestBean.setPageNum(StringUtil.parseIntByString(requestBean.getPageNum()) - 1 + "");
        }
        // Ends the refresh animation in both cases.
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    private void showPayWayDialog(List<MobilePayType.PayType> payTypes) {
        // Needs selectedOrder and orderDetail, which the pay flow started in onPayBtnClicked sets.
        DialogUtil.showPayWayDialog(getSuningActivity(), payTypes, selectedOrder.getOrderCode(),orderDetail.getPayAmount() );
    }

    /**
     * 显示取消订单确认对话框
     *
     * @param orderBean 待取消订单
     */
    private void showCancelOrderDialog(final OrderListBean.DataBean.DataListBean orderBean) {
        displayDialog("",getString(R.string.pos_order_mining_sales_order_cancel_order_message),
                getString(R.string.pos_order_pub_cancel),
                new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          // The cancel button only logs a click.
                          StatisticsToolsUtilEx.setClickEvent("点击取消","1120303");
                    }
                },
                getString(R.string.pos_order_pub_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StatisticsToolsUtilEx.setClickEvent("点击确认","1120302");
                        // Sends the store ID, order code, machine IMEI and getCustNo value;
                        // cancelingOrder is then set so that cancelOrderSuccess marks this row.
                        mPresenter.cancelSalesOrder(storeId, orderBean.getOrderCode()
                                , MSTPayServiceManager.getMachineImei(getActivity()), MSTLoginManager.getCustNo());//向服务器发送请求
                        cancelingOrder = orderBean;
                    }
                });
    }


    /**
     * 门店售后门店状态订单列表
     *
     * @param queryBorder 查询边界值
     * @param pageTag     刷新tag
     * @return 门店售后订单列表fragment
     */
    public static MSTSortOrderListChildFragment newInstance(String queryBorder, String orderState, String pageTag) {
        MSTSortOrderListChildFragment sortOrderListFragment = new MSTSortOrderListChildFragment();
        // queryBorder goes straight onto the field, while order state and page tag go into the
        // arguments that onCreateView reads.
        sortOrderListFragment.queryBorder = queryBorder;
        "1".equals(queryBorder);
        Bundle argument = new Bundle();
        argument.putString("constant_order_state", orderState);
        argument.putString("constant_page_tag", pageTag);
        sortOrderListFragment.setArguments(argument);
        return sortOrderListFragment;
    }

    /**
     * 门店售后门店状态订单列表
     *
     * @param queryBorder 查询边界值
     * @param pageTag     刷新tag
     * @param tuoKeFlag   是否为徒客权限
     * @return 门店售后订单列表fragment
     */
    public static MSTSortOrderListChildFragment newInstance(String queryBorder, String orderState, String pageTag, boolean tuoKeFlag) {
        // Same as the three-argument factory, plus the tuoKe flag in the arguments.
        MSTSortOrderListChildFragment sortOrderListFragment = new MSTSortOrderListChildFragment();
        sortOrderListFragment.queryBorder = queryBorder;
        "1".equals(queryBorder);
        Bundle argument = new Bundle();
        argument.putString("constant_order_state", orderState);
        argument.putString("constant_page_tag", pageTag);
        argument.putBoolean("constant_flag_tuo_ke", tuoKeFlag);
        sortOrderListFragment.setArguments(argument);
        return sortOrderListFragment;
    }


    /**
     * Replaces the request bean. If it is called before onCreateView, initRequestData keeps this
     * bean but overwrites its page, size, store, border and state.
     */
    public void setmSearchBean(NewOrderListRequestBean searchBean) {
        this.requestBean = searchBean;
    }

    @Override
    public String getPagerStatistics() {
        // Same page id string as MSTSortOrderListActivity.
        return "pageid:lsypos00022_pgcate:10009_pgtitle:订单列表_lsyshopid_roleid";
    }

    /**
     * Inner handler bound to the looper of the thread that creates it in initData; message 1
     * triggers a reload from page 1.
     */
    class RefreshHandler extends Handler {
        @Override
        public void handleMessage( Message msg ) {
            super.handleMessage( msg );
            if( msg.what == 1 ) {
                reResquest();
            }
        }
    }
}
