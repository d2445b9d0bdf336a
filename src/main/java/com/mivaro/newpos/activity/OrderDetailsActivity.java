/*
 * Shows one order's details and its follow-up actions. onCreate reads the intent extras and asks
 * OrderDetailProcessor for the order; the Handler's message 828 stores the reply in orderDetail
 * and dataList, then initData fills the views and picks the bottom buttons from the order status.
 * Button clicks start asynchronous flows such as cancel, pay, quit pay, SMS resend, calling the
 * customer, changing a delivery or install time, and copying the order to modify it. Most flows
 * report back to the same Handler by message code; the rest use OkHttp JsonCallBack or listener
 * objects. requestCount lets the detail request and the wash-service progress request share one
 * loading indicator, and needRefresh makes onDestroy post an order refresh event.
 */
package com.mivaro.newpos.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.permission.PermissionsController;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.OrderDetailGoodsAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.control.BusController;
import com.mivaro.newpos.control.Events;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.OrderPayController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.CartCommdtyResultInfo;
import com.mivaro.newpos.entity.CheckChgOrderResult;
import com.mivaro.newpos.entity.CopyOrderResult;
import com.mivaro.newpos.entity.CreatePresaleOrderResult;
import com.mivaro.newpos.entity.MainStatusStep;
import com.mivaro.newpos.entity.ModifyRecyclingInfoResult;
import com.mivaro.newpos.entity.OrderCommissionResult;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.entity.OrderMomoDetail;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.QryChgOrderInfoResult;
import com.mivaro.newpos.entity.QryEstimatedIncomeResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QryPayInfoResult;
import com.mivaro.newpos.entity.QrySendPreOrderVeryCodeResult;
import com.mivaro.newpos.entity.QryUnMaskPhoneInfoResult;
import com.mivaro.newpos.entity.QueryCartCommdtyResult;
import com.mivaro.newpos.entity.QueryServiceProgressResult;
import com.mivaro.newpos.entity.ServiceStatusModel;
import com.mivaro.newpos.entity.StatusModel;
import com.mivaro.newpos.entity.SubmitChgOrderParam;
import com.mivaro.newpos.entity.SubmitChgOrderResult;
import com.mivaro.newpos.entity.SubmitMergeResult;
import com.mivaro.newpos.entity.VirtualOrderDetailResult;
import com.mivaro.newpos.processor.CreatePresaleOrderReq;
import com.mivaro.newpos.processor.QryEstimatedIncomeReq3;
import com.mivaro.newpos.processor.QryVirtualOrderDetail;
import com.mivaro.newpos.processor.SaveDeliveryInfoReq;
import com.mivaro.newpos.processor.UnionOrderDetailReq;
import com.mivaro.newpos.processor.orderlist.CancelOrderProcessor;
import com.mivaro.newpos.processor.orderlist.CardSecretKeySendProcessor;
import com.mivaro.newpos.processor.orderlist.CheckChgOrderProcessor;
import com.mivaro.newpos.processor.orderlist.CheckPreOrderVeryCodeProcessor;
import com.mivaro.newpos.processor.orderlist.OrderDetailProcessor;
import com.mivaro.newpos.processor.orderlist.QryChgOrderInfoProcessor;
import com.mivaro.newpos.processor.orderlist.QryUnMaskPhoneInfoProcessor;
import com.mivaro.newpos.processor.orderlist.QueryCommissionProcessor;
import com.mivaro.newpos.processor.orderlist.SendPreOrderVeryCodeProcessor;
import com.mivaro.newpos.processor.orderlist.SubChgOrderProcessor;
import com.mivaro.newpos.utils.AESUtils;
import com.mivaro.newpos.utils.BalanceUtil;
import com.mivaro.newpos.utils.CloudtytraceUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.CountDownTimer;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.LogisticsUtil;
import com.mivaro.newpos.utils.OrderDetailUtil;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ResultUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.ChgOrderPopupWindow;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.HhxPopupWindow;
import com.mivaro.newpos.view.MeasuredListView;
import com.mivaro.newpos.view.OrderDetailButtons;
import com.mivaro.newpos.view.OrderMemoDetailDialog;
import com.mivaro.newpos.view.ZulinDesPopWindow;
import com.mivaro.newpos.view.dialog.MoreDialog;
import com.mivaro.newpos.view.dialog.RefundAmountTipDialog;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.ToastUtils;
import com.mivaro.statistics.agent.outenum.ModuleDataType;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Screen controller for one order. It also receives row button callbacks from
 * OrderDetailGoodsAdapter, the copy-order result from OrderDetailUtil and the cancel-return result
 * from OrderDetailButtons, so most of its public methods are entry points driven by those
 * collaborators rather than by this class.
 */
public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener, OrderDetailGoodsAdapter.OnBtnClickListener, OrderDetailUtil.CopyOrderSuccessListener, OrderDetailButtons.CancelReturnListener {
    /**
     * Values for mModifMode. In message 888, transport mode requires the check result's updateFlag
     * to be "D" and later submits a deliveryTime. Install mode requires every srvUpdateFlag to be
     * "A" and submits an orderIdItems entry carrying srvTime instead.
     */
    public static final int MODIF_TRANS_MODE = 0;//改配送
    public static final int MODIF_INSTALL_MODE = 1;//改安装
    /**
     * Request code for the payment, reprint and merged-payment screens. onActivityResult reloads
     * the order only when a screen started with this code returns RESULT_OK.
     */
    private final int REQUEST_CODE = 1;
    private OrderDetailProcessor orderDetailProcessor;
    /**
     * First entry of orderDetailResult.data, assigned in message 828. initData and most click
     * handlers dereference it without a null check, so they rely on the detail reply having
     * arrived first.
     */
    private OrderDetailResult.OrderDetail orderDetail;//当前订单
    private TextView tvAccountName;//收货人名称
    private TextView tgFlagTv;//团购标致
    private TextView rxydFlagTv;//热销预订标示
    private RelativeLayout rlRxydAmount;//热销订金
    private TextView tvRxydAmount;//热销订金金额
    private LinearLayout rl_rxyd_to_order_info;//热销预订转销售订单状态
    private TextView tv_rxyd_to_order;//热销预订转销售订单号
    private TextView tvRxydReturnStatus;//热销预订转销售订单 已退预定金的状态
    private TextView tvRxydOrderDes;//热销预订转销售订单 退款单号 退款金额以及使用金额
    private TextView tvAccountPhone;//收货人手机号
    private TextView tvAddress;//收货人地址
    private TextView tvTopStatusDesc;//订单状态
    private RelativeLayout emptyContent;
    private LinearLayout rlAccountInfo;//收货人层
    private RelativeLayout goodsTitleRl;//配送方式层
    private MeasuredListView goodsListView;//产品列表
    private TextView tvTotalPrice;//合计
    private TextView tvTransFee;//运费
    private TextView tvDiscount;//优惠
    private TextView tvActuralPrice;//实付
    private TextView tvAfterReturn;//售后返点
    private TextView tvOrderNo;//主订单号
    private TextView tvCopyOrderNo;//主订单号复制
    private TextView tvOrderTime;//下单时间
    private TextView tvCheckInfo;//发票信息
    private Button btnCancelOrder;//取消订单
    private Button btnPayOrder;//立即支付
    private Button bt_to_sale;//转销售订单
    private CommonDialog cancelConfirmDialog;//取消订单确认
    private RelativeLayout rlBottomButtonLayout;//取消和支付按钮层
    private TextView tv_check_info_desc;
    private Button btn_send_msg;//发送短信支付
    private TextView mTvModifyOrder;//修改订单
    private TextView mTvMore;//更多弹框
    private TextView reserveTv;//订单预约标签
    private LinearLayout reserveOutLl;//预约订单日期以及主题
    private LinearLayout reserveLl;//日期主题
    /**
     * Chooses the branch taken in message 769. It is set true by the convert-to-sale button, which
     * leads to addCartByRxyd, and reset to false in message 997, which leads to addCart with the
     * copied order.
     */
    private boolean orderToSale;//订单是否转销售
    private boolean isRxyd;//热销预订标致
    private boolean isTgOrder;//是否团购订单标致
    private ImageView ivYgsyQuestion;//预估收益问号
    private ConstraintLayout clYgsy;
    private TextView tvYgsyAmount;//预估收益
    /**
     * 洗衣服务-详细物流进度
     */
    private LinearLayout hasNotWashProcess;
    private LinearLayout llWashHeader;
    private TextView currentServiceProcessDes;
    private TextView currentServiceProcessTime;
    private LinearLayout llWashCmmdtyHeader;
    private LinearLayout llWashOrderInfo;
    private TextView washOrderTime;
    private TextView washServiceOrder;
    private TextView washCopyOrder;
    private TextView washCustomName;
    private TextView washCallPhone;
    private TextView clickWashCallPhone;
    private TextView washServiceAddress;
    private TextView washServiceRemark;
    private TextView washRealPay;
    private RelativeLayout rlTopStatus;
    private RelativeLayout rlOrderInfo;
    private RelativeLayout rlMoneyInfo;
    /**
     * Built by initWashMainStatus with six steps whose positions 0 to 5 equal their list indexes;
     * the wash progress callback compares these positions against the current step.
     */
    private List<MainStatusStep> mainStatusStepList;
    private LinearLayout.LayoutParams washProcessParams;
    private View washProcessView;
    private LinearLayout mLlOldNewTip;
    private OrderDetailGoodsAdapter adapter;
    private ImageView backLayout;
    private View llOldRefundAmount;
    private TextView tvOldRefundAmountDes1;
    private TextView tvOldRefundAmount;
    private String memInCardNo;
    private String orderId;
    /**
     * Reply of the change-order info query (message 890), handed to ChgOrderPopupWindow together
     * with checkChgOrderResult.
     */
    private QryChgOrderInfoResult qryChgOrderInfoResult;
    /**
     * Order line chosen by onClickModifTrans or onClickModifInstall before checkChgOrder runs.
     * qryChgOrderInfo, the popup's date checks and the submit request all read it, so it must be
     * set before that chain starts.
     */
    private OrderDetailResult.OMSOrderBody mSelectOMSOrderBody;

    private OrderDetailResult orderDetailResult;
    private String mFrom;
    /**
     * Result of the change-order check (message 888). qryChgOrderInfo reads its preDeliverTime and
     * the install submit reads its first orderIdItems entry.
     */
    private CheckChgOrderResult checkChgOrderResult;
    /**
     * Order summary passed in as a Parcelable extra and possibly null. isTgOrder and isRxyd are
     * only read from it when the extra is present, and the SMS button returns early when it is
     * absent.
     */
    private OrderListResult.Order mOrder;
    /**
     * Same list object as orderDetail.omsOrderBody, not a copy. The ZTHA removals in setHHX, the
     * picture links from batchQryImage and the commission values from message 848 are therefore
     * visible through both references.
     */
    private List<OrderDetailResult.OMSOrderBody> dataList;
    /**
     * Set when an action may have changed the order (cancel, payment return, cancel-return, quit
     * pay). onDestroy then posts Events.OrderRefreshEvent so other screens reload.
     */
    private boolean needRefresh = false;
    private ZulinDesPopWindow zulinDesPopWindow;
    private QueryCommissionProcessor queryCommissionProcessor;
    private OrderCommissionResult orderCommissionResult;
    private View blankView;
    /**
     * Number of outstanding requests that share the loading indicator. queryOrderDetail and
     * requestWashService increment it, and their result paths decrement it before calling
     * dismissLoading. Example: onCreate starts both, giving 2; the detail reply brings it to 1 and
     * the loading stays; the wash reply brings it to 0 and the loading closes.
     */
    private int requestCount;
    /**
     * Optional order item number from the intent, passed to the adapter when it is first created.
     */
    private String mOrderItemNo;

    /**
     * Binds every view field and registers click listeners. onCreate calls it before any request
     * is sent, because the Handler and initData write to these fields. The cancel-confirmation
     * dialog and its positive-button action are also created here once and reused on every show.
     */
    private void initView() {
        blankView = findViewById(R.id.blank_view);
        tgFlagTv = (TextView) findViewById(R.id.tgFlagTv);
        rxydFlagTv = (TextView) findViewById(R.id.rxydFlagTv);
        rl_rxyd_to_order_info = (LinearLayout) findViewById(R.id.rl_rxyd_to_order_info);
        tv_rxyd_to_order = (TextView) findViewById(R.id.tv_rxyd_to_order);
        tvRxydReturnStatus = (TextView) findViewById(R.id.tvRxydReturnStatus);
        tvRxydOrderDes = (TextView) findViewById(R.id.tvRxydOrderDes);
        rlRxydAmount = (RelativeLayout) findViewById(R.id.rlRxydAmount);
        tvRxydAmount = (TextView) findViewById(R.id.tvRxydAmount);
        Typeface typeface = FunctionUtils.getDinTypeFace(this);
        tvRxydAmount.setTypeface(typeface);
        emptyContent = (RelativeLayout) findViewById(R.id.empty_content);
        backLayout = (ImageView) findViewById(R.id.back_layout);
        backLayout.setOnClickListener(this);
        rlTopStatus = (RelativeLayout) findViewById(R.id.rl_top_status);
        tvTopStatusDesc = (TextView) findViewById(R.id.order_status_desc);
        rlAccountInfo = (LinearLayout) findViewById(R.id.rl_account_info);
        tvAccountName = (TextView) findViewById(R.id.tv_account_name);
        tvAccountPhone = (TextView) findViewById(R.id.tv_account_phone_number);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        findViewById(R.id.call_phone).setOnClickListener(this);
        goodsTitleRl = (RelativeLayout) findViewById(R.id.goods_title_Rl);
        goodsListView = (MeasuredListView) findViewById(R.id.lv_goods_list);
        goodsListView.setFocusable(false);
        tvTotalPrice = (TextView) findViewById(R.id.tv_total_payment);
        tvTransFee = (TextView) findViewById(R.id.tv_trans_fee);
        tvDiscount = (TextView) findViewById(R.id.tv_discount);
        tvActuralPrice = (TextView) findViewById(R.id.tv_actural_payment);
        Typeface typeface2 = FunctionUtils.getDinTypeFace(this);
        tvActuralPrice.setTypeface(typeface2);
        tvAfterReturn = (TextView) findViewById(R.id.tv_after_return);
        tvOrderNo = (TextView) findViewById(R.id.tv_order_no);
        tvCopyOrderNo = (TextView) findViewById(R.id.tv_copy_order_no);
        tvCopyOrderNo.setOnClickListener(this);
        tvOrderTime = (TextView) findViewById(R.id.tv_order_time);
        tvCheckInfo = (TextView) findViewById(R.id.tv_check_info);
        tv_check_info_desc = (TextView) findViewById(R.id.tv_check_info_desc);
        rlBottomButtonLayout = (RelativeLayout) findViewById(R.id.rl_bottom_layout);
        btnCancelOrder = (Button) findViewById(R.id.btn_cancel_order);
        btnCancelOrder.setOnClickListener(this);
        btnPayOrder = (Button) findViewById(R.id.btn_pay_order);
        bt_to_sale = (Button) findViewById(R.id.bt_to_sale);
        btnPayOrder.setOnClickListener(this);
        bt_to_sale.setOnClickListener(this);
        cancelConfirmDialog = new CommonDialog(this, getString(R.string.cancel_sure), getString(R.string.cancel_order_if), getString(R.string.no), getString(R.string.yes));
        cancelConfirmDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelConfirmDialog.dismiss();
                // Group-buy orders are cancelled by their merged order number from mOrder; all
                // other orders use the orderId extra. onCopyOrderSuccess uses the same choice. The
                // result arrives as message 843 or 844.
                cancelOrder(mOrder != null && mOrder.isTgOrder() ? mOrder.newMergeOrder : orderId);
            }
        });
        reserveTv = (TextView) findViewById(R.id.reserveTv);
        reserveOutLl = (LinearLayout) findViewById(R.id.reserveOutLl);
        reserveLl = (LinearLayout) findViewById(R.id.reserveLl);
        btn_send_msg = (Button) findViewById(R.id.btn_send_msg);
        tvAccountPhone.setOnClickListener(this);
        btn_send_msg.setOnClickListener(this);
        mTvMore = (TextView) findViewById(R.id.tv_more);
        mTvMore.setOnClickListener(this);

        mTvModifyOrder = (TextView) findViewById(R.id.tv_modify_order);
        mTvModifyOrder.setOnClickListener(this);
        rlMoneyInfo = (RelativeLayout) findViewById(R.id.rl_money_info);
        rlOrderInfo = (RelativeLayout) findViewById(R.id.rl_order_info);
        hasNotWashProcess = (LinearLayout) findViewById(R.id.has_not_wash_process);
        llWashHeader = (LinearLayout) findViewById(R.id.ll_wash_header);
        currentServiceProcessDes = (TextView) findViewById(R.id.current_service_process_des);
        currentServiceProcessTime = (TextView) findViewById(R.id.current_service_process_time);
        TextView lookServiceInfo = (TextView) findViewById(R.id.look_service_info);
        lookServiceInfo.setOnClickListener(this);
        llWashCmmdtyHeader = (LinearLayout) findViewById(R.id.ll_wash_cmmdty_header);
        washProcessView = (View) findViewById(R.id.wash_process_view);
        llWashOrderInfo = (LinearLayout) findViewById(R.id.ll_wash_order_info);
        washOrderTime = (TextView) findViewById(R.id.wash_order_time);
        washServiceOrder = (TextView) findViewById(R.id.wash_service_order);
        washCopyOrder = (TextView) findViewById(R.id.wash_copy_order);
        washCopyOrder.setOnClickListener(this);
        washCustomName = (TextView) findViewById(R.id.wash_custom_name);
        washCallPhone = (TextView) findViewById(R.id.wash_call_phone);
        clickWashCallPhone = (TextView) findViewById(R.id.click_wash_call_phone);
        clickWashCallPhone.setOnClickListener(this);
        washServiceAddress = (TextView) findViewById(R.id.wash_service_address);
        washServiceRemark = (TextView) findViewById(R.id.wash_service_remark);
        washRealPay = (TextView) findViewById(R.id.wash_real_pay);
        mLlOldNewTip = (LinearLayout) findViewById(R.id.ll_old_new_tip);
        llOldRefundAmount = findViewById(R.id.ll_old_refund_amount);
        tvOldRefundAmountDes1 = (TextView) findViewById(R.id.tv_old_refund_amount_des1);
        tvOldRefundAmount = (TextView) findViewById(R.id.tv_old_refund_amount);
        findViewById(R.id.iv_question).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question icon next to the old-for-new refund amount opens a tip dialog with
                // no data from the order.
                new RefundAmountTipDialog(OrderDetailsActivity.this).show();
            }
        });
        clYgsy = (ConstraintLayout) findViewById(R.id.cl_ygsy);
        ivYgsyQuestion = (ImageView) findViewById(R.id.iv_ygsy_question);
        ivYgsyQuestion.setOnClickListener(this);
        tvYgsyAmount = (TextView) findViewById(R.id.tv_ygsy_amount);
        tvYgsyAmount.setTypeface(typeface2);
    }

    /**
     * 创建预售订单（仅用于预售订单支付尾款使用）
     */
    private void createPresaleOrder() {
        // Creates the new order needed to pay the final balance of a presale order. The loading
        // opened here stays open on success: qryUnionOrderDetail is called with false, and
        // unionOrderDetailListener closes it. When the reply is not OK and carries no error, only
        // the loading is closed and no message is shown.
        displayLoading("");
        CreatePresaleOrderReq req = new CreatePresaleOrderReq();
        // Both values fall back to empty strings when the detail has not been loaded, so the
        // request is still sent.
        req.setOmsOrderId(orderDetail == null ? "" : orderDetail.orderId);
        req.setMemberCustId(orderDetail != null ? orderDetail.memInCardNo : "");
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<CreatePresaleOrderResult>>(this) {
            @Override
            public void onError(Call call, Response response, Exception error, String errorMessage) {
                super.onError(call, response, error, errorMessage);
                cancelLoading();
                displayErrorToast(errorMessage);
            }

            @Override
            public void onSuccess(BaseResultT<CreatePresaleOrderResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (result.isOK && result.data != null) {
                    CreatePresaleOrderResult createPresaleOrderResult = result.data;
                    qryUnionOrderDetail(false, createPresaleOrderResult.getMemberCustId(), createPresaleOrderResult.getMergeOrderNo());
                } else {
                    cancelLoading();
                    if (result.error != null) {
                        displayErrorToast(result.error.message);
                    }
                }
            }
        });
    }

    /**
     * Looks up the merged (union) order before going to payment. needShowLoadingDialog is false
     * when the caller has already opened the loading, as createPresaleOrder does, so the loading
     * is not opened twice. Store code and cashier id come from ParamUtil, and the reply goes to
     * unionOrderDetailListener.
     */
    private void qryUnionOrderDetail(boolean needShowLoadingDialog, String memberCustId, String mergeOrderNo) {
        if (needShowLoadingDialog){
            displayLoading("");
        }
        UnionOrderDetailReq req = new UnionOrderDetailReq();
        req.setMemInCardNo(memberCustId);
        req.setOrderId(mergeOrderNo);
        req.setStoreCode(ParamUtil.getStoreCode(this));
        req.setUserId(ParamUtil.getCashierId(this));
        OrderUtil.getInstance().qryUnionOrderDetail(this, req, unionOrderDetailListener);
    }

    /**
     * Receives the union order lookup. Both paths close the loading. A JSON string that
     * deserializeWithOutExce cannot parse yields null and nothing more happens. An OK result goes
     * to OrderUtil.orderDetailSkipPay with REQUEST_CODE, so the payment screen's return is handled
     * by onActivityResult.
     */
    private final OrderUtil.UnionOrderDetailListener unionOrderDetailListener = new OrderUtil.UnionOrderDetailListener() {
        @Override
        public void qryUnionOrderDetailError(String errorMsg) {
            cancelLoading();
            displayErrorToast(errorMsg);
        }

        @Override
        public void qryUnionOrderDetailSuccess(String result) {
            cancelLoading();
            SubmitMergeResult submitMergeResult = JsonUtil.deserializeWithOutExce(result, SubmitMergeResult.class);
            if (submitMergeResult != null) {
                if (submitMergeResult.isOK) {
                    OrderUtil.getInstance().orderDetailSkipPay(OrderDetailsActivity.this, submitMergeResult,
                            getBusinessType(), orderDetail, getPluginBeanJson(), mOrderType,
                            REQUEST_CODE, orderDetailResult, isTgOrder);
                } else {
                    if (submitMergeResult.error != null) {
                        displayErrorToast(submitMergeResult.error.message);
                    }
                }
            }
        }
    };

    /**
     * Data loading starts in onCreate through queryOrderDetail, so this hook does nothing.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Looks only at the first order line and its first activity. It returns true when that
     * activity has dealType "01" and dealTypeFlag "91". An empty line list or empty activity list
     * gives false. initData uses the result to decide whether pay and continue-pay buttons appear.
     */
    private boolean isO2OOrder(List<OrderDetailResult.OMSOrderBody> omsOrderBodyList) {
        if (!CommUtil.isEmpty(omsOrderBodyList)) {
            OrderDetailResult.OMSOrderBody body = omsOrderBodyList.get(0);
            if (!CommUtil.isEmpty(body.activitys)) {
                OrderListResult.DealTypeItem dealType = body.activitys.get(0);
                if ("01".equals(dealType.dealType) && "91".equals(dealType.dealTypeFlag)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Redraws the whole screen from orderDetail and dataList. It is called after the detail reply
     * (828), the commission reply (848 or 849) and a local quit-pay update (898), so every step
     * must tolerate running again on the same data. It requires a non-null orderDetail, since the
     * status name is read without a check. The adapter is created only on the first call; later
     * calls clear it and add dataList again.
     */
    private void initData() {
        // Recomputed from the loaded detail; onCreate first set it from mOrder so the wash
        // progress request could start before the detail arrived.
        washService = OrderDetailUtil.washService(orderDetail);//洗护险的订单
        tgFlagTv.setVisibility(isTgOrder ? View.VISIBLE : View.GONE);
        // setHHX must run before adapter.addAll, because it removes the ZTHA lines from dataList
        // and marks the related lines as isHHX, which the adapter then displays.
        if (!washService) {
            setHHX();
        }
        if (adapter == null) {
            adapter = new OrderDetailGoodsAdapter(this, isShybOrder, washService, orderDetail, mFrom, mOrderItemNo);
            adapter.setOnBtnClickListener(this);
            adapter.setCancelReturnListener(this);
        }
        adapter.setRxyd(isRxyd);
        adapter.clearDataList();
        adapter.addAll(dataList);
        goodsListView.setAdapter(adapter);
        // Sent after the list is attached; the image callback rewrites pictureLink on the same
        // objects and refreshes the adapter.
        batchQryImage();
        String statusName = orderDetail.orderStatusName;
        //是否有押金赠券抢购记录
        boolean hasYJZCQKRecord = OrderUtil.getInstance().hasYJZCQKRecord(orderDetail);
        //预约标识(订金)
        boolean isReserve2 = orderDetail != null && !CommUtil.isEmpty(orderDetail.omsOrderBody) ? OrderUtil.getInstance().isReserve2(false, orderDetail.omsOrderBody.get(0).activitys) : false;
        // Opened from the "smp_cenint" source the screen is read-only: bottom buttons and the more
        // menu are hidden, and the row callbacks below return early for the same source.
        if ("smp_cenint".equals(mFrom)) {
            rlBottomButtonLayout.setVisibility(View.GONE);
            OrderDetailUtil.showModifyOrderOrMore(orderDetail, mTvMore, mTvModifyOrder, orderDetailResult, View.GONE,
                    View.GONE, View.GONE, isTgOrder);
            mTvMore.setVisibility(View.GONE);
        } else {
            // Awaiting-payment orders get a pay button unless they are O2O orders that do not
            // support online payment. The first matching branch of this chain sets the bottom
            // buttons, and each branch also records the visibilities for showModifyOrderOrMore.
            if (orderDetail != null && "待付款".equals(orderDetail.orderStatusName) && (OrderDetailUtil.isSupportOnlinePayOrder(orderDetail) || !isO2OOrder(orderDetail.omsOrderBody))) {
                rlBottomButtonLayout.setVisibility(View.VISIBLE);
                //支持在线支付的订单不显示取消订单按钮
                if (!OrderDetailUtil.isSupportOnlinePayOrder(orderDetail)) {
                    btnCancelOrder.setVisibility(View.VISIBLE);
                    if (isTgOrder) {
                        btnCancelOrder.setText(getString(R.string.pos_order_all_cancel));
                    } else {
                        btnCancelOrder.setText(getString(R.string.pos_order_cancel));
                    }
                    btnCancelOrderVisibility = View.VISIBLE;
                } else {
                    btnCancelOrder.setVisibility(View.GONE);
                    btnCancelOrderVisibility = View.GONE;
                }
                //押金赠券抢购记录不显示立即支付按钮
                btnPayOrder.setVisibility(hasYJZCQKRecord ? View.GONE : View.VISIBLE);
                // The label chosen here also decides the action in onClick, since that method
                // compares the button text. The deposit label takes priority over the group-buy
                // label.
                btnPayOrder.setText(getString(isReserve2 ? R.string.pos_deposit_des : isTgOrder ? R.string.order_pay_tg : R.string.order_pay));
                btnPayOrderVisibility = hasYJZCQKRecord ? View.GONE : View.VISIBLE;
            } else if (isReserve2 && OrderUtil.getInstance().isReverseFinalStatus(statusName) && OrderUtil.getInstance().hasDepositFinalEffectTime(orderDetail.omsOrderBody)) {
                rlBottomButtonLayout.setVisibility(View.VISIBLE);
                btnCancelOrder.setVisibility(View.GONE);
                btnCancelOrderVisibility = View.GONE;
                btnPayOrder.setVisibility(View.VISIBLE);
                btnPayOrder.setText(getString(R.string.pos_finay_pay_des));
                btnPayOrderVisibility = View.VISIBLE;
            } else if (!hasYJZCQKRecord && "支付中".equals(orderDetail.orderStatusName) && !isO2OOrder(orderDetail.omsOrderBody)) {
                rlBottomButtonLayout.setVisibility(View.VISIBLE);
                btnCancelOrder.setVisibility(View.GONE);
                btnCancelOrderVisibility = View.GONE;
                btnPayOrder.setVisibility(View.VISIBLE);
                btnPayOrder.setText(getString(R.string.order_pay_goon));
                btnPayOrderVisibility = View.VISIBLE;
            } else if (!hasYJZCQKRecord && "支付中*".equals(orderDetail.orderStatusName) && !isO2OOrder(orderDetail.omsOrderBody)) {
                rlBottomButtonLayout.setVisibility(View.VISIBLE);
                btnCancelOrder.setVisibility(View.VISIBLE);
                btnCancelOrder.setText(getString(R.string.order_pay_giveup));
                btnCancelOrderVisibility = View.VISIBLE;
                btnPayOrder.setVisibility(View.VISIBLE);
                btnPayOrder.setText(getString(R.string.order_pay_goon));
                btnPayOrderVisibility = View.VISIBLE;
            } else if (isPayed(statusName) || "已退款".equals(statusName) || "已取消".equals(statusName) || TextUtils.equals(mOrderType, "unusual")) {
                rlBottomButtonLayout.setVisibility(View.VISIBLE);
                btnCancelOrder.setVisibility(View.GONE);
                btnCancelOrderVisibility = View.GONE;
                btnPayOrder.setVisibility(View.VISIBLE);
                btnPayOrder.setText(getString(R.string.order_pay_detail));
                btnPayOrderVisibility = View.VISIBLE;
                if (OrderDetailUtil.checkOrderStatus(orderDetail, OrderDetailsActivity.this) && !OrderDetailUtil.isBook(dataList)
                        && (Common.FROM(getApplicationContext()) == 2 ? OrderDetailUtil.checkIMCLERKSwitch(OrderDetailsActivity.this) : OrderDetailUtil.checkPosSwitch(OrderDetailsActivity.this))) {
                    btnCancelOrder.setVisibility(View.VISIBLE);
                    btnCancelOrder.setText(getString(R.string.try_print_xp));
                    btnCancelOrderVisibility = View.VISIBLE;
                }
            } else {
                rlBottomButtonLayout.setVisibility(View.GONE);
            }
            OrderDetailUtil.showModifyOrderOrMore(orderDetail, mTvMore, mTvModifyOrder, orderDetailResult, btnCancelOrderVisibility,
                    btnPayOrderVisibility, btn_send_msgVisibility, isTgOrder);
        }

        // Shown only for a positive old-for-new refund amount; the description gets parentheses
        // around the financial-path text.
        double oldRefundAmount = OrderDetailUtil.getOldRefundAmount(orderDetail);
        llOldRefundAmount.setVisibility(oldRefundAmount > 0 ? View.VISIBLE : View.GONE);
        tvOldRefundAmount.setText(StringUtil.getDecimalMoney(oldRefundAmount, OrderDetailsActivity.this));
        tvOldRefundAmountDes1.setText("(" + getString(R.string.pos_refund_financial_path) + ")");

        setTvAfterReturn();
        setYgsyData();
        // Wash-service orders use their own header and info block. notWashServiceInvisible hides
        // the regular status, order, money, receiver and delivery sections.
        if (washService) {
            llWashOrderInfo.setVisibility(View.VISIBLE);
            llWashCmmdtyHeader.setVisibility(View.VISIBLE);
            notWashServiceInvisible();
            washOrderTime.setText(StringUtil.nullToString(orderDetail.orderTime));
            String srvOrderId = OrderDetailUtil.getSrvOrderId(orderDetail);
            // The copy button only appears when a service order id exists to copy.
            washCopyOrder.setVisibility(TextUtils.isEmpty(srvOrderId) ? View.GONE : View.VISIBLE);
            washServiceOrder.setText(srvOrderId);
            washCustomName.setText(orderDetail == null ? "" : StringUtil.nullToString(orderDetail.name));
            clickWashCallPhone.setVisibility(orderDetail == null || TextUtils.isEmpty(orderDetail.mobilePhoneNum) ? View.GONE : View.VISIBLE);
            String phoneNum = orderDetail == null ? "" : StringUtil.nullToString(orderDetail.mobilePhoneNum);
            washCallPhone.setText(phoneNum);
            String washAddress = orderDetail == null ? "" : StringUtil.nullToString(orderDetail.deliveryAddrMain);
            washServiceAddress.setText(washAddress);
            String remark = orderDetail == null || CommUtil.isEmpty(orderDetail.omsOrderBody) ? "" : orderDetail.omsOrderBody.get(0).orderMemo;
            washServiceRemark.setText(remark);
            // The amount is shown with a smaller currency sign. Example: realPay "25.00" gives
            // "¥25.00", where character 0 gets 12sp and characters 1 to 6 get 16sp; with no detail
            // the text is "¥0.00".
            String realPay = orderDetail == null ? "0.00" : orderDetail.realPayAmount;
            Spannable spannable = new SpannableString("\u00a5" + realPay);
            spannable.setSpan(new AbsoluteSizeSpan(ScreenUtil.sp2px(this, 12)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(ScreenUtil.sp2px(this, 16)), 1, spannable.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            washRealPay.setText(spannable);
            washRealPay.setTypeface(FunctionUtils.getDinTypeFace(OrderDetailsActivity.this));
        } else {
            // Runs after the button chain above and may override it. For example, a deposit order
            // in final-payment status makes the pay button visible and, inside the time window,
            // the SMS button too.
            addReserveLabel();
            if (!TextUtils.isEmpty(statusName)) {
                tvTopStatusDesc.setText(orderDetail.orderStatusName + getString(R.string.home_order));
            } else {
                tvTopStatusDesc.setText(getString(R.string.order_no_status));
            }
            //关于配送方式的隐藏显示逻辑
            if (isShybOrder) {//该类订单隐藏收货人层和配送方式层
                rlAccountInfo.setVisibility(View.GONE);
                goodsTitleRl.setVisibility(View.GONE);
            } else if (haveTransport()) {
                // 有快递
                rlAccountInfo.setVisibility(View.VISIBLE);
                tvAccountName.setText(orderDetail.name);
                tvAccountPhone.setText(orderDetail.mobilePhoneNum);
                tvAddress.setText(StringUtil.nullToString(orderDetail.deliveryAddrMain));
            } else if (haveSubscribeSelfTake()) {
                // 含预约自提
                rlAccountInfo.setVisibility(View.VISIBLE);
                tvAccountName.setText(orderDetail.name);
                tvAccountPhone.setText(orderDetail.mobilePhoneNum);
                tvAddress.setVisibility(View.GONE);
            } else if (isAllSelfTake()) {
                rlAccountInfo.setVisibility(View.GONE);
            }
            tvTotalPrice.setText(StringUtil.getDecimalMoney(orderDetail.orderSaleTotal, this));
            tvTransFee.setText(StringUtil.getDecimalMoney(orderDetail.transportTotalFee, this));
            tvDiscount.setText("-" + StringUtil.getDecimalMoney(orderDetail.couponTotalMoney, this));
            tvActuralPrice.setText(StringUtil.getDecimalMoney(orderDetail.realPayAmount, this));
            tvOrderNo.setText(orderDetail.orderId);
            // Drops the seconds by cutting at the last colon, for example "12:30:45" becomes
            // "12:30". orderTime must contain a colon: with none, lastIndexOf returns -1 and
            // substring throws.
            tvOrderTime.setText(orderDetail.orderTime.substring(0, orderDetail.orderTime.lastIndexOf(":")));
            // The invoice type is followed by two spaces before the invoice head; without a type
            // only the head is shown.
            String prefix = !TextUtils.isEmpty(orderDetail.invoiceTypeName) ? (orderDetail.invoiceTypeName + "  ") : "";
            tvCheckInfo.setText(prefix + StringUtil.nullToString(orderDetail.invoiceHead));
            mLlOldNewTip.setVisibility(orderDetail.oldForNewFlag ? View.VISIBLE : View.GONE);
            // Hot-sale booking orders hide the delivery and money sections and show the deposit
            // amount and receiver name and phone instead. isRxyd is only true when the mOrder
            // extra was present, so the mOrder calls below do not meet a null.
            if (isRxyd) {
                rxydFlagTv.setVisibility(View.VISIBLE);
                rlRxydAmount.setVisibility(View.VISIBLE);
                goodsTitleRl.setVisibility(View.GONE);
                rlMoneyInfo.setVisibility(View.GONE);
                tvRxydAmount.setText(StringUtil.getDecimalMoney(orderDetail.realPayAmount, this));
                tvCheckInfo.setText("不开票");
                rlAccountInfo.setVisibility(View.VISIBLE);
                tvAccountName.setText(orderDetail.name);
                tvAccountPhone.setText(orderDetail.mobilePhoneNum);
                tvAddress.setVisibility(View.GONE);
                //转销售订单
                String toSaleOrderId = orderDetail.isRxydOrderToSale();
                // The status text depends on payment and conversion. Paid and converted shows
                // converted. Paid but not converted shows booked and the convert-to-sale button
                // with the other bottom buttons hidden. Returned shows refunded.
                if (mOrder.isRxydOrderPayed() && !TextUtils.isEmpty(toSaleOrderId)) {
                    tvTopStatusDesc.setText("已转化" + getString(R.string.home_order));
                } else if (mOrder.isRxydOrderPayed()) {
                    tvTopStatusDesc.setText("已预定" + getString(R.string.home_order));
                    bt_to_sale.setVisibility(View.VISIBLE);
                    btnCancelOrder.setVisibility(View.GONE);
                    btnPayOrder.setVisibility(View.GONE);
                    rlBottomButtonLayout.setVisibility(View.VISIBLE);
                } else if (mOrder.isRxydOrderReturn()) {
                    tvTopStatusDesc.setText("已退款" + getString(R.string.home_order));
                }
                if (!TextUtils.isEmpty(toSaleOrderId)) {
                    tv_rxyd_to_order.setText("转化后的订单： " + toSaleOrderId);
                } else {
                    tv_rxyd_to_order.setVisibility(View.GONE);
                }
                // The usage and refund details are queried even when there is no converted order
                // id; showVirtualOrderDetal then hides the block if nothing applies.
                qryVirtualOrderDetal(toSaleOrderId);
            }
        }
    }

    /**
     * Queries how much of a hot-sale booking deposit was used, remains or was refunded. The first
     * order line's item id serves as the virtual order id and the paid amount as its amount. On
     * success showVirtualOrderDetal builds the text; otherwise the server message or a
     * system-error text is shown.
     */
    private void qryVirtualOrderDetal(final String toSaleOrderId) {
        displayLoading("");
        QryVirtualOrderDetail qryVirtualOrderDetail = new QryVirtualOrderDetail();
        qryVirtualOrderDetail.memberNo = orderDetail.memInCardNo;
        qryVirtualOrderDetail.orderId = toSaleOrderId;
        qryVirtualOrderDetail.virtualOrderId = orderDetail.omsOrderBody.get(0).orderItemId;
        qryVirtualOrderDetail.virtualOrderAmount = orderDetail.realPayAmount;
        OkHttpManager.getInstance().httpCall(qryVirtualOrderDetail, new JsonCallBack<BaseResultT<VirtualOrderDetailResult>>(this) {
            @Override
            public void onError(Call call, Response response, Exception error, String errorMessage) {
                super.onError(call, response, error, errorMessage);
                cancelLoading();
                displayErrorToast(errorMessage);
            }

            @Override
            public void onSuccess(BaseResultT<VirtualOrderDetailResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                if (ResultUtil.isSuccess(result)) {
                    showVirtualOrderDetal(toSaleOrderId, result.data);
                } else {
                    displayErrorToast(ResultUtil.getErrorMsg(result, getString(R.string.system_error)));
                }

            }
        });

    }

    //热销预定金额使用退款状态  htmlStr  需要特殊处理  目前比较特殊用直接通过代码拼接
    private void showVirtualOrderDetal(String toSaleOrderId, VirtualOrderDetailResult data) {
        if (StringUtil.toDouble(data.usedAmount) > 0 || StringUtil.toDouble(data.remainingAmount) > 0 || !CommonUtil.isEmpty(data.refundOrderInfos)) {
            rl_rxyd_to_order_info.setVisibility(View.VISIBLE);
            tvRxydOrderDes.setVisibility(View.GONE);
            // RXYD_Returnded is compared against the server status to show the returned label.
            if (TextUtils.equals(RXYD_Returnded, data.status)) {
                tvRxydReturnStatus.setVisibility(View.VISIBLE);
            }
            if (!CommonUtil.isEmpty(data.refundOrderInfos) && StringUtil.toDouble(data.usedAmount) <= 0) {
                String htmlStr = String.format("<font color='#999999'>热销预定款已完成退款</font>");
                for (int i = 0; i < data.refundOrderInfos.size(); i++) {
                    VirtualOrderDetailResult.RefundOrderInfo refundOrderInfo = data.refundOrderInfos.get(i);
                    htmlStr = htmlStr + String.format("<br><font color='#999999'>退款金额：</font> <font color='#333333'>\u00a5%s</font> <font color='#999999'>（退款单号%s）</font>", refundOrderInfo.refundAmount, refundOrderInfo.newMergeNo);
                }
                tvRxydOrderDes.setText(Html.fromHtml(htmlStr));
                tvRxydOrderDes.setVisibility(View.VISIBLE);
            } else if (StringUtil.toDouble(data.usedAmount) > 0 && StringUtil.toDouble(data.remainingAmount) <= 0 && CommonUtil.isEmpty(data.refundOrderInfos)) {
                String htmlStr = String.format("<font color='#999999'>已使用热销预定款  </font> <font color='#333333'>\u00a5%s</font>", data.usedAmount);
                tvRxydOrderDes.setText(Html.fromHtml(htmlStr));
                tvRxydOrderDes.setVisibility(View.VISIBLE);
            } else if (StringUtil.toDouble(data.usedAmount) > 0 && StringUtil.toDouble(data.remainingAmount) > 0) {
                String htmlStr = String.format("<font color='#999999'>已使用热销预定款</font> <font color='#333333'>\u00a5%s</font>", data.usedAmount);
                htmlStr = htmlStr + String.format("<br><font color='#999999'>，剩余</font> <font color='#FF3300'>\u00a5%s</font> <font color='#333333'>请前往收银台办理退款</font>", data.remainingAmount);
                tvRxydOrderDes.setText(Html.fromHtml(htmlStr));
                tvRxydOrderDes.setVisibility(View.VISIBLE);
            } else if (StringUtil.toDouble(data.usedAmount) > 0 && !CommonUtil.isEmpty(data.refundOrderInfos)) {
                String htmlStr = String.format("<font color='#999999'>热销预定款已完成退款</font>");
                for (int i = 0; i < data.refundOrderInfos.size(); i++) {
                    VirtualOrderDetailResult.RefundOrderInfo refundOrderInfo = data.refundOrderInfos.get(i);
                    htmlStr = htmlStr + String.format("<br><font color='#999999'>退款金额：</font> <font color='#333333'>\u00a5%s</font> <font color='#999999'>（退款单号%s）</font>", refundOrderInfo.refundAmount, refundOrderInfo.newMergeNo);
                }
                tvRxydOrderDes.setText(Html.fromHtml(htmlStr));
                tvRxydOrderDes.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(toSaleOrderId)) {
                rl_rxyd_to_order_info.setVisibility(View.GONE);
            }
        } else {
            rl_rxyd_to_order_info.setVisibility(View.GONE);
        }
    }

    /**
     * True for wash-service orders. Both requestWashService and initData choose their layouts from
     * it.
     */
    private boolean washService;

    /**
     * Estimated income is shown only for a non-partner model, with FROM_STORE_PLUS_CGSC empty, in
     * a franchiser store, for a position allowed to see it. The sum covers every line with extend
     * info, but the row appears only if some line has shippingCondition "01". Example: line A "01"
     * with income "3.5" and line B "20" with income "1.5" show 5 formatted without a space.
     */
    private void setYgsyData() {
        double totalIncomeSum = 0.0d;
        boolean haveTransport = false;
        if (!ParamUtil.isHhrModel(this) && TextUtils.isEmpty(com.mivaro.payment.config.Common.FROM_STORE_PLUS_CGSC)
                && CacheData.isFranchiserStore(this)
                && CacheData.isYgsyPosition(this)
                && orderDetail != null && !CommUtil.isEmpty(orderDetail.omsOrderBody)) {
            for (OrderDetailResult.OMSOrderBody orderBody : orderDetail.omsOrderBody) {
                if (TextUtils.equals("01", orderBody.shippingCondition)) {
                    haveTransport = true;
                }
                if (orderBody.omsRspOrderExtendInfo != null) {
                    totalIncomeSum += StringUtil.toDouble(orderBody.omsRspOrderExtendInfo.getTotalIncome());
                }
            }
        }
        if (haveTransport) {
            tvYgsyAmount.setText(StringUtil.getDecimalMoneyWithoutSpace(totalIncomeSum, this));
            clYgsy.setVisibility(View.VISIBLE);
        } else {
            clYgsy.setVisibility(View.GONE);
        }
    }

    /**
     * Second step of an order change, reached from message 888. Two reserved preDeliverTime values
     * refuse the change with a toast. Otherwise a request is built from the selected line and
     * sent; its reply arrives as message 890 or 891, and the loading opened by checkChgOrder stays
     * open until then.
     */
    private void qryChgOrderInfo() {
        String preDeliverTime = checkChgOrderResult.data.preDeliverTime;
        if (!"99999999".equals(preDeliverTime) && !"88888888".equals(preDeliverTime)) {
            String cmmdtyCode = ProductController.getInstance().getCommodityCode(mSelectOMSOrderBody.cmmdtyCode);
            String cmmdtyItemNo = "1";
            String saleAmount = mSelectOMSOrderBody.saleAmount;
            String stockAreaCode = mSelectOMSOrderBody.stockArea;
            String shippingCondition = OrderUtil.getInstance().getDeliveryPlace(mSelectOMSOrderBody);
            String trackingNum = "";
            String deliveryArea = mSelectOMSOrderBody.deliveryArea;
            String hopeArrivalTime = DateUtil.getDateTime3(mSelectOMSOrderBody.hopeArrivalTime);
            String orderItemId = mSelectOMSOrderBody.orderItemId;
            String warehouse = mSelectOMSOrderBody.deliveryArea;
            String plantNo = "";
            String isCatService = "";
            // isCatService is "Y" only when the line has a service commodity code other than
            // "FW99".
            if (!TextUtils.isEmpty(mSelectOMSOrderBody.srvCommodityCode) && !"FW99".equals(mSelectOMSOrderBody.srvCommodityCode)) {
                isCatService = "Y";
            } else {
                isCatService = "N";
            }
            String shopCode = mSelectOMSOrderBody.shopCode;
            String oriSys = ParamUtil.getSystemSource(getApplicationContext());
            QryChgOrderInfoProcessor qryChgOrderInfoProcessor = new QryChgOrderInfoProcessor(handler);
            String orderItemType = mSelectOMSOrderBody.sapOrderType;

            // Service appointment lines (ZS02 or ZS12) use the supplier code as shop code, default
            // an empty preDeliverTime to today as yyyyMMdd, send an empty order type and always
            // mark the request as a service.
            if (isServerProduct(mSelectOMSOrderBody)) {//如果是服务预约单
                shopCode = mSelectOMSOrderBody.supplierCode;
                if (TextUtils.isEmpty(preDeliverTime)) {
                    preDeliverTime = new SimpleDateFormat("yyyyMMdd").format(new Date());
                }
                orderItemType = "";
                isCatService = "Y";
            }

            qryChgOrderInfoProcessor.sendRequest(preDeliverTime, "00:00:00", cmmdtyItemNo,
                    cmmdtyCode, saleAmount, stockAreaCode, shippingCondition, trackingNum,
                    deliveryArea, hopeArrivalTime, orderItemId, warehouse, plantNo, "", isCatService,
                    shopCode, oriSys, orderItemType);
        } else {
            cancelLoading();
            displayErrorToast(getString(R.string.donot_update_order));
            setExceptionTime("", false);
        }
    }

    private int mModifMode;

    /**
     * Moves ZTHA lines out of the order's line list and marks each line they relate to as isHHX.
     * For GD lines, those whose activities include dealType "03" with dealTypeFlag2 "GD01" and
     * that have sub orders, matching sub orders are marked as well. Example: a ZTHA line with
     * relationItem "A2" marks the line, or GD sub order, whose orderItemId is "A2". Because the
     * list is shared with dataList, the ZTHA lines never reach the adapter.
     */
    private void setHHX() {
        List<OrderDetailResult.OMSOrderBody> bodyList = orderDetail.omsOrderBody;
        if (CommUtil.isEmpty(bodyList)) {
            return;
        }
        List<OrderDetailResult.OMSOrderBody> bodyZthaList = new ArrayList<>();
        // An explicit Iterator is used so lines can be removed while walking the list; removing
        // inside a for-each loop would throw ConcurrentModificationException.
        for (Iterator<OrderDetailResult.OMSOrderBody> iterator = bodyList.iterator(); iterator.hasNext(); ) {
            OrderDetailResult.OMSOrderBody body = iterator.next();
            if ("ZTHA".equals(body.sapOrderType)) {
                bodyZthaList.add(body);
                iterator.remove();
            }
        }
        for (OrderDetailResult.OMSOrderBody omsOrderBody : bodyZthaList) {
            if (!CommUtil.isEmpty(omsOrderBody.orderRelations)) {
                for (OrderDetailResult.OrderRelation orderRelation : omsOrderBody.orderRelations) {
                    for (OrderDetailResult.OMSOrderBody orderBody : bodyList) {
                        boolean isGDOrder = false;
                        List<OrderListResult.DealTypeItem> activitys = orderBody.activitys;
                        List<OrderDetailResult.SubOmsRspOrder> subOmsRspOrderDetail = orderBody.subOmsRspOrderDetail;
                        if (!CommUtil.isEmpty(activitys)) {
                            for (OrderListResult.DealTypeItem dt : activitys) {
                                if ("03".equals(dt.dealType) && "GD01".equals(dt.dealTypeFlag2) && !CommUtil.isEmpty(subOmsRspOrderDetail)) {
                                    isGDOrder = true;
                                    break;
                                }
                            }
                        }
                        if (isGDOrder) {
                            for (OrderDetailResult.SubOmsRspOrder subOmsRspOrder : subOmsRspOrderDetail) {
                                if (orderRelation.relationItem.equals(subOmsRspOrder.orderItemId)) {
                                    subOmsRspOrder.isHHX = true;
                                }
                            }
                        }
                        if (orderRelation.relationItem.equals(orderBody.orderItemId)) {
                            orderBody.isHHX = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * The text is hidden first so a reload whose lines sum to zero does not keep an old value.
     * Example: backMoney "2.5" and "1.5" on two lines show the tip text followed by 4 formatted as
     * money.
     */
    private void setTvAfterReturn() {
        tvAfterReturn.setVisibility(View.GONE);
        if (orderDetail != null && !CommUtil.isEmpty(orderDetail.omsOrderBody)) {
            double backMoneySum = 0;
            for (OrderDetailResult.OMSOrderBody omsOrderBody : orderDetail.omsOrderBody) {
                if (omsOrderBody.omsRspOrderExtendInfo != null) {
                    backMoneySum += StringUtil.toDouble(omsOrderBody.omsRspOrderExtendInfo.getBackMoney());
                }
            }
            if (backMoneySum > 0.0d) {
                tvAfterReturn.setVisibility(View.VISIBLE);
                String afterReturnStr = StringUtil.getDecimalMoney(backMoneySum, this);
                String tipStr = getString(R.string.pos_after_return1);
                tvAfterReturn.setText(tipStr + afterReturnStr);
            }
        }
    }

    /**
     * True only when every line and every sub order has shippingCondition "20" or "02". An empty
     * dataList gives true. Example: a "20" line with a "01" sub order gives false.
     */
    private boolean isAllSelfTake() {
        for (OrderDetailResult.OMSOrderBody orderBody : dataList) {
            if (!"20".equals(orderBody.shippingCondition) && !"02".equals(orderBody.shippingCondition)) {
                return false;
            }
            if (!CommUtil.isEmpty(orderBody.subOmsRspOrderDetail)) {
                for (OrderDetailResult.SubOmsRspOrder subOmsRspOrder : orderBody.subOmsRspOrderDetail) {
                    if (!"20".equals(subOmsRspOrder.shippingCondition) && !"02".equals(subOmsRspOrder.shippingCondition)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Only considered when no line or sub order has "01". It then returns true as soon as any line
     * or sub order has shippingCondition "14".
     */
    private boolean haveSubscribeSelfTake() {
        boolean haveTransport = haveTransport();
        if (!haveTransport) {
            for (OrderDetailResult.OMSOrderBody orderBody : dataList) {
                if ("14".equals(orderBody.shippingCondition)) {
                    return true;
                }
                if (!CommUtil.isEmpty(orderBody.subOmsRspOrderDetail)) {
                    for (OrderDetailResult.SubOmsRspOrder subOmsRspOrder : orderBody.subOmsRspOrderDetail) {
                        if ("14".equals(subOmsRspOrder.shippingCondition)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when any line or sub order has shippingCondition "01". dataList must not be null, since
     * it is iterated directly.
     */
    private boolean haveTransport() {
        for (OrderDetailResult.OMSOrderBody orderBody : dataList) {
            if ("01".equals(orderBody.shippingCondition)) {
                return true;
            }
            if (!CommUtil.isEmpty(orderBody.subOmsRspOrderDetail)) {
                for (OrderDetailResult.SubOmsRspOrder subOmsRspOrder : orderBody.subOmsRspOrderDetail) {
                    if ("01".equals(subOmsRspOrder.shippingCondition)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Clears the label and step rows first so repeated initData calls do not stack duplicates.
     * Deposit presale orders (isReserve2) show deposit and final-payment steps with dates and
     * amounts. Full-payment bookings (isReserve) show booking and final-payment steps. Steps use a
     * grey badge and grey text while pending, and a green badge with blue text when done. Missing
     * reserveOrderItemDetail stops before any step row is added.
     */
    private void addReserveLabel() {
        reserveOutLl.setVisibility(View.GONE);
        reserveLl.removeAllViews();
        reserveTv.setVisibility(View.GONE);
        if (CommUtil.isEmpty(dataList)) {
            return;
        }
        OrderDetailResult.OMSOrderBody orderBody = dataList.get(0);
        boolean isReserve2 = OrderUtil.getInstance().isReserve2(false, orderBody.activitys);
        if (isReserve2) {
            if (orderBody.reserveOrderItemDetail == null) {
                return;
            }
            reserveTv.setVisibility(View.VISIBLE);
            String statusName = orderDetail.orderStatusName;//订单状态
            String spaceAmount = StringUtil.getDecimalMoneyWithoutSpace(orderBody.reserveOrderItemDetail.subscription, this);//首付款(订金)
            // The total is the summed real pay of all lines, not the deposit; the deposit comes
            // from reserveOrderItemDetail.subscription.
            String tailAmount = StringUtil.getDecimalMoneyWithoutSpace(OrderUtil.getInstance().getRealPayAmountTotal(false, dataList), this);//总价
            String spaceStartTime = DateUtil.getDateTime8(orderBody.reserveOrderItemDetail.depositStartTime);//首款期起始时间
            String spaceEndTime = DateUtil.getDateTime8(orderBody.reserveOrderItemDetail.depositEndTime);//首款期结束时间
            String tailStartTime = DateUtil.getDateTime8(orderBody.reserveOrderItemDetail.balanceStartTime);
            String tailEndTime = DateUtil.getDateTime8(orderBody.reserveOrderItemDetail.balanceEndTime);
            // Awaiting payment: neither step is done.
            if ("待付款".equals(statusName)) {
                reserveOutLl.setVisibility(View.VISIBLE);
                View viewFirst = View.inflate(this, R.layout.item_reserve_status_layout, null);
                TextView tvNumFirst = (TextView) viewFirst.findViewById(R.id.numTv);
                TextView tvDesFirst = (TextView) viewFirst.findViewById(R.id.desTv);
                tvNumFirst.setText("1");
                tvNumFirst.setBackgroundResource(R.drawable.shape_label_grey);
                String tipStr = String.format(getString(R.string.pos_deposit_start_des), spaceStartTime, spaceEndTime, spaceAmount);
                tvDesFirst.setText(tipStr);
                tvDesFirst.setTextColor(Color.parseColor("#999999"));
                reserveLl.addView(viewFirst);

                View viewSecond = View.inflate(this, R.layout.item_reserve_status_layout, null);
                TextView tvNumSecond = (TextView) viewSecond.findViewById(R.id.numTv);
                TextView tvDesSecond = (TextView) viewSecond.findViewById(R.id.desTv);
                tvNumSecond.setText("2");
                tvNumSecond.setBackgroundResource(R.drawable.shape_label_grey);
                String tipStr2 = String.format(getString(R.string.pos_deposit_final_des), tailStartTime, tailEndTime, tailAmount);
                tvDesSecond.setText(tipStr2);
                tvDesSecond.setTextColor(Color.parseColor("#999999"));
                reserveLl.addView(viewSecond);
            } else if (OrderUtil.getInstance().isReverseFinalStatus(statusName)) {
                reserveOutLl.setVisibility(View.VISIBLE);
                View viewFirst = View.inflate(this, R.layout.item_reserve_status_layout, null);
                TextView tvNumFirst = (TextView) viewFirst.findViewById(R.id.numTv);
                TextView tvDesFirst = (TextView) viewFirst.findViewById(R.id.desTv);
                tvNumFirst.setText("1");
                tvNumFirst.setBackgroundResource(R.drawable.shape_label_green);
                String payTime = "";
                if (!CommUtil.isEmpty(orderBody.payType)) {
                    payTime = DateUtil.getDateTime9(orderBody.payType.get(0).payTime);
                }

                String tipStr = String.format(getString(R.string.pos_deposit_start_des), spaceStartTime, spaceEndTime, spaceAmount);
                tvDesFirst.setText(tipStr);
                tvDesFirst.setTextColor(Color.parseColor("#3377FF"));
                reserveLl.addView(viewFirst);

                View viewSecond = View.inflate(this, R.layout.item_reserve_status_layout, null);
                TextView tvNumSecond = (TextView) viewSecond.findViewById(R.id.numTv);
                TextView tvDesSecond = (TextView) viewSecond.findViewById(R.id.desTv);
                tvNumSecond.setText("2");
                tvNumSecond.setBackgroundResource(R.drawable.shape_label_grey);
                String tipStr2 = String.format(getString(R.string.pos_deposit_final_des), tailStartTime, tailEndTime, tailAmount);
                tvDesSecond.setText(tipStr2);
                tvDesSecond.setTextColor(Color.parseColor("#999999"));
                reserveLl.addView(viewSecond);

                rlBottomButtonLayout.setVisibility(View.VISIBLE);
                btnCancelOrder.setVisibility(View.GONE);
                btnCancelOrderVisibility = View.GONE;
                btnPayOrder.setVisibility(View.VISIBLE);
                btnPayOrderVisibility = View.VISIBLE;
                //尾款支付时间校验
                if (OrderUtil.getInstance().hasDepositFinalEffectTime(orderDetail.omsOrderBody)) {
                    btn_send_msg.setVisibility(View.VISIBLE);
                    btn_send_msgVisibility = View.VISIBLE;
                }

            } else if (isSure(statusName)) {
                reserveOutLl.setVisibility(View.VISIBLE);
                View viewFirst = View.inflate(this, R.layout.item_reserve_status_layout, null);
                TextView tvNumFirst = (TextView) viewFirst.findViewById(R.id.numTv);
                TextView tvDesFirst = (TextView) viewFirst.findViewById(R.id.desTv);
                tvNumFirst.setText("1");
                tvNumFirst.setBackgroundResource(R.drawable.shape_label_green);
                String payTime = "";
                if (!CommUtil.isEmpty(orderBody.payType)) {
                    payTime = DateUtil.getDateTime9(orderBody.payType.get(0).payTime);
                }

                String tipStr = String.format(getString(R.string.pos_deposit_start_des), spaceStartTime, spaceEndTime, spaceAmount);
                tvDesFirst.setText(tipStr);
                tvDesFirst.setTextColor(Color.parseColor("#3377FF"));
                reserveLl.addView(viewFirst);

                View viewSecond = View.inflate(this, R.layout.item_reserve_status_layout, null);
                TextView tvNumSecond = (TextView) viewSecond.findViewById(R.id.numTv);
                TextView tvDesSecond = (TextView) viewSecond.findViewById(R.id.desTv);
                tvNumSecond.setText("2");
                tvNumSecond.setBackgroundResource(R.drawable.shape_label_green);
                String tipStr2 = String.format(getString(R.string.pos_deposit_final_des), tailStartTime, tailEndTime, tailAmount);
                tvDesSecond.setText(tipStr2);
                tvDesSecond.setTextColor(Color.parseColor("#3377FF"));
                reserveLl.addView(viewSecond);
            }
        } else if (!CommUtil.isEmpty(orderBody.activitys)) {
            String statusName = orderDetail.orderStatusName;//订单状态
            boolean isReserve = isReserve(orderBody.activitys);
            if (isReserve) {
                //预约标识:全款
                reserveTv.setVisibility(View.VISIBLE);
                if ("待付款".equals(statusName)) {
                    if (orderBody.reserveOrderItemDetail == null) {
                        return;
                    }
                    reserveOutLl.setVisibility(View.VISIBLE);
                    View viewFirst = View.inflate(this, R.layout.item_reserve_status_layout, null);
                    TextView tvNumFirst = (TextView) viewFirst.findViewById(R.id.numTv);
                    TextView tvDesFirst = (TextView) viewFirst.findViewById(R.id.desTv);
                    tvNumFirst.setText("1");
                    tvNumFirst.setBackgroundResource(R.drawable.shape_label_grey);
                    String tipStr = String.format(getString(R.string.xy_time_dj), DateUtil.getDateTime8(orderBody.reserveOrderItemDetail.depositStartTime), DateUtil.getDateTime8(orderBody
                            .reserveOrderItemDetail.depositEndTime));
                    tvDesFirst.setText(tipStr);
                    tvDesFirst.setTextColor(Color.parseColor("#999999"));
                    reserveLl.addView(viewFirst);

                    View viewSecond = View.inflate(this, R.layout.item_reserve_status_layout, null);
                    TextView tvNumSecond = (TextView) viewSecond.findViewById(R.id.numTv);
                    TextView tvDesSecond = (TextView) viewSecond.findViewById(R.id.desTv);
                    tvNumSecond.setText("2");
                    tvNumSecond.setBackgroundResource(R.drawable.shape_label_grey);
                    String tipStr2 = String.format(getString(R.string.xy_time_qj), DateUtil.getDateTime8(orderBody.reserveOrderItemDetail.balanceStartTime), DateUtil.getDateTime8(orderBody
                            .reserveOrderItemDetail.balanceEndTime));
                    tvDesSecond.setText(tipStr2);
                    tvDesSecond.setTextColor(Color.parseColor("#999999"));
                    reserveLl.addView(viewSecond);
                } else if ("已预订".equals(statusName) || "已預訂".equals(statusName)) {
                    if (orderBody.reserveOrderItemDetail == null) {
                        return;
                    }
                    reserveOutLl.setVisibility(View.VISIBLE);
                    View viewFirst = View.inflate(this, R.layout.item_reserve_status_layout, null);
                    TextView tvNumFirst = (TextView) viewFirst.findViewById(R.id.numTv);
                    TextView tvDesFirst = (TextView) viewFirst.findViewById(R.id.desTv);
                    tvNumFirst.setText("1");
                    tvNumFirst.setBackgroundResource(R.drawable.shape_label_green);

                    String payTime = "";
                    if (!CommUtil.isEmpty(orderBody.payType)) {
                        payTime = DateUtil.getDateTime9(orderBody.payType.get(0).payTime);
                    }
                    String tipStr = String.format(getString(R.string.pay_all_dj), payTime);
                    tvDesFirst.setText(tipStr);
                    tvDesFirst.setTextColor(Color.parseColor("#3377FF"));
                    reserveLl.addView(viewFirst);

                    View viewSecond = View.inflate(this, R.layout.item_reserve_status_layout, null);
                    TextView tvNumSecond = (TextView) viewSecond.findViewById(R.id.numTv);
                    TextView tvDesSecond = (TextView) viewSecond.findViewById(R.id.desTv);
                    tvNumSecond.setText("2");
                    tvNumSecond.setBackgroundResource(R.drawable.shape_label_grey);
                    String tipStr2 = String.format(getString(R.string.xy_time_qj), DateUtil.getDateTime8(orderBody.reserveOrderItemDetail.balanceStartTime), DateUtil.getDateTime8(orderBody
                            .reserveOrderItemDetail.balanceEndTime));
                    tvDesSecond.setText(tipStr2);
                    tvDesSecond.setTextColor(Color.parseColor("#999999"));
                    reserveLl.addView(viewSecond);

                    rlBottomButtonLayout.setVisibility(View.VISIBLE);
                    btnCancelOrder.setVisibility(View.GONE);
                    btnCancelOrderVisibility = View.GONE;
                    btnPayOrder.setVisibility(View.GONE);
                    btnPayOrderVisibility = View.GONE;
                    btn_send_msg.setVisibility(View.VISIBLE);
                    btn_send_msgVisibility = View.VISIBLE;
                } else if (isSure(statusName)) {
                    if (orderBody.reserveOrderItemDetail == null) {
                        return;
                    }
                    reserveOutLl.setVisibility(View.VISIBLE);
                    View viewFirst = View.inflate(this, R.layout.item_reserve_status_layout, null);
                    TextView tvNumFirst = (TextView) viewFirst.findViewById(R.id.numTv);
                    TextView tvDesFirst = (TextView) viewFirst.findViewById(R.id.desTv);
                    tvNumFirst.setText("1");
                    tvNumFirst.setBackgroundResource(R.drawable.shape_label_green);
                    String payTime = "";
                    if (!CommUtil.isEmpty(orderBody.payType)) {
                        payTime = DateUtil.getDateTime9(orderBody.payType.get(0).payTime);
                    }
                    String tipStr = String.format(getString(R.string.pay_all_dj), payTime);

                    tvDesFirst.setText(tipStr);
                    tvDesFirst.setTextColor(Color.parseColor("#3377FF"));
                    reserveLl.addView(viewFirst);

                    View viewSecond = View.inflate(this, R.layout.item_reserve_status_layout, null);
                    TextView tvNumSecond = (TextView) viewSecond.findViewById(R.id.numTv);
                    TextView tvDesSecond = (TextView) viewSecond.findViewById(R.id.desTv);
                    tvNumSecond.setText("2");
                    tvNumSecond.setBackgroundResource(R.drawable.shape_label_green);
                    String tipStr2 = String.format(getString(R.string.sure_time), DateUtil.getDateTime8(orderBody.reserveOrderItemDetail.balancePayTime));
                    tvDesSecond.setText(tipStr2);
                    tvDesSecond.setTextColor(Color.parseColor("#3377FF"));
                    reserveLl.addView(viewSecond);
                }
            }
        }
    }

    /**
     * 是不是确认状态
     */
    private boolean isSure(String name) {
        return "已确认".equals(name) || "已確認".equals(name) || "未发货".equals(name) || "已付款".equals(name) || "已发货".equals(name) || "已發貨".equals(name) || "已收货".equals(name) || "已收貨".equals(name);
    }

    /**
     * 是否预约
     */
    private boolean isReserve(List<OrderListResult.DealTypeItem> dealArr2) {
        boolean isReverse = false;
        for (OrderListResult.DealTypeItem item : dealArr2) {
            if ("02".equals(item.dealType)) {
                if ("41".equals(item.dealTypeFlag2)) {
                    isReverse = true;
                    break;
                }
            }
        }
        return isReverse;
    }

    /**
     * Service appointment lines are those with SAP order type ZS02 or ZS12; they get different
     * shop code and date rules when an order is changed.
     */
    private boolean isServerProduct(OrderDetailResult.OMSOrderBody mOMSOrderBody) {
        boolean result = false;
        if ("ZS02".equals(mOMSOrderBody.sapOrderType) || "ZS12".equals(mOMSOrderBody.sapOrderType)) {
            result = true;
        }
        return result;
    }

    /**
     * Requests one main picture per order line, in list order, with a fixed supplier code and
     * picture type "1". The callback matches results by index, so it relies on the result list
     * having the same length and order as dataList. A line that already has a pictureLink keeps
     * it, wrapped by wrapImgUrl; only empty links take the queried URL.
     */
    private void batchQryImage() {
        if (CommUtil.isEmpty(dataList)) {
            return;
        }
        BatchQryImageUrlParams batchQryImageUrlParams = new BatchQryImageUrlParams();
        List<BatchQryImageUrlParams.CmmdtyMainPicture> cmmdtyInfos = new ArrayList<>();
        for (OrderDetailResult.OMSOrderBody omsOrderBody : dataList) {
            BatchQryImageUrlParams.CmmdtyMainPicture cmmdtyMainPicture = new BatchQryImageUrlParams.CmmdtyMainPicture();
            cmmdtyMainPicture.cmmdtyCode = ProductController.getInstance().getCommodityCode(omsOrderBody.cmmdtyCode);
            cmmdtyMainPicture.supplierCode = "00000000";
            cmmdtyInfos.add(cmmdtyMainPicture);
        }
        batchQryImageUrlParams.cmmdtyInfos = cmmdtyInfos;
        batchQryImageUrlParams.picType = "1";
        ProductController.getInstance().batchQueryImageUrl(batchQryImageUrlParams, this, new ProductController.BatchQryImageListener() {
            @Override
            public void callback(List<String> result) {
                for (int i = 0; i < dataList.size(); i++) {
                    OrderDetailResult.OMSOrderBody orderBody = dataList.get(i);
                    String pictureLink = orderBody.pictureLink;
                    dataList.get(i).pictureLink = TextUtils.isEmpty(pictureLink) ? result.get(i) : ProductController.getInstance().wrapImgUrl(pictureLink);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * 查看物流轨迹
     */
    private void requestWashService() {
        if (washService) {
            String outerOrderId = OrderDetailUtil.getSrvOrderId(mOrder);
            if (TextUtils.isEmpty(outerOrderId)) {
                hasNotWashProcess.setVisibility(View.VISIBLE);
                return;
            }
            initWashMainStatus();
            requestCount++;
            displayLoading("");
            LogisticsUtil.getInstance().requestServiceProgressData(this, orderId, outerOrderId, new LogisticsUtil.OnResponseCallBack() {
                @Override
                public void getDataSuccess(QueryServiceProgressResult result) {
                    requestCount--;
                    dismissLoading();
                    List<StatusModel> statusList = result.getStatusList();
                    if (CommUtil.isEmpty(statusList)) {
                        hasNotWashProcess.setVisibility(View.VISIBLE);
                        return;
                    }
                    ServiceStatusModel serviceStatusModel = LogisticsUtil.getInstance().getServiceStatusModel(result, OrderDetailsActivity.this);
                    llWashHeader.setVisibility(View.VISIBLE);
                    notWashServiceInvisible();
                    // The bar under the steps is 0 wide, 4 pixels high and gets its width from its
                    // layout weight. The weight is set to the current step, so a later step gives
                    // a longer bar.
                    int currentWashProcess = LogisticsUtil.getInstance().getCurrentWashProcess(OrderDetailsActivity.this, result, mainStatusStepList);
                    if (washProcessParams == null) {
                        washProcessParams = new LinearLayout.LayoutParams(0, 1 * 4);
                    }
                    washProcessParams.weight = currentWashProcess;
                    washProcessView.setLayoutParams(washProcessParams);
                    if (!CommUtil.isEmpty(mainStatusStepList)) {
                        for (MainStatusStep mainStatusStep : mainStatusStepList) {
                            View mainStatusStepView = mainStatusStep.getMainStatusStepView();
                            TextView mainStatusStepDesView = mainStatusStep.getMainStatusStepDesView();
                            int mainStatusPos = mainStatusStep.getMainStatusPos();
                            // Steps before the current one look done and steps after it look not
                            // started. The current step uses the in-progress drawable, except the
                            // last step (position 5 of 6), which shows done. Example: current 2
                            // gives green 0 and 1, in-progress 2, grey 3 to 5.
                            if (mainStatusPos < currentWashProcess) {
                                //设置成完成
                                mainStatusStepView.setBackgroundResource(R.drawable.pos_wash_process_green);
                                mainStatusStepDesView.setTextColor(getResources().getColor(R.color.scan_disable));
                            } else if (mainStatusPos == currentWashProcess) {
                                boolean finish = mainStatusPos == (mainStatusStepList.size() - 1);
                                mainStatusStepView.setBackgroundResource(finish ? R.drawable.pos_wash_process_green : R.drawable.pos_wash_process_current);
                                mainStatusStepDesView.setTextColor(getResources().getColor(R.color.scan_disable));
                            } else {
                                //设置未完成
                                mainStatusStepView.setBackgroundResource(R.drawable.pos_ic_not_finish);
                                mainStatusStepDesView.setTextColor(getResources().getColor(R.color.color_999999));
                            }
                        }
                    }

                    currentServiceProcessDes.setText(serviceStatusModel == null ? "" : StringUtil.nullToString(serviceStatusModel.getStepDetailText()));
                    String currentWashTime = "";
                    if (!CommUtil.isEmpty(statusList)) {
                        // The time comes from the first status entry; the description comes from
                        // the status model LogisticsUtil derives.
                        StatusModel statusModel = statusList.get(0);
                        currentWashTime = statusModel.getSrvTime();
                    }
                    currentServiceProcessTime.setText(currentWashTime);
                }

                @Override
                public void getDataFail(String message) {
                    requestCount--;
                    dismissLoading();
                    displayErrorToast(message);
                    hasNotWashProcess.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Links each progress step's icon and label views to its position. It must run before
     * getCurrentWashProcess, which receives mainStatusStepList, and before the step coloring loop.
     * The positions 0 to 5 equal the list order.
     */
    private void initWashMainStatus() {
        mainStatusStepList = new ArrayList<>();
        //等待寄出
        ImageView waitMailIv = (ImageView) findViewById(R.id.wait_mail_iv);
        TextView waitMailDes = (TextView) findViewById(R.id.wait_mail);
        MainStatusStep waitMailStatus = new MainStatusStep();
        waitMailStatus.setMainStatusPos(0);
        waitMailStatus.setMainStatusStepView(waitMailIv);
        waitMailStatus.setMainStatusStepDes(getString(R.string.pos_wait_mail));
        waitMailStatus.setMainStatusStepDesView(waitMailDes);
        mainStatusStepList.add(waitMailStatus);
        //衣物寄送中
        ImageView clothesMailIv = (ImageView) findViewById(R.id.clothes_mail_iv);
        TextView clothesMailDes = (TextView) findViewById(R.id.clothes_mail);
        MainStatusStep clothesMailStatus = new MainStatusStep();
        clothesMailStatus.setMainStatusPos(1);
        clothesMailStatus.setMainStatusStepView(clothesMailIv);
        clothesMailStatus.setMainStatusStepDes(getString(R.string.pos_clothes_mail));
        clothesMailStatus.setMainStatusStepDesView(clothesMailDes);
        mainStatusStepList.add(clothesMailStatus);
        //衣物检查
        ImageView clothesCheckIv = (ImageView) findViewById(R.id.clothes_check_iv);
        TextView clothesCheckDes = (TextView) findViewById(R.id.clothes_check);
        MainStatusStep clothesCheckStatus = new MainStatusStep();
        clothesCheckStatus.setMainStatusPos(2);
        clothesCheckStatus.setMainStatusStepView(clothesCheckIv);
        clothesCheckStatus.setMainStatusStepDes(getString(R.string.pos_clothes_check));
        clothesCheckStatus.setMainStatusStepDesView(clothesCheckDes);
        mainStatusStepList.add(clothesCheckStatus);
        //衣物洗护
        ImageView clothesWashIv = (ImageView) findViewById(R.id.clothes_wash_iv);
        TextView clothesWashDes = (TextView) findViewById(R.id.clothes_wash);
        MainStatusStep clothesWashStatus = new MainStatusStep();
        clothesWashStatus.setMainStatusPos(3);
        clothesWashStatus.setMainStatusStepDes(getString(R.string.pos_clothes_wash));
        clothesWashStatus.setMainStatusStepView(clothesWashIv);
        clothesWashStatus.setMainStatusStepDesView(clothesWashDes);
        mainStatusStepList.add(clothesWashStatus);
        //衣物寄回中
        ImageView clothesBackIv = (ImageView) findViewById(R.id.clothes_back_mail_iv);
        TextView clothesBackDes = (TextView) findViewById(R.id.clothes_back_mail);
        MainStatusStep clothesBackStatus = new MainStatusStep();
        clothesBackStatus.setMainStatusPos(4);
        clothesBackStatus.setMainStatusStepView(clothesBackIv);
        clothesBackStatus.setMainStatusStepDes(getString(R.string.pos_clothes_back_mail));
        clothesBackStatus.setMainStatusStepDesView(clothesBackDes);
        mainStatusStepList.add(clothesBackStatus);
        //用户验货
        ImageView customCheckIv = (ImageView) findViewById(R.id.custom_check_iv);
        TextView customCheckDes = (TextView) findViewById(R.id.custom_check);
        MainStatusStep customCheckStatus = new MainStatusStep();
        customCheckStatus.setMainStatusPos(5);
        customCheckStatus.setMainStatusStepView(customCheckIv);
        customCheckStatus.setMainStatusStepDes(getString(R.string.pos_custom_check));
        customCheckStatus.setMainStatusStepDesView(customCheckDes);
        mainStatusStepList.add(customCheckStatus);
    }

    @Override
    protected void setEventListener() {

    }

    /**
     * 处理洗护险对应的View
     */
    private void notWashServiceInvisible() {
        rlTopStatus.setVisibility(View.GONE);
        rlOrderInfo.setVisibility(View.GONE);
        rlMoneyInfo.setVisibility(View.GONE);
        rlAccountInfo.setVisibility(View.GONE);
        goodsTitleRl.setVisibility(View.GONE);
    }

    /**
     * Returns "80" if any activity of any line has dealType "01" with dealTypeFlag2 "80",
     * otherwise an empty string, including when dataList is null. The value is passed to the
     * payment, reprint and skip-pay screens.
     */
    private String getBusinessType() {
        if (dataList == null) {
            return "";
        }
        for (OrderDetailResult.OMSOrderBody orderBody : dataList) {
            List<OrderListResult.DealTypeItem> activitys = orderBody.activitys;
            if (!CommUtil.isEmpty(activitys)) {
                for (OrderListResult.DealTypeItem item : activitys) {
                    if ("01".equals(item.dealType)) {
                        if ("80".equals(item.dealTypeFlag2)) {
                            return "80";
                        }
                    }
                }
            }
        }
        return "";
    }

    private ChgOrderPopupWindow popupWindow;


    /**
     * Opens the date picker for changing delivery or install time. A trade-in reserve time, when
     * present, becomes the earliest selectable date. The listener validates the chosen date
     * against the line's existing times, then either saves the delivery info (Z01 lines) or
     * submits a change-order request whose reply arrives as message 892 or 893.
     */
    private void showChgOrderPopu() {
        Date minDate = null;
        if (mSelectOMSOrderBody != null && mSelectOMSOrderBody.tradeInServiceInfo != null && mSelectOMSOrderBody.tradeInServiceInfo.getTradeInRelevanceInfo() != null) {
            minDate = DateUtil.getDateFromString2(mSelectOMSOrderBody.tradeInServiceInfo.getTradeInRelevanceInfo().getReserveTime());
        }
        popupWindow = new ChgOrderPopupWindow(this, mModifMode, checkChgOrderResult, qryChgOrderInfoResult, new ChgOrderPopupWindow.SelectTimeListener() {
            @Override
            public void onSelectTime(String date, String period, String isApply, String planPickDate) {
                // Delivery change on a product line with a service time. With isApply "Y" the new
                // date may not be later than the service time; otherwise it must be strictly
                // earlier. Example: service time day 10; with "Y" day 11 is refused and day 10
                // passes; without it day 10 is refused and day 9 passes.
                if (mModifMode == MODIF_TRANS_MODE && !"FW99".equals(mSelectOMSOrderBody.srvCommodityCode)) {//如果是改配送且是产品
                    if (!TextUtils.isEmpty(mSelectOMSOrderBody.srvTime)) {//如果原来的预约时间不为空
                        Date orderDate = DateUtil.getDateFromString4(mSelectOMSOrderBody.srvTime);//原来的预约时间
                        Date dattDate = DateUtil.getDateFromString4(date);//要改成的时间
                        if ("Y".equals(isApply)) {
                            if (dattDate != null && orderDate != null && dattDate.after(orderDate)) {//如果新时间晚于旧时间
                                showToast(getString(R.string.ps_nwy_az));
                                return;
                            }
                        } else {
                            if (dattDate != null && orderDate != null && !dattDate.before(orderDate)) {//如果新时间不早于旧时间
                                showToast(getString(R.string.ps_zy_az));
                                return;
                            }
                        }
                    }
                } else if (mModifMode == MODIF_INSTALL_MODE && !"FW99".equals(mSelectOMSOrderBody.srvCommodityCode)) {//如果是安装且是产品
                    if (!TextUtils.isEmpty(mSelectOMSOrderBody.hopeArrivalTime)) {//如果父单期望到货时间不为空
                        Date orderDate = DateUtil.getDateFromString4(mSelectOMSOrderBody.hopeArrivalTime);//父单期望到货时间
                        Date dattDate = DateUtil.getDateFromString4(date);//要改成的时间
                        if ("Y".equals(isApply)) {
                            if (orderDate != null && dattDate != null && orderDate.after(dattDate)) {
                                showToast(getString(R.string.ps_nwy_az));
                                return;
                            }
                        } else {
                            if (orderDate != null && dattDate != null && !orderDate.before(dattDate)) {
                                if (!isServerProduct(mSelectOMSOrderBody)) {
                                    showToast(getString(R.string.ps_zy_az));
                                    return;
                                }
                            }
                        }
                    }
                }
                String dateFormated = DateUtil.getDateTime2(date);
                // Z01 lines are saved through saveDeliveryInfo with a fixed 180000 time, and no
                // change-order request is submitted for them.
                if (TextUtils.equals("Z01", mSelectOMSOrderBody.sapOrderType)) {
                    saveDeliveryInfo(mSelectOMSOrderBody, dateFormated + "180000");
                    return;
                } else {
                    // Maps the chosen period to a time suffix: morning 090000, afternoon 150000,
                    // all day or daytime 180000, evening 200000. Any other period leaves the date
                    // with no time.
                    if ("上午".equals(period)) {
                        dateFormated += "090000";
                    } else if ("下午".equals(period)) {
                        dateFormated += "150000";
                    } else if ("全天".equals(period) || "白天".equals(period)) {
                        dateFormated += "180000";
                    } else if ("晚上".equals(period)) {
                        dateFormated += "200000";
                    }
                    if (setExceptionTime(dateFormated, false)) {
                        return;
                    }
                    displayLoading(getString(R.string.loading_ing));
                    SubChgOrderProcessor processor = new SubChgOrderProcessor(handler);
                    //组装入参
                    List<SubmitChgOrderParam> orderChangeSubmitItems = new ArrayList<>();
                    SubmitChgOrderParam param = new SubmitChgOrderParam();
                    param.orderItemId = mSelectOMSOrderBody.orderItemId;//订单行项目
                    param.oriSys = ParamUtil.getSystemSource(getApplicationContext());//系统标识
                    param.reason = "顾客强制要求改单";//改单原因
                    param.operator = CacheData.getRoleInfo(OrderDetailsActivity.this).userId;//改单操作人
                    // An operator id longer than 8 characters loses only its first character.
                    // Example: "X12345678" becomes "12345678", while a 10-character id becomes 9
                    // characters.
                    if (param.operator.length() > 8) {
                        param.operator = param.operator.substring(1);
                    }
                    // Delivery changes send the new time and pickup date on the line itself.
                    // Install changes send one service item with the new service time, service
                    // type "0" and, if the check returned items, the first item's OMS service line
                    // id.
                    if (mModifMode == MODIF_TRANS_MODE) {
                        param.deliveryTime = dateFormated;//送货时间
                        param.planPickDate = planPickDate;
                    } else if (mModifMode == MODIF_INSTALL_MODE) {
                        List<SubmitChgOrderParam.OrderIdItem> orderIdItems = new ArrayList<>();
                        SubmitChgOrderParam.OrderIdItem orderIdItem = new SubmitChgOrderParam.OrderIdItem();
                        orderIdItem.srvTime = dateFormated;//服务时间
                        if (checkChgOrderResult != null && checkChgOrderResult.data != null && !CommUtil.isEmpty(checkChgOrderResult.data.orderIdItems)) {
                            orderIdItem.srvOmsOrderItemId = checkChgOrderResult.data.orderIdItems.get(0).srvOmsOrderItemId;//OMS服务订单行项目ID
                        }
                        orderIdItem.srvType = "0";//服务类型
                        orderIdItems.add(orderIdItem);
                        param.orderIdItems = orderIdItems;
                    }
                    orderChangeSubmitItems.add(param);
                    SubmitChgOrderParam.SubmitChgOrderParam2 param2 = new SubmitChgOrderParam.SubmitChgOrderParam2();
                    param2.orderChangeSubmitItems = orderChangeSubmitItems;
                    processor.sendRequest(param2);
                }
            }

            @Override
            public void onDismiss() {
                setExceptionTime("", false);
            }
        }, !TextUtils.isEmpty(mSelectOMSOrderBody.srvTime) ? (mSelectOMSOrderBody.srvTime.length() > 10 ? mSelectOMSOrderBody.srvTime.substring(0, 10) : mSelectOMSOrderBody.srvTime) : "",
                minDate);
        // The window is not shown once the activity is finishing, since its host window may
        // already be gone.
        if (!isFinishing()) {
            popupWindow.show(findViewById(R.id.mainRl));
        }
    }

    /**
     * Saves a new expected arrival time for a Z01 line, sending the line's old service time and
     * its item id as the delivery number. Success only shows a toast; the detail is not reloaded.
     */
    private void saveDeliveryInfo(OrderDetailResult.OMSOrderBody orderBody, String deliveryTime) {
        displayLoading("");
        SaveDeliveryInfoReq saveDeliveryInfoReq = new SaveDeliveryInfoReq();
        saveDeliveryInfoReq.setSrvTime(orderBody == null ? "" : orderBody.srvTime);
        saveDeliveryInfoReq.setDeliNumber(orderBody != null ? orderBody.orderItemId : "");
        saveDeliveryInfoReq.setHopeArrivalTime(deliveryTime);
        OkHttpManager.getInstance().httpCall(saveDeliveryInfoReq, new JsonCallBack<BaseResultT<Object>>(this) {
            @Override
            public void onError(Call call, Response response, Exception error, String errorMessage) {
                super.onError(call, response, error, errorMessage);
                cancelLoading();
                displayErrorToast(errorMessage);
            }

            @Override
            public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                if (result.isOK) {
                    displaySuccessToast(getString(R.string.pos_ps_submit));
                } else {
                    if (result.error != null) {
                        displayErrorToast(result.error.message);
                    }
                }
            }
        });
    }

    private boolean setExceptionTime(String delayTime, boolean isRefreshBalance) {
        return false;
    }

    private OrderMemoDetailDialog orderMemoDetailDialog;

    /**
     * Converts "yyyy-MM-dd HH:mm:ss" text to "yyyyMMdd". Empty input gives "", and text that does
     * not parse gives null after the stack trace is printed.
     */
    @SuppressLint("SimpleDateFormat")
    public String formateDate(String oldDte) {
        if (TextUtils.isEmpty(oldDte))
            return "";
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");
        Date myDate = null;
        String sparateDate = null;
        try {
            myDate = sdf1.parse(oldDte);
            sparateDate = sdf2.format(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sparateDate;
    }

    /**
     * Trace module id from CloudtytraceUtil.moduleStart; the detail request and its replies mark
     * the http start, http end and module end on it.
     */
    private String moduleId;//模块id

    /**
     * Set true in message 828 when the first line's SAP type is "ZWA"; it is only ever set to
     * true. It is read when the adapter is created and when the receiver and delivery sections are
     * chosen.
     */
    private boolean isShybOrder;

    /**
     * Order matters here. initView runs before any request so the Handler has views to write to,
     * and orderDetailProcessor is created before queryOrderDetail uses it. washService is taken
     * from the mOrder extra so the wash progress request can run alongside the detail request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPlugin();
        moduleId = CloudtytraceUtil.moduleStart("订单详情", Configs.mHostUrl + "/order/orderDetail.do");
        setStatisticsTitle("订单详情页", "aIl7URaaaA");
        initView();
        memInCardNo = getIntent().getStringExtra("memInCardNo");
        orderId = getIntent().getStringExtra("orderId");
        if (getIntent().hasExtra("from")) {
            mFrom = getIntent().getStringExtra("from");
        }
        // The order summary extra is keyed by the class's simple name; without it mOrder stays
        // null and the group-buy and hot-sale flags stay false.
        if(getIntent().hasExtra(OrderListResult.Order.class.getSimpleName())){
            mOrder = getIntent().getParcelableExtra(OrderListResult.Order.class.getSimpleName());
            isTgOrder = mOrder.isTgOrder();
            isRxyd = mOrder.isRxydOrder();
        }
        if (getIntent().hasExtra("orderItemNo")) {
            mOrderItemNo = getIntent().getStringExtra("orderItemNo");
        }
        mOrderType = getIntent().getStringExtra("orderType");
        orderDetailProcessor = new OrderDetailProcessor(handler);

        queryOrderDetail(memInCardNo, orderId);
        queryCommissionProcessor = new QueryCommissionProcessor(handler);
        washService = OrderDetailUtil.washService(mOrder);
        requestWashService();
    }

    /**
     * Counts the request in requestCount; message 828 or 829 decrements it. Besides onCreate it is
     * called after a payment screen returns OK, a cancel succeeds, a return is cancelled,
     * old-for-new info changes, and a change order succeeds.
     */
    private void queryOrderDetail(String memInCardNo, String orderId) {
        requestCount++;
        displayLoading(getString(R.string.loading_ing));
        CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.httpStart, moduleId);
        orderDetailProcessor.sendRequest(memInCardNo, orderId, "");
    }

    //所有请求都完成后才停止加载动画
    private void dismissLoading() {
        if (requestCount == 0) {
            cancelLoading();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the payment, reprint and skip-pay screens use REQUEST_CODE; their OK result reloads
        // the order and makes onDestroy notify other screens.
        if (REQUEST_CODE == requestCode && RESULT_OK == resultCode) {
            queryOrderDetail(memInCardNo, orderId);
            needRefresh = true;
        }
    }

    @Override
    public void onCancelReturnSuccess() {
        queryOrderDetail(memInCardNo, orderId);
        needRefresh = true;
    }

    //按钮可见性
    private int btnCancelOrderVisibility = View.GONE;
    private int btnPayOrderVisibility = View.GONE;
    private int btn_send_msgVisibility = View.GONE;

    /**
     * Sends a card secret for one order line or sub order, using the activity's member card and
     * order id. The clicked item is kept in currentOrder so a failure (message 915) or a missing
     * network can stop the adapter's countdown for that item.
     */
    @Override
    public void onClickSendCamilo(Object orderItem) {
        if ("smp_cenint".equals(mFrom)) {
            return;
        }
        String memInCardNo = "", orderId = "", orderItemId = "";
        if (orderItem instanceof OrderDetailResult.SubOmsRspOrder) {
            currentOrder = (OrderDetailResult.SubOmsRspOrder) orderItem;
            memInCardNo = this.memInCardNo;
            orderId = this.orderId;
            orderItemId = ((OrderDetailResult.SubOmsRspOrder) currentOrder).orderItemId;
        } else if (orderItem instanceof OrderDetailResult.OMSOrderBody) {
            currentOrder = (OrderDetailResult.OMSOrderBody) orderItem;
            memInCardNo = this.memInCardNo;
            orderId = this.orderId;
            orderItemId = ((OrderDetailResult.OMSOrderBody) currentOrder).orderItemId;
        }
        //发送卡密
        boolean isN = NetUtils.isNetWorkAvailable(this);
        if (isN) {
            displayLoading(getString(R.string.loading_ing));
            new CardSecretKeySendProcessor(handler).sendRequest(memInCardNo, orderId, orderItemId);
        } else {
            displayErrorToast(getResources().getString(R.string.please_check_net));
            adapter.removeTimer(currentOrder);
        }
    }

    /**
     * Opens the logistics screen for the tapped line with the loaded order's member card and order
     * id; the read-only "smp_cenint" source returns early here as in the other row callbacks.
     */
    @Override
    public void onClickTransInfo(final OrderDetailResult.OMSOrderBody orderBody) {
        if ("smp_cenint".equals(mFrom)) {
            return;
        }
        PluginIntent intent = new PluginIntent(OrderDetailsActivity.this, NewLogisticsDetailActivity.class.getName());
        intent.putExtra("memInCardNo", orderDetail.memInCardNo);
        intent.putExtra("orderId", orderDetail.orderId);
        intent.putExtra("orderbody", orderBody);
        openActivity(intent);
    }

    @Override
    public void onClickInstallInfo(final OrderDetailResult.OMSOrderBody orderBody) {
        if ("smp_cenint".equals(mFrom)) {
            return;
        }
        PluginIntent intent = new PluginIntent(OrderDetailsActivity.this, InstallDetailActivity.class.getName());
        intent.putExtra("memInCardNo", orderDetail.memInCardNo);
        intent.putExtra("orderId", orderDetail.orderId);
        intent.putExtra("orderbody", orderBody);
        openActivity(intent);
    }

    @Override
    public void onClickModifyOldForNew(OrderDetailResult.OMSOrderBody orderBody, boolean isMain) {
        if ("smp_cenint".equals(mFrom)) {
            return;
        }
        // A successful old-for-new change reloads the order through modifyRecyclingSuccess.
        OrderDetailUtil.dealOldForNew(this, isMain, orderBody, modifyRecyclingSuccess);
    }

    @Override
    public void onClickZulinDes() {
        // The popup is created on first use and reused, anchored to the window's decor view.
        if (zulinDesPopWindow == null) {
            zulinDesPopWindow = new ZulinDesPopWindow(this, this);
        }
        zulinDesPopWindow.show(getWindow().getDecorView());
    }

    private final OrderDetailUtil.ModifyRecyclingSuccess modifyRecyclingSuccess = new OrderDetailUtil.ModifyRecyclingSuccess() {
        @Override
        public void modifyRecyclingSuccess(BaseResultT<ModifyRecyclingInfoResult> result) {
            queryOrderDetail(memInCardNo, orderId);
        }
    };

    /**
     * Item whose card-secret send is in flight; it is either an OMSOrderBody or a SubOmsRspOrder.
     */
    private Object currentOrder;

    /**
     * Dispatches clicks by view id. The cancel and pay buttons carry several actions each, and
     * which one runs depends on the text initData gave them.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_layout) {
            finish();
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (id == R.id.btn_cancel_order) {
            // The cancel button doubles as the reprint button. Otherwise a "支付中*" order abandons
            // the payment (message 898 on success), and any other status asks for confirmation
            // before cancelling.
            if (TextUtils.equals(getString(R.string.try_print_xp), btnCancelOrder.getText().toString())) {
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIl7URaaaA", "2y69hzx", "2"});
                OrderDetailUtil.reprintFunction(OrderDetailsActivity.this, orderDetail, getBusinessType(), getPluginBeanJson(), REQUEST_CODE);
            } else {
                if ("支付中*".equals(orderDetail.orderStatusName)) {
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIl7URaaaA", "2y69hzx", "5"});
                    displayLoading(getString(R.string.loading_ing));
                    OrderPayController.getInstance().quitPay(this.handler, orderDetail.orderId);
                } else {
                    cancelConfirmDialog.show();
                }
            }
        } else if (id == R.id.btn_pay_order) {
            // The pay action is chosen by comparing the displayed label with literals and string
            // resources, so changing those strings changes which path runs. "支付" on a non-group
            // order unbinds the order first (message 894). The final-payment label creates the
            // presale order. Payment detail first queries pay info when payInfos is empty (message
            // 896).
            String text = btnPayOrder.getText().toString().trim();
            if (TextUtils.equals("支付", text) && !isTgOrder) {
                displayLoading("");
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIl7URaaaA", "2y69hzx", "4"});
                OrderPayController.getInstance().unbindOrder(handler, orderDetail.orderId);
            } else if (TextUtils.equals(getString(R.string.pos_finay_pay_des), text)) {
                //尾款支付生成新单号(预售)
                createPresaleOrder();
            } else if ("支付详情".equals(text) || "支付詳情".equals(text)) {
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIl7URaaaA", "2y69hzx", "3"});
                if (CommUtil.isEmpty(orderDetailResult.payInfos)) {
                    displayLoading("");
                    OrderPayController.getInstance().queryPayInfo(handler, orderDetail.newMergeOrder, orderDetail.orderTime);
                }else {
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIl7URaaaA", "2y69hzx", "4"});
                    if (CacheData.getMergePaySwitch(OrderDetailsActivity.this)){
                        qryUnionOrderDetail(true, orderDetail == null ? "" : orderDetail.memInCardNo, orderDetail != null ? orderDetail.newMergeOrder : "");
                    }else {
                        intent2Pay();
                    }
                }
            } else {
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIl7URaaaA", "2y69hzx", "4"});
                // With the merged-payment switch on, payment goes through the union order lookup;
                // otherwise intent2Pay opens the payment screen directly.
                if (CacheData.getMergePaySwitch(OrderDetailsActivity.this)){
                    qryUnionOrderDetail(true, orderDetail == null ? "" : orderDetail.memInCardNo, orderDetail != null ? orderDetail.newMergeOrder : "");
                }else {
                    intent2Pay();
                }
            }
        } else if (id == R.id.bt_to_sale) {
            // Converting a hot-sale booking to a sale starts with a member lookup. Message 769
            // sees orderToSale and adds the booking's goods to the cart, then 772 opens the cart.
            orderToSale = true;
            displayLoading("");
            MController.getInstance().setHandler(handler);
            MController.getInstance().qryMemberInfo(Common.getEncryptStr(orderDetail.memInCardNo), "", "");

        } else if (id == R.id.call_phone || id == R.id.click_wash_call_phone) {
            if ("smp_cenint".equals(mFrom)) {
                return;
            }
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIl7URaaaA", "0sy6zjv", "1"});
            displayLoading("");
            // The phone number is fetched unmasked from the server; message 910 decrypts it and
            // dials once the call permission is granted.
            new QryUnMaskPhoneInfoProcessor(handler).sendRequest(memInCardNo, orderDetail != null ? orderDetail.orderId : "");
        } else if (id == R.id.btn_send_msg) {
            if ("smp_cenint".equals(mFrom)) {
                return;
            }
            if (mOrder == null) {
                return;
            }
            FunctionUtils.setClickEvent("bt重发短信");
            boolean isN = NetUtils.isNetWorkAvailable(this);
            if (isN) {
                // The SMS button is disabled for 60 seconds, and each 1-second tick shows the
                // seconds left. Example: 45000 ms left shows "45" followed by the seconds suffix.
                // Failures in messages 907 to 909 call onFinish and cancel to restore the button
                // at once.
                countTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        btn_send_msg.setText((millisUntilFinished / 1000) + getString(R.string.try_second));
                    }

                    @Override
                    public void onFinish() {
                        btn_send_msg.setEnabled(true);
                        btn_send_msg.setText(getString(R.string.order_send_msg));
                    }
                };

                btn_send_msg.setEnabled(false);
                countTimer.start();
                displayLoading(getString(R.string.loading_ing));
                // A check request for repeated SMS comes first (message 908), and only a true
                // result sends the SMS, both for the first order line's POS order id.
                new CheckPreOrderVeryCodeProcessor(handler).sendRequest("", mOrder.orderbodyLists.get(0).posOrderId);
            } else {
                displayErrorToast(getResources().getString(R.string.please_check_net));
            }
        } else if (id == R.id.tv_modify_order) {
            // Modifying an order copies it first. On success onCopyOrderSuccess cancels the
            // original, message 997 looks up the member, 769 adds the copied items to the cart and
            // 772 opens the cart.
            PayUtils.collectCode = null;
            OrderDetailUtil.CopyOrderRequest(OrderDetailsActivity.this, orderDetail == null ? "" : orderDetail.newMergeOrder, "", memInCardNo, this);
        } else if (id == R.id.tv_more) {
            MoreDialog moreDialog = new MoreDialog(this);
            moreDialog.setModifyOrderClickListener(new MoreDialog.ModifyOrderClickListener() {

                @Override
                public void onModifyOrderClick() {
                    OrderDetailUtil.CopyOrderRequest(OrderDetailsActivity.this, orderDetail == null ? "" : orderDetail.newMergeOrder, "", memInCardNo, OrderDetailsActivity.this);
                }
            });
            moreDialog.show();
        } else if (id == R.id.look_service_info) {
            Intent lookServiceInfo = new Intent(OrderDetailsActivity.this, OrderServiceLogisticsTraceActivity.class);
            lookServiceInfo.putExtra("memInCardNo", orderDetail == null ? "" : orderDetail.memInCardNo);
            lookServiceInfo.putExtra("orderId", orderDetail == null ? "" : orderDetail.orderId);
            String srvOrderId = OrderDetailUtil.getSrvOrderId(orderDetail);
            if (!TextUtils.isEmpty(srvOrderId)) {
                lookServiceInfo.putExtra("srvOrderId", srvOrderId);
            }
            startActivity(lookServiceInfo);
        } else if (id == R.id.wash_copy_order) {
            LogisticsUtil.getInstance().copyToClipboard(OrderDetailsActivity.this, "wash_copy_order", washServiceOrder.getText().toString());
        } else if (id == R.id.tv_copy_order_no) {
            LogisticsUtil.getInstance().copyToClipboard(OrderDetailsActivity.this, "tv_copy_order_no", tvOrderNo.getText().toString());
        } else if (id == R.id.iv_ygsy_question) {
            qryEstimatedIncome();
        }
    }

    /**
     * 预估收益
     */
    private void qryEstimatedIncome() {
        displayLoading("");
        QryEstimatedIncomeReq3 qryEstimatedIncomeReq3 = new QryEstimatedIncomeReq3();
        ArrayList<QueryCartCommdtyResult> cartCommdtyResults = new ArrayList<>();
        if (orderDetail != null && !CommUtil.isEmpty(orderDetail.omsOrderBody)) {
            for (OrderDetailResult.OMSOrderBody omsOrderBody : orderDetail.omsOrderBody) {
                if (TextUtils.equals("01", omsOrderBody.shippingCondition) && omsOrderBody.omsRspOrderExtendInfo != null) {
                    QueryCartCommdtyResult queryCartCommdtyResult = new QueryCartCommdtyResult();
                    queryCartCommdtyResult.setCscOrderItemId(omsOrderBody.omsRspOrderExtendInfo.getCscOrderItemId());
                    queryCartCommdtyResult.setRecordNo(omsOrderBody.omsRspOrderExtendInfo.getRecordNo());
                    queryCartCommdtyResult.setSupplierCode(omsOrderBody.supplierCode);
                    cartCommdtyResults.add(queryCartCommdtyResult);
                }
            }
        }
        qryEstimatedIncomeReq3.setCartCommdtyResults(cartCommdtyResults);
        OkHttpManager.getInstance().httpCall(qryEstimatedIncomeReq3, new JsonCallBack<BaseResultT<QryEstimatedIncomeResult>>(OrderDetailsActivity.this) {

            @Override
            public void onError(Call call, Response response, Exception error, String errorMessage) {
                super.onError(call, response, error, errorMessage);
                cancelLoading();
                displayErrorToast(errorMessage);
            }

            @Override
            public void onSuccess(BaseResultT<QryEstimatedIncomeResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                if (result.isOK) {
                    double totalIncomeSum = 0.0, profitSum = 0.0, factoryTotalProfitSum = 0.0, totalDisburseSum = 0.0;
                    if (result.data != null && !CommUtil.isEmpty(result.data.getCartCommdtyResultInfos())) {
                        for (CartCommdtyResultInfo cartCommdtyResultInfo : result.data.getCartCommdtyResultInfos()) {
                            totalIncomeSum += StringUtil.toDouble(cartCommdtyResultInfo.getTotalIncome());
                            profitSum += StringUtil.toDouble(cartCommdtyResultInfo.getNoSubsidyProfit()) + StringUtil.toDouble(cartCommdtyResultInfo.getRewardsAmount());
                            factoryTotalProfitSum += StringUtil.toDouble(cartCommdtyResultInfo.getFactoryTotalProfit());
                            totalDisburseSum += StringUtil.toDouble(cartCommdtyResultInfo.getGrossAmount());
                        }
                    }
                    BalanceUtil.getInstance().showYgsyDialog(OrderDetailsActivity.this, "" + totalIncomeSum, "" + profitSum, "" + factoryTotalProfitSum, "" + totalDisburseSum);
                } else {
                    if (result.error != null) {
                        displayErrorToast(result.error.message);
                    }
                }
            }
        });
    }

    /**
     * Opens the payment screen for client type 1 or the payment-success screen for client type 2;
     * any other type does nothing. The whole orderDetailResult is sent as Gson JSON, including
     * payInfos that message 896 may have filled in.
     */
    private void intent2Pay() {
        String businessType = getBusinessType();
        if (Common.FROM(getApplicationContext()) == 1) {
            PluginIntent intent = new PluginIntent(OrderDetailsActivity.this, "com.mivaro.payment.activity.PayActivity");
            intent.putExtra("orderDetailResult", new Gson().toJson(orderDetailResult));
            intent.putExtra("oldOrderStatusName", orderDetail.orderStatusName);
            intent.putExtra("businessType", businessType);
            intent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
            intent.putExtra("orderType", mOrderType);
            openActivityForResult(intent, REQUEST_CODE);
            overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
        } else if (Common.FROM(getApplicationContext()) == 2) {
            PluginIntent intent = new PluginIntent(OrderDetailsActivity.this, "com.mivaro.payment.activity.PaySuccessActivity");
            intent.putExtra("orderDetailResult", new Gson().toJson(orderDetailResult));
            intent.putExtra("oldOrderStatusName", orderDetail.orderStatusName);
            intent.putExtra("businessType", businessType);
            intent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
            intent.putExtra("orderType", mOrderType);
            openActivityForResult(intent, REQUEST_CODE);
            overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
        }
    }

    private String mOrderType;

    /**
     * True when OrderDetailUtil accepts the order status or the status is shipped, in either
     * spelling.
     */
    private boolean isPayed(String statusName) {
        return OrderDetailUtil.checkOrderStatus(orderDetail, this) || "已发货".equals(statusName) || "已發貨".equals(statusName);
    }

    /**
     * Group-buy orders are cancelled with a processor built for that flag; the reply arrives as
     * message 843 or 844.
     */
    public void cancelOrder(final String orderId) {
        displayLoading(getString(R.string.loading_ing));
        CancelOrderProcessor processor = new CancelOrderProcessor(handler, isTgOrder);
        processor.sendRequest(orderId);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_order_details;
    }

    @Override
    public void goCopyTextInfo(String label, String text) {
        LogisticsUtil.getInstance().copyToClipboard(this, label, text);
    }

    /**
     * Posts the refresh event only when an action may have changed the order, closes an open memo
     * dialog and stops the SMS countdown so it does not update a destroyed view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogisticsUtil.getInstance().onDestroyClipboard();
        if (needRefresh) {
            BusController.getInstance().postEvent(new Events.OrderRefreshEvent());
        }
        if (orderMemoDetailDialog != null && orderMemoDetailDialog.isShowing()) {
            orderMemoDetailDialog.dismiss();
            orderMemoDetailDialog = null;
        }
        BalanceUtil.getInstance().onDestroy();
        if (countTimer != null) {
            countTimer.cancel();
        }
    }

    /**
     * Records the line and the delivery mode before checkChgOrder, because the 888 reply and every
     * later step read them.
     */
    @Override
    public void onClickModifTrans(OrderDetailResult.OMSOrderBody orderBody) {
        if ("smp_cenint".equals(mFrom)) {
            return;
        }
        mSelectOMSOrderBody = orderBody;
        mModifMode = MODIF_TRANS_MODE;
        checkChgOrder();
    }

    @Override
    public void onClickModifInstall(OrderDetailResult.OMSOrderBody orderBody) {
        if ("smp_cenint".equals(mFrom)) {
            return;
        }
        mSelectOMSOrderBody = orderBody;
        mModifMode = MODIF_INSTALL_MODE;
        checkChgOrder();
    }

    /**
     * Popup type from the two flags: both set give 2, only hhxStatus gives 0, only btbhStatus
     * gives 1, and neither keeps the default 2.
     */
    @Override
    public void onClickHhx(OrderDetailResult.OMSOrderBody orderBody) {
        int type = 2;
        if (orderBody.hhxStatus && orderBody.btbhStatus) {
            type = 2;
        } else if (orderBody.hhxStatus && !orderBody.btbhStatus) {
            type = 0;
        } else if (!orderBody.hhxStatus && orderBody.btbhStatus) {
            type = 1;
        }
        HhxPopupWindow hhxPopupWindow = new HhxPopupWindow(this, type);
        hhxPopupWindow.showAtLocation((View) findViewById(R.id.mainRl), Gravity.BOTTOM, 0, 0);
    }

    /**
     * First step of an order change; the loading stays open through qryChgOrderInfo until message
     * 890 or 891, or until message 888 refuses the change.
     */
    private void checkChgOrder() {
        displayLoading(getString(R.string.loading_ing));
        CheckChgOrderProcessor processor = new CheckChgOrderProcessor(handler);
        processor.sendRequest(mSelectOMSOrderBody.orderItemId, ParamUtil.getSystemSource(getApplicationContext()));
    }

    /**
     * Server status text marking a hot-sale booking as returned, compared in
     * showVirtualOrderDetal.
     */
    private static final String RXYD_Returnded = "已退货";//热销预订已退货

    @Override
    public void showOrderMemoDe(String orderId, OrderMomoDetail orderMomoDetail) {
        orderMemoDetailDialog = new OrderMemoDetailDialog(this);
        orderMemoDetailDialog.setData(orderId, orderMomoDetail);
        orderMemoDetailDialog.show();
    }

    /**
     * The back key first closes an open change-order popup and consumes the event; only then does
     * it reach the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void queryOrderCommssion(String memInCardNo, String orderItemId) {
        queryCommissionProcessor.sendRequest(memInCardNo, formateDate(orderItemId));
    }

    /**
     * Stores the copied order for message 997 and message 769, then cancels the original order in
     * modify mode. The cancel uses the same merged-or-plain id choice as the confirmation dialog.
     */
    @Override
    public void onCopyOrderSuccess(CopyOrderResult result) {
        copyOrderResult = result;
        displayLoading(getString(R.string.loading_ing));
        CancelOrderProcessor processor = new CancelOrderProcessor(this.handler, isTgOrder);
        processor.setIsModifyOrder();
        processor.sendRequest(mOrder != null && mOrder.isTgOrder() ? mOrder.newMergeOrder : orderId);
    }

    /**
     * First member returned by message 769; message 772 only opens the cart when it is set.
     */
    private QryMemberResult.MemberInfo mInfo;


    private CopyOrderResult copyOrderResult;

    @Override
    public void goYbMachineInfo(OrderDetailResult.OMSOrderBody mOMSOrderBody) {
        if ("smp_cenint".equals(mFrom)) {
            return;
        }
        OrderDetailUtil.queryAppleCare(this, dataList, mOMSOrderBody, adapter);
    }

    private CountDownTimer countTimer;

    /**
     * Created during field initialization on the main thread, so it uses that thread's Looper and
     * every message can touch views. Each message first hides blankView, and the message code
     * selects the flow step.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            blankView.setVisibility(View.GONE);
            switch (msg.what) {
                case 256: {
                    cancelLoading();
                    String tips = (String) msg.obj;
                    if (!TextUtils.isEmpty(tips)) {
                        displayErrorToast(tips);
                    }
                    break;
                }
                case 769: { // 会员信息查询返回
                    cancelLoading();
                    QryMemberResult qryMemberResult = (QryMemberResult) msg.obj;
                    // Only the first member in the list is used; orderToSale decides between the
                    // hot-sale booking cart and the copied-order cart.
                    if (qryMemberResult != null && qryMemberResult.isOK && !CommUtil.isEmpty(qryMemberResult.data.memberInfoList)) {
                        mInfo = qryMemberResult.data.memberInfoList.get(0);
                        if (orderToSale) {
                            OrderDetailUtil.addCartByRxyd(OrderDetailsActivity.this, orderDetail, null, mInfo, handler);
                        } else {
                            OrderDetailUtil.addCart(OrderDetailsActivity.this, copyOrderResult.orderItem, mInfo, handler);//会员信息
                        }
                    }
                    break;
                }
                case 772: { // 加入购物车返回
                    cancelLoading();
                    OrderResult result1 = (OrderResult) msg.obj;
                    if (result1 != null && result1.isOK && mInfo != null) {
                        OrderDetailUtil.goToShopCarActivity(OrderDetailsActivity.this, result1, mInfo);
                    }
                    break;
                }
                // In the modify flow, a cancel in modify mode reports here. orderToSale is reset
                // so message 769 takes the copied-order branch.
                case 997: { // 改单时原订单取消成功，查询会员信息
                    orderToSale = false;
                    cancelLoading();
                    if (copyOrderResult != null && copyOrderResult.orderItem != null) {
                        displayLoading("");
                        MController.getInstance().setHandler(handler);
                        MController.getInstance().qryMemberInfo(Common.getEncryptStr(copyOrderResult.orderItem.memInCardNo),
                                copyOrderResult.orderItem.memCardType, "");
                    }
                    break;
                }
                // Detail reply. The first data entry becomes orderDetail and its lines become
                // dataList. The ZWA check must run before initData, which reads isShybOrder. An
                // empty data list shows the empty view and closes the loading directly, whatever
                // requestCount holds.
                case 828: { // 订单详情返回
                    requestCount--;
                    CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.httpEnd, moduleId);
                    orderDetailResult = (OrderDetailResult) msg.obj;
                    if (!CommUtil.isEmpty(orderDetailResult.data)) {
                        orderDetail = orderDetailResult.data.get(0);
                        dataList = orderDetail.omsOrderBody;
                        emptyContent.setVisibility(View.GONE);
                        //dismissLoading会处理多个请求完成后才停止显示加载动画
                        dismissLoading();
                        if (!CommUtil.isEmpty(dataList)) {
                            String s = dataList.get(0).sapOrderType;
                            if ("ZWA".equals(s)) {
                                isShybOrder = true;
                            }
                        }
                        initData();
                        CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.moduleEnd, moduleId);
                    } else {
                        cancelLoading();
                        emptyContent.setVisibility(View.VISIBLE);
                        CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.moduleEnd, moduleId);
                    }
                    break;
                }
                case 829: { // 订单详情失败
                    CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.httpEnd, moduleId);
                    requestCount--;
                    dismissLoading();
                    // Failure replies carry a Bundle whose "error_msg" entry holds the text.
                    Bundle errMsg1 = (Bundle) msg.obj;
                    displayErrorToast(errMsg1.getString("error_msg"));
                    emptyContent.setVisibility(View.VISIBLE);
                    CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.moduleEnd, moduleId);
                    setExceptionTime("", false);
                    break;
                }
                case 843: // 取消订单成功
                    cancelLoading();
                    displaySuccessToastBigger(getString(R.string.order_has_cancel));
                    // A successful cancel reloads the order so the buttons match the new status,
                    // and marks the list screen for refresh.
                    queryOrderDetail(memInCardNo, orderId);
                    needRefresh = true;
                    break;
                case 844: { // 取消订单失败
                    cancelLoading();
                    Bundle errBundle = (Bundle) msg.obj;
                    displayErrorToast(errBundle.getString("error_msg"));
                    break;
                }
                // Copies each commission amount onto the matching order line, or for GD lines onto
                // the matching sub order, by comparing omsOrderItemId with orderItemId. Example: a
                // commission for item "A1" sets commission on the line or sub order whose
                // orderItemId is "A1". initData then redraws the rows.
                case 848: { // 查询佣金成功
                    cancelLoading();
                    orderCommissionResult = (OrderCommissionResult) msg.obj;
                    for (OrderDetailResult.OMSOrderBody body : dataList) {
                        boolean isGDOrder = false;
                        List<OrderListResult.DealTypeItem> activitys = body.activitys;
                        List<OrderDetailResult.SubOmsRspOrder> subOmsRspOrderDetail = body.subOmsRspOrderDetail;
                        if (!CommUtil.isEmpty(activitys)) {
                            for (OrderListResult.DealTypeItem dt : activitys) {
                                if ("03".equals(dt.dealType) && "GD01".equals(dt.dealTypeFlag2) && !CommUtil.isEmpty(subOmsRspOrderDetail)) {
                                    isGDOrder = true;
                                    break;
                                }
                            }
                        }
                        if (isGDOrder) {
                            for (OrderCommissionResult.Commission commission : orderCommissionResult.data) {
                                for (OrderDetailResult.SubOmsRspOrder subOmsRspOrder : subOmsRspOrderDetail) {
                                    if (commission.omsOrderItemId.equals(subOmsRspOrder.orderItemId)) {
                                        subOmsRspOrder.commission = commission.partnumberAmount;
                                    }
                                }
                            }
                        } else {
                            for (OrderCommissionResult.Commission commission : orderCommissionResult.data) {
                                if (commission.omsOrderItemId.equals(body.orderItemId)) {
                                    body.commission = commission.partnumberAmount;
                                }
                            }
                        }
                    }
                    initData();
                    break;
                }
                case 849: { // 查询佣金失败
                    cancelLoading();
                    Bundle bundle2 = (Bundle) msg.obj;
                    displayErrorToast(bundle2.getString("error_msg"));
                    initData();
                    break;
                }
                case 914: // 卡密发送成功
                    displaySuccessToast(getString(R.string.has_send));
                    cancelLoading();
                    break;
                case 915: { // 卡密发送失败
                    Bundle errData1 = (Bundle) msg.obj;
                    displayErrorToast(errData1.getString("error_msg"));
                    adapter.removeTimer(currentOrder);
                    cancelLoading();
                    break;
                }
                // updateFlag keeps the first srvUpdateFlag that is not "A", or "A" when all are
                // "A" or the list is empty. Example: A, B, A gives "B". Delivery changes need the
                // check's own updateFlag to be "D"; install changes need updateFlag to stay "A".
                case 888: { // 改单校验返回
                    checkChgOrderResult = (CheckChgOrderResult) msg.obj;
                    String updateFlag = "A";//默认是可以更新的
                    if (checkChgOrderResult != null && checkChgOrderResult.data != null && !CommUtil.isEmpty(checkChgOrderResult.data.orderIdItems)) {
                        for (CheckChgOrderResult.OrderIdItem orderIdItem : checkChgOrderResult.data.orderIdItems) {
                            updateFlag = orderIdItem.srvUpdateFlag;
                            if (!"A".equals(updateFlag)) {
                                break;
                            }
                        }
                    }
                    if ((mModifMode == MODIF_TRANS_MODE && "D".equals(checkChgOrderResult.data.updateFlag)) || (mModifMode == MODIF_INSTALL_MODE && "A".equals(updateFlag))) {
                        qryChgOrderInfo();
                    } else {
                        cancelLoading();
                        displayErrorToast(getString(R.string.donot_modify));
                        setExceptionTime("", false);
                    }
                    break;
                }
                case 889: { // 改单校验失败
                    cancelLoading();
                    Bundle errData = (Bundle) msg.obj;
                    displayErrorToast(errData.getString("error_msg"));
                    setExceptionTime("", false);
                    break;
                }
                case 890: { // 改单信息查询返回
                    cancelLoading();
                    qryChgOrderInfoResult = (QryChgOrderInfoResult) msg.obj;
                    // Only a "Y" success flag opens the popup; otherwise the server's message is
                    // shown.
                    boolean flag = "Y".equals(qryChgOrderInfoResult.data.successFlag);
                    if (flag) {
                        showChgOrderPopu();
                    } else {
                        displayErrorToast(qryChgOrderInfoResult.data.errorMsg);
                        setExceptionTime("", false);
                    }
                    break;
                }
                case 891: { // 改单信息查询失败
                    cancelLoading();
                    Bundle errorBundle = (Bundle) msg.obj;
                    displayErrorToast(errorBundle.getString("error_msg"));
                    setExceptionTime("", false);
                    break;
                }
                case 892: { // 提交改单返回
                    cancelLoading();
                    SubmitChgOrderResult result = (SubmitChgOrderResult) msg.obj;
                    // The first output item decides the outcome; on "Y" the order is reloaded to
                    // show the new time.
                    SubmitChgOrderResult.OrderChangeSubmitOutputItem data = result.data.orderChangeSubmitOutputItems.get(0);
                    boolean returnCode = "Y".equals(data.returnCode);
                    if (returnCode) {
                        displaySuccessToast(getString(R.string.modify_order_success));
                        queryOrderDetail(memInCardNo, orderId);
                    } else {
                        displayErrorToast(data.returnMessage);
                    }
                    break;
                }
                case 893: { // 提交改单失败
                    cancelLoading();
                    Bundle bundle = (Bundle) msg.obj;
                    displayErrorToast(bundle.getString("error_msg"));
                    break;
                }
                // Unbinding succeeded. With the merged-payment switch the union order lookup takes
                // over; otherwise the payment screen receives the order id and member card rather
                // than the serialized detail that intent2Pay sends.
                case 894: { // 解绑订单成功，进入支付
                    cancelLoading();
                    String businessType = getBusinessType();
                    if (CacheData.getMergePaySwitch(OrderDetailsActivity.this)) {
                        qryUnionOrderDetail(true, orderDetail == null ? "" : orderDetail.memInCardNo, orderDetail != null ? orderDetail.newMergeOrder : "");
                        return;
                    }
                    if (Common.FROM(getApplicationContext()) == 1) {
                        PluginIntent intent = new PluginIntent(OrderDetailsActivity.this, "com.mivaro.payment.activity.PayActivity");
                        intent.putExtra("orderId", orderDetail.orderId);
                        intent.putExtra("memInCardNo", orderDetail.memInCardNo);
                        intent.putExtra("oldOrderStatusName", orderDetail.orderStatusName);
                        intent.putExtra("businessType", businessType);
                        intent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
                        openActivityForResult(intent, REQUEST_CODE);
                        overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                    } else if (Common.FROM(getApplicationContext()) == 2) {
                        PluginIntent intent = new PluginIntent(OrderDetailsActivity.this, "com.mivaro.payment.activity.PaySuccessActivity");
                        intent.putExtra("orderId", orderDetail.orderId);
                        intent.putExtra("memInCardNo", orderDetail.memInCardNo);
                        intent.putExtra("oldOrderStatusName", orderDetail.orderStatusName);
                        intent.putExtra("businessType", businessType);
                        intent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
                        openActivityForResult(intent, REQUEST_CODE);
                        overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                    }
                    break;
                }
                case 895:
                case 897:
                case 899: {
                    cancelLoading();
                    String error = (String) msg.obj;
                    displayErrorToast(error);
                    break;
                }
                // Builds a single PayInfo from the card transactions. Non-HBSY entries become
                // detail lines, each with a refund entry equal to its amount, and their old trace
                // numbers are remembered. HBSY entries whose trace number is not among those are
                // added and summed with BigDecimal into payAmount. Example: non-HBSY with old
                // trace "P1"; HBSY "P1" for 10 is skipped, HBSY "P2" for 5 gives payAmount "5.00".
                // This replaces orderDetailResult.payInfos before payment opens.
                case 896: { // 查询支付信息成功
                    cancelLoading();
                    QryPayInfoResult payResult = (QryPayInfoResult) msg.obj;
                    QryPayInfoResult.MisTransInfo misInfo = payResult.data;
                    if (misInfo != null && !CommUtil.isEmpty(misInfo.misTransList)) {
                        OrderDetailResult.PayInfo payInfo = new OrderDetailResult.PayInfo();
                        payInfo.payCode = "2056";
                        payInfo.payAmount = "0.00";
                        payInfo.payName = "银联商务MIS";
                        payInfo.payCardId = "";
                        List<OrderDetailResult.BankPayDetailInfo> bankPayDetailInfo = new ArrayList<>();
                        List<String> misList = new ArrayList<>();
                        for (QryPayInfoResult.MisTransInfo.MisTrans trans : payResult.data.misTransList) {
                            if (!"HBSY".equals(trans.djlx)) {
                                OrderDetailResult.BankPayDetailInfo info = new OrderDetailResult.BankPayDetailInfo();
                                info.bankBatchNum = trans.batchnum;
                                info.bankOldBatchNum = trans.oldpostracenum;
                                info.bankPayAmount = trans.paymoney;
                                info.bankPostraceNum = trans.postracenum;
                                info.transDate = trans.transDate;
                                info.transTime = trans.transTime;
                                info.bankZDNum = trans.zdnum;
                                info.bankCardId = trans.transcard;
                                info.extOrderNo = trans.extOrderNo;
                                List<OrderDetailResult.RefundBankPayInfo> infoList = new ArrayList<>();
                                OrderDetailResult.RefundBankPayInfo pay = new OrderDetailResult.RefundBankPayInfo();
                                pay.refundAmount = trans.paymoney;
                                infoList.add(pay);
                                info.refundBankPayInfos = infoList;
                                bankPayDetailInfo.add(info);
                                misList.add(trans.oldpostracenum);
                            }
                        }
                        for (QryPayInfoResult.MisTransInfo.MisTrans trans : payResult.data.misTransList) {
                            if ("HBSY".equals(trans.djlx)) {
                                if (!misList.contains(trans.postracenum)) {
                                    payInfo.payAmount = new BigDecimal(payInfo.payAmount).add(new BigDecimal(trans.paymoney)).toString();
                                    OrderDetailResult.BankPayDetailInfo info = new OrderDetailResult.BankPayDetailInfo();
                                    info.bankBatchNum = trans.batchnum;
                                    info.bankOldBatchNum = trans.oldpostracenum;
                                    info.bankPayAmount = trans.paymoney;
                                    info.bankPostraceNum = trans.postracenum;
                                    info.transDate = trans.transDate;
                                    info.transTime = trans.transTime;
                                    info.bankZDNum = trans.zdnum;
                                    info.bankCardId = trans.transcard;
                                    info.extOrderNo = trans.extOrderNo;
                                    bankPayDetailInfo.add(info);
                                }
                            }
                        }
                        payInfo.bankPayDetailInfo = bankPayDetailInfo;
                        List<OrderDetailResult.PayInfo> iList = new ArrayList<>();
                        iList.add(payInfo);
                        orderDetailResult.payInfos = iList;
                    }

                    if (CacheData.getMergePaySwitch(OrderDetailsActivity.this)) {
                        qryUnionOrderDetail(true, orderDetail == null ? "" : orderDetail.memInCardNo, orderDetail != null ? orderDetail.newMergeOrder : "");
                        return;
                    }
                    intent2Pay();
                    break;
                }
                // Abandoning the payment updates the loaded order locally instead of reloading it:
                // the order and every line become awaiting payment with POS status "10", and
                // initData redraws the pending-payment buttons.
                case 898: { // 放弃支付成功，订单恢复待付款
                    cancelLoading();
                    needRefresh = true;
                    orderDetail.orderStatusName = "待付款";
                    orderDetail.posOrderStatus = "10";
                    for (int i = 0; i < orderDetail.omsOrderBody.size(); i++) {
                        orderDetail.omsOrderBody.get(i).orderItemStatusName = "待付款";
                    }
                    initData();
                    break;
                }
                case 906: // 短信发送成功
                    displaySuccessToast(getString(R.string.has_send));
                    cancelLoading();
                    break;
                case 907: { // 短信发送失败
                    Bundle errData11 = (Bundle) msg.obj;
                    displayErrorToast(errData11.getString("error_msg"));
                    countTimer.onFinish();
                    countTimer.cancel();
                    cancelLoading();
                    break;
                }
                // A true result means no duplicate SMS is pending, so the real send follows if the
                // network is available; any other outcome restores the countdown button.
                case 908: { // 短信校验返回
                    QrySendPreOrderVeryCodeResult qrySendPreOrderVeryCodeResult = (QrySendPreOrderVeryCodeResult) msg.obj;
                    if (qrySendPreOrderVeryCodeResult.data) {
                        //验证码检验完成，无重复短信
                        if (NetUtils.isNetWorkAvailable(OrderDetailsActivity.this)) {
                            displayLoading(getString(R.string.loading_ing));
                            new SendPreOrderVeryCodeProcessor(handler).sendRequest("", mOrder.orderbodyLists.get(0).posOrderId);
                        } else {
                            displayErrorToast(getResources().getString(R.string.please_check_net));
                            countTimer.onFinish();
                            countTimer.cancel();
                        }
                    } else {
                        if (qrySendPreOrderVeryCodeResult.error != null) {
                            displayErrorToast(qrySendPreOrderVeryCodeResult.error.message);
                        }
                        countTimer.onFinish();
                        countTimer.cancel();
                    }
                    cancelLoading();
                    break;
                }
                case 909: { // 短信校验失败
                    if (msg.obj != null) {
                        Bundle errData20 = (Bundle) msg.obj;
                        displayErrorToast(errData20.getString("error_msg"));
                    }
                    countTimer.onFinish();
                    countTimer.cancel();
                    cancelLoading();
                    break;
                }
                case 910: { // 查询明文手机号成功，拨打电话
                    // The unmasked number arrives AES-encrypted and is decrypted with AESUtils
                    // before dialing. ACTION_DIAL opens the dialer with the number rather than
                    // placing the call; a refused permission shows a toast.
                    final String realPhone = AESUtils.Decrypt(((QryUnMaskPhoneInfoResult) msg.obj).data);

                    String[] permissions = new String[]{"android.permission.CALL_PHONE"};
                    PermissionsController.RequestPermissionCallback callback = new PermissionsController.RequestPermissionCallback() {
                        @Override
                        public void onPermission(boolean isSuc) {
                            if (isSuc) {
                                PluginIntent intent = new PluginIntent(Intent.ACTION_DIAL, Uri.parse("tel:" + realPhone));
                                openActivity(intent);
                            } else {
                                ToastUtils.showToast(OrderDetailsActivity.this, getString(R.string.allow_permission));
                            }
                        }
                    };
                    new PermissionsController(OrderDetailsActivity.this, permissions,
                            true, callback).startApplyPermissions();
                    cancelLoading();
                    break;
                }
                case 911: { // 查询明文手机号失败
                    cancelLoading();
                    Bundle errData3 = (Bundle) msg.obj;
                    displayErrorToast(errData3.getString("error_msg"));
                    break;
                }
                default:
                    break;
            }
        }
    };

    private QueryCommissionProcessor queryCommissionProcessorUnused;
}
