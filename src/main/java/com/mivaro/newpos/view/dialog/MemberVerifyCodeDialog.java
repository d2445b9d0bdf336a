/*
 * Shows a non-cancelable, full-width dialog pinned to the bottom that sends a member a
 * verification code and checks the code typed into a password-style input. When the view is
 * created, it sends a first code by SMS and sets up two 60-second countdowns that lock the resend
 * labels. It also registers a keyboard listener that moves the window between the bottom and the
 * centre. A complete input is posted for checking: a confirmed result notifies the VerifyListener
 * and dismisses, and any other result marks the input wrong and resets it after a second.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.GetVerifyCodeResult;
import com.mivaro.newpos.entity.VerifyCodeResult;
import com.mivaro.newpos.processor.GetVerifyCodeRequest;
import com.mivaro.newpos.processor.VerifyCodeRequest;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.SoftKeyBoardListener;
import com.mivaro.newpos.view.MemberPasswordInputView;

import okhttp3.Call;
import okhttp3.Response;

public class MemberVerifyCodeDialog extends DialogFragment implements View.OnClickListener {

    private TextView mTvSms;
    private TextView mTvPhone;
    private MemberPasswordInputView mPasswordView;
    private TextView mTvTip;
    private ImageView mIvWrong;

    /**
     * Countdown length of 60 000 ms, ticked every DELAY of 1000 ms, so each resend label shows the
     * whole seconds left.
     */
    private final long TOTAL_TIME = 60 * 1000;
    private final long DELAY = 1000;

    private CountDownTimer mSmsTimer;
    private CountDownTimer mPhoneTimer;
    /**
     * Phone number, sent as phoneNo when requesting a code and as memberNo when checking one; it
     * is set by setData.
     */
    private String mTel;
    /**
     * Bound to the creating thread's looper; it holds the delayed input-reset runnables that
     * dismiss removes.
     */
    private final Handler mHandler = new Handler();
    private VerifyListener mVerifyListener;

    private SoftKeyBoardListener mSoftKeyBoardListener;

    public MemberVerifyCodeDialog() {
    }

    /**
     * 获取验证码
     *
     * @param isRepeat 是否重复发送
     */
    private void getVerifyCode(String opType, String isRepeat) {
        // opType picks which countdown starts on success: "A" starts the SMS timer, "B" the phone
        // timer, and any other value starts none. isRepeat is passed through as given: "N" for the
        // automatic first send and "Y" for taps on the labels.
        GetVerifyCodeRequest request = new GetVerifyCodeRequest();
        request.phoneNo = mTel;
        request.opType = opType;
        request.isRepeat = isRepeat;
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<GetVerifyCodeResult>>(getActivity()) {

            @Override
            public void onError(Call call, Response response, Exception e, String failMsg) {
                super.onError(call, response, e, failMsg);
                // Replies can arrive after the dialog is dismissed or hidden; returning early
                // keeps them away from views that are no longer shown.
                if (getActivity() == null || !isVisible()) return;
                if (!TextUtils.isEmpty(failMsg)) {
                    showErrorToast(failMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<GetVerifyCodeResult> response, Call call, Response backResponse) {
                super.onSuccess(response, call, backResponse);
                if (getActivity() == null || !isVisible()) return;
                if (response != null && response.isOK) {
                    String message = "";
                    // A non-empty failMessage is formatted into the input_num_yzm string as the
                    // tip; otherwise the tip is cleared. Either way the wrong icon is hidden and
                    // the tip returns to its normal colour, undoing the marks of an earlier failed
                    // check.
                    if (response.data != null && !TextUtils.isEmpty(response.data.failMessage)) {
                        message = String.format(getString(R.string.input_num_yzm), response.data.failMessage);
                    }
                    mTvTip.setText(message);
                    mTvTip.setTextColor(getActivity().getResources().getColor(R.color.public_text_color));
                    mIvWrong.setVisibility(View.GONE);
                    switch (opType) {
                        case "A":
                            mSmsTimer.start();
                            break;
                        case "B":
                            mPhoneTimer.start();
                            break;
                    }
                } else {
                    // On a failed send only a toast appears and no countdown starts.
                    if (response != null && response.error != null && !TextUtils.isEmpty(response.error.message)) {
                        showErrorToast(response.error.message);
                    }
                }
            }
        });
    }

    private void initData() {
        // Each timer owns one label. While ticking, the label shows its text plus the seconds left
        // in grey and ignores taps; on finish it turns green and is tappable again. The isAdded
        // checks keep ticks from reading resources after the fragment is detached.
        mSmsTimer = new CountDownTimer(TOTAL_TIME, DELAY) {
            @Override
            public void onFinish() {
                if (!isAdded()) return;
                mTvSms.setText(getString(R.string.repeat_sms));
                mTvSms.setTextColor(getActivity().getResources().getColor(R.color.common_green));
                mTvSms.setClickable(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (!isAdded()) return;
                // For example, a millisUntilFinished of 42300 gives 42, so the label reads the
                // repeat_sms text followed by "42s".
                mTvSms.setText(String.format(getString(R.string.repeat_sms) + "%ss", millisUntilFinished / 1000));
                mTvSms.setTextColor(getActivity().getResources().getColor(R.color.common_light_grey));
                mTvSms.setClickable(false);
            }
        };
        mPhoneTimer = new CountDownTimer(TOTAL_TIME, DELAY) {
            @Override
            public void onFinish() {
                if (!isAdded()) return;
                mTvPhone.setText(getString(R.string.send_voice));
                mTvPhone.setTextColor(getActivity().getResources().getColor(R.color.common_green));
                mTvPhone.setClickable(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (!isAdded()) return;
                mTvPhone.setText(String.format(getString(R.string.send_voice) + "%ss", millisUntilFinished / 1000));
                mTvPhone.setTextColor(getActivity().getResources().getColor(R.color.common_light_grey));
                mTvPhone.setClickable(false);
            }
        };
        // The first code goes out by SMS as soon as the views exist, marked "N" as isRepeat.
        getVerifyCode("A", "N");
        // getDialog already returns the dialog here, because DialogFragment builds it before
        // onCreateView. It is captured for the keyboard callbacks.
        final Dialog dialog = getDialog();
        mSoftKeyBoardListener = SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardHide(int height) {
                // With the keyboard hidden the window is centred; while the keyboard is shown it
                // is pinned to the bottom.
                if (dialog != null && dialog.getWindow() != null) {
                    dialog.getWindow().setGravity(Gravity.CENTER);
                }
            }

            @Override
            public void keyBoardShow(int height) {
                if (dialog != null && dialog.getWindow() != null) {
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                }
            }
        });
    }

    /**
     * Shows a toast only when the host is a BaseActivity and the message is non-empty; otherwise
     * the message is dropped.
     */
    private void showErrorToast(String msg) {
        BaseActivity baseActivity = null;
        if (getActivity() instanceof BaseActivity) {
            baseActivity = (BaseActivity) getActivity();
        }
        if (baseActivity != null && !TextUtils.isEmpty(msg)) {
            baseActivity.displayErrorToast(msg);
        }
    }

    /**
     * 校验验证码
     */
    private void verifyCode(String code) {
        // The phone number doubles as memberNo, while mergeOrderNo and custCheck are fixed values.
        VerifyCodeRequest request = new VerifyCodeRequest();
        request.memberNo = mTel;
        request.mergeOrderNo = "";
        request.code = code;
        request.custCheck = "1";
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<VerifyCodeResult>>(getActivity()) {

            @Override
            public void onError(Call call, Response response, Exception e, String failMsg) {
                super.onError(call, response, e, failMsg);
                if (getActivity() == null || !isVisible()) return;
                // On a transport or parse error, the input is marked wrong and the failure text is
                // shown in red. After one second only the last digit is removed, so the rest stays
                // for a retype.
                mPasswordView.showWrongColor();
                mIvWrong.setVisibility(View.VISIBLE);
                mTvTip.setText(TextUtils.isEmpty(failMsg) ? "" : failMsg);
                mTvTip.setTextColor(getActivity().getResources().getColor(R.color.color_F74C31));
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPasswordView.deleteLast();
                    }
                }, 1000);
            }

            @Override
            public void onSuccess(BaseResultT<VerifyCodeResult> data, Call call, Response response) {
                super.onSuccess(data, call, response);
                if (getActivity() == null || !isVisible()) return;
                // Only an OK response whose checkResult is exactly "Y" counts as success. The
                // listener runs before dismiss tears down the timers and callbacks.
                if (data != null && data.isOK && data.data != null && TextUtils.equals("Y", data.data.checkResult)) {
                    if (mVerifyListener != null) {
                        mVerifyListener.onVerifyCodeSuccess();
                    }
                    dismiss();
                } else {
                    // Any other response shows the server message, or an empty tip, in red. After
                    // one second the whole input is cleared so the next entry starts fresh.
                    mPasswordView.showWrongColor();
                    mIvWrong.setVisibility(View.VISIBLE);
                    String message = "";
                    if (data != null && data.error != null && !TextUtils.isEmpty(data.error.message)) {
                        message = data.error.message;
                    }
                    mTvTip.setText(message);
                    mTvTip.setTextColor(getActivity().getResources().getColor(R.color.color_F74C31));
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPasswordView.clearPassword();
                        }
                    }, 1000);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // Hides the keyboard while an activity is attached, then dismisses. It then stops both
        // timers, the pending input-reset runnables and the keyboard listener so that none fire
        // after close. Exceptions are printed rather than thrown.
        try {
            Activity activity = getActivity();
            if (activity != null) {
                mPasswordView.clearFocus();
                FunctionUtils.hideSoftInput(mPasswordView, activity);
            }
            super.dismiss();
            mSmsTimer.cancel();
            mPhoneTimer.cancel();
            mHandler.removeCallbacksAndMessages(null);
            mSoftKeyBoardListener.removeListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps on the labels pass "Y" as isRepeat: tv_sms resends with type "A" and tv_phone with
        // type "B". While its countdown runs, a label ignores taps because onTick makes it
        // unclickable.
        switch (v.getId()) {
            case R.id.tv_sms:
                getVerifyCode("A", "Y");
                break;
            case R.id.tv_phone:
                getVerifyCode("B", "Y");
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME, set last, is the style in effect; both calls use the Pos_Dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Pos_Dialog);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Pos_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back presses and outside taps cannot close the dialog; it closes only through the close
        // icon or a confirmed code.
        setCancelable(false);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pos_dialog_verify_member, null);
        mTvSms = (TextView) view.findViewById(R.id.tv_sms);
        mTvPhone = (TextView) view.findViewById(R.id.tv_phone);
        mPasswordView = (MemberPasswordInputView) view.findViewById(R.id.password_view);
        mTvTip = (TextView) view.findViewById(R.id.tv_tip);
        mIvWrong = (ImageView) view.findViewById(R.id.iv_wrong);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        mTvSms.setOnClickListener(this);
        mTvPhone.setOnClickListener(this);
        mPasswordView.setOnInputFinishListener(new MemberPasswordInputView.OnInputFinishListener() {
            @Override
            public void onInputFinish(String password) {
                verifyCode(password);
            }
        });
        // initData runs only after the views are found, because its timers and the first request's
        // success handler write to them. Call setData before show, so that mTel is set when this
        // first request is built.
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Raises the soft keyboard on the code input each time the dialog resumes.
        FunctionUtils.showSoftInput(mPasswordView, getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Sets full width (-1 is MATCH_PARENT), content height (-2 is WRAP_CONTENT), a white
            // background and bottom gravity. The soft-input flags keep the keyboard hidden at
            // first and resize the window when it appears.
            Dialog dialog = getDialog();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -2);
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                window.setGravity(Gravity.BOTTOM);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns this for chaining; mTel is read when the first request is built in onCreateView.
     */
    public MemberVerifyCodeDialog setData(String tel) {
        mTel = tel;
        return this;
    }

    public MemberVerifyCodeDialog setListener(VerifyListener listener) {
        mVerifyListener = listener;
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Exceptions from showing, such as an IllegalStateException after the host state is saved,
        // are printed instead of crashing.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @FunctionalInterface
    public interface VerifyListener {
        void onVerifyCodeSuccess();
    }
}
