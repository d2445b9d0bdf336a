package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.gson.Gson;
import com.newland.jsums.paylib.model.NLResult;
import com.newland.jsums.paylib.model.NLSwiperResult;
import com.newland.jsums.paylib.model.OrderInfo;
import com.newland.jsums.paylib.model.ResultData;
import com.newland.jsums.paylib.utils.SignUtils;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.R;
import com.mivaro.payment.activity.fragment.PaySuccessFragment;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.config.UnionKey;
import com.mivaro.payment.control.OrderPayController;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.UnionCancelDialog;
import com.mivaro.payment.dialog.UnionMakeupDialog;
import com.mivaro.payment.dialog.UnionPayDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.dialog.VerifyCouponDialog;
import com.mivaro.payment.entity.CheckBankCancelStatusParam;
import com.mivaro.payment.entity.ReceiptOrderBean;
import com.mivaro.payment.entity.RedBabyOrderDetailResult;
import com.mivaro.payment.entity.SaveEnergyBean;
import com.mivaro.payment.entity.SendUnionNoticeParam;
import com.mivaro.payment.entity.SysExt;
import com.mivaro.payment.printer.CommonPrinterUtil;
import com.mivaro.payment.printer.PrintReceiptType;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.OrderDetailProcessor;
import com.mivaro.payment.processor.QrySaveEnergyReq;
import com.mivaro.payment.processor.SaveEnergyOperateReq;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.processor.result.SafeVerificateResult;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.view.TopbarView;
import com.mivaro.payment.view.YiGoScanPayView;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认支付页
 */
public class PayActivity extends BaseActivity implements View.OnClickListener, UnionPayDialog.OnPayAmtInputListener, PayAdapter.OnUnionVoidClickListener, UnionMakeupDialog.OnUnionRecordListener, VerifyCodeDialog.OnVerifySuccessListener, VerifyCouponDialog.OnVerifyCouponSuccessListener,
        PayAdapter.OnPrintClickListener, NetPrintTask, PayUtils.RedBabyPayInterface, CancelPayDialog.CancelDialogListener, PayUtils.CopySuccessListener, PayUtils.PayDealListener, PayUtils.QrySaveEnergyListener, EnergyPopWindow.SaveEnergyPopListener, PayUtils.OperateSaveEnergyListener {
    private final int FROM__PAY_SCAN_VERIFY;

    private boolean flag_CreateOrder;

    private SafeVerificateResult mSafeVerificate;
    private boolean flag_needCheckSafe;
    private String memInCardNo;
    private String aliPaySerialNum;//阿里唯一标识，
    private String extOrderNo;//PC付款单号

    private String posMergeId;
    private String orderId;
    String posTrace;
    String transCardNo;
    private OrderDetailResult.OrderDetail orderDetail;
    private UnionMakeupDialog mUnionMakeupDialog;
    private EnergyPopWindow energyPopWindow;
    private List<SaveEnergyBean> saveEnergyBeans;
    private int mGoOnOrderVisibility;
    private int mLookUpOrdeVisibility;
    private int mReprintVisibility;

    /**
     * Set to 1 just before netPrint whenever judgeDevice passes on a union-record request.
     */
    private int P960_Pay_Way;

    //限门店使用的隐藏布局
    private LinearLayout llCloudStorePay;//云店
    private YiGoScanPayView yiGoScanPayView;
    private Button confirm_full_payBtn;//确认全额被扫支付按钮
    private RelativeLayout receivedPay;//实收金额
    private RelativeLayout waitPpay;//待支付金额
    private RelativeLayout rlSaveEnergy;//节能补贴
    private RelativeLayout ll_orderNo;
    private RelativeLayout ll_orderNo2;
    private RelativeLayout rlCanGetRedPacket;

    private TextView mBtnGoOnOrder;
    private TextView mBtnLookUpOrder;
    private TextView mTvReprint;
    private LinearLayout mLlFunctionAll;
    private TopbarView mTopbarView;
    private RelativeLayout mRlParent;
    private LinearLayout mLlPayLayout;
    private VerifyCodeDialog verifyCodeDialog;
    private String mOrderType;
    private TextView to_receive_amoutTitle;
    private TextView mToReceiveTv;
    private String printRefNo;
    private String requestType;
    private String transType;
    private String NOT_PAY;
    private String PAYING_;

    private String urlInfo;

    @SuppressLint("HandlerLeak")
    private Handler mHandler;

    private boolean flag_Refund;
    String oldTraceNo;
    String batchNo;

    @Override
    public void queryRedBabyOrderDetail(RedBabyOrderDetailResult redBabyOrderDetailResult) {
        ((TextView) findViewById(R.id.order_no2)).setText(redBabyOrderDetailResult == null ? getString(R.string.payment_default_orderno) : StringUtil.nullToString(redBabyOrderDetailResult.getMdh()));
        to_receive_amoutTitle.setText(getString(R.string.shop_amount));
        mToReceiveTv.setText(redBabyOrderDetailResult == null ? getString(R.string.amount_zero) : StringUtil.getDecimalMoney(redBabyOrderDetailResult.getTotalAmount(), this));
    }

    @Override
    public void onUnionRecord(String printRef, boolean isCancle) {
        if (null != mUnionMakeupDialog) {
            mUnionMakeupDialog.dismiss();
        }
        // A null printRef together with isCancle means the user cancelled or backed out. The
        // pending payment is only quit when the order is still in the PAYING_ state.
        if (isCancle && printRef == null) {// 取消或者返回
            if (PAYING_.equals(orderDetail == null ? "" : orderDetail.orderStatusName)) {
                displayLoading("");
                OrderPayController.getInstance().quitPay(mHandler, orderDetail != null ? orderDetail.orderId : "");
            }
            return;
        }
        // requestType and printRefNo are stored for the device flow that follows. showResult later
        // reads requestType to decide whether oldPosOrderNo is sent.
        requestType = "04";
        printRefNo = printRef;
        // Device checks run in this order and only the first match is used. A device matching none
        // of them does nothing after requestType is set. transType is set only on the ICBC path.
        if (NetPrinterUtil.isICBCDevice(this)) {//工行
            transType = "QUERY_TRANS_REC";
            if (judgeDevice()) {
                P960_Pay_Way = 1;
                netPrint();
            } else {
                bindDeviceService();
            }
        } else {
            if (NetPrinterUtil.isBCDevice(this)) {//中行
                if (judgeDevice()) {
                    P960_Pay_Way = 1;
                    netPrint();
                } else {
                    goBCPay();
                }
            } else if (NetPrinterUtil.isUnionDevice(this)) {//银联台牌
                if (judgeDevice()) {
                    P960_Pay_Way = 1;
                    netPrint();
                } else {
                    goUnionDeskPay();
                }
            } else if (NetPrinterUtil.canUnionOfBOCPay(this)) {//中行台牌
                if (judgeDevice()) {
                    P960_Pay_Way = 1;
                    netPrint();
                } else {
                    goUnionOfBOCPay();
                }
            } else if (NetPrinterUtil.isCCBDevice(this)) {//建行
                if (judgeDevice()) {
                    P960_Pay_Way = 1;
                    netPrint();
                } else {
                    goCCBPay();
                }
            }
        }
    }


    @Override
    public void onUnionVoidClick(final CheckBankCancelStatusParam param, String refundDate, String externOrder, final boolean isRefund) {
        extOrderNo = externOrder;
        this.refundDate = refundDate;
        refundAmt = param.transAmount;
        // Both order numbers on the caller's param are overwritten with the merge order number
        // before the dialog is shown.
        param.originalOrderNo = orderDetail.newMergeOrder;
        param.orderNo = orderDetail.newMergeOrder;
        this.flag_Refund = isRefund;
        oldTraceNo = param.posTrace;
        final UnionCancelDialog unionCancelDialog = new UnionCancelDialog(this, param.posTrace, param.transCardNo, param.transAmount, this.flag_Refund, 0);
        unionCancelDialog.show();
        unionCancelDialog.getOKBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unionCancelDialog.dismiss();
                displayLoading("");
                // Passes the refundAmt field as it stands when OK is clicked, not
                // param.transAmount directly.
                checkICBCBackout(param.posTrace, param.batchNo, refundAmt, param.transCardNo, isRefund);
            }
        });
    }

    @Override
    public void onVerifyCodeFail(String result) {
        displayErrorToast(result);
    }

    @Override
    public void onVerifyCodeSuccess() {
        // Cleared first so that the payment step started below does not ask for verification
        // again.
        flag_needCheckSafe = false;
        if (flag_payType == 1) {//微信扫码
            if (mHelper.getBoolean("yipay_switch", false)) {//走易购
                // The scan screen opens directly once an order exists, meaning it was created here
                // or its status is no longer NOT_PAY. Otherwise the order is created first.
                if (flag_CreateOrder || !NOT_PAY.equals(orderDetail.orderStatusName)) {//待支付
                    PayUtils.getInstance().goScanActivity(PayActivity.this, authCode, 153, flag_payType, 1, 4, 5, 7);
                } else {
                    PayUtils.getInstance().createStOrder(this, mHandler, posMergeId);
                }
            } else {
                PayUtils.getInstance().getEPayUrl(PayActivity.this, orderDetail.newMergeOrder, mHandler, aliPaySerialNum);
            }
        } else if (flag_payType == 2) {//支付宝付款
            PayUtils.getInstance().getAlipaySerialNum(PayActivity.this, orderDetail.newMergeOrder, mHandler);
        } else if (flag_payType == 3) {//储值卡支付
            PayUtils.getInstance().creatCashPayStOrder(this, PayUtils.getInstance().fromScanBalance(getIntent()), memInCardNo, orderDetail, mHandler);
        } else if (flag_payType == 4 || flag_payType == 5 || flag_payType == 7) {//易购扫码
            if (flag_CreateOrder || !NOT_PAY.equals(orderDetail.orderStatusName)) {//待支付
                PayUtils.getInstance().goScanActivity(PayActivity.this, authCode, 153, flag_payType, 1, 4, 5, 7);
            } else {
                PayUtils.getInstance().createStOrder(this, mHandler, posMergeId);
            }
        } else if (flag_payType == 6) {//易购余额
            PayUtils.getInstance().goScanActivity(PayActivity.this, authCode, 153, flag_payType, 1, 4, 5, 7);
        } else if (flag_payType == -1) {
            PayUtils.getInstance().creatCashPayStOrder(this, PayUtils.getInstance().fromScanBalance(getIntent()), memInCardNo, orderDetail, mHandler);
        } else {
            // Types not listed above go through coupon verification when voucherCheckFlag is "Y";
            // onVerifyCouponSuccess then creates the POS order.
            if ("Y".equals(mSafeVerificate.data.voucherCheckFlag)) {
                VerifyCouponDialog.newInstance(mSafeVerificate.data.couponNoInfos).setOnVerifyCouponSuccessListener(this).show(getFragmentManager(), "VerifyCouponDialog");
            } else {
                createPosOrder(true);
            }
        }
    }

    /**
     * The dialog is built once and reused. Its boolean flag is false on ICBC devices and true
     * elsewhere, and it is fixed by whichever branch created it.
     */
    public void showRecordDialog() {
        if (NetPrinterUtil.isICBCDevice(this)) {
            if (mUnionMakeupDialog == null) {
                mUnionMakeupDialog = new UnionMakeupDialog(this, false);
                mUnionMakeupDialog.setOnUnionMakeupListener(this);
            }
        } else {
            if (mUnionMakeupDialog == null) {
                mUnionMakeupDialog = new UnionMakeupDialog(this, true);
                mUnionMakeupDialog.setOnUnionMakeupListener(this);
            }
        }
        mUnionMakeupDialog.setTitleTV(getString(R.string.isPayMoney));
        mUnionMakeupDialog.show();
    }

    private String refundDate;
    private String refundAmt;

    @Override
    public void onVerifyCouponFail(String result) {
        displayErrorToast(result);
    }

    @Override
    public void onVerifyCouponSuccess() {
        flag_needCheckSafe = false;
        createPosOrder(true);
    }


    @Override
    public void printStoreTicket() {
        printStoreTicket(orderDetail);
    }

    @Override
    public void printStoreDetailTicket(ReceiptOrderBean receiptOrderBean, boolean isReprint) {
        CommonPrinterUtil.getInstance().printStoreTicket(PayActivity.this, orderDetail, receiptOrderBean, isReprint, PrintReceiptType.DETAIL_STORE_TICKET);
    }


    /**
     * Only a 6000 result carrying data counts as returned data. Every path ends in an error toast
     * and, for an order still in the PAYING_ state, a quitPay call, except one: a new-style result
     * whose signature checks out and whose data is an OrderInfo. That path sends the union notice
     * and returns.
     */
    public void showResult(NLResult payResult, boolean isNew) {
        StringBuilder result = new StringBuilder();
        result.append(getString(R.string.return_code) + payResult.getResultCode() + " \n");
        String showName;
        if (payResult.getResultCode() == 6000 && payResult.getData() != null) {
            ResultData dataResult = payResult.getData();
            if (!isNew) {
                if (payResult.getData() instanceof NLSwiperResult) {
                    NLSwiperResult swiper = (NLSwiperResult) payResult.getData();
                    showName = swiper.toString();
                } else {
                    showName = "";
                }
            } else {
                //验证签名是否一致
                boolean isRight = false;
                // With no sign data, isRight stays false, so an unsigned new-style result is
                // treated like a failed signature check.
                if (payResult.getSignData() != null) {
                    isRight = SignUtils.verifySignData(UnionKey.UNION_KEY, dataResult, payResult.getSignData());
                }
                if (isRight) {
                    showName = result.append(getString(R.string.order_info) + dataResult.toString() + "\n").toString();
                    if (payResult.getData() instanceof OrderInfo) {
                        OrderInfo orderInfo = (OrderInfo) payResult.getData();
                        CacheData.setUnionMerchantNo(PayActivity.this, orderInfo.mrchNo);
                        displayLoading("");
                        SendUnionNoticeParam params = new SendUnionNoticeParam();
                        params.extOrderNo = orderInfo.extOrderNo;
                        params.orderNo = orderInfo.orderNo;
                        params.zdnum = orderInfo.trmnlNo;
                        if (!TextUtils.isEmpty(orderInfo.sysExt)) {
                            Gson gson = new Gson();
                            SysExt sys = gson.fromJson(orderInfo.sysExt, SysExt.class);
                            params.transcard = sys.cardNo;
                            SysExt.Consume consume = sys.consume;
                            SysExt.Cancel cancel = sys.cancel;
                            SysExt.Refund refund = sys.refund;
                            // Consume, cancel and refund are applied in that order. When more than
                            // one is present, the later block overwrites batchnum and postracenum,
                            // so refund wins over cancel and cancel wins over consume.
                            if (consume != null) {
                                params.batchnum = consume.batchNo;
                                params.postracenum = consume.flowNo;
                            }
                            if (cancel != null) {
                                params.batchnum = cancel.batchNo;
                                params.postracenum = cancel.flowNo;
                            }
                            if (refund != null) {
                                params.batchnum = refund.batchNo;
                                params.postracenum = refund.flowNo;
                            }
                        }
                        // The old POS order number is sent for every request type except "01".
                        if (!"01".equals(requestType)) {
                            params.oldPosOrderNo = posMergeId;
                        }
                        OrderPayController.getInstance().sendUnionNotice(mHandler, requestType, params.batchnum, params.extOrderNo,
                                params.oldPosOrderNo, params.orderNo, params.postracenum,
                                params.transcard, params.zdnum);
                        return;
                    }
                } else {
                    showName = getString(R.string.check_qian_fail);
                }
            }
        } else {
            showName = result.append(getString(R.string.error_info) + payResult.getResultMsg() + "\n").toString();
        }
        displayErrorToast(showName);
        if (PAYING_.equals(orderDetail.orderStatusName)) {
            displayLoading("");
            OrderPayController.getInstance().quitPay(mHandler, orderDetail.orderId);
        }
    }


    public void showPaySuccess() {
        // Any exception in this block is only printed, so the screen can be left partly switched
        // to the success layout.
        try {
            if (verifyCodeDialog != null && verifyCodeDialog.getDialog() != null && verifyCodeDialog.getDialog().isShowing()) {
                verifyCodeDialog.dismiss();
            }
            // The look-up-order button is hidden only when FROM_STORE_PLUS_CGSC is "2". The
            // reprint visibility is passed through unchanged.
            if (TextUtils.equals("2", Common.FROM_STORE_PLUS_CGSC)) {
                mLookUpOrdeVisibility = View.GONE;
            } else {
                mLookUpOrdeVisibility = View.VISIBLE;
            }
            mGoOnOrderVisibility = View.VISIBLE;
            PayUtils.getInstance().ajustBottomButtonStyle(mLookUpOrdeVisibility, mGoOnOrderVisibility, mReprintVisibility, mBtnLookUpOrder, mBtnGoOnOrder, mTvReprint, mLlFunctionAll);
            mTopbarView.setTopRightText(getString(R.string.payment_record));
            llCloudStorePay.setVisibility(View.GONE);
            yiGoScanPayView.setVisibility(View.GONE);
            PayUtils.getInstance().onDestroyPop();
            mTopbarView.setViewByData(getString(R.string.payment_success), this);
            mRlParent.setVisibility(View.VISIBLE);
            mLlPayLayout.setVisibility(View.GONE);
            ll_orderNo2.setVisibility(View.GONE);
            waitPpay.setVisibility(View.GONE);
            rlSaveEnergy.setVisibility(View.GONE);
            rlCanGetRedPacket.setVisibility(View.GONE);
            findViewById(R.id.root_method_ll).setVisibility(View.GONE);
            confirm_full_payBtn.setVisibility(View.GONE);
            ll_orderNo.setVisibility(View.VISIBLE);
            receivedPay.setVisibility(View.VISIBLE);


            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fra = PaySuccessFragment.newInstance(memInCardNo);
            // The success fragment replaces whatever is in the QR code container.
            fragmentTransaction.replace(R.id.rl_qr_code, fra);
            fragmentTransaction.commit();

            NetPrinterUtil.getInstance().getPayNewReceiptInfo(this, memInCardNo, posMergeId);

            // This runs after the layouts above were made visible, so that unusual orders end with
            // both of them hidden.
            if (TextUtils.equals(mOrderType, "unusual")) {//非常规订单特殊处理
                mRlParent.setVisibility(View.GONE);
                mLlPayLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //节能补贴查询保存
    @Override
    public void saveEnergyPopDismiss() {
        if (energyPopWindow != null) {
            energyPopWindow.dismiss();
        }
    }

    @Override
    public void saveEnergyPopSure(List<SaveEnergyBean> saveEnergyBeans) {
        displayLoading("");
        SaveEnergyOperateReq operateReq = new SaveEnergyOperateReq();
        // Only checked items are sent, each copied into a new bean carrying just the code, name
        // and POS order number. An empty or null input leaves the subsidy list unset instead of
        // sending an empty list.
        operateReq.setOperation("S");
        if (!CommUtil.isEmpty(saveEnergyBeans)) {
            List<SaveEnergyBean> list = new ArrayList<>();
            for (SaveEnergyBean bean : saveEnergyBeans) {
                if (bean.isHasCheck()) {
                    SaveEnergyBean s_bean = new SaveEnergyBean();
                    s_bean.setCommdtyCode(bean.getCmmdtyCode());
                    s_bean.setCommdtyName(bean.getCmmdtyName());
                    s_bean.setPosOrderNo(bean.getPosOrderId());
                    list.add(s_bean);
                }
            }
            operateReq.setSubsidyCmmodties(list);
        }
        // An empty merge order number is sent when the order detail is not loaded.
        operateReq.setMergeOrderNo(orderDetail != null ? orderDetail.mergeOrderNo : "");
        PayUtils.getInstance().operateSaveEnergy(PayActivity.this, operateReq, PayActivity.this);
    }

    @Override
    public void qrySaveEnergySuccess(BaseResultT<List<SaveEnergyBean>> body, QrySaveEnergyReq operateReq) {
        cancelLoading();
        // A null body only clears the loading state. An error body without an error object shows
        // nothing.
        if (body != null) {
            if (body.isOK) {
                saveEnergyBeans = body.data;
                // The pop window is created once with type "01" and reused; each successful query
                // replaces its list.
                if (energyPopWindow == null) {
                    energyPopWindow = new EnergyPopWindow(PayActivity.this, "01", this);
                }
                energyPopWindow.setSaveEnergyList(saveEnergyBeans);
                energyPopWindow.show(this.getWindow().getDecorView());
            } else {
                if (body.error != null) {
                    displayErrorToast(body.error.message);
                }
            }
        }
    }

    @Override
    public void qrySaveEnergyOnError(String message) {
        cancelLoading();
        displayErrorToast(message);
    }

    @Override
    public void operateSaveEnergySuccess(BaseResultT<String> body) {
        cancelLoading();
        if (body != null) {
            if (body.isOK) {
                // After a successful save the window closes and the order detail is requested
                // again.
                saveEnergyPopDismiss();
                requestOrderDetail();
            } else {
                if (body.error != null) {
                    displayErrorToast(body.error.message);
                }
            }
        }
    }

    @Override
    public void operateSaveEnergyOnError(String message) {
        cancelLoading();
        displayErrorToast(message);
    }

    @Override
    public void requestOrderDetail() {
        displayLoading("");
        // Loading shows at once, but the request is sent 700 ms later on mHandler, which also
        // receives the result.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new OrderDetailProcessor(mHandler).sendRequest(memInCardNo, orderId, posMergeId, urlInfo);
            }
        }, 700);
    }

    @Override
    public void scanVerify() {
        PluginIntent intent = new PluginIntent(PayActivity.this, "com.mivaro.newpos.activity.ScanActivity");
        intent.putExtra("from__pay_scan_verify", true);
        // The card extra is added only when a card number is known.
        if (memInCardNo != null) {
            intent.putExtra("pay_scan_verify_card", memInCardNo);
        }
        try {
            // Any ScanActivity already open is popped before a new one starts. If the class lookup
            // fails, the error is printed and the scan still opens.
            PayUtils.getInstance().popActivity(getApplication(), Class.forName("com.mivaro.newpos.activity.ScanActivity"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        openActivityForResult(intent, FROM__PAY_SCAN_VERIFY);
    }
}
