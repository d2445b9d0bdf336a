/*
 * Verifies a member by a code the user types into a password-style input, after optionally having
 * the code sent by SMS or voice call. Tapping the SMS or voice label calls getVerifyCode, and a
 * successful OK response starts a 60-second countdown that disables that label. Finishing the
 * input calls verifyCode, and setVerifyCodeSuccess either notifies the listener and dismisses or
 * clears the input and reports failure. The phone number comes from the arguments set by
 * newInstance. The timers are built during onCreateView, and both dismiss and onDestroyView depend
 * on that having happened.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.mivaro.newpos.view.HistoryPasswordInputView;

import okhttp3.Call;
import okhttp3.Response;

public class VerifyCodeDialog2 extends DialogFragment implements View.OnClickListener {

    private OnVerifySuccessListener onVerifySuccess;
    private HistoryPasswordInputView mPassword;
    private TextView mTipTv;
    private TextView mSmsTv;
    private TextView mScanTv;
    private TextView mPhoneTv;
    private CountDownTimer mSmsTimer;
    private CountDownTimer mPhoneTimer;
    /**
     * The countdown runs for 60000 ms and ticks about every 1000 ms, so the label counts down
     * whole seconds from about 60.
     */
    private final long TOTAL_TIME = 60000L;
    private final long DELAY = 1000L;
    private String mTel;
    /**
     * Becomes false once any send-code request reaches onSuccess, even one whose result is not OK.
     * After that, every request carries isRepeat "Y" instead of "N".
     */
    private boolean isFirst = true;

    public static VerifyCodeDialog2 newInstance(String tel) {
        Bundle bundle = new Bundle();
        bundle.putString("tel", tel);
        VerifyCodeDialog2 fragment = new VerifyCodeDialog2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on the arguments set by newInstance. If the fragment is created without them,
        // getArguments() returns null and this line throws.
        mTel = getArguments().getString("tel");
        setStyle(STYLE_NO_TITLE, R.style.Pos_Dialog);
        setCancelable(false);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, R.style.Pos_Dialog);

        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        View view = inflater1.inflate(R.layout.dialog_verify_member_history, null);
        mPassword = (HistoryPasswordInputView) view.findViewById(R.id.password);
        // Each completed entry sends one verification request, using the whole typed code.
        mPassword.setOnInputFinishListener(new HistoryPasswordInputView.OnInputFinishListener() {
            @Override
            public void onInputFinish(String password) {
                verifyCode(password);
            }
        });
        View close = view.findViewById(R.id.iv_close);
        close.setOnClickListener(this);
        mSmsTv = (TextView) view.findViewById(R.id.tv_sms);
        mSmsTv.setOnClickListener(this);
        mScanTv = (TextView) view.findViewById(R.id.tv_scan);
        mScanTv.setOnClickListener(this);
        mPhoneTv = (TextView) view.findViewById(R.id.tv_phone);
        mPhoneTv.setOnClickListener(this);
        mTipTv = (TextView) view.findViewById(R.id.tv_tip);

        // Must run after the text views are found, because the timer callbacks write to mSmsTv and
        // mPhoneTv.
        initData();
        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException from the fragment transaction is swallowed, and the dialog is
        // then simply not shown.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException i) {
        }
    }

    @Override
    public void dismiss() {
        // Hides the keyboard and stops both countdowns. If super.dismiss() throws
        // IllegalStateException, the remaining steps are skipped.
        try {
            super.dismiss();
            Activity activity = getActivity();
            if (null != activity) {
                FunctionUtils.hideSoftInput(mPassword, activity);
            }
            mSmsTimer.cancel();
            mPhoneTimer.cancel();
        } catch (IllegalStateException i) {
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sms) {
            // "A" asks for an SMS code and "B" for a voice call. switchType uses the same letters
            // to pick which label's timer to start.
            getVerifyCode("A", isFirst ? "N" : "Y");
        } else if (v.getId() == R.id.tv_scan) {
            // Scanning is left entirely to the listener, and the dialog stays open.
            if (onVerifySuccess != null) onVerifySuccess.scanVerify();
        } else if (v.getId() == R.id.tv_phone) {
            getVerifyCode("B", isFirst ? "N" : "Y");
        } else if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is raised on every resume, so it comes back after the host returns to the
        // foreground.
        FunctionUtils.showSoftInput(mPassword, getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timers so that later ticks cannot write to views that no longer exist.
        mSmsTimer.cancel();
        mPhoneTimer.cancel();
    }

    private void getVerifyCode(final String type, String isRepeat) {
        GetVerifyCodeRequest request = new GetVerifyCodeRequest();
        request.phoneNo = this.mTel;
        request.opType = type;
        request.isRepeat = isRepeat;
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<GetVerifyCodeResult>>(getActivity()) {

            @Override
            public void onError(Call call, Response response, Exception e, String error) {
                super.onError(call, response, e, error);
                // Only shown while the dialog is attached and visible. An empty error gives no
                // toast.
                if (getActivity() != null && isVisible() && !TextUtils.isEmpty(error)) {
                    showErrorToast(error);
                }
            }

            @Override
            public void onSuccess(BaseResultT<GetVerifyCodeResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                getHttpSuccess(result, type);
            }
        });
    }

    private void verifyCode(String code) {
        VerifyCodeRequest request = new VerifyCodeRequest();
        request.memberNo = this.mTel;
        // The request identifies the member by the phone number and sends an empty merge order
        // number.
        request.mergeOrderNo = "";
        request.code = code;
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<VerifyCodeResult>>(getActivity()) {

            @Override
            public void onError(Call call, Response response, Exception e, String error) {
                super.onError(call, response, e, error);
                // On a transport error the input is cleared so the user can type again, and the
                // listener receives the same error text.
                if (getActivity() != null && isVisible()) {
                    mPassword.clearPassword();
                    showErrorToast(error);
                    if(onVerifySuccess != null){
                        onVerifySuccess.onVerifyCodeFail(error);
                    }
                }
            }

            @Override
            public void onSuccess(BaseResultT<VerifyCodeResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                setVerifyCodeSuccess(result);
            }
        });
    }

    private void initData(){
        mSmsTimer = new CountDownTimer(TOTAL_TIME, DELAY) {
            @Override
            public void onTick(long l) {
                // With 42000 ms left, the label reads the send_mesg text followed by "42s". It
                // stays grey and unclickable until onFinish.
                mSmsTv.setText(String.format(getString(R.string.send_mesg) + "%ss", l / 1000));
                mSmsTv.setTextColor(Color.parseColor("#999999"));
                mSmsTv.setClickable(false);
            }

            @Override
            public void onFinish() {
                // Restores the original text and blue colour and makes the label tappable again.
                mSmsTv.setText(getString(R.string.send_msg));
                mSmsTv.setTextColor(Color.parseColor("#3377FF"));
                mSmsTv.setClickable(true);
            }
        };
        mPhoneTimer = new CountDownTimer(TOTAL_TIME, DELAY) {
            @Override
            public void onTick(long l) {
                mPhoneTv.setText(String.format(getString(R.string.send_voice_s) + "%ss", l / 1000));
                mPhoneTv.setTextColor(Color.parseColor("#999999"));
                mPhoneTv.setClickable(false);
            }

            @Override
            public void onFinish() {
                mPhoneTv.setText(getString(R.string.send_voice));
                mPhoneTv.setTextColor(Color.parseColor("#3377FF"));
                mPhoneTv.setClickable(true);
            }
        };
    }
    /**
     * True only when the response carries a non-empty error message. It decides whether a failed
     * send-code response has anything worth showing.
     */
    private boolean judgeResult(BaseResultT<GetVerifyCodeResult> result) {
        return result != null && result.error != null && !TextUtils.isEmpty(result.error.message);
    }
    /**
     * Success needs isOK, non-null data and a checkResult of exactly "Y". An OK response with any
     * other checkResult still counts as a failure.
     */
    private boolean judgeResultCode(BaseResultT<VerifyCodeResult> result) {
        return result != null && result.isOK && result.data != null && TextUtils.equals("Y", result.data.checkResult);
    }
    private void getHttpSuccess(BaseResultT<GetVerifyCodeResult> result, String type) {
        // Cleared before the visibility check, so the next request is marked as a repeat even if
        // this response arrived while hidden.
        isFirst = false;
        if (getActivity() == null || !isVisible()) return;
        if(result != null && result.isOK) {
            // When failMessage is present, it is formatted into the input_num_yzm string.
            // Otherwise the tip is blanked so that an older tip does not stay on screen.
            String tip = result.data != null && !TextUtils.isEmpty(result.data.failMessage) ? String.format(getString(R.string.input_num_yzm), result.data.failMessage) : "";
            mTipTv.setText(tip);
            // The countdown starts only on an OK response. A failure leaves the label clickable
            // for an immediate retry.
            switchType(type);
        } else {
            if(judgeResult(result)) {
                showErrorToast(result.error.message);
            }
        }
    }
    private void setVerifyCodeSuccess(BaseResultT<VerifyCodeResult> result){
        if (getActivity() == null || !isVisible()) return;
        if(judgeResultCode(result)) {
            // The listener is told before the toast and dismiss. Dismiss also cancels both timers.
            if(onVerifySuccess != null)onVerifySuccess.onVerifyCodeSuccess();
            showSuccessToast(getActivity().getString(R.string.verify_success));
            dismiss();
        } else {
            String errorMsg = "";
            // Falls back to an empty message. showErrorToast then shows nothing, but the listener
            // still receives "".
            if(result != null && result.error != null && !TextUtils.isEmpty(result.error.message))errorMsg = result.error.message;
            mPassword.clearPassword();
            showErrorToast(errorMsg);
            if(onVerifySuccess != null)onVerifySuccess.onVerifyCodeFail(errorMsg);
        }
    }

    private void switchType(String type) {
        // Any type other than "A" or "B" starts no timer.
        switch (type){
            case "A":
                mSmsTimer.start();
                break;
            case "B" :
                mPhoneTimer.start();
                break;
        }
    }
    /**
     * Returns this, so it can be chained directly after newInstance.
     */
    public VerifyCodeDialog2 setOnVerifySuccess(OnVerifySuccessListener l) {
        this.onVerifySuccess = l;
        return this;
    }
    /**
     * Reports a verified code, a request to verify by scanning instead, or a failed verification
     * with its message, which may be empty.
     */
    public interface OnVerifySuccessListener {
        void onVerifyCodeSuccess();
        void scanVerify();
        void onVerifyCodeFail(String error);
    }
    /**
     * Toasts go through the hosting BaseActivity. If the host is another kind of activity, is
     * detached, or the message is empty, nothing is shown.
     */
    private void showErrorToast(String message){
        BaseActivity activity = null;
        if(getActivity() instanceof BaseActivity) {
            activity = (BaseActivity) getActivity();
        }
        if(activity != null && !TextUtils.isEmpty(message))activity.displayErrorToast(message);
    }
    private void showSuccessToast(String message){
        BaseActivity activity = null;
        if(getActivity() instanceof BaseActivity) {
            activity = (BaseActivity) getActivity();
        }
        if(activity != null && !TextUtils.isEmpty(message))activity.displaySuccessToast(message);
    }
}
