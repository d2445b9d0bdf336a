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

/**
 * This activity is the callback target for its dialogs, popups, adapter clicks and PayUtils
 * queries. Each listener interface adds methods that may be invoked by those components rather
 * than by this class.
 */
public class PaySuccessActivity extends BaseActivity implements View.OnClickListener, VerifyCodeDialog.OnVerifySuccessListener, NetPrintTask, PayUtils.RedBabyPayInterface, CancelPayDialog.CancelDialogListener, PayAdapter.OnUnionVoidClickListener, PayAdapter.OnPrintClickListener, PayUtils.CopySuccessListener, PayUtils.QrySaveEnergyListener, EnergyPopWindow.SaveEnergyPopListener, PayUtils.OperateSaveEnergyListener
{
    /**
     * This is a blank final, as are TO_SCAN, ACTION_ROLL_QRY, MAX_ROLL_COUNT, ROLL_DELAY, appId,
     * TAG, THUMB_SIZE and the other finals without a value. Java requires every constructor to
     * assign each of them exactly once. Reading one before that assignment yields the type
     * default.
     */
    private final int MAX_RETRY_COUNT;
    /**
     * Senders and this activity must use this exact key for the intent extra. A mismatched key
     * leaves the extra unread.
     */
    public static final String INTENT_EXTRA_KEY = "tab_index";

    private PayAdapter mAdapter;
    private List<String> mergePayList;
    private boolean mCancelOrderSuccess;
    private TextView mReceivedTv;
    private String discountStatus;
    private String discountAmount;
    /**
     * Lint's HandlerLeak check is silenced for this field only. An inner-class handler assigned
     * here keeps a reference to this activity for as long as any of its messages stay queued.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler;

    private String moduleId;

    private RelativeLayout mPaySuccessLayout;

    private List<ICBCQueryWaterResultBean> waterList;

    private PayUtils.QrySunCodeListener qrySunCodeListener;

    /**
     * 连接蓝牙打印机
     */
    private StartPrinterUtil.ConnectBTListener connectBTListener;

    private MoreMenuPopupWindow.MoreMenuListener moreMenuListener;

    private CloudQrCodePayDialog.CloudQrCodePayListener cloudQrCodePayListener;

    private PayUtils.ConfirmDiscountListener confirmDiscountListener;
    private boolean needPay;

    /** 产生订单标志位 **/
    private boolean flag_CreateOrder;
    private TextView to_receive_amoutTitle;
    private TextView tvTitle;
    private RelativeLayout receivedPay, waitPay;

    private LinearLayout redBabyPay;

    private PayUtils.SelectShowPayListener selectShowPayListener;

    /**
     * These public codes are strings, not numbers, so "02" and "2" never match. The leading zero
     * must be kept wherever a code is built or compared.
     */
    public static final String CANCEL = "02";
    public static final String CONSUME = "01";
    public static final String PRINT = "05";
    public static final String RECORD = "04";
    private View aliLineView;
    private RelativeLayout aliPayRL;
    private String aliPaySerialNum;
    private String basicTotalAmt;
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
    /**
     * Money is held as BigDecimal to keep exact decimal amounts. Compare with compareTo, not
     * equals, because equals treats 1.0 and 1.00 as different.
     */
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
     * This is an AIDL interface, so its calls cross a process boundary. Each call can throw
     * RemoteException if the bound service goes away.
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
    private EppQRCodeDialog mEppDialog;
    private View mHeadView;
    private QryMemberResult.MemberInfo mInfo;
    private String mInvoiceCache;
    private ExpandableListView mListView;
    private LinearLayout mLlCashPay;
    private LinearLayout mLlFunctionAll;
    /**
     * The dialog that asks for confirmation before a network print.
     */
    private NetPrintConfirmDialog mNetPrintConfirmDialog;
    private TextView mNoticeTv;
    private TextView mOrderTv;
    private String mOrderType;
    private RelativeLayout mParentLayout;
    private TextView mPriceTv;
    private RefreshEppUrlProcessor mRefreshProcessor;
    private String mReprintType;
    private SafeVerificateResult mSafeVerificate;
    private long mStartTime;
    /**
     * java.util.Timer runs its tasks on its own background thread. Any view change made from a
     * task must be posted to the main thread. After cancel() the timer cannot be reused, so a new
     * Timer is needed.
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
    /**
     * This follows the same BigDecimal rule as couponTotalMoney, so compare it with compareTo.
     */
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
    private String toReceiveAmt;
    /**
     * This follows the same BigDecimal rule as couponTotalMoney, so compare it with compareTo.
     */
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
    /**
     * The WeChat open SDK API handle.
     */
    private IWXAPI wxapi;
    private YiGoScanPayView yiGoScanPayView;
    private final int TO_SCAN;
    private final int TO_SCAN_ICBC_UNION_PAY;
    private final int TO_PRINTER_SCAN;
    private int qryOrderDetailCount;
    private String NOT_PAY;
    private String PAYING;
    private String PAYING_;
    private boolean flag_canPay;
    private boolean isFullPay;
    private boolean phoneMealOrder;
    private boolean hasCardPay;
    private boolean firstCome;
    private boolean flag_needCheckSafe;
    private final int ACTION_ROLL_QRY;
    private boolean flag_RollQry;
    private boolean flag_firstRoll;
    private int rollCount;
    private final int MAX_ROLL_COUNT;
    private final long ROLL_DELAY;
    private final int ACTION_SWING_CARD_ROLL;
    private boolean isPayed;
    private boolean flag_fromCar2;
    private boolean hasSNCard;
    private boolean canEpp;
    private boolean isFirstGetQRCode;
    private boolean isAutoLight;
    /**
     * As a Set, this holds each pay type once. Adding a duplicate has no effect.
     */
    private Set<String> payTypeSet;
    private final String TAG;
    private int PAY_SUCCESS_REQUEST_CODE;
    private final int FROM__PAY_SCAN_VERIFY;
    private boolean mIsReprint;
    private boolean flag_Refund;
    private String requestType;
    String transType;
    private boolean ICBC_CARD_DEBUG;
    private final String appId;
    private int mModifyOrderVisibility;
    private int mCopyOrderVisibility;
    private int mShareOrderVisibility;
    private int mLookUpOrdeVisibility;
    private int mGoOnOrderVisibility;
    private int mReprintVisibility;
    private PayUtils.PayPollingListener pollingListener;
    private final int THUMB_SIZE;
    String oldTraceNo;
    /**
     * Android delivers ServiceConnection callbacks on the main thread. onServiceDisconnected can
     * arrive at any time after binding.
     */
    private ServiceConnection connection;
    private String printRefNo;
    String batchNo;
    String cardName;
    String authorNo;
}
