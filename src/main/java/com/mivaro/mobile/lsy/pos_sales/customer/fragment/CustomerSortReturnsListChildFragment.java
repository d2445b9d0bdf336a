/*
 * Shows a paged, pull-to-refresh list of return orders for the logged-in store, filtered by a
 * buyer mobile number read from shared preferences, and lets staff cancel an order or start a
 * refund. onCreateView inflates the layout once and runs initView, initListener and initData in
 * that order; initData builds the request and asks the presenter for page one. The page number in
 * requestBean is shared state: pull-up advances it, pull-down and reResquest reset it to "1", and
 * handleRequestFailure rolls it back. The presenter reports results through the
 * IRequestMSTOrderListView callbacks, and EventBus events trigger reloads between registration in
 * initView and removal in onDestroy.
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
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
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
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.CustomsEmptyView;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.pos_sales.customer.adapter.MSTReturnOrderListAdapter;
import com.mivaro.mobile.lsy.pos_sales.customer.presenter.CustomerNewOrderListProxyPresenter;
import com.mivaro.mobile.lsy.pos_sales.customer.view.IRequestMSTOrderListView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.OrderPayInfoBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.MSTPayServiceManager;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.ReturnOrderDetailBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.util.MSTPayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货订单List
 */

public class CustomerSortReturnsListChildFragment extends MSTPayBaseFragment<CustomerNewOrderListProxyPresenter>
        implements IRequestMSTOrderListView, MSTReturnOrderListAdapter.IButtonListener {
    /**
     * Cached across view recreation, so the three init steps run only on the first onCreateView of
     * this fragment instance.
     */
    private View rootView;
    private CustomsEmptyView emptyView;
    private PullToRefreshListView listView;
    private MSTReturnOrderListAdapter adapter;
    private NewOrderListRequestBean requestBean;
    /**
     * The same list object is given to the adapter; this class mutates it and then calls
     * notifyDataSetChanged.
     */
    private List<OrderListBean.DataBean.DataListBean> orderList = new ArrayList<>();
    /**
     * Set only from a response that carries rows; pull-up compares the current page against it.
     */
    private int totalPageCount; // 总页数
    private String searchPhone;
    private String storeId;

    private String payType;//支付类型

    private void hideEmptyView() {
        if (getActivity() == null) {
            return;
        }
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Needs listView and emptyView from initView; storeId is read first because initRequestData
     * copies it into the request.
     */
    private void initData() {
        storeId = MSTLoginManager.getStoreID();
        adapter = new MSTReturnOrderListAdapter(getActivity(), orderList, this);
        listView.getRefreshableView().setAdapter(adapter);
        // Starts with pull-down only; getOrderListSuccess switches to BOTH while more pages
        // remain.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setEmptyView(emptyView);
        initRequestData();
        requestOrderList();
    }

    private void initListener() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Going back to page "1" makes getOrderListSuccess clear the old rows before
                // adding the new ones.
                requestBean.setPageNum("1");
                requestOrderList();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is kept as a string and parsed on each use; with page "2" and
                // totalPageCount 3, page "3" is requested, while at page 3 nothing is sent.
                if (StringUtil.parseIntByString(requestBean.getPageNum()) != totalPageCount) {
                    requestBean.setPageNum(StringUtil.parseIntByString(requestBean.getPageNum()) + 1 + "");
                    requestOrderList();
                }
            }
        });
    }

    //网络请求参数
    private void initRequestData() {
        // Always starts at page "1" with 10 rows per page; the buyer filter comes from the
        // "customer_info_details_mobile" preference.
        requestBean = new NewOrderListRequestBean();
        requestBean.setPageNum("1");
        requestBean.setPageSize("10");
        requestBean.setStoreCode(storeId);
        requestBean.setBuyerInfo(SuningSP.getInstance().getPreferencesVal("customer_info_details_mobile", ""));
        requestBean.setQueryBorder("0");
    }

    private void initView() {
        // Registration happens before the activity check, so it takes place even when the views
        // are not looked up.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without an activity the views stay null.
        if (getActivity() == null) {
            return;
        }
        emptyView = (CustomsEmptyView) rootView.findViewById(R.id.empty_view);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.mining_sales_order_list);
    }

    private void handleScanResult(String scanCode) { // 处理扫码结果
        // Only payType "2" produces a message, which prefixes the scanned code with a string
        // resource.
        if ("2".equals(payType)) {
            SuningToast.showMessage(getActivity(), getResources().getString(R.string.lsy_pos_sales_alipay) + scanCode);
        } else if ("3".equals(payType)) {

        }

    }

    /**
     * 展示订单取消信息提示框
     *
     * @param dataBean
     */
    private void showCancelOrderDialog(final OrderListBean.DataBean.DataListBean dataBean) {
        // The dialog has no title; its cancel button only records a click event, and its confirm
        // button also asks the presenter to cancel using store, order code, device IMEI and
        // customer number, with the outcome arriving in cancelOrderSuccess, cancelOrderFail or
        // cancelOrderError.
        displayDialog("", getString(R.string.lsy_pos_sales_mining_sales_order_cancel_order_message),
                getString(R.string.lsy_pos_sales_pub_cancel),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsToolsUtil.setClickEvent(new String[]{"点击取消"},"1170103");
                    }
                }
                , getString(R.string.lsy_pos_sales_pub_confirm), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        StatisticsToolsUtil.setClickEvent(new String[]{"点击确认"},"1170102");
                        mPresenter.cancelOrder(storeId, dataBean.getOrderCode(),
                                MSTPayServiceManager.getMachineImei(getActivity()), MSTLoginManager.getCustNo());

                    }


                });
    }

    /**
     * On page 1 the empty view is shown with a message; on later pages the number steps back so
     * the next pull-up asks for the same page again, e.g. a failed "3" returns to "2" and the next
     * pull-up retries "3". The refresh indicator is stopped in both cases.
     */
    private void handleRequestFailure() {
        if (getActivity() == null) {
            return;
        }
        if (StringUtil.parseIntByString(requestBean.getPageNum()) == 1) {
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (emptyView != null) {
                emptyView.setEmptyMessage("暂无消费记录");
                emptyView.setImage(R.mipmap.lsy_pos_sales_order_empty);
            }
        } else {
            requestBean.setPageNum(StringUtil.parseIntByString(requestBean.getPageNum()) - 1 + "");
        }
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }


    public static CustomerSortReturnsListChildFragment newInstance() {
        CustomerSortReturnsListChildFragment instance = new CustomerSortReturnsListChildFragment();

        return instance;
    }

    private void reResquest() {
        requestBean.setPageNum("1");
        requestOrderList();
    }

    @Override
    public void cancelOrderError() {
        // With no response object, null is passed to the shared failure helper.
        MSTNetBackUtils.showFailedMessage(null);
    }

    @Override
    public void cancelOrderFail(CancelOrderResp data) {
        // For this code the list is reloaded from page 1. The failure message is shown in every
        // case.
        if (GeneralUtils.isNotNull(data) && GeneralUtils.isNotNullOrZeroLenght(data.getMsg()) &&
                GeneralUtils.isNotNullOrZeroLenght(data.getCode()) && "DAS_ORDER_0016".equals(data.getCode())) {
            // Reached only for a non-null response with a non-empty message and code
            // "DAS_ORDER_0016".
            reResquest();
        }
        MSTNetBackUtils.showFailedMessage(data);
    }

    @Override
    public void cancelOrderSuccess() {
        ToastUtil.showMessage(getActivity(), getResources().getString(R.string.lsy_pos_sales_order_list_cancel_order_success));
        // Uses whatever page number requestBean holds; the list is cleared first only when that
        // number is "1".
        requestOrderList();
    }

    @Override
    public void getClickedOrderBean(OrderListBean.DataBean.DataListBean bean) {

    }

    /**
     * The parameter shadows the field, so this.requestBean is the outgoing request and requestBean
     * is the response.
     */
    @Override
    public void getOrderListSuccess(OrderListBean requestBean) {
        hideEmptyView();
        // Clearing only for page 1 makes later pages append to the rows already shown.
        if ("1".equals(this.requestBean.getPageNum())) {
            orderList.clear();
            adapter.notifyDataSetChanged();
        }
        // A null or empty row list takes the failure path, which also rolls back the page number
        // beyond page 1.
        if (GeneralUtils.isNotNullOrZeroSize(requestBean.getData().getDataList())) {
            //总页数
            totalPageCount = StringUtil.parseIntByString(requestBean.getData().getTotalPageCount());
            orderList.addAll(requestBean.getData().getDataList());
            // Compares the page string with the total-page string; page "3" of total "3" flags the
            // newest last row and later disables pull-up.
            if (((CustomerSortReturnsListChildFragment.this.requestBean.getPageNum()).equals(requestBean.getData().getTotalPageCount()))) {
                orderList.get(orderList.size() - 1).setLast(true);
            } else {
                orderList.get(orderList.size() - 1).setLast(false);
            }
            adapter.notifyDataSetChanged();
            if (listView != null) {
                listView.onRefreshComplete();
            }
            // On the last page only pull-down stays enabled; otherwise BOTH lets pull-up fetch the
            // next page.
            if (orderList.get(orderList.size() - 1).isLast()) {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        } else {
            handleRequestFailure();
        }

    }

    @Override
    public void getOrderDetailSuccess(NewOrderDetailBean detailBean) {

    }

    @Override
    public void getOriginalOrderDetailSuccess(ReturnOrderDetailBean bean) {
        // Every payment type must be supported on this POS; the first unsupported one shows a
        // toast naming it and returns, so the refund cashier opens only when all pass.
        if (null != bean && GeneralUtils.isNotNullOrZeroSize(bean.getPayInfo())) {
            List<OrderPayInfoBean> payInfo = bean.getPayInfo();
            for (int i = 0, size = payInfo.size(); i < size; i++) {
                // Local variable that shadows the field of the same name.
                String payType = payInfo.get(i).getPayType();
                if (!MSTPayServiceManager.isPosSupportedPayMethod(getActivity(), payType)) {
                    ToastUtil.showMessage(getString(R.string.lsy_pos_sales_please_to_cashier_desk, MSTPayUtils.getReadablePayType(getActivity(), payType)));
                    return;
                }
            }

            // The refund parameters are built from the full payment list together with the detail
            // bean.
            MSTPayUtils.toRefundCashier(getActivity(), MSTPayUtils.createRefundCashierParams(payInfo, bean));
        } else {
            // Reached when the detail bean is null or has no payment entries.
            ToastUtil.showMessage(getString(R.string.lsy_pos_sales_refund_info_error));
            SuningLog.e(TAG, "getOriginalOrderDetailSuccess: 退款信息有误，订单详情bean为空");
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {
        // A load error follows the same path as an empty page.
        handleRequestFailure();
    }

    public String getmSearchPhone() {
        return searchPhone;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter sees every result first; request code 1001 with result code 200 is then
        // handled as a scan result.
        mPresenter.handleBankResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 200) {
            if (data != null) {
                List<String> list = data.getStringArrayListExtra("codelist");
                // Only the first code in the "codelist" extra is used.
                handleScanResult(list.get(0));
            }

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCancelClicked(OrderListBean.DataBean.DataListBean data) {
        //取消订单点击次数 打点：1120301

        StatisticsToolsUtil.setClickEvent(new String[]{"点击取消订单"},"1120301");
        // The click is recorded either way; the dialog opens only for an order with a non-empty
        // order code.
        if (data != null && !TextUtils.isEmpty(data.getOrderCode())) {
            showCancelOrderDialog(data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation and setup happen once; afterwards the cached view is detached from its old
        // parent, because Android rejects adding a view that already has a parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lsy_pos_sales_fragment_mstorder_list, container, false);
            initView();
            initListener();
            initData();
        }
        ViewGroup vg = (ViewGroup) rootView.getParent();
        if (vg != null) {
            vg.removeView(rootView);
        }
        return rootView;
    }

    @Override
    protected CustomerNewOrderListProxyPresenter onCreatePresenter() {
        // The fragment is passed as both constructor arguments.
        return new CustomerNewOrderListProxyPresenter(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initView.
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
    }

    @Override
    public void onReturnMoneyBtnClicked(OrderListBean.DataBean.DataListBean data) {
        // Starts the refund by fetching the original order details; the reply arrives in
        // getOriginalOrderDetailSuccess.
        mPresenter.getOriginalOrderDetails(data.getOrderCode());
        StatisticsToolsUtil.setClickEvent(new String[]{"点击退款"},"1170601");
    }

    @Override
    public String getPagerStatistics() {
        return "pageid:lsypos00043_pgcate:10009_pgtitle:退货单列表_lsyshopid_roleid";
    }

    //刷新订单列表
    public void onSuningEvent(OrderRefreshEvent event) {
        // Types 1111, 1114 and 1115 reload using the current page number; any other type is
        // ignored.
        if (1111 == event.getType()) {
            requestOrderList();
        } else if (1114 == event.getType()) {
            requestOrderList();
        } else if (1115 == event.getType()) {
            requestOrderList();
        }
    }

    public void onSuningEvent(SaleOrderEvent event) {
        // Only an event with id "0" reloads, and it does so from page 1.
        if ("0".equals(event.getId())) {
            reResquest();
        }
    }

    /**
     * Requests are dropped while either the presenter or the request bean is null, as before
     * initData has built the bean.
     */
    public void requestOrderList() {
        if (GeneralUtils.isNotNull(mPresenter)) {
            if (GeneralUtils.isNotNull(requestBean)) {
                mPresenter.getReturnOrderList(requestBean);
            }
        }
    }

    public void setmSearchPhone(String phone) {
        // Only stores the value; getmSearchPhone returns it.
        searchPhone = phone;
        if (GeneralUtils.isNotNull(requestBean)) {

        }
    }

}
