/*
 * Shows one order's amounts, payment records and offered payment channels, and carries the cashier
 * from choosing a channel through to the paid screen and receipt printing. Server and service
 * answers reach mHandler as Message codes. Its cases store the latest detail in shared fields such
 * as orderDetail, posMergeId, toReceiveAmt and the red-packet state, then call updateUI, run a
 * polling loop or start printing. A channel click sets flag_payType and, until one verification
 * has succeeded, first goes through a safety check (case 878) and the verify dialog. After that it
 * creates a store order, opens the scan screen whose answer returns in onActivityResult, or runs a
 * transaction on the bound ITransService, whose callback is reported to the server by the notice
 * methods. Outside its online-order branch updateUI dereferences orderDetail, so callers such as
 * case 860 check for a loaded detail first; onDestroy nulls mHandler, which the handler and the
 * cloud-store callback test before working.
 */
package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.gson.Gson;
import com.icbc.smartpos.transservice.aidl.ITransService;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.CloudQrCodePayDialog;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.EppQRCodeDialog;
import com.mivaro.payment.dialog.MemberCodeDialog;
import com.mivaro.payment.dialog.MoreMenuPopupWindow;
import com.mivaro.payment.dialog.NetPrintConfirmDialog;
import com.mivaro.payment.dialog.SwingCardDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.entity.CopyOrderResult;
import com.mivaro.payment.entity.ICBCQueryWaterResultBean;
import com.mivaro.payment.entity.PayItem;
import com.mivaro.payment.entity.QRPrinterInfo;
import com.mivaro.payment.entity.QryMemberResult;
import com.mivaro.payment.entity.SaveEnergyBean;
import com.mivaro.payment.printer.local.StartPrinterUtil;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.processor.RefreshEppUrlProcessor;
import com.mivaro.payment.processor.RevokeCheckManage;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.processor.result.SafeVerificateResult;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.view.PayItemView;
import com.mivaro.payment.view.YiGoScanPayView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.math.BigDecimal;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.R;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.control.OrderPayController;
import com.mivaro.payment.entity.PayType;
import com.mivaro.payment.entity.RedPacketStatus;
import com.mivaro.payment.entity.WrapCashPay;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.BaseResult;
import com.mivaro.payment.processor.result.QueryOrderShareSwitchResult;
import com.mivaro.payment.processor.result.QueryShareDetailResult;
import com.mivaro.payment.processor.result.QuerySunCodeResult;
import com.mivaro.payment.utils.BuryUtil;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.utils.TracerUtil;
import com.mivaro.sastatistics.StatisticsProcessor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import android.provider.Settings;
import android.view.LayoutInflater;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.entity.ICBCBackoutCheckParam;
import com.mivaro.payment.entity.LakalaPayParam;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.GoLakalaPayProcessor;
import com.mivaro.payment.utils.GlideUtil;
import okhttp3.Call;
import okhttp3.Response;
import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;
import com.icbc.smartpos.transservice.aidl.TransHandler;
import com.mivaro.framework.security.digest.impl.Base64Coder;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.InvoiceCache;
import com.dorsaza.AppHelper;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.mivaro.payment.control.ReceiptInfoController;
import com.mivaro.payment.entity.ICBCBackoutResultParam;
import com.mivaro.payment.entity.ICBCConsumeParam;
import com.mivaro.payment.entity.ICBCPayResultParam;
import com.mivaro.payment.entity.NoticeMis;
import com.mivaro.payment.entity.QueryLakalaPayResultParam;
import com.mivaro.payment.entity.QueryReceiptParam;
import com.mivaro.payment.processor.QueryLakalaPayResultProcessor;
import com.mivaro.payment.utils.JsonUtil;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.WindowManager;
import com.mivaro.payment.processor.OrderDetailProcessor;
import com.mivaro.payment.processor.QueryOrderShareSwitchProcessor;
import com.mivaro.payment.processor.QueryShareDetailProcessor;
import com.mivaro.payment.processor.StagePayQrCodeInfoReq;
import com.mivaro.payment.utils.QrUtils;
import java.net.HttpURLConnection;
import java.net.URL;
import android.graphics.Typeface;
import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.mobilepos.libsmartpos.utils.AESUtil;
import com.mivaro.payment.entity.ICBCCheckParam;
import com.mivaro.payment.entity.QrCodeInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.util.TimerTask;
import com.mivaro.payment.control.BusController;
import com.mivaro.payment.control.Events;
import com.mivaro.payment.dialog.CommonTipDialog;
import com.mivaro.payment.entity.WrapMoreMenu;
import com.mivaro.payment.processor.QrySaveEnergyReq;
import android.app.FragmentTransaction;
import com.mivaro.payment.activity.fragment.PaySuccessFragment;
import com.mivaro.payment.dialog.UnionCancelDialog;
import com.mivaro.payment.entity.CheckBankCancelStatusParam;
import com.mivaro.payment.entity.RedBabyOrderDetailResult;
import com.mivaro.payment.processor.SaveEnergyOperateReq;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.payment.processor.result.OrderListResult;
import com.mivaro.payment.utils.CloudtytraceUtil;
import com.mivaro.statistics.agent.outenum.ModuleDataType;

/**
 * Implements the callback interfaces of its dialogs, the PayAdapter rows, the print task and
 * several PayUtils requests, so each of those reports straight back into this activity. All order
 * and payment state lives in this activity's own fields; createPresenter returns null and no
 * presenter shares it.
 */
public class PaySuccessActivity extends BaseActivity implements View.OnClickListener, VerifyCodeDialog.OnVerifySuccessListener, NetPrintTask, PayUtils.RedBabyPayInterface, CancelPayDialog.CancelDialogListener, PayAdapter.OnUnionVoidClickListener, PayAdapter.OnPrintClickListener, PayUtils.CopySuccessListener, PayUtils.QrySaveEnergyListener, EnergyPopWindow.SaveEnergyPopListener, PayUtils.OperateSaveEnergyListener
{
    /**
     * Bounds the resends of a failed order-detail request in case 829 outside card-swipe mode.
     * qryOrderDetailCount starts at 0 and grows after each resend, so counts 0 to 4 give five
     * resends; after that the error toast and showPrepare follow.
     */
    private final int MAX_RETRY_COUNT = 5;
    /**
     * Extra key for the order-manage screen's tab; the look-up-order branch of onClick writes the
     * same literal "tab_index" with value 1.
     */
    public static final String INTENT_EXTRA_KEY = "tab_index";

    private PayAdapter mAdapter;
    /**
     * Pay codes allowed in a merged payment, filled by PayUtils.setMergePayList during updateUI.
     * The judgeType helpers and the 4217 check skip any code already in this list, so that code
     * gets no separate button, and a non-empty list is what lets mergePayRL appear.
     */
    private List<String> mergePayList = new ArrayList<>();
    /**
     * Becomes true once case 843 reports the cancel step done. It is handed to doModifyOrderError
     * and goToShopCarActivity so that they know whether the original order was already cancelled
     * when the modify flow fails or continues.
     */
    private boolean mCancelOrderSuccess = false;
    private TextView mReceivedTv;
    /**
     * Red-packet state, refreshed by case 975 and by each order detail in case 828. The value "1"
     * sends payment through goRedPacketAuthorizeActivity first; "2" is written locally after a
     * confirmed discount or a 4117 result for request 4116.
     */
    private String discountStatus = "";
    private String discountAmount = "";
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // onDestroy clears the queue and then nulls mHandler, so a message already in dispatch
            // after that point stops here instead of touching a screen that is gone.
            if (mHandler == null) {
                return;
            }
            switch (msg.what) {
                case 197://网络打印小票信息
                    cancelLoading();
                    // Hands over mHandler and mIsReprint; mIsReprint is true when printing started
                    // from tv_reprint or when the intent's isReprint extra was set.
                    NetPrinterUtil.onGetReceiptInfo(msg, PaySuccessActivity.this, memInCardNo, posMergeId, mHandler, mIsReprint);
                    break;
                case 198:
                    cancelLoading();
                    displayErrorToast((String) msg.obj);
                    break;
                case 256: {
                    cancelLoading();
                    String errMsg = (String) msg.obj;
                    // An empty message falls back to the generic system-error text. Then PayUtils
                    // unwinds the modify-order flow, told through mCancelOrderSuccess whether the
                    // cancel step had already gone through.
                    displayErrorToast(TextUtils.isEmpty(errMsg) ? getString(R.string.system_error) : errMsg);
                    PayUtils.doModifyOrderError(mCancelOrderSuccess);
                    break;
                }
                case 769: {//查询会员信息后加购
                    cancelLoading();
                    QryMemberResult res = msg == null ? null : (QryMemberResult) msg.obj;
                    // Only an OK result with a non-empty member list continues. A null obj, a
                    // failed result or an empty list shows PayUtils' member error text and unwinds
                    // the modify-order flow.
                    if (res != null && res.isOK && res.data != null && !CommUtil.isEmpty(res.data.memberInfoList)) {
                        // Only the first member is used. It is kept in mInfo because case 772
                        // later passes it on to the shopping-cart screen.
                        mInfo = res.data.memberInfoList.get(0);
                        // The items to re-add come from copyOrderResult, which onCopySuccess sets;
                        // if no copy result has arrived, addCart receives null.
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
                    // If obj is not a RedPacketStatus the cast fails, the exception is only logged
                    // and the earlier red-packet values stay. A null status clears amount, status
                    // and URL to empty strings.
                    try {
                        RedPacketStatus status = (RedPacketStatus) msg.obj;
                        discountAmount = status == null ? "" : status.getDiscountAmount();
                        discountStatus = status == null ? "" : status.getDiscountStatus();
                        urlInfo = status == null ? "" : status.getUrlInfo();
                        // checkRedPacketSwitch stores the show flag in PayUtils before
                        // dealRedPacket redraws the rows. The later poll and channel decisions
                        // read that stored flag, so this order must hold.
                        checkRedPacketSwitch();
                        dealRedPacket();
                        // The shop code is redrawn from urlInfo only when both the red-packet
                        // trading switch and the official-account switch are on and a URL came
                        // back.
                        if (CacheData.getRedPacketTradingSwitch(PaySuccessActivity.this) && CacheData.getOfficialAccountSwitch(PaySuccessActivity.this) && !TextUtils.isEmpty(urlInfo)) {
                            refreshXGZHQrCode(true);
                        }
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                    break;
                case ACTION_ROLL_QRY://轮询支付结果
                    cancelLoading();
                    // QR payment polling ends 60000 ms after the first QR of the showing
                    // (mStartTime). The dialog closes, the payment is cancelled with code "01",
                    // and the return skips the poll below.
                    if (System.currentTimeMillis() - mStartTime > 60000) {
                        if (mEppDialog != null && mEppDialog.isShowing()) {
                            mEppDialog.dismiss();
                        }
                        PayUtils.getInstance().cancelPay("01", mHandler, PaySuccessActivity.this, posMergeId, PaySuccessActivity.this);
                        return;
                    }
                    // flag_RollQry is cleared when the QR dialog is dismissed, so a tick still
                    // queued after that does nothing. MAX_ROLL_COUNT (200) is a second bound, but
                    // with ROLL_DELAY at 3000 ms between ticks the 60-second limit is reached
                    // first.
                    if (flag_RollQry && rollCount < MAX_ROLL_COUNT) {
                        rollCount++;
                        // Sends one status query for the outstanding toReceiveAmt. Cases 862 and
                        // 863 are where the next tick gets queued.
                        OrderPayController.getInstance().qryEppResult(mHandler, toReceiveAmt, orderDetail.newMergeOrder, "1");
                    }
                    break;
                case ACTION_SWING_CARD_ROLL://刷卡
                    // Ticks only act while the swipe dialog is open. Closing it resets the swipe
                    // state in its dismiss listener, and any tick that arrives later is ignored.
                    if (swingCardDialog != null && swingCardDialog.isShowing()) {
                        // PayUtils decides from qryOrderDetailCount and MAX_ROLL_COUNT whether the
                        // swipe polling budget is used up. Until then the count grows and the
                        // detail is fetched without a spinner; afterwards the continue-or-cancel
                        // dialog appears.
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
                    // During a swipe the counter is kept, because ACTION_SWING_CARD_ROLL compares
                    // it with MAX_ROLL_COUNT to end polling. Other flows reset it on a good
                    // answer, so a later failure gets its full five resends again.
                    if (!PayUtils.getInstance().swingCardPay) {
                        qryOrderDetailCount = 0;
                    }
                    orderDetailResult = (OrderDetailResult) msg.obj;
                    // A null result or an empty data list leaves every stored field unchanged and
                    // ends the case.
                    if (orderDetailResult != null && !CommUtil.isEmpty(orderDetailResult.data)) {
                        payInfos = orderDetailResult.payInfos;
                        orderDetail = orderDetailResult.data.get(0);
                        // csPaymentFlag is derived by PayUtils from the detail. It later decides
                        // whether the normal channel buttons or the cloud-store code area are
                        // offered.
                        csPaymentFlag = PayUtils.getInstance().csPayment(orderDetail);
                        discountAmount = orderDetail == null ? "" : orderDetail.discountAmount;
                        discountStatus = orderDetail == null ? "" : orderDetail.discountStatus;
                        urlInfo = orderDetail == null ? "" : orderDetail.urlInfo;
                        if (orderDetail != null) {
                            // These ids feed every later request, share, print and scan, so they
                            // are overwritten from each fresh detail.
                            orderId = orderDetail.orderId;
                            posMergeId = orderDetail.newMergeOrder;
                            memInCardNo = orderDetail.memInCardNo;
                            refreshEnergySubsidy();
                            refreshReturnPoint();
                            // Only the cart-originated flow reports the order and its commodity
                            // info to BuryUtil.
                            if (flag_fromCar2) {
                                BuryUtil.setOrder(StringUtil.nullToString(orderId), BuryUtil.getCmmdtyInfo(orderDetail.omsOrderBody));
                            }
                            if (!PayUtils.getInstance().swingCardPay) {
                                // isCOrder runs only outside card-swipe polling, which re-enters
                                // this case every two seconds.
                                isCOrder(orderDetail, mHandler);
                            }
                            // posOrderStatus "30", or "26" while a card swipe is in progress,
                            // takes the completed path below. Any other status ends the case here;
                            // during a swipe the next poll is queued two seconds later first.
                            if (!"30".equals(orderDetail.posOrderStatus) && !(PayUtils.getInstance().swingCardPay && "26".equals(orderDetail.posOrderStatus))) {
                                if (PayUtils.getInstance().swingCardPay) {
                                    sendEmptyMessageDelayed(ACTION_SWING_CARD_ROLL, 2 * 1000);
                                }
                                return;
                            } else {
                                // Automatic printing needs the new-print flag and the net-printer
                                // switch. It is skipped for swipe payments and store-shop
                                // accounts, among other checks, because the swipe path prints
                                // through selectPrintModule below.
                                if (mHelper.getBoolean("enable_print_new", false) && !PayUtils.getInstance().swingCardPay && !ParamUtil.isStoreShop(PaySuccessActivity.this) && !carrefourOutRent && CacheData.getNetPrinterSwitch(PaySuccessActivity.this)) {
                                    netPrint();
                                }
                                // A completed payment closes the swipe dialog and the timeout
                                // dialog, whichever of them is open.
                                if (swingCardDialog != null && swingCardDialog.isShowing()) {
                                    swingCardDialog.dismiss();
                                }
                                if (cancelPayDialog != null && cancelPayDialog.isShowing()) {
                                    cancelPayDialog.dismiss();
                                }
                                // Only the swipe flow redraws the screen here. Other flows refresh
                                // fields and printing in this case and rely on callers such as
                                // case 860 to call updateUI.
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
                        // During a swipe a failed detail request is not counted against
                        // MAX_RETRY_COUNT. Polling simply resumes two seconds later until the
                        // swipe budget or the dialog stops it.
                        sendEmptyMessageDelayed(ACTION_SWING_CARD_ROLL, 2 * 1000);
                        return;
                    }
                    if (qryOrderDetailCount < MAX_RETRY_COUNT) {
                        // The resend shows the spinner again, and the count is raised only after
                        // the call.
                        requestPayDetail(true);
                        ++qryOrderDetailCount;
                    } else {
                        // This failure code carries a Bundle with "error_msg" rather than a
                        // String, the same as case 844.
                        Bundle data = (Bundle) msg.obj;
                        displayErrorToast(data.getString("error_msg"));
                        showPrepare();
                    }
                    break;
                }
                case 843:
                    cancelLoading();
                    // The member query answers through case 769, which then fills the cart.
                    // mCancelOrderSuccess is already true by the time that answer arrives.
                    PayUtils.getInstance().qryMemberInfo(PaySuccessActivity.this, copyOrderResult, mHandler);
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
                    // A memberCheckFlag of "Y" asks for a member verification code. Any other
                    // value continues exactly as a successful verification would.
                    if ("Y".equals(mSafeVerificate.data.memberCheckFlag)) {
                        verifyCodeDialog = VerifyCodeDialog.newInstance(memInCardNo, posMergeId + ParamUtil.getStoreCode(PaySuccessActivity.this)).setOnVerifySuccess(PaySuccessActivity.this);
                        // The dialog fragment is shown only while the activity is not finishing;
                        // the keyboard is raised in either case.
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
                    // Supported pay infos are kept and drawn only once an order detail exists,
                    // because updateUI reads orderDetail without a null check.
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
                    // obj is an Integer status. Values 0 and 2 are treated as still pending and
                    // polling resumes after ROLL_DELAY; 3, 5 and any other value close the QR
                    // dialog and end polling.
                    switch ((Integer) msg.obj) {
                        case 0:
                        case 2:
                            sendEmptyMessageDelayed(ACTION_ROLL_QRY, ROLL_DELAY);//继续轮询
                            break;
                        case 3://已完成支付
                            mEppDialog.dismiss();
                            // For an order found already paid, confirming the prompt goes home in
                            // the cart flow and otherwise just closes this screen.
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
                            // Success switches to the paid view first, then reloads the detail 600
                            // ms later through requestOrderDetail.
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
                    // A failed status query keeps the loop alive; only the 60-second check or
                    // MAX_ROLL_COUNT in ACTION_ROLL_QRY ends it.
                    sendEmptyMessageDelayed(ACTION_ROLL_QRY, ROLL_DELAY);
                    break;
                case 868: {//获取二维码
                    cancelLoading();
                    final String qr = (String) msg.obj;
                    // The QR dialog is built once and reused. Its dismiss listener resets the
                    // first-QR flag, the polling flag, the poll count and the refresh timer, so
                    // the next QR starts clean.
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
                        // The dialog's refresh request restarts the 60-second URL refresh timer
                        // through startRefresh.
                        mEppDialog.setRequestQRCodeData(new EppQRCodeDialog.RequestQRCodeData() {
                            @Override
                            public void getData() {
                                startRefresh();
                            }
                        });
                    }
                    // The cancel data is set again on every new QR, so the dialog's cancel action
                    // targets the current posMergeId.
                    mEppDialog.setCancelPayData(mHandler, posMergeId, PaySuccessActivity.this);
                    // Showing the dialog arms flag_firstRoll, so the poll chain below is started
                    // exactly once per showing. The title depends on whether flag_payType is 1 or
                    // 2.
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

                    // flag_RollQry must be true before the first tick, or ACTION_ROLL_QRY and the
                    // refresh timer task would do nothing.
                    flag_RollQry = true;
                    // Only pay type 1 has its QR URL refreshed on the timer.
                    if (flag_payType == 1) {
                        startRefresh();
                    }
                    if (flag_firstRoll) {
                        flag_firstRoll = false;
                        // mStartTime is taken at the first QR of a showing, so refreshed QRs do
                        // not extend the 60-second limit. The first poll runs two seconds later.
                        mStartTime = System.currentTimeMillis();
                        sendEmptyMessageDelayed(ACTION_ROLL_QRY, 2000);
                    }
                    break;
                }
                case 869://请求二维码失败
                    cancelLoading();
                    // Before the dialog has shown any code, a failure is just a toast. Once a code
                    // has been shown, the error is put inside the dialog instead.
                    if (isFirstGetQRCode) {
                        displayErrorToast((String) msg.obj);
                    } else {
                        showQrCodeError((String) msg.obj);
                    }
                    break;
                case 870:
                    cancelLoading();
                    // The store order now exists. flag_CreateOrder keeps the click paths from
                    // creating it again, and the local status becomes PAYING_, which no longer
                    // matches NOT_PAY until a fresh detail arrives.
                    flag_CreateOrder = true;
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
                    // The share entry shows only when the switch answers "Y" and the order still
                    // needs paying. A null result or needPay false hides it.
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
                        // PayUtils chooses between the two share dialog versions. Missing order
                        // fields fall back to empty strings or "0.00".
                        if (PayUtils.getInstance().isNewOrderShare(PaySuccessActivity.this)) {
                            PayUtils.getInstance().showNewShareDialog(PaySuccessActivity.this, qrShareDetailResult.data, orderDetail == null ? "" : orderDetail.memInCardNo, orderDetail == null ? "" : orderDetail.newMergeOrder, null, orderDetail == null ? "0.00" : orderDetail.realPayAmount, discountAmount);
                        } else {
                            showShareInfo(qrShareDetailResult.data);
                        }
                    }
                    // Logs a share event whose values are joined by "$@$" in the same order as the
                    // key list: order, store, platform, time, target and user.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String cur = simpleDateFormat.format(new Date());
                    String userId = ParamUtil.getUserId(PaySuccessActivity.this);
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
                    // The serial number from obj is kept in aliPaySerialNum. Later pay and result
                    // requests build their request number as newMergeOrder plus this serial.
                    aliPaySerialNum = (String) msg.obj;
                    // Pay type 1 continues to the scan screen; pay type 2 asks for a payment URL
                    // that carries the serial.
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
                    // Queues the next result query (case 930) after ROLL_DELAY.
                    sendEmptyMessageDelayed(930, ROLL_DELAY);
                    break;
                case 927:
                    cancelLoading();
                    displayErrorToast((String) msg.obj);
                    break;
                case 928: {//支付结果
                    String status = (String) msg.obj;
                    // Status "0" and "2" keep polling; "1", "3" and unknown values end it with a
                    // toast; "5" completes the payment.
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
                            // Drops any further queued 928 messages so the success path runs once.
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
                    // Error code "5004" is treated as not yet decided and polled again. Any other
                    // error ends polling with its message.
                    if (error.code.equals("5004")) {
                        sendEmptyMessageDelayed(930, ROLL_DELAY);
                        break;
                    }
                    cancelLoading();
                    displayErrorToast(error.message);
                    break;
                }
                case 930://获取结果的轮询请求
                    // rollCount is shared with the QR polling and is reset only when the QR dialog
                    // closes. After MAX_ROLL_COUNT (200) queries, about ten minutes at ROLL_DELAY,
                    // the spinner is dropped without a message.
                    if (rollCount < MAX_ROLL_COUNT) {
                        rollCount++;
                        queryLakalaPayResult();
                    } else {
                        cancelLoading();
                    }
                    break;
                case 945:
                    // flag_payType -1 is the full-payment confirmation path, and there the cash
                    // order is paid at once with the coupon flag. Other types show or refresh the
                    // cash-pay dialog for toReceiveAmt.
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
                    // A completed cash payment shows the paid view and reloads the detail.
                    showPaySuccess();
                    requestOrderDetail();
                    break;
                case 948:
                    cancelLoading();
                    // On the full-payment path a failure offers a retry dialog that repeats the
                    // coupon cash payment; cancelling it shows a hint toast instead. Other pay
                    // types only get a toast.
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

    /**
     * Id from PayUtils.moduleStart. updateUI reports module-end timing with it once, guarded by
     * setModuleInitTimeData.
     */
    private String moduleId;

    private RelativeLayout mPaySuccessLayout;

    /**
     * Transaction records searched by the void/refund notice for the entry whose posTrace equals
     * oldTraceNo, so that its batch number and date can be copied.
     */
    private List<ICBCQueryWaterResultBean> waterList;

    /**
     * Callbacks of the cloud-store code query. Each path hides the spinner, lets PayUtils switch
     * the code view, and may start order-detail polling.
     */
    private PayUtils.QrySunCodeListener qrySunCodeListener = new PayUtils.QrySunCodeListener() {

        // Set to true at the start of every success and to false only when a non-empty URL comes
        // back. It is read right after to decide whether to poll.
        boolean empty;


        @Override
        public void qrySunCodeOnError(String error) {
            cancelLoading();
            displayErrorToast(error);
            // On error the failure text and the refresh link are shown, with an empty image URL.
            PayUtils.getInstance().cloudStoreCodeSwitch(PaySuccessActivity.this, cloudStoreCode, "", clickRefresh, View.VISIBLE, scanWXPay, getString(R.string.payment_cloud_code_fail), cloudStorePayDes, "", currentPay, "");
            // Polling still starts when a red packet is shown, even though no code was obtained.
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
                // An empty URL keeps the refresh link visible with the empty-code text. A URL
                // hides the link and shows the scan prompt together with the returned description.
                PayUtils.getInstance().cloudStoreCodeSwitch(PaySuccessActivity.this, cloudStoreCode, url, clickRefresh, empty ? View.VISIBLE : View.GONE, scanWXPay, empty ? getString(R.string.payment_cloud_code_null) : getString(R.string.payment_scan_wx_pay), cloudStorePayDes, description, currentPay, "");
            } else {
                displayErrorToast(getString(R.string.get_suncode_error));
                PayUtils.getInstance().cloudStoreCodeSwitch(PaySuccessActivity.this, cloudStoreCode, "", clickRefresh, View.VISIBLE, scanWXPay, getString(R.string.payment_cloud_code_fail), cloudStorePayDes, "", currentPay, "");
            }
            boolean showRedPacket = PayUtils.getInstance().getShowRedPacket();
            // Polling starts when a code was shown or a red packet is on. An empty code without a
            // red packet starts no polling.
            if (!empty || showRedPacket) {
                PayUtils.getInstance().pollyOrderDetail(PaySuccessActivity.this, mHandler, memInCardNo, orderId, posMergeId, flag_canPay);
            }
        }
    };

    /**
     * 连接蓝牙打印机
     */
    private StartPrinterUtil.ConnectBTListener connectBTListener = new StartPrinterUtil.ConnectBTListener() {
        // Steps of the Bluetooth printer check. Loading shows while the adapter opens and while
        // connecting; endOpenBT and connect3Fail call checkQRPrinter again with different flags; a
        // connect success or printByNet ends in netPrint_realPrint.
        @Override
        public void startOpenBT() {
            displayLoading("");

        }

        @Override
        public void endOpenBT() {
            cancelLoading();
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
            // Printing starts right after a successful connection, using the same routine the
            // network path uses.
            netPrint_realPrint();
        }

        @Override
        public void connect2Fail() {
            showToast(getString(R.string.payment_bt_connect_fail));
        }

        @Override
        public void connect3Fail() {
            cancelLoading();
            // After the third failure the check is run again with its fifth flag set, unlike the
            // call in endOpenBT.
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

    /**
     * More-menu actions. Each one first closes the menu, and some log a click event whose element
     * id ("2", "3", "6") tells them apart.
     */
    private MoreMenuPopupWindow.MoreMenuListener moreMenuListener = new MoreMenuPopupWindow.MoreMenuListener() {
        @Override
        public void modifyOrder() {
            dismissMoreMenu();
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "1nb4pn9", "2"});
            // Modify and copy send the same copy request and differ only in the boolean: true
            // here, false in copyOrder. This activity is passed as the CopySuccessListener.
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

    /**
     * Callbacks of the cloud-store QR pay dialog. Closing it also stops order-detail polling, and
     * a detail it fetched is re-posted as code 828 so that it takes the same path as any other
     * detail.
     */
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
            // The dialog can still answer after onDestroy has nulled mHandler.
            if (mHandler == null) {
                return;
            }
            mHandler.sendMessage(mHandler.obtainMessage(828, result));
        }

        @Override
        public void refreshRedPacketStatus(String status) {
            // The new red-packet status is copied into orderDetail so that the next updateUI and
            // the click checks see it.
            PaySuccessActivity.this.discountStatus = status;
            if (orderDetail != null) {
                orderDetail.discountStatus = status;
            }
            PayUtils.getInstance().dealYGDL(PaySuccessActivity.this, rlCanGetRedPacket, canGetRedPacket, redPacketStatus, redPacketDes, to_receive_amoutTitle, yiGoScanPayView, status, discountAmount);
        }
    };

    private PayUtils.ConfirmDiscountListener confirmDiscountListener = new PayUtils.ConfirmDiscountListener() {
        @Override
        public void confirmDiscountSuccess() {
            // A confirmed discount moves the red-packet status to "2" and redraws the guided-view
            // rows.
            discountStatus = "2";
            if (orderDetail != null) {
                orderDetail.discountStatus = discountStatus;
            }
            PayUtils.getInstance().dealYGDL(PaySuccessActivity.this, rlCanGetRedPacket, canGetRedPacket, redPacketStatus, redPacketDes, to_receive_amoutTitle, yiGoScanPayView, discountStatus, discountAmount);
            // Replays a click by building a throwaway View with id ll_merge_pay and passing it to
            // onClick, so the click handling runs as if that row had been tapped.
            View layout = new View(PaySuccessActivity.this);
            layout.setId(R.id.ll_merge_pay);
            onClick(layout);
        }
    };
    /**
     * Cleared in updateUI when a cart-flow order cannot be paid by QR. Case 920 then keeps the
     * share entry hidden.
     */
    private boolean needPay = true;

    /** 产生订单标志位 **/
    private boolean flag_CreateOrder = false;
    private TextView to_receive_amoutTitle;
    private TextView tvTitle;
    private RelativeLayout receivedPay, waitPay;

    private LinearLayout redBabyPay;

    /**
     * Called when a channel is picked in the pay popup. It records the choice in payItem, then
     * either opens a special flow or replays a click on the view that PayUtils maps the item to.
     */
    private PayUtils.SelectShowPayListener selectShowPayListener = new PayUtils.SelectShowPayListener() {
        @Override
        public void selectShowPay(PayItem mItem) {
            payItem = mItem;

            String pay = mItem == null ? "" : StringUtil.nullToString(mItem.getPayName());
            if (showYiGoScanPay) {

                // While the guided scan view is shown, the selected-pay label is updated unless a
                // red packet is waiting for authorization (status "1").
                boolean showRedPacket = PayUtils.getInstance().showRedPacket(PaySuccessActivity.this, discountAmount, flag_canPay, csPaymentFlag);
                if (!showRedPacket || !"1".equals(discountStatus)) {
                    yiGoScanPayView.setCurrentPay(String.format(getString(R.string.payment_selected_pay), pay));
                }
                // The cloud-store choice opens its QR dialog and stops here.
                if (PayType.SN_CLOUD_STORE == mItem.getPayType()) {
                    TracerUtil.trace("PaySuccessActivity", "易购导流-云店小程序支付");
                    PayUtils.getInstance().showCloudQrCodePay(PaySuccessActivity.this, orderDetail, cloudQrCodePayListener);
                    return;
                }
                // A pending red packet (status "1") must be authorized first, so the picked
                // channel is not opened yet.
                if (showRedPacket && "1".equals(discountStatus)) {
                    PayUtils.getInstance().goRedPacketAuthorizeActivity(PaySuccessActivity.this, orderId, posMergeId, memInCardNo, discountAmount);
                    return;
                }
            } else {
                // Without the guided view, polling stops and the cloud-store area shows the chosen
                // pay name with a tap-to-refresh hint.
                PayUtils.getInstance().stopPollyOrderDetail();
                PayUtils.getInstance().cloudStoreCodeSwitch(PaySuccessActivity.this, cloudStoreCode, "", clickRefresh, View.VISIBLE, scanWXPay, String.format(getString(R.string.payment_selected_pay), pay), cloudStorePayDes, getString(R.string.payment_click_refresh_hint), currentPay, pay);

            }

            // PayUtils turns the item into a view whose id onClick handles. When it returns null,
            // no click is replayed.
            View clickRedPackView = PayUtils.getInstance().getPaySuccessClickView(PaySuccessActivity.this, mItem);
            if (clickRedPackView == null) {
                return;
            }
            onClick(clickRedPackView);
        }
    };

    /**
     * Request type codes. goUnionDeskPay and the pay-check callback compare requestType with these
     * same literal values.
     */
    public static final String CANCEL = "02";
    public static final String CONSUME = "01";
    public static final String PRINT = "05";
    public static final String RECORD = "04";
    private View aliLineView;
    private RelativeLayout aliPayRL;
    private String aliPaySerialNum;
    private String basicTotalAmt;
    /**
     * Bill type sent in result notices. trans, queryRecord and goUnionDeskPay set it to "HBSY" for
     * purchases and to "SETP" for voids and refunds.
     */
    String billType;
    private boolean btSwitch;
    private String businessType;
    private TextView canGetRedPacket;
    private CancelPayDialog cancelPayDialog;
    private boolean carrefourOutRent;
    private Dialog cashPayDialog;
    private TextView clickRefresh;
    private ImageView cloudStoreCode;
    private TextView cloudStorePayDes;
    private RelativeLayout cloudStoreSelectOtherPay;
    private RelativeLayout cloudStoreShareOrder;
    private Button confirm_full_payBtn;
    CopyOrderResult copyOrderResult;
    private EppQRCodeDialog counterPayDialog;
    private BigDecimal couponTotalMoney;
    private TextView coupon_diamond_amoutTV;
    private boolean csPaymentFlag;
    private TextView currentPay;
    private Dialog dialog;
    private EnergyPopWindow energyPopWindow;
    private String extOrderNo;
    private Gson gson;
    private String inputAmount;
    boolean isSuccessful;
    /**
     * Stub of the bank transaction service. It is null until the ServiceConnection binds it; after
     * that bindDeviceService reuses it instead of binding again.
     */
    public ITransService itransService;
    private ImageView iv_cannot_pay;
    private View line_10dpView;
    private View llCash_payLine;
    private LinearLayout llCloudStorePay;
    private View llSwingCardLine;
    private RelativeLayout ll_orderNo;
    private RelativeLayout ll_orderNo2;
    private Bitmap mBitmap;
    private TextView mBtnGoOnOrder;
    private TextView mBtnLookUpOrder;
    private String mCloneable;
    /**
     * QR dialog for scan payment. It is created lazily in case 868 or in showQrCodeError and then
     * reused, so its listeners are installed only once.
     */
    private EppQRCodeDialog mEppDialog;
    private View mHeadView;
    private QryMemberResult.MemberInfo mInfo;
    private String mInvoiceCache;
    private ExpandableListView mListView;
    private LinearLayout mLlCashPay;
    private LinearLayout mLlFunctionAll;
    private NetPrintConfirmDialog mNetPrintConfirmDialog;
    private TextView mNoticeTv;
    private TextView mOrderTv;
    private String mOrderType;
    private RelativeLayout mParentLayout;
    private TextView mPriceTv;
    private RefreshEppUrlProcessor mRefreshProcessor;
    private String mReprintType;
    private SafeVerificateResult mSafeVerificate;
    /**
     * Time of the first QR of a dialog showing; ACTION_ROLL_QRY cancels the payment 60000 ms after
     * it.
     */
    private long mStartTime;
    /**
     * Refresh timer. It is non-null exactly while a refresh schedule runs, which keeps
     * startRefresh from starting a second one.
     */
    private Timer mTimer;
    private TextView mToReceiveTv;
    private TextView mTvReprint;
    private TextView mTvTip;
    private TextView mTvTipRedBaby;
    private View mUnionPayLineView;
    private String memInCardNo;
    private MemberCodeDialog memberCodeDialog;
    String merchantName;
    String merchantNo;
    private RelativeLayout mergePayRL;
    private View mergePayView;
    private CommonDialog notBondDialog;
    private RelativeLayout offlinePayRL;
    private OrderDetailResult.OrderDetail orderDetail;
    private OrderDetailResult orderDetailResult;
    private String orderId;
    /**
     * Brightness read by getScreenBrightness before the QR screen raised it. resetLight writes it
     * back unless automatic brightness was on.
     */
    private int orignalScreenBrightness;
    private TextView otherPayBottomView;
    private TextView otherPayRightView;
    private String paidType;
    private List<OrderDetailResult.PayInfo> payInfos;
    private PayItem payItem;
    private LinearLayout payLinearLayout;
    private RelativeLayout payRecordLayout;
    private TextView payReturnTv;
    private String posMergeId;
    String posTrace;
    private QRPrinterInfo qrPrinterInfo;
    private String quota;
    private BigDecimal receivedDecimal;
    private TextView redPacketDes;
    private TextView redPacketStatus;
    private String refundAmt;
    private String refundDate;
    String responseCode;
    String responseMessage;
    private RevokeCheckManage revokeCheckManage;
    private TextView rightOperate;
    private RelativeLayout rlCanGetRedPacket;
    private RelativeLayout rlSaveEnergy;
    private RelativeLayout rlTitlebar;
    private RelativeLayout rl_payMethod;
    private List<SaveEnergyBean> saveEnergyBeans;
    private TextView save_energy_amout;
    private TextView scanWXPay;
    private boolean setModuleInitTimeData;
    private boolean showYiGoScanPay;
    private View sncardLineView;
    private LinearLayout sncardPayRl;
    private PayItemView stagePay;
    private View suningLineView;
    private RelativeLayout suningPayRL;
    private TextView superDesTextView;
    private RelativeLayout superRl;
    private String superTotalAmt;
    private LinearLayout swingCard;
    private SwingCardDialog swingCardDialog;
    private ImageView swingCardIv;
    String terminalNo;
    /**
     * Amount still to collect, as a plain decimal string. updateUI recomputes it as totalDecimal
     * minus receivedDecimal, and the QR, cash and scan requests use it.
     */
    private String toReceiveAmt;
    private BigDecimal totalDecimal;
    String transAmount;
    String transCardNo;
    String transRefNo;
    String trans_Time;
    private TextView tvSwingRefund;
    private RelativeLayout unionPayRL;
    private TextView unionPayTV;
    private RelativeLayout unionPolyPayRl;
    private View unionPolyView;
    String union_date;
    String union_time;
    private String urlInfo;
    private VerifyCodeDialog verifyCodeDialog;
    private PayItemView wdWXPay;
    private IWXAPI wxapi;
    private YiGoScanPayView yiGoScanPayView;
    /**
     * Request code of the scan screen; goScanActivity and onActivityResult use the same literal
     * 153.
     */
    private final int TO_SCAN = 153;
    private final int TO_SCAN_ICBC_UNION_PAY = 76;
    /**
     * 0x132 is 306, the request code that toScanPrinter uses and that onActivityResult checks.
     */
    private final int TO_PRINTER_SCAN = 0x132;
    /**
     * Shared counter of order-detail requests: failures in normal mode and polls in swipe mode. It
     * is reset on success outside a swipe, on swipe start, on continue-waiting and when the swipe
     * dialog is dismissed.
     */
    private int qryOrderDetailCount = 0;
    /**
     * Status names compared with orderDetail.orderStatusName. PAYING_ is also written locally by
     * case 870 after the store order is created.
     */
    private String NOT_PAY = "待付款";
    private String PAYING = "支付中";
    private String PAYING_ = "支付中*";
    /**
     * True when the status name is NOT_PAY, PAYING_ or PAYING; recomputed on every updateUI.
     */
    private boolean flag_canPay = false;
    private boolean isFullPay = false;
    private boolean phoneMealOrder = false;
    private boolean hasCardPay = false;
    /**
     * Lets updateUI auto-click the full-payment button only the first time a full payment is seen.
     */
    private boolean firstCome = true;
    /**
     * True until onVerifyCodeSuccess. While it is true, each channel click asks for the safety
     * check first (case 878).
     */
    private boolean flag_needCheckSafe = true;
    /**
     * 0x1000 is 4096. ShowEppQrCodeTask sends the literal 4096, which lands in this same case.
     */
    private final int ACTION_ROLL_QRY = 0x1000;
    private boolean flag_RollQry = false;
    private boolean flag_firstRoll = true;
    private int rollCount = 0;
    /**
     * Shared by QR status polling and the result-query loop (case 930), and passed to PayUtils for
     * swipe polling.
     */
    private final int MAX_ROLL_COUNT = 200;
    private final long ROLL_DELAY = 3000;
    /**
     * 0x1003 is 4099, the code of the card-swipe polling tick.
     */
    private final int ACTION_SWING_CARD_ROLL = 0x1003;
    /**
     * Set by showPaySuccess. goback then returns RESULT_OK, and onDestroy posts an order refresh
     * event.
     */
    private boolean isPayed = false;
    /**
     * True when the intent supplied a posMergeId outside the merged-pay flow. Such screens go home
     * instead of just finishing, and they show the look-up and continue buttons.
     */
    private boolean flag_fromCar2 = false;
    private boolean hasSNCard = false;
    private boolean canEpp = false;
    private boolean isFirstGetQRCode = true;
    private boolean isAutoLight = false;
    /**
     * Pay codes already offered as a button. updateUI adds 4217 to it, and the pay popup receives
     * the set.
     */
    private Set<String> payTypeSet = new HashSet<>();
    private final String TAG = "PaySuccessActivity";
    private int PAY_SUCCESS_REQUEST_CODE = 612;
    /**
     * 612 << 1 is 1224, the request code that scanVerify uses and that onActivityResult checks.
     */
    private final int FROM__PAY_SCAN_VERIFY = 612 << 1;
    private boolean mIsReprint = false;
    private boolean flag_Refund = false;
    private String requestType = "";
    /**
     * Names the bank-service transaction to run once the service is bound. The connection and
     * bindDeviceService switch on it, so it must be set before binding; queryRecord's callback
     * puts it back to MULTI_PURCHASE.
     */
    String transType = "MULTI_PURCHASE";
    /**
     * When true, each bank-service step first waits for a network-change confirmation dialog
     * before it runs.
     */
    private boolean ICBC_CARD_DEBUG = false;
    private final String appId = "YOUR_APP_ID";
    /**
     * Visibilities of the more-menu entries and the bottom buttons. They are copied into
     * WrapMoreMenu and ajustBottomButtonStyle whenever those are rebuilt.
     */
    private int mModifyOrderVisibility = View.GONE;
    private int mCopyOrderVisibility = View.GONE;
    private int mShareOrderVisibility = View.GONE;
    private int mLookUpOrdeVisibility = View.GONE;
    private int mGoOnOrderVisibility = View.GONE;
    private int mReprintVisibility = View.GONE;
    /**
     * Polling answer for the scan payments started by requestScanPay; a reported success reloads
     * the detail with a spinner.
     */
    private PayUtils.PayPollingListener pollingListener = new PayUtils.PayPollingListener() {
        @Override
        public void dealPaySuccess() {
            displayLoading("");
            requestOrderDetail();
        }
    };
    private final int THUMB_SIZE = 150;
    /**
     * Trace number of the original card transaction for a void or refund. It comes from the
     * selected row or from a queried record.
     */
    String oldTraceNo = "";
    /**
     * On bind, stores the service stub and then, on the UI thread, starts the transaction named by
     * transType.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            itransService = ITransService.Stub.asInterface(service);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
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
    /**
     * Reference number of the record chosen for reprint or query, set by onPrintClick.
     */
    private String printRefNo = "";
    String batchNo = "";
    String cardName = "";
    String authorNo = "";


	/**
	 * Inflates the list header that holds the amounts, order number and channel rows, wires every
	 * clickable row to onClick, and adds the header to mListView. initView calls it before
	 * setAdapter, which older ListView versions require for header views.
	 */
	private void addHeadView() {
		this.mHeadView = LayoutInflater.from(this).inflate(
			R.layout.pay_success_head_view, null);
		confirm_full_payBtn = (Button) mHeadView.findViewById(R.id.confirm_full_payBtn);
		rl_payMethod = (RelativeLayout) mHeadView.findViewById(R.id.rl_payMethod);
		line_10dpView = mHeadView.findViewById(R.id.line_10dpView);
		unionPayTV = (TextView) mHeadView.findViewById(R.id.unionPayTV);
		payReturnTv = (TextView) mHeadView.findViewById(R.id.tetxview_pay_return);
		suningLineView = mHeadView.findViewById(R.id.suningLineView);
		mergePayView = mHeadView.findViewById(R.id.mergePayView);
		aliLineView = mHeadView.findViewById(R.id.aliLineView);
		unionPolyView = mHeadView.findViewById(R.id.unionPolyLineView);

		mergePayRL = mHeadView.findViewById(R.id.mergePayRL);
		offlinePayRL = mHeadView.findViewById(R.id.offlinePayRL);
		suningPayRL = mHeadView.findViewById(R.id.suningPayRL);
		aliPayRL = mHeadView.findViewById(R.id.aliPayRL);
		unionPayRL = mHeadView.findViewById(R.id.unionPayRL);
		mUnionPayLineView = mHeadView.findViewById(R.id.unionPayLineView);
		unionPolyPayRl = mHeadView.findViewById(R.id.unionPolyPayRL);
		mLlCashPay = (LinearLayout) mHeadView.findViewById(R.id.ll_cash_pay);
		llCash_payLine = mHeadView.findViewById(R.id.ll_cash_pay_line);
		sncardPayRl = (LinearLayout) mHeadView.findViewById(R.id.ll_sncard_card);
		sncardLineView = mHeadView.findViewById(R.id.ll_sncard_card_line);
		swingCard = (LinearLayout) mHeadView.findViewById(R.id.ll_swing_card);
		llSwingCardLine = mHeadView.findViewById(R.id.ll_swing_card_line);
		swingCardIv = mHeadView.findViewById(R.id.swing_card_iv);

		rlSaveEnergy = mHeadView.findViewById(R.id.rl_save_energy);
		rlSaveEnergy.setOnClickListener(this);
		save_energy_amout = mHeadView.findViewById(R.id.save_energy_amout);

		stagePay = mHeadView.findViewById(R.id.stage_pay);
		stagePay.setOnClickListener(this);
		wdWXPay = mHeadView.findViewById(R.id.wd_wx_pay);
		wdWXPay.setOnClickListener(this);

		swingCard.setOnClickListener(PaySuccessActivity.this);
		mergePayRL.setOnClickListener(PaySuccessActivity.this);
		offlinePayRL.setOnClickListener(PaySuccessActivity.this);
		suningPayRL.setOnClickListener(PaySuccessActivity.this);
		aliPayRL.setOnClickListener(PaySuccessActivity.this);
		unionPayRL.setOnClickListener(PaySuccessActivity.this);
		unionPolyPayRl.setOnClickListener(PaySuccessActivity.this);
		mLlCashPay.setOnClickListener(PaySuccessActivity.this);
		sncardPayRl.setOnClickListener(PaySuccessActivity.this);

		mOrderTv = mHeadView.findViewById(R.id.tv_order_no);
		mPriceTv = mHeadView.findViewById(R.id.tv_pay_amount);
		otherPayRightView = mHeadView.findViewById(R.id.other_pay_right_view);
		otherPayBottomView = mHeadView.findViewById(R.id.other_pay_bottom_view);

		rlCanGetRedPacket = (RelativeLayout) mHeadView.findViewById(R.id.rl_can_get_red_packet);
		canGetRedPacket = (TextView) mHeadView.findViewById(R.id.can_get_red_packet);
		redPacketStatus = (TextView) mHeadView.findViewById(R.id.red_packet_status);
		redPacketDes = (TextView) mHeadView.findViewById(R.id.red_packet_des);
		receivedPay = mHeadView.findViewById(R.id.received_pay);
		mReceivedTv = mHeadView.findViewById(R.id.received_amout);
		waitPay = mHeadView.findViewById(R.id.wait_pay);

		ll_orderNo = mHeadView.findViewById(R.id.ll_orderNo);
		ll_orderNo2 = mHeadView.findViewById(R.id.ll_orderNo2);
		ll_orderNo2.setOnClickListener(PaySuccessActivity.this);

		mToReceiveTv = mHeadView.findViewById(R.id.to_receive_amout);
		to_receive_amoutTitle = (TextView) mHeadView.findViewById(R.id.to_receive_amoutTitle);
		iv_cannot_pay = mHeadView.findViewById(R.id.iv_cannot_pay);
		mParentLayout = mHeadView.findViewById(R.id.rl_parent);
		payLinearLayout = mHeadView.findViewById(R.id.payLinearLayout);
		redBabyPay = mHeadView.findViewById(R.id.pay_ok);
		mPaySuccessLayout = mHeadView.findViewById(R.id.rl_pay_success);
		mNoticeTv = mHeadView.findViewById(R.id.tv_notice);
		coupon_diamond_amoutTV = (TextView) mHeadView.findViewById(R.id.coupon_diamond_amoutTV);
		payRecordLayout = mHeadView.findViewById(R.id.pay_record);
		superRl = mHeadView.findViewById(R.id.superRl);
		superDesTextView = mHeadView.findViewById(R.id.textview_super_des);
		mTvTip = mHeadView.findViewById(R.id.tv_tip);
		mTvTipRedBaby = mHeadView.findViewById(R.id.tv_tip_red_baby);
		mListView.addHeaderView(mHeadView);

		yiGoScanPayView = mHeadView.findViewById(R.id.yi_go_scan_pay);
		yiGoScanPayView.setOnClickListener(this);

		// The cloud-store views are looked up on the activity layout, not on mHeadView.
		initCloudStorePayView();
	}

	/**
	 * Continue-ordering goes to member input when the intent marks the special balance origin, and
	 * home otherwise.
	 */
	private void continueOnOrder() {
		FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
			new String[]{"AilbVBaAaA", "1nb4pn9", "6"});
		if (PayUtils.getInstance().fromRedBabyBalance(getIntent())) {
			PayUtils.getInstance().toMemberInput(this, getApplication());
		} else {
			PayUtils.getInstance().toHome(getIntent(), this, getApplication());
		}
	}

	/**
	 * Called from finish so that the scan-input flags do not carry over to the next order.
	 */
	private void clearVeryMes() {
		CacheData.setFromScanInput(this, false);
		CacheData.setFromScanUUID(this, "");
	}

	/**
	 * Builds the pay request with the scanned authCode and a request number of newMergeOrder plus
	 * aliPaySerialNum. The result query later rebuilds the same number to find this payment.
	 */
	private void goLakalaPay() {
		LakalaPayParam param = new LakalaPayParam();
		param.authCode = authCode;
		param.associatorNum = orderDetail.memInCardNo;
		param.payId = "01";
		param.payMoney = orderDetail.realPayAmount;
		param.payOrder = orderDetail.newMergeOrder;
		param.payOrderItem = orderDetail.newMergeOrder + aliPaySerialNum;
		GoLakalaPayProcessor processor = new GoLakalaPayProcessor(mHandler);
		processor.sendRequest(param);
	}

	/**
	 * Starts a bank void (false) or refund (true) of the transaction in oldTraceNo. The bill info
	 * is store code plus posMergeId, as for a purchase, and only a refund carries AMOUNT, which is
	 * refundAmt converted by changeY2F.
	 */
	private void goICBCbackout(boolean isICBCbackout) {
		transType = isICBCbackout ? "REFUND" : "POS_VOID";
		Bundle bundle = new Bundle();
		bundle.putString("APP_NAME", "店+云POS");
		bundle.putString("AIDL_VER", "V1.0.2");
		bundle.putString("EXT_ORDER_NO", orderId);
		Bundle extra = new Bundle();
		extra.putString("OLD_REF_NO", oldTraceNo);

		Bundle info = new Bundle();
		info.putString("bill_info", ParamUtil.getStoreCode(this) + posMergeId);
		extra.putBundle("ADDITIONAL_INFO", info);

		if (transType.equals("REFUND")) {
			extra.putLong("AMOUNT", StringUtil.changeY2F(refundAmt));
		}
		trans(transType, bundle, extra);
	}

	/**
	 * Asks the server whether the void or refund may go ahead, then hands over either to the bank
	 * service (pay code 2133, when its app is installed) or to goUnionDeskPay (2056). requestType
	 * "02" makes goUnionDeskPay build a void with orgTraceNo; the bank path runs goICBCbackout
	 * through the bound callback.
	 */
	private void checkICBCBackout(String postracenum, String batchnum, String creditMoney, final boolean isICBCbackout) {
		requestType = "02";
		final ICBCBackoutCheckParam param = new ICBCBackoutCheckParam();
		// Bill type MICX when the order is still payable, unknown or cancelled, otherwise SETP.
		if (flag_canPay || null == orderDetail || "已取消".equals(orderDetail.orderStatusName)) {
			param.billType = "MICX";
		} else {
			param.billType = "SETP";
		}
		// transType is set before any binding because the bound callback dispatches on it.
		transType = isICBCbackout ? "REFUND" : "POS_VOID";
		boolean isHavaICBCApp = FunctionUtils.isAvilible(this, "com.icbc.smartpos.bankpay");
		if (isHavaICBCApp) {
			param.payCode = "2133";
		} else {
			param.payCode = "2056";
		}
		param.totalMoney = orderDetail.realPayAmount;
		param.creditMoney = creditMoney;
		param.systemSource = ParamUtil.getSystemSource(PaySuccessActivity.this);
		param.cashierNo = ParamUtil.getUserId(PaySuccessActivity.this);
		param.cashierId = ParamUtil.getUserId(PaySuccessActivity.this);
		param.payNo = param.mergeOrderId = posMergeId;
		param.storeCode = ParamUtil.getStoreCode(PaySuccessActivity.this);
		param.postracenum = postracenum;
		param.batchnum = batchnum;
		if (carrefourOutRent) {
			param.macAddress = Common.getDeviceId(this);
		}
		OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<Object>>(this) {
			@Override
			public void onError(Call call, Response response, Exception e, String msg) {
				cancelLoading();
				showToast(getString(R.string.system_exception));
			}

			@Override
			public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
				cancelLoading();
				if (result.isOK) {
					if (param.payCode.equals("2133")) {
						bindDeviceService();
					} else {
						goUnionDeskPay();
					}
				} else {
					displayErrorToast(result.error.message);
				}

			}
		});
	}

	/**
	 * Computes whether the red packet is shown, stores the answer in PayUtils for other readers
	 * and returns it.
	 */
	private boolean checkRedPacketSwitch() {
		boolean isShow = PayUtils.getInstance().showRedPacket(this, discountAmount, flag_canPay, csPaymentFlag);
		PayUtils.getInstance().setShowRedPacket(isShow);
		return isShow;
	}

	/**
	 * Applies the current discountStatus, discountAmount and urlInfo to the red-packet row, the
	 * other-pay labels and the cloud-store texts.
	 */
	private void dealRedPacket() {
		PayUtils.getInstance().dealRedPacket(this, rlCanGetRedPacket, canGetRedPacket,
				redPacketStatus, to_receive_amoutTitle, discountStatus, discountAmount);
		PayUtils.getInstance().dealRedPacketPay(discountStatus, otherPayRightView, otherPayBottomView);
		PayUtils.getInstance().dealRedPacketMes(this, discountStatus, scanWXPay, cloudStorePayDes, urlInfo);
	}

	/**
	 * Decides what the cloud-store area shows. With both switches on, a URL and a payable order
	 * with csPaymentFlag set, it shows the shop code and starts polling right away. Otherwise such
	 * an order with no chosen channel, or with the cloud-store channel chosen, gets a placeholder
	 * or a code query.
	 */
	private void dealCloudPayInfo(boolean isLoading) {
		checkRedPacketSwitch();
		if (flag_canPay && CacheData.getRedPacketTradingSwitch(this) && CacheData.getOfficialAccountSwitch(this)
				&& !TextUtils.isEmpty(urlInfo) && csPaymentFlag) {
			llCloudStorePay.setVisibility(View.VISIBLE);
			payLinearLayout.setVisibility(View.GONE);
			cloudStoreShareOrder.setVisibility(View.GONE);
			clickRefresh.setVisibility(View.GONE);
			refreshXGZHQrCode(true);
			dealRedPacket();
			PayUtils.getInstance().pollyOrderDetail(this, mHandler, memInCardNo, orderId, posMergeId, flag_canPay);
		} else {
			dealRedPacket();
			if (flag_canPay && (null == payItem || PayType.SN_CLOUD_STORE == payItem.getPayType())
					&& csPaymentFlag) {
				// With isLoading (mainRecommendPay passes hasCardPay) and nothing chosen, only the
				// placeholder image appears and no code is queried.
				if (isLoading && null == payItem) {
					GlideUtil.load(this, "", R.mipmap.cloud_store_pay_code, cloudStoreCode);
					llCloudStorePay.setVisibility(View.VISIBLE);
				} else {
					// Otherwise the cloud-store channel becomes the chosen item, the normal
					// channel rows and the share entry are hidden, and the code is requested; the
					// answer arrives in qrySunCodeListener.
					if (null == payItem) {
						payItem = new PayItem();
					}
					payItem.setPayType(PayType.SN_CLOUD_STORE);
					llCloudStorePay.setVisibility(View.VISIBLE);
					payLinearLayout.setVisibility(View.GONE);
					cloudStoreShareOrder.setVisibility(View.GONE);
					PayUtils.getInstance().dealCloudStore(this, null == orderDetail ? "" : orderDetail.memInCardNo
							, null == orderDetail ? "" : orderDetail.newMergeOrder, qrySunCodeListener);
				}
			}
		}
	}


	/**
	 * Switches automatic brightness to manual first so the later full-brightness write takes
	 * effect, then remembers the current value (255 when unset) for resetLight.
	 */
	private void getScreenBrightness(){

		try {
			if (Settings.System.getInt(getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
				Settings.System.putInt(getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS_MODE,
					Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
			}
			orignalScreenBrightness = Settings.System.getInt(getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS, 255);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds a pickup slip as JSON print lines for the bank service's printer and starts it with
	 * transType. The slip is a logo image (type 2), text lines (type 1) and a QR code (type 4). A
	 * read or JSON error stops adding lines, but the lines built so far are still sent.
	 */
	private void goPrint(String key, String ntlBarCode) {

		// Items are read from orderDetailResult rather than orderDetail, so the detail list must
		// already be loaded.
		List<OrderDetailResult.OMSOrderBody> omsOrderBodies = orderDetailResult.data.get(0).omsOrderBody;

		List<Map<String, String>> mapList = new ArrayList<Map<String, String>>();
		for (int i = 0; i < omsOrderBodies.size(); i++) {
			Map<String, String> commodityMap = new HashMap<String, String>();
			commodityMap.put("name", omsOrderBodies.get(i).cmmdtyName);
			commodityMap.put("num", omsOrderBodies.get(i).saleAmount);
			commodityMap.put("vcode", omsOrderBodies.get(i).verifyCode);
			commodityMap.put("posOrderId", omsOrderBodies.get(i).posOrderId);
			mapList.add(commodityMap);
		}

		Bundle baseData = new Bundle();
		baseData.putString("APP_NAME", "店+云POS");
		baseData.putString("AIDL_VER", "V1.0.2");

		ArrayList<String> printlist = new ArrayList<String>();
		try {
			// The logo bytes are read in one go into a buffer sized by available(), then put into
			// a JSON array byte by byte.
			InputStream inputStream = getResources().getAssets().open("logo_me.bmp");
			int length = inputStream.available();

			byte[] bt = new byte[length];

			inputStream.read(bt);
			inputStream.close();

			JSONArray jsArray = new JSONArray();
			for (int i = 0; i < length; i++) {
				jsArray.put(bt[i]);
			}


			JSONObject json1 = new JSONObject();
			JSONObject sublogJson = new JSONObject();

			json1.put("offset", 10);
			json1.put("width", 300);
			json1.put("height", 98);
			json1.put("data", jsArray);
			sublogJson.put("type", 2);
			sublogJson.put("image", json1);

			printlist.add(sublogJson.toString());

			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");

			String shopNameString = CacheData.getRoleInfo(this).storeName + "  " + getString(R.string.print_tihuo_text);
			// Names from the data go through JSONObject.quote, so quotes inside them keep the line
			// valid JSON.
			printlist.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":" + JSONObject.quote(shopNameString) + "}]}");

			String timeString = getString(R.string.order_time) + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + timeString + "\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");

			String shopXianString = "--------------------------------";
			printlist.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + shopXianString + "\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");

			String cmmdyNameAndNum = getString(R.string.print_cmmdy_name) + "                    "
					+ getString(R.string.print_cmmdy_num);
			printlist.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + cmmdyNameAndNum + "\"}]}");

			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");

			for (int i = 0; i < mapList.size(); i++) {

				Map<String, String> map = mapList.get(i);

				String itemName = map.get("name") + "";
				String remarkString = String.format(getString(R.string.order_num_no), map.get("posOrderId"))
						+ String.format(getString(R.string.order_check_code), map.get("vcode"));
				String nameString = map.get("num") + "";
				printlist.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":" + JSONObject.quote(itemName) + "}]}");
				printlist.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + remarkString + "\"}]}");
				printlist.add("{\"type\":1,\"text\":[{\"align\":2,\"font\":1,\"data\":\"" + nameString + "\"}]}");
			}

			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");

			String nameLengthString = "     " + getString(R.string.print_sum_money) + "  "
					+ orderDetailResult.data.get(0).orderSaleTotal;
			String nameWidthString = "     " + getString(R.string.print_actual_money) + "  "
					+ orderDetailResult.data.get(0).realPayAmount;
			String width = "     " + getString(R.string.print_coupon_money) + "  "
					+ orderDetailResult.data.get(0).couponTotalMoney;
			printlist.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + nameLengthString + "\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + nameWidthString + "\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + width + "\"}]}");

			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");
			String shopXianString2 = "--------------------------------";
			printlist.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + shopXianString2 + "\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");
			// The QR payload joins the order key, store code and barcode with "|" and
			// Base64-encodes the result.
			printlist.add("{\"type\":4,\"qrcode\":{\"length\":250,\"offset\":67,\"data\":\""
					+ Base64Coder.encryptBase64String(key + "|" + ParamUtil.getStoreCode(this) + "|" + ntlBarCode)
					+ "\"}}");
			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");

			String codeTipString = getResources().getString(R.string.print_code_tip);
			String refundTipString = getResources().getString(R.string.print_refund_tip);

			printlist.add("{\"type\":1,\"text\":[{\"align\":1,\"font\":1,\"data\":\"" + codeTipString + "\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"align\":1,\"font\":1,\"data\":\"" + refundTipString + "\"}]}");

			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");

		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
		}

		Bundle printbundle = new Bundle();
		printbundle.putStringArrayList("PRINT_DATA", printlist);
		TransHandler.Stub handler = new TransHandler.Stub() {
			@Override
			public void onFinish(final Bundle baseResult, Bundle enhanceResult, Bundle thirdResult) throws RemoteException {

				//回调UI需要运行在UI线程中
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The service may call back on a binder thread, so the result is checked
						// on the UI thread; any non-zero RESULT shows its DESCRIPTION.
						if (baseResult.getLong("RESULT") != 0) {
							final String errDesc = baseResult.getString("DESCRIPTION");
							showToast(errDesc);
						}
					}
				});

			}
		};

		try {
			itransService.startTrans(transType, baseData, printbundle, handler);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Clears authCode, then opens the scan screen with a scan-mode extra for types 1, 4 and 5 and
	 * mergeScan for type 7. Any ScanActivity already open is popped first, and the scanned code
	 * comes back under request 153.
	 */
	private void goScanActivity() {
		authCode = "";
		PluginIntent intent = new PluginIntent(PaySuccessActivity.this,
				"com.mivaro.newpos.activity.ScanActivity");
		intent.putExtra("isfromPayActivity", true);
		if (flag_payType == 1 || 4 == flag_payType || 5 == flag_payType) {
			intent.putExtra("icbcScan", true);
		} else {
			if(7 == flag_payType) {
				intent.putExtra("mergeScan", true) ;
			}
		}
		try {
			PayUtils.getInstance().popActivity(getApplication(),
					Class.forName("com.mivaro.newpos.activity.ScanActivity"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		openActivityForResult(intent, 153);
	}

	/**
	 * Merged payment uses flag_payType 7 and the same three steps as other channels. The safety
	 * check comes first while it is needed, then store order creation while the status is still
	 * NOT_PAY and none was created, otherwise straight to scanning.
	 */
	private void goScanMergePay() {

		FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
				new String[]{"AilbVBaAaA", "0y7x1hi", "2"});

		// 混付时，flag_payType 为 7.
		flag_payType = 7;
		if (flag_needCheckSafe) {
			PayUtils.getInstance().checkSafeVerificate(PaySuccessActivity.this, mHandler, posMergeId);
		} else if (flag_CreateOrder == false && NOT_PAY.equals(orderDetail.orderStatusName)) {
			PayUtils.getInstance().createStOrder(PaySuccessActivity.this, mHandler, posMergeId);
		} else {
			goScanActivity();
		}
	}

	/**
	 * Opens the card-terminal app through AppHelper.callTrans, choosing the log label and bill
	 * type from requestType. "01" is a purchase with amt and bill type HBSY, "02" a void with
	 * orgTraceNo, "04" and "05" a detail query with traceNo; every type but "01" uses bill type
	 * SETP.
	 */
	private void goUnionDeskPay() {

		// Example: requestType "05" first gets the third label from this chain and is then
		// overridden by the detail label below.
		String logTypeName = "01".equals(requestType) ? "消费"
				: "02".equals(requestType) ? "撤销" : "退货";
		if ("04".equals(requestType) || "05".equals(requestType)) {
			logTypeName = "交易明细";
		}
		billType = "SETP";

		if ("01".equals(requestType)) {
			billType = "HBSY";
		}

		JSONObject param = new JSONObject();
		try {
			param.put("appId", "YOUR_UMS_APP_ID");
			// The external order number is store code plus posMergeId, the same bill info the
			// bank-service flows send.
			param.put("extOrerNo", ParamUtil.getStoreCode(this)+posMergeId);
			if ("01".equals(requestType)) {
				param.put("amt", inputAmount);
			}
			if ("02".equals(requestType)) {
				param.put("orgTraceNo", oldTraceNo);
			}
			if("04".equals(requestType) || "05".equals(requestType)){
				param.put("traceNo", printRefNo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		AppHelper.callTrans(PaySuccessActivity.this,
				"01".equals(requestType)?"银行卡收款":"公共资源", logTypeName , param);

	}

	/**
	 * Confirms leaving, then picks the exit route. A store-plus menu origin pops all pos screens,
	 * special origins go home, to warranty search or to member input, and a plain screen finishes,
	 * returning RESULT_OK only if something was paid.
	 */
	private void goback() {

		final CommonDialog dialog = new CommonDialog(this, getResources().getString(R.string.payment_sure_exit),
				getString(R.string.payment_look_order), getResources().getString(R.string.cancel),
				getResources().getString(R.string.sure));
		dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (Common.FROM_STORE_PLUS_MENU) {
					// The static flag is cleared before popping so that the next screen does not
					// take this branch.
					Common.FROM_STORE_PLUS_MENU = false;
					PayUtils.getInstance().popPosAllActivity();
					return;
				}
				PayUtils payUtils = PayUtils.getInstance();
				if(CacheData.getFromActualShelf(PaySuccessActivity.this) || payUtils.fromRedBabyBalance(getIntent())) {
					PayUtils.getInstance().toHome(getIntent(), PaySuccessActivity.this, getApplication());
				} else if(payUtils.fromWarrantyBalance(getIntent())){
					toWarrantySearch();
				} else if(payUtils.fromScanBalance(getIntent())){
					payUtils.toMemberInput(PaySuccessActivity.this, getApplication());
				} else {
					if (flag_fromCar2) {
						PayUtils.getInstance().toHome(getIntent(), PaySuccessActivity.this, getApplication());
					} else {
						if (isPayed) {
							setResult(Activity.RESULT_OK, null);
						}
						PaySuccessActivity.this.finish();
					}
				}
			}
		});
		dialog.show();
	}

	/**
	 * Looks up and wires the cloud-store code views that dealCloudPayInfo and qrySunCodeListener
	 * update.
	 */
	private void initCloudStorePayView() {
		llCloudStorePay = (LinearLayout) findViewById(R.id.ll_cloud_store_pay);
		cloudStoreCode = (ImageView) findViewById(R.id.cloud_store_code);
		clickRefresh = (TextView) findViewById(R.id.click_refresh);
		clickRefresh.setOnClickListener(this);
		scanWXPay = (TextView) findViewById(R.id.scan_wx_pay);
		cloudStorePayDes = (TextView) findViewById(R.id.cloud_store_pay_des);
		cloudStoreShareOrder = (RelativeLayout) findViewById(R.id.cloud_store_share_order);
		cloudStoreShareOrder.setOnClickListener(this);
		cloudStoreSelectOtherPay = (RelativeLayout) findViewById(R.id.cloud_store_select_other_pay);
		cloudStoreSelectOtherPay.setOnClickListener(this);
		currentPay = (TextView) findViewById(R.id.current_pay);
	}

	/**
	 * Reads the intent in one of two modes. The special balance origin hides the pay area and
	 * fetches its own detail. Otherwise a detail passed as JSON is used at once, and without one
	 * the ids come from the intent and the detail is fetched, arriving later as case 828 or 829.
	 */
	private void initData() {
		Common.salesShopCode = ParamUtil.getSlectedShopCode(this);
		PayUtils payUtils = PayUtils.getInstance();
		carrefourOutRent = ParamUtil.isCarrefourOutRent(this);
		if (payUtils.fromRedBabyBalance(getIntent())) {
			mGoOnOrderVisibility = View.VISIBLE;
			switchPayVisible(View.GONE);
			tvTitle.setText(getString(R.string.submit_ok));
			posMergeId = payUtils.getPosMergeId(getIntent());
			memInCardNo = payUtils.getMemInCardNo(getIntent());
			payUtils.queryRedBabyOrderDetail(PaySuccessActivity.this, posMergeId, PaySuccessActivity.this);
		} else {
			switchPayVisible(View.VISIBLE);
			tvTitle.setText(getString(R.string.shop_order_pay));
			isAutoLight = isAutoLight();
			// Gson returns null for a missing extra, which takes the fetch branch below.
			orderDetailResult = new Gson().fromJson(getIntent().getStringExtra("orderDetailResult"), OrderDetailResult.class);
			businessType = getIntent().getStringExtra("businessType");
			mIsReprint = getIntent().getBooleanExtra("isReprint", false);
			mReprintType = getIntent().getStringExtra("reprintType");
			mOrderType = getIntent().getStringExtra("orderType");
			mInvoiceCache = getIntent().getStringExtra(InvoiceCache.class.getSimpleName());
			paidType = getIntent().getStringExtra("paidType");
			superTotalAmt = getIntent().getStringExtra("superTotalAmt");
			quota = getIntent().getStringExtra("quota");
			basicTotalAmt = getIntent().getStringExtra("basicTotalAmt");
			if(orderDetailResult != null && !CommUtil.isEmpty(orderDetailResult.data)) {
				payInfos = orderDetailResult.payInfos;
				orderDetail = orderDetailResult.data.get(0);
				csPaymentFlag = payUtils.csPayment(orderDetail);
				discountAmount = orderDetail == null ? "" : orderDetail.discountAmount;
				discountStatus = orderDetail == null ? "" : orderDetail.discountStatus;
				urlInfo = orderDetail == null ? "" : orderDetail.urlInfo;
				if (orderDetail != null) {
					orderId = orderDetail.orderId;
					posMergeId = orderDetail.newMergeOrder;
					memInCardNo = orderDetail.memInCardNo;
					isCOrder(orderDetail, mHandler);
				}
			} else {
				orderId = payUtils.getOrderId(getIntent());
				posMergeId = payUtils.getPosMergeId(getIntent());
				boolean fromMergePay = payUtils.fromMergePay(getIntent());
				// A posMergeId supplied without the merged-pay marker means this screen was opened
				// from the cart flow.
				if(!TextUtils.isEmpty(posMergeId) && !fromMergePay) {
					flag_fromCar2 = true;
				}
				memInCardNo = payUtils.getMemInCardNo(getIntent());
				mCloneable = getIntent() != null ? getIntent().getStringExtra("cloneable") : "";
				// Look-up-order needs the cart flow and is hidden when Common.FROM_STORE_PLUS_CGSC
				// is "2".
				mLookUpOrdeVisibility = (flag_fromCar2  && !TextUtils.equals("2", Common.FROM_STORE_PLUS_CGSC)) ? View.VISIBLE : View.GONE;
				mGoOnOrderVisibility = flag_fromCar2 ? View.VISIBLE : View.GONE;

				requestPayDetail(true);
			}
		}
	}

	/**
	 * Finds the title bar and bottom buttons and builds the list header and the adapter.
	 * posMergeId is still null here because initData runs afterwards; updateUI passes the real id
	 * to the adapter later.
	 */
	private void initView() {
		tvTitle = (TextView) findViewById(R.id.tv_title);
		findViewById(R.id.rl_close).setOnClickListener(this);
		rightOperate = (TextView) findViewById(R.id.right_operate);
		rightOperate.setOnClickListener(this);
		rlTitlebar = (RelativeLayout) findViewById(R.id.rl_title_bar);
		mBtnLookUpOrder = (TextView) findViewById(R.id.look_up_order);
		mBtnLookUpOrder.setOnClickListener(this);
		mBtnGoOnOrder = (TextView) findViewById(R.id.go_to_order);
		mBtnGoOnOrder.setOnClickListener(this);
		mTvReprint = (TextView) findViewById(R.id.tv_reprint);
		mTvReprint.setOnClickListener(this);
		mLlFunctionAll = (LinearLayout) findViewById(R.id.ll_function_all);
		mListView = (ExpandableListView) findViewById(R.id.activity_pay_listview);
		mListView.setGroupIndicator(null);
		addHeadView();
		mAdapter = new PayAdapter(this, posMergeId);
		mAdapter.setOnUnionVoidClickListener(this);
		mAdapter.setOnPrintClickListener(this);
		mListView.setAdapter(mAdapter);
		tvSwingRefund = (TextView) findViewById(R.id.tv_swing_refund);
		tvSwingRefund.setOnClickListener(this);
	}

	/**
	 * True when the system brightness mode is 1, SCREEN_BRIGHTNESS_MODE_AUTOMATIC; an unreadable
	 * setting counts as manual.
	 */
	private boolean isAutoLight() {
		try {
			return Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE) == 1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Each judgeType helper returns true only when the first flag allows channels, the pay info
	 * has its one pay code, businessType is not "80", that code is not in mergePayList and the
	 * blocking flag is false. updateUI passes canEpp and phoneMealOrder as the flags.
	 */
	private boolean judgeTypeICBC(OrderDetailResult.PayInfo payInfo, boolean flagNeedOtherPayCard, boolean hasOtherPayCard) {
		return flagNeedOtherPayCard && "4268".equals(payInfo.payCode) && !"80".equals(businessType)
				&& !mergePayList.contains("4268") && !hasOtherPayCard;
	}

	/**
	 * Same test for pay code 2266. updateUI passes false as the blocking flag, so a phone-meal
	 * order does not hide this one.
	 */
	private boolean judgeTypePoly(OrderDetailResult.PayInfo payInfo, boolean flagNeedOtherPayCard, boolean hasOtherPayCard) {
		return flagNeedOtherPayCard && "2266".equals(payInfo.payCode) && !"80".equals(businessType)
				&& !mergePayList.contains("2266") && !hasOtherPayCard;
	}

	/**
	 * Same test for pay code 4248.
	 */
	private boolean judgeTypeZpp(OrderDetailResult.PayInfo payInfo, boolean flagNeedOtherPayCard, boolean hasOtherPayCard) {
		return flagNeedOtherPayCard && "4248".equals(payInfo.payCode) && !"80".equals(businessType)
				&& !mergePayList.contains("4248") && !hasOtherPayCard;
	}

	/**
	 * For 6904, two more flags must also be false. updateUI passes hasZwaOrder as
	 * isFromActualShelf and false as the last flag, so a ZWA or YDDS sub-order hides this channel.
	 */
	private boolean judgeTypeSuCard(OrderDetailResult.PayInfo payInfo, boolean flagNeedOtherPayCard, boolean hasOtherPayCard,
			boolean isFromActualShelf, boolean isFromRedBaby) {
		return flagNeedOtherPayCard && "6904".equals(payInfo.payCode)
				&& !"80".equals(businessType) && !isFromActualShelf && !isFromRedBaby
				&& !mergePayList.contains("6904") && !hasOtherPayCard;
	}

	/**
	 * Chooses between the guided scan view and the cloud-store area on each updateUI. A full 5011
	 * payment skips both, because the full-payment button handles that case.
	 */
	private void mainRecommendPay() {
		if (isFullPay) {
			return;
		}
		showYiGoScanPay = PayUtils.getInstance().showYiGoScanPay(PaySuccessActivity.this, canEpp, mergePayList, phoneMealOrder, hasCardPay, isFullPay);
		if (showYiGoScanPay) {
			// 一键扫码付
			yiGoScanPayView.setVisibility(View.VISIBLE);
			offlinePayRL.setVisibility(View.GONE);
			payLinearLayout.setVisibility(View.GONE);

			// checkRedPacketSwitch refreshes the stored flag before dealYGDL draws the red-packet
			// rows into the guided view.
			checkRedPacketSwitch();
			PayUtils.getInstance().dealYGDL(PaySuccessActivity.this, rlCanGetRedPacket, canGetRedPacket, redPacketStatus,
					redPacketDes, to_receive_amoutTitle, yiGoScanPayView, discountStatus, discountAmount);
		} else {
			// 云闪付逻辑
			dealCloudPayInfo(hasCardPay);
		}
	}

	/***
	 * 按补打类型打印小票和/或增值税通知单，无补打类型时两者都打印
	 */
	private void netPrint_realPrint() {
		// Any non-empty reprint type other than "reprint_type_receipt" is taken as notice-only,
		// and with no type the notice is queried only when hasAddTax finds it applies.
		if (TextUtils.isEmpty(mReprintType)){
			NetPrinterUtil.printReceipt(mHelper, this, memInCardNo, posMergeId, mIsReprint, mHandler);
			if (NetPrinterUtil.hasAddTax(orderDetail)) {
				NetPrinterUtil.queryAddTaxNotice(this, orderDetail, mHandler, mIsReprint);
			}
		} else if (TextUtils.equals(mReprintType, "reprint_type_receipt")) {
			NetPrinterUtil.printReceipt(mHelper, this, memInCardNo, posMergeId, mIsReprint, mHandler);
		} else {
			NetPrinterUtil.queryAddTaxNotice(this, orderDetail, mHandler, mIsReprint);
		}
	}

	//通知工行支付结果
	private void noticeICBCPayResult() {
		// Reports a finished card purchase. The purchase fields left by trans or queryRecord are
		// copied into a consume entity, serialized to JSON and Base64-encoded, then sent. On
		// success the detail is reloaded, and a returned flag of "1" first shows the
		// record-success dialog with the returned trace number.
		displayLoading("");
		ICBCPayResultParam param = new ICBCPayResultParam();
		param.cashierNo = ParamUtil.getUserId(this);
		param.mergeOrderId = posMergeId;
		param.systemSource = ParamUtil.getSystemSource(this);
		param.storeCode = ParamUtil.getStoreCode(this);

		ICBCConsumeParam cp = new ICBCConsumeParam();
		cp.billType = billType;
		cp.orderNo = posMergeId;
		cp.memCardNo = memInCardNo;
		cp.storeId = ParamUtil.getStoreCode(this);
		cp.merchantNo = merchantNo;
		cp.merchantName = merchantName;
		cp.transCardNo = transCardNo;
		cp.batchNo = batchNo;
		cp.posTrace = posTrace;

		if (carrefourOutRent) {
			cp.cashierNo = ParamUtil.getUserId(this);
			param.userId = ParamUtil.getUserId(this);
		}

		if (FunctionUtils.isAvilible(this, "com.icbc.smartpos.bankpay")) {
			// With the bank app installed, the first eight characters of TRANS_TIME become the
			// date fields and the rest the time, and the terminal number keeps only its last eight
			// characters. Otherwise union_date and union_time are used as they are.
			cp.bankTransDate = trans_Time.substring(0, 8);
			cp.bankTransTime = trans_Time.substring(8);
			cp.accquirer = "工商银行";
			cp.terminalNo = terminalNo.substring(terminalNo.length() - 8);
			cp.transDate = trans_Time.substring(0, 8);
			cp.payCode = "2133";
		} else {
			cp.bankTransDate = union_date;
			cp.bankTransTime = union_time;
			cp.accquirer = "银联商务";
			cp.terminalNo = terminalNo;
			cp.transDate = union_date;
			cp.payCode = "2056";
		}

		cp.transAmount = inputAmount;
		cp.cardName = cardName;
		cp.authorNo = authorNo;
		cp.transRefNo = transRefNo;
		cp.syyh = ParamUtil.getUserId(this);
		cp.isSuccessful = isSuccessful;
		cp.responseCode = responseCode;
		cp.responseMessage = responseMessage;

		param.consume = Base64Coder.encryptBase64String(JsonUtil.serialize(cp));
		OkHttpManager.getInstance().httpCall(param,new JsonCallBack<BaseResultT<NoticeMis>>(this) {
			@Override
			public void onError(Call call, Response response, Exception e, String message) {
				PaySuccessActivity.this.cancelLoading();
				PaySuccessActivity.this.showToast(PaySuccessActivity.this.getString(R.string.system_exception));
			}
			@Override
			public void onSuccess(BaseResultT<NoticeMis> result, Call call, Response response) {
				PaySuccessActivity.this.cancelLoading();
				if (result == null) {
					return;
				}
				if (result.isOK) {
					NoticeMis noticeMis = result.data;
					if ("1".equals(noticeMis == null ? "":noticeMis.getWddFlag())) {
						if (revokeCheckManage == null) {
							revokeCheckManage = new RevokeCheckManage(PaySuccessActivity.this);
						}
						String postracenum = noticeMis.getPostracenum();
						// The record is identified by posMergeId, or by orderId when posMergeId is
						// empty.
						revokeCheckManage.showMisRecordSuccess(postracenum,TextUtils.isEmpty(posMergeId)?orderId:posMergeId);
					}
					PaySuccessActivity.this.requestOrderDetail();
				} else {
					BaseResultT.Error error = result.error;
					if (error != null) {
						PaySuccessActivity.this.displayErrorToast(error.message);
					}
				}
			}
		});
	}

	//通知工行撤销结果
	private void noticeICBCbackoutResult(boolean isSuccessful, String merchantNo, String terminalNoValue, String batchNo, String transCardNo, String posTrace, String transAmount, String responseCode, String responseMessage) {
		// Reports a void or refund result the same way, with the cancel entity Base64-encoded. The
		// trans-time fields come from trans_Time when the bank app is installed. Success reloads
		// the detail and leaves the spinner to that reload; any failure hides it.
		displayLoading("");
		ICBCBackoutResultParam param = new ICBCBackoutResultParam();
		param.billType = billType;
		param.cashierNo = ParamUtil.getUserId(this);
		param.mergeOrderId = posMergeId;
		param.storeCode = ParamUtil.getStoreCode(this);
		param.userId = ParamUtil.getUserId(this);
		param.systemSource = ParamUtil.getSystemSource(this);

		ICBCBackoutResultParam.CancelEntity cp = new ICBCBackoutResultParam.CancelEntity();
		if (FunctionUtils.isAvilible(this, "com.icbc.smartpos.bankpay")) {
			cp.accquirer = "工商银行";
			cp.bankTransDate = trans_Time.substring(0, 8);
			cp.bankTransTime = trans_Time.substring(8);
			cp.payCode = "2133";
			cp.transDate = trans_Time.substring(0, 8);
		} else {
			cp.accquirer = "银联商务";
			cp.bankTransDate = union_date;
			cp.bankTransTime = union_time;
			cp.payCode = "2056";
			cp.transDate = union_date;
		}

		cp.cardName = cardName;
		cp.billType = billType;
		cp.batchNo = batchNo;
		cp.authorNo = authorNo;
		cp.isSuccessful = isSuccessful;
		cp.merchantNo = merchantNo;
		cp.orderNo = posMergeId;
		cp.originalOrderNo = posMergeId;
		cp.storeId = ParamUtil.getStoreCode(this);
		cp.syyh = ParamUtil.getUserId(this);
		// Only the last eight characters of the terminal number are sent.
		cp.terminalNo = terminalNoValue.substring(terminalNoValue.length() - 8);
		// transRefNo repeats the batchNo argument, which callers fill from TRACE_NO.
		cp.transRefNo = batchNo;
		cp.cashierNo = ParamUtil.getUserId(this);
		cp.transCardNo = transCardNo;
		cp.posTrace = posTrace;
		// The original batch number and date are copied from the first waterList entry whose
		// posTrace equals oldTraceNo; with no match they stay unset.
		for (int i = 0; i < waterList.size(); i++) {
			ICBCQueryWaterResultBean bean = waterList.get(i);
			if (oldTraceNo.equals(bean.posTrace)) {
				cp.oldBatchNo = bean.batchNo;
				cp.oldTransDate = bean.bankTransDate;
				break;
			}
		}
		cp.oldPosTrace = oldTraceNo;
		cp.transAmount = transAmount;
		cp.responseCode = responseCode;
		cp.responseMessage = responseMessage;

		param.cancel = Base64Coder.encryptBase64String(JsonUtil.serialize(cp));
		OkHttpManager.getInstance().httpCall(param,new JsonCallBack<BaseResultT<Object>>(this) {
			@Override
			public void onError(Call call, Response response, Exception e, String message) {
				PaySuccessActivity.this.cancelLoading();
			}
			@Override
			public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
				if (result == null) {
					PaySuccessActivity.this.cancelLoading();
					return;
				}
				if (result.isOK) {
					PaySuccessActivity.this.requestOrderDetail();
				} else {
					PaySuccessActivity.this.cancelLoading();
					if (result.error != null) {
						PaySuccessActivity.this.displayErrorToast(result.error.message);
					}
				}
			}
		});
	}

	/**
	 * 查询拉卡拉支付结果
	 */
	private void queryLakalaPayResult(){
		QueryLakalaPayResultParam pp = new QueryLakalaPayResultParam();
		pp.mergeOrderId = orderDetail.newMergeOrder;
		// The request number is newMergeOrder plus aliPaySerialNum, the same number the pay
		// request sent, so the query finds that payment.
		pp.reqNo = orderDetail.newMergeOrder+aliPaySerialNum;
		QueryLakalaPayResultProcessor p = new QueryLakalaPayResultProcessor(mHandler);
		p.sendRequest(pp);
	}
	

	/**
	 * 查询小票信息
	 */
	private void queryReceiptInfo() {
		// Query type "1" with cashier, member, merge number, store and source; the controller
		// answers through mHandler.
		displayLoading("");
		QueryReceiptParam p = new QueryReceiptParam();
		p.setCashierId(ParamUtil.getCashierId(this));
		p.setMemberCode(memInCardNo);
		p.setMergeNo(posMergeId);
		p.setQueryType("1");
		p.setStoreCode(ParamUtil.getStoreCode(this));
		p.setSystemSource(ParamUtil.getSystemSource(this));

		ReceiptInfoController manager = ReceiptInfoController.getInstance();
		manager.queryReceiptInfo(mHandler, p);
	}

    /**
     * Restores the brightness: automatic mode when it was on at start, or else the remembered
     * value (at least 50) through setScreenBritness.
     */
    private void resetLight() {
        if (isAutoLight) {
            try {
                android.provider.Settings.System.putInt(getContentResolver(),
                        android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE, android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            } catch (Exception e) {
            }
        } else {
            setScreenBritness(orignalScreenBrightness);
        }
    }

    /**
     * 设置屏幕亮度，最低为50
     */
    private void setScreenBritness(int brightness) {
        // Example: 30 becomes 50, so the window gets 50 / 255 ≈ 0.196, while 255 gives 1.0. The
        // system setting is written too, and a refused write is only logged.
        if (brightness <= 50) {
            brightness = 50;
        }
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = brightness / 255.0F;
        getWindow().setAttributes(attributes);
        try {
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示二维码错误信息
     */
    private void showQrCodeError(String retMsg) {
        // Failure during QR polling restores brightness and stops the refresh timer, then shows
        // the error inside the QR dialog, creating and showing that dialog if needed.
        resetLight();
        stopRefresh();
        if (mEppDialog == null) {
            mEppDialog = new EppQRCodeDialog(this, toReceiveAmt, 0);
            mEppDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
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
        mEppDialog.cancelAnim();
        mEppDialog.showErrLayout(retMsg);
    }

    private void refreshEnergySubsidy() {
        // The energy row shows when the subsidy amount is above zero; a null orderDetailResult
        // hides it.
        if (orderDetailResult!=null && 0.0 < StringUtil.toDouble(orderDetailResult.energySubsidiesAmount)) {
            rlSaveEnergy.setVisibility(View.VISIBLE);
            save_energy_amout.setText(getString(R.string.use_discount_tip));
            save_energy_amout.setTextColor(getResources().getColor(R.color.common_light_grey));
            save_energy_amout.setTypeface(PayUtils.getDinTypeFace(this));
        } else {
            rlSaveEnergy.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新返点积分信息
     */
    private void refreshReturnPoint() {
        if (orderDetailResult != null) {
            // Example: returnPoint "12.7" and returnVoucher "0" give point 12 and voucher 0, so
            // only the points text shows; when both are zero the row hides. A null
            // orderDetailResult leaves the row as it was.
            int point = (int) StringUtil.toDouble(orderDetailResult.returnPoint);
            int voucher = (int) StringUtil.toDouble(orderDetailResult.returnVoucher);
            StringBuilder s = new StringBuilder();
            if (point > 0 && voucher > 0) {
                s.append(getString(R.string.renturn_can)).append(String.format(getString(R.string.return_point), point))
                        .append("+").append(String.format(getString(R.string.return_voucher), voucher));
                payReturnTv.setVisibility(View.VISIBLE);
                payReturnTv.setText(s.toString());
            } else if (point > 0 && voucher <= 0) {
                s.append(getString(R.string.renturn_can)).append(String.format(getString(R.string.return_point), point));
                payReturnTv.setVisibility(View.VISIBLE);
                payReturnTv.setText(s.toString());
            } else if (point <= 0 && voucher > 0) {
                s.append(getString(R.string.renturn_can)).append(String.format(getString(R.string.return_voucher), voucher));
                payReturnTv.setVisibility(View.VISIBLE);
                payReturnTv.setText(s.toString());
            } else {
                payReturnTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 超惠卡折是否显示
     */
    private void refreshSuperView() {
        // Both values are reduced to whole numbers, and the row shows only when both are positive.
        // The smaller one is the return, so it never exceeds the quota; 300 and 200 give 200. For
        // paid type F2000030 the text also shows 200 / 100.0 = 2.0 as money.
        int intFromPercentStr = StringUtil.toInt(StringUtil.getIntQtyFromString(superTotalAmt));
        int intFromYuanStr = StringUtil.toInt(StringUtil.getIntQtyFromString(quota));
        if (intFromPercentStr <= 0 || intFromYuanStr <= 0) {
            superRl.setVisibility(View.GONE);
        } else {
            superRl.setVisibility(View.VISIBLE);
            // 不超过额度
            int returnSuper = intFromPercentStr > intFromYuanStr ? intFromYuanStr : intFromPercentStr;
            String oldMemberDiscount;
            if (!"F2000030".equals(paidType)) {
                oldMemberDiscount = String.format(getString(R.string.join_super), returnSuper);
            } else {
                String yuan = StringUtil.getDecimalMoney(returnSuper / 100.0, this);
                oldMemberDiscount = String.format(getString(R.string.super_hint2), returnSuper, yuan);
            }
            superDesTextView.setText(oldMemberDiscount);
        }
    }

    private void refreshXGZHQrCode(boolean isSuccess) {

            if (isSuccess) {
                // The shop code is drawn from urlInfo as a 150 by 150 image with a transparent
                // background; false leaves the current image.
                Bitmap bitmap = QrUtils.createQRImage(urlInfo, 150, 150, Color.TRANSPARENT);
                cloudStoreCode.setImageBitmap(bitmap);
            }
    }

    /**
     * 查询工行交易记录重打印用
     */
    private void queryRecord() {
        // Asks the bank service for the record in printRefNo and replays its result. A purchase
        // refills the purchase fields and runs the pay check with requestType "04", which ends in
        // the pay-result notice; a void or refund is reported straight to the backout notice.
        Bundle appParams = new Bundle();
        appParams.putString("APP_NAME","店+云POS");
        appParams.putString("AIDL_VER","V1.0.2");

        Bundle oldRefBundle = new Bundle();

        oldRefBundle.putString("OLD_REF_NO", printRefNo);//交易流水号
        oldRefBundle.putString("OLD_EXT_ORDER_NO",orderId);//订单号

        // 调用Stub方法,IPC请求
        TransHandler.Stub mCallBack = new TransHandler.Stub() {
            @Override
            public void onFinish(final Bundle baseResult, final Bundle transResult, final Bundle extraInfo) {
                // UI操作需切换到主线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // transType goes back to MULTI_PURCHASE first, so the next binding
                        // defaults to a purchase even when this answer is an error.
                        transType = "MULTI_PURCHASE";
                        // RESULT 1 is shown as an error and stops here; other values continue.
                        if(baseResult.getLong("RESULT")==1){
                            displayErrorToast(baseResult.getString("DESCRIPTION"));
                            return;
                        }
                        String oldTransType = transResult.getString("OLD_TRANS_TYPE");
                        Bundle oldTransResult = transResult.getBundle("OLD_TRANS_RESULT");
                        Bundle oldBaseResult= transResult.getBundle("OLD_BASE_RESULT");
                        Bundle oldExtraInfo= transResult.getBundle("OLD_EXTRA_INFO");
                        Bundle oldTransData= transResult.getBundle("OLD_TRANS_DATA");
                        if (oldTransData!=null){
                            oldTraceNo=oldTransData.getString("OLD_REF_NO");
                        }

                        if (oldTransType.equals("MULTI_PURCHASE")) {
                            billType="HBSY";
                            merchantNo=oldBaseResult.getString("CUST_NO");
                            merchantName=oldBaseResult.getString("CUST_NAME");
                            terminalNo=oldBaseResult.getString("TERM_NO");
                            trans_Time=oldBaseResult.getString("TRANS_TIME");
                            if (oldTransResult!=null){
                                // AMOUNT is in hundredths, so 1234 becomes "12.34".
                                transAmount=String.valueOf(oldTransResult.getLong("AMOUNT") / 100.0);
                                posTrace=oldTransResult.getString("REF_NO");
                                transRefNo=oldTransResult.getString("TRACE_NO");
                                authorNo=oldTransResult.getString("AUTH_ID");
                                batchNo=oldTransResult.getString("TRACE_NO");
                            }
                            else{
                                posTrace="";
                            }
                            if (oldExtraInfo==null){
                                transCardNo="";
                                cardName="";
                            }else {
                                // The masked card number is used when the plain one is empty.
                                transCardNo=TextUtils.isEmpty(oldExtraInfo.getString("PAN"))?
                                        oldExtraInfo.getString("SHILDED_PAN"):oldExtraInfo.getString("PAN");
                                cardName=oldExtraInfo.getString("CARD_ISSUER");
                            }
                            // RESULT 0 means success, and the same number becomes responseCode.
                            isSuccessful=oldBaseResult.getLong("RESULT")==0;
                            responseCode= oldBaseResult.getLong("RESULT")+"";
                            responseMessage=oldBaseResult.getString("DESCRIPTION");

                            if (ICBC_CARD_DEBUG == true) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(PaySuccessActivity.this);
                                builder.setTitle(getString(R.string.net_change));
                                builder.setMessage(getString(R.string.please_change_innnet));
                                builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.setPositiveButton(getString(R.string.change_sucess), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        displayLoading("");
                                        requestType = "04";
                                        checkICBCPay(PaySuccessActivity.this,posMergeId,memInCardNo,orderDetail.realPayAmount,ParamUtil.getSystemSource(PaySuccessActivity.this), transAmount);
                                    }
                                });
                                dialog = builder.create();
                                dialog.setCancelable(false);
                                dialog.show();
                            } else {
                                displayLoading("");
                                requestType = "04";
                                checkICBCPay(PaySuccessActivity.this,posMergeId,memInCardNo,orderDetail.realPayAmount,ParamUtil.getSystemSource(PaySuccessActivity.this), transAmount);
                            }
                        }else if(oldTransType.equals("POS_VOID")||oldTransType.equals("REFUND")){
                            billType="SETP";
                            if (ICBC_CARD_DEBUG == true) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(PaySuccessActivity.this);
                                builder.setTitle(getString(R.string.net_change));
                                builder.setMessage(getString(R.string.please_change_innnet));
                                builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.setPositiveButton(getString(R.string.change_sucess), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        trans_Time=oldBaseResult.getString("TRANS_TIME");
                                        refundDate=trans_Time;
                                        String refundMsg;
                                        if (oldExtraInfo==null){
                                            refundMsg="";
                                        }else {
                                            cardName=oldExtraInfo.getString("CARD_ISSUER");
                                            refundMsg=TextUtils.isEmpty(oldExtraInfo.getString("PAN"))?
                                                    oldExtraInfo.getString("SHILDED_PAN"):oldExtraInfo.getString("PAN");
                                        }
                                        if (oldTransResult!=null){
                                            authorNo=oldTransResult.getString("AUTH_ID");
                                        }
                                        dialog.dismiss();
                                        // 返回工行退款结果
                                        noticeICBCbackoutResult((oldBaseResult.getLong("RESULT")==0),oldBaseResult.getString("CUST_NO"), oldBaseResult.getString("TERM_NO"),
                                                (oldBaseResult.getLong("RESULT")==0 ? oldTransResult.getString("TRACE_NO") : ""), refundMsg,
                                                (oldBaseResult.getLong("RESULT")==0 ? oldTransResult.getString("REF_NO") : ""), refundAmt, oldBaseResult.getLong("RESULT")+"",
                                                (oldBaseResult.getLong("RESULT")==0 ? "交易成功" : "交易失败"));

                                    }
                                });
                                dialog = builder.create();
                                dialog.setCancelable(false);
                                dialog.show();
                            } else {
                                // The refund branch reports refundAmt as the amount. TRACE_NO and
                                // REF_NO are read only when RESULT is 0; otherwise empty strings
                                // and the failed-trade text are sent.
                                trans_Time=oldBaseResult.getString("TRANS_TIME");
                                refundDate=trans_Time;
                                String refundMsg;
                                if (oldExtraInfo==null){
                                    refundMsg="";
                                }else {
                                    cardName=oldExtraInfo.getString("CARD_ISSUER");
                                    refundMsg=TextUtils.isEmpty(oldExtraInfo.getString("PAN"))?
                                            oldExtraInfo.getString("SHILDED_PAN"):oldExtraInfo.getString("PAN");
                                }
                                if (oldTransResult!=null){
                                    authorNo=oldTransResult.getString("AUTH_ID");
                                }
                                // 返回工行退款结果
                                noticeICBCbackoutResult((oldBaseResult.getLong("RESULT")==0),oldBaseResult.getString("CUST_NO"), oldBaseResult.getString("TERM_NO"),
                                        (oldBaseResult.getLong("RESULT")==0 ? oldTransResult.getString("TRACE_NO") : ""), refundMsg,
                                        (oldBaseResult.getLong("RESULT")==0 ? oldTransResult.getString("REF_NO") : ""), refundAmt, oldBaseResult.getLong("RESULT")+"",
                                        (oldBaseResult.getLong("RESULT")==0 ? "交易成功" : "交易失败"));
                            }
                        }
                    }
                });
            }
        };

        // 调用AIDL接口
        try {
            // A failed call shows the exception text, and the callback then never runs.
            itransService.startTrans(transType, appParams, oldRefBundle, mCallBack);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.show_exception)+e.getLocalizedMessage());
        }
    }

    /**
     * 重打印票据
     */
    private void reprintTicket(){
        // Reprints the record in printRefNo through trans with the current transType, which
        // onPrintClick set to REPRINT.
        Bundle appParams = new Bundle();
        appParams.putString("APP_NAME", "店+云POS");
        appParams.putString("AIDL_VER", "V1.0.2");

        Bundle oldRefBundle = new Bundle();
        oldRefBundle.putString("OLD_REF_NO", printRefNo);

        trans(transType,appParams,oldRefBundle);
    }

    /**
     * 查询订单分享开关
     */
    private void requestOrderShareSwitch() {
        // Store-wide share switch, sent through mHandler; case 920 is where a
        // QueryOrderShareSwitchResult sets the share entry.
        new QueryOrderShareSwitchProcessor(mHandler).sendRequest(ParamUtil.getStoreCode(this));
    }

    /**
     * 查询订单详情
     */
    private void requestPayDetail(boolean showLoading) {
        // Same request as requestOrderDetail but sent at once; the spinner is optional so that
        // swipe polling stays silent.
        if (showLoading) {
            displayLoading("");
        }
        new OrderDetailProcessor(mHandler).sendRequest(memInCardNo, orderId, posMergeId, urlInfo);
    }

    /**
     * 查询扫码支付二维码信息
     */
    private void requestScanPay(String payMode) {
        // The mode code comes from the clicked row or from a pending pay record. pollingListener
        // reloads the detail once PayUtils reports success.
        StagePayQrCodeInfoReq stagePayQrCodeInfoReq = PayUtils.getInstance()
                .getStagePayQrCodeInfoReq(this, posMergeId, memInCardNo, payMode, toReceiveAmt);
        PayUtils.getInstance().qryPayQrInfo(this, stagePayQrCodeInfoReq, pollingListener);
    }

    /**
     * 查询分享内容
     */
    private void requestShareDetail() {
        // Needs an order detail; without one nothing is sent and no spinner shows. The third value
        // is the commodity code PayUtils picks from the detail.
        if (orderDetail != null) {
            displayLoading("");
            QueryShareDetailProcessor processor = new QueryShareDetailProcessor(mHandler);
            String[] params = new String[3];
            params[0] = orderDetail.memInCardNo;
            params[1] = orderDetail.newMergeOrder;
            params[2] = PayUtils.getInstance().getCommodityCode(orderDetail);
            processor.sendRequest(params);
        }
    }

    /**
     * 开启新打印且网络打印机开关打开时使用网络打印
     */
    private void selectPrintModule() {
        // Used after a swipe success and by the reprint button; the confirmation and the printer
        // choice happen in netPrint.
        if (mHelper.getBoolean("enable_print_new", false) && CacheData.getNetPrinterSwitch(this)) {
            netPrint();
        }
    }

    /**
     * Shown after the order-detail resends run out: the success area hides, the parent accepts
     * clicks and brightness is restored.
     */
    private void showPrepare() {
        mPaySuccessLayout.setVisibility(View.GONE);
        mParentLayout.setClickable(true);
        resetLight();
        showMartLayout();
    }

    /**
     * 下载商品图片后分享到微信
     */
    private void showShareInfo(final QueryShareDetailResult.QueryShareDetailData shareDetailData) {
        // The title is the order-sum text, payAmount and "元". The description adds " " for a
        // quantity of "1" and " 等" otherwise, then the count and the unit text.
        final String title = getString(R.string.has_order_sum) + shareDetailData.payAmount + "元";
        final String description = new StringBuilder().append(shareDetailData.body)
                .append("1".equals(shareDetailData.quantity) ? " " : " 等")
                .append(shareDetailData.quantity).append(getString(R.string.order_unit_goods)).toString();
        String goodsPicture = shareDetailData.goodsPicture;
        // The picture is fetched off the UI thread. Any failure returns null, and the share still
        // goes out, only without a thumbnail.
        new AsyncTask<String, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(String... urls) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream inputStream = connection.getInputStream();
                    mBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    return mBitmap;
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                mBitmap = bitmap;
                authWeixin(true, shareDetailData.url, description, title);
            }
        }.execute(new String[]{goodsPicture});
    }

	/**
	 * 反扫二维码
	 */
	private void showSwingCardQrCode() {
		// The swipe dialog is created once. Closing it resets the poll count and the swipe flags
		// and redraws the screen.
		if (swingCardDialog == null) {
			swingCardDialog = new SwingCardDialog(PaySuccessActivity.this);
			swingCardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					qryOrderDetailCount = 0;
					PayUtils.getInstance().swingCardPay = false;
					PayUtils.getInstance().firstSwingCardRoll = true;
					updateUI();
				}
			});
		}
		// The QR holds this order's ids as JSON, AES-encrypted and drawn at 240 by 240.
		QrCodeInfo qrCodeInfo = new QrCodeInfo();
		qrCodeInfo.setFromSource(2);
		qrCodeInfo.setMemInCardNo(memInCardNo);
		qrCodeInfo.setOrderId(orderId);
		qrCodeInfo.setPosMergeId(posMergeId);
		if (gson == null) {
			gson = new Gson();
		}
		String result = gson.toJson(qrCodeInfo);
		result = AESUtil.encrypt(result);
		Bitmap bt = QrUtils.createQRImage(result, 240,240,0);
		swingCardDialog.setOrderInfoQrCode(bt);
		Typeface typeface = PayUtils.getDinTypeFace(this);
		// The amount shown is toReceiveAmt, or "0.00" when no detail is loaded.
		swingCardDialog.setOrderNoRealPay(StringUtil.nullToString(posMergeId),
				orderDetail == null ? "0.00" : StringUtil.getNoneSpaceDecimalMoney(toReceiveAmt,this),typeface);
		swingCardDialog.show();

	}

	/**
	 * 反扫轮询刷新url
	 */
	private void startRefresh() {
		// At most one timer runs; its first refresh comes after 60 s and then every 60 s until
		// stopRefresh.
		if (mTimer == null) {
			mTimer = new ShadowTimer("\u200bcom.suning.payment.activity.PaySuccessActivity");
			mTimer.scheduleAtFixedRate(new RefreshEppUrlTimerTask(), 60000, 60000);
		}
	}

	/**
	 * 停止反扫轮询刷新url
	 */
	private void stopRefresh() {
		// Cancels and discards the timer so that a later startRefresh can create a new one.
		if (mTimer != null) {
			mTimer.cancel();
			mTimer.purge();
			mTimer = null;
		}
	}

	private class RefreshEppUrlTimerTask extends TimerTask {

		/**
		 * Runs on the timer thread. The URL is refreshed only while QR polling is active, and the
		 * processor reports through mHandler.
		 */
		@Override
		public void run() {
			if (mRefreshProcessor == null) {
				mRefreshProcessor = new RefreshEppUrlProcessor(mHandler);
			}
			if (flag_RollQry)
				mRefreshProcessor.sendRequest(posMergeId);
		}
	}

	/**
	 * 反扫详情查询超时, 提示继续等待或取消
	 */
	private void swingCardPayTimeOut() {
		// The dialog and its listeners are built once. Continue-waiting resets the count and swipe
		// flags and fetches the detail silently, which restarts the two-second loop while the
		// swipe dialog is open; cancel closes both dialogs.
		if (cancelPayDialog == null) {
			cancelPayDialog = new CancelPayDialog(this);
			cancelPayDialog.setSwingCard(true);
			cancelPayDialog.setCancelDialogListener(new CancelPayDialog.CancelDialogListener() {
				@Override
				public void onContinueWait(String message) {
					// 继续等待, 重新查询支付详情
					qryOrderDetailCount = 0;
					PayUtils.getInstance().swingCardPay = true;
					PayUtils.getInstance().firstSwingCardRoll = true;
					requestPayDetail(false);
				}
			});
			cancelPayDialog.setSwingCardListener(new CancelPayDialog.SwingCardListener() {
				@Override
				public void onCancel() {
					if (cancelPayDialog != null && cancelPayDialog.isShowing()) {
						cancelPayDialog.dismiss();
					}
					if (swingCardDialog != null && swingCardDialog.isShowing()) {
						swingCardDialog.dismiss();
					}
				}
			});
		}
		cancelPayDialog.setSwingCard(true);
		cancelPayDialog.show();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_pay_success;
	}


	/**
	 * Chooses the printer. Exceptional orders are skipped; Bluetooth is used when its switch is on
	 * and the XPBD switch is off; otherwise a bound network printer is confirmed first, and an
	 * unbound one leads to the printer scan (request 306).
	 */
	@Override public void netPrint() {
		// 异常单不打印
		if (TextUtils.equals(mOrderType, "unusual")) {
			return;
		}

		btSwitch = CacheData.getBTSwitch(this);
		boolean dangerDevice = CacheData.getXPBDSwitch(this);
		if (btSwitch && !dangerDevice) {
			// 蓝牙打印
			qrPrinterInfo = CacheData.getQrPrinterInfo(this);
			StartPrinterUtil.getInstance()
				.checkQRPrinter(this, connectBTListener, true, false, false, qrPrinterInfo);
		} else {
			// 网络打印
			if (NetPrinterUtil.isNetPrinterBound(this)) {
				NetPrinterUtil.closeNetPrintConfirmDialog(mNetPrintConfirmDialog);
				mNetPrintConfirmDialog = new NetPrintConfirmDialog(this,
					CacheData.getNetPrinterSN(this));
				mNetPrintConfirmDialog.getNegativeButton()
					.setOnClickListener(new View.OnClickListener() {
						@Override public void onClick(View v) {
							NetPrinterUtil.closeNetPrintConfirmDialog(mNetPrintConfirmDialog);
							// 跳转到打印机列表界面
							toScanPrinter();
						}
					});
				mNetPrintConfirmDialog.setOnOkClickListener(new View.OnClickListener() {
					@Override public void onClick(View v) {
						NetPrinterUtil.closeNetPrintConfirmDialog(mNetPrintConfirmDialog);

						// 执行实际的打印检查
						netPrint_realPrint();
					}
				});
				mNetPrintConfirmDialog.show();
			} else {
				NetPrinterUtil.closeNotBondDialog(notBondDialog);
				notBondDialog = new CommonDialog(this, getString(R.string.no_bind_print),
					getString(R.string.bind_print_scan), getString(R.string.go_bind));
				notBondDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View v) {
						NetPrinterUtil.closeNotBondDialog(notBondDialog);

						// 跳转到打印机列表界面
						toScanPrinter();
					}
				});
				notBondDialog.show();
			}
		}
	}

	/**
	 * 设置右上提示操作
	 *
	 */
	private void switchPayVisible(int paySuccess) {
		// GONE hides the pay area and shows the submitted view, clears the title-bar action and
		// adjusts the bottom buttons. VISIBLE only swaps the two areas back.
		payLinearLayout.setVisibility(paySuccess);
		if (paySuccess == View.GONE) {
			redBabyPay.setVisibility(View.VISIBLE);
		} else {
			redBabyPay.setVisibility(View.GONE);
		}
		if (paySuccess == View.VISIBLE) {
			return;
		}
		rightOperate.setText("");
		PayUtils.getInstance().ajustBottomButtonStyle(mLookUpOrdeVisibility, mGoOnOrderVisibility,
			mReprintVisibility, mBtnLookUpOrder, mBtnGoOnOrder, mTvReprint, mLlFunctionAll);
	}

	/**
	 * 跳转到扫描打印机的界面
	 */
	private void toScanPrinter() {
		// Pops any open ScanActivity, then scans a printer. onActivityResult treats request 306 as
		// the network-printer answer and runs netPrint again on cancel.
		PluginIntent intent = new PluginIntent(this, "com.mivaro.newpos.activity.ScanActivity");
		intent.putExtra("scan_printer_info", true);
		try {
			PayUtils.getInstance().popActivity(getApplication(),
				Class.forName("com.mivaro.newpos.activity.ScanActivity"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		openActivityForResult(intent, 306);
	}

	/**
	 * 回到保修查询界面, 关闭其他界面
	 */
	private void toWarrantySearch() {
		try {
			// Leaves only the warranty search screen on the stack; a missing class is only logged.
			ActivityManager.getInstance()
				.popAllActivityExceptOne(Class.forName("com.mivaro.newpos.activity.WarrantySearchActivity"));
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}



	/**
	 * @param isSession
	 *            是否是分享会话（好友）
	 */
	public void authWeixin(boolean isSession, String url, String description, String title) {
		// 通过WXAPIFactory工厂，获取IWXAPI的实例
		wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
		wxapi.registerApp("YOUR_WECHAT_APP_ID");

		// 判断手机是否安装微信客户端
		if (wxapi.isWXAppInstalled()) {
			// Sharing needs the WeChat client installed and a working network; otherwise a toast
			// says which one is missing.
			if (!NetUtils.isNetWorkAvailable(PaySuccessActivity.this)) {
				displayErrorToast(getResources().getString(R.string.please_check_net));
			} else {
				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = url;
				WXMediaMessage msg = new WXMediaMessage(webpage);
				// 分享标题和描述
				msg.description = description;
				msg.title = title;
				// 设置缩略图
				Bitmap scBitmap = null;
				if (mBitmap != null) {
					// The thumbnail is scaled to 150 by 150, the size THUMB_SIZE also names, and
					// mBitmap is released so that a later share does not reuse it.
					scBitmap = Bitmap.createScaledBitmap(mBitmap, 150, 150, true);
					if (!mBitmap.isRecycled()) {
						mBitmap = null;
					}
				}
				msg.setThumbImage(scBitmap);
				SendMessageToWX.Req req = new SendMessageToWX.Req();
				req.message = msg;
				// 是否是分享会话（好友）
				req.scene =isSession ? 0 : 1;
				// Scene 0 sends to a chat and 1 to the timeline, per the SDK's scene constants.
				wxapi.sendReq(req);
			}
		} else if (!wxapi.isWXAppInstalled()) {
			showToast(getString(R.string.please_install_wx));
		}
	}

	public void bindDeviceService() {
		// Binds the bank service once, and the connection callback then runs transType. With the
		// stub already held, the transaction runs at once, after the network dialog when the debug
		// flag is set.
		if (itransService == null) {
			try {
				Intent it = new PluginIntent();
				it.setAction("com.icbc.smartpos.transservice.TransService");
				it.setPackage("com.icbc.smartpos.bankpay");
				// bindService returning false, or throwing, means the bank service is not
				// available, which is shown as a toast.
				boolean flag = bindService(it, connection, BIND_AUTO_CREATE);
				if (!flag) {
					displayErrorToast(getString(R.string.use_icbc_pos));
				}
			} catch (Exception e) {
				displayErrorToast(getString(R.string.use_icbc_pos));
			}
		} else {
			if (ICBC_CARD_DEBUG) {
				AlertDialog.Builder builder = new AlertDialog.Builder(PaySuccessActivity.this);
				builder.setTitle(getString(R.string.net_change));
				builder.setMessage(getString(R.string.please_change_outnet));
				builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
						dialogInterface.dismiss();
					}
				});
				builder.setPositiveButton(getString(R.string.change_sucess), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
						switch (transType) {
							case "MULTI_PURCHASE":
								cardPurchase();
								break;
							case "POS_VOID":
								goICBCbackout(false);
								break;
							case "REFUND":
								goICBCbackout(true);
								break;
							case "QUERY_TRANS_REC":
								queryRecord();
								break;
							case "REPRINT":
								reprintTicket();
								break;
							case "START_PRINT":
								goPrint(orderDetail.newMergeOrder, orderDetail.memOutCardNo);
								break;
						}
					}
				});
				dialog = builder.create();
				dialog.setCancelable(false);
				dialog.show();

			} else {
				switch (transType) {
					case "MULTI_PURCHASE":
						cardPurchase();
						break;
					case "POS_VOID":
						goICBCbackout(false);
						break;
					case "REFUND":
						goICBCbackout(true);
						break;
					case "QUERY_TRANS_REC":
						queryRecord();
						break;
					case "REPRINT":
						reprintTicket();
						break;
					case "START_PRINT":
						goPrint(orderDetail.newMergeOrder, orderDetail.memOutCardNo);
						break;
				}
			}
		}

	}

	/**
	 * 银行卡消费
	 *
	 */
	void cardPurchase() {
		// Starts a purchase through trans. The amount is inputAmount converted by changeY2F, and
		// the bill info is store code plus posMergeId, matching the external order number the
		// other flows send.
		final Bundle base = new Bundle();
		base.putString("APP_NAME", "店+云POS");               // 商户应用名称
		base.putString("AIDL_VER", "V1.0.2");                 // 接口版本号
		base.putString("EXT_ORDER_NO", orderId);         // 商户外部订单号
		final Bundle logon = new Bundle();
		logon.putLong("AMOUNT", StringUtil.changeY2F(inputAmount));                   // 交易金额(单位为分)
		ArrayList<String> transList = new ArrayList<String>();
		transList.add("PURCHASE");                             // 消费交易 （固定值）
		logon.putStringArrayList("TRANS_LIST", transList);
		Bundle input_message = new Bundle();
		input_message.putString("bill_info", ParamUtil.getStoreCode(this) + posMergeId);   // 账单信息
		logon.putBundle("ADDITIONAL_INFO", input_message);
		trans(transType, base, logon);
	}

	/**
	 * Pre-checks a bank card payment with the server, using pay code 2133 when the bank app is
	 * installed and 2056 otherwise. On OK, requestType "01" continues to the bank service or to
	 * goUnionDeskPay, and "04" reports the recovered purchase.
	 */
	public void checkICBCPay(BaseActivity context, String newOrderNo, String memberId, String totalAmunt, String operCode, String couponMoney){
		final ICBCCheckParam param = new ICBCCheckParam();
		param.mergeOrderId = newOrderNo;
		param.payNo = newOrderNo;
		param.memberCustId = memberId;
		param.systemSource = operCode;
		param.totalMoney = totalAmunt;
		param.creditMoney = couponMoney;
		param.storeCode = ParamUtil.getStoreCode(PaySuccessActivity.this);
		if (FunctionUtils.isAvilible(PaySuccessActivity.this,"com.icbc.smartpos.bankpay")){
			param.payCode = "2133";
		}else
		param.payCode = "2056";
		param.cashierNo = CacheData.getRoleInfo(context).userId;
		param.cashiedId = CacheData.getRoleInfo(context).userId;
		param.billType = "HBSY";
		param.macAddress =  Common.getDeviceId(PaySuccessActivity.this);
		OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<Object>>(PaySuccessActivity.this) {
			@Override public void onSuccess(BaseResultT<Object> response, Call call, Response response1) {
				cancelLoading();
				// Other requestType values do nothing after a successful check.
				if (response.isOK) {
					if (requestType.equals("01")){
						if (param.payCode.equals("2133")){
							bindDeviceService();
						}else if (param.payCode.equals("2056")){
							goUnionDeskPay();
						}
					}else if (requestType.equals("04")){
						noticeICBCPayResult();
					}

				} else {
					displayErrorToast(response.error.message);

				}

			}

			@Override public void onError(Call call, Response response, Exception e, String toastMsg) {
				cancelLoading();
				context.showToast(context.getString(R.string.system_exception));
			}
		});
	}







	@Override
	public void finish() {
		// The scan-input flags are cleared after the base finish has run.
		super.finish();
		clearVeryMes();
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK answers are handled first, by request code. Cancelled printer scans run
        // netPrint again, and other result codes are then handled for requests 4114 and 4116.
        if (resultCode == RESULT_OK) {
            if (requestCode == FROM__PAY_SCAN_VERIFY) {
                if (verifyCodeDialog != null) {
                    verifyCodeDialog.dismiss();
                }

                // A member code verified on the scan screen counts the same as the verify dialog
                // succeeding.
                onVerifyCodeSuccess();
            } else if (requestCode == 306) {
                NetPrinterUtil.netPrinterScanBack(this, data, this);
            } else if (4114 == requestCode) {

                // 蓝牙打印机
                Dialog scanBindBtDialog = StartPrinterUtil.getInstance().getScanBindBtDialog();
                if (scanBindBtDialog != null) {
                    scanBindBtDialog.dismiss();
                }
                Dialog dialogVo = StartPrinterUtil.getInstance().getScanBindBtDialogOther();
                if (dialogVo != null) {
                    dialogVo.dismiss();
                }
                Dialog testSwitchDialog = StartPrinterUtil.getInstance().getTestSwitchDialog();
                if (testSwitchDialog != null) {
                    testSwitchDialog.dismiss();
                }
                qrPrinterInfo = data.getParcelableExtra("bt_scan_result");
                //网络打印机
                if (null != qrPrinterInfo && "L".equals(qrPrinterInfo.getM())) {
                    // A scanned printer whose type is "L" is treated as a network printer: its MAC
                    // is put on the intent and handed to the net-printer flow.
                    NetPrinterUtil.netPrinterScanBack(this, getIntent().putExtra("scan_printer_info_result", qrPrinterInfo.getMac()), this);
                    return;
                }
                //保存二维码信息
                CacheData.setQrPrinterInfo(this, qrPrinterInfo);
                //连接打印机
                StartPrinterUtil.getInstance().checkQRPrinter(this, connectBTListener, btSwitch, false, false, qrPrinterInfo);
            } else if (requestCode == 153) {
                // The scanned code continues the channel in flag_payType. Types 6, 1/4/5 and 7
                // each start their request with loading mode "03", "02" or "04", which
                // onContinueWait later uses to resume the query.
                authCode = data.getStringExtra("code");
                if (flag_payType == 6) {
                    displayPayLoading(mHandler, posMergeId, this, "03");
                    PayUtils.getInstance().requestSNCardPay(this, mHandler, posMergeId, toReceiveAmt, authCode, this, null);
                } else if (flag_payType == 1 || flag_payType == 4 || flag_payType == 5) {
                    displayPayLoading(mHandler, posMergeId, this, "02");
                    PayUtils.getInstance().requestICBCUnionPay(this, mHandler, toReceiveAmt, posMergeId, authCode, this, flag_fromCar2);
                } else if (flag_payType == 7) {
                    displayPayLoading(mHandler, posMergeId, this, "04");
                    PayUtils.getInstance().requestMergePay(this, mHandler, toReceiveAmt, posMergeId, authCode, this, flag_fromCar2);
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (requestCode == 306) {
                netPrint();
            }
        } else if (4114 == requestCode) {
            // Result 4115 is a Bluetooth printer result: the open dialogs close, the printer info
            // is saved and the connection check runs again.
            if (resultCode == 4115) {
                // 蓝牙打印机
                Dialog scanBindBtDialog = StartPrinterUtil.getInstance().getScanBindBtDialog();
                if (scanBindBtDialog != null)
                    scanBindBtDialog.dismiss();
                Dialog testSwitchDialog = StartPrinterUtil.getInstance().getTestSwitchDialog();
                if (testSwitchDialog != null) {
                    testSwitchDialog.dismiss();
                }
                qrPrinterInfo = data.getParcelableExtra("bt_scan_result");
                CacheData.setQrPrinterInfo(this, qrPrinterInfo);
                StartPrinterUtil.getInstance().checkQRPrinter(PaySuccessActivity.this, connectBTListener, btSwitch, false, false, qrPrinterInfo);
            } else if (resultCode == RESULT_OK) {
                // 网络打印机
                String mac = data.getStringExtra("scan_printer_info_result");
                if (NetPrinterUtil.isNetPrinterSN(mac)) {
                    NetPrinterUtil.netPrinterScanBack(this, data, this);
                }
            }
        } else if (4116 == requestCode) {
            // 4117 from request 4116 means the red packet was authorized. Status "2" is stored and
            // the rows are redrawn for whichever view is showing.
            if (4117 == resultCode) {
                discountStatus = "2";
                if (orderDetail != null) {
                    orderDetail.discountStatus = "2";
                }
                if (showYiGoScanPay) {
                    PayUtils.getInstance().dealRedPacket(this, rlCanGetRedPacket, canGetRedPacket, redPacketStatus,
                            to_receive_amoutTitle, discountStatus, discountAmount);
                } else {
                    dealRedPacket();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        goback();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.go_to_order) {
            continueOnOrder();
        } else if (view.getId() == R.id.look_up_order || view.getId() == R.id.ll_orderNo2) {
            // Viewing the order goes home first and then opens order management on tab 1 with from
            // 2.
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AilbVBaAaA", "1nb4pn9", "5"});
            // 查看订单详情
            PayUtils.getInstance().toHome(getIntent(), this, getApplication());
            PluginIntent intent = new PluginIntent(this, "com.mivaro.newpos.activity.OrderManageActivity");
            intent.putExtra("tab_index", 1);
            intent.putExtra("from", 2);
            openActivity(intent);
            overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
        } else if (view.getId() == R.id.rl_close) {
            goback();
        } else if (view.getId() == R.id.right_operate) {
            // Only the more label opens the menu, and its entries come from the stored
            // visibilities.
            String operateText = rightOperate.getText().toString().trim();
            if (getString(R.string.payment_more).equals(operateText)) {
                WrapMoreMenu menu = new WrapMoreMenu();
                menu.setFromPos(Common.FROM(getApplicationContext()) == 1);
                menu.setCsPaymentFlag(csPaymentFlag);
                menu.setModifyOrderVisibility(mModifyOrderVisibility);
                menu.setCopyOrderVisibility(mCopyOrderVisibility);
                menu.setShareOrderVisibility(mShareOrderVisibility);
                menu.setGoOnOrderVisibility(mGoOnOrderVisibility);
                PayUtils.getInstance().showMoreMenuPop(this, rlTitlebar, menu, moreMenuListener);
            } else {
                getString(R.string.payment_record).equals(operateText);
            }
        } else if (view.getId() == R.id.suningPayRL) {//易付宝支付
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            PayUtils.getInstance().swingCardPay = false;
            flag_payType = 1;
            // Channel clicks follow the same order: the safety check until verified, then store
            // order creation if the status is still NOT_PAY, then the scan. onVerifyCodeSuccess
            // repeats these steps after verification.
            if (flag_needCheckSafe) {
                PayUtils.getInstance().checkSafeVerificate(this, mHandler, posMergeId);
            } else {
                // With yipay_switch off, this channel takes the payment URL route instead of
                // scanning.
                if (mHelper.getBoolean("yipay_switch", false)) {
                    if (!flag_CreateOrder && NOT_PAY.equals(orderDetail.orderStatusName)) {
                        PayUtils.getInstance().createStOrder(this, mHandler, posMergeId);
                    } else {
                        goScanActivity();
                    }
                } else {//易付通通道
                    PayUtils.getInstance().getEPayUrl(this, orderDetail.newMergeOrder, mHandler, aliPaySerialNum);
                }
            }
        } else if (view.getId() == R.id.aliPayRL) {//支付宝支付
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            PayUtils.getInstance().swingCardPay = false;
            flag_payType = 2;
            // Once verified, pay type 2 first fetches a serial number, which case 924 turns into a
            // payment URL.
            if (flag_needCheckSafe) {
                PayUtils.getInstance().checkSafeVerificate(this, mHandler, posMergeId);
            } else {
                //支付流水号的获取
                PayUtils.getInstance().getAlipaySerialNum(this, orderDetail.newMergeOrder, mHandler);
            }

        } else if (view.getId() == R.id.unionPayRL) {//银联支付
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            PayUtils.getInstance().swingCardPay = false;
            flag_payType = 4;
            if (flag_needCheckSafe) {
                PayUtils.getInstance().checkSafeVerificate(this, mHandler, posMergeId);
            } else {
                if (!flag_CreateOrder && NOT_PAY.equals(orderDetail.orderStatusName)) {
                    PayUtils.getInstance().createStOrder(this, mHandler, posMergeId);
                } else {
                    goScanActivity();
                }
            }
            //工行支付
        } else if (view.getId() == R.id.unionPolyPayRL) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            PayUtils.getInstance().swingCardPay = false;
            flag_payType = 5;
            if (flag_needCheckSafe) {
                PayUtils.getInstance().checkSafeVerificate(this, mHandler, posMergeId);
            } else {
                if (!flag_CreateOrder && NOT_PAY.equals(orderDetail.orderStatusName)) {
                    PayUtils.getInstance().createStOrder(this, mHandler, posMergeId);
                } else {
                    goScanActivity();
                }
            }
        } else if (view.getId() == R.id.ll_cash_pay) {//现金支付
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            PayUtils.getInstance().swingCardPay = false;
            flag_payType = 3;
            if (flag_needCheckSafe) {
                PayUtils.getInstance().checkSafeVerificate(this, mHandler, posMergeId);
            } else {
                PayUtils.getInstance().creatCashPayStOrder(this, PayUtils.getInstance().fromScanBalance(getIntent()),
                        memInCardNo, orderDetail, mHandler);
            }
        } else if (view.getId() == R.id.ll_sncard_card) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            flag_payType = 6;
            if (flag_needCheckSafe) {
                PayUtils.getInstance().checkSafeVerificate(this, mHandler, posMergeId);
            } else {
                goScanActivity();
            }
        } else if (view.getId() == R.id.mergePayRL) {
            goScanMergePay();
        } else if (view.getId() == R.id.offlinePayRL) {//到店支付
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AilbVBaAaA", "0y7x1hi", "1"});
            if (ParamUtil.isStoreShop(this)) {
                // Store-shop accounts show the member code only for memType "h"; everyone else
                // gets a tip.
                if ("h".equals(orderDetail.memType)) {//H 卡会员显示会员码
                    if (null == memberCodeDialog)
                        memberCodeDialog = new MemberCodeDialog(this, orderDetail.mergeOrderNo);
                    memberCodeDialog.show();
                } else {
                    CommonTipDialog commonTipDialog = new CommonTipDialog(this);
                    commonTipDialog.setTipContent(getString(R.string.tip_store_dialog));
                    commonTipDialog.show();
                }

            } else {
                // The counter dialog is built once. When the first item's invoiceType is "01" the
                // code uses memOutCardNo, otherwise memInCardNo.
                if (null == counterPayDialog) {
                    if ("01".equals(orderDetail.omsOrderBody.get(0).invoiceType)) {//有开票码使用开票会员码
                        counterPayDialog = new EppQRCodeDialog(this, orderDetail.memOutCardNo, 1);
                        counterPayDialog.refreshQrCode(orderDetail.memOutCardNo);
                    } else { //无开票码使用会员码
                        counterPayDialog = new EppQRCodeDialog(this, orderDetail.memInCardNo, 1);
                        counterPayDialog.refreshQrCode(orderDetail.memInCardNo);
                    }
                }
                counterPayDialog.show();
            }
        } else if (view.getId() == R.id.ll_swing_card) {
            // 刷卡支付
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            // Starting a swipe resets the count and the flags, starts polling with a silent detail
            // request, and shows the order QR for the card terminal to scan.
            qryOrderDetailCount = 0;
            PayUtils.getInstance().swingCardPay = true;
            PayUtils.getInstance().firstSwingCardRoll = true;
            requestPayDetail(false);
            showSwingCardQrCode();
        } else if (view.getId() == R.id.confirm_full_payBtn) {
            flag_payType = -1;
            // Full payment (type -1) always asks for the member code; onVerifyCodeSuccess then
            // creates the cash order.
            verifyCodeDialog = VerifyCodeDialog.newInstance(memInCardNo,
                    posMergeId + ParamUtil.getStoreCode(this)).setOnVerifySuccess(this);
            verifyCodeDialog.show(getFragmentManager(), "VerifyCodeDialog");
        } else if (view.getId() == R.id.rl_save_energy) {
            displayLoading("");
            // Energy subsidies are queried by merge order number, and the answer returns to
            // qrySaveEnergySuccess.
            QrySaveEnergyReq saveEnergyReq = new QrySaveEnergyReq();
            String mergeNo = orderDetail != null ? orderDetail.mergeOrderNo : "";
            saveEnergyReq.setMergeOrderNo(mergeNo);
            PayUtils.getInstance().qrySaveEnergy(this, this, saveEnergyReq);
        } else if (view.getId() == R.id.tv_reprint) {
            // Reprint sets the reprint flag and reuses the normal printer choice.
            mIsReprint = true;
            selectPrintModule();

        } else if (view.getId() == R.id.stage_pay) {
            // 分期付 下单
            flag_payType = 10;
            requestScanPay("3452");
        } else if (view.getId() == R.id.cloud_store_select_other_pay || view.getId() == R.id.rl_other_pay) {
            // 其他支付方式
            if (!showYiGoScanPay && (PayUtils.getInstance().showRedPacket(this, discountAmount, flag_canPay, csPaymentFlag))) {
                // Outside the guided view, a red packet still at "1" goes to authorization instead
                // of the pay popup.
                if ("1".equals(discountStatus)) {
                    PayUtils.getInstance().goRedPacketAuthorizeActivity(PaySuccessActivity.this, orderId, posMergeId,
                            memInCardNo, discountAmount);
                    return;
                }

            }
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AilbVBaAaA", "1nb4pn9", "7"});

            boolean fromSwingQrcode = PayUtils.getInstance().fromSwingQrcode(getIntent());
            // The popup list is built from the detail, the server pay infos, the supported pay
            // infos, mergePayList and payTypeSet.
            List<PayItem> payInfoList = PayUtils.getInstance().getSupportPayInfos(this, businessType, fromSwingQrcode,
                    orderDetail, payInfos, supportPayInfos, mergePayList, payTypeSet);
            PayUtils.getInstance().showPayPop(this, selectShowPayListener, payItem, payInfoList, discountStatus);
        } else if (view.getId() == R.id.click_refresh) {
            // 云店闪兑支付
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AilbVBaAaA", "1nb4pn9", "8"});
            // Tapping refresh makes the cloud-store channel the choice and queries the code again.
            if (null == payItem) {
                payItem = new PayItem();
            }
            payItem.setPayType(PayType.SN_CLOUD_STORE);
            PayUtils.getInstance().dealCloudStore(this, orderDetail == null ? "" : orderDetail.memInCardNo,
                    orderDetail == null ? "" : orderDetail.newMergeOrder, qrySunCodeListener);
        } else if (view.getId() == R.id.cloud_store_share_order) {
            // 分享订单
            requestShareDetail();
        } else if (view.getId() == R.id.go_yigou_san_pay) {
            // 扫码易购支付
            TracerUtil.trace("PaySuccessActivity", "苏宁易购APP支-易购导流-合并扫码支付");
            yiGoScanPayView.setCurrentPay("");
            PayUtils.getInstance().onDestroyPop();
            // The discount confirmation runs asynchronously while the merged scan starts right
            // away; its callback later replays a click with id ll_merge_pay.
            if (PayUtils.getInstance().getShowRedPacket()) {
                PayUtils.getInstance().confirmDiscount(this, orderId, posMergeId,
                        memInCardNo, confirmDiscountListener);
            }
            goScanMergePay();
        } else if (view.getId() == R.id.wd_wx_pay) {
            // 点击微信万达支付
            TracerUtil.trace("PaySuccessActivity", "点击微信万达支付");
            // Type 12 with mode 4383 starts a scan-pay QR request whose success pollingListener
            // handles.
            flag_payType = 12;
            requestScanPay("4383");
        }
    }

    @Override
    public void onContinueWait(final String payMode) {
        // payMode is the loading mode that was passed to displayPayLoading. Empty or unknown modes
        // do nothing, and each known mode restarts its own result query with the current time.
        if (TextUtils.isEmpty(payMode)) {
            return;
        }

        switch (payMode) {
            case "04":
                displayPayLoading(mHandler, posMergeId, this, "04");
                PayUtils.getInstance().queryMergePayResult(this, mHandler, posMergeId, authCode, System.currentTimeMillis(), this, flag_fromCar2);
                break;
            case "02":
                displayPayLoading(mHandler, posMergeId, this, "02");
                PayUtils.getInstance().queryICBCUnionPayResult(this, mHandler, posMergeId, System.currentTimeMillis(), this, flag_fromCar2);
                break;
            case "03":
                displayPayLoading(mHandler, posMergeId, this, "03");
                PayUtils.getInstance().querySNCardPay(this, mHandler, posMergeId, authCode, System.currentTimeMillis(), this);
                break;
            case "01":
                PayUtils.getInstance().getEPayUrl(this, orderDetail.newMergeOrder, mHandler, aliPaySerialNum);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCopySuccess(CopyOrderResult result) {
        // Kept for case 769, which re-adds these items to the cart.
        copyOrderResult = result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the views must exist before initData fills them and possibly calls
        // updateUI.
        super.onCreate(savedInstanceState);
        initPlugin();
        moduleId = PayUtils.getInstance().moduleStart();
        initView();
        initData();
        setStatisticsTitle(getString(R.string.do_pay), "AilbVBaAaA");
    }

    @Override
    public void onDestroy() {
        // Stops polling and the refresh timer before clearing the handler queue and nulling
        // mHandler, which late callbacks check.
        super.onDestroy();
        flag_RollQry = false;
        stopRefresh();
        resetLight();
        PayUtils.getInstance().resetSwingCardRoll();
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        if (isPayed) {
            BusController.getInstance().postEvent(new Events.OrderRefreshEvent());
        }
        if (swingCardDialog != null) {
            swingCardDialog.onDestroy();
        }
        if (revokeCheckManage != null) {
            revokeCheckManage.onDestroy();
            revokeCheckManage = null;
        }
        PayUtils.getInstance().onDestroy();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }//补打功能控制


	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (outState != null) {
			outState.putBoolean("UnRestoreFragmentsState", true);
		}
		super.onSaveInstanceState(outState);
	}


	@Override
	public void onPause() {
		super.onPause();
		// Leaving the screen always restores the brightness.
		resetLight();
	}


	/**
	 * 补打功能
	 */
	@Override
	public void onPrintClick(String printRefNo) {

		// With the bank app installed, the reprint goes through the bound service with transType
		// REPRINT. Otherwise the terminal app is asked with requestType "05".
		if (FunctionUtils.isAvilible(this, "com.icbc.smartpos.bankpay")) {
			this.printRefNo = printRefNo;
			transType = "REPRINT";
			bindDeviceService();
		} else {
			requestType = "05";
			this.printRefNo = printRefNo;
			goUnionDeskPay();
		}
	}

	/**
	 * 联动刷卡付款操作 撤销
	 */
	@Override
	public void onUnionVoidClick(CheckBankCancelStatusParam payInfo, final String date, String extOrderNo, boolean isRefund) {
		// Keeps the refund date and amount, points the record at this order's merge number and
		// remembers the original trace before confirming. OK then runs the server pre-check with
		// the row's trace, batch, refund amount and refund flag.
		this.extOrderNo = extOrderNo;
		this.refundDate = date;
		this.refundAmt = payInfo.transAmount;
		payInfo.originalOrderNo = payInfo.orderNo = orderDetail.newMergeOrder;
		flag_Refund = isRefund;

		this.oldTraceNo = payInfo.posTrace;
		final UnionCancelDialog cancelDialog = new UnionCancelDialog(this, payInfo.posTrace, payInfo.transCardNo, payInfo.transAmount, flag_Refund, 0);
		cancelDialog.show();
		cancelDialog.getOKBtn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancelDialog.dismiss();

				displayLoading("");

				checkICBCBackout(payInfo.posTrace, payInfo.batchNo, refundAmt, isRefund);
			}
		});
	}

	@Override
	public void onVerifyCodeFail(String err_msg) {
		displayErrorToast(err_msg);
	}

	@Override
	public void onVerifyCodeSuccess() {
		// Verification is needed once per screen. Each pay type then takes the same next step its
		// click would have taken.
		flag_needCheckSafe = false;
		if (this.flag_payType == 1) {
			if (mHelper.getBoolean("yipay_switch", false)) {
				if ((!flag_CreateOrder) && NOT_PAY.equals(orderDetail.orderStatusName)) {
					PayUtils.getInstance().createStOrder(this, mHandler, posMergeId);
				} else {
					goScanActivity();
				}
			} else {
				PayUtils.getInstance().getEPayUrl(this, orderDetail.newMergeOrder, mHandler, aliPaySerialNum);
			}
		} else if (this.flag_payType == 2) {
			PayUtils.getInstance().getAlipaySerialNum(PaySuccessActivity.this, orderDetail.newMergeOrder, mHandler);
		} else if (this.flag_payType == 3) {
			PayUtils.getInstance().creatCashPayStOrder(this, PayUtils.getInstance().fromScanBalance(getIntent()), memInCardNo, orderDetail, mHandler);
		} else if (this.flag_payType == 4 || this.flag_payType == 5 || this.flag_payType == 7) {
			if (!flag_CreateOrder && NOT_PAY.equals(orderDetail.orderStatusName)) {
				PayUtils.getInstance().createStOrder(this, mHandler, posMergeId);
			} else {
				goScanActivity();
			}
		} else if (this.flag_payType == 6) {
			goScanActivity();
		} else if (this.flag_payType == -1) {
			PayUtils.getInstance().creatCashPayStOrder(this, PayUtils.getInstance().fromScanBalance(getIntent()), memInCardNo, orderDetail, mHandler);
		}
	}

	@Override
	public void operateSaveEnergyOnError(String msg) {
		cancelLoading();
		displayErrorToast(msg);
	}

	@Override
	public void operateSaveEnergySuccess(BaseResultT<String> result) {
		cancelLoading();
		// A successful save closes the popup and reloads the detail; failures show the server
		// message, and a null result does nothing.
		if(result != null){
			if(result.isOK){
				saveEnergyPopDismiss();
				requestOrderDetail();
			}else{
				if(result.error != null){
					displayErrorToast(result.error.message);
				}
			}
		}
	}

	@Override
	public void qrySaveEnergyOnError(String msg) {
		cancelLoading();
		displayErrorToast(msg);
	}

	@Override
	public void qrySaveEnergySuccess(BaseResultT<List<SaveEnergyBean>> result, QrySaveEnergyReq req) {
		cancelLoading();
		if(result != null){
			if(result.isOK){
				saveEnergyBeans = result.data;
				// The popup is created once and reused with the latest list.
				if(energyPopWindow == null){
					energyPopWindow = new EnergyPopWindow(this, "01", this);
				}
				energyPopWindow.setSaveEnergyList(saveEnergyBeans);
				energyPopWindow.show(getWindow().getDecorView());
			}else{
				if(result.error != null){
					displayErrorToast(result.error.message);
				}
			}
		}
	}

	@Override
	public void queryRedBabyOrderDetail(RedBabyOrderDetailResult result) {
		// With a null result, the order number and the amount fall back to their default texts.
		to_receive_amoutTitle.setText(getString(R.string.shop_amount)); // 商品金额
		TextView mOrderNoTv2 = findViewById(R.id.order_no2);
		mOrderNoTv2.setText(result == null ? getString(R.string.payment_default_orderno) :
				StringUtil.nullToString(result.getMdh()));

		if (result == null) {
			mToReceiveTv.setText(getString(R.string.rmb_zero));
		} else {
			String money = StringUtil.getDecimalMoney(result.getTotalAmount(), this);
			mToReceiveTv.setText(TextUtils.isEmpty(money) ? getString(R.string.rmb_zero) : money);
		}
	}

	@Override
	public void requestOrderDetail() {
		displayLoading("");
		// The request is sent 600 ms after the spinner appears, posted on mHandler.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				new OrderDetailProcessor(mHandler).sendRequest(memInCardNo, orderId, posMergeId, urlInfo);
			}
		}, 600);
	}

	@Override
	public void saveEnergyPopDismiss() {
		if(energyPopWindow != null){
			energyPopWindow.dismiss();
		}
	}

	@Override
	public void saveEnergyPopSure(List<SaveEnergyBean> checkedEnergyBeanList) {
		displayLoading("");
		SaveEnergyOperateReq req = new SaveEnergyOperateReq();
		// Operation "S" is sent with only the checked beans; an empty selection sends no subsidy
		// list at all.
		req.setOperation("S");
		if(!CommUtil.isEmpty(checkedEnergyBeanList)){
			List<SaveEnergyBean> subsidyCmmodties = new ArrayList<>();
			for (SaveEnergyBean energyBean : checkedEnergyBeanList){
				if(energyBean.isHasCheck()){
					SaveEnergyBean subsidyCmmodty = new SaveEnergyBean();
					subsidyCmmodty.setCommdtyCode(energyBean.getCmmdtyCode());
					subsidyCmmodty.setCommdtyName(energyBean.getCmmdtyName());
					subsidyCmmodty.setPosOrderNo(energyBean.getPosOrderId());
					subsidyCmmodties.add(subsidyCmmodty);
				}
			}
			req.setSubsidyCmmodties(subsidyCmmodties);
		}
		req.setMergeOrderNo(orderDetail != null? orderDetail.mergeOrderNo : "");
		PayUtils.getInstance().operateSaveEnergy(this, req, this);
	}

	@Override
	public void scanVerify() {
		// Opens the scan screen to verify the member, passing memInCardNo when known; the answer
		// returns under request 1224.
		PluginIntent intent = new PluginIntent(this, "com.mivaro.newpos.activity.ScanActivity");
		intent.putExtra("from__pay_scan_verify", true);
		if (memInCardNo != null) {
			intent.putExtra("pay_scan_verify_card", memInCardNo);
		}
		try {
			PayUtils.getInstance().popActivity(getApplication(), Class.forName("com.mivaro.newpos.activity.ScanActivity"));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		openActivityForResult(intent, FROM__PAY_SCAN_VERIFY);
	}

	public void showPaySuccess() {
		try {
			// Builds the paid view: it closes verification, hides every pay area, marks isPayed,
			// shows the success fragment and fetches the new receipt. Errors are only logged, and
			// exceptional orders hide the main areas afterwards.
			if (verifyCodeDialog != null && verifyCodeDialog.getDialog() != null &&
					verifyCodeDialog.getDialog().isShowing()) {
				verifyCodeDialog.dismiss();
			}
			mLookUpOrdeVisibility = TextUtils.equals("2", Common.FROM_STORE_PLUS_CGSC) ?
					View.GONE : View.VISIBLE;
			mGoOnOrderVisibility = View.VISIBLE;
			PayUtils.getInstance().ajustBottomButtonStyle(mLookUpOrdeVisibility, mGoOnOrderVisibility, mReprintVisibility,
					mBtnLookUpOrder, mBtnGoOnOrder, mTvReprint, mLlFunctionAll);
			rightOperate.setText("");
			llCloudStorePay.setVisibility(View.GONE);
			yiGoScanPayView.setVisibility(View.GONE);
			PayUtils.getInstance().onDestroyPop();
			tvTitle.setText(getString(R.string.payment_success));
			confirm_full_payBtn.setVisibility(View.GONE);
			mParentLayout.setVisibility(View.GONE);
			resetLight();
			stopRefresh();
			isPayed = true;
			mPaySuccessLayout.setVisibility(View.GONE);
			payLinearLayout.setVisibility(View.GONE);
			mParentLayout.setVisibility(View.VISIBLE);
			ll_orderNo2.setVisibility(View.GONE);
			waitPay.setVisibility(View.GONE);
			rlSaveEnergy.setVisibility(View.GONE);
			superRl.setVisibility(View.GONE);
			rl_payMethod.setVisibility(View.GONE);
			ll_orderNo.setVisibility(View.VISIBLE);
			receivedPay.setVisibility(View.VISIBLE);
			rlCanGetRedPacket.setVisibility(View.GONE);

			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			// The fragment is replaced, not added, so repeated calls keep a single instance in
			// rl_qr_code.
			transaction.replace(R.id.rl_qr_code, PaySuccessFragment.newInstance(memInCardNo));
			transaction.commit();
			NetPrinterUtil.getInstance().getPayNewReceiptInfo(PaySuccessActivity.this, memInCardNo, posMergeId);
			mNoticeTv.setVisibility(View.GONE);

		} catch (Exception e) {
			e.printStackTrace();
		}
		if (TextUtils.equals(mOrderType, "unusual")) {
			mPaySuccessLayout.setVisibility(View.GONE);
			payLinearLayout.setVisibility(View.GONE);
			mParentLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Common bank-service call. The callback runs on the UI thread: a purchase stores the card
	 * fields and reports through the pay-result notice, and a void or refund reports through the
	 * backout notice. RESULT 1 also shows an error toast, but the report still goes out.
	 */
	void trans(final String type, Bundle parm, Bundle opt) {
		TransHandler.Stub mTransHandler = new TransHandler.Stub() {
			@Override
			public void onFinish(final Bundle result, final Bundle transDetail, final Bundle extraInfo) throws RemoteException {
				PaySuccessActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (result.getLong("RESULT") == 1) {
							displayErrorToast(result.getString("DESCRIPTION"));
						}

						if (type.equals("MULTI_PURCHASE")) {//刷卡
							billType = "HBSY";
							merchantNo = result.getString("CUST_NO");//商户号
							merchantName = result.getString("CUST_NAME");//商户名称
							terminalNo = result.getString("TERM_NO");//终端号
							trans_Time = result.getString("TRANS_TIME");//交易时间
							if (transDetail != null) {
								posTrace = transDetail.getString("REF_NO");
								transRefNo = transDetail.getString("TRACE_NO");
								authorNo = transDetail.getString("AUTH_ID");
								batchNo = transDetail.getString("TRACE_NO");
							} else {
								posTrace = "";
							}

							if (extraInfo == null) {
								transCardNo = "";
								cardName = "";
							} else {
								// 没有 PAN 时使用 SHILDED_PAN
								transCardNo = TextUtils.isEmpty(extraInfo.getString("PAN")) ? extraInfo.getString("SHILDED_PAN") : extraInfo.getString("PAN");
								cardName = extraInfo.getString("CARD_ISSUER");
							}

							transAmount = inputAmount;
							// isSuccessful and responseCode both come from RESULT, where 0 means
							// success.
							isSuccessful = result.getLong("RESULT") == 0;
							responseCode = "" + result.getLong("RESULT");
							responseMessage = result.getString("DESCRIPTION");

							// 提示修改网络配置
							if (ICBC_CARD_DEBUG) {
								AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PaySuccessActivity.this);
								dialogBuilder.setTitle(getString(R.string.net_change));
								dialogBuilder.setMessage(getString(R.string.please_change_innnet));
								dialogBuilder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										PaySuccessActivity.this.dialog.dismiss();
									}
								});
								dialogBuilder.setPositiveButton(getString(R.string.change_sucess), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										PaySuccessActivity.this.dialog.dismiss();
										noticeICBCPayResult();
									}
								});
								PaySuccessActivity.this.dialog = dialogBuilder.create();
								PaySuccessActivity.this.dialog.setCancelable(false);
								PaySuccessActivity.this.dialog.show();
							} else {
								noticeICBCPayResult();
							}

						} else if (type.equals("POS_VOID") || type.equals("REFUND")) {
							billType = "SETP";

							if (ICBC_CARD_DEBUG) {
								AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PaySuccessActivity.this);
								dialogBuilder.setTitle(getString(R.string.net_change));
								dialogBuilder.setMessage(getString(R.string.please_change_innnet));
								dialogBuilder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});
								dialogBuilder.setPositiveButton(getString(R.string.change_sucess), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										trans_Time = result.getString("TRANS_TIME");
										String PAN = "";
										if (extraInfo != null) {
											cardName = extraInfo.getString("CARD_ISSUER");
											PAN = TextUtils.isEmpty(extraInfo.getString("PAN")) ? extraInfo.getString("SHILDED_PAN") : extraInfo.getString("PAN");
										}

										if (transDetail != null) {
											authorNo = transDetail.getString("AUTH_ID");
										}

										PaySuccessActivity.this.dialog.dismiss();
										noticeICBCbackoutResult((result.getLong("RESULT") == 0), result.getString("CUST_NO"),
												result.getString("TERM_NO"), (result.getLong("RESULT") == 0) ? transDetail.getString("TRACE_NO") : "",
												PAN, (result.getLong("RESULT") == 0) ? transDetail.getString("REF_NO") : "", refundAmt, "" + result.getLong("RESULT"), (result.getLong("RESULT") == 0) ? "交易成功" : "交易失败");
									}
								});
								PaySuccessActivity.this.dialog = dialogBuilder.create();
								PaySuccessActivity.this.dialog.setCancelable(false);
								PaySuccessActivity.this.dialog.show();
							} else {
								trans_Time = result.getString("TRANS_TIME");
								String PAN = "";
								if (extraInfo != null) {
									cardName = extraInfo.getString("CARD_ISSUER");
									PAN = TextUtils.isEmpty(extraInfo.getString("PAN")) ? extraInfo.getString("SHILDED_PAN") : extraInfo.getString("PAN");
								}

								if (transDetail != null) {
									authorNo = transDetail.getString("AUTH_ID");
								}

								// TRACE_NO and REF_NO are read only when RESULT is 0; failures
								// send empty strings and the failed-trade text.
								noticeICBCbackoutResult((result.getLong("RESULT") == 0), result.getString("CUST_NO"),
										result.getString("TERM_NO"), (result.getLong("RESULT") == 0) ? transDetail.getString("TRACE_NO") : "",
										PAN, (result.getLong("RESULT") == 0) ? transDetail.getString("REF_NO") : "", refundAmt, "" + result.getLong("RESULT"), (result.getLong("RESULT") == 0) ? "交易成功" : "交易失败");
							}
						}
					}
				});
			}
		};

		try {
			// A missing service or a failing call shows the exception text, and no callback
			// follows.
			itransService.startTrans(type, parm, opt, mTransHandler);
		} catch (Exception e) {
			e.printStackTrace();
			showToast(getString(R.string.show_exception) + e.getLocalizedMessage());
		}
	}

    @Override
    public void updateUI() {
        // Online-pay orders show only the submitted view with the order number and amount, and
        // return here.
        if (PayUtils.getInstance().isOnlinePayOrder(orderDetail)) {
            payLinearLayout.setVisibility(View.GONE);
            redBabyPay.setVisibility(View.VISIBLE);
            ll_orderNo2.setVisibility(View.VISIBLE);
            ll_orderNo.setVisibility(View.GONE);
            rlSaveEnergy.setVisibility(View.GONE);
            mParentLayout.setVisibility(View.GONE);
            tvTitle.setText(getString(R.string.submit_ok));
            mTvTipRedBaby.setText(getString(R.string.notice_customer));
            TextView orderTitle = (TextView) findViewById(R.id.order_no2);
            orderTitle.setText(orderDetail == null ? getString(R.string.payment_default_orderno) : StringUtil.nullToString(orderDetail.newMergeOrder));
            to_receive_amoutTitle.setText(getString(R.string.shop_amount));
            mToReceiveTv.setText(orderDetail == null ? getString(R.string.amount_zero) : StringUtil.getDecimalMoney(orderDetail.realPayAmount, this));
            rightOperate.setText("");//右上角更多按钮隐藏
            PayUtils.getInstance().ajustBottomButtonStyle(mLookUpOrdeVisibility, mGoOnOrderVisibility, mReprintVisibility, mBtnLookUpOrder, mBtnGoOnOrder, mTvReprint, mLlFunctionAll);
            return;
        }
        PayUtils.getInstance().showOrderException(this, flag_fromCar2, orderDetail);
        // 订单号
        TextView orderTitle = (TextView) findViewById(R.id.order_no2);
        orderTitle.setText(orderDetail == null ? getString(R.string.payment_default_orderno) : StringUtil.nullToString(orderDetail.newMergeOrder));
        mOrderTv.setText(posMergeId);
        refreshEnergySubsidy();
        refreshReturnPoint();
        // 商品金额
        totalDecimal = new BigDecimal(orderDetail.realPayAmount);
        // totalDecimal (set just above from realPayAmount) and receivedDecimal start again from
        // scratch on every call, so repeated details never accumulate.
        receivedDecimal = new BigDecimal("0.00");
        couponTotalMoney = new BigDecimal(orderDetail.couponTotalMoney);
        // 商品金额
        String price = StringUtil.getDecimalMoney(totalDecimal, this);
        mPriceTv.setText(TextUtils.isEmpty(price) ? getString(R.string.rmb_zero) : price);
        mPriceTv.setTypeface(PayUtils.getDinTypeFace(this));

        canEpp = "Y".equals(orderDetail.isQrcodePay);
        boolean counterPay = "Y".equals(orderDetail.isCounterPay);

        if (payInfos == null) {
            payInfos = new ArrayList<>();
        }
        // 判断订单是否有ZWA或YDDS类型的子订单
        boolean hasZwaOrder = false;
        List<OrderDetailResult.OMSOrderBody> omsOrderBody = orderDetail.omsOrderBody;
        hasSNCard = false;
        // A ZWA or YDDS sub-order sets hasZwaOrder, which later blocks the 6904 card button.
        if (!CommUtil.isEmpty(omsOrderBody)) {
            for (OrderDetailResult.OMSOrderBody omsBody : omsOrderBody) {
                if ("ZWA".equals(omsBody.sapOrderType) || "YDDS".equals(omsBody.sapOrderType)) {
                    hasZwaOrder = true;
                    break;
                }
            }
            OrderDetailResult.OMSOrderBody omsOrderBody1 = omsOrderBody.get(0);
            if (!CommUtil.isEmpty(omsOrderBody1.activitys)) {
                for (OrderListResult.DealTypeItem item : omsOrderBody1.activitys) {
                    if ("02".equals(item.dealType) && "41".equals(item.dealTypeFlag2)) {
                        break;
                    }
                }
            }
        }
        // 是否具备收款资格
        flag_canPay = NOT_PAY.equals(orderDetail.orderStatusName) || PAYING_.equals(orderDetail.orderStatusName) || PAYING.equals(orderDetail.orderStatusName);
        mModifyOrderVisibility = PayUtils.showModifyOrderButton(this, null, orderDetail, businessType, orderDetailResult);
        mCopyOrderVisibility = PayUtils.showCopyOrderButton(this, null, orderDetail, businessType, mCloneable, orderDetailResult);
        mReprintVisibility = PayUtils.showReprint(this, orderDetail, mTvReprint);

        // The share switch is queried only for shareable, payable orders outside electric-market
        // stores; otherwise the entry is hidden.
        if ("Y".equals(orderDetail.isShare) && flag_canPay && !CacheData.isElectricMarketStore(this)) {
            try {
                displayLoading("");
            } catch (Exception e) {
                // 加载框显示失败不影响后续请求
            }
            requestOrderShareSwitch();
        } else {
            mShareOrderVisibility = View.GONE;
        }

        hasCardPay = false;
        isFullPay = false;
        phoneMealOrder = false;
        if (flag_canPay) {
            BigDecimal queryMoney = new BigDecimal("0.00");
            int queryAmount = 0;
            // When QR pay is allowed, sums the 5011 payments over all sub-orders and counts the
            // sub-orders paid entirely by 5011. Any phone-meal item sets phoneMealOrder.
            for (OrderDetailResult.OMSOrderBody part : orderDetail.omsOrderBody) {
                if (canEpp && part != null) {
                    if (part.payType != null && part.payType.size() > 0) {
                        for (OrderDetailResult.PayType type : part.payType) {
                            if ("5011".equals(type.payCode)) {
                                queryMoney = queryMoney.add(new BigDecimal(type.payAmount));
                                if (part.itemRealPayAmount.equals(type.payAmount)) {
                                    queryAmount++; // 子订单全额由5011支付的个数
                                }
                            }
                        }
                    }
                }
                if (part.orderItemType != null && part.orderItemType.equals(Common.ORDER_ITEM_TYPE_PHONE_MEAL)) {
                    phoneMealOrder = true;
                }
            }

            // compareTo ignores scale, so 100.0 and 100.00 match, and a zero sum never counts as a
            // full payment.
            if (queryMoney.compareTo(new BigDecimal(orderDetail.realPayAmount)) == 0 && queryMoney.doubleValue() > 0) {
                isFullPay = true;
            }
            if (isFullPay) {
                llCloudStorePay.setVisibility(View.GONE);
                yiGoScanPayView.setVisibility(View.GONE);
                confirm_full_payBtn.setVisibility(View.VISIBLE);
                confirm_full_payBtn.setOnClickListener(this);
                // The first full-payment detail auto-clicks the button, which opens the verify
                // dialog.
                if (firstCome) {
                    confirm_full_payBtn.performClick();
                    firstCome = false;
                }
            } else {
                if (flag_canPay) {
                    // Each sub-order fully paid by 5011 takes 0.01 off the total. Example:
                    // realPayAmount 100.00 with two such sub-orders gives 99.98.
                    BigDecimal multiply = new BigDecimal("0.01").multiply(BigDecimal.valueOf(queryAmount));
                    totalDecimal = new BigDecimal(orderDetail.realPayAmount).subtract(multiply);
                }
                rl_payMethod.setVisibility(View.VISIBLE);
                line_10dpView.setVisibility(View.VISIBLE);
                offlinePayRL.setVisibility(carrefourOutRent ? View.GONE : View.VISIBLE);
                // 设置混合支付
                PayUtils.getInstance().setMergePayList(mHelper, phoneMealOrder, mergePayList);
                // Buttons come from supportPayInfos only for orders without csPaymentFlag, and
                // each pay info shows at most one button, from the first branch that matches.
                if (!csPaymentFlag && !CommUtil.isEmpty(supportPayInfos)) {
                    for (OrderDetailResult.PayInfo payInfo : supportPayInfos) {
                        // Card pay on a counter-pay order shows the swipe row only when the store
                        // enables swiping.
                        if (counterPay && PayUtils.getInstance().hasCardPay(payInfo.payCode) && !"80".equals(businessType)) {
                            if (CacheData.getStoreSwingCard(this)) {
                                swingCard.setVisibility(View.VISIBLE);
                                llSwingCardLine.setVisibility(View.VISIBLE);
                            }
                        } else if (judgeTypeZpp(payInfo, canEpp, phoneMealOrder)) {
                            aliPayRL.setVisibility(View.VISIBLE);
                            aliLineView.setVisibility(View.VISIBLE);
                        } else if (canEpp && ("4217".equals(payInfo.payCode)) && !mergePayList.contains("4217") && !phoneMealOrder) {
                            suningPayRL.setVisibility(View.VISIBLE);
                            suningLineView.setVisibility(View.VISIBLE);
                            if (!payTypeSet.contains(payInfo.payCode)) {
                                payTypeSet.add(payInfo.payCode);
                            }
                        } else if (judgeTypeICBC(payInfo, canEpp, phoneMealOrder)) {
                            unionPayRL.setVisibility(View.VISIBLE);
                            mUnionPayLineView.setVisibility(View.VISIBLE);
                        } else if (judgeTypePoly(payInfo, canEpp, false)) {
                            unionPolyPayRl.setVisibility(View.VISIBLE);
                            unionPolyView.setVisibility(View.VISIBLE);
                        } else if (canEpp && "1001".equals(payInfo.payCode) && !"80".equals(businessType)) {
                            mLlCashPay.setVisibility(View.VISIBLE);
                            llCash_payLine.setVisibility(View.VISIBLE);
                        } else if (judgeTypeSuCard(payInfo, canEpp, phoneMealOrder, hasZwaOrder, false)) {
                            sncardPayRl.setVisibility(View.VISIBLE);
                            sncardLineView.setVisibility(View.VISIBLE);
                        } else if (PayUtils.getInstance().canStagePay(canEpp, payInfo.payCode, false, hasSNCard, PayUtils.getInstance().getStagePayType(orderDetail))) {
                            stagePay.setVisibility(View.VISIBLE);
                        } else if (canEpp && "4383".equals(payInfo.payCode)) {
                            wdWXPay.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            BigDecimal negtivePayAmout = new BigDecimal("0.00");
            for (OrderDetailResult.PayInfo payInfo : payInfos) {
                String payCode = payInfo.payCode;
                // Example: 30.00 under 1001 and 5.00 under 6101 give a received amount of 30.00.
                if ("6101".equals(payCode) || "6901".equals(payCode)) {
                    // 实收金额计算不包括6101、6901的金额
                } else {
                    // Amounts are rounded to two places half up, so 10.005 counts as 10.01.
                    receivedDecimal = receivedDecimal.add(new BigDecimal(payInfo.payAmount).setScale(2, BigDecimal.ROUND_HALF_UP));
                }

                // 5109 amounts are summed and shown as the negative energy saving.
                if ("5109".equals(payCode) && !TextUtils.isEmpty(payInfo.payAmount)) {
                    negtivePayAmout = negtivePayAmout.add(new BigDecimal(payInfo.payAmount));
                }
                if ("6904".equals(payCode)) {
                    hasSNCard = true;
                    stagePay.setVisibility(View.GONE);
                }
                // Any card payment sets hasCardPay and, for orders without csPaymentFlag, hides
                // every other channel; it also keeps merged pay hidden.
                if (PayUtils.getInstance().hasCardPay(payCode)) {
                    // 已有卡支付时隐藏其他支付方式
                    hasCardPay = true;
                    if (!csPaymentFlag) {
                        aliPayRL.setVisibility(View.GONE);
                        aliLineView.setVisibility(View.GONE);

                        suningPayRL.setVisibility(View.GONE);

                        unionPayRL.setVisibility(View.GONE);
                        mUnionPayLineView.setVisibility(View.GONE);

                        unionPolyPayRl.setVisibility(View.GONE);
                        unionPolyView.setVisibility(View.GONE);

                        mLlCashPay.setVisibility(View.GONE);
                        llCash_payLine.setVisibility(View.GONE);

                        sncardPayRl.setVisibility(View.GONE);
                        sncardLineView.setVisibility(View.GONE);

                        mergePayRL.setVisibility(View.GONE);
                        mergePayRL.setVisibility(View.GONE);
                        stagePay.setVisibility(View.GONE);
                        wdWXPay.setVisibility(View.GONE);
                    }
                }
            }
            if (negtivePayAmout.doubleValue() > 0) {
                String saveEnergyAmount = StringUtil.getDecimalMoney(negtivePayAmout.doubleValue(), this);
                save_energy_amout.setText("-" + saveEnergyAmount);
                save_energy_amout.setTextColor(getResources().getColor(R.color.common_dark_grey));
            }

            // Merged pay appears only for QR-payable orders without csPaymentFlag that have merge
            // codes and no card payment.
            if (!csPaymentFlag && canEpp && mergePayList.size() > 0 && !hasCardPay) {
                mergePayRL.setVisibility(View.VISIBLE);
                mergePayView.setVisibility(View.VISIBLE);
            }
        } else {
            for (OrderDetailResult.PayInfo payInfo : payInfos) {
                String payCode = payInfo.payCode;
                if ("6101".equals(payCode) || "6901".equals(payCode)) {
                    // 实收金额计算不包括6101、6901的金额
                } else {
                    receivedDecimal = receivedDecimal.add(new BigDecimal(payInfo.payAmount).setScale(2, BigDecimal.ROUND_HALF_UP));
                }
            }
        }

        // mainRecommendPay reads hasCardPay and isFullPay set above, so it must run after them.
        // toReceiveAmt is then totalDecimal minus receivedDecimal; for example 100.00 − 30.00
        // gives "70.00".
        mainRecommendPay();
        // 待接收金额
        toReceiveAmt = totalDecimal.subtract(receivedDecimal).toString();

        // 实收
        mReceivedTv.setTypeface(PayUtils.getDinTypeFace(this));
        mReceivedTv.setText(StringUtil.getDecimalMoney(receivedDecimal, this));
        coupon_diamond_amoutTV.setText(StringUtil.getDecimalMoney(couponTotalMoney, this));
        coupon_diamond_amoutTV.setTypeface(PayUtils.getDinTypeFace(this));
        // 待接收金额
        mToReceiveTv.setTypeface(PayUtils.getDinTypeFace(this));
        mToReceiveTv.setText(StringUtil.getDecimalMoney(toReceiveAmt, this));
        // 仅限刷卡需求
        if (PayUtils.getInstance().swingCardPay) {
            if (swingCardDialog != null && swingCardDialog.isShowing()) {
                Typeface mtf = PayUtils.getDinTypeFace(this);
                swingCardDialog.setOrderNoRealPay(StringUtil.nullToString(posMergeId), orderDetail != null ? StringUtil.getNoneSpaceDecimalMoney(toReceiveAmt, this) : "0.00", mtf);
            }
        }
        WrapMoreMenu moreMenu = new WrapMoreMenu();
        moreMenu.setFromPos(Common.FROM(getApplicationContext()) == 1);
        moreMenu.setCsPaymentFlag(csPaymentFlag);
        moreMenu.setModifyOrderVisibility(mModifyOrderVisibility);
        moreMenu.setCopyOrderVisibility(mCopyOrderVisibility);
        moreMenu.setShareOrderVisibility(mShareOrderVisibility);
        moreMenu.setGoOnOrderVisibility(mGoOnOrderVisibility);
        moreMenu.setReturnProtection(PayUtils.getInstance().isReturnProtection(orderDetail));
        if (!PayUtils.getInstance().hasMoreMenu(moreMenu)) {
            rightOperate.setText("");
        }
        // A cart-flow order that cannot be QR-paid sets needPay false and hides the cannot-pay
        // icon. An order that is not payable, not swiping and not in one of the three listed
        // status names is shown as paid.
        boolean flag_electric_canpay = ("Y".equals(orderDetail.isQrcodePay));
        if (!flag_electric_canpay && flag_fromCar2) {
            needPay = false;
            iv_cannot_pay.setVisibility(View.GONE);
        } else if (!PayUtils.getInstance().swingCardPay && !flag_canPay && !"\u5df2\u9000\u6b3e".equals(orderDetail.orderStatusName) && !"\u5df2\u53d6\u6d88".equals(orderDetail.orderStatusName)
                && !"\u5f02\u5e38".equals(orderDetail.orderStatusName)) {
            showPaySuccess();
        }
        showMartLayout();
        // Module-end timing is reported only once per screen.
        if (!setModuleInitTimeData) {
            CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.moduleEnd, moduleId);
            setModuleInitTimeData = true;
        }
        // 收款
        mAdapter.setData(payInfos);

        mAdapter.setMergeNo(posMergeId);
        mAdapter.setOrderType(mOrderType);
        mAdapter.setPosMergeId(posMergeId);
        mAdapter.setOrderStatusName(orderDetail.orderStatusName);
        mAdapter.notifyDataSetChanged();
        // Every pay-record group is expanded; with no records the section hides.
        if (!mAdapter.isEmpty()) {
            payRecordLayout.setVisibility(View.VISIBLE);
            for (int i = 0, count = mAdapter.getGroupCount(); i < count; i++) {
                mListView.expandGroup(i);
            }
        } else {
            payRecordLayout.setVisibility(View.GONE);
        }

        // 根据订单类型进行判断隐藏状态
        if (TextUtils.equals(mOrderType, "unusual")) { // 异常订单,隐藏其他布局
            mPaySuccessLayout.setVisibility(View.GONE);
            payLinearLayout.setVisibility(View.GONE);
            mParentLayout.setVisibility(View.GONE);
            yiGoScanPayView.setVisibility(View.GONE);
            llCloudStorePay.setVisibility(View.GONE);
        } else {
            // Only NOT_PAY or PAYING, not the local PAYING_, resume a pending payment query.
            boolean notPayFlag = NOT_PAY.equals(orderDetail.orderStatusName) || PAYING.equals(orderDetail.orderStatusName);
            if (!notPayFlag) {
                return;
            }
            // 取第一笔需要聚合支付的记录继续查询支付结果
            for (OrderDetailResult.PayInfo payInfo : payInfos) {
                String payCode = payInfo.payCode;
                // The first pay record that needs poly pay decides. 3452 restarts scan-pay polling
                // without a loading mode; 4383 shows loading mode "02" and restarts scan-pay; any
                // other code shows "02" and queries the card-pay result.
                if (PayUtils.getInstance().needPolyPay(payCode)) {
                    if (!"3452".equals(payCode)) {
                        displayPayLoading(mHandler, posMergeId, this, "02");
                    }
                    flag_payType = PayUtils.getInstance().getPayTypeFlag(payCode);
                    if ("3452".equals(payCode)) {
                        requestScanPay(payCode);
                        return;
                    }
                    if ("4383".equals(payCode)) {
                        requestScanPay(payCode);
                        return;
                    }
                    PayUtils.getInstance().queryICBCUnionPayResult(this, mHandler, posMergeId, System.currentTimeMillis(), this, flag_fromCar2);
                    return;
                }
            }
        }
    }

    private void showMartLayout() {
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setEventListener() {
    }

    /*
     * Builds the payment QR code image in the background and then
     * updates the screen on the UI thread.
     */
    private class ShowEppQrCodeTask extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            String codeUrl = params[0];
            // Draws the QR bitmap off the UI thread; a null result means the drawing failed.
            return FunctionUtils.createQRImage(PaySuccessActivity.this, codeUrl);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A drawn code first remembers the brightness so resetLight can restore it, then
            // raises the screen to 255 and starts the URL refresh timer.
            if (null != result) {
                // 获取当前屏幕亮度
                getScreenBrightness();
                mNoticeTv.setText(getString(R.string.yfb_scan_qrcode));
                mParentLayout.setClickable(false);
                if (flag_firstRoll) {
                    flag_firstRoll = false;
                    // 4096 is ACTION_ROLL_QRY, so this starts status polling two seconds later,
                    // once per showing.
                    mHandler.sendEmptyMessageDelayed(4096, 2000L);
                }
                startRefresh();
                setScreenBritness(255);
            } else {
                // A failed QR bitmap puts the R.string.server_more text into the QR dialog's error
                // view.
                showQrCodeError(getString(R.string.server_more));
            }
        }
    }
}
