package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalririo.mobile.libdevicemonitorsdk.core.DeviceMonitor;
import com.icbc.smartpos.deviceservice.aidl.IDeviceService;
import com.icbc.smartpos.deviceservice.aidl.IPrinter;
import com.icbc.smartpos.transservice.aidl.ITransService;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.control.MPOSController;
import com.mivaro.payment.control.OrderPayController;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.CloudQrCodePayDialog;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.EppQRCodeDialog;
import com.mivaro.payment.dialog.MoreMenuPopupWindow;
import com.mivaro.payment.dialog.UnionMakeupDialog;
import com.mivaro.payment.dialog.UnionPayDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.dialog.VerifyCouponDialog;
import com.mivaro.payment.entity.CopyOrderResult;
import com.mivaro.payment.entity.PayItem;
import com.mivaro.payment.entity.PayType;
import com.mivaro.payment.entity.QRPrinterInfo;
import com.mivaro.payment.entity.QryMemberResult;
import com.mivaro.payment.entity.ReceiptOrderBean;
import com.mivaro.payment.entity.RedPacketStatus;
import com.mivaro.payment.entity.SubmitMergeData;
import com.mivaro.payment.entity.WrapCashPay;
import com.mivaro.payment.printer.local.StartPrinterUtil;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.BaseResult;
import com.mivaro.payment.processor.result.MPosConsumeResult;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.processor.result.QuerySunCodeResult;
import com.mivaro.payment.processor.result.ReceiptInfoResult;
import com.mivaro.payment.processor.result.ReprintReceiptResult;
import com.mivaro.payment.processor.result.SafeVerificateResult;
import com.mivaro.payment.processor.result.SendUnionNoticeResult;
import com.mivaro.payment.processor.result.UnionRecordResult;
import com.mivaro.payment.utils.BuryUtil;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.utils.TracerUtil;
import com.mivaro.payment.view.YiGoScanPayView;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PayActivity extends BaseActivity implements View.OnClickListener
        , UnionPayDialog.OnPayAmtInputListener, PayAdapter.OnUnionVoidClickListener
        , UnionMakeupDialog.OnUnionRecordListener, VerifyCodeDialog.OnVerifySuccessListener
        , VerifyCouponDialog.OnVerifyCouponSuccessListener, PayAdapter.OnPrintClickListener, NetPrintTask
        , PayUtils.RedBabyPayInterface, CancelPayDialog.CancelDialogListener, PayUtils.CopySuccessListener
        , PayUtils.PayDealListener, PayUtils.QrySaveEnergyListener, EnergyPopWindow.SaveEnergyPopListener
        , PayUtils.OperateSaveEnergyListener {
    private ImageView cloudStoreCode;
    private TextView clickRefresh;

    private String memInCardNo;
    private String orderId;
    private String posMergeId;
    private String extOrderNo;
    private VerifyCodeDialog verifyCodeDialog;
    private SafeVerificateResult mSafeVerificate;
    private Dialog cashPayDialog;
    private EppQRCodeDialog mEppDialog;
    private String refundAmt, refundDate;
    private OrderDetailResult orderDetailResult;
    private UnionMakeupDialog mUnionMakeupDialog;
    private Dialog dialog;

    private OrderDetailResult.OrderDetail orderDetail;
    private List<OrderDetailResult.PayInfo> payInfos;
    private long mStartTime;
    private LinearLayout ll_merge_pay;
    private IDeviceService printService;
    private ReceiptInfoResult receiptInfoResult;
    private IPrinter printer;
    private ReceiptOrderBean receiptOrderBean;
    private boolean ICBC_CARD_DEBUG = false;
    private String businessType;
    private boolean btSwitch;
    private boolean csPaymentFlag;
    private String inputAmount;
    private TextView mToReceiveTv;
    private String toReceiveAmt;

    private final String TAG = "PayActivity";
    private final int TO_SCAN = 0x99;
    private final int TO_PRINTER_SCAN_OTHER = 0x132;
    /**
     * PAYING and PAYING_ differ only by the trailing asterisk. The checks in 885 and bindBack
     * compare orderStatusName exactly against PAYING_, so the two values must stay distinct.
     */
    private String NOT_PAY = "待付款";
    private String PAYING = "支付中";
    private String PAYING_ = "支付中*";

    private final String appId = "YOUR_APP_ID";
    private final String appId_wz = "YOUR_APP_ID_WZ";

    private String requestType = "";
    /**
     * This is cleared on the dialog's first show and set again on dismiss. It decides how 869
     * reports errors.
     */
    private boolean isFirstGetQRCode = true;       //判断是否第一次获取二维码

    /**
     * These are mHandler message codes. They must not clash with any other msg.what handled in the
     * switch. 0x1000 is 4096 and 0x1002 is 4098.
     */
    private final int ACTION_ROLL_QRY = 0x1000;
    private final int ACTION_QRY_DETAIL = 0x1002;

    private final String KEY = "YOUR_KEY";

    /**
     * Retry counter for 829. It is reset on every 828. With MAX_RETRY_COUNT 3, a failing detail
     * query is tried 4 times, 200 ms apart, before the error toast.
     */
    private int qryOrderDetailCount = 0;
    private final int MAX_RETRY_COUNT = 3;

    private boolean flag_CreateOrder = false, flag_RollQry = false;

    private boolean flag_firstRoll = true;
    private int P960_Pay_Way = 0;

    /**
     * 轮询次数
     */
    private int rollCount = 0;
    /**
     * Polling cap shared by the EPP loop and the 930 loop. At a 3 s delay, 200 rounds are about 10
     * minutes. The EPP loop usually hits its 60 s wall-clock cutoff first. The EPP dialog's
     * dismiss listener resets rollCount.
     */
    private final int MAX_ROLL_COUNT = 200;
    private final long ROLL_DELAY = 3 * 1000;
    private boolean flag_Refund = false;
    private boolean flag_canPay = false;
    private boolean flag_from_car2 = false;
    private boolean flag_needCheckSafe = true;
    private boolean flag_needRefresh = false;

    private Set<String> payTypeSet = new HashSet<>();

    private int PAY_REQUEST_CODE = 0x264;
    /**
     * 0x264 is 612, so shifting it left by one gives 1224, which keeps it apart from
     * PAY_REQUEST_CODE.
     */
    private final int FROM__PAY_SCAN_VERIFY = 0x264 << 1;

    private String urlInfo;
    private String transType = "MULTI_PURCHASE";
    private boolean mIsReprint = false;
    private int mModifyOrderVisibility = View.GONE;
    private int mCopyOrderVisibility = View.GONE;
    private int mShareOrderVisibility = View.GONE;
    private int mLookUpOrdeVisibility = View.GONE;
    private int mGoOnOrderVisibility = View.GONE;
    private int mReprintVisibility = View.GONE;


    private List<String> mergePayList = new ArrayList<>();

    CopyOrderResult copyOrderResult;
    private QryMemberResult.MemberInfo mInfo;
    private String mInvoiceCache;

    private boolean mCancelOrderSuccess = false;
    private boolean firstCome = true;
    private int CODE_CCB = 0xBB8;
    private int CHECKOUT_CODE = 0xC8;
    private boolean hasCardPay = false;
    private boolean canEpp = false;

    private boolean hasSNCard = false;

    /**
     * "1" sends the selection flow to red-packet authorization. confirmDiscountSuccess sets "2".
     */
    private String discountStatus = "", discountAmount = "0.00";
    private TextView scanWXPay, cloudStorePayDes, to_receive_amoutTitle, currentPay;
    private RelativeLayout rlCanGetRedPacket;
    private TextView canGetRedPacket, redPacketStatus, redPacketDes;
    private boolean showYiGoScanPay;
    private YiGoScanPayView yiGoScanPayView;
    private QRPrinterInfo qrPrinterInfo;

    private String icbcTransType = "";
    private PayItem payItem; //用户选中的支付方式
    private boolean isFullPay = false;
    private boolean phoneMealOrder = false;

    //选择要显示的支付方式（包含点击支付）
    private PayUtils.SelectShowPayListener selectShowPayListener = new PayUtils.SelectShowPayListener() {
        @Override
        public void selectShowPay(PayItem payItem) {
            PayActivity.this.payItem = payItem;
            String payName = payItem == null ? "" : StringUtil.nullToString(payItem.getPayName());
            if (showYiGoScanPay) {//易购扫码支付标记不要更改该逻辑
                boolean showRedPacket = PayUtils.getInstance().showRedPacket(PayActivity.this, discountAmount, flag_canPay, csPaymentFlag);
                // This is the exact negation of the red-packet branch below. The label changes
                // only when that branch is not taken.
                if (!showRedPacket || !"1".equals(discountStatus)) {
                    yiGoScanPayView.setCurrentPay(String.format(getString(R.string.payment_selected_pay), payName));
                }
                if (PayType.SN_CLOUD_STORE == payItem.getPayType()) {
                    TracerUtil.trace(TAG, "易购导流-云店小程序支付");
                    PayUtils.getInstance().showCloudQrCodePay(PayActivity.this, orderDetail, cloudQrCodePayListener);
                    return;
                } else if (showRedPacket && "1".equals(discountStatus)) {
                    PayUtils.getInstance().goRedPacketAuthorizeActivity(PayActivity.this, orderId, posMergeId, memInCardNo, discountAmount);
                    return;
                }
            } else {
                PayUtils.getInstance().stopPollyOrderDetail();
                PayUtils.getInstance().cloudStoreCodeSwitch(PayActivity.this, cloudStoreCode, "",
                        clickRefresh, View.VISIBLE, scanWXPay,
                        String.format(getString(R.string.payment_selected_pay), payName),
                        cloudStorePayDes, getString(R.string.payment_click_refresh_hint), currentPay, payName);
            }
            View view = PayUtils.getInstance().getClickView(PayActivity.this, payItem);
            // No view is mapped to this pay item, so no click is dispatched.
            if (view == null) {
                return;
            }
            onClick(view);
        }
    };

    //底部更多浮层菜单
    private MoreMenuPopupWindow.MoreMenuListener moreMenuListener = new MoreMenuPopupWindow.MoreMenuListener() {
        @Override
        public void copyOrder() {
            dismissMoreMenu();
            // Click tracking. Copy and modify differ only in eleid and in the boolean passed to
            // CopyOrderRequest: false for copy, true for modify.
            String[] keys = {"pageid", "modid", "eleid"};
            String[] values = {"AilbVBaAaA", "1nb4pn9", "3"};
            FunctionUtils.setComClickEvent(keys, values);
            PayUtils.CopyOrderRequest(PayActivity.this, posMergeId,
                    "", memInCardNo,
                    false, mHandler, orderId,
                    PayActivity.this);
        }

        @Override
        public void recordOrder() {
            dismissMoreMenu();
            recordOrders();
        }

        @Override
        public void dismissMoreMenu() {
            PayUtils.getInstance().dismissMenuPop();
        }

        @Override
        public void modifyOrder() {
            dismissMoreMenu();
            String[] keys = {"pageid", "modid", "eleid"};
            String[] values = {"AilbVBaAaA", "1nb4pn9", "2"};
            FunctionUtils.setComClickEvent(keys, values);
            PayUtils.CopyOrderRequest(PayActivity.this, posMergeId,
                    "", memInCardNo,
                    true, mHandler, orderId,
                    PayActivity.this);
        }

        @Override
        public void shareOrder() {

        }

        @Override
        public void continueOrder() {
            dismissMoreMenu();
            continueOnOrder();
        }
    };

    /**
     * 易购扫码支付确认流程
     */
    private final CloudQrCodePayDialog.CloudQrCodePayListener cloudQrCodePayListener = new CloudQrCodePayDialog.CloudQrCodePayListener() {
        @Override
        public void closeDialog() {
            PayUtils.getInstance().onDestroyCloudQrCodePay();
            PayUtils.getInstance().stopPollyOrderDetail();
        }

        @Override
        public void refreshUI(OrderDetailResult orderDetailResult) {
            // Reuses the 828 path, so a refreshed detail from the dialog is handled like a normal
            // detail reply. mHandler may already be null once the page is closing.
            if (mHandler != null) {
                mHandler.sendMessage(mHandler.obtainMessage(828, orderDetailResult));
            }
        }

        @Override
        public void refreshRedPacketStatus(String discountSts) {
            // Keeps the field and orderDetail in step, so later reads of either agree.
            discountStatus = discountSts;
            if (orderDetail != null) {
                orderDetail.discountStatus = discountSts;
            }
            PayUtils.getInstance().dealYGDL(PayActivity.this, rlCanGetRedPacket,
                    canGetRedPacket, redPacketStatus,
                    redPacketDes, to_receive_amoutTitle, yiGoScanPayView,
                    discountSts, discountAmount);
        }

        @Override
        public void shareOrder() {
            closeDialog();
        }
    };

    private PayUtils.ConfirmDiscountListener confirmDiscountListener = new PayUtils.ConfirmDiscountListener() {
        @Override
        public void confirmDiscountSuccess() {
            // The view is never added to the layout. Only its id matters: onClick continues into
            // merge pay as if the user had tapped it.
            discountStatus = "2";
            if (orderDetail != null) {
                orderDetail.discountStatus = discountStatus;
            }
            PayUtils.getInstance().dealYGDL(PayActivity.this, rlCanGetRedPacket,
                    canGetRedPacket, redPacketStatus, redPacketDes,
                    to_receive_amoutTitle, yiGoScanPayView, discountStatus, discountAmount);
            View view = new View(PayActivity.this);
            view.setId(R.id.ll_merge_pay);
            onClick(view);
        }
    };

    /**
     * 轮询回调函数
     */
    private PayUtils.PayPollingListener pollingListener = new PayUtils.PayPollingListener() {
        @Override
        public void dealPaySuccess() {
            // Loading stays up until the refreshed detail arrives as 828.
            displayLoading("");
            requestOrderDetail();
        }
    };

    public ITransService itransService;

    /**
     * Once the device service is bound, the printer is fetched and printing runs. The receipt from
     * receiptInfoResult takes priority; receiptOrderBean is used otherwise. Exceptions are only
     * logged.
     */
    private final ServiceConnection printConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            printService = IDeviceService.Stub.asInterface(service);
            try {
                printer = printService.getPrinter();
                if (receiptInfoResult != null) {
                    onLandiPrint(receiptInfoResult.getData().getReceiptOrder());
                } else {
                    onLandiPrint(receiptOrderBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            showToast(getString(R.string.server_interrp));
        }

    };

    /**
     * transType must be set before binding, because it picks the transaction to run once
     * connected. A value with no matching case runs nothing.
     */
    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            itransService = ITransService.Stub.asInterface(service);

            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // With ICBC_CARD_DEBUG on, a network-switch confirmation comes first.
                    // START_PRINT is handled only in the other branch.
                    if (ICBC_CARD_DEBUG) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(PayActivity.this);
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
                                    case "MULTI_PURCHASE"://银联刷卡
                                        cardPurchase();
                                        break;
                                    case "REFUND"://退款
                                        goICBCbackout(true);
                                        break;
                                    case "POS_VOID"://撤销
                                        goICBCbackout(false);
                                        break;
                                    case "REPRINT"://重打
                                        reprintTicket();
                                        break;
                                    case "QUERY_TRANS_REC"://查询
                                        queryRecord();
                                        break;
                                }
                            }
                        });
                        dialog = builder.create();
                        dialog.show();
                    } else {
                        switch (transType) {
                            case "MULTI_PURCHASE"://银联刷卡
                                cardPurchase();
                                break;
                            case "REFUND"://退款
                                goICBCbackout(true);
                                break;
                            case "POS_VOID"://撤销
                                goICBCbackout(false);
                                break;
                            case "REPRINT"://重打
                                reprintTicket();
                                break;
                            case "QUERY_TRANS_REC"://查询
                                queryRecord();
                                break;
                            case "START_PRINT":
                                // Requires orderDetail to be loaded.
                                goPrint(orderDetail.newMergeOrder, orderDetail.memOutCardNo);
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
    /**
     * 免密获取苏宁二维码回调
     */
    private PayUtils.QrySunCodeListener qrySunCodeListener = new PayUtils.QrySunCodeListener() {
        boolean empty;//表示返回的二维码地址是否为空

        @Override
        public void qrySunCodeOnSuccess(QuerySunCodeResult result) {
            cancelLoading();
            // Reset on every reply, because this field outlives a single call.
            empty = true;
            if (result == null || !result.isOK || result.getData() == null) {
                displayErrorToast(getString(R.string.get_suncode_error));
                PayUtils.getInstance().cloudStoreCodeSwitch(PayActivity.this, cloudStoreCode,
                        "", clickRefresh, View.VISIBLE, scanWXPay,
                        getString(R.string.payment_cloud_code_fail), cloudStorePayDes, "", currentPay, "");
            } else {
                String url = result.getData().getUrl();
                empty = TextUtils.isEmpty(url);
                String description = result.getData().getDescription();
                PayUtils.getInstance().cloudStoreCodeSwitch(PayActivity.this, cloudStoreCode, url,
                        clickRefresh, empty ? View.VISIBLE : View.GONE, scanWXPay,
                        empty ? getString(R.string.payment_cloud_code_null) : getString(R.string.payment_scan_wx_pay),
                        cloudStorePayDes, description, currentPay, "");
            }
            boolean showRedPacket = PayUtils.getInstance().getShowRedPacket();
            if (empty && !showRedPacket) {//二维码为空且非微信流转场景
                return;
            }
            PayUtils.getInstance().pollyOrderDetail(PayActivity.this, mHandler,
                    memInCardNo, orderId, posMergeId, flag_canPay);
        }

        @Override
        public void qrySunCodeOnError(String msg) {
            cancelLoading();
            displayErrorToast(msg);
            PayUtils.getInstance().cloudStoreCodeSwitch(PayActivity.this, cloudStoreCode,
                    "", clickRefresh, View.VISIBLE, scanWXPay,
                    getString(R.string.payment_cloud_code_fail), cloudStorePayDes, "", currentPay, "");
            if (PayUtils.getInstance().getShowRedPacket()) {
                PayUtils.getInstance().pollyOrderDetail(PayActivity.this, mHandler,
                        memInCardNo, orderId, posMergeId, flag_canPay);
            }
        }
    };

    String batchNo = "", cardName = "", authorNo = "", oldTraceNo = "";  //查询流水入参
    private String printRefNo = "";

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mHandler == null) {//防止页面关闭时处理后续还在执行的操作引起异常
                return;
            }
            Bundle dataBundle;
            switch (msg.what) {
                // Follows a successful cancel. mCancelOrderSuccess is passed on to
                // doModifyOrderError and goToShopCarActivity.
                case 843:
                    cancelLoading();
                    PayUtils.getInstance().qryMemberInfo(PayActivity.this, copyOrderResult, mHandler);
                    mCancelOrderSuccess = true;
                    break;
                case 772:
                    cancelLoading();
                    PayUtils.goToShopCarActivity(msg, PayActivity.this, mInfo, mCancelOrderSuccess, mInvoiceCache);
                    break;
                case 256:
                    cancelLoading();
                    String errMsg = (String) msg.obj;
                    displayErrorToast(TextUtils.isEmpty(errMsg) ? getString(R.string.system_error) : errMsg);
                    PayUtils.doModifyOrderError(mCancelOrderSuccess);
                    break;
                case 769:
                    cancelLoading();
                    QryMemberResult result = msg == null ? null : (QryMemberResult) msg.obj;
                    // A missing or empty member list is treated as an error. Otherwise only the
                    // first member is used.
                    if (result == null || !result.isOK || result.data == null
                            || CommUtil.isEmpty(result.data.memberInfoList)) {
                        displayErrorToast(PayUtils.getMemInfoErrorMsg(result, PayActivity.this));
                        PayUtils.doModifyOrderError(mCancelOrderSuccess);
                    } else {
                        mInfo = result.data.memberInfoList.get(0);
                        PayUtils.addCart(copyOrderResult == null ? null : copyOrderResult.orderItem, mInfo, mHandler, PayActivity.this);
                    }
                    break;
                /* 请求数据成功 */
                case 197:
                    cancelLoading();
                    receiptInfoResult = (ReceiptInfoResult) msg.obj;

                    // 请求成功
                    if (receiptInfoResult.isOK) {
                        // 小票数据为空
                        if (receiptInfoResult.getData() == null
                                || receiptInfoResult.getData().getReceiptOrder() == null) {
                            showToast(getString(R.string.now_no_xp));
                        } else {
                            receiptOrderBean = receiptInfoResult.getData().getReceiptOrder();

                            // With "local_print_new" off, network printing is always used. With it
                            // on, the device decides. On devices that are not ICBC, P960/N700, or
                            // of brand "qcom"/"LANDI", nothing is printed. The brand match is
                            // case-sensitive.
                            if (mHelper.getBoolean("local_print_new", false) == false) {
                                NetPrinterUtil.onGetReceiptInfo(msg,
                                        PayActivity.this,
                                        memInCardNo, posMergeId,
                                        mHandler, mIsReprint
                                );
                            } else {
                                // 各种打印接口判断
                                if (NetPrinterUtil.isICBCDevice(PayActivity.this)) {// 工行设备
                                    landiPrint(receiptOrderBean);
                                } else if (NetPrinterUtil.isP960orN700Device()) {
                                    NetPrinterUtil.onGetReceiptInfo(
                                            msg,
                                            PayActivity.this,
                                            memInCardNo, posMergeId,
                                            mHandler, mIsReprint
                                    );
                                } else if (Build.BRAND.equals("qcom") || Build.BRAND.equals("LANDI")) {
                                    newMoudlePrint(receiptOrderBean);
                                }
                            }
                        }
                    } else {
                        if (receiptInfoResult.error != null) {
                            displayErrorToast(receiptInfoResult.error.message);
                        }
                    }
                    break;

                /* 请求数据失败 */
                case 829:
                    cancelLoading();
                    // Retry the detail query quietly. The error text in the Bundle is shown only
                    // after the last retry fails.
                    if (qryOrderDetailCount < MAX_RETRY_COUNT) {
                        mHandler.sendEmptyMessageDelayed(ACTION_QRY_DETAIL, 200);
                        qryOrderDetailCount++;
                    } else {
                        dataBundle = (Bundle) msg.obj;
                        displayErrorToast(dataBundle.getString("error_msg"));
                    }
                    break;
                case 844:
                    cancelLoading();
                    dataBundle = (Bundle) msg.obj;
                    displayErrorToast(dataBundle.getString("error_msg"));
                    break;
                /* 获取订单详情 */
                case 828:
                    cancelLoading();
                    // Reset before the empty check, so even an empty reply clears the retry count.
                    qryOrderDetailCount = 0;
                    orderDetailResult = (OrderDetailResult) msg.obj;
                    // An empty reply keeps the previous orderDetail and derived fields unchanged.
                    if (orderDetailResult == null || CommUtil.isEmpty(orderDetailResult.data)) {
                        return;
                    }
                    payInfos = orderDetailResult.payInfos;
                    // Only the first entry of data is used.
                    orderDetail = orderDetailResult.data.get(0);
                    csPaymentFlag = PayUtils.getInstance().csPayment(orderDetail);
                    discountAmount = orderDetail == null ? "" : orderDetail.discountAmount;
                    discountStatus = orderDetail == null ? "" : orderDetail.discountStatus;
                    urlInfo = orderDetail == null ? "" : orderDetail.urlInfo;
                    if (orderDetail != null) {
                        orderId = orderDetail.orderId;
                        posMergeId = orderDetail.newMergeOrder;
                        memInCardNo = orderDetail.memInCardNo;
                        if (flag_from_car2) {
                            BuryUtil.setOrder(StringUtil.nullToString(orderId)
                                    , BuryUtil.getCmmdtyInfo(orderDetail.omsOrderBody));
                        }
                        isCOrder(orderDetail, mHandler);
                        //若为带参数二维码跳转进来，且非刚扣完款，再执行一次刷卡流程
                        if (PayUtils.getInstance().fromSwingQrcode(getIntent()) && !"30".equals(orderDetail.posOrderStatus) && !PayUtils.getInstance().havedSwingCard) {
                            PayUtils.getInstance().havedSwingCard = true;
                            SubmitMergeData mergeData = new SubmitMergeData();
                            mergeData.setIsCounterPay(orderDetail != null ? orderDetail.isCounterPay : "");
                            PayUtils.getInstance().setPayType(supportPayInfos, payTypeSet, true, mergeData, businessType);
                            swingCard();
                        }
                        // "30" is the same status that 866 writes after a payment success toast.
                        // It triggers print module selection with P960_Pay_Way reset to 0.
                        if ("30".equals(orderDetail.posOrderStatus)) {
                            DeviceMonitor.setUsage("PAY");
                            P960_Pay_Way = 0;
                            selectPrintModule();
                        }
                    }
                    break;
                case 866:
                    cancelLoading();
                    orderDetail.posOrderStatus = "30";
                    orderDetail.orderStatusName = "未发货";
                    displaySuccessToast(getString(R.string.pay_success));
                    showPaySuccess();
                    updateUI();
                    P960_Pay_Way = 0;
                    selectPrintModule();
                    break;
                case 868:
                    cancelLoading();
                    String qrcode = (String) msg.obj;

                    // The EPP dialog is built once and reused. Its dismiss listener resets the QR
                    // and polling state, so the next show starts a fresh 60 s window.
                    if (mEppDialog == null) {
                        mEppDialog = new EppQRCodeDialog(PayActivity.this, toReceiveAmt, 0);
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

                    // Called on every 868 so the cancel action uses the current posMergeId.
                    mEppDialog.setCancelPayData(mHandler, posMergeId, PayActivity.this);

                    // Runs on first show only. It arms the one-time polling start below.
                    // flag_payType 1 and 2 pick the title; any other value keeps the default
                    // title.
                    if (!mEppDialog.isShowing()) {
                        mEppDialog.show();
                        flag_firstRoll = true;
                        isFirstGetQRCode = false;
                        if (flag_payType == 1) {
                            mEppDialog.setTitleTV(getString(R.string.yifubao_pay));
                        } else if (flag_payType == 2) {
                            mEppDialog.setTitleTV(getString(R.string.zhifubao_pay));
                        }
                    }

                    mEppDialog.refreshQrCode(qrcode);

                    flag_RollQry = true;
                    // For flag_payType 1, the refresh timer restarts with each new code.
                    if (flag_payType == 1) {
                        startRefresh();
                    }
                    // The first query is sent 2 s after the dialog first shows. mStartTime starts
                    // the 60 s cutoff.
                    if (flag_firstRoll) {
                        flag_firstRoll = false;
                        mStartTime = System.currentTimeMillis();
                        mHandler.sendEmptyMessageDelayed(ACTION_ROLL_QRY, 2000);
                    }
                    break;
                case 869:
                    cancelLoading();
                    // Before any code has been shown, only a toast appears. After that, the error
                    // is shown inside the dialog instead.
                    if (isFirstGetQRCode) {
                        String errorMsg = (String) msg.obj;
                        displayErrorToast(errorMsg);
                        return;
                    } else {
                        String erroeMsg = (String) msg.obj;
                        showQrCodeError(erroeMsg);
                    }
                    break;
                // EPP polling loop. It ends in three ways: after 60 s measured from mStartTime
                // (dismiss, then cancelPay), once flag_RollQry is cleared by the dialog dismiss,
                // or once rollCount reaches MAX_ROLL_COUNT. It only continues when the 862/863
                // handling reschedules it.
                case ACTION_ROLL_QRY:
                    cancelLoading();
                    // The 60 s cutoff returns without rescheduling, which stops the loop for good.
                    if ((System.currentTimeMillis() - mStartTime) > (60 * 1000)) {
                        if (mEppDialog != null && mEppDialog.isShowing()) {
                            mEppDialog.dismiss();
                        }
                        PayUtils.getInstance().cancelPay("01", mHandler, PayActivity.this,
                                posMergeId, PayActivity.this);
                        return;
                    }
                    if (flag_RollQry && rollCount < MAX_ROLL_COUNT) {
                        rollCount++;
                        OrderPayController.getInstance().qryEppResult(mHandler,
                                toReceiveAmt, orderDetail.newMergeOrder, "1");
                    }
                    break;
                case ACTION_QRY_DETAIL:
                    cancelLoading();
                    requestOrderDetail();
                    break;

                case 862:
                    cancelLoading();
                    int qryResult = (Integer) msg.obj;
                    // 5 shows success and reloads the detail. 0 or 2 polls again after ROLL_DELAY.
                    // 3 shows the already-paid prompt. Any other value is reported as an order
                    // exception.
                    if (qryResult == 5) {
                        mEppDialog.dismiss();
                        displaySuccessToast(getString(R.string.pay_success));
                        showPaySuccess();
                        requestOrderDetail();
                    } else if (qryResult == 0 || qryResult == 2) {
                        sendEmptyMessageDelayed(ACTION_ROLL_QRY, ROLL_DELAY);
                    } else if (qryResult == 3) {
                        mEppDialog.dismiss();
                        showPromtDialog(getString(R.string.order_has_pay), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (flag_from_car2) {
                                    PayUtils.getInstance().toHome(getIntent(), PayActivity.this, getApplication());
                                } else {
                                    finish();
                                }
                            }
                        });
                    } else {
                        mEppDialog.dismiss();
                        PayUtils.getInstance().showOrderException(PayActivity.this, flag_from_car2);
                    }
                    break;
                case 863:
                    sendEmptyMessageDelayed(ACTION_ROLL_QRY, ROLL_DELAY);
                    break;
                // 926 starts the 930 loop. 930 sends a query while rollCount is under
                // MAX_ROLL_COUNT; at the cap it only hides the loading view. Replies come back as
                // 928 or 929.
                case 926:
                    sendEmptyMessageDelayed(930, 3000);
                    break;
                case 930:
                    if (rollCount < MAX_ROLL_COUNT) {
                        rollCount++;
                        queryLakalaPayResult();
                    } else {
                        cancelLoading();
                    }
                    break;

                // Shared error path. msg.obj must be a String for these codes.
                case 198:
                case 857:
                case 861:
                case 865:
                case 871:
                case 879:
                case 887:
                case 899:
                case 901:
                case 903:
                case 925:
                case 927:
                case 946:
                    cancelLoading();
                    displayErrorToast((String) msg.obj);
                    break;
                /* 请求流水查询 */
                case 902:
                    cancelLoading();
                    UnionRecordResult unionRecordResult = (UnionRecordResult) msg.obj;
                    UnionRecordResult.UnionRecordInfo unionRecordInfo = unionRecordResult.data;
                    if (unionRecordInfo == null || !"0000".equals(unionRecordInfo.resultCode)) {
                        displayErrorToast(getString(R.string.bu_fail));
                    } else {
                        mUnionMakeupDialog.dismiss();
                        displaySuccessToast(getString(R.string.bu_success));
                        displayLoading("");
                        requestOrderDetail();
                    }
                    break;

                // 小票重打发送成功
                case 900:
                    cancelLoading();

                    ReprintReceiptResult result2 = (ReprintReceiptResult) msg.obj;

                    // No print task starts when the reprint reply has no data.
                    if (result2.data != null) {
                        new PrintReceiptTask().execute(result2.data);
                    }
                    break;
                // A null status clears all three fields. The official-account code is refreshed
                // only when both switches are on and urlInfo is not empty.
                case 975:
                    try {
                        RedPacketStatus status = (RedPacketStatus) msg.obj;
                        discountAmount = status == null ? "" : status.getDiscountAmount();
                        discountStatus = status == null ? "" : status.getDiscountStatus();
                        urlInfo = status == null ? "" : status.getUrlInfo();
                        checkRedPacketSwitch();
                        dealRedPacket();
                        if (CacheData.getRedPacketTradingSwitch(PayActivity.this) && CacheData.getOfficialAccountSwitch(PayActivity.this)
                                && !TextUtils.isEmpty(urlInfo)) {
                            refreshXGZHQrCode(true);
                        }
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                    break;
                case 884:
                    cancelLoading();
                    MPosConsumeResult result3 = (MPosConsumeResult) msg.obj;
                    // requestType is kept for 886. "01" pays, "02" cancels and "03" refunds, and
                    // only on a NewLand device. Other values do nothing.
                    requestType = result3.data.requestType;
                    if (checkNewLand()) {
                        if ("01".equals(requestType)) {
                            MPOSController.getInstance().payConsumeUnionPay(PayActivity.this, result3.data);
                        } else if ("02".equals(requestType)) {
                            MPOSController.getInstance().cancelUnionPay(PayActivity.this, result3.data);
                        } else if ("03".equals(requestType)) {
                            MPOSController.getInstance().refundUnionPay(PayActivity.this, result3.data);
                        }
                    }
                    break;
                case 885:
                    cancelLoading();
                    // An order still marked PAYING_ is told to quit payment before the error
                    // toast.
                    if ((PAYING_).equals(orderDetail.orderStatusName)) {
                        displayLoading("");
                        OrderPayController.getInstance().quitPay(mHandler, orderDetail.orderId);
                    }
                    displayErrorToast((String) msg.obj);
                    break;
                case 886:
                    cancelLoading();
                    // Only the "01" request type moves the local status to "20"/PAYING. Cancel and
                    // refund results keep the current status.
                    if ("01".equals(requestType)) {
                        orderDetail.posOrderStatus = "20";
                        orderDetail.orderStatusName = PAYING;
                    }

                    // A placeholder pay line with amount "0.00" is built first. It is replaced by
                    // an existing "2056" entry when payInfos already has one, and appended to
                    // payInfos otherwise, so the list holds at most one such entry from this path.
                    OrderDetailResult.PayInfo unionPayInfo = new OrderDetailResult.PayInfo();
                    unionPayInfo.payCode = "2056";
                    unionPayInfo.payAmount = "0.00";
                    unionPayInfo.payName = "银联商务MIS";
                    unionPayInfo.payCardId = "";
                    boolean hasUMPay = false;
                    for (OrderDetailResult.PayInfo payInfo : payInfos) {
                        if ("2056".equals(payInfo.payCode)) {
                            unionPayInfo = payInfo;
                            hasUMPay = true;
                            break;
                        }
                    }
                    if (!hasUMPay) {
                        payInfos.add(unionPayInfo);
                    }
                    SendUnionNoticeResult r = (SendUnionNoticeResult) msg.obj;
                    if (r.data != null) {
                        if (unionPayInfo.bankPayDetailInfo == null) {
                            unionPayInfo.bankPayDetailInfo = new ArrayList<>();
                        }
                        // All details from the notice are appended first. A refund is then
                        // detected from the first detail's first refund record.
                        unionPayInfo.bankPayDetailInfo.addAll(r.data.bankPayDetailInfos);
                        String bankPayPostraceNum = "";
                        if (!CommUtil.isEmpty(r.data.bankPayDetailInfos)) {
                            OrderDetailResult.BankPayDetailInfo bankPayDetailInfo = r.data.bankPayDetailInfos.get(0);
                            if (!CommUtil.isEmpty(bankPayDetailInfo.refundBankPayInfos)) {
                                bankPayPostraceNum = bankPayDetailInfo.refundBankPayInfos.get(0).bankPostraceNum;
                            }
                        }
                        if (!TextUtils.isEmpty(bankPayPostraceNum)) {
                            for (OrderDetailResult.BankPayDetailInfo bankPayDetail : unionPayInfo.bankPayDetailInfo) {
                                if (bankPayPostraceNum.equals(bankPayDetail.bankPostraceNum)) {
                                    unionPayInfo.bankPayDetailInfo.remove(bankPayDetail);
                                    // The break right after remove is required: removing from an
                                    // ArrayList inside a for-each and then continuing would throw
                                    // ConcurrentModificationException. BigDecimal keeps the scale,
                                    // so "100.00" minus "30.00" gives "70.00".
                                    unionPayInfo.payAmount = new BigDecimal(unionPayInfo.payAmount).subtract(new BigDecimal(r.data.amount)).toString();
                                    break;
                                }
                            }
                        } else {
                            // When no refund trace number was found, the notice counts as a new
                            // charge and its amount is added. For example, "0.00" plus "50.00"
                            // gives "50.00". A non-numeric amount makes BigDecimal throw
                            // NumberFormatException.
                            unionPayInfo.payAmount = new BigDecimal(unionPayInfo.payAmount).add(new BigDecimal(r.data.amount)).toString();
                        }
                        updateUI();
                    }
                    break;
                case 947:
                    cancelLoading();
                    displaySuccessToast(getString(R.string.pay_success));
                    showPaySuccess();
                    requestOrderDetail();
                    break;
                // For flag_payType -1, cash pay starts at once with the coupon flag. It returns
                // before cancelLoading, so the loading view stays up.
                case 945:
                    if (flag_payType == -1) {
                        WrapCashPay pay = new WrapCashPay();
                        pay.setCoupon(true);
                        pay.setOrderDetail(orderDetail);
                        PayUtils.getInstance().goCashPay(PayActivity.this, mHandler, pay);
                        return;
                    }
                    cancelLoading();
                    cashPayDialog = PayUtils.getInstance().showCashPayDialog(cashPayDialog,
                            PayActivity.this, mToReceiveTv, mHandler, orderDetail, toReceiveAmt);
                    break;
                case 948:
                    cancelLoading();
                    // For flag_payType -1, a retry dialog that repeats the coupon cash pay is
                    // offered instead of a plain toast.
                    if (flag_payType == -1) {
                        final CommonDialog dialog = new CommonDialog(PayActivity.this, getString(R.string.order_error),
                                (String) msg.obj, getString(R.string.dialog_cancel), getString(R.string.try_again));
                        dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WrapCashPay pay = new WrapCashPay();
                                pay.setCoupon(true);
                                pay.setOrderDetail(orderDetail);
                                PayUtils.getInstance().goCashPay(PayActivity.this, mHandler, pay);
                                dialog.cancel();
                            }
                        });
                        dialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancel();
                                displayErrorToast(getString(R.string.tip_process_order));
                            }
                        });
                        dialog.show();
                        return;
                    }
                    displayErrorToast((String) msg.obj);
                    break;
                case 928:
                    String payStatus = (String) msg.obj;
                    switch (payStatus) {
                        case "5":
                            // Drops any queued 928 duplicates once success has been seen.
                            mHandler.removeMessages(928);
                            cancelLoading();
                            displaySuccessToast(getString(R.string.pay_success));
                            requestOrderDetail();
                            break;
                        case "0":
                        case "2":
                            sendEmptyMessageDelayed(930, 3000);
                            break;
                        case "1":
                            cancelLoading();
                            displayErrorToast(getString(R.string.pay_fail));
                            break;
                        case "3":
                            cancelLoading();
                            displayErrorToast(getString(R.string.other_pay_type));
                            break;
                        default:
                            cancelLoading();
                            displayErrorToast(getString(R.string.payment_order_exception));
                            break;
                    }
                    break;
                case 929:
                    BaseResult.Error error = (BaseResult.Error) msg.obj;
                    // Error code "5004" keeps polling every 3 s. Any other code stops and shows
                    // the message.
                    if (error.code.equals("5004")) {
                        sendEmptyMessageDelayed(930, 3000);
                    } else {
                        cancelLoading();
                        displayErrorToast(error.message);
                    }
                    break;
                case 898:
                    cancelLoading();
                    orderDetail.posOrderStatus = "10";
                    orderDetail.orderStatusName = NOT_PAY;
                    updateUI();
                    break;
                case 860:
                    cancelLoading();
                    // Pay options are ignored until an order detail has been loaded.
                    if (orderDetail != null) {
                        supportPayInfos = (List) msg.obj;
                        updateUI();
                    }
                    break;
                // "01" is set before checkCardPay so that 886 treats the result as a payment.
                case 856:
                    requestType = "01";
                    checkCardPay(PayActivity.this, posMergeId, memInCardNo, orderDetail.realPayAmount,
                            ParamUtil.getSystemSource(PayActivity.this), inputAmount);
                    break;
                case 864:
                    cancelLoading();
                    displayLoading("");
                    // flag_Refund picks "03" over "02", matching the refund and cancel values read
                    // in 884. refundAmt fills both amount arguments.
                    OrderPayController.getInstance().checkUnionPay(mHandler, extOrderNo, refundAmt, refundAmt,
                            extOrderNo, flag_Refund ? "03" : "02", refundDate);
                    break;
                case 867:
                    cancelLoading();
                    final CommonDialog failDialog = new CommonDialog(PayActivity.this, getString(R.string.order_error),
                            (String) msg.obj, getString(R.string.dialog_cancel), getString(R.string.try_again));
                    failDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createPosOrder(true);
                            failDialog.cancel();
                        }
                    });
                    failDialog.show();
                    break;
                // A created order is marked "15"/PAYING_ locally. flag_payType 0 opens the union
                // card dialog. 1, 4, 5 and 7 go to the scan screen. Other values only change the
                // status.
                case 870:
                    cancelLoading();
                    flag_CreateOrder = true;
                    flag_needRefresh = true;
                    orderDetail.posOrderStatus = "15";
                    orderDetail.orderStatusName = PAYING_;
                    if (flag_payType == 0) {
                        showUnionCardDialog();
                    } else if (flag_payType == 1 || flag_payType == 4 || flag_payType == 5 || flag_payType == 7) {
                        PayUtils.getInstance().goScanActivity(PayActivity.this, authCode, TO_SCAN, flag_payType, 1, 4, 5, 7);
                    }
                    break;
                case 878:
                    cancelLoading();
                    mSafeVerificate = (SafeVerificateResult) msg.obj;
                    // Only "Y" asks for a verification code. Any other value proceeds as already
                    // verified. The dialog key is posMergeId followed by the store code.
                    if ("Y".equals(mSafeVerificate.data.memberCheckFlag)) {
                        verifyCodeDialog = VerifyCodeDialog.newInstance(memInCardNo,
                                posMergeId + ParamUtil.getStoreCode(PayActivity.this))
                                .setOnVerifySuccess(PayActivity.this);
                        // The dialog is not shown while the activity is finishing.
                        if (!isFinishing()) {
                            verifyCodeDialog.show(getFragmentManager(), "VerifyCodeDialog");
                        }
                    } else {
                        onVerifyCodeSuccess();
                    }
                    break;
                case 924:
                    cancelLoading();
                    aliPaySerialNum = (String) msg.obj;
                    // The serial number is always stored. Only flag_payType 2 continues on to
                    // fetch the EPay URL.
                    if (flag_payType == 2) {
                        PayUtils.getInstance().getEPayUrl(PayActivity.this, orderDetail.newMergeOrder, mHandler, aliPaySerialNum);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Bluetooth printer callbacks. The loading view shown by startConnect/startOpenBT is hidden by
     * connectSuccess, connect3Fail or endOpenBT. Both a connection and the network fallback lead
     * to netPrint_realPrint.
     */
    private StartPrinterUtil.ConnectBTListener connectBTListener = new StartPrinterUtil.ConnectBTListener() {
        @Override
        public void bindBack() {
            // Quits a pending card payment (flag_payType 0, no card paid yet, order in PAYING_)
            // when the printer binding returns.
            if (flag_payType == 0 && !hasCardPay && orderDetail.orderStatusName.equals(PAYING_)) {
                OrderPayController.getInstance().quitPay(mHandler, orderDetail.orderId);
            }
        }

        @Override
        public void connect2Fail() {
            showToast(getString(R.string.payment_bt_connect_fail));
        }

        @Override
        public void connect3Fail() {
            cancelLoading();
            // Retries the QR printer check with different flags from endOpenBT, which passes false
            // for the last boolean.
            StartPrinterUtil.getInstance().checkQRPrinter(PayActivity.this, connectBTListener, btSwitch, false, true, qrPrinterInfo);
        }

        @Override
        public void connectSuccess() {
            cancelLoading();
            displaySuccessToast(getString(R.string.connect_success));
            netPrint_realPrint();
        }

        @Override
        public void endOpenBT() {
            cancelLoading();
            StartPrinterUtil.getInstance().checkQRPrinter(PayActivity.this, connectBTListener, btSwitch, false, false, qrPrinterInfo);
        }

        @Override
        public void printByNet() {
            netPrint_realPrint();
        }

        @Override
        public void showMes(String mes) {
            if (!TextUtils.isEmpty(mes)) {
                showToast(mes);
            }
        }

        @Override
        public void startConnect() {
            displayLoading("");
        }

        @Override
        public void startOpenBT() {
            displayLoading("");
        }
    };

    /**
     * Set by 924 and passed to getEPayUrl.
     */
    private String aliPaySerialNum;

}
