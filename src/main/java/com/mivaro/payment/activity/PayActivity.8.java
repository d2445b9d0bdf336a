package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.didiglobal.booster.instrument.ShadowTimer;
import com.newland.jsums.paylib.model.NLResult;
import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.EppQRCodeDialog;
import com.mivaro.payment.dialog.UnionMakeupDialog;
import com.mivaro.payment.dialog.UnionPayDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.dialog.VerifyCouponDialog;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.RefreshEppUrlProcessor;
import com.mivaro.payment.processor.StagePayQrCodeInfoReq;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.QrUtils;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.view.TopbarView;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class PayActivity extends BaseActivity implements View.OnClickListener,
        UnionPayDialog.OnPayAmtInputListener,//银联
        PayAdapter.OnUnionVoidClickListener,//银联
        UnionMakeupDialog.OnUnionRecordListener,//银联
        VerifyCodeDialog.OnVerifySuccessListener,
        VerifyCouponDialog.OnVerifyCouponSuccessListener,
        PayAdapter.OnPrintClickListener,
        NetPrintTask,
        PayUtils.RedBabyPayInterface,
        CancelPayDialog.CancelDialogListener,
        PayUtils.CopySuccessListener, PayUtils.PayDealListener, PayUtils.QrySaveEnergyListener,
        EnergyPopWindow.SaveEnergyPopListener, PayUtils.OperateSaveEnergyListener {

    private LinearLayout otherPay;

    private RelativeLayout superRl;
    private TextView superDesTextView;

    private ImageView cloudStoreCode;



    //定时任务，定时刷新二维码
    private Timer mTimer;
    /**定时任务类，定时请求带url二维码请求**/
    private class RefreshEppUrlTimerTask extends TimerTask {

        @Override
        public void run() {
            // The processor is created on first run and reused after that. Its results go back
            // through mHandler.
            if (mRefreshProcessor == null) {
                mRefreshProcessor = new RefreshEppUrlProcessor(mHandler);
            }
            // When flag_RollQry is false the tick does nothing, but the timer keeps running until
            // stopRefresh() is called.
            if (flag_RollQry) {
                mRefreshProcessor.sendRequest(posMergeId);
            }
        }
    }
    private TopbarView mTopbarView;
/*当前金额*/
    private String toReceiveAmt;
    /*超联返利参数*/
    private String superTotalAmt, quota;

    private String paidType;

    private TextView payReturnTv;

    private PayUtils.PayPollingListener pollingListener;

    /*合并支付流水号*/
    private String posMergeId;

    private LinearLayout mLlFunctionAll;
    private TextView mBtnLookUpOrder;
    private TextView mBtnGoOnOrder;
    private TextView mTvReprint;
    private int mLookUpOrdeVisibility;
    private int mGoOnOrderVisibility;
    private int mReprintVisibility;





    /*订单详情返回的信息实体*/
    private OrderDetailResult orderDetailResult;
    @SuppressLint("HandlerLeak")
    private Handler mHandler;
    private UnionPayDialog mUnionPayDialog;
    private void refreshReturnPoint() {
        // With null orderDetailResult the return text keeps whatever state it had.
        if (orderDetailResult != null) {
            // The amounts are truncated to int, for example "12.9" becomes 12. Only positive
            // values are shown.
            int point = (int) StringUtil.toDouble(orderDetailResult.returnPoint);
            int voucher = (int) StringUtil.toDouble(orderDetailResult.returnVoucher);
            StringBuilder sb = new StringBuilder();
            if (point > 0 && voucher > 0) {
                sb.append(getString(R.string.renturn_can))
                        .append(String.format(getString(R.string.return_point), point))
                        .append("+")
                        .append(String.format(getString(R.string.return_voucher), voucher));

                payReturnTv.setVisibility(View.VISIBLE);
                payReturnTv.setText(sb.toString());
            } else if (point > 0 && voucher <= 0) {
                sb.append(getString(R.string.renturn_can))
                        .append(String.format(getString(R.string.return_point), point));

                payReturnTv.setVisibility(View.VISIBLE);
                payReturnTv.setText(sb.toString());
            } else if (point <= 0 && voucher > 0) {
                sb.append(getString(R.string.renturn_can))
                        .append(String.format(getString(R.string.return_voucher), voucher));
                payReturnTv.setVisibility(View.VISIBLE);
                payReturnTv.setText(sb.toString());
            } else {
                payReturnTv.setVisibility(View.GONE);
            }
        }
    }
    // 刷新超联返利
    private void refreshSuperView() {
        int superAmount = StringUtil.toInt(StringUtil.getIntQtyFromString(superTotalAmt));
        int quotaAmount = StringUtil.toInt(StringUtil.getIntQtyFromString(quota));
        // The super view shows only when both values are positive. The amount shown is capped at
        // quota, for example superTotalAmt 500 and quota 300 shows 300.
        if (superAmount > 0 && quotaAmount > 0) {
            superRl.setVisibility(View.VISIBLE);
            if (superAmount > quotaAmount) {
                superAmount = quotaAmount;
            }
            if ("F2000030".equals(paidType)) {
                // This paidType also shows the amount divided by 100. For example, 300 shows as
                // 3.0 before formatting.
                String yuan = StringUtil.getDecimalMoney(superAmount / 100.0, this);
                superDesTextView.setText(String.format(getString(R.string.super_hint2), superAmount, yuan));
            } else {
                superDesTextView.setText(String.format(getString(R.string.join_super), superAmount));
            }
        } else {
            superRl.setVisibility(View.GONE);
        }
    }

    // 是否创建完订单
    private boolean flag_CreateOrder;
    private boolean flag_RollQry;   //轮询查最终结果
    private boolean flag_firstRoll;
    private String NOT_PAY;
    private String transType;
    private String requestType;

    /*支付宝的流水号*/
    private String aliPaySerialNum;

    /*是否需要安全校验*/
    private boolean flag_needCheckSafe;
    private Set<String> payTypeSet;
    private int rollCount;

    //P960的支付方式
    private int P960_Pay_Way;
    private boolean mIsReprint;

    //是否是首次请求扫码单
    private boolean isFirstGetQRCode;
    private EppQRCodeDialog mEppDialog;
    //二维码地址
    private String urlInfo;

    private OrderDetailResult.OrderDetail orderDetail;
    private String memInCardNo;

    //门店小票标记、收银打印小票标记
    private String mReprintType;
    private boolean carrefour;

    private void refreshXGZHQrCode(boolean isFlag) {
        if (isFlag) {
            // The QR bitmap is 150 x 150 and is built from urlInfo. Nothing is redrawn when isFlag
            // is false.
            Bitmap xgzhQrBitmap = QrUtils.createQRImage(urlInfo, 150, 150, 0);
            cloudStoreCode.setImageBitmap(xgzhQrBitmap);
        }
    }

    private String printRefNo;

    /**
     * 重打印小票
     */
    private void reprintTicket() {
        Bundle params = new Bundle();
        params.putString("APP_NAME", "\u5e97+\u4e91POS");
        params.putString("AIDL_VER", "V1.0.2");
        Bundle extras = new Bundle();
        extras.putString("OLD_REF_NO", printRefNo);
        if (NetPrinterUtil.isP960orN700Device()) {
            // On P960/N700 devices the reprint request is sent with NEED_TO_PRINT set to false.
            extras.putBoolean("NEED_TO_PRINT", false);
        }
        // Uses whatever transType is current when this is called.
        trans(transType, params, extras);
    }

    /**
     * 请求扫码
     */
    private void requestScanPay(String payType) {
        StagePayQrCodeInfoReq qrCodeInfoReq = PayUtils.getInstance().getStagePayQrCodeInfoReq(this, posMergeId, memInCardNo, payType, toReceiveAmt);
        PayUtils.getInstance().qryPayQrInfo(this, qrCodeInfoReq, pollingListener);
    }

    /**
     * 选择支付方式
     */
    private void selectPay() {
        // Dispatch goes by the last selected pay type. Types not matched here fall through to
        // selectWhichFlag().
        if (PayUtils.getInstance().autoPayTypeFlag == R.id.ll_yifubao_pay) {
            PayUtils.getInstance().payByYifubao(this, mHandler, flag_needCheckSafe, flag_CreateOrder, posMergeId, NOT_PAY, aliPaySerialNum, mHelper, orderDetail, this);
        } else if (PayUtils.getInstance().autoPayTypeFlag == R.id.ll_icbc_pay) {
            PayUtils.getInstance().payByICBC(this, flag_needCheckSafe, flag_CreateOrder, mHandler, posMergeId, NOT_PAY, orderDetail, this);
        } else if (PayUtils.getInstance().autoPayTypeFlag == R.id.ll_unionplay_pay) {
            PayUtils.getInstance().payByUnionPlay(this, flag_needCheckSafe, flag_CreateOrder, mHandler, posMergeId, NOT_PAY, orderDetail, this);
        } else if (PayUtils.getInstance().autoPayTypeFlag == R.id.ll_zhifubao_pay) {
            PayUtils.getInstance().payByZhifubao(this, flag_needCheckSafe, mHandler, posMergeId, orderDetail);
        } else if (PayUtils.getInstance().autoPayTypeFlag == R.id.ll_union_pay) {
            swingCard();
        } else {
            selectWhichFlag();
        }

    }

    private void selectWhichFlag() {
        if (PayUtils.getInstance().autoPayTypeFlag == R.id.ll_cash_pay) {
            PayUtils.getInstance().payByCash(this, flag_needCheckSafe, mHandler, posMergeId, getIntent(), memInCardNo, orderDetail);
        } else if (PayUtils.getInstance().autoPayTypeFlag == R.id.ll_sncard_pay) {
            PayUtils.getInstance().payBySnCard(this, flag_needCheckSafe, mHandler, posMergeId, this);
        } else if (PayUtils.getInstance().autoPayTypeFlag == R.id.ll_merge_pay) {
            PayUtils.getInstance().payByMerge(this, flag_needCheckSafe, flag_CreateOrder, mHandler, posMergeId, NOT_PAY, orderDetail, this);
        } else if (PayUtils.getInstance().autoPayTypeFlag == R.id.confirm_full_payBtn) {
            PayUtils.getInstance().payByConfirmFullBtn(this, this, memInCardNo, posMergeId);
        }
    }


    /**
     * 刷卡
     */
    private void swingCard() {
        // Each device check stands alone. A device that matches several checks must pass all of
        // them. A failed check returns before any state below is changed.
        if (NetPrinterUtil.isICBCDevice(this)) {
            if (!payTypeSet.contains("2133")) {
                displayErrorToast(getString(R.string.cannot_card_icbc_tip));
                return;
            }
        }
        if (NetPrinterUtil.isBCDevice(this)) {
            if (!payTypeSet.contains("2035")) {
                displayErrorToast(getString(R.string.cannot_card_bc_tip));
                return;
            }
        }
        if (NetPrinterUtil.isUnionDevice(this)) {
            if (!payTypeSet.contains("2056")) {
                displayErrorToast(getString(R.string.cannot_card_union_tip));
                return;
            }
        }
        if (NetPrinterUtil.isCCBDevice(this)) {
            if (!payTypeSet.contains("2136")) {
                displayErrorToast(getString(R.string.cannot_card_ccb_tip));
                return;
            }
        }
        if (NetPrinterUtil.isUnionOfBOCDevice(this)) {
            if (!carrefour) {
                displayErrorToast(getString(R.string.payment_suport_pay_hint));
                return;
            }
        }
        transType = "MULTI_PURCHASE";// 标记类型
        requestType = "01";
        flag_payType = 0;
        PayUtils.getInstance().autoPayTypeFlag = R.id.ll_union_pay;

        // Card payments get no polling, so this is cleared before clickUnionPay().
        flag_RollQry = false;// 刷卡，无需轮询
        clickUnionPay();
    }

    /**
     * 选择打印方式
     */
    private void selectPrintModule() {
        if (ParamUtil.isStoreShop(this) || carrefour) {
            NetPrinterUtil.getInstance().getNewReceipt(this, memInCardNo, posMergeId, mIsReprint);
        } else {
            if (mHelper.getBoolean("enable_print_new", false)) {
                if (mHelper.getBoolean("local_print_new", false)) {
                    if (NetPrinterUtil.isP960orN700Device() && !NetPrinterUtil.isNetPrinterBound(this)) {
                        P960_Pay_Way = 2;
                        netPrint();
                    } else {
                        // When this switch is on, nothing is printed on this path.
                        if (CacheData.getXPBDSwitch(this)) {
                            return;
                        }
                        if (NetPrinterUtil.isDoNewNetPrint(mHelper)) {//新后台打印
                            NetPrinterUtil.getInstance().getNewReceipt(this, memInCardNo, posMergeId, mIsReprint);
                        } else {//老后台打印
                            queryReceiptInfo();
                        }
                    }
                } else {
                    if (CacheData.getNetPrinterSwitch(this)) {
                        netPrint();
                    }
                }
            } else if (orderDetail != null) {//老后台
                if (NetPrinterUtil.isICBCDevice(this)) {
                    transType = "START_PRINT";
                    bindDeviceService();
                } else if (NetPrinterUtil.isP960orN700Device()) {
                    if (!NetPrinterUtil.isNetPrinterBound(this)) {
                        P960_Pay_Way = 2;
                        netPrint();
                    } else {
                        queryReceiptInfo();
                    }
                } else if (Build.BRAND.equals("qcom") ||
                        Build.BRAND.equals("LANDI")) {
                    printNew(orderDetail.newMergeOrder, orderDetail.memOutCardNo);
                }
            }
        }


    }

    // 设置新的网络打印
    private void setNetPrinter() {
        // A null or empty mReprintType prints the receipt, plus the add-tax notice only if
        // hasAddTax() is true.
        if (TextUtils.isEmpty(mReprintType)) {
            //这里判断收银打印小票是否要打印
            NetPrinterUtil.printReceipt(mHelper, this, memInCardNo, posMergeId, mIsReprint,mHandler);
            //这里判断加税凭条是否要打印
            if (NetPrinterUtil.hasAddTax(orderDetail)) {
                NetPrinterUtil.queryAddTaxNotice(this, orderDetail, mHandler, mIsReprint);
            }

        } else if (TextUtils.equals(mReprintType, "reprint_type_receipt")) {
            NetPrinterUtil.printReceipt(mHelper, this, memInCardNo, posMergeId, mIsReprint, mHandler);
        } else {
            NetPrinterUtil.queryAddTaxNotice(this, orderDetail, mHandler, mIsReprint);
        }
    }

    private void stopRefresh() {
        // A cancelled Timer cannot be scheduled again, so mTimer is set to null here. That lets
        // startRefresh() build a new one.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    private void startRefresh() {
        // Creates a timer only when none is running, so repeated calls never stack up several
        // refresh tasks.
        if (mTimer == null) {
            mTimer = new ShadowTimer("\u200bcom.suning.payment.activity.PayActivity");
            RefreshEppUrlTimerTask refreshToken = new RefreshEppUrlTimerTask();
            // The first refresh runs 60 s after start and then every 60 s (60 * 1000 ms). The task
            // runs on the timer's own thread, not the UI thread.
            mTimer.scheduleAtFixedRate(refreshToken, 60 * 1000L, 60 * 1000L);
        }
    }

    /**
     * 显示二维码错误信息
     */
    private void showQrCodeError(String message) {
        // Refreshing stops before the error is shown, so the dialog is not refreshed while it
        // shows the error. The retry callback restarts it.
        stopRefresh();
        // The dialog and its listeners are made once and reused for every later error.
        if (mEppDialog == null) {
            mEppDialog = new EppQRCodeDialog(this, toReceiveAmt, 0);
            mEppDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface arg0) {
                    // Dismissing resets the polling state (next QR request counts as first,
                    // polling off, rollCount 0) and stops the timer, so the next payment starts
                    // clean.
                    isFirstGetQRCode = true;
                    flag_RollQry = false;
                    rollCount = 0;
                    stopRefresh();
                    mEppDialog.cancelAnim();
                }
            });
            mEppDialog.setRequestQRCodeData(new EppQRCodeDialog.RequestQRCodeData() {
                @Override
                public void getData() {//重新刷数据
                    startRefresh();
                }
            });
        }
        // The flags and title are set only when the dialog is newly shown. If it is already
        // showing, only the error text changes.
        if (!mEppDialog.isShowing()) {
            mEppDialog.show();
            flag_firstRoll = true;
            isFirstGetQRCode = false;
            // Only flag_payType 1 and 2 set a title. Any other value keeps the dialog's current
            // title.
            if (flag_payType == 1) {
                mEppDialog.setTitleTV(getString(R.string.yifubao_pay));
            } else if (flag_payType == 2) {
                mEppDialog.setTitleTV(getString(R.string.zhifubao_pay));
            }
        }
        mEppDialog.cancelAnim();
        mEppDialog.showErrLayout(message);

    }

    private void tempShowDialog(final NLResult rslt, final boolean verifySign) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showResult(rslt, verifySign);
            }
        });
        builder.setTitle(getString(R.string.xixi));
        // The dialog is not cancelable, so the user must press cancel or confirm. Only confirm
        // goes on to showResult().
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.please_change_inner));
        builder.create().show();
    }

    private void toWarrantySearch() {
        try {
            ActivityManager manager = ActivityManager.getInstance();
            // The class is looked up by name. If it is not found, the stack trace is printed and
            // no activity is popped.
            Class clazz = Class.forName("com.mivaro.newpos.activity.WarrantySearchActivity");
            manager.popAllActivityExceptOne(clazz);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 去扫码
     */
    private void toScanPrinter() {
        PluginIntent intent = new PluginIntent(this, "com.mivaro.newpos.activity.ScanActivity");
        intent.putExtra("scan_printer_info", true);
        try {
            Class clazz = Class.forName("com.mivaro.newpos.activity.ScanActivity");
            PayUtils.getInstance().popActivity(getApplication(), clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The scan screen opens with request code 306 even when the class lookup above fails.
        openActivityForResult(intent, 306);
    }


    private void showUnionCardDialog() {
        // The dialog is reused. Its amount and contents are reset to the current toReceiveAmt on
        // each show.
        if (mUnionPayDialog == null) {
            mUnionPayDialog = new UnionPayDialog(this, toReceiveAmt);
        } else {
            mUnionPayDialog.setAmount(toReceiveAmt);
            mUnionPayDialog.init();
        }
        mUnionPayDialog.setOnPayAmtInputListener(this);
        mUnionPayDialog.show();
        // Posting delays showSoftInput until the dialog's edit text is attached, so the keyboard
        // request is not lost.
        mUnionPayDialog.getEditText().post(new Runnable() {//弹出键盘
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mUnionPayDialog.getEditText(), 0);
            }
        });

        PayUtils.getInstance().selectText(this, mUnionPayDialog.getCancelBtn(), mUnionPayDialog.getEditText());
    }


    private void switchPayVisible(int visibility) {
        otherPay.setVisibility(visibility);
        findViewById(R.id.root_method_ll).setVisibility(visibility);
        findViewById(R.id.ll_pay_layout).setVisibility(visibility);
        // pay_ok is always shown in the opposite state to the payment views.
        findViewById(R.id.pay_ok).setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
        // On VISIBLE it returns early, so the top-bar text and bottom button styles are left as
        // they were.
        if (visibility == View.VISIBLE) {
            return;
        }
        mTopbarView.setTopRightText("");
        //调整底部按钮样式
        PayUtils.getInstance().ajustBottomButtonStyle(mLookUpOrdeVisibility, mGoOnOrderVisibility, mReprintVisibility,mBtnLookUpOrder, mBtnGoOnOrder, mTvReprint, mLlFunctionAll);
    }

    /* 交易类型切换*/
    private void switchTransType() {
        // A switch on a String throws NullPointerException when transType is null. Unknown types
        // do nothing.
        switch (transType) {
            case "MULTI_PURCHASE"://多渠道收款
                cardPurchase();
                break;
            case "QUERY_TRANS_REC":
                queryRecord();
                break;
            case "REPRINT":
                reprintTicket();
                break;
            case "POS_VOID"://撤销
                goICBCbackout(false);
                break;
            case "REFUND":
                goICBCbackout(true);
                break;
            case "START_PRINT":
                // START_PRINT needs a non-null orderDetail.
                goPrint(orderDetail.newMergeOrder, orderDetail.memOutCardNo);
                break;
            default:
                break;
        }
    }
}
