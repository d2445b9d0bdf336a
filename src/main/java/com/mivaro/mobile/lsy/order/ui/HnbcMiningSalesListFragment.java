/*
 * Shows a paged, pull-to-refresh list of orders and runs order actions and payment from it.
 * onCreateView builds the views once, wires the listeners, seeds queryParam and asks the presenter
 * for page 1. The presenter answers through the view callbacks, which replace or extend orderList
 * and refresh the adapter. Row buttons arrive in onItemSelected and are dispatched by button code.
 * Paying, for one order or for several merged, first fills orderNos, b2cOrderNos, totalAmount,
 * payType and cart4Type, then fetches pay modes, may check whether the 07 mode is available, shows
 * the pay-way dialog and routes the chosen mode to an SDK, a web page or another screen. Flows
 * that leave for an outside pay page set needRefreshOnResume, so onResume reloads page 1 once.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.mivaro.mobile.lsy.base.event.RefreshOrderListEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastIconUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.HnbcMiningOrderListAdapter;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.LogisticGoodsBean;
import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderListParam;
import com.mivaro.mobile.lsy.order.bean.OrderAddTOCarIndo;
import com.mivaro.mobile.lsy.order.bean.OrderShowBtnTag;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModelDTO;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModels;
import com.mivaro.mobile.lsy.order.bean.UnifiedSignResultVO;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.config.URLUtil;
import com.mivaro.mobile.lsy.order.custom.CustomsEmptyView;
import com.mivaro.mobile.lsy.order.custom.MyAlertDialog;
import com.mivaro.mobile.lsy.order.custom.OrderBottomTagView;
import com.mivaro.mobile.lsy.order.custom.PSCPayWayDialog;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.order.event.GetOrderFilterEvent;
import com.mivaro.mobile.lsy.order.interfaces.OrderListItemClick;
import com.mivaro.mobile.lsy.order.interfaces.OrderListPayChecked;
import com.mivaro.mobile.lsy.order.presenter.HnbcMiningSalesListPresenter;
import com.mivaro.mobile.lsy.order.utils.DialogUtils;
import com.mivaro.mobile.lsy.order.utils.EmojiInputFilter;
import com.mivaro.mobile.lsy.order.utils.PayResult;
import com.mivaro.mobile.lsy.order.utils.StringUtil;
import com.mivaro.mobile.lsy.order.utils.Util;
import com.mivaro.mobile.lsy.order.view.IRequestHnbcMiningSalesListView;
import com.mivaro.mobile.lsy.order.view.OrderProductFailureDialog;
import com.mivaro.mobile.lsy.order.view.PayAssistant;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModeStamp;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own presenter view, row-click listener, pay-way dialog listener, pay-check
 * listener and bottom-button listener. The adapter and the dialog therefore call straight back
 * into the methods of this class.
 */
public class HnbcMiningSalesListFragment extends SuningLsyBaseFragment<HnbcMiningSalesListPresenter, IRequestHnbcMiningSalesListView> implements OrderListItemClick
        , IRequestHnbcMiningSalesListView, PSCPayWayDialog.OnAdapterListener, OrderListPayChecked
        , OrderBottomTagView.OnItemSelectedListener {
    /**
     * Inflated only once and reused on later onCreateView calls. Before it is returned it is
     * detached from any previous parent.
     */
    private View rootView;
    /**
     * Pull-to-refresh wrapper. getRefreshableView() returns the inner ListView, which holds the
     * adapter and the scroll listener.
     */
    private PullToRefreshListView listView;
    private HnbcMiningOrderListAdapter orderAdapter;
    /**
     * Backing list shared with the adapter. A page-1 response clears it and later pages are
     * appended. The merge-pay steps and checkChange scan it for isPayChecked.
     */
    private List<MiningSalesListBean.DataBean.OrderListBean> orderList = new ArrayList<>();
    //订单列表请求参数
    private MiningSalesOrderListParam queryParam = new MiningSalesOrderListParam();
    /**
     * Parsed from each successful list response. The scroll pager asks for another page only while
     * the current page differs from this count.
     */
    private int totalPageCount;

    private RelativeLayout goSearchLayout;
    private TextView goSearchText;
    private ImageView clearKeywordView;
    private TextView settleButton;
    /**
     * Comma-joined order numbers of the payment in progress. A merged pay of two checked orders
     * gives "A1,A2", and clickedPayButton gives a single number. Every pay request and the success
     * screen receive this value.
     */
    private String orderNos;
    /**
     * Built in step with orderNos and in the same order, so each position refers to the same order
     * in both strings.
     */
    private String b2cOrderNos;
    private PSCPayWayDialog payWayDialog;
    /**
     * For a single order it is derived from the order status by setPayTypeByStatus. For a merged
     * pay it is reset to "1". It is sent with the pay-mode and pay-info requests.
     */
    private String payType = "1";
    /**
     * Stored as a string. For a merged pay it is the toString of a Double sum, so totals of 10.5
     * and 20 give "30.5".
     */
    private String totalAmount;
    private String storeIds = null;
    private String orderChannel = null;
    //    选择中的支付方式
    private String selectedPayWayCode = "01";
    /**
     * Set true only when setPayModes finds a 07 entry. It is cleared before each new pay-mode
     * request, so a value left over from an earlier payment cannot trigger the availability query.
     */
    private boolean hasUnifiedSignPay = false;
    /**
     * The mode picked in the dialog. initPayInfoSuccess returns early while it is null.
     */
    private PSCCart2PayModels currentPayModel;
    /**
     * Sign token of the 07 mode. queryPayModes receives it for both the availability query (code
     * 18) and the instalment query (code 19).
     */
    private String unifiedSign;
    private String pageNo = "1";
    /**
     * 选中订单
     */
    private MiningSalesListBean.DataBean.OrderListBean selectedOrder;
    /**
     * Kept so that showCancleOrderDialog can refuse to open a second dialog while one is showing.
     */
    private MyAlertDialog cancelOrderDialog;
    private EditText cancelReasonEditText;
    private List<PSCCart2PayModels> payModeList = new ArrayList<>();
    /**
     * getUnifiedSignFailed removes from payModeList the first mode that matches each code listed
     * here.
     */
    private List<String> unifiedSignFailPayModes = new ArrayList<>();
    /**
     * The latest results passed to getUnifiedSignSuccess. initPayInfoSuccess replays them with
     * request code 19 when the 07 mode was chosen.
     */
    private List<UnifiedSignResultVO> unifiedSignResults = new ArrayList<>();
    /**
     * Passed to the success and instalment screens. It is taken from the order for a single pay
     * and reset to "01" for a merged pay.
     */
    private String cart4Type = "01";
    private String keyword = "";
    private View footerLayout;
    private LayoutInflater layoutInflater;
    private CustomsEmptyView emptyView;
    /**
     * Set when control leaves for an outside pay page or app. refreshPayResult consumes it to
     * reload page 1 once.
     */
    private boolean needRefreshOnResume = false;
    /**
     * Stops the scroll pager from sending another page request while one is in flight. The
     * success, noData and loadError callbacks clear it.
     */
    private boolean isLoadingList = false;
    /**
     * Tab filter fixed at creation. The value "1" also decides the initial state of the settle
     * button and whether the footer is shown.
     */
    private String orderStatus;
    private String accountFlag;
    /**
     * Receives the outcome of the PayAssistant SDK flow started by startYfbPay.
     */
    private PayAssistant.OnPayResultListener payResultListener = new PayAssistant.OnPayResultListener() {
        @Override
        public void onPayFail(PayAssistant payAssistant, String errCode, String errMsg, Object payResult) {

        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String errCode, String errMsg) {
            // Logs the code and message, then shows the SDK message when it is present and
            // otherwise a generic failure toast.
            SuningLog.e("errorCode", errCode + "");
            SuningLog.e("errorMessage", errMsg + "");
            if (ObjectUtils.isNotEmpty(errMsg)) {
                ToastIconUtils.showErrorToast(errMsg);
            } else {
                ToastIconUtils.showErrorToast("订单支付失败");
            }
        }

        @Override
        public boolean onPaySuccess(PayAssistant payAssistant) {
            // Opens the success screen with the current order numbers, but only while the fragment
            // is still attached to an activity. The method returns false to the assistant in both
            // cases.
            if (HnbcMiningSalesListFragment.this.getActivity() != null) {
                new LsyOrderSuningIntent(getActivity()).toOrderSuccess(orderNos, b2cOrderNos, "订单列表", cart4Type);
            }
            return false;
        }

        @Override
        public void onPayCancel(PayAssistant payAssistant) {

        }
    };
    //支付宝
    @SuppressLint("HandlerLeak")
    private Handler alipayHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Wraps the map returned by PayTask.payV2 so its result and status fields can
                    // be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    SuningLog.e("resultInfo", resultInfo + "");
                    SuningLog.e("resultStatus", resultStatus + "");
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        new LsyOrderSuningIntent(getActivity()).toOrderSuccess(orderNos, b2cOrderNos, "订单列表", cart4Type);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，
                        // 最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "6001")) {
                            //用户中途取消
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            // 支付结果确认中"
                            ToastUtil.showMessage(getActivity(), "订单支付失败");
                            // For the pending and network-error statuses the list reloads from
                            // page 1, so the row shows the order's latest server state. The other
                            // failure statuses only show a toast, or nothing.
                            pageNo = "1";
                            queryParam.setPage(pageNo);
                            requestOrderList();
                        } else if (TextUtils.equals(resultStatus, "6004")) {
                            //网络出错
                            ToastUtil.showMessage(getActivity(), "订单支付失败");
                            pageNo = "1";
                            queryParam.setPage(pageNo);
                            requestOrderList();
                        } else if (TextUtils.equals(resultStatus, "5000")) {
                        } else {
                            // 其他值就可以判断为支付失败
                            ToastUtil.showMessage(getActivity(), "订单支付失败");
                        }
                    }
                    break;
            }
        }
    };
    /**
     * 乐业付渠道查询回调
     */
    private PayAssistant.QueryPayModeResultListener queryPayModeListener = new PayAssistant.QueryPayModeResultListener() {
        @Override
        public void queryFail() {
            //            请求失败
            removeUnifiedSignPayMode();
            showPayWayDialog();
        }

        @Override
        public void leyePayUsable(String balanceInfo) {
            //乐业付可用
            updateUnifiedSignPayMode("1", balanceInfo);
            showPayWayDialog();
        }

        @Override
        public void leyePayUnusable(String tips) {
            //乐业付不可用
            updateUnifiedSignPayMode("0", tips);
            showPayWayDialog();
        }

        @Override
        public void leyePayUnShow() {
            //不显示乐业付方式
            removeUnifiedSignPayMode();
            showPayWayDialog();
        }
    };
    /**
     * 乐业付分期回调
     */
    private PayAssistant.QueryInstalmentInfosResultListener instalmentInfosListener = new PayAssistant.QueryInstalmentInfosResultListener() {
        @Override
        public void queryFail(String errMsg) {
            // Falls back to the resource message when errMsg is null or empty.
            ToastUtil.showMessage(GeneralUtils.isNullOrZeroLenght(errMsg) ? getString(R.string.lsy_order_leye_paymeng_unsupport) : errMsg);
        }

        @Override
        public void querySuccess(PayModeStamp payModeStamp, String bizNo) {
            Bundle mBundle = new Bundle();
            mBundle.putParcelable("PayModeStamp", payModeStamp);
            mBundle.putString("queryBizNo", bizNo);
            // The amount is formatted to two decimals before it is handed to the instalment
            // screen.
            mBundle.putString("totalAmountNum", GeneralUtils.formatDoubleReservedTwo(totalAmount));
            mBundle.putString("order_id", orderNos);
            mBundle.putString("b2cOrderNo", b2cOrderNos);
            mBundle.putString("selectedPayWayCode", selectedPayWayCode);
            mBundle.putString("source_from", "订单列表");
            mBundle.putString("paytype", payType);
            mBundle.putString("cart4Type", cart4Type);
            new LsyOrderSuningIntent(getActivity()).toPSCPayModeInstalmentInfoActivity(mBundle);
        }
    };



    /**
     * Adds one logistics entry for each order item whose target type is not "2". Each entry
     * carries the item number and only the first image URL. A null order or an empty item list
     * returns an empty list, so the tracking screen always receives a non-null list.
     */
    private ArrayList<LogisticGoodsBean> buildLogisticGoods(MiningSalesListBean.DataBean.OrderListBean item) {
        ArrayList<LogisticGoodsBean> logisticGoods = new ArrayList<LogisticGoodsBean>();
        if (item == null) {
            return logisticGoods;
        }

        if (!GeneralUtils.isNotNullOrZeroSize(item.getOrderItemList())) {
            return logisticGoods;
        }

        LogisticGoodsBean bean;
        for (MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean orderItem : item.getOrderItemList()) {
            if (!"2".equals(orderItem.getOrderItemTargetType())) {
                bean = new LogisticGoodsBean();
                bean.setOrderItemNo(orderItem.getOrderItemNo());
                if (GeneralUtils.isNotNullOrZeroSize(orderItem.getImageUrlList())) {
                    bean.setImageUrlList(orderItem.getImageUrlList().get(0));
                }
                logisticGoods.add(bean);
            }
        }

        return logisticGoods;
    }

    /**
     * Joins with commas and no trailing separator, so ["11","12"] gives "11,12". A null or empty
     * list gives "".
     */
    private String joinStrings(List<String> strings) {
        StringBuffer sb = new StringBuffer();
        if (GeneralUtils.isNotNullOrZeroSize(strings)) {
            int i = 0;
            for (String modifyOrderItemId : strings) {
                if (i > 0) {
                    sb.append(",");
                }
                i++;
                sb.append(modifyOrderItemId);
            }
        }
        return sb.toString();
    }


    /**
     * Maps order status to payType: "30" gives "2", "32" gives "3", and anything else, null
     * included, gives "1". The literal-first equals calls keep a null status from throwing.
     */
    private void setPayTypeByStatus(String orderStatusCode) {
        if ("30".equals(orderStatusCode)) {
            payType = "2";
        } else if ("32".equals(orderStatusCode)) {
            payType = "3";
        } else {
            payType = "1";
        }
    }


    private void navigateToInputCode(String orderNo) {
        new LsyOrderSuningIntent(getActivity()).toOrder2AddCodes(orderNo);
    }


    private void navigateToOrderDetail(String orderNo, String b2cOrderNo, String omsOrderNo) {
        new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderDetail(orderNo, b2cOrderNo, omsOrderNo);
    }

    /**
     * Opens the H5 modify page. The modifiable item ids are comma-joined as b2bItemNo and the
     * store code is appended after them, as in b2bItemNo=11,12&storeCode=S1.
     */
    private void navigateToModifyOrder(MiningSalesListBean.DataBean.OrderListBean item) {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCFEWSH5 + URLUtil.LSY_ORDER_MODIFY_ORDER_URL_ORDINARY);
        url.append("b2bItemNo=").append(joinStrings(item.getModifyOrderItemIdList())).append("&storeCode=").append(item.getStoreCode());
        new LsyOrderSuningIntent(getActivity()).toWebview(url.toString());
    }

    private void navigateToSalesDetails(String orderNo, String b2cOrderNo, String orderItemNo) {
        new LsyOrderSuningIntent(getActivity()).toSalesDetails(orderNo, b2cOrderNo, orderItemNo);
    }


    /**
     * 隐藏空页面
     */
    private void hideEmptyView() {

        // Returns without touching any view when the fragment is detached.
        if (getActivity() == null) {
            return;
        }
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }


    /**
     * 是否含有签约支付方式
     */
    private boolean isPayAllowed() {
        // Reflects only whether the latest pay-mode list held a 07 entry, not whether that mode
        // can actually be used.
        return hasUnifiedSignPay;
    }

    /**
     * 根据签约信息查询支付方式是否可用
     */
    private void queryPayModes(String tradeTokenNo, int requestCode) {
        // Starts the pay-mode query for the given sign token and then attaches the listener that
        // matches requestCode. Code 19 attaches the instalment listener and code 18 the
        // availability listener. Any other code attaches neither, so no callback reaches this
        // fragment.
        final PayAssistant mPayAssist = new PayAssistant(getActivity());
        mPayAssist.getPayModesRequest(tradeTokenNo);
        if (19 == requestCode) {
            mPayAssist.setInstalmentInfosResultListener(instalmentInfosListener);
        }
        if (18 == requestCode) {
            mPayAssist.setQueryPayModeResultListener(queryPayModeListener);
        }
    }

    private void collectCheckedOrders() {
        // Rebuilds orderNos, b2cOrderNos and totalAmount from the checked orders in list order.
        // With nothing checked, both number strings become "" and totalAmount becomes "0.0".
        orderNos = "";
        b2cOrderNos = "";
        StringBuffer orderNoSb = new StringBuffer();
        StringBuffer b2cOrderNoSb = new StringBuffer();
        Double total = 0.0D;
        if (orderList != null) {
            int i = 0;
            for (MiningSalesListBean.DataBean.OrderListBean order : orderList) {
                if (!order.isPayChecked) {
                    continue;
                }
                if (i > 0) {
                    orderNoSb.append(",");
                    b2cOrderNoSb.append(",");
                }
                i++;
                orderNoSb.append(order.getOrderNo());
                b2cOrderNoSb.append(order.getB2cOrderNo());
                try {
                    // If stringToDouble throws NumberFormatException, the order still joins the
                    // number lists but adds nothing to the sum. Checked totals "10", "x" and "5"
                    // therefore give totalAmount "15.0".
                    total = total + StringUtil.stringToDouble(order.getTotalPay());
                } catch (NumberFormatException exception) {
                    exception.printStackTrace();
                }
            }
        }
        orderNos = orderNoSb.toString();
        b2cOrderNos = b2cOrderNoSb.toString();
        totalAmount = total + "";
    }

    /**
     * 调用yfb SDK支付
     */
    private void startYfbPay(String payInfo) {
        // Hands the pay info and orderNos to PayAssistant's SDK bridge and registers
        // payResultListener for the outcome.
        PayAssistant mPayAssistant = new PayAssistant(getActivity());
        mPayAssistant.turnToyfbSDK(payInfo, getActivity(), orderNos);
        mPayAssistant.setOnPayResultListener(payResultListener);
    }

    private void removeUnifiedSignPayMode() {
        // Does nothing when the list is null or empty.
        if (GeneralUtils.isNullOrZeroSize(payModeList)) {
            return;
        }
        for (int i = 0; i < payModeList.size(); i++) {
            PSCCart2PayModels payMode = payModeList.get(i);
            if (payMode != null && "07".equals(payMode.getPayMode())) {
                // Removes only the first 07 entry. The break right after the removal keeps the
                // loop from walking the shifted indices.
                payModeList.remove(payMode);
                break;
            }
        }
    }

    /**
     * Updates every 07 entry in place. Flag "1" shows content as the balance; any other flag shows
     * it as a tip and clears the balance.
     */
    private void updateUnifiedSignPayMode(String flag, String content) {
        if (GeneralUtils.isNullOrZeroSize(payModeList)) {
            return;
        }
        for (int i = 0; i < payModeList.size(); i++) {
            PSCCart2PayModels payMode = payModeList.get(i);
            if (payMode != null && "07".equals(payMode.getPayMode())) {
                payMode.setSupportFlag(flag);
                if ("1".equals(flag))
                //可用时显示余额
                {
                    payMode.setBalance(content);
                    payMode.setTips("");
                } else
                //不可用时显示提示文案
                {
                    payMode.setBalance("");
                    payMode.setTips(content);
                }
            }
        }
    }


    private void showEmptyOrderView() {

        if (getActivity() == null) {
            return;
        }
        // Acts only when page 1 was requested. An empty later page leaves the rows already loaded
        // on screen. Pull is disabled only when the empty view was hidden before this call.
        if (StringUtil.parseIntByString(queryParam.getPage()) == 1) {
            listView.setVisibility(View.GONE);
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            if (emptyView != null) {
                emptyView.hideRetryBetton();
                emptyView.setEmptyMessage(getString(R.string.lsy_order_mining_sales_search_orderlist_empty_view));
                emptyView.setImage(R.drawable.bg_empty_order_list);
            }
        }
    }

    /**
     * Hides the list. Only if the empty view was hidden does it show the offline message and the
     * retry button and disable pull. requestOrderList re-enables pull-from-start on the next
     * attempt.
     */
    private void showNetworkErrorView() {
        listView.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
            emptyView.setEmptyMessage(getString(R.string.lsy_order_mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.lsy_order_shopping_cart_network_loadfail);
            emptyView.showRetryBetton();
        }
    }

    /**
     * Builds a new dialog from payModeList on every call, so the user sees any patching or removal
     * of the 07 entry done just before. The dialog reports back through selectPayWay and
     * cancleDilog.
     */
    private void showPayWayDialog() {
        if (getActivity() == null) {
            return;
        }
        payWayDialog = new PSCPayWayDialog(getActivity(), this);
        payWayDialog.setData(payModeList);
        payWayDialog.show();
    }

    /**
     * Takes the new list by reference only when it is non-empty; otherwise the previous list and
     * flags stay. If several entries have selectFlag "1", the last one sets selectedPayWayCode. A
     * 07 entry sets hasUnifiedSignPay and unifiedSign.
     */
    private void setPayModes(List<PSCCart2PayModels> payModes) {
        if (GeneralUtils.isNotNullOrZeroSize(payModes)) {
            payModeList = payModes;
            for (int i = 0; i < payModeList.size(); i++) {
                PSCCart2PayModels payMode = payModeList.get(i);
                if (payMode != null) {
                    if ("1".equals(payMode.getSelectFlag())) {
                        selectedPayWayCode = payMode.getPayMode();
                    }
                    if ("07".equals(payMode.getPayMode())) {
                        hasUnifiedSignPay = true;
                        unifiedSign = payMode.getUnifiedSign();
                    }
                }
            }
        }
    }

    /**
     * Must run after initView, because it attaches the adapter to listView. It seeds queryParam
     * for page 1 from the creation arguments. The adapter is built over the shared orderList with
     * this fragment as its three listeners.
     */
    private void initData() {
        accountFlag = getPSCUserService().getAccountFlag();
        //init default data
        pageNo = "1";
        queryParam.setPage(pageNo);
        queryParam.setOrderStatus(this.orderStatus);
        queryParam.setOrderChannel(this.orderChannel);
        queryParam.setStoreIds(this.storeIds);
        queryParam.setKeyWord(keyword);

        orderAdapter = new HnbcMiningOrderListAdapter(getActivity(), orderList, layoutInflater, this, this, this, orderStatus);
        listView.getRefreshableView().setAdapter(orderAdapter);

    }

    private void initListener() {

        // Pull-down resets to page 1, and the success callback then clears orderList before adding
        // the new rows.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                pageNo = "1";
                queryParam.setPage(pageNo);
                requestOrderList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
            }
        });

        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // count is the index of the adapter's last row. The next page is requested only
                // when scrolling stops with that row visible and no load in flight.
                int count = listView.getRefreshableView().getAdapter().getCount() - 1;
                int lastVisPos = listView.getRefreshableView().getLastVisiblePosition();
                if (lastVisPos == count && scrollState == SCROLL_STATE_IDLE && !isLoadingList) {
                    // Page "2" of 5 requests page "3". At page 5 nothing is sent.
                    if (StringUtil.parseIntByString(queryParam.getPage()) != totalPageCount) {
                        queryParam.setPage(String.valueOf(StringUtil.parseIntByString(queryParam.getPage()) + 1));
                        requestOrderList();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        goSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STATUS_CHANGE_SEARCH_STATS);
                // Opens the search screen seeded with the current keyword.
                new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderSearch(queryParam.getKeyWord());
            }
        });
        clearKeywordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() == null) {
                    return;
                }
                // Clearing the keyword hides the clear icon, empties the search text, resets to
                // page 1 and reloads.
                pageNo = "1";
                clearKeywordView.setVisibility(View.GONE);
                goSearchText.setText("");
                queryParam.setKeyWord("");
                queryParam.setPage(pageNo);
                requestOrderList();
            }
        });
        footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        settleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeated taps so the merged pay flow does not start twice.
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_MERGE_PAY_STATS);
                checkMergePay();
            }
        });

        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // Retry from the empty or error view reloads from page 1.
                pageNo = "1";
                queryParam.setPage(pageNo);
                requestOrderList();
            }
        });
    }

    private void initView() {
        if (getActivity() == null) {
            return;
        }
        // Binds the views from rootView. Every later init step and callback relies on these fields
        // being set.
        emptyView = (CustomsEmptyView) rootView.findViewById(R.id.empty_view);
        goSearchLayout = (RelativeLayout) rootView.findViewById(R.id.mining_sales_go_search_layout);
        goSearchText = (TextView) rootView.findViewById(R.id.mining_sales_go_search);
        clearKeywordView = (ImageView) rootView.findViewById(R.id.mining_clear_keyword);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.mining_sales_order_list);
        settleButton = (TextView) rootView.findViewById(R.id.tv_cart1_settle_button);
        footerLayout = rootView.findViewById(R.id.order_list_fg_ll);
        // For order status "1" the settle button starts disabled until checkChange finds a checked
        // order.
        if (orderStatus != null && "1".equals(orderStatus)) {
            settleButton.setEnabled(false);
        }

    }


    /**
     * Stores the filters directly on the new instance. A null or empty keyword becomes "".
     */
    public static HnbcMiningSalesListFragment newInstance(String storeIds, String orderStatus, String orderChannel, String keyword) {
        HnbcMiningSalesListFragment fragment = new HnbcMiningSalesListFragment();
        fragment.orderStatus = orderStatus;
        fragment.storeIds = storeIds;
        fragment.orderChannel = orderChannel;
        if (TextUtils.isEmpty(keyword)) {
            fragment.keyword = "";
        } else {
            fragment.keyword = keyword;
        }
        return fragment;
    }

    private void requestOrderList() {
        // Re-enables pull-from-start first, because the error and empty views disable it.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        if (!isNetworkAvailable()) {
            // With no network, only the offline view is shown and no request is sent. Otherwise
            // the answer comes back in getMiningSalesOrderListSuccess, noData or loadError.
            showNetworkErrorView();
        } else {
            isLoadingList = true;
            presenter.getMiningSalesOrderList(queryParam);
        }
    }

    /**
     * Unlike the offline view, it sets the message, image and retry button even when the empty
     * view is already visible.
     */
    private void showRequestErrorLayout() {
        listView.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        if (emptyView != null) {
            emptyView.setEmptyMessage(getString(R.string.lsy_order_act_cart1_load_fail));
            emptyView.setImage(R.drawable.lsy_order_shopping_cart_network_loadfail);
            emptyView.showRetryBetton();
        }
    }

    //    合并支付
    private void checkMergePay() {
        // Counts items across the checked orders and refuses the merge above 40. Checked orders
        // with 25 and 16 items make 41 and show a toast; exactly 40 items proceeds. Each checked
        // order needs a non-null item list.
        int orderItemSum = 0;
        if (orderList != null) {
            for (MiningSalesListBean.DataBean.OrderListBean order : orderList) {
                if (!order.isPayChecked) {
                    continue;
                } else {
                    orderItemSum += order.getOrderItemList().size();
                }
            }
        }
        if (orderItemSum > 40) {
            ToastUtil.showMessage(getActivity(), getString(R.string.lsy_order_pay_order_item_max_payway_fail));
            return;
        }
        submitMergePay();
    }

    //    提交合并订单
    private void submitMergePay() {
        // Collects the checked orders and resets the single-pay state: no selectedOrder, payType
        // "1", cart4Type "01". Later pay steps then treat the payment as merged. The pay modes
        // come back in getPayWayNew.
        collectCheckedOrders();
        hasUnifiedSignPay = false;
        selectedOrder = null;
        payType = "1";
        cart4Type = "01";
        //        1.查询支付方式
        presenter.getPayWayNew(orderNos, "1", getActivity());
    }


    @Override
    public void addToCar(OrderAddTOCarIndo.ReSendOrderResultVO reSendOrderMessage) {
        // When the server sets result flag "1" and lists products, they are shown in a failure
        // dialog whose close button cancels it. In every other case the shopping cart opens.
        if (reSendOrderMessage != null && "1".equals(reSendOrderMessage.getResultFlag()) && GeneralUtils.isNotNullOrZeroSize(reSendOrderMessage.getCmmdtyList())) {
            final OrderProductFailureDialog dialog = new OrderProductFailureDialog(getActivity());
            dialog.setData(reSendOrderMessage.getCmmdtyList());
            dialog.show();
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
    public void addToCarFail(String errorCode, String errorMessage) {
        PSCNetBackUtils.showFailedMessage(errorCode, errorMessage, getString(R.string.lsy_order_add_car_fail));
    }


    @Override
    public void cancelApplyForFailure(String errorCode, String errorMessage) {
        PSCNetBackUtils.showFailedMessage(errorCode, errorMessage, getActivity().getString(R.string.lsy_order_cancel_apply_for_order_failure));
    }

    @Override
    public void cancelApplyForSuccess() {
        // After a successful revoke the list reloads from page 1 so the row shows its new state.
        displayToast(getActivity().getString(R.string.lsy_order_cancel_apply_for_order_success));
        pageNo = "1";
        queryParam.setPage(pageNo);
        requestOrderList();
    }

    @Override
    public void cancelOrderFail(String errorCode, String errorMessage) {
        PSCNetBackUtils.showFailedMessage(errorCode, errorMessage, getString(R.string.lsy_order_mining_sales_order_cancel_fail));
    }

    @Override
    public void cancelOrderSuccess() {
        // After a successful cancel the list reloads from page 1.
        displayToast(getActivity().getString(R.string.lsy_order_mining_sales_order_cancel_success));
        pageNo = "1";
        queryParam.setPage(pageNo);
        requestOrderList();
    }

    @Override
    public void cancleDilog() {
        //        隐藏弹窗
        if (payWayDialog != null) {
            // Closes the pay-way dialog if one was created. selectPayWay also calls this before it
            // acts on the choice.
            payWayDialog.cancel();
        }
    }

    @Override
    public void checkChange() {
        // Enables the settle button when at least one order is checked and disables it otherwise.
        // The scan stops at the first checked order.
        boolean isCheck = false;
        if (orderList != null) {
            for (MiningSalesListBean.DataBean.OrderListBean order : orderList) {
                if (order.isPayChecked) {
                    isCheck = true;
                    break;
                }
            }
        }


        if (isCheck) {
            settleButton.setEnabled(true);
        } else {
            settleButton.setEnabled(false);
        }
    }


    @Override
    public void clicked(String orderNo, String b2cOrderNo, String fxOrderNo, String shopNo, String b2cOrderStatus) {
        // Opens the detail screen only when both order numbers are present. fxOrderNo is passed as
        // the third number.
        if (orderNo != null && b2cOrderNo != null) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_GOTO_DETAIL_STATS);
            navigateToOrderDetail(orderNo, b2cOrderNo, fxOrderNo);
        }
    }

    @Override
    public void clicked(String orderNo, String b2cOrderNo, String fxOrderNo, String shopNo, String b2cOrderStatus,
            MiningSalesListBean.DataBean.OrderListBean item) {
        if (orderNo != null && b2cOrderNo != null) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_GOTO_DETAIL_STATS);
            // The third number comes from the row's oms order number, or "" when item is null.
            navigateToOrderDetail(orderNo, b2cOrderNo, item == null ? "" : item.getOmsOrderNo());
        }
    }

    public void clickedAuditTrailButton(MiningSalesListBean.DataBean.OrderListBean item, String btnName) {
        if (item == null) {
            return;
        }
        // The button named 审核记录 logs a different statistic from any other button name. Both then
        // open the audit trail with the order's audit fields.
        if ("审核记录".equals(btnName)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_AUDIT_RECORD_STATS);
        } else {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_AUDIT_STATS);
        }
        new LsyOrderSuningIntent(getActivity()).toMiningSalesAuditTrail(item.getSoaNo(), item.getOrderNo(), item.getPrototypeAuditStatus(),
                item.getSelfPickup());
    }

    public void clickedCancleButton(MiningSalesListBean.DataBean.OrderListBean item) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_CANCLE_STATS);
        // Unlike most sibling handlers it has no null check, so item must be non-null.
        showCancleOrderDialog(item.getOrderNo());
    }

    public void clickedInputCodeButton(int oldState, MiningSalesListBean.DataBean.OrderListBean item) {
        if (item != null) {
            // Opens the code-entry screen for the order when the row is non-null.
            navigateToInputCode(item.getOrderNo());
        }
    }

    public void clickedLogisticsButton(MiningSalesListBean.DataBean.OrderListBean item) {
        if (item != null) {
            new LsyOrderSuningIntent(getActivity()).toMiningSalesOrderFollow(buildLogisticGoods(item));
        }
    }

    public void clickedModifyOrderButton(MiningSalesListBean.DataBean.OrderListBean item) {
        navigateToModifyOrder(item);
    }

    public void clickedPayButton(MiningSalesListBean.DataBean.OrderListBean item) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_TO_PAY_STATS);
        // Fills the single-order pay state from the row and derives payType from its status, so
        // status "30" requests pay modes with payType "2". A null item only logs the click and
        // clears selectedOrder.
        selectedOrder = item;
        if (item != null) {
            orderNos = item.getOrderNo();
            b2cOrderNos = item.getB2cOrderNo();
            totalAmount = item.getTotalPay();
            cart4Type = item.getCart4Type();
            //设置支付类型
            setPayTypeByStatus(item.getOrderStatusCode());
            // Clears any 07 flag from an earlier payment before the new pay-mode list arrives.
            hasUnifiedSignPay = false;
            presenter.getPayWayNew(orderNos, payType, getActivity());
        }
    }

    public void clickedReBuyButton(MiningSalesListBean.DataBean.OrderListBean item) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_AGAGIN_STATS);
        // Asks the presenter to put the order back in the cart. The answer arrives in addToCar or
        // addToCarFail.
        presenter.addToCar(item.getOrderNo());
    }

    public void clickedSaleViewButton(MiningSalesListBean.DataBean.OrderListBean item) {
        // Uses the number of the first order item. It stays null when there are no items or the
        // first item is null.
        String orderItemNo = null;
        if (item != null) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_SALES_STATS);
            if (GeneralUtils.isNotNullOrZeroSize(item.getOrderItemList())) {
                MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean orderItemListBean = item.getOrderItemList().get(0);
                if (orderItemListBean != null) {
                    orderItemNo = orderItemListBean.getOrderItemNo();
                }
            }
            navigateToSalesDetails(item.getOrderNo(), item.getB2cOrderNo(), orderItemNo);

        }
    }

    public void clickedSureButton(MiningSalesListBean.DataBean.OrderListBean item) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_CONFIRM_STATS);
        // Opens the same code-entry screen as the input-code button.
        if (item != null) {
            navigateToInputCode(item.getOrderNo());
        }
    }

    @Override
    public void deleteOrderFailure(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void deleteOrderSuccess(BaseRespBean baseRespBean) {
        // Posts a refresh event of type 1, which the RefreshOrderListEvent handler in this class
        // turns into a page-1 reload.
        EventBusProvider.postEvent(new RefreshOrderListEvent(1));
    }

    @Override
    public void getMiningSalesOrderListSuccess(MiningSalesListBean.DataBean data) {
        isLoadingList = false;
        hideEmptyView();
        listView.setVisibility(View.VISIBLE);
        // Cached for the pager's last-page check.
        totalPageCount = StringUtil.parseIntByString(data.getTotalPageCount());
        // Page 1 replaces the list and later pages are appended, so page 2 with 10 rows grows a
        // 10-row list to 20. For order status "1", page 1 also disables the settle button again,
        // because the old checked rows are gone.
        if (StringUtil.parseIntByString(queryParam.getPage()) == 1) {
            orderList.clear();
            if (orderStatus != null && "1".equals(orderStatus)) {
                settleButton.setEnabled(false);
            }
        }
        orderList.addAll(data.getDataList());
        // For order status "1" with accountFlag "0", the footer shows only when more than one
        // order is listed.
        if (orderStatus != null && "1".equals(orderStatus) && accountFlag != null && accountFlag.equals("0")) {
            if (orderList != null && orderList.size() > 1) {
                footerLayout.setVisibility(View.VISIBLE);
            } else {
                footerLayout.setVisibility(View.GONE);
            }
        }
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
        if (listView != null) {
            listView.onRefreshComplete();
        }

    }

    @Override
    public void getPayWay(PSCCart2PayModelDTO mPayWays) {
    }

    @Override
    public void getPayWayFail(String errCode, String errMessage) {
        PSCNetBackUtils.showFailedMessage(errCode, errMessage, getString(R.string.lsy_order_pay_order_payway_fail));
    }

    @Override
    public void getPayWayFailNew(String errCode, String errMessage) {
        PSCNetBackUtils.showFailedMessage(errCode, errMessage, getString(R.string.lsy_order_pay_order_payway_fail));
    }

    @Override
    public void getPayWayNew(List<PSCCart2PayModels> mPayWays) {
        // If a 07 mode is present, the dialog waits for the availability query (code 18) and opens
        // from queryPayModeListener. Otherwise it opens at once.
        setPayModes(mPayWays);
        if (isPayAllowed()) {
            queryPayModes(unifiedSign, 18);
        } else {
            showPayWayDialog();
        }
    }

    @Override
    public void getUnifiedSignFailed() {
        // For each failed code it removes the first matching mode and moves on to the next code.
        // The dialog then shows whatever modes remain.
        if (GeneralUtils.isNotNullOrZeroSize(unifiedSignFailPayModes) && GeneralUtils.isNotNullOrZeroSize(payModeList)) {
            for (int i = 0; i < unifiedSignFailPayModes.size(); i++) {
                for (int j = 0; j < payModeList.size(); j++) {
                    String failMode = unifiedSignFailPayModes.get(i);
                    PSCCart2PayModels payMode = payModeList.get(j);
                    if (failMode != null && payMode != null && failMode.equals(payMode.getPayMode())) {
                        payModeList.remove(payMode);
                        break;
                    }
                }
            }
        }
        showPayWayDialog();
    }

    @Override
    public void getUnifiedSignSuccess(List<UnifiedSignResultVO> unifieds, int requestCode) {
        // Stores the results and runs queryPayModes for the first 07 result with the given
        // requestCode. An empty or null list stops here and shows nothing.
        unifiedSignResults = unifieds;
        if (!GeneralUtils.isNotNullOrZeroSize(unifiedSignResults)) {
            return;
        }
        for (int i = 0; i < unifiedSignResults.size(); i++) {
            UnifiedSignResultVO vo = unifiedSignResults.get(i);
            if (vo != null && "07".equals(vo.getPayMode())) {
                queryPayModes(vo.getUnifiedSign(), requestCode);
                break;
            }
        }
    }

    public void goReturn(MiningSalesListBean.DataBean.OrderListBean item) {
        if (item != null) {
            // Opens the order detail screen with the row's three order numbers.
            navigateToOrderDetail(item.getOrderNo(), item.getB2cOrderNo(), item.getOmsOrderNo());
        }
    }

    @Override
    public void initMergePayFail(String b2cOrderNo, String errCode) {
        PSCNetBackUtils.showFailedMessage(b2cOrderNo, errCode, getString(R.string.lsy_order_pay_order_fail));
    }

    @Override
    public void initMergePaySuccess(String s) {
        // The merged pay info goes through the same SDK path as a single payment.
        startYfbPay(s);
    }

    @Override
    public void initPayInfoFail(String errorCode, String errorMessage) {
        PSCNetBackUtils.showFailedMessage(errorCode, errorMessage, getString(R.string.lsy_order_pay_order_fail));

    }

    @Override
    public void initPayInfoSuccess(String payInfo) {
        // Routes by the chosen mode. 05 goes to the Alipay SDK through payV2. 07 replays the
        // stored sign results with code 19 to start the instalment query. Other modes go to
        // startYfbPay.
        if (currentPayModel == null) {
            return;
        }
        if ("05".equals(currentPayModel.getPayMode())) {
            payV2(payInfo);
        } else if ("05".equals(currentPayModel.getPayMode())) {
            startYfbPay(payInfo);
        } else if ("07".equals(currentPayModel.getPayMode())) {
            getUnifiedSignSuccess(unifiedSignResults, 19);
        } else {
            startYfbPay(payInfo);
        }
    }

    @Override
    public void loadError() {
        // Hides the footer for order status "1", clears the loading flag and shows the retry
        // layout.
        if (orderStatus != null && "1".equals(orderStatus)) {
            footerLayout.setVisibility(View.GONE);
        }
        isLoadingList = false;
        showRequestErrorLayout();
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    @Override
    public void noData() {
        if (orderStatus != null && "1".equals(orderStatus)) {
            footerLayout.setVisibility(View.GONE);
        }
        isLoadingList = false;
        showEmptyOrderView();
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    @Override
    public void notifyBestPayInfoResult(BestPayInfoResp resp) {
        // Reads the nested data and the top message defensively, so a null response ends in the
        // empty-URL branch below.
        BestPayInfoResp.BestPayInfo data = resp == null ? null : resp.getData();
        String topMsg = resp == null ? null : resp.getMsg();
        String payUrl = data == null ? "" : data.obtainPayUrl();
        String subMsg = data == null ? "" : data.getResponseMsg();
        // With no pay URL it toasts the nested response message, else the top message, else
        // nothing, and stops.
        if (TextUtils.isEmpty(payUrl)) {
            if (!TextUtils.isEmpty(subMsg)) {
                ToastUtil.showMessage(subMsg);
            } else if (!TextUtils.isEmpty(topMsg)) {
                ToastUtil.showMessage(topMsg);
            }
            return;
        }
        // Arms the refresh so the list reloads when the user comes back from the pay page.
        needRefreshOnResume = true;
        String b2bOrderNos = "";
        String payPlatform = "";
        String shopName = "";
        String totalPay = "";
        String createTime = "";
        String creator = "";

        if (resp != null) {
            b2bOrderNos = resp.getB2bOrderNos();
            payPlatform = resp.getPayPlatform();
            resp.getStoreCode();
            shopName = resp.getStoreName();
            totalPay = resp.getAmount();
            createTime = resp.getOrderTime();
            creator = resp.getPurchaser();
        }
        // Each field is URL-encoded. The pay URL goes last as jumpUrl and is not encoded. The
        // result is routed to page "1001".
        StringBuilder uriBuilder = new StringBuilder(SuningUrl.PSC_BASE_SRCFEWSH5)
                .append("lsyboss-h5/#/payment-jump?")
                .append("amount=").append(CommonUtils.urlEncode(totalPay))
                .append("&orderNo=").append(CommonUtils.urlEncode(b2bOrderNos))
                .append("&storeName=").append(CommonUtils.urlEncode(shopName))
                .append("&purchaser=").append(CommonUtils.urlEncode(creator))
                .append("&orderTime=").append(CommonUtils.urlEncode(createTime))
                .append("&paymentWay=").append(CommonUtils.urlEncode(payPlatform))
                .append("&jumpUrl=").append(payUrl);

        Bundle data1 = new Bundle();
        data1.putString("background", uriBuilder.toString());
        data1.putBoolean("notUseCache", true);
        data1.putBoolean("isShowTitle", false);
        data1.putBoolean("IS_SHOW_STATUS", true);
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1001", data1);
    }

    @Override
    public void notifyUnionPayInfoResult(UnionPayInfoResp resp) {
        // subMsg prefers the top message and falls back to the response message. A null response
        // leaves the URL empty and stops at the next check.
        String payUrl = resp == null ? "" : resp.getAppPayRequest();
        String topMsg = resp == null ? "" : resp.getMsg();
        String subMsg = topMsg;
        if (resp!=null){
            subMsg = TextUtils.isEmpty(topMsg) ? resp.getResponseMsg() : topMsg;
        }
        if (TextUtils.isEmpty(payUrl)) {
            ToastUtil.showMessage(subMsg);
            return;
        }
        // The payload is sent through the unified plugin only when the Alipay app is installed;
        // otherwise a toast is shown and nothing is sent.
        if (!Util.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastUtil.showMessage("未安装支付宝客户端");
            return;
        }
        // Stores PayResultParams under APP_PAY_RESULT_PARAMS with the current pay state and arms
        // the on-resume refresh before handing off to channel "04".
        needRefreshOnResume = true;
        PayResultParams payResultParams = new PayResultParams();
        payResultParams.setB2cOrderNo(b2cOrderNos);
        payResultParams.setFxOrderNo(orderNos);
        payResultParams.setCart2ProductFlag("normal");
        payResultParams.setSourceFrom("订单列表");
        payResultParams.setCart4Type(cart4Type);
        SuningSP.getInstance().putObject("APP_PAY_RESULT_PARAMS", payResultParams);

        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "04";
        request.payData = payUrl;
        UnifyPayPlugin payPlugin = UnifyPayPlugin.getInstance(getActivity());
        payPlugin.setListener(new UnifyPayListener() {

            @Override
            public void onResult(String code, String msg) {
                // The plugin's message is toasted whatever the code. The list itself is refreshed
                // later by onResume.
                ToastUtil.showMessage(msg);
                TextUtils.equals("0000", code);
            }
        });
        payPlugin.sendPayRequest(request);
    }

    @Override
    public void orderReviewFail(String errorCode, String errorMessage) {
        PSCNetBackUtils.showFailedMessage(errorCode, errorMessage, getString(R.string.lsy_order_review_order_fail));
    }


    @Override
    public void orderReviewToAlipay(String alipayInfo) {
    }

    @Override
    public void orderReviewToCashOnDelivery() {
        // No payment step is needed: it goes straight to the success screen with the current pay
        // state.
        new LsyOrderSuningIntent(getActivity()).toOrderSuccess(orderNos, b2cOrderNos, "订单列表", cart4Type);
    }


    @Override
    public void orderReviewToPosOnDelivery() {
        // Same as cash on delivery: it goes straight to the success screen.
        new LsyOrderSuningIntent(getActivity()).toOrderSuccess(orderNos, b2cOrderNos, "订单列表", cart4Type);
    }

    @Override
    public void orderReviewToYFBPay(String yfbPayInfo) {
        // Reuses the SDK path with the pay info returned by the review.
        startYfbPay(yfbPayInfo);
    }

    /**
     * 调用支付宝支付
     *
     * @param orderInfo 支付宝订单信息
     */
    public void payV2(final String orderInfo) {
        // PayTask.payV2 blocks, so it runs on a worker thread. The result map is posted to
        // alipayHandler with what 1 so that it is handled on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                alipayHandler.sendMessage(msg);
            }
        };

        // Started through ShadowThread so the worker thread carries a fixed name.
        ShadowThread.setThreadName(new ShadowThread(payRunnable,
                "\u200bcom.suning.mobile.lsy.order.ui.HnbcMiningSalesListFragment"),
                "\u200bcom.suning.mobile.lsy.order.ui.HnbcMiningSalesListFragment").start();
    }

    /**
     * Reloads page 1 at most once each time needRefreshOnResume is armed, and clears the flag once
     * the request has been sent.
     */
    public void refreshPayResult() {
        if (needRefreshOnResume) {
            pageNo = "1";
            queryParam.setPage(pageNo);
            requestOrderList();
            needRefreshOnResume = false;
        }
    }

    /**
     * 当支付窗口选中支付方式之后给出回调方法
     */
    @Override
    public void selectPayWay(PSCCart2PayModels item) {
        // item must be non-null. After the dialog closes, the code is dispatched: 07 queries
        // instalments with code 19, 08 opens the prepay screen with the deposit balance, 14
        // launches the mini program and arms the refresh, 15 requests union pay info for
        // notifyUnionPayInfoResult, 16 and 17 request pay info for notifyBestPayInfoResult, 18
        // routes to page "10019", and any other code requests plain pay info answered by
        // initPayInfoSuccess.
        currentPayModel = item;
        //保存当前选择的支付方式
        selectedPayWayCode = item.getPayMode();
        // 关闭选择支付方式弹窗
        cancleDilog();
        if ("07".equals(selectedPayWayCode)) {
            //乐业付分期
            queryPayModes(unifiedSign, 19);
        } else if ("08".equals(selectedPayWayCode)) {
            //预存款支付
            Bundle bundle = new Bundle();
            bundle.putString("b2bOrderNo", orderNos);
            bundle.putString("b2cOrderNo", b2cOrderNos);
            bundle.putString("preDeposit", item.getPreDeposit());
            bundle.putString("totalPay", totalAmount);
            new LsyOrderSuningIntent(this.getActivity()).toPrePay(bundle);
        } else if (TextUtils.equals("14", selectedPayWayCode)) {
            Util.launchUnionPayWeChatMini(orderNos);
            needRefreshOnResume = true;
        } else if (TextUtils.equals("15", selectedPayWayCode)) {
            presenter.initUnionPayInfo(orderNos, selectedPayWayCode);
        } else if (TextUtils.equals("16", selectedPayWayCode) ||
                TextUtils.equals("17", selectedPayWayCode)) {
            // Code 16 needs WeChat installed and code 17 needs Alipay installed. If the app is
            // missing, a toast is shown and no request is sent.
            if (TextUtils.equals("16", selectedPayWayCode)) {
                if (!Util.isAppInstalled("com.tencent.mm")) {
                    ToastUtil.showMessage("请安装微信APP后再发起支付");
                    return;
                }
            } else if (TextUtils.equals("17", selectedPayWayCode)) {
                if (!Util.isAppInstalled("com.eg.android.AlipayGphone")) {
                    ToastUtil.showMessage("请安装支付宝APP后再发起支付");
                    return;
                }
            }
            // selectedOrder is set by clickedPayButton and cleared by merge pay. When it is null,
            // empty strings are sent for the store, shop, time and purchaser.
            String shopCode = selectedOrder == null ? "" : selectedOrder.getStoreCode();
            String shopName = selectedOrder == null ? "" : selectedOrder.getShopName();
            String orderTime = selectedOrder == null ? "" : selectedOrder.getCreateTime();
            String purchaser = selectedOrder == null ? "" : selectedOrder.getCreator();
            presenter.initBestPayInfo(orderNos, selectedPayWayCode, shopCode, shopName, totalAmount, orderTime, purchaser);
        } else if (TextUtils.equals("18", selectedPayWayCode)) {
            Bundle bundle = new Bundle();
            bundle.putString("b2bOrderNos", orderNos);
            bundle.putString("b2cOrderNo", b2cOrderNos);
            bundle.putString("payType", selectedPayWayCode);
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "10019", bundle);
        } else {
            presenter.initPayInfo(orderNos, selectedPayWayCode, getActivity(), payType);
        }
    }


    /**
     * 显示取消订单弹窗
     */
    public void showCancleOrderDialog(final String orderNo) {
        // Does nothing while an earlier cancel dialog is still showing.
        if (cancelOrderDialog != null && cancelOrderDialog.isShow()) {
            return;
        }
        //确定按钮string
        String positiveString = getString(R.string.lsy_order_confirm);
        //取消按钮string
        String negativeString = getString(R.string.lsy_order_setting_cancel);
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View alertdialog = layoutInflater.inflate(R.layout.lsy_order_item_miningorder_list_cancleorder_dialog, null);
        //取消原因输入框
        cancelReasonEditText = (EditText) alertdialog.findViewById(R.id.order_cancle_order_ev);
        // The reason field rejects emoji and caps input at 80 characters.
        cancelReasonEditText.setFilters(new InputFilter[]{new EmojiInputFilter(), new InputFilter.LengthFilter(80)});
        cancelOrderDialog = new MyAlertDialog(getActivity()).builder().setView(alertdialog)
                .setNegativeButton(negativeString, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
        cancelOrderDialog.setPositiveButton(positiveString, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //                取消订单
                String cancelReason = cancelReasonEditText.getText().toString();
                // A blank reason still cancels the order, sending "". The result arrives in
                // cancelOrderSuccess or cancelOrderFail.
                if (cancelReason != null && cancelReason.length() > 0) {
                    presenter.cancelOrder(orderNo, cancelReason);
                } else {
                    presenter.cancelOrder(orderNo, "");
                }

            }
        });
        // The back key cannot dismiss the dialog, so it closes only through its buttons.
        cancelOrderDialog.setCancelable(false);
        cancelOrderDialog.show();
    }

    @Override
    public HnbcMiningSalesListPresenter createPresenter() {
        // The presenter is bound to this fragment as its view and answers through the callbacks
        // above.
        return new HnbcMiningSalesListPresenter(this);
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
        layoutInflater = inflater;
        // Everything is built only on the first call, in the order views, listeners, data, then
        // the first request. Later calls reuse rootView without reloading.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lsy_order_hnbc_fragment_mining_sales_list2, container, false);
            initView();
            initListener();
            initData();
            requestOrderList();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A view that still has a parent cannot be added to a new one, so it is detached here
        // first.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemSelected(OrderShowBtnTag orderShowBtnTag, MiningSalesListBean.DataBean.OrderListBean item) {
        // Maps server button codes to handlers. Codes 1, 10 and 11 all start payment. Null tags,
        // empty codes and codes not listed are ignored.
        if (orderShowBtnTag == null) {
            return;
        }
        String btnCode = orderShowBtnTag.getButtonCode();

        String btnName = orderShowBtnTag.getButtonName();
        if (TextUtils.isEmpty(btnCode)) {
            return;
        }
        switch (btnCode) {
            case "1":
                //去付款
                clickedPayButton(item);
                break;
            case "2":
                //取消弹窗
                clickedCancleButton(item);
                break;
            case "3":
                //再次购买
                clickedReBuyButton(item);
                break;
            case "4":
                //确认收货
                clickedSureButton(item);
                break;
            case "5":
                //物流
                clickedLogisticsButton(item);
                break;
            case "6":
                //审核记录
                clickedAuditTrailButton(item, btnName);
                break;
            case "7":
                //修改订单
                clickedModifyOrderButton(item);
                break;
            case "8":
                //售后
                clickedSaleViewButton(item);
                break;
            case "9":
                //退货
                goReturn(item);
                break;
            case "10":
                //去付款
                clickedPayButton(item);
                break;
            case "11":
                //去付款
                clickedPayButton(item);
                break;
            case "12":
                //撤销申请
                showCancelApplyDialog(item);
                break;
            case "16":
                //删除订单
                showDeleteOrderDialog(item);
                break;
        }
    }

    /**
     * 撤销申请弹窗
     *
     * @param orderBean 要撤销申请的订单
     */
    private void showCancelApplyDialog(final MiningSalesListBean.DataBean.OrderListBean orderBean) {
        // Cancel does nothing. Confirm revokes the request for the order number, and the answer
        // arrives in cancelApplyForSuccess or cancelApplyForFailure.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_CANCLE_APPLY_FOR_STATS);
        String message = getString(R.string.lsy_order_dialog_cancel_apply_for_desc);
        displayCancelableDialog("", message, true, getString(R.string.app_dialog_cancel), new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        }, getString(R.string.app_dialog_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String b2bOrderNo = orderBean.getOrderNo();
                presenter.cancelApplyFor(b2bOrderNo);
            }
        });
    }

    private void showDeleteOrderDialog(final MiningSalesListBean.DataBean.OrderListBean orderBean) {
        // Both buttons log statistics. Confirm asks the presenter to delete, and a successful
        // delete posts the type-1 refresh event.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.CLICK_TO_DELETE_ORDER_DIALOG);
        DialogUtils.showDeleteOrderDialog(getActivity(), "您确认要删除该订单？", "删除后可以从电脑端订单回收站恢复", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.CLICK_CANCEL_DELETE_ORDER);
            }
        }, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.CLICK_GO_TO_DELETE_ORDER);
                presenter.deleteOrder(orderBean.getOrderNo());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Consumes the pending-refresh flag armed by the outside pay flows.
        refreshPayResult();
    }

    public void onSuningEvent(GetOrderFilterEvent e) {
        // Applies a filter event to queryParam and reloads from page 1. A null or empty keyword
        // becomes "". orderStatus is not changed.
        storeIds = e.getStoreIds();
        queryParam.setStoreIds(e.getStoreIds());
        queryParam.setOrderChannel(e.getOrderChannel());
        queryParam.setQueryStartData(e.getQueryStartData());
        queryParam.setQueryEndData(e.getQueryEndData());
        queryParam.setCreator(e.getCreator());
        pageNo = "1";
        queryParam.setPage(pageNo);
        if (TextUtils.isEmpty(e.getKeyword())) {
            keyword = "";
        } else {
            keyword = e.getKeyword();
        }
        queryParam.setKeyWord(keyword);
        queryParam.setAuditStatus(e.getAuditStatus());
        queryParam.setQueryOmsStartData(e.getQueryOmsStartData());
        queryParam.setQueryOmsEndData(e.getQueryOmsEndData());
        requestOrderList();
    }

    public void onSuningEvent(RefreshOrderListEvent event) {
        // Only event type 1 triggers the page-1 reload, and that is the type deleteOrderSuccess
        // posts.
        if (event.getEventType() == 1) {
            pageNo = "1";
            queryParam.setPage(pageNo);
            requestOrderList();
        }
    }


}
