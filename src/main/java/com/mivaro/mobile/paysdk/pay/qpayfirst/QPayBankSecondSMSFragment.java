/*
 * Requests a second SMS verification code as soon as the view is built, collects a six-digit code
 * through a secure keyboard and hands it to a listener. onCreateView runs initView and then
 * initNetDataHelper, which registers SecondQuickPayPaymentSms and sends the request with the
 * arguments bundle. A "0000" response starts a 60-second resend countdown, keeps the
 * CashierSendSms and writes payOrderId and maskPhone back into that bundle. Submit passes the kept
 * CashierSendSms and the typed code to SecondSmsListener, so setSecondSmsListener must be called
 * before the user submits. Cancel leaves the SDK with ABORT.
 */
package com.mivaro.mobile.paysdk.pay.qpayfirst;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.EditTextUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindow;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.StringUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.TimeCount;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.CashierSendSms;
import com.mivaro.mobile.paysdk.pay.qpayfirst.net.QPayNetHelper;

/**
 * Description:二次验证码界面
 */
public class QPayBankSecondSMSFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = QPayBankSecondSMSFragment.class.getSimpleName();
    /**
     * Arguments bundle, sent with every SMS request and updated in place by the response handler,
     * so a resend carries the payOrderId returned by an earlier one.
     */
    private Bundle mBundle;
    /**
     * 短信业务
     */
    private QPayNetHelper mNetDataHelper;
    private Button mBtnSubmit;
    /**
     * 返回
     */
    private Button mBtnCancel;
    /**
     * 提示语
     */
    private TextView phoneTip;
    /**
     * 短信验证码输入框
     */
    private EditText mEditTextSmsCode;
    /**
     * Resend button; it is also handed to mTimeCount for the countdown.
     */
    private Button mBtnGetSmsCode;
    private TimeCount mTimeCount;
    /**
     * Stays null until a "0000" response arrives, so a submit before any successful send passes
     * null to the listener.
     */
    private CashierSendSms mCashierSendSms;
    /**
     * 验证码输入软键盘
     */
    private NewPaySafeKeyboardPopWindow smsCodeNewPaySafeKeyboardPopWindow;
    /**
     * Makes onResume pop the keyboard only the first time the fragment resumes.
     */
    protected boolean isInitShowKeyBoard = true;
    private String preTipStr = "\u5df2\u53d1\u9001\u9a8c\u8bc1\u7801\u81f3";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.paysdk_fragment_epp_sec_smscheck_layout, container, false);
        interceptViewClickListener(view);
        // Views and mTimeCount are created before the request goes out, because the response
        // handler uses them.
        initView(view);
        initNetDataHelper();
        return view;
    }


    /**
     * description:初始化网络请求并发送验证码
     */
    private void initNetDataHelper() {
        mNetDataHelper = new QPayNetHelper();
        // The listener is registered before the first send so its response is delivered here.
        mNetDataHelper.setSecondQuickPayPaymentSms(new SecondQuickPayPaymentSms());
        sendQuickPaySmsRequest();
    }

    private void initView(View view) {
        phoneTip = (TextView) view.findViewById(R.id.dialog_content);
        showPhoneTip();
        mEditTextSmsCode = (EditText) view.findViewById(R.id.epp_sms_code);
        smsCodeNewPaySafeKeyboardPopWindow = new NewPaySafeKeyboardPopWindow(getActivity(), mEditTextSmsCode, 3);
        smsCodeNewPaySafeKeyboardPopWindow.setNeedSupportLongPress(true);
        mEditTextSmsCode.addTextChangedListener(textWatcher);
        View btnDelete = view.findViewById(R.id.smscode_delete);
        // The 6 matches the length the TextWatcher requires before submit is enabled.
        EditTextUtils.editSmsCode(mEditTextSmsCode, btnDelete, 6);
        mBtnGetSmsCode = (Button) view.findViewById(R.id.epp_getsms_code);
        mBtnGetSmsCode.setOnClickListener(this);
        mBtnSubmit = (Button) view.findViewById(R.id.dd_right);
        mBtnSubmit.setOnClickListener(this);
        // Stays disabled until the TextWatcher sees exactly six characters.
        mBtnSubmit.setEnabled(false); //默认点不了
        mBtnCancel = (Button) view.findViewById(R.id.dd_left);
        mBtnCancel.setOnClickListener(this);
        // Runs 60000 ms in 1000 ms ticks, which is 60 ticks, and does nothing extra when it
        // finishes.
        mTimeCount = new TimeCount(60000, 1000,
                mBtnGetSmsCode, new TimeCount.TimeCountFinishListener() {
            @Override
            public void onTimeFinish() {
            }
        });
    }

    /**
     * 发送二次短信验证码请求
     */
    private void sendQuickPaySmsRequest() {
        // The progress view is dismissed in SecondQuickPayPaymentSms.onUpdate.
        ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
        mNetDataHelper.getSecondQuickPaySmsRequest(mBundle);
    }

    /**
     * description:隐藏键盘弹出框
     */
    private void hideNewPaySafeKeyboardPopWindow() {
        if (smsCodeNewPaySafeKeyboardPopWindow != null) {
            smsCodeNewPaySafeKeyboardPopWindow.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // Every click first closes the secure keyboard.
        hideNewPaySafeKeyboardPopWindow();
        int id = view.getId();
        if (id == R.id.epp_getsms_code) {
            sendQuickPaySmsRequest();
        } else if (id == R.id.dd_right) {
            if (secondSmsListener != null) {
                // The code is trimmed before being passed on, so surrounding spaces never reach
                // the listener.
                secondSmsListener.onSmsCallBack(mCashierSendSms, mEditTextSmsCode.getText().toString().trim());
            }
        } else if (id == R.id.dd_left) {
            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
        }
    }

    private class SecondQuickPayPaymentSms implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean bean) {
            // Progress is dismissed before the destroyed check, so it does not stay on screen
            // after the fragment goes away.
            ProgressView.getInstance().dismissProgress();
            if (ActivityUtil.isFragmentDestory(getActivity(), QPayBankSecondSMSFragment.this)) {
                return;
            }
            String responseCode = bean.getResponseCode();
            // "0000" is the success code; any other code only shows the response message, and only
            // when that message is non-null.
            if ("0000".equals(responseCode)) {
                // The countdown starts only after a successful send, so a failed request leaves
                // the resend button available.
                mTimeCount.start();
                mCashierSendSms = (CashierSendSms) bean.getResponseData();
                String phone = mCashierSendSms.getSmsInfo().getHidePhone();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showMessage(getString(R.string.paysdk_sms_send_success));
                } else {
                    ToastUtil.showMessage(getString(R.string.paysdk_phone_send_success, phone));
                }

                // An empty payOrderId or the literal text "null" does not overwrite the value
                // already in the bundle.
                if (!TextUtils.isEmpty(mCashierSendSms.getPayOrderId()) && !"null".equals(mCashierSendSms.getPayOrderId())) {
                    mBundle.putString("payOrderId", mCashierSendSms.getPayOrderId());
                }
                if (!TextUtils.isEmpty(phone)) {
                    mBundle.putString("maskPhone", phone);
                }
            } else {
                if (bean.getResponseMsg() != null) {
                    ToastUtil.showMessage(bean.getResponseMsg());
                }
            }
        }
    }

    private SecondSmsListener secondSmsListener;

    public void setSecondSmsListener(SecondSmsListener listener) {
        this.secondSmsListener = listener;
    }

    public interface SecondSmsListener {
        void onSmsCallBack(CashierSendSms sendSms, String smsCode);
    }

    TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            // For example, "12345" disables submit, while "123456" and " 123456 " both enable it.
            String edit = mEditTextSmsCode.getText().toString().trim();
            if (edit.length() == 6) {
                mBtnSubmit.setEnabled(true);
            } else {
                mBtnSubmit.setEnabled(false);
            }
        }
    };

    /**
     * 掩码手机号
     */
    String retainPhoneNo;

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard pops only once, on the first resume.
        if (smsCodeNewPaySafeKeyboardPopWindow != null) {
            if (isInitShowKeyBoard) {
                isInitShowKeyBoard = false;
                smsCodeNewPaySafeKeyboardPopWindow.showPop();
            }
        }
    }

    @Override
    public void onPause() {
        hideNewPaySafeKeyboardPopWindow();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mTimeCount != null) {
            // Stops the countdown so its ticks no longer reach the button of a destroyed view.
            mTimeCount.cancel();
        }
        super.onDestroyView();
    }

    void showPhoneTip() {
        // Reads maskPhone at the time of the call, which is during initView and before any
        // response has written it. An empty value shows the no-phone text, otherwise the fixed
        // prefix followed by the masked number.
        retainPhoneNo = StringUtil.getBundleString(mBundle, "maskPhone", "");
        if (TextUtils.isEmpty(retainPhoneNo)) {
            phoneTip.setText(ResUtil.getString(R.string.paysdk_sms_no_phone_text));
        } else {
            String tipStr = preTipStr + retainPhoneNo;
            phoneTip.setText(tipStr);
        }
    }
}
