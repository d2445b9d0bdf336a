/*
 * Runs the member code verification in a plain Dialog, handing the sending and checking of codes
 * to the shared MController. The constructor builds the view, then passes this dialog's Handler to
 * MController and asks it for an SMS code for the member's card and customer number. handleMessage
 * routes the replies by message code. Send results start the 60-second resend countdown or show an
 * error toast; check results either dismiss and notify the VerifyListener or mark the input wrong.
 * A third code only closes the loading indicator.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.CheckEmployeeResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.SoftKeyBoardListener;
import com.mivaro.newpos.view.MemberPasswordInputView;

public class MemberVerifyCodeDialog2 extends Dialog implements View.OnClickListener {

    private TextView mTvSms;
    private MemberPasswordInputView mPasswordView;
    private TextView mTvTip;
    private ImageView mIvWrong;

    private final long TOTAL_TIME = 60 * 1000;
    private final long DELAY = 1000;
    private CountDownTimer mSmsTimer;
    private String mTel;

    /**
     * Uses the creating thread's looper and reads msg.obj as the result object for codes 772 and
     * 773. Code 256 only cancels loading, and only while the activity is not finishing.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 256:
                    if (context != null && !context.isFinishing())
                        context.cancelLoading();
                    break;
                case 772://验证码校验结果
                    context.cancelLoading();
                    BaseResult result = (CheckEmployeeResult) msg.obj;
                    // On success, dismiss runs first, which stops the timer and removes handler
                    // callbacks, and then the listener is notified.
                    if (result.isOK) {
                        dismiss();
                        if (mVerifyListener != null) {
                            mVerifyListener.onVerifyCodeSuccess();
                        }
                    } else {
                        // A rejected code turns the input red with the server message, or an empty
                        // tip, and clears all digits after one second. If the dialog closes first,
                        // dismiss removes this pending runnable.
                        mPasswordView.showWrongColor();
                        mIvWrong.setVisibility(View.VISIBLE);
                        String message = "";
                        if (result != null && result.error != null && !TextUtils.isEmpty(result.error.message)) {
                            message = result.error.message;
                        }
                        mTvTip.setText(message);
                        mTvTip.setTextColor(context.getResources().getColor(R.color.color_F74C31));
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mPasswordView.clearPassword();
                            }
                        }, 1000);

                    }
                    break;
                case 773://验证码短信发送结果
                    setCheckEmployee(msg);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Host activity, assigned in initView; it supplies strings, colours, toasts and the loading
     * indicator.
     */
    private BaseActivity context;
    private SoftKeyBoardListener mSoftKeyBoardListener;
    private VerifyListener mVerifyListener;
    /**
     * Supplies the card number and customer number sent with each request; when it is null, empty
     * strings are sent instead.
     */
    private QryMemberResult.MemberInfo memberInfo;

    /**
     * initView must run before initData, because initData's timer and keyboard listener use
     * context, which initView assigns. The first SMS request is therefore sent during
     * construction, before show.
     */
    public MemberVerifyCodeDialog2(BaseActivity context, String tel, QryMemberResult.MemberInfo memberInfo) {
        super(context, R.style.TopCorner_SheetDialogStyle);
        initView(context);
        initData(tel, memberInfo);
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode(String cardNo, String custNum) {
        // Hands mHandler to the MController singleton before each send; verifyCode does not call
        // setHandler itself.
        MController.getInstance().setHandler(mHandler);
        MController.getInstance().sendSMS(cardNo, custNum);
    }

    private void initData(String tel, final QryMemberResult.MemberInfo memberInfo) {
        this.mTel = tel;
        this.memberInfo = memberInfo;
        // Locks the resend label while counting down: each tick shows the text plus the whole
        // seconds left in grey. For example, 15800 ms left shows "15s". On finish the label turns
        // green and is tappable again.
        mSmsTimer = new CountDownTimer(TOTAL_TIME, DELAY) {
            @Override
            public void onFinish() {
                mTvSms.setText(context.getString(R.string.repeat_sms));
                mTvSms.setTextColor(context.getResources().getColor(R.color.common_green));
                mTvSms.setClickable(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                mTvSms.setText(String.format(context.getString(R.string.repeat_sms) + "%ss", millisUntilFinished / 1000));
                mTvSms.setTextColor(context.getResources().getColor(R.color.common_light_grey));
                mTvSms.setClickable(false);
            }
        };
        getVerifyCode(memberInfo != null ? memberInfo.cardNo : "", memberInfo != null ? memberInfo.custNum : "");

        // Moves the window to the bottom while the soft keyboard is up and to the centre when it
        // goes away.
        mSoftKeyBoardListener = SoftKeyBoardListener.setListener(context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardHide(int height) {
                if (getWindow() != null) {
                    getWindow().setGravity(Gravity.CENTER);
                }
            }

            @Override
            public void keyBoardShow(int height) {
                if (getWindow() != null) {
                    getWindow().setGravity(Gravity.BOTTOM);
                }
            }
        });
    }

    private void initView(BaseActivity context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pos_dialog_verify_member2, null);

        mTvSms = (TextView) view.findViewById(R.id.tv_sms);
        mPasswordView = (MemberPasswordInputView) view.findViewById(R.id.password_view);
        mTvTip = (TextView) view.findViewById(R.id.tv_tip);
        mIvWrong = (ImageView) view.findViewById(R.id.iv_wrong);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        mTvSms.setOnClickListener(this);
        // setCancelable(false) leaves only the close icon and a confirmed code as ways to close
        // the dialog.
        mPasswordView.setOnInputFinishListener(onInputFinishListener);
        setContentView(view);
        setCancelable(false);
    }

    /**
     * 获取验证码发送结果
     */
    private void setCheckEmployee(Message msg){
        // Cancels loading first. On success it shows the input_num_yzm1 prompt, hides the wrong
        // icon and starts the countdown. A failed send only shows the error message as a toast,
        // when one is present.
        context.cancelLoading();
        BaseResult result = (BaseResult) msg.obj;
        if (result.isOK) {
            mTvTip.setText(context.getString(R.string.input_num_yzm1));
            mTvTip.setTextColor(context.getResources().getColor(R.color.public_text_color));
            mIvWrong.setVisibility(View.GONE);
            mSmsTimer.start();
        } else {
            if(result.error != null) {
                showErrorToast(result.error.message);
            }
        }
    }

    private void showErrorToast(String msg) {
        if (context != null && !TextUtils.isEmpty(msg)) {
            context.displayErrorToast(msg);
        }
    }

    /**
     * Fires when the input is complete and reads memberInfo at that moment, so a later setData
     * changes which member is checked.
     */
    private final MemberPasswordInputView.OnInputFinishListener onInputFinishListener = new MemberPasswordInputView.OnInputFinishListener() {
        @Override
        public void onInputFinish(String password) {
            String cardNo = memberInfo != null ? memberInfo.cardNo : "";
            String custNum = memberInfo != null ? memberInfo.custNum : "";
            verifyCode(cardNo, custNum, password);
        }
    };

    /**
     * 校验验证码
     */
    private void verifyCode(String cardNo, String custNum, String code) {
        // Nothing is sent once the activity is finishing, and an empty code shows the input_proof
        // toast instead. The loading shown here is closed in handleMessage.
        if(context != null && !context.isFinishing()) {
            if(!TextUtils.isEmpty(code)) {
                context.displayLoading("");
                MController.getInstance().verifySMS(cardNo, custNum, code);
            } else {
                context.displayErrorToast(context.getString(R.string.input_proof));
            }
        }
    }

    @Override
    public void dismiss() {
        // Hides the keyboard and dismisses, then stops the countdown, drops pending handler work
        // and removes the keyboard listener. Exceptions are printed, not thrown.
        try {
            if (context != null) {
                mPasswordView.clearFocus();
                FunctionUtils.hideSoftInput(mPasswordView, context);
            }
            super.dismiss();
            mSmsTimer.cancel();
            mHandler.removeCallbacksAndMessages(null);
            mSoftKeyBoardListener.removeListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sms:
                // A resend uses the current memberInfo; the label cannot be tapped while the
                // countdown runs.
                getVerifyCode(memberInfo != null ? memberInfo.cardNo : "", memberInfo != null ? memberInfo.custNum : "");
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // The keyboard is requested for the code input before the window appears.
        FunctionUtils.showSoftInput(mPasswordView, context);
        super.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            Window window = getWindow();
            if (window != null) {
                // Sets full width (MATCH_PARENT) and wrap-content height, pinned to the bottom.
                // The soft input starts hidden and resizes the window when shown.
                window.setLayout(-1, -2);
                window.setGravity(Gravity.BOTTOM);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        } catch(Exception e) {

        }
    }

    /**
     * Replaces the phone number and member after construction. The first SMS request has already
     * used the constructor arguments, so these values only affect later resends and checks.
     */
    public MemberVerifyCodeDialog2 setData(String tel, final QryMemberResult.MemberInfo memberInfo) {
        mTel = tel;
        this.memberInfo = memberInfo;
        return this;
    }

    public MemberVerifyCodeDialog2 setListener(VerifyListener listener) {
        mVerifyListener = listener;
        return this;
    }

    @FunctionalInterface
    public interface VerifyListener {
        void onVerifyCodeSuccess();
    }
}
