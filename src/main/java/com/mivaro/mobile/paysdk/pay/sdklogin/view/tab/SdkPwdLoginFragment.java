/*
 * Password login screen. Two text fields each get their own secure keyboard popup, and the login
 * button is enabled only while both trimmed values are non-empty. Pressing the button logs in
 * directly, or, when the launching Intent's loginButtonSwitch extra is true, first runs a slider
 * check: fetch a ticket, show the slider, have the presenter verify the result, and only then call
 * doPwdLogin. Results come back through SdkLoginPresenterCallback instances. A successful login
 * hands the returned CashierResponseInfoBean to NewPayEntryActivity and finishes the host
 * activity, while three error codes open a two-button dialog instead of a toast. Links and dialog
 * buttons open SdkAccountWapActivity for registration or password recovery.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.utils.PaySlidingVerifyUtils;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindow;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.NewPayEntryActivity;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.StringUtil;
import com.mivaro.mobile.paysdk.kernel.utils.ButtonUtils;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.sdklogin.presenter.SdkLoginPresenter;
import com.mivaro.mobile.paysdk.pay.sdklogin.view.SdkAccountWapActivity;
import com.mivaro.mobile.paysdk.pay.sdklogin.view.SdkMvpFragment;

/**
 * Description:密码登录Fragment
 */
public class SdkPwdLoginFragment extends SdkMvpFragment<SdkLoginPresenter> implements View.OnClickListener {
    /**
     * account and password are filled from the trimmed field text only inside doPwdLogin, right
     * before the login request is sent.
     */
    private String account;
    private String password;
    /*是否先进行滑块验证*/
    private boolean loginButtonSwitch;
    /*true时密码以密文显示*/
    private boolean passwordVisible = true;
    /*传给风控的标识用户唯一性的标识*/
    private String scpUniqueId = StringUtil.getFastPayScpUniqueId();
    /**
     * Latest slider ticket from the presenter. It is replaced after each fetch and each time a
     * verification comes back with a verifyFlag other than 1, and startSlidingVerify hands it to
     * PaySlidingVerifyUtils.
     */
    private String slidingTicket;

    /**
     * Views and keyboards are assigned in initView, so they stay null until onCreateView has run.
     */
    private Button loginButton;
    private EditText accountInput;
    private EditText pwdInput;
    private ImageView pwdVisibleToggle;
    private NewPaySafeKeyboardPopWindow accountKeyboard;
    private NewPaySafeKeyboardPopWindow pwdKeyboard;
    private TextView pwdFindLink;
    private TextView registerLink;

    /**
     * The presenter created here serves the login request and both slider requests.
     */
    @Override
    protected SdkLoginPresenter createPresenter() {
        return new SdkLoginPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without attaching it to container, because the fragment framework
        // attaches the returned view itself.
        View view = inflater.inflate(R.layout.paysdk2_pwd_login_fragment, container, false);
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
        if (pwdKeyboard != null) {
            pwdKeyboard.dismiss();
        }
    }

    @Override
    public void onPause() {
        // Both keyboard popups are closed whenever the fragment pauses, before the superclass
        // handles the pause.
        hideNewPaySafeKeyboardPopWindow();
        super.onPause();
    }

    /**
     * Callback for the login request sent in doPwdLogin. Both methods first dismiss the progress
     * view that doPwdLogin showed.
     */
    SdkLoginPresenter.SdkLoginPresenterCallback loginCallback = new SdkLoginPresenter.SdkLoginPresenterCallback() {
        @Override
        public void onLoginError(String errCode, String errMsg) {
            ProgressView.getInstance().dismissProgress();
            // Codes 0059, 0060 and 0061 map to dialog types 0, 1 and 2 in showLoginErrorDialog.
            // Any other code shows errMsg as a toast, and shows nothing when errMsg is empty.
            if ("0059".equals(errCode)) {
                showLoginErrorDialog(errMsg, 0);

            } else if ("0060".equals(errCode)) {
                showLoginErrorDialog(errMsg, 1);

            } else if ("0061".equals(errCode)) {
                showLoginErrorDialog(errMsg, 2);

            } else {
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtil.showMessage(errMsg);
                }
            }
        }

        @Override
        public void onLoginSuccess(CashierResponseInfoBean cashierResponseInfoBean) {
            ProgressView.getInstance().dismissProgress();
            SNPay.getInstance().isUnbindAccount = true;
            // The cashier bean travels as a Parcelable under the key cashierBean. Finishing the
            // host activity afterwards closes the login screen once the cashier has been started.
            Intent intent = new Intent(getActivity(), NewPayEntryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("cashierBean", cashierResponseInfoBean);
            intent.putExtras(bundle);
            startActivity(intent);
            getActivity().finish();
        }
    };

    /**
     * 初始化View
     *
     * @param view
     */
    private void initView(View view) {
        /*根据平台下发流程判断*/
        loginButtonSwitch = getActivity().getIntent().getBooleanExtra("loginButtonSwitch", false);
        // setupLoginButton shows the button and starts it disabled. The text watchers added below
        // are what enable it later.
        loginButton = view.findViewById(R.id.paysdk2_pwd_old_logon_to_cashier);
        setupLoginButton();

        accountInput = view.findViewById(R.id.paysdk2_pwd_logon_id_et);
        // Both watchers run updateLoginButtonState after every edit, so the button state follows
        // each keystroke.
        accountInput.addTextChangedListener(accountWatcher);
        pwdInput = view.findViewById(R.id.paysdk2_pwd_logon_pwd_et);
        pwdInput.addTextChangedListener(pwdWatcher);
        pwdVisibleToggle = view.findViewById(R.id.paysdk2_pwd_login_pwd_visible);
        pwdVisibleToggle.setOnClickListener(this);
        pwdFindLink = view.findViewById(R.id.paysdk2_pwd_logon_pwd_find);
        pwdFindLink.setClickable(true);
        pwdFindLink.setOnClickListener(this);
        /*账号密码键盘*/
        accountKeyboard = new NewPaySafeKeyboardPopWindow(getActivity(), accountInput);
        pwdKeyboard = new NewPaySafeKeyboardPopWindow(getActivity(), pwdInput);
        // The password starts masked, which matches the initial passwordVisible value of true, so
        // the first tap on the toggle unmasks it.
        pwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        registerLink = view.findViewById(R.id.paysdk2_pwd_logon_pwd_register);
        registerLink.setClickable(true);
        registerLink.setOnClickListener(this);
    }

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
     * Works the same way as accountWatcher. Both watchers check both fields, so the order in which
     * the fields are edited does not matter.
     */
    TextWatcher pwdWatcher = new TextWatcher() {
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
     * 点击监听
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.paysdk2_pwd_login_pwd_visible) {//切换密码的显示形态
            // The flag is flipped first and then applied. True gives the password input type with
            // the pwd_off icon, and false gives plain visible text with the pwd_on icon.
            passwordVisible = !passwordVisible;
            if (passwordVisible) {
                pwdVisibleToggle.setImageResource(R.drawable.paysdk2_pwd_off);
                pwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                pwdVisibleToggle.setImageResource(R.drawable.paysdk2_pwd_on);
                pwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL);
            }
            // After the input type changes, the cursor is placed after the last character.
            pwdInput.setSelection(pwdInput.length());
        } else if (id == R.id.paysdk2_pwd_logon_pwd_find) {//找回密码
            // false opens password recovery here, and true on the register branch opens
            // registration, following openAccountWap's isRegist.
            openAccountWap(false);
        } else if (id == R.id.paysdk2_pwd_logon_pwd_register) {//注册
            openAccountWap(true);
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
     * 密码登录
     */
    private void doPwdLogin() {
        // Both popups are closed before the fields are read and the progress view is shown.
        accountKeyboard.dismiss();
        pwdKeyboard.dismiss();
        account = accountInput.getText().toString().trim();
        password = pwdInput.getText().toString().trim();
        ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
        // The result arrives in loginCallback, which dismisses this progress view on both success
        // and error.
        presenter.sendPwdLoginReq(account, password, loginCallback);
    }

    /**
     * Builds a non-cancelable dialog whose button labels depend on type. Type 0 uses pwd_input and
     * register, type 1 uses retry and forget_pwd, and type 2 uses cancel and forget_pwd. A type
     * outside 0 to 2 sets no button text.
     */
    private void showLoginErrorDialog(String errMessage, final int type) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCancelable", false);
        CustomDialog.setContent(bundle, errMessage);
        if (type == 0) {
            CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_login_pwd_input);
            CustomDialog.setRightBtnTxt(bundle, R.string.paysdk_login_pwd_register);

        } else if (type == 1) {
            CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_retry);
            CustomDialog.setRightBtnTxt(bundle, R.string.paysdk_forget_pwd);

        } else if (type == 2) {
            CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_cancel);
            CustomDialog.setRightBtnTxt(bundle, R.string.paysdk_forget_pwd);
        }
        // The left button only closes the dialog, whatever the type.
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
            }
        });
        // The right button closes the dialog and then opens registration for type 0, or password
        // recovery for every other type.
        CustomDialog.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                if (type == 0) {
                    openAccountWap(true);
                } else {
                    openAccountWap(false);
                }
            }
        });
        CustomDialog.show(getFragmentManager(), bundle);
    }

    /**
     * 更新登录按钮状态
     */
    private void updateLoginButtonState() {
        // Both trimmed texts must be non-empty. For example, account "abc" with password "   "
        // trims to an empty password, so the button stays disabled.
        if (!TextUtils.isEmpty(accountInput.getText().toString().trim())
                && !TextUtils.isEmpty(pwdInput.getText().toString().trim())) {
            ButtonUtils.btnEnable(loginButton, true);
        } else {
            ButtonUtils.btnEnable(loginButton, false);
        }
    }

    /**
     * 请求滑块ticket
     */
    private void requestSlidingTicket() {
        // This progress view is dismissed in both callbacks below, before the slider appears.
        ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
        // The arguments "1", scpUniqueId and an empty string are passed as given. On success the
        // ticket is taken from getSliderTicket of the response.
        presenter.getSlidingTicket("1", scpUniqueId, "", new SdkLoginPresenter.SdkLoginPresenterCallback() {
            @Override
            public void onLoginError(String errCode, String errMsg) {
                ProgressView.getInstance().dismissProgress();
                ToastUtil.showMessage(errMsg);
            }

            @Override
            public void onLoginSuccess(CashierResponseInfoBean cashierResponseInfoBean) {
                ProgressView.getInstance().dismissProgress();
                slidingTicket = cashierResponseInfoBean.getSliderTicket();
                startSlidingVerify();
            }
        });
    }

    /**
     * 启动智能风控
     */
    private void startSlidingVerify() {
        // If checkVerifyScroll returns false, the login goes ahead at once without the slider. If
        // it returns true, the outcome comes through the listener: onSuccess verifies the ticket,
        // onError shows a toast, and onCancel does nothing, leaving the user on this screen.
        if (!PaySlidingVerifyUtils.checkVerifyScroll(getActivity(), slidingTicket,
                new PaySlidingVerifyUtils.SNPaySlidingVerifyListener() {
                    @Override
                    public void onError(String msg) {
                        ToastUtil.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(String ticket) {
                        verifySlidingTicket(ticket);
                    }

                    @Override
                    public void onCancel() { }
                })) {
            doPwdLogin();
        }
    }

    /**
     * 判断滑块的验证结果
     */
    private void verifySlidingTicket(String ticket) {
        // No progress view is shown for this request. A verifyFlag of "1" calls doPwdLogin. Any
        // other value stores the new ticket and reruns startSlidingVerify, so the slider repeats
        // until the flag is 1 or the slider reports an error or cancel.
        presenter.checkSlidingTicket("", ticket, scpUniqueId,
                "1", new SdkLoginPresenter.SdkLoginPresenterCallback() {
                    @Override
                    public void onLoginError(String errCode, String errMsg) {
                        ToastUtil.showMessage(errMsg);
                    }

                    @Override
                    public void onLoginSuccess(
                            CashierResponseInfoBean cashierResponseInfoBean) {
                        if ("1".equals(cashierResponseInfoBean.getVerifyFlag())) {
                            doPwdLogin();
                        } else {
                            slidingTicket = cashierResponseInfoBean.getSliderTicket();
                            startSlidingVerify();
                        }
                    }
                });
    }

    /**
     * 设置登录按钮处理
     */
    private void setupLoginButton() {
        // The click handler reads loginButtonSwitch at click time, choosing between the slider
        // path and a direct login.
        loginButton.setVisibility(View.VISIBLE);
        ButtonUtils.btnEnable(loginButton, false);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginButtonSwitch) {
                    requestSlidingTicket();
                } else {
                    doPwdLogin();
                }
            }
        });
    }
}
