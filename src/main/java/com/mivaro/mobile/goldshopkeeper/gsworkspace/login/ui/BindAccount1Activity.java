/*
 * First step of account binding: collects an 11-digit phone number, enables the confirm button
 * only while it matches, and hands it to SnAccountPresenter. Confirm calls checkSnAccount, and the
 * outcome comes back through the LoginView callbacks. There, onSuccess asks the presenter to send
 * a verification code, and onVerifyCodeSent opens BindAccount2Activity with the phone, the
 * original account and the password. handleBaseResp turns error codes into dialogs, while
 * onFailure and the back key both end the session through logoutAndExit. The phoneValid flag,
 * written only by the text watcher, alone decides whether the button is enabled.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.event.LoginStatusEvent;
import com.mivaro.mobile.goldshopkeeper.common.mvp.base.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.presenter.SnAccountPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.LogoutRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.view.LoginView;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;
import com.mivaro.yunxin.main.config.YunXinUtils;

import java.util.regex.Pattern;

/**
 * 账号绑定第一步：录入手机号
 *
 */
public class BindAccount1Activity extends SuningActivity implements View.OnClickListener, LoginView {
    private EditText phoneInput;//编辑框
    private SuningDBHelper dbHelper;
    /**
     * Account passed in under the "mAccount" extra; it prefills the input and is forwarded
     * unchanged to step two as "loginAccount".
     */
    private String loginAccount;
    /**
     * Password from the "pwd" extra, only carried through to BindAccount2Activity.
     */
    private String pwd;
    private Button confirmButton;
    private ImageView hintImage;
    private TextView registerLink;
    private DelImgView clearButton;

    /**
     * True while the input text matches the phone pattern; false until the first edit, so the
     * button starts disabled.
     */
    private boolean phoneValid = false;


    /**
     * Recomputes phoneValid after every edit, including the programmatic setText in
     * readIntentExtras, then syncs the button.
     */
    TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String phone = s.toString();
            // Exactly eleven digits with a leading 1: "12345678901" passes, while "1234567890"
            // (ten digits) or "22345678901" fails. The pattern is compiled again on each edit.
            Pattern phonePattern = Pattern.compile("^1\\d{10}$");
            if (!TextUtils.isEmpty(phone) && phonePattern.matcher(phone).matches()) {
                phoneValid = true;
            } else {
                phoneValid = false;
            }
            updateConfirmButton();
        }
    };

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }


    /**
     * Presenter created for this view; requestVerifyCode and checkAccountBound cast the inherited
     * presenter field back to this type.
     */
    public SnAccountPresenter newPresenter() {
        return new SnAccountPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_acount1, true);
        setSatelliteMenuVisible(false);
        setHeaderTitle(R.string.bind_account);
        // initViews must run first: readIntentExtras writes into phoneInput, and the watcher must
        // already be attached so a prefilled valid number enables the button.
        initViews();
        readIntentExtras();
    }

    private void initViews() {
        phoneInput = (EditText) findViewById(R.id.phone);
        clearButton = (DelImgView) findViewById(R.id.img_delete);
        confirmButton = (Button) findViewById(R.id.btn_ok);
        clearButton.setOperEditText(phoneInput);
        phoneInput.addTextChangedListener(phoneWatcher);
        registerLink = (TextView) findViewById(R.id.tv_go_register);
        hintImage = (ImageView) findViewById(R.id.img_bind_hint);
        confirmButton.setOnClickListener(this);
        // Disabled until the watcher sees a valid number.
        confirmButton.setEnabled(false);
        registerLink.setOnClickListener(this);
        hintImage.setOnClickListener(this);
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            loginAccount = getIntent().getStringExtra("mAccount");
            pwd = getIntent().getStringExtra("pwd");
        }
        // Only a non-empty account is copied into the field; otherwise it stays empty and the
        // button stays disabled.
        if (GeneralUtils.isNotNullOrZeroLenght(loginAccount)) {
            phoneInput.setText(loginAccount);
        }
        dbHelper = SuningApplication.getInstance().getDataBaseHelper();
    }


    protected void updateConfirmButton() {
        if (phoneValid) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                onConfirmClicked();
                break;
            case R.id.img_bind_hint:
                // Info icon shows an explanatory dialog with a single acknowledge button.
                displayDialog(null, getResources().getString(R.string.bind_hint_9), getResources().getString(R.string.login_action_iknow), null, null, null);
                break;
            case R.id.tv_go_register:
                // Register link opens registration and finishes this screen, so this step is left
                // behind.
                startActivity(new Intent(BindAccount1Activity.this, Register1Activity.class));
                finish();
            default:
                break;
        }
    }

    private void onConfirmClicked() {
        // Without a network the request is skipped and only a toast is shown.
        if (!isNetworkAvailable()) {
            showNetworkErrorToast();
            return;
        }
        requestVerifyCode();
    }

    /**
     * Sends the current input text, not loginAccount, as "mAccount"; BindAccount2Activity reads
     * these three extra keys.
     */
    private void goToNextStep() {
        displayToast(R.string.alreadySendVerificationCode);
        Intent intent = new Intent(BindAccount1Activity.this, BindAccount2Activity.class);
        intent.putExtra("mAccount", phoneInput.getText().toString());
        intent.putExtra("loginAccount", loginAccount);
        intent.putExtra("pwd", pwd);
        startActivity(intent);

    }

    private void requestVerifyCode() {
        ((SnAccountPresenter)presenter).checkSnAccount(phoneInput.getText().toString());

    }

    @Override
    public void onVerifyCodeSent() {
        goToNextStep();
    }

    @Override
    public void showError() {

    }

    @Override
    public void handleBaseResp(BaseRespBean respBean) {
        // Two account codes get dedicated dialogs; any other code falls through to the shared
        // failure message.
        String code = respBean.getCode();
        if ("DAS_ACCOUNT_0001".equals(code)) {
            // Dialog with a cancel button and a second button that opens Register1Activity without
            // finishing this screen.
            displayDialog(null, getString(R.string.bind_hint_4), getString(R.string.cancel), null, getString(R.string.bind_hint_5), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(BindAccount1Activity.this, Register1Activity.class);
                    startActivity(intent);
                }
            });
        } else if ("DAS_ACCOUNT_0002".equals(code)) {
            // Information-only dialog with just a confirm button and no action attached.
            displayDialog(null, getString(R.string.bind_hint_6), null, null, getString(R.string.confirm), null);
        } else {
            GSNetBackUtils.showFailedMessage(respBean);
        }
    }

    /**
     * A successful check leads to requesting the verification code for the same number.
     */
    @Override
    public void onSuccess() {
        checkAccountBound();
    }

    @Override
    public void onFailure() {
        // A failed check ends the session instead of letting the user retry.
        logoutAndExit();
    }

    @Override
    public void onComplete() {
        // Shows the same cancel_error text used when logout fails.
        displayToast(getString(R.string.cancel_error));
    }

    private void checkAccountBound() {
        ((SnAccountPresenter)presenter).sendVerifyCode(phoneInput.getText().toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected boolean onBackKeyPressed() {
        // Back triggers a logout instead of leaving directly; the callback decides whether the
        // screen closes.
        UserService userService = getUserService();
        userService.logout(new UserService.LogoutCallback() {

            @Override
            public void onLogoutResult(boolean isSuccess) {
                hideLoadingView();
                // Only after a successful logout is LogoutRequest sent and the screen closed; on
                // failure the user stays here with a toast.
                if (isSuccess) {
                    LogoutRequest logoutRequest = new LogoutRequest();
                    executeNetTask(logoutRequest);
                    logoutAndExit();
                } else {
                    displayToast(getString(R.string.cancel_error));
                }
            }
        });
        // Returns true whatever the logout outcome, since the result arrives later in the
        // callback.
        return true;
    }

    /**
     * Shared exit path: signs out of YunXin for the current customer number, posts
     * LoginStatusEvent(1) through the application, then closes this activity.
     */
    private void logoutAndExit() {
        YunXinUtils.logout(this, UserPrefs.getCustNo());
        SuningApplication.getInstance().postEvent(new LoginStatusEvent(1));
        this.finish();
    }
}
