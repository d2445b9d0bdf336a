/*
 * Runs the payment screen for one order. It shows the order number and amount and builds pay
 * options from the supported pay types. A chosen scan-based option goes to a scanner screen, the
 * scanned code is submitted, and the screen then switches to a success view and prints a receipt.
 * Network and utility calls reply through mHandler, whose message codes move the screen from
 * loading to pay options, payment completion, success and receipt handling. The printer is chosen
 * from stored preferences, the device model and printer binding: a device-service printer reached
 * by binding a service, a Bluetooth printer checked through StartPrinterUtil, a net printer
 * confirmed once per activity, or an SDK print layout. onCreate must build the views before
 * initData fills them, and onDestroy unbinds the print service and nulls mHandler so late messages
 * are dropped.
 */
package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.icbc.smartpos.deviceservice.aidl.IDeviceService;
import com.icbc.smartpos.deviceservice.aidl.IPrinter;
import com.icbc.smartpos.deviceservice.aidl.PrinterListener;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.R;
import com.mivaro.payment.activity.fragment.PaySuccessFragment;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.control.MPOSController;
import com.mivaro.payment.control.OrderPayController;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.dialog.NetPrintConfirmDialog;
import com.mivaro.payment.entity.IntentPayParam;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.entity.PayItem;
import com.mivaro.payment.entity.PayType;
import com.mivaro.payment.entity.QRPrinterInfo;
import com.mivaro.payment.entity.ReceiptOrderBean;
import com.mivaro.payment.printer.CommonPrinterUtil;
import com.mivaro.payment.printer.PrintReceiptType;
import com.mivaro.payment.printer.local.LandiPrinterUtil;
import com.mivaro.payment.printer.local.StartPrinterUtil;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.BaseResult;
import com.mivaro.payment.processor.result.ReceiptInfoResult;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.utils.TracerUtil;
import com.mivaro.payment.view.CardPayView;
import com.mivaro.payment.view.TopbarView;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.system.BaseSystemManager;
import com.dorsaza.upos.sdk.system.OnServiceStatusListener;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 零售通扫码支付
 */
public class SundryPayActivity extends BaseActivity implements View.OnClickListener, NetPrintTask {
    private IntentPayParam intentPayParam;
    private TopbarView mTopbarView;
    private boolean fromPos;
    private TextView mOrderNoTv;
    private RelativeLayout llOrderNo;
    private TextView tvShouldPayMoney;
    private TextView mReceivedTvAmount;
    private TextView mBtnLookUpOrder;
    private TextView mBtnGoOnOrder;
    private TextView mTvReprint;
    private LinearLayout mLlFunctionAll;
    private RelativeLayout rlShouldPay, rlReceivedPay, rlPaySuccess;
    private CardPayView cardPayView;
    private String realPayAmount;// 应收金额
    private List<PayItem> sundryPayInfos;//主扫二维码透传下发数据
    private String posMergeId;//订单号
    private PayItem mPayItem;//当前操作的对象
    private String memInCardNo;//卡号

    private IDeviceService printService;
    /**
     * True from the moment landiPrint starts a bind until onDestroy unbinds.
     */
    private boolean printBound = false;
    private IPrinter printer;
    /**
     * Last receipt result from message 197; printConnection prefers its order over
     * receiptOrderBean.
     */
    private ReceiptInfoResult receiptInfoResult;
    private ReceiptOrderBean receiptOrderBean;

    // 是否已确认使用绑定的网络打印机
    public boolean binded = false;

    // 跳转扫码支付界面的请求码
    private final int TO_SCAN = 0x100;
    private boolean mIsReprint = false;
    private int mReprintVisibility = View.GONE;
    private int mGoOnOrderVisibility = View.GONE;
    private int mLookUpOrdeVisibility = View.GONE;
    private final String TAG = "SundryPayActivity";
    private final int TO_PRINTER_SCAN_OTHER = 0x200;//跳转扫描蓝牙打印机小票二维码的界面
    private CommonDialog notBondDialog;
    private NetPrintConfirmDialog mNetPrintConfirmDialog;
    private QRPrinterInfo qrPrinterInfo;
    private boolean btSwitch;

    /**
     * Filled by setMergePayList in initData only when the ZXSD switch is on, then read by case
     * 860; final, so the same list instance is shared by both.
     */
    private final List<String> mergePayList = new ArrayList<>();

    /**
     * Stores the tapped option in mPayItem for onActivityResult. Only the four scan-based pay
     * types open the scanner screen with request code TO_SCAN; any other type is just recorded and
     * nothing else starts here.
     */
    private final CardPayView.CardViewPayListener cardViewPayListener = new CardPayView.CardViewPayListener() {

        @Override
        public void selectCardViewPay(PayItem payItem) {
            mPayItem = payItem;
            PayType payType = payItem.getPayType();
            if (PayType.SN_PAY == payType || PayType.UNION_MERGE == payType
                    || PayType.ICBC_MERGE == payType || PayType.SCAN_MERGE_PAY == payType) {
                PayUtils.getInstance().goScanActivity(SundryPayActivity.this, TO_SCAN, payItem);
            }
        }
    };

    /**
     * Resets the cached scan-input flag and scan id; finish calls this after super.finish, so
     * every exit from the screen clears them.
     */
    private void clearVeryMes() {
        CacheData.setFromScanInput(this, false);
        CacheData.setFromScanUUID(this, "");
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // onDestroy sets mHandler to null, so a message that still arrives afterwards only
            // hides the loading indicator and is otherwise ignored.
            if (mHandler == null) {
                cancelLoading();
                return;
            }
            switch (msg.what) {
                // msg.obj here is the list of supported pay infos, and the pay items are built
                // from it together with mergePayList.
                case 860:
                    cancelLoading();
                    List<OrderDetailResult.PayInfo> payTypeList = (List<OrderDetailResult.PayInfo>) msg.obj;
                    sundryPayInfos = PayUtils.getInstance().getSundryPayInfos
                            (SundryPayActivity.this, payTypeList, mergePayList);
                    showCardPayView();
                    break;
                // Redraws the order header and the pay options from the current sundryPayInfos
                // without requesting them again.
                case 978:
                    showOrderInfo();
                    showCardPayView();
                    break;
                case 976:
                    // Passes mHandler so the follow-up result is delivered back to this switch;
                    // the string constant is handed over as is.
                    PayUtils.getInstance().effectSundryPay(SundryPayActivity.this, mHandler,
                            "14", memInCardNo, posMergeId);
                    break;
                case 977:
                    // showPaySuccess already starts one receipt query with its last flag false;
                    // printReceipt may then start another print path chosen by the print settings.
                    showPaySuccess();
                    printReceipt();
                    break;
                case 197://获取打印信息成功
                    cancelLoading();
                    receiptInfoResult = (ReceiptInfoResult) msg.obj;
                    // An OK result with no receipt order shows a toast and returns, which leaves
                    // handleMessage just as break would.
                    if (receiptInfoResult.isOK) {
                        if (receiptInfoResult.getData() == null ||
                                receiptInfoResult.getData().getReceiptOrder() == null) {
                            showToast(getString(R.string.now_no_xp));
                            return;
                        }
                        receiptOrderBean = receiptInfoResult.getData().getReceiptOrder();
                        // With local_print_new on, the device decides the printer: the
                        // device-service printer via landiPrint, NetPrinterUtil for P960/N700
                        // devices, or newMoudlePrint when Build.BRAND is exactly qcom or LANDI,
                        // case included; any other brand prints nothing. With it off,
                        // NetPrinterUtil handles the result.
                        if (mHelper.getBoolean("local_print_new", false)) {
                            if (NetPrinterUtil.isICBCDevice(SundryPayActivity.this)) {
                                landiPrint(receiptOrderBean);
                            } else if (NetPrinterUtil.isP960orN700Device()) {
                                NetPrinterUtil.onGetReceiptInfo(msg, SundryPayActivity.this, memInCardNo, posMergeId,
                                        mHandler, mIsReprint);
                            } else {
                                String model = Build.BRAND;
                                if (model.equals("qcom") || model.equals("LANDI")) {
                                    newMoudlePrint(receiptOrderBean);
                                }
                            }
                        } else {
                            NetPrinterUtil.onGetReceiptInfo(msg, SundryPayActivity.this, memInCardNo, posMergeId,
                                    mHandler, mIsReprint);
                        }
                    } else {
                        BaseResult.Error mError = receiptInfoResult.error;
                        if (mError != null) {
                            displayErrorToast(mError.message);
                        }
                    }
                    break;
                case 198:
                // Both codes carry a plain error string in msg.obj, shown as an error toast after
                // the loading indicator is cleared.
                case 861:
                    cancelLoading();
                    String error = (String) msg.obj;
                    displayErrorToast(error);
                    break;
            }
        }
    };

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void updateUI() {

    }

    private void initView() {
        mTopbarView = findViewById(R.id.top_bar_view);
        mBtnLookUpOrder = findViewById(R.id.look_up_order);
        mBtnLookUpOrder.setOnClickListener(this);

        mBtnGoOnOrder = findViewById(R.id.go_to_order);
        mBtnGoOnOrder.setOnClickListener(this);

        mTvReprint = findViewById(R.id.tv_reprint);
        mTvReprint.setOnClickListener(this);
        mLlFunctionAll = findViewById(R.id.ll_function_all);
        rlPaySuccess = findViewById(R.id.rl_pay_success);

        llOrderNo = findViewById(R.id.ll_orderNo);
        llOrderNo.setOnClickListener(this);

        mOrderNoTv = findViewById(R.id.order_no);
        Typeface typeFace = PayUtils.getDinTypeFace(this);
        rlShouldPay = findViewById(R.id.rl_should_pay);
        tvShouldPayMoney = findViewById(R.id.tv_should_pay_money);
        tvShouldPayMoney.setTypeface(typeFace);
        rlReceivedPay = findViewById(R.id.rl_received_pay);
        mReceivedTvAmount = findViewById(R.id.received_amount);
        mReceivedTvAmount.setTypeface(typeFace);
        cardPayView = findViewById(R.id.card_pay_view);
        cardPayView.setShareOnclick(this);
        cardPayView.setCardPayListener(cardViewPayListener);
    }

    /**
     * Must run after initView, because it fills the top bar and the order header views. It reads
     * the order id, card number and amount from the intent and shows the unpaid header. It then
     * shows loading and asks OrderPayController for the supported pay types, with mHandler as the
     * reply target.
     */
    private void initData() {
        intentPayParam = getIntent().getParcelableExtra(IntentPayParam.class.getSimpleName());
        mTopbarView.setViewByData(getString(R.string.shop_order_pay), this);
        // fromPos (FROM equal to 1) picks the back icon here and, later, makes printReceipt use
        // selectPrintModule rather than selectPrintModuleForStorePlus.
        fromPos = (Common.FROM(getApplicationContext()) == 1);
        if (fromPos) {
            mTopbarView.setTopLeftImage(R.mipmap.common_navbar_ico_back);
        } else {
            mTopbarView.setTopLeftTv(getString(R.string.shop_close));
        }
        mTopbarView.setRightLayoutGone();
        // A missing IntentPayParam leaves all three values as empty strings rather than null, so
        // the header and later payment and receipt calls receive empty text.
        posMergeId = intentPayParam == null ? "" : intentPayParam.getPosMergeId();
        memInCardNo = intentPayParam == null ? "" : intentPayParam.getMemInCardNo();
        realPayAmount = intentPayParam == null ? "" : intentPayParam.getRealPayAmount();
        // When this switch is off, mergePayList stays empty when case 860 builds the pay items.
        if (CacheData.getZXSDSwitch(this)) {
            PayUtils.getInstance().setMergePayList(mHelper, false, mergePayList);
        }
        showOrderInfo();
        displayLoading("");
        OrderPayController.getInstance().requestSupportPayType(mHandler, this, "17");
    }

    /**
     * Renders the receipt layout into a bitmap 384 pixels wide and prints it as two images split
     * at the top of splitLineTV. The first half prints first; once the printer reports finish, the
     * second half prints, followed by two fed lines. The printer parameter shadows the field of
     * the same name.
     */
    final void goLandiPrint(final IPrinter printer,
                              final int printTimes, ReceiptOrderBean receiptOrderBean) {

        View view = MPOSController.getInstance().newPrintLayout(SundryPayActivity.this, receiptOrderBean, printTimes);
        view = CommonPrinterUtil.getInstance().layoutView(view, 384, 10000);
        final int printerWidth = 384;
        TextView splitLineTV = (TextView) view.findViewById(R.id.splitLineTV);
        // splitLineTV's top gives the cut height. For example, a top of 300 on a 900-pixel render
        // yields a 384×300 first image and a 384×600 second one, and each Bundle records offset 0,
        // the width and that height.
        int splitLineHeight = splitLineTV.getTop();

        Bitmap bitmap = CommonPrinterUtil.getInstance().loadBitmapFromView(view);
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, printerWidth, splitLineHeight);
        final Bundle bundle = new Bundle();
        bundle.putInt("offset", 0);
        bundle.putInt("width", printerWidth);
        bundle.putInt("height", splitLineHeight);
        ByteArrayOutputStream baos = new ByteArrayOutputStream(bitmap1.getByteCount());
        //参数100表示不进行压缩
        bitmap1.compress(Bitmap.CompressFormat.PNG, 100, baos);
        final byte[] data = baos.toByteArray();
        //获取后半段
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, splitLineHeight, printerWidth, bitmap.getHeight() - splitLineHeight);
        final Bundle bundle2 = new Bundle();
        bundle2.putInt("offset", 0);
        bundle2.putInt("width", printerWidth);
        bundle2.putInt("height", bitmap2.getHeight());
        ByteArrayOutputStream baos2 = new ByteArrayOutputStream(bitmap2.getByteCount());
        //参数100表示不进行压缩
        bitmap2.compress(Bitmap.CompressFormat.PNG, 100, baos2);
        final byte[] data2 = baos2.toByteArray();

        // Read once before printing; the second copy starts only after the second half of the
        // first copy finishes.
        boolean ifTwice = mHelper.getBoolean("print_twice", false);
        try {
            printer.setGray(6);
            printer.addImage(bundle, data);
            printer.startPrint(new PrinterListener.Stub() {
                @Override
                public void onError(int error) throws RemoteException {
                    // An error in the first half shows the mapped message, and the second half is
                    // never added or printed.
                    String errorStr = LandiPrinterUtil.getInstance().getLandiPrinterErrorMes(SundryPayActivity.this, error);
                    displayErrorToast(errorStr);
                }

                @Override
                public void onFinish() {
                    // The second image is added and printed from a new thread started inside the
                    // finish callback, so it is queued only after the first half has finished.
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                printer.addImage(bundle2, data2);
                                printer.feedLine(2);
                                printer.startPrint(new PrinterListener.Stub() {
                                    @Override
                                    public void onError(int error) throws RemoteException {
                                        String errorStr = LandiPrinterUtil.getInstance().getLandiPrinterErrorMes(SundryPayActivity.this, error);
                                        displayErrorToast(errorStr);
                                    }

                                    @Override
                                    public void onFinish() {
                                        // printTimes 0 with print_twice on prints exactly one more
                                        // copy with printTimes 1; that copy's finish does not
                                        // recurse again, so at most two copies come out.
                                        if (printTimes == 0 && ifTwice) {
                                            goLandiPrint(printer, 1, receiptOrderBean);
                                        }
                                    }
                                });

                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            });

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.payment_activity_sundry_pay;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initPlugin, initView and initData run in this order; initData writes into views that
        // initView looks up.
        super.onCreate(savedInstanceState);
        setStatisticsTitle(getString(R.string.do_pay),"AilbVBaAaA");
        initPlugin();
        initView();
        initData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Marks the saved bundle with UnRestoreFragmentsState before the base class saves its
        // state.
        if (outState != null) {
            outState.putBoolean("UnRestoreFragmentsState", true);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding happens whenever landiPrint has requested the device service, connected or
        // not. Unbind errors are swallowed so the rest of the teardown still runs.
        try {
            if (printBound) {
                printBound = false;
                unbindService(printConnection);
                printService = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Queued messages are removed before mHandler is nulled; anything delivered later hits the
        // null check at the top of handleMessage.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        PayUtils.getInstance().onDestroy();
        CommonPrinterUtil.getInstance().unBindPrinterService(this);
    }

    @Override
    public void finish() {
        super.finish();
        clearVeryMes();
    }

    private void goBack() {
        // When the static FROM_STORE_PLUS_MENU flag is set, it is cleared and the POS activity
        // stack is popped, so a later call goes through toHome unless the flag is set again.
        if (Common.FROM_STORE_PLUS_MENU) {
            Common.FROM_STORE_PLUS_MENU = false;
            PayUtils.getInstance().popPosAllActivity();
        }else {
            PayUtils.getInstance().toHome(intentPayParam, this, getApplication());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_bar_left_layout) {
            goBack();
        } else if (id == R.id.ll_orderNo) {
            // Tapping the order number first runs the same back navigation and then opens the
            // order list screen by class name; any exception is only printed.
            try {
                goBack();
                PluginIntent intent = new PluginIntent(this, "com.mivaro.newpos.activity.SundryOrderActivity");
                openActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.tv_reprint) {
            // mIsReprint stays true from here on, so every later receipt query and net print from
            // this screen passes it as true.
            mIsReprint = true;
            printReceipt();
        }
    }

    private void showCardPayView() {
        // Shows the pay options panel with its share control hidden and hands it the current
        // sundryPayInfos list; the visibility checks only skip redundant set calls.
        if (cardPayView.getVisibility() != View.VISIBLE) {
            cardPayView.setVisibility(View.VISIBLE);
        }

        if (cardPayView.getShareVisibility() != View.GONE) {
            cardPayView.setShareVisibility(View.GONE);
        }
        cardPayView.setExpandPayData(sundryPayInfos);
    }

    /**
     * 显示支付成功界面
     */
    public void showPaySuccess() {
        // Switches from the unpaid layout to the success layout and places a fresh
        // PaySuccessFragment in rl_qr_code before starting the receipt query.
        try {
            cardPayView.setVisibility(View.GONE);
            mTopbarView.setViewByData(getString(R.string.payment_success), this);
            rlShouldPay.setVisibility(View.GONE);
            rlReceivedPay.setVisibility(View.VISIBLE);
            rlPaySuccess.setVisibility(View.VISIBLE);
            FragmentManager manager = getFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment fragment = PaySuccessFragment.newInstance(null);
            transaction.replace(R.id.rl_qr_code, fragment);
            transaction.commit();
            // This query passes false as its last argument, while the print-path calls in
            // selectPrintModule and connectSuccess pass true.
            NetPrinterUtil.getInstance().qrySundryReceiptInfo(this, memInCardNo, posMergeId, mIsReprint, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showOrderInfo() {
        // Fills the order number and both amount fields from the values read in initData, then
        // forces the unpaid state: amount due shown, received amount and success panel hidden.
        mOrderNoTv.setText(StringUtil.nullToString(posMergeId));
        mReceivedTvAmount.setText(StringUtil.getDecimalMoney(realPayAmount, this));

        tvShouldPayMoney.setText(StringUtil.getDecimalMoney(realPayAmount, this));

        if (rlPaySuccess.getVisibility() != View.GONE) {
            rlPaySuccess.setVisibility(View.GONE);
        }
        if (rlShouldPay.getVisibility() != View.VISIBLE) {
            rlShouldPay.setVisibility(View.VISIBLE);
        }
        if (rlReceivedPay.getVisibility() != View.GONE) {
            rlReceivedPay.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handled in three branches. RESULT_OK covers the payment scan, the printer QR
        // scan and request 4114. RESULT_CANCELED covers only the printer QR scan. Any other result
        // code is handled only for request 4114.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TO_SCAN) {
                String code = data.getStringExtra("code");
                // mPayItem was set when the option was tapped; a null item maps to PayType.NONE
                // and nothing is submitted. Otherwise the scanned code, card number, order id,
                // amount and item go to applySundryPay, with mHandler for the reply.
                PayType payType = mPayItem == null ? PayType.NONE : mPayItem.getPayType();
                if (PayType.SN_PAY == payType || PayType.UNION_MERGE == payType
                        || PayType.ICBC_MERGE == payType || PayType.SCAN_MERGE_PAY == payType) {
                    PayUtils.getInstance().applySundryPay(this, mHandler, memInCardNo, posMergeId,
                            code, realPayAmount, mPayItem);
                }
            } else if (requestCode == TO_PRINTER_SCAN_OTHER) {//蓝牙打印机二维码扫描
                NetPrinterUtil.netPrinterScanBack(this, data, this);
            } else if (4114 == requestCode) {
                // Request 4114 with RESULT_OK first dismisses whichever of the three printer
                // dialogs StartPrinterUtil still holds.
                Dialog bindBTDialog = StartPrinterUtil.getInstance().getScanBindBtDialog();
                if (bindBTDialog != null) {
                    bindBTDialog.dismiss();
                }

                Dialog bindBTDialog2 = StartPrinterUtil.getInstance().getScanBindBtDialogOther();
                if (bindBTDialog2 != null) {
                    bindBTDialog2.dismiss();
                }

                Dialog bindDialog = StartPrinterUtil.getInstance().getTestSwitchDialog();
                if (bindDialog != null) {
                    bindDialog.dismiss();
                }

                qrPrinterInfo = data.getParcelableExtra("bt_scan_result");
                // For a scanned printer whose M value is L, its MAC is put on this activity's own
                // intent as scan_printer_info_result and handed to netPrinterScanBack. The info is
                // then not cached and no Bluetooth check runs.
                if (qrPrinterInfo != null && "L".equals(qrPrinterInfo.getM())) {
                    String mac = qrPrinterInfo.getMac();
                    NetPrinterUtil.netPrinterScanBack(this, getIntent().putExtra("scan_printer_info_result", mac), this);
                    return;
                }
                // Any other scanned printer is cached and checked through checkQRPrinter, using
                // the btSwitch value last read by netPrint.
                CacheData.setQrPrinterInfo(this, qrPrinterInfo);
                StartPrinterUtil.getInstance().checkQRPrinter(this, connectBTListener, btSwitch, false, false, qrPrinterInfo);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == TO_PRINTER_SCAN_OTHER) {//蓝牙打印机二维码扫描
                // Backing out of the printer QR scan runs netPrint again, which shows the bind or
                // confirm dialog anew unless the Bluetooth path takes over.
                netPrint();
            }
        } else if (4114 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                String stringExtra = data.getStringExtra("scan_printer_info_result");
                //绑定打印机
                if (NetPrinterUtil.isNetPrinterSN(stringExtra)) {
                    NetPrinterUtil.netPrinterScanBack(this, data, this);
                }
            } else if (resultCode == 4115) {
                Dialog bindBTDialog = StartPrinterUtil.getInstance().getScanBindBtDialog();
                if (bindBTDialog != null) {
                    bindBTDialog.dismiss();
                }

                Dialog bindDialog = StartPrinterUtil.getInstance().getTestSwitchDialog();
                if (bindDialog != null) {
                    bindDialog.dismiss();
                }

                qrPrinterInfo = data.getParcelableExtra("bt_scan_result");
                CacheData.setQrPrinterInfo(this, qrPrinterInfo);
                StartPrinterUtil.getInstance().checkQRPrinter(this, connectBTListener, btSwitch, false, false, qrPrinterInfo);
            }
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * 打印小票
     */
    private void printReceipt() {
        // fromPos, set in initData, chooses between the two print-module selectors.
        if (fromPos) {
            selectPrintModule();
        } else {
            selectPrintModuleForStorePlus();
        }
    }

    /**
     * 零售通极速收银-打印模块选择
     */
    private void selectPrintModuleForStorePlus() {
        // Prints only when both enable_print_new and the net printer switch are on; otherwise this
        // screen prints nothing on this path.
        if (mHelper.getBoolean("enable_print_new", false)) {
            if (CacheData.getNetPrinterSwitch(this)) {
                netPrint();
            }
        }
    }

    /**
     * 其他-打印模块选择
     */
    private void selectPrintModule() {
        // With enable_print_new on, local_print_new chooses between device-local printing and the
        // net printer switch; with it off, the device type chooses. For example, a P960/N700
        // device with enable_print_new off and a net printer bound goes to queryReceiptInfo, whose
        // reply reaches mHandler.
        if (mHelper.getBoolean("enable_print_new", false)) {
            if (mHelper.getBoolean("local_print_new", false)) {
                // A P960/N700 device with no net printer bound falls back to netPrint, which may
                // connect a Bluetooth printer.
                if (NetPrinterUtil.isP960orN700Device() && !NetPrinterUtil.isNetPrinterBound(this)) {      //p960 连接本地蓝牙
                    netPrint();
                } else {
                    // With the XPBD switch on, this branch returns without printing.
                    if (CacheData.getXPBDSwitch(this))
                        return;
                    // isDoNewNetPrint picks between the receipt query on NetPrinterUtil's instance
                    // and the static query that reports through mHandler.
                    if (NetPrinterUtil.isDoNewNetPrint(mHelper)) {
                        NetPrinterUtil.getInstance().qrySundryReceiptInfo(this, memInCardNo, posMergeId, mIsReprint, true);
                    } else {
                        NetPrinterUtil.queryReceiptInfo(this, memInCardNo, posMergeId, mHandler);
                    }
                }
            } else {
                //net 打印
                if (CacheData.getNetPrinterSwitch(this)) {
                    netPrint();
                }
            }
        } else {
            // Sets NetPrinterUtil's static LOCAL_PRINT to 1 before any of the device-specific
            // paths below run.
            NetPrinterUtil.LOCAL_PRINT = 1;
            if (NetPrinterUtil.isICBCDevice(this)) {
                NetPrinterUtil.getInstance().qrySundryReceiptInfo(this, memInCardNo, posMergeId, mIsReprint, true);
            } else if (NetPrinterUtil.isP960orN700Device()) {      //p960 连接本地蓝牙
                if (NetPrinterUtil.isNetPrinterBound(this)) {
                    NetPrinterUtil.queryReceiptInfo(this, memInCardNo, posMergeId, mHandler);
                } else {
                    netPrint();
                }
            } else {
                // Build.BRAND must match qcom or LANDI exactly, case included; other brands print
                // nothing here.
                String model = Build.BRAND;
                if (model.equals("qcom") || model.equals("LANDI")) {
                    NetPrinterUtil.getInstance().qrySundryReceiptInfo(this, memInCardNo, posMergeId, mIsReprint, true);
                }
            }
        }
    }

    @Override
    public void printStoreDetailTicket(ReceiptOrderBean receiptOrderDetail, boolean fastPrint) {
        // Delegates to CommonPrinterUtil with null as its second argument and the detail store
        // ticket type.
        CommonPrinterUtil.getInstance().printStoreTicket(this, null, receiptOrderDetail, fastPrint,
                PrintReceiptType.DETAIL_STORE_TICKET);
    }

    /**
     * 打印小票
     */
    @Override
    public void netPrint() {
        // btSwitch is kept in the field because the Bluetooth listener and onActivityResult reuse
        // it for later checkQRPrinter calls.
        btSwitch = CacheData.getBTSwitch(this);
        boolean xpbd = CacheData.getXPBDSwitch(this);
        // The Bluetooth path takes over when its switch is on and XPBD is off: the cached printer
        // info is checked, and connectBTListener continues the print.
        if (btSwitch && !xpbd) {
            qrPrinterInfo = CacheData.getQrPrinterInfo(this);
            StartPrinterUtil.getInstance().checkQRPrinter(this, connectBTListener, true, false, false, qrPrinterInfo);
            return;
        }

        if (NetPrinterUtil.isNetPrinterBound(this)) {
            // binded makes the confirm dialog appear once per activity. OK sets it true, so later
            // prints go straight to realNetPrint; the negative button leaves it false and opens
            // the printer scanner.
            if (!binded) {
                // Any earlier confirm dialog is closed first, so a repeated call replaces it.
                NetPrinterUtil.closeNetPrintConfirmDialog(mNetPrintConfirmDialog);
                mNetPrintConfirmDialog = new NetPrintConfirmDialog(this, CacheData.getNetPrinterSN(this));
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
                        realNetPrint();
                    }
                });
                mNetPrintConfirmDialog.show();
            } else {
                realNetPrint();
            }
        } else {
            //提示扫码
            NetPrinterUtil.closeNotBondDialog(notBondDialog);
            // With no net printer bound, a dialog asks to bind one; its positive button opens the
            // printer scanner, whose result comes back under TO_PRINTER_SCAN_OTHER.
            notBondDialog = new CommonDialog(this, getString(R.string.no_bind_print),
                    getString(R.string.bind_print_scan), getString(R.string.go_bind));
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

    /**
     * Receives Bluetooth progress from StartPrinterUtil. Opening and connecting show loading, and
     * a successful connection starts the receipt query. printByNet falls back to net printing.
     */
    private final StartPrinterUtil.ConnectBTListener connectBTListener = new StartPrinterUtil.ConnectBTListener() {
        @Override
        public void startOpenBT() {
            displayLoading("");
        }

        @Override
        public void startConnect() {
            displayLoading("");
        }

        @Override
        public void endOpenBT() {
            // After Bluetooth is opened, the loading indicator is cleared and the printer check is
            // repeated with the same btSwitch and printer info.
            cancelLoading();
            StartPrinterUtil.getInstance().checkQRPrinter(SundryPayActivity.this, connectBTListener, btSwitch, false, false, qrPrinterInfo);
        }

        @Override
        public void connect2Fail() {
            showToast(getString(com.mivaro.payment.R.string.payment_bt_connect_fail));
        }

        @Override
        public void bindBack() {

        }

        @Override
        public void connect3Fail() {
            cancelLoading();
            // Repeats the check, this time with the fifth argument true instead of false.
            StartPrinterUtil.getInstance().checkQRPrinter(SundryPayActivity.this, connectBTListener, btSwitch, false, true, qrPrinterInfo);
        }

        @Override
        public void connectSuccess() {
            cancelLoading();
            displaySuccessToast(getString(R.string.connect_success));
            // On a successful connection, the receipt query runs with its last flag true, as the
            // device-local paths do.
            NetPrinterUtil.getInstance().qrySundryReceiptInfo(SundryPayActivity.this, memInCardNo, posMergeId, mIsReprint, true);
        }

        @Override
        public void showMes(String tip) {
            if (!TextUtils.isEmpty(tip))
                showToast(tip);
        }

        @Override
        public void printByNet() {
            // Goes straight to realNetPrint, skipping the binded confirmation in netPrint.
            realNetPrint();
        }
    };

    /**
     * 真实的进行net打印
     */
    private void realNetPrint() {
        // Sends the receipt to the net printer with the current reprint flag; mHandler receives
        // the reply.
        NetPrinterUtil.printSundryReceipt(mHelper, this, memInCardNo, posMergeId, mIsReprint, mHandler);
    }

    /**
     * 新大陆小票打印
     */
    @Override
    public void newMoudlePrint(ReceiptOrderBean receiptOrderBean) {
        // Logs into the device service through the SDK; only statuses 0, 2 and 100 build the print
        // layout for the first copy (printTimes 0), and any other status is just traced. A login
        // SdkException is printed and nothing prints.
        try {
            BaseSystemManager.getInstance().deviceServiceLogin(this, null, "90002038", new OnServiceStatusListener() {
                @Override
                public void onStatus(int status) {
                    TracerUtil.trace(TAG, " 银联新大陆打印服务状态结果: " + status);
                    if (status == 0 || 2 == status || 100 == status) {
                        MPOSController.getInstance().newPrintLayout(SundryPayActivity.this, receiptOrderBean, 0);
                    }
                }
            });
        } catch (SdkException se) {
            se.printStackTrace();
        }
    }

    /**
     * Completes landiPrint after binding: it gets the printer from the service and prints,
     * preferring the order inside receiptInfoResult (set by case 197) over the receiptOrderBean
     * stored by landiPrint.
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
     * 进行打印工具类的绑定
     */
    @Override
    public void landiPrint(ReceiptOrderBean orderDetail) {
        // The first call binds the device service and parks the order in receiptOrderBean for
        // printConnection to print; once printService is set, later calls print directly.
        if (printService == null) {
            receiptOrderBean = orderDetail;
            Intent intent = new PluginIntent();
            intent.setAction("com.icbc.smartpos.device_service");
            intent.setPackage("com.icbc.smartpos.deviceservice");
            // printBound is set before binding, so onDestroy unbinds even if the connection never
            // completes.
            printBound = true;
            bindService(intent, printConnection, Context.BIND_AUTO_CREATE);
        } else {
            onLandiPrint(orderDetail);
        }
    }

    private void onLandiPrint(ReceiptOrderBean receiptOrderBean) {
        try {
            // Only printer status 0 starts goLandiPrint with the first copy; any other status is
            // shown as the mapped error message.
            int status = printer.getStatus();
            if (status == 0) {
                goLandiPrint(printer, 0, receiptOrderBean);
            } else {
                displayErrorToast(LandiPrinterUtil.getInstance().getLandiPrinterErrorMes(this, status));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void toScanPrinter() {
        // Opens the scanner in printer mode (scan_printer_info true), first popping any open
        // ScanActivity found by class; a lookup failure is printed and the scanner still opens.
        PluginIntent intent = new PluginIntent(this, "com.mivaro.newpos.activity.ScanActivity");
        intent.putExtra("scan_printer_info", true);
        try {
            PayUtils.getInstance().popActivity(getApplication(), Class.forName("com.mivaro.newpos.activity.ScanActivity"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        openActivityForResult(intent, TO_PRINTER_SCAN_OTHER);
    }
}
