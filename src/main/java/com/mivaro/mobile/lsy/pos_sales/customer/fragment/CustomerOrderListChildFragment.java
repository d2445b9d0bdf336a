/*
 * Shows the current customer's orders as a paged pull-to-refresh list and lets the user cancel or
 * pay an order from it. The list request lives in requestBean. The pull handlers move its string
 * page number, and a failed load rolls it back. Each response is merged into orders, the same list
 * the adapter renders. Paying runs in order: the adapter's pay callback fetches the order detail,
 * its success stores orderDetail and asks for pay types, and the pay-type dialog then starts
 * payment from that detail. Cancelling goes through a confirm dialog and marks the chosen row
 * locally on success, and event-bus events handled while registered (from initView until
 * onDestroy) can also reload the list or mark rows.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.mivaro.event.EventBus;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.MSTPayBaseFragment;
import com.mivaro.mobile.lsy.base.event.OrderRefreshEvent;
import com.mivaro.mobile.lsy.base.event.SaleOrderEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.CancelOrderResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.NewOrderDetailBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.NewOrderListRequestBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.OrderListBean;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.DialogUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.CustomsEmptyView;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.pos_sales.customer.adapter.MSTOrderListAdapter;
import com.mivaro.mobile.lsy.pos_sales.customer.presenter.CustomerNewOrderListProxyPresenter;
import com.mivaro.mobile.lsy.pos_sales.customer.view.IRequestMSTOrderListView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.MSTPayServiceManager;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.MSTCombinationPayBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.ReturnOrderDetailBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.local.AppendPayParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.MobilePayType;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.proxy.MSTPayCommonProxyPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.util.MSTPayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户订单列表子页面
 */
public class CustomerOrderListChildFragment extends MSTPayBaseFragment<CustomerNewOrderListProxyPresenter>
        implements IRequestMSTOrderListView, MSTOrderListAdapter.IButtonListener {

    private View rootView;
    private MSTOrderListAdapter adapter;
    /**
     * Passed by reference to the adapter in initData, so in-place changes here followed by
     * notifyDataSetChanged are what the list shows.
     */
    private List<OrderListBean.DataBean.DataListBean> orders = new ArrayList<>();
    private String storeId;
    private PullToRefreshListView orderListView;
    private CustomsEmptyView emptyView;
    /**
     * Taken from the last response that had rows; the pull-up handler stops asking for pages once
     * the page number equals it.
     */
    private int totalPages;
    /**
     * Created in initRequestData and null until then, which is why requestOrderList and reResquest
     * check it first.
     */
    private NewOrderListRequestBean requestBean;
    private String searchPhone;
    /**
     * Trade code of the pay type last picked in the dialog; handleScanResult reads it when a scan
     * result comes back.
     */
    private String payTypeCode;
    private NewOrderDetailBean orderDetail;
    /**
     * selectedOrder is the row last paid or clicked in the adapter; clickedOrder is the row that a
     * cancel success or cancel refresh event marks.
     */
    private OrderListBean.DataBean.DataListBean selectedOrder;
    private OrderListBean.DataBean.DataListBean clickedOrder;
    /**
     * tab 索引，标记当前是第几个
     */
    private int tabIndex = -1;

    @Override
    protected CustomerNewOrderListProxyPresenter onCreatePresenter() {
        return new CustomerNewOrderListProxyPresenter(this, this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates and wires the view only the first time; the cached rootView is reused whenever
        // the view is created again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lsy_pos_sales_fragment_mstorder_list, container, false);
            initView();
            initListener();

            initData();
        }
        // Detaches the cached view from any previous parent, because adding a view that already
        // has a parent throws IllegalStateException.
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        if (null != viewGroup) {
            viewGroup.removeView(rootView);
        }
        return rootView;
    }

    public static CustomerOrderListChildFragment newInstance(String mSearchPhone) {
        return new CustomerOrderListChildFragment();
    }

    private void initData() {
        storeId = MSTLoginManager.getStoreID();
        //创建订单列表适配器
        adapter = new MSTOrderListAdapter(getActivity(), orders, this);

        orderListView.getRefreshableView().setAdapter(adapter);
        // Starts with only pull-down enabled; getOrderListSuccess switches to BOTH while more
        // pages remain.
        orderListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        orderListView.setEmptyView(emptyView);

        // The request must exist before the first load, otherwise requestOrderList does nothing.
        initRequestData();
        requestOrderList();

    }

    private void initListener() {
        orderListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always restarts at page 1, and getOrderListSuccess clears the old rows
                // when page 1 answers.
                requestBean.setPageNum("1");
                requestOrderList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Asks for the next page only while the current page differs from totalPages; for
                // example page 2 of 3 becomes 3, while at 3 of 3 no request is made.
                if (StringUtil.parseIntByString(requestBean.getPageNum()) != totalPages) {
                    requestBean.setPageNum(String.valueOf(StringUtil.parseIntByString(requestBean.getPageNum()) + 1));
                    requestOrderList();
                }
            }
        });
    }


    private void initRequestData() {
        requestBean = new NewOrderListRequestBean();
        requestBean.setPageNum("1");
        requestBean.setPageSize("10");
        requestBean.setStoreCode(storeId);
        GeneralUtils.isNotNullOrZeroLenght(searchPhone);
        // The buyer filter is read from the stored preference customer_info_details_mobile, with
        // an empty string as default.
        requestBean.setBuyerInfo(SuningSP.getInstance().getPreferencesVal("customer_info_details_mobile", ""));
    }

    private void initView() {
        // Guarded against registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getActivity() != null) {

            emptyView = rootView.findViewById(R.id.empty_view);
            orderListView = rootView.findViewById(R.id.mining_sales_order_list);
        } else {
            return;

        }
    }

    private void showPayWayDialog(final List<MobilePayType.PayType> payTypes) {
        DialogUtil.showChoosePayWayDialog(getActivity(), new DialogUtil.IPayWayListener() {
            @Override
            public void onDialogClosed() {
                StatisticsToolsUtil.setClickEvent(new String[]{"点击关闭"}, "1350201");
            }

            @Override
            public void onPayWaySelected(int payTypeIndex) {
                // payTypeIndex indexes the same payTypes list that was handed to the dialog.
                MobilePayType.PayType payType = payTypes.get(payTypeIndex);
                payTypeCode = payType.getTradeCode();
                // Code -1 opens the append-pay screen with the order's amount, order code and
                // store code instead of starting a payment here.
                if ("-1".equals(payTypeCode)) {
                    AppendPayParams appendPayParams = new AppendPayParams();
                    appendPayParams.setPayMoney(orderDetail.getPayAmount())
                            .setOrderCode(orderDetail.getOrderCode())
                            .setShopCode(orderDetail.getStoreCode());
                    MSTPayUtils.toAppendPayActivity(getActivity(), appendPayParams);
                } else {
                    if ("6".equals(payTypeCode)) {
                        // 该支付方式在此不做处理
                        return;
                    } else if ("BSCANC".equals(payTypeCode)) {
                        displayAlertMessag("当前店铺尚未开通扫码付业务，请至收银台收款\n可联系店长在零售云管家-工作台-收银配置中开启银联扫码付", "我知道了");
                        return;
                    }
                    // Every other code pays the whole order amount through a single combination
                    // entry; orderDetail is already set because this dialog only opens after
                    // getOrderDetailSuccess.
                    String orderNo = orderDetail.getOrderCode();
                    String payMoney = orderDetail.getPayAmount();
                    List<MSTCombinationPayBean> payBeanList = new ArrayList<>();
                    MSTCombinationPayBean payBean = new MSTCombinationPayBean(payMoney, payTypeCode);

                    payBeanList.add(payBean);

                    // The request code is derived from the pay type by
                    // MSTPayUtils.getRequestCodeByPayType; results come back through
                    // onActivityResult, which hands each one to the presenter.
                    mPresenter.startPay(payBeanList, orderNo, MSTPayUtils.getRequestCodeByPayType(payTypeCode, 2));
                }
            }
        }, payTypes, !MSTPayServiceManager.isPos());
    }

    private void hideEmptyView() {
        if (getActivity() == null) {
            return;
        }
        // Hidden only if currently visible; showLoadFailure shows it again for an empty first
        // page.
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void handleScanResult(String payNo) {
        if ("2".equals(payTypeCode)) {
            SuningToast.showMessage(getActivity(), getResources().getString(R.string.lsy_pos_sales_alipay) + payNo);
        } else if ("3".equals(payTypeCode)) {
        }
    }

    private void showCancelOrderDialog(final OrderListBean.DataBean.DataListBean dataListBean) {


        displayDialog("",
                getString(R.string.lsy_pos_sales_mining_sales_order_cancel_order_message),
                getString(R.string.lsy_pos_sales_pub_cancel),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsToolsUtil.setClickEvent(new String[]{"点击取消"}, "1120303");
                    }
                },
                getString(R.string.lsy_pos_sales_pub_confirm),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsToolsUtil.setClickEvent(new String[]{"点击确认"}, "1120302");
                        // Sends store, order code, device IMEI and customer number, then records
                        // the row so cancelOrderSuccess knows which one to mark.
                        mPresenter.cancelOrder(storeId, dataListBean.getOrderCode(), MSTPayServiceManager.getMachineImei(getActivity()), MSTLoginManager.getCustNo());
                        clickedOrder = dataListBean;
                    }
                });
    }


    @Override
    public void getOrderDetailSuccess(final NewOrderDetailBean orderDetailBean) {
        this.orderDetail = orderDetailBean;
        // The callback is installed before queryPayTypeList so the returned list reaches
        // showPayWayDialog; a failure leaves the screen unchanged.
        mPresenter.setGetPayTypeListCallback(new MSTPayCommonProxyPresenter.GetPayTypeListCallback() {
            @Override
            public void onGet(List<MobilePayType.PayType> payTypeList) {
                showPayWayDialog(payTypeList);
            }

            @Override
            public void onFail() {
            }
        });

        // On a POS device with an attached activity the pay types are looked up by machine IMEI,
        // otherwise by store ID.
        if (MSTPayServiceManager.isPos() && getActivity() != null) {
            mPresenter.queryPayTypeList(MSTPayServiceManager.getMachineImei(getActivity()));
        } else {
            mPresenter.queryPayTypeList(MSTLoginManager.getStoreID());
        }
    }

    @Override
    public void cancelOrderSuccess() {
        ToastUtil.showMessage(getActivity(), getResources().getString(R.string.lsy_pos_sales_order_list_cancel_order_success));

        // Only the row's state changes to -1 and the list is redrawn; no reload is made.
        if (clickedOrder != null) {
            clickedOrder.setOrderState("-1");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cancelOrderError() {
        MSTNetBackUtils.showFailedMessage(null);
    }

    @Override
    public void cancelOrderFail(CancelOrderResp cancelOrderResp) {
        // For code "DAS_ORDER_0016" with a non-empty message, the list is reloaded from page 1.
        // The failure message is shown in every case.
        if (GeneralUtils.isNotNull(cancelOrderResp)
                && GeneralUtils.isNotNullOrZeroLenght(cancelOrderResp.getMsg())
                && GeneralUtils.isNotNullOrZeroLenght(cancelOrderResp.getCode())
                && "DAS_ORDER_0016".equals(cancelOrderResp.getCode())) {

            reResquest();

        }
        MSTNetBackUtils.showFailedMessage(cancelOrderResp);
    }

    public void requestOrderList() {
        // Does nothing before initRequestData has run or without a presenter.
        if (GeneralUtils.isNotNull(mPresenter) && GeneralUtils.isNotNull(requestBean)) {
            mPresenter.getOrderList(requestBean);
        }
    }

    @Override
    public void getOrderListSuccess(OrderListBean orderListBean) {
        hideEmptyView();
        // A first-page result replaces the rows; later pages are appended.
        if ("1".equals(requestBean.getPageNum())) {
            orders.clear();
        }
        // With rows, totalPages and the last-row flag come from this response. For page 3 with
        // totalPageCount 3 the last row is flagged and the list drops back to pull-down only; for
        // page 2 of 3 it switches to BOTH so pull-up can load page 3.
        if (GeneralUtils.isNotNullOrZeroSize(orderListBean.getData().getDataList())) {
            totalPages = StringUtil.parseIntByString(orderListBean.getData().getTotalPageCount());
            orders.addAll(orderListBean.getData().getDataList());
            if (requestBean.getPageNum().equals(orderListBean.getData().getTotalPageCount())) {
                orders.get(orders.size() - 1).setLast(true);
            } else {
                orders.get(orders.size() - 1).setLast(false);
            }

            adapter.notifyDataSetChanged();
            if (orderListView != null) {
                orderListView.onRefreshComplete();
            }
            if (orders.get(orders.size() - 1).isLast()) {
                orderListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                orderListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        } else {
            // Without rows the adapter is still refreshed, since a page-1 answer has just cleared
            // the list, and the failure path takes over.
            adapter.notifyDataSetChanged();
            showLoadFailure();
        }
    }

    private void showLoadFailure() {
        if (getActivity() == null) {
            return;
        }
        // An empty or failed first page shows the empty view; a failed later page rolls the page
        // number back, so a failed page 4 returns it to 3 and the next pull-up asks for 4 again.
        if (StringUtil.parseIntByString(requestBean.getPageNum()) == 1) {
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (emptyView != null) {
                emptyView.setEmptyMessage("暂无消费记录");
                emptyView.setImage(R.mipmap.lsy_pos_sales_order_empty);
            }
        } else {
            requestBean.setPageNum(String.valueOf(StringUtil.parseIntByString(requestBean.getPageNum()) - 1));

        }
        // Ends the pull animation in both cases.
        if (orderListView != null) {
            orderListView.onRefreshComplete();
        }
    }

    @Override
    public void getOriginalOrderDetailSuccess(ReturnOrderDetailBean originalOrderDetailBean) {

    }

    /**
     * Branches on the event type: 1111 marks clickedOrder as -1 in place, 1114 reloads from page 1
     * if an order was selected, and 1118 rebuilds the request from the stored preference without
     * loading.
     */
    public void onSuningEvent(OrderRefreshEvent orderRefreshEvent) {
        //取消订单后刷新
        if (1111 == orderRefreshEvent.getType()) {
            if (clickedOrder != null) {
                clickedOrder.setOrderState("-1");
                adapter.notifyDataSetChanged();
            }
        } else if (1114 == orderRefreshEvent.getType()) {

            if (selectedOrder != null) {
                reResquest();
            }
        } else if (1118 == orderRefreshEvent.getType()) {

            initRequestData();
        }
    }

    public void reResquest() {
        // Restarts from page 1, which replaces the rows on success; a no-op before
        // initRequestData.
        if (GeneralUtils.isNotNull(requestBean)) {
            requestBean.setPageNum("1");
            requestOrderList();
        }
    }

    public String getmSearchPhone() {
        return searchPhone;
    }

    public void setmSearchPhone(String mSearchPhone) {
        this.searchPhone = mSearchPhone;
        GeneralUtils.isNotNull(requestBean);
    }

    @Override
    public void getClickedOrderBean(OrderListBean.DataBean.DataListBean orderBean) {
        // Both fields are set, so a later cancel or refresh event applies to this order.
        this.clickedOrder = orderBean;
        this.selectedOrder = orderBean;
    }

    @Override
    public void noData() {

    }

    /**
     * 取消点击
     */
    @Override
    public void onCancelClicked(OrderListBean.DataBean.DataListBean orderBean) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_LIST_CANCEL);
        // Orders without a code get no dialog, though the click is still counted.
        if (null == orderBean || TextUtils.isEmpty(orderBean.getOrderCode())) {
            return;
        }
        showCancelOrderDialog(orderBean);
    }

    /**
     * 付款点击
     */
    @Override
    public void onPayBtnClicked(OrderListBean.DataBean.DataListBean orderBean) {
        // Remembered so a later refresh event can reload; the payment continues in
        // getOrderDetailSuccess.
        selectedOrder = orderBean;
        mPresenter.getOrderDetail(orderBean.getOrderCode());
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_LIST_TO_PAY);
    }

    @Override
    public String getPagerStatistics() {
        return "pageid:lsypos00022_pgcate:10009_pgtitle:订单列表_lsyshopid_roleid";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter first, whatever the request code.
        mPresenter.handleBankResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                // Request 1001 with result 200 takes the first string in codelist as the pay
                // number.
                if (200 == resultCode && data != null) {
                    ArrayList list = data.getStringArrayListExtra("codelist");
                    String payNo = (String) list.get(0);
                    handleScanResult(payNo);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void loadError() {

        // A failed request is handled like an empty page, so a failed later page has its number
        // rolled back.
        showLoadFailure();
    }



    /**
     * Reloads from page 1 when a SaleOrderEvent with id 0 names this fragment's tabIndex;
     * CustomerOrderListFragment posts these on each tab change.
     */
    public void onSuningEvent(SaleOrderEvent event) {
        if ("0".equals(event.getId())) {
            if (event.getCurItem() == tabIndex) {
                // 第几个tab
                reResquest();
            }
        }
    }

}
