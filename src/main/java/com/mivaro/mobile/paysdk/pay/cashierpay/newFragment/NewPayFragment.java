/*
 * Runs the main confirmation sheet of the cashier. It takes the parcelled cashier response and a
 * selected index from its arguments and picks the current pay channel, then shows the amount to
 * pay, promotion rows, protocol links, account and channel text, and any recommended channel
 * switch. On confirm it runs an optional installment-protocol query, then an unfreeze-status
 * check. After that come password-setup dialogs, a bank-status dialog, free-password submission,
 * fingerprint, or a password fragment. Retention data builds a map from channel key to final
 * amount, and closing the sheet looks up that map. cashierPrepaResponseInfoBean,
 * mCurrentPayChannel and currentPromotion are shared by most methods, and onCreate must run
 * prepare before any view method reads the channel.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcel;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.epa.kits.view.CustomAlertDialog;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.fingerprint.PaySdkFingerprintPayUtil;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.DeviceInfoUtil;
import com.mivaro.mobile.paysdk.kernel.utils.IfaaSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.StatisticUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.kernel.view.ThreeButtonCustomDialog;
import com.mivaro.mobile.paysdk.kernel.view.TwoButtonCustomDialog;
import com.mivaro.mobile.paysdk.kernel.wap.SimpleH5WapActivity;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.SMSCheckActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.AccountInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.BestPayMode;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.FixedPayModeDocInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.PayChannelInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.Promotion;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.RetentionInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.RetentionPayMode;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.RetentionPromotion;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.SalesModeBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.UnfreezeResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.creditpay.InstallmentItem;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.recommend.PayRecomChannelDocBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.recommend.PayRecomChannelInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.salse.CoupondsSalse;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.sms.SecSignSmsResponseInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.sms.SmsResponseInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.ticket.EppCombPayInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.ticket.NewEppSalseInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.ticket.VirtualTicketBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkChannelNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.verify.VerifyDensePwdFragment;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.verify.VerifySimplePwdFragment;
import com.mivaro.mobile.paysdk.pay.cashierpay.newView.NewPaySalseView;
import com.mivaro.mobile.paysdk.pay.cashierpay.service.InstallManager;
import com.mivaro.mobile.paysdk.pay.cashierpay.service.LoanProtocolManager;
import com.mivaro.mobile.paysdk.pay.cashierpay.service.SNRxfVerifyOpenManager;
import com.mivaro.mobile.paysdk.pay.common.ContinuePayDialog;
import com.mivaro.mobile.paysdk.pay.common.InstallmentProtocolBean;
import com.mivaro.mobile.paysdk.pay.common.NewStrs;
import com.mivaro.mobile.paysdk.pay.common.PayRetentionDialog;
import com.mivaro.mobile.paysdk.pay.common.net.InstallmentProtocolNetHelper;
import com.mivaro.mobile.paysdk.pay.common.utils.CashierNewPayErrorHandler;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.StringUtil;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayLoadingButton;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;
import com.mivaro.mobile.paysdk.pay.qpayfirst.QPayDelegateGuideActivity;
import com.mivaro.mobile.paysdk.pay.qpayfirst.QPayProtocolActivity;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.CardBinCheck;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.PayModeBean;
import com.mivaro.mobile.paysdk.pay.qpaysec.QPaySecActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * 新版本支付的主页面
 */
public class NewPayFragment extends NewPayHandlerFragment implements View.OnClickListener {

    /**
     * Log tag for every LogUtils call in this class.
     */
    public static final String TAG = "NewPayFragment";
    /**
     * Static, so the last value written by formatShow or setSubmitBtnText is seen by every
     * instance; true when the current channel's pay mode type is "01".
     */
    public static boolean isPayModeType;
    private View rootView;
    /**
     * Password or second-sign verification fragment chosen by showNextFragment and then added on
     * top of this sheet.
     */
    private NewPayBaseFragment targetFragment;
    /*当前选中的支付方式*/
    private int checkedModel;
    /** 秒付提示 **/
    private TextView fastPayErrorLab;
    /** 免密提示 **/
    private TextView freePwdTipsTV;
    /** 账户布局 **/
    private LinearLayout payAccountLinearLayout;
    /*账户名*/
    private TextView accountTextView;
    /*账户下分割线*/
    private View accountLine;
    /** 跨境购 **/
    private LinearLayout payForeignLinearLayout;
    /*跨境购 描述*/
    private TextView foreignDescTextView;
    /*跨境购下分割线*/
    private View foreignLine;
    /** 营销信息 **/
    private LinearLayout paySalseLinearLayout;
    /*分期信息布局*/
    LinearLayout salseLinearContainer;
    /**
     * Container that showPay fills with promotion rows, at most PROMOTION_MAX_NUM of them.
     */
    private LinearLayout paySalseContainer;
    /**
     * Arrow beside the promotion row; only looked up here.
     */
    private ImageView paySalseArrow;
    /** 待付金额 **/
    private TextView payMoneyTv;
    /** 原价 **/
    private TextView origalMoneyTv;
    /** 服务商提示 **/
    private TextView sheetCompany;
    /*支付方式 标记*/
    private ImageView redDotImageView;
    /*支付方式 下分割线*/
    private View channelLine;
    /**
     * Divider shown together with the promotion section when at least one promotion row exists.
     */
    private View payBottomLine;
    /*立即支付 按钮*/
    private SheetPayLoadingButton bottomButton;
    /*更换支付方式 布局*/
    private RelativeLayout changeLinearLayout;
    private RelativeLayout sheetPayMainLayout;
    /**
     * Shows the current channel's name, card tail or installment text; initCreditPay and showPay
     * both write to it.
     */
    private TextView channelNameTv;
    /** 协议 **/
    private TextView protolTextViewHwg;
    /**
     * Credit protocol text; initRxtProtolShow turns its bracketed title into a clickable link.
     */
    private TextView protolTextViewRxf;
    /**
     * Personal-loan protocol text; formatShow shows it when the channel's show flag is set.
     */
    private TextView protolTextViewRxd;
    /**
     * Credit-payment protocol text; shown for BOF_CREDITPAYMENT channels that carry a protocol
     * URL.
     */
    private TextView protolTextViewLqd;
    /** 任性付展示模块 ----------start ----------------- **/
    /** 任性付协议 **/
    private LinearLayout rxfUseProtocalLay;
    /** 任性付协议展示内容 **/
    private TextView rxfUseProtocalLayTips;
    /** 任性付协议展示内容更多 **/
    private TextView rxfUseProtocalLayTipsMore;
    /** 分期信息 **/
    TextView installmentMoney, installmentSxf, installmentMxq, installmentFinish;
    /** 营销信息展示 ----------start ----------------- **/
    /*营销信息展示 任性付建议信息*/
    private RelativeLayout paySalseRxfContainer;
    /*营销信息展示 任性付立即切换按钮*/
    private TextView paySalseRxfToUse;
    /*营销信息展示 任性付切换提示文字信息*/
    private TextView paySalseRxfTrips;
    /*营销信息展示 白条透支信息*/
    private RelativeLayout paySalseRxfOverdrawContainer;
    /*营销信息展示 白条透支提示文字信息*/
    private TextView paySalseRxfOverdrawTrips;
    /** 营销信息展示 ----------end ----------------- **/
    /** 联合协议展示 ----------start ----------------- **/
    private LinearLayout jointProtocalLay;
    /**
     * Tip text placed before the joint protocol link, filled by showJointProtocal.
     */
    private TextView protolTextViewJointTip;
    /**
     * Clickable joint protocol title; the click handler opens the channel's protocol link.
     */
    private TextView protolTextViewJointProtocal;
    /** 联合协议展示 ----------end ----------------- **/
    private TextView mProtolTitleTv;
    /**
     * Agreement checkbox; updateBankProtol shows it, unchecked, only when an installment protocol
     * span is placed, and confirm is refused while it is visible and unchecked.
     */
    private CheckBox mProtolCheckBox;
    /**
     * Title bar whose tag 0 (close) and tag 1 (help) clicks are handled in formatShow.
     */
    private SheetPayTitleBar payTitleBar;

    /**
     * Installment protocol name taken from the channel's installment info; formatShow resets it to
     * empty before each fill.
     */
    private String mStagesProtolTitle;
    /**
     * Annualized rate sent with the installment protocol request; both request paths refuse to
     * send when it is empty.
     */
    private String mStagesAnnualizedRate;
    /**
     * Interest calculation text sent with the installment protocol request; required like the
     * rate.
     */
    private String mStagesInterestCalculation;
    /**
     * True when showDelegateProtocal built a bank protocol title; read by updateBankProtol,
     * setSubmitBtnText and the statistics.
     */
    private boolean isShowBankProtol;
    /**
     * True when the quick-pay stamp carries an entrust protocol with a name.
     */
    private boolean isShowDelegateProtol;
    /**
     * True only when the installment item has protocol name, rate and interest calculation all
     * non-empty.
     */
    private boolean isShowStagesProtol;
    /**
     * Marker handed to QuickProtolSpan instead of a URL; onClick compares against it to open the
     * bank deal page.
     */
    private static final String BANK_PROTOL_TAG = "bankprotol";
    /**
     * Marker for the entrust protocol span.
     */
    private static final String DELEGATE_PROTOL_TAG = "delegateprotol";
    /**
     * Marker for the installment protocol span, whose click fetches the protocol before opening
     * it.
     */
    private static final String STAGES_PROTOL_TAG = "stagesprotol";
    /**
     * Bank protocol title already run through the protocol title format.
     */
    private String mBankProtolTitle;
    /**
     * Entrust protocol title already run through the protocol title format.
     */
    private String mDelegateProtolTitle;
    /**
     * The element of payModeStamp at checkedModel, set in prepare; changes made to it, such as
     * rxfPayMoney in initCreditPay, go into the shared cashier bean that is passed on to later
     * screens.
     */
    private PayChannelInfoBean mCurrentPayChannel;
    /**
     * Sends installment protocol queries; built in initNetDataHelper with
     * mInstallmentProtocolObserver as its listener.
     */
    private InstallmentProtocolNetHelper mInstallmentProtocolHelper;
    /**
     * Handles installment protocol replies, either continuing the pay flow or opening the protocol
     * page depending on isPayProgress.
     */
    private InstallmentProtocolObserver mInstallmentProtocolObserver;
    /**
     * Request parameters prepared on confirm when the installment checkbox is shown; null means
     * confirm goes straight to the unfreeze check.
     */
    private Bundle installmentProtocolbundle;
    /**
     * Listener for the second-sign SMS request (code 1037), created in onCreate.
     */
    private NetDataListener<CashierBean> mSecSignObserver;

    /**
     * Looked up by the same view id as payTitleBar and given the select-null title in initView.
     */
    private SheetPayTitleBar channelTitleBar;
    /**
     * Format strings loaded once in onCreate and used with String.format when building money and
     * channel texts.
     */
    private String mPayTipFormat, mBankTipFormat, resPayFormat,
            orignalMoneyFormat;

    /**
     * Selected installment count as a string; "1" means no installment, which is the value most
     * checks compare against.
     */
    private String mInstallments = "1", payOrderId, orderType;
    /**
     * Merchant order ids from the order info, forwarded with most pay and SMS requests.
     */
    private String[] merchantOrderNos;
    /*任性付商户名*/
    private String wayWardPayFormat;
    /*任性付未开通状态商户名*/
    private String wayWardNoPayFormat;
    /*是否显示支付方式红点*/
    private boolean isFirst;
    /*立即支付 动画时是否可点击*/
    private boolean isBackAble = true;
    /**
     * Security flags copied from the cashier bean in prepare and, on request, again in
     * showNextFragment.
     */
    private boolean isOpenPhonePwd;
    /**
     * When true, orders whose payMoney is at most the jotAmount limit are sent without a password.
     */
    private boolean isOpenJotPay;
    /**
     * When true, toShowNextFragment submits at once without asking for a password again.
     */
    private boolean hasVerifyPwd;
    /**
     * Free-payment limit as a string; parsed to a long and compared directly with payMoney, with
     * empty treated as 0.
     */
    private String jotAmount;
    /**
     * True when the installment protocol request is a step of paying, so its reply must lead to
     * the unfreeze check instead of opening the protocol page.
     */
    private boolean isPayProgress = false;

    /*银行卡储值卡转账*/
    private View bankTransferLayout;
    /**
     * Title of the bank-transfer entry, set from bankTransferModel.
     */
    private TextView bankTransferTitleTv;
    /**
     * Fixed pay-mode document from the cashier bean; when null the bank-transfer entry stays
     * hidden.
     */
    private FixedPayModeDocInfo bankTransferModel;
    /**
     * At most three promotion rows are visible; with more, the first two are shown and the rest
     * are summed into one row.
     */
    private static final int PROMOTION_MAX_NUM = 3;

    /**
     * Amount to pay in fen, chosen in showPay from the retention map, the final amount or the
     * installment amount.
     */
    private long payMoney;
    /**
     * Face-based free payment flag; when set, executeNoPwd sends pwd type "3".
     */
    private boolean isFaceFreePayOpen;

    /**
     * Key from getFinalPayAmountKey mapped to the final amount of a retention pay mode; a channel
     * with no entry gets no retention handling and closing simply exits.
     */
    private HashMap<String, String> rcsCodeAndInstallmentToFinalPayAmountHM = new HashMap<>();
    /**
     * Promotion in use for the current channel; it is the same object the channel holds, so
     * addRetentionInfo edits the channel's promotion in place.
     */
    private Promotion currentPromotion;

    /**
     * Statistics maps filled by initSetPwdSnStatisticData right before the password dialogs use
     * them.
     */
    Map<String, String> clickMapSetPwd = new HashMap<>();
    Map<String, String> clickMapSmsPay = new HashMap<>();
    Map<String, String> clickMapCancel = new HashMap<>();

    /**
     * Returning true blocks back navigation; that is the case while unAbleAiew has marked the
     * sheet busy.
     */
    @Override
    public boolean interceptBackPressed() {
        return !isBackAble;
    }

    /**
     * Pairs a channel found in payModeStamp with its list index; both stay null when no channel
     * matches.
     */
    class PayChannelInfoBeanInfo {
        public Integer index;
        public PayChannelInfoBean payChannelInfoBean;

        public PayChannelInfoBeanInfo(PayChannelInfoBean payChannelInfoBean, Integer index) {
            this.index = index;
            this.payChannelInfoBean = payChannelInfoBean;
        }
    }

    /**
     * Runs after onCreateView, so formatShow and showPay can write into views; when returning from
     * opening the installment credit product, the payment is submitted at once.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        formatShow();
        showPay();
        if (checkIsFromRxfOpen()) {
            rxfOpenedToPay();
        }
    }

    /**
     * Loads format strings, creates the pay and second-sign listeners, and reads the selected
     * index and cashier bean from arguments; prepare must run here because everything below reads
     * mCurrentPayChannel.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPayTipFormat = ResUtil.getString(R.string.paysdk2_str_pay_tip_new);
        mBankTipFormat = ResUtil.getString(R.string.paysdk2_str_format_tail_new);
        resPayFormat = ResUtil.getString(R.string.paysdk_money_rmb);
        orignalMoneyFormat = ResUtil
                .getString(R.string.paysdk_pay_orignal_money);
        mPrepareNetDataHelperBuilder = new SdkChannelNetHelper<>();
        mPaymentObserver = new PaymentObserver();
        mSecSignObserver = new SecSignObserver();
        if (getArguments() != null) {
            // getInt gives 0 when the key is missing, so the first channel is chosen by default.
            checkedModel = getArguments().getInt("checkedModel");
            hasVerifyPwd = getArguments().getBoolean("hasVerifyPwd", false);
            cashierPrepaResponseInfoBean = getArguments().getParcelable("cashierBean");

            // Reads the flag only when present, so a missing key keeps the field's false default.
            if (getArguments().containsKey("isFirst")) {
                isFirst = getArguments().getBoolean("isFirst");
            }
            prepare();
        }
        // Built after prepare because they use the current channel's name.
        wayWardPayFormat = mCurrentPayChannel.getName() + ResUtil.getString(R.string.paysdk2_rxf_channel);
        wayWardNoPayFormat = mCurrentPayChannel.getName() + ResUtil.getString(R.string.paysdk2_rxf_channel_no);

        initNetDataHelper();
    }

    /**
     * Inflates without a parent, binds views, shows any unfreeze notice carried in the cashier
     * bean, applies retention data, then stores a snapshot of the best pay channel.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sheet_pay_main_fragment, null);
        interceptViewClickListener(rootView);
        initView();
        if (cashierPrepaResponseInfoBean != null) {
            showUnfreezeDialog(cashierPrepaResponseInfoBean.getUnfreezeInfo());
        }
        initRetention();
        initBestPaymentInfo();
        return rootView;
    }

    /**
     * Applies per-channel presentation: fast-pay tip, credit explanation, confirm text, protocol
     * texts and second-sign status, and installs the title bar listener.
     */
    private void formatShow() {
        // Strikes through the original price, which showPay may show later.
        origalMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The fast-pay tip appears only when the server sent tip text and the application has not
        // asked to hide it.
        if (cashierPrepaResponseInfoBean.getSingleClickPayInfo() != null
                && !TextUtils.isEmpty(cashierPrepaResponseInfoBean.getSingleClickPayInfo().getSingleClickPayTips()) && !PayKernelApplication.isHideFastPayTip()) {
            fastPayErrorLab.setVisibility(View.VISIBLE);
            fastPayErrorLab.setText(cashierPrepaResponseInfoBean
                    .getSingleClickPayInfo().getSingleClickPayTips());
        }
        // Credit explanation block: the tip text and the "more" link each appear only when their
        // value is non-empty.
        if (mCurrentPayChannel.getLoanPayMentInfo() != null) {
            rxfUseProtocalLay.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mCurrentPayChannel.getLoanPayMentInfo().getExplainAbateMsg())) {
                rxfUseProtocalLayTips.setVisibility(View.VISIBLE);
                rxfUseProtocalLayTips.setText(mCurrentPayChannel.getLoanPayMentInfo().getExplainAbateMsg());
            } else {
                rxfUseProtocalLayTips.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mCurrentPayChannel.getLoanPayMentInfo().getExplainUrl())) {
                rxfUseProtocalLayTipsMore.setVisibility(View.VISIBLE);
            } else {
                rxfUseProtocalLayTipsMore.setVisibility(View.GONE);
            }
        } else {
            rxfUseProtocalLay.setVisibility(View.GONE);
        }

        // Pay mode type "01" picks the alternate confirm text and marks the static flag; any other
        // value resets both.
        if (!TextUtils.isEmpty(mCurrentPayChannel.getPayModeType()) && mCurrentPayChannel.getPayModeType()
                .equals("01")) {
            bottomButton.setButtonText(getResources().getString(R.string.paysdk_confrim_pay2));
            isPayModeType = true;
        } else {
            bottomButton.setButtonText(getResources().getString(R.string.paysdk_confrim_pay));
            isPayModeType = false;
        }

        if (mCurrentPayChannel != null) {
            showJointProtocal();
            // Resets installment protocol state first so a value from a previously shown channel
            // cannot leak into this one.
            isShowStagesProtol = false;
            mStagesProtolTitle = "";
            mStagesAnnualizedRate = "";
            mStagesInterestCalculation = "";
            if (mCurrentPayChannel.getInstallmentInfo() != null) {
                InstallmentItem item = mCurrentPayChannel.getInstallmentInfo();
                // All three values are needed because the protocol request sends rate and interest
                // calculation along with the name.
                if (!TextUtils.isEmpty(item.getInstallmentProtocolName())
                        && !TextUtils.isEmpty(item.getAnnualizedRate())
                        && !TextUtils.isEmpty(item.getInterestCalculation())) {
                    isShowStagesProtol = true;
                    mStagesProtolTitle = item.getInstallmentProtocolName();
                    mStagesAnnualizedRate = item.getAnnualizedRate();
                    mStagesInterestCalculation = item.getInterestCalculation();
                }
            }
            // Only the first matching protocol case applies: it sets the button loading status to
            // 3 and, for the three middle cases, shows that protocol's text view.
            if (jointProtocalLay.getVisibility() == View.VISIBLE) {
                bottomButton.setSdkLoadingStatus(3);
            } else if ("BOF_CREDITPAYMENT".equals(mCurrentPayChannel.getPayTypeCode()) && !TextUtils.isEmpty(mCurrentPayChannel.getProtocolUrl())) {
                bottomButton.setSdkLoadingStatus(3);
                protolTextViewLqd.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(cashierPrepaResponseInfoBean.getOrderInfo().getOverseasProtocol())) {
                bottomButton.setSdkLoadingStatus(3);
                protolTextViewHwg.setVisibility(View.VISIBLE);
            } else if (mCurrentPayChannel.isShowFlag()) {
                bottomButton.setSdkLoadingStatus(3);
                protolTextViewRxd.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mCurrentPayChannel.getPersonalLoanProtocol())) {
                    protolTextViewRxd.setText(mCurrentPayChannel.getPersonalLoanProtocol());
                }
            } else if (isShowStagesProtol && !TextUtils.isEmpty(mStagesProtolTitle)) {
                bottomButton.setSdkLoadingStatus(3);
            }

            // Runs after the protocol chain, so a channel needing second signing ends with loading
            // status 4.
            showSecSign();
            // Bank and entrust protocols exist only for quick-pay cards; otherwise their state is
            // cleared and updateBankProtol still shows an installment protocol if one was set
            // above.
            if (mCurrentPayChannel.getQpayStamp() != null) {
                showDelegateProtocal();
            } else {
                mBankProtolTitle = "";
                isShowBankProtol = false;
                mDelegateProtolTitle = "";
                isShowDelegateProtol = false;
                updateBankProtol();
            }
        }

        // Title bar clicks: tag 0 is close, tag 1 opens the help link, other tags do nothing.
        payTitleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {

            @Override
            public void onTitleBarClickListener(int tag) {
                switch (tag) {
                    case 0:
                        // Rebuilds the retention map on each close from the installment retention
                        // data for installment channels, else from the order-level retention data.
                        if (currentPayIsInstallment() && mCurrentPayChannel.getInstallmentInfo() != null && mCurrentPayChannel.getInstallmentInfo().getRetentionInfo() != null) {
                            RetentionInfo mRetentionInfo = mCurrentPayChannel.getInstallmentInfo().getRetentionInfo();
                            ArrayList<RetentionPayMode> retentionPayModes = mRetentionInfo.getRetentionPayMode();

                            initRetentionPayModeHm(retentionPayModes);
                        } else if (cashierPrepaResponseInfoBean != null && cashierPrepaResponseInfoBean.getRetentionInfo() != null) {
                            RetentionInfo mRetentionInfo = cashierPrepaResponseInfoBean.getRetentionInfo();
                            ArrayList<RetentionPayMode> retentionPayModes = mRetentionInfo.getRetentionPayMode();
                            initRetentionPayModeHm(retentionPayModes);
                        }

                        // Same key as used by initRetentionPayModeHm, e.g. rcs "R1" with auth id
                        // "Q9" looks up "R1_Q9".
                        String quikAuthId = mCurrentPayChannel.getQpayStamp() == null ? null : mCurrentPayChannel.getQpayStamp().getQuikAuthId();
                        String oldFinalPayAmountKey = getFinalPayAmountKey(mCurrentPayChannel.getRcsCode(), quikAuthId);
                        // No retention entry for this channel means closing simply leaves the SDK
                        // with ABORT.
                        if (rcsCodeAndInstallmentToFinalPayAmountHM.get(oldFinalPayAmountKey) == null) {
                            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                        } else {
                            // An installment channel uses its own retention info; other channels
                            // use the order-level info; without the matching info the SDK is left
                            // with ABORT.
                            if (mCurrentPayChannel != null && currentPayIsInstallment()) {
                                RetentionInfo mRetentionInfo;
                                if (mCurrentPayChannel.getInstallmentInfo() != null && mCurrentPayChannel.getInstallmentInfo().getRetentionInfo() != null) {
                                    mRetentionInfo = mCurrentPayChannel.getInstallmentInfo().getRetentionInfo();
                                    showRetentionInfo(mRetentionInfo, true);

                                } else {
                                    SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                                }
                            } else {
                                if (cashierPrepaResponseInfoBean.getRetentionInfo() != null) {
                                    RetentionInfo mRetentionInfo = cashierPrepaResponseInfoBean.getRetentionInfo();

                                    showRetentionInfo(mRetentionInfo, false);
                                } else {
                                    SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                                }
                            }
                        }
                        break;
                    case 1:
                        // Opens the help page given by the cashier bean.
                        ActivityUtil.RouteToH5(getActivity(),
                                cashierPrepaResponseInfoBean.getHelpLink());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Applies retention data only when the cashier bean asks for it; for installment channels the
     * installment's retention data is preferred over the order-level one.
     */
    private void initRetention() {

        LogUtils.d(TAG, "isUseRetentionInfo" + cashierPrepaResponseInfoBean.isUseRetentionInfo());

        LogUtils.d(TAG, "RetentionInfo" + cashierPrepaResponseInfoBean.getRetentionInfo());


        if (!cashierPrepaResponseInfoBean.isUseRetentionInfo()) {
            return;
        }

        if (currentPayIsInstallment() && mCurrentPayChannel.getInstallmentInfo() != null && mCurrentPayChannel.getInstallmentInfo().getRetentionInfo() != null) {
            RetentionInfo mRetentionInfo = mCurrentPayChannel.getInstallmentInfo().getRetentionInfo();

            RetentionPromotion retentionPromotion = mRetentionInfo.getRetentionPromotion();
            ArrayList<RetentionPayMode> retentionPayModes = mRetentionInfo.getRetentionPayMode();

            addRetentionInfo(retentionPromotion, retentionPayModes);
        } else if (cashierPrepaResponseInfoBean != null && cashierPrepaResponseInfoBean.getRetentionInfo() != null) {
            RetentionInfo mRetentionInfo = cashierPrepaResponseInfoBean.getRetentionInfo();
            RetentionPromotion retentionPromotion = mRetentionInfo.getRetentionPromotion();
            ArrayList<RetentionPayMode> retentionPayModes = mRetentionInfo.getRetentionPayMode();
            addRetentionInfo(retentionPromotion, retentionPayModes);
        }
    }

    /**
     * Rebuilds the retention map, then, only if the current channel has an entry, makes the
     * retention promotion the channel's discount sale in currentPromotion.
     */
    private void addRetentionInfo(RetentionPromotion retentionPromotion, ArrayList<RetentionPayMode> retentionPayModes) {
        if (retentionPayModes != null) {
            initRetentionPayModeHm(retentionPayModes);
        }
        // The quick-pay auth id is part of the key, so two cards under the same rcs code get
        // separate entries.
        String quikAuthId = mCurrentPayChannel.getQpayStamp() == null ? null : mCurrentPayChannel.getQpayStamp().getQuikAuthId();
        String oldFinalPayAmountKey = getFinalPayAmountKey(mCurrentPayChannel.getRcsCode(), quikAuthId);
        if (rcsCodeAndInstallmentToFinalPayAmountHM.get(oldFinalPayAmountKey) == null) {
            LogUtils.d(TAG, "addRetentionInfo:current pay channel cann not support retentionInfo.");
            return;
        }

        if (retentionPromotion != null) {
            // Copies the retention promotion field by field into a sale entry in the shape the
            // promotion sales list uses.
            SalesModeBean retentionSaleMode = new SalesModeBean();
            retentionSaleMode.setActivityCode(retentionPromotion.getActivityCode());
            retentionSaleMode.setActivityName(retentionPromotion.getActivityName());
            retentionSaleMode.setOrderSaleAmount(retentionPromotion.getOrderSaleAmount());
            retentionSaleMode.setPayChannelCode(retentionPromotion.getPayChannelCode());
            retentionSaleMode.setPayTypeCode(retentionPromotion.getPayTypeCode());
            retentionSaleMode.setProviderCode(retentionPromotion.getProviderCode());
            retentionSaleMode.setRcsCode(retentionPromotion.getRcsCode());
            retentionSaleMode.setSalesId(retentionPromotion.getSalesId());

            // Creates missing containers so the sale can be added even when the channel had no
            // promotion.
            if (currentPromotion == null) {
                currentPromotion = new Promotion();
            }
            if (currentPromotion.getEppSalesInfoV2() == null) {
                currentPromotion.setEppSalesInfoV2(new NewEppSalseInfo());
            }
            if (currentPromotion.getEppSalesInfoV2().getSalesInfo() == null) {
                currentPromotion.getEppSalesInfoV2().setSalesInfo(new ArrayList<SalesModeBean>());
            }

            LogUtils.e(TAG, "addRetentionInfo dele channelRandomSales.");
            // Random-sale promotions are dropped while retention applies, so showPay shows no
            // random-sale row.
            currentPromotion.setChannelRandomSales(null);
            LogUtils.e(TAG, "addRetentionInfo dele hasOrderRandomSales.");
            currentPromotion.setHasOrderRandomSales(false);

            // Collects matching entries first and removes them after the loop, so removing does
            // not shift the indexes being walked.
            ArrayList<SalesModeBean> retentionSaleModes = new ArrayList<>();

            if (currentPromotion.getEppSalesInfoV2().getSalesInfo().size() > 0) {
                for (int j = 0; j < currentPromotion.getEppSalesInfoV2().getSalesInfo().size(); j++) {
                    SalesModeBean oldSalesInfo = currentPromotion.getEppSalesInfoV2().getSalesInfo().get(j);
                    // Entries with pay type ACTIVITY_PAYDISCOUNT are replaced by the retention
                    // sale; if the retention sale carries that same type, a repeat call removes
                    // the one added earlier, leaving a single entry.
                    if ("ACTIVITY_PAYDISCOUNT".equals(oldSalesInfo.getPayTypeCode())) {
                        retentionSaleModes.add(oldSalesInfo);
                    }
                }
            }
            currentPromotion.getEppSalesInfoV2().getSalesInfo().removeAll(retentionSaleModes);
            // The sales total becomes the retention promotion's order sale amount, which showPay
            // displays as the discount row.
            currentPromotion.getEppSalesInfoV2().setTotalAmount(retentionPromotion.getOrderSaleAmount());
            currentPromotion.getEppSalesInfoV2().getSalesInfo().add(retentionSaleMode);
        }
    }

    /**
     * 根据rcs和quikAuthId获取当前支付方式
     *
     * @param rcs
     * @param quikAuthId
     * @return 返回当前支付方式的信息，没有则其中的支付方式和下标为null
     */
    private PayChannelInfoBeanInfo getPayChannelInfoBeanByRcsAndQuikAuthId(String rcs, String quikAuthId) {
        // Scans payModeStamp in order and returns the first match; with a null auth id any channel
        // with the rcs code matches, otherwise the channel's quick-pay auth id must equal it.
        LogUtils.d(TAG, "getPayChannelInfoBeanByRcsAndQuikAuthId rcsCode:" + rcs + ",quikAuthId:" + quikAuthId);
        Integer index = null;
        PayChannelInfoBean payChannelInfoBean = null;
        // A null rcs code cannot match anything, so both parts of the result come back null.
        if (rcs == null) {
            LogUtils.e(TAG, "getPayChannelInfoBeanByRcsAndQuikAuthId err rcsCode:" + rcs);
            return new PayChannelInfoBeanInfo(payChannelInfoBean, index);
        }
        for (int i = 0; i < cashierPrepaResponseInfoBean.getPayModeStamp().size(); i++) {
            if (rcs.equals(cashierPrepaResponseInfoBean.getPayModeStamp().get(i).getRcsCode())) {
                if (quikAuthId == null) {
                    payChannelInfoBean = cashierPrepaResponseInfoBean.getPayModeStamp().get(i);
                    index = i;
                    break;
                } else if (quikAuthId != null && cashierPrepaResponseInfoBean.getPayModeStamp().get(i).getQpayStamp() != null && cashierPrepaResponseInfoBean.getPayModeStamp().get(i).getQpayStamp().getQuikAuthId() != null &&
                        quikAuthId.equals(cashierPrepaResponseInfoBean.getPayModeStamp().get(i).getQpayStamp().getQuikAuthId())) {
                    payChannelInfoBean = cashierPrepaResponseInfoBean.getPayModeStamp().get(i);
                    index = i;
                    break;
                }
            }
        }
        return new PayChannelInfoBeanInfo(payChannelInfoBean, index);
    }

    /**
     * Clears the map before filling it, so a null or empty list leaves no channel eligible for
     * retention; duplicate keys keep the later amount.
     */
    private void initRetentionPayModeHm(ArrayList<RetentionPayMode> retentionPayModes) {
        rcsCodeAndInstallmentToFinalPayAmountHM.clear();
        if (retentionPayModes == null || retentionPayModes.size() == 0) {
            return;
        }
        for (int i = 0; i < retentionPayModes.size(); i++) {
            RetentionPayMode retentionPayMode = retentionPayModes.get(i);
            String obClockDesc = getFinalPayAmountKey(retentionPayMode.getRcsCode(), retentionPayMode.getQuikAuthId());
            rcsCodeAndInstallmentToFinalPayAmountHM.put(obClockDesc, retentionPayMode.getFinalPayAmount());
        }
    }

    /**
     * Builds the retention map key: rcs "R1" with auth id "Q9" gives "R1_Q9", a null or empty auth
     * id gives "R1", and a null rcs gives "".
     */
    private String getFinalPayAmountKey(String rcsCode, String quikAuthId) {
        if (rcsCode == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(rcsCode);
        if (quikAuthId != null && !"".equals(quikAuthId)) {
            sb.append("_");
            sb.append(quikAuthId);
        }
        return sb.toString();
    }

    /**
     * 判定当前支付方式是否为分期
     *
     * @return
     */
    private boolean currentPayIsInstallment() {
        boolean isCreditQuickPayInstallment;
        isCreditQuickPayInstallment = "CREDIT_QUICKPAYINSTALLMENT".equals(mCurrentPayChannel.getPayTypeCode());
        boolean isEppQuickPayInstallment = "EPP_LOANPAYMENT".equals(mCurrentPayChannel.getPayTypeCode()) && !"1".equals(mCurrentPayChannel.getInstallments());
        return isCreditQuickPayInstallment || isEppQuickPayInstallment;
    }

    /**
     * Shows the retention dialog; continuing turns retention use on, reapplies it, then moves to
     * the dialog's best pay mode or refreshes the current channel, while exit leaves the SDK with
     * ABORT.
     */
    private void showRetentionInfo(RetentionInfo retentionInfo, boolean isInstallment) {
        LogUtils.d(TAG, "showRetentionInfo" + " retentionInfo : " + retentionInfo.toString());
        LogUtils.d(TAG, "showRetentionInfo" + " isInstallment : " + isInstallment);
        Bundle bundle = new Bundle();
        bundle.putParcelable("RetentionInfo", retentionInfo);
        PayRetentionDialog.show(getFragmentManager(), bundle, new PayRetentionDialog.PayRetentionDialogListener() {
            @Override
            public void continuePay() {
                cashierPrepaResponseInfoBean.setUseRetentionInfo(true);
                initRetention();
                if (retentionInfo.getBestPayMode() != null) {
                    BestPayMode bestPayMode = retentionInfo.getBestPayMode();
                    toBestPayMode(bestPayMode);
                } else {
                    refushCurrentPayMode();
                }
            }

            @Override
            public void exit() {
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            }
        });
        // Stores the order-level retention info on the SNPay singleton.
        SNPay.getInstance().setRetentionInfo(cashierPrepaResponseInfoBean.getRetentionInfo());
    }

    /**
     * Writes the saved best-channel copy back at its saved index, undoing changes made to that
     * channel since the snapshot, such as installment details copied in by updateInstallmentItem.
     */
    private void restoreBestPayChannelInfoBean() {
        int index = cashierPrepaResponseInfoBean.getBestPayChannelInfoBeanIndex();
        PayChannelInfoBean bestPayChannelInfoBean = cashierPrepaResponseInfoBean.getBestPayChannelInfoBean();
        if (bestPayChannelInfoBean == null) {
            LogUtils.e(TAG, "restoreBestPayChannelInfoBean bestPayChannelInfoBean is null.");
            return;
        }
        LogUtils.d(TAG, "restoreBestPayChannelInfoBean bestPayChannelInfoBean rcs" + bestPayChannelInfoBean.getRcsCode());
        if (bestPayChannelInfoBean.getQpayStamp() != null) {
            LogUtils.d(TAG, "restoreBestPayChannelInfoBean bestPayChannelInfoBean quikAuthId" + bestPayChannelInfoBean.getQpayStamp().getQuikAuthId());
        }
        LogUtils.d(TAG, "restoreBestPayChannelInfoBean bestPayChannelInfoBean installments" + bestPayChannelInfoBean.getInstallments());

        // A saved index beyond the list only logs and leaves the list untouched.
        if (cashierPrepaResponseInfoBean.getPayModeStamp().size() <= index) {
            LogUtils.e(TAG, "restoreBestPayChannelInfoBean err ,index out size.");
            return;
        } else {
            Parcel parcel = null;
            // Copies through a Parcel so the list gets a fresh object rather than the snapshot
            // itself, keeping the snapshot unchanged for later restores.
            try {
                parcel = Parcel.obtain();
                parcel.writeParcelable(bestPayChannelInfoBean, 0);
                // Rewinds the parcel so reading starts at the data just written.
                parcel.setDataPosition(0);
                PayChannelInfoBean payChannelInfoBeanCopy = parcel.readParcelable(bestPayChannelInfoBean.getClass().getClassLoader());
                if (payChannelInfoBeanCopy != null) {
                    cashierPrepaResponseInfoBean.getPayModeStamp().set(index, payChannelInfoBeanCopy);
                    LogUtils.e(TAG, "restoreBestPayChannelInfoBean success.");
                }
            } catch (Exception e) {
                LogUtils.e(TAG, e.toString());
            } finally {
                // Recycles the parcel even when the copy throws.
                if (parcel != null) {
                    parcel.recycle();
                }
            }
        }
    }

    /**
     * Takes a one-time snapshot of the channel named by the retention best pay mode; later calls
     * skip because the snapshot already exists, and toBestPayMode restores from it.
     */
    private void initBestPaymentInfo() {
        LogUtils.d(TAG, "initBestPaymentInfo");
        if (cashierPrepaResponseInfoBean.getBestPayChannelInfoBean() == null &&
                cashierPrepaResponseInfoBean.getRetentionInfo() != null &&
                cashierPrepaResponseInfoBean.getRetentionInfo().getBestPayMode() != null) {
            BestPayMode bestPayMode = cashierPrepaResponseInfoBean.getRetentionInfo().getBestPayMode();
            LogUtils.d(TAG, bestPayMode.toString());
            PayChannelInfoBeanInfo payChannelInfoBeanInfo = getPayChannelInfoBeanByRcsAndQuikAuthId(bestPayMode.getRcsCode(), bestPayMode.getQuikAuthId());
            PayChannelInfoBean payChannelInfoBean = payChannelInfoBeanInfo.payChannelInfoBean;
            if (payChannelInfoBean == null) {
                LogUtils.e(TAG, "payChannelInfoBean is null .bestPayMode is " + bestPayMode.toString());
                return;
            }
            // Index stays 0 only when the lookup has no index; a found channel always has one.
            int index = 0;
            if (payChannelInfoBeanInfo.index != null) {
                index = payChannelInfoBeanInfo.index;
            }
            Parcel parcel = null;
            try {
                parcel = Parcel.obtain();
                parcel.writeParcelable(payChannelInfoBean, 0);
                parcel.setDataPosition(0);
                // A Parcel round trip gives a separate copy, so later edits to the list element do
                // not change the snapshot.
                PayChannelInfoBean payChannelInfoBeanCopy = parcel.readParcelable(payChannelInfoBean.getClass().getClassLoader());
                cashierPrepaResponseInfoBean.setBestPayChannelInfoBeanIndex(index);
                cashierPrepaResponseInfoBean.setBestPayChannelInfoBean(payChannelInfoBeanCopy);
                LogUtils.d(TAG, "initBestPaymentInfo index " + index);
                LogUtils.d(TAG, "initBestPaymentInfo bestPayChannelInfoBean " + payChannelInfoBeanCopy);
            } catch (Exception e) {
                LogUtils.e(TAG, "initBestPaymentInfo err " + e.toString());
            } finally {
                if (parcel != null) {
                    parcel.recycle();
                }
            }
        }
    }

    /**
     * Re-finds the current channel in payModeStamp and rebuilds this sheet for it using the
     * installment count it already has.
     */
    private void refushCurrentPayMode() {
        String quikAuthId = mCurrentPayChannel.getQpayStamp() == null ? null : mCurrentPayChannel.getQpayStamp().getQuikAuthId();
        PayChannelInfoBeanInfo payChannelInfoBeanInfo = getPayChannelInfoBeanByRcsAndQuikAuthId(mCurrentPayChannel.getRcsCode(), quikAuthId);
        PayChannelInfoBean payChannelInfoBean = payChannelInfoBeanInfo.payChannelInfoBean;
        if (payChannelInfoBean == null) {
            LogUtils.d(TAG, "payChannelInfoBean is null .");
            return;
        }
        toRecommendChannelByInstallments(payChannelInfoBean, payChannelInfoBean.getInstallments());
        // Clears every checked flag, then marks each EPP_LOANPAYMENT entry as checked;
        // checkedModel ends on the last such entry.
        for (int i = 0; i < cashierPrepaResponseInfoBean.getPayModeStamp().size(); i++) {
            cashierPrepaResponseInfoBean.getPayModeStamp().get(i).setIsChecked(false);
        }
        for (int i = 0; i < cashierPrepaResponseInfoBean.getPayModeStamp().size(); i++) {
            if (cashierPrepaResponseInfoBean.getPayModeStamp().get(i).getPayTypeCode().equals("EPP_LOANPAYMENT")) {
                checkedModel = i;
                cashierPrepaResponseInfoBean.getPayModeStamp().get(i).setIsChecked(true);
            }
        }
    }

    /**
     * Switches to a recommended channel; with an installment count in the channel's alternate pay
     * mode info it first queries installment details, otherwise it rebuilds this sheet for that
     * channel at once.
     */
    private void toRecommendChannel(PayChannelInfoBean payChannelInfoBean) {
        if (payChannelInfoBean != null) {
            SnStatisticUtils.setClickEvent(getRecommendClickMap());

            String installments = payChannelInfoBean.getAlterPayModeInfo().getInstallment();
            if (!TextUtils.isEmpty(installments)) {
                // indexOf returns -1 when the channel is not in the list.
                int recomIndex = cashierPrepaResponseInfoBean.getPayModeStamp().indexOf(payChannelInfoBean);
                LogUtils.e(TAG, "recomIndex:" + recomIndex + "installments:" + installments);
                InstallManager installManager = new InstallManager();
                installManager.setParam(baseSheetActivity, this, cashierPrepaResponseInfoBean, recomIndex, installments, false);
                // The detail query gets true for EPP_CREDITPAYMENT channels and false for others;
                // both replies go through updateInstallmentItem.
                if ("EPP_CREDITPAYMENT".equals(payChannelInfoBean.getPayTypeCode())) {
                    installManager.sendOnlyInstallDetailRequest(true, new InstallManager.QueryInstallmentCallBack() {
                        @Override
                        public void onQuery(InstallmentItem installmentItem) {

                            updateInstallmentItem(payChannelInfoBean, installmentItem);
                        }
                    });
                } else {
                    installManager.sendOnlyInstallDetailRequest(false, new InstallManager.QueryInstallmentCallBack() {
                        @Override
                        public void onQuery(InstallmentItem installmentItem) {
                            updateInstallmentItem(payChannelInfoBean, installmentItem);
                        }
                    });
                }
            } else {
                toRecomChannel(cashierPrepaResponseInfoBean.getPayModeStamp().indexOf(payChannelInfoBean));
            }
        }
    }

    /**
     * Same flow as toRecommendChannel, but with the installment count given by the caller instead
     * of the alternate pay mode info.
     */
    private void toRecommendChannelByInstallments(PayChannelInfoBean payChannelInfoBean, String installments) {
        if (payChannelInfoBean != null) {
            SnStatisticUtils.setClickEvent(getRecommendClickMap());

            if (!TextUtils.isEmpty(installments)) {
                int recomIndex = cashierPrepaResponseInfoBean.getPayModeStamp().indexOf(payChannelInfoBean);
                LogUtils.e(TAG, "recomIndex:" + recomIndex + "installments:" + installments);
                InstallManager installManager = new InstallManager();
                installManager.setParam(baseSheetActivity, this, cashierPrepaResponseInfoBean, recomIndex, installments, false);
                if ("EPP_CREDITPAYMENT".equals(payChannelInfoBean.getPayTypeCode())) {
                    installManager.sendOnlyInstallDetailRequest(true, new InstallManager.QueryInstallmentCallBack() {
                        @Override
                        public void onQuery(InstallmentItem installmentItem) {

                            updateInstallmentItem(payChannelInfoBean, installmentItem);
                        }
                    });
                } else {
                    installManager.sendOnlyInstallDetailRequest(false, new InstallManager.QueryInstallmentCallBack() {
                        @Override
                        public void onQuery(InstallmentItem installmentItem) {
                            updateInstallmentItem(payChannelInfoBean, installmentItem);
                        }
                    });
                }
            } else {
                toRecomChannel(cashierPrepaResponseInfoBean.getPayModeStamp().indexOf(payChannelInfoBean));
            }
        }
    }

    /**
     * Copies an installment query result onto the channel in place, then rebuilds the sheet for
     * it; a null result does nothing and no navigation happens.
     */
    private void updateInstallmentItem(PayChannelInfoBean payChannelInfoBean, InstallmentItem installmentItem) {
        int recomIndex = cashierPrepaResponseInfoBean.getPayModeStamp().indexOf(payChannelInfoBean);
        if (installmentItem != null && payChannelInfoBean != null) {
            payChannelInfoBean.setRate(installmentItem.getRate());
            // Tag "1" tells initCreditPay that rxfPayMoney came from this result, so it is not
            // overwritten with the plain final amount.
            payChannelInfoBean.setRxfTag("1");
            payChannelInfoBean.setRxfPayMoney(installmentItem.getFinalPayAmount());
            payChannelInfoBean.setInstallments(installmentItem.getInstalments());
            // Codes and the sign flag are replaced only when the result carries a non-empty value;
            // the other fields are replaced outright.
            if (!TextUtils.isEmpty(installmentItem.getPayTypeCode())) {
                payChannelInfoBean.setPayTypeCode(installmentItem.getPayTypeCode());
            }
            if (!TextUtils.isEmpty(installmentItem.getRcsCode())) {
                payChannelInfoBean.setRcsCode(installmentItem.getRcsCode());
            }
            if (!TextUtils.isEmpty(installmentItem.getProviderCode())) {
                payChannelInfoBean.setProviderCode(installmentItem.getProviderCode());
            }
            if (!TextUtils.isEmpty(installmentItem.getSignTypeFlag()) && payChannelInfoBean.getQpayStamp() != null) {
                payChannelInfoBean.getQpayStamp().setSignTypeFlag(installmentItem.getSignTypeFlag());
            }
            payChannelInfoBean.setProtocolInfo(installmentItem.getProtocolInfo());
            payChannelInfoBean.setSupportInstallments(true);
            payChannelInfoBean.setRxfPromotion(installmentItem.getPromotion());
            payChannelInfoBean.setPromotion(installmentItem.getPromotion());
            payChannelInfoBean.setInstallmentInfo(installmentItem);
            toRecomChannel(recomIndex);
        }
    }

    /**
     * Replaces this sheet with a new NewPayFragment for the given index, so the new instance
     * rebuilds all state from the shared cashier bean; password verification is reset to false.
     */
    private void toRecomChannel(int recomIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("checkedModel", recomIndex);
        bundle.putParcelable("cashierBean", cashierPrepaResponseInfoBean);

        bundle.putBoolean("hasVerifyPwd", false);
        Fragment fragment = new NewPayFragment();
        fragment.setArguments(bundle);
        baseSheetActivity.replaceFragment(fragment, NewPayFragment.class.getSimpleName(), false);
    }


    /**
     * Shows the overdraft message only when the channel's installment info carries one; otherwise
     * hides the row.
     */
    private void showRxfOverDrawView(PayChannelInfoBean payChannelInfoBean) {
        if (payChannelInfoBean != null) {
            if (payChannelInfoBean.getInstallmentInfo() != null && !TextUtils.isEmpty(payChannelInfoBean.getInstallmentInfo().getOverdraftCreditMsg())) {
                paySalseRxfOverdrawContainer.setVisibility(View.VISIBLE);
                paySalseRxfOverdrawTrips.setText(payChannelInfoBean.getInstallmentInfo().getOverdraftCreditMsg());
            } else {
                paySalseRxfOverdrawContainer.setVisibility(View.GONE);
            }
        } else {
            paySalseRxfOverdrawContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转到支付渠道列表页
     */
    private void changePayChannel() {
        isFirst = false;
        redDotImageView.setVisibility(View.INVISIBLE);
        Bundle bundle = new Bundle();
        bundle.putInt("checkedModel", checkedModel);
        bundle.putParcelable("cashierBean", cashierPrepaResponseInfoBean);
        bundle.putString("mInstallments", mInstallments);
        NewPayChannelFragment fragment = new NewPayChannelFragment();
        fragment.setArguments(bundle);
        toTargetFragment(fragment);
    }

    /**
     * The red dot shows only while isFirst is still set and the bean's red point flag asks for it.
     */
    private void checkRedPot(ArrayList<PayChannelInfoBean> list) {
        if (isFirst) {
            if (FunctionUtils.needShowRedDot(cashierPrepaResponseInfoBean.getRedPointFlag())) {
                redDotImageView.setVisibility(View.VISIBLE);
            } else {
                redDotImageView.setVisibility(View.INVISIBLE);
            }
        } else {
            redDotImageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示 付款
     */
    private void showPay() {
        LogUtils.d(TAG,"mCurrentPayChannel rcsCode:"+mCurrentPayChannel.getRcsCode()+", Installments:"+mCurrentPayChannel.getInstallments());
        initRetention();
        initCreditPay();

        // Same key rule as the retention map, so a retention amount for this channel takes
        // priority below.
        String quikAuthId = mCurrentPayChannel.getQpayStamp() == null ? null : mCurrentPayChannel.getQpayStamp().getQuikAuthId();
        String oldFinalPayAmountKey = getFinalPayAmountKey(mCurrentPayChannel.getRcsCode(), quikAuthId);

        // Plain channels show the final amount and installment channels show rxfPayMoney, unless
        // the retention map has an amount for the channel; e.g. map "R1" to "9900" for channel
        // "R1" gives payMoney 9900.
        if (!FunctionUtils.isInstallmentPayType(mCurrentPayChannel.getPayTypeCode()) && !mCurrentPayChannel.isSupportQuickPayInstallment()) {
            if (!FunctionUtils.isEmpty(mCurrentPayChannel.getFinalPayAmount())) {
                if (rcsCodeAndInstallmentToFinalPayAmountHM.get(oldFinalPayAmountKey) == null) {
                    payMoney = Long.parseLong(mCurrentPayChannel.getFinalPayAmount());
                } else {
                    payMoney = Long.parseLong(rcsCodeAndInstallmentToFinalPayAmountHM.get(oldFinalPayAmountKey));
                }
                payMoneyTv.setText(String.format(orignalMoneyFormat, StringUtil.fenToYuan("" + payMoney)));
            }
        } else {
            if (!FunctionUtils.isEmpty(mCurrentPayChannel.getRxfPayMoney())) {
                if (rcsCodeAndInstallmentToFinalPayAmountHM.get(oldFinalPayAmountKey) == null) {
                    payMoney = Long.parseLong(mCurrentPayChannel.getRxfPayMoney());
                } else {
                    payMoney = Long.parseLong(rcsCodeAndInstallmentToFinalPayAmountHM.get(oldFinalPayAmountKey));
                }
                payMoneyTv.setText(String.format(orignalMoneyFormat, StringUtil.fenToYuan("" + payMoney)));
            }
        }
        // The original order total is shown, struck through, when any discount applies: a matching
        // installment sale, a no-channel sale, a plain sales list, coupons, or a combined payment.
        if (currentPromotion != null) {
            if (currentPromotion.getEppSalesInfoV2() != null) {
                SalesModeBean salesModeBean = FunctionUtils.getInstalmentSalesBean(currentPromotion.getEppSalesInfoV2());
                if (salesModeBean != null) {
                    // Splits the period list on non-digits: "3,6,12" gives 3, 6 and 12, so
                    // mInstallments "6" matches while "1" falls through to the no-channel sale
                    // check.
                    if (Arrays.asList(salesModeBean.getInstalmentPeriods().split("\\D+")).contains(mInstallments)) {
                        origalMoneyTv.setVisibility(View.VISIBLE);
                        origalMoneyTv.setText(String.format(orignalMoneyFormat, StringUtil.fenToYuan(cashierPrepaResponseInfoBean.getOrderInfo().getTotalFee())));
                    } else if (FunctionUtils.getNoChannelSalesBean(currentPromotion.getEppSalesInfoV2()) != null) {
                        origalMoneyTv.setVisibility(View.VISIBLE);
                        origalMoneyTv.setText(String.format(orignalMoneyFormat, StringUtil.fenToYuan(cashierPrepaResponseInfoBean.getOrderInfo().getTotalFee())));
                    }
                } else {
                    origalMoneyTv.setVisibility(View.VISIBLE);
                    origalMoneyTv.setText(String.format(orignalMoneyFormat, StringUtil.fenToYuan(cashierPrepaResponseInfoBean.getOrderInfo().getTotalFee())));
                }
            }
            /*如果有优惠券商品原价显示商品金额的字段*/
            if (currentPromotion.getEppCouponsInfo() != null) {
                origalMoneyTv.setVisibility(View.VISIBLE);
                origalMoneyTv.setText(String.format(orignalMoneyFormat, StringUtil.fenToYuan(cashierPrepaResponseInfoBean.getOrderInfo().getTotalFee())));
            }
            /*如果有其它组合支付商品原价显示商品金额的字段*/
            if (currentPromotion.getEppCombPayInfo() != null && currentPromotion.getEppCombPayInfo().size() > 0) {
                origalMoneyTv.setVisibility(View.VISIBLE);
                origalMoneyTv.setText(String.format(orignalMoneyFormat, StringUtil.fenToYuan(cashierPrepaResponseInfoBean.getOrderInfo().getTotalFee())));
            }
        }
        // A final amount of 0 hides the channel switcher and its dividers and shows zero to pay.
        if (!FunctionUtils.isEmpty(mCurrentPayChannel.getFinalPayAmount()) && Long.parseLong(mCurrentPayChannel.getFinalPayAmount()) == 0) {
            changeLinearLayout.setVisibility(View.GONE);
            channelLine.setVisibility(View.GONE);
            accountLine.setVisibility(View.GONE);
            payMoneyTv.setText(String.format(orignalMoneyFormat, StringUtil.fenToYuan("0")));
        }


        // 营销信息
        paySalseLinearLayout.setVisibility(View.GONE);
        payBottomLine.setVisibility(View.GONE);

        // The promotion section is rebuilt from scratch: it stays hidden unless at least one row
        // is created below.
        if (currentPromotion != null || cashierPrepaResponseInfoBean.getOrderRandomSales() != null) {
            NewPaySalseView newPaySalseView = new NewPaySalseView(paySalseContainer);
            newPaySalseView.removeExitView();
            List<View> views = new ArrayList<>();
            // Holds one amount per row in step with views, 0 for rows without an amount, so folded
            // rows can be summed by index.
            List<Float> payMoneys = new ArrayList<>();
            float discountPayMoney = (float) 0.0;
            if (currentPromotion != null && currentPromotion.getCouponInfos() != null && currentPromotion.getCouponInfos().size() > 0) {
                CoupondsSalse coupondsSale = currentPromotion.getCouponInfos().get(0);
                // Each row gets a type number that NewPaySalseView understands; only the first
                // coupon from the coupon list is shown.
                views.add(newPaySalseView.createChild(
                        8, coupondsSale.getCouponName(),
                        coupondsSale.getCouponTypeName()));
                payMoneys.add((float) 0.00);
            }

            //添加定向立减
            if (currentPromotion != null && currentPromotion.getInterestDiscount() != null) {
                views.add(newPaySalseView.createChild(
                        7, currentPromotion.getInterestDiscount().getActivityName(),
                        currentPromotion.getInterestDiscount().getActivityLable()));
                payMoneys.add((float) 0.00);
            }

            //添加同伴支付文案
            if (currentPromotion != null && currentPromotion.getEppCombPayInfo() != null && currentPromotion.getEppCombPayInfo().size() > 0) {
                // Only the first EPP_TONGBAN entry adds a row; its available amount is also added
                // to payMoneys.
                for (EppCombPayInfo payInfo : currentPromotion.getEppCombPayInfo()) {
                    if ("EPP_TONGBAN".equals(payInfo.getPayTypeCode())) {
                        String payMoneyTBPro = payInfo.getAvailableAmount();
                        views.add(newPaySalseView.createChild(
                                6, payMoneyTBPro,
                                ""));
                        payMoneys.add(Float.parseFloat(payMoneyTBPro));
                        break;
                    }
                }

            }

            /*添加购物支付信息文案start*/
            if (currentPromotion != null && currentPromotion.getEppCombPayInfo() != null && currentPromotion.getEppCombPayInfo().size() > 0) {
                // Only the first EPP_REWARD entry adds a row, in the same way as the companion-pay
                // row.
                for (EppCombPayInfo payInfo : currentPromotion.getEppCombPayInfo()) {
                    if ("EPP_REWARD".equals(payInfo.getPayTypeCode())) {
                        String payMoneyTBPro = payInfo.getAvailableAmount();
                        views.add(newPaySalseView.createChild(
                                4, payMoneyTBPro,
                                ""));
                        payMoneys.add(Float.parseFloat(payMoneyTBPro));
                        break;
                    }
                }

            }
            /*添加购物支付信息文案end*/

            if (currentPromotion != null && currentPromotion.getEppCouponsInfo() != null
                    && currentPromotion.getEppCouponsInfo().getTotalAmount() != null && currentPromotion.getEppCouponsInfo().getCouponsInfo() != null) {
                // Each selected virtual coupon gets its own row with its shown amount.
                List<VirtualTicketBean> list = currentPromotion.getEppCouponsInfo().getCouponsInfo();
                for (VirtualTicketBean bean : list) {
                    views.add(newPaySalseView.createChild(
                            1, bean.getShowAmount(),
                            bean.getCouponLable()));
                    payMoneys.add(Float.parseFloat(bean.getShowAmount()));
                }
            }
            if (currentPromotion != null) {
                SalesModeBean salesModeBean = FunctionUtils.getInstalmentSalesBean(currentPromotion.getEppSalesInfoV2());
                // The sales total row appears when the installment sale covers the chosen period,
                // when a no-channel sale exists, or when the sales info has no installment sale.
                if (salesModeBean != null) {
                    if (Arrays.asList(salesModeBean.getInstalmentPeriods().split("\\D+")).contains(mInstallments)) {
                        views.add(newPaySalseView.createChild(
                                2,
                                currentPromotion.getEppSalesInfoV2().getTotalAmount(), ""));
                        payMoneys.add(Float.parseFloat(currentPromotion.getEppSalesInfoV2().getTotalAmount()));
                    } else if (FunctionUtils.getNoChannelSalesBean(currentPromotion.getEppSalesInfoV2()) != null) {
                        views.add(newPaySalseView.createChild(
                                2,
                                currentPromotion.getEppSalesInfoV2().getTotalAmount(), ""));
                        payMoneys.add(Float.parseFloat(currentPromotion.getEppSalesInfoV2().getTotalAmount()));
                    }
                } else if (currentPromotion.getEppSalesInfoV2() != null) {
                    views.add(newPaySalseView.createChild(
                            2,
                            currentPromotion.getEppSalesInfoV2().getTotalAmount(), ""));
                    payMoneys.add(Float.parseFloat(currentPromotion.getEppSalesInfoV2().getTotalAmount()));
                }
            }
            // At most one random-sale row: the order-level one is used when the promotion allows
            // it, otherwise the channel-level one.
            boolean addOrderRandomSales = false;
            if (cashierPrepaResponseInfoBean.getOrderRandomSales() != null && cashierPrepaResponseInfoBean.getOrderRandomSales().isIsOrderRandomSales()
                    && currentPromotion != null && currentPromotion.isHasOrderRandomSales()) {

                views.add(newPaySalseView.createChild(
                        3, "",
                        cashierPrepaResponseInfoBean.getOrderRandomSales().getActivityName()));
                payMoneys.add((float) 0.00);
                addOrderRandomSales = true;
            }

            if (currentPromotion != null && currentPromotion.getChannelRandomSales() != null
                    && currentPromotion.getChannelRandomSales().isIsChannelRandomSales()) {
                if (!addOrderRandomSales) {
                    views.add(newPaySalseView.createChild(
                            3, "",
                            currentPromotion.getChannelRandomSales().getActivityName()));
                    payMoneys.add((float) 0.00);
                    addOrderRandomSales = true;
                }
            }
            // Folding example: with 5 rows, rows 0 and 1 are added and the amounts of rows 2 to 4
            // are summed into one row of type 5, leaving 3 visible; with 3 or fewer rows all are
            // added.
            if (views.size() > PROMOTION_MAX_NUM) {
                for (int i = 0; i < views.size(); i++) {
                    if (i >= PROMOTION_MAX_NUM - 1) {
                        discountPayMoney += payMoneys.get(i);
                    } else {
                        paySalseContainer.addView(views.get(i));
                    }
                }
                paySalseContainer.addView(newPaySalseView.createChild(
                        5, "" + discountPayMoney, ""));
            } else {
                for (int i = 0; i < views.size(); i++) {
                    paySalseContainer.addView(views.get(i));
                }
            }
            if (views.size() > 0) {
                paySalseLinearLayout.setVisibility(View.VISIBLE);
                payBottomLine.setVisibility(View.VISIBLE);
            }
        }

        // 账户支付信息
        if (mCurrentPayChannel.getQpayStamp() != null) {
            StringBuilder text = new StringBuilder();
            String endNum = mCurrentPayChannel.getQpayStamp().getEndNum();
            String bankTail = mCurrentPayChannel.getQpayStamp().getBankName() + mCurrentPayChannel.getQpayStamp().getTypecn();
            text.append(bankTail);
            text.append(String.format(mBankTipFormat, endNum
                    .substring(endNum.lastIndexOf("*") + 1)));
            // Card installments with a count other than "1" append the installment text, show the
            // installment details and colour the text.
            if (mCurrentPayChannel.isSupportQuickPayInstallment() && mCurrentPayChannel.getInstallments() != null &&
                    !"1".equals(mCurrentPayChannel.getInstallments())) {
                StringBuilder strInstallemt = text.append(" ").append(String.format(getResources().getString(R.string.paysdk2_credit_card_installment), mCurrentPayChannel.getInstallments()));
                showInstallmentInfo(mCurrentPayChannel.getInstallmentInfo(), false);
                new FunctionUtils().formatNoRxfColor(channelNameTv, strInstallemt.toString());
            } else {
                channelNameTv.setText(String
                        .format(mPayTipFormat, text.toString()));
            }
        } else if (!FunctionUtils.isInstallmentPayType(mCurrentPayChannel.getPayTypeCode())) {
            channelNameTv.setText(String
                    .format(mPayTipFormat, mCurrentPayChannel.getName()));
        }

        // Decides whether the recommended-channel bar is shown.
        showClickToChangePayWays(mCurrentPayChannel.getAlterPayModeInfo(),
                cashierPrepaResponseInfoBean.getPayModeStamp(),
                cashierPrepaResponseInfoBean.getAlterPayModeDocInfo());
        showRxfOverDrawView(mCurrentPayChannel);

        checkRedPot(cashierPrepaResponseInfoBean.getPayModeStamp());
        showAccountView();
        // The foreign-currency row and its divider are hidden when the order has no foreign
        // currency text.
        if (!TextUtils.isEmpty(cashierPrepaResponseInfoBean.getOrderInfo().getForeignCurrency())) {
            foreignDescTextView.setText(cashierPrepaResponseInfoBean.getOrderInfo().getForeignCurrency());
        } else {
            payForeignLinearLayout.setVisibility(View.GONE);
            foreignLine.setVisibility(View.GONE);
        }
    }

    /**
     * 是否需要一点即付 or 二次签约
     *
     * @return
     */
    private boolean needSign() {
        return mCurrentPayChannel.getQpayStamp() != null
                && !TextUtils.isEmpty(mCurrentPayChannel.getQpayStamp().getSignTypeFlag())
                && !"1".equals(mCurrentPayChannel.getQpayStamp().getSignTypeFlag());
    }

    /**
     * Restores the best-channel snapshot, finds the channel the retention best pay mode names, and
     * switches to it as a recommended channel.
     */
    private void toBestPayMode(BestPayMode bestPayMode) {
        if (bestPayMode == null) {
            return;
        }
        LogUtils.d(TAG, bestPayMode.toString());
        restoreBestPayChannelInfoBean();
        String quikAuthId = bestPayMode.getQuikAuthId();
        PayChannelInfoBean payChannelInfoBean = getPayChannelInfoBeanByRcsAndQuikAuthId(bestPayMode.getRcsCode(), quikAuthId).payChannelInfoBean;

        if (payChannelInfoBean == null) {
            LogUtils.d(TAG, "payChannelInfoBean is null .bestPayMode is " + bestPayMode.toString());
            return;
        }
        LogUtils.d(TAG, "payChannelInfoBean" + payChannelInfoBean.toString());
        // For this one rcs code the recommended installment count is taken from the best pay mode
        // before switching.
        if (payChannelInfoBean.getAlterPayModeInfo() != null &&
                "LOANPAYMENTNEW_EPP_LOANPAYMENT_SNJSBL".equals(payChannelInfoBean.getRcsCode())) {
            payChannelInfoBean.getAlterPayModeInfo().setInstallment(bestPayMode.getInstallment());
        }

        toRecommendChannel(payChannelInfoBean);
        // Clears every checked flag, then marks each EPP_LOANPAYMENT entry; checkedModel ends on
        // the last one.
        for (int i = 0; i < cashierPrepaResponseInfoBean.getPayModeStamp().size(); i++) {
            cashierPrepaResponseInfoBean.getPayModeStamp().get(i).setIsChecked(false);
        }
        for (int i = 0; i < cashierPrepaResponseInfoBean.getPayModeStamp().size(); i++) {
            if (cashierPrepaResponseInfoBean.getPayModeStamp().get(i).getPayTypeCode().equals("EPP_LOANPAYMENT")) {
                checkedModel = i;
                cashierPrepaResponseInfoBean.getPayModeStamp().get(i).setIsChecked(true);
            }
        }
    }

    /**
     * 是否需要校验一点即付 or 二次签约
     */
    private void showSecSign() {
        if (needSign()) {
            bottomButton.setSdkLoadingStatus(4);
        }
    }

    /**
     * Prepares installment channels: fixes rxfPayMoney, updates mInstallments, and writes the
     * coloured channel text, or leaves for the channel list when no installment is usable.
     */
    private void initCreditPay() {

        // Installment details start hidden; showInstallmentInfo shows them again for counts other
        // than "1".
        salseLinearContainer.setVisibility(View.GONE);

        if (FunctionUtils.isInstallmentPayType(mCurrentPayChannel.getPayTypeCode())) {
            // Without tag "1" the installment amount falls back to the plain final amount.
            if (!"1".equals(mCurrentPayChannel.getRxfTag())) {
                mCurrentPayChannel.setRxfPayMoney(mCurrentPayChannel.getFinalPayAmount());
            }
            if (mCurrentPayChannel.isCanInstallment()) {
                mInstallments = mCurrentPayChannel.getInstallments();
                // A chosen count other than "1" shows the name with the count; EPP_CREDITPAYMENT
                // passes true to showInstallmentInfo and other types pass false.
                if (!TextUtils.isEmpty(mInstallments) && !"1".equals(mCurrentPayChannel.getInstallments())) {
                    new FunctionUtils().formatRxfColor(channelNameTv, String.format(wayWardPayFormat, mCurrentPayChannel.getInstallments()));
                    if ("EPP_CREDITPAYMENT".equals(mCurrentPayChannel.getPayTypeCode())) {
                        showInstallmentInfo(mCurrentPayChannel.getInstallmentInfo(), true);
                    } else {
                        showInstallmentInfo(mCurrentPayChannel.getInstallmentInfo(), false);
                    }
                } else if (!mCurrentPayChannel.isSupportInstallments()) {
                    replaceChannelFragment();
                } else {
                    // Otherwise the name shows the installments name, or a default label when that
                    // is empty.
                    if (!TextUtils.isEmpty(mCurrentPayChannel.getInstallmentsName())) {
                        new FunctionUtils().formatRxfColor(channelNameTv, String.format(wayWardNoPayFormat, mCurrentPayChannel.getInstallmentsName()));
                    } else {
                        new FunctionUtils().formatRxfColor(channelNameTv, String.format(wayWardNoPayFormat, ResUtil.getString(R.string.paysdk2_installment_payment)));
                    }
                }
            } else {
                if (!TextUtils.isEmpty(mCurrentPayChannel.getInstallmentsName())) {
                    new FunctionUtils().formatRxfColor(channelNameTv, String.format(wayWardNoPayFormat, mCurrentPayChannel.getInstallmentsName()));
                } else {
                    new FunctionUtils().formatRxfColor(channelNameTv, String.format(wayWardNoPayFormat, ResUtil.getString(R.string.paysdk2_installment_payment)));
                }
            }
        }

        // Card installment channels take their amount and count the same way, without the text
        // handling above.
        if (mCurrentPayChannel.isSupportQuickPayInstallment()) {
            if (!"1".equals(mCurrentPayChannel.getRxfTag())) {
                mCurrentPayChannel.setRxfPayMoney(mCurrentPayChannel.getFinalPayAmount());
            }
            mInstallments = mCurrentPayChannel.getInstallments();
        }


    }

    /**
     * Handles the SMS request sent when no password is set; success opens SMSCheckActivity with
     * the SMS info, amount and installment protocol.
     */
    public class GetSmsObserver implements
            NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean bean) {
            // Replies that arrive after this fragment is gone are dropped, unless a direct base
            // activity exists.
            if (directBaseActivity == null && ActivityUtil.isFragmentDestory(baseSheetActivity, NewPayFragment.this)) {
                return;
            }
            ProgressView.getInstance().dismissProgress();
            if (bean == null) {
                onErrorResponse("", ResUtil.getString(R.string.paysdk2_server_wrong));
            } else if (bean.getError() != null) {
                onErrorResponse("", ResUtil.getString(R.string.paysdk2_server_wrong));
            } else {
                SmsResponseInfo smsResponseInfo = (SmsResponseInfo) bean.getResponseData();
                LogUtils.d(TAG, "GetSmsObserver: " + bean.getErrorCode());
                Bundle args = new Bundle();
                args.putBoolean("noPwdSendSms", true);
                args.putInt("checkedModel", checkedModel);
                args.putParcelable("smsInfo", smsResponseInfo);
                // The amount sent is the channel's final amount, not the payMoney chosen in
                // showPay.
                args.putLong("payMoney", Long.parseLong(mCurrentPayChannel.getFinalPayAmount()));
                args.putString("installment", mInstallments);
                if (cashierPrepaResponseInfoBean != null) {
                    args.putParcelable("chasierBean", cashierPrepaResponseInfoBean);
                }
                if (mInstallmentProtocolBean != null) {
                    args.putParcelable("installmentProtol", mInstallmentProtocolBean);
                }
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), SMSCheckActivity.class);
                    intent.putExtras(args);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * 冻结状态查询回调
     */
    public class UnFreezeObserver implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean bean) {
            if (directBaseActivity == null && ActivityUtil.isFragmentDestory(baseSheetActivity, NewPayFragment.this)) {
                return;
            }
            ProgressView.getInstance().dismissProgress();
            if (bean == null) {
                onErrorResponse("", ResUtil.getString(R.string.paysdk2_server_wrong));
            } else if (bean.getError() != null) {
                onErrorResponse("", ResUtil.getString(R.string.paysdk2_server_wrong));
            } else {
                UnfreezeResponseInfoBean responseData = (UnfreezeResponseInfoBean) bean.getResponseData();
                if ("0000".equals(bean.getResponseCode())) {
                    // The unfreeze notice needs both URL and message.
                    if (responseData.getUnfreezeInfo() != null
                            && !TextUtils.isEmpty(responseData.getUnfreezeInfo().getUnfreezeUrl())
                            && !TextUtils.isEmpty(responseData.getUnfreezeInfo().getUnfreezeMsg())) {
                        showUnfreezeDialog(responseData.getUnfreezeInfo());
                    } else if (responseData.getLeadCompletionInfo() != null
                            && !TextUtils.isEmpty(responseData.getLeadCompletionInfo().getLeadFlag())
                            && "1".equals(responseData.getLeadCompletionInfo().getLeadFlag())
                            && !TextUtils.isEmpty(responseData.getLeadCompletionInfo().getLeadUrl())
                            && !TextUtils.isEmpty(responseData.getLeadCompletionInfo().getDescribeMsg())) {
                        showLeadCompletionDialog(responseData.getLeadCompletionInfo());
                    } else {
                        commitPay();
                    }
                } else {
                    onErrorResponse(bean.getResponseCode(), bean.getResponseMsg());
                }
            }
        }
    }

    /**
     * Clickable span inside the combined protocol text; its marker string decides which protocol a
     * tap opens.
     */
    private class QuickProtolSpan extends ClickableSpan {

        private String mUrl = "";

        public QuickProtolSpan(String url) {
            if (!TextUtils.isEmpty(url)) {
                mUrl = url;
            }
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored while a payment is being sent.
            if (!isBackAble) {
                return;
            }

            if (BANK_PROTOL_TAG.equals(mUrl)) {/*银行支付协议*/
                if (mCurrentPayChannel != null && mCurrentPayChannel.getQpayStamp() != null && mCurrentPayChannel.getQpayStamp().getDealInfo() != null) {
                    wapActivity(mCurrentPayChannel.getQpayStamp().getDealInfo().getDealURL(), mCurrentPayChannel.getQpayStamp().getDealInfo().getDealName());
                }
            } else if (DELEGATE_PROTOL_TAG.equals(mUrl)) {/*委托协议*/
                if (mCurrentPayChannel != null && mCurrentPayChannel.getQpayStamp() != null && mCurrentPayChannel.getQpayStamp().getEntrustProtocolInfo() != null) {
                    wapActivity(mCurrentPayChannel.getQpayStamp().getEntrustProtocolInfo().getDealURL(), mCurrentPayChannel.getQpayStamp().getEntrustProtocolInfo().getDealName());
                }
            } else if (STAGES_PROTOL_TAG.equals(mUrl) && mInstallmentProtocolHelper != null && mCurrentPayChannel != null) {
                if (TextUtils.isEmpty(mCurrentPayChannel.getPayChannelCode())
                        || TextUtils.isEmpty(mStagesAnnualizedRate)
                        || TextUtils.isEmpty(mStagesInterestCalculation)
                        || (mCurrentPayChannel.getQpayStamp() == null)) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("bankCode", mCurrentPayChannel.getPayChannelCode());
                bundle.putString("bankName", mCurrentPayChannel.getQpayStamp().getBankName());
                bundle.putString("installmentNo", mCurrentPayChannel.getInstallments());
                bundle.putString("annualizedRate", mStagesAnnualizedRate);
                bundle.putString("interestCalculation", mStagesInterestCalculation);
                ProgressView.getInstance().showProgressView(getActivity(), "");
                isPayProgress = false;
                mInstallmentProtocolHelper.sendInstallmentProtocolRequest(bundle);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ResUtil.getColor(R.color.paysdk_color_247CF0));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Replaces this sheet with the channel list, resetting the selected index to the SDK default
     * module.
     */
    private void replaceChannelFragment() {
        Bundle bundle = new Bundle();
        checkedModel = NewStrs.SDKDEFAULTMODULE;
        bundle.putInt("checkedModel", checkedModel);
        bundle.putParcelable("cashierBean", cashierPrepaResponseInfoBean);
        bundle.putString("mInstallments", mInstallments);

        Fragment fragment = new NewPayChannelFragment();
        fragment.setArguments(bundle);
        baseSheetActivity.replaceFragment(fragment, NewPayBaseFragment.class.getSimpleName(), false);
    }

    /*从开通任性付返回时校验当前支付方式是否可用*/
    private boolean checkIsFromRxfOpen() {
        if (!TextUtils.isEmpty(SNPay.getInstance().loanPayWhiteToken)) {
            // The channel's own token, when present, replaces the pending one.
            if (mCurrentPayChannel != null && mCurrentPayChannel.getLoanPayMentInfo() != null && !TextUtils.isEmpty(mCurrentPayChannel.getLoanPayMentInfo().getLoanPayWhiteToken())) {
                SNPay.getInstance().loanPayWhiteToken = mCurrentPayChannel.getLoanPayMentInfo().getLoanPayWhiteToken();
            }
            LogUtils.e(TAG, "-----checkIsFromRxfOpen---ok--EPP_CREDITPAYMENT--EPP_LOANPAYMENT--default:" + mCurrentPayChannel.getPayTypeCode());
            if (FunctionUtils.isInstallmentPayType(mCurrentPayChannel.getPayTypeCode())) {
                return true;
            }
            SNPay.getInstance().loanPayWhiteToken = "";
            SNPay.getInstance().selectInstallment = "";
            showRxfOpenFailedDialog("暂无法使用，请更换其他支付方式");
        }
        return false;
    }

    /**
     * 需要开通任性付时跳转开通页面
     *
     * @return 是否已跳转
     */
    private boolean checkToOpenVerifyRxf(PayChannelInfoBean payChannelInfoBean) {
        if (payChannelInfoBean != null && payChannelInfoBean.getLoanPayMentInfo() != null
                && !TextUtils.isEmpty(payChannelInfoBean.getLoanPayMentInfo().getLoanPayWhiteToken())
                && !TextUtils.isEmpty(payChannelInfoBean.getLoanPayMentInfo().getApplyUrl())) {
            SNPay.getInstance().loanPayWhiteToken = payChannelInfoBean.getLoanPayMentInfo().getLoanPayWhiteToken();
            SNPay.getInstance().selectInstallment = mInstallments;
            SNRxfVerifyOpenManager.getInstance().openRxfVerifyPay(getActivity(), payChannelInfoBean.getLoanPayMentInfo().getApplyUrl(),
                    new SNRxfVerifyOpenManager.CallBackListener() {
                        @Override
                        public void onCloseCallBack(Bundle bundle) {
                            SNPay.getInstance().loanPayWhiteToken = "";
                            SNPay.getInstance().selectInstallment = "";
                            showRxfOpenFailedDialog("任性付开通失败");
                        }

                        @Override
                        public void onGoBackCallBack(Bundle bundle) {
                            SNPay.getInstance().loanPayWhiteToken = "";
                            SNPay.getInstance().selectInstallment = "";
                        }

                        @Override
                        public void onOpenCallBack(Bundle bundle) {
                            SDKUtils.reCommonPay(getActivity());
                        }
                    });
            return true;
        }
        return false;
    }

    /**
     * Submits without a password prompt; freePwd false makes executeNoPwd send empty password
     * parameters.
     */
    private void rxfOpenedToPay() {
        long jotLimit = 0;
        if (!FunctionUtils.isEmpty(jotAmount)) {
            jotLimit = Long.parseLong(jotAmount);
        }
        executeNoPwd(false, jotLimit);
    }

    /**
     * 免密直接提交支付
     *
     * @param freePwd
     * @param payMoneyLimit
     */
    private void executeNoPwd(boolean freePwd, long payMoneyLimit) {
        if (!FunctionUtils.isNetConnect()) {
            ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_net_noconnection));
            return;
        }
        bottomButton.setSdkLoadingStatus(1);

        unAbleAiew();
        // Password parameters: not free gives empty values, face free pay gives type "3", a
        // free-payment amount within the limit gives empty values; in any other case none are set
        // here.
        if (!freePwd) {
            setPwdParam("", "");
        } else if (isFaceFreePayOpen) {
            setPwdParam("", "3");
        } else if (isOpenJotPay && payMoney <= payMoneyLimit) {
            setPwdParam("", "");
        }

        // Request parameters must be prepared before sendPayRequest runs.
        prepareParam(cashierPrepaResponseInfoBean, checkedModel, mInstallments, merchantOrderNos);
        // In Epa mode the request runs on a new background thread; otherwise it runs on the
        // calling thread.
        if (PayKernelApplication.isEpa()) {
            ShadowThread.setThreadName(new Thread("\u200bcom.suning.mobile.paysdk.pay.cashierpay.newFragment.NewPayFragment$22") {
                @Override
                public void run() {
                    sendPayRequest();
                }
            }, "\u200bcom.suning.mobile.paysdk.pay.cashierpay.newFragment.NewPayFragment").start();
        } else {
            sendPayRequest();
        }
    }

    /**
     * 开通一点即付后，二次签约验证短信提交
     */
    private void executeSecSign() {
        if (!FunctionUtils.isNetConnect()) {
            ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_net_noconnection));
            enableView();
            return;
        }
        // 发送请求
        sendSecSignSmsReq();
    }

    /**
     * 发送二次签约短信请求
     */
    private void sendSecSignSmsReq() {
        ProgressView.getInstance().showSheetProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading), false);
        Bundle args = new Bundle();
        args.putString("signScene", "SecondQuickSignPay");
        args.putString("payOrderId", payOrderId);
        args.putString("signTypeFlag", mCurrentPayChannel.getQpayStamp().getSignTypeFlag());
        args.putString("orderType", orderType);
        args.putString("installment", mInstallments);
        if (merchantOrderNos != null && merchantOrderNos.length > 0) {
            args.putStringArray("merchantOrderIds", merchantOrderNos);
        }
        if (!TextUtils.isEmpty(ifaaMessage)) {
            args.putString("ifaaMessage", ifaaMessage);
        }
        /*若有营销信息需存在Bundle中*/
        if (currentPromotion != null) {
            args.putParcelableArrayList("salesModeStamp",
                    FunctionUtils.getAllSalesBean(currentPromotion.getEppSalesInfoV2(), mInstallments));
        }
        if (currentPromotion != null && currentPromotion.getEppCouponsInfo() != null
                && currentPromotion.getEppCouponsInfo().getCouponsInfo() != null) {
            args.putParcelableArrayList("selectedCoupons",
                    currentPromotion.getEppCouponsInfo().getCouponsInfo());
        }
        /*若用户使用了组合支付*/
        if (currentPromotion != null && currentPromotion.getEppCombPayInfo() != null
                && currentPromotion.getEppCombPayInfo().size() > 0) {
            args.putParcelableArrayList("otherCombPayInfo", currentPromotion.getEppCombPayInfo());
        }

        // Pay mode summary for the signing request, with scene "QuickSignPay" and the payMoney
        // shown on the sheet.
        PayModeBean payModeBeanTmp = new PayModeBean();
        payModeBeanTmp.setPayTypeCode(mCurrentPayChannel.getPayTypeCode());
        payModeBeanTmp.setRcsCode(mCurrentPayChannel.getRcsCode());
        payModeBeanTmp.setPayChannelCode(mCurrentPayChannel.getPayChannelCode());
        payModeBeanTmp.setProviderCode(mCurrentPayChannel.getProviderCode());

        if (mCurrentPayChannel.getQpayStamp() != null) {
            payModeBeanTmp.setQuickAuthId(mCurrentPayChannel.getQpayStamp().getQuikAuthId());
            payModeBeanTmp.setBankName(mCurrentPayChannel.getQpayStamp().getBankName());
            payModeBeanTmp.setQuickAuthType(mCurrentPayChannel.getQpayStamp().getQuickAuthType());
        }
        payModeBeanTmp.setQuickPayScene("QuickSignPay");
        payModeBeanTmp.setPayMoney("" + payMoney);
        args.putParcelable("payModeBean", payModeBeanTmp);

        if (mInstallmentProtocolBean != null) {
            args.putParcelable("installmentProtol", mInstallmentProtocolBean);
        }

        SdkChannelNetHelper netHelper = new SdkChannelNetHelper();
        netHelper.sendNetRequest(args, 1037, mSecSignObserver, SecSignSmsResponseInfo.class);
    }

    /**
     * Handles the second-sign SMS reply: "0000" goes to jumpQpaySec, other codes and failures go
     * to the error handler.
     */
    public class SecSignObserver implements
            NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean bean) {
            if (directBaseActivity == null && ActivityUtil.isFragmentDestory(baseSheetActivity, NewPayFragment.this)) {
                return;
            }
            ProgressView.getInstance().dismissProgress();
            if (bean == null) {
                onErrorResponse("", ResUtil.getString(R.string.paysdk2_server_wrong));
            } else if (bean.getError() != null) {
                onErrorResponse("", ResUtil.getString(R.string.paysdk2_server_wrong));
            } else {
                SecSignSmsResponseInfo responseData = (SecSignSmsResponseInfo) bean.getResponseData();
                if ("0000".equals(bean.getResponseCode())) {
                    jumpQpaySec(responseData);
                } else {
                    onErrorResponse(bean.getResponseCode(), bean.getResponseMsg());
                }
            }
        }
    }

    /**
     * Sign flag "3" opens the signing guide; other flags open the second-sign activity with the
     * SMS result and order data.
     */
    private void jumpQpaySec(SecSignSmsResponseInfo secSignSmsResponseInfo) {
        if ("3".equals(mCurrentPayChannel.getQpayStamp().getSignTypeFlag())) {
            jumpGateWay();
        } else {
            Intent intent = new Intent(getActivity(), QPaySecActivity.class);
            Bundle bundle = new Bundle();

            // Prop check result "1" means the SMS was sent: a toast shows the masked phone when
            // known, and the SMS result, card info and promotions go along.
            if ("1".equals(secSignSmsResponseInfo.getPropCheckResult())) {
                if (secSignSmsResponseInfo.getSignSmsResultDto() != null
                        && secSignSmsResponseInfo.getSignSmsResultDto().getSmsInfo() != null) {
                    String phone = secSignSmsResponseInfo.getSignSmsResultDto().getSmsInfo().getHidePhone();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.showMessage(getString(R.string.paysdk_sms_send_success));
                    } else {
                        ToastUtil.showMessage(getString(R.string.paysdk_phone_send_success, phone));
                    }
                    if (!TextUtils.isEmpty(phone)) {
                        bundle.putString("maskPhone", phone);
                    }
                }
                bundle.putString("installment", mInstallments);
                bundle.putParcelable("cashierSms", secSignSmsResponseInfo.getSignSmsResultDto());
                CardBinCheck cardBinCheck = new CardBinCheck();
                cardBinCheck.setPayChannelCode(mCurrentPayChannel.getPayChannelCode());
                cardBinCheck.setPayTypeCode(mCurrentPayChannel.getPayTypeCode());
                cardBinCheck.setProviderCode(mCurrentPayChannel.getProviderCode());
                cardBinCheck.setRcsCode(mCurrentPayChannel.getRcsCode());
                cardBinCheck.setBankName(mCurrentPayChannel.getQpayStamp().getBankName());
                cardBinCheck.setCardType(mCurrentPayChannel.getQpayStamp().getType());
                bundle.putParcelable("cardBinCheck", cardBinCheck);

                // The order id from the SMS result is used unless it is empty or the literal text
                // "null"; otherwise no order id is put in this branch.
                if (!TextUtils.isEmpty(secSignSmsResponseInfo.getSignSmsResultDto().getPayOrderId()) && !"null".equals(secSignSmsResponseInfo.getSignSmsResultDto().getPayOrderId())) {
                    bundle.putString("payOrderId", secSignSmsResponseInfo.getSignSmsResultDto().getPayOrderId());
                }
                /*若有营销信息需存在Bundle中*/
                if (currentPromotion != null) {
                    bundle.putParcelableArrayList("salesModeStamp",
                            FunctionUtils.getAllSalesBean(currentPromotion.getEppSalesInfoV2(), mInstallments));
                }
                /*支付方式选择优惠券存在Bundle中*/
                if (currentPromotion != null && currentPromotion.getEppCouponsInfo() != null
                        && currentPromotion.getEppCouponsInfo().getCouponsInfo() != null) {
                    bundle.putParcelableArrayList("selectedCoupons",
                            currentPromotion.getEppCouponsInfo().getCouponsInfo());
                }
                /*若用户使用了组合支付*/
                if (currentPromotion != null && currentPromotion.getEppCombPayInfo() != null
                        && currentPromotion.getEppCombPayInfo().size() > 0) {
                    bundle.putParcelableArrayList("otherCombPayInfo", currentPromotion.getEppCombPayInfo());
                }
            } else {
                bundle.putString("payOrderId", payOrderId);
            }
            bundle.putLong("payMoney", payMoney);
            bundle.putString("orderType", orderType);

            // When present, the bank property data replaces the card info put above, because it
            // uses the same key.
            if (secSignSmsResponseInfo.getSignBankPropertyDto() != null) {
                bundle.putParcelable("cardBinCheck", secSignSmsResponseInfo.getSignBankPropertyDto());
            }
            bundle.putString("propCheckResult", secSignSmsResponseInfo.getPropCheckResult());
            bundle.putParcelable("cashierBean", cashierPrepaResponseInfoBean);
            bundle.putBoolean("isFrontCashier", false);
            if (merchantOrderNos != null && merchantOrderNos.length > 0) {
                bundle.putStringArray("merchantOrderIds", merchantOrderNos);
            }

            if (mCurrentPayChannel.getQpayStamp() != null) {
                bundle.putString("quickAuthId", mCurrentPayChannel.getQpayStamp().getQuikAuthId());
                bundle.putString("quickAuthType", mCurrentPayChannel.getQpayStamp().getQuickAuthType());
            }

            bundle.putString("cardNum", secSignSmsResponseInfo.getBankCardNum());
            bundle.putString("signScene", secSignSmsResponseInfo.getSignScene());
            bundle.putString("uuidStr", secSignSmsResponseInfo.getUuidStr());
            bundle.putString("signature", secSignSmsResponseInfo.getSignature());
            bundle.putString("signTime", secSignSmsResponseInfo.getSignTime());
            bundle.putString("signTypeFlag", secSignSmsResponseInfo.getSignTypeFlag());

            // Put on the intent directly; putExtras then adds the bundle's keys.
            intent.putExtra("checkedModel", checkedModel);
            if (mInstallmentProtocolBean != null) {
                bundle.putParcelable("installmentProtol", mInstallmentProtocolBean);
            }
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Adds the current channel's codes, payMoney and, for quick-pay cards, auth id, bank name and
     * auth type to the intent.
     */
    private void createDelegatePayMode(Intent intent) {
        intent.putExtra("rcsCode", mCurrentPayChannel.getRcsCode());
        intent.putExtra("providerCode", mCurrentPayChannel.getProviderCode());
        intent.putExtra("payTypeCode", mCurrentPayChannel.getPayTypeCode());
        intent.putExtra("payChannelCode", mCurrentPayChannel.getPayChannelCode());
        intent.putExtra("payMoney", payMoney);

        if (mCurrentPayChannel.getQpayStamp() != null) {
            intent.putExtra("quickAuthId", mCurrentPayChannel.getQpayStamp().getQuikAuthId());
            intent.putExtra("bankName", mCurrentPayChannel.getQpayStamp().getBankName());
            intent.putExtra("quickAuthType", mCurrentPayChannel.getQpayStamp().getQuickAuthType());
        }
    }

    /**
     * Reapplies channel presentation and amounts after the inherited restore.
     */
    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);
        formatShow();
        showPay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Enables the views again when returning, e.g. from an activity started during payment.
        enableView();
        SnStatisticUtils.onResume(this, getFragmentShowStatisticsData());
    }

    @Override
    public void onPause() {
        SnStatisticUtils.onPause(this, getFragmentShowStatisticsData());
        super.onPause();
    }


    /**
     * 保存状态，用于页面恢复
     */
    @Override
    protected void onSaveState(Bundle outState) {
        outState.putParcelable("cashierBean", cashierPrepaResponseInfoBean);
        outState.putInt("checkedModel", checkedModel);
        outState.putBoolean("isFirst", isFirst);
        super.onSaveState(outState);
    }

    /**
     * 失败处理
     */
    @Override
    protected void onErrorResponse(String errorCode, String innerMessage) {
        super.onErrorResponse(errorCode, innerMessage);
        ProgressView.getInstance().dismissProgress();
        enableView();
        handlerError(errorCode, innerMessage);
    }

    private void handlerError(String errorCode, String innerMessage) {
        CashierNewPayErrorHandler handler = new CashierNewPayErrorHandler(this, baseSheetActivity, cashierPrepaResponseInfoBean);
        handler.setCheckedModel(checkedModel);
        handler.setHandlerInterface(new CashierNewPayErrorHandler.PayErrorHandlerInterface() {
            @Override
            public void onLeftListener() {
            }
        });
        handler.handlePayError(errorCode, innerMessage, ifaaMessage);
    }

    /**
     * Routes clicks by view id: confirm, channel switch, protocol links, promotion page,
     * recommended switch and bank transfer.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.sheet_pay_main_btn) { /****点击确认****/
            SnStatisticUtils.setClickEvent(getCommitClickMap());
            // Confirm starts clean: no installment protocol result, no protocol step, no protocol
            // parameters.
            mInstallmentProtocolBean = null;
            isPayProgress = false;
            installmentProtocolbundle = null;
            // With the installment checkbox shown, confirm needs it ticked, and the protocol
            // request is made part of paying when all its parameters exist.
            if (mProtolCheckBox != null && mProtolCheckBox.getVisibility() == View.VISIBLE) {
                if (!mProtolCheckBox.isChecked()) {
                    ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_stage_protol_check));
                    return;
                }
                if (mInstallmentProtocolHelper != null && mCurrentPayChannel != null
                        && !TextUtils.isEmpty(mCurrentPayChannel.getPayChannelCode())
                        && !TextUtils.isEmpty(mStagesAnnualizedRate)
                        && !TextUtils.isEmpty(mStagesInterestCalculation)
                        && mCurrentPayChannel.getQpayStamp() != null) {
                    installmentProtocolbundle = new Bundle();
                    installmentProtocolbundle.putString("bankCode", mCurrentPayChannel.getPayChannelCode());
                    installmentProtocolbundle.putString("bankName", mCurrentPayChannel.getQpayStamp().getBankName());
                    installmentProtocolbundle.putString("installmentNo", mCurrentPayChannel.getInstallments());
                    installmentProtocolbundle.putString("annualizedRate", mStagesAnnualizedRate);
                    installmentProtocolbundle.putString("interestCalculation", mStagesInterestCalculation);
                    isPayProgress = true;
                }
            }

            // After checkRealStatus passes, all three branches show progress and then either query
            // the installment protocol or go straight to the unfreeze check.
            if (checkRealStatus()) {
                if (cashierPrepaResponseInfoBean.getPayModeStamp().get(checkedModel).getPromotion() != null) {
                    String sd = "";
                    if (cashierPrepaResponseInfoBean.getPayModeStamp().get(checkedModel).getPromotion().getInterestDiscount() != null) {
                        sd = cashierPrepaResponseInfoBean.getPayModeStamp().get(checkedModel).getPromotion().getInterestDiscount().getActivityDiscount();
                    }
                    // The installment reminder dialog needs reminder flag "1",
                    // CREDIT_QUICKPAYINSTALLMENT and an interest discount other than "0"; with no
                    // interest discount sd stays "", which also passes.
                    if (cashierPrepaResponseInfoBean.getReminderFlag().equals("1") && cashierPrepaResponseInfoBean.getPayModeStamp().get(checkedModel).getPayTypeCode().equals("CREDIT_QUICKPAYINSTALLMENT") && !sd.equals("0")) {
                        InstallmentItem cashierInstallmentList = mCurrentPayChannel.getInstallmentInfo();

                        // The message joins card, period count and the installment texts on
                        // screen; "放弃" does nothing and "确认" continues the payment.
                        CustomAlertDialog.showNoTitleTwoBtn(getActivity().getFragmentManager(), "您正在使用" + mCurrentPayChannel.getQpayStamp().getBankName() + mCurrentPayChannel.getQpayStamp().getTypecn() + "（" + mCurrentPayChannel.getQpayStamp().getEndNum() + "）分" + mCurrentPayChannel.getInstallmentInfo().getInstalments() + "期支付，预计" + installmentMxq.getText().toString() + installmentMoney.getText().toString() + installmentSxf.getText().toString() + "）,实际以银行账单为准", "放弃", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, "确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                ProgressView.getInstance().showProgressView(getActivity(), "");
                                if (isPayProgress && installmentProtocolbundle != null) {
                                    mInstallmentProtocolHelper.sendInstallmentProtocolRequest(installmentProtocolbundle);
                                } else {
                                    checkUnfreezeStatus(getNoPwdSmsPayBundle(), new UnFreezeObserver());
                                }
                            }
                        }, false);


                    } else {
                        ProgressView.getInstance().showProgressView(getActivity(), "");
                        if (isPayProgress && installmentProtocolbundle != null) {
                            mInstallmentProtocolHelper.sendInstallmentProtocolRequest(installmentProtocolbundle);
                        } else {
                            checkUnfreezeStatus(getNoPwdSmsPayBundle(), new UnFreezeObserver());
                        }
                    }
                } else {
                    ProgressView.getInstance().showProgressView(getActivity(), "");
                    if (isPayProgress && installmentProtocolbundle != null) {
                        mInstallmentProtocolHelper.sendInstallmentProtocolRequest(installmentProtocolbundle);
                    } else {
                        checkUnfreezeStatus(getNoPwdSmsPayBundle(), new UnFreezeObserver());
                    }
                }
            }
        } else if (id == R.id.sheet_pay_main_changeChannel_ll) {
            /****更换支付方式   ***/
            SnStatisticUtils.setClickEvent(getPayChannelClickMap());
            // Channel switching runs after recording the click.
            changePayChannel();
        } else if (id == R.id.sheet_pay_main_protoltv_rxd) {
            Bundle bundle2 = new Bundle();
            // Uses the first account in the bean's account list for the personal-loan protocol.
            bundle2.putString("userNo", cashierPrepaResponseInfoBean.getEppAccountUserInfoList().get(0).getAccountNo());
            /***** 点击个人贷款协议 ***/
            LoanProtocolManager.getInstance().getLoanProtocol(baseSheetActivity, bundle2);
        } else if (id == R.id.sheet_pay_salse_linear) {
            toSalseFragment();
        } else if (id == R.id.sheet_pay_main_protoltv_lqd) {
            wapActivity(mCurrentPayChannel.getProtocolUrl(), ResUtil.getString(R.string.bofcredit_protocol));
        } else if (id == R.id.rxf_use_protocal_lay_tips_more) {
            wapActivity(mCurrentPayChannel.getLoanPayMentInfo().getExplainUrl(), "任性付介绍");
        } else if (id == R.id.sheet_pay_main_protoltv_hwg) {/****进入协议页面   ***/
            if (!TextUtils.isEmpty(cashierPrepaResponseInfoBean.getOrderInfo().getOverseasProtocol())) {
                wapActivity(cashierPrepaResponseInfoBean.getOrderInfo().getOverseasProtocol(),
                        ResUtil.getString(R.string.overseasprotocol));
            }
        } else if (id == R.id.sheet_pay_joint_protoltv) {/****进入协议展示页面   ***/
            wapActivity(mCurrentPayChannel.getProtocolInfo().getProtocolLink(), mCurrentPayChannel.getProtocolInfo().getProtocolTitle());
        } else if (id == R.id.sheet_pay_rxf_installment_using) {
            /*任性付点击时切换使用*/
            if (cashierPrepaResponseInfoBean != null) {
                PayRecomChannelDocBean channelDocBean = cashierPrepaResponseInfoBean.getAlterPayModeDocInfo();
                if (channelDocBean != null && "2".equals(channelDocBean.getAlterRecommendType())
                        && !TextUtils.isEmpty(channelDocBean.getLargeSubmitPayUrl())) {
                    SnStatisticUtils.setClickEvent(getRecommendClickMap());
                    if (SNPay.getInstance().hasPayWapInterface()) {
                        SNPay.getInstance().loadPaywapOutside(channelDocBean.getLargeSubmitPayUrl() + "");
                    } else {
                        Intent intentWap = new Intent(getActivity(), SimpleH5WapActivity.class);
                        intentWap.putExtra("url", channelDocBean.getLargeSubmitPayUrl());
                        getActivity().startActivity(intentWap);
                    }
                } else {
                    // Otherwise switches to the recommended channel and marks each EPP_LOANPAYMENT
                    // entry checked, leaving checkedModel on the last one.
                    toRecommendChannel(FunctionUtils.getRecomPayChannel(cashierPrepaResponseInfoBean.getPayModeStamp()));

                    for (int i = 0; i < cashierPrepaResponseInfoBean.getPayModeStamp().size(); i++) {
                        cashierPrepaResponseInfoBean.getPayModeStamp().get(i).setIsChecked(false);
                    }
                    for (int i = 0; i < cashierPrepaResponseInfoBean.getPayModeStamp().size(); i++) {
                        if (cashierPrepaResponseInfoBean.getPayModeStamp().get(i).getPayTypeCode().equals("EPP_LOANPAYMENT")) {
                            checkedModel = i;
                            cashierPrepaResponseInfoBean.getPayModeStamp().get(i).setIsChecked(true);
                        }
                    }
                }
            }
        } else if (id == R.id.sheet_pay_main_bank_transfer_layout) {
            /**跳转至银行卡转账*/
            if (!(bankTransferModel == null || TextUtils.isEmpty(bankTransferModel.getTripSkipUrl()))) {
                if (SNPay.getInstance().hasPayWapInterface()) {
                    SNPay.getInstance().loadPaywapOutside(bankTransferModel.getTripSkipUrl() + "");
                } else {
                    Intent intentWap = new Intent(getActivity(), SimpleH5WapActivity.class);
                    intentWap.putExtra("url", bankTransferModel.getTripSkipUrl());
                    getActivity().startActivity(intentWap);
                }
            }
        }
    }

    /**
     * Marks the sheet busy: blocks back navigation and the clicks that could start another action
     * while a payment is sent; enableView undoes it.
     */
    private void unAbleAiew() {
        isBackAble = false;
        bottomButton.setClickable(false);
        payTitleBar.setTitleBarClickStatus(false);
        changeLinearLayout.setClickable(false);
        paySalseLinearLayout.setClickable(false);
        protolTextViewRxf.setClickable(false);
        protolTextViewRxd.setClickable(false);
        rxfUseProtocalLayTipsMore.setClickable(false);
        protolTextViewLqd.setClickable(false);
    }

    /**
     * Undoes unAbleAiew and recomputes the submit text and tip, since protocol state may have
     * changed.
     */
    private void enableView() {
        setSubmitBtnText();
        payTitleBar.setTitleBarClickStatus(true);
        bottomButton.setClickable(true);
        changeLinearLayout.setClickable(true);
        paySalseLinearLayout.setClickable(true);
        protolTextViewRxf.setClickable(true);
        protolTextViewRxd.setClickable(true);
        rxfUseProtocalLayTipsMore.setClickable(true);
        protolTextViewLqd.setClickable(true);
        isBackAble = true;
    }

    /**
     * 显示账户
     */
    private void showAccountView() {
        if (SNPay.getInstance().isFromExternal()) {
            if (cashierPrepaResponseInfoBean != null && cashierPrepaResponseInfoBean.getEppAccountUserInfoList() != null &&
                    cashierPrepaResponseInfoBean.getEppAccountUserInfoList().size() > 0) {
                AccountInfoBean message = cashierPrepaResponseInfoBean.getEppAccountUserInfoList().get(0);
                accountTextView.setText(message.getUserAccount());
            }
        } else {
            payAccountLinearLayout.setVisibility(View.GONE);
            channelLine.setVisibility(View.GONE);
        }
    }


    /**
     * The recommendation bar shows when the doc type is "2" with a large-submit URL, or when the
     * alternate flag is false and a recommended channel and doc both exist; otherwise it is
     * hidden.
     */
    private void showClickToChangePayWays(PayRecomChannelInfoBean payRecomChannelInfoBean, ArrayList<PayChannelInfoBean> cashierPayModeStamp, PayRecomChannelDocBean payRecomChannelDocBean) {
        if (null != payRecomChannelInfoBean) {

            if (payRecomChannelDocBean != null && "2".equals(payRecomChannelDocBean.getAlterRecommendType())
                    && !TextUtils.isEmpty(payRecomChannelDocBean.getLargeSubmitPayUrl())) {
                SnStatisticUtils.setExposureEvent(getRecommendClickMap());
                paySalseRxfContainer.setVisibility(View.VISIBLE);
                paySalseRxfToUse.setText(payRecomChannelDocBean.getAlterButtonDoc());
                paySalseRxfTrips.setText(payRecomChannelDocBean.getAlterRecommendDoc());
                // 根据文字长度转化为合适的字体大小
                autoSetContentWidth(paySalseRxfToUse, paySalseRxfTrips);
            } else if (!payRecomChannelInfoBean.isAlterPayModeFlag()) {
                PayChannelInfoBean channelBean = FunctionUtils.getRecomPayChannel(cashierPayModeStamp);
                if (channelBean != null && payRecomChannelDocBean != null) {
                    SnStatisticUtils.setExposureEvent(getRecommendClickMap());
                    paySalseRxfContainer.setVisibility(View.VISIBLE);
                    paySalseRxfToUse.setText(payRecomChannelDocBean.getAlterButtonDoc());
                    paySalseRxfTrips.setText(payRecomChannelDocBean.getAlterRecommendDoc());
                    // 根据文字长度转化为合适的字体大小
                    autoSetContentWidth(paySalseRxfToUse, paySalseRxfTrips);
                } else {
                    paySalseRxfContainer.setVisibility(View.GONE);
                }
            } else {
                paySalseRxfContainer.setVisibility(View.GONE);
            }
        } else {
            paySalseRxfContainer.setVisibility(View.GONE);
        }
    }


    /**
     * 根据textview显示的字体宽度设定文字内容展示宽度
     *
     * @param contentTop
     * @param contentHasDiscount
     */
    public void autoSetContentWidth(TextView contentTop, TextView contentHasDiscount) {
        int i = 13;
        for (; i > 9; i--) {
            contentHasDiscount.setTextSize(TypedValue.COMPLEX_UNIT_SP, i);
            // Only the hint text is resized; the button text is measured at its own size.
            float w1 = getTextViewWidth(contentTop, contentTop.getText().toString());
            float w2 = getTextViewWidth(contentHasDiscount, contentHasDiscount.getText().toString());
            if (isWidthEnough(w1 + w2)) {
                break;
            }
        }
    }

    /**
     * 判断可用宽度（屏幕宽度减去80dp）是否大于width
     * 等于不算
     *
     * @param width
     * @return
     */
    private boolean isWidthEnough(float width) {
        int screenWidth = DeviceInfoUtil.getScreenWidth();
        float escapeWidth = ResUtil.dip2px(getActivity(), 80);
        float useWidth = screenWidth - escapeWidth;
        float isEnableWidth = useWidth - width;
        return isEnableWidth > 0;
    }


    /**
     * 获得文字长度
     *
     * @param contentHasDiscount
     * @param str
     * @return
     */
    private float getTextViewWidth(TextView contentHasDiscount, String str) {
        if (contentHasDiscount == null || TextUtils.isEmpty(str)) {
            return 0f;
        }
        return contentHasDiscount.getPaint().measureText(str);
    }


    /**
     * 页面跳转
     */
    private void toSalseFragment() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("cashierPrepaResponseInfoBean", cashierPrepaResponseInfoBean);
        bundle.putInt("checkedModel", checkedModel);
        bundle.putString("mInstallments", mInstallments);
        Fragment fragment = new NewPaySalseFragment();
        fragment.setArguments(bundle);
        baseSheetActivity.addFragmentWithAnim(fragment, NewPaySalseFragment.class.getSimpleName(), true);
    }

    /**
     * Every target is added on top with animation under the base class's simple name.
     */
    private void toTargetFragment(NewPayBaseFragment fragment) {
        baseSheetActivity.addFragmentWithAnim(fragment, NewPayBaseFragment.class.getSimpleName(), true);
    }

    /**
     * 准备各种对象
     */
    private void prepare() {
        if (cashierPrepaResponseInfoBean != null) {
            payOrderId = cashierPrepaResponseInfoBean.getOrderInfo().getPayOrderId();
            orderType = cashierPrepaResponseInfoBean.getOrderInfo().getOrderType();
            merchantOrderNos = cashierPrepaResponseInfoBean.getOrderInfo().getMerchantOrderIds();
            mCurrentPayChannel = cashierPrepaResponseInfoBean.getPayModeStamp().get(checkedModel);

            // With neither promotion currentPromotion stays null, and showPay shows no promotion
            // rows unless there is an order random sale.
            if (mCurrentPayChannel != null) {
                if (mCurrentPayChannel.getPromotion() != null) {
                    currentPromotion = mCurrentPayChannel.getPromotion();
                }

                if (FunctionUtils.isInstallmentPayType(mCurrentPayChannel.getPayTypeCode())
                        && mCurrentPayChannel.getRxfPromotion() != null) {
                    currentPromotion = mCurrentPayChannel.getRxfPromotion();
                }
            }

            // Without security data all free-payment flags stay false, so payment asks for a
            // password.
            if (cashierPrepaResponseInfoBean.getSecurity() != null) {
                isOpenPhonePwd = cashierPrepaResponseInfoBean.getSecurity().isIsOpenPhonePwd();
                isOpenJotPay = cashierPrepaResponseInfoBean.getSecurity().isIsOpenJotPay();
                jotAmount = cashierPrepaResponseInfoBean.getSecurity().getJotAmount();
                isFaceFreePayOpen = cashierPrepaResponseInfoBean.getSecurity().isIsFaceFreePwd();
            }
            bankTransferModel = cashierPrepaResponseInfoBean.getFixedPayModeDocInfo();
        }
    }

    /**
     * 免密相关
     **/

    public Bundle getNoPwdSmsPayBundle() {
        Bundle args = new Bundle();
        args.putString("smsType", "SVS");
        args.putBoolean("noPwdSendSms", true);
        args.putString("payOrderId", payOrderId);
        args.putString("orderType", orderType);
        args.putString("installment", mInstallments);
        args.putString("providerCode", mCurrentPayChannel.getProviderCode());
        args.putString("payTypeCode", mCurrentPayChannel.getPayTypeCode());
        args.putString("payChannelCode", mCurrentPayChannel.getPayChannelCode());
        args.putString("rcsCode", mCurrentPayChannel.getRcsCode());

        if (mCurrentPayChannel.getQpayStamp() != null) {
            args.putString("quickAuthId", mCurrentPayChannel.getQpayStamp().getQuikAuthId());
            args.putString("bankName", mCurrentPayChannel.getQpayStamp().getBankName());
            args.putString("quickAuthType", mCurrentPayChannel.getQpayStamp().getQuickAuthType());
        }
        /*若有营销信息需存在Bundle中*/
        if (currentPromotion != null) {
            args.putParcelableArrayList("salesModeStamp",
                    FunctionUtils.getAllSalesBean(currentPromotion.getEppSalesInfoV2(), mInstallments));
        }
        /*支付方式选择优惠券存在Bundle中*/
        if (currentPromotion != null && currentPromotion.getEppCouponsInfo() != null
                && currentPromotion.getEppCouponsInfo().getCouponsInfo() != null) {
            args.putParcelableArrayList("selectedCoupons",
                    currentPromotion.getEppCouponsInfo().getCouponsInfo());
        }

        /*定向立减*/
        if (currentPromotion != null && currentPromotion.getInterestDiscount() != null) {
            args.putParcelable("paydisCount", currentPromotion.getInterestDiscount());
        }

        /*若用户使用了组合支付*/
        if (currentPromotion != null && currentPromotion.getEppCombPayInfo() != null
                && currentPromotion.getEppCombPayInfo().size() > 0) {
            args.putParcelableArrayList("otherCombPayInfo", currentPromotion.getEppCombPayInfo());
        }
        // An empty final amount is sent as 0.
        if (!TextUtils.isEmpty(mCurrentPayChannel.getFinalPayAmount())) {
            args.putLong("payMoney", Long.parseLong(mCurrentPayChannel.getFinalPayAmount()));
        } else {
            args.putLong("payMoney", 0);
        }
        args.putBoolean("noPwdSendSms", true);
        args.putStringArray("merchantOrderIds", merchantOrderNos);

        return args;
    }

    /**
     * Chooses the verification screen: second signing uses the simple or dense second-sign
     * fragment, otherwise phone password picks simple and else dense; the flag re-reads security
     * flags first.
     */
    public void showNextFragment(boolean refreshSecLimit) {
        if (refreshSecLimit && cashierPrepaResponseInfoBean.getSecurity() != null) {
            isOpenPhonePwd = cashierPrepaResponseInfoBean.getSecurity().isIsOpenPhonePwd();
            isOpenJotPay = cashierPrepaResponseInfoBean.getSecurity().isIsOpenJotPay();
            jotAmount = cashierPrepaResponseInfoBean.getSecurity().getJotAmount();
            isFaceFreePayOpen = cashierPrepaResponseInfoBean.getSecurity().isIsFaceFreePwd();
        }

        if (needSign()) {
            LogUtils.d(TAG, "needSign");
            if (cashierPrepaResponseInfoBean.getSecurity().isSecondSignSimplePass()) {
                targetFragment = new VerifySimplePwdFragment();
            } else {
                targetFragment = new VerifyDensePwdFragment();
            }
        } else {
            LogUtils.d(TAG, "not needSign- " + isOpenPhonePwd);
            if (isOpenPhonePwd) {
                targetFragment = new NewSimpleFragment();
            } else {
                targetFragment = new NewDenseFragment();
            }
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("cashierPrepaResponseInfoBean", cashierPrepaResponseInfoBean);
        bundle.putInt("checkedModel", checkedModel);
        bundle.putString("mInstallments", mInstallments);
        bundle.putStringArray("merchantOrderIds", merchantOrderNos);

        if (mInstallmentProtocolBean != null) {
            bundle.putParcelable("installmentProtol", mInstallmentProtocolBean);
        }
        targetFragment.setArguments(bundle);
        toTargetFragment(targetFragment);
    }

    /*提交支付*/
    private void commitPay() {
        if (checkToOpenVerifyRxf(mCurrentPayChannel)) {
            return;
        }
        String setPwd = mCurrentPayChannel.getIfNeedPayPwd();
        LogUtils.d(TAG, "ifNeedPayPwd: " + setPwd);
        initSetPwdSnStatisticData();
        // Flag "0" shows a two-button dialog that can only cancel or set a password.
        if ("0".equals(setPwd)) {
            SnStatisticUtils.setExposureEvent(clickMapSetPwd);
            SnStatisticUtils.setExposureEvent(dialogSetPwdExposureStatisticsData());
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCancelable", false);
            CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_cancel);
            CustomDialog.setRightBtnTxt(bundle, R.string.paysdk_nopwd_setpwd);
            CustomDialog.setContent(bundle, "当前账户未设置支付密码，为了保障您的资金安全，请先设置支付密码，再继续支付");
            CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SnStatisticUtils.setClickEvent(clickMapCancel);
                    SnStatisticUtils.setClickEvent(cancelSetPwdDialogClickStatisticsData());
                    CustomDialog.dismissDialog();
                }
            });
            CustomDialog.setRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SnStatisticUtils.setClickEvent(clickMapSetPwd);
                    SnStatisticUtils.setClickEvent(setPwdDialogClickStatisticsData());
                    setPayPwd();
                    CustomDialog.dismissDialog();
                }
            });
            if (getActivity().getSupportFragmentManager() != null) {
                CustomDialog.show(getActivity().getSupportFragmentManager(), bundle);
            }
            return;
        } else if ("1".equals(setPwd)) {
            SnStatisticUtils.setExposureEvent(clickMapSetPwd);
            SnStatisticUtils.setExposureEvent(clickMapSmsPay);
            SnStatisticUtils.setExposureEvent(dialogSetPwdExposureStatisticsData());
            // The dialog is set up through static setters before show, so each setter must run
            // before the show call.
            ThreeButtonCustomDialog.setCancel(false);
            ThreeButtonCustomDialog.setContent("当前账户未设置支付密码，为了保障您的资金安全，请先设置支付密码，再继续支付");
            ThreeButtonCustomDialog.setBtn1Listener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SnStatisticUtils.setClickEvent(clickMapSetPwd);
                    SnStatisticUtils.setClickEvent(setPwdDialogClickStatisticsData());
                    setPayPwd();
                    ThreeButtonCustomDialog.dismissDialog();
                }
            });
            ThreeButtonCustomDialog.setBtn2Listener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SnStatisticUtils.setClickEvent(clickMapSmsPay);
                    SnStatisticUtils.setClickEvent(noSetDialogClickStatisticsData());
                    noPwdSmsPay();
                    ThreeButtonCustomDialog.dismissDialog();
                }
            });
            ThreeButtonCustomDialog.setBtn3Listener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SnStatisticUtils.setClickEvent(clickMapCancel);
                    SnStatisticUtils.setClickEvent(cancelSetPwdDialogClickStatisticsData());
                    ThreeButtonCustomDialog.dismissDialog();
                }
            });
            if (getActivity().getSupportFragmentManager() != null) {
                ThreeButtonCustomDialog.show(getActivity().getSupportFragmentManager());
            }
            return;
        } else {
            // Bank status "1" warns about the card; continuing goes on to verification, the other
            // button opens the channel list.
            if (mCurrentPayChannel.getQpayStamp() != null && mCurrentPayChannel.getQpayStamp().getBankStatusInfo() != null
                    && !TextUtils.isEmpty(mCurrentPayChannel.getQpayStamp().getBankStatusInfo().getBankStatus())
                    && "1".equals(mCurrentPayChannel.getQpayStamp().getBankStatusInfo().getBankStatus())) {
                SnStatisticUtils.setExposureEvent(dialogSignErrorExposureStatisticsData());
                TwoButtonCustomDialog.setCancel(false);
                TwoButtonCustomDialog.setContent(mCurrentPayChannel.getQpayStamp().getBankStatusInfo().getBankStatusTips());
                TwoButtonCustomDialog.setBtn1Listener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SnStatisticUtils.setClickEvent(signErrorContinueDialogClickStatisticsData());
                        TwoButtonCustomDialog.dismissDialog();
                        toShowNextFragment();
                    }
                });
                TwoButtonCustomDialog.setBtn2Listener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SnStatisticUtils.setClickEvent(signErrorOtherDialogClickStatisticsData());
                        TwoButtonCustomDialog.dismissDialog();
                        changePayChannel();
                    }
                });
                if (getActivity().getSupportFragmentManager() != null) {
                    TwoButtonCustomDialog.show(getActivity().getSupportFragmentManager());
                }
                return;
            } else {
                toShowNextFragment();
            }
        }
    }

    /**
     * 免密、指纹或密码校验后继续支付
     */
    private void toShowNextFragment() {
        if (!needSign()) {
            long jotLimit = 0L;
            if (!FunctionUtils.isEmpty(jotAmount)) {
                jotLimit = Long.parseLong(jotAmount);
            }
            if (hasVerifyPwd) {
                executeNoPwd(false, jotLimit);
                return;
            }
            if (isFaceFreePayOpen || (isOpenJotPay && payMoney <= jotLimit)) {
                executeNoPwd(true, jotLimit);
                return;
            }
        }
        // Fingerprint needs the bean flag, device support, user status 2 and a server response.
        if (cashierPrepaResponseInfoBean.isFingerprint()
                && IfaaSdkHelper.isSupported(1)
                && IfaaSdkHelper.checkUserStatus(1, cashierPrepaResponseInfoBean.getFingerPrintToken()) == 2
                && !TextUtils.isEmpty(cashierPrepaResponseInfoBean.getIfaaServerResponse())) {
            StatisticUtil.onResume(this, ResUtil.getString(R.string.paysdk_static_ebuy_standard_finger_pay));
            PaySdkFingerprintPayUtil.getInstance().showFpPayVerifyDialog(getActivity(), cashierPrepaResponseInfoBean.getIfaaServerResponse(),
                    new PaySdkFingerprintPayUtil.FpPayVerifyListener() {
                        // Choosing password falls back to the password screen.
                        @Override
                        public void gotoPwd() {
                            StatisticUtil.onPause(NewPayFragment.this,
                                    ResUtil.getString(R.string.paysdk_static_ebuy_standard_finger_pay), TAG);
                            SnStatisticUtils.setCustomEventOnClick("clickno",
                                    ResUtil.getString(R.string.paysdk2_ebuy_statistics_standard_finger_pwd_code));
                            showNextFragment(false);
                        }

                        @Override
                        public void success(String ifaaMsg) {
                            StatisticUtil.onPause(NewPayFragment.this,
                                    ResUtil.getString(R.string.paysdk_static_ebuy_standard_finger_pay), TAG);
                            // An empty fingerprint message also falls back to the password screen;
                            // otherwise the message is kept and sent with the payment or the
                            // second-sign request.
                            if (TextUtils.isEmpty(ifaaMsg)) {
                                showNextFragment(false);
                            } else {
                                unAbleAiew();
                                ifaaMessage = ifaaMsg;
                                if (needSign()) {
                                    executeSecSign();
                                    return;
                                }
                                ProgressView.getInstance().showSheetProgressView(getActivity(),
                                        ResUtil.getString(R.string.paysdk_paying_str), false);
                                prepareParam(cashierPrepaResponseInfoBean, checkedModel, mInstallments, merchantOrderNos);
                                if (PayKernelApplication.isEpa()) {
                                    ShadowThread.setThreadName(new Thread("\u200bcom.suning.mobile.paysdk.pay.cashierpay.newFragment.NewPayFragment$20$1") {
                                        @Override
                                        public void run() {
                                            sendPayRequest();
                                        }
                                    }, "\u200bcom.suning.mobile.paysdk.pay.cashierpay.newFragment.NewPayFragment$20").start();
                                } else {
                                    sendPayRequest();
                                }
                            }
                        }

                        // Cancel and fail leave the sheet as it is so the user can confirm again.
                        @Override
                        public void cancel(int code) {
                        }

                        @Override
                        public void fail(String msg) {
                        }
                    });
        } else {
            showNextFragment(false);
        }
    }

    /**
     * After the password-setting flow returns, whatever its result, the pay flow is restarted
     * through SDKUtils.reCommonPay.
     */
    private void setPayPwd() {
        PayPwdSdkHelper.setPayPwd(getActivity(), new PayPwdSdkHelper.SNPayPwdListener() {
            @Override
            public void callBack(KernelConfig.SDKResult result) {
                if (getActivity() != null) {
                    SDKUtils.reCommonPay(getActivity());
                }
            }
        });
    }

    /**
     * 未设置密码时短信验证支付
     */
    private void noPwdSmsPay() {
        new SdkChannelNetHelper<SmsResponseInfo>().sendNetRequest(getNoPwdSmsPayBundle(), 1002, new GetSmsObserver(), SmsResponseInfo.class);
    }


    /**
     * Joint protocol display: provider tips with protocol info uses the tips as lead text,
     * protocol info alone uses its own copy text, tips alone show the company line, and neither
     * hides both.
     */
    private void showJointProtocal() {
        String protocolProTitle = ResUtil.getString(R.string.paysdk_first_protal);
        if (mCurrentPayChannel == null) {
            return;
        }
        if (!TextUtils.isEmpty(mCurrentPayChannel.getProviderTips()) && mCurrentPayChannel.getProtocolInfo() != null) {
            String protocolProCopy = mCurrentPayChannel.getProviderTips();
            String protocolTitle = mCurrentPayChannel.getProtocolInfo().getProtocolTitle();
            if (!TextUtils.isEmpty(protocolTitle)) {
                // The title is run through the protocol title format; an empty title hides the
                // joint block.
                protocolProTitle = String.format(protocolProTitle, protocolTitle);
                protolTextViewJointTip.setText(protocolProCopy);
                protolTextViewJointProtocal.setText(protocolProTitle);
                jointProtocalLay.setVisibility(View.VISIBLE);
                SnStatisticUtils.setExposureEvent(getProtocalClickMap());
            } else {
                jointProtocalLay.setVisibility(View.GONE);
            }
        } else if (TextUtils.isEmpty(mCurrentPayChannel.getProviderTips()) && mCurrentPayChannel.getProtocolInfo() != null) {
            String protocolProCopy = mCurrentPayChannel.getProtocolInfo().getProtocolProCopy();
            String protocolTitle = mCurrentPayChannel.getProtocolInfo().getProtocolTitle();
            if (!TextUtils.isEmpty(protocolTitle)) {
                protocolProTitle = String.format(protocolProTitle, protocolTitle);
                protolTextViewJointTip.setText(protocolProCopy);
                protolTextViewJointProtocal.setText(protocolProTitle);
                jointProtocalLay.setVisibility(View.VISIBLE);
                SnStatisticUtils.setExposureEvent(getProtocalClickMap());
            } else {
                jointProtocalLay.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(mCurrentPayChannel.getProviderTips()) && mCurrentPayChannel.getProtocolInfo() == null) {
            jointProtocalLay.setVisibility(View.GONE);
            sheetCompany.setVisibility(View.VISIBLE);
            sheetCompany.setText(mCurrentPayChannel.getProviderTips());
        } else {
            jointProtocalLay.setVisibility(View.GONE);
            sheetCompany.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the installment protocol helper to its observer; onCreate calls it.
     */
    private void initNetDataHelper() {
        mInstallmentProtocolHelper = new InstallmentProtocolNetHelper();
        mInstallmentProtocolObserver = new InstallmentProtocolObserver();
        mInstallmentProtocolHelper.setInstallmentProtocolObserver(mInstallmentProtocolObserver);
    }

    /**
     * Handles installment protocol replies in two modes chosen by isPayProgress.
     */
    public class InstallmentProtocolObserver implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean bean) {
            if (directBaseActivity == null && ActivityUtil.isFragmentDestory(baseSheetActivity, NewPayFragment.this)) {
                return;
            }
            // In the pay flow the protocol result is kept only on success, but the unfreeze check
            // runs either way; progress is left for UnFreezeObserver to dismiss.
            if (isPayProgress) {
                if (bean != null && "0000".equals(bean.getResponseCode()) && bean.getResponseData() != null
                        && bean.getResponseData() instanceof InstallmentProtocolBean) {
                    mInstallmentProtocolBean = (InstallmentProtocolBean) bean.getResponseData();
                }


                checkUnfreezeStatus(getNoPwdSmsPayBundle(), new UnFreezeObserver());
                return;
            }

            ProgressView.getInstance().dismissProgress();
            if (bean == null) {
                ToastUtil.showMessage(getString(R.string.paysdk2_server_wrong));
            } else if (bean.getError() != null) {
                ToastUtil.showMessage(getString(R.string.paysdk2_server_wrong));
            } else {
                InstallmentProtocolBean protocolBean = (InstallmentProtocolBean) bean.getResponseData();
                // Outside the pay flow the protocol page opens only when number, URL, rate and
                // interest calculation are all present; otherwise the server message or a generic
                // error is shown.
                if ("0000".equals(bean.getResponseCode())
                        && !TextUtils.isEmpty(protocolBean.getInstallmentProtocolNo())
                        && !TextUtils.isEmpty(protocolBean.getInstallmentProtocolUrl())
                        && !TextUtils.isEmpty(protocolBean.getAnnualizedRate())
                        && !TextUtils.isEmpty(protocolBean.getInterestCalculation())) {
                    jumpInstallmentProtocol(protocolBean);
                } else if (!TextUtils.isEmpty(bean.getResponseMsg())) {
                    ToastUtil.showMessage(bean.getResponseMsg());
                } else {
                    ToastUtil.showMessage(getString(R.string.paysdk2_server_wrong));
                }
            }
        }
    }

    /**
     * Opens the fetched installment protocol URL with the stored installment protocol title.
     */
    private void jumpInstallmentProtocol(InstallmentProtocolBean protocolBean) {
        wapActivity(protocolBean.getInstallmentProtocolUrl(), mStagesProtolTitle);
    }

    /**
     * 跳转协议页面
     **/
    private void wapActivity(String protocolUrl, String protocalName) {
        SnStatisticUtils.setClickEvent(getProtocalClickMap());         /****进入协议页面   ***/
        Intent intent = new Intent(getActivity(),
                QPayProtocolActivity.class);
        Bundle args = new Bundle();
        args.putString("url", protocolUrl);
        args.putString("name", protocalName);
        intent.putExtras(args);
        startActivity(intent);
    }


    /**
     * Builds bank and entrust protocol titles from the quick-pay stamp; the caller checks that the
     * stamp exists.
     */
    private void showDelegateProtocal() {
        String protocolTitleFormat = ResUtil.getString(R.string.paysdk_first_protal);
        // The bank protocol appears only when the card still needs signing (flag not "1") and has
        // a deal name.
        if (mCurrentPayChannel.getQpayStamp().getDealInfo() != null
                && !"1".equals(mCurrentPayChannel.getQpayStamp().getSignTypeFlag())
                && !TextUtils.isEmpty(mCurrentPayChannel.getQpayStamp().getDealInfo().getDealName())) {
            mBankProtolTitle = String.format(protocolTitleFormat, mCurrentPayChannel.getQpayStamp().getDealInfo().getDealName());
            isShowBankProtol = true;
        } else {
            mBankProtolTitle = "";
            isShowBankProtol = false;
        }

        if (mCurrentPayChannel.getQpayStamp().getEntrustProtocolInfo() != null
                && !TextUtils.isEmpty(mCurrentPayChannel.getQpayStamp().getEntrustProtocolInfo().getDealName())) {
            mDelegateProtolTitle = String.format(protocolTitleFormat, mCurrentPayChannel.getQpayStamp().getEntrustProtocolInfo().getDealName());
            isShowDelegateProtol = true;
        } else {
            mDelegateProtolTitle = "";
            isShowDelegateProtol = false;
        }

        updateBankProtol();
    }

    /**
     * Joins a read prefix with the bank, entrust and installment titles, then makes each title a
     * clickable span; with nothing appended the text view is hidden.
     */
    private void updateBankProtol() {
        String protocolDesc = ResUtil.getString(R.string.paysdk_bankprotol_read);

        String stagesProtolTitle = mStagesProtolTitle;

        String protocolText = protocolDesc;
        if (isShowBankProtol && !TextUtils.isEmpty(mBankProtolTitle)) {
            protocolText += mBankProtolTitle;
        }
        if (isShowDelegateProtol && !TextUtils.isEmpty(mDelegateProtolTitle)) {
            protocolText += mDelegateProtolTitle;
        }
        if (isShowStagesProtol && !TextUtils.isEmpty(mStagesProtolTitle)) {
            // A title already starting with 《 or ending with 》 is used as is; otherwise it is
            // wrapped by the protocol title format.
            if (!mStagesProtolTitle.startsWith("《") && !mStagesProtolTitle.endsWith("》")) {
                stagesProtolTitle = String.format(ResUtil.getString(R.string.paysdk_first_protal), mStagesProtolTitle);
            }
            protocolText += stagesProtolTitle;
        }

        if (protocolDesc.equals(protocolText)) {
            mProtolTitleTv.setVisibility(View.GONE);
        } else {
            mProtolTitleTv.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder(protocolText);

            // Spans are found by first occurrence and need an index above 0, which holds because
            // each title follows the prefix.
            if (!TextUtils.isEmpty(mBankProtolTitle) && protocolText.indexOf(mBankProtolTitle) > 0) {
                builder.setSpan(new QuickProtolSpan(BANK_PROTOL_TAG), protocolText.indexOf(mBankProtolTitle), protocolText.indexOf(mBankProtolTitle) + mBankProtolTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!TextUtils.isEmpty(mDelegateProtolTitle) && protocolText.indexOf(mDelegateProtolTitle) > 0) {
                builder.setSpan(new QuickProtolSpan(DELEGATE_PROTOL_TAG), protocolText.indexOf(mDelegateProtolTitle), protocolText.indexOf(mDelegateProtolTitle) + mDelegateProtolTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The installment checkbox is reset to unchecked whenever the installment span is
            // placed, so each rebuild asks for consent again.
            if (!TextUtils.isEmpty(stagesProtolTitle) && protocolText.indexOf(stagesProtolTitle) > 0) {
                mProtolCheckBox.setVisibility(View.VISIBLE);
                mProtolCheckBox.setChecked(false);
                builder.setSpan(new QuickProtolSpan(STAGES_PROTOL_TAG), protocolText.indexOf(stagesProtolTitle), protocolText.indexOf(stagesProtolTitle) + stagesProtolTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                mProtolCheckBox.setVisibility(View.GONE);
            }

            mProtolTitleTv.setText(builder);
            // Transparent highlight hides the tap flash, and LinkMovementMethod lets the spans
            // receive taps.
            mProtolTitleTv.setHighlightColor(ResUtil.getColor(R.color.paysdk_transparent));
            mProtolTitleTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * True only for installment pay types whose promotion carries at least one coupon.
     */
    @Override
    public boolean isRxfMxqSale() {
        if (FunctionUtils.isInstallmentPayType(mCurrentPayChannel.getPayTypeCode())) {
            if (currentPromotion != null && currentPromotion.getCouponInfos() != null && currentPromotion.getCouponInfos().size() > 0) {
                return true;
            }
        }
        return false;
    }

    /*
     * 设置提交按钮文案
     * 无协议展示且有免密提示时按钮文案为：免密付款（储蓄卡为免密交易）
     */
    private void setSubmitBtnText() {
        if (jointProtocalLay.getVisibility() == View.GONE && !isShowDelegateProtol && !isShowBankProtol && !isShowStagesProtol) {
            if (!TextUtils.isEmpty(mCurrentPayChannel.getFreePwdDoc())) {
                if (!TextUtils.isEmpty(mCurrentPayChannel.getPayModeType()) && mCurrentPayChannel.getPayModeType()
                        .equals("01")) {
                    bottomButton.setButtonText("免密交易");
                    isPayModeType = true;
                } else {
                    bottomButton.setButtonText("免密付款");
                    isPayModeType = false;
                }
                freePwdTipsTV.setVisibility(View.VISIBLE);
                freePwdTipsTV.setText(mCurrentPayChannel.getFreePwdDoc());
            } else {
                freePwdTipsTV.setVisibility(View.GONE);
                bottomButton.setSdkLoadingStatus(2);
            }
        } else {
            freePwdTipsTV.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化分期信息
     */
    private void showInstallmentInfo(InstallmentItem installmentItem, boolean checkPromotion) {
        if (installmentItem != null && !"1".equals(installmentItem.getInstalments())) {
            FunctionUtils.setInstallmentStatus(salseLinearContainer, installmentMxq, installmentMoney, installmentSxf, checkPromotion, installmentItem);
        } else {
            salseLinearContainer.setVisibility(View.GONE);

        }

    }

    /**
     * SDK自制View初始化
     */
    private void initView() {
        fastPayErrorLab = (TextView) this.getView(rootView, R.id.sheet_pay_main_fastpayerror_lab);
        freePwdTipsTV = (TextView) this.getView(rootView, R.id.sheet_pay_main_freepwd);

        payAccountLinearLayout = (LinearLayout) this.getView(rootView, R.id.sheet_pay_main_account_layout);
        accountTextView = (TextView) this.getView(rootView, R.id.sheet_pay_main_account_name_tv);
        accountLine = this.getView(rootView, R.id.sheet_pay_main_account_line);

        payForeignLinearLayout = (LinearLayout) this.getView(rootView, R.id.sheet_pay_foreign_desc_linear);
        foreignDescTextView = (TextView) this.getView(rootView, R.id.sheet_pay_foreign_container);
        foreignLine = this.getView(rootView, R.id.sheet_pay_foreign_desc_line);

        paySalseLinearLayout = (LinearLayout) this.getView(rootView, R.id.sheet_pay_salse_linear);
        paySalseContainer = (LinearLayout) getView(rootView, R.id.sheet_pay_salse_container);
        bottomButton = (SheetPayLoadingButton) getView(rootView, R.id.sheet_pay_main_btn);
        changeLinearLayout = (RelativeLayout) getView(rootView, R.id.sheet_pay_main_changeChannel_ll);
        payMoneyTv = (TextView) getView(rootView, R.id.sheet_pay_main_money_tv);
        origalMoneyTv = (TextView) getView(rootView, R.id.sheet_pay_main_orignal_money_tv);

        channelNameTv = (TextView) getView(rootView, R.id.sheet_pay_main_changeChannel_name_tv);
        redDotImageView = (ImageView) getView(rootView, R.id.paysdk2_channel_red_dot);
        payTitleBar = (SheetPayTitleBar) this.getView(rootView, R.id.sheet_pay_main_titlebar);
        protolTextViewRxf = (TextView) this.getView(rootView, R.id.sheet_pay_main_protoltv_rxf);
        // Needs protolTextViewRxf bound first, since it rewrites that view's text.
        initRxtProtolShow();

        rxfUseProtocalLay = (LinearLayout) this.getView(rootView, R.id.rxf_use_protocal_lay);
        rxfUseProtocalLayTips = (TextView) this.getView(rootView, R.id.rxf_use_protocal_lay_tips);
        rxfUseProtocalLayTipsMore = (TextView) this.getView(rootView, R.id.rxf_use_protocal_lay_tips_more);
        rxfUseProtocalLayTipsMore = (TextView) this.getView(rootView, R.id.rxf_use_protocal_lay_tips_more);

        protolTextViewRxd = (TextView) this.getView(rootView, R.id.sheet_pay_main_protoltv_rxd);
        protolTextViewLqd = (TextView) this.getView(rootView, R.id.sheet_pay_main_protoltv_lqd);
        protolTextViewHwg = (TextView) this.getView(rootView, R.id.sheet_pay_main_protoltv_hwg);


        salseLinearContainer = (LinearLayout) this.getView(rootView, R.id.sheet_pay_main_changeChannel_instalment_layout);
        installmentMoney = (TextView) this.getView(rootView, R.id.sheet_pay_main_changeChannel_instalment_paymoney);
        installmentSxf = (TextView) this.getView(rootView, R.id.sheet_pay_main_changeChannel_instalment_sxf);
        installmentMxq = (TextView) this.getView(rootView, R.id.sheet_pay_main_changeChannel_instalment_mxq);
        installmentFinish = (TextView) this.getView(rootView, R.id.sheet_pay_main_changeChannel_instalment_finish);


        paySalseRxfOverdrawContainer = (RelativeLayout) this.getView(rootView, R.id.sheet_pay_rxf_overdraw_layout);
        paySalseRxfOverdrawTrips = (TextView) this.getView(rootView, R.id.sheet_pay_rxf_overdraw_trips);

        paySalseRxfContainer = (RelativeLayout) this.getView(rootView, R.id.sheet_pay_rxf_installment_layout);
        paySalseRxfToUse = (TextView) this.getView(rootView, R.id.sheet_pay_rxf_installment_using);
        paySalseRxfTrips = (TextView) this.getView(rootView, R.id.sheet_pay_rxf_installment_trips);

        mProtolTitleTv = (TextView) this.getView(rootView, R.id.sheet_pay_delegate_protoltv);
        mProtolCheckBox = (CheckBox) this.getView(rootView, R.id.sheet_pay_delegate_protocol_checkbox);

        jointProtocalLay = (LinearLayout) this.getView(rootView, R.id.joint_protocal_lay);//根据bean中字段显示
        protolTextViewJointTip = (TextView) this.getView(rootView, R.id.sheet_pay_joint_tiptv);
        protolTextViewJointProtocal = (TextView) this.getView(rootView, R.id.sheet_pay_joint_protoltv);
        sheetPayMainLayout = (RelativeLayout) this.getView(rootView, R.id.sheet_pay_main_layout);
        payBottomLine = this.getView(rootView, R.id.sheet_pay_bottom_line);

        paySalseArrow = (ImageView) this.getView(rootView, R.id.sheet_pay_salse_arrow);
        channelLine = this.getView(rootView, R.id.sheet_pay_main_salse_line);


        sheetCompany = (TextView) this.getView(rootView, R.id.sheet_pay_main_company);

        // The help icon appears only when the bean has a help link; the title bar's tag 1 opens
        // it.
        if (!TextUtils.isEmpty(cashierPrepaResponseInfoBean.getHelpLink())) {
            payTitleBar.initTitleRight(R.drawable.paysdk_helpcenter);
        }
        // Applies the initial clickable state and submit text; onResume and the error path call it
        // again.
        enableView();

        channelTitleBar = (SheetPayTitleBar) this.getView(rootView, R.id.sheet_pay_main_titlebar);
        channelTitleBar.initTitleBar(R.string.paysdk_pay_select_null);
        paySalseLinearLayout.setOnClickListener(this);
        bottomButton.setOnClickListener(this);
        changeLinearLayout.setOnClickListener(this);
        protolTextViewRxd.setOnClickListener(this);
        rxfUseProtocalLayTipsMore.setOnClickListener(this);
        protolTextViewLqd.setOnClickListener(this);
        protolTextViewHwg.setOnClickListener(this);
        protolTextViewJointProtocal.setOnClickListener(this);
        paySalseRxfToUse.setOnClickListener(this);

        bankTransferLayout = this.getView(rootView, R.id.sheet_pay_main_bank_transfer_layout);
        bankTransferTitleTv = (TextView) this.getView(rootView, R.id.sheet_pay_main_bank_transfer_title_tv);
        // The bank-transfer entry is shown and clickable only when a fixed pay-mode document
        // exists.
        if (bankTransferModel != null) {
            bankTransferLayout.setVisibility(View.VISIBLE);
            bankTransferTitleTv.setText(bankTransferModel.getFixedPositionDoc());
            bankTransferLayout.setOnClickListener(this);
        } else {
            bankTransferLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 跳转签约引导页
     */
    private void jumpGateWay() {
        Intent intent = new Intent(getActivity(), QPayDelegateGuideActivity.class);
        intent.putExtra("payOrderId", payOrderId);
        intent.putExtra("guideSignDoc", mCurrentPayChannel.getQpayStamp().getGuideSignDoc());
        intent.putExtra("increaseLimitDoc", mCurrentPayChannel.getQpayStamp().getIncreaseLimitDoc());
        intent.putExtra("orderType", orderType);
        intent.putExtra("installment", mInstallments);
        intent.putExtra("activityNameTemp", mCurrentPayChannel.getQpayStamp().getActivityNameTemp());
        intent.putExtra("activityDetailTemp", mCurrentPayChannel.getQpayStamp().getActivityDetailTemp());
        if (merchantOrderNos != null && merchantOrderNos.length > 0) {
            intent.putExtra("merchantOrderIds", merchantOrderNos);
        }
        createDelegatePayMode(intent);
        /*若有营销信息需存在Bundle中*/
        if (currentPromotion != null) {
            intent.putParcelableArrayListExtra("salesModeStamp", FunctionUtils.getAllSalesBean(currentPromotion.getEppSalesInfoV2(), mInstallments));
        }
        /*支付方式选择优惠券存在Bundle中*/
        if (currentPromotion != null && currentPromotion.getEppCouponsInfo() != null
                && currentPromotion.getEppCouponsInfo().getCouponsInfo() != null) {
            intent.putParcelableArrayListExtra("selectedCoupons", currentPromotion.getEppCouponsInfo().getCouponsInfo());
        }
        /*若用户使用了组合支付*/
        if (currentPromotion != null && currentPromotion.getEppCombPayInfo() != null
                && currentPromotion.getEppCombPayInfo().size() > 0) {
            intent.putParcelableArrayListExtra("otherCombPayInfo", currentPromotion.getEppCombPayInfo());
        }
        intent.putExtra("checkedModel", checkedModel);
        getActivity().startActivity(intent);
    }

    /***
     * 协议展示及其点击事件
     */
    private void initRxtProtolShow() {
        String protolText = protolTextViewRxf.getText().toString() + " ";
        SpannableString sp = new SpannableString(protolText);
        ClickableSpan protolClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                String content = protolText.substring(protolText.indexOf("《"), protolText.indexOf("》") + 1);
                wapActivity(mCurrentPayChannel.getProtocolUrl(), ResUtil.getString(R.string.eppcredit_protocol));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ResUtil.getColor(R.color.paysdk_color_247CF0));
                ds.setTextSize(ResUtil.dip2px(getActivity(), 15));
                ds.setUnderlineText(false);
            }
        };

        sp.setSpan(protolClick, protolText.indexOf("《"), protolText.indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protolTextViewRxf.setText(sp);
        protolTextViewRxf.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows a non-cancelable dialog with the given message and two choices: add a new card, or
     * pick another channel from the list.
     */
    private void showRxfOpenFailedDialog(String mInfo) {
        LogUtils.e(TAG, "----showRxfOpenFailedDialog---" + mInfo);
        Bundle bundle = new Bundle();
        bundle.putString("title", mInfo);
        bundle.putInt("bankNameColor", ResUtil.getColor(R.color.paysdk_text_color_blue));
        bundle.putString("bankName", "添加新卡支付");
        bundle.putBoolean("markShow", true);
        bundle.putBoolean("otherWayShow", true);
        bundle.putString("payWay", "选择其他付款方式");

        ContinuePayDialog.setRecommendBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Progress is drawn over the dialog's root view while the add-card request runs.
                ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading), false, ContinuePayDialog.getInstance().getRootView());
                sendAddCardRequest(cashierPrepaResponseInfoBean.getOrderInfo(), "", false, false);
            }
        });
        ContinuePayDialog.setOtherWayBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContinuePayDialog.getInstance().dismissDialog();
                changePayChannel();
            }
        });
        bundle.putBoolean("isCancelable", false);
        ContinuePayDialog.show(getChildFragmentManager(), bundle);
    }



    /**
     * 埋点
     *
     * @return
     */
    private Map<String, String> getFragmentShowStatisticsData() {
        Map<String, String> mPagemap = new HashMap<String, String>();

        mPagemap.put("pageid", "JR010101003100010001");//页面ID
        mPagemap.put("pageName", ResUtil.getString(R.string.paysdk_static_pay_main));//页面名称
        mPagemap.put("cashier", "01");
        mPagemap.put("orderType", orderType);
        return mPagemap;
    }


    /**
     * Confirm-button click statistics, plus order, channel and protocol data from addExtMap.
     */
    private Map<String, String> getCommitClickMap() {
        Map<String, String> mPagemap = new HashMap<String, String>();
        mPagemap.put("pageid", "JR010101003100010001");//页面ID
        mPagemap.put("modid", "div20191118154854299");//选择模块
        mPagemap.put("eleid", "pit20191118154909408");//模块名 确认按钮

        addExtMap(mPagemap);
        return mPagemap;
    }

    private Map<String, String> getPayChannelClickMap() {
        Map<String, String> mPagemap = new HashMap<String, String>();
        mPagemap.put("pageid", "JR010101003100010001");//页面ID
        mPagemap.put("modid", "div20191118154507370");//选择模块
        mPagemap.put("eleid", "pit20191118215501938");//模块名 切换支付方式按钮

        addExtMap(mPagemap);
        return mPagemap;
    }

    private Map<String, String> getProtocalClickMap() {
        Map<String, String> mPagemap = new HashMap<String, String>();
        mPagemap.put("pageid", "JR010101003100010001");//页面ID
        mPagemap.put("modid", "div20191118200332413");//选择模块
        mPagemap.put("eleid", "pit20191118200400359");

        addExtMap(mPagemap);
        return mPagemap;
    }


    /**
     * Recommendation exposure and click statistics, without the extra order data.
     */
    private Map<String, String> getRecommendClickMap() {
        Map<String, String> mPagemap = new HashMap<String, String>();
        mPagemap.put("pageid", "JR010101003100010001");//页面ID
        mPagemap.put("modid", "div20191219171136362");//选择模块
        mPagemap.put("eleid", "pit20191219171235968");//模块名 建议区域立即切换按钮


        return mPagemap;
    }

    /**
     * Adds order id, pay type, user status, shown protocols and the alternate flag; the order id
     * falls back to the first merchant order id, and any exception is only logged so statistics
     * cannot break click handling.
     */
    private void addExtMap(Map<String, String> mPagemap) {
        try {
            //订单id
            if (!TextUtils.isEmpty(payOrderId)) {
                mPagemap.put("payOrderId", payOrderId);
            } else {
                String[] temp = cashierPrepaResponseInfoBean.getOrderInfo().getMerchantOrderIds();
                if (temp != null && temp.length > 0) {
                    mPagemap.put("payOrderId", temp[0]);
                }
            }

            //支付方式
            if (mCurrentPayChannel != null) {
                mPagemap.put("payTypeCode", mCurrentPayChannel.getPayTypeCode());
            }

            if (mCurrentPayChannel != null && mCurrentPayChannel.getProtocolInfo() != null
                    && mCurrentPayChannel.getProtocolInfo().getUserStatus() != null) {

                mPagemap.put("userStatus", mCurrentPayChannel.getProtocolInfo().getUserStatus());
            }

            /*展示的协议标题，用竖线分隔*/
            mPagemap.put("protocolTitle", getExtProtocols());
            if (mCurrentPayChannel != null && mCurrentPayChannel.getAlterPayModeInfo() != null) {

                mPagemap.put("alterPayModeFlag", mCurrentPayChannel.getAlterPayModeInfo().isAlterPayModeFlag() ? "1" : "0");
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    /**
     * Joins the titles of shown protocols with "|", e.g. A and B give "A|B"; with none it returns
     * "".
     */
    private String getExtProtocols() {
        StringBuilder text = new StringBuilder();
        Vector<String> ext = new Vector<>();
        if (protolTextViewRxd.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(protolTextViewRxd.getText())) {
                ext.add(protolTextViewRxd.getText().toString());
            }
        }
        /*lqd*/
        if (protolTextViewLqd.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(protolTextViewLqd.getText())) {
                ext.add(protolTextViewLqd.getText().toString());
            }
        }
        /*海外购提示*/
        if (protolTextViewHwg.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(protolTextViewHwg.getText())) {
                ext.add(protolTextViewHwg.getText().toString());
            }
        }
        /*银行协议*/
        if (isShowBankProtol) {
            if (!TextUtils.isEmpty(mBankProtolTitle)) {
                ext.add(mBankProtolTitle);
            }
        }
        /*委托协议*/
        if (isShowDelegateProtol) {
            if (!TextUtils.isEmpty(mDelegateProtolTitle)) {
                ext.add(mDelegateProtolTitle);
            }
        }
        /*分期协议*/
        if (isShowStagesProtol) {
            if (!TextUtils.isEmpty(mStagesProtolTitle)) {
                ext.add(mStagesProtolTitle);
            }
        }
        /*联合协议*/
        if (mCurrentPayChannel != null && mCurrentPayChannel.getProtocolInfo() != null &&
                mCurrentPayChannel.getProtocolInfo().getProtocolTitle() != null) {
            ext.add(mCurrentPayChannel.getProtocolInfo().getProtocolTitle());
        }

        int size = ext.size();
        for (int i = 0; i < size; i++) {
            if (i != size - 1) {
                text.append(ext.get(i)).append("|");
            } else {
                text.append(ext.get(i));
            }
        }
        return text.toString();
    }

    /**
     * Fills the three dialog statistic maps; repeated calls overwrite the same keys, so nothing
     * accumulates.
     */
    private void initSetPwdSnStatisticData() {
        clickMapSetPwd.put("pageid", "JR010101003100090013");//页面ID
        clickMapSetPwd.put("modid", "div20200623142241027");//选择模块
        clickMapSetPwd.put("eleid", "pit20200623142306170");

        clickMapSmsPay.put("pageid", "JR010101003100090013");//页面ID
        clickMapSmsPay.put("modid", "div20200623142241027");//选择模块
        clickMapSmsPay.put("eleid", "pit20200623142335177");

        clickMapCancel.put("pageid", "JR010101003100090013");//页面ID
        clickMapCancel.put("modid", "div20200623142241027");//选择模块
        clickMapCancel.put("eleid", "pit20200623142322008");
    }

    /**
     * Each click map starts from a fresh copy of the exposure map and replaces only the element
     * id.
     */
    private Map<String, String> cancelSetPwdDialogClickStatisticsData() {
        Map<String, String> map = dialogSetPwdExposureStatisticsData();
        map.put("eleid", "pit20200921133709453");
        return map;
    }

    private Map<String, String> setPwdDialogClickStatisticsData() {
        Map<String, String> map = dialogSetPwdExposureStatisticsData();
        map.put("eleid", "pit20200921133644564");
        return map;
    }

    private Map<String, String> noSetDialogClickStatisticsData() {
        Map<String, String> map = dialogSetPwdExposureStatisticsData();
        map.put("eleid", "pit20200921133700979");
        return map;
    }

    /**
     * Exposure statistics for the set-password dialogs, with an empty element id.
     */
    private Map<String, String> dialogSetPwdExposureStatisticsData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageid", "JR010101003100010001");
        map.put("modid", "div20200921133548477");
        map.put("eleid", "");
        return map;
    }

    private Map<String, String> signErrorContinueDialogClickStatisticsData() {
        Map<String, String> map = dialogSignErrorExposureStatisticsData();
        map.put("eleid", "pit20200924141457104");
        return map;
    }

    private Map<String, String> signErrorOtherDialogClickStatisticsData() {
        Map<String, String> map = dialogSignErrorExposureStatisticsData();
        map.put("eleid", "pit20200924141542132");
        return map;
    }


    /**
     * Exposure statistics for the bank-status warning dialog, also the base of its two click maps.
     */
    private Map<String, String> dialogSignErrorExposureStatisticsData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageid", "JR020101003100090004");
        map.put("pageName", "银行卡异常弹窗");
        map.put("modid", "div20200924141414114");
        map.put("eleid", "");
        return map;
    }
}
