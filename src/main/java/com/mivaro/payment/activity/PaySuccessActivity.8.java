package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.control.BusController;
import com.mivaro.payment.control.Events;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.CommonTipDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.EppQRCodeDialog;
import com.mivaro.payment.dialog.MemberCodeDialog;
import com.mivaro.payment.dialog.MoreMenuPopupWindow;
import com.mivaro.payment.dialog.SwingCardDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.entity.CopyOrderResult;
import com.mivaro.payment.entity.PayItem;
import com.mivaro.payment.entity.PayType;
import com.mivaro.payment.entity.QRPrinterInfo;
import com.mivaro.payment.entity.WrapMoreMenu;
import com.mivaro.payment.printer.local.StartPrinterUtil;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.QrySaveEnergyReq;
import com.mivaro.payment.processor.RevokeCheckManage;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.TracerUtil;
import com.mivaro.payment.view.YiGoScanPayView;
import java.util.List;
import java.util.Set;

/**
 * 支付结果
 */
public class PaySuccessActivity extends BaseActivity implements View.OnClickListener,
        VerifyCodeDialog.OnVerifySuccessListener, NetPrintTask,
        PayUtils.RedBabyPayInterface, CancelPayDialog.CancelDialogListener, PayAdapter.OnUnionVoidClickListener,
        PayAdapter.OnPrintClickListener, PayUtils.CopySuccessListener, PayUtils.QrySaveEnergyListener,
        EnergyPopWindow.SaveEnergyPopListener, PayUtils.OperateSaveEnergyListener {
    private final int FROM__PAY_SCAN_VERIFY;
    private MemberCodeDialog memberCodeDialog;
    private EppQRCodeDialog counterPayDialog;
    private String orderId;
    private OrderDetailResult.OrderDetail orderDetail;
    private String NOT_PAY;
    private String memInCardNo;
    private String posMergeId;
    private String businessType;
    /** 标记客户登录后是否已创建订单 true 已创建，false 未创建 */
    private boolean flag_CreateOrder;
    private VerifyCodeDialog verifyCodeDialog;
    private boolean flag_needCheckSafe;
    private boolean flag_canPay;
    private boolean csPaymentFlag;
    private SwingCardDialog swingCardDialog;
    private String toReceiveAmt;
    private boolean flag_RollQry;
    /**
     * 二维码的支付流水
     */
    private String aliPaySerialNum;
    /**
     * 是否展示易购扫码支付
     */
    private boolean showYiGoScanPay;
    private TextView to_receive_amoutTitle;
    private boolean isPayed;
    private RevokeCheckManage revokeCheckManage;
    private int qryOrderDetailCount;
    private boolean flag_fromCar2 = false;
    private Set<String> payTypeSet;
    private boolean mIsReprint;
    /**
     * 修改订单入口可见性
     */
    private int mModifyOrderVisibility;
    /**
     * 复制订单入口可见性
     */
    private int mCopyOrderVisibility;
    /**
     * 分享订单入口可见性
     */
    private int mShareOrderVisibility;
    /**
     * 继续下单入口可见性
     */
    private int mGoOnOrderVisibility;
    CopyOrderResult copyOrderResult;
    private List<String> mergePayList;
    private TextView canGetRedPacket;
    /**
     * 红包状态
     */
    private TextView redPacketStatus;
    private RelativeLayout rlCanGetRedPacket;
    private String discountStatus;
    private String discountAmount;
    private TextView rightOperate;
    private RelativeLayout rlTitlebar;
    private Dialog dialog;

    @SuppressLint("HandlerLeak")
    private Handler mHandler;

    private MoreMenuPopupWindow.MoreMenuListener moreMenuListener;

    private PayUtils.ConfirmDiscountListener confirmDiscountListener;

    private PayUtils.SelectShowPayListener selectShowPayListener;

    private YiGoScanPayView yiGoScanPayView;

    private PayItem payItem;
    private StartPrinterUtil.ConnectBTListener connectBTListener;
    private QRPrinterInfo qrPrinterInfo;
    private List<OrderDetailResult.PayInfo> payInfos;
    private boolean btSwitch;
    private String moduleId;
    private PayUtils.QrySunCodeListener qrySunCodeListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == FROM__PAY_SCAN_VERIFY) {
                // The dialog is closed first, then the same success path runs as for in-dialog
                // verification.
                if (verifyCodeDialog != null) {
                    verifyCodeDialog.dismiss();
                }

                onVerifyCodeSuccess();
            } else if (requestCode == 306) {
                NetPrinterUtil.netPrinterScanBack(this, data, this);
            } else if (4114 == requestCode) {

                // 蓝牙打印机
                Dialog scanBindBtDialog = StartPrinterUtil.getInstance().getScanBindBtDialog();
                // Each printer dialog is null-checked because it may never have been shown.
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
                // Expects a non-null result Intent carrying the scan result.
                qrPrinterInfo = data.getParcelableExtra("bt_scan_result");
                //网络打印机
                if (null != qrPrinterInfo && "L".equals(qrPrinterInfo.getM())) {
                    // Intent.putExtra returns the same Intent, so this extra stays on the
                    // activity's own launch intent afterwards.
                    NetPrinterUtil.netPrinterScanBack(this, getIntent().putExtra("scan_printer_info_result", qrPrinterInfo.getMac()), this);
                    return;
                }
                //保存二维码信息
                CacheData.setQrPrinterInfo(this, qrPrinterInfo);
                //连接打印机
                StartPrinterUtil.getInstance().checkQRPrinter(this, connectBTListener, btSwitch, false, false, qrPrinterInfo);
            } else if (requestCode == 153) {
                // Kept in the authCode field because onContinueWait reuses it for the "04" and
                // "03" result queries.
                authCode = data.getStringExtra("code");
                // The channel picked on click decides the request. Type 6 uses mode "03", types 1,
                // 4 and 5 use "02", and type 7 uses "04". These modes match the cases in
                // onContinueWait. Any other type ignores the returned code.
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
            } else if (resultCode == -1) {
                // 网络打印机
                String mac = data.getStringExtra("scan_printer_info_result");
                if (NetPrinterUtil.isNetPrinterSN(mac)) {
                    NetPrinterUtil.netPrinterScanBack(this, data, this);
                }
            }
        } else if (4116 == requestCode) {
            if (4117 == resultCode) {
                // The status is written both to the field and to orderDetail, so the red packet
                // view and the pay list both see "2".
                discountStatus = "2";
                if (orderDetail != null) {
                    orderDetail.discountStatus = "2";
                }
                // When 易购 scan pay is shown, the red packet is drawn through PayUtils with these
                // views. Otherwise the activity's own dealRedPacket draws it.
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
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AilbVBaAaA", "1nb4pn9", "5"});
            // 查看订单详情
            PayUtils.getInstance().toHome(getIntent(), this, getApplication());
            // toHome runs first, then order management opens with tab_index 1.
            PluginIntent intent = new PluginIntent(this, "com.mivaro.newpos.activity.OrderManageActivity");
            intent.putExtra("tab_index", 1);
            intent.putExtra("from", 2);
            openActivity(intent);
            overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
        } else if (view.getId() == R.id.rl_close) {
            goback();
        } else if (view.getId() == R.id.right_operate) {
            String operateText = rightOperate.getText().toString().trim();
            // Only the "more" text opens the menu.
            if (getString(R.string.payment_more).equals(operateText)) {
                WrapMoreMenu menu = new WrapMoreMenu();
                // The menu is marked as from POS only when Common.FROM returns 1.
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
            // Non-card channels clear swingCardPay; only the swing-card entry sets it to true.
            PayUtils.getInstance().swingCardPay = false;
            flag_payType = 1;
            // flag_payType is assigned before this check, so later steps know which channel was
            // picked. The 153 result in onActivityResult is one of them. Every channel goes
            // through safety verification first when flag_needCheckSafe is set.
            if (flag_needCheckSafe) {
                PayUtils.getInstance().checkSafeVerificate(this, mHandler, posMergeId);
            } else {
                if (mHelper.getBoolean("yipay_switch", false)) {
                    // A store order is created only if none exists since the customer logged in
                    // and the order is still unpaid. Otherwise the scan screen opens directly.
                    // orderDetail must be non-null here.
                    if (!flag_CreateOrder && NOT_PAY.equals(orderDetail.orderStatusName)) {
                        PayUtils.getInstance().createStOrder(this, mHandler, posMergeId);
                    } else {
                        goScanActivity();
                    }
                } else {//易付通通道
                    // With yipay_switch off, this channel uses the e-pay URL route together with
                    // aliPaySerialNum.
                    PayUtils.getInstance().getEPayUrl(this, orderDetail.newMergeOrder, mHandler, aliPaySerialNum);
                }
            }
        } else if (view.getId() == R.id.aliPayRL) {//支付宝支付
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            PayUtils.getInstance().swingCardPay = false;
            flag_payType = 2;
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
                if ("h".equals(orderDetail.memType)) {//H 卡会员显示会员码
                    // Created lazily with the merge order number from the first click and reused
                    // after that.
                    if (null == memberCodeDialog)
                        memberCodeDialog = new MemberCodeDialog(this, orderDetail.mergeOrderNo);
                    memberCodeDialog.show();
                } else {
                    CommonTipDialog commonTipDialog = new CommonTipDialog(this);
                    commonTipDialog.setTipContent(getString(R.string.tip_store_dialog));
                    commonTipDialog.show();
                }

            } else {
                // The dialog is built only once, so the card number shown is fixed at the first
                // click. Only the first omsOrderBody entry is read, and that list must not be
                // empty. Invoice type "01" selects memOutCardNo, otherwise memInCardNo is used.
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
            // The query counter and the swing-card flags are reset before a new detail request, so
            // polling starts from zero.
            qryOrderDetailCount = 0;
            PayUtils.getInstance().swingCardPay = true;
            PayUtils.getInstance().firstSwingCardRoll = true;
            requestPayDetail(false);
            showSwingCardQrCode();
        } else if (view.getId() == R.id.confirm_full_payBtn) {
            // -1 matches none of the channel types handled by the 153 branch, so a returned code
            // triggers no payment request there.
            flag_payType = -1;
            verifyCodeDialog = VerifyCodeDialog.newInstance(memInCardNo,
                    posMergeId + ParamUtil.getStoreCode(this)).setOnVerifySuccess(this);
            verifyCodeDialog.show(getFragmentManager(), "VerifyCodeDialog");
        } else if (view.getId() == R.id.rl_save_energy) {
            displayLoading("");
            QrySaveEnergyReq saveEnergyReq = new QrySaveEnergyReq();
            // A null orderDetail sends an empty merge order number. The loading view is shown
            // before the request.
            String mergeNo = orderDetail != null ? orderDetail.mergeOrderNo : "";
            saveEnergyReq.setMergeOrderNo(mergeNo);
            PayUtils.getInstance().qrySaveEnergy(this, this, saveEnergyReq);
        } else if (view.getId() == R.id.tv_reprint) {
            // The reprint mark is set before the print module is chosen.
            mIsReprint = true;
            selectPrintModule();

        } else if (view.getId() == R.id.stage_pay) {
            // 分期付 下单
            flag_payType = 10;
            requestScanPay("3452");
        } else if (view.getId() == R.id.cloud_store_select_other_pay || view.getId() == R.id.rl_other_pay) {
            // 其他支付方式
            if (!showYiGoScanPay && (PayUtils.getInstance().showRedPacket(this, discountAmount, flag_canPay, csPaymentFlag))) {
                if ("1".equals(discountStatus)) {
                    PayUtils.getInstance().goRedPacketAuthorizeActivity(PaySuccessActivity.this, orderId, posMergeId,
                            memInCardNo, discountAmount);
                    return;
                }

            }
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AilbVBaAaA", "1nb4pn9", "7"});

            boolean fromSwingQrcode = PayUtils.getInstance().fromSwingQrcode(getIntent());
            List<PayItem> payInfoList = PayUtils.getInstance().getSupportPayInfos(this, businessType, fromSwingQrcode,
                    orderDetail, payInfos, supportPayInfos, mergePayList, payTypeSet);
            PayUtils.getInstance().showPayPop(this, selectShowPayListener, payItem, payInfoList, discountStatus);
        } else if (view.getId() == R.id.click_refresh) {
            // 云店闪兑支付
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AilbVBaAaA", "1nb4pn9", "8"});
            // A single PayItem is reused. Its type is overwritten to SN_CLOUD_STORE on each click,
            // and the same instance is passed to showPayPop later.
            if (null == payItem) {
                payItem = new PayItem();
            }
            payItem.setPayType(PayType.SN_CLOUD_STORE);
            // A null orderDetail sends empty card and order numbers instead of failing.
            PayUtils.getInstance().dealCloudStore(this, orderDetail == null ? "" : orderDetail.memInCardNo,
                    orderDetail == null ? "" : orderDetail.newMergeOrder, qrySunCodeListener);
        } else if (view.getId() == R.id.cloud_store_share_order) {
            // 分享订单
            requestShareDetail();
        } else if (view.getId() == R.id.go_yigou_san_pay) {
            // 扫码易购支付
            TracerUtil.trace("PaySuccessActivity", "苏宁易购APP支-易购导流-合并扫码支付");
            // The current selection is cleared and the popup closed before merge pay starts. The
            // discount confirmation is issued first, and only when a red packet is shown.
            yiGoScanPayView.setCurrentPay("");
            PayUtils.getInstance().onDestroyPop();
            if (PayUtils.getInstance().getShowRedPacket()) {
                PayUtils.getInstance().confirmDiscount(this, orderId, posMergeId,
                        memInCardNo, confirmDiscountListener);
            }
            goScanMergePay();
        } else if (view.getId() == R.id.wd_wx_pay) {
            // 点击微信万达支付
            TracerUtil.trace("PaySuccessActivity", "点击微信万达支付");
            flag_payType = 12;
            requestScanPay("4383");
        }
    }

    @Override
    public void onContinueWait(final String payMode) {
        // A null or empty mode is ignored, and unknown modes fall through to the default case.
        if (TextUtils.isEmpty(payMode)) {
            return;
        }

        switch (payMode) {
            case "04":
                displayPayLoading(mHandler, posMergeId, this, "04");
                // Each retry passes a fresh start time from System.currentTimeMillis().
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
                // Mode "01" needs a non-null orderDetail.
                PayUtils.getInstance().getEPayUrl(this, orderDetail.newMergeOrder, mHandler, aliPaySerialNum);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCopySuccess(CopyOrderResult result) {
        copyOrderResult = result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPlugin();
        moduleId = PayUtils.getInstance().moduleStart();
        initView();
        initData();
        setStatisticsTitle(getString(R.string.do_pay), "AilbVBaAaA");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Polling is stopped before the handler goes away.
        flag_RollQry = false;
        resetLight();
        PayUtils.getInstance().resetSwingCardRoll();
        // All pending messages are dropped before the reference is cleared, so none run after
        // destroy.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        // The order list refresh event is posted only if a payment succeeded on this screen.
        if (isPayed) {
            BusController.getInstance().postEvent(new Events.OrderRefreshEvent());
        }
        if (swingCardDialog != null) {
            swingCardDialog.onDestroy();
        }
        // Released and set to null so it is destroyed only once.
        if (revokeCheckManage != null) {
            revokeCheckManage.onDestroy();
            revokeCheckManage = null;
        }
        PayUtils.getInstance().onDestroy();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

}
