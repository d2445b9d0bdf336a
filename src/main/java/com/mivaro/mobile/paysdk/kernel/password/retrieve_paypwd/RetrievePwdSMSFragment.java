/*
 * Runs the verification-code step of payment-password recovery. The user types an ID number and a
 * code, asks for the code by SMS or by voice, and a successful server check opens
 * MobilePayPwdSetFragment. onCreateView first reads the isSendSMS, hidePhone and smsValidateType
 * arguments, then calls initObserver before initView, because initView attaches the mWatcher that
 * initObserver creates. One SMSNetDataHelper carries both requests: its send listener starts the
 * 60-second countdown and shows the tips, and SMSvalidateObserver handles the check.
 * smsValidateType and isSmsCode are shared state that showSwitchPhoneCodeTips keeps in step, and
 * the type goes out with the validate request.
 */
package com.mivaro.mobile.paysdk.kernel.password.retrieve_paypwd;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.base.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.base.BaseFragment;
import com.mivaro.mobile.paysdk.kernel.password.manager.SMSNetDataHelper;
import com.mivaro.mobile.paysdk.kernel.password.model.FindPayPwdMethodBean;
import com.mivaro.mobile.paysdk.kernel.utils.EditTextUtils;
import com.mivaro.mobile.paysdk.kernel.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.kernel.utils.StatisticUtil;
import com.mivaro.mobile.paysdk.kernel.utils.TimeCount;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.view.ProgressView;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindow;

/**
 * 找回支付密码的Fragment
 */
public class RetrievePwdSMSFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Clear button for the ID field. The focus listener shows it only while the field is focused
     * and not empty.
     */
    private ImageView mdelete;

    private EditText mIdCard;
    private Button mNext;
    private String mFindType;
    private EditText mSMSCode;
    private Button mGetSMS;

    private TextView mSendSMSTips;

    private TextView mSendSMSSwitch;

    private SMSvalidateObserver mobserver;
    private TWatcher mWatcher;
    private SMSNetDataHelper mRequest;

    /**
     * The hosting activity, cast in initObserver. Hosting this fragment in any other activity
     * fails that cast with a ClassCastException.
     */
    private RetrievePayPwdActivity mContext = null;

    /**
     * Taken from the "isSendSMS" argument. When it is true, initView starts the countdown and
     * shows the sent tip at once, without sending a request.
     */
    private boolean mIsSendSMS;
    private String hidePhone;//脱敏后手机号码
    private TimeCount mTimeCount;
    // 身份证号码输入框的安全键盘
    private NewPaySafeKeyboardPopWindow iDCardNumNewPaySafeKeyboardPopWindow;
    /**
     * 发送短信 or 语音验证码  拉取验证码
     */
    private boolean isSmsCode = true;
    /**
     * Per the comments in showSwitchPhoneCodeTips, "1" means SMS only, "2" voice only and "3"
     * either. The "smsValidateType" argument and each successful send response overwrite it, and
     * showSwitchPhoneCodeTips narrows "3" down to "1" or "2".
     */
    private String smsValidateType = "1";

    /**
     * Installs one focus listener that handles both the secure keyboard and the clear button for
     * the given field.
     */
    private void editTextOnfocusChange(final EditText editText, final View clrButton, final NewPaySafeKeyboardPopWindow mNewPaySafeKeyboardPopWindow) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus closes the secure keyboard so it does not stay open over other
                // fields.
                if (!v.hasFocus()) {
                    mNewPaySafeKeyboardPopWindow.dismiss();
                }
                if (hasFocus && !TextUtils.isEmpty(editText.getText().toString())) {
                    clrButton.setVisibility(View.VISIBLE);
                } else {
                    clrButton.setVisibility(View.GONE);
                }
            }
        });
    }

    private String getInputId() {
        // Strips every space, so "1234 5678" becomes "12345678" both in the request and in the
        // stored idNo.
        return mIdCard.getText().toString().replace(" ", "");
    }

    private void initObserver() {
        mContext = (RetrievePayPwdActivity) getActivity();
        mContext.setFlag_backpress(false);
        mWatcher = new TWatcher();
        mRequest = new SMSNetDataHelper();
        mobserver = new SMSvalidateObserver();
        mRequest.setValidateSMSlistener(mobserver);
        mRequest.setSendSmsListener(new NetDataListener<FindPayPwdMethodBean>() {
            @Override
            public void onUpdate(FindPayPwdMethodBean findPayPwdMethodBean) {
                ProgressView.getInstance().dismissProgress();
                // The progress view is dismissed before this guard, so it closes even when the
                // fragment has already gone.
                if (getActivity() == null || getActivity().isFinishing() || isDetached())
                    return;

                // "0000" is the success code. Only on success does the countdown start and the
                // tips update; otherwise the server message is shown.
                if ("0000".equals(findPayPwdMethodBean.getResponseCode())) {
                    mTimeCount.start();

                    mSendSMSTips.setVisibility(View.VISIBLE);
                    showCodeTips();
                    // Adopts the channel type the server returned. The next call then hides or
                    // shows the switch to match it.
                    smsValidateType = findPayPwdMethodBean.getSmsValidateType();
                    showSwitchPhoneCodeTips();
                } else {
                    ToastUtil.showMessage(findPayPwdMethodBean.getResponseMsg());
                }
            }
        });
    }

    private void initView(View rootView) {
        mdelete = (ImageView) rootView.findViewById(R.id.paysdk_delete);
        // 初始化输入身份证号码输入框
        mIdCard = (EditText) rootView.findViewById(R.id.paysdk_IdCard);
        iDCardNumNewPaySafeKeyboardPopWindow = new NewPaySafeKeyboardPopWindow(getActivity(), mIdCard, 1);
        EditTextUtils.editTextAndDelBtn(mIdCard, mdelete);

        EditTextUtils.addIDCardNoWatcher(mIdCard, 20);
        mSendSMSTips = (TextView) rootView.findViewById(R.id.paysdk2_sms_pwd_find);
        // INVISIBLE, not GONE, so the tip keeps its space in the layout until a code is sent.
        mSendSMSTips.setVisibility(View.INVISIBLE);
        //短信 or 语音 按钮显示
        mSendSMSSwitch = (TextView) rootView.findViewById(R.id.paysdk2_sms_get_switch);
        mSendSMSSwitch.setOnClickListener(this);

        mSMSCode = (EditText) rootView.findViewById(R.id.paysdk_sms_code_edit);
        mGetSMS = (Button) rootView.findViewById(R.id.paysdk_sms_get_verify_btn);
        mGetSMS.setOnClickListener(this);

        // A 60-second countdown ticking every second, tied to the get-code button. When it ends it
        // re-enables the channel switch and restores its blue colour, undoing what onClick did
        // when the code was requested.
        mTimeCount = new TimeCount(60 * 1000, 1000, mGetSMS, new TimeCount.TimeCountFinishListener() {
            @Override
            public void onTimeFinish() {
                mSendSMSSwitch.setEnabled(true);
                mSendSMSSwitch.setTextColor(ResUtil.getColor(R.color.paysdk_color_blue));
            }
        });//倒计时

        // Runs before the mIsSendSMS branch so that isSmsCode already matches the type when
        // showCodeTips picks the SMS or the voice message.
        showSwitchPhoneCodeTips();
        if (mIsSendSMS) {
            mTimeCount.start();
            showCodeTips();
        }

        mNext = (Button) rootView.findViewById(R.id.paysdk_next);
        mNext.setOnClickListener(this);
        mIdCard.addTextChangedListener(mWatcher);
        mSMSCode.addTextChangedListener(mWatcher);
        editTextOnfocusChange(mIdCard, mdelete, iDCardNumNewPaySafeKeyboardPopWindow);
    }

    /**
     * Toasts and sets the tip text according to isSmsCode, putting the masked number from
     * hidePhone into the sentence.
     */
    private void showCodeTips() {
        //短信，语音弹框和TextView提示
        mSendSMSTips.setVisibility(View.VISIBLE);
        if (isSmsCode) {
            ToastUtil.showMessage("短信发送成功");
            //短信tips提示
            mSendSMSTips.setText("已向" + hidePhone + "发送短信，验证码10分钟内有效。");
        } else {
            ToastUtil.showMessage("请注意接听语音验证码");
            //语音tips提示
            mSendSMSTips.setText("已向" + hidePhone + "进行语音电话呼叫");
        }
    }

    /**
     * Example: type "3" with isSmsCode true leaves the type at "1" and offers the voice option.
     * Type "2" forces isSmsCode false and hides the switch. Any other value forces SMS and hides
     * it.
     */
    private void showSwitchPhoneCodeTips() {
        // 3:短信或语音
        if ("3".equals(smsValidateType)) {
            mSendSMSSwitch.setVisibility(View.VISIBLE);
            if (isSmsCode) {
                smsValidateType = "1";
                mSendSMSSwitch.setText("使用语音验证码");
            } else {
                smsValidateType = "2";
                mSendSMSSwitch.setText("使用短信验证码");
            }
        } else
            // 2:只有语音
            if ("2".equals(smsValidateType)) {
                isSmsCode = false;
                mSendSMSSwitch.setVisibility(View.GONE);
            } else {
                //其他情况，只有短信
                isSmsCode = true;
                mSendSMSSwitch.setVisibility(View.GONE);
            }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Asking for a code greys out and disables the channel switch, so the channel cannot
        // change until the countdown's finish listener turns it back on.
        if (id == R.id.paysdk_sms_get_verify_btn) {
            ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
            mSendSMSSwitch.setEnabled(false);
            mSendSMSSwitch.setTextColor(ResUtil.getColor(R.color.paysdk_color_border_line));
            mRequest.getSmsCode();
        } else if (id == R.id.paysdk_next) {
            iDCardNumNewPaySafeKeyboardPopWindow.dismiss();
            ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
            Bundle arguments = getArguments();
            mFindType = arguments.getString("findType");
            String quickCardNo = arguments.getString("quickCardNo");
            String payOrderId = arguments.getString("payOrderId");
            String inputId = getInputId();
            // Lower-cases only the value sent here, e.g. "ABC12" becomes "abc12". The idNo saved
            // on success comes from getInputId again and keeps its original case.
            inputId = inputId.toLowerCase();
            String smsCode = mSMSCode.getText().toString();
            String[] merchantOrderIds = arguments.getStringArray("merchantOrderIds");
            // Passes smsValidateType so the check matches the channel used for the code.
            mRequest.sendSMSValidate(quickCardNo, payOrderId, inputId, smsCode, merchantOrderIds, smsValidateType);
        } else if (id == R.id.paysdk2_sms_get_switch) {
            //短信 和 语音切换
            isSmsCode = !isSmsCode;
            showSwitchPhoneCodeTips();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.paysdk_fragment_retrieve_paypwd_sms, null);
        interceptViewClickListener(rootView);
        // Arguments must be set before this view is created, because getArguments() is
        // dereferenced here without a null check.
        mIsSendSMS = getArguments().getBoolean("isSendSMS");

        //手机号码脱敏
        if (getArguments().containsKey("hidePhone")) {
            hidePhone = getArguments().getString("hidePhone");
        }

        //验证码下发服务
        if (getArguments().containsKey("smsValidateType")) {
            smsValidateType = getArguments().getString("smsValidateType");
        }

        initObserver();
        initView(rootView);
        return rootView;
    }

    @Override
    public void onPause() {
        StatisticUtil.onPause(getActivity(), ResUtil.getString(R.string.sdk_static_pay_findpwd_msg), "RetrievePwdSMSFragment");
        super.onPause();
        // Also closes the secure keyboard so it does not outlive the paused screen.
        iDCardNumNewPaySafeKeyboardPopWindow.dismiss();
    }

    @Override
    public void onResume() {
        setHeadTitle("找回支付密码");
        StatisticUtil.onResume(getActivity(), ResUtil.getString(R.string.sdk_static_pay_findpwd_msg));
        super.onResume();
    }

    class TWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Enables Next once the ID holds at least one non-space character. Both edit fields
            // trigger this check.
            if (getInputId().length() > 0 && mSMSCode.length() >= 0) {
                mNext.setEnabled(true);
            } else {
                mNext.setEnabled(false);
            }
            // Sets the text colour to white on every change, whether the button is enabled or not.
            mNext.setTextColor(ResUtil.getColor(R.color.paysdk_colorWhite));
        }
    }

    class SMSvalidateObserver implements NetDataListener<FindPayPwdMethodBean> {

        @Override
        public void onUpdate(FindPayPwdMethodBean bean) {
            ProgressView.getInstance().dismissProgress();
            // A null response, or a fragment that is detached or finishing, stops here after the
            // progress view has closed.
            if (bean == null || getActivity() == null || isDetached() || getActivity().isFinishing()) {
                return;
            }
            if ("0000".equals(bean.getResponseCode())) {

                Bundle arguments = getArguments();
                mFindType = arguments.getString("findType");
                // The same arguments Bundle gains idNo and becomes the next fragment's arguments,
                // so every key it received carries forward.
                arguments.putString("idNo", getInputId());
                arguments.putString("findType", mFindType);
                FunctionUtils.hideSoftInputFromWindow(getActivity());
                Fragment mobilePayPwdSetFragment = new MobilePayPwdSetFragment();
                // Hides the soft keyboard first, then swaps in the password-setting fragment
                // through the host activity.
                mobilePayPwdSetFragment.setArguments(arguments);
                ((BaseActivity) getActivity()).replaceFragment(mobilePayPwdSetFragment, MobilePayPwdSetFragment.TAG, true);
            } else {
                ToastUtil.showMessage(bean.getResponseMsg());
                ProgressView.getInstance().dismissProgress();
            }
        }
    }
}
