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

/**
 * The activity is itself the callback target for each dialog, adapter and PayUtils interface
 * listed here, so all of their events arrive in this one class and act on the same fields below.
 */
public class PayActivity extends BaseActivity implements View.OnClickListener, UnionPayDialog.OnPayAmtInputListener,
        PayAdapter.OnUnionVoidClickListener, UnionMakeupDialog.OnUnionRecordListener,
        VerifyCodeDialog.OnVerifySuccessListener, VerifyCouponDialog.OnVerifyCouponSuccessListener,
        PayAdapter.OnPrintClickListener, NetPrintTask, PayUtils.RedBabyPayInterface,
        CancelPayDialog.CancelDialogListener, PayUtils.CopySuccessListener, PayUtils.PayDealListener,
        PayUtils.QrySaveEnergyListener, EnergyPopWindow.SaveEnergyPopListener, PayUtils.OperateSaveEnergyListener {

    // Operation type codes
    public static final String CANCEL = "02";
    /**
     * The codes are strings, so the leading zero is part of each value; "1" would not equal
     * CONSUME.
     */
    public static final String CONSUME = "01";
    /**
     * Public so that the sender of the intent and this activity can share one key string instead
     * of repeating the literal.
     */
    public static final String INTENT_EXTRA_KEY = "tab_index";
    public static final String PRINT = "05";
    public static final String RECORD = "04";
    public static final String REFUND = "03";

    private String acqName;
    private String aliPaySerialNum;
    private String basicTotalAmt;
    String billType;
    private boolean btSwitch;
    private String businessType;
    private TextView canGetRedPacket;
    private boolean carrefour;
    private Dialog cashPayDialog;
    private String cashierNo;
    private TextView clickRefresh;

    // 云购码支付
    private ImageView cloudStoreCode;
    private TextView cloudStorePayDes;
    private RelativeLayout cloudStoreSelectOtherPay;
    private RelativeLayout cloudStoreShareOrder;
    private LinearLayout llCloudStorePay;

    private Button confirm_full_payBtn;
    CopyOrderResult copyOrderResult;
    /**
     * Same BigDecimal rule applies: compare coupon totals with compareTo so that a differing scale
     * alone does not make two equal values look unequal.
     */
    private BigDecimal couponTotalMoney;
    private TextView coupon_diamond_amoutTV;
    private boolean csPaymentFlag;
    private TextView currentPay;
    private Dialog dialog;
    private EnergyPopWindow energyPopWindow;
    private String extOrderNo;
    private String inputAmount;
    boolean isSuccessful;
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
    private String mCloneable;
    private EppQRCodeDialog mEppDialog;
    private QryMemberResult.MemberInfo mInfo;
    private String mInvoiceCache;
    private ExpandableListView mListView;
    private LinearLayout mLlFunctionAll;
    private LinearLayout mLlPayLayout;
    private NetPrintConfirmDialog mNetPrintConfirmDialog;
    private TextView mOrderNoTv;
    private String mOrderType;
    private TextView mReceivedTv;
    private RefreshEppUrlProcessor mRefreshProcessor;
    private String mReprintType;
    private RelativeLayout mRlParent;
    private SafeVerificateResult mSafeVerificate;
    private long mStartTime;
    /**
     * A java.util.Timer runs its tasks on a single background thread, and once cancelled it cannot
     * schedule anything again, so a fresh instance is needed after cancel.
     */
    private Timer mTimer;
    private TextView mToReceiveTv;
    private TopbarView mTopbarView;
    private TextView mTvReprint;
    private TextView mTvTip;
    private UnionMakeupDialog mUnionMakeupDialog;
    private UnionPayDialog mUnionPayDialog;
    private String memInCardNo;
    String merchantName;
    String merchantNo;
    private String moduleId;
    private CommonDialog notBondDialog;
    private String oldOrderStatusName;
    private OrderDetailResult.OrderDetail orderDetail;
    private String orderId;
    private LinearLayout otherPay;
    private TextView otherPayBottomView;
    private TextView otherPayRightView;
    private String paidType;
    private List<OrderDetailResult.PayInfo> payInfos;
    private PayItem payItem;
    private RelativeLayout payRecordLayout;
    private TextView payReturnTv;
    private String posMergeId;
    String posTrace;
    private IDeviceService printService;
    private IPrinter printer;
    private QRPrinterInfo qrPrinterInfo;
    private String quota;

    // 用于保存订单基本支付信息，用于小票打印
    private OrderDetailResult orderDetailResult;
    private ReceiptInfoResult receiptInfoResult;
    private ReceiptOrderBean receiptOrderBean;
    private List<ICBCQueryWaterResultBean> waterList;

    /**
     * Amounts are BigDecimal to avoid binary floating-point rounding. Compare them with compareTo,
     * not equals: new BigDecimal("1.0").equals(new BigDecimal("1.00")) is false because the scales
     * differ, while compareTo returns 0.
     */
    private BigDecimal receivedDecimal;
    private RelativeLayout receivedPay;
    private TextView redPacketDes;
    private TextView redPacketStatus;
    private String refundAmt;
    private String refundDate;
    String responseCode;
    String responseMessage;
    private RevokeCheckManage revokeCheckManage;
    private RelativeLayout rlCanGetRedPacket;
    private RelativeLayout rlPayMethod;
    private RelativeLayout rlSaveEnergy;
    private List<SaveEnergyBean> saveEnergyBeans;
    private TextView save_energy_amout;
    private TextView scanWXPay;
    private boolean setModuleInitTimeData;
    private boolean showYiGoScanPay;
    private PayItemView stagePay;
    private TextView superDesTextView;
    private RelativeLayout superRl;
    private String superTotalAmt;
    String terminalNo;
    private String toReceiveAmt;
    private TextView to_receive_amoutTitle;
    private BigDecimal totalDecimal;
    String transCardNo;
    String transRefNo;
    String trans_Time;
    private TextView tvSwingRefund;
    private TextView unionPayTV;
    String union_date;
    String union_time;
    private String uriPath;
    private String urlInfo;
    private VerifyCodeDialog verifyCodeDialog;
    private RelativeLayout waitPpay;
    private PayItemView wdWXPay;
    private YiGoScanPayView yiGoScanPayView;

    private boolean ICBC_CARD_DEBUG = false;
    /**
     * These final fields have no initializer here, so Java requires each one to be assigned
     * exactly once on every constructor path; adding a constructor means assigning all of them
     * there too.
     */
    private final String TAG;
    private final int TO_SCAN;
    private final int TO_PRINTER_SCAN_OTHER;
    private String NOT_PAY;
    private String PAYING;
    private String PAYING_;
    private final String appId;
    private final String appId_wz;
    private String requestType;
    private boolean isFirstGetQRCode;
    private final int ACTION_ROLL_QRY;
    private final int ACTION_QRY_DETAIL;
    private final String KEY;
    private int qryOrderDetailCount;
    private final int MAX_RETRY_COUNT;
    private boolean flag_CreateOrder;
    private boolean flag_RollQry;
    private boolean flag_firstRoll;
    private int P960_Pay_Way;
    private int rollCount;
    private final int MAX_ROLL_COUNT;
    private final long ROLL_DELAY;
    private boolean flag_Refund;
    private boolean flag_canPay;
    private boolean flag_from_car2;
    private boolean flag_needCheckSafe;
    private boolean flag_needRefresh;

    /**
     * Being a Set, adding the same pay type string twice keeps only one entry.
     */
    private Set<String> payTypeSet;
    private int PAY_REQUEST_CODE;
    private final int FROM__PAY_SCAN_VERIFY;
    private String transType;
    private boolean mIsReprint;

    private int mModifyOrderVisibility;
    private int mCopyOrderVisibility;
    private int mShareOrderVisibility;
    private int mLookUpOrdeVisibility;
    private int mGoOnOrderVisibility;
    private int mReprintVisibility;

    private List<String> mergePayList;
    private boolean mCancelOrderSuccess;
    private boolean firstCome;
    private int CODE_CCB, CHECKOUT_CODE;
    private boolean hasCardPay;
    private boolean canEpp;
    private boolean hasSNCard;
    private String discountStatus;
    private String discountAmount;
    private String icbcTransType;
    private boolean isFullPay;
    private boolean phoneMealOrder;

    private PayUtils.SelectShowPayListener selectShowPayListener;
    private MoreMenuPopupWindow.MoreMenuListener moreMenuListener;
    /**
     * Final with no initializer, so the listener object must be built during construction and can
     * never be swapped for another later.
     */
    private final CloudQrCodePayDialog.CloudQrCodePayListener cloudQrCodePayListener;
    private PayUtils.ConfirmDiscountListener confirmDiscountListener;
    private PayUtils.PayPollingListener pollingListener;
    /**
     * Also final and assigned during construction, so the same connection object is the one used
     * for both binding and unbinding.
     */
    private final ServiceConnection printConnection;
    private ServiceConnection connection;
    private PayUtils.QrySunCodeListener qrySunCodeListener;

    /**
     * The annotation only silences Lint's HandlerLeak warning for this field. It does not change
     * whether the handler keeps a reference to the activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler;

    private StartPrinterUtil.ConnectBTListener connectBTListener;
    String batchNo;
    String cardName;
    String authorNo;
    String oldTraceNo;
    private String printRefNo;

}
