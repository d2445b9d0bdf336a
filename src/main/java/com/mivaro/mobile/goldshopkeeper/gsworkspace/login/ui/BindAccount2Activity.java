/*
 * Second step of account binding: the user enters the SMS code sent to the phone from step one,
 * and BindPresenter performs the bind. The screen reads the phone, account and password extras and
 * starts a resend countdown set to 90. It also starts an SmsCodeObserver tied to the code field
 * and enables confirm once the field is non-empty. Confirm calls checkAndBind and resend calls
 * sendVerifyCode. The LoginStateView callbacks handle outcomes: onRequestStart restarts the
 * countdown, onRequestEnd completes login and opens MainActivity, and handleNetResult shows
 * failures.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.validation.RegetCodeButton;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.validation.SmsCodeObserver;
import com.mivaro.mobile.goldshopkeeper.common.mvp.base.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.LoginPreferences;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.presenter.BindPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.view.LoginStateView;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;
import com.mivaro.yunxin.main.config.YunXinUtils;

/**
 * 账号绑定第二步：录入验证码，完成绑定
 *
 */
public class BindAccount2Activity extends SuningActivity implements View.OnClickListener, LoginStateView {
    private EditText codeInput;
    /**
     * Phone number from "mAccount"; shown in the notice and used both for sending and for checking
     * the code.
     */
    private String mobile;
    private Button confirmButton;
    private RegetCodeButton resendButton;
    private DelImgView clearButton;
    /**
     * Set only by the watcher: true whenever the field holds any text.
     */
    private boolean codeValid = false;
    private int retryCount = 0;
    private SmsCodeObserver smsObserver;
    private String inputCode;
    private String loginAccount;
    private String password;
    /**
     * Value of "login_gotomain", 0 when the extra is absent; passed on to MainActivity only if
     * non-zero.
     */
    private int gotoMainFlag;

    TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String code = s.toString();
            if (!TextUtils.isEmpty(code)) {
                codeValid = true;
            } else {
                codeValid = false;
            }
            updateConfirmButton();
        }
    };

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }


    public BindPresenter newPresenter() {
        return new BindPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_account2, true);
        setSatelliteMenuVisible(false);
        setHeaderTitle(R.string.bind_account);
        // Extras must be read before initViews, which formats the sent-code notice with mobile.
        readIntentExtras();
        initViews();
        setupSmsListener();
        setupBackHandler();
    }

    private void initViews() {
        TextView codeSentNotice = (TextView) findViewById(R.id.code_sent_notice_tv);
        codeSentNotice.setText(getString(R.string.register_verify_code_sended_notice, mobile));
        codeInput = (EditText) findViewById(R.id.check_code_input);
        // The observer is given the code field, registered and activated at creation, and
        // unregistered in onDestroy.
        smsObserver = new SmsCodeObserver(new Handler(), this, codeInput);
        smsObserver.register();
        smsObserver.setActive(true);
        codeInput.addTextChangedListener(codeWatcher);
        clearButton = (DelImgView) findViewById(R.id.img_delete);
        clearButton.setOperEditText(codeInput);
        confirmButton = (Button) findViewById(R.id.btn_ok);
        confirmButton.setEnabled(false);
        resendButton = (RegetCodeButton) findViewById(R.id.get_phone_check_code_again_register);
        resendButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Countdown starts immediately because step one already requested a code; onRequestStart
        // restarts it after a resend.
        resendButton.setTime(90);
        resendButton.startCount();
    }

    private void setupSmsListener() {
    }

    private void setupBackHandler() {
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            mobile = getIntent().getStringExtra("mAccount");
            loginAccount = getIntent().getStringExtra("loginAccount");
            password = getIntent().getStringExtra("pwd");
            gotoMainFlag = getIntent().getIntExtra("login_gotomain", 0);
        }
    }


    protected void updateConfirmButton() {
        if (codeValid) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_phone_check_code_again_register:
                resendCode();
                break;
            case R.id.btn_ok:
                onConfirmClicked();
                break;
            default:
                break;
        }
    }

    private void onConfirmClicked() {
        inputCode = codeInput.getText().toString();
        // The watcher only checks for non-empty text, so this adds a four-character minimum: "123"
        // shows a toast and sends nothing, while "1234" goes to checkAndBind.
        if (inputCode.length() < 4) {
            displayToast(R.string.pls_input_correct_code);
            return;
        }

        ((BindPresenter) presenter).checkAndBind(mobile, "1", inputCode, "");
    }

    private void resendCode() {
        ((BindPresenter) presenter).sendVerifyCode(mobile);
    }


    /**
     * Prepares for a fresh code: shows a toast, restarts the countdown, moves focus to the input
     * and re-activates the SMS observer.
     */
    @Override
    public void onRequestStart() {
        displayToast(R.string.alreadySendVerificationCode);
        resendButton.startCount();
        if (!codeInput.hasFocus()) {
            codeInput.requestFocus();
        }
        smsObserver.setActive(true);
    }

    @Override
    public void onRequestEnd() {
        UserService userService = getUserService();
        YunXinUtils.login(this);
        // Stores the step-one account and password, not the bound phone number, as the sub login.
        LoginPreferences.saveSubLogin(loginAccount, password);
        // Login state is changed only if a UserService is available; MainActivity is opened either
        // way.
        if (userService != null) {
            userService.setLoginState(true); //登录成功后修改状态
        }

        Intent intent = new Intent(this, MainActivity.class);
        if (gotoMainFlag != 0) {
            intent.putExtra("login_gotomain", gotoMainFlag);
        }
        startActivity(intent);
    }

    @Override
    public void handleNetResult(SuningNetResult result) {
        // Casts the result's data to BaseRespBean; every result arriving here is shown as a
        // failure message.
        BaseRespBean respBean = (BaseRespBean) result.getData();
        GSNetBackUtils.showFailedMessage(respBean);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initViews created the observer.
        if (smsObserver != null) {
            smsObserver.unregister();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
