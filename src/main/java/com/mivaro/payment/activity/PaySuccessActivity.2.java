package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.icbc.smartpos.transservice.aidl.ITransService;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.control.OrderPayController;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.CloudQrCodePayDialog;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.EppQRCodeDialog;
import com.mivaro.payment.dialog.MoreMenuPopupWindow;
import com.mivaro.payment.dialog.SwingCardDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.entity.CopyOrderResult;
import com.mivaro.payment.entity.PayItem;
import com.mivaro.payment.entity.PayType;
import com.mivaro.payment.entity.QRPrinterInfo;
import com.mivaro.payment.entity.QryMemberResult;
import com.mivaro.payment.entity.RedPacketStatus;
import com.mivaro.payment.entity.WrapCashPay;
import com.mivaro.payment.printer.local.StartPrinterUtil;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.BaseResult;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.processor.result.QueryOrderShareSwitchResult;
import com.mivaro.payment.processor.result.QueryShareDetailResult;
import com.mivaro.payment.processor.result.QuerySunCodeResult;
import com.mivaro.payment.processor.result.SafeVerificateResult;
import com.mivaro.payment.utils.BuryUtil;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.utils.TracerUtil;
import com.mivaro.payment.view.YiGoScanPayView;
import com.mivaro.sastatistics.StatisticsProcessor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Payment result screen. Most network replies and polling steps come back as messages to mHandler,
 * keyed by the numeric codes in its switch, and this class is also the callback target for the
 * dialogs and helpers it implements.
 */
public class PaySuccessActivity extends BaseActivity implements View.OnClickListener, VerifyCodeDialog.OnVerifySuccessListener, NetPrintTask, PayUtils.RedBabyPayInterface, CancelPayDialog.CancelDialogListener, PayAdapter.OnUnionVoidClickListener, PayAdapter.OnPrintClickListener, PayUtils.CopySuccessListener, PayUtils.QrySaveEnergyListener, EnergyPopWindow.SaveEnergyPopListener, PayUtils.OperateSaveEnergyListener {
    private OrderDetailResult orderDetailResult;
    private OrderDetailResult.OrderDetail orderDetail;
    private String orderId;
    private String memInCardNo;
    private QryMemberResult.MemberInfo mInfo;
    private String mInvoiceCache;
    private List<OrderDetailResult.PayInfo> payInfos;
    private String posMergeId, aliPaySerialNum;
    private boolean csPaymentFlag;
    private Dialog dialog;
    private boolean carrefourOutRent;
    public ITransService itransService;

    /**
     * Request and message codes. ACTION_ROLL_QRY (0x1000 = 4096) and ACTION_SWING_CARD_ROLL
     * (0x1003 = 4099) share the handler switch with the literal codes 197 to 948, so they must
     * stay clear of those values.
     */
    private final int TO_SCAN = 153;
    private final int TO_SCAN_ICBC_UNION_PAY = 76;
    private final int TO_PRINTER_SCAN = 0x132;

    private int qryOrderDetailCount = 0;
    /**
     * Upper bound on automatic order-detail retries after a 829 failure. Once it is reached, the
     * error is shown and showPrepare runs.
     */
    private final int MAX_RETRY_COUNT = 5;

    private String NOT_PAY = "待付款";
    private String PAYING = "支付中";
    private String PAYING_ = "支付中*";

    private boolean flag_CreateOrder = false;

    private Dialog cashPayDialog;
    private boolean flag_canPay = false;

    private boolean isFullPay = false;//是否是全款支付
    private boolean phoneMealOrder = false;//是否是套餐购买订单

    private boolean hasCardPay = false;

    private List<String> mergePayList = new ArrayList<>();

    private long mStartTime;
    private boolean firstCome = true;
    private boolean flag_needCheckSafe = true;

    private final int ACTION_ROLL_QRY = 0x1000;
    private boolean flag_RollQry = false;
    private boolean flag_firstRoll = true;
    private int rollCount = 0;
    /**
     * Each poll waits ROLL_DELAY, so 200 polls at 3000 ms allow roughly 10 minutes of polling on
     * the 930 path. The QR-code path also stops after 60 s, whichever comes first.
     */
    private final int MAX_ROLL_COUNT = 200;
    private final long ROLL_DELAY = 3000;

    private final int ACTION_SWING_CARD_ROLL = 0x1003;
    private boolean isPayed = false;
    private boolean flag_fromCar2 = false;
    private boolean hasSNCard = false;
    private boolean canEpp = false;
    private boolean isAutoLight = false;
    private boolean needPay = true;
    private Set<String> payTypeSet = new HashSet<>();
    private final String TAG = "PaySuccessActivity";
    private int PAY_SUCCESS_REQUEST_CODE = 612;
    /**
     * 612 << 1 = 1224, which keeps it distinct from PAY_SUCCESS_REQUEST_CODE (612).
     */
    private final int FROM__PAY_SCAN_VERIFY = 612 << 1;
    private boolean mIsReprint = false;
    private boolean flag_Refund = false;
    private String requestType = "";
    String transType = "MULTI_PURCHASE";
    private boolean ICBC_CARD_DEBUG = false;
    private final String appId = "YOUR_APP_ID";
    private int mModifyOrderVisibility = View.GONE;
    private int mCopyOrderVisibility = View.GONE;
    private int mShareOrderVisibility = View.GONE;
    private int mLookUpOrdeVisibility = View.GONE;
    private int mGoOnOrderVisibility = View.GONE;
    private int mReprintVisibility = View.GONE;
    private boolean mCancelOrderSuccess = false;

    private EppQRCodeDialog mEppDialog;
    private SwingCardDialog swingCardDialog;
    private CancelPayDialog cancelPayDialog;
    private VerifyCodeDialog verifyCodeDialog;
    private SafeVerificateResult mSafeVerificate;
    private PayItem payItem;
    private String toReceiveAmt;
    private String discountStatus = "";
    private String discountAmount = "";
    private RelativeLayout cloudStoreShareOrder;
    CopyOrderResult copyOrderResult;

    /**
     * The anonymous handler holds an implicit reference to the activity, and delayed messages keep
     * it reachable until they run.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Returns at once when the field no longer refers to a handler, so late messages do
            // nothing.
            if (mHandler == null) {
                return;
            }
            switch (msg.what) {
                case 197://网络打印小票信息
                    cancelLoading();
                    NetPrinterUtil.onGetReceiptInfo(msg, PaySuccessActivity.this, memInCardNo, posMergeId, mHandler, mIsReprint);
                    break;
                case 198:
                    cancelLoading();
                    displayErrorToast((String) msg.obj);
                    break;
                case 256: {
                    cancelLoading();
                    String errMsg = (String) msg.obj;
                    displayErrorToast(TextUtils.isEmpty(errMsg) ? getString(R.string.system_error) : errMsg);
                    PayUtils.doModifyOrderError(mCancelOrderSuccess);
                    break;
                }
                case 769: {//查询会员信息后加购
                    cancelLoading();
                    QryMemberResult res = msg == null ? null : (QryMemberResult) msg.obj;
                    if (res != null && res.isOK && res.data != null && !CommUtil.isEmpty(res.data.memberInfoList)) {
                        mInfo = res.data.memberInfoList.get(0);
                        PayUtils.addCart(copyOrderResult != null ? copyOrderResult.orderItem : null, mInfo, mHandler, PaySuccessActivity.this);
                    } else {
                        displayErrorToast(PayUtils.getMemInfoErrorMsg(res, PaySuccessActivity.this));
                        PayUtils.doModifyOrderError(mCancelOrderSuccess);
                    }
                    break;
                }
                case 772://加购
                    cancelLoading();
                    PayUtils.goToShopCarActivity(msg, PaySuccessActivity.this, mInfo, mCancelOrderSuccess, mInvoiceCache);
                    break;
                case 975://红包状态
                    // A payload of another type is caught and logged. A null status clears the
                    // discount fields to empty strings rather than leaving old values.
                    try {
                        RedPacketStatus status = (RedPacketStatus) msg.obj;
                        discountAmount = status == null ? "" : status.getDiscountAmount();
                        discountStatus = status == null ? "" : status.getDiscountStatus();
                        urlInfo = status == null ? "" : status.getUrlInfo();
                        checkRedPacketSwitch();
                        dealRedPacket();
                        // The official-account QR code is refreshed only when both switches are on
                        // and a URL came back.
                        if (CacheData.getRedPacketTradingSwitch(PaySuccessActivity.this) && CacheData.getOfficialAccountSwitch(PaySuccessActivity.this) && !TextUtils.isEmpty(urlInfo)) {
                            refreshXGZHQrCode(true);
                        }
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                    break;
                case ACTION_ROLL_QRY://轮询支付结果
                    cancelLoading();
                    // Sixty seconds after the first QR code was shown (mStartTime), polling gives
                    // up. The dialog is closed and the payment is cancelled with "01", instead of
                    // issuing another query.
                    if (System.currentTimeMillis() - mStartTime > 60000) {
                        // Dismissing the dialog runs its dismiss listener, which clears
                        // flag_RollQry and rollCount, so no further poll is sent.
                        if (mEppDialog != null && mEppDialog.isShowing()) {
                            mEppDialog.dismiss();
                        }
                        PayUtils.getInstance().cancelPay("01", mHandler, PaySuccessActivity.this, posMergeId, PaySuccessActivity.this);
                        return;
                    }
                    // A poll is sent only while the QR dialog is active and under the cap. The
                    // reply (862/863) schedules the next one, which keeps a single chain running.
                    if (flag_RollQry && rollCount < MAX_ROLL_COUNT) {
                        rollCount++;
                        OrderPayController.getInstance().qryEppResult(mHandler, toReceiveAmt, orderDetail.newMergeOrder, "1");
                    }
                    break;
                case ACTION_SWING_CARD_ROLL://刷卡
                    if (swingCardDialog != null && swingCardDialog.isShowing()) {
                        // Swipe-card polling reuses qryOrderDetailCount as its counter, with a 2 s
                        // gap between order-detail requests. It stops as soon as the card dialog
                        // is closed.
                        if (!PayUtils.getInstance().swingCardRollFinished(qryOrderDetailCount, MAX_ROLL_COUNT)) {
                            ++qryOrderDetailCount;
                            requestPayDetail(false);
                        } else {
                            swingCardPayTimeOut();
                        }
                    }
                    break;
                case 828://订单详情
                    cancelLoading();
                    // The counter is kept during swipe-card payment because it drives the
                    // swipe-card poll limit. Otherwise a successful reply resets the retry count.
                    if (!PayUtils.getInstance().swingCardPay) {
                        qryOrderDetailCount = 0;
                    }
                    orderDetailResult = (OrderDetailResult) msg.obj;
                    if (orderDetailResult != null && !CommUtil.isEmpty(orderDetailResult.data)) {
                        payInfos = orderDetailResult.payInfos;
                        // Only the first entry of data is used as the current order.
                        orderDetail = orderDetailResult.data.get(0);
                        csPaymentFlag = PayUtils.getInstance().csPayment(orderDetail);
                        discountAmount = orderDetail == null ? "" : orderDetail.discountAmount;
                        discountStatus = orderDetail == null ? "" : orderDetail.discountStatus;
                        urlInfo = orderDetail == null ? "" : orderDetail.urlInfo;
                        if (orderDetail != null) {
                            orderId = orderDetail.orderId;
                            posMergeId = orderDetail.newMergeOrder;
                            memInCardNo = orderDetail.memInCardNo;
                            refreshEnergySubsidy();
                            refreshReturnPoint();
                            if (flag_fromCar2) {
                                BuryUtil.setOrder(StringUtil.nullToString(orderId), BuryUtil.getCmmdtyInfo(orderDetail.omsOrderBody));
                            }
                            if (!PayUtils.getInstance().swingCardPay) {
                                isCOrder(orderDetail, mHandler);
                            }
                            // Status "30" counts as paid. During swipe-card payment "26" also
                            // counts. For any other status the screen is left as is, and a
                            // swipe-card payment polls again after 2 s.
                            if (!"30".equals(orderDetail.posOrderStatus) && !(PayUtils.getInstance().swingCardPay && "26".equals(orderDetail.posOrderStatus))) {
                                if (PayUtils.getInstance().swingCardPay) {
                                    sendEmptyMessageDelayed(ACTION_SWING_CARD_ROLL, 2 * 1000);
                                }
                                return;
                            } else {
                                // Network printing runs only when every switch allows it, never
                                // during swipe-card payment, and never for store shops or
                                // carrefourOutRent orders.
                                if (mHelper.getBoolean("enable_print_new", false) && !PayUtils.getInstance().swingCardPay && !ParamUtil.isStoreShop(PaySuccessActivity.this) && !carrefourOutRent && CacheData.getNetPrinterSwitch(PaySuccessActivity.this)) {
                                    netPrint();
                                }
                                if (swingCardDialog != null && swingCardDialog.isShowing()) {
                                    swingCardDialog.dismiss();
                                }
                                if (cancelPayDialog != null && cancelPayDialog.isShowing()) {
                                    cancelPayDialog.dismiss();
                                }
                                // Only the swipe-card path shows success here. Other paths call
                                // showPaySuccess before requesting order detail.
                                if (PayUtils.getInstance().swingCardPay) {
                                    updateUI();
                                    selectPrintModule();
                                    showPaySuccess();
                                }
                            }
                        }
                    }
                    break;
                case 829: {//订单详情请求失败
                    cancelLoading();
                    if (PayUtils.getInstance().swingCardPay) {
                        sendEmptyMessageDelayed(ACTION_SWING_CARD_ROLL, 2 * 1000);
                        return;
                    }
                    // Up to MAX_RETRY_COUNT (5) further requests. The count is raised after each
                    // resend, so the sixth consecutive failure shows the error.
                    if (qryOrderDetailCount < MAX_RETRY_COUNT) {
                        requestPayDetail(true);
                        ++qryOrderDetailCount;
                    } else {
                        Bundle data = (Bundle) msg.obj;
                        displayErrorToast(data.getString("error_msg"));
                        showPrepare();
                    }
                    break;
                }
                case 843:
                    cancelLoading();
                    PayUtils.getInstance().qryMemberInfo(PaySuccessActivity.this, copyOrderResult, mHandler);
                    // This flag is passed to doModifyOrderError and goToShopCarActivity when the
                    // later member and cart replies (256, 769, 772) are handled.
                    mCancelOrderSuccess = true;
                    break;
                case 844: {
                    cancelLoading();
                    Bundle data = (Bundle) msg.obj;
                    displayErrorToast(data.getString("error_msg"));
                    break;
                }
                case 878://安全校验
                    cancelLoading();
                    mSafeVerificate = (SafeVerificateResult) msg.obj;
                    // "Y" requires the member verification code dialog first. Any other value
                    // continues as if verification had already succeeded.
                    if ("Y".equals(mSafeVerificate.data.memberCheckFlag)) {
                        verifyCodeDialog = VerifyCodeDialog.newInstance(memInCardNo, posMergeId + ParamUtil.getStoreCode(PaySuccessActivity.this)).setOnVerifySuccess(PaySuccessActivity.this);
                        if (!isFinishing()) {
                            verifyCodeDialog.show(getFragmentManager(), "VerifyCodeDialog");
                        }

                        CommUtil.showWindowSoftInput(PaySuccessActivity.this);
                    } else {
                        onVerifyCodeSuccess();
                    }
                    break;
                case 879:
                    cancelLoading();
                    displayErrorToast((String) msg.obj);
                    break;
                case 860://支付方式列表
                    cancelLoading();
                    if (orderDetail != null) {
                        supportPayInfos = (List) msg.obj;
                        updateUI();
                    }
                    break;
                case 861:
                    cancelLoading();
                    displayErrorToast((String) msg.obj);
                    break;
                case 862://取消支付后的刷新代码
                    cancelLoading();
                    // 0 and 2 keep polling, 3 means the order was already paid, 5 means success,
                    // and anything else is treated as an order exception.
                    switch ((Integer) msg.obj) {
                        case 0:
                        case 2:
                            sendEmptyMessageDelayed(ACTION_ROLL_QRY, ROLL_DELAY);//继续轮询
                            break;
                        case 3://已完成支付
                            mEppDialog.dismiss();
                            showPromtDialog(getString(R.string.order_has_pay), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (flag_fromCar2) {
                                        PayUtils.getInstance().toHome(getIntent(), PaySuccessActivity.this, getApplication());
                                    } else {
                                        finish();
                                    }
                                }
                            });
                            break;
                        case 5://支付成功
                            mEppDialog.dismiss();
                            showPaySuccess();
                            requestOrderDetail();
                            break;
                        default:
                            mEppDialog.dismiss();
                            PayUtils.getInstance().showOrderException(PaySuccessActivity.this, flag_fromCar2);
                            break;
                    }
                    break;
                case 863:
                    sendEmptyMessageDelayed(ACTION_ROLL_QRY, ROLL_DELAY);
                    break;
                case 868: {//获取二维码
                    cancelLoading();
                    final String qr = (String) msg.obj;
                    // The dialog is built once and reused. Its dismiss listener resets the polling
                    // state, so the next show starts a fresh timeout and poll count.
                    if (mEppDialog == null) {
                        mEppDialog = new EppQRCodeDialog(PaySuccessActivity.this, toReceiveAmt, 0);
                        mEppDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                isFirstGetQRCode = true;
                                flag_RollQry = false;
                                rollCount = 0;
                                stopRefresh();
                                mEppDialog.cancelAnim();
                            }
                        });
                        mEppDialog.setRequestQRCodeData(new EppQRCodeDialog.RequestQRCodeData() {
                            @Override
                            public void getData() {
                                startRefresh();
                            }
                        });
                    }
                    mEppDialog.setCancelPayData(mHandler, posMergeId, PaySuccessActivity.this);
                    // Showing the dialog again re-arms flag_firstRoll, so only the first code of
                    // each showing starts the poll chain and the 60 s timer.
                    if (!mEppDialog.isShowing()) {
                        flag_firstRoll = true;
                        mEppDialog.show();
                        isFirstGetQRCode = false;
                        if (flag_payType == 1) {
                            mEppDialog.setTitleTV(getString(R.string.yifubao_pay));
                        } else if (flag_payType == 2) {
                            mEppDialog.setTitleTV(getString(R.string.zhifubao_pay));
                        }
                    }
                    mEppDialog.hideErrLayout();
                    mEppDialog.refreshQrCode(qr);

                    flag_RollQry = true;
                    // Only pay type 1 refreshes the QR code automatically.
                    if (flag_payType == 1) {
                        startRefresh();
                    }
                    // Later code refreshes reach here with flag_firstRoll false. They leave
                    // mStartTime alone and do not start a second polling chain.
                    if (flag_firstRoll) {
                        flag_firstRoll = false;
                        mStartTime = System.currentTimeMillis();
                        sendEmptyMessageDelayed(ACTION_ROLL_QRY, 2000);
                    }
                    break;
                }
                case 869://请求二维码失败
                    cancelLoading();
                    // A failure on the first fetch is only a toast. A failure on a later refresh
                    // is shown inside the QR dialog.
                    if (isFirstGetQRCode) {
                        displayErrorToast((String) msg.obj);
                    } else {
                        showQrCodeError((String) msg.obj);
                    }
                    break;
                case 870:
                    cancelLoading();
                    flag_CreateOrder = true;
                    // The local order is marked paying ("15", PAYING_) before leaving for the scan
                    // screen, so the status matches the payment already created.
                    orderDetail.posOrderStatus = "15";
                    orderDetail.orderStatusName = PAYING_;
                    goScanActivity();
                    break;
                case 871:
                    cancelLoading();
                    displayErrorToast((String) msg.obj);
                    break;
                case 920: {//分享开关
                    cancelLoading();
                    QueryOrderShareSwitchResult shareResult = (QueryOrderShareSwitchResult) msg.obj;
                    // The share entry appears only when payment still applies and the switch
                    // answer is "Y". A missing answer hides it.
                    if (shareResult != null && needPay) {
                        mShareOrderVisibility = "Y".equals(shareResult.data) ? View.VISIBLE : View.GONE;
                    } else {
                        mShareOrderVisibility = View.GONE;
                    }
                    cloudStoreShareOrder.setVisibility(mShareOrderVisibility);
                    break;
                }
                case 921:
                    cancelLoading();
                    break;
                case 922: {//分享详情
                    cancelLoading();
                    QueryShareDetailResult qrShareDetailResult = (QueryShareDetailResult) msg.obj;
                    if (qrShareDetailResult != null && qrShareDetailResult.data != null) {
                        if (PayUtils.getInstance().isNewOrderShare(PaySuccessActivity.this)) {
                            PayUtils.getInstance().showNewShareDialog(PaySuccessActivity.this, qrShareDetailResult.data, orderDetail == null ? "" : orderDetail.memInCardNo, orderDetail == null ? "" : orderDetail.newMergeOrder, null, orderDetail == null ? "0.00" : orderDetail.realPayAmount, discountAmount);
                        } else {
                            showShareInfo(qrShareDetailResult.data);
                        }
                    }
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String cur = simpleDateFormat.format(new Date());
                    String userId = ParamUtil.getUserId(PaySuccessActivity.this);
                    // Values are joined with "$@$" in the same order as the six key names: order,
                    // store, channel, time, target, user.
                    StatisticsProcessor.setCustomEvent("click",
                            "orderId$@$storeId$@$channel$@$shareTime$@$shareTo$@$userId",
                            orderDetail.newMergeOrder + "$@$" + ParamUtil.getStoreCode(PaySuccessActivity.this) + "$@$Android$@$" + cur + "$@$" + "WECHAT" + "$@$" + userId);
                    break;
                }
                case 923: {
                    cancelLoading();
                    String shareFailMsg = (String) msg.obj;
                    shareFailMsg = TextUtils.isEmpty(shareFailMsg) ? getString(R.string.wx_order_share_fail) : shareFailMsg;
                    displayErrorToast(shareFailMsg);
                    break;
                }
                case 924://支付请求成功
                    cancelLoading();
                    aliPaySerialNum = (String) msg.obj;
                    if (flag_payType == 1) {
                        goScanActivity();
                    } else if (flag_payType == 2) {
                        PayUtils.getInstance().getEPayUrl(PaySuccessActivity.this, orderDetail.newMergeOrder, mHandler, aliPaySerialNum);
                    }
                    break;
                case 925://支付请求失败
                    cancelLoading();
                    displayErrorToast((String) msg.obj);
                    break;
                case 926:
                    sendEmptyMessageDelayed(930, ROLL_DELAY);
                    break;
                case 927:
                    cancelLoading();
                    displayErrorToast((String) msg.obj);
                    break;
                case 928: {//支付结果
                    String status = (String) msg.obj;
                    // Result codes: "0" and "2" poll again after ROLL_DELAY, "1" failed, "3" paid
                    // another way, "5" succeeded, and any other value is an order exception.
                    switch (status) {
                        case "0":
                        case "2":
                            sendEmptyMessageDelayed(930, ROLL_DELAY);
                            break;
                        case "1":
                            cancelLoading();
                            displayErrorToast(getString(R.string.pay_fail));
                            break;
                        case "3":
                            cancelLoading();
                            displayErrorToast(getString(R.string.other_pay_type));
                            break;
                        case "5":
                            // Drops any 928 still queued, so success is handled only once.
                            mHandler.removeMessages(928);
                            cancelLoading();
                            displaySuccessToast(getString(R.string.pay_success));
                            showPaySuccess();
                            requestOrderDetail();
                            break;
                        default:
                            cancelLoading();
                            displayErrorToast(getString(R.string.payment_order_exception));
                            break;
                    }
                    break;
                }
                case 929: {
                    BaseResult.Error error = (BaseResult.Error) msg.obj;
                    // Error "5004" is treated like "not finished yet" and polling continues. Other
                    // errors stop the loading state and are shown.
                    if (error.code.equals("5004")) {
                        sendEmptyMessageDelayed(930, ROLL_DELAY);
                        break;
                    }
                    cancelLoading();
                    displayErrorToast(error.message);
                    break;
                }
                case 930://获取结果的轮询请求
                    // Past MAX_ROLL_COUNT the loading state is cleared and no further query is
                    // sent, so the result stays unknown on this screen.
                    if (rollCount < MAX_ROLL_COUNT) {
                        rollCount++;
                        queryLakalaPayResult();
                    } else {
                        cancelLoading();
                    }
                    break;
                case 945:
                    // Pay type -1 goes straight to cash payment with the coupon flag. Other types
                    // open the cash-pay dialog for toReceiveAmt.
                    if (flag_payType == -1) {
                        WrapCashPay pay = new WrapCashPay();
                        pay.setCoupon(true);
                        pay.setOrderDetail(orderDetail);
                        PayUtils.getInstance().goCashPay(PaySuccessActivity.this, mHandler, pay);
                    } else {
                        cancelLoading();
                        cashPayDialog = PayUtils.getInstance().showCashPayDialog(cashPayDialog, PaySuccessActivity.this, mToReceiveTv, mHandler, orderDetail, toReceiveAmt);
                    }
                    break;
                case 946:
                    cancelLoading();
                    displayErrorToast((String) msg.obj);
                    break;
                case 947:
                    cancelLoading();
                    showPaySuccess();
                    requestOrderDetail();
                    break;
                case 948:
                    cancelLoading();
                    // Only pay type -1 offers a retry, which repeats the same coupon cash payment.
                    // Cancelling leaves the order for later processing.
                    if (flag_payType == -1) {
                        final CommonDialog commonDialog = new CommonDialog(PaySuccessActivity.this, getString(R.string.order_error), (String) msg.obj, getString(R.string.dialog_cancel), getString(R.string.try_again));
                        commonDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WrapCashPay pay = new WrapCashPay();
                                pay.setCoupon(true);
                                pay.setOrderDetail(orderDetail);
                                PayUtils.getInstance().goCashPay(PaySuccessActivity.this, mHandler, pay);
                                commonDialog.cancel();
                            }
                        });
                        commonDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                commonDialog.cancel();
                                displayErrorToast(getString(R.string.tip_process_order));
                            }
                        });
                        commonDialog.show();
                    } else {
                        displayErrorToast((String) msg.obj);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private boolean isFirstGetQRCode = true;
    private PayUtils.QrySunCodeListener qrySunCodeListener = new PayUtils.QrySunCodeListener() {

        // Reset at the start of each success callback. It stays true whenever no URL was obtained.
        boolean empty;


        @Override
        public void qrySunCodeOnError(String error) {
            cancelLoading();
            displayErrorToast(error);
            PayUtils.getInstance().cloudStoreCodeSwitch(PaySuccessActivity.this, cloudStoreCode, "", clickRefresh, View.VISIBLE, scanWXPay, getString(R.string.payment_cloud_code_fail), cloudStorePayDes, "", currentPay, "");
            if (PayUtils.getInstance().getShowRedPacket()) {//红包
                PayUtils.getInstance().pollyOrderDetail(PaySuccessActivity.this, mHandler, memInCardNo, orderId, posMergeId, flag_canPay);
            }

        }

        @Override
        public void qrySunCodeOnSuccess(QuerySunCodeResult queryData) {
            cancelLoading();
            empty = true;
            if (queryData != null && queryData.isOK && queryData.getData() != null) {
                String url = queryData.getData().getUrl();
                empty = TextUtils.isEmpty(url);
                String description = queryData.getData().getDescription();
                PayUtils.getInstance().cloudStoreCodeSwitch(PaySuccessActivity.this, cloudStoreCode, url, clickRefresh, empty ? View.VISIBLE : View.GONE, scanWXPay, empty ? getString(R.string.payment_cloud_code_null) : getString(R.string.payment_scan_wx_pay), cloudStorePayDes, description, currentPay, "");
            } else {
                displayErrorToast(getString(R.string.get_suncode_error));
                PayUtils.getInstance().cloudStoreCodeSwitch(PaySuccessActivity.this, cloudStoreCode, "", clickRefresh, View.VISIBLE, scanWXPay, getString(R.string.payment_cloud_code_fail), cloudStorePayDes, "", currentPay, "");
            }
            // Order-detail polling starts only if a cloud-store code URL was obtained or red
            // packets are shown. Otherwise there is nothing to poll for.
            boolean showRedPacket = PayUtils.getInstance().getShowRedPacket();
            if (!empty || showRedPacket) {
                PayUtils.getInstance().pollyOrderDetail(PaySuccessActivity.this, mHandler, memInCardNo, orderId, posMergeId, flag_canPay);
            }
        }
    };

    private String urlInfo;


    private StartPrinterUtil.ConnectBTListener connectBTListener = new StartPrinterUtil.ConnectBTListener() {
        @Override
        public void startOpenBT() {
            displayLoading("");

        }

        @Override
        public void endOpenBT() {
            cancelLoading();
            // After Bluetooth has been switched on, the printer check is repeated with the same
            // arguments.
            StartPrinterUtil.getInstance().checkQRPrinter(PaySuccessActivity.this, connectBTListener, btSwitch, false, false, qrPrinterInfo);
        }

        @Override
        public void startConnect() {
            displayLoading("");

        }

        @Override
        public void connectSuccess() {
            cancelLoading();
            displaySuccessToast(getString(R.string.connect_success));
            netPrint_realPrint();
        }

        @Override
        public void connect2Fail() {
            showToast(getString(R.string.payment_bt_connect_fail));
        }

        @Override
        public void connect3Fail() {
            cancelLoading();
            // After the third connect failure the check is repeated with the fifth argument true
            // instead of false.
            StartPrinterUtil.getInstance().checkQRPrinter(PaySuccessActivity.this, connectBTListener, btSwitch, false, true, qrPrinterInfo);
        }

        @Override
        public void printByNet() {
            netPrint_realPrint();
        }

        @Override
        public void showMes(String msg) {
            if (!TextUtils.isEmpty(msg)) {
                showToast(msg);
            }
        }

        @Override
        public void bindBack() {
        }
    };

    private QRPrinterInfo qrPrinterInfo;
    private boolean btSwitch;

    private MoreMenuPopupWindow.MoreMenuListener moreMenuListener = new MoreMenuPopupWindow.MoreMenuListener() {
        @Override
        public void modifyOrder() {
            dismissMoreMenu();
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "1nb4pn9", "2"});
            PayUtils.CopyOrderRequest(PaySuccessActivity.this, posMergeId, "", memInCardNo, true, mHandler, orderId, PaySuccessActivity.this);
        }

        @Override
        public void recordOrder() {
        }

        @Override
        public void copyOrder() {
            dismissMoreMenu();
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "1nb4pn9", "3"});
            PayUtils.CopyOrderRequest(PaySuccessActivity.this, posMergeId, "", memInCardNo, false, mHandler, orderId, PaySuccessActivity.this);
        }

        @Override
        public void shareOrder() {
            dismissMoreMenu();
            requestShareDetail();
        }

        @Override
        public void continueOrder() {
            dismissMoreMenu();
            continueOnOrder();
        }

        @Override
        public void dismissMoreMenu() {
            PayUtils.getInstance().dismissMenuPop();
        }
    };

    private ImageView cloudStoreCode;
    private TextView scanWXPay;
    private TextView cloudStorePayDes;
    private TextView currentPay;
    private TextView clickRefresh;
    private TextView mToReceiveTv;
    private YiGoScanPayView yiGoScanPayView;
    private TextView canGetRedPacket;
    private RelativeLayout rlCanGetRedPacket;
    private TextView redPacketStatus;
    private TextView redPacketDes;
    private TextView to_receive_amoutTitle;
    private boolean showYiGoScanPay;//是否显示yigo扫码支付

    private final int THUMB_SIZE = 150;

    private PayUtils.ConfirmDiscountListener confirmDiscountListener = new PayUtils.ConfirmDiscountListener() {
        @Override
        public void confirmDiscountSuccess() {
            // "2" is written to both the screen copy and the order copy so dealYGDL and later
            // reads agree.
            discountStatus = "2";
            if (orderDetail != null) {
                orderDetail.discountStatus = discountStatus;
            }
            PayUtils.getInstance().dealYGDL(PaySuccessActivity.this, rlCanGetRedPacket, canGetRedPacket, redPacketStatus, redPacketDes, to_receive_amoutTitle, yiGoScanPayView, discountStatus, discountAmount);
            // A bare View carrying ll_merge_pay's id is passed to onClick, so the merge-pay click
            // handling runs without a real tap.
            View layout = new View(PaySuccessActivity.this);
            layout.setId(R.id.ll_merge_pay);
            onClick(layout);
        }
    };
    private PayUtils.SelectShowPayListener selectShowPayListener = new PayUtils.SelectShowPayListener() {
        @Override
        public void selectShowPay(PayItem mItem) {
            payItem = mItem;

            String pay = mItem == null ? "" : StringUtil.nullToString(mItem.getPayName());
            if (showYiGoScanPay) {

                boolean showRedPacket = PayUtils.getInstance().showRedPacket(PaySuccessActivity.this, discountAmount, flag_canPay, csPaymentFlag);
                // The selected-pay text is skipped only when a red packet applies and
                // discountStatus is "1". In that case the authorisation screen below takes over.
                if (!showRedPacket || !"1".equals(discountStatus)) {
                    yiGoScanPayView.setCurrentPay(String.format(getString(R.string.payment_selected_pay), pay));
                }
                // The cloud-store mini-program pay type opens its own QR dialog and skips the
                // normal click dispatch.
                if (PayType.SN_CLOUD_STORE == mItem.getPayType()) {
                    TracerUtil.trace("PaySuccessActivity", "易购导流-云店小程序支付");
                    PayUtils.getInstance().showCloudQrCodePay(PaySuccessActivity.this, orderDetail, cloudQrCodePayListener);
                    return;
                }
                if (showRedPacket && "1".equals(discountStatus)) {
                    PayUtils.getInstance().goRedPacketAuthorizeActivity(PaySuccessActivity.this, orderId, posMergeId, memInCardNo, discountAmount);
                    return;
                }
            } else {
                // Without YiGo scan pay, order-detail polling stops and the cloud-store code area
                // is reset to its refresh hint.
                PayUtils.getInstance().stopPollyOrderDetail();
                PayUtils.getInstance().cloudStoreCodeSwitch(PaySuccessActivity.this, cloudStoreCode, "", clickRefresh, View.VISIBLE, scanWXPay, String.format(getString(R.string.payment_selected_pay), pay), cloudStorePayDes, getString(R.string.payment_click_refresh_hint), currentPay, pay);

            }

            // Pay items with no matching view are ignored.
            View clickRedPackView = PayUtils.getInstance().getPaySuccessClickView(PaySuccessActivity.this, mItem);
            if (clickRedPackView == null) {
                return;
            }
            onClick(clickRedPackView);
        }
    };
    private PayUtils.PayPollingListener pollingListener = new PayUtils.PayPollingListener() {
        @Override
        public void dealPaySuccess() {
            displayLoading("");
            requestOrderDetail();
        }
    };
    private CloudQrCodePayDialog.CloudQrCodePayListener cloudQrCodePayListener = new CloudQrCodePayDialog.CloudQrCodePayListener() {
        @Override
        public void shareOrder() {
            closeDialog();
            requestShareDetail();
        }

        @Override
        public void closeDialog() {
            PayUtils.getInstance().onDestroyCloudQrCodePay();
            PayUtils.getInstance().stopPollyOrderDetail();
        }

        @Override
        public void refreshUI(OrderDetailResult result) {
            if (mHandler == null) {
                return;
            }
            // The result goes through message 828 so it is handled exactly like a fetched order
            // detail.
            mHandler.sendMessage(mHandler.obtainMessage(828, result));
        }

        @Override
        public void refreshRedPacketStatus(String status) {
            PaySuccessActivity.this.discountStatus = status;
            if (orderDetail != null) {
                orderDetail.discountStatus = status;
            }
            PayUtils.getInstance().dealYGDL(PaySuccessActivity.this, rlCanGetRedPacket, canGetRedPacket, redPacketStatus, redPacketDes, to_receive_amoutTitle, yiGoScanPayView, status, discountAmount);
        }
    };

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // When the bound service connects, the pending transType decides which operation
            // starts.
            itransService = ITransService.Stub.asInterface(service);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With ICBC_CARD_DEBUG on, the operation waits for confirmation in a dialog.
                    // That switch has no "START_PRINT" case, so that type does nothing there.
                    if (ICBC_CARD_DEBUG) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(PaySuccessActivity.this);
                        builder.setTitle(getString(R.string.net_change));
                        builder.setMessage(getString(R.string.please_change_outnet));
                        builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.setPositiveButton(getString(R.string.change_sucess), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (transType) {
                                    case "MULTI_PURCHASE":
                                        cardPurchase();
                                        break;
                                    case "REFUND":
                                        goICBCbackout(true);
                                        break;
                                    case "POS_VOID":
                                        goICBCbackout(false);
                                        break;
                                    case "REPRINT":
                                        reprintTicket();
                                        break;
                                    case "QUERY_TRANS_REC":
                                        queryRecord();
                                        break;
                                }
                            }
                        });
                        dialog = builder.create();
                        dialog.show();
                    } else {
                        switch (transType) {
                            case "MULTI_PURCHASE":
                                cardPurchase();
                                break;
                            case "REFUND":
                                goICBCbackout(true);
                                break;
                            case "POS_VOID":
                                goICBCbackout(false);
                                break;
                            case "START_PRINT":
                                goPrint(orderDetail.newMergeOrder, orderDetail.memOutCardNo);
                                break;
                            case "REPRINT":
                                reprintTicket();
                                break;
                            case "QUERY_TRANS_REC":
                                queryRecord();
                                break;
                        }
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            showToast(getString(R.string.server_interrp));
        }

    };

    String oldTraceNo = "";
    String batchNo = "", cardName = "";
    String authorNo = "";
    private String printRefNo = "";
}
