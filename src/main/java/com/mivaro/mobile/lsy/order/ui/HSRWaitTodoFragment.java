/*
 * Shows a paged list of orders waiting for repayment, filtered by the store ids and repayment
 * status type the fragment was created with, and turns each order's buttons into navigation,
 * cancel, delete and re-buy requests or into a payment flow. Every list load goes through
 * requestOrderList with the shared orderParams, and its page number decides the outcome: "1" means
 * clear and replace, any higher page is appended by showPledgeOrderList, while noData and
 * loadError swap in the empty view. Payment is a chain of presenter callbacks: clickedPayButton
 * stores the order snapshot, then payCheck, getPayWayNew, an optional query for pay mode "07", the
 * pay-way dialog, and finally selectPayWay dispatching on the chosen mode. Paths that leave the
 * app set needRefreshOnResume so onResume reloads page 1, and event-bus events for store or
 * order-number changes also reset to page 1.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ObjectUtils;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.PayResultParams;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.event.GetStoreEvent;
import com.mivaro.mobile.lsy.base.event.RefreshOrderListEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastIconUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.HSRWaitTodoAdapter;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.HSRWaitTodoListBean;
import com.mivaro.mobile.lsy.order.bean.HSRWaitTodoParam;
import com.mivaro.mobile.lsy.order.bean.LogisticGoodsBean;
import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.order.bean.OrderAddTOCarIndo;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModelDTO;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModels;
import com.mivaro.mobile.lsy.order.bean.PayCheckRespBean;
import com.mivaro.mobile.lsy.order.bean.UnifiedSignResultVO;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.config.URLUtil;
import com.mivaro.mobile.lsy.order.custom.CustomsEmptyView;
import com.mivaro.mobile.lsy.order.custom.MyAlertDialog;
import com.mivaro.mobile.lsy.order.custom.PSCPayWayDialog;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.order.event.HSRGetNumNewEvent;
import com.mivaro.mobile.lsy.order.event.HSRWaitTodoNumEvent;
import com.mivaro.mobile.lsy.order.event.HSRWaitTodoStoreIdsEvent;
import com.mivaro.mobile.lsy.order.event.RefreshOrderNumEvent;
import com.mivaro.mobile.lsy.order.interfaces.HsrOrderListItemClick;
import com.mivaro.mobile.lsy.order.presenter.HSRWaitTodoListPresenter;
import com.mivaro.mobile.lsy.order.utils.DialogUtils;
import com.mivaro.mobile.lsy.order.utils.EmojiInputFilter;
import com.mivaro.mobile.lsy.order.utils.PayResult;
import com.mivaro.mobile.lsy.order.utils.StringUtil;
import com.mivaro.mobile.lsy.order.utils.Util;
import com.mivaro.mobile.lsy.order.view.HSRWaitTodoView;
import com.mivaro.mobile.lsy.order.view.HsrOrderBottomTagView;
import com.mivaro.mobile.lsy.order.view.OrderProductFailureDialog;
import com.mivaro.mobile.lsy.order.view.PayAssistant;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModeStamp;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts at once as the adapter's row-click and bottom-button listener, the presenter's view
 * callback target and the pay-way dialog's listener, so all of these call back into the same
 * mutable fields.
 */
public class HSRWaitTodoFragment extends SuningLsyBaseFragment<HSRWaitTodoListPresenter, HSRWaitTodoView> implements HsrOrderListItemClick, HsrOrderBottomTagView.OnItemSelectedListener,HSRWaitTodoView, PSCPayWayDialog.OnAdapterListener {
    /**
     * Total page count from the latest list response; the scroll listener stops asking for more
     * once the current page number equals it, and it stays 0 until the first response arrives.
     */
    private int totalPages;
    /**
     * One request object mutated in place by every filter change; the page number is kept as a
     * string and "1" is the value that triggers clearing the list.
     */
    private HSRWaitTodoParam orderParams = new HSRWaitTodoParam();
    private PullToRefreshListView orderListView;
    private HSRWaitTodoAdapter orderAdapter;
    /**
     * The same list instance is handed to the adapter in initView, so it must only be cleared and
     * refilled, never replaced, or the adapter would stop seeing updates.
     */
    private List<HSRWaitTodoListBean.DataBean.DataListBean> dataList;
    private CustomsEmptyView emptyView;
    private LayoutInflater inflater;
    /**
     * Rebuilt on each showPayWayDialog call; cancleDilog only cancels the most recently created
     * one.
     */
    private PSCPayWayDialog payWayDialog;
    /**
     * Set by setPayTypeFromStatus before each pay attempt and sent to getPayWayNew, initPayInfo
     * and the instalment screen bundle.
     */
    private String payType = "1";//交易类型 1.普通
    /**
     * Null until the user picks a mode in the dialog; initPayInfoSuccess does nothing while it is
     * null.
     */
    private PSCCart2PayModels selectedPayModel;//选择的支付方式
    private EditText cancelReasonInput;
    private MyAlertDialog cancelOrderDialog;
    /**
     * orderNo, b2cOrderNo, totalPay and cart4Type are a snapshot taken by clickedPayButton; every
     * later payment callback reads them, so a new pay click overwrites the order that pending
     * callbacks will use.
     */
    private String orderNo;//fx订单编号
    private String b2cOrderNo;
    private String totalPay;//订单实付金额
    private MiningSalesListBean.DataBean.OrderListBean selectedOrder;//当前选择的订单对象
    /**
     * Starts at "01", is replaced by the pay model flagged selectFlag "1" in applyPayModels, then
     * by the user's pick in selectPayWay.
     */
    private String selectedPayMode;//选定的Paymode
    /**
     * Sign taken from the "07" pay model in applyPayModels and passed to PayAssistant when
     * querying pay modes.
     */
    private String unifiedSign;
    /**
     * Reset to false on each pay click and set true only when the returned pay models contain mode
     * "07".
     */
    private boolean hasLeyePay;
    private PayAssistant.OnPayResultListener payResultListener;
    /**
     * Receives the Alipay result on the main thread after payV2 finishes on a worker thread;
     * pending messages are cleared in onDestroy.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler;
    private PayAssistant.QueryPayModeResultListener queryPayModeListener;
    private PayAssistant.QueryInstalmentInfosResultListener instalmentInfosListener;

    /**
     * Fields declared further down without initializers get their starting values here;
     * getInstance depends on the first line, because it writes into getListParams() right after
     * construction.
     */
    public HSRWaitTodoFragment() {
        orderParams.setListParams(new HSRWaitTodoParam.ListParams());
        dataList = new ArrayList<>();
        selectedPayMode = "01";
        hasLeyePay = false;
        payModels = new ArrayList<>();
        unifiedSignPayModes = new ArrayList<>();
        unifiedSignResults = new ArrayList<>();
        cart4Type = "01";
        needRefreshOnResume = false;
        payResultListener = new PayAssistant.OnPayResultListener() {
            @Override
            public void onPayFail(PayAssistant assistant, String errorCode, String errorMessage) {
                // Null codes and messages are logged as the text "null" because of the string
                // concatenation.
                SuningLog.e("errorCode", "" + errorCode);
                SuningLog.e("errorMessage", "" + errorMessage);
                // Falls back to a generic failure toast when the SDK supplies no message.
                if (ObjectUtils.isNotEmpty(errorMessage)) {
                    ToastIconUtils.showErrorToast(errorMessage);
                } else {
                    ToastIconUtils.showErrorToast("订单支付失败");
                }
            }

            @Override
            public boolean onPaySuccess(PayAssistant assistant) {
                // Success can be reported after the fragment has left its activity, so the success
                // screen is opened only while one is attached.
                if (getActivity() != null) {
                    new LsyOrderSuningIntent(getActivity()).toOrderSuccess(orderNo, b2cOrderNo, "订单列表", cart4Type);
                }
                return false;
            }

            @Override
            public void onPayCancel(PayAssistant assistant) {
            }

            @Override
            public void onPayFail(PayAssistant assistant, String errorCode, String errorMessage, Object extra) {
            }
        };
        payHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only what == 1 is handled, the value payV2 puts on its message. Status "9000"
                // opens the success page; "6001" and "5000" end silently; "8000" and "6004" show a
                // failure toast and reload page 1; any other status only shows the toast.
                if (msg.what == 1) {
                    PayResult payResult = new PayResult((Map) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    SuningLog.e("resultInfo", "" + resultInfo);
                    SuningLog.e("resultStatus", "" + resultStatus);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        new LsyOrderSuningIntent(getActivity()).toOrderSuccess(orderNo, b2cOrderNo, "订单列表", cart4Type);
                    } else if (!TextUtils.equals(resultStatus, "6001")) {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtil.showMessage(getActivity(), "订单支付失败");
                            orderParams.setPageNum("1");
                            requestOrderList();
                        } else if (TextUtils.equals(resultStatus, "6004")) {
                            ToastUtil.showMessage(getActivity(), "订单支付失败");
                            orderParams.setPageNum("1");
                            requestOrderList();
                        } else if (!TextUtils.equals(resultStatus, "5000")) {
                            ToastUtil.showMessage(getActivity(), "订单支付失败");
                        }
                    }
                }
            }
        };
        // Every branch ends by showing the pay-way dialog. A hidden mode or a failed query drops
        // the "07" model, while usable and unusable mark it with supportFlag "1" or "0".
        queryPayModeListener = new PayAssistant.QueryPayModeResultListener() {
            @Override
            public void leyePayUnShow() {
                removeLeyePayModel();
                showPayWayDialog();
            }

            @Override
            public void leyePayUnusable(String errmsg) {
                // For the unusable case the message becomes the model's tips text;
                // updateLeyePayStatus clears the balance.
                updateLeyePayStatus("0", errmsg);
                showPayWayDialog();
            }

            @Override
            public void leyePayUsable(String balance) {
                updateLeyePayStatus("1", balance);
                showPayWayDialog();
            }

            @Override
            public void queryFail() {
                removeLeyePayModel();
                showPayWayDialog();
            }
        };
        // Used for code 19: on success, the instalment screen gets the pay mode stamp plus the
        // current order snapshot.
        instalmentInfosListener = new PayAssistant.QueryInstalmentInfosResultListener() {
            @Override
            public void queryFail(String errmsg) {
                // An empty error message falls back to the fixed unsupported-payment string
                // resource.
                ToastUtil.showMessage(GeneralUtils.isNullOrZeroLenght(errmsg)
                        ? getString(R.string.lsy_order_leye_paymeng_unsupport) : errmsg);
            }

            @Override
            public void querySuccess(PayModeStamp stamp, String queryBizNo) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("PayModeStamp", stamp);
                bundle.putString("queryBizNo", queryBizNo);
                // The total is sent in two-decimal form through
                // GeneralUtils.formatDoubleReservedTwo.
                bundle.putString("totalAmountNum", GeneralUtils.formatDoubleReservedTwo(totalPay));
                bundle.putString("order_id", orderNo);
                bundle.putString("b2cOrderNo", b2cOrderNo);
                bundle.putString("selectedPayWayCode", selectedPayMode);
                bundle.putString("source_from", "订单列表");
                bundle.putString("paytype", payType);
                bundle.putString("cart4Type", cart4Type);
                new LsyOrderSuningIntent(getActivity()).toPSCPayModeInstalmentInfoActivity(bundle);
            }
        };
    }

    private void openOrderDetail(String orderNo, String b2cOrder, String orderItemNo) {
        new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderDetail(orderNo, b2cOrder, orderItemNo);
    }

    private void openOrderDetailWithItem(String orderNo, String b2cOrder, String orderItemNo, HSRWaitTodoListBean.DataBean.DataListBean item) {
        // Passes the converted order bean along, so the detail screen only receives the fields
        // that convertToOrder copies.
        new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderDetail(orderNo, b2cOrder, orderItemNo, convertToOrder(item));
    }

    /**
     * Channel "7" builds an order-level URL with b2bOrderNo and opens a web view without a title.
     * Other channels build an item-level URL from the comma-joined item ids, e.g. ids ["a","b"]
     * give "b2bItemNo=a,b".
     */
    private void openModifyOrder(MiningSalesListBean.DataBean.OrderListBean data) {
        if (TextUtils.equals(data.getOrderChannel(), "7")) {
            String url = new StringBuffer(SuningUrl.PSC_BASE_SRCFEWSH5+ URLUtil.LSY_ORDER_MODIFY_ORDER_URL).append("b2bOrderNo=").append(data.getOrderNo()).append("&storeCode=").append(data.getStoreCode()).toString();
            new LsyOrderSuningIntent(getActivity()).toWebViewNoTitle(url);
        } else {
            String url = new StringBuffer(SuningUrl.PSC_BASE_SRCFEWSH5+URLUtil.LSY_ORDER_MODIFY_ORDER_URL_ORDINARY).append("b2bItemNo=").append(joinItemIds(data.getModifyOrderItemIdList())).append("&storeCode=").append(data.getStoreCode()).toString();
            new LsyOrderSuningIntent(getActivity()).toWebview(url);
        }
    }

    private void openSalesDetails(String orderNo, String b2cOrder, String orderItemNo) {
        new LsyOrderSuningIntent(getActivity()).toSalesDetails(orderNo, b2cOrder, orderItemNo);
    }

    /**
     * Reports hasLeyePay, which is set when the offered pay models include "07", not when the user
     * has chosen it.
     */
    private boolean isLeyePaySelected() {
        return hasLeyePay;
    }

    /**
     * The code picks the callback: 19 attaches the instalment listener and 18 the pay-mode
     * listener. Any other code attaches neither, so the result is never handled here.
     */
    private void queryPayModes(String unifiedSign, final int code) {
        PayAssistant payAssistant = new PayAssistant(getActivity());
        payAssistant.getPayModesRequest(unifiedSign);
        if (19 == code) {
            payAssistant.setInstalmentInfosResultListener(instalmentInfosListener);
        }
        if (18 == code) {
            payAssistant.setQueryPayModeResultListener(queryPayModeListener);
        }
    }

    /**
     * Hands the pay info and current orderNo to PayAssistant and routes its result to
     * payResultListener.
     */
    private void payByYfb(String payInfo) {
        //云付宝支付
        PayAssistant payAssistant = new PayAssistant(getActivity());
        payAssistant.turnToyfbSDK(payInfo, getActivity(), orderNo);
        payAssistant.setOnPayResultListener(payResultListener);
    }


    /**
     * Only repayment type "2" asks for a fresh count, carrying the current overLoanDaysType; it
     * runs before every network list request.
     */
    private void postRepaymentNumEvent() {
        if ("2".equals(orderParams.getListParams().getRepaymentStatusType())) {
            EventBusProvider.postEvent(new HSRGetNumNewEvent(orderParams.getListParams().getRepaymentStatusType(), orderParams.getListParams().getOverLoanDaysType()));
        }
    }

    /**
     * Removes only the first "07" model and then stops, which also keeps the index loop from
     * skipping an element after the removal.
     */
    private void removeLeyePayModel() {
        if (GeneralUtils.isNullOrZeroSize(payModels)) {
            return;
        }
        for (int i = 0; i < payModels.size(); i++) {
            PSCCart2PayModels model = payModels.get(i);
            if (model != null
                    && "07".equals(model.getPayMode())) {
                payModels.remove(model);
                break;
            }
        }
    }

    /**
     * Unlike the removal, this marks every "07" model; the errmsg parameter carries the balance
     * when supportFlag is "1" and the reason otherwise.
     */
    private void updateLeyePayStatus(String supportFlag, String errmsg) {
        if (GeneralUtils.isNullOrZeroSize(payModels)) {
            return;
        }
        for (int i = 0; i < payModels.size(); i++) {
            PSCCart2PayModels model = payModels.get(i);
            if (model != null
                    && "07".equals(model.getPayMode())) {
                //是否支持
                model.setSupportFlag(supportFlag);
                //如果支持，设置balance的值，不支持则设置为提示描述
                if ("1".equals(supportFlag)) {
                    model.setBalance(errmsg);
                    model.setTips("");
                } else {
                    model.setBalance("");
                    model.setTips(errmsg);
                }
            }
        }
    }

    /**
     * Acts only on page 1, hiding the list and showing the empty view with the empty-list text and
     * image but no retry button.
     */
    private void showEmptyOrderList() {
        if (getActivity() == null) {
            return;
        }
        if (StringUtil.parseIntByString(orderParams.getPageNum()) == 1) {
            orderListView.setVisibility(View.GONE);
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (emptyView != null) {
                emptyView.hideRetryBetton();
                emptyView.setEmptyMessage(getString(R.string.lsy_order_mining_sales_search_orderlist_empty_view));
                emptyView.setImage(R.drawable.lsy_order_psc_bg_cart1_empty);
            }
        }
    }

    /**
     * Changes the empty view only when it is currently hidden, so an empty-list message already on
     * screen stays as it is.
     */
    private void showNetworkError() {
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyMessage(getString(R.string.lsy_order_mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.lsy_order_shopping_cart_network_loadfail);
            emptyView.showRetryBetton();
        }
    }
    /**
     * Replaced wholesale by applyPayModels and then edited in place by the "07" and unified-sign
     * removal methods before the dialog reads it.
     */
    private List<PSCCart2PayModels> payModels;//所有的支付方式
    private List<String> unifiedSignPayModes;//生成unified_sign成功后，记录paymodes code
    private List<UnifiedSignResultVO> unifiedSignResults;//所有的生成unified_sign的返回码
    /**
     * Skipped when the fragment is detached; otherwise builds a fresh dialog over the current
     * payModels, after any "07" adjustments.
     */
    private void showPayWayDialog() {
        if (getActivity() == null) {
            return;
        }
        payWayDialog = new PSCPayWayDialog(getActivity(), HSRWaitTodoFragment.this);
        payWayDialog.setData(payModels);
        payWayDialog.show();
    }

    /**
     * Non-cancelable alert whose single button runs an empty listener.
     */
    private void showAlertMessage(String message) {
        MyAlertDialog alertDialog = new MyAlertDialog(getActivity()).builder().setMsg(message).setPositiveButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    private void openEvaluation(MiningSalesListBean.DataBean.OrderListBean data) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_LIST_CLICK_TO_EVALUATE);
        if (getActivity() != null) {
            new LsyOrderSuningIntent(getActivity()).toPublishEvaluationActivity(data.getOmsOrderNo());
        }
    }

    private void openRepay(String orderNo, String fxOrderNo, String b2cOrderNo) {
        new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderRepay(orderNo, fxOrderNo, b2cOrderNo);
    }


    /**
     * 保存支付方式，记录默认选中项和乐易贷信息
     */
    private void applyPayModels(List<PSCCart2PayModels> data) {
        // A null or empty list leaves the previous payModels untouched. When several models carry
        // selectFlag "1", the last one wins, e.g. "01" then "05" flagged leaves selectedPayMode as
        // "05"; a "07" model also sets hasLeyePay and unifiedSign.
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            payModels = data;
            for (int i = 0; i < payModels.size(); i++) {
                PSCCart2PayModels model = payModels.get(i);
                if (model != null) {
                    if ("1".equals(model.getSelectFlag())) {
                        selectedPayMode = model.getPayMode();
                    }
                    if ("07".equals(model.getPayMode())) {
                        hasLeyePay = true;
                        unifiedSign = model.getUnifiedSign();
                    }
                }
            }

        }

    }

    /**
     * Order number and source are only set when non-empty, so blank arguments leave the ListParams
     * defaults in place.
     */
    public static HSRWaitTodoFragment getInstance(String repaymentStatusType, String storeIds, String orderNo, String source) {
        HSRWaitTodoFragment fragment = new HSRWaitTodoFragment();
        fragment.orderParams.getListParams().setRepaymentStatusType(repaymentStatusType);
        fragment.orderParams.getListParams().setStoreIds(storeIds);
        if (!TextUtils.isEmpty(orderNo)) {
            fragment.orderParams.getListParams().setOrderNo(orderNo);
        }
        if (!TextUtils.isEmpty(source)) {
            fragment.orderParams.getListParams().setSource(source);
        }
        return fragment;
    }



    private void initView(View v) {
        // The radio group of overdue filters is used only for repayment type "2"; for any other
        // type it is hidden and overLoanDaysType is never set here.
        RadioGroup rg_root = v.findViewById(R.id.rg_fragment_hsr_wait_todo);

        if ("2".equals(orderParams.getListParams().getRepaymentStatusType())) {
            // Starts with overLoanDaysType "2". Source "2" instead relabels the first button,
            // hides the second, checks the first and uses type "0"; this happens before the
            // listener is attached, so it fires no request.
            orderParams.getListParams().setOverLoanDaysType("2");
            if ("2".equals(orderParams.getListParams().getSource())) {
                RadioButton mrb_all = v.findViewById(R.id.rb_fragment_hsr_wait_todo_all);
                RadioButton mrb_three = v.findViewById(R.id.rb_fragment_hsr_wait_todo_3);
                mrb_all.setText("全部待付");
                mrb_three.setVisibility(View.GONE);
                mrb_all.setChecked(true);
                orderParams.getListParams().setOverLoanDaysType("0");
            }
            rg_root.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Button-to-type mapping: first "0", second "1", third "2"; any change resets
                    // to page 1 and reloads.
                    if (checkedId == R.id.rb_fragment_hsr_wait_todo_all) {
                        orderParams.getListParams().setOverLoanDaysType("0");
                    } else if (checkedId == R.id.rb_fragment_hsr_wait_todo_3) {
                        orderParams.getListParams().setOverLoanDaysType("1");
                    } else if (checkedId == R.id.rb_fragment_hsr_wait_todo_7) {
                        orderParams.getListParams().setOverLoanDaysType("2");
                    }
                    orderParams.setPageNum("1");
                    requestOrderList();
                }
            });
        } else {
            rg_root.setVisibility(View.GONE);
        }

        orderListView = v.findViewById(R.id.mining_sales_order_list);
        // Needs the inflater stored in onCreateView and the shared dataList; the repayment type is
        // fixed here for the adapter's lifetime.
        orderAdapter = new HSRWaitTodoAdapter(getActivity(), dataList, inflater,this,this, orderParams.getListParams().getRepaymentStatusType());
        orderListView.getRefreshableView().setAdapter(orderAdapter);

        orderListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                orderParams.setPageNum("1");
                requestOrderList();
            }

            // Left empty because requestOrderList always sets PULL_FROM_START, so pull-up is never
            // enabled; paging is driven by the scroll listener below.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

        });
        orderListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page only when the last adapter row is visible and scrolling has
                // stopped. With page "2" and totalPages 5 the page becomes "3"; on page 5 nothing
                // happens.
                if (orderListView.getRefreshableView().getLastVisiblePosition() == orderListView.getRefreshableView().getAdapter().getCount() - 1) {
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        if (StringUtil.parseIntByString(orderParams.getPageNum()) != totalPages) {
                            orderParams.setPageNum(String.valueOf(StringUtil.parseIntByString(orderParams.getPageNum()) + 1));
                            requestOrderList();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        // The first request is posted to run after initView returns, by which time emptyView below
        // has been assigned; loadError and noData use it.
        orderListView.post(new Runnable() {
            @Override
            public void run() {
                requestOrderList();
            }
        });
        emptyView = v.findViewById(R.id.empty_view);
        // Retry always restarts from page 1.
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                orderParams.setPageNum("1");
                requestOrderList();
            }
        });

    }

    private void requestOrderList() {
        // Re-enables pull-down every time, because loadError and noData switch the pull mode to
        // DISABLED.
        orderListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Offline requests go straight to the network-error view without reaching the presenter.
        if (!isNetworkAvailable()) {
            loadError();
        } else {
            postRepaymentNumEvent();
            presenter.getPledgeOrderList(orderParams);
        }

    }

    /**
     * The presenter delete request is sent only from the dialog's confirm button; cancel records a
     * statistic and nothing else.
     */
    private void confirmDeleteOrder(MiningSalesListBean.DataBean.OrderListBean data) {

        StatisticsToolsUtil.setClickEvent(PSCStsCfg.CLICK_TO_DELETE_ORDER_DIALOG);
        DialogUtils.showDeleteOrderDialog(getActivity(), "您确认要删除该订单？","删除后可以从电脑端订单回收站恢复", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.CLICK_CANCEL_DELETE_ORDER);
            }
        }, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.CLICK_GO_TO_DELETE_ORDER);
                presenter.deleteOrder(data.getOrderNo());
            }
        });
    }

    /**
     * Returns null for a null row, otherwise a new list with one copied item per source item, in
     * the same order.
     */
    private List<MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean> convertItemList(HSRWaitTodoListBean.DataBean.DataListBean item) {
        if(item == null){
            return null;
        }
        List<MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean> itemList = new ArrayList<>();
        for(HSRWaitTodoListBean.DataBean.DataListBean.OrderItemListBean waitItem : item.getOrderItemList()){
            MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean orderItem = new MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean();
            orderItem.setOrderItemNo(waitItem.getOrderItemNo());
            orderItem.setCommdtyCode(waitItem.getCmmdtyCode());
            orderItem.setCommdtyName(waitItem.getCmmdtyName());
            orderItem.setImageUrlList(waitItem.getImageUrlList());
            orderItem.setQuantity(waitItem.getQuantity());
            orderItem.setUnitPrice(waitItem.getUnitPrice());
            orderItem.setOriginalPrice(waitItem.getOriginalPrice());
            orderItem.setDesc1(waitItem.getDesc1());
            orderItem.setDesc2(waitItem.getDesc2());
            orderItem.setOrderItemstatus(waitItem.getOrderItemstatus());
            orderItem.setOrderItemTargetType(waitItem.getOrderItemTargetType());
            orderItem.setOrderItemDiscountTags(waitItem.getOrderItemDiscountTags());
            orderItem.setCmmdtyTagList(waitItem.getCmmdtyTagList());
            orderItem.setActivityTagList(waitItem.getActivityTagList());
            itemList.add(orderItem);
        }
        return itemList;
    }

    /**
     * Only the fields set here carry over; everything else on the new bean keeps its own defaults.
     * Button handlers and payment methods read from this bean, not from the list row.
     */
    private MiningSalesListBean.DataBean.OrderListBean convertToOrder(HSRWaitTodoListBean.DataBean.DataListBean item) {
        MiningSalesListBean.DataBean.OrderListBean order = new MiningSalesListBean.DataBean.OrderListBean();
        order.setAuditModifyFlag(item.getAuditModifyFlag());
        order.setAuditRecordButton(item.getAuditRecordButton());
        order.setAuditStatusMsg(item.getAuditStatusMsg());
        order.setB2cOrderLockStatus(item.getB2cOrderLockStatus());
        order.setB2cOrderLockStatusDesc(item.getB2cOrderLockStatusDesc());
        order.setBookOrderEntity(null);
        order.setCart2PayModelDTO(null);
        order.setChangeResultTips(item.getChangeResultTips());
        order.setConfirmBunchFlag(item.getConfirmBunchFlag());
        order.setB2cOrderNo(item.getB2cOrderNo());
        order.setOmsOrderNo(item.getOmsOrderNo());
        order.setCart4Type(item.getCart4Type());
        order.setOrderStatusCode(item.getOrderStatusCode());
        order.setOrderNo(item.getOrderNo());
        order.setTotalPay(item.getTotalPay());
        order.setModifyOrderItemIdList(item.getModifyOrderItemIdList());
        order.setOrderItemList(convertItemList(item));
        return order;
    }

    /**
     * Returns an empty list for a null order or no items; otherwise one entry per item whose
     * target type is not "2", with just the first image URL.
     */
    private ArrayList<LogisticGoodsBean> buildLogisticGoods(MiningSalesListBean.DataBean.OrderListBean order) {
        ArrayList<LogisticGoodsBean> goodsList = new ArrayList<>();
        if (order == null) {
            return goodsList;
        }
        if (GeneralUtils.isNullOrZeroSize(order.getOrderItemList())) {
            return goodsList;
        }
        for (MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean item : order.getOrderItemList()) {
            //如果不是非售品
            if (!"2".equals(item.getOrderItemTargetType())) {
                LogisticGoodsBean goods = new LogisticGoodsBean();
                goods.setOrderItemNo(item.getOrderItemNo());
                if (GeneralUtils.isNotNullOrZeroSize(item.getImageUrlList())) {
                    goods.setImageUrlList(item.getImageUrlList().get(0));
                }
                goodsList.add(goods);
            }
        }
        return goodsList;
    }

    /**
     * Joins with commas and no trailing separator; null or empty input gives an empty string.
     */
    private String joinItemIds(List<String> itemIds) {
        StringBuffer orderItemIds = new StringBuffer();
        if (GeneralUtils.isNotNullOrZeroSize(itemIds)) {
            int temp = 0;
            for (String id : itemIds) {
                if (temp > 0) {
                    orderItemIds.append(",");
                }
                temp++;
                orderItemIds.append(id);
            }
        }

        return orderItemIds.toString();
    }

    /**
     * Maps order status to payment type: "30" gives "2", "32" gives "3", and any other value, null
     * included, gives "1".
     */
    private void setPayTypeFromStatus(String status) {
        if ("30".equals(status)) {
            payType = "2";
        } else if ("32".equals(status)) {
            payType = "3";
        } else {
            payType = "1";
        }
    }

    private void openInputCodes(String orderNo) {
        new LsyOrderSuningIntent(getActivity()).toOrder2AddCodes(orderNo);
    }

    @Override
    public void addToCar(OrderAddTOCarIndo.ReSendOrderResultVO data) {
        //有失败的商品时弹框提示，否则去购物车
        if (data != null && "1".equals(data.getResultFlag()) && GeneralUtils.isNotNullOrZeroSize(data.getCmmdtyList())) {
            final OrderProductFailureDialog dialog = new OrderProductFailureDialog(getActivity());
            dialog.setData(data.getCmmdtyList());
            dialog.show();
            // The listener is attached after show(); closing cancels the dialog, and the
            // go-to-cart callback is left empty.
            dialog.setCloseListener(new OrderProductFailureDialog.GoBackListener() {
                @Override
                public void close() {
                    dialog.cancel();
                }

                @Override
                public void goBackToShopCart() {
                }
            });
        } else {
            new LsyOrderSuningIntent(getActivity()).toShopCartActivity();
        }
    }

    @Override
    public void addToCarFail(String errorCode, String msg) {
        PSCNetBackUtils.showFailedMessage(errorCode, msg, getString(R.string.lsy_order_add_car_fail));
    }

    @Override
    public void cancelAllocateByFreightCodeFailure(BaseRespBean err) {
        PSCNetBackUtils.showFailedMessage(err);
    }

    @Override
    public void cancelAllocateByFreightCodeSuccess(BaseRespBean respBean) {
        // A successful cancel-by-freight-code posts a list refresh event with argument 3; delete
        // posts one with 1.
        EventBusProvider.postEvent(new RefreshOrderListEvent(3));
    }

    @Override
    public void cancelOrderFail(String errorCode, String msg) {
        PSCNetBackUtils.showFailedMessage(errorCode, msg, getString(R.string.lsy_order_mining_sales_order_cancel_fail));
    }

    @Override
    public void cancelOrderSuccess() {
        displayToast(getActivity().getString(R.string.lsy_order_mining_sales_order_cancel_success));
        orderParams.setPageNum("1");
        requestOrderList();
        EventBusProvider.postEvent(new RefreshOrderNumEvent());
    }

    @Override
    public void cancleDilog() {
        if (payWayDialog != null) {
            payWayDialog.cancel();
        }
    }

    @Override
    public void clicked(String orderId, String b2cOrderNo, String channelType, String payType, String isSubSale, HSRWaitTodoListBean.DataBean.DataListBean item) {
        // Submit type "5" opens the freight order detail. Any other type opens order detail only
        // when both order numbers are non-null, and channelType is passed in the order-item slot.
        if(TextUtils.equals(item.getSubmitType(), "5")){
            new LsyOrderSuningIntent(getSuningActivity()).toFreightOrderDetailActivity(orderId);
        }else{
            if (orderId != null && b2cOrderNo != null){
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_GOTO_DETAIL_STATS);
                openOrderDetailWithItem(orderId, b2cOrderNo, channelType,item);
            }
        }
    }

    @Override
    public void clicked(String orderId, String b2cOrderNo, String channelType, String payType, String isSubSale) {

    }

    /**
     * The button name picks which statistic is logged; the audit trail screen gets the same
     * arguments either way.
     */
    public void clickedAuditTrailButton(MiningSalesListBean.DataBean.OrderListBean itemOrder, String name) {
        if (itemOrder != null) {
            if ("审核记录".equals(name)) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_AUDIT_RECORD_STATS);
            } else {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_AUDIT_STATS);
            }

            new LsyOrderSuningIntent(getActivity()).toMiningSalesAuditTrail(itemOrder.getSoaNo(), itemOrder.getOrderNo(), itemOrder.getPrototypeAuditStatus(), itemOrder.getSelfPickup());
        }
    }

    public void clickedCancleButton(MiningSalesListBean.DataBean.OrderListBean order) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_CANCLE_STATS);
        showCancelOrderDialog(order.getOrderNo());
    }

    public void clickedInputCodeButton(int code, MiningSalesListBean.DataBean.OrderListBean data) {
        if (data != null) {
            openInputCodes(data.getOrderNo());
        }
    }

    public void clickedLogisticsButton(MiningSalesListBean.DataBean.OrderListBean data) {
        if (data != null) {
            new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderFollow(buildLogisticGoods(data));
        }
    }

    public void clickedModifyOrderButton(MiningSalesListBean.DataBean.OrderListBean data) {
        openModifyOrder(data);
    }

    /**
     * Captures the order snapshot and resets hasLeyePay before starting the pay check. A null
     * order still replaces selectedOrder but leaves the previous order fields in place.
     */
    public void clickedPayButton(MiningSalesListBean.DataBean.OrderListBean data) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_TO_PAY_STATS);
        selectedOrder = data;
        if (data != null) {
            orderNo = data.getOrderNo();
            b2cOrderNo = data.getB2cOrderNo();
            totalPay = data.getTotalPay();
            cart4Type = data.getCart4Type();
            setPayTypeFromStatus(data.getOrderStatusCode());
            hasLeyePay = false;
            presenter.payCheck(data.getOrderNo());
        }
    }

    public void clickedReBuyButton(MiningSalesListBean.DataBean.OrderListBean data) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_AGAGIN_STATS);
        // Dereferences data with no null check; onItemSelected always passes a non-null converted
        // order.
        presenter.addToCar(data.getOrderNo());
    }

    public void clickedSaleViewButton(MiningSalesListBean.DataBean.OrderListBean data) {
        if (data != null) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_SALES_STATS);
            // Uses the first order item's number when there is one; otherwise null is passed on.
            String itemNo = null;
            if (GeneralUtils.isNotNullOrZeroSize(data.getOrderItemList())) {
                MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean item = data.getOrderItemList().get(0);
                if (item != null) {
                    itemNo = item.getOrderItemNo();
                }
            }
            openSalesDetails(data.getOrderNo(), data.getB2cOrderNo(), itemNo);
        }


    }

    public void clickedSureButton(MiningSalesListBean.DataBean.OrderListBean data) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_CONFIRM_STATS);
        if (data != null) {
            openInputCodes(data.getOrderNo());
        }
    }

    @Override
    public void deleteOrderFailure(BaseRespBean err) {
        PSCNetBackUtils.showFailedMessage(err);
    }

    @Override
    public void deleteOrderSuccess(BaseRespBean respBean) {
        EventBusProvider.postEvent(new RefreshOrderListEvent(1));
    }

    @Override
    public void getPayWayFail(String errorCode, String msg) {
        PSCNetBackUtils.showFailedMessage(errorCode, msg, getString(R.string.lsy_order_pay_order_payway_fail));
    }

    @Override
    public void getPayWayFailNew(BaseRespBean response) {
        // The pay-way error code "DAS_B2BOF_PAY_0006" shows its message in a blocking alert; any
        // other response goes to the generic failure handler.
        if (response != null && GeneralUtils.isNotNullOrZeroLenght(response.getCode()) && TextUtils.equals(response.getCode(), "DAS_B2BOF_PAY_0006")) {
            showAlertMessage(response.getMsg());
        } else {
            PSCNetBackUtils.showFailedMessage(response);
        }
    }

    @Override
    public void getPayWayNew(List<PSCCart2PayModels> data) {
        // If a "07" model exists, the pay-mode query (code 18) updates that model first, and its
        // listener opens the dialog; otherwise the dialog opens at once.
        applyPayModels(data);
        if (isLeyePaySelected()) {
            queryPayModes(unifiedSign, 18);
        } else {
            showPayWayDialog();
        }
    }

    @Override
    public void getUnifiedSignSuccess(List<UnifiedSignResultVO> data, int code) {
        // Stores the results, then queries pay modes with the sign of the first "07" entry.
        // Without such an entry nothing further happens, including no dialog.
        unifiedSignResults = data;
        if (GeneralUtils.isNotNullOrZeroSize(unifiedSignResults)) {
            for (int i = 0; i < unifiedSignResults.size(); i++) {
                UnifiedSignResultVO result = unifiedSignResults.get(i);
                if (result != null && "07".equals(result.getPayMode())) {
                    queryPayModes(result.getUnifiedSign(), code);
                    break;
                }
            }
        }
    }

    /**
     * 获取unifiedSign 失败
     */
    @Override
    public void getUnifiedSignFailed() {
        // For each recorded pay mode code, removes the first pay model with that code, then shows
        // the dialog with whatever remains, even when nothing was removed.
        if (GeneralUtils.isNotNullOrZeroSize(unifiedSignPayModes) && GeneralUtils.isNotNullOrZeroSize(payModels)) {
            for (int i = 0; i < unifiedSignPayModes.size(); i++) {
                for (int j = 0; j < payModels.size(); j++) {
                    String payMode = unifiedSignPayModes.get(i);
                    PSCCart2PayModels model = payModels.get(j);
                    if (payMode != null && model != null && payMode.equals(model.getPayMode())) {
                        payModels.remove(model);
                        break;
                    }
                }
            }
        }
        showPayWayDialog();
    }

    public void goReturn(MiningSalesListBean.DataBean.OrderListBean data) {
        if (data != null) {
            // Passes the OMS order number as the third argument of order detail.
            openOrderDetail(data.getOrderNo(), data.getB2cOrderNo(), data.getOmsOrderNo());
        }
    }

    public void gotoSureToPay(MiningSalesListBean.DataBean.OrderListBean data) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_LIST_CLICK_TO_REPAY);
        if (data != null) {
            // Repayment is opened with an empty second order number.
            openRepay(data.getOrderNo(), "", data.getB2cOrderNo());
        }
    }

    @Override
    public void initMergePayFail(String errorCode, String msg) {
        PSCNetBackUtils.showFailedMessage(errorCode, msg, getString(R.string.lsy_order_pay_order_fail));
    }

    @Override
    public void initMergePaySuccess(String data) {
        payByYfb(data);
    }

    @Override
    public void initPayInfoFail(String errorCode, String msg) {
        PSCNetBackUtils.showFailedMessage(errorCode, msg, getString(R.string.lsy_order_pay_order_fail));
    }

    @Override
    public void initPayInfoSuccess(String data) {
        // Pay mode "05" goes through the Alipay SDK, "07" restarts the unified-sign step with code
        // 19 to fetch instalments, and any other mode, including unknown ones, goes to payByYfb.
        if (selectedPayModel != null) {
            if ("05".equals(selectedPayModel.getPayMode())) {
                payV2(data);
            } else if ("05".equals(selectedPayModel.getPayMode())) {
                payByYfb(data);
            } else if ("07".equals(selectedPayModel.getPayMode())) {
                getUnifiedSignSuccess(unifiedSignResults, 19);
            } else {
                payByYfb(data);
            }
        }
    }

    @Override
    public void loadError() {
        // Hides the list and disables pull-down; requestOrderList turns it back on at the next
        // load.
        showNetworkError();
        orderListView.setMode(PullToRefreshBase.Mode.DISABLED);
        orderListView.setVisibility(View.GONE);
    }

    @Override
    public void noData() {
        // Page 1 shows the empty view; later pages hide it. In both cases the list is hidden and
        // pull-down disabled.
        if ("1".equals(orderParams.getPageNum())) {
            emptyView.setVisibility(View.VISIBLE);
            showEmptyOrderList();
        } else {
            emptyView.setVisibility(View.GONE);
        }
        orderListView.setMode(PullToRefreshBase.Mode.DISABLED);
        orderListView.setVisibility(View.GONE);
    }
    /**
     * Set by the H5, union pay and mini-program paths, which leave the app; consumed once by
     * refreshPayResult on the next resume.
     */
    private boolean needRefreshOnResume;
    /**
     * H5支付信息
     *
     * @param info     支付信息
     */
    @Override
    public void notifyBestPayInfoResult(BestPayInfoResp info) {
        // A null response or a null data block gives empty strings, so the URL check below rejects
        // it.
        BestPayInfoResp.BestPayInfo payInfo = info == null ? null : info.getData();

        String backErrMsg = info == null ? "" : info.getMsg();
        String payUrl = payInfo == null ? "" : payInfo.obtainPayUrl();
        String respMsg = payInfo == null ? "" : payInfo.getResponseMsg();
        // Without a pay URL nothing opens: the data block's message is preferred over the
        // top-level message, and when both are empty no toast appears.
        if (TextUtils.isEmpty(payUrl)) {
            if (!TextUtils.isEmpty(respMsg)) {
                ToastUtil.showMessage(respMsg);
            } else if (!TextUtils.isEmpty(backErrMsg)) {
                ToastUtil.showMessage(backErrMsg);
            }
            return;
        }
        needRefreshOnResume = true;
        String b2bOrderNo = "";
        String storeCode = "";
        String storeName = "";
        String amount = "";
        String orderTime = "";
        String purchaser = "";
        String paymentWay = "";
        if (info != null) {
            b2bOrderNo = info.getB2bOrderNos();
            paymentWay = info.getPayPlatform();
            storeCode = info.getStoreCode();
            storeName = info.getStoreName();
            amount = info.getAmount();
            orderTime = info.getOrderTime();
            purchaser = info.getPurchaser();
        }
        // Every display value is URL-encoded, but the pay URL is appended as is, at the end of the
        // query string.
        StringBuilder toAgreeBuilder = new StringBuilder(SuningUrl.PSC_BASE_SRCFEWSH5).append("lsyboss-h5/#/payment-jump?").append("amount=").append(CommonUtils.urlEncode(amount)).append("&orderNo=").append(CommonUtils.urlEncode(b2bOrderNo)).append("&storeName=").append(CommonUtils.urlEncode(storeName)).append("&purchaser=").append(CommonUtils.urlEncode(purchaser)).append("&orderTime=").append(CommonUtils.urlEncode(orderTime)).append("&paymentWay=").append(CommonUtils.urlEncode(paymentWay)).append("&jumpUrl=").append(payUrl);

        Bundle data = new Bundle();
        data.putString("background", toAgreeBuilder.toString());
        data.putBoolean("notUseCache", true);
        data.putBoolean("isShowTitle", false);//模式切换 false无标题栏，true有标题栏
        data.putBoolean("IS_SHOW_STATUS", true);
        // Opens the built page through the module router with target "1001", no cache and no title
        // bar.
        BridgeFactory.getInstance().getModuleManager().pageRouter(HSRWaitTodoFragment.this, "1001", data);
    }

    @Override
    public void notifyUnionPayInfoResult(UnionPayInfoResp info) {
        // Prefers the top-level message over the response message, e.g. msg "" and responseMsg
        // "timeout" gives "timeout".
        String appPayRequest = info == null ? "" : info.getAppPayRequest();
        String mainMsg = info == null ? "" : info.getMsg();
        String subMsg = info == null ? "" : info.getResponseMsg();
        String errMsg = TextUtils.isEmpty(mainMsg) ? subMsg : mainMsg;
        if (TextUtils.isEmpty(appPayRequest)) {
            ToastUtil.showMessage(errMsg);
            return;
        } else if (!Util.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastUtil.showMessage("未安装支付宝客户端");
            return;
        }
        needRefreshOnResume = true;
        PayResultParams appPayResultParams = new PayResultParams();
        appPayResultParams.setB2cOrderNo(b2cOrderNo);
        appPayResultParams.setFxOrderNo(orderNo);
        appPayResultParams.setCart2ProductFlag("normal");
        appPayResultParams.setSourceFrom("订单列表");
        appPayResultParams.setCart4Type(cart4Type);
        // Result parameters are kept in SuningSP under "APP_PAY_RESULT_PARAMS" before leaving the
        // app.
        SuningSP.getInstance().putObject("APP_PAY_RESULT_PARAMS", appPayResultParams);
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "04";
        request.payData = appPayRequest;
        UnifyPayPlugin payPlugin = UnifyPayPlugin.getInstance(getActivity());
        // The result callback only shows the plugin's message; the list refresh is left to
        // onResume through needRefreshOnResume.
        payPlugin.setListener(new UnifyPayListener() {
            @Override
            public void onResult(String code, String msg) {
                ToastUtil.showMessage(msg);
                TextUtils.equals("0000", code);
            }
        });
        payPlugin.sendPayRequest(request);
    }

    private String cart4Type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_order_fragment_hsr_wait_todo, container, false);
        // The inflater has to be stored before initView, which passes it to the adapter.
        this.inflater = inflater;
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (payHandler != null) {
            // Drops queued Alipay results so handleMessage cannot run against a destroyed
            // fragment.
            payHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onItemSelected(HSRWaitTodoListBean.DataBean.DataListBean.ShowButtonListBean button, HSRWaitTodoListBean.DataBean.DataListBean item) {
        // Null buttons and blank button codes are ignored before any conversion.
        if (button == null){
            return;
        }
        String action = button.getButtonCode();
        String name = button.getButtonName();
        if (TextUtils.isEmpty(action)){
            return;
        }
        // The row is converted once, and the converted bean serves every case that takes an order;
        // the freight, pick-up and "19" cases read the raw row directly.
        final MiningSalesListBean.DataBean.OrderListBean itemOrder = convertToOrder(item);
        switch (action){
            case "2": //取消订单
                clickedCancleButton(itemOrder);
                break;
            case "6":  //审核记录
                clickedAuditTrailButton(itemOrder, name);
                break;
            case "3": //加入购物车
                clickedReBuyButton(itemOrder);
                break;
            case "7": //修改订单
                clickedModifyOrderButton(itemOrder);
                break;
            case "8": //查看销售单
                clickedSaleViewButton(itemOrder);
                break;
            // Codes "1", "10" and "11" all start the same pay flow.
            case "1": //去支付
            case "10":
            case "11":
                clickedPayButton(itemOrder);
                break;
            case "4": //确认
                clickedSureButton(itemOrder);
                break;
            case "5": //物流查看
                clickedLogisticsButton(itemOrder);
                break;
            case "9": //订单详情
                goReturn(itemOrder);
                break;
            case "15": //前往确认还款
                gotoSureToPay(itemOrder);
                break;
            case "18": //去评价
                openEvaluation(itemOrder);
                break;
            case "16": //删除订单
                confirmDeleteOrder(itemOrder);
                break;
            case "20": //运单详情
                new LsyOrderSuningIntent(getSuningActivity()).toFreightOrderDetailActivity(item.getOrderNo());
                break;
            case "22": //按运单取消
                // Cancels the freight allocation using the row's order number.
                if(item!= null){
                    presenter.cancelAllocateByFreightCode(item.getOrderNo());
                }
                break;
            case "23": //云仓运费订单取消步骤说明，可查看销售单
                // Shows the step explanation with two buttons: the first does nothing more, and
                // the second opens the sales detail for the converted order.
                displayDialog("", "销售触发的云仓运费订单取消步骤如下\n\n1、销售单里找到该订单，云仓订单行发起退货；\n2、退货审核通过；\n3、PC管家操作销售单退款，运费订单会自动取消，云仓库存自动加回；", true, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, "#999999", "查看销售单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickedSaleViewButton(itemOrder);
                    }
                }, "#3377FF", 3);
                break;
            case "24": //预约自提
                new LsyOrderSuningIntent(getSuningActivity()).toSubscribePickUp(item.getOrderNo(), item.getStoreCode());
                break;
            case "25": //提货券
                new LsyOrderSuningIntent(getSuningActivity()).toPickUpTickets(item.getOmsOrderNo());
                break;
            case "19": //云还款
                new LsyOrderSuningIntent(getSuningActivity()).toCloudRepaymentActivity(item.getOrderNo());
                break;
            // Both codes send the converted order's numbers, the second one to the same repayment
            // screen as code "15".
            case "36":
                new LsyOrderSuningIntent(getActivity()).toCloudRepaymentActivityCreditGo(itemOrder.getOrderNo(), itemOrder.getB2cOrderNo());
                break;
            case "38":
                new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderRepay(itemOrder.getOrderNo(), "", itemOrder.getB2cOrderNo());
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets returns from external payment screens reload the list.
        refreshPayResult();
    }

    public void onSuningEvent(HSRWaitTodoNumEvent event) {
        // Replaces the order-number filter with the event's value, which may clear it, and reloads
        // from page 1.
        orderParams.getListParams().setOrderNo(event.getOrderNo());
        orderParams.setPageNum("1");
        requestOrderList();
    }

    @Override
    public void orderReviewFail(String errorCode, String msg) {
        PSCNetBackUtils.showFailedMessage(errorCode, msg, getString(R.string.lsy_order_review_order_fail));
    }

    @Override
    public void orderReviewToAlipay(String payInfo) {

    }

    @Override
    public void orderReviewToCashOnDelivery() {
        // Cash-on-delivery and POS-on-delivery both open the success page with the stored order
        // snapshot.
        new LsyOrderSuningIntent(getActivity()).toOrderSuccess(orderNo, b2cOrderNo, "订单列表", cart4Type);
    }

    @Override
    public void orderReviewToPosOnDelivery() {
        new LsyOrderSuningIntent(getActivity()).toOrderSuccess(orderNo, b2cOrderNo, "订单列表", cart4Type);
    }

    @Override
    public void orderReviewToYFBPay(String payInfo) {
        payByYfb(payInfo);
    }

    @Override
    public void payCheckFailure(BaseRespBean err) {
        PSCNetBackUtils.showFailedMessage(err);
    }

    @Override
    public void payCheckSuccess(List<PayCheckRespBean.PayCheckItemBean> payCheckItemBeans) {
        // A non-empty check list fetches pay ways only after the dialog's confirm button; an empty
        // or null list fetches them at once.
        if (GeneralUtils.isNotNullOrZeroSize(payCheckItemBeans)) {
            DialogUtils.showPayCheckDialog(getSuningActivity(), payCheckItemBeans, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.getPayWayNew(orderNo, payType, getActivity());
                }
            }, getScreenWidth(), getScreenHeight());
        } else {
            presenter.getPayWayNew(orderNo, payType, getActivity());
        }
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a worker thread and hands its
     * result map to payHandler with what = 1.
     */
    public void payV2(final String payInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new ShadowThread(payRunnable, "\u200bcom.suning.mobile.lsy.order.ui.HSRWaitTodoFragment");
        ShadowThread.setThreadName(payThread, "\u200bcom.suning.mobile.lsy.order.ui.HSRWaitTodoFragment").start();
    }

    public void refreshPayResult() {
        // Only reloads when a payment path set the flag, and clears it so later resumes do not
        // reload again.
        if (needRefreshOnResume) {
            orderParams.setPageNum("1");
            requestOrderList();
            needRefreshOnResume = false;
        }
    }

    @Override
    public void selectPayWay(PSCCart2PayModels data) {
        // Stores the choice and closes the dialog before dispatching on the mode code; mode "07"
        // reuses the sign saved in applyPayModels with code 19.
        selectedPayModel = data;
        selectedPayMode = data.getPayMode();
        cancleDilog();

        if ("07".equals(selectedPayMode)) {//乐易贷支付分期支付
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_LIST_PAY_BY_LEYEDAI_NUM);
            //查询分期信息
            queryPayModes(unifiedSign, 19);
        } else if ("10".equals(selectedPayMode)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_LIST_PAY_BY_GOODS_SPEEDY);

            // Order numbers and cart4Type are also written to preferences before opening the cash
            // register screen.
            SuningSP.getInstance().putPreferencesVal("fxOrderNo", orderNo);
            SuningSP.getInstance().putPreferencesVal("b2cOrderNo", b2cOrderNo);
            SuningSP.getInstance().putPreferencesVal("cart4Type", cart4Type);
            new LsyOrderSuningIntent(getActivity()).toCashRegister(orderNo, b2cOrderNo, cart4Type, selectedPayMode, "订单列表");
        } else if ("08".equals(selectedPayMode)) {//预存款
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_LIST_PAY_BY_PRE_PAY_NUM);
            Bundle data2 = new Bundle();
            data2.putString("b2bOrderNo", orderNo);
            data2.putString("b2cOrderNo", b2cOrderNo);
            data2.putString("preDeposit", data.getPreDeposit());
            data2.putString("totalPay", totalPay);
            new LsyOrderSuningIntent(getActivity()).toPrePay(data2);
        } else if ("11".equals(selectedPayMode)) {//企业代扣
            new LsyOrderSuningIntent(getActivity()).toEnterpriseWithholding(orderNo, b2cOrderNo, totalPay);
        } else if (TextUtils.equals("14", selectedPayMode)) {//微信小程序支付
            // The mini-program launch returns at once, so the refresh is left to the next
            // onResume.
            Util.launchUnionPayWeChatMini(orderNo);
            needRefreshOnResume = true;
        } else if (TextUtils.equals("15", selectedPayMode)) {//银联支付
            presenter.initUnionPayInfo(orderNo, selectedPayMode);
        } else if (TextUtils.equals("16", selectedPayMode) || TextUtils.equals("17", selectedPayMode)) {//H5微信或支付宝支付
            // These values come from the converted order bean, and each falls back to "" when no
            // order is selected.
            String channelStoreCode = selectedOrder == null ? "" : selectedOrder.getStoreCode();
            String merchantName = selectedOrder == null ? "" : selectedOrder.getShopName();
            String orderTime = selectedOrder == null ? "" : selectedOrder.getCreateTime();
            String businessLicensePhone = selectedOrder == null ? "" : selectedOrder.getCreator();
            // Mode "16" and mode "17" each require their own app package to be installed before
            // the H5 pay info is requested.
            if (TextUtils.equals("16", selectedPayMode)) {
                if (!Util.isAppInstalled("com.tencent.mm")) {
                    ToastUtil.showMessage("请安装微信APP后再发起支付");
                    return;
                }
            } else {
                if (!Util.isAppInstalled("com.eg.android.AlipayGphone")) {
                    ToastUtil.showMessage("请安装支付宝APP后再发起支付");
                    return;
                }
            }
            presenter.initBestPayInfo(orderNo, selectedPayMode, channelStoreCode, merchantName, totalPay, orderTime, businessLicensePhone);
        } else if (TextUtils.equals("18", selectedPayMode)) {
            Bundle data2 = new Bundle();
            data2.putString("b2bOrderNos", orderNo);
            data2.putString("b2cOrderNo", b2cOrderNo);
            data2.putString("payType", selectedPayMode);
            // Mode "18" opens router target "10019" with the order numbers and mode code.
            BridgeFactory.getInstance().getModuleManager().pageRouter(HSRWaitTodoFragment.this, "10019", data2);
        } else {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_LIST_PAY_BY_ONLINE_PAYMENT_NUM);
            presenter.initPayInfo(orderNo, selectedPayMode, getActivity(), payType);
        }
    }

    public void showCancelOrderDialog(final String orderNo) {
        // A dialog that is still showing blocks a second one, so repeated taps do not stack
        // dialogs.
        if (cancelOrderDialog != null && cancelOrderDialog.isShow()) {
            return;
        }
        String confirmText = getString(R.string.lsy_order_confirm);
        String cancleText = getString(R.string.lsy_order_setting_cancel);
        View cancelOrderView = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_order_item_miningorder_list_cancleorder_dialog, null);
        cancelReasonInput = cancelOrderView.findViewById(R.id.order_cancle_order_ev);
        // The reason input rejects emoji and is capped at 80 characters.
        cancelReasonInput.setFilters(new InputFilter[]{new EmojiInputFilter(), new InputFilter.LengthFilter(80)});
        cancelOrderDialog = new MyAlertDialog(getActivity()).builder().setView(cancelOrderView).setNegativeButton(cancleText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        cancelOrderDialog.setPositiveButton(confirmText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cancelReason = cancelReasonInput.getText().toString();
                // An empty reason is sent as "", so a cancel can go out with no reason text.
                if (cancelReason != null && cancelReason.length() > 0) {
                    presenter.cancelOrder(orderNo, cancelReason);
                } else {
                    presenter.cancelOrder(orderNo, "");
                }
            }
        });
        cancelOrderDialog.setCancelable(false);
        cancelOrderDialog.show();
    }

    @Override
    public void showPledgeOrderList(HSRWaitTodoListBean listBean) {
        // A null response, a null data block and a zero total count all end in noData.
        if(listBean == null){
            noData();
            return;
        }
        if(listBean.getData() == null){
            noData();
            return;
        }
        if(listBean.getData().getTotalCount() == 0){
            noData();
            return;
        }
        emptyView.setVisibility(View.GONE);
        // Ends the pull-down indicator before the list is updated.
        orderListView.onRefreshComplete();
        // Page 1 clears the list and notifies the adapter before new rows are appended; later
        // pages keep the earlier rows.
        if ("1".equals(orderParams.getPageNum())) {
            dataList.clear();
            if (orderAdapter != null) {
                orderAdapter.notifyDataSetChanged();
            }
        }
        dataList.addAll(listBean.getData().getDataList());
        // Each response replaces totalPages, so the scroll listener always compares against the
        // latest count.
        totalPages = listBean.getData().getTotalPageCount();
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
        orderListView.setVisibility(View.VISIBLE);

    }

    @Override
    public HSRWaitTodoListPresenter createPresenter() {
        return new HSRWaitTodoListPresenter(this);
    }


    /**
     * 门店变化，重新请求数据
     */
    public void onSuningEvent(HSRWaitTodoStoreIdsEvent event){
        // Replaces the store filter and reloads from page 1.
        orderParams.getListParams().setStoreIds(event.getStoreIds());
        orderParams.setPageNum("1");
        requestOrderList();
    }


    public void onSuningEvent(GetStoreEvent event) {
        // Only event id "2" triggers a reload. Types "2" and "0" also post a count event, which
        // for type "2" comes on top of the one requestOrderList already posts.
        if ("2".equals(event.getId())) {
            orderParams.setPageNum("1");
            requestOrderList();
            if ("2".equals(orderParams.getListParams().getRepaymentStatusType()) || "0".equals(orderParams.getListParams().getRepaymentStatusType())) {
                EventBusProvider.postEvent(new HSRGetNumNewEvent(orderParams.getListParams().getRepaymentStatusType(), orderParams.getListParams().getOverLoanDaysType()));
            }
        }
    }

    @Override
    public void getPayWay(PSCCart2PayModelDTO dto) {
    }


}
