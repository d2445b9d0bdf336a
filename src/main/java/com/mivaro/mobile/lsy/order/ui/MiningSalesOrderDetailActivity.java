/*
 * Shows the detail screen for one purchase order and drives every action the user can take on it.
 * The presenter loads the order, and getOrderDetailSuccess stores it in orderDetail, which most
 * click handlers then read. It also builds the status-specific layout through OrderStatuFactory
 * and feeds the bottom buttons, whose choices come back to onItemSelected. Paying runs as a chain:
 * goPay, then an optional balance check, then payCheck, then getPayWayNew, then a pay-mode query
 * for model "07" if needed, then the pay-way dialog, then selectPayWay, which branches by pay mode
 * code to an SDK, another page or a presenter call. The needRefresh and orderPaid flags carry
 * state across pages: onResume reloads once when needRefresh is set, and onDestroy posts a store
 * event when orderPaid is set.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ObjectUtils;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.base.bean.PayResultParams;
import com.mivaro.mobile.lsy.base.bean.YunXinCShopBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.event.GetStoreEvent;
import com.mivaro.mobile.lsy.base.event.RefreshOrderListEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.network.retrofit.BaseLoadExtKt;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastIconUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.YXCustomerServiceUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.ReduceAdapter;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.ConfirmCloudRepayInfoRespBean;
import com.mivaro.mobile.lsy.order.bean.GetHsrOrderItemPayInfoRespBean;
import com.mivaro.mobile.lsy.order.bean.LogisticGoodsBean;
import com.mivaro.mobile.lsy.order.bean.MiningSalesDetailViewHolder;
import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.lsy.order.bean.OrderAddTOCarIndo;
import com.mivaro.mobile.lsy.order.bean.OrderShowBtnTag;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModelDTO;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModels;
import com.mivaro.mobile.lsy.order.bean.PSCInitPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.PayCheckRespBean;
import com.mivaro.mobile.lsy.order.bean.QueryCloudPosOrderFlagRespBean;
import com.mivaro.mobile.lsy.order.bean.UnifiedSignResultVO;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.config.URLUtil;
import com.mivaro.mobile.lsy.order.custom.CustomsEmptyView;
import com.mivaro.mobile.lsy.order.custom.MyAlertDialog;
import com.mivaro.mobile.lsy.order.custom.OrderBottomTagView;
import com.mivaro.mobile.lsy.order.custom.OrderDetailItemView;
import com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoFourItem;
import com.mivaro.mobile.lsy.order.custom.OrderDetailPriceInfoItem;
import com.mivaro.mobile.lsy.order.custom.PSCCustomGridView;
import com.mivaro.mobile.lsy.order.custom.PSCPayWayDialog;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.SnapUpCountDownTimerView;
import com.mivaro.mobile.lsy.order.custom.TextSwitcherAnimation;
import com.mivaro.mobile.lsy.order.custom.flowgroup.FlowGroup;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshScrollView;
import com.mivaro.mobile.lsy.order.event.RefreshOrderNumEvent;
import com.mivaro.mobile.lsy.order.interfaces.OrderDetailClickListener;
import com.mivaro.mobile.lsy.order.interfaces.OrderListItemClick;
import com.mivaro.mobile.lsy.order.logical.OrderStatu;
import com.mivaro.mobile.lsy.order.logical.OrderStatuFactory;
import com.mivaro.mobile.lsy.order.presenter.MiningSalesDetailPresenter;
import com.mivaro.mobile.lsy.order.utils.DialogUtils;
import com.mivaro.mobile.lsy.order.utils.EmojiInputFilter;
import com.mivaro.mobile.lsy.order.utils.PayResult;
import com.mivaro.mobile.lsy.order.utils.Util;
import com.mivaro.mobile.lsy.order.view.CommonDialog;
import com.mivaro.mobile.lsy.order.view.IRequestMiningSalesDetailView;
import com.mivaro.mobile.lsy.order.view.OrderMyAlertDialog;
import com.mivaro.mobile.lsy.order.view.OrderProductFailureDialog;
import com.mivaro.mobile.lsy.order.view.PayAssistant;
import com.mivaro.mobile.lsy.order.viewmodel.BalancePaymentViewModel;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModeStamp;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MiningSalesOrderDetailActivity extends SuningLsyBaseActivity<MiningSalesDetailPresenter, IRequestMiningSalesDetailView> implements IRequestMiningSalesDetailView, PSCPayWayDialog.OnAdapterListener, OrderListItemClick, OrderBottomTagView.OnItemSelectedListener {

    /**
     * Filled from the "order_id" extra in initData; getOrderDetailSuccess only overwrites it with
     * the detail's order number when it is still empty.
     */
    private String orderId; // 订单id,带到支付页面需要
    /**
     * Taken from the "b2c_order_no" extra at first, then replaced by the detail's value on every
     * successful load.
     */
    private String b2cOrderNo;
    /**
     * Sent with orderId to presenter.getOrderDetail; after each successful load it holds the
     * detail's OMS order number.
     */
    private String omsOrderId; // 用于咨询云信
    private ScrollView scrollView;
    private CustomsEmptyView emptyView;
    private MiningSalesDetailViewHolder viewHolder;
    /**
     * Parcel from the "order_item_bean" extra. When absent, getOrderDetailSuccess builds one
     * holding only the status code and cart4Type, so showOrderButtons always gets a bean after a
     * successful load.
     */
    private MiningSalesListBean.DataBean.OrderListBean orderListBean;
    private PullToRefreshScrollView pullToRefreshScrollView;
    private LayoutInflater layoutInflater;
    /**
     * Rebuilt by initOrderStatu on every successful load; getDescriptionsSuccess calls showYJHTip
     * on the current instance.
     */
    private OrderStatu orderStatu;
    /**
     * Created in initData on viewHolder.textSwitcher and handed to OrderStatuFactory; stopped in
     * onDestroy and before each re-creation.
     */
    private TextSwitcherAnimation textSwitcherAnimation;
    /**
     * Null until the first successful load. Pay, dialog and navigation handlers read it for order
     * number, store code, totals and items.
     */
    private MiningSalesOrderDeatils.OrderDetailBean orderDetail;
    private MyAlertDialog cancelOrderDialog;
    private EditText cancelOrderEditText;
    private OrderMyAlertDialog reduceDialog, insuranceDialog, auditDialog;
    private PSCPayWayDialog payWayDialog;
    /**
     * Read from the "is_from_paltform_voucher" extra, default false, and passed unchanged to every
     * detail request.
     */
    private boolean fromPlatformVoucher = false;
    /**
     * Set only by selectPayWay. initPayInfoSuccess picks payV2 or payByYfb from it and does
     * nothing while it is null.
     */
    private PSCCart2PayModels selectedPayModel;
    /**
     * Starts as "01". initPayModels overwrites it with the mode of a model whose selectFlag is
     * "1", and selectPayWay overwrites it with the chosen mode; the instalment page receives it.
     */
    private String selectedPayWayCode = "01";
    /**
     * Set before leaving for pages or SDKs that can change the order; onResume clears it and
     * reloads once.
     */
    private boolean needRefresh = false;
    /**
     * Set by initPayModels when the "07" model is supported. It is cleared again each time
     * initPayModels receives a new pay-way list.
     */
    private boolean hasUnifiedSign;
    /**
     * Unified sign of the supported "07" model, captured by initPayModels and passed to
     * queryPayModes from getPayWayNew and from selectPayWay.
     */
    private String unifiedSign;
    /**
     * Replaced by reference with the list from getPayWayNew, then edited in place by
     * updateLeyePayStatus, removeLeyePayModel and getUnifiedSignFailed before showPayWayDialog
     * hands it to the dialog.
     */
    private List<PSCCart2PayModels> payModels = new ArrayList<>();
    private List<String> unifiedSignFailPayCodes = new ArrayList<>();
    /**
     * Replaced by whatever list getUnifiedSignSuccess receives, null included.
     */
    private List<UnifiedSignResultVO> unifiedSignResults = new ArrayList<>();
    /**
     * Store code of the last loaded detail. It is passed to the chat launch, the shop bean and
     * initBestPayInfo.
     */
    private String storeCode;
    /**
     * One of "1", "2" or "3", chosen by updatePayType from the order status when a pay button is
     * pressed. "3" makes goPay run the balance check first; the value also goes to getPayWayNew,
     * initPayInfo and the instalment bundle.
     */
    private String payType = "1"; //支付类型
    /**
     * Starts as "01" and is replaced from the list bean's cart4Type when a pay button is pressed.
     * It travels to the success page, the cash register and the balance page.
     */
    private String cart4Type = "01"; //订单类型
    /**
     * Set on successful Alipay, SDK and credit payments and also on a successful cancel. When it
     * is true, onDestroy posts GetStoreEvent("2", "") so other screens can refresh.
     */
    private boolean orderPaid = false;    // 是否已支付
    /**
     * Item code kept between the "销售调拨" row click and the cloud POS flag callbacks, which clear it
     * to "" whether they succeed or fail.
     */
    private String transferOrderItemCode;
    /**
     * Order rule text from the first copywriter entry; it stays "" until getDescriptionsSuccess
     * finds non-empty content, and it is shown as plain text by showYunMarketRuleDialog.
     */
    private String copywriterContent = "";
    /**
     * Item number saved by the "支付尾款" row click. The credit SDK call receives it, and the credit
     * success page gets it under "key_order_item_nos".
     */
    private String orderItemNos;
    /**
     * Result listener attached by payByYfb. Success marks the order paid and opens the success
     * page unless the activity is finishing. A failure shows the SDK message, or a fixed failure
     * toast when the message is empty. The four-argument onPayFail overload does nothing.
     */
    private PayAssistant.OnPayResultListener payResultListener = new PayAssistant.OnPayResultListener() {
        @Override
        public void onPayFail(PayAssistant payAssistant, String payWay, String message) {
            SuningLog.e("errorCode", payWay + "");
            SuningLog.e("errorMessage", message + "");
            if (ObjectUtils.isNotEmpty(message)) {
                ToastIconUtils.showErrorToast(message);
            } else {
                ToastIconUtils.showErrorToast("订单支付失败");
            }
        }

        @Override
        public void onPayCancel(PayAssistant payAssistant) {
        }

        @Override
        public boolean onPaySuccess(PayAssistant payAssistant) {
            orderPaid = true;
            if (null != MiningSalesOrderDetailActivity.this && !MiningSalesOrderDetailActivity.this.isFinishing()) {
                new LsyOrderSuningIntent(MiningSalesOrderDetailActivity.this).toOrderSuccess(orderId, b2cOrderNo, "订单列表", cart4Type);
            }
            return false;
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String payWay, String message, Object o) {

        }
    };
    /**
     * Created in observeBalancePayment and used by goPay only when payType is "3".
     */
    private BalancePaymentViewModel balancePaymentViewModel;
    /**
     * Listener for the final-balance payment started by queryCreditPayBalanceAmountInfoSuccess. On
     * success it routes to page "1024" with the order numbers, orderItemNos and cart4Type "07"
     * instead of calling toOrderSuccess. Its failure handling matches payResultListener.
     */
    private PayAssistant.OnPayResultListener creditPayResultListener = new PayAssistant.OnPayResultListener() {

        @Override
        public void onPayCancel(PayAssistant arg0) {
        }

        @Override
        public boolean onPaySuccess(PayAssistant payAssistant) {
            orderPaid = true;
            if (null != MiningSalesOrderDetailActivity.this && !MiningSalesOrderDetailActivity.this.isFinishing()) {
                Bundle extra = new Bundle();
                extra.putString("fxOrderNo", orderId);
                extra.putString("b2cOrderNo", b2cOrderNo);
                extra.putString("key_order_item_nos", orderItemNos);
                extra.putString("source_from", "订单列表");
                extra.putString("cart4Type", "07");
                extra.putString("cart2_product_flag", "normal");
                BridgeFactory.getInstance().getModuleManager().pageRouter(MiningSalesOrderDetailActivity.this, "1024", extra);
            }
            return false;
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String errCode, String msg) {
            SuningLog.e("errorCode", errCode + "");
            SuningLog.e("errorMessage", msg + "");
            if (ObjectUtils.isNotEmpty(msg)) {
                ToastIconUtils.showErrorToast(msg);
            } else {
                ToastIconUtils.showErrorToast("订单支付失败");
            }
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String errCode, String msg, Object object) {

        }
    };

    /**
     * Listener for queryPayModes with request type 18. Each of the four outcomes first adjusts the
     * "07" model in payModels and then shows the pay-way dialog, so the dialog appears however the
     * query ends. "Usable" and "unusable" set the support flag to "1" or "0"; "unshow" and a
     * failed query drop the model.
     */
    private PayAssistant.QueryPayModeResultListener queryPayModeListener = new PayAssistant.QueryPayModeResultListener() {

        @Override
        public void leyePayUsable(String supportDesc) {
            updateLeyePayStatus("1", supportDesc);
            showPayWayDialog();
        }

        @Override
        public void leyePayUnusable(String errorMessage) {
            updateLeyePayStatus("0", errorMessage);
            showPayWayDialog();
        }

        @Override
        public void leyePayUnShow() {
            removeLeyePayModel();
            showPayWayDialog();
        }

        @Override
        public void queryFail() {
            removeLeyePayModel();
            showPayWayDialog();
        }

    };

    /**
     * Listener for queryPayModes with request type 19, started after the user picks pay mode "07".
     * On success it opens the instalment page with the pay-mode stamp, the query number and the
     * order total formatted to two decimals by formatDoubleReservedTwo. On failure it shows the
     * error text, or the string resource when the text is null or empty.
     */
    private PayAssistant.QueryInstalmentInfosResultListener instalmentInfosListener = new PayAssistant.QueryInstalmentInfosResultListener() {
        @Override
        public void querySuccess(final PayModeStamp payModeStamp, final String queryBizNo) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("PayModeStamp", payModeStamp);
            bundle.putString("queryBizNo", queryBizNo);
            bundle.putString("totalAmountNum", GeneralUtils.formatDoubleReservedTwo(orderDetail.getTotalPay()));
            bundle.putString("order_id", orderId);
            bundle.putString("b2cOrderNo", b2cOrderNo);
            bundle.putString("selectedPayWayCode", selectedPayWayCode);
            bundle.putString("source_from", "订单列表");
            bundle.putString("paytype", payType);
            bundle.putString("cart4Type", cart4Type);
            new LsyOrderSuningIntent(MiningSalesOrderDetailActivity.this).toPSCPayModeInstalmentInfoActivity(bundle);
        }

        @Override
        public void queryFail(String errorMessage) {
            String defaultResult = GeneralUtils.isNullOrZeroLenght(errorMessage) ? MiningSalesOrderDetailActivity.this.getString(R.string.lsy_order_leye_paymeng_unsupport) : errorMessage;
            ToastUtil.showMessage(defaultResult);
        }
    };

    /**
     * Maps the order status code to payType: "30" gives "2", "32" gives "3", and any other code,
     * null included, gives "1". onItemSelected calls it just before goPay, so the choice made here
     * picks the payment path.
     */
    private void updatePayType(String orderStatusCode) {
        if (TextUtils.equals("30", orderStatusCode)) {
            payType = "2";
        } else if (TextUtils.equals("32", orderStatusCode)) {
            payType = "3";
        } else {
            payType = "1";
        }
    }

    /**
     * A null or empty list changes nothing, so payModels, hasUnifiedSign and unifiedSign keep
     * their earlier values. Otherwise the flag is reset and the whole list is scanned. Several
     * models flagged with selectFlag "1" leave the last one's mode selected. Example: "01" with
     * selectFlag "0" and "07" with supportFlag "1" and sign S give hasUnifiedSign true and
     * unifiedSign S, while selectedPayWayCode keeps its previous value.
     */
    private void initPayModels(List<PSCCart2PayModels> payWays) {
        if (GeneralUtils.isNotNullOrZeroSize(payWays)) {
            payModels = payWays;
            hasUnifiedSign = false;
            for (int i = 0; i < payModels.size(); i++) {
                PSCCart2PayModels payModel = payModels.get(i);
                if (payModel != null) {
                    if (TextUtils.equals("1", payModel.getSelectFlag())) {
                        selectedPayWayCode = payModel.getPayMode();
                    }
                    if ("07".equals(payModel.getPayMode())) {
                        if (TextUtils.equals("1", payModel.getSupportFlag())) {
                            hasUnifiedSign = true;
                            unifiedSign = payModel.getUnifiedSign();
                        }
                    }
                }
            }
        }
    }

    /**
     * getPayWayNew reads the flag through this accessor right after initPayModels to decide
     * whether a pay-mode query comes before the dialog.
     */
    private boolean hasUnifiedSign() {
        return hasUnifiedSign;
    }

    //跳收款单页面
    private void openEmSalePayBill() {
        // Callers check orderDetail for null first, because this reads its store code.
        new LsyOrderSuningIntent(this).toEmSalePayBillActivity(orderId, orderDetail.getStoreCode());
    }

    private void openOrderFollow() {
        // The click event is logged even when no detail is loaded; navigation only happens with
        // one and sends every item that buildLogisticGoods keeps.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_LOGISTICS_STATS);
        if (orderDetail != null) {
            new LsyOrderSuningIntent(this).toMiningSalesOrderFollow(buildLogisticGoods());
        }
    }

    /**
     * Precondition: the list must be non-empty, since only element 0 is read. The first image is
     * used when present. The follow page gets a single, preselected item.
     */
    private void openLogisticsFollow(List<MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean> orderItemList) {
        ArrayList<LogisticGoodsBean> mGoodsList = new ArrayList<LogisticGoodsBean>();
        LogisticGoodsBean bean = new LogisticGoodsBean();
        if (GeneralUtils.isNotNullOrZeroSize(orderItemList.get(0).getImageUrlList())) {
            bean.setImageUrlList(orderItemList.get(0).getImageUrlList().get(0));
        }
        bean.setOrderItemNo(orderItemList.get(0).getOrderItemNo());
        bean.setSelected(true);
        mGoodsList.add(bean);
        new LsyOrderSuningIntent(this).toMiningSalesOrderFollow(mGoodsList);
    }

    private void openAuthorizationLetter() {
        if (orderDetail != null) {
            // Opens the authorization letter page with the OMS order number and the modify flag
            // from the detail; nothing happens before a load.
            new LsyOrderSuningIntent(this).toAuthorizationLetter(orderDetail.getOmsOrderNo(), orderDetail.getAttorneyLetterModifyFlag());
        }
    }

    /**
     * The check result arrives in payCheckSuccess or payCheckFailure; nothing is requested while
     * the detail is missing.
     */
    private void checkPayStatus() {
        if (orderDetail != null) {
            presenter.payCheck(orderDetail.getOrderNo());
        }
    }

    /**
     * Builds the repay query on LSY_REPAY_URL with fixed repayType "02" and the item numbers
     * joined by GeneralUtils.list2String. It URL-encodes the whole query as UTF-8 and appends it
     * to the login URL, so the repay address arrives as one encoded value. Example: order B1 with
     * items I1 and I2 becomes the login URL followed by the encoded form of the repay path with
     * merchantOrderNo=B1.
     */
    private void openRepayWebview(String b2cOrderNo, List<String> b2cOrderItemNoList) {
        StringBuilder url = new StringBuilder(SuningUrl.LSY_BASE_LOGIN_URL);
        StringBuilder param = new StringBuilder(SuningUrl.LSY_REPAY_URL);
        param.append("merchantOrderNo=").append(b2cOrderNo);
        param.append("&repayType=").append("02");
        param.append("&outOrderNo=").append(GeneralUtils.list2String(b2cOrderItemNoList));
        param.append("&returnUrl=").append("https://psclocal.example");
        // URLEncoder.encode declares a checked exception. The catch covers both encoding and
        // launching, and on any exception the webview does not open and no message is shown.
        try {
            url.append(URLEncoder.encode(param.toString(), "utf-8"));
            new LsyOrderSuningIntent(this).toWebview(url.toString());
        } catch (Exception e) {

        }
    }

    private void openAddCodes() {
        // needRefresh makes onResume reload once the user comes back from the add-codes page.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_SURE_STATS);
        needRefresh = true;
        new LsyOrderSuningIntent(this).toOrder2AddCodes(orderId);
    }

    private void openModifyOrder() {
        // With modify flag "2" the page gets the order number and store code and opens without a
        // title. Any other flag sends the comma-joined item numbers to a different page. Both
        // branches set needRefresh first so returning reloads the order.
        if (TextUtils.equals(orderDetail.getModifyJumpFlag(), "2")) {//新修改订单页
            StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCFEWSH5 + URLUtil.LSY_ORDER_MODIFY_ORDER_URL);
            urlBuffer.append("b2bOrderNo=");
            urlBuffer.append(orderDetail.getOrderNo());
            urlBuffer.append("&");
            urlBuffer.append("storeCode=");
            urlBuffer.append(orderDetail.getStoreCode());
            needRefresh = true;
            new LsyOrderSuningIntent(this).toWebViewNoTitle(urlBuffer.toString());
        } else {
            StringBuffer timeUrlbuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCFEWSH5 + URLUtil.LSY_ORDER_MODIFY_ORDER_URL_ORDINARY);
            timeUrlbuffer.append("b2bItemNo=").append(joinItemNos(orderDetail.getModifyOrderItemIdList()));
            timeUrlbuffer.append("&");
            timeUrlbuffer.append("storeCode=").append(orderDetail.getStoreCode());
            needRefresh = true;
            new LsyOrderSuningIntent(this).toWebview(timeUrlbuffer.toString());
        }
    }

    /**
     * Joins the numbers with commas and no trailing separator. Example: ["A1", "B2", "C3"] gives
     * "A1,B2,C3", while a null or empty list gives "". The index counter lets the comma go before
     * every element except the first.
     */
    private String joinItemNos(List<String> itemNos) {
        StringBuffer urlBuffer = new StringBuffer();
        if (!GeneralUtils.isNotNullOrZeroSize(itemNos))
            return urlBuffer.toString();

        int index = 0;
        for (String no : itemNos) {
            if (index > 0) {
                urlBuffer.append(",");
            }
            urlBuffer.append(no);
            index++;
        }

        return urlBuffer.toString();
    }

    private void openAfterSale() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_ORDER_BOTTOM_AFTER_SALE);
        // Without a return URL nothing happens, and needRefresh stays unchanged as well.
        if (!TextUtils.isEmpty(orderDetail.getReturnURL())) {
            needRefresh = true;
            new LsyOrderSuningIntent(this).toWebview(orderDetail.getReturnURL());
        }
    }


    private void openPosSalesOrderDetail() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_ORDER_BOTTOM_CHECK);
        // Uses only the first item's number with the store code; an empty item list or a null
        // first item opens nothing.
        if (orderDetail != null && GeneralUtils.isNotNullOrZeroSize(orderDetail.getOrderItemList())) {
            MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean itemListBean = orderDetail.getOrderItemList().get(0);
            if (itemListBean != null) {
                new LsyOrderSuningIntent(this).toPosSalesOrderDetail(itemListBean.getOrderItemNo(), orderDetail.getStoreCode());
            }
        }
    }

    private void refreshOnStoreEvent(String accountType, String tag) {
        // Reloads only for account type "2" with tag "0" or "1". Example: GetStoreEvent("2", ""),
        // which this class posts from onDestroy, does not match, so only the other screens react
        // to it.
        if (TextUtils.equals("2", accountType) && (TextUtils.equals("0", tag) || TextUtils.equals("1", tag))) {
            loadOrderDetail();
        }
    }

    /**
     * Passes the event's id as the account type and its tag to refreshOnStoreEvent's filter.
     */
    public void onSuningEvent(GetStoreEvent event) {
        refreshOnStoreEvent(event.getId(), event.getTag());
    }

    /**
     * Any order-list refresh event reloads this detail unconditionally.
     */
    public void onSuningEvent(RefreshOrderListEvent event) {
        loadOrderDetail();
    }

    private void observeBalancePayment() {
        // The view model is scoped to this activity. refreshUiState connects its UI state to the
        // screen, and each balance-check result is delivered to onBalanceCheckResult.
        balancePaymentViewModel = new ViewModelProvider(this).get(BalancePaymentViewModel.class);
        BaseLoadExtKt.refreshUiState(this, balancePaymentViewModel.getUiState());
        balancePaymentViewModel.getMOperateBalanceData().observe(this, this::onBalanceCheckResult);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. initView creates viewHolder and its views, which initListener and
        // initData then use. initData reads orderId before loadOrderDetail sends it. The balance
        // view model exists before any pay button can be pressed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_miningsales_order_detail_container, R.color.pub_color_FFFFFF);
        initView();
        initListener();
        initData();
        loadOrderDetail();
        observeBalancePayment();
    }

    /*** 初始化数据 */
    private void initData() {
        // initData also runs from onNewIntent, so the old animation is stopped before a new one
        // replaces it and two animations never drive the same switcher.
        if (textSwitcherAnimation != null) {
            textSwitcherAnimation.stop();
        }
        textSwitcherAnimation = new TextSwitcherAnimation(viewHolder.textSwitcher, null);
        textSwitcherAnimation.start();
        Intent intent = getIntent();
        // With no intent or no extras, orderId and the other fields keep their current values; the
        // bean is read from the intent rather than from the bundle.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                orderId = bundle.getString("order_id");
                b2cOrderNo = bundle.getString("b2c_order_no");
                omsOrderId = bundle.getString("oms_order_id");
                orderListBean = (MiningSalesListBean.DataBean.OrderListBean) intent.getParcelableExtra("order_item_bean");
                fromPlatformVoucher = intent.getBooleanExtra("is_from_paltform_voucher", false);
            }
        }
    }

    private void initListener() {
        // Only pull-down has an action, and it goes through loadOrderDetail; the result callbacks
        // end the refresh indicator.
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadOrderDetail();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }
        });

        viewHolder.vNewestlogisic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimesUtils.isFastDoubleClick()) return;
                // Only a logistics flag of "0" opens order follow; any other value, or an empty
                // one, ignores the tap after the double-click check.
                if (!TextUtils.isEmpty(orderDetail.getLogisticsFlag()) && TextUtils.equals("0", orderDetail.getLogisticsFlag())) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_LOGISTICS_DETAIL_STATS);
                    openOrderFollow();
                }
            }
        });

        viewHolder.textSwitcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimesUtils.isFastDoubleClick()) return;
                // Same rule as the newest-logistics text: the switcher only opens order follow
                // when the logistics flag is "0".
                if (!TextUtils.isEmpty(orderDetail.getLogisticsFlag()) && TextUtils.equals("0", orderDetail.getLogisticsFlag())) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_LOGISTICS_DETAIL_STATS);
                    openOrderFollow();
                }
            }
        });
        viewHolder.rlStatuTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TimesUtils.isFastDoubleClick()) return;

                // When the credit-grade label is visible, tapping the header shows the credit
                // dialog and skips the logistics check. Otherwise only status codes "2" and "3"
                // open order follow.
                if (viewHolder.mTvCreditGrade.getVisibility() == View.VISIBLE) {
                    showCreditGradeDialog();
                    return;
                }
                String orderStatu = orderDetail.getOrderStatusCode();
                if (null != orderStatu && (TextUtils.equals("3", orderStatu) || TextUtils.equals("2", orderStatu))) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_LOGISTICS_STATS);
                    openOrderFollow();
                }
            }
        });
        // 重新加载数据
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // The retry button appears only on the network-error and request-error layouts,
                // and it repeats the same detail request.
                loadOrderDetail();
            }
        });

        // Each lambda forwards to a private handler that applies its own double-click guard.
        viewHolder.llContactClient.setOnClickListener(view -> onContactClientClick(view));
        viewHolder.ivReduction.setOnClickListener(view -> onReduceClick(view));
        viewHolder.tvCheckSuggestion.setOnClickListener(view -> onCheckSuggestionClick(view));
    }

    // 初始化UI
    private void initView() {
        TextView headTitle = (TextView) findViewById(R.id.tv_header_title);
        headTitle.setText("采购单详情");
        findViewById(R.id.ll_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        emptyView = (CustomsEmptyView) findViewById(R.id.orderDetail_empty_view);
        viewHolder = new MiningSalesDetailViewHolder();
        pullToRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.refresh_root);
        scrollView = pullToRefreshScrollView.getRefreshableView();
        layoutInflater = this.getLayoutInflater();
        // The detail layout is inflated without a parent and hidden until the first successful
        // load. It is attached to the scroll view before the lookups below, which lets
        // findViewById reach its children.
        LinearLayout container = (LinearLayout) layoutInflater.inflate(
                R.layout.lsy_order_activity_miningsales_detail, null);
        scrollView.setVisibility(View.GONE);
        scrollView.addView(container);


        viewHolder.vOrderStatu = (TextView) findViewById(R.id.mining_sales_order_statu);
        viewHolder.vNewestlogisic = (TextView) findViewById(R.id.newest_logisic);
        viewHolder.textSwitcher = (TextSwitcher) findViewById(R.id.textswitcher);
        viewHolder.textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {//创建textswitcher
            @Override
            public View makeView() {
                // Inflating with a null root leaves the view without layout params, so new
                // MATCH_PARENT params are created. Either way the height becomes the
                // public_space_150px dimension, the same for every switcher child.
                int switcherHeight = getResources().getDimensionPixelSize(R.dimen.public_space_150px);
                View view = LayoutInflater.from(MiningSalesOrderDetailActivity.this).inflate(R.layout.lsy_order_textswitcher_text, null);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                if (null == params) {
                    params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, switcherHeight);
                } else {
                    params.height = switcherHeight;
                }
                view.setLayoutParams(params);
                return view;
            }
        });
        viewHolder.mTvCreditGrade = (TextView) findViewById(R.id.tv_credit_grade);
        viewHolder.mLlTime = (LinearLayout) findViewById(R.id.ll_time);
        viewHolder.rlStatuTop = (RelativeLayout) this.findViewById(R.id.rl_mining_sales_order_statu_top);
        viewHolder.rushBuyCountDownTimerView = (SnapUpCountDownTimerView) this
                .findViewById(R.id.RushBuyCountDownTimerView);
        viewHolder.mining_sales_order_time = (TextView) findViewById(R.id.mining_sales_order_time);
        viewHolder.tvOrderTimeMsg = (TextView) findViewById(R.id.mining_sales_order_time_msg);
        viewHolder.tvSureCountdown = (TextView) findViewById(R.id.tv_sure_countdown);
        viewHolder.tvLockTimeStart = (TextView) findViewById(R.id.tv_lock_time_start);
        viewHolder.tvLockTimeMiddle = (SnapUpCountDownTimerView) findViewById(R.id.tv_lock_time_middle);
        viewHolder.tvLockTimeEnd = (TextView) findViewById(R.id.tv_lock_time_end);

        viewHolder.ebuy_order_name_ll = (LinearLayout) findViewById(R.id.ebuy_order_name_ll);
        viewHolder.llContactClient = (LinearLayout) findViewById(R.id.ll_contact_client); // 联系客户
        viewHolder.iv_order_detail_channel = (TextView) findViewById(R.id.iv_order_detail_channel);
        viewHolder.fgLabelName = (FlowGroup) findViewById(R.id.fg_label_name);
        viewHolder.tvCloudTip = (TextView) findViewById(R.id.tv_cloud_tip);
        viewHolder.tvYJHTip = (AppCompatTextView) findViewById(R.id.tv_yjh_tip);

        viewHolder.vContact = (TextView) findViewById(R.id.tv_contact);
        viewHolder.vAddress = (TextView) findViewById(R.id.tv_address);
        viewHolder.mCallLayout = (RelativeLayout) findViewById(R.id.rl_address_call);
        viewHolder.mTvZitiPeisong = (TextView) findViewById(R.id.tv_ziti_peisong);
        viewHolder.ebuy_order_content_tv = (TextView) findViewById(R.id.ebuy_order_content_tv);
        viewHolder.order_detail_name_iv = (ImageView) findViewById(R.id.order_detail_name_iv);
        viewHolder.order_detail_name_tv = (TextView) this.findViewById(R.id.order_detail_name_tv);
        viewHolder.vListView = (ListView) findViewById(R.id.miningsales_product_list);
        viewHolder.mListViewlinear = (LinearLayout) findViewById(R.id.listview_layout);
        viewHolder.ll_stage_layout = (LinearLayout) findViewById(R.id.ll_stage_layout);
        viewHolder.tv_stage_one = (TextView) findViewById(R.id.tv_stage_one);
        viewHolder.tv_book_key = (TextView) findViewById(R.id.tv_book_key);
        viewHolder.tv_book_value = (TextView) findViewById(R.id.tv_book_value);
        viewHolder.tv_stage_statu = (TextView) findViewById(R.id.tv_stage_statu);
        viewHolder.tv_stage_two = (TextView) findViewById(R.id.tv_stage_two);
        viewHolder.tv_book_key2 = (TextView) findViewById(R.id.tv_book_key2);
        viewHolder.tv_book_value2 = (TextView) findViewById(R.id.tv_book_value2);
        viewHolder.tv_stage2_statu = (TextView) findViewById(R.id.tv_stage2_statu);
        viewHolder.tv_book_fare_key = (TextView) findViewById(R.id.tv_book_fare_key);
        viewHolder.tv_book_fare_key_value = (TextView) findViewById(R.id.tv_book_fare_key_value);

        viewHolder.vProductTotalPrice = ((OrderDetailPriceInfoItem) findViewById(R.id.product_total_price));
        // Each amount text view on the detail gets a watermark cover layer from WaterMarkUtils.
        WaterMarkUtils.setPriceCoverLayer(viewHolder.vProductTotalPrice.getRightTextView());

        viewHolder.vProductFreight = ((OrderDetailPriceInfoItem) findViewById(R.id.product_freight));
        viewHolder.vActPayed = (OrderDetailPriceInfoItem) this.findViewById(R.id.act_payed);
        viewHolder.vActDepositAmount = (OrderDetailPriceInfoItem) this.findViewById(R.id.act_deposit_amount);
        viewHolder.vActBalanceAmount = (OrderDetailPriceInfoItem) this.findViewById(R.id.act_balance_amount);
        WaterMarkUtils.setPriceCoverLayer(viewHolder.vActPayed.getRightTextView());
        WaterMarkUtils.setPriceCoverLayer(viewHolder.vActDepositAmount.getRightTextView());
        WaterMarkUtils.setPriceCoverLayer(viewHolder.vActBalanceAmount.getRightTextView());
        viewHolder.vProductRebate = (OrderDetailPriceInfoItem) findViewById(R.id.product_rebate);
        viewHolder.vProductBlueA = (OrderDetailPriceInfoItem) findViewById(R.id.product_blue_a);

        viewHolder.rlReduction = (RelativeLayout) findViewById(R.id.rl_erduction);
        viewHolder.ivReduction = (ImageView) findViewById(R.id.iv_reduction);
        viewHolder.tvReduction = (TextView) findViewById(R.id.tv_reduction_value);


        viewHolder.vOrderId = (OrderDetailOrderInfoFourItem) findViewById(R.id.miningsales_order_id);
        viewHolder.vCopy = (TextView) findViewById(R.id.id_copy);
        viewHolder.vTakeOrdertime = (OrderDetailOrderInfoFourItem) findViewById(R.id.miningsales_takeorder_time);
        viewHolder.vPayWay = (OrderDetailItemView) findViewById(R.id.miningsales_pay_way);
        viewHolder.tvInvoiceType = findViewById(R.id.tv_invoice_type);
        viewHolder.tvCheckSuggestion = findViewById(R.id.miningsales_checkorder_suggestion);
        viewHolder.tvCheckTime = findViewById(R.id.miningsales_checkorder_time);
        viewHolder.tvOrderCreatot = (OrderDetailOrderInfoFourItem) findViewById(R.id.miningsales_creator_order_name);
        viewHolder.tv_detail_store = (OrderDetailOrderInfoFourItem) findViewById(R.id.tv_detail_store);

        viewHolder.mOrderPopupTag = (OrderBottomTagView) findViewById(R.id.order_detail_btn_tag);
        //添加提货码布局
        viewHolder.codeInfoLayout = (LinearLayout) findViewById(R.id.mining_sales_code_info_layout);
        viewHolder.salesCode = (PSCCustomGridView) findViewById(R.id.mining_sales_code_grid);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one return from another page causes one reload,
        // not one per resume.
        if (needRefresh) {
            needRefresh = false;
            loadOrderDetail();
        }
    }

    /**
     * 取消订单
     */
    @Override
    public void cancelOrderSuccess() {
        // Also sets orderPaid, so leaving the screen later posts the store event as a successful
        // payment would. The screen then reloads to show the cancelled state and asks the order
        // counters to refresh.
        orderPaid = true;
        loadOrderDetail();
        /**** 通知我的订单按钮变化 ***/
        EventBusProvider.postEvent(new RefreshOrderNumEvent());
    }

    @Override
    public MiningSalesDetailPresenter createPresenter() {
        return new MiningSalesDetailPresenter(this);
    }

    private void buyAgain() {
        // The presenter answers through addToCar or addToCarFail.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_ORDER_BOTTOM_BUY_AGAIN);
        presenter.addToCar(orderId);
    }

    private void goPay() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_ORDER_BOTTOM_PAY);
        // payType "3" asks the balance view model first, whose answer arrives in
        // onBalanceCheckResult. Every other payType goes straight to the pay check.
        if (TextUtils.equals("3", payType)) {
            balancePaymentViewModel.checkBalanceInfo(orderDetail.getOrderNo());
        } else {
            checkPayStatus();
        }
    }

    private void updateLeyePayStatus(String status, String desc) {
        // Updates every "07" model, not just the first. With status "1" the description becomes
        // the balance text and the tips are cleared. With status "0" it becomes the tips and the
        // balance is cleared. Example: ("0", "not supported") leaves balance "" and tips "not
        // supported".
        if (GeneralUtils.isNullOrZeroSize(payModels)) {
            return;
        }
        for (int i = 0; i < payModels.size(); i++) {
            PSCCart2PayModels payModel = payModels.get(i);
            if (payModel != null && "07".equals(payModel.getPayMode())) {
                payModel.setSupportFlag(status);
                if (TextUtils.equals("1", status)) {
                    payModel.setBalance(desc);
                    payModel.setTips("");
                } else {
                    payModel.setBalance("");
                    payModel.setTips(desc);
                }
            }
        }
    }

    private void removeLeyePayModel() {
        if (GeneralUtils.isNullOrZeroSize(payModels)) {
            return;
        }
        // Removes only the first "07" model. The break also stops the loop right after the removal
        // that shortened the list.
        for (int i = 0; i < payModels.size(); i++) {
            PSCCart2PayModels payModel = payModels.get(i);
            if (payModel != null && "07".equals(payModel.getPayMode())) {
                payModels.remove(payModel);
                break;
            }
        }
    }


    private void loadOrderDetail() {
        // While offline, only the network-error layout is shown and no request is sent. Otherwise
        // the presenter answers through getOrderDetailSuccess, getOrderDetailFail, loadError or
        // noData.
        if (!isNetworkAvailable()) {
            showNetworkErrorLayout();
        } else {
            presenter.getOrderDetail(orderId, omsOrderId, fromPlatformVoucher);
        }
    }

    private void showOrderButtons(MiningSalesOrderDeatils.OrderDetailBean orderDetail) {
        if (orderDetail == null) {
            return;
        }
        // Sends the list bean, the server's button list and the lock status to the bottom button
        // view, then registers this activity again as its selection listener.
        viewHolder.mOrderPopupTag.dealAndShowBtn(this.orderListBean, null, orderDetail.getShowButtonList(), orderDetail.getB2cOrderLockStatus(), orderDetail.getB2cOrderLockStatusDesc(), viewHolder.mOrderPopupTag);
        viewHolder.mOrderPopupTag.setOnItemSelectedListener(this);
    }

    @Override
    public void getDescriptionsSuccess(CopywriterResult copywriterResult) {
        // Only the first copywriter entry counts. Content that is null or empty leaves
        // copywriterContent unchanged and the tip hidden.
        if (copywriterResult != null && copywriterResult.getData().size() > 0) {
            CopywriterResult.Copywriter data = copywriterResult.getData().get(0);
            if (data != null && !TextUtils.isEmpty(data.getDescriptionContent())) {
                copywriterContent = data.getDescriptionContent();
                orderStatu.showYJHTip();
            }
        }
    }

    private void showCreditGradeDialog() {

        // The dialog cannot be cancelled by touch or back; only its button closes it.
        final View view = LayoutInflater.from(MiningSalesOrderDetailActivity.this).inflate(
                R.layout.lsy_order_dialog_credit_grade, null);
        final OrderMyAlertDialog creditGradeDialog = new OrderMyAlertDialog(MiningSalesOrderDetailActivity.this)
                .builder().setView(view);
        creditGradeDialog.setCancelable(false);
        creditGradeDialog.show();

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText("温馨提示");

        TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        tvMsg.setText("①因上个月您的订单支付转化率（已支付订单数除以全部订单数）过低，本月您的订单商品保留时长将被调整成45分钟，请下单后及时支付\n②如果您连续两个月支付转化率良好，您的订单商品保留时长将恢复正常");

        TextView btnCommon = (TextView) view.findViewById(R.id.btn_common);
        btnCommon.setText("知道了");
        btnCommon.setOnClickListener(v -> creditGradeDialog.cancle());
    }

    /**
     * 显示实付或预估付款金额
     */
    private void showHsrPayInfoDialog(GetHsrOrderItemPayInfoRespBean.DataBean data, boolean hasPaymentInfo) {
        // Builds the title as HTML and the message as plain text. Example: without payment info
        // and a total of 100.00, the title is the estimate label followed by 100.00 in red. The
        // message lists the loan, interest and bank-card amounts, adding the bank-card note in
        // full-width brackets only when it is non-empty.
        final View view = LayoutInflater.from(MiningSalesOrderDetailActivity.this).inflate(
                R.layout.lsy_order_dialog_hsr_order_item_pay_info, null);
        final OrderMyAlertDialog myDialog = new OrderMyAlertDialog(MiningSalesOrderDetailActivity.this)
                .builder().setView(view);
        myDialog.setCancelable(false);
        myDialog.show();

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        String titleHtml = hasPaymentInfo ? "实付金额" : ("预估付款金额<font color='#FF3300'>" + data.getTotalAmount() + "</font>");
        tvTitle.setText(Html.fromHtml(titleHtml));

        TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        StringBuilder sbMsg = new StringBuilder();
        sbMsg.append("含货速融支付").append(data.getLoanAmount());
        if (hasPaymentInfo) {
            sbMsg.append("；利息").append(data.getInterestAmount());
        } else {
            sbMsg.append("；预估利息").append(data.getInterestAmount());
        }
        sbMsg.append("；银行卡支付").append(data.getBankCardPayAmount());
        if (!TextUtils.isEmpty(data.getBankCardDesc())) {
            sbMsg.append("（").append(data.getBankCardDesc()).append("）");
        }
        tvMsg.setText(sbMsg.toString());

        TextView tvClose = (TextView) view.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(v -> myDialog.cancle());
    }

    @Override
    public void getOrderDetailFail() {
        // The pull-to-refresh indicator is finished first, so a failed pull-down does not leave
        // the spinner running.
        if (pullToRefreshScrollView != null) {
            pullToRefreshScrollView.onRefreshComplete();
        }
        showRequestErrorLayout();
    }

    @Override
    public void loadError() {
        // Handled the same way as getOrderDetailFail: end refresh, then the request-error layout.
        if (pullToRefreshScrollView != null) {
            pullToRefreshScrollView.onRefreshComplete();
        }
        showRequestErrorLayout();
    }

    @Override
    public void noData() {
        // Shows the empty layout, which has no retry button, instead of the error layout.
        if (pullToRefreshScrollView != null) {
            pullToRefreshScrollView.onRefreshComplete();
        }
        showEmptyView();
    }

    @Override
    public void getOrderDetailSuccess(MiningSalesOrderDeatils.OrderDetailBean orderDetailBean) {
        // The bean is stored even when null. Identifiers and the store code are refreshed from a
        // non-null bean, and orderId is only filled when empty. The scroll content then becomes
        // visible, the status layout and buttons are rebuilt, the refresh ends and the empty view
        // hides.
        orderDetail = orderDetailBean;
        if (orderDetailBean != null) {
            if (TextUtils.isEmpty(orderId)) {
                orderId = orderDetailBean.getOrderNo();
            }
            storeCode = orderDetailBean.getStoreCode();
            b2cOrderNo = orderDetailBean.getB2cOrderNo();
            omsOrderId = orderDetailBean.getOmsOrderNo();
            if (GeneralUtils.isNotNullOrZeroSize(orderDetailBean.getOrderItemList())) { // 避免越界异常
                MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean itemBean = orderDetailBean.getOrderItemList().get(0);
                if (itemBean != null) {
                    itemBean.getOrderItemNo();
                }
            }
            // 列表未传入订单时,用详情数据新建一个
            if (orderListBean == null) {
                orderListBean = new MiningSalesListBean.DataBean.OrderListBean();
                orderListBean.setOrderStatusCode(orderDetailBean.getOrderStatusCode());
                orderListBean.setCart4Type(orderDetailBean.getCart4Type());
                SuningLog.e("getOrderDetailSuccess getOrderStatusCode=" + orderListBean.getOrderStatusCode() + ", getCart4Type=" + orderListBean.getCart4Type());
            }
            // Only an order with yunMarketFlag "1" requests the rule description, which
            // getDescriptionsSuccess stores and uses to show the tip.
            if ("1".equals(orderDetailBean.getYunMarketFlag())) {
                presenter.getDescription();
            }
        }
        scrollView.setVisibility(View.VISIBLE);
        initOrderStatu(orderDetail);
        showOrderButtons(orderDetail);
        // 结束下拉刷新
        if (pullToRefreshScrollView != null) {
            pullToRefreshScrollView.onRefreshComplete();
        }
        hideEmptyView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both countdown views are stopped inside a try so an exception from either one cannot
        // prevent the event and animation cleanup below.
        try {
            if (viewHolder.rushBuyCountDownTimerView != null) {
                viewHolder.rushBuyCountDownTimerView.stop();
            }
            if (viewHolder.tvLockTimeMiddle != null) {
                viewHolder.tvLockTimeMiddle.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (orderPaid) {
            EventBusProvider.postEvent(new GetStoreEvent("2", ""));
        }
        // stop animation
        if (textSwitcherAnimation != null) {
            textSwitcherAnimation.stop();
        }
    }

    private void onBalanceCheckResult(Boolean operateBalance) {
        // true repeats the normal pay check. false opens the balance payment page with the order
        // number, payType, b2cOrderNo and cart4Type, but only when a detail is loaded.
        if (operateBalance) {
            presenter.payCheck(orderDetail.getOrderNo());
        } else {
            if (ObjectUtils.isNotEmpty(orderDetail)) {
                BalancePaymentMiddleActivity.startAct(this, orderDetail.getOrderNo(), payType, b2cOrderNo, cart4Type);
            }
        }
    }

    @Override
    public void cancelOrderFail(String errorCode, String errorMessage) {
        // Shows the server error with the cancel-failure string as the fallback text.
        PSCNetBackUtils.showFailedMessage(errorCode, errorMessage, getString(R.string.lsy_order_mining_sales_order_cancel_fail));
    }

    private void showNetworkErrorLayout() {
        // Acts only while the empty view is hidden, so repeated offline attempts do not reset a
        // layout that is already showing. The retry button stays available.
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyMessage(this.getString(R.string.lsy_order_mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.lsy_order_shopping_cart_network_loadfail);
            emptyView.showRetryBetton();
        }
    }

    private void initOrderStatu(MiningSalesOrderDeatils.OrderDetailBean orderDetailBean) {
        // The factory gets the view holder, the detail, the inflater and the animation. inflater()
        // then fills the status area, and its click listener opens the rule dialog built from
        // copywriterContent.
        orderStatu = OrderStatuFactory.getOrderStatu(viewHolder, MiningSalesOrderDetailActivity.this, orderDetailBean,
                layoutInflater, MiningSalesOrderDetailActivity.this, textSwitcherAnimation);
        orderStatu.inflater();
        orderStatu.setListener(new OrderDetailClickListener() {
            @Override
            public void onClicked() {
                showYunMarketRuleDialog();
            }
        });
    }

    @Override
    public void clicked(String orderItemNo, String subOrderNo, String jumpUrl, String jumpPage, String label,
            MiningSalesListBean.DataBean.OrderListBean itemOrderBean) {
        // Row buttons are dispatched by their label text; the fixed labels are checked first. Any
        // other label with a non-empty jumpUrl sets needRefresh and opens the URL in a webview,
        // logging statistics for two of them. Other labels without a URL do nothing. "云仓还款" leads
        // through confirmCloudRepayInfoSuccess to openRepayWebview, and "支付尾款" leads to
        // queryCreditPayBalanceAmountInfoSuccess.
        if ("延保".equals(label)) {
            onDeliveryRefundClick();
        } else if (TextUtils.equals("云仓还款", label)) {
            List<String> itemNos = new ArrayList<>();
            itemNos.add(orderItemNo);
            presenter.confirmCloudRepayInfo(itemNos);
        } else if ("查看物流".equals(label)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_DETAILS_ORDER_LINE_CLICK_TO_QUERY_LOGISTICS);
            openLogisticsFollow(itemOrderBean.getOrderItemList());
        } else if ("还款发货".equals(label)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_DETAILS_ORDER_LINE_CLICK_TO_REPAY);
            new LsyOrderSuningIntent(this).toMiningSalesOrderRepay(orderItemNo, subOrderNo, b2cOrderNo);
        } else if (TextUtils.equals("催发货", label)) {
            presenter.urgeDelivery(getPSCUserService().getCustNo(), orderItemNo);
        } else if (TextUtils.equals("查看返利", label)) {
            if (orderDetail != null) {
                new LsyOrderSuningIntent(this).toRebateOrderInfoActivity(orderItemNo, orderDetail.getStoreCode());
            }
        } else if (TextUtils.equals("销售调拨", label)) {
            transferOrderItemCode = orderItemNo;
            // Opens the transfer record page directly with type "1"; the item code is also kept in
            // transferOrderItemCode.
            Intent intent = new Intent(this, ViewSalesTransferRecordActivity.class);
            intent.putExtra("orederType", "1");
            intent.putExtra("orderItemCode", transferOrderItemCode);
            intent.putExtra("storeCode", orderDetail.getStoreCode());
            startActivity(intent);
        } else if (TextUtils.equals("支付尾款", label)) {
            orderItemNos = orderItemNo;
            presenter.queryCreditPayBalanceAmountInfo(orderItemNo);
        } else if (!TextUtils.isEmpty(jumpUrl)) {
            needRefresh = true;
            if ("申请退货".equals(label)) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_RETURN_OPERRATE_STATS);
            } else if ("退货详情".equals(label)) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_RETURN_DETAIL_STATS);
            }
            new LsyOrderSuningIntent(this).toWebview(jumpUrl);
        }
    }

    @Override
    public void clicked(String orderItemNo, String subOrderNo, String jumpUrl, String jumpPage, String label) {
        // The two repayment labels request the same pay info and differ only in the hasPaymentInfo
        // flag, which the dialog uses to pick actual or estimated wording. "电话" offers a call to
        // the order's linker mobile.
        if (TextUtils.equals("已还款", label)) {
            presenter.getHsrOrderItemPayInfo(orderItemNo, true);
        } else if (TextUtils.equals("未还款", label)) {
            presenter.getHsrOrderItemPayInfo(orderItemNo, false);
        } else if ("电话".equals(label)) {
            if (TimesUtils.isFastDoubleClick()) return;
            String linkerMobile = orderDetail.getLinkerMobile();
            FunctionUtil.telDialog(this, linkerMobile, linkerMobile, getString(R.string.app_dialog_cancel), getString(R.string.app_dialog_confirm));
        }
    }

    // 展示空布局
    private void showEmptyView() {
        // The retry button is hidden because an empty result would not change on retry.
        if (emptyView != null) {
            emptyView.hideRetryBetton();
            emptyView.setEmptyMessage(this.getString(R.string.lsy_order_mining_sales_order_detail_empty_view));
            emptyView.setImage(R.drawable.lsy_order_psc_bg_cart1_empty);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void showRequestErrorLayout() {
        // Acts only when the empty view is hidden, and then offers retry with the load-failure
        // text and image.
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyMessage(this.getString(R.string.lsy_order_act_cart1_load_fail));
            emptyView.setImage(R.mipmap.lsy_order_mining_sales_empty_view);
            emptyView.showRetryBetton();
        }
    }

    public void gotoSureToPay(MiningSalesOrderDeatils.OrderDetailBean orderListBean) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_DETAILS_CLICK_TO_REPAY);
        if (orderListBean != null) {
            // The sub-order number is passed as "", unlike the row-level "还款发货" action, which
            // sends its own.
            new LsyOrderSuningIntent(this).toMiningSalesOrderRepay(orderListBean.getOrderNo(), "", orderListBean.getB2cOrderNo());
        }
    }

    @Override
    public void orderReviewToYFBPay(String url) {
        // Review results that return a URL are paid through the same SDK path as
        // initPayInfoSuccess.
        payByYfb(url);
    }

    /**
     * 确认订单支付
     */
    @Override
    public void orderReviewToPosOnDelivery() {
        // Same success page as the SDK path, with an extra -1 argument.
        new LsyOrderSuningIntent(this).toOrderSuccess(orderId, b2cOrderNo, "订单列表", cart4Type, -1);
    }

    @Override
    public void orderReviewToAlipay(String payInfo) {
    }

    @Override
    public void notifyBestPayInfoResult(BestPayInfoResp bestPayInfoResp) {
        // Each part of the response may be null, so each value falls back to null or "". With no
        // pay URL it shows responseMsg, then msg, or nothing when both are empty, and stops.
        BestPayInfoResp.BestPayInfo bestPayInfo = bestPayInfoResp == null ? null : bestPayInfoResp.getData();
        String msg = bestPayInfoResp == null ? null : bestPayInfoResp.getMsg();
        String param = bestPayInfo == null ? "" : bestPayInfo.obtainPayUrl();
        String responseMsg = bestPayInfo == null ? "" : bestPayInfo.getResponseMsg();
        if (TextUtils.isEmpty(param)) {
            if (!TextUtils.isEmpty(responseMsg)) {
                ToastUtil.showMessage(responseMsg);
            } else if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showMessage(msg);
            }
            return;
        }

        needRefresh = true;
        String amount = "";
        String orderNo = "";
        String jumpPageUrl = SuningUrl.PSC_BASE_SRCFEWSH5;
        String storeName = "";
        String purchaser = "";
        String orderTime = "";
        // This local payType shadows the field. It holds the response's pay platform and leaves
        // the field untouched.
        String payType = "";
        if (bestPayInfoResp != null) {
            orderNo = bestPayInfoResp.getB2bOrderNos();
            payType = bestPayInfoResp.getPayPlatform();
            bestPayInfoResp.getStoreCode();
            storeName = bestPayInfoResp.getStoreName();
            amount = bestPayInfoResp.getAmount();
            orderTime = bestPayInfoResp.getOrderTime();
            purchaser = bestPayInfoResp.getPurchaser();

        }
        // Every value is URL-encoded except jumpUrl, which is appended as received. The page then
        // opens through router page "1001" with caching and title disabled.
        StringBuilder url = new StringBuilder(jumpPageUrl);
        url.append("lsyboss-h5/#/payment-jump?")
                .append("amount=").append(CommonUtils.urlEncode(amount))
                .append("&orderNo=").append(CommonUtils.urlEncode(orderNo))
                .append("&storeName=").append(CommonUtils.urlEncode(storeName))
                .append("&purchaser=").append(CommonUtils.urlEncode(purchaser))
                .append("&orderTime=").append(CommonUtils.urlEncode(orderTime))
                .append("&paymentWay=").append(CommonUtils.urlEncode(payType))
                .append("&jumpUrl=").append(param);

        Bundle bundle = new Bundle();
        bundle.putString("background", url.toString());
        bundle.putBoolean("notUseCache", true);
        bundle.putBoolean("isShowTitle", false);
        bundle.putBoolean("IS_SHOW_STATUS", true);
        BridgeFactory.getInstance().getModuleManager().pageRouter(MiningSalesOrderDetailActivity.this, "1001", bundle);
    }

    /**
     * 拼装商品列表，跳过订单行类型为"2"的商品
     *
     * @return
     */
    private ArrayList<LogisticGoodsBean> buildLogisticGoods() {
        ArrayList<LogisticGoodsBean> beanList = new ArrayList<>();
        if (orderDetail != null && GeneralUtils.isNotNullOrZeroSize(orderDetail.getOrderItemList())) {
            for (MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean item : orderDetail.getOrderItemList()) {
                if (!TextUtils.equals("2", item.getOrderItemTargetType())) {
                    // Items built here are not marked selected, unlike the single preselected item
                    // in openLogisticsFollow.
                    LogisticGoodsBean bean = new LogisticGoodsBean();
                    bean.setOrderItemNo(item.getOrderItemNo());
                    if (GeneralUtils.isNotNullOrZeroSize(item.getImageUrlList())) {
                        bean.setImageUrlList(item.getImageUrlList().get(0));
                    }
                    beanList.add(bean);
                }
            }
        }
        return beanList;
    }

    private void onContactClientClick(View v) {
        if (TimesUtils.isFastDoubleClick())
            return;
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_ORDER_DETAIL_CONNECT_SERVICE);
        YunXinCShopBean yunXinCShopBean;
        List<MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean> itemListBean = orderDetail.getOrderItemList();
        // The first item's OMS item number, or "" when the list has no items, goes with every chat
        // launch below.
        String omsNo = itemListBean.size() > 0 ? itemListBean.get(0).getOmsItemNo() : "";
        // For the wholesaler code checked here, toFactorySendYX "1" opens the OMS chat and any
        // other value opens the channel chat for the store. Every other wholesaler gets a product
        // chat built from buildYunXinShopBean.
        if (TextUtils.equals("0000000000", orderDetail.getWholesalerCode())) {
            if (TextUtils.equals("1", orderDetail.getToFactorySendYX())) {
                YXCustomerServiceUtils.launchChatActivityOMS(this, omsOrderId, orderDetail.getB2cOrderNo(), omsNo);
            } else {
                YunXinUtils.launchChatActivityByChannelIdFromOrder(this,
                        SuningUrl.YX_CHANNELID, storeCode, orderDetail.getB2cOrderNo(), omsNo, omsOrderId);
            }

        } else {
            yunXinCShopBean = buildYunXinShopBean();
            YunXinUtils.launchChatActivityByProductFromOrder(this, yunXinCShopBean, omsNo, omsOrderId);

        }
    }

    private void onReduceClick(View v) {
        if (TimesUtils.isFastDoubleClick())
            return;
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_DISCOUNT_STATS);
        // Opens the discount breakdown dialog built from the detail's discount list.
        showReduceDialog();

    }


    private void onCheckSuggestionClick(View v) {
        if (TimesUtils.isFastDoubleClick())
            return;
        // The audit dialog opens only when the suggestion view's flag is set; otherwise the tap
        // does nothing.
        if (viewHolder.tvCheckSuggestion.flag) {
            showAuditDialog();
        }

    }

    private void showYunMarketRuleDialog() {
        CommonDialog commonDialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "云交惠规则说明");
        // Html.fromHtml followed by toString removes the markup, so the dialog gets plain text
        // aligned left.
        bundle.putString("content", Html.fromHtml(copywriterContent).toString());
        bundle.putString("see", "确定");
        bundle.putInt("contentGravity", Gravity.LEFT);
        commonDialog.setArguments(bundle);
        commonDialog.show(getSupportFragmentManager(), MiningSalesOrderDetailActivity.class.getSimpleName());
    }

    /**
     * 删除订单操作
     */
    private void showDeleteOrderDialog() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_ORDER_BOTTOM_DELETE);
        // Cancel only logs a statistics event. Confirm goes through confirmDeleteOrder to
        // presenter.deleteOrder, and a successful delete posts a list refresh and closes this
        // screen.
        DialogUtils.showDeleteOrderDialog(
                this,
                "您确认要删除该订单？",
                "删除后可以从电脑端订单回收站恢复",
                "取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsToolsUtil.setClickEvent(PSCStsCfg.CLICK_CANCEL_DELETE_ORDER);
                    }
                },
                "确定",
                v -> confirmDeleteOrder(v)
        );
    }

    private void confirmDeleteOrder(View v) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.CLICK_GO_TO_DELETE_ORDER);
        // Deletes by the detail's order number, not by orderId.
        presenter.deleteOrder(orderDetail.getOrderNo());
    }

    private void openCShopOrderModify(ArrayList<String> orderIds) {
        // The list holds every non-null item number, gathered by the "29" button case.
        new LsyOrderSuningIntent(this).toCShopOrderModify(orderIds);
    }

    /**
     * Only item 0 supplies the product fields, and its first image is used when present. Without
     * items, the product fields are left unset.
     */
    private YunXinCShopBean buildYunXinShopBean() {
        String productImg = "";
        MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean itemBean = null;
        if (GeneralUtils.isNotNullOrZeroSize(orderDetail.getOrderItemList())) {
            itemBean = orderDetail.getOrderItemList().get(0);
        }
        if (itemBean != null && GeneralUtils.isNotNullOrZeroSize(itemBean.getImageUrlList())) {
            productImg = itemBean.getImageUrlList().get(0);
        }
        YunXinCShopBean yunXinCShopBean = new YunXinCShopBean();
        yunXinCShopBean.setShopCode(orderDetail.getWholesalerCode());
        yunXinCShopBean.setShopName(orderDetail.getWholesalerName());
        yunXinCShopBean.setProductImg(productImg);

        if (itemBean != null) {
            yunXinCShopBean.setGoods_price(itemBean.getUnitPrice());
            yunXinCShopBean.setGoodsName(itemBean.getCommdtyName());
            yunXinCShopBean.setProductId(itemBean.getCommdtyCode());
            yunXinCShopBean.setOrder_productCode(itemBean.getCommdtyCode());
        }
        yunXinCShopBean.setComeFrompage(YunXinUtils.YX_ORDERCONSULT);

        // Order-level fields always come from the detail, whether or not an item was found.
        yunXinCShopBean.setOrder_cost(orderDetail.getTotalPay());
        yunXinCShopBean.setOrderCode(orderDetail.getB2cOrderNo());
        yunXinCShopBean.setOrder_status(orderDetail.getOrderStatusDesc());
        yunXinCShopBean.setOrder_datetime(orderDetail.getCreateTime());
        yunXinCShopBean.setStoreCode(storeCode);
        yunXinCShopBean.setOrderNo(orderDetail.getB2cOrderNo());
        return yunXinCShopBean;

    }

    /**
     * 延保--退货引导
     */
    private void onDeliveryRefundClick() {
        if (TimesUtils.isFastDoubleClick())
            return;
        // The double-click guard keeps the tip dialog from opening twice.
        showDeliveryServiceTipDialog();
    }

    private void showDeliveryServiceTipDialog() {
        // A single acknowledge button with no listener; the title, cancel texts and listener are
        // left empty.
        displayDialog("", "延保类商品退货请联系在线客服", false,
                "",
                null,
                "",
                "我知道了",
                null, "#3377FF");
    }

    @Override
    public void queryCloudPosOrderFlagSuccess(QueryCloudPosOrderFlagRespBean bean) {
        // The page type comes from the response data, and the item code comes from the earlier row
        // click. The code is cleared afterwards even when the response is null.
        if (bean != null) {
            Intent intent = new Intent(this, ViewSalesTransferRecordActivity.class);
            intent.putExtra("orederType", bean.getData());
            intent.putExtra("orderItemCode", transferOrderItemCode);
            intent.putExtra("storeCode", orderDetail.getStoreCode());
            startActivity(intent);
        }
        transferOrderItemCode = "";
    }

    @Override
    public void queryCloudPosOrderFlagError(BaseRespBean baseRespBean) {
        // The error message is shown and the pending item code is cleared, so a later response
        // cannot reuse it.
        PSCNetBackUtils.showFailedMessage(baseRespBean);
        transferOrderItemCode = "";
    }

    @Override
    public void deleteOrderSuccess(BaseRespBean baseRespBean) {
        // The order list is told to refresh with argument 1 before this screen closes.
        EventBusProvider.postEvent(new RefreshOrderListEvent(1));
        finish();
    }

    @Override
    public void deleteOrderFailure(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void queryCreditPayBalanceAmountInfoError(PSCInitPayInfoResp pscInitPayInfoResp) {
        // A null response gives a generic retry message. Otherwise the server message is shown, or
        // a pay-info failure text when the message is empty.
        if (null == pscInitPayInfoResp) {
            ToastUtil.showMessage("服务器开小差，请您稍后再试");
        } else {
            String msg = pscInitPayInfoResp.getMsg();
            if (GeneralUtils.isNotNullOrZeroLenght(msg)) {
                ToastUtil.showMessage(msg);
            } else {
                ToastUtil.showMessage("获取支付信息失败");
            }
        }

    }

    /**
     * 取消订单弹框
     */
    public void showCancleOrderDialog() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_ORDER_BOTTOM_CANCEL);
        // A dialog that is already showing blocks a second one. The click is still logged as a
        // statistics event.
        if (cancelOrderDialog != null && cancelOrderDialog.isShow()) {
            return;
        }
        String confirmText = getString(R.string.lsy_order_confirm);
        String cancelText = getString(R.string.lsy_order_setting_cancel);
        final View view = LayoutInflater.from(MiningSalesOrderDetailActivity.this).inflate(
                R.layout.lsy_order_item_miningorder_list_cancleorder_dialog, null);
        cancelOrderEditText = (EditText) view.findViewById(R.id.order_cancle_order_ev);
        // Emoji are filtered out and the reason is capped at 80 characters.
        cancelOrderEditText.setFilters(new InputFilter[]{new EmojiInputFilter(), new InputFilter.LengthFilter(80)});
        cancelOrderDialog = new MyAlertDialog(MiningSalesOrderDetailActivity.this).builder().setView(view).setNegativeButton(cancelText, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        // 确定提交取消订单请求
        cancelOrderDialog.setPositiveButton(confirmText, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String reason = cancelOrderEditText.getText().toString();
                // An empty reason is sent as "", and the presenter answers through
                // cancelOrderSuccess or cancelOrderFail.
                if (reason != null && reason.length() > 0) {
                    presenter.cancelOrder(orderId, reason);
                } else {
                    presenter.cancelOrder(orderId, "");
                }
            }
        });
        cancelOrderDialog.setCancelable(false);
        cancelOrderDialog.show();
    }

    public void showAuditDialog() {
        // A second tap while the dialog is showing is ignored. The button listener reads the
        // auditDialog field when clicked, and by then it holds the dialog created below.
        if (auditDialog != null && auditDialog.isShow()) {
            return;
        }
        final View view = LayoutInflater.from(MiningSalesOrderDetailActivity.this).inflate(
                R.layout.lsy_order_audit_dialog, null);
        TextView tvKnow = (TextView) view.findViewById(R.id.tv_sure_know);// 知道了
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                auditDialog.cancle();
            }
        });
        auditDialog = new OrderMyAlertDialog(MiningSalesOrderDetailActivity.this).builder().setView(view);
        auditDialog.setCancelable(false);
        auditDialog.show();
    }

    public void showReduceDialog() {
        if (reduceDialog != null && reduceDialog.isShow()) {
            return;
        }
        final View view = LayoutInflater.from(MiningSalesOrderDetailActivity.this).inflate(
                R.layout.lsy_order_view_alertdialog, null);
        ListView orderListView = (ListView) view.findViewById(R.id.order_reduce_list);
        // The adapter lists the detail's discount details, and the button closes the dialog
        // through the field assigned below.
        ReduceAdapter reduceAdapter = new ReduceAdapter(MiningSalesOrderDetailActivity.this, orderDetail.getDiscountDetails());
        TextView tvKnow = (TextView) view.findViewById(R.id.tv_sure_know);// 知道了
        orderListView.setAdapter(reduceAdapter);
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                reduceDialog.cancle();
            }
        });
        reduceDialog = new OrderMyAlertDialog(MiningSalesOrderDetailActivity.this).builder().setView(view);
        reduceDialog.setCancelable(false);
        reduceDialog.show();
    }

    @Override
    public void cancleDilog() {
        // Closes the most recently created pay-way dialog; selectPayWay calls this before starting
        // the chosen payment.
        if (payWayDialog != null) {
            payWayDialog.cancel();
        }
    }

    @Override
    public void initPayInfoSuccess(String url) {
        // Pay mode "05" is paid through payV2 with the returned string; every other mode passes it
        // to payByYfb. Nothing happens when no model has been selected.
        if ((this.selectedPayModel != null)) {
            if ("05".equals(this.selectedPayModel.getPayMode())) {
                payV2(url);
            } else if ("05".equals(this.selectedPayModel.getPayMode())) {
                payByYfb(url);
            } else {
                payByYfb(url);
            }
        }
    }

    @Override
    public void initPayInfoFail(String errorCode, String errorMessage) {
        // Shows the server error with the pay-init failure string as the fallback.
        PSCNetBackUtils.showFailedMessage(errorCode, errorMessage, getString(R.string.lsy_order_pay_order_init_fail));
    }

    public void payV2(String orderInfo) {
        final String orderInfoFinal = orderInfo;
        // PayTask.payV2 blocks while the payment app runs, so it executes on a new thread. The
        // result map goes back as message what 1 to alipayHandler.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(MiningSalesOrderDetailActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfoFinal, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            alipayHandler.sendMessage(msg);
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    // 处理支付宝支付结果
    @SuppressLint("HandlerLeak")
    private Handler alipayHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    SuningLog.e("resultInfo", resultInfo + "");
                    SuningLog.e("resultStatus", resultStatus + "");
                    if (TextUtils.equals(resultStatus, "9000")) {
                        orderPaid = true;
                        new LsyOrderSuningIntent(MiningSalesOrderDetailActivity.this).toOrderSuccess(orderId, b2cOrderNo, "订单列表", cart4Type);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 手动取消支付
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtil.showMessage(MiningSalesOrderDetailActivity.this, "订单支付失败");
                        loadOrderDetail();
                    } else if (TextUtils.equals(resultStatus, "6004")) {
                        ToastUtil.showMessage(MiningSalesOrderDetailActivity.this, "订单支付失败");
                        loadOrderDetail();
                    } else if (TextUtils.equals(resultStatus, "5000")) {

                    } else {
                        ToastUtil.showMessage(MiningSalesOrderDetailActivity.this, "订单支付失败");
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void payCheckSuccess(List<PayCheckRespBean.PayCheckItemBean> it) {
        // A non-empty list is shown in a check dialog whose confirm continues to getPayWayNew. An
        // empty list goes there directly, with orderId and the current payType.
        if (GeneralUtils.isNotNullOrZeroSize(it)) {
            DialogUtils.showPayCheckDialog(this, it, view -> onPayCheckDialogConfirm(view), getScreenWidth(), getScreenHeight());
        } else {
            presenter.getPayWayNew(orderId, payType, MiningSalesOrderDetailActivity.this);
        }

    }

    /**
     * 获取支付方式
     *
     * @param view
     */
    private void onPayCheckDialogConfirm(View view) {
        // The pay-way request uses the same arguments as the direct path in payCheckSuccess.
        presenter.getPayWayNew(orderId, payType, MiningSalesOrderDetailActivity.this);
    }

    @Override
    public void payCheckFailure(BaseRespBean baseRespBean) {
        // A failed pay check stops the chain and shows the server message.
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void orderReviewFail(String errorCode, String errorMessage) {
        PSCNetBackUtils.showFailedMessage(errorCode, errorMessage, getString(R.string.lsy_order_review_order_fail));
    }

    @Override
    public void getPayWayNew(List<PSCCart2PayModels> cart2PayModelsList) {
        // When a supported "07" model exists, the dialog waits for queryPayModeListener, which
        // adjusts that model first. Otherwise the dialog appears at once. Either way the dialog is
        // shown once for this list.
        initPayModels(cart2PayModelsList);
        if (hasUnifiedSign()) {
            queryPayModes(unifiedSign, 18);
        } else {
            showPayWayDialog();
        }
    }


    @Override
    public void getPayWayFailNew(BaseRespBean baseRespBean) {
        // Only error code DAS_B2BOF_PAY_0006 gets the modal dialog with the server message; every
        // other failure, null included, uses the generic handler.
        if (baseRespBean != null && GeneralUtils.isNotNullOrZeroLenght(baseRespBean.getCode()) && TextUtils.equals(baseRespBean.getCode(), "DAS_B2BOF_PAY_0006")) {
            showPayWayFailDialog(baseRespBean.getMsg());
        } else {
            PSCNetBackUtils.showFailedMessage(baseRespBean);
        }

    }

    private void showPayWayDialog() {
        // A new dialog is created each time and reassigned to the field, so cancleDilog closes the
        // latest one. It shows payModels as it stands after any listener edits, and is skipped
        // while the activity is finishing.
        payWayDialog = new PSCPayWayDialog(this, this);
        payWayDialog.setData(payModels);
        boolean isFinish = MiningSalesOrderDetailActivity.this.isFinishing();
        if (!isFinish) {
            payWayDialog.show();
        }
    }

    private void showPayWayFailDialog(String message) {
        // The dialog cannot be cancelled by touch; its single button has an empty listener.
        MyAlertDialog failDialog = new MyAlertDialog(MiningSalesOrderDetailActivity.this).builder().setMsg(message).setPositiveButton("知道了", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        failDialog.setCancelable(false);
        failDialog.show();
    }

    @Override
    public void selectPayWay(PSCCart2PayModels model) {
        // Branches by pay mode code. "07" queries instalments and continues in
        // instalmentInfosListener. "15" continues in notifyUnionPayInfoResult, and "16" and "17"
        // in notifyBestPayInfoResult. "10", "08", "11" and "18" open other pages. Any unlisted
        // code goes through presenter.initPayInfo to initPayInfoSuccess.
        selectedPayModel = model;
        selectedPayWayCode = model.getPayMode();
        cancleDilog();
        if ("07".equals(selectedPayWayCode)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_DETAIL_PAY_BY_LEYEDAI_NUM);
            queryPayModes(unifiedSign, 19);
        } else if ("10".equals(selectedPayWayCode)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_DETAIL_PAY_BY_GOODS_SPEEDY);
            // The order numbers and cart4Type are saved in preferences before the cash register
            // opens.
            SuningSP.getInstance().putPreferencesVal("fxOrderNo", orderId);
            SuningSP.getInstance().putPreferencesVal("b2cOrderNo", b2cOrderNo);
            SuningSP.getInstance().putPreferencesVal("cart4Type", cart4Type);
            new LsyOrderSuningIntent(this).toCashRegister(orderId, b2cOrderNo, cart4Type, selectedPayWayCode, "订单列表");
        } else if ("08".equals(selectedPayWayCode)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_DETAIL_PAY_BY_PRE_PAY_NUM);
            Bundle bundle = new Bundle();
            bundle.putString("b2bOrderNo", orderDetail.getOrderNo());
            bundle.putString("b2cOrderNo", b2cOrderNo);
            bundle.putString("preDeposit", model.getPreDeposit());
            bundle.putString("totalPay", orderDetail.getTotalPay());
            new LsyOrderSuningIntent(this).toPrePay(bundle);
        } else if ("11".equals(selectedPayWayCode)) {
            new LsyOrderSuningIntent(this).toEnterpriseWithholding(orderDetail.getOrderNo(), b2cOrderNo, orderDetail.getTotalPay());
        } else if (TextUtils.equals("14", selectedPayWayCode)) {
            // needRefresh is set because this path leaves the app without a result callback here,
            // so the order reloads on return.
            Util.launchUnionPayWeChatMini(orderId);
            needRefresh = true;
        } else if (TextUtils.equals("15", selectedPayWayCode)) {
            presenter.initUnionPayInfo(orderId, selectedPayWayCode);
        } else if (TextUtils.equals("16", selectedPayWayCode) || TextUtils.equals("17", selectedPayWayCode)) {
            //  微信/支付宝快捷支付
            if (TextUtils.equals("16", selectedPayWayCode)) {
                // For "16" and "17" the app named in each toast must be installed; otherwise a
                // toast is shown and no request is sent.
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
            presenter.initBestPayInfo(orderId, selectedPayWayCode, storeCode, orderDetail.getShopName(), orderDetail.getTotalPay(), orderDetail.getCreateTime(), orderDetail.getCreator());
        } else if (TextUtils.equals("18", selectedPayWayCode)) {
            Bundle bundle = new Bundle();
            bundle.putString("b2bOrderNos", orderId);
            bundle.putString("b2cOrderNo", b2cOrderNo);
            bundle.putString("payType", selectedPayWayCode);
            // Routes to page "10019" with the order numbers and the selected code as payType.
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "10019", bundle);
        } else {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_DETAIL_PAY_BY_ONLINE_PAYMENT_NUM);
            // The field payType goes with the request; initPayInfoSuccess later picks the SDK from
            // selectedPayModel.
            presenter.initPayInfo(orderId, selectedPayWayCode, MiningSalesOrderDetailActivity.this, payType);
        }
    }

    private void payByYfb(String url) {

        // The SDK outcome is reported to payResultListener, which opens the success page or shows
        // the failure message.
        final PayAssistant assistant = new PayAssistant(MiningSalesOrderDetailActivity.this);
        assistant.turnToyfbSDK(url, MiningSalesOrderDetailActivity.this, orderId);
        assistant.setOnPayResultListener(payResultListener);

    }

    // requestType: 19 查询分期信息, 18 查询支付方式
    private void queryPayModes(String unifiedSign, int requestType) {
        // The request always goes out, but a listener is attached only for 19 (instalments) or 18
        // (pay modes); any other value gets no result handling here.
        PayAssistant assistant = new PayAssistant(this);
        assistant.getPayModesRequest(unifiedSign);
        if (19 == requestType) {
            assistant.setInstalmentInfosResultListener(instalmentInfosListener);
        }
        if (18 == requestType) {
            assistant.setQueryPayModeResultListener(queryPayModeListener);
        }
    }


    @Override
    public void getUnifiedSignSuccess(List<UnifiedSignResultVO> unifiedSignResults, int requestType) {
        // The first "07" entry's sign starts a new query with the same request type, so the
        // listener chosen earlier still handles it. No "07" entry, or an empty list, starts
        // nothing.
        this.unifiedSignResults = unifiedSignResults;
        if (GeneralUtils.isNotNullOrZeroSize(unifiedSignResults)) {
            for (int i = 0; i < this.unifiedSignResults.size(); i++) {
                UnifiedSignResultVO signVO = this.unifiedSignResults.get(i);
                if (signVO != null && "07".equals(signVO.getPayMode())) {
                    queryPayModes(signVO.getUnifiedSign(), requestType);
                    break;
                }
            }
        }
    }

    @Override
    public void getUnifiedSignFailed() {
        // For each code in the failure list, the first model with that pay mode is removed. The
        // inner break stops at that removal so the shrinking list is not walked further. The
        // dialog is then shown even when nothing was removed.
        if (GeneralUtils.isNotNullOrZeroSize(unifiedSignFailPayCodes) && GeneralUtils.isNotNullOrZeroSize(payModels)) {
            for (int i = 0; i < unifiedSignFailPayCodes.size(); i++) {
                for (int j = 0; j < payModels.size(); j++) {
                    String payCode = unifiedSignFailPayCodes.get(i);
                    PSCCart2PayModels payModel = payModels.get(j);
                    if (payCode != null && payModel != null && payCode.equals(payModel.getPayMode())) {
                        payModels.remove(payModel);
                        break;
                    }
                }
            }
        }
        showPayWayDialog();
    }

    @Override
    public void notifyUnionPayInfoResult(UnionPayInfoResp respBean) {
        // The toast text is msg when non-empty, otherwise responseMsg. With no pay request it
        // shows that text, which may be empty, and stops.
        String toastMsg = "";
        String appPayRequest = respBean == null ? "" : respBean.getAppPayRequest();
        String msg = respBean == null ? "" : respBean.getMsg();
        if (TextUtils.isEmpty(msg)) {
            if (respBean != null) {
                toastMsg = respBean.getResponseMsg();
            }
        } else {
            toastMsg = msg;
        }
        if (TextUtils.isEmpty(appPayRequest)) {
            ToastUtil.showMessage(toastMsg);
            return;
        }
        if (!Util.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastUtil.showMessage("未安装支付宝客户端");
            return;
        }
        // The result parameters are stored in preferences under APP_PAY_RESULT_PARAMS, and
        // needRefresh is set because the payment completes outside this screen.
        needRefresh = true;
        PayResultParams payResultParams = new PayResultParams();
        payResultParams.setB2cOrderNo(b2cOrderNo);
        payResultParams.setFxOrderNo(orderId);
        payResultParams.setCart2ProductFlag("normal");
        payResultParams.setSourceFrom("订单列表");
        payResultParams.setCart4Type(cart4Type);
        SuningSP.getInstance().putObject("APP_PAY_RESULT_PARAMS", payResultParams);
        UnifyPayRequest payRequest = new UnifyPayRequest();
        // UnifyPayRequest gets channel "04" and the server's pay request; the listener only shows
        // the returned result text.
        payRequest.payChannel = "04";
        payRequest.payData = appPayRequest;
        UnifyPayPlugin plugin = UnifyPayPlugin.getInstance(this);
        plugin.setListener(new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultInfo) {
                ToastUtil.showMessage(resultInfo);
                if (TextUtils.equals("0000", resultCode)) {

                }
            }
        });
        plugin.sendPayRequest(payRequest);
    }

    public void insuranceDialog() {
        // Both the phone text and the acknowledge button close the dialog, and a second call while
        // it shows is ignored.
        if (insuranceDialog != null && insuranceDialog.isShow()) {
            return;
        }
        final View view = LayoutInflater.from(MiningSalesOrderDetailActivity.this).inflate(
                R.layout.lsy_order_insurance_view_alertdialog, null);
        TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);
        TextView tvKnow = (TextView) view.findViewById(R.id.tv_sure_know);// 知道了
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                insuranceDialog.cancle();
            }
        });
        tvPhone.setOnClickListener(this::closeInsuranceDialog);
        insuranceDialog = new OrderMyAlertDialog(MiningSalesOrderDetailActivity.this).builder().setView(view);
        insuranceDialog.setCancelable(false);
        insuranceDialog.show();
    }

    private void closeInsuranceDialog(View v) {
        insuranceDialog.cancle();
    }

    @Override
    public void getPayWay(PSCCart2PayModelDTO subjectPayment) {
    }

    @Override
    public void getPayWayFail(String errorCode, String errorMessage) {
        // Shows the server error with the pay-way failure string as the fallback.
        PSCNetBackUtils.showFailedMessage(errorCode, errorMessage, getString(R.string.lsy_order_pay_order_payway_fail));
    }


    @Override
    public void onItemSelected(OrderShowBtnTag orderShowBtnTag, MiningSalesListBean.DataBean.OrderListBean orderListBean) {

        // A null tag or an empty button code does nothing, and unlisted codes fall to the empty
        // default. The pay codes "1", "10" and "11" first refresh payType and cart4Type from the
        // bean passed in. Example: status "32" gives payType "3", so goPay runs the balance check.
        if (orderShowBtnTag == null) {
            return;
        }
        String buttonCode = orderShowBtnTag.getButtonCode();
        String buttonName = orderShowBtnTag.getButtonName();
        if (TextUtils.isEmpty(buttonCode)) {
            return;
        }
        switch (buttonCode) {
            // 支付
            case "1":
            case "10":
            case "11":
                if (orderListBean != null) {
                    updatePayType(orderListBean.getOrderStatusCode());
                    cart4Type = orderListBean.getCart4Type();
                }
                goPay();
                break;
            case "2":
                showCancleOrderDialog();
                break;
            // 再次购买
            case "3":
                buyAgain();
                break;
            case "4":
                openAddCodes();
                break;
            case "5":
                openOrderFollow();
                break;
            case "6":
                openAuditTrail(buttonName);
                break;
            case "7":
                openModifyOrder();
                break;
            case "8":
                openPosSalesOrderDetail();
                break;
            // 售后
            case "9":
            case "13":
                openAfterSale();
                break;
            case "14":
                openAuthorizationLetter();
                break;
            case "15":
                gotoSureToPay(orderDetail);
                break;
            // 订单删除
            case "16":
                showDeleteOrderDialog();
                break;
            case "18":
                openEvaluation();
                break;
            // 云仓还款
            case "19":
                new LsyOrderSuningIntent(this).toCloudRepaymentActivity(orderId);
                break;
            // 预约提货
            case "24":
                if (orderDetail != null) {
                    new LsyOrderSuningIntent(this).toSubscribePickUp(orderDetail.getOrderNo(), orderDetail.getStoreCode());
                }
                break;
            case "25":
                if (orderDetail != null) {
                    new LsyOrderSuningIntent(this).toPickUpTickets(orderDetail.getOmsOrderNo());
                }
                break;
            case "28":
                if (null != orderDetail) {
                    openEmSalePayBill();
                }
                break;
            case "29":
                // 收集所有子订单号去修改订单
                if (orderDetail != null && GeneralUtils.isNotNullOrZeroSize(orderDetail.getOrderItemList())) {
                    ArrayList<String> itemNos = new ArrayList<>();
                    for (int i = 0; i < orderDetail.getOrderItemList().size(); i++) {
                        MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean itemBean = orderDetail.getOrderItemList().get(i);
                        if (itemBean != null) {
                            itemNos.add(itemBean.getOrderItemNo());
                        }
                    }
                    if (GeneralUtils.isNotNullOrZeroSize(itemNos)) {
                        openCShopOrderModify(itemNos);
                    }
                }
                break;
            case "30":
                if (orderDetail != null) {
                    // Opens the claims page with source type 2 and the detail's b2c order id.
                    String url2 = SuningUrl.CSFS + "myClaims.html#/deal?sourceType=2&b2cOrderId=" + orderDetail.getB2cOrderNo();
                    new LsyOrderSuningIntent(this).toWebview(url2);
                }
                break;
            case "36":
                if (orderDetail != null) {
                    new LsyOrderSuningIntent(this).toCloudRepaymentActivityCreditGo(orderId, orderDetail.getB2cOrderNo());
                }
                break;
            // 还款
            case "38":
                new LsyOrderSuningIntent(this).toMiningSalesOrderRepay(orderId, "", b2cOrderNo);
                break;
            case "39":
                new LsyOrderSuningIntent(this).toApplyPriceProtect(orderId, b2cOrderNo, omsOrderId);
                break;
            default:
                break;
        }
    }

    private void openAuditTrail(String buttonName) {
        // Only the button name picks which statistics event is logged; both buttons open the same
        // audit trail page.
        if (TextUtils.equals("审核记录", buttonName)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_AUDIT_RECODE_STATS);
        } else {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_AUDIT_STATS);
        }
        // The audit trail page needs the SOA number, the order number, the prototype audit status
        // and the self-pickup value from the detail.
        new LsyOrderSuningIntent(this).toMiningSalesAuditTrail(orderDetail.getSoaNo(), orderDetail.getOrderNo(), orderDetail.getPrototypeAuditStatus(), orderDetail.getSelfPickup());
    }

    private void openEvaluation() {
        // Opens the evaluation page keyed by the OMS order number.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_DETAILS_CLICK_TO_EVALUATE);
        //    跳转到评论页面
        new LsyOrderSuningIntent(this).toPublishEvaluationActivity(orderDetail.getOmsOrderNo());
    }

    @Override
    public void addToCarFail(String errorCode, String errorMessage) {
        // Shows the server error with the add-to-cart failure string as the fallback.
        PSCNetBackUtils.showFailedMessage(errorCode, errorMessage, getString(R.string.lsy_order_add_car_fail));
    }

    @Override
    public void addToCar(OrderAddTOCarIndo.ReSendOrderResultVO vo) {
        // A result flag of "1" with a non-empty commodity list shows those commodities in a
        // failure dialog that only closes. Any other result opens the shopping cart.
        if (vo != null && TextUtils.equals("1", vo.getResultFlag()) && GeneralUtils.isNotNullOrZeroSize(vo.getCmmdtyList())) {
            final OrderProductFailureDialog failureDialog = new OrderProductFailureDialog(MiningSalesOrderDetailActivity.this);
            failureDialog.setData(vo.getCmmdtyList());
            failureDialog.show();
            failureDialog.setCloseListener(new OrderProductFailureDialog.GoBackListener() {

                @Override
                public void goBackToShopCart() {

                }

                @Override
                public void close() {
                    failureDialog.cancel();
                }
            });
        } else {
            new LsyOrderSuningIntent(MiningSalesOrderDetailActivity.this).toShopCartActivity();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reruns initData, which restarts the switcher animation and re-reads the extras, and then
        // reloads the detail.
        super.onNewIntent(intent);
        initData();
        loadOrderDetail();
    }

    @Override
    public void getHsrOrderItemPayInfoSuccess(GetHsrOrderItemPayInfoRespBean.DataBean data, boolean hasPaymentInfo) {
        // The flag from the row click decides between actual and estimated wording in the dialog.
        showHsrPayInfoDialog(data, hasPaymentInfo);
    }

    @Override
    public void getHsrOrderItemPayInfoFailure(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void urgeDeliverySuccess(BaseRespBean baseRespBean) {
        // Confirms the urge request in a single-button dialog, and closing it reloads the order.
        displayDialog("", "催发货成功，我们会尽快为您处理~", false,
                "", null,
                "", "知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadOrderDetail();
                    }
                }, "#3377FF");
    }

    @Override
    public void urgeDeliveryFailure(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void queryCreditPayBalanceAmountInfoSuccess(PSCInitPayInfoResp pscInitPayInfoResp) {
        //支付
        PayAssistant assistant = new PayAssistant(MiningSalesOrderDetailActivity.this);
        // The server's pay data goes to the SDK with orderItemNos instead of orderId, and
        // creditPayResultListener handles the outcome.
        assistant.turnToyfbSDK(pscInitPayInfoResp.getData(), MiningSalesOrderDetailActivity.this, orderItemNos);
        assistant.setOnPayResultListener(creditPayResultListener);
    }

    @Override
    public void confirmCloudRepayInfoSuccess(ConfirmCloudRepayInfoRespBean.ConfirmCloudRepayInfoBean confirmCloudRepayInfoBean) {
        // A null bean opens nothing; otherwise the repay webview gets the confirmed order number
        // and item numbers.
        if (null != confirmCloudRepayInfoBean) {
            openRepayWebview(confirmCloudRepayInfoBean.getB2cOrderNo(), confirmCloudRepayInfoBean.getB2cOrderItemNoList());
        }
    }

    @Override
    public void confirmCloudRepayInfoFailure(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void getDescriptionsFail() {
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page descriptor used as the statistics title for this screen.
        return "pageid:lsysh0008_pgcate:10009_pgtitle:订单详情_lsyshopid_roleid";
    }
}
