package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import com.icbc.smartpos.deviceservice.aidl.IDeviceService;
import com.icbc.smartpos.transservice.aidl.ITransService;
import com.icbc.smartpos.transservice.aidl.TransHandler;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.control.MPOSController;
import com.mivaro.payment.control.OrderPayController;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.NetPrintConfirmDialog;
import com.mivaro.payment.dialog.UnionMakeupDialog;
import com.mivaro.payment.dialog.UnionPayDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.dialog.VerifyCouponDialog;
import com.mivaro.payment.entity.ICBCCheckParam;
import com.mivaro.payment.entity.QRPrinterInfo;
import com.mivaro.payment.entity.ReceiptOrderBean;
import com.mivaro.payment.printer.local.StartPrinterUtil;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.TracerUtil;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.system.BaseSystemManager;
import com.dorsaza.upos.sdk.system.OnServiceStatusListener;

import okhttp3.Call;
import okhttp3.Response;

public class PayActivity extends BaseActivity implements View.OnClickListener, UnionPayDialog.OnPayAmtInputListener,
        PayAdapter.OnUnionVoidClickListener, UnionMakeupDialog.OnUnionRecordListener, VerifyCodeDialog.OnVerifySuccessListener,
        VerifyCouponDialog.OnVerifyCouponSuccessListener, PayAdapter.OnPrintClickListener, NetPrintTask, PayUtils.RedBabyPayInterface,
        CancelPayDialog.CancelDialogListener, PayUtils.CopySuccessListener, PayUtils.PayDealListener, PayUtils.QrySaveEnergyListener,
        EnergyPopWindow.SaveEnergyPopListener, PayUtils.OperateSaveEnergyListener {
    /**
     * 去掉工行pos开发测试强制切网的弹框
     */
    private boolean ICBC_CARD_DEBUG = false;
    private void trans(final String type, Bundle record, Bundle options) {
        try {
            TransHandler.Stub handler = new TransHandler.Stub() {

                @Override
                public void onFinish(final Bundle baseResult, final Bundle transResult, final Bundle extraInfo) throws RemoteException {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only RESULT 1 is treated as an outright failure. The order is quit
                            // only while its status name equals PAYING_. Any other non-zero value
                            // falls through and is recorded below with isSuccessful false.
                            if (baseResult.getLong("RESULT") == 1) {
                                displayErrorToast(baseResult.getString("DESCRIPTION"));
                                if (PAYING_.equals(orderDetail == null ? "" : orderDetail.orderStatusName)) {
                                    OrderPayController.getInstance().quitPay(mHandler, orderDetail != null ? orderDetail.orderId : "");
                                }
                                return;
                            }
                            merchantNo = baseResult.getString("CUST_NO");
                            merchantName = baseResult.getString("CUST_NAME");
                            terminalNo = baseResult.getString("TERM_NO");
                            trans_Time = baseResult.getString("TRANS_TIME");

                            // The first eight characters of TRANS_TIME become union_date and the
                            // rest become union_time. A 14-character value splits into 8 and 6.
                            union_date = trans_Time == null ? "" : trans_Time.substring(0, 8);
                            union_time = trans_Time == null ? "" : trans_Time.substring(8);
                            posTrace = transResult == null ? "" : transResult.getString("REF_NO");
                            transRefNo = transResult == null ? "" : transResult.getString("TRACE_NO");
                            authorNo = transResult == null ? "" : transResult.getString("AUTH_ID");
                            batchNo = transResult == null ? "" : transResult.getString("TRACE_NO");
                            // AMOUNT is in cents and is turned into a unit string, so 12345
                            // becomes "123.45". Without a transResult this is "", not null, and
                            // netPrint then no longer returns early for unusual orders.
                            refundAmt = transResult == null ? "" : String.valueOf((float) transResult.getLong("AMOUNT") / 100);
                            cardName = extraInfo == null ? "" : extraInfo.getString("CARD_ISSUER");
                            // The full PAN is used when present. When it is null or empty,
                            // SHILDED_PAN is used instead.
                            transCardNo = extraInfo == null ? "" : TextUtils.isEmpty(extraInfo.getString("PAN")) ?
                                    extraInfo.getString("SHILDED_PAN") : extraInfo.getString("PAN");

                            // Only RESULT 0 counts as success. responseCode keeps the raw number
                            // for the result notice.
                            isSuccessful = baseResult.getLong("RESULT") == 0 ? true : false;
                            responseCode = "" + baseResult.getLong("RESULT");
                            responseMessage = baseResult.getString("DESCRIPTION");
                            icbcTransType = type;
                            // A MULTI_PURCHASE result is reported as a payment with bill type
                            // HBSY. POS_VOID and REFUND results are reported as a backout with
                            // bill type SETP. Any other type only updates the fields above.
                            if ("MULTI_PURCHASE".equals(type)) {
                                billType = "HBSY";
                                //去掉工行pos开发测试强制切网的弹框
                                if (ICBC_CARD_DEBUG) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(PayActivity.this);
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
                                            noticeICBCPayResult();
                                        }
                                    });
                                    // The dialog field is shared with the other switch prompts, so
                                    // it always holds the most recently shown one.
                                    dialog = builder.create();
                                    dialog.setCancelable(false);
                                    dialog.show();
                                } else {
                                    noticeICBCPayResult();
                                }
                            } else if ("POS_VOID".equals(type) || "REFUND".equals(type)) {
                                billType = "SETP";
                                //去掉工行pos开发测试强制切网的弹框
                                if (ICBC_CARD_DEBUG) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(PayActivity.this);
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
                                            // On failure the reference and trace numbers are sent
                                            // blank, and the description reflects isSuccessful.
                                            noticeICBCbackoutResult(isSuccessful, merchantNo,
                                                    terminalNo, isSuccessful ? transRefNo : "",
                                                    transCardNo, isSuccessful ? posTrace : "",
                                                    refundAmt, "" + responseCode, isSuccessful ? "交易成功" : "交易失败");
                                        }
                                    });
                                    dialog = builder.create();
                                    dialog.setCancelable(false);
                                    dialog.show();
                                } else {
                                    noticeICBCbackoutResult(isSuccessful, merchantNo,
                                            terminalNo, isSuccessful ? transRefNo : "",
                                            transCardNo, isSuccessful ? posTrace : "",
                                            refundAmt, "" + responseCode, isSuccessful ? "交易成功" : "交易失败");
                                }
                            }
                            // On P960 or N700 devices a receipt is printed after every type except
                            // REPRINT. This includes results that were neither 0 nor 1.
                            if (NetPrinterUtil.isP960orN700Device() && !"REPRINT".equals(type)) {
                                goGeneralPrint(null, "B");
                            }
                        }
                    });
                }
            };

            // The handler's onFinish arrives on a binder thread, so its body is posted with
            // runOnUiThread. A null itransService throws here and is reported by the catch as a
            // toast.
            itransService.startTrans(type, record, options, handler);

        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.show_exception) + e.getLocalizedMessage());
        }
    }

    private Dialog dialog;

    /**
     * On the first call this only binds to the bank transaction service. switchTransType runs only
     * once itransService is already set. A false return from bindService and any exception both
     * show the same toast.
     */
    public void bindDeviceService() {
        if (itransService == null) {
            try {
                Intent intent = new PluginIntent();
                intent.setAction("com.icbc.smartpos.transservice.TransService");
                intent.setPackage("com.icbc.smartpos.bankpay");
                if (!bindService(intent, connection, BIND_AUTO_CREATE)) {
                    displayErrorToast(getString(R.string.use_icbc_pos));
                }
            } catch (Exception e) {
                displayErrorToast(getString(R.string.use_icbc_pos));
            }
        } else {
            //去掉工行pos开发测试强制切网的弹框
            if (ICBC_CARD_DEBUG) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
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
                        switchTransType();
                    }
                });
                dialog = builder.create();
                dialog.setCancelable(false);
                dialog.show();
            } else {
                switchTransType();
            }
        }
    }

    private IDeviceService printService;
    private final ServiceConnection printConnection;

    private ServiceConnection connection;

    @SuppressLint("HandlerLeak")
    private Handler mHandler;
    private ReceiptOrderBean receiptOrderBean;
    String merchantNo;
    String merchantName;
    String terminalNo;
    String trans_Time;
    String union_date;
    String union_time;
    String posTrace;
    String transRefNo;
    String authorNo;
    String batchNo;
    String cardName;
    String transCardNo;
    boolean isSuccessful;
    String responseCode;
    String responseMessage;
    String billType;
    private OrderDetailResult.OrderDetail orderDetail;
    private int P960_Pay_Way;
    private String PAYING_;
    private boolean btSwitch;
    private QRPrinterInfo qrPrinterInfo;
    private NetPrintConfirmDialog mNetPrintConfirmDialog;
    private CommonDialog notBondDialog;
    private String mOrderType;
    private StartPrinterUtil.ConnectBTListener connectBTListener;

    /**
     * payCode is picked by the first matching device check, with ICBC taking precedence. If no
     * check matches, payCode stays "" and a successful "01" reply falls through the switch without
     * starting any payment.
     */
    public void checkCardPay(BaseActivity context, String mergeOrderId, String memberCustId, String totalMoney, String systemSource, String creditMoney) {
        final ICBCCheckParam param = new ICBCCheckParam();
        param.mergeOrderId = mergeOrderId;
        param.payNo = mergeOrderId;
        param.memberCustId = memberCustId;
        param.systemSource = systemSource;
        param.totalMoney = totalMoney;
        param.creditMoney = creditMoney;
        param.storeCode = ParamUtil.getStoreCode(context);
        param.payCode = "";
        if (NetPrinterUtil.isICBCDevice(PayActivity.this)) {
            param.payCode = "2133";
        } else if (NetPrinterUtil.isBCDevice(PayActivity.this)) {
            param.payCode = "2035";
        } else if (NetPrinterUtil.isUnionDevice(PayActivity.this) || NetPrinterUtil.canUnionOfBOCPay(PayActivity.this)) {
            param.payCode = "2056";
        } else if (NetPrinterUtil.isCCBDevice(PayActivity.this)) {
            param.payCode = "2136";
        }
        // The same userId fills both cashierNo and cashiedId.
        param.cashierNo = CacheData.getRoleInfo(context).userId;
        param.cashiedId = CacheData.getRoleInfo(context).userId;
        param.billType = "HBSY";
        param.macAddress = Common.getDeviceId(PayActivity.this);
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<Object>>(PayActivity.this) {
            @Override
            public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
                cancelLoading();
                if (result.isOK) {
                    // requestType decides what a successful check leads to. "01" starts the
                    // device-specific card flow, and "04" only reports the ICBC payment result.
                    if ("01".equals(requestType)) {
                        switch (param.payCode) {
                            case "2133":
                                // When judgeDevice holds, every pay code takes the network-print
                                // route with P960_Pay_Way set to 1 instead of the card flow.
                                if (judgeDevice()) {
                                    P960_Pay_Way = 1;
                                    netPrint();
                                } else {
                                    bindDeviceService();
                                }
                                break;
                            case "2136":
                                if (judgeDevice()) {
                                    P960_Pay_Way = 1;
                                    netPrint();
                                } else {
                                    goCCBPay();
                                }
                                break;
                            case "2035":
                                if (judgeDevice()) {
                                    P960_Pay_Way = 1;
                                    netPrint();
                                } else {
                                    goBCPay();
                                }
                                break;
                            case "2056":
                                if (judgeDevice()) {
                                    P960_Pay_Way = 1;
                                    netPrint();
                                } else if (NetPrinterUtil.canUnionOfBOCPay(PayActivity.this)) {
                                    goUnionOfBOCPay();
                                } else {
                                    goUnionDeskPay();
                                }
                                break;
                        }
                    } else if ("04".equals(requestType)) {
                        noticeICBCPayResult();
                    }
                } else {
                    displayErrorToast(result.error.message);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                cancelLoading();
                context.showToast(context.getString(R.string.system_exception));
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // The verification data is cleared after super.finish, so it is still available while
        // finishing starts.
        clearVeryMes();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void goScan() {
        PayUtils.getInstance().goScanActivity(this, authCode, 153, flag_payType, 1,
                4, 5, 7);
    }

    /**
     * Without a print service, the receipt is kept in receiptOrderBean and printing is left to
     * printConnection. The result of bindService is not checked.
     */
    @Override
    public void landiPrint(ReceiptOrderBean printerData) {
        if (printService == null) {
            receiptOrderBean = printerData;
            Intent intent = new PluginIntent();
            intent.setAction("com.icbc.smartpos.device_service");
            intent.setPackage("com.icbc.smartpos.deviceservice");
            bindService(intent, printConnection, BIND_AUTO_CREATE);

        } else {
            onLandiPrint(printerData);
        }
    }

    @Override
    public void netPrint() {
        // For "unusual" orders nothing is printed until a transaction result has set refundAmt.
        if (TextUtils.equals(mOrderType, "unusual") && refundAmt == null) {
            return;
        }
        btSwitch = CacheData.getBTSwitch(this);
        boolean xpbdSwitch = CacheData.getXPBDSwitch(this);
        // The Bluetooth QR printer path is taken only when the BT switch is on and the XPBD switch
        // is off. Otherwise the bound network printer is used.
        if (btSwitch && !xpbdSwitch) {
            qrPrinterInfo = CacheData.getQrPrinterInfo(PayActivity.this);
            StartPrinterUtil.getInstance().checkQRPrinter(PayActivity.this, connectBTListener, true, false, false, qrPrinterInfo);
        } else {
            if (NetPrinterUtil.isNetPrinterBound(PayActivity.this)) {
                // The confirm dialog appears only until the user accepts it once. After that,
                // binded stays true and later prints go straight to netPrint_realPrint.
                if (!binded) {
                    // Any earlier confirm dialog is closed first, so only one is open at a time.
                    NetPrinterUtil.closeNetPrintConfirmDialog(mNetPrintConfirmDialog);
                    mNetPrintConfirmDialog = new NetPrintConfirmDialog(PayActivity.this, CacheData.getNetPrinterSN(PayActivity.this)) {
                        @Override
                        public void onBackPressed() {
                            super.onBackPressed();
                            // Backing out cancels the payment only for flag_payType 0 with no card
                            // payment, while the order status equals PAYING_.
                            if (flag_payType == 0 && !hasCardPay && orderDetail.orderStatusName.equals(PAYING_))//待支付或支付中取消支付订单
                                OrderPayController.getInstance().quitPay(mHandler, orderDetail.orderId);
                        }
                    };
                    mNetPrintConfirmDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NetPrinterUtil.closeNetPrintConfirmDialog(mNetPrintConfirmDialog);
                            toScanPrinter();
                        }
                    });
                    mNetPrintConfirmDialog.setOnOkClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binded = true;
                            NetPrinterUtil.closeNetPrintConfirmDialog(mNetPrintConfirmDialog);
                            netPrint_realPrint();
                        }
                    });
                    mNetPrintConfirmDialog.show();
                } else {
                    netPrint_realPrint();
                }
            } else {
                // Any earlier not-bound dialog is closed first, so at most one is shown.
                NetPrinterUtil.closeNotBondDialog(notBondDialog);
                notBondDialog = new CommonDialog(PayActivity.this, getString(R.string.no_bind_print), getString(R.string.bind_print_scan),
                        getString(R.string.go_bind)) {
                    @Override
                    public void onBackPressed() {
                        super.onBackPressed();
                        if (flag_payType == 0 && !hasCardPay && orderDetail.orderStatusName.equals(PAYING_))//待支付或支付中取消支付订单
                            OrderPayController.getInstance().quitPay(mHandler, orderDetail.orderId);
                    }
                };
                notBondDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NetPrinterUtil.closeNotBondDialog(notBondDialog);
                        toScanPrinter();
                    }
                });
                notBondDialog.show();
            }
        }
    }

    @Override
    public void newMoudlePrint(ReceiptOrderBean data) {
        try {
            // Statuses 0, 2 and 100 lead to printing. Every other status is only traced. Only
            // SdkException is caught here.
            BaseSystemManager.getInstance().deviceServiceLogin(PayActivity.this, null, "90002038", new OnServiceStatusListener() {
                @Override
                public void onStatus(int i) {
                    TracerUtil.trace("PayActivity", " 银联新大陆打印服务状态结果: " + i);
                    if (0 == i || 2 == i || 100 == i) {
                        MPOSController.getInstance().newPrintLayout(PayActivity.this, data, 0);
                    }
                }
            });
        } catch (SdkException e) {
            e.printStackTrace();
        }
    }
    /**
     * refundAmt stays null until the first transaction result arrives. netPrint relies on this for
     * unusual orders.
     */
    private String refundAmt, cashierNo;
    private boolean hasCardPay;
    public ITransService itransService;
    private String orderId;
    private String requestType;
    private String icbcTransType;
}
