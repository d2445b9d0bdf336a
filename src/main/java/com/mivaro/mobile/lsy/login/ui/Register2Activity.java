/*
 * Second step of phone registration: it takes the account, picture code and uuid from the
 * launching intent, collects the SMS verification code and a new password, and sends them through
 * Register2Presenter. The presenter answers through the Register2View callbacks. On success,
 * setPsdSuccess encrypts the password and logs in through UserService with this activity as the
 * LoginCallback. onLoginResult then either stores the credentials and opens data filling, or falls
 * back to the login screen. Two text watchers keep the OK button enabled only while both input
 * fields hold text.
 */
package com.mivaro.mobile.lsy.login.ui;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.mobie.ebuy.encrypt.ProtectedLoginKey;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.login.R;
import com.mivaro.mobile.lsy.login.config.DLConstants;
import com.mivaro.mobile.lsy.login.custom.NoUnderlineSpan;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.custom.SwitchButtonView;
import com.mivaro.mobile.lsy.login.custom.verificationCode.RegetCodeButton;
import com.mivaro.mobile.lsy.login.custom.verificationCode.SMSContent;
import com.mivaro.mobile.lsy.login.intent.LoginIntent;
import com.mivaro.mobile.lsy.login.manager.LsyLoginManager;
import com.mivaro.mobile.lsy.login.presenter.Register2Presenter;
import com.mivaro.mobile.lsy.login.utils.PasswordEncryptionUtils;
import com.mivaro.mobile.lsy.login.view.Register2View;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.service.ebuy.service.user.task.LoginTask;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Register2Activity extends SuningLsyBaseActivity<Register2Presenter, Register2View> implements Register2View, View.OnClickListener, UserService.LoginCallback {
    /**
     * mAccount comes from the intent extra and is reused by every request and by the login-screen
     * fallback; mPassword holds plain text until a successful onLoginResult replaces it with the
     * PasswordEncryptionUtils form.
     */
    private String mAccount;
    private String mPassword;

    private EditText mEtCheckCode;
    private EditText mEtPassword;
    private Button mBtnOK;
    private RegetCodeButton mBtnGetCheckCode;
    private SwitchButtonView mLoginPasswordShowLayout;
    private TextView mTvContactService;

    private SMSContent mContent;
    private DelImgView mImgDel1;
    private DelImgView mImgDel2;

    /**
     * Set only by the two watchers below; updateOkBtnState enables OK only when both are true.
     */
    private boolean isPassWordEdited = false;
    private boolean isVerifyEdited = false;
    private String picVerifyCode;
    /**
     * Starts as the intent value sent with the picture code to both presenter calls; setPsdSuccess
     * overwrites it with a random UUID for the login request.
     */
    private String uuid;
    private String verifyCode;

    /**
     * Records only whether the verification field is non-empty; the minimum length of 4 is checked
     * later in doRegister.
     */
    TextWatcher verifyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            isVerifyEdited = !TextUtils.isEmpty(str);
            updateOkBtnState();
        }
    };

    TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            isPassWordEdited = !TextUtils.isEmpty(str);
            updateOkBtnState();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_login_activity_register2, R.color.white);
        setSatelliteMenuVisible(false);
        setHeaderTitle(R.string.lsy_login_register_check_phone);
        // The order matters: getIntentData must run before initView, which formats the sent-code
        // notice with mAccount, and initView must run before initData and initListener, which use
        // the views it looks up.
        getIntentData();
        initView();
        initData();
        initListener();
    }

    private void getIntentData() {
        mAccount = getIntent().getStringExtra("mAccount");
        picVerifyCode = getIntent().getStringExtra("code");
        uuid = getIntent().getStringExtra("uuid");
    }

    private void initData() {
        // The colour and click spans both cover indices 7 to 10 (end exclusive), so the
        // contact-service string must have at least 11 characters or setSpan throws
        // IndexOutOfBoundsException.
        SpannableStringBuilder builder = new SpannableStringBuilder(getResources().getString(R.string.lsy_login_contact_customer_service));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_color_3893FD));
        builder.setSpan(foregroundColorSpan, 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TextClick(), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the TextClick span receive taps, which open
        // showTelDialog.
        mTvContactService.setMovementMethod(LinkMovementMethod.getInstance());
        mTvContactService.setText(builder);
        // Runs after setText so setNoUnderLine can read the spannable text back from the view.
        setNoUnderLine();
    }

    private void initListener() {
        findViewById(R.id.icon_back).setOnClickListener(this);
        mEtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        mEtCheckCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        // The switch toggles the password field between plain display (open) and masked display
        // (closed).
        mLoginPasswordShowLayout.setOnSwitchStateChangeListener(
                new SwitchButtonView.OnStateChangeListener() {
                    @Override
                    public void onStateChanged(boolean isOpen) {
                        if (isOpen) {
                            //"密码可见"
                            mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        } else {
                            //"密码不可见"
                            mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

                        }
                        // After the transformation changes, the cursor is moved to the end so
                        // typing continues after the last character.
                        mEtPassword.setSelection(mEtPassword.getText().length());
                    }
                }

        );
    }

    private void initView() {
        ((TextView) findViewById(R.id.code_sent_notice_tv)).setText(getString(R.string.lsy_login_register_verify_code_sended_notice, mAccount));
        mEtCheckCode = (EditText) findViewById(R.id.check_code_input);
        // SMSContent gets a Handler and the check-code field. The onActivityCreate call here is
        // paired with onActivityDestroy in onDestroy. Its request result is set to true here and
        // in onSendSMSSuccess, and to false in onVerifyCodeFail.
        mContent = new SMSContent(new Handler(), this, mEtCheckCode);
        mContent.onActivityCreate();
        mContent.onVFTCodeRequestReuslt(true);
        mImgDel2 = (DelImgView) findViewById(R.id.img_delete2);
        mImgDel2.setOperEditText(mEtCheckCode);
        mEtCheckCode.addTextChangedListener(verifyWatcher);
        mEtPassword = (EditText) findViewById(R.id.password);
        mEtPassword.addTextChangedListener(passwordWatcher);
        mImgDel1 = (DelImgView) findViewById(R.id.img_delete);
        mImgDel1.setOperEditText(mEtPassword);
        mBtnOK = (Button) findViewById(R.id.btn_ok);
        // OK starts disabled; only the watchers, through updateOkBtnState, enable it.
        mBtnOK.setEnabled(false);
        mLoginPasswordShowLayout = (SwitchButtonView) findViewById(R.id.ll_login_password_show);
        mBtnGetCheckCode = (RegetCodeButton) findViewById(R.id.get_phone_check_code_again_register);
        mTvContactService = (TextView) findViewById(R.id.tv_contact_service);
        mBtnGetCheckCode.setOnClickListener(this);
        mBtnOK.setOnClickListener(this);
        // The resend button starts counting from 90 as soon as the screen opens; onSendSMSSuccess
        // restarts the count after each successful resend.
        mBtnGetCheckCode.setTime(90);
        mBtnGetCheckCode.startCount();
    }

    @Override
    public void onClick(View v) {
        // The back icon, resend and OK share this listener; the back icon leads to the same exit
        // confirmation as the back key.
        int id = v.getId();
        if (id == R.id.icon_back) {//"返回"
            showExitAlertDialog();

        } else if (id == R.id.get_phone_check_code_again_register) {//"再次获取手机验证码"
            getCheckCode();

        } else if (id == R.id.btn_ok) {//"确定"
            doRegister();

        }
    }

    private void getCheckCode() {
        // The resend passes the picture code and uuid along with the fixed type "REG_NORMAL_EPP",
        // the same type that sendPassword uses.
        presenter.checkAndSendCodeRegister2(this, mAccount, "REG_NORMAL_EPP", true, picVerifyCode, uuid);
    }

    /**
     * The checks run in order and stop at the first failure: empty password, then a length of 6 to
     * 20 with no excluded character and StringUtil.isPwdMatchRule passing, then at least 4
     * characters of verification code. For example, "abc12" fails the length check and shows the
     * password-rule toast without reaching the code check.
     */
    private void doRegister() {
        mPassword = mEtPassword.getText().toString();
        verifyCode = mEtCheckCode.getText().toString();
        // The excluded set is angle brackets, ASCII and full-width semicolons, curly single quotes
        // and the space; find() fails the password on any single occurrence.
        Pattern pattern = Pattern.compile("[<>；;‘’\\ ]");
        Matcher matcher = pattern.matcher(mPassword);
        if (TextUtils.isEmpty(mPassword)) {
            displayToast(R.string.lsy_login_sorry_password_cant_null);
        } else if (mPassword.length() < 6 || mPassword.length() > 20 || matcher.find() || !StringUtil.isPwdMatchRule(mPassword)) {
            displayToast(R.string.lsy_login_show_failer_pwd);
        } else if (verifyCode.length() < 4) {
            displayToast(R.string.lsy_login_pls_input_correct_code);
        } else {
            presenter.sendPassword(this, mAccount, mPassword, verifyCode, "REG_NORMAL_EPP", picVerifyCode, uuid);
        }
    }

    private void showExitAlertDialog() {
        // Only the exit button finishes the activity; the continue listener does no work.
        View.OnClickListener doExit = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        View.OnClickListener continueInput = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
        displayDialog(null, getText(R.string.lsy_login_register_exit_alert_content), getText(R.string.lsy_login_app_menu_exit), doExit, getText(R.string.lsy_login_register_continue), continueInput);
    }

    private void showTelDialog() {
        View.OnClickListener telClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in instead of placing the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + getString(R.string.lsy_login_tel_number));
                intent.setData(data);
                startActivity(intent);
            }
        };
        // The cancel button gets a null listener; the call button runs telClick.
        displayDialog(null, getString(R.string.lsy_login_tel_number), getString(R.string.lsy_login_register_cancel), null, getString(R.string.lsy_login_register_call), telClick);
    }

    @Override
    public void onSendSMSSuccess() {
        // After a resend succeeds, the countdown restarts, focus moves to the code field, and
        // SMSContent is told the request succeeded.
        displayToast(R.string.lsy_login_alreadySendVerificationCode);
        mBtnGetCheckCode.startCount();
        if (!mEtCheckCode.hasFocus()) {
            mEtCheckCode.requestFocus();
        }
        mContent.onVFTCodeRequestReuslt(true);
    }

    /**
     * 发送短信验证码失败
     */
    @Override
    public void onSendSMSFail(com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult result) {
        // Codes 796 to 799 each show their own voice-code message. Code 800 goes to
        // onVerifyCodeFail and code 2 shows the network error. Any other code is ignored with no
        // feedback.
        switch (result.getErrorCode()) {
            case 796:
                displayToast(R.string.lsy_login_get_voice_verify_code_success);
                break;
            case 797:
                displayToast(R.string.lsy_login_get_voice_verify_code_failed);
                break;
            case 798:
                displayToast(R.string.lsy_login_get_voice_verify_code_time_used_up);
                break;
            case 799:
                displayToast(R.string.lsy_login_get_voice_verify_code_not_in_right_time);
                break;
            case 800:
                //短信验证码校验失败
                onVerifyCodeFail(result);
                break;
            case 2:
                //网络连接失败
                displayToast(R.string.lsy_login_act_cart1_network_error);
                break;
            default:
                break;
        }
    }


    private void onVerifyCodeFail(SuningNetResult result) {
        String msg = result.getErrorMessage();
        if (!TextUtils.isEmpty(msg)) {
            displayToast(msg);
        }
        // After showing the server message, if there is one, this tells SMSContent that the
        // request did not succeed.
        mContent.onVFTCodeRequestReuslt(false);
    }

    @Override
    public void setPsdSuccess() {
        // Called once the password is set; all cookies are cleared before the automatic login
        // starts.
        SuningCaller.getInstance().removeAllCookies();
        try {
            String key;
            // The production RSA key is used only when ENVIRONMENT equals "prd", ignoring case;
            // every other value uses the test key.
            if ("prd".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
                key = ProtectedLoginKey.getLPEKey();
            } else {
                key = ProtectedLoginKey.getTestLPEKey();
            }
            String encryptPwd = SNEncryptionUtil.encryptRSA(mPassword, key);
            //拼装uuid，保证每次登陆请求的uuid是不一样的
            uuid = UUID.randomUUID().toString();
            // LoginTask receives both the plain and the RSA-encrypted password; the result arrives
            // in onLoginResult because this activity is passed as the callback.
            LoginTask task = new LoginTask(mAccount, "", mPassword, encryptPwd, "", uuid, "1.0");
            task.setLoginChannel(DLConstants.DFP_CHANNEL);
            task.setLoginTheme(DLConstants.LOGIN_THEME);
            getUserService().login(task, this);
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
    }

    @Override
    public void setPsdFail(SuningNetResult result) {
        if (result.getErrorCode() == 2) {//"网络连接失败,请检查当前网络。"
            displayToast(R.string.lsy_login_act_cart1_network_error);
            return;
        }

        // Other failures carry their message in getData; a null or empty message shows nothing.
        String errStr = (String) (result.getData());
        if (!TextUtils.isEmpty(errStr)) {
            displayToast(errStr);
        }
    }

    @Override
    public void onLoginResult(boolean isSuccess, Bundle bundle) {
        // On success, the account and the PasswordEncryptionUtils form of the password are stored
        // on the PSC user service. The PSC login state is set to false and the fill-data screen
        // opens before this activity finishes.
        if (isSuccess) {
            BridgeFactory.getInstance()
                    .getServiceManager()
                    .getPSCUserService()
                    .setYGAccount(mAccount);
            mPassword = PasswordEncryptionUtils.getEncryption(mPassword);
            BridgeFactory.getInstance()
                    .getServiceManager()
                    .getPSCUserService()
                    .setPassword(mPassword);

            LsyLoginManager.setPSCLoginState(false);
            new LoginIntent(this).toFillData();
            this.finish();
        } else {
            //登录失败,跳转至登录页面
            displayToast(getString(R.string.lsy_login_psc_register_success));
            // On failure, the login screen is opened with the account under the extra
            // "registerPhoneNumber", and this screen closes.
            Intent intent = new Intent(this, LsyLoginActivity.class);
            intent.putExtra("registerPhoneNumber", mAccount);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public Register2Presenter createPresenter() {
        return new Register2Presenter(this);
    }

    @Override
    public void loadError() {

    }

    /**
     * 服务器无数据返回
     */
    @Override
    public void noData() {

    }

    private void setNoUnderLine() {
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan(getResources().getColor(R.color.pub_color_3893FD));
        // The instanceof check guards the cast; this span covers the same indices 7 to 11 as the
        // colour and click spans, but its start is inclusive.
        if (mTvContactService.getText() instanceof Spannable) {
            Spannable spannable = (Spannable) mTvContactService.getText();
            spannable.setSpan(noUnderlineSpan, 7, 11
                    , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }


    @Override
    protected boolean onBackKeyPressed() {
        // The back key shows the same exit confirmation as the back icon and returns true.
        showExitAlertDialog();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mContent is null-checked because it is only assigned once initView has run.
        if (mContent != null) {
            mContent.onActivityDestroy();
        }
    }

    protected void updateOkBtnState() {
        if (isVerifyEdited && isPassWordEdited) {
            mBtnOK.setEnabled(true);
        } else {
            mBtnOK.setEnabled(false);
        }
    }

    @Override
    public String getStatisticsTitle() {
        // The fixed statistics title is returned only when KeyConfig.APPNAME is "mall"; every
        // other app name gets an empty string.
        String lsyshopId = "";

        if ("mall".equals(KeyConfig.APPNAME)) {
            return "pageid:aiGpCKAAAA_pgcate:100013_pgtitle:\u624b\u673a\u5feb\u901f\u6ce8\u518c_lsyshopid_roleid_companyid";
        }
        return lsyshopId;
    }

    /**
     * Click span over part of the contact-service text that opens the dial dialog.
     */
    private class TextClick extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            showTelDialog();
        }
    }

}
