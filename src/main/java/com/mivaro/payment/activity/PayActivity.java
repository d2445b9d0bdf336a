/*
 * Runs the payment screen for one order on a POS terminal. It loads the order detail, decides from
 * the order's status, its recorded payments and its supported pay codes which payment entries to
 * show, and sends each choice to a scan, QR, cash, cloud-store or bank-card flow. Replies arrive
 * three ways: processors post numbered Messages to mHandler, bank card apps answer through
 * onActivityResult or an AIDL TransHandler, and HTTP callbacks run inline. Card results are copied
 * into shared fields, reported to the server by noticeICBCPayResult or noticeICBCbackoutResult,
 * and then requestOrderDetail reloads the order so updateUI can redraw it. requestType, transType
 * and flag_payType must be set before a flow starts, because the callbacks read them to decide
 * what a returned result means.
 */
package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ServiceConnection;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.icbc.smartpos.deviceservice.aidl.IDeviceService;
import com.icbc.smartpos.deviceservice.aidl.IPrinter;
import com.icbc.smartpos.transservice.aidl.ITransService;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.CloudQrCodePayDialog;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.EppQRCodeDialog;
import com.mivaro.payment.dialog.MoreMenuPopupWindow;
import com.mivaro.payment.dialog.NetPrintConfirmDialog;
import com.mivaro.payment.dialog.UnionMakeupDialog;
import com.mivaro.payment.dialog.UnionPayDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.dialog.VerifyCouponDialog;
import com.mivaro.payment.entity.CopyOrderResult;
import com.mivaro.payment.entity.ICBCQueryWaterResultBean;
import com.mivaro.payment.entity.PayItem;
import com.mivaro.payment.entity.QRPrinterInfo;
import com.mivaro.payment.entity.QryMemberResult;
import com.mivaro.payment.entity.ReceiptOrderBean;
import com.mivaro.payment.entity.SaveEnergyBean;
import com.mivaro.payment.printer.local.StartPrinterUtil;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.processor.RefreshEppUrlProcessor;
import com.mivaro.payment.processor.RevokeCheckManage;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.processor.result.ReceiptInfoResult;
import com.mivaro.payment.processor.result.SafeVerificateResult;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.view.PayItemView;
import com.mivaro.payment.view.TopbarView;
import com.mivaro.payment.view.YiGoScanPayView;
import java.math.BigDecimal;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import com.jalririo.mobile.libdevicemonitorsdk.core.DeviceMonitor;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.R;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.control.MPOSController;
import com.mivaro.payment.control.OrderPayController;
import com.mivaro.payment.entity.PayType;
import com.mivaro.payment.entity.RedPacketStatus;
import com.mivaro.payment.entity.SubmitMergeData;
import com.mivaro.payment.entity.WrapCashPay;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.BaseResult;
import com.mivaro.payment.processor.result.MPosConsumeResult;
import com.mivaro.payment.processor.result.QuerySunCodeResult;
import com.mivaro.payment.processor.result.ReprintReceiptResult;
import com.mivaro.payment.processor.result.SendUnionNoticeResult;
import com.mivaro.payment.processor.result.UnionRecordResult;
import com.mivaro.payment.utils.BuryUtil;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.utils.TracerUtil;
import java.util.ArrayList;
import java.util.HashSet;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;
import android.view.LayoutInflater;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.security.digest.impl.Base64Coder;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.entity.CheckoutResult;
import com.mivaro.payment.entity.CmmdtyItemCollection;
import com.mivaro.payment.entity.CreatePosOrderParams;
import com.mivaro.payment.entity.ICBCBackoutCheckParam;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.utils.GlideUtil;
import com.mivaro.payment.utils.JsonUtil;
import com.mivaro.payment.utils.ProductUtil;
import okhttp3.Call;
import okhttp3.Response;
import android.graphics.Bitmap;
import android.os.RemoteException;
import com.icbc.smartpos.deviceservice.aidl.IPrinterListener;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.entity.BankTicketBean;
import com.mivaro.payment.entity.LakalaPayParam;
import com.mivaro.payment.printer.CommonPrinterUtil;
import com.mivaro.payment.processor.GoLakalaPayProcessor;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;
import java.io.ByteArrayOutputStream;
import org.json.JSONException;
import org.json.JSONObject;
import android.net.Uri;
import com.icbc.smartpos.transservice.aidl.TransHandler;
import com.mivaro.payment.entity.RoleInfo;
import com.dorsaza.AppHelper;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import com.google.gson.Gson;
import com.mivaro.payment.entity.ICBCConsumeParam;
import com.mivaro.payment.entity.ICBCPayResultParam;
import com.mivaro.payment.entity.InvoiceCache;
import com.mivaro.payment.entity.NoticeMis;
import com.mivaro.payment.control.ReceiptInfoController;
import com.mivaro.payment.entity.ICBCBackoutResultParam;
import com.mivaro.payment.entity.ICBCQueryPayWater;
import com.mivaro.payment.entity.QueryLakalaPayResultParam;
import com.mivaro.payment.entity.QueryMisWaterResult;
import com.mivaro.payment.entity.QueryReceiptParam;
import com.mivaro.payment.printer.local.LandiPrinterUtil;
import com.mivaro.payment.processor.QueryLakalaPayResultProcessor;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.system.BaseSystemManager;
import com.dorsaza.upos.sdk.system.OnServiceStatusListener;
import android.view.inputmethod.InputMethodManager;
import com.didiglobal.booster.instrument.ShadowTimer;
import com.newland.jsums.paylib.model.NLResult;
import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.payment.processor.StagePayQrCodeInfoReq;
import com.mivaro.payment.utils.QrUtils;
import java.util.TimerTask;
import com.mivaro.payment.entity.ICBCCheckParam;
import java.util.Calendar;
import com.mivaro.payment.control.BusController;
import com.mivaro.payment.control.Events;
import com.mivaro.payment.entity.WrapMoreMenu;
import com.mivaro.payment.processor.QrySaveEnergyReq;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import com.newland.jsums.paylib.model.NLSwiperResult;
import com.newland.jsums.paylib.model.OrderInfo;
import com.newland.jsums.paylib.model.ResultData;
import com.newland.jsums.paylib.utils.SignUtils;
import com.mivaro.payment.activity.fragment.PaySuccessFragment;
import com.mivaro.payment.config.UnionKey;
import com.mivaro.payment.dialog.UnionCancelDialog;
import com.mivaro.payment.entity.CheckBankCancelStatusParam;
import com.mivaro.payment.entity.RedBabyOrderDetailResult;
import com.mivaro.payment.entity.SendUnionNoticeParam;
import com.mivaro.payment.entity.SysExt;
import com.mivaro.payment.printer.PrintReceiptType;
import com.mivaro.payment.processor.OrderDetailProcessor;
import com.mivaro.payment.processor.SaveEnergyOperateReq;
import com.mivaro.payment.processor.result.OrderListResult;
import com.mivaro.payment.utils.CloudtytraceUtil;
import com.mivaro.statistics.agent.outenum.ModuleDataType;
import java.util.Iterator;
import android.content.res.Configuration;
import android.os.AsyncTask;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.payment.entity.Receipt;

public class PayActivity extends BaseActivity implements View.OnClickListener, UnionPayDialog.OnPayAmtInputListener,
        PayAdapter.OnUnionVoidClickListener, UnionMakeupDialog.OnUnionRecordListener,
        VerifyCodeDialog.OnVerifySuccessListener, VerifyCouponDialog.OnVerifyCouponSuccessListener,
        PayAdapter.OnPrintClickListener, NetPrintTask, PayUtils.RedBabyPayInterface,
        CancelPayDialog.CancelDialogListener, PayUtils.CopySuccessListener, PayUtils.PayDealListener,
        PayUtils.QrySaveEnergyListener, EnergyPopWindow.SaveEnergyPopListener, PayUtils.OperateSaveEnergyListener {

    // Operation type codes
    public static final String CANCEL = "02";
    /**
     * requestType holds the same codes as literals rather than through these constants. "01"
     * starts a consume, "02" a void, "04" a record lookup and "05" a reprint; "03" picks the
     * refund call in case 884 and in case 864.
     */
    public static final String CONSUME = "01";
    /**
     * The same key appears as a literal when onClick opens the order manager, with tab value 1.
     */
    public static final String INTENT_EXTRA_KEY = "tab_index";
    public static final String PRINT = "05";
    public static final String RECORD = "04";
    public static final String REFUND = "03";

    /**
     * Acquirer name from the request-code-2001 result. On canUnionOfBOCPay devices it replaces the
     * fixed acquirer text in both server reports and in the printed bank ticket.
     */
    private String acqName;
    /**
     * Serial number received in case 924. It is appended to newMergeOrder to form the request
     * number that goLakalaPay sends and that queryLakalaPayResult polls with, and it is also
     * passed to getEPayUrl.
     */
    private String aliPaySerialNum;
    private String basicTotalAmt;
    /**
     * "HBSY" for a consume and "SETP" or "MICX" for a void or record. Each bank launcher or result
     * handler writes it, and noticeICBCPayResult sends it as the consume's bill type.
     */
    String billType;
    /**
     * Cached by netPrint from CacheData.getBTSwitch, so the connectBTListener retries pass the
     * same switch back to checkQRPrinter.
     */
    private boolean btSwitch;
    private String businessType;
    private TextView canGetRedPacket;
    /**
     * Set from ParamUtil.isCarrefourOutRent in initData. When true it adds a device id to backout
     * checks, adds the cashier fields to consume reports, hides offline pay, always prints through
     * getNewReceipt, lets swingCard run on isUnionOfBOCDevice, and skips CheckoutConfirmActivity.
     */
    private boolean carrefour;
    /**
     * Passed back to showCashPayDialog on every case-945 message, so the helper can reuse the same
     * dialog instead of stacking new ones.
     */
    private Dialog cashPayDialog;
    /**
     * Cleared when each backout check starts and then filled with the operator id returned by the
     * check. noticeICBCbackoutResult falls back to the current user id while it is empty.
     */
    private String cashierNo;
    private TextView clickRefresh;

    // 云购码支付
    private ImageView cloudStoreCode;
    private TextView cloudStorePayDes;
    private RelativeLayout cloudStoreSelectOtherPay;
    private RelativeLayout cloudStoreShareOrder;
    private LinearLayout llCloudStorePay;

    /**
     * Shown only for full-pay orders. updateUI clicks it once automatically while firstCome is
     * still true.
     */
    private Button confirm_full_payBtn;
    /**
     * Filled by onCopySuccess. Cases 843 and 769 read it to query the member and rebuild the cart.
     */
    CopyOrderResult copyOrderResult;
    private BigDecimal couponTotalMoney;
    private TextView coupon_diamond_amoutTV;
    /**
     * Recomputed by PayUtils.csPayment whenever a new orderDetail arrives. When true, updateUI no
     * longer hides entries for card payments, skips the supportPayInfos entry loop and the merge
     * entry, and dealCloudPayInfo may show the cloud-store panel.
     */
    private boolean csPaymentFlag;
    private TextView currentPay;
    /**
     * Shared by every ICBC_CARD_DEBUG confirmation dialog. Each new dialog overwrites the
     * reference.
     */
    private Dialog dialog;
    private EnergyPopWindow energyPopWindow;
    /**
     * External order number of the transaction being voided. onUnionVoidClick sets it, and case
     * 864 sends it to checkUnionPay in both order-number slots.
     */
    private String extOrderNo;
    /**
     * Amount text of the current card transaction. onPayAmtInput sets it from the amount dialog;
     * goCCBPay and goUnionDeskPay rewrite it into their own format; bank result handlers overwrite
     * it with the amount the bank reports. noticeICBCPayResult sends it as transAmount.
     */
    private String inputAmount;
    boolean isSuccessful;
    /**
     * Transaction service from bindDeviceService. While it is null a call binds the service and
     * the connection callback starts transType. Once it is set, later calls dispatch transType
     * straight through switchTransType.
     */
    public ITransService itransService;

    private ImageView zhifubao_payIV, union_payIV, icbcPayIV, unionpoly_payIv, yifubaoIV, sncard_payIv, cash_payIV;

    private View linePayMethod;
    private View line_cardView;
    private View line_icbcView;
    private View line_mergeView;
    private View line_offlineView;
    private View line_sncardView;
    private View line_unionView;
    private View line_yifubaoView;
    private View line_zhifubaoView;
    private LinearLayout ll_cash_pay;
    private LinearLayout ll_icbc_pay;
    private LinearLayout ll_merge_pay;
    private LinearLayout ll_offline_pay;
    private RelativeLayout ll_orderNo;
    private RelativeLayout ll_orderNo2;
    private LinearLayout ll_sncard_pay;
    private LinearLayout ll_union_pay;
    private LinearLayout ll_unionpoly_pay;
    private LinearLayout ll_yifubao_pay;
    private LinearLayout ll_zhifubao_pay;
    private PayAdapter mAdapter;
    private TextView mBtnGoOnOrder;
    private TextView mBtnLookUpOrder;
    /**
     * Read from the "cloneable" extra only when no order JSON was passed in. updateUI passes it to
     * showCopyOrderButton.
     */
    private String mCloneable;
    /**
     * Created on the first QR code (case 868) or the first QR error. Its dismiss listener clears
     * the polling state, so the next code starts a fresh cycle.
     */
    private EppQRCodeDialog mEppDialog;
    private QryMemberResult.MemberInfo mInfo;
    private String mInvoiceCache;
    private ExpandableListView mListView;
    private LinearLayout mLlFunctionAll;
    private LinearLayout mLlPayLayout;
    /**
     * Closed before a replacement is built in netPrint, so at most one confirm dialog is open at a
     * time.
     */
    private NetPrintConfirmDialog mNetPrintConfirmDialog;
    private TextView mOrderNoTv;
    /**
     * The value "unusual" hides the payment panels in updateUI and showPaySuccess. It also makes
     * netPrint return early when refundAmt is null.
     */
    private String mOrderType;
    private TextView mReceivedTv;
    private RefreshEppUrlProcessor mRefreshProcessor;
    /**
     * Empty means setNetPrinter prints the receipt and, when present, the tax notice.
     * "reprint_type_receipt" prints only the receipt; any other value prints only the tax notice.
     */
    private String mReprintType;
    private RelativeLayout mRlParent;
    /**
     * Reply from case 878. memberCheckFlag decides whether a code dialog is shown, and
     * onVerifyCodeSuccess later reads voucherCheckFlag for the default branch.
     */
    private SafeVerificateResult mSafeVerificate;
    /**
     * Start of a QR polling cycle. ACTION_ROLL_QRY cancels the payment once more than 60 000 ms
     * have passed since this time.
     */
    private long mStartTime;
    private Timer mTimer;
    private TextView mToReceiveTv;
    private TopbarView mTopbarView;
    private TextView mTvReprint;
    private TextView mTvTip;
    /**
     * Built on the first use and reused afterwards. isQuery is fixed at creation, false on
     * isICBCDevice terminals, so later calls do not change it.
     */
    private UnionMakeupDialog mUnionMakeupDialog;
    private UnionPayDialog mUnionPayDialog;
    private String memInCardNo;
    String merchantName;
    String merchantNo;
    private String moduleId;
    private CommonDialog notBondDialog;
    /**
     * Status passed in by the caller. updateUI compares it with the current status to set
     * flag_needRefresh.
     */
    private String oldOrderStatusName;
    /**
     * First element of orderDetailResult.data. Many handlers, such as cases 866, 870 and 898, and
     * most pay-button paths read it without a null check, so they rely on an order being loaded
     * first.
     */
    private OrderDetailResult.OrderDetail orderDetail;
    private String orderId;
    private LinearLayout otherPay;
    private TextView otherPayBottomView;
    private TextView otherPayRightView;
    /**
     * The value "F2000030" selects the wording that includes the yuan figure in refreshSuperView.
     */
    private String paidType;
    /**
     * Payments already recorded on the order. updateUI sums them into receivedDecimal, and case
     * 886 may append a local 2056 entry to it.
     */
    private List<OrderDetailResult.PayInfo> payInfos;
    /**
     * Entry chosen in the payment popup. dealCloudPayInfo and the click_refresh branch set its
     * type to SN_CLOUD_STORE.
     */
    private PayItem payItem;
    private RelativeLayout payRecordLayout;
    private TextView payReturnTv;
    /**
     * Merge order number. With the store code appended it becomes the external order number sent
     * to every bank app, and record lookups compare the app's reported order number against it.
     */
    private String posMergeId;
    String posTrace;
    private IDeviceService printService;
    /**
     * Set only by landiPrint when it binds printConnection, so onDestroy unbinds exactly what was
     * bound.
     */
    private boolean printBound = false;
    private IPrinter printer;
    /**
     * Printer description read from CacheData or from a scan result, and handed unchanged to each
     * checkQRPrinter retry.
     */
    private QRPrinterInfo qrPrinterInfo;
    private String quota;

    // 用于保存订单基本支付信息，用于小票打印
    private OrderDetailResult orderDetailResult;
    /**
     * When non-null, printConnection prints this reply's receipt order instead of
     * receiptOrderBean.
     */
    private ReceiptInfoResult receiptInfoResult;
    /**
     * Receipt waiting for the device printer. landiPrint stores it before binding, and
     * printConnection prints it once connected.
     */
    private ReceiptOrderBean receiptOrderBean;
    /**
     * Today's card records from queryICBCPayWater. noticeICBCbackoutResult searches it by posTrace
     * to fill in the original batch and date.
     */
    private List<ICBCQueryWaterResultBean> waterList;

    /**
     * Sum of the recorded payments, rebuilt from "0.00" on each updateUI.
     */
    private BigDecimal receivedDecimal;
    private RelativeLayout receivedPay;
    private TextView redPacketDes;
    private TextView redPacketStatus;
    /**
     * Amount of the void or refund. onUnionVoidClick and the AIDL results set it. While it is
     * still null, netPrint skips unusual orders.
     */
    private String refundAmt;
    /**
     * Date text of the transaction being voided. checkICBCBackout uses its first 8 characters, so
     * it must hold at least 8.
     */
    private String refundDate;
    String responseCode;
    String responseMessage;
    /**
     * Built lazily on the first consume report whose wddFlag is "1", and released in onDestroy.
     */
    private RevokeCheckManage revokeCheckManage;
    private RelativeLayout rlCanGetRedPacket;
    private RelativeLayout rlPayMethod;
    private RelativeLayout rlSaveEnergy;
    private List<SaveEnergyBean> saveEnergyBeans;
    private TextView save_energy_amout;
    private TextView scanWXPay;
    /**
     * Ensures the module-end timing in updateUI is recorded only once per screen.
     */
    private boolean setModuleInitTimeData;
    /**
     * Result of PayUtils.showYiGoScanPay in mainRecommendPay. When true, the scan-pay view
     * replaces the method list, and picks from the popup follow the scan-pay branch.
     */
    private boolean showYiGoScanPay;
    private PayItemView stagePay;
    private TextView superDesTextView;
    private RelativeLayout superRl;
    private String superTotalAmt;
    String terminalNo;
    /**
     * Amount still owed as plain decimal text, totalDecimal minus receivedDecimal. The QR, cash
     * and scan requests send it.
     */
    private String toReceiveAmt;
    private TextView to_receive_amoutTitle;
    /**
     * Total to collect, realPayAmount less 0.01 for each order line whose 5011 amount equals the
     * line's real amount.
     */
    private BigDecimal totalDecimal;
    String transCardNo;
    String transRefNo;
    String trans_Time;
    private TextView tvSwingRefund;
    private TextView unionPayTV;
    /**
     * Card transaction date and time, written by each result parser in its own way, mostly as an
     * 8-character date plus the remaining time text.
     */
    String union_date;
    String union_time;
    /**
     * Path of the 2001 result, such as payment or paymentVoid. goGeneralPrint turns it into a
     * transaction name, and record handling branches on it.
     */
    private String uriPath;
    /**
     * Content of the QR that refreshXGZHQrCode draws. It is also passed to OrderDetailProcessor.
     */
    private String urlInfo;
    private VerifyCodeDialog verifyCodeDialog;
    private RelativeLayout waitPpay;
    private PayItemView wdWXPay;
    private YiGoScanPayView yiGoScanPayView;

    /**
     * When true, each ICBC transaction step waits for an AlertDialog confirmation before it runs
     * or reports. When false, the same calls run at once.
     */
    private boolean ICBC_CARD_DEBUG = false;
    // Fixed ids and keys: final, each assigned once by its initializer.
    private final String TAG = "PayActivity";
    /**
     * Request code given to goScanActivity from case 870.
     */
    private final int TO_SCAN = 0x99;
    private final int TO_PRINTER_SCAN_OTHER = 0x132;
    /**
     * Status-name literals compared with orderDetail.orderStatusName. NOT_PAY, PAYING and PAYING_
     * together define flag_canPay.
     */
    private String NOT_PAY = "待付款";
    private String PAYING = "支付中";
    /**
     * Case 870 writes this status once a POS order exists. Failure and cancel paths send quitPay
     * only while the status still equals it.
     */
    private String PAYING_ = "支付中*";
    private final String appId = "YOUR_APP_ID";
    private final String appId_wz = "YOUR_APP_ID_WZ";
    /**
     * Selects what the next bank launch does and how its result is read: "01" consume, "02" void,
     * "04" record, "05" reprint. It must be set before the launcher runs.
     */
    private String requestType = "";
    /**
     * True until the QR dialog first appears in a cycle. While true, a case-869 failure shows a
     * toast; after that it shows inside the dialog.
     */
    private boolean isFirstGetQRCode = true;
    /**
     * Handler ids of its own: one drives QR result polling, the other re-requests the order detail
     * after a failure.
     */
    private final int ACTION_ROLL_QRY = 0x1000;
    private final int ACTION_QRY_DETAIL = 0x1002;
    private final String KEY = "YOUR_KEY";
    /**
     * Consecutive detail failures. Case 829 retries while it is below 3, so the fourth failure in
     * a row shows the error. Case 828 resets it.
     */
    private int qryOrderDetailCount = 0;
    private final int MAX_RETRY_COUNT = 3;
    /**
     * Set in case 870 after the POS order is created, so the pay helpers do not ask to create it
     * again.
     */
    private boolean flag_CreateOrder = false;
    /**
     * Allows QR polling and timer refreshes. Dialog dismissal, swingCard and onDestroy clear it.
     */
    private boolean flag_RollQry = false;
    private boolean flag_firstRoll = true;
    /**
     * 1 makes netPrint_realPrint launch the device's bank app after the printer step. Other values
     * make it print receipts through setNetPrinter. selectPrintModule sets 2, and payment success
     * sets 0.
     */
    private int P960_Pay_Way = 0;
    /**
     * Shared poll counter for QR polling and for the request-number polling in case 930, capped by
     * MAX_ROLL_COUNT. Dismissing the dialog and onDestroy reset it.
     */
    private int rollCount = 0;
    /**
     * Two hundred polls at a 3 000 ms spacing would take 600 s. The QR path also stops after 60 s.
     */
    private final int MAX_ROLL_COUNT = 200;
    private final long ROLL_DELAY = 3 * 1000;
    /**
     * Chooses "03" (true) or "02" (false) for checkUnionPay in case 864.
     */
    private boolean flag_Refund = false;
    /**
     * True while the status is NOT_PAY, PAYING or PAYING_. goBack then asks for confirmation, and
     * several payment checks require it.
     */
    private boolean flag_canPay = false;
    /**
     * True when the screen opened with a posMergeId extra outside merge pay. It shows the look-up
     * and go-on buttons and makes exits return home.
     */
    private boolean flag_from_car2 = false;
    /**
     * Passed to each pay helper until a code or coupon check succeeds; onVerifyCodeSuccess and
     * onVerifyCouponSuccess clear it.
     */
    private boolean flag_needCheckSafe = true;
    /**
     * Set when the status changed or a POS order was created. goBack then returns RESULT_OK, and
     * onDestroy posts an OrderRefreshEvent.
     */
    private boolean flag_needRefresh = false;

    /**
     * Card pay codes the order accepts. updateUI adds them, and swingCard refuses a device whose
     * code is missing.
     */
    private Set<String> payTypeSet = new HashSet<>();
    private int PAY_REQUEST_CODE = 0x264;
    /**
     * 0x264 shifted left once is 0x4C8 (1224). scanVerify opens the scan screen with it, and
     * onActivityResult treats it as a finished scan verification.
     */
    private final int FROM__PAY_SCAN_VERIFY = 0x264 << 1;
    /**
     * Name of the AIDL transaction to start. The connection callback and switchTransType dispatch
     * on it, so it must be set before bindDeviceService.
     */
    private String transType = "MULTI_PURCHASE";
    /**
     * Passed to every receipt request. The reprint button sets it to true.
     */
    private boolean mIsReprint = false;

    private int mModifyOrderVisibility = View.GONE;
    private int mCopyOrderVisibility = View.GONE;
    private int mShareOrderVisibility = View.GONE;
    private int mLookUpOrdeVisibility = View.GONE;
    private int mGoOnOrderVisibility = View.GONE;
    private int mReprintVisibility = View.GONE;

    /**
     * Pay codes served by the merge entry. judgeType* hides an individual entry whose code is in
     * the list.
     */
    private List<String> mergePayList = new ArrayList<>();
    /**
     * Set in case 843 and then handed to goToShopCarActivity and doModifyOrderError.
     */
    private boolean mCancelOrderSuccess = false;
    /**
     * Limits the automatic full-pay click in updateUI to the first full-pay redraw.
     */
    private boolean firstCome = true;
    /**
     * 0xBB8 is 3000, the request code for goCCBPay. 0xC8 (200), on the next line, is the request
     * code for CheckoutConfirmActivity.
     */
    private int CODE_CCB = 0xBB8;
    private int CHECKOUT_CODE = 0xC8;
    /**
     * True if any recorded payment has a card pay code. It hides most other entries and suppresses
     * the merge, QR and cash checks.
     */
    private boolean hasCardPay = false;
    /**
     * Set from isQrcodePay "Y". Every scan entry check requires it.
     */
    private boolean canEpp = false;
    /**
     * True when a 6904 payment is recorded. It hides stagePay and is passed to canStagePay.
     */
    private boolean hasSNCard = false;
    /**
     * Red-packet status string. "1" diverts payment to goRedPacketAuthorizeActivity, and
     * confirmation or result 4117 writes "2".
     */
    private String discountStatus = "";
    private String discountAmount = "0.00";
    /**
     * Type of the last AIDL transaction. goGeneralPrint turns it into the printed transaction
     * name.
     */
    private String icbcTransType = "";
    /**
     * True when the 5011 amounts of all lines add up exactly to realPayAmount. It then replaces
     * the method list with a single confirm button.
     */
    private boolean isFullPay = false;
    /**
     * True if any line has the phone-meal item type. It is passed as the last flag of the
     * judgeType checks and to setMergePayList.
     */
    private boolean phoneMealOrder = false;

    /**
     * Receives the entry picked from showPayPop. In the scan-pay layout it updates the caption,
     * opens the cloud QR dialog for SN_CLOUD_STORE, or diverts to red-packet authorization when
     * one is pending. Otherwise it stops detail polling and resets the cloud-code panel. The pick
     * then becomes its entry view and goes through onClick, so choosing from the popup runs the
     * same path as tapping the entry.
     */
    private PayUtils.SelectShowPayListener selectShowPayListener = new PayUtils.SelectShowPayListener() {
        @Override
        public void selectShowPay(PayItem payItem) {
            PayActivity.this.payItem = payItem;
            String payName = payItem == null ? "" : StringUtil.nullToString(payItem.getPayName());
            if (showYiGoScanPay) {//易购扫码支付标记不要更改该逻辑
                boolean showRedPacket = PayUtils.getInstance().showRedPacket(PayActivity.this, discountAmount, flag_canPay, csPaymentFlag);
                // The selected-pay caption is replaced only when no red packet awaits
                // authorization (status "1" with red packets shown).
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
                // Leaving the scan-pay layout stops the polling started for the cloud code before
                // the panel is reset.
                PayUtils.getInstance().stopPollyOrderDetail();
                PayUtils.getInstance().cloudStoreCodeSwitch(PayActivity.this, cloudStoreCode, "",
                        clickRefresh, View.VISIBLE, scanWXPay,
                        String.format(getString(R.string.payment_selected_pay), payName),
                        cloudStorePayDes, getString(R.string.payment_click_refresh_hint), currentPay, payName);
            }
            // A null view means the item has no matching entry, so nothing runs.
            View view = PayUtils.getInstance().getClickView(PayActivity.this, payItem);
            if (view == null) {
                return;
            }
            onClick(view);
        }
    };
    /**
     * Copy and modify both call CopyOrderRequest; they differ only in the boolean, false for copy
     * and true for modify, and in the statistics element id. Each action first closes the menu
     * popup.
     */
    private MoreMenuPopupWindow.MoreMenuListener moreMenuListener = new MoreMenuPopupWindow.MoreMenuListener() {
        @Override
        public void copyOrder() {
            dismissMoreMenu();
            // Keys and values pair by position for the click statistics event.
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
     * Final, so the listener object is built during construction and can never be swapped for
     * another later.
     */
    private final CloudQrCodePayDialog.CloudQrCodePayListener cloudQrCodePayListener = new CloudQrCodePayDialog.CloudQrCodePayListener() {
        @Override
        public void closeDialog() {
            // Closing releases the dialog's resources and also stops the detail polling it relied
            // on.
            PayUtils.getInstance().onDestroyCloudQrCodePay();
            PayUtils.getInstance().stopPollyOrderDetail();
        }

        @Override
        public void refreshUI(OrderDetailResult orderDetailResult) {
            if (mHandler != null) {
                // Routed through case 828 so a refreshed detail takes the same path as a normal
                // detail reply.
                mHandler.sendMessage(mHandler.obtainMessage(828, orderDetailResult));
            }
        }

        @Override
        public void refreshRedPacketStatus(String discountSts) {
            // Copied into orderDetail as well, so later redraws see the new status.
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
    /**
     * After confirmDiscount succeeds, the status becomes "2" and the red-packet views are redrawn.
     * A bare View carrying the ll_merge_pay id then starts goScanMergePay through onClick, which
     * reads only the id.
     */
    private PayUtils.ConfirmDiscountListener confirmDiscountListener = new PayUtils.ConfirmDiscountListener() {
        @Override
        public void confirmDiscountSuccess() {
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
     * Called when qryPayQrInfo's polling reports payment; the order is reloaded so updateUI shows
     * the paid state.
     */
    private PayUtils.PayPollingListener pollingListener = new PayUtils.PayPollingListener() {
        @Override
        public void dealPaySuccess() {
            displayLoading("");
            requestOrderDetail();
        }
    };
    /**
     * Gets the IPrinter once the device service connects and prints at once. The full receipt from
     * case 197 is preferred; otherwise the receipt landiPrint stored before binding is printed.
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
     * Stores the transaction service, then on the UI thread starts the transaction named by
     * transType. bindDeviceService relies on this to run the pending request on the first bind.
     */
    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            itransService = ITransService.Stub.asInterface(service);

            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // The debug path asks for a network switch first and runs the same dispatch
                    // only after confirmation.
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
     * Handles the cloud-store code reply. It shows the code or a refresh prompt, and then starts
     * detail polling unless no code came back outside the red-packet flow. The empty field keeps
     * its value between replies.
     */
    private PayUtils.QrySunCodeListener qrySunCodeListener = new PayUtils.QrySunCodeListener() {
        boolean empty;//表示返回的二维码地址是否为空

        @Override
        public void qrySunCodeOnSuccess(QuerySunCodeResult result) {
            cancelLoading();
            // Starts as true so a failed reply counts as having no code.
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
            // With no code and no red-packet flow there is nothing to pay, so polling is skipped.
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
            // On error, polling still runs in the red-packet flow because that payment does not
            // need the code.
            if (PayUtils.getInstance().getShowRedPacket()) {
                PayUtils.getInstance().pollyOrderDetail(PayActivity.this, mHandler,
                        memInCardNo, orderId, posMergeId, flag_canPay);
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mHandler == null) {//防止页面关闭时处理后续还在执行的操作引起异常
                return;
            }
            Bundle dataBundle;
            switch (msg.what) {
                // Marks the order cancel as done and queries the member for the copied order; case
                // 769 handles the member reply.
                case 843:
                    cancelLoading();
                    PayUtils.getInstance().qryMemberInfo(PayActivity.this, copyOrderResult, mHandler);
                    mCancelOrderSuccess = true;
                    break;
                // Hands the whole message to goToShopCarActivity, with the member, cancel flag and
                // invoice cache.
                case 772:
                    cancelLoading();
                    PayUtils.goToShopCarActivity(msg, PayActivity.this, mInfo, mCancelOrderSuccess, mInvoiceCache);
                    break;
                // Uses the message text as the error, or system_error when it is empty, then lets
                // doModifyOrderError react to the cancel state.
                case 256:
                    cancelLoading();
                    String errMsg = (String) msg.obj;
                    displayErrorToast(TextUtils.isEmpty(errMsg) ? getString(R.string.system_error) : errMsg);
                    PayUtils.doModifyOrderError(mCancelOrderSuccess);
                    break;
                // A reply that is missing, not OK or has no members is an error; otherwise the
                // first member is used to re-add the copied items.
                case 769:
                    cancelLoading();
                    QryMemberResult result = msg == null ? null : (QryMemberResult) msg.obj;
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
                    // Receipt data from queryReceiptInfo. An OK reply without a receipt order
                    // shows a hint; a failed one shows its error message.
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

                            // With local_print_new off, NetPrinterUtil prints. With it on, the
                            // device decides: isICBCDevice uses the device printer,
                            // isP960orN700Device uses NetPrinterUtil, qcom or LANDI brands use
                            // newMoudlePrint, and any other brand prints nothing.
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
                    // Retries the detail request 200 ms later through ACTION_QRY_DETAIL. Counts 0,
                    // 1 and 2 retry; at 3 the Bundle's error_msg is shown.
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
                    // A successful reply ends the failure streak, so later failures get three
                    // fresh retries.
                    qryOrderDetailCount = 0;
                    orderDetailResult = (OrderDetailResult) msg.obj;
                    // orderDetailResult is replaced even when the reply is empty, but the return
                    // keeps the previous orderDetail and payInfos.
                    if (orderDetailResult == null || CommUtil.isEmpty(orderDetailResult.data)) {
                        return;
                    }
                    // Refreshes every field derived from the order, in the same way initData does
                    // for an order passed in.
                    payInfos = orderDetailResult.payInfos;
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
                            // Set before swingCard so later detail refreshes do not swipe again;
                            // onDestroy clears it.
                            PayUtils.getInstance().havedSwingCard = true;
                            SubmitMergeData mergeData = new SubmitMergeData();
                            mergeData.setIsCounterPay(orderDetail != null ? orderDetail.isCounterPay : "");
                            // setPayType receives payTypeSet, the set swingCard checks for the
                            // device's card code.
                            PayUtils.getInstance().setPayType(supportPayInfos, payTypeSet, true, mergeData, businessType);
                            swingCard();
                        }
                        // "30" is the status case 866 writes after payment. Printing starts with
                        // P960_Pay_Way 0 so the printer path prints instead of launching a bank
                        // app.
                        if ("30".equals(orderDetail.posOrderStatus)) {
                            DeviceMonitor.setUsage("PAY");
                            P960_Pay_Way = 0;
                            selectPrintModule();
                        }
                    }
                    break;
                case 866:
                    cancelLoading();
                    // Marks the local copy paid without fetching the order again, then redraws and
                    // prints.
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

                    // The dialog is built once. Its dismiss listener resets polling state so a
                    // reopened dialog starts a new cycle.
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

                    // Called for every code so the dialog's cancel path uses the current
                    // posMergeId.
                    mEppDialog.setCancelPayData(mHandler, posMergeId, PayActivity.this);

                    // Only the first show of a cycle sets the title (flag_payType 1 or 2 have
                    // titles) and arms flag_firstRoll.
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

                    // Type 1 also starts the timer that requests a new code every 60 s.
                    flag_RollQry = true;
                    if (flag_payType == 1) {
                        startRefresh();
                    }
                    // The first code of a cycle records the start time and schedules the first
                    // poll 2 000 ms later; later codes only replace the image.
                    if (flag_firstRoll) {
                        flag_firstRoll = false;
                        mStartTime = System.currentTimeMillis();
                        mHandler.sendEmptyMessageDelayed(ACTION_ROLL_QRY, 2000);
                    }
                    break;
                case 869:
                    cancelLoading();
                    // Before the dialog has appeared the failure is a toast; afterwards the error
                    // appears in the dialog.
                    if (isFirstGetQRCode) {
                        String errorMsg = (String) msg.obj;
                        displayErrorToast(errorMsg);
                        return;
                    } else {
                        String erroeMsg = (String) msg.obj;
                        showQrCodeError(erroeMsg);
                    }
                    break;
                case ACTION_ROLL_QRY:
                    cancelLoading();
                    // Past 60 s the dialog closes and cancelPay "01" is sent. Each poll is sent
                    // only after the previous reply (cases 862 and 863 reschedule), so with a 2 s
                    // first poll and 3 s spacing about 20 polls fit before the cutoff.
                    if ((System.currentTimeMillis() - mStartTime) > (60 * 1000)) {
                        if (mEppDialog != null && mEppDialog.isShowing()) {
                            mEppDialog.dismiss();
                        }
                        PayUtils.getInstance().cancelPay("01", mHandler, PayActivity.this,
                                posMergeId, PayActivity.this);
                        return;
                    }
                    // A dismissed dialog clears flag_RollQry, which ends a chain still in flight.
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
                    // 5 is handled as paid, 0 or 2 as still pending, 3 as paid by another route,
                    // and any other value as an order exception.
                    int qryResult = (Integer) msg.obj;
                    if (qryResult == 5) {
                        mEppDialog.dismiss();
                        displaySuccessToast(getString(R.string.pay_success));
                        showPaySuccess();
                        requestOrderDetail();
                    } else if (qryResult == 0 || qryResult == 2) {
                        // Called on this handler itself, which schedules the next ACTION_ROLL_QRY
                        // poll.
                        sendEmptyMessageDelayed(ACTION_ROLL_QRY, ROLL_DELAY);
                    } else if (qryResult == 3) {
                        // Value 3 closes the dialog and, on confirm, leaves the screen: home for
                        // flag_from_car2, finish otherwise.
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
                    // A failed poll does not end the cycle; it tries again after ROLL_DELAY.
                    sendEmptyMessageDelayed(ACTION_ROLL_QRY, ROLL_DELAY);
                    break;
                case 926:
                    // Starts polling of the goLakalaPay request 3 000 ms later.
                    sendEmptyMessageDelayed(930, 3000);
                    break;
                case 930:
                    // Shares rollCount with QR polling, so a new chain continues the same count.
                    // At the cap polling stops and only the loading dialog closes.
                    if (rollCount < MAX_ROLL_COUNT) {
                        rollCount++;
                        queryLakalaPayResult();
                    } else {
                        cancelLoading();
                    }
                    break;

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
                    // Each of these failures carries its message text as a String in obj.
                    cancelLoading();
                    displayErrorToast((String) msg.obj);
                    break;
                /* 请求流水查询 */
                case 902:
                    cancelLoading();
                    // A result code other than "0000", or a missing result, counts as a failed
                    // record; success closes the makeup dialog and reloads the order.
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

                    // queryBill runs on an AsyncTask background thread; the task shows and hides
                    // the loading dialog around it.
                    if (result2.data != null) {
                        new PrintReceiptTask().execute(result2.data);
                    }
                    break;
                case 975:
                    try {
                        // Guarded because obj may not be a RedPacketStatus. A null status clears
                        // all three values to "".
                        RedPacketStatus status = (RedPacketStatus) msg.obj;
                        discountAmount = status == null ? "" : status.getDiscountAmount();
                        discountStatus = status == null ? "" : status.getDiscountStatus();
                        urlInfo = status == null ? "" : status.getUrlInfo();
                        checkRedPacketSwitch();
                        dealRedPacket();
                        // The official-account code is drawn only when both switches are on and a
                        // URL came back.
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
                    // The server's requestType replaces the local one, so case 886 later reads the
                    // value from this reply.
                    requestType = result3.data.requestType;
                    // checkNewLand shows its own toast when the app is missing, so nothing else
                    // runs.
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
                    // Quits the started payment only if the status still shows PAYING_, then shows
                    // the error.
                    if ((PAYING_).equals(orderDetail.orderStatusName)) {
                        displayLoading("");
                        OrderPayController.getInstance().quitPay(mHandler, orderDetail.orderId);
                    }
                    displayErrorToast((String) msg.obj);
                    break;
                case 886:
                    cancelLoading();
                    // A consume moves the local status to "20" with PAYING.
                    if ("01".equals(requestType)) {
                        orderDetail.posOrderStatus = "20";
                        orderDetail.orderStatusName = PAYING;
                    }

                    // Placeholder 2056 entry with zero amount, used when the order has no recorded
                    // 2056 payment yet.
                    OrderDetailResult.PayInfo unionPayInfo = new OrderDetailResult.PayInfo();
                    unionPayInfo.payCode = "2056";
                    unionPayInfo.payAmount = "0.00";
                    unionPayInfo.payName = "银联商务MIS";
                    unionPayInfo.payCardId = "";
                    // Stops at the first existing 2056 entry so only one is ever kept.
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
                    // Without reply data nothing changes and the UI is not redrawn.
                    if (r.data != null) {
                        if (unionPayInfo.bankPayDetailInfo == null) {
                            unionPayInfo.bankPayDetailInfo = new ArrayList<>();
                        }
                        // New details are appended before the refund search below, so that search
                        // also scans them.
                        unionPayInfo.bankPayDetailInfo.addAll(r.data.bankPayDetailInfos);
                        String bankPayPostraceNum = "";
                        // Only the first returned detail's first refund is checked for a postrace
                        // number.
                        if (!CommUtil.isEmpty(r.data.bankPayDetailInfos)) {
                            OrderDetailResult.BankPayDetailInfo bankPayDetailInfo = r.data.bankPayDetailInfos.get(0);
                            if (!CommUtil.isEmpty(bankPayDetailInfo.refundBankPayInfos)) {
                                bankPayPostraceNum = bankPayDetailInfo.refundBankPayInfos.get(0).bankPostraceNum;
                            }
                        }
                        // A refund removes the matching original detail and subtracts the reply
                        // amount: "100.00" minus "30.00" leaves "70.00". The loop breaks right
                        // after the remove.
                        if (!TextUtils.isEmpty(bankPayPostraceNum)) {
                            for (OrderDetailResult.BankPayDetailInfo bankPayDetail : unionPayInfo.bankPayDetailInfo) {
                                if (bankPayPostraceNum.equals(bankPayDetail.bankPostraceNum)) {
                                    unionPayInfo.bankPayDetailInfo.remove(bankPayDetail);
                                    unionPayInfo.payAmount = new BigDecimal(unionPayInfo.payAmount).subtract(new BigDecimal(r.data.amount)).toString();
                                    break;
                                }
                            }
                        } else {
                            // A consume adds the amount instead: "100.00" plus "30.00" becomes
                            // "130.00".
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
                case 945:
                    // For the full-pay button (-1) the cash payment runs straight away in coupon
                    // mode and the loading dialog stays open.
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
                    // For the full-pay flow the failure offers a retry; cancelling shows a hint to
                    // process the order. Other flows only show the message.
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
                    // Status "5" removes any pending 928 and reloads the order; "0" or "2" polls
                    // again in 3 000 ms; "1" and "3" show their own messages.
                    String payStatus = (String) msg.obj;
                    switch (payStatus) {
                        case "5":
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
                    // Error code "5004" is treated as still pending and polled again; any other
                    // code ends polling with its message.
                    if (error.code.equals("5004")) {
                        sendEmptyMessageDelayed(930, 3000);
                    } else {
                        cancelLoading();
                        displayErrorToast(error.message);
                    }
                    break;
                case 898:
                    cancelLoading();
                    // Resets the local copy to the unpaid status "10" and redraws.
                    orderDetail.posOrderStatus = "10";
                    orderDetail.orderStatusName = NOT_PAY;
                    updateUI();
                    break;
                case 860:
                    cancelLoading();
                    // The list of supported pay methods is kept only once an order exists, and it
                    // feeds updateUI's entry checks.
                    if (orderDetail != null) {
                        supportPayInfos = (List) msg.obj;
                        updateUI();
                    }
                    break;
                case 856:
                    // Pre-check for a card consume with the amount entered in the dialog;
                    // checkCardPay launches the device's bank app when it passes.
                    requestType = "01";
                    checkCardPay(PayActivity.this, posMergeId, memInCardNo, orderDetail.realPayAmount,
                            ParamUtil.getSystemSource(PayActivity.this), inputAmount);
                    break;
                case 864:
                    cancelLoading();
                    displayLoading("");
                    // The void passed its check, so checkUnionPay runs with "03" for a refund or
                    // "02" for a void.
                    OrderPayController.getInstance().checkUnionPay(mHandler, extOrderNo, refundAmt, refundAmt,
                            extOrderNo, flag_Refund ? "03" : "02", refundDate);
                    break;
                case 867:
                    cancelLoading();
                    // The retry button creates the POS order again; the cancel button keeps the
                    // dialog's default behaviour.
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
                case 870:
                    cancelLoading();
                    // The POS order now exists: the local status becomes "15" with PAYING_, and
                    // the flow continues by flag_payType (0 opens the amount dialog, 1, 4, 5 and 7
                    // open scanning).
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
                    // Member check "Y" needs a code dialog, shown only while the activity is not
                    // finishing. Otherwise the check counts as passed at once.
                    if ("Y".equals(mSafeVerificate.data.memberCheckFlag)) {
                        verifyCodeDialog = VerifyCodeDialog.newInstance(memInCardNo,
                                posMergeId + ParamUtil.getStoreCode(PayActivity.this))
                                .setOnVerifySuccess(PayActivity.this);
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
                    // Only flag_payType 2 goes on to fetch the payment URL with the new serial
                    // number.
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
     * Printer connection callbacks from StartPrinterUtil. Success and printByNet both continue in
     * netPrint_realPrint, which prints or launches the bank app depending on P960_Pay_Way.
     */
    private StartPrinterUtil.ConnectBTListener connectBTListener = new StartPrinterUtil.ConnectBTListener() {
        @Override
        public void bindBack() {
            // Going back from a card flow that has no card payment yet and is still PAYING_ quits
            // the started payment.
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
            // Each failure retries checkQRPrinter; this one passes true and endOpenBT passes false
            // in the last flag slot.
            cancelLoading();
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
     * Card transaction fields copied from the last bank result and read by the report and ticket
     * builders. They start empty.
     */
    String batchNo = "";
    String cardName = "";
    String authorNo = "";
    String oldTraceNo = "";
    /**
     * Voucher or reference number of the transaction to reprint or look up. Launchers send at most
     * its first 6 characters.
     */
    private String printRefNo = "";


    /*
     * 【功能描述】添加HeadView
     */
    private void addHeadView()
    {
	// Inflates the list header that holds the amounts, the order number and every payment entry,
	// binds them to fields and registers this activity for clicks. updateUI toggles their
	// visibility later. mListView must already be bound, which initView does before calling this.
	View view = LayoutInflater.from(PayActivity.this).inflate(R.layout.pay_head_view, null);

	confirm_full_payBtn = view.findViewById(R.id.confirm_full_payBtn);
    ll_orderNo = view.findViewById(R.id.ll_orderNo);
    ll_orderNo2 = view.findViewById(R.id.ll_orderNo2);
    ll_orderNo2.setOnClickListener(this);
	otherPay = view.findViewById(R.id.other_pay);
	payReturnTv = view.findViewById(R.id.tetxview_pay_return);
	ll_yifubao_pay = view.findViewById(R.id.ll_yifubao_pay);
	ll_icbc_pay = view.findViewById(R.id.ll_icbc_pay);
	ll_union_pay = view.findViewById(R.id.ll_union_pay);
	ll_zhifubao_pay = view.findViewById(R.id.ll_zhifubao_pay);
	ll_cash_pay = view.findViewById(R.id.ll_cash_pay);
	wdWXPay = view.findViewById(R.id.wd_wx_pay);
	wdWXPay.setOnClickListener(this);
	ll_unionpoly_pay = view.findViewById(R.id.ll_unionplay_pay);
	ll_sncard_pay = view.findViewById(R.id.ll_sncard_pay);
	ll_merge_pay = view.findViewById(R.id.ll_merge_pay);

	yifubaoIV = view.findViewById(R.id.yifubaoIV);
	icbcPayIV = view.findViewById(R.id.icbcPayIV);
	union_payIV = view.findViewById(R.id.union_payIV);
	zhifubao_payIV = view.findViewById(R.id.zhifubao_payIV);
	cash_payIV = view.findViewById(R.id.cash_payIV);
	unionpoly_payIv = view.findViewById(R.id.unionplayIV);
	sncard_payIv = view.findViewById(R.id.sncard_payIV);
	mRlParent = view.findViewById(R.id.rl_parent);
	mLlPayLayout = view.findViewById(R.id.ll_pay_layout);
	rlSaveEnergy = view.findViewById(R.id.rl_save_energy);
	save_energy_amout = view.findViewById(R.id.save_energy_amout);
	superRl = view.findViewById(R.id.superRl);
	superDesTextView = view.findViewById(R.id.textview_super_des);
	rlPayMethod = view.findViewById(R.id.rl_payMethod);
	linePayMethod = view.findViewById(R.id.line_payMethod);

	stagePay = view.findViewById(R.id.stage_pay);
	stagePay.setOnClickListener(this);

	ll_yifubao_pay.setOnClickListener(this);
	ll_icbc_pay.setOnClickListener(this);
	ll_union_pay.setOnClickListener(this);
	ll_zhifubao_pay.setOnClickListener(this);
	ll_cash_pay.setOnClickListener(this);
	ll_unionpoly_pay.setOnClickListener(this);
	ll_sncard_pay.setOnClickListener(this);
	ll_merge_pay.setOnClickListener(this);
	rlSaveEnergy.setOnClickListener(this);

	ll_offline_pay = view.findViewById(R.id.ll_offline_pay);
	line_offlineView = view.findViewById(R.id.line_offlineView);
	line_yifubaoView = view.findViewById(R.id.line_yifubaoView);
	line_unionView = view.findViewById(R.id.line_unionView);
	line_icbcView = view.findViewById(R.id.line_icbcView);
	line_cardView = view.findViewById(R.id.line_cardView);
	line_zhifubaoView = view.findViewById(R.id.line_zhifubaoView);
	line_sncardView = view.findViewById(R.id.line_sncardView);
	line_mergeView = view.findViewById(R.id.line_mergeView);
	ll_offline_pay.setOnClickListener(this);

	mOrderNoTv = view.findViewById(R.id.order_no);
	otherPayRightView = view.findViewById(R.id.other_pay_right_view);
	redPacketDes = view.findViewById(R.id.red_packet_des);
	otherPayBottomView = view.findViewById(R.id.other_pay_bottom_view);
	rlCanGetRedPacket = view.findViewById(R.id.rl_can_get_red_packet);
	canGetRedPacket = view.findViewById(R.id.can_get_red_packet);
	redPacketStatus = view.findViewById(R.id.red_packet_status);
	coupon_diamond_amoutTV = view.findViewById(R.id.coupon_diamond_amoutTV);

	receivedPay = view.findViewById(R.id.received_pay);
	mReceivedTv = view.findViewById(R.id.received_amout);
	waitPpay = view.findViewById(R.id.wait_pay);
	mToReceiveTv = view.findViewById(R.id.to_receive_amout);
	to_receive_amoutTitle = view.findViewById(R.id.to_receive_amoutTitle);

	// Lookups after this line still search the inflated header view.
	mListView.addHeaderView(view);

	payRecordLayout = view.findViewById(R.id.pay_record);
	unionPayTV = view.findViewById(R.id.unionPayTV);
	mTvTip = view.findViewById(R.id.tv_tip);

	yiGoScanPayView = view.findViewById(R.id.yi_go_scan_pay);
	yiGoScanPayView.setOnClickListener(this);

	// initCloudStorePayView searches the activity layout with findViewById, not this header.
	initCloudStorePayView();

    }

	/**
	 * 【功能描述】 银行卡消费
	 */
	private void cardPurchase() {
		// Builds the AIDL purchase request. Store info carries the external order number
		// (posMergeId plus store code), the transaction info carries the amount, a one-entry
		// PURCHASE list and the same order number as bill_info.
		Bundle storeInfo = new Bundle();
		storeInfo.putString("APP_NAME", "店+云POS");
		storeInfo.putString("AIDL_VER", "V1.0.2");


		// The same combined number is later compared with the EXT_ORDER_NO returned by record
		// lookups.
		String orderNo = posMergeId + ParamUtil.getStoreCode(this);
		storeInfo.putString("EXT_ORDER_NO", orderNo);

		Bundle transInfo = new Bundle();

		// inputAmount must already hold the amount entered in the union pay dialog;
		// StringUtil.changeY2F turns it into the long the service expects.
		transInfo.putLong("AMOUNT", StringUtil.changeY2F(inputAmount));

		ArrayList<String> transList = new ArrayList<>();

		transList.add("PURCHASE");

		transInfo.putStringArrayList("TRANS_LIST", transList);


		Bundle additionalInfo = new Bundle();

		additionalInfo.putString("bill_info", orderNo);

		transInfo.putBundle("ADDITIONAL_INFO", additionalInfo);
		// On isP960orN700Device terminals the service must not print, because trans prints the
		// bank ticket through goGeneralPrint after the result.
		if (NetPrinterUtil.isP960orN700Device()) {
			transInfo.putBoolean("NEED_TO_PRINT", false);
		}

        TracerUtil.trace("PayActivity", PayUtils.getInstance().getCardPurchaseJson(orderNo, inputAmount, transList));

		// transType is MULTI_PURCHASE here, set by swingCard before the card flow started.
		trans(transType, storeInfo, transInfo);
	}

	/**
	 * 【功能描述】银行卡消费撤销/退货前的校验
	 *
	 * @param tranceNo POS流水号
	 * @param refno    批次号
	 * @param amount   撤销金额
	 * @param cardNo   交易卡号
	 * @param isRefund true为退货，false为撤销
	 */
	private void checkICBCBackout(final String tranceNo, final String refno, final String amount, final String cardNo, final boolean isRefund) {
		// Server check before a void or refund. requestType "02" and transType are set here so the
		// replies and bank results are read as a backout.
		requestType = "02";
		cashierNo = "";
		ICBCBackoutCheckParam param = new ICBCBackoutCheckParam();

		// MICX while the order is still payable, missing or cancelled; SETP otherwise.
		if (flag_canPay || orderDetail == null || "已取消".equals(orderDetail.orderStatusName)) {
			param.billType = "MICX";
		} else {
			param.billType = "SETP";
		}

		// Kept the same as the AIDL transaction name that goICBCbackout later sends.
		transType = isRefund ? "REFUND" : "POS_VOID";
		// The pay code follows the first device check that matches; with none, payCode stays unset
		// and httpSuccessResult does nothing.
		if (NetPrinterUtil.isICBCDevice(this)) {
			param.payCode = "2133";
		} else if (NetPrinterUtil.isBCDevice(this)) {
			param.payCode = "2035";
		} else if (NetPrinterUtil.isUnionDevice(this) || NetPrinterUtil.canUnionOfBOCPay(this)) {
			param.payCode = "2056";
		} else if (NetPrinterUtil.isCCBDevice(this)) {
			param.payCode = "2136";
		}
		param.totalMoney = orderDetail.realPayAmount;
		param.creditMoney = amount;
		param.systemSource = ParamUtil.getSystemSource(this);
		param.cashierNo = ParamUtil.getUserId(this);
		param.cashierId = ParamUtil.getUserId(this);
		param.payNo = param.mergeOrderId = posMergeId;
		// Only the first 8 characters of refundDate are sent as the transaction date.
		param.transDate = refundDate.substring(0, 8);

		param.storeCode = ParamUtil.getStoreCode(this);
		param.postracenum = tranceNo;
		param.batchnum = refno;
		// Only carrefour requests send the device id.
		if (carrefour) {
			param.macAddress = Common.getDeviceId(PayActivity.this);
		}
		OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<CheckoutResult>>(PayActivity.this) {

			@Override
			public void onError(Call call, Response response, Exception e, String error) {
				PayActivity.this.cancelLoading();
				PayActivity.this.showToast(PayActivity.this.getString(R.string.system_exception));
			}

			@Override
			public void onSuccess(BaseResultT<CheckoutResult> object, Call call, Response response) {
				PayActivity.this.cancelLoading();
				// On success, a paid order (status 30, 40 or 46) outside carrefour goes through
				// CheckoutConfirmActivity first. Its CHECKOUT_CODE result reaches
				// httpSuccessResult through onActivityResult; other orders start the bank flow
				// straight away.
				if (object.isOK) {
					if ((!carrefour) && (orderDetail.posOrderStatus.equals("30") || orderDetail.posOrderStatus.equals("40") || orderDetail.posOrderStatus.equals("46"))) {
						PluginIntent intent = new PluginIntent(PayActivity.this, "com.mivaro.payment.activity.CheckoutConfirmActivity");
						intent.putExtra("traceNo", oldTraceNo);
						intent.putExtra("transCardNo", cardNo);
						intent.putExtra("amount", amount);
						// The reply data is Base64 text of a JSON object, decoded here for the
						// operator who actually does the refund.
						byte[] buff = Base64Coder.decryptBase64(object.data.data);
						CheckoutResult.Data data = JsonUtil.deserialize(new String(buff), CheckoutResult.Data.class);
						intent.putExtra("realRefundOperatorId", data.realRefundOperatorId);
						// Kept so noticeICBCbackoutResult reports this operator instead of the
						// current user.
						cashierNo = data.realRefundOperatorId;
						PayActivity.this.openActivityForResult(intent, CHECKOUT_CODE);

					} else {
						httpSuccessResult(param.payCode);
					}
				} else {
					PayActivity.this.displayErrorToast(object.error.message);
				}
			}
		});
	}

	/**
	 * 【功能描述】判断是否安装新大陆应用
	 */
	private boolean checkNewLand()
	{
		// Resolves an explicit intent for the other app's splash activity; any match counts as
		// installed.
		Intent intent = new Intent();
		intent.setClassName("com.newland.mpos.jsums.snmd", "com.newland.mpos.jsums.ui.activities.SplashActivity");
		List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		Log.e("lsit", "" + list.size());
		if (list.size() > 0)
		{
			return true;
		}

		// Shows the install hint here, so callers only need to stop when it returns false.
		displayErrorToast(getString(R.string.please_install_app));

		return false;
	}

	/**
	 * 【功能描述】红包开关检查
	 */
	private boolean checkRedPacketSwitch()
	{
		// Stored in PayUtils so later getShowRedPacket calls in the sun-code listener and the
		// scan-pay button see the same decision.
		boolean show = PayUtils.getInstance().showRedPacket(this, discountAmount, flag_canPay, csPaymentFlag);

		PayUtils.getInstance().setShowRedPacket(show);
		return show;
	}


	/**
	 * 【功能描述】清空扫码订单缓存信息
	 */
	private void clearVeryMes()
	{
		// Called from both finish and onDestroy, so the scan-input cache is cleared however the
		// screen closes.
		CacheData.setFromScanInput(this, false);
		CacheData.setFromScanUUID(this, "");
	}

	/**
	 * 【功能描述】点击银联支付
	 */
	private void clickUnionPay()
	{
		// An unpaid order first needs createStOrder; for any other status the amount dialog opens
		// at once. Case 870 also opens the dialog when flag_payType is 0, which swingCard sets.
		if (NOT_PAY.equals(orderDetail.orderStatusName))
		{// 未付款
			PayUtils.getInstance().createStOrder(PayActivity.this, mHandler, posMergeId);
		} else
		{
			showUnionCardDialog();
		}
	}

	/**
	 * 【功能描述】继续下单
	 */
	private void continueOnOrder() {
		// Logs the go-on click, then returns to home with this intent.
		FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AilbVBaAaA", "1nb4pn9", "6"});
        PayUtils.getInstance().toHome(getIntent(), this, getApplication());
	}

	/**
	 * 【功能描述】 生成订单
	 */
	private void createPosOrder(final boolean isLoading) {
		// Creates the POS order as one payment line for the whole totalDecimal, so updateUI must
		// have run first. A book product as the first item gives order type 19, anything else 10.
		CreatePosOrderParams params = new CreatePosOrderParams();
		if (ProductUtil.isBookProduct(orderDetail.omsOrderBody.get(0))) {
			params.createOrderType = "19";
		} else {
			params.createOrderType = "10";
		}
		params.orderFlg = "1";
		params.orderNo = orderDetail.newMergeOrder;

		List<CreatePosOrderParams.PayDetailInfo> payDetailInfos = new ArrayList<>();
		CreatePosOrderParams.PayDetailInfo payDetailInfo = new CreatePosOrderParams.PayDetailInfo();
		// The pay id depends on whether the bankpay package is installed on the device.
		payDetailInfo.payId = FunctionUtils.isAvilible(this, "com.icbc.smartpos.bankpay") ? "2133" : "2056";
		payDetailInfo.payMoney = totalDecimal.toString();
		payDetailInfos.add(payDetailInfo);
		params.payDetailInfos = payDetailInfos;
		params.payTotalMoney = totalDecimal.toString();
		if (isLoading){
			displayLoading("");
		}
		params.collectionInfoList = FunctionUtils.getCollectionInfos(CmmdtyItemCollection.CollectionPageType.PAY,
				CmmdtyItemCollection.CollectionType.PAY_STORE_COLLECTION, this);
		// Case 870 handles a created order, and the retry button in case 867 calls this method
		// again.
		OrderPayController.getInstance().createPosOrder(mHandler, params);
	}


	/**
	 * 【功能描述】 处理苏宁支付信息
	 */
	private void dealCloudPayInfo() {
		// Decides which cloud panel is shown. A payable cs-payment order with both switches on
		// shows the official-account code and starts detail polling. Otherwise the red-packet
		// views are refreshed and a payable cs-payment order with no other choice shows either the
		// static code image or a fetched code.
		checkRedPacketSwitch();
		if (flag_canPay && CacheData.getRedPacketTradingSwitch(this) && CacheData.getOfficialAccountSwitch(this) && csPaymentFlag) {
			llCloudStorePay.setVisibility(View.VISIBLE);
			mLlPayLayout.setVisibility(View.GONE);
			cloudStoreShareOrder.setVisibility(View.GONE);
			llCloudStorePay.setVisibility(View.VISIBLE);
			clickRefresh.setVisibility(View.GONE);
			refreshXGZHQrCode(true);
			dealRedPacket();
			PayUtils.getInstance().pollyOrderDetail(this, mHandler, memInCardNo, orderId, posMergeId, flag_canPay);
		} else {
			dealRedPacket();
			if (flag_canPay && (payItem == null || PayType.SN_CLOUD_STORE == payItem.getPayType()) && csPaymentFlag) {
				// With a card payment already present and nothing chosen, only the static
				// placeholder image is loaded and no code is requested.
				if (hasCardPay && payItem == null) {
					GlideUtil.load(PayActivity.this, "", R.mipmap.cloud_store_pay_code, cloudStoreCode);
					llCloudStorePay.setVisibility(View.VISIBLE);
				} else {
					if (payItem == null) {
						payItem = new PayItem();
					}
					payItem.setPayType(PayType.SN_CLOUD_STORE);
					llCloudStorePay.setVisibility(View.VISIBLE);
					mLlPayLayout.setVisibility(View.GONE);
					cloudStoreShareOrder.setVisibility(View.GONE);
					llCloudStorePay.setVisibility(View.VISIBLE);
					// The fetched code is handled by qrySunCodeListener, which also starts
					// polling.
					PayUtils.getInstance().dealCloudStore(this, orderDetail == null ? "" : orderDetail.memInCardNo, orderDetail == null ? "" : orderDetail.newMergeOrder, qrySunCodeListener);
				}
			}
		}
	}

	private void dealRedPacket() {
		// Draws the red-packet row, the right and bottom texts of the other-pay entry, and the
		// cloud-store messages from the current discountStatus, discountAmount and urlInfo.
		PayUtils.getInstance().dealRedPacket(
				this,
				rlCanGetRedPacket,
				canGetRedPacket,
				redPacketStatus,
				to_receive_amoutTitle,
				discountStatus, discountAmount);
		// Called after the row update so all three views reflect the same status.
		PayUtils.getInstance().dealRedPacketPay(discountStatus, otherPayRightView, otherPayBottomView);
		PayUtils.getInstance().dealRedPacketMes(this,discountStatus, scanWXPay, cloudStorePayDes,urlInfo);
	}

	private void goBCPay() {
		// Launches the bank app with one JSON string in the "in" extra; onActivityResult handles
		// request code 2000. Only "01" is a consume (tranType C); "02" is a void (D); "05" is P
		// and any other code T.
		billType = "01".equals(requestType) ?
				"HBSY" : "SETP";
		Intent intent = new Intent();
		intent.setClassName("com.comlink.sn.mispos",
				"com.comlink.sn.mispos.TransActivity");
		//传递参数
		Bundle bundle = new Bundle();
		JSONObject object = new JSONObject();
		try {
			object.put("tellerNo", ParamUtil.getUserId(this));
			object.put("payType", "001");
			object.put("merOrderNo", posMergeId + ParamUtil.getStoreCode(this));
			// The consume amount is padded to 12 digits: 1234 becomes "000000001234".
			if ("01".equals(requestType)) {
				long origin =
						StringUtil.changeY2F(inputAmount);
				object.put("tranAmount", String.format("%012d", origin));
				object.put("tranType", "C");
			} else if ("02".equals(requestType)) {
				object.put("tranType", "D");
				//大于6位则截取前六位
				String cutTransRefNo = oldTraceNo;
				// The original trace keeps at most 6 characters: "1234567" is sent as "123456".
				if (!TextUtils.isEmpty(cutTransRefNo) && oldTraceNo.length() > 6) {
					cutTransRefNo = oldTraceNo.substring(0, 6);
				}
				object.put("traceNo", cutTransRefNo);
			} else {
				// The reprint and lookup paths send printRefNo, cut the same way.
				object.put("tranType", "05".equals(requestType) ?
						"P" : "T");
				//大于6位则截取前六位
				String cutPrintRefNo = printRefNo;
				if (!TextUtils.isEmpty(cutPrintRefNo) && printRefNo.length() > 6) {
					cutPrintRefNo = printRefNo.substring(0, 6);
				}
				object.put("traceNo",
						cutPrintRefNo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		bundle.putString("in", object.toString());
		intent.putExtras(bundle);
		// The input JSON is sent to statistics after the launch.
		startActivityForResult(intent, 2000);
		CloudytraceStatisticsProcessor.setCustomData("biz", "PayActivity",
				"中行入参=" + object.toString());
	}

	private void goBack() {
		// Chooses the exit path. The actual-shelf and red-baby-balance entries leave at once.
		// Other non-payable orders leave according to where they came from. A payable order asks
		// first, and after confirmation follows the same origin choice.
		final PayUtils payUtils = PayUtils.getInstance();
		// This check comes before flag_canPay, so these entries never see the confirmation dialog.
		if (CacheData.getFromActualShelf(this)) {
			PayUtils.getInstance().toHome(getIntent(), this,
					getApplication());
		} else if (payUtils.fromRedBabyBalance(getIntent())) {
			payUtils.toMemberInput(this, getApplication());
		} else if (!flag_canPay) {
			boolean fromWarrantyBalance = payUtils.fromWarrantyBalance(getIntent());
			if (fromWarrantyBalance) {
				toWarrantySearch();
			} else {
				boolean fromScanBalance = payUtils.fromScanBalance(getIntent());
				if (fromScanBalance) {
					payUtils.toMemberInput(this, getApplication());
				} else {
					if (flag_from_car2) {
						PayUtils.getInstance().toHome(getIntent(),
								PayActivity.this, getApplication());
					} else {
						// RESULT_OK tells the caller the order changed, as tracked by
						// flag_needRefresh.
						if (flag_needRefresh) {
							setResult(RESULT_OK, null);
						}
						finish();
					}
				}
			}
		} else {
			// The confirm branch repeats the origin checks but not the actual-shelf or red-baby
			// ones, which were already ruled out above.
			final CommonDialog dialog = new CommonDialog(this,
					getResources().getString(R.string.payment_sure_exit),
					getString(R.string.payment_look_order), getResources()
							.getString(R.string.cancel), getResources()
							.getString(R.string.sure));
			dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					boolean fromWarrantyBalance = PayUtils.getInstance().fromWarrantyBalance(getIntent());
					if (fromWarrantyBalance) {
						toWarrantySearch();
					} else {
						boolean fromScanBalance = payUtils.fromScanBalance(getIntent());
						if (fromScanBalance) {
							payUtils.toMemberInput(PayActivity.this, getApplication());
						} else {
							if (flag_from_car2) {
								PayUtils.getInstance().toHome(getIntent(),
										PayActivity.this, getApplication());
							} else {
								if (flag_needRefresh) {
									setResult(RESULT_OK, null);
								}
								finish();
							}
						}
					}
				}
			});
			dialog.show();
		}
	}

	private void goCCBPay() {
		// Launches the bank app through an explicit component with request code CODE_CCB. transId
		// is chosen from requestType, and "04" and "05" replace it with the voucher query.
		String transId = "";
		String appName = "建行收单应用";
		if ("01".equals(requestType)) {
			transId = "消费";
		} else if ("02".equals(requestType)) {
			transId = "撤销";
		} else {
			transId = "退货";
		}
		// Runs after the first choice so "04" and "05" override the refund name they would
		// otherwise get.
		if ("04".equals(requestType) || "05".equals(requestType)) {
			transId = "按凭证号查询";
		}
		billType = "01".equals(requestType) ?
				"HBSY" : "SETP";
		JSONObject object = new JSONObject();
		try {
			if (NetPrinterUtil.isP960orN700Device()) {
				object.put("isNeedPrintReceipt", true);
			}
			if ("01".equals(requestType)) {
				// inputAmount itself is replaced by the 12-digit form; "12.5" becomes
				// "000000001250". The result handler later overwrites it with the reported amount.
				inputAmount = makeFieldAmount(inputAmount);
				object.put("amt", inputAmount);
				object.put("lsOrderNo", posMergeId + ParamUtil.getStoreCode(this));
			}
			if ("02".equals(requestType)) {
				//大于6位则截取前六位
				String cutOldTraceNo = oldTraceNo;
				if (!TextUtils.isEmpty(cutOldTraceNo) && oldTraceNo.length() > 6) {
					cutOldTraceNo = oldTraceNo.substring(0, 6);
				}
				object.put("orgTraceNo", cutOldTraceNo);
			}
			if ("04".equals(requestType) || "05".equals(requestType)) {
				//大于6位则截取前六位
				String cutRefNo = printRefNo;
				if (!TextUtils.isEmpty(printRefNo) && printRefNo.length() > 6) {
					cutRefNo = printRefNo.substring(0, 6);
				}
				object.put("orgTraceNo", cutRefNo);
			}
			object.put("authIndex", Configs.CCB_INDEX);
			object.put("authCode", Configs.CCB_AUTHORIZATION_CODE);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Intent inttIntent = new Intent();
		inttIntent.setComponent(new ComponentName("com.ccb.smartpos.bankpay",
				"com.ccb.smartpos.bankpay.ui.MainActivity"));
		inttIntent.putExtra("appName", appName);
		inttIntent.putExtra("transId", transId);
		inttIntent.putExtra("transData", object.toString());
		// onActivityResult reads resultCode and transData from this app's reply.
		startActivityForResult(inttIntent, CODE_CCB);
		CloudytraceStatisticsProcessor.setCustomData("biz", "PayActivity",
				"建行入参=" + object.toString());
	}

	private void goGeneralPrint(JSONObject object, String transName) {
		// Only on isP960orN700Device terminals: fills a BankTicketBean from the shared card fields
		// and hands it to NetPrinterUtil.goGeneralPrint. Devices of the BC, Union and CCB types
		// read amount and names from the bank JSON in object, while the ICBC and BOC branches use
		// stored fields, so callers may pass null there.
		try {
			if (NetPrinterUtil.isP960orN700Device()) {
				Message msg = mHandler.obtainMessage();
				BankTicketBean bankTicketBean = new BankTicketBean();
				msg.obj = bankTicketBean;
				bankTicketBean.authNo = authorNo;
				bankTicketBean.batchNo = batchNo;
				bankTicketBean.refNo = transRefNo;
				bankTicketBean.traceNo = posTrace;
				if (NetPrinterUtil.isBCDevice(this)) {
					// Integer amount divided by 100.0f: "000000001234" prints as 12.34.
					bankTicketBean.amt = String.valueOf(Integer.parseInt(object.getString("tranAmount")) / 100.0f);
					bankTicketBean.cardAcquirer = getString(R.string.bank_china);
					String tranType = object.getString("tranType");
					// Code T keeps this default name; C and D get their own names and any other
					// code the "other" name.
					String tranTypeName = "补录";
					if ("C".equals(tranType)) {
						tranTypeName = "消费";
					} else if ("D".equals(tranType)) {
						tranTypeName = "撤销";
					} else if ("T".equals(tranType)) {
					} else {
						tranTypeName = "其他";
					}
					bankTicketBean.transType = tranTypeName;
				} else if (NetPrinterUtil.isUnionDevice(this)) {
					bankTicketBean.amt = object.getString("amt");
					bankTicketBean.cardAcquirer = object.getString("cardAcquirerCode");
					bankTicketBean.transType = object.getString("transChnName");
					if (judgeTransData(object)) {
						bankTicketBean.memInfo = object.getString("memInfo");
					}
				} else if (NetPrinterUtil.isCCBDevice(this)) {
					bankTicketBean.amt = String.valueOf(Integer.parseInt(object.getString("amt")) / 100.0f);
					bankTicketBean.cardAcquirer = getString(R.string.bank_china_C);
					bankTicketBean.transType = object.getString("transName");
					if (judgeTransData(object)) {
						bankTicketBean.memInfo = object.getString("memInfo");
					}
				} else if (NetPrinterUtil.isICBCDevice(this)) {
					// The amount comes from refundAmt, which trans or queryRecord filled from the
					// AIDL result.
					bankTicketBean.amt = refundAmt;
					bankTicketBean.cardAcquirer = getString(R.string.payment_icbc_bank_name);
					String tranTypeName = "补录";
					if ("MULTI_PURCHASE".equals(icbcTransType)) {
						tranTypeName = "消费";
					} else if ("POS_VOID".equals(icbcTransType)) {
						tranTypeName = "撤销";
					} else if ("QUERY_TRANS_REC".equals(icbcTransType)) {
					} else {
						tranTypeName = "其他";
					}
					bankTicketBean.transType = tranTypeName;
					//工行的参考号与流水号对调填写
					bankTicketBean.refNo = posTrace;
					bankTicketBean.traceNo = transRefNo;
				} else if (NetPrinterUtil.canUnionOfBOCPay(this)) {
					// For this device type amount and acquirer come from the 2001 result fields,
					// and the name from uriPath.
					bankTicketBean.amt = inputAmount;
					bankTicketBean.cardAcquirer = acqName;
					String tranTypeName = "补录";
					if ("payment".equals(uriPath)) {
						tranTypeName = "消费";
					} else if ("paymentVoid".equals(uriPath)) {
						tranTypeName = "撤销";
					} else if ("queryOrder".equals(uriPath)) {
					} else {
						tranTypeName = "其他";
					}
					bankTicketBean.transType = tranTypeName;
				}
				// Common fields for every device type. transCardNo must be non-null because it is
				// trimmed.
				bankTicketBean.cardIssuer = cardName;
				bankTicketBean.date = union_date;
				bankTicketBean.time = union_time;
				bankTicketBean.terminalNo = terminalNo;
				bankTicketBean.cardNo = StringUtil.convertCardNo(transCardNo
						.trim());
				bankTicketBean.merchantName = merchantName;
				bankTicketBean.merchantNo = merchantNo;
				bankTicketBean.OrderNo = posMergeId;
				bankTicketBean.cashierCode = ParamUtil.getUserId(this);
				bankTicketBean.storeCode = ParamUtil.getStoreCode(this);
				NetPrinterUtil.goGeneralPrint(msg, this, memInCardNo,
						posMergeId, mHandler, transName, false);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void goICBCbackout(boolean isRefund) {
		// Builds the void or refund AIDL request with the original reference in OLD_REF_NO and the
		// order number as bill_info. Only REFUND carries an AMOUNT, taken from refundAmt.
		final String transName =
				"POS_VOID";
		transType = isRefund ?
				"REFUND" : transName;
		final Bundle mBundle = new Bundle();
		mBundle.putString("APP_NAME", "店+云POS");
		mBundle.putString("AIDL_VER", "V1.0.2");
		mBundle.putString("EXT_ORDER_NO", posMergeId + ParamUtil.getStoreCode(this));
		final Bundle mExBundle = new Bundle();
		mExBundle.putString("OLD_REF_NO", oldTraceNo);
		final Bundle bill_info = new Bundle();
		bill_info.putString("bill_info", posMergeId + ParamUtil.getStoreCode(this));
		mExBundle.putBundle("ADDITIONAL_INFO", bill_info);
		// transType was just set from isRefund, so this branch follows the same flag.
		if (transType.equals("REFUND")) {
			Long refAmt = StringUtil.changeY2F(refundAmt);
			mExBundle.putLong("AMOUNT", refAmt);
		}
		// On isP960orN700Device terminals the ticket is printed by this app after trans returns.
		if (NetPrinterUtil.isP960orN700Device()) {
			//不打印
			mExBundle.putBoolean("NEED_TO_PRINT", false);
		}
		trans(transType, mBundle, mExBundle);
	}

	private void goLakalaPay() {
		// Sends the scan payment for the full realPayAmount with the scanned authCode. The request
		// number newMergeOrder plus aliPaySerialNum is what queryLakalaPayResult polls.
		LakalaPayParam lakalaPayParam = new LakalaPayParam();
		lakalaPayParam.authCode = authCode;
		lakalaPayParam.associatorNum = orderDetail.memInCardNo;
		lakalaPayParam.payId = "01";
		lakalaPayParam.payMoney = orderDetail.realPayAmount;
		lakalaPayParam.payOrder = orderDetail.newMergeOrder;
		lakalaPayParam.payOrderItem = orderDetail.newMergeOrder +
				aliPaySerialNum;
		new GoLakalaPayProcessor(mHandler).sendRequest(lakalaPayParam);
	}

	final void goLandiPrint(final IPrinter iPrinter, final int mode, final ReceiptOrderBean autoPrintOrderBean) {
		// Renders the receipt layout into one bitmap 384 px wide, splits it at the top of
		// splitLineTV, and prints the halves as two jobs. The bottom half starts only in the top
		// job's onFinish. With print_twice, both halves are queued again after the bottom one
		// finishes.
		View printLayout = MPOSController.getInstance().newPrintLayout(this,
				autoPrintOrderBean, mode);
		View view = CommonPrinterUtil.getInstance().layoutView(printLayout,
				384, 10000);
		TextView splitLineTV = (TextView) view
				.findViewById(R.id.splitLineTV);
		// Split point in pixels. A view 900 px tall split at 400 gives a 384×400 top and a 384×500
		// bottom.
		int y = splitLineTV.getTop();
		Bitmap loadBitmapFromView = CommonPrinterUtil.getInstance()
				.loadBitmapFromView(view);

		// Each half is compressed to PNG bytes because addImage takes a Bundle with the size plus
		// the image bytes.
		Bitmap topBitmap = Bitmap.createBitmap(loadBitmapFromView, 0, 0, 384, y);
		// 头图bundle
		final Bundle topBundle = new Bundle();
		topBundle.putInt("offset", 0);
		topBundle.putInt("width", 384);
		topBundle.putInt("height", y);
		// 头图byte
		ByteArrayOutputStream baos1 = new ByteArrayOutputStream(
				topBitmap.getByteCount());
		topBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos1);
		final byte[] topBitmap_data = baos1.toByteArray();

		Bitmap bottomBitmap = Bitmap.createBitmap(loadBitmapFromView, 0, y,
				384, loadBitmapFromView.getHeight() - y);
		// 尾图bundle
		final Bundle bottomBundle = new Bundle();
		bottomBundle.putInt("offset", 0);
		bottomBundle.putInt("width", 384);
		bottomBundle.putInt("height", bottomBitmap.getHeight());
		// 尾图byte
		ByteArrayOutputStream baos2 = new ByteArrayOutputStream(
				bottomBitmap.getByteCount());
		bottomBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos2);
		final byte[] bottomBitmap_data = baos2.toByteArray();
		// Read once before printing so every callback sees the same setting.
		final boolean print_twice = mHelper.getBoolean("print_twice", false);
		try {
			iPrinter.setGray(6);
			iPrinter.addImage(topBundle, topBitmap_data);
			// The printer runs jobs one at a time here, so the next image is added only in the
			// previous job's callback.
			iPrinter.startPrint(new IPrinterListener.Stub() {
				@Override
				public void onStart() throws RemoteException {
				}

				@Override
				public void onFinish() throws RemoteException {
					// The bottom half is added inside the callback so it prints after the top half
					// has finished.
					iPrinter.addImage(bottomBundle, bottomBitmap_data);
					iPrinter.startPrint(new IPrinterListener.Stub() {
						@Override
						public void onStart() throws RemoteException {
						}

						@Override
						public void onFinish() throws RemoteException {
							// 需要打印两联时再打印一次
							if (print_twice) {
								iPrinter.addImage(topBundle, topBitmap_data);
								iPrinter.addImage(bottomBundle, bottomBitmap_data);
								iPrinter.startPrint(new IPrinterListener.Stub() {
									@Override
									public void onStart() throws RemoteException {
									}

									@Override
									public void onFinish() throws RemoteException {
									}

									@Override
									public void onError(int code, String message)
											throws RemoteException {
									}
								});
							}
						}

						@Override
						public void onError(int code, String message)
								throws RemoteException {
						}
					});
				}

				@Override
				public void onError(int code, String message)
						throws RemoteException {
				}
			});
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}//订单详情


    /**
     * 店宝通打印
     *
     * @param qrPrefix 二维码内容前缀
     * @param qrSuffix 二维码内容后缀
     */
    private void goPrint(String qrPrefix, String qrSuffix) {
        // Prints a pickup ticket through ITransService.startTrans with a PRINT_DATA list of JSON
        // strings. Type 1 is a text line, type 2 an image and type 4 a QR code. transType must
        // already be START_PRINT, as selectPrintModule sets before binding.
        List<OrderDetailResult.OMSOrderBody> omsOrderBody = orderDetailResult.data.get(0).omsOrderBody;
        List<Map<String, Object>> itemMaps = new ArrayList<>();
        for (int i = 0; i < omsOrderBody.size(); i++) {
            Map<String, Object> itemMap = new HashMap<>();
            itemMap.put("name", omsOrderBody.get(i).cmmdtyName);
            itemMap.put("num", omsOrderBody.get(i).saleAmount);
            itemMap.put("vcode", omsOrderBody.get(i).verifyCode);
            itemMap.put("posOrderId", omsOrderBody.get(i).posOrderId);
            itemMaps.add(itemMap);
        }
        String appName = "店+云POS";
        String aidlVer = "V1.0.2";
        Bundle foo = new Bundle();
        foo.putString("APP_NAME", appName);
        foo.putString("AIDL_VER", aidlVer);
        // Lines are added in print order: logo, store, time, items, totals, QR and tips.
        ArrayList<String> PRINT_DATA = new ArrayList<String>();
        try {
            /**LOGO位置*/
            InputStream is = getResources().getAssets().open("logo_me.bmp");
            // The asset's available() count is used as its length, and each byte becomes one
            // element of the image's data array.
            int length = is.available();
            byte[] buffer = new byte[length];
            is.read(buffer);
            is.close();
            // Bytes are put as signed Java byte values.
            JSONArray pixelRGB = new JSONArray();
            for (int i = 0; i < length; ++i) {
                pixelRGB.put(buffer[i]);
            }
            JSONObject msg = new JSONObject();
            JSONObject logoRoot = new JSONObject();
            msg.put("offset", 10);
            msg.put("width", 300);
            msg.put("height", 98);
            msg.put("data", pixelRGB);
            logoRoot.put("type", 2);
            logoRoot.put("image", msg);
            PRINT_DATA.add(logoRoot.toString());
            //加入空行，提高效果
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            //加入门店名称
            RoleInfo ri = CacheData.getRoleInfo(this);
            String storeName = (ri == null) ? "" : (ri.storeName + "  " + getString(R.string.print_tihuo_text));
            // JSONObject.quote escapes the store name and adds its quotes; most other lines insert
            // text directly.
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":" + JSONObject.quote(storeName) + "}]}");
            //加入订单生成时间
            String order_time = getString(R.string.order_time);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date();
            String order_time_string = order_time + formatter.format(date);
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + order_time_string + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            //加入横线分割
            String lineCenter = "--------------------------------";
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + lineCenter + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            //加入商品名称、数量表头
            String print_cmmdy_name = getString(R.string.print_cmmdy_name);
            String print_cmmdy_num = getString(R.string.print_cmmdy_num);
            String addNamePT = print_cmmdy_name + "                    " + print_cmmdy_num;
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + addNamePT + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            //加入商品名称、验证码
            for (int i = 0; i < itemMaps.size(); i++) {
                Map<String, Object> itemMap = itemMaps.get(i);
                String itemName = (String) itemMap.get("name");
                PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":" + JSONObject.quote(itemName) + "}]}");

                // Each item prints its name, then its order number with its verify code, then its
                // quantity aligned right.
                String order_num_no = String.format(getString(R.string.order_num_no), itemMap.get("posOrderId"));
                String order_check_code = String.format(getString(R.string.order_check_code), itemMap.get("vcode"));
                String itemAddCode = order_num_no + order_check_code;
                PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + itemAddCode + "\"}]}");
                //加入商品数量
                PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":2,\"font\":1,\"data\":\"" + (String) itemMap.get("num") + "\"}]}");
            }
            //加入两行空行提高效果
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            //加入订单价格及优惠劵金额
            String print_sum_money = getString(R.string.print_sum_money);
            String addCmmdyPrice = "     " + print_sum_money + "  " + orderDetailResult.data.get(0).orderSaleTotal;

            String print_actual_money = getString(R.string.print_actual_money);
            String realPayAmount = "     " + print_actual_money + "  " + orderDetailResult.data.get(0).realPayAmount;

            String print_coupon_money = getString(R.string.print_coupon_money);
            String couponTotalMoney = "     " + print_coupon_money + "  " + orderDetailResult.data.get(0).couponTotalMoney;

            PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + addCmmdyPrice + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + realPayAmount + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + couponTotalMoney + "\"}]}");
            //加入空行，提高效果
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            //加入横线
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + lineCenter + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");

            //加入二维码
            String encryptData = Base64Coder.encryptBase64String(qrPrefix + "|" + ParamUtil.getStoreCode(this) + "|" + qrSuffix);
            // The QR holds Base64 text of qrPrefix, store code and qrSuffix joined by "|"; callers
            // pass the merge order and memOutCardNo.
            PRINT_DATA.add("{\"type\":4,\"qrcode\":{\"length\":250,\"offset\":67,\"data\":\"" + encryptData + "\"}}");



            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            //加入提示说明
            String string1 = getResources().getString(R.string.print_code_tip);
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":1,\"font\":1,\"data\":\"" + string1 + "\"}]}");
            String string2 = getResources().getString(R.string.print_refund_tip);
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"align\":1,\"font\":1,\"data\":\"" + string2 + "\"}]}");
            //加入空行，提高效果
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
            PRINT_DATA.add("{\"type\":1,\"text\":[{\"data\":\"" + "" + "\"}]}");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
        }
        Bundle bar = new Bundle();
        bar.putStringArrayList("PRINT_DATA", PRINT_DATA);


        // A non-zero RESULT shows the service's DESCRIPTION; success shows nothing.
        TransHandler.Stub cb = new TransHandler.Stub() {
            @Override
            public void onFinish(final Bundle result, final Bundle business, Bundle extraInfo) throws RemoteException {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        long transResult = result.getLong("RESULT");
                        if (transResult != 0) {
                            String description = result.getString("DESCRIPTION");
                            showToast(description);
                        }
                    }
                });
            }
        };

        try {
            // itransService must be connected already; this runs from the connection callback or
            // switchTransType.
            itransService.startTrans(transType, foo, bar, cb);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据订单号合单支付
     */
    private void goScanMergePay() {
        // Logs the click, then records type 7 and the merge entry id so selectPay can replay the
        // merge payment.
        FunctionUtils.setComClickEvent(
                new String[]{"pageid", "modid", "eleid"}, new
                        String[]{"AilbVBaAaA", "0y7x1hi", "2"});
        flag_payType = 7;
        PayUtils.getInstance().autoPayTypeFlag = R.id.ll_merge_pay;
        PayUtils.getInstance().payByMerge(this,flag_needCheckSafe,
                flag_CreateOrder,mHandler,posMergeId, NOT_PAY, orderDetail,this);
    }

    private void goUnionDeskPay() {
        // Calls AppHelper.callTrans with a JSON of app id plus the request's fields;
        // onActivityResult parses request code 1000 with AppHelper.filterTransResult.
        String unionPayType = "退货";
        if ("01".equals(requestType)) {
            unionPayType = "消费";
        } else if ("02".equals(requestType)) {
            unionPayType = "撤销";
        }
        // Runs after the first choice, so "04" and "05" use the transaction-detail name.
        if ("04".equals(requestType) || "05".equals(requestType)) {
            unionPayType = "交易明细";
        }
        // Only a consume is HBSY; every other request is SETP.
        if ("01".equals(requestType)) {
            billType = "HBSY";
        } else {
            billType = "SETP";
        }
        JSONObject data = new JSONObject();
        try {
            // The out-rent device check picks which app id is sent.
            if (ParamUtil.isOutRent(this)) {
                /**外租机使用*/
                data.put("appId", "YOUR_UMS_OUT_RENT_APP_ID");
            } else {
                data.put("appId", "YOUR_UMS_APP_ID");
            }
            if (NetPrinterUtil.isP960orN700Device()) {
                data.put("isNeedPrintReceipt", true);
            }
            if ("01".equals(requestType)) {
                // getDecimalNum normalises the amount text before it is sent and kept in
                // inputAmount.
                inputAmount = StringUtil.getDecimalNum(inputAmount);
                data.put("amt", inputAmount);
                data.put("extOrderNo", posMergeId + ParamUtil.getStoreCode(this));
            }
            // orgTraceNo
            if ("02".equals(requestType)) {
                String orgTraceNo = oldTraceNo;
                if (!TextUtils.isEmpty(orgTraceNo) && oldTraceNo.length() > 6) {
                    orgTraceNo = oldTraceNo.substring(0, 6);
                }
                data.put("orgTraceNo", orgTraceNo);
            }
            // traceNo
            if ("04".equals(requestType) || "05".equals(requestType)) {
                String traceNo = printRefNo;
                if (!TextUtils.isEmpty(traceNo) && printRefNo.length() > 6) {
                    traceNo = printRefNo.substring(0, 6);
                }
                data.put("traceNo", traceNo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only a consume uses the card-collection title; every other request uses the shared
        // title.
        String transTitle = "公共资源";
        String transName = unionPayType;
        if ("01".equals(requestType)) {
            transTitle = "银行卡收款";
        }
        AppHelper.callTrans(this, transTitle, transName, data);
        CloudytraceStatisticsProcessor.setCustomData("biz", "PayActivity" , "银联入参=" + data);
    }

    private void goUnionOfBOCPay() {
        try {
            StringBuffer buffer = new StringBuffer();
            // Every request starts from the same scheme and host; each branch appends its own path
            // and query.
            buffer.append("payment://com.newland.pospp");
            if ("01".equals(requestType)) {
                buffer.append("/payment?");
                /*操作员登录号*/
                buffer.append("operatorNo=");
                buffer.append(ParamUtil.getUserId(this));
                buffer.append("&");
                // Set while building, so billType matches the request later reported.
                billType = "HBSY";
                /*渠道号*/
                buffer.append("channelId=acquire&");
                /**
                 * 合单号：前端订单号+门店编码
                 */
                String waitPaySnMark = posMergeId + ParamUtil.getStoreCode(this);
                buffer.append("combinationNo=");
                buffer.append(waitPaySnMark);
                buffer.append("&");

                // 金额换算为分，换算结果不大于0时原样传入
                int money_f = 0;
                if (!TextUtils.isEmpty(inputAmount)) {
                    // Rounds yuan to fen, so "5.00" gives 500. If the result is not above 0, as
                    // with "0.00", the original text is sent instead. A non-numeric amount throws
                    // here and nothing is launched.
                    money_f = (int) Math.round(Double.parseDouble(inputAmount) * 100);

                }
                buffer.append("amount=");
                buffer.append(money_f > 0 ? money_f : inputAmount);
                buffer.append("&");

                buffer.append("isOpenAdminVerify=");
                buffer.append("false");
                buffer.append("&");

                //商品描述
                buffer.append("subject=");
                buffer.append("POS交行银联直连刷卡支付");
            } else if ("02".equals(requestType)) {
                // A void sends the original voucher, cut to 6 characters, and sets billType MICX.
                buffer.append("/paymentVoid?");

                /**
                 *  操作员号
                 */
                buffer.append("operatorNo=");
                buffer.append(ParamUtil.getUserId(this));
                buffer.append("&");
                billType = "MICX";
                String traceNo = oldTraceNo;
                if (!TextUtils.isEmpty(traceNo) && oldTraceNo.length() > 6) {
                    traceNo = oldTraceNo.substring(0, 6);
                }
                buffer.append("oriVoucherNo=");
                buffer.append(traceNo);
                buffer.append("&");

                buffer.append("isOpenAdminVerify=");
                buffer.append("false");
                buffer.append("&");

                buffer.append("remark=");
                buffer.append("POS交行银联直连撤销");
            } else if ("04".equals(requestType)) {
                // Lookup and reprint clear billType, because the record handler sets it once the
                // original type is known.
                billType = "";
                buffer.append("/queryOrder?");
                String traceNo = printRefNo;
                if (!TextUtils.isEmpty(traceNo) && printRefNo.length() > 6) {
                    traceNo = printRefNo.substring(0, 6);
                }
                buffer.append("oriVoucherNo=");
                buffer.append(traceNo);
            } else if ("05".equals(requestType)) {
                billType = "";
                buffer.append("/reprint?");
                /**渠道号*/
                buffer.append("channelId=acquire&");
                String traceNo = printRefNo;
                if (!TextUtils.isEmpty(traceNo) && printRefNo.length() > 6) {
                    traceNo = printRefNo.substring(0, 6);
                }
                buffer.append("oriVoucherNo=");
                buffer.append(traceNo);
            }
            // Any failure while building or launching is only logged, so no result arrives.
            Uri uri = Uri.parse(buffer.toString());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The built URI is logged after the launch.
            startActivityForResult(intent, 2001);
            TracerUtil.trace("PayActivity" , "交行银联直连入参=" + buffer.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void httpSuccessResult(String text) {
        // Starts the device's bank flow for an approved pay code. When judgeDevice is true,
        // netPrint runs first with P960_Pay_Way 1 and the app starts after the printer step. An
        // unknown code, including "", does nothing.
        if (text.equals("2133")) {
            // 2133 uses the AIDL transaction service; the other codes launch separate apps.
            if(judgeDevice()){
                P960_Pay_Way = 1;
                netPrint();
            }else {
                bindDeviceService();
            }

        } else if (text.equals("2035")) {

            if(judgeDevice()){
                P960_Pay_Way = 1;
                netPrint();
            }else {
                goBCPay();
            }

        } else if (text.equals("2056") ) {


            if (judgeDevice()){
                P960_Pay_Way = 1;
                netPrint();

            }  else {
                if (NetPrinterUtil.canUnionOfBOCPay(this)) {
                    goUnionOfBOCPay();
                } else {
                    goUnionDeskPay();
                }
            }

        } else if (text.equals("2136")) {
            if(judgeDevice()){
                P960_Pay_Way = 1;
                netPrint();
            }else {
                goCCBPay();
            }

        }
    }

    private void initCloudStorePayView() {
        // These views live in the activity layout, found through findViewById on the activity.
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

    private void initData() {
        // Clears the remembered method, loads the shop code and the carrefour flag, then reads the
        // order from the intent. A red-baby-balance entry hides payment and queries its own
        // detail, which queryRedBabyOrderDetail shows.
        PayUtils.getInstance().autoPayTypeFlag = 0;
        Common.salesShopCode = ParamUtil.getSlectedShopCode(this);
        carrefour = ParamUtil.isCarrefourOutRent(PayActivity.this);
        // This entry returns before any other extra is read, so none of those fields are set.
        if (PayUtils.getInstance().fromRedBabyBalance(getIntent())) {
            mGoOnOrderVisibility = View.VISIBLE;
            switchPayVisible(View.GONE);
            PayUtils.getInstance().queryRedBabyOrderDetail(this, getIntent().getStringExtra("posMergeId"), this);
            return;
        } else {
            switchPayVisible(View.VISIBLE);
        }
        // Extras are read before the order so later redraws can compare statuses and pick printing
        // options.
        oldOrderStatusName = getIntent().getStringExtra("oldOrderStatusName");
        // Gson returns null for a null string, so a missing extra takes the else branch.
        orderDetailResult = new Gson().fromJson(getIntent().getStringExtra("orderDetailResult"), OrderDetailResult.class);
        businessType = getIntent().getStringExtra("businessType");
        mIsReprint = getIntent().getBooleanExtra("isReprint", false);
        mReprintType = getIntent().getStringExtra("reprintType");
        mOrderType = getIntent().getStringExtra("orderType");
        paidType = getIntent().getStringExtra("paidType");
        superTotalAmt = getIntent().getStringExtra("superTotalAmt");
        quota = getIntent().getStringExtra("quota");
        basicTotalAmt = getIntent().getStringExtra("basicTotalAmt");
        mInvoiceCache = getIntent().getStringExtra(InvoiceCache.class
                .getSimpleName());
        // Fills the same fields that case 828 fills for a reply.
        if (orderDetailResult != null && !CommUtil.isEmpty(orderDetailResult.data)) {
            payInfos = orderDetailResult.payInfos;
            orderDetail = orderDetailResult.data.get(0);
            csPaymentFlag = PayUtils.getInstance().csPayment(orderDetail);
            discountAmount = (orderDetail == null) ? "" : orderDetail.discountAmount;
            discountStatus = (orderDetail == null) ? "" : orderDetail.discountStatus;
            urlInfo = (orderDetail == null) ? "" : orderDetail.urlInfo;
            if (orderDetail != null) {
                orderId = orderDetail.orderId;
                posMergeId = orderDetail.newMergeOrder;
                memInCardNo = orderDetail.memInCardNo;
                isCOrder(orderDetail, mHandler);
            }
        } else {
            // Without an order the ids come from the intent and the detail is requested.
            posMergeId = PayUtils.getInstance().getPosMergeId(this.getIntent());
            boolean fromMergePay = PayUtils.getInstance().fromMergePay(this.getIntent());
            if (!TextUtils.isEmpty(posMergeId) && !fromMergePay) {
                // Set only when a merge order id is present and the entry is not a merge payment.
                flag_from_car2 = true;
            }
            memInCardNo = PayUtils.getInstance().getMemInCardNo(this.getIntent());
            orderId = PayUtils.getInstance().getOrderId(this.getIntent());
            mCloneable = getIntent() != null ? getIntent().getStringExtra("cloneable") : "";
            // The look-up button is also hidden when FROM_STORE_PLUS_CGSC is "2".
            mLookUpOrdeVisibility = (flag_from_car2 && !TextUtils.equals("2", Common.FROM_STORE_PLUS_CGSC)) ? View.VISIBLE : View.GONE;
            mGoOnOrderVisibility = flag_from_car2 ? View.VISIBLE : View.GONE;
            requestOrderDetail();
        }

    }

    private void initView() {
        // Runs before initData in onCreate, so the header and adapter exist before any order
        // arrives. The adapter gets posMergeId while it is still unset; updateUI later calls
        // setPosMergeId.
        mTopbarView = (TopbarView) this.findViewById(R.id.activity_pay_topbar);
        if (PayUtils.getInstance().fromRedBabyBalance(getIntent())) {
            mTopbarView.setViewByData(getString(R.string.submit_ok), this);
        } else {
            mTopbarView.setViewByData(getString(R.string.shop_order_pay), this);
            mTopbarView.setTopRightText(getString(R.string.payment_more));
            mTopbarView.setRightLayoutVisible();
        }

        mBtnLookUpOrder = (TextView) this.findViewById(R.id.look_up_order);
        mBtnLookUpOrder.setOnClickListener(this);
        mBtnGoOnOrder = (TextView) this.findViewById(R.id.go_to_order);
        mBtnGoOnOrder.setOnClickListener(this);
        mTvReprint = (TextView) findViewById(R.id.tv_reprint);
        mTvReprint.setOnClickListener(this);
        mLlFunctionAll = (LinearLayout) findViewById(R.id.ll_function_all);
        mListView = (ExpandableListView) this
                .findViewById(R.id.activity_pay_listview);
        mListView.setGroupIndicator(null);

        // addHeadView needs mListView, bound just above.
        addHeadView();
        // This activity receives the adapter's void and print clicks.
        mAdapter = new PayAdapter(this, this.posMergeId);
        this.mAdapter.setOnUnionVoidClickListener(this);
        this.mAdapter.setOnPrintClickListener(this);
        mListView.setAdapter(this.mAdapter);
        tvSwingRefund = (TextView) findViewById(R.id.tv_swing_refund);
        tvSwingRefund.setOnClickListener(this);
    }

    private boolean judgeDevice() {
        // True only with the net printer switch on, on an isP960orN700Device terminal, and before
        // the print confirm dialog has set binded.
        if (!CacheData.getNetPrinterSwitch(this)) {
            return false;
        }
        // Once binded is true, later card flows skip the printer step and launch straight away.
        return (NetPrinterUtil.isP960orN700Device()) && !binded;
    }

    private boolean judgeTransData(JSONObject object) throws JSONException {
        // True when the key exists and its value reads as a string.
        return object.has("memInfo") && object.getString("memInfo") != null;
    }

    private boolean judgeTypeEpp(OrderDetailResult.PayInfo mPayInfo, boolean mCanUnionPay, boolean mIsFull, boolean mCanUnionScanPay) {
        // Every entry check requires scan payment to be allowed (first flag), a matching pay code,
        // no card payment (third flag), a code outside mergePayList, and a false last flag.
        // updateUI passes hasCardPay as mIsFull and phoneMealOrder as the last flag.
        return mCanUnionPay && "4217".equals(mPayInfo.payCode) && !mIsFull
                && !this.mergePayList.contains("4217") && !mCanUnionScanPay;
    }

    private boolean judgeTypeICBC(OrderDetailResult.PayInfo mPayInfo, boolean mCanUnionPay, boolean mIsFull, boolean mCanUnionScanPay) {
        // This check and the three that follow also exclude businessType "80".
        return mCanUnionPay && "4268".equals(mPayInfo.payCode)
                && !"80".equals(businessType) && !mIsFull
                && !this.mergePayList.contains("4268") && !mCanUnionScanPay;
    }

    private boolean judgeTypePoly(OrderDetailResult.PayInfo mPayInfo, boolean mCanUnionPay, boolean mIsFull, boolean canUnionScanPay) {
        // updateUI passes false as the last flag here, so phone-meal orders do not hide this
        // entry.
        return mCanUnionPay && "2266".equals(mPayInfo.payCode)
                && !"80".equals(businessType) && !mIsFull
                && !this.mergePayList.contains("2266") && !canUnionScanPay;
    }

    private boolean judgeTypeSuCard(OrderDetailResult.PayInfo mPayInfo, boolean mCanUnionPay, boolean mIsFull, boolean mCanUnionScanPay, boolean csPaymentFlag, boolean carrefour) {
        // The call in updateUI fills csPaymentFlag with isWoodpeckerOrder and carrefour with
        // false.
        return mCanUnionPay && "6904".equals(mPayInfo.payCode)
                && !mIsFull
                && !"80".equals(businessType) && !csPaymentFlag && !carrefour
                && !this.mergePayList.contains("6904") && !mCanUnionScanPay;
    }

    private boolean judgeTypeZpp(OrderDetailResult.PayInfo mPayInfo, boolean mCanUnionPay, boolean mIsFull, boolean canUnionScanPay) {
        // Same pattern for pay code 4248.
        return mCanUnionPay && "4248".equals(mPayInfo.payCode)
                && !"80".equals(businessType) && !mIsFull
                && !this.mergePayList.contains("4248") && !canUnionScanPay;
    }

    private void mainRecommendPay() {
        // Full-pay orders keep the single confirm button, so no recommendation is made.
        if (isFullPay) {
            return;
        }
        // When the scan-pay view wins it replaces the method list and gets its red-packet state;
        // otherwise the cloud-store panel logic runs.
        showYiGoScanPay = PayUtils.getInstance().showYiGoScanPay(this, canEpp, mergePayList, phoneMealOrder, hasCardPay, isFullPay);
        if (showYiGoScanPay) {
            yiGoScanPayView.setVisibility(View.VISIBLE);
            mLlPayLayout.setVisibility(View.GONE);
            checkRedPacketSwitch();
            PayUtils.getInstance().dealYGDL(this, rlCanGetRedPacket, canGetRedPacket, redPacketStatus,
                    redPacketDes, to_receive_amoutTitle, yiGoScanPayView, discountStatus, discountAmount);
            return;
        }

        dealCloudPayInfo();

    }

    /**
     * 将金额转换为12位、以分为单位、左补零的字段
     */
    private String makeFieldAmount(String amount) {
        // Turns a decimal amount into a 12-digit field. With one dot the first two decimals are
        // kept and not rounded: "12.5" becomes "000000001250" and "12.345" becomes "000000001234".
        String result = null;
        String[] parts = amount.split("\\.");
        switch (parts.length) {
            case 2: {
                // A one-digit decimal is padded with "00" before two characters are taken.
                amount = parts[1].length() >= 2 ? parts[1] : parts[1] + "00";
                result = "000000000000" + parts[0] + amount.substring(0, 2);
                return result.substring(result.length() - 12);
            }
            case 1: {
                // With no dot the text is padded to 10 digits followed by "00": "12" becomes
                // "000000001200".
                return ("0000000000" + amount + "00").substring(amount.length());
            }
            default: {
                // More than one dot falls through and returns null.
                System.out.println(parts.length);
                break;
            }
        }

        return result;
    }

    private void netPrint_realPrint() {
        // Continues after the printer step. Without P960_Pay_Way 1 receipts are printed; with it
        // the device's bank app starts, checked in this order.
        if (P960_Pay_Way != 1) {
            setNetPrinter();
            return;
        }
        // The same device order as in the launchers, except that canUnionOfBOCPay is checked
        // before the CCB type.
        if (NetPrinterUtil.isBCDevice(this)) {
            goBCPay();
        } else if (NetPrinterUtil.isUnionDevice(this)) {
            goUnionDeskPay();
        } else if (NetPrinterUtil.canUnionOfBOCPay(this)) {
            goUnionOfBOCPay();
        } else if (NetPrinterUtil.isCCBDevice(this)) {
            goCCBPay();
        } else if (NetPrinterUtil.isICBCDevice(this)) {
            bindDeviceService();
        }
    }

    /**
     * 收银结果通知MIS
     */
    private void noticeICBCPayResult() {
        // Reports a card consume, or a recovered one, to the server. The per-device fields from
        // the last bank result are serialised to JSON and Base64 into cParam.consume. On success
        // the order is reloaded.
        flag_payType = 0;
        displayLoading("");
        final ICBCPayResultParam cParam = new ICBCPayResultParam();
        cParam.cashierNo = ParamUtil.getUserId(this);
        cParam.mergeOrderId = posMergeId;
        cParam.systemSource = ParamUtil.getSystemSource(this);
        cParam.storeCode = ParamUtil.getStoreCode(this);
        // billType must already be set by the launcher or record handler.
        ICBCConsumeParam param = new ICBCConsumeParam();
        param.billType = billType;
        param.orderNo = posMergeId;
        param.memCardNo = memInCardNo;
        param.storeId = ParamUtil.getStoreCode(this);
        param.merchantNo = merchantNo;
        param.merchantName = merchantName;
        param.transCardNo = transCardNo;
        param.batchNo = batchNo;
        // Only carrefour sends the cashier on both objects.
        if (carrefour) {
            param.cashierNo = ParamUtil.getUserId(this);
            cParam.userId = ParamUtil.getUserId(this);
        }
        if (NetPrinterUtil.isICBCDevice(this)) {
            // trans_Time is split after its 8th character into date and time.
            param.bankTransDate = trans_Time.substring(0, 8);
            param.bankTransTime = trans_Time.substring(8);
            param.accquirer = "工商银行";
            param.settleBankInfo = "工商银行";
            // Sends only the last 8 characters of terminalNo, so it must hold at least 8.
            param.terminalNo = terminalNo.substring(terminalNo.length() - 8);
            param.transDate = trans_Time.substring(0, 8);
            param.payCode = "2133";
            param.posTrace = posTrace;
        } else if (NetPrinterUtil.isBCDevice(this)) {
            param.bankTransDate = union_date;
            param.bankTransTime = union_time;
            param.accquirer = "中国银行";
            param.settleBankInfo = "中国银行";
            param.terminalNo = terminalNo;
            param.transDate = union_date;
            param.payCode = "2035";
            // Devices other than ICBC send posTrace and transRefNo joined by a comma.
            param.posTrace = posTrace + "," + transRefNo;
        } else if (NetPrinterUtil.isUnionDevice(this) || NetPrinterUtil.canUnionOfBOCPay(this)) {
            param.bankTransDate = union_date;
            param.bankTransTime = union_time;
            param.accquirer = "银联商务";
            param.settleBankInfo = "银联商务";
            if (NetPrinterUtil.canUnionOfBOCPay(this)) {
                // For this device type the acquirer comes from the 2001 result.
                param.accquirer = acqName;
                param.settleBankInfo = acqName;
            }
            param.terminalNo = terminalNo;
            param.transDate = union_date;
            param.payCode = "2056";
            param.posTrace = posTrace + "," + transRefNo;
        } else if (NetPrinterUtil.isCCBDevice(this)) {
            param.bankTransDate = union_date;
            param.bankTransTime = union_time;
            param.accquirer = "建设银行";
            param.settleBankInfo = "建设银行";
            param.terminalNo = terminalNo;
            param.transDate = union_date;
            param.payCode = "2136";
            param.posTrace = posTrace + "," + transRefNo;
        }

        param.transAmount = inputAmount;
        param.cardName = cardName;
        param.authorNo = authorNo;
        param.transRefNo = transRefNo;
        param.syyh = ParamUtil.getUserId(PayActivity.this);
        //是否成功交易
        param.isSuccessful = isSuccessful;
        //银联响应码
        param.responseCode = responseCode;
        param.responseMessage = responseMessage;

        // The whole parameter object becomes Base64 text of its JSON.
        String base64Str = JsonUtil.serialize(param);
        base64Str = Base64Coder.encryptBase64String(base64Str);
        cParam.consume = base64Str;

        OkHttpManager.getInstance().httpCall(cParam, new JsonCallBack<BaseResultT<NoticeMis>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                cancelLoading();
                showToast(getString(R.string.system_exception));
            }

            @Override
            public void onSuccess(BaseResultT<NoticeMis> baseResultT, Call call, Response response) {
                cancelLoading();
                // A missing reply body only closes the loading dialog.
                if (baseResultT == null) {
                    return;
                }
                if (baseResultT.isOK) {
                    NoticeMis data = baseResultT.data;
                    String isWddFlag = data == null ? "" : data.getWddFlag();
                    // wddFlag "1" shows the record dialog with the returned postrace number; any
                    // other value shows the usual success for requestType.
                    if ("1".equals(isWddFlag)) {
                        if (revokeCheckManage == null) {
                            revokeCheckManage = new RevokeCheckManage(PayActivity.this);
                        }
                        String postracenum = data.getPostracenum();
                        revokeCheckManage.showMisRecordSuccess(postracenum,
                                TextUtils.isEmpty(posMergeId) ? orderId : posMergeId);
                    } else {
                        // Both branches fall through to the reload below.
                        PayUtils.getInstance().showCancelRecordSuccess(requestType, PayActivity.this);
                    }
                    //刷新界面，拉取最新的信息
                    requestOrderDetail();
                } else {
                    BaseResultT.Error error = baseResultT.error;
                    if (error != null) {
                        displayErrorToast(error.message);
                    }
                }
            }
        });
    }

    private void noticeICBCbackoutResult(boolean isSuccess,String merchantNo,String terminalNo,String transRefNo,String transCardNo,String posTrace,String transAmount,String transCode,String transDes){
        // Reports a void or refund result. The original transaction is found in one of two ways:
        // with oldTraceNo set, waterList gives its batch and date; without it, the recorded bank
        // details are searched for one that has no refund and matches the card and amount. The
        // parameter object is sent Base64 encoded.
        displayLoading("");
        ICBCBackoutResultParam param = new ICBCBackoutResultParam();
        // Same bill type rule as checkICBCBackout: MICX while payable, SETP otherwise.
        if(!flag_canPay){
            param.billType = "SETP";
        }else {
            param.billType = "MICX";
        }
        // The operator returned by the backout check is used when known, otherwise the current
        // user.
        param.cashierNo = TextUtils.isEmpty(cashierNo)?ParamUtil.getUserId(this):cashierNo;
        param.mergeOrderId = posMergeId;
        param.storeCode = ParamUtil.getStoreCode(this);
        param.userId = ParamUtil.getUserId(this);
        param.systemSource = ParamUtil.getSystemSource(this);
        ICBCBackoutResultParam.CancelEntity cancelEntity = new ICBCBackoutResultParam.CancelEntity();
        if (NetPrinterUtil.isICBCDevice(this)) {
            cancelEntity.accquirer = "工商银行";
            cancelEntity.bankTransDate = trans_Time.substring(0,8);
            cancelEntity.bankTransTime = trans_Time.substring(8);
            cancelEntity.payCode = "2133";
            cancelEntity.transDate = trans_Time.substring(0,8);
        }else if (NetPrinterUtil.isBCDevice(this)){//中国银行
            cancelEntity.accquirer = "中国银行";
            cancelEntity.bankTransDate = union_date;
            cancelEntity.bankTransTime = union_time;
            cancelEntity.payCode = "2035";
            cancelEntity.transDate = union_date;
        }else if (NetPrinterUtil.isUnionDevice(this) || NetPrinterUtil.canUnionOfBOCPay(this)){//银联
            cancelEntity.accquirer = "银联商务";
            if(NetPrinterUtil.canUnionOfBOCPay(this)){
                cancelEntity.accquirer = acqName;
            }
            cancelEntity.bankTransDate = union_date;
            cancelEntity.bankTransTime = union_time;
            cancelEntity.payCode = "2056";
            cancelEntity.transDate = union_date;
        }else if (NetPrinterUtil.isCCBDevice(this)){//建设银行
            cancelEntity.accquirer = "建设银行";
            cancelEntity.bankTransDate = union_date;
            cancelEntity.bankTransTime = union_time;
            cancelEntity.payCode = "2136";
            cancelEntity.transDate = union_date;
        }

        cancelEntity.cardName = cardName;
        cancelEntity.billType = param.billType;
        cancelEntity.batchNo = batchNo;
        cancelEntity.authorNo = authorNo;
        cancelEntity.isSuccessful = isSuccess;
        cancelEntity.merchantNo = merchantNo;
        cancelEntity.orderNo = posMergeId;
        cancelEntity.originalOrderNo = posMergeId;
        cancelEntity.storeId = ParamUtil.getStoreCode(this);
        cancelEntity.syyh = ParamUtil.getUserId(this);
        // Sends the last 8 characters of terminalNo.
        cancelEntity.terminalNo = terminalNo.substring(terminalNo.length()-8);
        cancelEntity.transRefNo = transRefNo;
        cancelEntity.cashierNo = ParamUtil.getUserId(this);
        cancelEntity.transCardNo = transCardNo;
        cancelEntity.posTrace = posTrace;
        // The first waterList entry whose posTrace matches supplies the old batch and date; with
        // no match those stay unset.
        if(!TextUtils.isEmpty(oldTraceNo)){
            if(waterList == null){
                waterList = new ArrayList<>();
            }
            // waterList is created when missing, so an empty list just means no match.
            for (int i = 0; i < waterList.size(); i++) {
                ICBCQueryWaterResultBean resultBean = waterList.get(i);
                if(oldTraceNo.equals(resultBean.posTrace)){
                    cancelEntity.oldBatchNo = resultBean.batchNo;
                    cancelEntity.oldTransDate = resultBean.bankTransDate;
                    break;
                }
            }
            cancelEntity.oldPosTrace = oldTraceNo;
        }else {
            // Without an original trace, the current batch and date stand in for the old ones.
            cancelEntity.oldBatchNo = batchNo;
            cancelEntity.oldTransDate = cancelEntity.bankTransDate;
            for (int i = 0; i < payInfos.size(); i++) {
                OrderDetailResult.PayInfo payInfo = payInfos.get(i);
                List<OrderDetailResult.BankPayDetailInfo> bankPayDetailInfos = payInfo.bankPayDetailInfo;
                if (bankPayDetailInfos == null) {
                    continue;
                }
                for (int j = 0; j < bankPayDetailInfos.size(); j++) {
                    OrderDetailResult.BankPayDetailInfo detailInfo = bankPayDetailInfos.get(j);
                    List<OrderDetailResult.RefundBankPayInfo> refundBankPayInfos = detailInfo.refundBankPayInfos;
                    // Details that already carry a refund are skipped.
                    if(refundBankPayInfos!=null && refundBankPayInfos.size()!= 0){
                        continue;
                    }
                        // Amounts are compared as floats, so "30" matches "30.00". transCardNo
                        // must be non-null.
                        if(!transCardNo.equals(detailInfo.bankCardId) || Float.parseFloat(transAmount) != Float.parseFloat(detailInfo.bankPayAmount)){
                            continue;
                        }
                    cancelEntity.oldPosTrace = detailInfo.bankPostraceNum;
                    break;
                }
            }
        }
        cancelEntity.transAmount=transAmount;
        cancelEntity.responseCode=transCode;
        cancelEntity.responseMessage=transDes;
        // Serialised to JSON and then Base64 like the consume report.
        param.cancel = Base64Coder.encryptBase64String(JsonUtil.serialize(cancelEntity));
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<Object>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String sourceLine) {
                cancelLoading();
            }

            @Override
            public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
                // Success reloads the order, whose reply closes the loading dialog; failure closes
                // it here.
                if (result.isOK) {
                    PayUtils.getInstance().showCancelRecordSuccess(requestType, PayActivity.this);
                    requestOrderDetail();
                } else {
                    cancelLoading();
                    displayErrorToast(result.error.message);
                }
            }
        });
    }

    /**
     * 打印机状态正常时打印收款单，否则提示打印机错误
     */
    private void onLandiPrint(ReceiptOrderBean bean) {
        // A printer status of 0 prints; any other status shows the message LandiPrinterUtil gives
        // for it.
        try {
            int status = printer.getStatus(); // 获取打印机状态
            if(status == 0) {
                goLandiPrint(printer, 0, bean);
            } else {
                displayErrorToast(LandiPrinterUtil.getInstance().getLandiPrinterErrorMes(this,status));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录银联商务设备服务后打印订单信息
     */
    private void printNew(final String posMergeId, final String cashierId){
        // Logs into the device service and, for the statuses listed, prints a ticket of item
        // names, quantities, verify codes and order numbers, with a QR from Base64 of order, store
        // and cashier.
        try {
            BaseSystemManager.getInstance().deviceServiceLogin(this, null,
                    "90002038", new OnServiceStatusListener() {

                        @Override
                        public void onStatus(int status) {
                            TracerUtil.trace("PayActivity", " 银联新大陆打印服务状态结果: " + status);
                            // orderDetailResult must hold data here.
                            if (status == 0 || 2 == status || 100 == status) {
                                List<OrderDetailResult.OMSOrderBody> list = orderDetailResult.data.get(0).omsOrderBody;
                                List<Map<String, String>> listData = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("name", list.get(i).cmmdtyName);
                                    map.put("num", list.get(i).saleAmount);
                                    map.put("vcode", list.get(i).verifyCode);
                                    map.put("posOrderId", list.get(i).posOrderId);
                                    listData.add(map);
                                }
                                try {
                                    // Print failures are only logged.
                                    MPOSController.getInstance().printLayout(PayActivity.this,
                                            Base64Coder.encryptBase64String(posMergeId + "|" +ParamUtil.getStoreCode(PayActivity.this) + "|" + cashierId),
                                            listData,
                                            orderDetailResult.data.get(0).orderSaleTotal,
                                            orderDetailResult.data.get(0).realPayAmount,  //实付金额
                                            orderDetailResult.data.get(0).couponTotalMoney //优惠金额
                                    );
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        } catch (SdkException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询工行刷卡流水
     */
    private void queryICBCPayWater(){
        // Fetches today's card records for this merge order into waterList.
        ICBCQueryPayWater param = new ICBCQueryPayWater();
        param.cashierId = ParamUtil.getUserId(this);
        param.cashierNo = ParamUtil.getUserId(this);
        param.mergeNo = posMergeId;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        // The date is formatted as yyyyMMdd from the device clock.
        param.transDate = simpleDateFormat.format(new Date());
        param.systemSource = ParamUtil.getSystemSource(this);
        param.storeCode = ParamUtil.getStoreCode(this);
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<QueryMisWaterResult>>(this) {
            @Override
            public void onSuccess(BaseResultT<QueryMisWaterResult> result, Call call, Response response) {
                if (null != result) {
                    // The list is replaced only by a non-empty OK reply; anything else keeps the
                    // previous list.
                    if (result.isOK && null != result.data && !CommUtil.isEmpty(result.data.results)) {
                        if(waterList == null){
                            waterList = new ArrayList<>();
                        }else {
                            waterList.clear();
                        }
                        waterList.addAll(result.data.results);
                    }
                }
            }
        });
    }

    /**********************************************拉卡拉 start***********************************************/
    private void queryLakalaPayResult(){
        // Polls the goLakalaPay request; mHandler receives the reply.
        QueryLakalaPayResultParam param = new QueryLakalaPayResultParam();
        param.mergeOrderId = orderDetail.newMergeOrder;
        // Must match the payOrderItem built in goLakalaPay.
        param.reqNo = orderDetail.newMergeOrder + aliPaySerialNum;
        QueryLakalaPayResultProcessor lakalaPayResultProcessor = new QueryLakalaPayResultProcessor(mHandler);
        lakalaPayResultProcessor.sendRequest(param);
    }


    /**********************************************拉卡拉 end***********************************************/

    /**********************************************查询收款单信息 start***********************************************/
    /**
     * 查询收款单信息
     */
    private void queryReceiptInfo(){
        // Requests the receipt for this order; case 197 gets the reply.
        displayLoading("");
        QueryReceiptParam queryReceiptParam = new QueryReceiptParam();
        queryReceiptParam.setCashierId(ParamUtil.getCashierId(this));
        queryReceiptParam.setMemberCode(memInCardNo);
        queryReceiptParam.setMergeNo(posMergeId);
        queryReceiptParam.setQueryType("1");
        queryReceiptParam.setStoreCode(ParamUtil.getStoreCode(this));
        queryReceiptParam.setSystemSource(ParamUtil.getSystemSource(this));
        ReceiptInfoController.getInstance().queryReceiptInfo(mHandler, queryReceiptParam);
    }

    /**********************************************查询收款单信息 end***********************************************/

    /**
     * 补录
     */
    private void recordOrders() {

        // Shows the record dialog; onUnionRecord receives the reference the user enters.
        boolean isQuery = true;
        TracerUtil.trace("PayActivity", "点击补录");
        // isQuery is fixed when the dialog is first made; later calls reuse it.
        if (null == mUnionMakeupDialog) {
            if(NetPrinterUtil.isICBCDevice(this)){
                isQuery = false;
            }else {
                isQuery = true;
            }
            mUnionMakeupDialog = new UnionMakeupDialog(PayActivity.this, isQuery);
            mUnionMakeupDialog.setOnUnionMakeupListener(this);
        }
        mUnionMakeupDialog.setTitleTV(getString(R.string.isRecordLast));
        mUnionMakeupDialog.show();
    }

    private void queryRecord(){
        // Runs the AIDL record query for printRefNo, then reports the original transaction as a
        // consume or a backout depending on its type.
        Bundle initData = new Bundle();
        initData.putString("APP_NAME", "店+云POS");
        initData.putString("AIDL_VER", "V1.0.2");
        Bundle ctrlData = new Bundle();
        // Without a reference the service receives no OLD_REF_NO.
        if(!TextUtils.isEmpty(printRefNo)){
            ctrlData.putString("OLD_REF_NO",printRefNo);
        }
        if(NetPrinterUtil.isP960orN700Device()){
            ctrlData.putBoolean("NEED_TO_PRINT", false);//是否打印小票,(客户端自己打印小票)
        }
        try {
            TransHandler transHandler = new TransHandler.Stub() {
                @Override
                public void onFinish(final Bundle baseResult, final Bundle transResult, final Bundle extraResult) {
                    PayActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // RESULT 1 or 13 ends with the service's description.
                            if(baseResult.getLong("RESULT") == 1L || baseResult.getLong("RESULT") == 13L){
                                displayErrorToast(baseResult.getString("DESCRIPTION"));
                                return;
                            }
                            // A record whose EXT_ORDER_NO differs from this order's number is
                            // rejected.
                            Bundle ctrlData = transResult.getBundle("OLD_CTRL_DATA");
                            if(ctrlData!=null){
                                String extOrderNo = ctrlData.getString("EXT_ORDER_NO");
                                if(extOrderNo != null && !extOrderNo.equals(posMergeId + ParamUtil.getStoreCode(PayActivity.this))){
                                    PayUtils.getInstance().showRecordFailDialog(PayActivity.this);
                                    return;
                                }
                            }
                            String oldTransType = transResult.getString("OLD_TRANS_TYPE");
                            icbcTransType = transType;
                            Bundle oldTransResult = transResult.getBundle("OLD_TRANS_RESULT");
                            Bundle oldBaseResult = transResult.getBundle("OLD_BASE_RESULT");
                            Bundle oldExtraInfo = transResult.getBundle("OLD_EXTRA_INFO");
                            Bundle oldTransData = transResult.getBundle("OLD_TRANS_DATA");
                            // Without the original base result there is nothing to report.
                            if (oldBaseResult == null) {
                                PayUtils.getInstance().showRecordFailDialog(PayActivity.this);
                                return;
                            }

                            // Fills the shared card fields from the original transaction's
                            // bundles, as trans does for a new one.
                            oldTraceNo = oldTransData == null ? "" : oldTransData.getString("OLD_REF_NO");
                            //商户信息
                            merchantNo = oldBaseResult == null ? "" : oldBaseResult.getString("CUST_NO");
                            merchantName = oldBaseResult == null ? "" : oldBaseResult.getString("CUST_NAME");
                            terminalNo = oldBaseResult == null ? "" : oldBaseResult.getString("TERM_NO");
                            trans_Time = oldBaseResult == null ? "" : oldBaseResult.getString("TRANS_TIME");
                            union_date = trans_Time == null ? "" : trans_Time.substring(0,8);
                            union_time = trans_Time == null ? "" : trans_Time.substring(8);
                            //交易信息
                            inputAmount = oldTransResult == null ? "" : oldTransResult.getLong("AMOUNT")/100.0+"";
                            refundAmt=inputAmount;
                            posTrace = oldTransResult == null ? "" : oldTransResult.getString("REF_NO");//系统凭证号
                            transRefNo = oldTransResult == null ? "" : oldTransResult.getString("TRACE_NO");//检索参数
                            authorNo = oldTransResult == null ? "" : oldTransResult.getString("AUTH_ID");//授权码
                            batchNo = oldTransResult == null ? "" : oldTransResult.getString("TRACE_NO");//批次号
                            //银行卡信息
                            cardName = oldExtraInfo == null ? "" :oldExtraInfo.getString("CARD_ISSUER");//卡名
                            // PAN is preferred; SHILDED_PAN is used when PAN is empty.
                            transCardNo = oldExtraInfo == null ? "" : oldExtraInfo.getString(TextUtils.isEmpty(oldExtraInfo.getString("PAN"))?"SHILDED_PAN":"PAN");
                            isSuccessful = oldBaseResult.getLong("RESULT") == 0L;//交易是否成功
                            //交易描述
                            responseCode = oldBaseResult.getLong("RESULT") + "";
                            responseMessage = oldBaseResult.getString("DESCRIPTION");

                            // A consume is reported with requestType "04", so the success message
                            // fits a record.
                            if("MULTI_PURCHASE".equals(oldTransType)){
                                billType = "HBSY";
                                displayLoading("");
                                requestType = "04";
                                noticeICBCPayResult();
                            }else if("POS_VOID".equals(oldTransType) || "REFUND".equals(oldTransType)){
                                // refundDate takes the whole transaction time.
                                billType = "SETP";
                                refundDate = trans_Time;
                                noticeICBCbackoutResult(isSuccessful,merchantNo,terminalNo,isSuccessful?batchNo:"",transCardNo,isSuccessful?posTrace:"",refundAmt,responseCode,isSuccessful?"交易成功":"交易失败");
                            }

                            // The bank ticket is printed by this app on those devices.
                            if(NetPrinterUtil.isP960orN700Device()){
                                goGeneralPrint(null,"B");
                            }

                        }
                    });
                }
            };
            // transType is QUERY_TRANS_REC here, set by onUnionRecord.
            itransService.startTrans(transType, initData, ctrlData, transHandler);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.show_exception)+e.getLocalizedMessage());
        }

    }
    /**定时任务类，定时请求带url二维码请求**/
    private class RefreshEppUrlTimerTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the Timer's thread and asks for a new code only while polling is allowed;
            // the processor posts to mHandler.
            if (mRefreshProcessor == null) {
                mRefreshProcessor = new RefreshEppUrlProcessor(mHandler);
            }
            if (flag_RollQry) {
                mRefreshProcessor.sendRequest(posMergeId);
            }
        }
    }
    private void refreshReturnPoint() {
        // Point and voucher are cut to whole numbers, and only positive values are shown: 12.7
        // points with 0 vouchers shows "12" points alone.
        if (orderDetailResult != null) {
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
        // Both amounts must be positive. The super amount is capped at the quota: 500 against a
        // quota of 300 shows 300.
        int superAmount = StringUtil.toInt(StringUtil.getIntQtyFromString(superTotalAmt));
        int quotaAmount = StringUtil.toInt(StringUtil.getIntQtyFromString(quota));
        if (superAmount > 0 && quotaAmount > 0) {
            superRl.setVisibility(View.VISIBLE);
            if (superAmount > quotaAmount) {
                superAmount = quotaAmount;
            }
            // This pay type also shows the amount divided by 100.0, so 300 becomes 3.00.
            if ("F2000030".equals(paidType)) {
                String yuan = StringUtil.getDecimalMoney(superAmount / 100.0, this);
                superDesTextView.setText(String.format(getString(R.string.super_hint2), superAmount, yuan));
            } else {
                superDesTextView.setText(String.format(getString(R.string.join_super), superAmount));
            }
        } else {
            superRl.setVisibility(View.GONE);
        }
    }

    private void refreshXGZHQrCode(boolean isFlag) {
        // Draws a 150×150 QR of urlInfo; false does nothing.
        if (isFlag) {
            Bitmap xgzhQrBitmap = QrUtils.createQRImage(urlInfo, 150, 150, 0);
            cloudStoreCode.setImageBitmap(xgzhQrBitmap);
        }
    }

    /**
     * 重打印小票
     */
    private void reprintTicket() {
        // Requests a reprint of printRefNo through trans; trans skips its own ticket for REPRINT.
        Bundle params = new Bundle();
        params.putString("APP_NAME", "\u5e97+\u4e91POS");
        params.putString("AIDL_VER", "V1.0.2");
        Bundle extras = new Bundle();
        extras.putString("OLD_REF_NO", printRefNo);
        if (NetPrinterUtil.isP960orN700Device()) {
            extras.putBoolean("NEED_TO_PRINT", false);
        }
        trans(transType, params, extras);
    }

    /**
     * 请求扫码
     */
    private void requestScanPay(String payType) {
        // Asks for the pay QR for the given pay code and the amount still owed; pollingListener
        // reloads the order once payment is seen.
        StagePayQrCodeInfoReq qrCodeInfoReq = PayUtils.getInstance().getStagePayQrCodeInfoReq(this, posMergeId, memInCardNo, payType, toReceiveAmt);
        PayUtils.getInstance().qryPayQrInfo(this, qrCodeInfoReq, pollingListener);
    }

    /**
     * 选择支付方式
     */
    private void selectPay() {
        // Replays the last chosen method stored in autoPayTypeFlag; ids not matched here go on to
        // selectWhichFlag.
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
        // Second half of the replay; an unknown id does nothing.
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
        // Each device type needs its card code in payTypeSet, and isUnionOfBOCDevice is allowed
        // only for carrefour. Then the card flow state is set before clickUnionPay.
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
        // Checked after the others, so a device of several types must pass each check.
        if (NetPrinterUtil.isUnionOfBOCDevice(this)) {
            if (!carrefour) {
                displayErrorToast(getString(R.string.payment_suport_pay_hint));
                return;
            }
        }
        // These values are read by the amount dialog path, checkCardPay and trans.
        transType = "MULTI_PURCHASE";// 标记类型
        requestType = "01";
        flag_payType = 0;
        PayUtils.getInstance().autoPayTypeFlag = R.id.ll_union_pay;

        flag_RollQry = false;// 刷卡，无需轮询
        clickUnionPay();
    }

    /**
     * 选择打印方式
     */
    private void selectPrintModule() {
        // Picks how the receipt is printed. Store shops and carrefour use the new receipt service.
        // Otherwise the enable_print_new and local_print_new settings and the device type choose
        // among the net printer, the receipt query and the device printers.
        if (ParamUtil.isStoreShop(this) || carrefour) {
            NetPrinterUtil.getInstance().getNewReceipt(this, memInCardNo, posMergeId, mIsReprint);
        } else {
            // With the new path enabled, local_print_new decides between device printing and the
            // net printer.
            if (mHelper.getBoolean("enable_print_new", false)) {
                if (mHelper.getBoolean("local_print_new", false)) {
                    // An unbound isP960orN700Device terminal goes through netPrint with
                    // P960_Pay_Way 2, so the printer step ends in printing.
                    if (NetPrinterUtil.isP960orN700Device() && !NetPrinterUtil.isNetPrinterBound(this)) {
                        P960_Pay_Way = 2;
                        netPrint();
                    } else {
                        // With this switch on no receipt prints here.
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
                    // Without local printing, the net printer prints only when its switch is on.
                    if (CacheData.getNetPrinterSwitch(this)) {
                        netPrint();
                    }
                }
            } else if (orderDetail != null) {//老后台
                // Device printing for isICBCDevice goes through the transaction service with
                // START_PRINT.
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
                    // These brands print through the device service with the merge order and
                    // memOutCardNo.
                    printNew(orderDetail.newMergeOrder, orderDetail.memOutCardNo);
                }
            }
        }


    }

    // 设置新的网络打印
    private void setNetPrinter() {
        // Empty mReprintType prints the receipt and, when the order has one, the tax notice.
        if (TextUtils.isEmpty(mReprintType)) {
            //这里判断收银打印小票是否要打印
            NetPrinterUtil.printReceipt(mHelper, this, memInCardNo, posMergeId, mIsReprint,mHandler);
            //这里判断加税凭条是否要打印
            if (NetPrinterUtil.hasAddTax(orderDetail)) {
                NetPrinterUtil.queryAddTaxNotice(this, orderDetail, mHandler, mIsReprint);
            }

        } else if (TextUtils.equals(mReprintType, "reprint_type_receipt")) {
            // A receipt reprint prints only the receipt.
            NetPrinterUtil.printReceipt(mHelper, this, memInCardNo, posMergeId, mIsReprint, mHandler);
        } else {
            // Any other reprint type prints only the tax notice.
            NetPrinterUtil.queryAddTaxNotice(this, orderDetail, mHandler, mIsReprint);
        }
    }

    private void stopRefresh() {
        // Cancels and purges the timer and clears it, so startRefresh can create a new one.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    private void startRefresh() {
        // Only one timer exists at a time; it first runs 60 000 ms after start and then every 60
        // 000 ms.
        if (mTimer == null) {
            mTimer = new ShadowTimer("\u200bcom.suning.payment.activity.PayActivity");
            RefreshEppUrlTimerTask refreshToken = new RefreshEppUrlTimerTask();
            // A fixed rate means runs are timed from the start, not from the previous run.
            mTimer.scheduleAtFixedRate(refreshToken, 60 * 1000L, 60 * 1000L);
        }
    }

    /**
     * 显示二维码错误信息
     */
    private void showQrCodeError(String message) {
        // Stops code refreshes, creates the dialog the same way case 868 does if needed, and shows
        // the error inside it.
        stopRefresh();
        if (mEppDialog == null) {
            mEppDialog = new EppQRCodeDialog(this, toReceiveAmt, 0);
            mEppDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface arg0) {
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
        // The animation stops before the error layout appears.
        mEppDialog.cancelAnim();
        mEppDialog.showErrLayout(message);

    }

    private void tempShowDialog(final NLResult rslt, final boolean verifySign) {
        // Asks for confirmation before showResult; cancel only closes the dialog.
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
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.please_change_inner));
        builder.create().show();
    }

    private void toWarrantySearch() {
        // Closes every activity except the one named here; a missing class is only logged.
        try {
            ActivityManager manager = ActivityManager.getInstance();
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
        // Opens the scanner to bind a printer with request code 306. An existing scan screen is
        // popped first.
        PluginIntent intent = new PluginIntent(this, "com.mivaro.newpos.activity.ScanActivity");
        intent.putExtra("scan_printer_info", true);
        try {
            Class clazz = Class.forName("com.mivaro.newpos.activity.ScanActivity");
            PayUtils.getInstance().popActivity(getApplication(), clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An OK result goes to netPrinterScanBack; a cancel calls netPrint again.
        openActivityForResult(intent, 306);
    }


    private void showUnionCardDialog() {
        // Reuses the dialog, resetting its amount to toReceiveAmt.
        if (mUnionPayDialog == null) {
            mUnionPayDialog = new UnionPayDialog(this, toReceiveAmt);
        } else {
            mUnionPayDialog.setAmount(toReceiveAmt);
            mUnionPayDialog.init();
        }
        mUnionPayDialog.setOnPayAmtInputListener(this);
        mUnionPayDialog.show();
        // The keyboard is requested after the edit text is laid out, posted on its view.
        mUnionPayDialog.getEditText().post(new Runnable() {//弹出键盘
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mUnionPayDialog.getEditText(), 0);
            }
        });

        // Wires the dialog's cancel button and text selection through PayUtils.
        PayUtils.getInstance().selectText(this, mUnionPayDialog.getCancelBtn(), mUnionPayDialog.getEditText());
    }


    private void switchPayVisible(int visibility) {
        // Shows or hides the payment area and shows the pay_ok view in the opposite state.
        otherPay.setVisibility(visibility);
        findViewById(R.id.root_method_ll).setVisibility(visibility);
        findViewById(R.id.ll_pay_layout).setVisibility(visibility);
        findViewById(R.id.pay_ok).setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
        // Showing stops here; hiding also clears the top-right text and resets the bottom buttons.
        if (visibility == View.VISIBLE) {
            return;
        }
        mTopbarView.setTopRightText("");
        //调整底部按钮样式
        PayUtils.getInstance().ajustBottomButtonStyle(mLookUpOrdeVisibility, mGoOnOrderVisibility, mReprintVisibility,mBtnLookUpOrder, mBtnGoOnOrder, mTvReprint, mLlFunctionAll);
    }

    /* 交易类型切换*/
    private void switchTransType() {
        // Same dispatch the connection callback makes, used once the service is already bound.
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
                goPrint(orderDetail.newMergeOrder, orderDetail.memOutCardNo);
                break;
            default:
                break;
        }
    }
    /**
     * Starts an AIDL transaction and handles its reply on the UI thread. RESULT 1 is a failure:
     * the description is shown and a PAYING_ order quits its payment. Any other result copies the
     * card fields and reports: a purchase through noticeICBCPayResult, a void or refund through
     * noticeICBCbackoutResult.
     */
    private void trans(final String type, Bundle record, Bundle options) {
        try {
            TransHandler.Stub handler = new TransHandler.Stub() {

                @Override
                public void onFinish(final Bundle baseResult, final Bundle transResult, final Bundle extraInfo) throws RemoteException {

                    // The reply arrives on a binder thread, so views are touched only inside
                    // runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only RESULT 1 is treated as failure here; other non-zero values
                            // still report, with isSuccessful false.
                            if (baseResult.getLong("RESULT") == 1) {
                                displayErrorToast(baseResult.getString("DESCRIPTION"));
                                if (PAYING_.equals(orderDetail == null ? "" : orderDetail.orderStatusName)) {
                                    OrderPayController.getInstance().quitPay(mHandler, orderDetail != null ? orderDetail.orderId : "");
                                }
                                return;
                            }
                            // Merchant, terminal and time come from the base result.
                            merchantNo = baseResult.getString("CUST_NO");
                            merchantName = baseResult.getString("CUST_NAME");
                            terminalNo = baseResult.getString("TERM_NO");
                            trans_Time = baseResult.getString("TRANS_TIME");

                            // A null time gives empty date and time.
                            union_date = trans_Time == null ? "" : trans_Time.substring(0, 8);
                            union_time = trans_Time == null ? "" : trans_Time.substring(8);
                            posTrace = transResult == null ? "" : transResult.getString("REF_NO");
                            transRefNo = transResult == null ? "" : transResult.getString("TRACE_NO");
                            authorNo = transResult == null ? "" : transResult.getString("AUTH_ID");
                            batchNo = transResult == null ? "" : transResult.getString("TRACE_NO");
                            // AMOUNT divided by 100 as a float: 1234 becomes "12.34".
                            refundAmt = transResult == null ? "" : String.valueOf((float) transResult.getLong("AMOUNT") / 100);
                            cardName = extraInfo == null ? "" : extraInfo.getString("CARD_ISSUER");
                            // PAN is preferred; SHILDED_PAN is used when PAN is empty.
                            transCardNo = extraInfo == null ? "" : TextUtils.isEmpty(extraInfo.getString("PAN")) ?
                                    extraInfo.getString("SHILDED_PAN") : extraInfo.getString("PAN");

                            // RESULT 0 is success and is sent as the response code.
                            isSuccessful = baseResult.getLong("RESULT") == 0 ? true : false;
                            responseCode = "" + baseResult.getLong("RESULT");
                            responseMessage = baseResult.getString("DESCRIPTION");
                            // Saved for goGeneralPrint, which names the ticket's transaction from
                            // it.
                            icbcTransType = type;
                            // A purchase is reported as HBSY.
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
                                    dialog = builder.create();
                                    dialog.setCancelable(false);
                                    dialog.show();
                                } else {
                                    noticeICBCPayResult();
                                }
                            } else if ("POS_VOID".equals(type) || "REFUND".equals(type)) {
                                // Voids and refunds report as SETP.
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
                                    // Batch and trace are sent only for a successful transaction.
                                    noticeICBCbackoutResult(isSuccessful, merchantNo,
                                            terminalNo, isSuccessful ? transRefNo : "",
                                            transCardNo, isSuccessful ? posTrace : "",
                                            refundAmt, "" + responseCode, isSuccessful ? "交易成功" : "交易失败");
                                }
                            }
                            // On isP960orN700Device terminals, every type except REPRINT prints
                            // the bank ticket here.
                            if (NetPrinterUtil.isP960orN700Device() && !"REPRINT".equals(type)) {
                                goGeneralPrint(null, "B");
                            }
                        }
                    });
                }
            };

            // Any failure starting the transaction shows its message.
            itransService.startTrans(type, record, options, handler);

        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.show_exception) + e.getLocalizedMessage());
        }
    }

    /**
     * The first call binds the service, and the connection callback starts transType. Once bound,
     * later calls start it directly.
     */
    public void bindDeviceService() {
        if (itransService == null) {
            try {
                Intent intent = new PluginIntent();
                intent.setAction("com.icbc.smartpos.transservice.TransService");
                intent.setPackage("com.icbc.smartpos.bankpay");
                // bindService returning false means the service is missing, shown as a hint.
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

    /**
     * Server check before a card consume. On success, "01" launches the device's bank app, waiting
     * for the printer first when judgeDevice is true, and "04" reports the consume.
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
        // Empty unless a device check matches, in which case the switch below does nothing.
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
        // getRoleInfo must be non-null here.
        param.cashierNo = CacheData.getRoleInfo(context).userId;
        param.cashiedId = CacheData.getRoleInfo(context).userId;
        // Always HBSY, the consume bill type.
        param.billType = "HBSY";
        param.macAddress = Common.getDeviceId(PayActivity.this);
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<Object>>(PayActivity.this) {
            @Override
            public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
                cancelLoading();
                if (result.isOK) {
                    // requestType is read when the reply arrives, not when the request was sent.
                    if ("01".equals(requestType)) {
                        switch (param.payCode) {
                            case "2133":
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
                        // Used for a recovered consume.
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

    @Override
    public void landiPrint(ReceiptOrderBean printerData) {
        if (printService == null) {
            receiptOrderBean = printerData;
            Intent intent = new PluginIntent();
            intent.setAction("com.icbc.smartpos.device_service");
            intent.setPackage("com.icbc.smartpos.deviceservice");
            // Set before binding so onDestroy unbinds even if the service never connects.
            printBound = true;
            bindService(intent, printConnection, BIND_AUTO_CREATE);

        } else {
            onLandiPrint(printerData);
        }
    }

    @Override
    public void netPrint() {
        if (TextUtils.equals(mOrderType, "unusual") && refundAmt == null) {
            return;
        }
        btSwitch = CacheData.getBTSwitch(this);
        boolean xpbdSwitch = CacheData.getXPBDSwitch(this);
        // The Bluetooth path answers through connectBTListener.
        if (btSwitch && !xpbdSwitch) {
            qrPrinterInfo = CacheData.getQrPrinterInfo(PayActivity.this);
            StartPrinterUtil.getInstance().checkQRPrinter(PayActivity.this, connectBTListener, true, false, false, qrPrinterInfo);
        } else {
            // A bound printer is confirmed once: accepting sets binded, so later calls skip the
            // dialog.
            if (NetPrinterUtil.isNetPrinterBound(PayActivity.this)) {
                if (!binded) {
                    NetPrinterUtil.closeNetPrintConfirmDialog(mNetPrintConfirmDialog);
                    mNetPrintConfirmDialog = new NetPrintConfirmDialog(PayActivity.this, CacheData.getNetPrinterSN(PayActivity.this)) {
                        @Override
                        public void onBackPressed() {
                            super.onBackPressed();
                            // Backing out of a card flow still PAYING_ without a card payment
                            // quits the payment.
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
                            // After this, judgeDevice returns false and card flows launch without
                            // the printer step.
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
                // With no printer bound, the dialog offers to bind one by scanning.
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
        // Logs into the device service and, for the statuses listed, prints the receipt layout.
        try {
            BaseSystemManager.getInstance().deviceServiceLogin(PayActivity.this, null, "90002038", new OnServiceStatusListener() {
                @Override
                public void onStatus(int i) {
                    TracerUtil.trace("PayActivity", " 银联新大陆打印服务状态结果: " + i);
                    // Any other status prints nothing.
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
     * 获取返回结果及返回码
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Sorts bank and helper results by requestCode. Each bank branch copies the card fields
        // from its reply and reports by requestType: "01" consume, "02" void, "04" record with
        // order checks; "05" reports nothing. Failures show a message and quit a PAYING_ payment,
        // or offer the record dialog.
        CloudytraceStatisticsProcessor.setCustomData("biz", "PayActivity", "onActivityResult：requestCode=" + requestCode + "resultCode=" + resultCode);
        // newland业务返回码100
        if (resultCode == 100) {
            // Request codes 2, 3, 6 and 7 verify the signature; 5 does not.
            if (requestCode == 2 || requestCode == 3 || requestCode == 6 || requestCode == 7) {
                if (data != null) {
                    NLResult result = data.getParcelableExtra("result");
                    result.toString();
                    this.showResult(result, true);
                }
            } else if (requestCode == 5) {
                if (data != null) {
                    NLResult result = data.getParcelableExtra("result");
                    result.toString();
                    this.showResult(result, false);
                }
            }
        } else {
            if (1000 == requestCode) {// 银联交易
                if (resultCode == RESULT_OK) {
                    if (data != null) {

                        CloudytraceStatisticsProcessor.setCustomData("biz", "PayActivity", "银联回参：" + data
                                .getStringExtra("result"));

                        // 得到有用信息的map
                        Map<String, String> map = AppHelper.filterTransResult(data);
                        // 状态码 0表示交易成功
                        if (map.get("resultCode").equals("0")) {
                            // resultCode "0" and then resCode "00" mean success; other values show
                            // their message and quit a PAYING_ payment.
                            try {
                                // 得到“交易数据”json串
                                JSONObject object = new JSONObject(
                                        map.get("transData"));
                                // 00：表示交易成功
                                if (object.getString("resCode").equals("00")) {
                                    // Fields are copied before reporting, because the report
                                    // builders read them.
                                    posTrace = object.getString("traceNo");
                                    union_date = object.getString("date");
                                    // Keeps the first 4 characters of date and appends settleDate.
                                    union_date = union_date.substring(0, 4)
                                            + object.getString("settleDate");
                                    union_time = object.getString("time");
                                    // Colons are removed from the time: hh:mm:ss becomes hhmmss.
                                    union_time = union_time.replaceAll(":", "");
                                    cardName = object
                                            .getString("cardIssuerCode");
                                    authorNo = object.getString("authNo");
                                    batchNo = object.getString("batchNo");
                                    transRefNo = object.getString("refNo");
                                    terminalNo = object.getString("terminalNo");
                                    merchantNo = object
                                            .getString("merchantNo");
                                    merchantName = object
                                            .getString("merchantName");
                                    transCardNo = object.getString("cardNo");
                                    isSuccessful = true;
                                    responseCode = object.getString("resCode");
                                    responseMessage = object.getString("resDesc");
                                    inputAmount = object.getString("amt");
                                    // The report chosen depends on requestType.
                                    if (requestType.equals("01")) {// 消费
                                        noticeICBCPayResult();
                                    } else if (requestType.equals("02")) {// 消费撤销
                                        noticeICBCbackoutResult(isSuccessful, merchantNo,
                                                terminalNo, transRefNo,
                                                transCardNo, posTrace, inputAmount,
                                                responseCode, responseMessage);
                                    } else if (requestType.equals("05")) {// 手工补录
                                    } else if (requestType.equals("04")) {// 交易补录
                                        // A recorded consume is refused when its memInfo mentions
                                        // a void, and rejected when its extOrderNo belongs to
                                        // another order.
                                        if (object.getString("transChnName")
                                                .equals("消费")) {
                                            if (object
                                                    .has("memInfo")
                                                    && object.getString("memInfo") != null
                                                    && object.getString("memInfo")
                                                    .contains("撤销")) {
                                                displayErrorToast(getString(R.string.cannot_backout_tip));
                                                return;
                                            }

                                            // An empty extOrderNo skips the order check.
                                            if (object.has("extOrderNo")
                                                    && !TextUtils.isEmpty(object
                                                    .getString("extOrderNo"))
                                                    && !object
                                                    .getString("extOrderNo")
                                                    .equals(posMergeId
                                                            + ParamUtil
                                                            .getStoreCode(this))) {
                                                PayUtils.getInstance()
                                                        .showRecordFailDialog(
                                                                PayActivity.this);

                                                return;
                                            }
                                            billType = "HBSY";
                                            noticeICBCPayResult();
                                        } else if (object.getString("transChnName")
                                                .equals("撤销")) {

                                            if (object.has("extOrderNo")
                                                    && !TextUtils.isEmpty(object.getString("extOrderNo"))
                                                    && !object.getString("extOrderNo")
                                                    .equals(posMergeId + ParamUtil.getStoreCode(PayActivity.this))) {
                                                PayUtils.getInstance()
                                                        .showRecordFailDialog(
                                                                PayActivity.this);

                                                return;
                                            }
                                            noticeICBCbackoutResult(
                                                    isSuccessful,
                                                    merchantNo, terminalNo,
                                                    transRefNo, transCardNo,
                                                    posTrace,
                                                    inputAmount,
                                                    responseCode,
                                                    responseMessage);
                                        }
                                    }

                                    // On isP960orN700Device terminals the ticket is printed from
                                    // this reply.
                                    if (NetPrinterUtil.isP960orN700Device()) {
                                        goGeneralPrint(object, "B");
                                    }
                                } else {
                                    // A non-"00" resCode shows resDesc and quits a PAYING_
                                    // payment.
                                    displayErrorToast(object
                                            .getString("resDesc"));
                                    if (PAYING_.equals(orderDetail == null ? "" : orderDetail.orderStatusName)) {
                                        OrderPayController.getInstance()
                                                .quitPay(mHandler,
                                                        orderDetail == null ? ""
                                                                : orderDetail.orderId);
                                    }
                                }
                            } catch (JSONException e) {
                                if (PAYING_.equals(orderDetail == null ? "" : orderDetail.orderStatusName)) {
                                    OrderPayController.getInstance().quitPay(
                                            mHandler,
                                            orderDetail == null ? "" : orderDetail.orderId);
                                }
                            }
                        } else {
                            displayErrorToast(map.get("resultMsg"));
                            if (PAYING_.equals(orderDetail == null ? "" : orderDetail.orderStatusName)) {
                                OrderPayController.getInstance().quitPay(
                                        mHandler,
                                        orderDetail == null ? "" : orderDetail.orderId);
                            }
                        }
                    }
                } else {
                    // A non-OK return offers the record dialog so a finished payment can still be
                    // recorded.
                    showRecordDialog();
                }
            } else if (requestCode == CODE_CCB) {
                // 建行
                if (resultCode == RESULT_OK) {// resultCode为-1
                    // 正常返回
                    if (data.getStringExtra("resultCode").equals("0")) {
                        // data must be non-null here; resultCode "0" is a normal return.
                        CloudytraceStatisticsProcessor.setCustomData("biz", "PayActivity", "建行回参：" + data.getStringExtra("transData"));
                        try {
                            JSONObject result = new JSONObject(
                                    data.getStringExtra("transData"));
                            // 正常
                            if (result.getString("resCode").equals("00")) {
                                posTrace = result.getString("traceNo");
                                // The current calendar year is put in front of transDate.
                                union_date = Calendar.getInstance().get(
                                        Calendar.YEAR)
                                        + result.getString("transDate");
                                union_time = result.getString("transTime");
                                cardName = result.getString("cardIssuer");
                                authorNo = result.getString("checkNo");
                                batchNo = result.getString("batchNo");
                                transRefNo = result.getString("refNo");
                                terminalNo = result.getString("terminalID");
                                merchantNo = result.getString("merchantID");
                                merchantName = result.getString("merchantName");
                                transCardNo = result.getString("cardNo");
                                isSuccessful = true;
                                responseCode = result.getString("resCode");
                                responseMessage = "成功";
                                // orgAmt is an integer divided by 100F: "1234" becomes "12.34".
                                inputAmount = String.valueOf(Integer.parseInt(result
                                        .getString("orgAmt")) / 100F);
                                // Reports are chosen by requestType as in the other branches.
                                if (requestType.equals("01")) {// 消费
                                    noticeICBCPayResult();
                                } else if (requestType.equals("02")) {// 消费撤销
                                    noticeICBCbackoutResult(isSuccessful, merchantNo,
                                            terminalNo, transRefNo,
                                            transCardNo, posTrace, inputAmount,
                                            responseCode, responseMessage);
                                } else if (requestType.equals("05")) {// 手工补录
                                } else if (requestType.equals("04")) {// 交易补录
                                    // A recorded consume with status "已撤销" is refused; lsOrderNo
                                    // must match this order when present.
                                    if (result.getString("transName").equals(
                                            "消费")) {
                                        if (result.has("status")
                                                && result.getString("status") != null
                                                && result.getString("status")
                                                .equals("已撤销")) {
                                            displayErrorToast(getString(R.string.cannot_backout_tip));
                                            return;
                                        }

                                        // An empty lsOrderNo skips the order check.
                                        if (result.has("lsOrderNo") && !TextUtils.isEmpty(result.getString("lsOrderNo"))
                                                && !result.getString("lsOrderNo")
                                                .equals(posMergeId + ParamUtil.getStoreCode(PayActivity.this))) {
                                            PayUtils.getInstance()
                                                    .showRecordFailDialog(
                                                            PayActivity.this);

                                            return;
                                        }
                                        billType = "HBSY";
                                        noticeICBCPayResult();
                                    } else if (result.getString("transName")
                                            .equals("撤销")) {

                                        if (result.has("lsOrderNo") && !TextUtils.isEmpty(result.getString("lsOrderNo"))
                                                && !result.getString("lsOrderNo")
                                                .equals(posMergeId + ParamUtil.getStoreCode(PayActivity.this))) {
                                            PayUtils.getInstance()
                                                    .showRecordFailDialog(
                                                            PayActivity.this);

                                            return;
                                        }
                                        noticeICBCbackoutResult(isSuccessful,
                                                merchantNo, terminalNo,
                                                transRefNo, transCardNo,
                                                posTrace, inputAmount,
                                                responseCode, responseMessage);
                                    }
                                }

                                // goGeneralPrint itself prints only on isP960orN700Device
                                // terminals.
                                goGeneralPrint(result, "B");
                            }
                        } catch (JSONException e) {
                            if (PAYING_.equals(orderDetail == null ? "" : orderDetail.orderStatusName)) {
                                OrderPayController.getInstance().quitPay(mHandler,
                                        orderDetail == null ? "" : orderDetail.orderId);
                            }
                        }
                    } else {
                        // Any non-"0" result offers the record dialog after showing resultMsg.
                        if (!TextUtils.isEmpty(data.getStringExtra("resultMsg"))) {
                            displayErrorToast(data.getStringExtra("resultMsg"));
                        }
                        showRecordDialog();
                    }
                } else {
                    showRecordDialog();
                }
            } else if (requestCode == 2000) {// 中行交易
                // On OK the reply JSON comes in the "out" extra.
                if (resultCode == RESULT_OK) {
                    if (data.getExtras() != null) {
                        String outString = data.getExtras().getString("out");
                        CloudytraceStatisticsProcessor.setCustomData("biz", "PayActivity", "中行回参：" + outString);
                        try {
                            JSONObject result = null;
                            result = new JSONObject(outString);
                            // For a record lookup, respCode "NO" is refused before anything is
                            // copied.
                            if (requestType.equals("04")
                                    && result.has("respCode")
                                    && result.getString("respCode").equals("NO")) {// 交易查询
                                displayErrorToast(getString(R.string.cannot_backout_tip));
                                return;
                            }
                            // 正常
                            if (result.getString("respCode").equals("00")
                                    || result.getString("respCode").equals("NO")) {
                                // Both "00" and "NO" are parsed as success.
                                posTrace = result.getString("traceNo");
                                // tranDate is split after its 8th character into date and time.
                                union_date = result.getString("tranDate")
                                        .substring(0, 8);
                                union_time = result.getString("tranDate")
                                        .substring(8);
                                cardName = result.getString("bankName");
                                authorNo = result.getString("authNo");
                                batchNo = result.getString("batchNo");
                                transRefNo = result.getString("refNo");
                                terminalNo = result.getString("Tid");
                                merchantNo = result.getString("Mid");
                                merchantName = result.getString("merName");
                                transCardNo = result.getString("cardNo");
                                isSuccessful = true;
                                responseCode = result.getString("respCode");
                                responseMessage = "成功";
                                // tranAmount is an integer divided by 100F.
                                inputAmount = String
                                        .valueOf(Integer.parseInt(result
                                                .getString("tranAmount")) / 100F);
                                if (requestType.equals("01")) {// 消费
                                    noticeICBCPayResult();
                                } else if (requestType.equals("02")) {// 消费撤销
                                    noticeICBCbackoutResult(isSuccessful, merchantNo,
                                            terminalNo, transRefNo,
                                            transCardNo, posTrace, inputAmount,
                                            responseCode, responseMessage);
                                } else if (requestType.equals("05")) {// 手工补录
                                } else if (requestType.equals("04")) {// 交易补录
                                    // A recorded C (consume) is refused unless respCode is "00",
                                    // and must match merOrderNo; a D (void) only needs the order
                                    // match.
                                    if (result.getString("tranType").equals("C")) {
                                        if (result.has("respCode")
                                                && result.getString("respCode") != null
                                                && !result.getString("respCode").equals("00")) {
                                            displayErrorToast(getString(R.string.cannot_backout_tip));
                                            return;
                                        }

                                        if (result.has("merOrderNo") && !TextUtils.isEmpty(result.getString("merOrderNo"))
                                                && !result.getString("merOrderNo")
                                                .equals(posMergeId + ParamUtil.getStoreCode(PayActivity.this))) {
                                            PayUtils.getInstance()
                                                    .showRecordFailDialog(
                                                            PayActivity.this);

                                            return;
                                        }
                                        billType = "HBSY";
                                        noticeICBCPayResult();
                                    } else if (result.getString("tranType")
                                            .equals("D")) {

                                        if (result.has("merOrderNo") && !TextUtils.isEmpty(result.getString("merOrderNo"))
                                                && !result.getString("merOrderNo")
                                                .equals(posMergeId + ParamUtil.getStoreCode(PayActivity.this))) {
                                            PayUtils.getInstance()
                                                    .showRecordFailDialog(
                                                            PayActivity.this);

                                            return;
                                        }
                                        noticeICBCbackoutResult(isSuccessful,
                                                merchantNo, terminalNo,
                                                transRefNo, transCardNo,
                                                posTrace, inputAmount,
                                                responseCode, responseMessage);
                                    }
                                }

                                // Prints only on isP960orN700Device terminals, where
                                // goGeneralPrint acts.
                                goGeneralPrint(result, "B");
                            }
                        } catch (JSONException e) {
                            if (PAYING_.equals(orderDetail == null ? "" : orderDetail.orderStatusName)) {
                                OrderPayController.getInstance().quitPay(mHandler,
                                        orderDetail == null ? "" : orderDetail.orderId);
                            }
                        }
                    }

                } else if (resultCode == 1) {
                    // Result 1 shows the out text and quits a PAYING_ payment.
                    if (data != null) {
                        displayErrorToast(data.getExtras().getString("out"));
                    }
                    if (PAYING_.equals(orderDetail == null ? "" : orderDetail.orderStatusName)) {
                        OrderPayController.getInstance().quitPay(mHandler, orderDetail.orderId);
                    }
                } else {
                    showRecordDialog();
                }
            } else if (requestCode == CHECKOUT_CODE) {
                if (resultCode == RESULT_OK) {
                    // Picks the pay code by device; a device matching none of these passes "",
                    // which httpSuccessResult ignores.
                    String code = "";
                    if (NetPrinterUtil.isICBCDevice(PayActivity.this)) {
                        code = "2133";   //工行
                    } else if (NetPrinterUtil.isBCDevice(PayActivity.this)) {
                        code = "2035";   //中行
                    } else if (NetPrinterUtil.isUnionDevice(PayActivity.this)) {
                        code = "2056";   //银联
                    } else if (NetPrinterUtil.isCCBDevice(PayActivity.this)) {
                        code = "2136";   //建行
                    }
                    // Continues the void or refund after confirmation.
                    httpSuccessResult(code);
                }
            } else if (requestCode == 2001) {
                /**
                 * 交行直连交易回参
                 */
                if (null != data) {
                    // Builds a log line of every field as it reads them.
                    StringBuffer resultStringBuffer = new StringBuffer();
                    String responseCodeCallback = data.getStringExtra("responseCode");
                    resultStringBuffer.append("responseCode: ").append(responseCodeCallback).append(" ; ");
                    if ("00".equals(responseCodeCallback)) {
                        // A successful reprint is only logged.
                        if ("05".equals(requestType)) {
                            TracerUtil.trace("PayActivity", "交行银联直连回参=" + resultStringBuffer.toString());
                            return;
                        }
                        String orderStatus = data.getStringExtra("orderStatus");
                        resultStringBuffer.append("orderStatus: ").append(orderStatus).append(" ; ");
                        String posCode = data.getStringExtra("channelId");
                        resultStringBuffer.append("channelId: ").append(posCode).append(" ; ");
                        String trxTime = data.getStringExtra("transTime");
                        resultStringBuffer.append("transTime: ").append(trxTime).append(" ; ");
                        // Date and time are cleared first and filled only from a time of 8 or more
                        // characters.
                        union_date = "";
                        union_time = "";
                        // The first 8 characters are the date and the rest the time.
                        if (!TextUtils.isEmpty(trxTime) && trxTime.length() > 7) {
                            union_date = trxTime.substring(0, 8);
                            union_time = trxTime.substring(8);
                        }
                        cardName = data.getStringExtra("iisName");
                        resultStringBuffer.append("iisName: ").append(cardName).append(" ; ");
                        transCardNo = data.getStringExtra("cardNo");
                        resultStringBuffer.append("cardNo: ").append(transCardNo).append(" ; ");
                        posTrace = data.getStringExtra("voucherNo");
                        resultStringBuffer.append("voucherNo: ").append(posTrace).append(" ; ");
                        authorNo = data.getStringExtra("authCode");
                        resultStringBuffer.append("authCode: ").append(authorNo).append(" ; ");
                        batchNo = data.getStringExtra("batchNo");
                        resultStringBuffer.append("batchNo: ").append(batchNo).append(" ; ");
                        transRefNo = data.getStringExtra("referenceNo");
                        resultStringBuffer.append("referenceNo: ").append(transRefNo).append(" ; ");
                        terminalNo = data.getStringExtra("terminalId");
                        resultStringBuffer.append("terminalId: ").append(terminalNo).append(" ; ");
                        merchantNo = data.getStringExtra("merchantId");
                        resultStringBuffer.append("merchantId: ").append(merchantNo).append(" ; ");
                        merchantName = data.getStringExtra("merchantName");
                        resultStringBuffer.append("merchantName: ").append(merchantName).append(" ; ");
                        acqName = data.getStringExtra("acqName");
                        resultStringBuffer.append("acqName: ").append(acqName).append(" ; ");
                        String outTradeNo = data.getStringExtra("outOrderNo");
                        resultStringBuffer.append("outOrderNo: ").append(outTradeNo).append(" ; ");
                        String orderId = data.getStringExtra("combinationNo");
                        resultStringBuffer.append("combinationNo: ").append(orderId).append(" ; ");
                        uriPath = data.getStringExtra("uriPath");
                        resultStringBuffer.append("uriPath: ").append(uriPath).append(" ; ");
                        // amount is read only for the log; transAmount becomes inputAmount.
                        long orderAmount = data.getLongExtra("amount", 0);
                        resultStringBuffer.append("amount: ").append(orderAmount + "").append(" ; ");
                        long transAmount = data.getLongExtra("transAmount", 0);
                        resultStringBuffer.append("transAmount: ").append(transAmount + "");
                        // transAmount in the smallest unit divided by 100F: 1234 becomes "12.34".
                        inputAmount = String.valueOf(transAmount / 100F);
                        isSuccessful = true;
                        responseMessage = "成功";
                        responseCode = responseCodeCallback;
                        TracerUtil.trace("PayActivity", "交行银联直连回参=" + resultStringBuffer.toString());
                        if ("01".equals(requestType)) {
                            noticeICBCPayResult();
                        } else if ("02".equals(requestType)) {
                            noticeICBCbackoutResult(isSuccessful, merchantNo,
                                    terminalNo, transRefNo,
                                    transCardNo, posTrace, inputAmount,
                                    responseCode, responseMessage);
                        } else if ("04".equals(requestType)) {
                            // Recorded refunds are refused with a hint.
                            if ("refund".equals(uriPath)) {
                                showToast(getString(R.string.payment_refund_not_record));
                                return;
                            } else if ("payment".equals(uriPath)) {
                                // orderStatus "2" marks a payment already voided.
                                if ("2".equals(orderStatus)) { // 2：已撤销
                                    displayErrorToast(getString(R.string.cannot_backout_tip));
                                    return;
                                }

                                // combinationNo must equal this order's number, which
                                // goUnionOfBOCPay sent.
                                String localOrder = posMergeId + ParamUtil.getStoreCode(PayActivity.this);
                                if (null != localOrder && !localOrder.equals(orderId)) {
                                    PayUtils.getInstance().showRecordFailDialog(PayActivity.this);
                                    return;
                                }
                                billType = "HBSY";
                                noticeICBCPayResult();
                            } else if ("paymentVoid".equals(uriPath)) {
                                String localOrder = posMergeId + ParamUtil.getStoreCode(PayActivity.this);
                                if (null != localOrder && !localOrder.equals(orderId)) {
                                    PayUtils.getInstance().showRecordFailDialog(PayActivity.this);
                                    return;
                                }
                                noticeICBCbackoutResult(isSuccessful, merchantNo, terminalNo, transRefNo, transCardNo,
                                        posTrace, inputAmount, responseCode, responseMessage);
                            }
                        }
                        // The ticket is printed from the stored fields on isP960orN700Device
                        // terminals.
                        if (NetPrinterUtil.isP960orN700Device()) {
                            goGeneralPrint(null, "B");
                        }
                        return;
                    }
                    // Codes other than "00" show the message; "QX" then returns without the record
                    // dialog.
                    displayErrorToast(data.getStringExtra("message"));
                    if ("QX".equals(responseCodeCallback)) {
                        return;
                    }
                }
                // Any other failure, or a null data, offers the record dialog.
                TracerUtil.trace("PayActivity", "交行银联直连回参=异常补录");
                showRecordDialog();
            } else if (resultCode == RESULT_OK) {
                if (requestCode == FROM__PAY_SCAN_VERIFY) {// 扫码核销
                    // A finished scan verification closes the code dialog and continues as after a
                    // code check.
                    if (verifyCodeDialog != null) {
                        verifyCodeDialog.dismiss();
                    }
                    onVerifyCodeSuccess();
                } else if (requestCode == 306) {
                    // 绑定网络打印机
                    NetPrinterUtil.netPrinterScanBack(this, data, this);
                } else if (4114 == requestCode) {
                    // Closes any bind or test dialogs still open before the new printer is
                    // handled.
                    Dialog scanBindBtDialog = StartPrinterUtil.getInstance().getScanBindBtDialog();
                    if (scanBindBtDialog != null) {
                        scanBindBtDialog.dismiss();
                    }
                    Dialog scanBindBtDialogOther = StartPrinterUtil.getInstance().getScanBindBtDialogOther();
                    if (scanBindBtDialogOther != null) {
                        scanBindBtDialogOther.dismiss();
                    }
                    Dialog testSwitchDialog = StartPrinterUtil.getInstance().getTestSwitchDialog();
                    if (testSwitchDialog != null) {
                        testSwitchDialog.dismiss();
                    }
                    // The scan result carries the printer description.
                    qrPrinterInfo = data.getParcelableExtra("bt_scan_result");
                    // A getM() of "L" sends the MAC through the net-printer bind path instead of
                    // the Bluetooth check.
                    if (qrPrinterInfo != null && "L".equals(qrPrinterInfo.getM())) {
                        NetPrinterUtil.netPrinterScanBack(this, getIntent()
                                .putExtra("scan_printer_info_result", qrPrinterInfo.getMac()), this);
                        return;
                    }
                    // Cached so later Bluetooth checks use the same printer.
                    CacheData.setQrPrinterInfo(this, qrPrinterInfo);
                    StartPrinterUtil.getInstance().checkQRPrinter(this, connectBTListener,
                            btSwitch, false, false,
                            qrPrinterInfo);
                } else if (requestCode == 153) {
                    // 付款码回调
                    String authCode = data.getStringExtra("code");
                    // The scanned pay code is stored, then sent by flag_payType, with a loading
                    // type that onContinueWait can resume.
                    PayActivity.this.authCode = authCode;
                    // Type 6 uses "03", types 1, 4 and 5 use "02", and type 7 uses "04".
                    if (flag_payType == 6) {
                        displayPayLoading(mHandler, posMergeId, this, "03");
                        PayUtils.getInstance().requestSNCardPay(this,
                                mHandler, posMergeId, toReceiveAmt, authCode, this, null);
                    } else if (flag_payType == 1 || flag_payType == 4
                            || flag_payType == 5) {
                        displayPayLoading(mHandler, posMergeId, this, "02");
                        PayUtils.getInstance().requestICBCUnionPay(this, mHandler,
                                toReceiveAmt, posMergeId, authCode, this,
                                flag_from_car2);
                    } else if (flag_payType == 7) {
                        displayPayLoading(mHandler, posMergeId, this, "04");
                        PayUtils.getInstance().requestMergePay(this, mHandler,
                                toReceiveAmt, posMergeId, authCode, this,
                                flag_from_car2);
                    }
                }
            } else if (resultCode == RESULT_CANCELED) {
                // A cancelled printer bind runs netPrint again, which asks again.
                if (requestCode == 306) {
                    netPrint();
                }
            } else if (4114 == requestCode) {
                if (RESULT_OK == resultCode) {
                    String scanStr = data.getStringExtra("scan_printer_info_result");
                    if (NetPrinterUtil.isNetPrinterSN(scanStr)) {
                        NetPrinterUtil.netPrinterScanBack(this, data, this);
                    }
                } else if (4115 == resultCode) {
                    // Result 4115 closes the dialogs and checks the printer scanned.
                    Dialog scanBindBtDialog = StartPrinterUtil.getInstance().getScanBindBtDialog();
                    if (scanBindBtDialog != null) {
                        scanBindBtDialog.dismiss();
                    }
                    Dialog testSwitchDialog = StartPrinterUtil.getInstance().getTestSwitchDialog();
                    if (testSwitchDialog != null) {
                        testSwitchDialog.dismiss();
                    }
                    // Cached so later Bluetooth checks use the same printer.
                    qrPrinterInfo = data.getParcelableExtra("bt_scan_result");
                    CacheData.setQrPrinterInfo(this, qrPrinterInfo);
                    StartPrinterUtil.getInstance().checkQRPrinter(this, connectBTListener,
                            btSwitch, false, false,
                            qrPrinterInfo);
                }
            } else if (4116 == requestCode) {
                // Result 4117 marks the red packet confirmed with "2".
                if (4117 == resultCode) {
                    discountStatus = "2";
                    if (null != orderDetail) {
                        orderDetail.discountStatus = "2";
                    }
                    // The scan-pay layout redraws only the packet row; otherwise all red-packet
                    // views are redrawn.
                    if (showYiGoScanPay) {
                        PayUtils.getInstance().dealRedPacket(this, rlCanGetRedPacket, canGetRedPacket, redPacketStatus,
                                to_receive_amoutTitle, discountStatus, discountAmount);
                    } else {
                        dealRedPacket();
                    }
                }
            } else if (4118 == requestCode) {
                // 刷新订单详情
                if (4119 == resultCode) {
                    // Result 4119 reloads the order.
                    requestOrderDetail();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same exit rules as the top-bar back.
        goBack();
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id. Each payment entry sets flag_payType and records its id in
        // autoPayTypeFlag before calling its PayUtils helper, because later callbacks read both.
        int id = v.getId();
        if (id == R.id.top_bar_left_layout){
            goBack();
        }else if (id == R.id.ll_yifubao_pay) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            TracerUtil.trace("PayActivity", "点击苏宁金融支付");
            // Types: 1, 4, 5, 2 and 3 for the entries below, 6 for the SN card, 7 merge, -1 full
            // pay, 10 stage pay and 12 for wd_wx_pay.
            flag_payType = 1;
            PayUtils.getInstance().autoPayTypeFlag = v.getId();
            PayUtils.getInstance().payByYifubao(this, mHandler, flag_needCheckSafe, flag_CreateOrder, posMergeId,
                    NOT_PAY, aliPaySerialNum, mHelper, orderDetail, this);
        } else if (id == R.id.ll_icbc_pay) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            TracerUtil.trace("PayActivity", "点击工行聚合支付");
            flag_payType = 4;
            PayUtils.getInstance().autoPayTypeFlag = v.getId();
            PayUtils.getInstance().payByICBC(this, flag_needCheckSafe, flag_CreateOrder, mHandler, posMergeId,
                    NOT_PAY, orderDetail, this);
        } else if (id == R.id.ll_unionplay_pay) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            TracerUtil.trace("PayActivity", "点击银联聚合支付");
            flag_payType = 5;
            PayUtils.getInstance().autoPayTypeFlag = v.getId();
            PayUtils.getInstance().payByUnionPlay(this, flag_needCheckSafe, flag_CreateOrder, mHandler, posMergeId,
                    NOT_PAY, orderDetail, this);
        } else if (id == R.id.ll_zhifubao_pay) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            TracerUtil.trace("PayActivity", "点击支付宝支付");
            flag_payType = 2;
            PayUtils.getInstance().autoPayTypeFlag = v.getId();
            PayUtils.getInstance().payByZhifubao(this, flag_needCheckSafe, mHandler, posMergeId, orderDetail);
        } else if (id == R.id.ll_union_pay) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            TracerUtil.trace("PayActivity", "点击刷卡支付");
            // swingCard sets the card state itself, after its checks pass.
            swingCard();
        } else if (id == R.id.ll_cash_pay) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            TracerUtil.trace("PayActivity", "点击现金支付");
            flag_payType = 3;
            PayUtils.getInstance().autoPayTypeFlag = v.getId();
            PayUtils.getInstance().payByCash(this, flag_needCheckSafe, mHandler, posMergeId, getIntent(),memInCardNo,
                    orderDetail);
        } else if (id == R.id.ll_sncard_pay) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            TracerUtil.trace("PayActivity", "点击苏宁卡支付");
            flag_payType = 6;
            PayUtils.getInstance().autoPayTypeFlag = v.getId();
            PayUtils.getInstance().payBySnCard(this, flag_needCheckSafe, mHandler, posMergeId, this);
        } else if (id == R.id.ll_merge_pay) {
            // goScanMergePay sets type 7 and records the merge id.
            TracerUtil.trace("PayActivity", "点击扫码支付");
            goScanMergePay();
        }else if(id == R.id.ll_offline_pay) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},new String[]{"AilbVBaAaA", "0y7x1hi", "1"});
            TracerUtil.trace("PayActivity", "点击收银台支付");
            // Tags the order with this screen's class name before the offline helper runs.
            if(orderDetail != null){
                orderDetail.uiClass = PayActivity.class.getSimpleName();
            }
            PayUtils.getInstance().payByOffline(this, orderDetail, "", null, this);
        } else if (id == R.id.top_bar_right_layout) {
            // The top-right text decides the action: the more text opens the menu, and the record
            // text set by showPaySuccess opens the record dialog.
            TextView rightTv = mTopbarView.getTopRightTv();
            if (rightTv != null) {
                String content = rightTv.getText().toString().trim();
                if (getString(R.string.payment_more).equals(content)) {
                    WrapMoreMenu wrapMoreMenu = new WrapMoreMenu();
                    wrapMoreMenu.setFromPos(Common.FROM(getApplicationContext()) == 1);
                    wrapMoreMenu.setCsPaymentFlag(csPaymentFlag);
                    wrapMoreMenu.setModifyOrderVisibility(mModifyOrderVisibility);
                    wrapMoreMenu.setCopyOrderVisibility(mCopyOrderVisibility);
                    wrapMoreMenu.setShareOrderVisibility(mShareOrderVisibility);
                    wrapMoreMenu.setGoOnOrderVisibility(mGoOnOrderVisibility);
                    PayUtils.getInstance().showMoreMenuPop(this, mTopbarView, wrapMoreMenu, moreMenuListener);
                }else if(getString(R.string.payment_record).equals(content)) {
                    // Same dialog the more menu opens.
                    recordOrders();
                }
            }
        }else if(id == R.id.go_to_order) {
            continueOnOrder();
        }else if(id == R.id.look_up_order || id == R.id.ll_orderNo2) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "1nb4pn9", "5"});
            // Goes home first, then opens order management on tab 1.
            PayUtils.getInstance().toHome(getIntent(),this,getApplication());
            PluginIntent intentOrderManager = new PluginIntent(this, "com.mivaro.newpos.activity.OrderManageActivity");
            intentOrderManager.putExtra("tab_index",1);
            intentOrderManager.putExtra("from", 2);
            openActivity(intentOrderManager);
            overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
        }else if(id == R.id.confirm_full_payBtn) {
            // Full pay uses type -1, which cases 945 and 948 and onVerifyCodeSuccess handle.
            flag_payType = -1;
            PayUtils.getInstance().autoPayTypeFlag = v.getId();
            PayUtils.getInstance().payByConfirmFullBtn(this,this,memInCardNo,posMergeId);
        } else if(id == R.id.rl_save_energy) {
            //加载等待框
            displayLoading("");
            //订单号
            QrySaveEnergyReq req = new QrySaveEnergyReq();
            // Queries the subsidy for the merge order; qrySaveEnergySuccess shows the popup.
            req.setMergeOrderNo(orderDetail != null ? orderDetail.mergeOrderNo : "");
            PayUtils.getInstance().qrySaveEnergy(this, this,req);
        } else if (id == R.id.tv_reprint) {
            // Reprint reuses the print selection with the reprint flag set.
            mIsReprint = true;
            selectPrintModule();
        } else if(id == R.id.stage_pay) {
            // Stage pay uses the 3452 QR; wd_wx_pay below uses 4383.
            flag_payType = 10;
            requestScanPay("3452");
        }else if (id == R.id.cloud_store_select_other_pay || id == R.id.rl_other_pay){//选择其他支付方式
            //若有缤纷红包可用则进行红包授权
            if (!showYiGoScanPay && PayUtils.getInstance().showRedPacket(this,discountAmount,flag_canPay,csPaymentFlag)
                    && "1".equals(discountStatus)) {
                // A pending red packet must be authorized before another method can be picked.
                PayUtils.getInstance().goRedPacketAuthorizeActivity(this, orderId, posMergeId, memInCardNo, discountAmount);
                return;
            }
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "1nb4pn9", "7"});
            // Builds the popup's list from the order, its payments and the supported methods.
            boolean fromSwingQrcode = PayUtils.getInstance().fromSwingQrcode(getIntent());
            List<PayItem> payItems = PayUtils.getInstance().getSupportPayInfos(this,
                    businessType, fromSwingQrcode, orderDetail, payInfos, supportPayInfos, mergePayList, payTypeSet);
            PayUtils.getInstance().showPayPop(this,selectShowPayListener,payItem,payItems,discountStatus);
        } else if (id == R.id.click_refresh) {//苏宁云超点击刷新按钮
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "1nb4pn9", "8"});
            // A refresh always requests the cloud-store code again.
            if(payItem == null) {
                payItem = new PayItem();
            }
            payItem.setPayType(PayType.SN_CLOUD_STORE);
            PayUtils.getInstance().dealCloudStore(this, orderDetail == null ? "" : orderDetail.memInCardNo, orderDetail != null ? orderDetail.newMergeOrder : "",qrySunCodeListener);
        } else if (id == R.id.go_yigou_san_pay) {
            TracerUtil.trace("PayActivity", "苏宁易购APP支-易购导流-合并扫码支付");
            // With red packets shown, the discount is confirmed first; its listener then starts
            // the merge payment.
            yiGoScanPayView.setCurrentPay("");
            PayUtils.getInstance().onDestroyPop();
            // getShowRedPacket returns what checkRedPacketSwitch last stored.
            if(PayUtils.getInstance().getShowRedPacket()){
                PayUtils.getInstance().confirmDiscount(this, orderId, posMergeId, memInCardNo, confirmDiscountListener);
            }else{
                goScanMergePay();
            }
        } else if (id == R.id.tv_swing_refund) {
            // Checks whether the card payment can be refunded.
            PayUtils.getInstance().checkRefund(this, posMergeId);
        } else if(id == R.id.wd_wx_pay) {
            TracerUtil.trace("PayActivity", "点击微信万达支付");
            // Type 12 with pay code 4383.
            flag_payType = 12;
            requestScanPay("4383");
        }
    }

    @Override
    public void onContinueWait(String str) {
        // Resumes waiting for the payment started under a loading type; an empty or unknown type
        // does nothing.
        if(TextUtils.isEmpty(str)){
            return;
        }
        // The codes match the loading types set in onActivityResult and updateUI.
        switch (str) {
            case "01":
                PayUtils.getInstance().getEPayUrl(this, orderDetail.newMergeOrder, mHandler, aliPaySerialNum);
                break;
            case "02":
                displayPayLoading(mHandler, posMergeId, this,"02");
                PayUtils.getInstance().queryICBCUnionPayResult(this, mHandler, posMergeId, System.currentTimeMillis(), this,flag_from_car2);
                break;
            case "03":
                displayPayLoading(mHandler, posMergeId, this, "03");
                PayUtils.getInstance().querySNCardPay(this, mHandler, posMergeId, authCode, System.currentTimeMillis(), this);
                break;
            case "04":
                displayPayLoading(mHandler, posMergeId, this, "04");
                PayUtils.getInstance().queryMergePayResult(this,mHandler,posMergeId,authCode,System.currentTimeMillis(),this,flag_from_car2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCopySuccess(CopyOrderResult copyOrderResult) {
        // Case 843 and case 769 read it later.
        this.copyOrderResult = copyOrderResult;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The plugin is set up before any view is bound.
        super.onCreate(savedInstanceState);
        // Module timing starts here, and updateUI records its end once.
        initPlugin();
        // Views are bound before initData, which may already redraw through helpers.
        moduleId = PayUtils.getInstance().moduleStart();
        initView();
        initData();
        // Statistics use the page id shown.
        setStatisticsTitle(getString(R.string.do_pay),"AilbVBaAaA");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Caches are cleared and shared PayUtils flags reset, so the next screen starts clean.
        clearVeryMes();
        PayUtils.getInstance().havedSwingCard = false;
        PayUtils.getInstance().counterPayDialog = null;
        try {
            // The print connection is unbound whenever landiPrint has bound it, connected or not;
            // the transaction service only once it has delivered. Each flag or reference is
            // cleared so it is not unbound twice.
            if (printBound) {
                printBound = false;
                unbindService(printConnection);
                printService = null;
            }
            if(itransService != null) {
                unbindService(connection);
                itransService = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Polling stops and the timer is cancelled before the handler is cleared.
        flag_RollQry = false;
        rollCount = 0;
        stopRefresh();
        // A changed order tells other screens through the bus.
        if (flag_needRefresh) {
            BusController.getInstance().postEvent(new Events.OrderRefreshEvent());
        }
        // Clearing mHandler makes handleMessage return early for any message still delivered.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        if(this.revokeCheckManage != null) {
            revokeCheckManage.onDestroy();
            revokeCheckManage = null;
        }
        // PayUtils and the printer helper release their own resources last.
        PayUtils.getInstance().onDestroy();
        CommonPrinterUtil.getInstance().unBindPrinterService(this);
    }

    @Override
    public void onPayAmtInput(String str) {
        // Stores the entered amount, which case 856 later passes to checkCardPay.
        inputAmount = str;
        displayLoading("");
        // "0" is passed as the check's last argument.
        OrderPayController.getInstance().checkOrderPayStatus(mHandler, posMergeId, str, "0");
    }

    @Override
    public void onPrintClick(String orderNo) {
        // Reprints the bank ticket for orderNo using the device's own route; with judgeDevice
        // true, the printer step runs first.
        requestType = "05";
        // Launchers send at most its first 6 characters.
        printRefNo = orderNo;
        //按设备类型选择打印方式
        if (NetPrinterUtil.isICBCDevice(this)) {
            // isICBCDevice uses the transaction service, so the printer step is skipped.
            transType = "REPRINT";
            bindDeviceService();

        } else if(NetPrinterUtil.isBCDevice(this)) {
            if(judgeDevice()) {
                P960_Pay_Way = 1;
                netPrint();
            } else {
                goBCPay();
            }

        } else if(NetPrinterUtil.isUnionDevice(this)) {
            if(judgeDevice()) {
                P960_Pay_Way = 1;
                netPrint();
            } else {
                goUnionDeskPay();
            }
        } else if(NetPrinterUtil.canUnionOfBOCPay(this)) {
            if(judgeDevice()) {
                P960_Pay_Way = 1;
                netPrint();
            } else {
                goUnionOfBOCPay();
            }
        } else if(NetPrinterUtil.isCCBDevice(this)) {
            if(judgeDevice()) {
                P960_Pay_Way = 1;
                netPrint();
            } else {
                goCCBPay();
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Adds the flag before the state is saved.
        if (outState != null) {
            outState.putBoolean("UnRestoreFragmentsState", true);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void queryRedBabyOrderDetail(RedBabyOrderDetailResult redBabyOrderDetailResult) {
        ((TextView) findViewById(R.id.order_no2)).setText(redBabyOrderDetailResult == null ? getString(R.string.payment_default_orderno) : StringUtil.nullToString(redBabyOrderDetailResult.getMdh()));
        // Shows the order number and total of the red-baby-balance order; a null reply shows the
        // defaults.
        to_receive_amoutTitle.setText(getString(R.string.shop_amount));
        mToReceiveTv.setText(redBabyOrderDetailResult == null ? getString(R.string.amount_zero) : StringUtil.getDecimalMoney(redBabyOrderDetailResult.getTotalAmount(), this));
    }

    @Override
    public void onUnionRecord(String printRef, boolean isCancle) {
        // The dialog closes first in every case.
        if (null != mUnionMakeupDialog) {
            mUnionMakeupDialog.dismiss();
        }
        if (isCancle && printRef == null) {// 取消或者返回
            // A cancel without a reference quits a PAYING_ payment.
            if (PAYING_.equals(orderDetail == null ? "" : orderDetail.orderStatusName)) {
                displayLoading("");
                OrderPayController.getInstance().quitPay(mHandler, orderDetail != null ? orderDetail.orderId : "");
            }
            return;
        }
        // A reference is looked up as a record ("04") by the device's route, with the printer step
        // first when judgeDevice is true.
        requestType = "04";
        printRefNo = printRef;
        // isICBCDevice queries through QUERY_TRANS_REC.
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
        // Stores the void's context before the dialog, since checkICBCBackout and its result
        // handlers read these fields.
        extOrderNo = externOrder;
        this.refundDate = refundDate;
        refundAmt = param.transAmount;
        // The order numbers are replaced with this order's merge number.
        param.originalOrderNo = orderDetail.newMergeOrder;
        param.orderNo = orderDetail.newMergeOrder;
        this.flag_Refund = isRefund;
        oldTraceNo = param.posTrace;
        // The dialog shows the trace, card and amount; only its OK button continues.
        final UnionCancelDialog unionCancelDialog = new UnionCancelDialog(this, param.posTrace, param.transCardNo, param.transAmount, this.flag_Refund, 0);
        unionCancelDialog.show();
        unionCancelDialog.getOKBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unionCancelDialog.dismiss();
                displayLoading("");
                // The batch number goes as the refno argument.
                checkICBCBackout(param.posTrace, param.batchNo, refundAmt, param.transCardNo, isRefund);
            }
        });
    }

    @Override
    public void onVerifyCodeFail(String result) {
        // Shows the failure text.
        displayErrorToast(result);
    }

    @Override
    public void onVerifyCodeSuccess() {
        // Continues the chosen payment after the code check, by flag_payType, and clears the check
        // flag first so the helpers do not ask again.
        flag_needCheckSafe = false;
        if (flag_payType == 1) {//微信扫码
            if (mHelper.getBoolean("yipay_switch", false)) {//走易购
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
            // The default branch reads mSafeVerificate, so it must already be set by case 878.
            if ("Y".equals(mSafeVerificate.data.voucherCheckFlag)) {
                VerifyCouponDialog.newInstance(mSafeVerificate.data.couponNoInfos).setOnVerifyCouponSuccessListener(this).show(getFragmentManager(), "VerifyCouponDialog");
            } else {
                createPosOrder(true);
            }
        }
    }

    public void showRecordDialog() {
        // Shows the record dialog asking whether the money was paid; isQuery is false on
        // isICBCDevice terminals.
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

    @Override
    public void onVerifyCouponFail(String result) {
        displayErrorToast(result);
    }

    @Override
    public void onVerifyCouponSuccess() {
        // Passing the coupon check clears the safety flag and creates the POS order.
        flag_needCheckSafe = false;
        createPosOrder(true);
    }


    @Override
    public void printStoreTicket() {
        // Prints the store ticket for the current order.
        printStoreTicket(orderDetail);
    }

    @Override
    public void printStoreDetailTicket(ReceiptOrderBean receiptOrderBean, boolean isReprint) {
        // Prints the detail ticket for the given receipt.
        CommonPrinterUtil.getInstance().printStoreTicket(PayActivity.this, orderDetail, receiptOrderBean, isReprint, PrintReceiptType.DETAIL_STORE_TICKET);
    }


    public void showResult(NLResult payResult, boolean isNew) {
        // Handles a signed helper result. Code 6000 with data either shows swiper info (isNew
        // false) or verifies the signature. A verified OrderInfo is sent to the server as a union
        // notice. Every other outcome shows a message and quits a PAYING_ payment.
        StringBuilder result = new StringBuilder();
        result.append(getString(R.string.return_code) + payResult.getResultCode() + " \n");
        String showName;
        // 6000 with data is the success shape; any other code shows the result message.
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
                if (payResult.getSignData() != null) {
                    // Without sign data the check fails.
                    isRight = SignUtils.verifySignData(UnionKey.UNION_KEY, dataResult, payResult.getSignData());
                }
                if (isRight) {
                    // The result text keeps accumulating into result.
                    showName = result.append(getString(R.string.order_info) + dataResult.toString() + "\n").toString();
                    if (payResult.getData() instanceof OrderInfo) {
                        OrderInfo orderInfo = (OrderInfo) payResult.getData();
                        CacheData.setUnionMerchantNo(PayActivity.this, orderInfo.mrchNo);
                        displayLoading("");
                        // Fills the notice from the order info, with card, batch and flow from
                        // sysExt.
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
                            if (consume != null) {
                                params.batchnum = consume.batchNo;
                                params.postracenum = consume.flowNo;
                            }
                            // A cancel or refund present in sysExt overwrites consume values, the
                            // refund last.
                            if (cancel != null) {
                                params.batchnum = cancel.batchNo;
                                params.postracenum = cancel.flowNo;
                            }
                            if (refund != null) {
                                params.batchnum = refund.batchNo;
                                params.postracenum = refund.flowNo;
                            }
                        }
                        // Non-consume notices also carry the original order.
                        if (!"01".equals(requestType)) {
                            params.oldPosOrderNo = posMergeId;
                        }
                        // requestType is sent with the notice; case 886 handles the reply.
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
        // Reached by every failure path.
        displayErrorToast(showName);
        // orderDetail must be non-null here.
        if (PAYING_.equals(orderDetail.orderStatusName)) {
            displayLoading("");
            OrderPayController.getInstance().quitPay(mHandler, orderDetail.orderId);
        }
    }


    public void showPaySuccess() {
        // Switches to the paid layout, replaces rl_qr_code with PaySuccessFragment and fetches
        // receipt info. Any exception is only logged.
        try {
            if (verifyCodeDialog != null && verifyCodeDialog.getDialog() != null && verifyCodeDialog.getDialog().isShowing()) {
                verifyCodeDialog.dismiss();
            }
            // The look-up button is hidden when FROM_STORE_PLUS_CGSC is "2".
            if (TextUtils.equals("2", Common.FROM_STORE_PLUS_CGSC)) {
                mLookUpOrdeVisibility = View.GONE;
            } else {
                mLookUpOrdeVisibility = View.VISIBLE;
            }
            mGoOnOrderVisibility = View.VISIBLE;
            PayUtils.getInstance().ajustBottomButtonStyle(mLookUpOrdeVisibility, mGoOnOrderVisibility, mReprintVisibility, mBtnLookUpOrder, mBtnGoOnOrder, mTvReprint, mLlFunctionAll);
            // The top-right action becomes record, which onClick reads.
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


            // The fragment replaces any earlier one in rl_qr_code.
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fra = PaySuccessFragment.newInstance(memInCardNo);
            fragmentTransaction.replace(R.id.rl_qr_code, fra);
            fragmentTransaction.commit();

            // Fetches the new receipt info for this order.
            NetPrinterUtil.getInstance().getPayNewReceiptInfo(this, memInCardNo, posMergeId);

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
        // Closes the subsidy popup if it was shown.
        if (energyPopWindow != null) {
            energyPopWindow.dismiss();
        }
    }

    @Override
    public void saveEnergyPopSure(List<SaveEnergyBean> saveEnergyBeans) {
        // Saves the subsidy with operation "S" for the checked items.
        displayLoading("");
        SaveEnergyOperateReq operateReq = new SaveEnergyOperateReq();
        // Only checked items are copied, with their code, name and order.
        operateReq.setOperation("S");
        if (!CommUtil.isEmpty(saveEnergyBeans)) {
            List<SaveEnergyBean> list = new ArrayList<>();
            for (SaveEnergyBean bean : saveEnergyBeans) {
                // An empty list sends no items.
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
        operateReq.setMergeOrderNo(orderDetail != null ? orderDetail.mergeOrderNo : "");
        PayUtils.getInstance().operateSaveEnergy(PayActivity.this, operateReq, PayActivity.this);
    }

    @Override
    public void qrySaveEnergySuccess(BaseResultT<List<SaveEnergyBean>> body, QrySaveEnergyReq operateReq) {
        // Shows the subsidy popup on success, reusing the window.
        cancelLoading();
        if (body != null) {
            if (body.isOK) {
                saveEnergyBeans = body.data;
                // The window is built once and only its list is replaced.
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
        // Success closes the popup and reloads the order.
        cancelLoading();
        if (body != null) {
            if (body.isOK) {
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
        // Shows loading and sends the detail request 700 ms later. Case 828 handles the reply, and
        // 829 retries through ACTION_QRY_DETAIL.
        displayLoading("");
        // Posted on mHandler, so it needs the handler still alive.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new OrderDetailProcessor(mHandler).sendRequest(memInCardNo, orderId, posMergeId, urlInfo);
            }
        }, 700);
    }

    @Override
    public void scanVerify() {
        // Opens the scanner for verification; the result comes back with FROM__PAY_SCAN_VERIFY.
        PluginIntent intent = new PluginIntent(PayActivity.this, "com.mivaro.newpos.activity.ScanActivity");
        intent.putExtra("from__pay_scan_verify", true);
        if (memInCardNo != null) {
            intent.putExtra("pay_scan_verify_card", memInCardNo);
        }
        try {
            // An existing scan screen is popped first.
            PayUtils.getInstance().popActivity(getApplication(), Class.forName("com.mivaro.newpos.activity.ScanActivity"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // onActivityResult continues after a verified scan.
        openActivityForResult(intent, FROM__PAY_SCAN_VERIFY);
    }

    @Override
    public void updateUI() {

        // Redraws the whole screen from orderDetail, payInfos and supportPayInfos. It sums what
        // was received, picks the payment entries, sets the amounts and buttons, and resumes
        // pending polls. Online pay orders only show the number and the amount, then return.
        if (PayUtils.getInstance().isOnlinePayOrder(orderDetail)) {

            // 底部按钮显示为查看单据+继续下单或重印 支付方式不显示，提示向顾客收款
            otherPay.setVisibility(View.GONE);
            findViewById(R.id.root_method_ll).setVisibility(View.GONE);
            findViewById(R.id.ll_pay_layout).setVisibility(View.GONE);
            findViewById(R.id.pay_ok).setVisibility(View.VISIBLE);
            // 显示单号
            ll_orderNo2.setVisibility(View.VISIBLE);
            ll_orderNo.setVisibility(View.GONE);
            rlSaveEnergy.setVisibility(View.GONE);
            mRlParent.setVisibility(View.GONE);
            mTopbarView.setRightLayoutGone();
            mTopbarView.setViewByData(getString(R.string.submit_ok), this);
            mTvTip.setText(getString(R.string.notice_customer));
            TextView order_no2 = (TextView) findViewById(R.id.order_no2);
            order_no2.setText(orderDetail == null ? getString(R.string.payment_default_orderno)
                    : StringUtil.nullToString(orderDetail.newMergeOrder));
            to_receive_amoutTitle.setText(getString(R.string.shop_amount));
            mToReceiveTv.setText(orderDetail == null ? getString(R.string.amount_zero)
                    : StringUtil.getDecimalMoney(orderDetail.realPayAmount, this));
            mTopbarView.setTopRightText("");
            PayUtils.getInstance().ajustBottomButtonStyle(mLookUpOrdeVisibility, mGoOnOrderVisibility, mReprintVisibility,
                    mBtnLookUpOrder, mBtnGoOnOrder, mTvReprint,mLlFunctionAll);
            // The rest runs for every other order.
            return;
        }
        // 异常订单不显示节能减排和支付方式
        PayUtils.getInstance().showOrderException(this, flag_from_car2, orderDetail);

        // 显示单号
        TextView order_no2 = (TextView) findViewById(R.id.order_no2);
        // Shows the merge number or the default text.
        order_no2.setText(orderDetail == null ? getString(R.string.payment_default_orderno)
                : StringUtil.nullToString(orderDetail.newMergeOrder));
        // 查询工行支付流水
        if (flag_payType == 0) {
            // Card flows refresh waterList for a later void.
            queryICBCPayWater();
        }

        // 节能减排金额大于0时显示减免提示
        if (orderDetailResult != null && 0.0 < StringUtil.toDouble(orderDetailResult.energySubsidiesAmount)) {
            // A positive subsidy shows the hint row.
            rlSaveEnergy.setVisibility(View.VISIBLE);
            save_energy_amout.setText(getString(R.string.use_discount_tip));
            save_energy_amout.setTextColor(getResources().getColor(R.color.common_light_grey));
            save_energy_amout.setTypeface(PayUtils.getDinTypeFace(this));
        } else {
            rlSaveEnergy.setVisibility(View.GONE);
        }
        // Shows points and vouchers from the reply.
        refreshReturnPoint();

        mOrderNoTv.setText(posMergeId);

        // realPayAmount must be a valid decimal.
        totalDecimal = new BigDecimal(orderDetail.realPayAmount);
        // 总优惠叠加金额
        couponTotalMoney = new BigDecimal(orderDetail.couponTotalMoney);
        // Starts from zero so repeated redraws do not add up.
        receivedDecimal = new BigDecimal("0.00");
        coupon_diamond_amoutTV.setText(StringUtil.getDecimalMoney(couponTotalMoney, this));
        coupon_diamond_amoutTV.setTypeface(PayUtils.getDinTypeFace(this));
        // 未付款
        flag_canPay = NOT_PAY.equals(orderDetail.orderStatusName)
                || PAYING_.equals(orderDetail.orderStatusName) || PAYING.equals(orderDetail.orderStatusName);
        // isCounterPay "Y" allows the card entry in the loop below.
        boolean isCounterPay = "Y".equals(orderDetail.isCounterPay);
        // 是否支持聚合被扫
        boolean isQrcodePay = "Y".equals(orderDetail.isQrcodePay);
        // canEpp gates every scan entry.
        canEpp = isQrcodePay;
        // 是否是啄木鸟订单
        boolean isWoodpeckerOrder = false;
        List<OrderDetailResult.OMSOrderBody> om = orderDetail.omsOrderBody;
        // 是否有S单优惠
        boolean hasOSSReduction = false;
        // Lines of type ZWA or YDDS mark the order; the first line's activities are checked for
        // dealType "02" with flag "41".
        if (!CommUtil.isEmpty(om)) {
            for (OrderDetailResult.OMSOrderBody omsOrderBody : om) {
                String orderType = omsOrderBody.sapOrderType;
                if ("ZWA".equals(orderType) || "YDDS".equals(orderType)) {
                    isWoodpeckerOrder = true;
                    break;
                }
            }
            // Only the first line's activities are checked.
            OrderDetailResult.OMSOrderBody omsOrderBody = om.get(0);
            List<OrderListResult.DealTypeItem> activitys = omsOrderBody.activitys;
            if (!CommUtil.isEmpty(activitys)) {
                for (OrderListResult.DealTypeItem dealTypeItem : activitys) {
                    if ("02".equals(dealTypeItem.dealType) && ("41".equals(dealTypeItem.dealTypeFlag2))) {
                        hasOSSReduction = true;
                        break;
                    }
                }
            }
        }

        // A null list becomes empty so the loops below work.
        if (payInfos == null) {
            payInfos = new ArrayList<OrderDetailResult.PayInfo>();
        }

        // Reset before the loop so stale flags do not stay.
        hasCardPay = false;
        hasSNCard = false;
        BigDecimal coupon_amt = new BigDecimal("0.00");

        for (OrderDetailResult.PayInfo payInfo : payInfos) {
            String payCode = payInfo.payCode;
            // 6101、6901 不计入已收金额
            if (!"6101".equals(payCode) && !"6901".equals(payCode)) {
                // Each amount is rounded half up to 2 places: "10.005" becomes 10.01. Codes 6101
                // and 6901 are not counted.
                receivedDecimal = receivedDecimal.add(new BigDecimal(payInfo.payAmount).setScale(2, BigDecimal.ROUND_HALF_UP));
            }

            // 5109 amounts are added up and shown as a negative subsidy.
            if ("5109".equals(payCode) && !TextUtils.isEmpty(payInfo.payAmount)) {
                coupon_amt = coupon_amt.add(new BigDecimal(payInfo.payAmount));
            }

            // A 6904 payment hides stagePay.
            if ("6904".equals(payCode)) {
                hasSNCard = true;
                // 隐藏分期付款
                stagePay.setVisibility(View.GONE);
            }
            // A card payment hides the other entries unless csPaymentFlag is set.
            if (PayUtils.getInstance().hasCardPay(payCode)) {
                hasCardPay = true;
                // 存在刷卡支付时，不显示其他支付方式
                if (!csPaymentFlag) {
                    ll_yifubao_pay.setVisibility(View.GONE); // 隐藏易付宝
                    line_yifubaoView.setVisibility(View.GONE);
                    ll_zhifubao_pay.setVisibility(View.GONE);// 隐藏支付宝
                    line_zhifubaoView.setVisibility(View.GONE);
                    ll_cash_pay.setVisibility(View.GONE);// 隐藏现金支付
                    ll_icbc_pay.setVisibility(View.GONE);// 隐藏工行支付
                    line_icbcView.setVisibility(View.GONE);
                    ll_unionpoly_pay.setVisibility(View.GONE);// 隐藏双乾支付
                    line_unionView.setVisibility(View.GONE);
                    ll_sncard_pay.setVisibility(View.GONE);// 隐藏券储卡支付
                    line_sncardView.setVisibility(View.GONE);
                    ll_merge_pay.setVisibility(View.GONE);// 隐藏聚合被扫支付
                    line_mergeView.setVisibility(View.GONE);
                    stagePay.setVisibility(View.GONE);
                    wdWXPay.setVisibility(View.GONE);
                }
            }
        }
        // A coupon total above 0 replaces the subsidy text.
        if (coupon_amt.doubleValue() > 0) {
            String couponAmt = StringUtil.getDecimalMoney(coupon_amt.doubleValue(), this);
            save_energy_amout.setText("-" + couponAmt);
            save_energy_amout.setTextColor(getResources().getColor(R.color.common_dark_grey));
        }

        // Reset on each redraw before they are recomputed.
        isFullPay = false;
        phoneMealOrder = false;
        // Orders that cannot pay show only the recorded methods.
        if (!flag_canPay) {
            rlPayMethod.setVisibility(View.VISIBLE);
            linePayMethod.setVisibility(View.VISIBLE);
        } else {
            // 可以被扫的总额
            BigDecimal canEppDecimal = new BigDecimal("0.00");
            // Lines whose 5011 amount covers the whole line.
            int saveEnergy = 0; // 可被扫金额等于行实付金额的S单数

            // Adds up the 5011 amounts across lines.
            for (OrderDetailResult.OMSOrderBody omsOrderBody : orderDetail.omsOrderBody) {
                // 支持聚合被扫时，累加支付方式5011的金额
                if (canEpp && omsOrderBody != null && omsOrderBody.payType != null && omsOrderBody.payType.size() > 0) {
                    List<OrderDetailResult.PayType> list = omsOrderBody.payType;
                    for (OrderDetailResult.PayType payType : list) {
                        if ("5011".equals(payType.payCode)) {
                            canEppDecimal = canEppDecimal.add(new BigDecimal(payType.payAmount));
                            // A line counts when its whole real amount is scannable.
                            if (omsOrderBody.itemRealPayAmount.equals(payType.payAmount)) {
                                saveEnergy++;
                            }
                        }
                    }
                }
                // 手机套餐订单
                if (omsOrderBody.orderItemType != null && omsOrderBody.orderItemType.equals(Common.ORDER_ITEM_TYPE_PHONE_MEAL)) {
                    // Phone-meal lines set the flag.
                    phoneMealOrder = true;
                }
            }
            // Full pay needs a positive total equal to realPayAmount.
            if (canEppDecimal.compareTo(new BigDecimal(orderDetail.realPayAmount)) == 0
                    && canEppDecimal.doubleValue() > 0) {
                // 如果可被扫金额==实际支付金额，就不显示别的支付方式
                isFullPay = true;
            }

            // Full pay shows only the confirm button.
            if (isFullPay) {
                llCloudStorePay.setVisibility(View.GONE);
                confirm_full_payBtn.setVisibility(View.VISIBLE);
                confirm_full_payBtn.setOnClickListener(this);
                rlPayMethod.setVisibility(View.GONE);
                yiGoScanPayView.setVisibility(View.GONE);// 隐藏移动支付
                linePayMethod.setVisibility(View.GONE);
                // Clicks the confirm button once on the first full-pay redraw.
                if (firstCome) {
                    confirm_full_payBtn.performClick();
                    firstCome = false;
                }
            } else {
                if (flag_canPay) {
                    // Subtracts 0.01 per counted line: 100.00 with 2 lines gives 99.98.
                    BigDecimal sub = new BigDecimal("0.01").multiply(BigDecimal.valueOf(saveEnergy));
                    totalDecimal = new BigDecimal(orderDetail.realPayAmount).subtract(sub);
                }

                rlPayMethod.setVisibility(View.VISIBLE);
                linePayMethod.setVisibility(View.VISIBLE);
                // 非家乐福且未付款时显示线下收款
                ll_offline_pay.setVisibility(carrefour || !NOT_PAY.equals(orderDetail.orderStatusName) ? View.GONE
                        : View.VISIBLE);
                // Shown only outside carrefour and while NOT_PAY.
                line_offlineView.setVisibility(carrefour || !NOT_PAY.equals(orderDetail.orderStatusName) ? View.GONE
                        : View.VISIBLE);

                // mergePayList must be filled before the checks that read it.
                PayUtils.getInstance().setMergePayList(mHelper, phoneMealOrder, mergePayList);
                // The merge entry needs canEpp, a non-empty list, no card payment, and no cs
                // payment.
                if (!csPaymentFlag && canEpp && mergePayList.size() > 0 && !hasCardPay) {
                    ll_merge_pay.setVisibility(View.VISIBLE);
                    line_mergeView.setVisibility(View.VISIBLE);
                }

                // Each supported method may show its entry; cs payment shows none.
                if (!csPaymentFlag && !CommUtil.isEmpty(supportPayInfos)) {
                    for (OrderDetailResult.PayInfo supportPayInfo : supportPayInfos) {
                        // A card code with counter pay shows the card entry and is added to
                        // payTypeSet.
                        if (isCounterPay && PayUtils.getInstance().hasCardPay(supportPayInfo.payCode)
                                && !"80".equals(businessType)) {
                            // Coming from the swing QR, the loop stops at the first card code.
                            boolean fromSwingCard = PayUtils.getInstance().fromSwingQrcode(getIntent());
                            ll_union_pay.setVisibility(View.VISIBLE);
                            line_cardView.setVisibility(View.VISIBLE);
                            if (!payTypeSet.contains(supportPayInfo.payCode)) {
                                payTypeSet.add(supportPayInfo.payCode);// 刷卡
                            }
                            // Otherwise it moves to the next method.
                            if (fromSwingCard) {
                                break;
                            }
                            continue;
                        }
                        // The first check that matches decides, so each method shows at most one
                        // entry.
                        if (judgeTypeEpp(supportPayInfo, canEpp, hasCardPay, phoneMealOrder)) {
                            ll_yifubao_pay.setVisibility(View.VISIBLE);
                            line_yifubaoView.setVisibility(View.VISIBLE);
                        } else if (judgeTypeZpp(supportPayInfo, canEpp, hasCardPay, phoneMealOrder)) {
                            ll_zhifubao_pay.setVisibility(View.VISIBLE);
                            line_zhifubaoView.setVisibility(View.VISIBLE);
                        } else if (canEpp && "1001".equals(supportPayInfo.payCode) && !"80".equals(businessType)
                                && !hasCardPay) {
                            ll_cash_pay.setVisibility(View.VISIBLE);
                        } else if (judgeTypeICBC(supportPayInfo, canEpp, hasCardPay, phoneMealOrder)) {
                            ll_icbc_pay.setVisibility(View.VISIBLE);
                            line_icbcView.setVisibility(View.VISIBLE);
                        } else if (judgeTypePoly(supportPayInfo, canEpp, hasCardPay, false)) {
                            // Phone-meal orders do not hide this entry, since the last flag is
                            // false.
                            ll_unionpoly_pay.setVisibility(View.VISIBLE);
                            line_unionView.setVisibility(View.VISIBLE);
                        } else if (judgeTypeSuCard(supportPayInfo, canEpp, hasCardPay, phoneMealOrder,
                                isWoodpeckerOrder, false)) {
                            ll_sncard_pay.setVisibility(View.VISIBLE);
                            line_sncardView.setVisibility(View.VISIBLE);
                        } else if (PayUtils.getInstance().canStagePay(canEpp, supportPayInfo.payCode, hasCardPay, hasSNCard,
                                PayUtils.getInstance().getStagePayType(orderDetail))) {
                            // Stage pay also depends on SN card use and the order's stage pay
                            // type.
                            stagePay.setVisibility(View.VISIBLE);
                        } else if (canEpp && "4383".equals(supportPayInfo.payCode)) {
                            wdWXPay.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        // The recommendation reads the flags computed above.
        mainRecommendPay();
        mAdapter.setData(payInfos);
        mAdapter.setMergeNo(posMergeId);
        mAdapter.setOrderType(mOrderType);
        mAdapter.setPosMergeId(posMergeId);
        mAdapter.setOrderStatusName(orderDetail.orderStatusName);
        mAdapter.notifyDataSetChanged();
        // A non-empty adapter shows the record list, with every group expanded.
        if (!mAdapter.isEmpty()) {
            payRecordLayout.setVisibility(View.VISIBLE);
            // 默认展开所有支付记录
            for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                mListView.expandGroup(i);
            }
        } else {
            payRecordLayout.setVisibility(View.GONE);
        }
        // Refund button for card payments.
        PayUtils.getInstance().showSwingRefund(this, tvSwingRefund, payInfos);

        // Compared with the status passed in when the screen opened.
        flag_needRefresh = !TextUtils.equals(oldOrderStatusName, orderDetail.orderStatusName);
        mReceivedTv.setText(StringUtil.getDecimalMoney(receivedDecimal, this));
        mReceivedTv.setTypeface(PayUtils.getDinTypeFace(this));
        // 待收款
        toReceiveAmt = totalDecimal.subtract(receivedDecimal).toString();
        // Amount owed: 100.00 total with 30.00 received gives "70.00".
        mToReceiveTv.setText(StringUtil.getDecimalMoney(toReceiveAmt, this));
        mToReceiveTv.setTypeface(PayUtils.getDinTypeFace(this));
        // A PAYING card order that is fully paid starts the safety check; case 878 handles it.
        if (PAYING.equals(orderDetail.orderStatusName)&& totalDecimal.compareTo(receivedDecimal)==0&&hasCardPay) {
            PayUtils.getInstance().checkSafeVerificate(this, mHandler, posMergeId);
        }

        // Recorded once per screen.
        if (!setModuleInitTimeData) {
            CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.moduleEnd, moduleId);
            setModuleInitTimeData = true;
        }

        // Button visibilities for the more menu.
        mModifyOrderVisibility = PayUtils.showModifyOrderButton(this, null, orderDetail, businessType, orderDetailResult);
        mCopyOrderVisibility = PayUtils.showCopyOrderButton(this, null, orderDetail, businessType, mCloneable,
                orderDetailResult);
        mReprintVisibility = PayUtils.showReprint(this, orderDetail, mTvReprint);

        // With no menu item left, the more text is cleared.
        WrapMoreMenu wmm = new WrapMoreMenu();
        wmm.setFromPos(Common.FROM(getApplicationContext()) == 1);
        wmm.setCsPaymentFlag(csPaymentFlag);
        wmm.setModifyOrderVisibility(mModifyOrderVisibility);
        wmm.setCopyOrderVisibility(mCopyOrderVisibility);
        wmm.setShareOrderVisibility(mShareOrderVisibility);
        wmm.setGoOnOrderVisibility(mGoOnOrderVisibility);
        wmm.setReturnProtection(PayUtils.getInstance().isReturnProtection(orderDetail));
        // hasMoreMenu checks every visibility in wmm.
        if (!PayUtils.getInstance().hasMoreMenu(wmm)) {
            mTopbarView.setTopRightText("");
        }

        // Finished orders other than refunded, cancelled or exception show the paid layout.
        if (!flag_canPay && !"已退款".equals(orderDetail.orderStatusName)
                && !"已取消".equals(orderDetail.orderStatusName)
                && !"异常".equals(orderDetail.orderStatusName)) {
            showPaySuccess();
        }

        // Unusual orders hide the payment panels and stop here.
        if (TextUtils.equals(mOrderType, "unusual")) {
            mRlParent.setVisibility(View.GONE);
            mLlPayLayout.setVisibility(View.GONE);
            yiGoScanPayView.setVisibility(View.GONE);// 隐藏移动支付
            llCloudStorePay.setVisibility(View.GONE);
            return;
        }
        // A PAYING_ order offers the record dialog.
        if (PAYING_.equals(orderDetail.orderStatusName)) {
            showRecordDialog();
        }

        // 如果可以付款
        if (NOT_PAY.equals(orderDetail.orderStatusName) || PAYING.equals(orderDetail.orderStatusName)) {
            // A payable order resumes polling for its first poly payment and stops there.
            Iterator<OrderDetailResult.PayInfo> it = payInfos.iterator();
            String payCode;
            while (it.hasNext()) {
                OrderDetailResult.PayInfo payInfo = it.next();
                payCode = payInfo.payCode;
                boolean needPolyPay = PayUtils.getInstance().needPolyPay(payCode);
                if (needPolyPay) {
                    // Every code except 3452 shows loading type "02".
                    if (!"3452".equals(payCode)) {
                        displayPayLoading(mHandler, posMergeId, this, "02");
                    }
                    // Sets flag_payType from the code.
                    flag_payType = PayUtils.getInstance().getPayTypeFlag(payCode);

                    if ("3452".equals(payCode)) {
                        requestScanPay(payCode);
                        break;
                    }
                    if ("4383".equals(payCode)) {
                        requestScanPay(payCode);
                        break;
                    }

                    // Other poly codes resume the result query.
                    PayUtils.getInstance().queryICBCUnionPayResult(PayActivity.this, mHandler, posMergeId,
                            System.currentTimeMillis(), this, flag_from_car2);
                    break;
                }
            }
        }
    }


    /**
     * Empty body: configuration changes trigger nothing here.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * No presenter is used.
     */
    @Override
    protected IBasePresenter createPresenter() {
        return null;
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


    /**
     * Runs queryBill off the main thread, with loading shown around it.
     */
    private class PrintReceiptTask extends AsyncTask<Receipt, Integer, Void> {

        @Override
        protected void onPreExecute() {
            displayLoading(getString(R.string.search_ing));
        }

        @Override
        protected Void doInBackground(Receipt... params) {
            // params[0] is the receipt from case 900.
            MPOSController.getInstance().queryBill(PayActivity.this,
                    params[0], mHandler);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            cancelLoading();
        }
    }

    /**
     * Prints the store ticket without a receipt bean or reprint.
     */
    private void printStoreTicket(OrderDetailResult.OrderDetail orderDetail) {

        // STORE_TICKET type, unlike the detail ticket.
        CommonPrinterUtil.getInstance().printStoreTicket(this, orderDetail, null, false, PrintReceiptType.STORE_TICKET);
    }

}
