/*
 * Shows a member verification dialog in which a code is requested by SMS, wx or voice call, or
 * handed off to a scan, and then typed into a PasswordInputView. Each request button sets
 * currentMode and asks GenerateVerifyCodeProcessor for a code. Replies come back to mHandler,
 * which shows the serial number tip and starts the 60-second countdown for that mode. When input
 * is complete, ValidateVerifyCodeProcessor posts the code, and mHandler turns the reply into
 * success or failure calls on OnVerifySuccessListener. The dialog must be built with newInstance,
 * because onCreate reads the card number and channel from the arguments.
 */
package com.mivaro.payment.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.payment.R;
import com.mivaro.payment.processor.GenerateVerifyCodeProcessor;
import com.mivaro.payment.processor.ValidateVerifyCodeProcessor;
import com.mivaro.payment.processor.result.GenerateVerifyCodeResult;
import com.mivaro.payment.processor.result.ValidateVerifyCodeResult;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.view.PasswordInputView;

public class VerifyCodeDialog extends DialogFragment implements View.OnClickListener {

    private PasswordInputView mPasswordView;
    /**
     * 短信获取
     */
    private TextView mSmsTv;
    /**
     * 微信获取
     */
    private TextView mWxTv;
    /**
     * 扫码验证
     */
    private TextView mScanTv;
    /**
     * 拨打电话获取
     */
    private TextView mPhoneTv;
    /**
     * 交易凭证（提示内容）
     */
    private TextView mTipTv;
    /**
     * 倒计时总时长
     */
    private final long TOTAL_TIME = 60 * 1000;
    /**
     * 倒计时间隔
     */
    private final long DELAY = 1000;
    /**
     * 按钮时间计时器 短信
     */
    private CountDownTimer mSmsTimer;
    /**
     * 按钮时间计时器 微信
     */
    private CountDownTimer mWxTimer;
    /**
     * Countdown for the voice button, with the same 60 s total and 1 s tick as the SMS and wx
     * timers.
     */
    private CountDownTimer mPhoneTimer;


    private GenerateVerifyCodeProcessor mGenerateCodeProcessor;

    private ValidateVerifyCodeProcessor mValidateProcessor;
    /**
     * 交易凭证
     */
    private String serialNumber;
    /**
     * 会员卡号
     */
    private String memInCardNo;
    /**
     * 渠道
     */
    private String chanel;
    /**
     * 0 默认 1 短信 2 微信 3 语音
     */
    private int currentMode = 0;

    /**
     * The card number and channel go into the argument Bundle, so they are restored if the
     * fragment is recreated; onCreate reads them back by the same keys.
     */
    public static VerifyCodeDialog newInstance(String memInCardNo, String chanel) {
        Bundle args = new Bundle();
        args.putString("memInCardNo", memInCardNo);
        args.putString("chanel", chanel);
        VerifyCodeDialog fragment = new VerifyCodeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnVerifySuccessListener {
        void onVerifyCodeSuccess();

        void onVerifyCodeFail(String errMsg);

        void scanVerify();
    }

    private OnVerifySuccessListener onVerifySuccess;

    /**
     * Returns this so the call can be chained before show. The listener is not kept in the
     * arguments, so a recreated dialog has none, and every callback site checks for null.
     */
    public VerifyCodeDialog setOnVerifySuccess(OnVerifySuccessListener onVerifySuccess) {
        this.onVerifySuccess = onVerifySuccess;
        return this;
    }

    /**
     * Called from onCreateView after all text views are bound, because each timer callback writes
     * straight to its button.
     */
    private void initData() {
        mGenerateCodeProcessor = new GenerateVerifyCodeProcessor(mHandler);
        mValidateProcessor = new ValidateVerifyCodeProcessor(mHandler);
        mSmsTimer = new CountDownTimer(TOTAL_TIME, DELAY) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isAdded()) {
                    // The label shows whole seconds left by integer division, so 45300 ms becomes
                    // "45s". The button stays grey and unclickable until onFinish restores the
                    // blue colour and the click.
                    mSmsTv.setText(String.format(getString(R.string.send_mesg) + "%ss", millisUntilFinished / DELAY));
                }
                mSmsTv.setTextColor(Color.parseColor("#999999"));
                mSmsTv.setClickable(false);
            }

            @Override
            public void onFinish() {
                if (isAdded()) {
                    mSmsTv.setText(getString(R.string.send_msg));
                }
                mSmsTv.setTextColor(Color.parseColor("#3377FF"));
                mSmsTv.setClickable(true);
            }
        };
        mWxTimer = new CountDownTimer(TOTAL_TIME, DELAY) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isAdded()) {
                    mWxTv.setText(String.format(getString(R.string.send_wx_s) + "%ss", millisUntilFinished / DELAY));
                }
                mWxTv.setTextColor(Color.parseColor("#999999"));
                mWxTv.setClickable(false);
            }

            @Override
            public void onFinish() {
                if (isAdded()) {
                    mWxTv.setText(getString(R.string.send_wx));
                }
                mWxTv.setTextColor(Color.parseColor("#3377FF"));
                mWxTv.setClickable(true);
            }
        };
        mPhoneTimer = new CountDownTimer(TOTAL_TIME, DELAY) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isAdded()) {
                    mPhoneTv.setText(String.format(getString(R.string.send_voice_s) + "%ss", millisUntilFinished / DELAY));
                }
                mPhoneTv.setTextColor(Color.parseColor("#999999"));
                mPhoneTv.setClickable(false);
            }

            @Override
            public void onFinish() {
                if (isAdded()) {
                    mPhoneTv.setText(getString(R.string.send_voice));
                }
                mPhoneTv.setTextColor(Color.parseColor("#3377FF"));
                mPhoneTv.setClickable(true);
            }
        };
    }

    /**
     * Created with the field initialisers, so it exists before initData hands it to both
     * processors. It runs on the looper of the thread that constructs the fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 880 carries a GenerateVerifyCodeResult. The tip stays empty when the
                // serial number is empty or the fragment is detached. Only the countdown for the
                // mode set by the last click is started; mode 0 starts none.
                case 880:
                    GenerateVerifyCodeResult mResult = (GenerateVerifyCodeResult) msg.obj;
                    serialNumber = mResult.data.serialNumber;
                    String tip = "";
                    if (!TextUtils.isEmpty(serialNumber) && isAdded()) {
                        tip = String.format(getString(R.string.input_num_yzm), serialNumber);
                    }
                    mTipTv.setText(tip);
                    switch (currentMode) {
                        case 1:
                            mSmsTimer.start();
                            break;
                        case 2:
                            mWxTimer.start();
                            break;
                        case 3:
                            mPhoneTimer.start();
                            break;
                    }
                    break;
                // Message 878 carries a ValidateVerifyCodeResult. Success needs both flag "Y" and
                // a listener; otherwise the input is cleared so the member can type again.
                case 878:
                    ValidateVerifyCodeResult mValidateResult = (ValidateVerifyCodeResult) msg.obj;
                    if ("Y".equals(mValidateResult.data.flag) && onVerifySuccess != null) {
                        onVerifySuccess.onVerifyCodeSuccess();
                        dismiss();
                    } else {
                        mPasswordView.clearPassword();
                        if (onVerifySuccess != null) {
                            onVerifySuccess.onVerifyCodeFail(mValidateResult.data.errMsg);
                        }
                    }
                    break;
                // Message 881 only forwards the error text and leaves the typed digits. Message
                // 879 below also clears the input.
                case 881:
                    if (onVerifySuccess != null) {
                        onVerifySuccess.onVerifyCodeFail((String) msg.obj);
                    }
                    break;
                case 879:
                    mPasswordView.clearPassword();
                    if (onVerifySuccess != null) {
                        onVerifySuccess.onVerifyCodeFail((String) msg.obj);
                    }
                    break;
            }
        }
    };

    /**
     * super.dismiss runs first. If it throws IllegalStateException, the keyboard hiding and timer
     * cancelling after it are skipped, and the exception is swallowed.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
            Activity activity = getActivity();
            if (activity != null)
                FunctionUtils.hideSoftInput(mPasswordView, activity);
            // Cancelling all three timers stops any running countdown from writing to buttons
            // after the dialog is gone.
            mSmsTimer.cancel();
            mWxTimer.cancel();
            mPhoneTimer.cancel();
        } catch (IllegalStateException e) {

        }
    }

    /**
     * An IllegalStateException from showing is swallowed, so the dialog then simply does not
     * appear.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sms) {
            currentMode = 1;
            // The SMS request is the only one that passes true as the last argument. The wx and
            // voice requests differ only by "W" and "B" and pass false.
            mGenerateCodeProcessor.sendGetRequest(chanel, "", memInCardNo, "", true);
        } else if (id == R.id.tv_wx) {
            currentMode = 2;
            mGenerateCodeProcessor.sendGetRequest(chanel, "", memInCardNo, "W", false);
        } else if (id == R.id.tv_scan) {
            // Scan leaves currentMode unchanged and requests no code; the listener takes over.
            if (onVerifySuccess != null) {
                onVerifySuccess.scanVerify();
            }
        } else if (id == R.id.tv_phone) {
            currentMode = 3;
            mGenerateCodeProcessor.sendGetRequest(chanel, "", memInCardNo, "B", false);
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is assumed non-null, which holds only when the dialog is built through
        // newInstance.
        memInCardNo = getArguments().getString("memInCardNo");
        chanel = getArguments().getString("chanel");
        setStyle(STYLE_NO_TITLE, R.style.Payment_Dialog);
        // Back and outside touches cannot close the dialog; only the close icon or a successful
        // validation dismisses it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the style again during view creation, this time with no frame.
        setStyle(STYLE_NO_FRAME, R.style.Payment_Dialog);
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.payment_dialog_verify_member, null);
        mPasswordView = mView.findViewById(R.id.password_view);
        mPasswordView.setOnInputFinishListener(new PasswordInputView.OnInputFinishListener() {
            @Override
            public void onInputFinish(String psd) {
                // Fires each time the view reports complete input, sending the card number, the
                // typed code and the constant "2".
                mValidateProcessor.sendPostRequest("", memInCardNo, psd, "2");
            }
        });
        mView.findViewById(R.id.iv_close).setOnClickListener(this);
        mSmsTv = mView.findViewById(R.id.tv_sms);
        mSmsTv.setOnClickListener(this);
        mWxTv = mView.findViewById(R.id.tv_wx);
        mWxTv.setOnClickListener(this);
        mScanTv = mView.findViewById(R.id.tv_scan);
        mScanTv.setOnClickListener(this);
        mPhoneTv = mView.findViewById(R.id.tv_phone);
        mPhoneTv.setOnClickListener(this);
        mTipTv = mView.findViewById(R.id.tv_tip);
        initData();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        FunctionUtils.showSoftInput(mPasswordView, getActivity());
    }

    /**
     * Timers are cancelled before the views are torn down so no tick touches a destroyed view.
     */
    @Override
    public void onDestroyView() {
        mSmsTimer.cancel();
        mWxTimer.cancel();
        mPhoneTimer.cancel();
        super.onDestroyView();
    }
}
