/*
 * Shows a paged, pull-to-refresh list of return orders for the logged-in store and runs the cancel
 * and refund actions started from its rows. The first onCreateView reads the arguments, finds the
 * views, wires the listeners and builds requestBean, then asks the presenter for page 1.
 * getOrderListSuccess and loadError receive the results: they merge pages into orderList, which
 * the adapter shares, and switch pull-up loading on or off. The page number in requestBean is the
 * shared cursor. It is advanced before a pull-up request, reset to 1 by refresh events, tab
 * visibility and pull-down, and stepped back when a later page fails. Adapter button callbacks
 * call the presenter, whose callbacks open the cancel, cashier or refund screens.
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
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.event.PosOrderRefreshEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.StatisticsToolsUtilEx;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.CustomsEmptyView;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.pscassistant.order.pay.MSTPayServiceManager;
import com.mivaro.mobile.pscassistant.order.pay.bean.ReturnOrderDetailBean;
import com.mivaro.mobile.lsy.base.MSTPayBaseFragment;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.CancelOrderResp;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.RefundWayRespBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.model.IRefundPayListener;
import com.mivaro.mobile.pscassistant.order.retrunchange.utils.MSTReturnChangeUtil;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTNewOrderListProxyPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTReturnOrderListAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.NewOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderListBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderPayInfoBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.NewOrderListRequestBean;
import com.mivaro.mobile.pscassistant.order.storeorder.event.RefreshPosSalesOrderListEvent;
import com.mivaro.mobile.pscassistant.order.storeorder.event.RefundResultEvent;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.StringUtil;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRequestMSTOrderListView;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.pscassistant.order.utils.MSTPayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: MSTSortReturnsListChildFragment
 * @Description: 退货单列表
 */
public class MSTSortReturnsListChildFragment extends
        MSTPayBaseFragment<MSTNewOrderListProxyPresenter> implements IRequestMSTOrderListView, MSTReturnOrderListAdapter.IButtonListener {
    /**
     * Kept across view recreations so the layout is inflated and initialised only once;
     * onCreateView detaches it from any old parent.
     */
    private View rootView;
    private PullToRefreshListView listView;
    private CustomsEmptyView emptyView;
    private MSTReturnOrderListAdapter adapter;
    /**
     * Shared with the adapter; a page-1 result clears it and later pages append to it.
     */
    private List<OrderListBean.DataBean.DataListBean> orderList = new ArrayList<>();
    private String storeId;
    /**
     * Holds the filters and the page cursor for every list request; page number and size are
     * strings, and setmSearchPhone can swap in another instance.
     */
    private NewOrderListRequestBean requestBean;
    /**
     * Taken from the last non-empty response; pull-up loading stops asking once the page number
     * equals it.
     */
    private int totalPageCount;
    private RefreshHandler handler;
    private String payType;//支付方式
    private String payStatus;
    /**
     * Read from the arguments and compared with RefreshPosSalesOrderListEvent.getPageTag so that
     * only the matching tab reacts.
     */
    private String pageTag = "";
    /**
     * Status filter put on requestBean; it can come from the arguments, from the bean, from an
     * event, or be cleared when the tab becomes visible.
     */
    private String orderState = "";

    @Override
    public String getPagerStatistics() {
        return "pageid:lsypos00043_pgcate:10009_pgtitle:退货单列表_lsyshopid_roleid";
    }

    /**
     * 初始化数据
     */
    private void initData(){
        // Must run after initView, because listView and emptyView are used here; the adapter is
        // attached before any request so results have somewhere to go.
        storeId = MSTLoginManager.getStoreID();
        adapter = new MSTReturnOrderListAdapter(getActivity(), orderList, this);
        listView.getRefreshableView().setAdapter(adapter);
        // Starts with pull-down only; getOrderListSuccess turns on BOTH when more pages remain.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setEmptyView(emptyView);
        handler = new RefreshHandler();
        // requestOrderList does nothing while requestBean is null, so the bean is built first.
        initRequestData();
        //请求数据
        requestOrderList();
    }

    private void hideEmptyView(){
        if (getActivity() == null){
            return;
        }
        // Only a visible empty view is hidden; a missing view or a null activity is skipped.
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to page 1 makes getOrderListSuccess clear the list before it adds the
                // fresh rows.
                requestBean.setPageNum("1");
                requestOrderList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advances only while the current page differs from the total. For example, page
                // "2" of 3 becomes "3" and is requested; at "3" no request is sent.
                if(StringUtil.parseIntByString(requestBean.getPageNum()) != totalPageCount) {
                    requestBean.setPageNum(String.valueOf(StringUtil.parseIntByString(requestBean.getPageNum())+1));
                    requestOrderList();
                }

            }
        });
    }



    private void initRequestData() {
        // An existing bean, for example one passed to setmSearchPhone, is kept and only its
        // paging, pay status and store fields are overwritten.
        if (requestBean == null){
            requestBean = new NewOrderListRequestBean();
        }
        requestBean.setPageNum("1");
        requestBean.setPageSize("10");
        requestBean.setPayStatus(payStatus);
        requestBean.setStoreCode(storeId);
        // A non-empty state already on the bean wins over the argument value, and the field is
        // synced to it; otherwise the field's value is written to the bean.
        if (!TextUtils.isEmpty(requestBean.getOrderState())) {
            orderState = requestBean.getOrderState();
        }
        requestBean.setOrderState(orderState);

    }


    private void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getActivity() == null){
            return;
        }
        emptyView = (CustomsEmptyView) rootView.findViewById(R.id.empty_view);
        listView = (PullToRefreshListView)rootView.findViewById(R.id.mining_sales_order_list);
    }

    /**
     * Created in initData on the UI thread. Message what 1 reloads the list with the current
     * requestBean; cancelOrderSuccess posts it after a 1200 ms delay.
     */
    class RefreshHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                requestOrderList();
            }
        }
    }

    private void showPayMessage(String payMessage) {
        // Only payType "2" shows a toast: a string resource followed by the returned message.
        if("2".equals(payType)){
            SuningToast.showMessage(getActivity(),getResources().getString(R.string.pos_order_alipay)+payMessage);
        }else if("3".equals(payType)){
        }
    }

    /**
     * 展示取消订单提示框
     * @param dataListBean
     */
    private void showCancelDialog(final OrderListBean.DataBean.DataListBean dataListBean) {
        // The cancel button only records a click; the confirm button asks the presenter to cancel
        // with the store, order code, device IMEI and customer number. The outcome comes back
        // through cancelOrderSuccess, cancelOrderFail or cancelOrderError.
        displayDialog("", getString(R.string.pos_order_mining_sales_order_cancel_order_message), getString(R.string.pos_order_pub_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtilEx.setClickEvent("点击取消", "1170103");
            }
        }, getString(R.string.pos_order_pub_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtilEx.setClickEvent("点击确认", "1170102");
                mPresenter.cancelRefundOrder(storeId, dataListBean.getOrderCode(), MSTPayServiceManager.getMachineImei(getActivity()), MSTLoginManager.getCustNo());
            }
        });
    }

    private void showLoadFailure(){
        if (getActivity() == null){
            return;
        }
        // A failure on page 1 shows the empty view with the no-order message and image.
        if ( StringUtil.parseIntByString(requestBean.getPageNum()) == 1){
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
            }

            if (emptyView != null) {
                emptyView.setEmptyMessage(getString(R.string.pos_order_order_list_no_product_order));
                emptyView.setEmptyMessageColor(getResources().getColor(R.color.pub_color_BBBBBB));
                emptyView.setImage(R.mipmap.pos_order_bg_order_search_empty);
            }
        }else {
            // A failure on a later page steps the cursor back one page so the next pull-up asks
            // for the same page again. For example, a failed "3" returns to "2".
            requestBean.setPageNum(String.valueOf(StringUtil.parseIntByString(requestBean.getPageNum())-1));
        }
        if (listView != null){
            // Stops the refresh indicator in both branches.
            listView.onRefreshComplete();
        }
    }

    /**
     * 创建新的fragment实例
     * @param payStatus 支付状态
     * @param pageTag  页面标识
     */
    public static MSTSortReturnsListChildFragment newInstance(String payStatus, String pageTag){
        // The pay status is written both to the arguments and directly to the field; onCreateView
        // falls back to the field if the argument is absent.
        MSTSortReturnsListChildFragment fragmentReturnsList = new MSTSortReturnsListChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("constant_page_tag", pageTag);
        bundle.putString("constant_pay_status", payStatus);
        fragmentReturnsList.setArguments(bundle);
        // payStatus is kept in the field and also goes into the arguments with pageTag.
        fragmentReturnsList.payStatus = payStatus;
        return fragmentReturnsList;
    }


    /**
     * 创建新的fragment实例
     * @param payStatus 支付状态
     * @param pageTag  页面标识
     * @param orderState 退货单状态
     */
    public static MSTSortReturnsListChildFragment newInstance(String payStatus, String pageTag, String orderState){
        // Like the two-argument version, but it also passes an order state that onCreateView reads
        // and initRequestData puts on the request.
        MSTSortReturnsListChildFragment fragmentReturnsList = new MSTSortReturnsListChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("constant_page_tag", pageTag);
        bundle.putString("constant_order_state", orderState);
        bundle.putString("constant_pay_status", payStatus);
        fragmentReturnsList.setArguments(bundle);
        fragmentReturnsList.payStatus = payStatus;
        return fragmentReturnsList;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation, argument reading and the init calls run only on the first call. Their order
        // matters: initView finds the views, initListener and initData use them, and initData
        // sends the first request.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.pos_order_fragment_mstorder_list, container, false);
            Bundle bundle = getArguments();
            if (bundle != null) {
                pageTag = bundle.getString("constant_page_tag","");
                orderState = bundle.getString("constant_order_state","");
                payStatus = bundle.getString("constant_pay_status", payStatus);
            }
            initView();
            initListener();
            initData();

        }

        // A reused root view can still be attached to its earlier container, and Android refuses
        // to add a view that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null){
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter first; only the request code 1001 with result 200 and
        // non-null data also shows the first entry of "codelist".
        mPresenter.handleBankResult(requestCode, resultCode, data);
        if (1001 == requestCode && 200 == resultCode) {
            if (data != null) {
                List<String> list = data.getStringArrayListExtra("codelist");
                String payMessage = list.get(0);
                showPayMessage(payMessage);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts from the first initView until here, so events still arrive while the
        // view is torn down and rebuilt.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * desc:订单列表点击事件
     */
    @Override
    public void getClickedOrderBean(OrderListBean.DataBean.DataListBean orderItemBean) {

    }

    @Override
    protected MSTNewOrderListProxyPresenter onCreatePresenter() {
        return new MSTNewOrderListProxyPresenter(this, this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible clears the status filter and reloads page 1. Before the first
        // onCreateView, requestBean is still null and nothing is sent.
        if (isVisibleToUser) {
            orderState = "";
            if (requestBean != null) {
                requestBean.setOrderState(orderState);
                reResquest();
            }
        }
    }

    /**
     * @desc:重新请求第一页数据
     */
    private void reResquest() {
        // Page 1 makes getOrderListSuccess replace the list instead of appending.
        requestBean.setPageNum("1");
        requestOrderList();
    }

    /**
     * @desc:收到刷新事件时刷新订单列表
     */
    public void onSuningEvent(PosOrderRefreshEvent posOrderRefreshEvent) {
        // Each of the three event types reloads with the current page number unchanged. Page 1
        // replaces the list; any later page is appended again.
        if (1111 == posOrderRefreshEvent.getType()) {
            requestOrderList();
        } else if (1114 == posOrderRefreshEvent.getType()) {
            requestOrderList();
        } else if (1115 == posOrderRefreshEvent.getType()) {
            requestOrderList();
        }
    }

    /**
     * @desc:订单列表请求成功
     */
    @Override
    public void getOrderListSuccess(OrderListBean orderListBean) {
        hideEmptyView();
        // The page number is compared as a string, so only exactly "1" clears the list.
        if ("1".equals(requestBean.getPageNum())){
            orderList.clear();
        }

        if (GeneralUtils.isNotNullOrZeroSize(orderListBean.getData().getDataList())){
            // The total is updated only when the response has rows, so an empty page leaves the
            // previous total in place.
            totalPageCount = StringUtil.parseIntByString(orderListBean.getData().getTotalPageCount());
            orderList.addAll(orderListBean.getData().getDataList());
            // Both values are strings. For example, page "3" with total "3" marks the final row as
            // last; any other pair clears the flag.
            if(requestBean.getPageNum().equals(orderListBean.getData().getTotalPageCount())){
                orderList.get(orderList.size() - 1).setLast(true);
            } else {
                orderList.get(orderList.size() - 1).setLast(false);
            }
            adapter.notifyDataSetChanged();
            if (listView != null){
                listView.onRefreshComplete();
            }
            // The last flag on the final row picks the mode: pull-down only when no more pages
            // remain, otherwise pull-up is allowed as well.
            if (orderList.get(orderList.size() - 1).isLast()) {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }else {
            // The adapter is refreshed because page 1 may just have cleared the list;
            // showLoadFailure then shows the empty view or steps back the page.
            adapter.notifyDataSetChanged();
            showLoadFailure();
        }

    }

    /**
     * @desc:订单列表请求失败
     */
    @Override
    public void loadError() {
        showLoadFailure();
    }

    /**
     * @desc:无数据回调
     */
    @Override
    public void noData() {

    }

    /**
     * @desc:订单详情
     */
    @Override
    public void getOrderDetailSuccess(NewOrderDetailBean orderDetailBean) {

    }

    /**
     * 取消订单成功
     */
    @Override
    public void cancelOrderSuccess() {
        ToastUtil.showMessage(getActivity(),getResources().getString(R.string.pos_order_order_list_cancel_order_success));
        showLoadingView(false);
        // Message 1 reaches RefreshHandler after 1200 ms and reloads with the current requestBean.
        handler.sendEmptyMessageDelayed(1,1200);

    }

    @Override
    public void cancelOrderError() {
        MSTNetBackUtils.showFailedMessage(null);
    }


    @Override
    public void getOriginalOrderDetailSuccess(ReturnOrderDetailBean returnOrderDetailBean) {
        // A null bean or empty payment list only shows an error toast and logs it.
        if (returnOrderDetailBean != null && GeneralUtils.isNotNullOrZeroSize(returnOrderDetailBean.getPayInfo())) {
            List<OrderPayInfoBean> payInfoList = returnOrderDetailBean.getPayInfo();
            // 检查支付方式是否支持
            int len = payInfoList.size();
            // The payments are checked in order; the first method the device does not support
            // shows a toast naming it and stops. Only when every method passes is the refund
            // cashier opened with parameters built from all the payments.
            for (int i = 0; i < len; i++) {
                String payType = payInfoList.get(i).getPayType();
                if (!MSTPayServiceManager.isPosSupportedPayMethod(getActivity(), payType)) {
                    ToastUtil.showMessage(getString(R.string.pos_order_please_to_cashier_desk, MSTPayUtils.getReadablePayType(getActivity(), payType)));
                    return;
                }
            }

            // 拉取收银台退款
            MSTPayUtils.toRefundCashier(getActivity(), MSTPayUtils.createRefundCashierParams(payInfoList, returnOrderDetailBean));
        } else {
            ToastUtil.showMessage(getString(R.string.pos_order_refund_info_error));
            SuningLog.e(TAG, "getOriginalOrderDetailSuccess: 退款信息有误，订单详情bean为空");
        }
    }

    @Override
    public void onReturnMoneyBtnClicked(OrderListBean.DataBean.DataListBean dataListBean) {
        // The presenter loads the original order details, and the result arrives in
        // getOriginalOrderDetailSuccess.
        mPresenter.getOriginalOrderDetails(dataListBean.getOrderCode());
        StatisticsToolsUtilEx.setClickEvent("点击退款", "1170601");
    }

    @Override
    public void onRefundPayBtnClicked(OrderListBean.DataBean.DataListBean dataListBean, int index) {
        if (!TextUtils.isEmpty(dataListBean.getOrderCode())) {
            // A blank order code sends nothing; otherwise the result arrives in
            // getRefundWayListSuccess.
            mPresenter.getRefundWayList(dataListBean.getOrderCode());
        }
    }

    @Override
    public void onCancelClicked(OrderListBean.DataBean.DataListBean dataListBean) {
        StatisticsToolsUtilEx.setClickEvent("点击取消订单", "1120301");
        // The click is recorded even when no dialog follows, that is, for a null row or a blank
        // code.
        if (dataListBean != null && !TextUtils.isEmpty(dataListBean.getOrderCode())) {
            showCancelDialog(dataListBean);
        }
    }


    @Override
    public void cancelOrderFail(CancelOrderResp msg) {
        // Only a response with both a message and a code is examined; code "DAS_ORDER_0016"
        // reloads page 1. The failure message is shown in every case.
        if(GeneralUtils.isNotNull(msg) && GeneralUtils.isNotNullOrZeroLenght(msg.getMsg()) && GeneralUtils.isNotNullOrZeroLenght(msg.getCode())) {//取消退货失败处理
          if("DAS_ORDER_0016".equals(msg.getCode())) {
              reResquest();
          }
        }
       MSTNetBackUtils.showFailedMessage(msg);

  }

    /**
     * Takes the search filters (phone and the like) for the next request; initRequestData still
     * resets page, size, pay status and store on it.
     */
    public void setmSearchPhone(NewOrderListRequestBean searchBean) {
        // initRequestData runs only during the first onCreateView, so a bean set after that is
        // sent unchanged by the next request.
        this.requestBean = searchBean;
    }

    /**
     * @desc 请求退货单列表数据
     */
    public void requestOrderList() {
        // Without a presenter or a request bean, the call is a silent no-op.
        if (GeneralUtils.isNotNull(mPresenter) && GeneralUtils.isNotNull(requestBean)) {
            mPresenter.getReturnOrderList(requestBean);
        }
    }

    public void onSuningEvent(RefundResultEvent event) {
        // A refund result always reloads from page 1 when a bean exists.
        if (requestBean != null) {
            requestBean.setPageNum("1");
        }
        requestOrderList();
    }

    public void onSuningEvent(RefreshPosSalesOrderListEvent event) {
        // TextUtils.equals treats two nulls as equal, so a fragment and an event that both lack a
        // tag also match.
        if (event == null || !TextUtils.equals(pageTag, event.getPageTag())) {
            return;
        }
        orderState = event.getOrderState();
        if(requestBean != null) {
            requestBean.setOrderState(orderState);
            reResquest();
        }
    }



    @Override
    public void getRefundWayListSuccess(RefundWayRespBean.RefundWayBean refendWayList) {
        // A null result or an empty refund-type list shows a generic failure message.
        if (refendWayList != null && GeneralUtils.isNotNullOrZeroSize(refendWayList.getRefundTypeList())) {

            //现金退款单独处理，其他跳入退款单
            if (refendWayList.getRefundTypeList().size() == 1) {
                RefundWayRespBean.RefundWayItemBean payWay = refendWayList.getRefundTypeList().get(0);
                if (payWay != null && TextUtils.equals("CASH", payWay.getRefundTypeCode())) {
                    MSTReturnChangeUtil.goToCashRefund(getSuningActivity(), payWay,
                            new IRefundPayListener() {
                                @Override
                                public void refundPay(RefundWayRespBean.RefundWayItemBean refundWayItemBean, String vendorName, String appKey, String code, String sn) {
                                    MSTReturnChangeUtil.toRefundResultActivity(refundWayItemBean, vendorName, appKey, code, sn,
                                            getSuningActivity(), vendorName);
                                }
                            }, getScreenWidth(), getScreenHeight(), refendWayList.getOrderCode(), refendWayList.getOrigOrderCode(),
                            refendWayList.getRefundAmount(), refendWayList.getRefundRemark());
                    return;
                }
            }

            MSTReturnChangeUtil.goToRefund(getSuningActivity(), refendWayList.getRefundTypeList(),
                    new IRefundPayListener() {
                        @Override
                        public void refundPay(RefundWayRespBean.RefundWayItemBean refundWayItemBean, String vendorName, String appKey, String code, String sn) {
                            MSTReturnChangeUtil.toRefundResultActivity(refundWayItemBean, vendorName, appKey, code, sn,
                                    getSuningActivity(), vendorName);
                        }
                    }, getScreenWidth(), getScreenHeight(), refendWayList.getOrderCode(), refendWayList.getOrigOrderCode(),
                    refendWayList.getRefundAmount(), refendWayList.getRefundRemark());
        } else {
            PSCNetBackUtils.showFailedMessage(null);
        }
    }

    @Override
    public void getRefundWayListError(BaseRespBean errorMsg) {
        // The error response is passed to the shared failure display.
        PSCNetBackUtils.showFailedMessage(errorMsg);
    }
}
