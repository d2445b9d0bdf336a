/*
 * Runs the second registration step, where the user enters the SMS code and a new password. The
 * activity checks both fields locally and passes them to a RegisterStepTwoPresenter, together with
 * the phone number, code and uuid taken from the launching intent. The presenter's results come
 * back through the RegisterView methods. Two text watchers keep the submit button enabled only
 * while both fields have text, and an SmsCodeObserver lives from initViews until onDestroy. After
 * a successful registration, hideWaiting either logs in directly, with the result arriving in
 * onLoginResult, or asks the presenter to bind an account, depending on the "is_from_login_flag"
 * extra.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.validation.RegetCodeButton;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.validation.SmsCodeObserver;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.login.custom.NoUnderlineSpan;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.custom.SwitchButtonView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.LoginPreferences;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.presenter.RegisterStepTwoPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.view.RegisterView;
import com.mivaro.mobile.login.register.util.Jni;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.service.ebuy.service.user.UserService.LoginCallback;
import com.mivaro.service.ebuy.service.user.task.LoginTask;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;
import com.mivaro.yunxin.main.config.YunXinUtils;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 注册2、验证手机获取验证码、密码设置等
 */
public class Register2Activity extends SuningActivity implements OnClickListener, RegisterView, LoginCallback {

    private TextView contactServiceText;// 联系客服按钮
    /**
     * Each icon switches between its enabled and plain image as its input gains or loses focus
     * (see bindListeners).
     */
    private ImageView verifyCodeIcon, passwordIcon;
    private EditText checkCodeInput, passwordInput;
    private DelImgView checkCodeDeleteView, passwordDeleteView;
    private RegetCodeButton regetCodeButton;
    private Button submitButton;// 下一步（提交）按钮
    private SwitchButtonView passwordToggle;// 显示或影藏密码控件
    private SmsCodeObserver validationHelper;// 输入验证码帮助类

    /**
     * Only the two text watchers write these flags, and only updateSubmitState reads them.
     */
    private boolean passwordFilled = false, codeFilled = false;// 判断输入框是否填写了内容的标志位
    /**
     * This flag is read in initServiceText, not readIntentExtras. It matters only in hideWaiting,
     * where the value "0" selects direct login.
     */
    private String fromLoginFlag;// 从哪个页面进入的标志位
    /**
     * account comes from the "mAccount" extra. password and inputCode are captured when the user
     * submits, and password is reused later for login and for saving in UserPrefs.
     */
    private String inputCode, account, password;// 验证码，手机号， 密码
    /**
     * verifyCode and uuid are forwarded on every presenter request. hideWaiting replaces uuid with
     * a fresh random value before the direct login.
     */
    private String accountType, verifyCode, uuid;
    private int retryCount = 0;

    /**
     * The casts to RegisterStepTwoPresenter in checkAndRegister, resendVerifyCode and hideWaiting
     * depend on the presenter being created here through buildPresenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * This is the LoginCallback for the login started in hideWaiting, and args is not read. On
     * success the account and password are stored, and the user moves on to GSAddMyInfoActivity
     * with customer number, mobile and password extras. On failure GSEbuyLoginActivity opens with
     * the phone number passed as "registerPhoneNumber".
     */
    @Override
    public void onLoginResult(boolean isSuccess, Bundle args) {
        if (isSuccess) {
            UserPrefs.saveAccount(account);
            UserPrefs.savePassword(password);

            Intent intent = new Intent(this, GSAddMyInfoActivity.class);
            intent.putExtra("snCustNo", SuningCaller.getInstance().getCookieValue("custno"));// custno
            intent.putExtra("snCustNo", LoginPreferences.getSnCustNum());// custno
            intent.putExtra("mobile", account);
            intent.putExtra("password", password);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, GSEbuyLoginActivity.class);
            intent.putExtra("registerPhoneNumber", account);
            startActivity(intent);
        }
    }

    /**
     * 显示拨打电话窗口
     */
    private void showServicePhoneDialog() {
        // ACTION_DIAL only pre-fills the dialer with the number, so no call permission is needed
        // and the user still has to press call.
        OnClickListener confirmListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + getString(R.string.tel_number)));
                startActivity(intent);
            }
        };

        // The same tel_number string is both shown as the dialog message and dialed on confirm.
        displayDialog(null, getString(R.string.tel_number), getString(R.string.cancel), null, getString(R.string.register_call), confirmListener);
    }

    public RegisterStepTwoPresenter buildPresenter() {
        return new RegisterStepTwoPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of the calls below matters. readIntentExtras must set account before initViews
        // formats the notice text with it. initViews must find the views before initServiceText
        // and bindListeners use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register2, true);
        setSatelliteMenuVisible(false);
        setHeaderTitle(R.string.register_check_phone);

        readIntentExtras();
        initViews();
        initServiceText();
        bindListeners();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        verifyCodeIcon = (ImageView) findViewById(R.id.iv_verify_code);
        passwordIcon = (ImageView) findViewById(R.id.iv_pwd);

        // 设置手机号
        TextView mobileText = (TextView) findViewById(R.id.code_sent_notice_tv);
        mobileText.setText(getString(R.string.register_verify_code_sended_notice, account));

        // 输入框
        checkCodeInput = (EditText) findViewById(R.id.check_code_input);
        // The Handler is created on the main thread's looper, because onCreate runs there. The
        // observer's send flag is switched on here and in showWaiting, and off in
        // handleSendCodeError.
        validationHelper = new SmsCodeObserver(new Handler(), this, checkCodeInput);
        validationHelper.register();
        validationHelper.setSendEnabled(true);

        checkCodeDeleteView = (DelImgView) findViewById(R.id.img_delete2);
        checkCodeDeleteView.setOperEditText(checkCodeInput);
        // codeWatcher is a field initializer, so it already exists when onCreate runs and can be
        // attached here.
        checkCodeInput.addTextChangedListener(codeWatcher);

        // 密码输入框
        passwordInput = (EditText) findViewById(R.id.password);
        passwordInput.addTextChangedListener(passwordWatcher);

        passwordDeleteView = (DelImgView) findViewById(R.id.img_delete);
        passwordDeleteView.setOperEditText(passwordInput);

        // 下一步按钮
        submitButton = (Button) findViewById(R.id.btn_ok);
        // The button starts disabled. updateSubmitState enables it once both inputs contain text.
        submitButton.setEnabled(false);

        // 隐藏或显示密码切换控件
        passwordToggle = (SwitchButtonView) findViewById(R.id.ll_login_password_show);

        //重新获取验证码
        regetCodeButton = (RegetCodeButton) findViewById(R.id.get_phone_check_code_again_register);

        //联系客服button
        contactServiceText = (TextView) findViewById(R.id.tv_contact_service);

        // Both buttons share this activity's onClick, which dispatches on the view id.
        regetCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // The resend countdown starts immediately on entry. showWaiting restarts it after each
        // successful resend.
        regetCodeButton.setTime(60);
        regetCodeButton.startCount();
    }

    /**
     * 联系客服回调
     */
    private class ServiceSpan extends ClickableSpan {

        @Override
        public void onClick(View view) {
            showServicePhoneDialog();
        }
    }

    /**
     * 联系客服创建base span
     */
    private void initServiceText() {
        fromLoginFlag = getIntent().getStringExtra("is_from_login_flag");
        SpannableStringBuilder builder = new SpannableStringBuilder(getResources().getString(R.string.contact_customer_service));
        // Characters 7 up to, but not including, 11 (four characters) of contact_customer_service
        // are colored and made clickable. If that string were shorter than 11 characters, setSpan
        // would throw IndexOutOfBoundsException.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_color_333333)), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ServiceSpan(), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Setting a movement method before setText does two things. It lets taps reach the
        // ClickableSpan, and it makes the TextView store its text as a Spannable, which
        // initNoUnderlineSpan relies on.
        contactServiceText.setMovementMethod(LinkMovementMethod.getInstance());
        contactServiceText.setText(builder);

        // This must run after setText, because it adds a span to the text the view already holds.
        initNoUnderlineSpan();
    }

    /**
     * 初始化NoUnderlineSpan
     */
    private void initNoUnderlineSpan() {
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan(getResources().getColor(R.color.pub_color_333333));
        // If the stored text is not a Spannable, the span is skipped rather than cast and thrown.
        if (contactServiceText.getText() instanceof Spannable) {
            Spannable spannable = (Spannable) contactServiceText.getText();
            // The span covers the same 7 to 11 range. With INCLUSIVE_EXCLUSIVE, text inserted at
            // position 7 would also be covered.
            spannable.setSpan(noUnderlineSpan, 7, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 绑定输入框变化监听事件
     */
    private void bindListeners() {
        passwordInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    passwordIcon.setImageResource(R.mipmap.ico_password_enable);
                } else {
                    passwordIcon.setImageResource(R.mipmap.ico_password);
                }
            }
        });

        checkCodeInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    verifyCodeIcon.setImageResource(R.mipmap.ico_verifycode_enable);
                } else {
                    verifyCodeIcon.setImageResource(R.mipmap.ico_verifycode);
                }
            }
        });

        // 监听密码明文或面文切换
        passwordToggle.setOnSwitchStateChangeListener(new SwitchButtonView.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isChecked) {
                // Checked shows the password in plain text, and unchecked masks it again.
                if (isChecked) {
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Swapping the transformation method can move the caret, so it is put back at the
                // end of the text.
                passwordInput.setSelection(passwordInput.getText().length());
                StatisticsTools.setClickEvent("1150302");
            }
        });
    }

    /**
     * No extra is checked for null, so a missing one leaves its field null, and that null is
     * passed unchanged into the presenter calls.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        account = intent.getStringExtra("mAccount");
        accountType = intent.getStringExtra("type");
        verifyCode = getIntent().getStringExtra("code");
        uuid = getIntent().getStringExtra("uuid");
    }

    /**
     * 更新按钮是否可以点击
     */
    protected void updateSubmitState() {
        // The button is enabled only when both flags are true. For example, code "1234" with an
        // empty password keeps it disabled.
        if (codeFilled && passwordFilled) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    /**
     * Any non-empty text, even a single character, counts as filled. Length and content rules are
     * applied only in checkAndRegister.
     */
    TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            codeFilled = !TextUtils.isEmpty(str);
            updateSubmitState();
        }
    };

    /**
     * The same rule applies to the password: one character enables its half of the condition.
     */
    TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            passwordFilled = !TextUtils.isEmpty(str);
            updateSubmitState();
        }
    };

    @Override
    public void onClick(View view) {
        // Clicks from any other view id are ignored.
        switch (view.getId()) {
            case R.id.get_phone_check_code_again_register:
                resendVerifyCode();
                break;
            case R.id.btn_ok:
                checkAndRegister();
                break;
        }
    }

    /**
     * 检查输入的验证码、密码
     */
    private void checkAndRegister() {
        // The checks run in order, and the first one that fails shows a toast and stops, so
        // nothing reaches the presenter.
        password = passwordInput.getText().toString();
        inputCode = checkCodeInput.getText().toString();
        // The pattern is a character class, so m.find() is true if the password contains a single
        // <, >, ;, space or any of the escaped characters in the class.
        String patternCoder = "[<>\uff1b;\u2018\u2019\\ ]";//加\\替换
        Pattern p = Pattern.compile(patternCoder);
        Matcher m = p.matcher(password);
        if (TextUtils.isEmpty(password)) {
            displayToast(R.string.sorry_password_cant_null);
        } else if (password.length() < 6 || password.length() > 20 || m.find() || !StringUtil.isPwdMatchRule(password)) {
            displayToast(R.string.show_failer_pwd);
        } else if (inputCode.length() < 4) {
            displayToast(R.string.pls_input_correct_code);
        } else {
            ((RegisterStepTwoPresenter) presenter).sendPassword(account, password, inputCode, "REG_NORMAL_EPP", verifyCode, uuid);
        }
    }

    /**
     * 重新发送验证码
     */
    private void resendVerifyCode() {
        ((RegisterStepTwoPresenter) presenter).checkAndSendCodeRegister2(account, "REG_NORMAL_EPP", true, verifyCode, uuid);
    }

    @Override
    public void onStateReset() {

    }

    /**
     * Reacts to a code being sent. It shows a toast, restarts the countdown, moves focus to the
     * code field if it is not already there, and re-enables the SMS observer.
     */
    @Override
    public void showWaiting() {
        displayToast(R.string.alreadySendVerificationCode);
        regetCodeButton.startCount();
        if (!checkCodeInput.hasFocus()) {
            checkCodeInput.requestFocus();
        }
        validationHelper.setSendEnabled(true);
    }

    @Override
    public void handleRegisterResult(SuningNetResult netResult) {
        // Only the listed error codes produce a reaction, and any other code is silently ignored.
        // Code 2 is treated as a network error here, just as in handleCodeResult.
        switch (netResult.getErrorCode()) {
            case 796:// 获取语音验证码成功
                displayToast(R.string.get_voice_verify_code_success);
                break;
            case 797:// 获取语音验证码失败
                displayToast(R.string.get_voice_verify_code_failed);
                break;
            case 798:// 获取的语音验证码次数已经用完
                displayToast(R.string.get_voice_verify_code_time_used_up);
                break;
            case 799:// 接收语音验证码时间不正确
                displayToast(R.string.get_voice_verify_code_not_in_right_time);
                break;
            case 800:
                handleSendCodeError(netResult);
                break;
            case 2:
                displayToast(R.string.act_cart1_network_error);
                break;
        }

    }

    /**
     * 处理发送验证码请求失败
     */
    private void handleSendCodeError(SuningNetResult netResult) {
        // An empty or null message skips the toast, but the SMS observer is disabled either way.
        String errorMsg = netResult.getErrorMessage();
        if (!TextUtils.isEmpty(errorMsg)) {
            displayToast(errorMsg);
        }
        validationHelper.setSendEnabled(false);
    }

    @Override
    public void hideWaiting() {
        // This runs on registration success. It shows a success toast and clears every cookie
        // before either branch starts a new session.
        displayToast(getString(R.string.gs_register_success));
        SuningCaller.getInstance().removeAllCookies();
        // Only the exact string "0" takes the direct-login branch. Any other value, including null
        // when the extra is absent, goes to binding.
        if ("0".equals(fromLoginFlag)) {
            try {
                Jni netManager = new Jni();
                // 公钥
                String pem = "";
                // The comparison ignores case, so "PRD" also selects the production key. Every
                // other environment gets the test key.
                if ("prd".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
                    pem = netManager.getLPEKey();
                } else {
                    pem = netManager.getTestLPEKey();
                }

                // LoginTask is given both the plain password and this RSA-encrypted form of it.
                String secretPwd = SNEncryptionUtil.encryptRSA(password, pem);
                uuid = UUID.randomUUID().toString();
                //登录
                LoginTask loginTask = new LoginTask(account, "", password, secretPwd, "", uuid, "1.0");
                loginTask.setLoginChannel("208000202065");//设置来源
                UserService service = getUserService();
                // This activity is the LoginCallback, so the outcome arrives in onLoginResult.
                service.login(loginTask, this);

            } catch (Exception e) {
                // Any exception from key retrieval, encryption or starting the login is only
                // logged. The user sees no message and stays on this screen.
                SuningLog.e(this, e);
            }
        } else {
            // 注册成功后走绑定
            SuningCaller.getInstance().removeAllCookies();
            ((RegisterStepTwoPresenter) presenter).checkAndBindAccount("", "2", "", LoginPreferences.getSnCustNum());
            SuningCaller.getInstance().addPublicCookie("SRCTOKEN", LoginPreferences.getLoginToken());
        }
    }

    @Override
    public void handleCodeResult(SuningNetResult netResult) {
        // Error code 2 means a network error. Otherwise the result data is read as a String
        // message and shown only if it is not empty.
        if (netResult.getErrorCode() == 2) {
            // 网络错误时做出提示
            displayToast(R.string.act_cart1_network_error);
        } else {
            // 请求失败时做出提示
            String hint = (String) netResult.getData();
            if (!TextUtils.isEmpty(hint)) {
                displayToast(hint);
            }
        }
    }

    @Override
    public void onTimeout() {
        // The dialog has a single confirm button. Confirming sets the entry flag "0", saves the
        // account, calls YunXinUtils.login, marks the user service as logged in when one exists,
        // and opens MainActivity.
        displayDialog(null, "\u60a8\u5df2\u6210\u529f\u7ed1\u5b9a\u82cf\u5b81\u6613\u8d2d\u8d26\u53f7\uff0c\u4e0b\u6b21\u767b\u5f55\u5373\u53ef\u7528\u6613\u8d2d\u8d26\u53f7\u767b\u5f55", null, null, getText(R.string.confirm), new OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginPreferences.saveEntryFlag("0");
                UserPrefs.saveAccount(account);
                UserService userService = getUserService();
                YunXinUtils.login(Register2Activity.this);
                if (userService != null) {
                    userService.setLoginState(true);
                }
                Intent intent = new Intent(Register2Activity.this, MainActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void handlePasswordResult(SuningNetResult netResult) {
        // The data is cast to BaseRespBean. Codes "1101", "1103" and "000002" only show the
        // server's failure message through GSNetBackUtils. Any other code shows a two-button
        // dialog.
        if (netResult != null && netResult.getData() != null) {
            String responseCode = ((BaseRespBean) netResult.getData()).getCode();
            if ("1101".equals(responseCode) || "1103".equals(responseCode) || "000002".equals(responseCode)) {
                GSNetBackUtils.showFailedMessage((BaseRespBean) netResult.getData());
            } else {
                // The first button enters MainActivity with BIND_FLAG "1", after the same
                // entry-flag, YunXinUtils.login and login-state steps as onTimeout. The second
                // button is given no listener.
                displayDialog(null, "\u7ed1\u5b9a\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", "\u8fdb\u5165\u9996\u9875", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoginPreferences.saveEntryFlag("0");
                        UserService userService = getUserService();
                        YunXinUtils.login(Register2Activity.this);
                        if (userService != null) {
                            userService.setLoginState(true);
                        }
                        Intent intent = new Intent(Register2Activity.this, MainActivity.class);
                        intent.putExtra("BIND_FLAG", "1");
                        startActivity(intent);
                    }
                }, "\u91cd\u65b0\u7ed1\u5b9a", null);
            }
        } else {
            // A null result or null data leads to the same dialog as an unlisted code.
            displayDialog(null, "\u7ed1\u5b9a\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", "\u8fdb\u5165\u9996\u9875", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginPreferences.saveEntryFlag("0");
                    UserService userService = getUserService();
                    YunXinUtils.login(Register2Activity.this);
                    if (userService != null) {
                        userService.setLoginState(true);
                    }
                    Intent intent = new Intent(Register2Activity.this, MainActivity.class);
                    intent.putExtra("BIND_FLAG", "1");
                    startActivity(intent);
                }
            }, "\u91cd\u65b0\u7ed1\u5b9a", null);
        }
    }

    @Override
    public void onAfterCallback() {

    }

    @Override
    protected boolean onBackKeyPressed() {
        // Returning true consumes the back key, so the activity closes only through the exit
        // dialog's confirm button.
        StatisticsTools.setClickEvent("1030301");
        showExitDialog();
        return true;
    }

    /**
     * 显示退出提示框
     */
    private void showExitDialog() {
        OnClickListener confirmListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Confirming exit finishes only this activity, leaving earlier screens on the back
                // stack.
                finish();
            }
        };

        // The continue button does nothing beyond whatever displayDialog does on any click, so the
        // user stays on the form.
        OnClickListener cancelListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        };

        displayDialog(null, getText(R.string.register_exit_alert_content), getText(R.string.app_menu_exit), confirmListener,
                getText(R.string.register_continue), cancelListener);
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before initViews created the observer, for example if
        // setContentView failed.
        super.onDestroy();
        // 注销验证码监听
        if (validationHelper != null)
            validationHelper.unregister();
    }

}
