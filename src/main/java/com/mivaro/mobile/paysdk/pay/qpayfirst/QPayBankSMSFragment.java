/*
 * Runs the SMS-code step of a card-signing quick payment. It reads the cashier response, card-bin
 * check and SMS-send result from the fragment arguments, shows the masked phone, amount and
 * promotion tips, and lets the user resend the code or submit it once six characters are entered.
 * Submitting first installs a digital certificate through two chained network calls when the
 * security settings demand one and no matching certificate is found locally. It then writes every
 * payment field into the shared arguments bundle mBundle and posts it through QPayNetHelper. The
 * QuickPayPayment callback either detours into unfreeze, anti-fraud, original-price, face,
 * card-info or second-SMS steps, several of which resubmit with the same bundle, or moves on to
 * success, guide screens or an error dialog.
 */
package com.mivaro.mobile.paysdk.pay.qpayfirst;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cfca.mobile.constant.CFCAPublicConstant;

import com.mivaro.mobile.epa.kits.utils.AmountUtils;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.SNFundUnfreezeManager;
import com.mivaro.mobile.paysdk.kernel.SNNewAccountFreezeManager;
import com.mivaro.mobile.paysdk.kernel.businessdelegate.faceverify.PaySdkKernelFaceVerifyManager;
import com.mivaro.mobile.paysdk.kernel.businessdelegate.model.ValidateFaceElement;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.scap.service.SnScapController;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.EditTextUtils;
import com.mivaro.mobile.paysdk.kernel.utils.EpaInputRuleUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.ConfirmInfoDialog;
import com.mivaro.mobile.paysdk.kernel.view.CsiAntiFraudAndFaceDialog;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindow;
import com.mivaro.mobile.paysdk.pay.PaySdkGuideManager;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.activation.EppActivateActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.AccountInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.OrderInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.UnfreezeInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.scap.ScapActivateResponse;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.scap.ScapApplyResponse;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkNetDataHelperBuilder;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkScapNetHelper;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.pay.common.InstallmentProtocolBean;
import com.mivaro.mobile.paysdk.pay.common.NewStrs;
import com.mivaro.mobile.paysdk.pay.common.PaySdkSourcePriceDialog;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.StringUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.TimeCount;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.common.view.SdkPopWindow;
import com.mivaro.mobile.paysdk.pay.config.ConfigCashier;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.pay.fastpay.SNFastPayManager;
import com.mivaro.mobile.paysdk.pay.password.GuideSetPayPwdActivity;
import com.mivaro.mobile.paysdk.pay.password.fastpay.FastPayGuideActivity;
import com.mivaro.mobile.paysdk.pay.password.flashingpay.FlashingPayActivity;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.CardBinCheck;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.CashierSendSms;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.PayModeBean;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.QuickPaymentResponse;
import com.mivaro.mobile.paysdk.pay.qpayfirst.net.QPayNetHelper;
import com.mivaro.mobile.paysdk.pay.qpaysec.QPaySecActivity;
import com.mivaro.mobile.paysdk.pay.sdkllogin_pay.LoginPaySuccessActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements View.OnClickListener itself, so one onClick sends the resend, submit, no-SMS help and
 * promotion-detail taps to their handlers by view id.
 */
public class QPayBankSMSFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "QPayBankSMSFragment";

    /*
     * View
     */
    private View view;
    /**
     * The trimmed text of this field is read again on every submit path, including resubmits from
     * dialogs and the card-info and face-verify callbacks. Whatever the field holds at that moment
     * is the code that gets sent.
     */
    private EditText mEditTextSmsCode;
    private Button mBtnGetSmsCode;
    /**
     * Counts down 60 seconds on mBtnGetSmsCode. It is started in initView and again after each
     * successful resend, and cancelled in onDestroyView.
     */
    private TimeCount mTimeCount;
    /**
     * Enabled only while the trimmed code is exactly six characters long; textWatcher toggles it
     * after every edit.
     */
    private Button mBtnNext;
    /**
     * These promotion and amount views are looked up only for the add-card layout
     * (isQpaySecondSink false). With the other layout they stay null, and showPromotionTips
     * returns before it touches them.
     */
    private LinearLayout moneyLay;
    private TextView moneyTip;
    private TextView moneySaleTip;
    private TextView moneySaleTipYuan;
    private TextView saleDetailTip;
    private TextView saleMoneyLab;
    private TextView discountComma;
    private TextView preDiscountLab;
    private TextView discountLab;
    private LinearLayout saleLay;
    private BaseActivity mBaseActivity;
    /**
     * Secure keyboard bound to mEditTextSmsCode. It is shown automatically only on the first
     * onResume, and dismissed on every click and on pause.
     */
    private NewPaySafeKeyboardPopWindow smsCodeNewPaySafeKeyboardPopWindow;
    /*
     * 传递的数据
     */
    private AccountInfoBean mAccountInfo;
    /**
     * Taken from the cashierBean argument and dereferenced straight away in onCreate, so the
     * argument must be present.
     */
    private CashierResponseInfoBean mCashierResponseBean;
    private OrderInfoBean mOrderInfo;
    /**
     * Supplies the channel, type, provider and rcs codes copied into the PayModeBean of both the
     * resend request and the second-SMS bundle.
     */
    private CardBinCheck mCardBinCheck;
    private QPayNetHelper mNetDataHelper;
    /**
     * Replaced by the body of a successful resend response, and by the second-SMS callback when
     * that returns one. Later submits therefore use the newest payOrderId, session id, serial
     * number and auth id.
     */
    private CashierSendSms mCashierSendSms;
    /**
     * The fragment's own arguments, reused as the mutable request bundle. Resend, submit,
     * card-info and face callbacks all write keys into it, and every later request carries
     * whatever was written before, such as cvv2, expDate, faceToken or reqSource.
     */
    private Bundle mBundle;
    /**
     * Amount from the payMoney argument, 0 when absent. It is sent as a decimal string in
     * PayModeBean and handed to LoginPaySuccessActivity.
     */
    private long payMoney;
    protected InstallmentProtocolBean mInstallmentProtocolBean;
    private String installment;
    /**
     * True only when the host is QPaySecActivity. Together with SNPay.hasVerifyPwd it picks the
     * no-password channel route and the disable-reason setting on failure.
     */
    private boolean isQpaySecond;
    /**
     * True when the host is QPaySecActivity or QPayFirstActivity and the send-SMS result has no
     * final pay amount. It selects the simpler layout and skips the promotion views and page-show
     * statistics.
     */
    private boolean isQpaySecondSink;
    /**
     * 卡信息页面回调的handler
     */
    private Handler mHandler;
    /**
     * Masked phone read once from the maskPhone argument in initView. It drives showPhoneTip and
     * the maskPhone of the second-SMS bundle.
     */
    String retainPhoneNo;
    protected TextView phoneTip;
    protected TextView phoneTipLab;
    protected TextView noPhoneTip;
    private QuickPayPaymentSms mQuickPayPaymentSms;
    private QuickPayPayment mQuickPayPayment;
    private ValidateQuickPayPaymentSms validateQuickPayPaymentSms;
    private TextView mTextViewNotReceiveSms;
    /**
     * Time at which the latest payment request was posted. QuickPayPayment subtracts it to report
     * the request duration.
     */
    private long startTime = 0;


    /**
     * One-shot flag, so the keyboard pops up by itself only on the first resume and not after
     * returning from another screen.
     */
    protected boolean isInitShowKeyBoard = true;
    /**
     * The only key used is csiAntiFraudGoPay. It is set to true when the user continues past the
     * anti-fraud dialog, and from then on a resubmit skips the progress view and posts
     * csiAntiFraudGoPay true.
     */
    private Map<String, Boolean> dialogMap = new HashMap<>();

    /* 数字证书安装 */
    private String cerReqId;
    private String sn;
    /**
     * Created in initNetDataHelper. Request 1012 answers to applyObserver, which on success chains
     * request 1013 answered by activateObserver.
     */
    SdkNetDataHelperBuilder scapNetDataHelperBuilder;
    NetDataListener<CashierBean> applyObserver;
    NetDataListener<CashierBean> activateObserver;

    /**
     * Module key for the start, success and fail timing statistics around the payment request.
     */
    private String moduleName = "sdk2.0-支付-签约提交支付";
    /**
     * 是否是前台定制化
     */
    boolean isFrontCashier;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as mBundle and mutated for the whole life of the fragment; every request builder
        // and callback below reads and writes it.
        mBundle = getArguments();
        mCashierResponseBean = mBundle.getParcelable("cashierBean");
        Intent intent = getActivity().getIntent();
        isFrontCashier = intent.getBooleanExtra("isFrontCashier", false);
        mOrderInfo = mCashierResponseBean.getOrderInfo();
        // Uses the first account of the list, so the cashier response must carry at least one
        // account.
        mAccountInfo = mCashierResponseBean.getEppAccountUserInfoList().get(0);
        // cardBinCheck and cashierSms are required later: resend, submit and the second-SMS bundle
        // dereference both without checks.
        mCardBinCheck = (CardBinCheck) mBundle.getParcelable("cardBinCheck");
        mCashierSendSms = (CashierSendSms) mBundle.getParcelable("cashierSms");
        payMoney = mBundle.getLong("payMoney", 0);
        if (mBundle != null && mBundle.containsKey("installmentProtol")) {
            mInstallmentProtocolBean = (InstallmentProtocolBean) mBundle.getParcelable("installmentProtol");
        }
        installment = mBundle.getString("installment");

        // The host must be a BaseActivity; the cast fails for any other activity, and fragments
        // are added through its helpers.
        mBaseActivity = (BaseActivity) getActivity();
        if (mBaseActivity instanceof QPaySecActivity) {
            isQpaySecond = true;
        } else {
            isQpaySecond = false;
        }
        // Example: host QPaySecActivity with getFinalPayAmount() empty gives true; the same host
        // with "1000" gives false; any host other than the two named gives false whatever the
        // amount.
        if (mBaseActivity instanceof QPaySecActivity && TextUtils.isEmpty(mCashierSendSms.getFinalPayAmount())) {
            isQpaySecondSink = true;
        } else if (mBaseActivity instanceof QPayFirstActivity && TextUtils.isEmpty(mCashierSendSms.getFinalPayAmount())) {
            isQpaySecondSink = true;
        } else {
            isQpaySecondSink = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
       // The sink layout lacks the promotion views, which is why initSaleView and
       // showPromotionTips test the same flag.
       if (isQpaySecondSink) {
            view = inflater.inflate(R.layout.paysdk_fragment_eppsmscheck_layout, container, false);
        } else {
            view = inflater.inflate(R.layout.paysdk_fragment_addcard_smscheck_layout, container, false);
        }
        interceptViewClickListener(view);
        // initView finds views and reads arguments; the network helpers are created right after,
        // before any click can reach onClick.
        initView(view);
        initNetDataHelper();
        return view;
    }

    /**
     * Looks up the amount and promotion views only for the add-card layout and wires the
     * benefit-detail label to onClick.
     */
    private void initSaleView(View view) {
        if (!isQpaySecondSink) {
            moneyLay = (LinearLayout) view.findViewById(R.id.money_lay);
            moneyTip = (TextView) view.findViewById(R.id.sms_money_tip);
            moneySaleTip = (TextView) view.findViewById(R.id.sms_sale_money_tip);
            moneySaleTipYuan = (TextView) view.findViewById(R.id.sms_sale_money_tip_yuan);
            saleDetailTip = (TextView) view.findViewById(R.id.sms_sale_detail_lab);
            saleMoneyLab = (TextView) view.findViewById(R.id.sms_sale_money_lab);
            discountComma = (TextView) view.findViewById(R.id.sms_sale_money_comma);
            preDiscountLab = (TextView) view.findViewById(R.id.sms_sale_money_pre_discount);
            discountLab = (TextView) view.findViewById(R.id.sms_sale_money_discount);
            saleLay = (LinearLayout) view.findViewById(R.id.sale_lay);
            saleDetailTip.setOnClickListener(this);
        }

    }

    /**
     * 初始化控件
     */
    private void initView(View view) {
        // 设置头部标题
        setHeadTitle(ResUtil.getString(R.string.paysdk_head_title_fillin_phone_sms));
        // The three phone views must be found before showPhoneTip runs a few lines below.
        noPhoneTip = (TextView) view.findViewById(R.id.sms_no_phone_tip);
        phoneTip = (TextView) view.findViewById(R.id.sms_phone_tip);
        phoneTipLab = (TextView) view.findViewById(R.id.sms_phone_lab);
        initSaleView(view);
        // Defaults to an empty string, which makes showPhoneTip show the no-phone tip instead of
        // the masked number.
        retainPhoneNo = StringUtil.getBundleString(mBundle, "maskPhone", "");
        // showPhoneTip and showPromotionTips only fill views already found above; they send no
        // requests.
        showPhoneTip();
        showPromotionTips();
        // 短信验证码输入框
        mEditTextSmsCode = (EditText) view.findViewById(R.id.epp_sms_code);
        // The keyboard edits mEditTextSmsCode directly, so textWatcher also sees its input.
        smsCodeNewPaySafeKeyboardPopWindow = new NewPaySafeKeyboardPopWindow(getActivity(), mEditTextSmsCode, 3);
        // Long-press support is turned on for this keyboard.
        smsCodeNewPaySafeKeyboardPopWindow.setNeedSupportLongPress(true);
        // 获取短信验证码
        mBtnGetSmsCode = (Button) view.findViewById(R.id.epp_getsms_code);
        mBtnGetSmsCode.setOnClickListener(this);

        // 确定按钮
        mBtnNext = (Button) view.findViewById(R.id.next);
        mBtnNext.setOnClickListener(this);
        mBtnNext.setEnabled(false);
        mEditTextSmsCode.addTextChangedListener(textWatcher);
        // 验证码输入框获取焦点时上报点击统计
        mEditTextSmsCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The code-input click event is reported each time the field gains focus, not
                    // once per page.
                    SnStatisticUtils.setClickEvent(getCodeInputClickStatisticsData());
                }
            }
        });
        View mImageDelete = view.findViewById(R.id.smscode_delete);
        // The 6 passed here matches the exact length that textWatcher requires before Next is
        // enabled.
        EditTextUtils.editSmsCode(mEditTextSmsCode, mImageDelete, 6);
        // 收不到短信点击事件
        mTextViewNotReceiveSms = (TextView) view.findViewById(R.id.paysdk2_no_sms_protoy);
        mTextViewNotReceiveSms.setOnClickListener(this);

        // 60000 ms total with 1000 ms ticks gives sixty one-second steps on the resend button; the
        // finish callback does nothing extra.
        mTimeCount = new TimeCount(60000, 1000, mBtnGetSmsCode, new TimeCount.TimeCountFinishListener() {
            @Override
            public void onTimeFinish() {//倒计时结束
            }
        });
        // The countdown starts as soon as the view is built, without any request from this
        // fragment.
        mTimeCount.start();
    }

    TextWatcher textWatcher = new TextWatcher() {
        /**
         * This method is called to notify you that, within <code>s</code>, the
         * count characters beginning at <code>start</code> have just replaced old
         * text that had length <code>before</code>. It is an error to attempt to
         * make changes to <code>s</code> from this callback.
         *
         * @param s, start, before, count
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * This method is called to notify you that, within <code>s</code>, the
         * count characters beginning at <code>start</code> are about to be
         * replaced by new text with length <code>after</code>. It is an error
         * to attempt to make changes to <code>s</code> from this callback.
         *
         * @param s, start, count, after
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        /**
         * 验证码满6位时才可点击确定按钮
         *
         * @param s
         */
        @Override
        public void afterTextChanged(Editable s) {
            // Reads the field instead of s and trims it. For example "12345 " gives 5 and keeps
            // Next disabled, while " 123456" gives 6 and enables it.
            int smsCodeLength = mEditTextSmsCode.getText().toString().trim().length();
            if (smsCodeLength == 6) {
                mBtnNext.setEnabled(true);
            } else {
                mBtnNext.setEnabled(false);
            }
        }
    };

    /**
     * 创建网络数据处理对象
     */
    private void initNetDataHelper() {
        // Registers one listener for each response type: resend SMS goes to QuickPayPaymentSms,
        // payment to QuickPayPayment, and code validation to ValidateQuickPayPaymentSms.
        mNetDataHelper = new QPayNetHelper();
        mQuickPayPaymentSms = new QuickPayPaymentSms();
        mNetDataHelper.setQuickPayPaymentSms(mQuickPayPaymentSms);
        mQuickPayPayment = new QuickPayPayment();
        mNetDataHelper.setQuickPayPayment(mQuickPayPayment);
        validateQuickPayPaymentSms = new ValidateQuickPayPaymentSms();
        mNetDataHelper.setValidateQuickPayPaymentSms(validateQuickPayPaymentSms);

        // The certificate helper and its two observers share this fragment's fields and are driven
        // only from toScapInstall.
        scapNetDataHelperBuilder = new SdkScapNetHelper<>();
        applyObserver = new ScapApplyObserver();
        activateObserver = new ScapActivateObserver();
    }

    @Override
    public void onClick(View v) {
        // Closing the secure keyboard first keeps it from covering dialogs or pop-ups opened by
        // the tapped control.
        hideNewPaySafeKeyboardPopWindow();
        int id = v.getId();
        if (id == R.id.epp_getsms_code) { // 获取短信验证码
            SnStatisticUtils.setClickEvent(getCodeResendClickStatisticsData());
            // Both cashier types send the same click key but with different labels, so the
            // statistics keep the front and standard cashiers apart.
            if (isFrontCashier) {
                SnStatisticUtils.setCustomEventOnClick("clickno", ResUtil.getString
                        (R.string.paysdk2_ebuy_statistics_getsms_code));
            } else {
                SnStatisticUtils.setCustomEventOnClick("clickno", ResUtil.getString
                        (R.string.paysdk2_ebuy_statistics_standard_getsms_code));
            }
            // The resend does not check the countdown here; the button state set by TimeCount
            // governs whether this tap can happen.
            sendQuickPaySmsRequest();
        } else if (id == R.id.next) {

            SnStatisticUtils.setClickEvent(getSubmitClickStatisticsData());
            paySmsSubmit();
        } else if (id == R.id.paysdk2_no_sms_protoy) {
            SnStatisticUtils.setClickEvent(getCodeFailedClickStatisticsData());
            // Opens a full-screen pop-up that loads ConfigNetwork.smsUrl, anchored on the
            // fragment's root view.
            SdkPopWindow sdkPopWindow = new SdkPopWindow(mBaseActivity, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            sdkPopWindow.initCustomPop(ConfigNetwork.getInstance().smsUrl, ResUtil.getString(R.string
                    .paysdk_no_sms_tip));
            sdkPopWindow.showPopWindow(view);
        } else if (id == R.id.sms_sale_detail_lab) {
            SnStatisticUtils.setClickEvent(getBenefitDetailClickStatisticsData());
            FunctionUtils.hideSoftInputFromWindow(getActivity());
            QPayPromotionFragment promotionFragment = new QPayPromotionFragment();
            // This local bundle hides the mBundle field, so the promotion fragment gets a fresh
            // bundle and the request bundle is left alone.
            Bundle mBundle = new Bundle();
            // Dereferences getPromotionTips() without a check; the label is wired only on the
            // add-card layout.
            mBundle.putParcelableArrayList("promotions", mCashierSendSms.getPromotionTips().getPromotionDetails());
            promotionFragment.setArguments(mBundle);
            ((BaseActivity) getActivity()).addFullScreenFragmentWithAnim(promotionFragment,
                    "QPayPromotionFragment", true);
        }
    }

    /*
     * 提交短信验证码支付，需要证书且本地未安装时先安装证书
     */
    void paySmsSubmit() {
        // A certificate is installed first only when security is present, isAllNeedCert is true
        // and no listed serial is found on the device. Otherwise the code is submitted at once.
        if (mCashierResponseBean.getSecurity() != null && mCashierResponseBean.getSecurity().isAllNeedCert()
                && !hasInstallSn()) {
            toScapInstall();
        } else {
            sendQuickPaymentRequest(mEditTextSmsCode.getText().toString().trim());
        }
        // The click statistic is recorded on both branches, right after the request or
        // installation has been started.
        SnStatisticUtils.setCustomEventOnClick("clickno",
                ResUtil.getString(R.string.paysdk2_statistics_signcard_sms_code));
    }

    /**
     * 判断本地数字证书列表中是否含有可用的证书
     *
     * @return true-本地数字证书列表中含有证书可用，false-需要去安装数字证书
     */
    private boolean hasInstallSn() {
        // Returns true when FunctionUtils.isLocalContainsSn finds any listed serial on the device;
        // its result is compared with "" and must not be null.
        String certLists[] = mCashierResponseBean.getSecurity().getCerSeirlNumberList();
        String installSn = FunctionUtils.isLocalContainsSn(getActivity(), certLists);
        if (installSn.equals("")) {
            return false;
        } else {
            return true;
        }
    }

    void toScapInstall() {
        // The progress view stays up across both certificate requests; each observer dismisses it
        // and shows it again before chaining.
        ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_paying_str));
        scapNetDataHelperBuilder.sendNetRequest(getCreateScapParamBundle(), 1012,
                applyObserver, ScapApplyResponse.class);
    }

    /**
     * Handles the certificate apply response. A null body shows a server-error toast, "0000"
     * stores the apply values and sends the activate request, and any other code shows the server
     * message.
     */
    class ScapApplyObserver implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean cashierBean) {
            // Progress is dismissed before the lifecycle check, so the spinner never outlives a
            // destroyed fragment.
            ProgressView.getInstance().dismissProgress();
            if (ActivityUtil.isFragmentDestory(getActivity(), QPayBankSMSFragment.this)) return;
            if (cashierBean == null) {
                ToastUtil.showMessage(ResUtil.getString(R.string.paysdk2_server_wrong));
                return;
            }
            ScapApplyResponse applyResponse = (ScapApplyResponse) cashierBean.getResponseData();
            // The body is cast before the code check, but it is used only inside the "0000"
            // branch.
            if ("0000".equals(cashierBean.getResponseCode())) {
                ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_paying_str));
                sn = applyResponse.getSn();
                cerReqId = applyResponse.getCerReqId();
                scapNetDataHelperBuilder.sendNetRequest(getActivateParamBundle(applyResponse), 1013,
                        activateObserver, ScapActivateResponse.class);
            } else {
                ToastUtil.showMessage(cashierBean.getResponseMsg());
            }
        }
    }

    /**
     * Handles the activate response. On "0000" it imports the returned PEM certificate and, if
     * that works, submits the payment; a failed import shows a dialog that exits the SDK with
     * FAILURE.
     */
    class ScapActivateObserver implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean cashierBean) {
            ProgressView.getInstance().dismissProgress();
            if (ActivityUtil.isFragmentDestory(getActivity(), QPayBankSMSFragment.this)) return;
            if (cashierBean == null) {
                ToastUtil.showMessage(ResUtil.getString(R.string.paysdk2_server_wrong));
                return;
            }
            ScapActivateResponse activateResponse = (ScapActivateResponse) cashierBean.getResponseData();
            if ("0000".equals(cashierBean.getResponseCode())) {
                if (SnScapController.getInstance().importCertificate(getActivity(), activateResponse.getSignCertPem())) {
                    ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string
                            .paysdk_paying_str));
                    if (mCashierResponseBean != null) {
                        // Adding sn to the serial list lets the lookup in prepareArgAndPay and
                        // hasInstallSn match the certificate just imported. The payment below is
                        // then signed, and later submits skip installation.
                        mCashierResponseBean.getSecurity().updateCerSeirlNumberList(sn);
                    }

                    sendQuickPaymentRequest(mEditTextSmsCode.getText().toString().trim());
                } else {
                    ConfirmInfoDialog.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
                        }
                    });
                    // The dialog uses the cancel label as its button text, and its listener exits
                    // the SDK with FAILURE.
                    ConfirmInfoDialog.setParams(ResUtil.getString(R.string.paysdk_cancel), "数字证书安装失败");
                    ConfirmInfoDialog.show(getFragmentManager());
                }
            } else {
                ToastUtil.showMessage(cashierBean.getResponseMsg());
            }
        }
    }

    /**
     * 申请数字证书的请求参数
     *
     * @return
     */
    private Bundle getCreateScapParamBundle() {
        // Apply parameters are the current order id from the SNPay singleton plus the host app's
        // name and package.
        Bundle bundle = new Bundle();
        bundle.putString("payOrderId", SNPay.getInstance().getPayOrderId());
        bundle.putString("appName", FunctionUtils.getAppName(getActivity()));
        bundle.putString("appPackage", getActivity().getPackageName());
        return bundle;
    }

    /**
     * The activate request repeats cerReqId and the serial from the apply response and adds a
     * PKCS#10 request built for the returned DN. The certificate type is values()[1] of CERT_TYPE,
     * so it depends on that enum's declaration order.
     */
    private Bundle getActivateParamBundle(ScapApplyResponse applyResponse) {
        Bundle bundle = new Bundle();
        bundle.putString("cerReqId", applyResponse.getCerReqId());
        bundle.putString("cerSeirlNumber", applyResponse.getSn());
        bundle.putString("payOrderId", SNPay.getInstance().getPayOrderId());
        bundle.putString("pkcs10", SnScapController.getInstance().generateP10(getActivity(),
                "CFCA_PIN_PLACEHOLDER", applyResponse.getDn(), CFCAPublicConstant.CERT_TYPE.values
                        ()[1], CFCAPublicConstant.CERT_SYS
                        .SINGLE_CERT));
        return bundle;
    }

    /*
     * 请求支付有关的信息
     */
    private void sendQuickPaymentRequest(String smsCode) {
        // Plain submits send paySmsFlag false; only the second-SMS callback passes true.
        sendQuickPaymentRequest(smsCode, false);
    }

    private void sendQuickPaymentRequest(String smsCode, boolean paySmsFlag) {
        // The code rule comes from the phoneValidateCodeRule argument and defaults to an empty
        // string when missing.
        String phoneValidateCodeRule=StringUtil.getBundleString(mBundle, "phoneValidateCodeRule", "");
        // The digit check runs before the rule check, and each failure shows its own tip and
        // stops. For example "12a456" fails here with paysdk_sms_error_tip and never reaches the
        // rule.
        if (!EpaInputRuleUtil.isDigits(smsCode)) {
            ToastUtil.showMessage(R.string.paysdk_sms_error_tip);
            return;
        } else if (!StringUtil.matches(smsCode, phoneValidateCodeRule)) {
            ToastUtil.showMessage(R.string.paysdk2_sms_error_tip);
            return;
        }
        FunctionUtils.hideSoftInputFromWindow(mBaseActivity);
        // Progress is skipped only when the user has already continued past the anti-fraud dialog,
        // because that dialog's button shows its own loading state. Otherwise it is shown before
        // posting.
        if (dialogMap.containsKey("csiAntiFraudGoPay")) {
            if (!dialogMap.get("csiAntiFraudGoPay")) {
                ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_paying_str));
            }
        } else {
            ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_paying_str));
        }
        // With isEpa the bundle is built and posted on a new thread; otherwise it runs on the
        // calling thread. The callbacks are the same either way.
        if(PayKernelApplication.isEpa()){
            new Thread() {
                @Override
                public void run() {
                    prepareArgAndPay(smsCode, paySmsFlag);
                }
            }.start();
        }else{
            prepareArgAndPay(smsCode, paySmsFlag);
        }
    }

    /**
     * Used by the face-verify path, which always sends paySmsFlag false.
     */
    private void prepareArgAndPay(String smsCode) {
        prepareArgAndPay(smsCode, false);
    }

    /**
     * Builds the payment request in mBundle and posts it. Keys written here stay in the bundle for
     * every later submit in this fragment.
     */
    private void prepareArgAndPay(String smsCode, boolean paySmsFlag) {
        mBundle.putBoolean("paySmsFlag", paySmsFlag);
        // The send-SMS result's payOrderId wins over the order info's id whenever it is non-empty.
        if (!TextUtils.isEmpty(mCashierSendSms.getPayOrderId())) {
            mBundle.putString("payOrderId", mCashierSendSms.getPayOrderId());
        } else {
            mBundle.putString("payOrderId", mOrderInfo.getPayOrderId());
        }
        mBundle.putString("smsCode", smsCode);
        mBundle.putString("smsType", mCashierSendSms.getSmsType());
        if (!TextUtils.isEmpty(installment)) {
            mBundle.putString("installment", installment);
        }
        // getSmsInfo() must be non-null here; the session id and serial number tie this payment to
        // the SMS that was sent.
        mBundle.putString("smsSessionId", mCashierSendSms.getSmsInfo().getSmsSessionId());
        mBundle.putString("paySerialNum", mCashierSendSms.getSmsInfo().getPaySerialNum());
        if (!TextUtils.isEmpty(mCashierSendSms.getMsgCount())) {
            mBundle.putString("msgCount", mCashierSendSms.getMsgCount());
        }
        if (!(TextUtils.isEmpty(mBundle.getString("signScene")))) {
            mBundle.putString("signScene", mBundle.getString("signScene"));
        }
        if (!(TextUtils.isEmpty(mBundle.getString("uuidStr")))) {
            mBundle.putString("uuidStr", mBundle.getString("uuidStr"));
        }
        if (!(TextUtils.isEmpty(mBundle.getString("signature")))) {
            mBundle.putString("signature", mBundle.getString("signature"));
        }
        if (!(TextUtils.isEmpty(mBundle.getString("signTime")))) {
            mBundle.putString("signTime", mBundle.getString("signTime"));
        }
        if (!(TextUtils.isEmpty(mBundle.getString("signTypeFlag")))) {
            mBundle.putString("signTypeFlag", mBundle.getString("signTypeFlag"));
        }
        if (!(TextUtils.isEmpty(mBundle.getString("reqSource")))) {
            mBundle.putString("reqSource", mBundle.getString("reqSource"));
        }

        // needCert mirrors isAllNeedCert. Only when a listed serial is found on the device are
        // isNeedCert, sn, signData and signValue added. signValue is a SHA-1 PKCS#1 signature over
        // signData made with that certificate.
        if (mCashierResponseBean.getSecurity() != null) {
            mBundle.putBoolean("needCert", mCashierResponseBean.getSecurity().isAllNeedCert());
            if (mCashierResponseBean.getSecurity().isAllNeedCert()) {
                String certLists[] = mCashierResponseBean.getSecurity().getCerSeirlNumberList();
                String installSn = FunctionUtils.isLocalContainsSn(getActivity(), certLists);
                if (!installSn.equals("")) {
                    mBundle.putBoolean("isNeedCert", true);
                    mBundle.putString("sn", installSn);
                    // signData is built from the payOrderId written earlier in this call, so it
                    // signs the order id chosen above.
                    mBundle.putString("signData", SnScapController.getInstance().createSignData(mBundle.getString
                            ("payOrderId")));
                    mBundle.putString("signValue", SnScapController.getInstance().signHash(getActivity(),
                            "CFCA_PIN_PLACEHOLDER", mBundle.getString("signData", ""), installSn,
                            CFCAPublicConstant.HASH_TYPE.HASH_SHA1, CFCAPublicConstant.SIGN_FORMAT.SIGN_PKCS1));
                }
            }
        }
        // Always written, false unless the user continued past the anti-fraud dialog.
        if (dialogMap.containsKey("csiAntiFraudGoPay")) {
            mBundle.putBoolean("csiAntiFraudGoPay", dialogMap.get("csiAntiFraudGoPay"));
        } else {
            mBundle.putBoolean("csiAntiFraudGoPay", false);
        }
        // Only the standard cashier sends cashierType "1"; for the front cashier any existing
        // value in the bundle is left as it is.
        if (!isFrontCashier) {
            mBundle.putString("cashierType", "1");
        }
        if (mInstallmentProtocolBean != null) {
            mBundle.putParcelable("installmentProtol", mInstallmentProtocolBean);
        }
        // Timing starts right before posting, so the success duration in QuickPayPayment covers
        // only the network round trip and callback delivery.
        startTime = System.currentTimeMillis();
        SnStatisticUtils.start(moduleName);
        mNetDataHelper.sendQuickPayPaymentRequest(mBundle);
    }

    /**
     * 获取到短信验证码的网络回调
     */
    private class QuickPayPaymentSms implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean cashierBean) {
            ProgressView.getInstance().dismissProgress();
            // Results that arrive after the fragment is gone are dropped after the progress view
            // is dismissed.
            if (ActivityUtil.isFragmentDestory(getActivity(), QPayBankSMSFragment.this)) return;
            if ("0000".equals(cashierBean.getResponseCode())) {
                mTimeCount.start();
                mCashierSendSms = (CashierSendSms) cashierBean.getResponseData();
                String maskPhone = mCashierSendSms.getSmsInfo().getHidePhone();
                if (TextUtils.isEmpty(maskPhone)) {
                    ToastUtil.showMessage(getString(R.string.paysdk_sms_send_success));
                } else {
                    ToastUtil.showMessage(getString(R.string.paysdk_phone_send_success, maskPhone));
                }
                // Skips an empty id and also the literal text "null", so a blank server value
                // never overwrites a valid payOrderId.
                if (!TextUtils.isEmpty(mCashierSendSms.getPayOrderId()) && !("null").equals(mCashierSendSms
                        .getPayOrderId())) {
                    mBundle.putString("payOrderId", mCashierSendSms.getPayOrderId());
                }
                if (!TextUtils.isEmpty(maskPhone))
                    mBundle.putString("maskPhone", maskPhone);
            } else {
                if (cashierBean.getResponseMsg() != null) {
                    ToastUtil.showMessage(cashierBean.getResponseMsg());
                }
            }
        }

    }

    /**
     * 主要处理银行卡支付请求的网络回调
     */
    private class QuickPayPayment implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean cashierBean) {
            ProgressView.getInstance().dismissProgress();
            // Any face-verify loading screen is cleared on every payment response, so it does not
            // stay up after a face-token resubmit.
            stopFaceVerifyFailed();
            // Holds the milliseconds since payment start when monitoring is on, otherwise "". It
            // is passed to startSdkMonitor with "T" or "F".
            String ignoreMe = "";
            if (ConfigCashier.getInstance().isMonitor()) {
                ignoreMe = String.valueOf(System.currentTimeMillis() - SNPay.getInstance().getPaymentStartStime());
            }
            if (ActivityUtil.isFragmentDestory(getActivity(), QPayBankSMSFragment.this)) return;
            // A transport error records the failure statistic, resets the resubmit dialogs that
            // were stuck loading so the user can tap again, and tells an open card-info fragment.
            // It returns before any response-code handling.
            if (cashierBean.getError() != null) {
                Exception e = cashierBean.getError();
                String url = ConfigNetwork.getInstance().sdkServiceUrl + "pays/signQuickPays.do";
                SnStatisticUtils.fail(moduleName, url, e.getClass().getSimpleName(), " $ " + e.getMessage());
                if (CustomDialog.getInstance() != null && CustomDialog.getInstance().isRightBtnDisabled()) {
                    CustomDialog.getInstance().reset();
                }
                if (PaySdkSourcePriceDialog.getInstance() != null && PaySdkSourcePriceDialog.getInstance()
                        .getPayStatus()) {
                    PaySdkSourcePriceDialog.getInstance().reset();
                }
                // The card-info fragment gets the server-error text, so it stays open and shows
                // the message rather than closing.
                if (isCardInfoFragmentShow()) {
                    sendCardInfoInfo(ResUtil.getString(R.string.paysdk2_server_wrong));
                }
                return;
            } else {
                // Success timing is recorded for any response without an error, whatever its
                // response code.
                long pauseTime = System.currentTimeMillis() - startTime;
                SnStatisticUtils.success(moduleName, pauseTime);
            }
            if ("0000".equals(cashierBean.getResponseCode())) {
                boolean isActivate = mAccountInfo.isIsActivate();
                final QuickPaymentResponse quickPaymentResponse = (QuickPaymentResponse) cashierBean.getResponseData();
                // A non-empty payOrderId replaces the id in both SNPay and mBundle, so certificate
                // signing and later resubmits use the server's latest order.
                if (!TextUtils.isEmpty(quickPaymentResponse.getPayOrderId())) {
                    SNPay.getInstance().setPayOrderId(quickPaymentResponse.getPayOrderId());
                    mBundle.putString("payOrderId", quickPaymentResponse.getPayOrderId());
                }
                if (isFrontCashier) {
                    if (!TextUtils.isEmpty(quickPaymentResponse.getPaySuccessUrl())) {
                        SNPay.getInstance().setPaySuccessUrl(quickPaymentResponse.getPaySuccessUrl());
                    }
                }
                // When the unfreeze dialog is shown, loading dialogs from earlier resubmits are
                // closed and processing stops.
                if (checkRiskUserUnfreeze(quickPaymentResponse.getUnfreezeInfo())) {
                    cancelCurrentDialog();
                    return;
                }

                // The anti-fraud-with-face dialog cannot be cancelled. "继续支付" starts face
                // verification without its progress dialog, and "我再想想" exits with ABORT.
                if (quickPaymentResponse.isNeedCsiAntiFraudAndFace()) {
                    cancelCurrentDialog();
                    Bundle mBundle = new Bundle();
                    mBundle.putBoolean("isCancelable", false);
                    mBundle.putBoolean("mIsTipsShow", true);
                    mBundle.putBoolean("mIsMarkShow", true);
                    mBundle.putString("mTitle", "安全提醒");
                    mBundle.putString("mContent", quickPaymentResponse.getCsiAntiFraudAndFaceMsg());
                    mBundle.putString("mTips", "继续支付将获取设备相机权限进行人脸识别以核验身份");
                    mBundle.putString("mLeftBtnTxt", "继续支付");
                    mBundle.putString("mRightBtnTxt", "我再想想");
                    CsiAntiFraudAndFaceDialog.show(getFragmentManager(), mBundle, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CsiAntiFraudAndFaceDialog.dismissDialog();
                            initOrStartFaceVerify(getActivity(), quickPaymentResponse.getValidateFaceElement(), false);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                        }
                    });
                    return;
                }

                // The original-price dialog lets the user pay again with reqSource "10" or cancel
                // back to channel selection; the pay button marks the dialog as paying so
                // cancelCurrentDialog can close it later.
                if (quickPaymentResponse.getOriginaPricePayElement()!=null) {
                    cancelCurrentDialog();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("title",quickPaymentResponse.getOriginaPricePayElement().getOriginaPriceTips());
                    mBundle.putString("priceTxt","¥ "+quickPaymentResponse.getOriginaPricePayElement().getOriginaPrice());
                    PaySdkSourcePriceDialog.setSourcePayBtnListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PaySdkSourcePriceDialog.getInstance().setPaying();
                            // The qualified field is needed because the local mBundle above hides
                            // it; the resubmit must change the request bundle, not the dialog
                            // bundle.
                            QPayBankSMSFragment.this.mBundle.putString("reqSource", "10");
                            sendQuickPaymentRequest(mEditTextSmsCode.getText().toString().trim());
                        }
                    });
                    PaySdkSourcePriceDialog.setCancelBtnListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PaySdkSourcePriceDialog.getInstance().dismissDialog();
                            if (isQpaySecond && SNPay.getInstance().hasVerifyPwd) {
                                // checkedModel defaults to 0 when the argument is missing. The
                                // no-password channel is used only for QPaySecActivity hosts that
                                // have already verified the password.
                                int checkedModel = getArguments().getInt("checkedModel");
                                SDKUtils.toNoPwdNewChannel(getActivity(), checkedModel, SNPay.getInstance()
                                        .payModeTips);
                            } else {

                                SDKUtils.toPayNewChannel(getActivity(), NewStrs.SDKDEFAULTMODULE);
                            }
                            // The host activity finishes on both cancel routes, after the new
                            // channel has been started.
                            getActivity().finish();
                        }
                    });
                    mBundle.putBoolean("isCancelable", false);
                    PaySdkSourcePriceDialog.show(getFragmentManager(), mBundle);
                    return;
                }

                // Continuing sets the anti-fraud flag in dialogMap, shows loading on the left
                // button and resubmits; that flag also suppresses the progress view and is sent as
                // csiAntiFraudGoPay. Exit aborts the SDK.
                if (quickPaymentResponse.isNeedCsiAntiFraud()) {
                    cancelCurrentDialog();
                    Bundle mBundle = new Bundle();
                    CustomDialog.setLeftBtnTxt(mBundle, R.string.paysdk_card_sign_dialog_continue);
                    CustomDialog.setLeftBtnColor(mBundle, R.color.paysdk_color_333333);
                    CustomDialog.setRightBtnTxt(mBundle, R.string.paysdk_card_sign_dialog_exit);
                    CustomDialog.setWarning(mBundle, true);
                    CustomDialog.setTitle(mBundle, R.string.paysdk_card_sign_dialog_title);
                    CustomDialog.setTitleColor(mBundle, R.color.paysdk_color_333333);
                    CustomDialog.setTitleBold(mBundle, true);
                    CustomDialog.setContent(mBundle, quickPaymentResponse.getCsiAntiFraudMsg());
                    CustomDialog.setDialogBackground(mBundle, R.drawable.paysdk_bg_buttongray_normal);
                    CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomDialog.getInstance().setleftBtnLoading();
                            dialogMap.put("csiAntiFraudGoPay", true);
                            sendQuickPaymentRequest(mEditTextSmsCode.getText().toString().trim());
                        }
                    });
                    CustomDialog.setRightBtnListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomDialog.dismissDialog();
                            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                        }
                    });
                    mBundle.putBoolean("isCancelable", false);
                    CustomDialog.show(getFragmentManager(), mBundle);
                    return;
                }

                // Either missing field opens the card-info step; if that fragment is already open,
                // it gets the tip text instead.
                if (quickPaymentResponse.isNeedCvv2() || quickPaymentResponse.isNeedExpDate()) {
                    cancelCurrentDialog();
                    toCardInfoFragment(quickPaymentResponse);
                    return;
                }
                // The second SMS opens in its own fragment, whose callback resubmits with
                // paySmsFlag true.
                if (quickPaymentResponse.isNeedPaySms()) {
                    cancelCurrentDialog();
                    toSecondSmsFragment();
                    return;
                }
                // With getFirstValidateFaceFlag() "1" face verification starts. Otherwise
                // getValidateFaceStatus() "0" opens the failed screen with retry and abort. Any
                // other status does nothing, yet still returns here.
                if (quickPaymentResponse.getValidateFaceElement() != null) {
                    if (!TextUtils.isEmpty(quickPaymentResponse.getValidateFaceElement().getFirstValidateFaceFlag())
                            && "1".equals(quickPaymentResponse.getValidateFaceElement().getFirstValidateFaceFlag())) {
                        initOrStartFaceVerify(getActivity(), quickPaymentResponse.getValidateFaceElement());
                    } else if ("0".equals(quickPaymentResponse.getValidateFaceElement().getValidateFaceStatus())) {
                        PaySdkKernelFaceVerifyManager.getInstance().toFaceVerifyFailedFragment
                                (getChildFragmentManager(), mBundle, new PaySdkKernelFaceVerifyManager
                                        .FaceVerifyListener() {
                                    @Override
                                    public void faceVerifySuccess(String faceToken) {
                                    }

                                    @Override
                                    public void faceVerifyFailed() {
                                    }

                                    @Override
                                    public void faceVerifyAbort() {
                                        faceVerifyFailedToPay();
                                    }

                                    @Override
                                    public void faceVerifyRetry() {
                                        initOrStartFaceVerify(getActivity(), quickPaymentResponse
                                                .getValidateFaceElement());
                                    }
                                });
                    }
                    return;
                }

                // Needs all three: a lead, lead type SET_PAY_PWD and an activated account. The
                // activity finishes without calling exitSDK.
                if (quickPaymentResponse.getLeadInfo() != null && "SET_PAY_PWD".equals(quickPaymentResponse
                        .getLeadInfo().getLeadType()) && isActivate) {
                    // 首次支付成功且激活，且判别为设置支付密码
                    Intent intent = new Intent(getActivity(), GuideSetPayPwdActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                    return;
                }
                // From here on the payment counts as done: the monitor gets "T" and SNPay records
                // the first quick payment.
                SDKUtils.startSdkMonitor("T", ignoreMe);
                SNPay.getInstance().setFirstQuickPayment(true);
                String userInfoSwitch = quickPaymentResponse.getCompleteUserInfoSwitch();
                // Activated accounts go to the bind-phone success screen or to executePaySuccess.
                // A non-activated account opens the activation page only when aliasType is
                // non-empty and not "3" and the info switch is "1". Example: aliasType "3" always
                // goes straight to executePaySuccess.
                if (isActivate) {
                    if (PaySdkGuideManager.getInstance().isGuideBind(quickPaymentResponse.getLeadInfo())) { // 首次支付并且判别绑手机号
                        Intent intent = new Intent(getActivity(), LoginPaySuccessActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("payMoney", payMoney);
                        bundle.putBoolean("bindSmsSwitch", quickPaymentResponse.isBindSmsSwitch());
                        intent.putExtras(bundle);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        executePaySuccess(quickPaymentResponse);
                    }

                } else {
                    // 存在登录账号且需完善用户信息时跳转激活页面，否则走支付成功流程
                    if (!TextUtils.isEmpty(mAccountInfo.getAliasType()) && !"3".equals(mAccountInfo.getAliasType())) {
                        if (!TextUtils.isEmpty(userInfoSwitch) && "1".equals(userInfoSwitch)) {
                            Intent intent = new Intent(getActivity(), EppActivateActivity.class);
                            Bundle bundle = new Bundle();
                            if (!TextUtils.isEmpty(mCashierSendSms.getQuickAuthId())) {
                                bundle.putString("quickAuthId", mCashierSendSms.getQuickAuthId());
                                bundle.putString("quickAuthType", mCashierSendSms.getQuickAuthType());
                            }
                            bundle.putString("totalFee", mBundle.getString("totalFee"));
                            bundle.putString("mobileNo", mBundle.getString("mobileNo"));
                            // 激活页面所需的账号信息
                            bundle.putString("aliasType", mAccountInfo.getAliasType());
                            bundle.putBoolean("isBindPhone", mAccountInfo.isIsBindPhone());
                            bundle.putBoolean("isNeedBankPhone", getArguments().getBoolean("isNeedBankPhone"));
                            bundle.putString("userName", mAccountInfo.getUserName());
                            bundle.putString("userAccount", mAccountInfo.getAccountNo());
                            // 激活页面的营销话术
                            bundle.putString("salesDesc", quickPaymentResponse.getSalesDesc());
                            // 激活引导激活转JOT支付的标志位
                            bundle.putBoolean("leadJotPay", quickPaymentResponse.isLeadJotPay());
                            // 闪付引导
                            bundle.putParcelable("leadInfo", quickPaymentResponse.getLeadInfo());
                            bundle.putString("jotPayTip", quickPaymentResponse.getJotPayTip());
                            bundle.putString("jotPayAgreement", quickPaymentResponse.getJotPayAgreement());
                            intent.putExtras(bundle);
                            // Unlike the bind branch, this starts activation without finishing the
                            // host activity.
                            getActivity().startActivity(intent);
                        } else {
                            executePaySuccess(quickPaymentResponse);
                        }
                    } else {
                        executePaySuccess(quickPaymentResponse);
                    }
                }
            } else {
                // Non-"0000" responses report "F" to the monitor and close a CustomDialog left in
                // its loading state before deciding what to show.
                SDKUtils.startSdkMonitor("F", ignoreMe);
                String responseCode = cashierBean.getResponseCode();
                String responseMsg = cashierBean.getResponseMsg();
                if (CustomDialog.getInstance() != null && CustomDialog.getInstance().isRightBtnDisabled()) {
                    CustomDialog.dismissDialog();
                }
                // A help link takes precedence over every code-specific dialog below.
                if (!TextUtils.isEmpty(cashierBean.getErrorHelpLink())) {
                    com.mivaro.mobile.paysdk.kernel.utils.FunctionUtils.showHelpDialog(getActivity(), responseMsg, cashierBean.getErrorHelpLink());
                } else {
                    // Codes 0218 and 0219 only toast. 0206 confirms and exits with ABORT, 0220
                    // confirms and stays, 0234 confirms and exits with SUCCESS, and 0235 or 0236
                    // exit with ERROR. All other codes fall through to the generic failure dialog.
                    if ("0218".equals(responseCode) || "0219".equals(responseCode)) {
                        // 此异常code不弹出弹框
                        ToastUtil.showMessage(responseMsg);
                    } else if ("0206".equals(responseCode)) {
                        Bundle mBundle = new Bundle();
                        CustomDialog.setLeftBtnTxt(mBundle, R.string.paysdk_confrim);
                        CustomDialog.setContent(mBundle, responseMsg);
                        CustomDialog.setLeftBtnListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                CustomDialog.dismissDialog();
                                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                            }
                        });
                        mBundle.putBoolean("isCancelable", false);
                        CustomDialog.show(getFragmentManager(), mBundle);
                    } else if ("0220".equals(responseCode)) {
                        Bundle mBundle = new Bundle();
                        CustomDialog.setLeftBtnTxt(mBundle, R.string.paysdk_confrim);
                        CustomDialog.setContent(mBundle, responseMsg);
                        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CustomDialog.dismissDialog();
                            }
                        });
                        // This is the only code dialog here that does not set isCancelable false.
                        CustomDialog.show(getFragmentManager(), mBundle);
                    } else if ("0234".equals(responseCode)) {
                        Bundle mBundle = new Bundle();
                        CustomDialog.setLeftBtnTxt(mBundle, R.string.paysdk_confrim);
                        CustomDialog.setContent(mBundle, responseMsg);
                        CustomDialog.setLeftBtnListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                CustomDialog.dismissDialog();
                                SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                            }
                        });
                        mBundle.putBoolean("isCancelable", false);
                        CustomDialog.show(getFragmentManager(), mBundle);
                    } else if ("0235".equals(responseCode) || "0236".equals(responseCode)) {
                        Bundle mBundle = new Bundle();
                        CustomDialog.setLeftBtnTxt(mBundle, R.string.paysdk_confrim);
                        CustomDialog.setContent(mBundle, responseMsg);
                        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CustomDialog.dismissDialog();
                                SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
                            }
                        });
                        mBundle.putBoolean("isCancelable", false);
                        CustomDialog.show(getFragmentManager(), mBundle);
                    } else {
                        // An empty message gets the generic failure tip, with the code appended
                        // when present. For example code "9999" with no message becomes the tip
                        // followed by "(9999)".
                        if (TextUtils.isEmpty(responseMsg)) {
                            if (!TextUtils.isEmpty(responseCode)) {
                                responseMsg = ResUtil.getString(R.string.paysdk2_pay_failed_tip) + "(" + responseCode + ")";
                            } else {
                                responseMsg = ResUtil.getString(R.string.paysdk2_pay_failed_tip);
                            }
                        }
                        Bundle mBundle = new Bundle();
                        // The front cashier gets a single back button; the standard cashier gets
                        // cancel plus choose another payment.
                        if (isFrontCashier) {
                            CustomDialog.setLeftBtnTxt(mBundle, R.string.paysdk_front_back);
                        } else {
                            CustomDialog.setLeftBtnTxt(mBundle, R.string.paysdk_cancel);
                            CustomDialog.setRightBtnTxt(mBundle, R.string.paysdk_select_other_payment);
                        }
                        CustomDialog.setContent(mBundle, responseMsg);
                        CustomDialog.setLeftBtnListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                CustomDialog.dismissDialog();
                                // The front cashier exits with ADD_CARD_SUCCESS_PAY_FAIL and first
                                // sets the disable reason for verified QPaySecActivity hosts. The
                                // standard cashier exits with FAILURE.
                                if (isFrontCashier) {
                                    if (isQpaySecond && SNPay.getInstance().hasVerifyPwd) {
                                        SNPay.getInstance().setDisableReason(SNPay.getInstance().payModeTips);
                                    }

                                    SDKUtils.exitSDK(SNPay.SDKResult.ADD_CARD_SUCCESS_PAY_FAIL);

                                } else {
                                    SDKUtils.exitSDK(SNPay.SDKResult.FAILURE);
                                }
                            }
                        });
                        if (!isFrontCashier) {
                            CustomDialog.setRightBtnListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    CustomDialog.dismissDialog();
                                    if (isFrontCashier) {
                                        SDKUtils.exitSDK(SNPay.SDKResult.UPDATE);
                                    } else {
                                        // Marks the pay bundle as coming from a failed signing
                                        // before the common payment flow is restarted.
                                        SNPay.getInstance().getPayBundle().putBoolean("isFromSignFailed", true);
                                        SDKUtils.reCommonPay(getActivity());
                                    }
                                }
                            });
                        }
                        mBundle.putBoolean("isCancelable", false);
                        CustomDialog.show(getFragmentManager(), mBundle);
                    }
                }

            }
        }
    }

    /**
     * Closes dialogs left in a loading state by a resubmit: a CustomDialog whose right button is
     * disabled and a price dialog marked as paying. The next step can then show its own dialog.
     */
    private void cancelCurrentDialog() {
        if (CustomDialog.getInstance() != null && CustomDialog.getInstance().isRightBtnDisabled()) {
            CustomDialog.dismissDialog();
        }
        if (PaySdkSourcePriceDialog.getInstance() != null && PaySdkSourcePriceDialog.getInstance()
                .getPayStatus()) {
            PaySdkSourcePriceDialog.getInstance().dismissDialog();
        }
    }

    /**
     * Handles the code-validation response. A transport error returns silently, "0000" opens the
     * second SMS step, and other codes show a help dialog or a toast.
     */
    private class ValidateQuickPayPaymentSms implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean cashierBean) {
            ProgressView.getInstance().dismissProgress();
            if (ActivityUtil.isFragmentDestory(getActivity(), QPayBankSMSFragment.this)) return;
            if (cashierBean.getError() != null) {
                return;
            } else {
                if ("0000".equals(cashierBean.getResponseCode())) {
                    // 跳转至第二次验证码页面
                    toSecondSmsFragment();
                } else {
                    String responseMsg = cashierBean.getResponseMsg();
                    if (!TextUtils.isEmpty(cashierBean.getErrorHelpLink())) {
                        com.mivaro.mobile.paysdk.kernel.utils.FunctionUtils.showHelpDialog(getActivity(), responseMsg, cashierBean.getErrorHelpLink());
                    } else {
                        if (responseMsg != null) {
                            ToastUtil.showMessage(responseMsg);
                        }
                    }
                }
            }
        }
    }

    /**
     * 转到输入第二次验证码页面
     */
    private void toSecondSmsFragment() {
        // The listener keeps a newer send-SMS result when one is returned, then pays with the
        // entered second code and paySmsFlag true.
        QPayBankSecondSMSFragment second = new QPayBankSecondSMSFragment();
        second.setArguments(getSecondSmsCodeParamBundle());
        second.setSecondSmsListener(new QPayBankSecondSMSFragment.SecondSmsListener() {
            @Override
            public void onSmsCallBack(CashierSendSms cashierSendSms, String smsCode) {
                if (cashierSendSms != null) {
                    mCashierSendSms = cashierSendSms;
                }
                sendQuickPaymentRequest(smsCode, true);
            }
        });
        ((BaseActivity) getActivity()).addFullScreenFragmentWithoutAnim(second, "QPayBankSecondSMSFragment", true);
    }

    /**
     * 第二次支付短信的bundle
     */
    private Bundle getSecondSmsCodeParamBundle() {
        // The order id falls back in this order: the send-SMS result, then the order info, then
        // SNPay. smsType is fixed to "SVS", and the card and coupon fields are copied from
        // mBundle.
        Bundle bundle = new Bundle();
        bundle.putString("maskPhone", retainPhoneNo);
        if (!TextUtils.isEmpty(mCashierSendSms.getPayOrderId())) {
            bundle.putString("payOrderId", mCashierSendSms.getPayOrderId());
        } else {
            if (!TextUtils.isEmpty(mOrderInfo.getPayOrderId())) {
                bundle.putString("payOrderId", mOrderInfo.getPayOrderId());
            } else {
                bundle.putString("payOrderId", SNPay.getInstance().getPayOrderId());
            }
        }
        bundle.putString("smsType", "SVS");
        // These values are copied as they are; a key missing from mBundle becomes null in the new
        // bundle.
        bundle.putStringArray("merchantOrderIds", mBundle.getStringArray("merchantOrderIds"));
        bundle.putString("orderType", mBundle.getString("orderType"));
        PayModeBean payModeBean = new PayModeBean();
        payModeBean.setPayChannelCode(mCardBinCheck.getPayChannelCode());
        payModeBean.setPayTypeCode(mCardBinCheck.getPayTypeCode());
        payModeBean.setProviderCode(mCardBinCheck.getProviderCode());
        payModeBean.setRcsCode(mCardBinCheck.getRcsCode());
        payModeBean.setQuickAuthId(mCashierSendSms.getQuickAuthId());
        payModeBean.setQuickAuthType(mCashierSendSms.getQuickAuthType());
        payModeBean.setQuickPayScene("QuickSignPay");
        payModeBean.setPayMoney(payMoney + "");
        bundle.putParcelable("payModeBean", payModeBean);
        bundle.putParcelableArrayList("salesModeStamp", mBundle.getParcelableArrayList("salesModeStamp"));
        bundle.putParcelableArrayList("selectedCoupons", mBundle.getParcelableArrayList("selectedCoupons"));
        bundle.putParcelableArrayList("otherCombPayInfo", mBundle.getParcelableArrayList("otherCombPayInfo"));
        bundle.putString("bankName", mBundle.getString("bankName"));
        bundle.putString("certNo", mBundle.getString("certNo"));
        bundle.putString("cardType", mBundle.getString("cardType"));
        bundle.putString("cvv", mBundle.getString("cvv"));
        bundle.putString("expYear", mBundle.getString("expYear"));
        bundle.putString("expMonth", mBundle.getString("expMonth"));
        bundle.putString("mobileNo", mBundle.getString("mobileNo"));
        bundle.putString("cardHolderName", mBundle.getString("cardHolderName"));
        bundle.putString("cardNo", mBundle.getString("cardNo"));
        return bundle;
    }

    /**
     * An empty message tells the card-info fragment to close (isFragmentClose true); any other
     * text is sent with isFragmentClose false for it to show.
     */
    public void sendCardInfoInfo(String errorMsg) {
        Message message = new Message();
        Bundle messageBundle = new Bundle();
        if (TextUtils.isEmpty(errorMsg)) {
            messageBundle.putBoolean("isFragmentClose", true);
        } else {
            messageBundle.putString("errorMsg", errorMsg);
            messageBundle.putBoolean("isFragmentClose", false);
        }
        message.setData(messageBundle);
        // Posts to the handler supplied by the card-info callback, so this must not run before
        // that callback.
        mHandler.sendMessage(message);
    }

    /**
     * Validates the entered code against the current send-SMS session and auth id; the reply
     * arrives in ValidateQuickPayPaymentSms.
     */
    void sendValidPaySmsCode() {
        String smsCode = mEditTextSmsCode.getText().toString().trim();
        ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
        Bundle bundle = new Bundle();
        bundle.putString("quickAuthId", mCashierSendSms.getQuickAuthId());
        bundle.putString("phoneCode", smsCode);
        bundle.putString("smsSessionId", mCashierSendSms.getSmsInfo().getSmsSessionId());
        mNetDataHelper.sendValidateQuickPayPaymentRequest(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page-show statistics are kept only for the add-card layout, matching the check in
        // onPause.
        if (!isQpaySecondSink) {
            SnStatisticUtils.onResume(this, getFragmentShowStatisticsData());
        }
        // The flag is cleared before showing, so later resumes do not reopen the keyboard.
        if (smsCodeNewPaySafeKeyboardPopWindow != null && isInitShowKeyBoard) {
            isInitShowKeyBoard = false;
            smsCodeNewPaySafeKeyboardPopWindow.showPop();
        }
    }

    @Override
    public void onPause() {
        // The keyboard is dismissed before the superclass pauses, so no pop-up window is left
        // attached to a paused screen.
        hideNewPaySafeKeyboardPopWindow();
        if (!isQpaySecondSink) {
            SnStatisticUtils.onPause(this, getFragmentShowStatisticsData());
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Pending requests from mNetDataHelper are cancelled; callbacks that still arrive are
        // dropped by their isFragmentDestory checks.
        if (mNetDataHelper != null) {
            mNetDataHelper.cancelPendingRequests();
        }
        super.onDestroy();
    }

    private boolean isCardInfoFragmentShow() {
        // The tag "QPaySingCardInfoFragment" must match the tag used when toCardInfoFragment adds
        // the fragment.
        QPaySignCardInfoFragment qPaySignCardInfoFragment = (QPaySignCardInfoFragment) mBaseActivity
                .getSupportFragmentManager
                        ().findFragmentByTag("QPaySingCardInfoFragment");
        return qPaySignCardInfoFragment != null;
    }

    @Override
    public void onDestroyView() {
        // Cancelling the countdown stops it from updating the button after the view is gone.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        // When the sign-card fragment is still in the stack, its title is refreshed as this view
        // goes away.
        if (getFragmentManager().findFragmentByTag(QPaySignCardFragment.class.getSimpleName()) != null) {
            ((QPaySignCardFragment) getFragmentManager().findFragmentByTag(QPaySignCardFragment.class.getSimpleName())).setQpaySingCardFragmentTitle();
        }
        super.onDestroyView();
    }



    /**
     * Returns false, showing nothing, unless both the unfreeze URL and message are non-empty.
     * Otherwise it shows a non-cancellable dialog whose exit button only dismisses and whose apply
     * button opens the unfreeze page, and returns true so the caller stops.
     */
    public boolean checkRiskUserUnfreeze(UnfreezeInfo unfreeze) {
        if (unfreeze == null || TextUtils.isEmpty(unfreeze.getUnfreezeUrl()) || TextUtils
                .isEmpty(unfreeze.getUnfreezeMsg())) {
            return false;
        } else {
            SnStatisticUtils.setExposureEvent(dialogFreezeExposureStatisticsData());
            // The activity is captured now so the apply button's later click uses the same
            // activity.
            final Activity activity = getActivity();
            Bundle mBundle = new Bundle();
            mBundle.putBoolean("isCancelable", false);
            CustomDialog.setLeftBtnTxt(mBundle, R.string.paysdk_card_sign_dialog_exit);
            CustomDialog.setRightBtnTxt(mBundle, R.string.paysdk_dialog_user_unfreeze);
            CustomDialog.setDialogBackground(mBundle, R.drawable.paysdk_bg_buttongray_normal);
            CustomDialog.setContent(mBundle, unfreeze.getUnfreezeMsg());
            CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SnStatisticUtils.setClickEvent(noApplyClickStatisticsData());
                    CustomDialog.dismissDialog();
                }
            });
            CustomDialog.setRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SnStatisticUtils.setClickEvent(applyClickStatisticsData());
                    CustomDialog.dismissDialog();
                    SNFundUnfreezeManager.getInstance().unFreezeNew(activity, unfreeze.getUnfreezeUrl(), new SNFundUnfreezeManager.FundUnfreezeListener() {
                        @Override
                        public void onFundFreezeCallBack(KernelConfig.SDKResult result) {
                        }
                    });
                }
            });
            CustomDialog.show(getFragmentManager(), mBundle);
            return true;
        }
    }

    void showPhoneTip() {
        // Without a masked number only the no-phone tip shows; with one, the label and number show
        // instead.
        if (TextUtils.isEmpty(retainPhoneNo)) {
            noPhoneTip.setVisibility(View.VISIBLE);
            phoneTip.setVisibility(View.GONE);
            phoneTipLab.setVisibility(View.GONE);
        } else {
            noPhoneTip.setVisibility(View.GONE);
            phoneTip.setVisibility(View.VISIBLE);
            phoneTipLab.setVisibility(View.VISIBLE);
            phoneTipLab.setText(retainPhoneNo);
        }
    }

    /**
     * Fills the amount and promotion labels from mCashierSendSms; the sink layout returns at once
     * because these views were never found.
     */
    private void showPromotionTips() {
        if (isQpaySecondSink) {
            return;
        }
        boolean isMark;
        boolean isDiscount = false;
        // The amount is formatted by AmountUtils.convertF2Y. An empty amount also hides the sale
        // tip.
        moneyTip.setText(AmountUtils.convertF2Y(mCashierSendSms.getFinalPayAmount()));
        if (TextUtils.isEmpty(mCashierSendSms.getFinalPayAmount())) {
            moneySaleTip.setVisibility(View.GONE);
        }
        if (mCashierSendSms.getPromotionTips() != null) {
            if (mCashierSendSms.getPromotionTips().getPromotionDetails() != null && mCashierSendSms.getPromotionTips()
                    .getPromotionDetails().size() != 0) {
                saleLay.setVisibility(View.VISIBLE);
                if (mCashierSendSms.getPromotionTips().getPromotionName() != null) {
                    isMark = true;
                    // When getOnlyRandom() is anything but "F", saleMoneyLab is hidden and only
                    // the tips text shows. With "F", saleMoneyLab and the yuan suffix show as
                    // well.
                    if (!("F").equals(mCashierSendSms.getPromotionTips().getPromotionName().getOnlyRandom())) {
                        saleMoneyLab.setVisibility(View.GONE);
                        isDiscount = true;
                    } else {
                        saleMoneyLab.setVisibility(View.VISIBLE);
                        isDiscount = false;
                    }
                    if (!TextUtils.isEmpty(mCashierSendSms.getPromotionTips().getPromotionName().getShowTips())) {
                        if (isDiscount) {
                            moneySaleTip.setText(mCashierSendSms.getPromotionTips().getPromotionName().getShowTips());
                        } else {
                            moneySaleTip.setText(mCashierSendSms.getPromotionTips().getPromotionName().getShowTips());
                            moneySaleTipYuan.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    isMark = false;
                    saleMoneyLab.setVisibility(View.GONE);
                }
                if (mCashierSendSms.getPromotionTips().getDiscountTips() != null) {
                    // The comma is shown only when a promotion name was shown, so a discount alone
                    // never starts with a separator.
                    if (isMark) {
                        discountComma.setVisibility(View.VISIBLE);
                    } else {
                        discountComma.setVisibility(View.GONE);
                    }
                    preDiscountLab.setVisibility(View.VISIBLE);
                    preDiscountLab.setText(mCashierSendSms.getPromotionTips().getDiscountTips().getFeeLable());
                    discountLab.setVisibility(View.VISIBLE);
                    discountLab.setText(mCashierSendSms.getPromotionTips().getDiscountTips().getActivityDiscount());
                } else {
                    discountComma.setVisibility(View.GONE);
                    preDiscountLab.setVisibility(View.GONE);
                    discountLab.setVisibility(View.GONE);
                }
            } else {
                saleLay.setVisibility(View.GONE);
                // With no promotion details or tips, the sale row is hidden and the amount block
                // gets a 30 dp top margin. This requires moneyLay to sit in a RelativeLayout.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) moneyLay.getLayoutParams();
                lp.setMargins(0, ResUtil.dip2px(getActivity(), 30), 0, 0);
                moneyLay.setLayoutParams(lp);
            }
            // The benefit-detail exposure is reported whenever a promotion tips object exists,
            // even if its detail list is empty.
            SnStatisticUtils.setExposureEvent(getBenefitDetailExposureStatisticsData());
        } else {
            saleLay.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) moneyLay.getLayoutParams();
            lp.setMargins(0, ResUtil.dip2px(getActivity(), 30), 0, 0);
            moneyLay.setLayoutParams(lp);
        }
    }

    /**
     * Cancel exits with ABORT; pay again closes the dialog and restarts the common payment flow.
     */
    private void showPayAgainDialog(String responseMsg) {
        Bundle mBundle = new Bundle();
        CustomDialog.setLeftBtnTxt(mBundle, R.string.paysdk_cancel);
        CustomDialog.setRightBtnTxt(mBundle, R.string.paysdk_dialog_payagain_text);
        CustomDialog.setContent(mBundle, responseMsg);
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            }
        });
        CustomDialog.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                SDKUtils.reCommonPay(getActivity());
            }
        });
        CustomDialog.show(getFragmentManager(), mBundle);
    }

    private void sendQuickPaySmsRequest() {
        ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R
                .string.paysdk_loading));
        // Uses the same payOrderId choice as prepareArgAndPay: the send-SMS id first, then the
        // order info's.
        if (!TextUtils.isEmpty(mCashierSendSms.getPayOrderId())) {
            mBundle.putString("payOrderId", mCashierSendSms.getPayOrderId());
        } else {
            mBundle.putString("payOrderId", mOrderInfo.getPayOrderId());
        }
        PayModeBean payModeBean = new PayModeBean();
        payModeBean.setPayChannelCode(mCardBinCheck.getPayChannelCode());
        payModeBean.setPayTypeCode(mCardBinCheck.getPayTypeCode());
        payModeBean.setProviderCode(mCardBinCheck.getProviderCode());
        payModeBean.setRcsCode(mCardBinCheck.getRcsCode());
        // A missing auth id is sent as an empty string, and the auth type is then left unset.
        if (!TextUtils.isEmpty(mCashierSendSms.getQuickAuthId())) {
            payModeBean.setQuickAuthId(mCashierSendSms.getQuickAuthId());
            payModeBean.setQuickAuthType(mCashierSendSms.getQuickAuthType());
        } else {
            payModeBean.setQuickAuthId("");
        }
        payModeBean.setQuickPayScene("QuickSignPay");
        // payMoney is sent as a plain decimal string; for example 1000 becomes "1000".
        payModeBean.setPayMoney(payMoney + "");
        mBundle.putParcelable("payModeBean", payModeBean);
        if (mInstallmentProtocolBean != null) {
            mBundle.putParcelable("installmentProtol", mInstallmentProtocolBean);
        }
        mNetDataHelper.sendQuickPayPaymentSmsRequest(mBundle);
    }

    /**
     * Records success-page statistics, then offers pay-again when getNeedPayAgain() is "1".
     * Otherwise it follows the first matching guide; with no guide it exits with SUCCESS.
     */
    public void executePaySuccess(QuickPaymentResponse quickPaymentResponse) {
        SnStatisticUtils.onResume(this, getPaySuccessFragmentShowStatisticsData());
        if (quickPaymentResponse.getNeedPayAgain() != null && quickPaymentResponse.getNeedPayAgain().equals("1")) {
            showPayAgainDialog(quickPaymentResponse.getPromotionFailTips());
            return;
        }
        String jotPayTip = quickPaymentResponse.getJotPayTip();
        String jotPayAgreement = quickPaymentResponse.getJotPayAgreement();
        // The guide checks run in order and only the first match acts. The last three are skipped
        // when SNPay.isDirectPay is true.
        if (PaySdkGuideManager.getInstance().isGuideSimplePwd(quickPaymentResponse.getLeadInfo())) {
            // 设置简约密码引导
            Intent intent = new Intent(getActivity(), PaySuccessActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("payOrderId", quickPaymentResponse.getPayOrderId());
            bundle.putString("uuid", quickPaymentResponse.getUuid());
            bundle.putString("totalFee", quickPaymentResponse.getFinalPayAmount());// 实付金额
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        } else if (PaySdkGuideManager.getInstance().isGuideNewAccountFreeze(quickPaymentResponse.getLeadInfo())) {
            SNNewAccountFreezeManager.getInstance().startNewAccountFreezeLib(getActivity(),
                    quickPaymentResponse.getLeadInfo().getNineElementGuideUrl(), "", false,
                    new SNNewAccountFreezeManager.NewAccountFreezeListener() {
                        @Override
                        public void onNewAccountFreezeCallBack(KernelConfig.SDKResult result) {
                            // Only a SUCCESS result from the freeze library ends the SDK here; any
                            // other result leaves the flow where it is.
                            switch (result) {
                                case SUCCESS:
                                    SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
        } else if (PaySdkGuideManager.getInstance().isGuideNewAccountFreeze(quickPaymentResponse
                .getSingleClickPayLeadInfo())) {
            SNNewAccountFreezeManager.getInstance().startNewAccountFreezeLib(getActivity(),
                    quickPaymentResponse.getSingleClickPayLeadInfo().getNineElementGuideUrl(), "", false,
                    new SNNewAccountFreezeManager.NewAccountFreezeListener() {
                        @Override
                        public void onNewAccountFreezeCallBack(KernelConfig.SDKResult result) {
                            switch (result) {
                                case SUCCESS:
                                    SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
        } else if (PaySdkGuideManager.getInstance().isGuideNewFastPay(quickPaymentResponse.getLeadInfo())) {
            SNFastPayManager.getInstance().openOrUpdateFastPay(getActivity(),
                    quickPaymentResponse.getLeadInfo().getLeadType(), quickPaymentResponse.getSingleClickPayLeadInfo());
        } else if (!SNPay.getInstance().isDirectPay && PaySdkGuideManager.getInstance().isGuideFastPay
                (quickPaymentResponse.getLeadInfo())) {
            Intent fastPayIntent = new Intent(getActivity(), FastPayGuideActivity.class);
            // The extra comes from the cashier response, not from the payment response used by the
            // branches above.
            fastPayIntent.putExtra("singleClickPayLeadInfo", mCashierResponseBean.getSingleClickPayBackLeadInfo
                    ());
            startActivity(fastPayIntent);
        } else if (!SNPay.getInstance().isDirectPay && PaySdkGuideManager.getInstance().isGuideFingerPrint
                (quickPaymentResponse.getLeadInfo())) {
            PaySdkGuideManager.getInstance().toFingerManager(getActivity(), false,
                    PaySdkGuideManager.FingerSource.FROM_PAYSUCCESS_GUIDE, "");
        } else if (!SNPay.getInstance().isDirectPay && PaySdkGuideManager.getInstance().isGuideJotPay(quickPaymentResponse.getLeadInfo())) {
            Intent intent = new Intent(getActivity(), FlashingPayActivity.class);
            intent.putExtra("tipMsg", jotPayTip == null ? "" : jotPayTip);
            intent.putExtra("jotPayAgreement", jotPayAgreement);
            startActivity(intent);
        } else {
            SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
        }
    }
    /*
     * 数据统计
     */

    //弹框流出统计
    public Map<String, String> dialogFreezeExposureStatisticsData() {
        // Base map for the freeze dialog. The two click maps below call this again, so each gets a
        // fresh map and fills in its own eleid.
        Map<String, String> params = new HashMap<>();
        params.put("pageid", "JR010101003100010001");
        params.put("modid", "div20200220130112235");
        params.put("eleid", "");
        return params;
    }

    //弹框－申请解冻点击统计
    private Map<String, String> applyClickStatisticsData() {
        Map<String, String> params = dialogFreezeExposureStatisticsData();
        params.put("eleid", "pit20200220130303095");
        return params;
    }

    //弹框－退出点击统计
    private Map<String, String> noApplyClickStatisticsData() {
        Map<String, String> params = dialogFreezeExposureStatisticsData();
        params.put("eleid", "pit20200220140425376");
        return params;
    }

    // 短信验证码页面展示数据流出统计
    private Map<String, String> getFragmentShowStatisticsData() {
        // Page map shared by the click maps below. cashier is "01" for the front cashier and "02"
        // otherwise, and orderType is added only when order info exists.
        Map<String, String> fragmentShow = new HashMap<>();
        fragmentShow.put("pageid", "JR010101003100050006");
        fragmentShow.put("pageName", ResUtil.getString(R.string.paysdk_static_addcard_sms));
        fragmentShow.put("cashier", isFrontCashier ? "01" : "02");
        if (mCashierResponseBean != null && mCashierResponseBean.getOrderInfo() != null) {
            fragmentShow.put("orderType", mCashierResponseBean.getOrderInfo().getOrderType());
        }
        return fragmentShow;
    }

    // 支付成功页面展示数据流出统计
    private Map<String, String> getPaySuccessFragmentShowStatisticsData() {
        Map<String, String> fragmentShow = new HashMap<>();
        fragmentShow.put("pageid", "JR01010100310009001E");
        fragmentShow.put("pageName", ResUtil.getString(R.string.paysdk_static_addcard_pay_success));
        fragmentShow.put("cashier", isFrontCashier ? "01" : "02");
        if (mCashierResponseBean != null && mCashierResponseBean.getOrderInfo() != null) {
            fragmentShow.put("orderType", mCashierResponseBean.getOrderInfo().getOrderType());
        }
        return fragmentShow;
    }

    // 弹框--否
    private Map<String, String> getDialogNoClickStatisticsData() {
        // Each call builds a new page map, so setting modid and eleid never changes another
        // event's data.
        Map<String, String> noClick = getFragmentShowStatisticsData();
        noClick.put("modid", "div20200811094237464");
        noClick.put("eleid", "pit20200811094352953");
        return noClick;
    }

    // 弹框--是
    private Map<String, String> getDialogYesClickStatisticsData() {
        Map<String, String> noClick = getFragmentShowStatisticsData();
        noClick.put("modid", "div20200811094237464");
        noClick.put("eleid", "pit20200811094337380");
        return noClick;
    }

    // 提交--确认
    private Map<String, String> getSubmitClickStatisticsData() {
        Map<String, String> submitClick = getFragmentShowStatisticsData();
        submitClick.put("modid", "div20200810115732567");
        submitClick.put("eleid", "pit20200810115756231");
        return submitClick;
    }

    // 输入验证码
    private Map<String, String> getCodeInputClickStatisticsData() {
        Map<String, String> submitClick = getFragmentShowStatisticsData();
        submitClick.put("modid", "div20200810115459119");
        submitClick.put("eleid", "pit20200810115537770");
        return submitClick;
    }

    // 优惠详情
    private Map<String, String> getBenefitDetailClickStatisticsData() {
        Map<String, String> submitClick = getFragmentShowStatisticsData();
        submitClick.put("modid", "div20200810115210767");
        submitClick.put("eleid", "pit20200810115233680");
        return submitClick;
    }

    // 优惠详情曝光
    private Map<String, String> getBenefitDetailExposureStatisticsData() {
        Map<String, String> submitClick = getFragmentShowStatisticsData();
        submitClick.put("modid", "div20200810115210767");
        submitClick.put("eleid", "");
        return submitClick;
    }

    // 重新获取验证码
    private Map<String, String> getCodeResendClickStatisticsData() {
        Map<String, String> submitClick = getFragmentShowStatisticsData();
        submitClick.put("modid", "div20200810115459119");
        submitClick.put("eleid", "pit20200810115634824");
        return submitClick;
    }

    // 收不到验证码
    private Map<String, String> getCodeFailedClickStatisticsData() {
        Map<String, String> submitClick = getFragmentShowStatisticsData();
        submitClick.put("modid", "div20200810120021322");
        submitClick.put("eleid", "pit20200810120054921");
        return submitClick;
    }

    /**
     * Closes only a CustomDialog whose right button is disabled; other dialogs stay.
     */
    private void hideCurrentDialog() {
        if (CustomDialog.getInstance() != null && CustomDialog.getInstance().isRightBtnDisabled()) {
            CustomDialog.dismissDialog();
        }
    }

    private void hideNewPaySafeKeyboardPopWindow() {
        if (smsCodeNewPaySafeKeyboardPopWindow != null)
            smsCodeNewPaySafeKeyboardPopWindow.dismiss();
    }

    private void initOrStartFaceVerify(FragmentActivity activity, ValidateFaceElement validateFaceElement) {
        // Starts face verification with its progress dialog shown.
        initOrStartFaceVerify(activity, validateFaceElement, true);
    }

    private void initOrStartFaceVerify(FragmentActivity activity, final ValidateFaceElement validateFaceElement,
                                       boolean isStartProgressDialog) {
        // Success shows the face loading view and resubmits with the token and serial number.
        // Failure and abort both leave through faceVerifyFailedToPay, and retry does nothing here.
        PaySdkKernelFaceVerifyManager.getInstance().showFaceVerifyDialog(getActivity(), "",
                validateFaceElement, new PaySdkKernelFaceVerifyManager.FaceVerifyListener() {
                    @Override
                    public void faceVerifySuccess(String faceToken) {
                        showFaceVerifyView();
                        sendFaceVerifyRequest(faceToken, validateFaceElement.getSerialNo());
                    }

                    @Override
                    public void faceVerifyFailed() {
                        // 人脸异常时直接返回
                        faceVerifyFailedToPay();
                    }

                    @Override
                    public void faceVerifyAbort() {
                        faceVerifyFailedToPay();
                    }

                    @Override
                    public void faceVerifyRetry() {
                    }
                }, isStartProgressDialog);
    }

    private void showFaceVerifyView() {
        // Only abort is handled on the loading view; stopFaceVerifyFailed clears it when the
        // payment response arrives.
        PaySdkKernelFaceVerifyManager.getInstance().showFaceVerifyLoadingFragment(getFragmentManager(), mBundle, new
                PaySdkKernelFaceVerifyManager.FaceVerifyListener() {
                    @Override
                    public void faceVerifySuccess(String faceToken) {
                    }

                    @Override
                    public void faceVerifyFailed() {
                    }

                    @Override
                    public void faceVerifyAbort() {
                        faceVerifyFailedToPay();
                    }

                    @Override
                    public void faceVerifyRetry() {
                    }
                });
    }



    /**
     * Writes faceToken and faceSerialNo into mBundle and calls prepareArgAndPay directly, so the
     * code checks and progress view of sendQuickPaymentRequest are skipped. Both keys stay in
     * mBundle for later submits.
     */
    private void sendFaceVerifyRequest(final String faceToken, final String serialNo) {
        mBundle.putString("faceToken", faceToken);
        mBundle.putString("faceSerialNo", serialNo);
        if(PayKernelApplication.isEpa()){
            new Thread() {
                @Override
                public void run() {
                    prepareArgAndPay(mEditTextSmsCode.getText().toString().trim());
                }
            }.start();
        }else{
            prepareArgAndPay(mEditTextSmsCode.getText().toString().trim());
        }
    }

    private void stopFaceVerifyFailed() {
        PaySdkKernelFaceVerifyManager.getInstance().clearFaceVerifyLoadingFragment();
    }

    private void faceVerifyFailedToPay() {
        // The front cashier exits with ADD_CARD_SUCCESS; the standard cashier restarts the common
        // payment flow without statistics.
        if (isFrontCashier) {
            SDKUtils.exitSDK(SNPay.SDKResult.ADD_CARD_SUCCESS);
        } else {
            SDKUtils.reCommonPayNoStatistic(getActivity());
        }
    }

    private void toCardInfoFragment(QuickPaymentResponse quickPaymentResponse) {
        // When the card-info fragment is already open, the new tip goes to it through mHandler; an
        // empty tip closes it.
        if (isCardInfoFragmentShow()) {
            sendCardInfoInfo(quickPaymentResponse.getCheckCvv2OrExpDateTips());
        } else {
            // Loading dialogs are closed before the card-info fragment is added over this screen.
            hideCurrentDialog();
            QPaySignCardInfoFragment qPaySignCardInfo = new QPaySignCardInfoFragment();
            Bundle infoBundle = new Bundle();
            infoBundle.putString("titleName", quickPaymentResponse.getCheckCvv2OrExpDateTips());
            infoBundle.putBoolean("needCvv2", quickPaymentResponse.isNeedCvv2());
            infoBundle.putBoolean("needDate", quickPaymentResponse.isNeedExpDate());
            qPaySignCardInfo.setArguments(infoBundle);
            qPaySignCardInfo.setGetCardInfoListener(new QPaySignCardInfoFragment.getCardInfoListener() {
                @Override
                public void onCardInfoCallBack(String cvv2, String expDate, Handler handler) {
                    // The values go into mBundle under cvv2 and expDate, and the fragment's
                    // handler is kept so later results can reach it through sendCardInfoInfo.
                    mBundle.putString("cvv2", cvv2);
                    mBundle.putString("expDate", expDate);
                    mHandler = handler;
                    sendQuickPaymentRequest(mEditTextSmsCode.getText().toString().trim());
                }

                @Override
                public void onCloseCallBack() {
                    // Closing the card-info fragment asks whether to quit instead of leaving at
                    // once.
                    showQuitSDKDialog();
                }
            });
            mBaseActivity.addFragment(qPaySignCardInfo, "QPaySingCardInfoFragment", true);
        }
    }

    private void showQuitSDKDialog() {
        // The raw content, leftTxt and rightTxt keys are written alongside the CustomDialog
        // setters. No only dismisses; Yes exits with ABORT.
        Bundle bundle = new Bundle();
        bundle.putString("content", ResUtil.getString(R.string.paysdk_pay_not_complete));
        bundle.putString("leftTxt", ResUtil.getString(R.string.paysdk_no));
        bundle.putString("rightTxt", ResUtil.getString(R.string.paysdk_yes));
        CustomDialog.setLeftBtnTxt(bundle, ResUtil.getString(R.string.paysdk_no));
        CustomDialog.setRightBtnTxt(bundle, ResUtil.getString(R.string.paysdk_yes));
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SnStatisticUtils.setClickEvent(getDialogNoClickStatisticsData());
                CustomDialog.dismissDialog();
            }
        });
        CustomDialog.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SnStatisticUtils.setClickEvent(getDialogYesClickStatisticsData());
                CustomDialog.dismissDialog();
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            }
        });
        CustomDialog.show(getFragmentManager(), bundle);
    }

}
