/*
 * Login screen using an SMS or voice code. Getting a code takes two presenter calls in a row: a
 * risk-control request whose status must be "0", then the code request. When the code is sent, the
 * countdown on the get-code button starts and a tip shows the phone number returned by the server.
 * Logging in sends the phone number, the code and the current voiceCode through the same
 * smsCallback, and success passes the CashierResponseInfoBean to NewPayEntryActivity. The
 * smsValidateType extra decides whether the user may switch between the two code kinds or is fixed
 * to one, and each refresh pushes voiceCode to the parent SdkLoginTabFragment's tab title.
 */
package com.mivaro.mobile.paysdk.pay.sdklogin.view.tab;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyErrorHelper;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindow;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.NewPayEntryActivity;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.TimeCount;
import com.mivaro.mobile.paysdk.kernel.utils.ButtonUtils;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.sdklogin.model.bean.SdkLoginRiskControlBean;
import com.mivaro.mobile.paysdk.pay.sdklogin.model.bean.SdkLoginSmsBean;
import com.mivaro.mobile.paysdk.pay.sdklogin.presenter.SdkLoginSmsPresenter;
import com.mivaro.mobile.paysdk.pay.sdklogin.view.SdkAccountWapActivity;
import com.mivaro.mobile.paysdk.pay.sdklogin.view.SdkLoginTabFragment;
import com.mivaro.mobile.paysdk.pay.sdklogin.view.SdkMvpFragment;

/**
 * Description: 短信登录Fragment
 */

public class SdkSMSLoginFragment extends SdkMvpFragment<SdkLoginSmsPresenter> implements View.OnClickListener {
    /*true:短信验证码，false:语音验证码*/
    private boolean voiceCode = true;
    /**
     * The default "1" is overwritten in initView with the Intent extra, which may be null.
     * showSwitchPhoneCodeTips treats any value other than "2" or "3", null included, the same way.
     */
    private String smsValidateType = "1";

    /**
     * Set in sendSmsCode and again on the login click. riskControlCallback reads it when its
     * response arrives, to request the code.
     */
    private String phoneNo;
    private String smsCode;

    private Button loginButton;
    private EditText accountInput;
    private EditText smsCodeInput;
    private NewPaySafeKeyboardPopWindow accountKeyboard;
    private NewPaySafeKeyboardPopWindow smsKeyboard;
    private TextView pwdFindLink;
    private TextView registerLink;
    private Button getSmsButton;
    /**
     * Countdown tied to getSmsButton. It is started only after a code is sent and is cancelled in
     * onDestroyView.
     */
    private TimeCount timeCount;
    private TextView switchPhoneCodeTip;

    @Override
    protected SdkLoginSmsPresenter createPresenter() {
        return new SdkLoginSmsPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to container, because the fragment framework
        // attaches the returned view itself.
        View view = inflater.inflate(R.layout.paysdk2_sms_login_fragment, container, false);
        initView(view);
        return view;
    }

    /**
     * 关闭输入框绑定的密码键盘
     */
    private void hideNewPaySafeKeyboardPopWindow() {
        // The null checks mean nothing is dismissed while initView has not yet created the
        // keyboards.
        if (accountKeyboard != null) {
            accountKeyboard.dismiss();
        }
        if (smsKeyboard != null) {
            smsKeyboard.dismiss();
        }
    }

    @Override
    public void onPause() {
        hideNewPaySafeKeyboardPopWindow();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The countdown is cancelled before super.onDestroyView, because its finish listener
        // writes to switchPhoneCodeTip.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroyView();
    }

    /**
     * 初始化View
     *
     * @param view
     */
    private void initView(View view) {
        accountInput = view.findViewById(R.id.paysdk2_sms_logon_id_et);
        accountInput.addTextChangedListener(accountWatcher);

        // Clicking this tip toggles voiceCode. sendSmsCode greys it out and disables it, and only
        // the countdown's finish listener turns it back on.
        switchPhoneCodeTip = view.findViewById(R.id.paysdk2_sms_logon_get_switch);
        switchPhoneCodeTip.setOnClickListener(this);

        smsCodeInput = view.findViewById(R.id.paysdk2_sms_logon_sms_et);
        smsCodeInput.addTextChangedListener(smsWatcher);
        getSmsButton = view.findViewById(R.id.paysdk2_sms_logon_get_sms);
        getSmsButton.setOnClickListener(this);
        // The timer is built with 60000, 1000, true and the get-code button. When it finishes, it
        // re-enables the switch tip and restores the blue color that sendSmsCode replaced.
        timeCount = new TimeCount(60000, 1000, true, getSmsButton, new TimeCount.TimeCountFinishListener() {
            @Override
            public void onTimeFinish() {
                switchPhoneCodeTip.setEnabled(true);
                switchPhoneCodeTip.setTextColor(ResUtil.getColor(R.color.paysdk_text_color_blue));
            }
        });

        pwdFindLink = view.findViewById(R.id.paysdk2_sms_logon_pwd_find);
        // Kept INVISIBLE, so it still takes space, until a code is sent. onGetSmsSuccess then uses
        // it to show the tip about where the code was sent.
        pwdFindLink.setVisibility(View.INVISIBLE);
        loginButton = view.findViewById(R.id.paysdk2_sms_logon_to_cashier);
        loginButton.setOnClickListener(this);
        // The login button starts disabled. The watchers enable it once both fields hold non-blank
        // text.
        ButtonUtils.btnEnable(loginButton, false);
        accountKeyboard = new NewPaySafeKeyboardPopWindow(getActivity(), accountInput);
        smsKeyboard = new NewPaySafeKeyboardPopWindow(getActivity(), smsCodeInput, 3);
        smsCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        registerLink = view.findViewById(R.id.paysdk2_sms_logon__register);
        registerLink.setClickable(true);
        registerLink.setOnClickListener(this);
        // Read after the views exist, so that showSwitchPhoneCodeTips can set the tip's visibility
        // and voiceCode from it.
        smsValidateType = getActivity().getIntent().getStringExtra("smsValidateType");
        showSwitchPhoneCodeTips();
    }

    /**
     * 发送短信
     */
    private void sendSmsCode() {
        // Switching the code kind is locked as soon as a send starts, before the number is
        // checked.
        switchPhoneCodeTip.setEnabled(false);
        switchPhoneCodeTip.setTextColor(ResUtil.getColor(R.color.paysdk_color_border_line));
        phoneNo = accountInput.getText().toString().trim();
        // With an empty trimmed number, no request is sent and a toast asks for the account
        // instead.
        if (!TextUtils.isEmpty(phoneNo)) {
            ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
            // The progress view stays up across both requests: riskControlCallback hides it only
            // when it stops the chain, and smsCallback hides it when the code request ends.
            presenter.sendPwdRiskControlReq(phoneNo, voiceCode, riskControlCallback);

        } else {
            ToastUtil.showMessage(R.string.paysdk_login_sms_account_error_text);
        }

    }

    SdkLoginSmsPresenter.SdkLoginRiskControlPresenterCallback riskControlCallback =
            new SdkLoginSmsPresenter.SdkLoginRiskControlPresenterCallback() {
                @Override
                public void onRiskControlSuccess(SdkLoginRiskControlBean sdkLoginRiskControlBean) {
                    // Status "0" chains into the code request, using the same phoneNo and
                    // voiceCode. Any other status hides the progress view and shows the bean's
                    // message.
                    if (sdkLoginRiskControlBean.getStatus().equals("0")) {
                        presenter.sendGetPhoneCodeReq(phoneNo, voiceCode, smsCallback);
                    } else {
                        ProgressView.getInstance().dismissProgress();
                        ToastUtil.showMessage(sdkLoginRiskControlBean.getMessage());
                    }
                }

                @Override
                public void onRiskControlError(String errCode, String errMsg) {
                    ProgressView.getInstance().dismissProgress();
                    ToastUtil.showMessage(errMsg);
                }

                @Override
                public void onNetError(VolleyError volleyError) {
                    ProgressView.getInstance().dismissProgress();
                    ToastUtil.showMessage(VolleyErrorHelper.getMessage(volleyError));
                }
            };

    /**
     * One callback serves both the get-code request and the login request, which is why it has a
     * pair of methods for each.
     */
    SdkLoginSmsPresenter.SdkLoginSmsPresenterCallback smsCallback = new SdkLoginSmsPresenter.SdkLoginSmsPresenterCallback() {
        @Override
        public void onGetSmsError(String errCode, String errMsg) {
            ProgressView.getInstance().dismissProgress();
            // 0059 opens dialog type 0 and 0062 opens type 1. Other codes show errMsg as a toast
            // only when it is non-empty.
            if ("0059".equals(errCode)) {
                showLoginErrorDialog(errMsg, 0);

            } else if ("0062".equals(errCode)) {
                showLoginErrorDialog(errMsg, 1);

            } else {
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtil.showMessage(errMsg);
                }
            }
        }

        @Override
        public void onGetSmsSuccess(SdkLoginSmsBean sdkLoginSmsBean, String smsCode) {
            ProgressView.getInstance().dismissProgress();
            // Starts the resend countdown and refreshes the switch tip and the parent tab title
            // for the current voiceCode.
            timeCount.start();
            showSwitchPhoneCodeTips();
            pwdFindLink.setVisibility(View.VISIBLE);
            // true picks the SMS success toast and SMS tip text, and false picks the voice ones.
            // Both fill in the phone number returned in the bean.
            if (voiceCode) {
                ToastUtil.showMessage(R.string.paysdk_sms_send_succ);
                pwdFindLink.setText(ResUtil.getString(R.string.paysdk_login_sms_codetip_text, sdkLoginSmsBean.getPhoneNo()));
            } else {
                ToastUtil.showMessage(R.string.paysdk_voice_send_succ);
                pwdFindLink.setText(ResUtil.getString(R.string.paysdk_login_voice_codetip_text, sdkLoginSmsBean.getPhoneNo()));
            }

        }

        @Override
        public void onLoginError(String errCode, String errMsg) {
            ProgressView.getInstance().dismissProgress();
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtil.showMessage(errMsg);
            }
        }

        @Override
        public void onLoginSuccess(CashierResponseInfoBean cashierResponseInfoBean) {
            ProgressView.getInstance().dismissProgress();
            SNPay.getInstance().isUnbindAccount = true;
            // The cashier bean travels as a Parcelable under the key cashierBean, and finishing
            // the host activity closes the login screen.
            Intent intent = new Intent(getActivity(), NewPayEntryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("cashierBean", cashierResponseInfoBean);
            intent.putExtras(bundle);
            startActivity(intent);
            getActivity().finish();
        }
    };

    /**
     * 输入监听器
     */
    TextWatcher accountWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateLoginButtonState();
        }
    };

    /**
     * Works the same way as accountWatcher for the code field. Both watchers check both fields.
     */
    TextWatcher smsWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateLoginButtonState();
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.paysdk2_sms_logon_get_sms) {//获取短信/语音验证码
            sendSmsCode();

        } else if (id == R.id.paysdk2_sms_logon_to_cashier) {//登录
            // Both fields are read again at click time, so a number edited after requesting a code
            // is the one sent with the login.
            phoneNo = accountInput.getText().toString().trim();
            smsCode = smsCodeInput.getText().toString().trim();
            doSmsLogin(phoneNo, smsCode);

        } else if (id == R.id.paysdk2_sms_logon__register) {//注册
            openAccountWap(true);
        } else if (id == R.id.paysdk2_sms_logon_get_switch) {//切换短信,语音验证码
            // The tip is visible only when smsValidateType is "3", and it is disabled during a
            // send and countdown, so the toggle works only in those conditions.
            // showSwitchPhoneCodeTips then refreshes the tip text and the tab title.
            voiceCode = !voiceCode;
            showSwitchPhoneCodeTips();

        }
    }

    /**
     * 启动账户相关操作的h5页面
     *
     * @param isRegist true:注册，false:找回密码
     */
    private void openAccountWap(boolean isRegist) {
        Intent intent = new Intent(getActivity(), SdkAccountWapActivity.class);
        // isRegist travels as a boolean extra under the same name.
        intent.putExtra("isRegist", isRegist);
        getActivity().startActivity(intent);
    }

    /**
     * 更新登录按钮状态
     */
    private void updateLoginButtonState() {
        // Both trimmed texts must be non-empty. For example, phone "138" with code "  " keeps the
        // button disabled.
        if (!TextUtils.isEmpty(accountInput.getText().toString().trim())
                && !TextUtils.isEmpty(smsCodeInput.getText().toString().trim())) {
            ButtonUtils.btnEnable(loginButton, true);
        } else {
            ButtonUtils.btnEnable(loginButton, false);
        }
    }

    /**
     * 短信登录
     *
     * @param phoneNo 电话号码
     * @param smsCode 短信验证码
     */
    private void doSmsLogin(String phoneNo, String smsCode) {
        // smsCallback dismisses this progress view on both success and error.
        ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
        presenter.sendPhoneCodeLoginReq(phoneNo, smsCode, voiceCode, smsCallback);
    }

    /**
     * Type 0: the left button clears both fields and the right button opens registration. Type 1:
     * the left button calls changeTab on the parent tab fragment and the right button clears both
     * fields. Any other type sets no labels but behaves like type 1. The left listener acts before
     * dismissing, while the right listener dismisses first.
     */
    private void showLoginErrorDialog(String errMessage, final int type) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCancelable", false);
        CustomDialog.setContent(bundle, errMessage);
        if (type == 0) {
            CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_login_pwd_input);
            CustomDialog.setRightBtnTxt(bundle, R.string.paysdk_login_pwd_register);

        } else if (type == 1) {
            CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_login_pwd_tab_text);
            CustomDialog.setRightBtnTxt(bundle, R.string.paysdk_login_sms_change_text);
        }

        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    accountInput.getText().clear();
                    smsCodeInput.getText().clear();
                } else {
                    ((SdkLoginTabFragment) getParentFragment()).changeTab();
                }
                CustomDialog.dismissDialog();
            }
        });
        CustomDialog.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                if (type == 0) {
                    openAccountWap(true);
                } else {
                    accountInput.getText().clear();
                    smsCodeInput.getText().clear();
                }
            }
        });
        CustomDialog.show(getFragmentManager(), bundle);
    }

    /**
     * 判断短信或者语音
     */
    private void showSwitchPhoneCodeTips() {
        // "3" shows the toggle and keeps the current voiceCode. "2" forces voiceCode false and any
        // other value forces it true, and in both of those cases the tip is hidden. For example,
        // "2" gives voiceCode false, the tip GONE, and changTabTitle(false) on the parent.
        if ("3".equals(smsValidateType)) {
            switchPhoneCodeTip.setVisibility(View.VISIBLE);
            // The tip offers the other kind of code: while voiceCode is true it offers the voice
            // code.
            if (voiceCode) {
                switchPhoneCodeTip.setText("使用语音验证码");
            } else {
                switchPhoneCodeTip.setText("使用短信验证码");
            }
        } else {
            if ("2".equals(smsValidateType)) {
                voiceCode = false;
            } else {
                voiceCode = true;
            }
            switchPhoneCodeTip.setVisibility(View.GONE);
        }
        // The title update is skipped when there is no parent fragment. Otherwise the parent, cast
        // to SdkLoginTabFragment, receives the current voiceCode.
        if ((SdkLoginTabFragment) getParentFragment() != null) {
            ((SdkLoginTabFragment) getParentFragment()).changTabTitle(voiceCode);
        }

    }
}
