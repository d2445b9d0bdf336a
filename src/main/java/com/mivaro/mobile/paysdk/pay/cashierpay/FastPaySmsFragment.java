/*
 * Shows the SMS verification step of a quick payment. onCreate reads the serial number, SMS data
 * and URL from the arguments and creates the helper and observers. initData fills in the phone tip
 * and code type and wires up the buttons. onClick either requests a new code (request 1030,
 * handled by the inherited SmsObserver) or submits the entered code (request 1029, handled by
 * PaymentObserver). PaymentObserver exits the SDK with SUCCESS on "0000" and hands any other code
 * to CashierPayErrorHandler. The inherited isSmsCodeType flag sets smsValidateType for both
 * requests, and the no-SMS popup can flip it.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.EpaInputRuleUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindow;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.FastPaymentResponse;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.FastPaymentSms;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.sms.SmsResponseInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkNetDataHelperBuilder;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.utils.CashierPayErrorHandler;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.common.view.SdkPopWindow;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.pay.fastpay.net.FastPayNetHelper;

public class FastPaySmsFragment extends SmsBaseFragment implements View.OnClickListener {

    public static final String TAG = "FastPaySmsFragment";
    private SdkNetDataHelperBuilder mPrepareNetDataHelperBuilder;
    private NetDataListener<CashierBean> mPaymentObserver;
    private String singleClickPaySerialNo;
    private FastPaymentSms fastPaymentSms;
    /**
     * Cleared on the first onResume that finds a keyboard window, so the keyboard pops up
     * automatically only once.
     */
    protected boolean isInitShowKeyBoard = true;//是否初始显示键盘
    private String successUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mParamBundle = this.getArguments();
        // The arguments and their fastPaymentSms entry are required; if either is missing,
        // getString or isSendSmsStatus throws a NullPointerException.
        singleClickPaySerialNo = mParamBundle.getString("singleClickPaySerialNo");
        fastPaymentSms = mParamBundle.getParcelable("fastPaymentSms");
        successUrl = mParamBundle.getString("url");
        // Seeds the inherited isFirstSendSuccess flag from the send status carried in the SMS
        // data.
        isFirstSendSuccess = fastPaymentSms.isSendSmsStatus();
        mBaseActivity = (BaseActivity) this.getActivity();
        //添加支付观察者
        mPrepareNetDataHelperBuilder = new FastPayNetHelper<CashierBean>();
        mPaymentObserver = new PaymentObserver();
        // Inherited field; it receives the results of the requests made by sendSms.
        mSmsObserver = new SmsObserver();
    }

    @Override
    protected void initData() {
        super.initData();
        smsTipInit();
        mBtnNext.setText("确定");
        mBtnGetSmsCode.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        mProtocolView.setOnClickListener(this);
    }

    private void executeSinglePaySuccess() {
        SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
    }

    class PaymentObserver implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean cashierBean) {
            // The progress view is dismissed before the destroyed check, so the spinner shown on
            // submit is cleared even when the result is dropped.
            ProgressView.getInstance().dismissProgress();
            if (ActivityUtil.isFragmentDestory(getActivity(), FastPaySmsFragment.this)) {
                return;
            }
            // A null response only shows a toast, which leaves the screen open for another try.
            if (cashierBean == null) {
                ToastUtil.showMessage(ResUtil.getString(R.string.paysdk2_server_wrong));
                return;
            }
            if ("0000".equals(cashierBean.getResponseCode())) {
                executeSinglePaySuccess();
            } else {
                String errorCode = cashierBean.getResponseCode();
                String errorMsg = cashierBean.getResponseMsg();
                new CashierPayErrorHandler(FastPaySmsFragment.this, mBaseActivity)
                        .handleFastPaySmsError(errorCode, errorMsg);
            }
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
            // The code is trimmed and then checked twice: a code with non-digits gets one tip, and
            // digits that fail isVerifyCode get another. Only a code that passes both checks is
            // submitted.
            mCode = mEditTextSmsCode.getText().toString().trim();
            if (!EpaInputRuleUtil.isDigits(mCode)) {//不是数字
                ToastUtil.showMessage(R.string.paysdk_sms_error_tip);
                return;
            }
            if (EpaInputRuleUtil.isVerifyCode(mCode)) {
                ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_paying_str));
                Bundle paramBundle = new Bundle();
                paramBundle.putString("singleClickPaySerialNo", singleClickPaySerialNo);
                paramBundle.putString("uuidStr", fastPaymentSms.getUuidStr());
                paramBundle.putString("signature", fastPaymentSms.getSignature());
                paramBundle.putString("signTime", fastPaymentSms.getSignTime());
                paramBundle.putString("smsType", fastPaymentSms.getSmsType());
                paramBundle.putString("smsCode", mCode);
                // "1" when isSmsCodeType is true and "2" otherwise; sendSms uses the same mapping.
                if (isSmsCodeType) {
                    paramBundle.putString("smsValidateType", "1");
                } else {
                    paramBundle.putString("smsValidateType", "2");
                }
                // The order id comes from the SNPay singleton, not from the arguments.
                paramBundle.putString("payOrderId", SNPay.getInstance().getPayOrderId());
                mPrepareNetDataHelperBuilder.sendNetRequest(paramBundle, 1029, mPaymentObserver, FastPaymentResponse.class);
            } else {
                ToastUtil.showMessage(ResUtil.getString(R.string.paysdk2_sms_error_tip));
            }
        } else if (id == R.id.paysdk2_no_sms_protoy) {
            // The popup is built once and then reused, so the values given to initCustomPop
            // (codeType equal to "3", isSmsCodeType, the button's enabled state) are read only on
            // the first open.
            if (popWindow == null) {
                popWindow = new SdkPopWindow(mBaseActivity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                popWindow.initCustomPop(ConfigNetwork.getInstance().smsUrl, ResUtil.getString(R.string.paysdk_no_sms_tip), "3".equals(codeType), isSmsCodeType, mBtnGetSmsCode.isEnabled(), new SdkPopWindow.SdkPopWindowSwitchListener() {
                    @Override
                    public void onPopCodeSwitch() {
                        // Toggles the code type, sets codeType to match ("1" or "2"), and at once
                        // requests a new code of the new type.
                        isSmsCodeType = !isSmsCodeType;
                        if(isSmsCodeType){
                            codeType = "1";
                        }else{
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
        // Undoes the lock that sendSms sets, letting the popup switch code type again.
        if(popWindow != null){
            popWindow.setCanChangeSwitch(true);
        }
    }

    private void sendSms() {
        // Locks switching in the popup while the send is in flight, until changeSwitch unlocks it.
        if (popWindow != null) {
            popWindow.setCanChangeSwitch(false);
        }
        ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
        Bundle paramBundle = new Bundle();
        if (isSmsCodeType) {
            paramBundle.putString("smsValidateType", "1");
        } else {
            paramBundle.putString("smsValidateType", "2");
        }

        // The token is added only when it is non-empty.
        if (!TextUtils.isEmpty(loanPayWhiteTokenTemp)) {
            paramBundle.putString("loanPayWhiteToken", loanPayWhiteTokenTemp);
        }
        paramBundle.putString("smsType", fastPaymentSms.getSmsType());
        mPrepareNetDataHelperBuilder.sendNetRequest(paramBundle, 1030, mSmsObserver, SmsResponseInfo.class);
    }

    private void smsTipInit() {
        //请求验证器发送结果重新赋值
        if (null != fastPaymentSms) {
            // Values from the SMS data replace the current ones only when non-empty. Any
            // smsValidateType other than "2" means SMS-code type; for example, "2" clears
            // isSmsCodeType, while "1" or "3" sets it.
            if (!TextUtils.isEmpty(fastPaymentSms.getHidePhone())) {
                hidePhone = fastPaymentSms.getHidePhone();
            }
            if (!TextUtils.isEmpty(fastPaymentSms.getSmsValidateType())) {
                codeType = fastPaymentSms.getSmsValidateType();
                if ("2".equals(codeType)) {
                    isSmsCodeType = false;
                } else {
                    isSmsCodeType = true;
                }
            }
        }
        showPhoneTip();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.smsCodeNewPaySafeKeyboardPopWindow != null && isInitShowKeyBoard) {
            isInitShowKeyBoard = false;
            this.smsCodeNewPaySafeKeyboardPopWindow.showPop();
        }
    }
}
