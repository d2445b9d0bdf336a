/*
 * Drives the SMS-verified single-click payment: the user enters a code, and the fragment sends it
 * together with the signature fields from SingleClickPaySmsInfo as a network request, then routes
 * the reply. onCreate must run first, because it reads the arguments and creates both observers
 * and the NewFastPayNetHelper that every request goes through. sendSms (request 1039, answered to
 * SmsObserver) asks for a code, and sendSmsPay (request 1041, answered to PaymentObserver) submits
 * it. PaymentObserver branches on the response code and on payResultScene to exit the SDK, hand
 * control back to SNFastPayManager, show a failure or timeout view, or start face verification.
 * The code-type state, isSmsCodeType and codeType, is shared with the inherited base fragment and
 * can be switched from the no-SMS popup.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.EpaInputRuleUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayFailInfoList;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayResult;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPaySmsInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPaymentResponse;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.sms.SmsResponseInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkNetDataHelperBuilder;
import com.mivaro.mobile.paysdk.pay.cashierpay.service.FastPayLoadingManager;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.faceverify.PaySdkFaceVerifyManager;
import com.mivaro.mobile.paysdk.pay.common.utils.CashierSingleClickPayErrorHandler;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.common.view.SdkPopWindow;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.pay.fastpay.SNFastPayManager;
import com.mivaro.mobile.paysdk.pay.fastpay.net.NewFastPayNetHelper;

/**
 * @desc 快捷支付短信支付页面
 *
 */
public class SingleClickPaySmsFragment extends SmsBaseFragment implements View.OnClickListener {

    /**
     * Read from the arguments and dereferenced at once in onCreate, so it must be present; it
     * supplies the code type, the masked phone and the signature fields used by both requests.
     */
    private SingleClickPaySmsInfo singleClickPaySmsInfo;
    protected boolean isPreEbuy;
    protected NetDataListener<CashierBean> mSmsObserver;
    private NetDataListener<CashierBean> mPaymentObserver;
    protected boolean isEbuy;
    private String payOrderId;
    private String mCallCashierType;
    /**
     * This is the same object as getArguments(), so values put into it, as in scene 4, are also
     * seen by later getArguments() calls.
     */
    protected Bundle mBundle;
    protected boolean payToVerify;
    private SdkNetDataHelperBuilder payNetDataHelperBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payOrderId = SNPay.getInstance().getPayOrderId();
        singleClickPaySmsInfo = getArguments().getParcelable("singleClickPaySmsInfo");
        isPreEbuy = getArguments().getBoolean("isPreEbuy", false);
        isEbuy = getArguments().getBoolean("isEbuy", false);
        mBundle = getArguments();
        payToVerify = mBundle.getBoolean("payToVerify", false);
        isFirstSendSuccess = singleClickPaySmsInfo.isSendSmsStatus();
        mBaseActivity = (BaseActivity) getActivity();
        mPaymentObserver = new PaymentObserver();
        mSmsObserver = new SmsObserver();
        payNetDataHelperBuilder = new NewFastPayNetHelper<>();
    }

    @Override
    protected void initData() {
        super.initData();
        smsTipInit();
        mBtnGetSmsCode.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        mProtocolView.setOnClickListener(this);
    }

    /**
     * Submits the payment without reading or validating the code field again; when isFaceMode is
     * set, sendSmsPay adds the face-verify token and serial number.
     */
    @Override
    public void sendFacePay() {
        FastPayLoadingManager.getInstance().showFastPayLoading(getFragmentManager());
        sendSmsPay();
    }

    /**
     * Uses the same abort routing as the activity's quit dialog. It is reached when a face-verify
     * scene arrives without its face element.
     */
    private void initNoFastPay(Bundle argsBundle) {
        if (payToVerify) {
            if (isEbuy) {
                SDKUtils.singleClickError(ResUtil.getString(R.string.paysdk_gitup_pay), true);
            } else {
                SNFastPayManager.getInstance().finish(KernelConfig.SDKResult.ABORT, argsBundle);
            }
            getActivity().finish();
        } else {
            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.epp_getsms_code) {
            hideNewPaySafeKeyboardPopWindow();
            sendSms();
        } else if (id == R.id.next) {
            hideNewPaySafeKeyboardPopWindow();
            // The trimmed code must pass two checks in order: isDigits first, then isVerifyCode,
            // each with its own error message. Only when both pass is the loading view shown and
            // the payment sent.
            mCode = mEditTextSmsCode.getText().toString().trim();
            FunctionUtils.hideSoftInputFromWindow(mBaseActivity);
            if (!EpaInputRuleUtil.isDigits(mCode)) {// 不是数字
                ToastUtil.showMessage(R.string.paysdk_sms_error_tip);
                return;
            }
            if (EpaInputRuleUtil.isVerifyCode(mCode)) {
                FastPayLoadingManager.getInstance().showFastPayLoading(getFragmentManager());
                sendSmsPay();
            } else {
                ToastUtil.showMessage(ResUtil.getString(R.string.paysdk2_sms_error_tip));
            }
        } else if (id == R.id.paysdk2_no_sms_protoy) {
            hideNewPaySafeKeyboardPopWindow();
            // The popup is built once and reused. Its switch listener flips between code type "1"
            // and "2", requests a new code of that type and refreshes the tips. The third
            // initCustomPop flag is true only when codeType is "3".
            if (popWindow == null) {//点击无短信
                popWindow = new SdkPopWindow(mBaseActivity, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                popWindow.initCustomPop(ConfigNetwork.getInstance().smsUrl, ResUtil.getString(R.string.paysdk_no_sms_tip),
                        "3".equals(codeType), isSmsCodeType, mBtnGetSmsCode.isEnabled(), new SdkPopWindow.SdkPopWindowSwitchListener() {
                            @Override
                            public void onPopCodeSwitch() {
                                isSmsCodeType = !isSmsCodeType;
                                if (isSmsCodeType) {
                                    codeType = "1";
                                } else {
                                    codeType = "2";
                                }
                                sendSms();
                                popWindow.showCodeSwitchTips(isSmsCodeType);
                                showPhoneTip();

                            }
                        });
            }
            popWindow.showPopWindow(rootView);
        }

    }

    @Override
    public void changeSwitch() {
        if (null != popWindow) {
            popWindow.setCanChangeSwitch(true);
        }
    }

    /**
     * Each field is overwritten only by a non-empty value; otherwise the base fragment's existing
     * value stays. Any non-empty type other than "2" counts as the SMS type: "1" or "3" sets
     * isSmsCodeType to true, while "2" sets it to false.
     */
    private void smsTipInit() {
        if (null != singleClickPaySmsInfo) {
            if (!TextUtils.isEmpty(singleClickPaySmsInfo.getHidePhone())) {
                hidePhone = singleClickPaySmsInfo.getHidePhone();
            }
            if (!TextUtils.isEmpty(singleClickPaySmsInfo.getSmsValidateType())) {
                codeType = singleClickPaySmsInfo.getSmsValidateType();
                if ("2".equals(codeType)) {
                    isSmsCodeType = false;
                } else {
                    isSmsCodeType = true;
                }
            }
        }
        showPhoneTip();
    }

    private void sendSms() {
        // Turns off the popup's type switch; changeSwitch turns it back on.
        if (null != popWindow) popWindow.setCanChangeSwitch(false);
        ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
        Bundle args = new Bundle();
        args.putString("cyclePayModeKey", singleClickPaySmsInfo.getCyclePayModeKey());
        // The type sent follows isSmsCodeType, not codeType. For example, a codeType of "3" set in
        // smsTipInit makes isSmsCodeType true, so "1" is sent.
        if (isSmsCodeType) {
            args.putString("smsValidateType", "1");
        } else {
            args.putString("smsValidateType", "2");
        }
        args.putString("payOrderId", payOrderId);
        payNetDataHelperBuilder.sendNetRequest(args, 1039, mSmsObserver, SmsResponseInfo.class);
    }

    private class PaymentObserver implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(final CashierBean bean) {
            // Drops the reply if ActivityUtil reports the fragment as destroyed, so nothing below
            // touches a detached page.
            if (ActivityUtil.isFragmentDestory(getActivity(), SingleClickPaySmsFragment.this)) {
                return;
            }
            if (isFaceMode) {
                clearLoadingAnimation();
            }
            // A null bean, or one that carries an error, only hides the loading view; no message
            // or exit follows here.
            if (null == bean) {
                FastPayLoadingManager.getInstance().dissmissLoading();
                return;
            }
            if (bean.getError() != null) {
                FastPayLoadingManager.getInstance().dissmissLoading();
                return;
            }
            final SingleClickPaymentResponse responseData = (SingleClickPaymentResponse) bean.getResponseData();

            if ("0000".equals(bean.getResponseCode())) {
                String paySuccessUrl = responseData.getPaySuccessUrl();
                // The success URL is stored only for pre-e-buy flows and only when it is
                // non-empty.
                if (isPreEbuy && !TextUtils.isEmpty(paySuccessUrl)) {
                    SNPay.getInstance().setPaySuccessUrl(paySuccessUrl);
                }
                // When checkRiskUserUnfreeze returns true, processing stops after the loading view
                // is hidden.
                if (checkRiskUserUnfreeze(responseData.getUnfreezeInfo())) {
                    FastPayLoadingManager.getInstance().dissmissLoading();
                    return;
                }
                String payResultScene = responseData.getPayResultScene();
                final SingleClickPayResult singleClickPayResult = responseData.getSingleClickPayResult();
                // An empty or unmatched scene does nothing further here.
                if (!TextUtils.isEmpty(payResultScene)) {
                    if ("1".equals(payResultScene)) {
                        // Scene "1" always ends in SUCCESS. With no result it exits at once. With
                        // success info it shows the success view for 2000 ms before exiting.
                        // Otherwise it hides the loader and exits after 1000 ms.
                        if (singleClickPayResult == null) {
                            FastPayLoadingManager.getInstance().dissmissLoading();
                            SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                        } else if (null != singleClickPayResult.getPaySuccessInfo()) {
                            FastPayLoadingManager.getInstance().showFastPaySuccess(singleClickPayResult.getPaySuccessInfo());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                                }
                            }, 2000);
                        } else {
                            FastPayLoadingManager.getInstance().dissmissLoading();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                                }
                            }, 1000);
                        }
                    } else if ("3".equals(payResultScene)) {//支付失败
                        // Any null link in the fail-info chain, or an empty detail list, leaves
                        // failReason empty. Otherwise failReason is the first detail's channel
                        // followed by its description.
                        String failReason = "";
                        try {
                            SingleClickPayFailInfoList cyclePayFailInfoList = singleClickPayResult.getCyclePayFailInfo().getCyclePayFailDetailList().get(0);
                            failReason = cyclePayFailInfoList.getCyclePayFailChannel() + cyclePayFailInfoList.getCyclePayFaiDesc();
                        } catch (NullPointerException e) {
                        } catch (IndexOutOfBoundsException e) {
                        }
                        // The serial number is stored on SNPay only when the response supplies a
                        // non-empty one.
                        if (!TextUtils.isEmpty(responseData.getShowCashierSerialNo())) {
                            SNPay.getInstance().lastShowCashierSerialNo = responseData
                                    .getShowCashierSerialNo();
                        }
                        FastPayLoadingManager.getInstance().showFastPayFailed(failReason);
                        // After the failure view has shown for 1000 ms: a callCashierType of "1"
                        // goes to singleClickError with the response's fail title, or with the
                        // local paysdk_fastpay_failed text when the fail info or title is missing.
                        // Any other type, including a null result, hands ABORT and mBundle to
                        // SNFastPayManager. The activity is finished only if the fragment is still
                        // attached.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                FastPayLoadingManager.getInstance().dissmissLoading();
                                if (singleClickPayResult != null && "1".equals(singleClickPayResult.getCallCashierType())) {
                                    String title = ResUtil.getString(R.string.paysdk_fastpay_failed);
                                    SDKUtils.singleClickError(
                                            singleClickPayResult.getCyclePayFailInfo() != null && !TextUtils.isEmpty(singleClickPayResult.getCyclePayFailInfo().getCyclePayFailTiTle()) ?
                                                    singleClickPayResult.getCyclePayFailInfo().getCyclePayFailTiTle() : title,
                                            true);
                                } else {
                                    SNFastPayManager.getInstance().finish(KernelConfig.SDKResult.ABORT, mBundle);
                                }
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            }
                        }, 1000);
                    } else if ("6".equals(payResultScene)) {//支付超时
                        // Shows the timeout view, then after 1000 ms hides it and exits with
                        // CONTINUE_PAY_TIMEOUT.
                        FastPayLoadingManager.getInstance().showFastPayTimeOut("");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                FastPayLoadingManager.getInstance().dissmissLoading();
                                SDKUtils.exitSDK(SNPay.SDKResult.CONTINUE_PAY_TIMEOUT);
                            }
                        }, 1000);
                    } else if ("4".equals(payResultScene)) {
                        //本次支付跳转人脸识别鉴权
                        FastPayLoadingManager.getInstance().dissmissLoading();
                        // Without a face element the flow aborts through initNoFastPay.
                        if (singleClickPayResult == null || singleClickPayResult.getValidateFaceElement() == null) {
                            initNoFastPay(mBundle);
                            return;
                        }
                        if (null != singleClickPayResult.getValidateFaceElement()) {
                            // A first-validate flag of "1" opens the face-verify dialog. Otherwise
                            // only validate status "0" marks mBundle as coming from single pay,
                            // records the call type and opens the failed-face page; any other
                            // status leaves the page as it is, with loading already hidden.
                            if (!TextUtils.isEmpty(singleClickPayResult.getValidateFaceElement().getFirstValidateFaceFlag()) && "1".equals(singleClickPayResult.getValidateFaceElement().getFirstValidateFaceFlag())) {
                                PaySdkFaceVerifyManager mPaySdkFaceVerifyManager = new PaySdkFaceVerifyManager();
                                mPaySdkFaceVerifyManager.showFaceVerifyDialog(getActivity(), getArguments(), singleClickPayResult.getValidateFaceElement());
                            } else {
                                if ("0".equals(singleClickPayResult.getValidateFaceElement().getValidateFaceStatus())) {
                                    mBundle.putBoolean("isFromSinglePay", true);
                                    mBundle.putString("callCashierType", singleClickPayResult.getCallCashierType());
                                    toFaceVerifyFailedFragment(getActivity(), singleClickPayResult.getValidateFaceElement(), getArguments());
                                }
                            }
                        }
                    }
                }
            } else {
                // For any response code other than "0000", loading is hidden at once. After 1000
                // ms the code and message go to CashierSingleClickPayErrorHandler together with
                // the isPreEbuy and payToVerify flags.
                FastPayLoadingManager.getInstance().dissmissLoading();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String responseCode = bean.getResponseCode();
                        String responseMsg = bean.getResponseMsg();
                        CashierSingleClickPayErrorHandler errorHandler = new CashierSingleClickPayErrorHandler(getActivity());
                        errorHandler.handleFastPayAniError(getFragmentManager(), "", responseCode, responseMsg, isPreEbuy, payToVerify);
                    }
                }, 1000);
            }
        }
    }

    /**
     * Sends mCode as last read by the next button. The face token and serial number are included
     * only in face mode, and loanPayWhiteToken only when it is non-empty. smsValidateType follows
     * isSmsCodeType, as in sendSms.
     */
    private void sendSmsPay() {
        Bundle bundle = new Bundle();
        bundle.putString("payOrderId", payOrderId);
        bundle.putString("smsCode", mCode);
        if (isSmsCodeType) {
            bundle.putString("smsValidateType", "1");
        } else {
            bundle.putString("smsValidateType", "2");
        }
        bundle.putString("uuidStr", singleClickPaySmsInfo.getUuidStr());
        bundle.putString("signature", singleClickPaySmsInfo.getSignature());
        bundle.putString("signTime", singleClickPaySmsInfo.getSignTime());
        bundle.putString("cyclePayModeKey", singleClickPaySmsInfo.getCyclePayModeKey());
        if (isFaceMode) {
            bundle.putString("faceVerifyToken", faceVerifyToken);
            bundle.putString("faceVerifySerialNo", faceVerifySerialNo);
        }
        if (!TextUtils.isEmpty(loanPayWhiteTokenTemp)) {
            bundle.putString("loanPayWhiteToken", loanPayWhiteTokenTemp);
        }
        payNetDataHelperBuilder.sendNetRequest(bundle, 1041, mPaymentObserver, SingleClickPaymentResponse.class);
    }
}
