/*
 * Runs a login screen. It has an account field with history suggestions and a recent-accounts
 * dropdown, a password field with a show/hide switch, and either an image code or a slider check
 * when the server asks for one. Login runs in two stages. The password is RSA-encrypted and sent
 * through the user service's LoginTask, and on success the presenter's doLogin is called with
 * account, password and device id. Later presenter callbacks save preferences, check for an update
 * and open the main page or a first-login guide. Failures are mapped by a numeric type to toasts,
 * dialogs or web pages, then the account's verify state is queried again.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.base.pageroute.BasePageRouter;
import com.mivaro.mobile.goldshopkeeper.base.upgrade.manager.UpdateManager;
import com.mivaro.mobile.goldshopkeeper.common.event.LoginStatusEvent;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatusBarUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.TimesUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.login.adapter.PscMailAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.bean.GSLoginRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.custom.SwitchButtonView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.custom.VerifyCodeHelper;
import com.mivaro.mobile.lsy.login.custom.slidingbutton.SlidingButtonLayout;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.LoginPreferences;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.view.LoginVerifyView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.dao.LoginHistory;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.dao.LoginHistoryDao;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.login.register.util.Jni;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.service.ebuy.service.user.task.LoginTask;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;
import com.mivaro.yunxin.main.config.YunXinUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 登录界面
 */
public class GSEbuyLoginActivity extends SuningActivity implements LoginVerifyView, UserService.LoginCallback {

    /**
     * Request code passed to startActivityForResult for the registration screen; onActivityResult
     * matches on it to copy the registered phone number into the account field.
     */
    private static final int RESULT_CODE_REGISTER = 100;

    //imageviews
    private ImageView closeInfoIcon, accountIcon, passwordIcon, verifyIcon, verificationLine;
    //invisible
    private LinearLayout accountInfoLayout, verificationCodeLayout;
    private RelativeLayout infoDialogLayout;
    private SlidingButtonLayout slidingLayout;
    //auto complete edittext
    private AutoCompleteTextView accountInput;
    //adapter
    private PscMailAdapter accountAdapter;
    //button
    private Button loginButton;
    //textview
    private TextView downloadText, forgetPasswordText, fastRegisterText;
    private EditText passwordInput, verifyCodeInput;
    private SwitchButtonView passwordToggle;
    private VerifyCodeHelper verifyCodeHelper;
    private SuningDBHelper dbHelper;
    private PopupWindow accountPopupWindow;

    private ImageLoader imageLoader;

    /**
     * Counts type-1009 (wrong password) failures for the life of the activity and is not reset
     * anywhere here; from the second failure on, a fixed tip replaces the remaining-attempts
     * message.
     */
    private int passwordErrorCount = 0;
    private int maxLoginFails = 6;

    /**
     * Set by handleVerifyState (presenter query) or handleNeedVerify (failed-login bundle);
     * needVerify says whether extra verification is needed and sliderVerify picks slider over
     * image code, which drives both updateVerifyViews and how checkInputAndLogin builds the
     * request.
     */
    private boolean needVerify = false;
    private boolean sliderVerify = false;
    /**
     * Mirrors whether each input is non-empty; kept current by the three text watchers and read
     * only by updateLoginButton.
     */
    private boolean hasAccount = false;
    private boolean hasPassword = false;
    private boolean hasVerifyCode = false;
    /**
     * Becomes true on the account field's first layout pass; showAccountSuggestions refuses to pop
     * the dropdown before then, so it is not shown for a field that has not been laid out yet.
     */
    private boolean accountLaidOut = false;

    private TextWatcher swatcher;
    private String loginAccount;
    private String loginPassword;
    /**
     * Token reported by the slider when a drag finishes; updateVerifyViews clears it to ""
     * whenever the slider is reset, and doLogin uses its emptiness to choose between the
     * image-code and slider variants of LoginTask.
     */
    private String slideValue;
    /**
     * Defaults to false; when true, losing focus on the account field triggers queryAccountInfo to
     * refresh the verify state for the typed account.
     */
    boolean autoCheckAccount;
    /**
     * Recomputes hasPassword after every edit and then the button state; attached to passwordInput
     * in bindListeners.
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
            if (!TextUtils.isEmpty(s.toString())) {
                hasPassword = true;
            } else {
                hasPassword = false;
            }
            updateLoginButton();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the image loader must exist before bindViews hands it to
        // VerifyCodeHelper, and initData must set up the adapter and database helper before
        // bindListeners attaches the account watcher that reads them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_ebuy_login);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.pub_color_216df5);
        imageLoader = new ImageLoader(this);
        bindViews();
        initData();
        bindListeners();
        // 获取token
        requestToken();
    }

    @Override
    public BasePresenter createPresenter() {
        // Other methods cast the presenter field to MainLoginPresenter, so the presenter created
        // here must be of that type.
        return newLoginPresenter();
    }

    public com.mivaro.mobile.goldshopkeeper.gsworkspace.login.presenter.MainLoginPresenter newLoginPresenter() {
        // The presenter receives this activity as its view and reports back through the
        // LoginVerifyView callbacks below.
        return new com.mivaro.mobile.goldshopkeeper.gsworkspace.login.presenter.MainLoginPresenter(this);
    }

    private void bindViews() {
        //edittext
        accountInput = (AutoCompleteTextView) findViewById(R.id.account);
        DelImgView img_delete_account = (DelImgView) findViewById(R.id.img_delete2);
        img_delete_account.setOperEditText(accountInput);
        accountIcon = (ImageView) findViewById(R.id.iv_login_account_icon);

        passwordInput = (EditText) findViewById(R.id.password);
        DelImgView img_delete_password = (DelImgView) findViewById(R.id.img_delete);
        img_delete_password.setOperEditText(passwordInput);
        passwordToggle = (SwitchButtonView) findViewById(R.id.ll_login_password_show);
        passwordIcon = (ImageView) findViewById(R.id.iv_login_password_icon);
        slidingLayout = (SlidingButtonLayout) findViewById(R.id.sliding_layout);
        verificationCodeLayout = (LinearLayout) findViewById(R.id.verification_code_layout);
        verificationLine = (ImageView) findViewById(R.id.verification_line1);
        verifyIcon = (ImageView) findViewById(R.id.iv_login_verify_icon);
        verifyCodeInput = (EditText) findViewById(R.id.check_code_input);
        // The helper owns the code picture, reads the typed code for isCodeValid and supplies the
        // UUID that doLogin sends with the image code.
        verifyCodeHelper = new VerifyCodeHelper(this, (ImageView) findViewById(R.id.img_verified), verifyCodeInput, imageLoader);
        //button
        loginButton = (Button) findViewById(R.id.btn_logon);
        final LinearLayout accountLayout = (LinearLayout) findViewById(R.id.layout_logon_account);
        // One-shot listener: it removes itself on the first layout pass and stores the account
        // row's width, which loadLoginHistory uses as the popup width; accountWidth stays 0 until
        // this has run.
        accountLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                accountLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                accountWidth = accountLayout.getWidth();
            }
        });
        //textview
        forgetPasswordText = (TextView) findViewById(R.id.tv_forgetPassword);
        fastRegisterText = (TextView) findViewById(R.id.tv_fast_register);
        //invisible
        accountInfoLayout = (LinearLayout) findViewById(R.id.ll_check_info);
        infoDialogLayout = (RelativeLayout) findViewById(R.id.rl_info_dialog);
        closeInfoIcon = (ImageView) findViewById(R.id.iv_close);
        downloadText = (TextView) findViewById(R.id.tv_download);
    }

    /**
     * 初始化
     */
    private void initData() {
        // Shared by every LoginHistoryDao created in this class for history lookup, insertion and
        // deletion.
        dbHelper = SuningApplication.getInstance().getDataBaseHelper();
        accountAdapter = new PscMailAdapter(this);
        accountInput.setAdapter(accountAdapter);
        // Filtering starts after a single typed character.
        accountInput.setThreshold(1);
        // This listener is not removed, so every layout pass re-marks accountLaidOut and moves the
        // caret to the end, keeping it there after text is filled in from history or registration.
        accountInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                accountLaidOut = true;
                accountInput.setSelection(accountInput.getText().length());
            }
        });
        verifyCodeHelper.init("logonImg");
    }

    /**
     * 绑定点击事件
     */
    private void bindListeners() {
        // The info row opens an overlay; the close icon and the download link both hide it again.
        accountInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialogLayout.setVisibility(View.VISIBLE);
            }
        });

        closeInfoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialogLayout.setVisibility(View.GONE);
            }
        });

        downloadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialogLayout.setVisibility(View.GONE);
                PageNavigator navigator = new PageNavigator(GSEbuyLoginActivity.this);
                navigator.openWebView(getString(R.string.myinfo_click_download_url), "yes");

            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click statistic is recorded before any input checks run.
                StatisticsToolsUtil.setClickEvent("", "");
                onLoginClick();
            }
        });
        slidingLayout.setOnFinshDragListener(new SlidingButtonLayout.OnFinshDragListener() {
            @Override
            public void onFinshDrag(String ntoken) {
                // Stored for checkInputAndLogin, which refuses a slider login without it when
                // verification is required.
                slideValue = ntoken;
            }
        });
        //验证码变化
        swatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    hasVerifyCode = true;
                } else {
                    hasVerifyCode = false;
                }
                updateLoginButton();
            }
        };

        verifyCodeInput.addTextChangedListener(swatcher);


        accountInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Suggestions are only refreshed while the field has focus, so text set from code
                // while it is unfocused does not open the dropdown.
                if (TextUtils.isEmpty(s.toString())) {
                    hasAccount = false;
                } else {
                    hasAccount = true;
                }
                updateLoginButton();
                if (accountInput.hasFocus()) {
                    showAccountSuggestions();
                }
            }
        });

        accountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus swaps the icon and offers suggestions; losing focus may re-query
                // the account's verify state before the icon is reset.
                if (hasFocus) {
                    accountIcon.setImageResource(R.mipmap.gs_login_account_click);
                    showAccountSuggestions();
                } else {
                    if (autoCheckAccount) {
                        GSEbuyLoginActivity.this.queryAccountInfo();
                    }
                    accountIcon.setImageResource(R.mipmap.gs_login_account_noclick);
                }
            }
        });

        accountInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    passwordInput.requestFocus();
                }
                // Returning false leaves the IME's default action handling in place after focus
                // moves to the password field.
                return false;
            }
        });

        passwordInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        passwordInput.addTextChangedListener(passwordWatcher);

        passwordToggle.setOnSwitchStateChangeListener(new SwitchButtonView.OnStateChangeListener() {

            @Override
            public void onStateChanged(boolean isCheck) {
                // A checked switch shows the password as plain text and an unchecked one masks it;
                // the caret is then put back at the end of the text.
                if (isCheck) {
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                passwordInput.setSelection(passwordInput.getText().length());
            }
        });

        passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    passwordIcon.setImageResource(R.mipmap.gs_login_password_noclick);
                } else {
                    passwordIcon.setImageResource(R.mipmap.gs_login_password_click);
                }
                if (hasFocus) {
                    // The fast-double-click guard keeps quick repeated focus changes from logging
                    // duplicate events.
                    if (!TimesUtils.isFastDoubleClick()) {
                        StatisticsTools.setClickEvent("");
                    }
                }
            }
        });

        verifyCodeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    verifyIcon.setImageResource(R.mipmap.gs_login_verify_noclick);
                } else {
                    verifyIcon.setImageResource(R.mipmap.gs_login_verify_click);
                }
                if (hasFocus) {
                    if (!TimesUtils.isFastDoubleClick()) {
                    }

                }
            }
        });

        forgetPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent("", "");
                // Clears the stored "logonAccount" preference, then opens the password-recovery
                // web page with nextTargetUrl set to the router's forgot-password address.
                SuningSP.getInstance().putPreferencesVal("logonAccount", "");
                StringBuffer buffer = new StringBuffer()
                        .append(SuningUrl.AQ_SUNING_COM).append("asc/wap/forgetpsw/show_1.do?")
                        .append("nextTargetUrl=").append(BasePageRouter.FORGET_PWD_URL);
                openWebPage(buffer.toString());
            }
        });
        fastRegisterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent("", "");
                Intent intent = new Intent(GSEbuyLoginActivity.this, Register1Activity.class);
                intent.putExtra("is_from_login_flag", "0");
                // Marks the login type as "1" before waiting on the registration result under
                // RESULT_CODE_REGISTER.
                LoginPreferences.setLoginType("1");
                startActivityForResult(intent, RESULT_CODE_REGISTER);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the registration result is handled; a cancelled result, a null intent or an empty
        // phone number leaves the account field as it is, and setting the text fires the account
        // watcher.
        switch (requestCode) {
            case RESULT_CODE_REGISTER:
                if (resultCode == RESULT_OK) {
                    if (data == null)
                        return;
                    String registerPhoneNumber = data.getStringExtra("registerPhoneNumber");
                    if (!TextUtils.isEmpty(registerPhoneNumber)) {
                        accountInput.setText(registerPhoneNumber);
                    }
                }
                break;
        }
    }

    /**
     * 登录入口
     */
    private void onLoginClick() {
        //获取账号
        loginAccount = accountInput.getText().toString().trim();
        //获取密码
        loginPassword = passwordInput.getText().toString().trim();
        // Connectivity is checked first, so when offline the keyboard stays up and only the
        // network toast appears; with a network, an empty trimmed account gets a toast, and
        // password emptiness is left to the button-enabling rules.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusView = this.getCurrentFocus();
        if (!isNetworkAvailable()) {
            showNetworkErrorToast();
        } else {
            if (imm != null && focusView != null) {
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            if (TextUtils.isEmpty(loginAccount)) {
                displayToast(R.string.act_logon_no_username);
            } else {
                checkInputAndLogin();
            }
        }
    }

    /**
     * 检查登录输入参数
     */
    private void checkInputAndLogin() {
        loginAccount = accountInput.getText().toString().trim();
        loginPassword = passwordInput.getText().toString().trim();
        // Decision table: slider mode with verification needed and no slide token shows a toast,
        // otherwise it logs in with an empty code; image mode with verification needed logs in
        // only when the helper accepts the code. Example: needVerify true, sliderVerify false and
        // an invalid code means no request is sent.
        if (sliderVerify) {
            if (needVerify && TextUtils.isEmpty(slideValue)) {
                displayToast(R.string.act_login_slide_to_right);
            } else {
                doLogin(loginAccount, loginPassword, "", slideValue, true);
            }
        } else {
            String verifyCode = verifyCodeInput.getText().toString();
            if (needVerify) {
                if (verifyCodeHelper.isCodeValid()) {
                    doLogin(loginAccount, loginPassword, verifyCode, slideValue, true);
                }
            } else {
                doLogin(loginAccount, loginPassword, verifyCode, slideValue, true);
            }
        }
    }

    private long loginStartTime;

    /**
     * 调用登录方法，检查登录
     */
    private void doLogin(String username, String password, String vcode, String slideToken, boolean securityCheck) {
        // Every caller in this class passes securityCheck true, so the branch below normally sends
        // a network login.
        if (securityCheck) {
            try {
                SwitchManager.getInstance(GSEbuyLoginActivity.this).getSwitchValue("", "0");
                LoginTask loginTask;
                Jni jni = new Jni();
                // The password is RSA-encrypted with a key taken from the Jni helper, choosing the
                // production or test key by the configured environment; both the plain and
                // encrypted forms go into the task.
                String encryptStr = SNEncryptionUtil.encryptRSA(password,
                        "".equalsIgnoreCase(SuningUrl.ENVIRONMENT) ? jni.getLPEKey()
                                : jni.getTestLPEKey());
                loginStartTime = System.currentTimeMillis();
                // An empty slide token builds the image-code task, carrying the typed code and the
                // helper's UUID; otherwise the slider task carries the token in place of a code.
                if (TextUtils.isEmpty(slideToken)) {
                    loginTask = new LoginTask(username, "", password, encryptStr, vcode,
                            verifyCodeHelper.getUuid(), "1.0");
                } else {
                    loginTask = new LoginTask(username, "", password, encryptStr, slideToken, "1.0");
                }
                loginTask.setLoginChannel("");
                // This activity is the callback, so the outcome arrives in onLoginResult.
                getUserService().login(loginTask, this);
            } catch (Exception e) {
                // Exceptions from encryption or task setup are only logged, and no callback
                // follows.
                SuningLog.e(this, e);
            }
        } else {
            getUserService().afterLogin(false);
            onLoginResult(true, null);
        }
        // The loading view is shown after dispatch and hidden again at the start of onLoginResult.
        showLoadingView();
    }

    private void queryAccountInfo() {
        // Percent signs are stripped and the text trimmed before asking the presenter whether this
        // account needs verification; the answer comes back through handleVerifyState.
        String accountStr = accountInput.getText().toString().replaceAll("%", "").trim();
        ((com.mivaro.mobile.goldshopkeeper.gsworkspace.login.presenter.MainLoginPresenter) presenter).getLoginNeedVerify(accountStr);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestEnd() {
    }

    // 获取账号风险状态和是否需要滑动验证
    @Override
    public void handleVerifyState(boolean verifyState, boolean isExist, boolean dfp) {
        //verifyState: 是否需要验证码，isExist:是否是滑动验证
        this.needVerify = verifyState;
        this.sliderVerify = isExist;
        // A true dfp flag requests a fresh token before the verify views are redrawn for the new
        // state.
        if (dfp) {
            requestToken();
        }
        updateVerifyViews();
    }

    /**
     * Saves the account and password in user preferences, turns auto-login off and reports the
     * first cached store's location to statistics, then starts the update check. The main page can
     * only be opened later if a customer number is stored; without one a failure toast shows and
     * the check runs with isEnter false.
     */
    @Override
    public void onVerifyNeeded() {
        // 保存账号名密码
        com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.UserPreferences.setLogonAccount(loginAccount);
        com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.UserPreferences.setEmptyKeyValue(loginPassword);
        com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.UserPreferences.setAutoLogin(false);
        //判断custno是否获取成功
        String custno_ = UserPrefs.getCustNo();
        /*判断存储的store_info门店是否为空，只要有门店信息就行*/
        List<StoreInfo> list =
                (List<StoreInfo>) SuningSP.getInstance().getPreferencesObj("store_info");
        // Only the first cached store is used, and a null entry is skipped.
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            StoreInfo info = list.get(0);
            if (info != null) {
                StatisticsTools.location(info.getProvName(), info.getCityName(), info.getDistrictName(), info.getTownName(), "", "");
            }
        }
        if ("".equals(custno_)) {
            ToastUtil.showMessage(R.string.login_main_getcustno_fail);
            checkUpgrade(false);
        } else {
            checkUpgrade(true);
        }
    }

    // 绑定门店之前的回调
    @Override
    public void handleBindResult(String str, String returnMsg) {
        if (TextUtils.equals(str, "")) {// 异常
            ToastUtil.showMessage(returnMsg);
            checkUpgrade(false);
        } else if (GeneralUtils.isNotNullOrZeroLenght(str) && !str.equals("000000") && !str.contains("")) {
            //错误提示
            ToastUtil.showMessage(returnMsg);
        } else if (!"DAS_LOGIN_0010".equals(str)
                && !"DAS_LOGIN_0009".equals(str)
                && !"2".equals(str)) {
            ToastUtil.showMessage("网络开小差了,请检查网络");//网络提示
        } else {
            // Result codes that reach this branch show the server message in a one-button dialog
            // instead of a toast.
            displayDialog(null, returnMsg, getResources().getString(R.string.app_dialog_confirm), null, null, null);
        }
    }

    @Override
    public void onStoreListLoaded() {
        // Shows the store-list failure message in a dialog with a single acknowledge button and no
        // listener.
        displayDialog(null, getResources().getString(R.string.login_main_getsstore_fail),
                getResources().getString(R.string.login_action_iknow), null, null, null);
    }

    @Override
    public void handleLoginInfo(GSLoginRespBean loginBean) {
        // Copies the stored "logonCustnum" value into LoginPreferences, then opens
        // GSAddMyInfoActivity with that number plus the untrimmed account and password text.
        Intent intent = new Intent(GSEbuyLoginActivity.this, GSAddMyInfoActivity.class);
        LoginPreferences.setSnCustNum(SuningSP.getInstance().getPreferencesVal("logonCustnum", ""));
        intent.putExtra("", LoginPreferences.getSnCustNum());
        intent.putExtra("mobile", accountInput.getText().toString());
        intent.putExtra("password", passwordInput.getText().toString());
        startActivity(intent);
    }

    @Override
    public void onLoginResult(boolean success, Bundle bundle) {
        // First-stage result: on success an expired dfp token is refreshed first, then the
        // second-stage presenter login runs with the values captured in onLoginClick; on failure
        // the bundle is routed to handleLoginFailure.
        hideLoadingView();
        if (success) {
            if (bundle.getBoolean("dfpTokenExpired", false)) {
                requestToken();//dfpToken过期时重新调用token接口
            }
            requestLogin(loginAccount, loginPassword);
        } else {//登录失败或者被限制
            handleLoginFailure(bundle);
        }
    }

    // 调用登录接口
    private void requestLogin(String loginAccount, String loginPassword) {
        // The loading view is shown again for the presenter request, which also carries the device
        // id from the device info service.
        showLoadingView();
        ((com.mivaro.mobile.goldshopkeeper.gsworkspace.login.presenter.MainLoginPresenter) presenter)
                .doLogin(loginAccount, loginPassword, getDeviceInfoService().deviceId);
    }

    // 登录失败
    private void handleLoginFailure(Bundle bundle) {
        // Routes on loginFailType; a bundle without that key reads 0 and falls to default. Every
        // branch, including the early break in 1007, ends at the queryAccountInfo call after the
        // switch, so the verify state is always refreshed after a failure.
        switch (bundle.getInt("loginFailType")) {
            case 1001:// 需要验证码，出现验证码相关view
                handleNeedVerify(bundle);
                break;
            case 1002:
                String accountErrorCode = "" + bundle.getString("loginFailErrorcode");
                getString(R.string.act_logon_error_20);
                // 账号未注册
                showRegisterHint();
                break;
            case 1003:
                // Types 1003, 1004 and 1005 open a web page at once, each keyed by the snapshot id
                // as the ticket, while 1006 asks first through a dialog.
                openHighRiskPage(bundle);
                break;
            case 1004:
                openLoginProPage(bundle);
                break;
            case 1005:
                openMaliciousRegPage(bundle);
                break;
            case 1006:// 帐户锁定
                openLockAccountPage(bundle);
                break;
            case 1007:// 账号其他异常
                // A missing error code becomes "unknown", which matches none of the named codes in
                // getLoginErrorMessage and so gets its fallback message.
                String specialErrorCode = bundle.getString("loginFailErrorcode");
                if (TextUtils.isEmpty(specialErrorCode)) {
                    specialErrorCode = "unknown";
                }
                if ("".equalsIgnoreCase(specialErrorCode)) {
                    showRegisterHint();
                    break;
                }
                String specialErrorMsg = getLoginErrorMessage(specialErrorCode);
                String accountSpecialErrorCode = "" + specialErrorCode;

                if (!TextUtils.isEmpty(specialErrorMsg)) {
                    displayToast(specialErrorMsg);
                }
                break;
            case 1008:
                displayToast(R.string.act_logon_error_26);
                break;
            case 1009:// 密码错误
                String errorcode = "" + bundle.getString("loginFailErrorcode");
                int remainingTimes = bundle.getInt("loginFailRemainTimes");
                // More than 3 remaining attempts gives the generic message; otherwise "{0}" in the
                // lock warning is replaced by the count, e.g. 2 yields a warning containing "2".
                String errorMessage = remainingTimes > 3 ? getString(R.string.act_logon_error_4)
                        : getString(R.string.act_logon_account_lock).replace("{0}", "" + remainingTimes);
                passwordErrorCount++;
                // Example: a first failure with 5 attempts left shows the generic message, and the
                // second failure shows the fixed tip whatever the remaining count.
                if (passwordErrorCount >= 2) {
                    displayToast(getText(R.string.act_logon_pwd_error_tip2));
                } else {
                    displayToast(errorMessage);
                }
                break;
            default:
                break;
        }
        queryAccountInfo();
    }

    /**
     * 是否需要验证码
     *
     * @param data 登录失败回调Bundle
     */
    private void handleNeedVerify(Bundle data) {
        // Only acts when the bundle carries the flag; a missing slider flag reads as false, which
        // selects the image-code input.
        if (data.containsKey("loginFailNeedVerify")) {
            needVerify = data.getBoolean("loginFailNeedVerify");
            sliderVerify = data.getBoolean("loginFailSliderVerify");
            updateVerifyViews();
        }
    }

    /**
     * 账号未注册，提示注册
     */
    private void showRegisterHint() {
        displayToast(getResources().getString(R.string.please_register));
    }

    /**
     * 帐户锁定时跳转至解锁页面
     *
     * @param data is return from login fail
     */
    private void openLockAccountPage(Bundle data) {
        // Builds the account-unlock page address with the snapshot id as ticket; a missing id is
        // appended as the text "null" by string concatenation.
        String action = "";
        action = action + SuningUrl.AQ_SUNING_COM
                + "asc/wap/lockaccount/show_1.do" + "?ticket="
                + data.getString("loginFailSnapshotId");
        // Unlike the other failure pages, this one is reached through a confirm dialog.
        showLogonFailDialog(action);
    }

    /**
     * 交易暂停时跳转至恢复页面
     *
     * @param data is return from login fail
     */
    private void openLoginProPage(Bundle data) {
        String action = "";
        action = SuningUrl.AQ_SUNING_COM
                + "asc/wap/loginpro/getinfo.do" + "?ticket="
                + data.getString("loginFailSnapshotId");
        openWebPage(action);
    }

    /**
     * 恶意注册时跳转至恶意注册页面
     *
     * @param data is return from login fail
     */
    private void openMaliciousRegPage(Bundle data) {
        String action = "";

        action = action + SuningUrl.AQ_SUNING_COM
                + "asc/wap/maliciousreg/getinfo_1.do" + "?ticket="
                + data.getString("loginFailSnapshotId");
        openWebPage(action);

    }

    /**
     * 暂停登陆跳转至解除页面
     *
     * @param data is return from login fail
     */
    private void openHighRiskPage(Bundle data) {
        String action = "";

        String url = data.getString("loginFailSnapshotId");
        action = action + SuningUrl.AQ_SUNING_COM
                + "asc/wap/highrisk/getinfo_1.do" + "?ticket="
                + url;
        openWebPage(action);
    }

    /**
     * The cancel listener takes no action of its own; only confirm opens the given page.
     */
    private void showLogonFailDialog(final String url) {
        View.OnClickListener cancelClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
        View.OnClickListener confirmClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage(url);
            }
        };
        displayDialog(null, getText(R.string.logon_fail_dialog_content_hint),
                getText(R.string.logon_fail_dialog_confirmbtn_hint), confirmClickListener,
                getText(R.string.app_dialog_cancel), cancelClickListener);
    }

    /**
     * 登录错误信息提示
     *
     * @param errorCode
     * @return message for the errorCode
     */
    private String getLoginErrorMessage(String errorCode) {
        // Checks the code case-insensitively against a fixed sequence, and the first match wins;
        // any code that matches nothing gets the final fallback resource.
        if ("".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_register_error_35);
        }
        if ("".equalsIgnoreCase(errorCode) || "".equalsIgnoreCase(errorCode)
                || "".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_21);
        }
        if ("".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_3);
        }
        if ("".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_5);
        }
        if ("".equalsIgnoreCase(errorCode) || "".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_6);
        }
        if ("".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_7);
        }
        if ("".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_7);
        }
        if ("".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_8);
        }
        if ("".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_9);
        }
        if ("".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_4);
        }
        // Several codes share a message: "serviceNotAvailable" and "unsupportedCredentials" both
        // give error_11, and "badVerifyCode" and "needVerifyCode" both give error_13.
        if ("serviceNotAvailable".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_11);
        }
        if ("badPassword.msg1".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_4);
        }
        if ("badPassword.msg2".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_12);
        }
        if ("badVerifyCode".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_13);
        }
        if ("lockedByManual".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_14);
        }
        if ("lockedBySystem".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_19);
        }
        if ("needVerifyCode".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_13);
        }
        if ("unsupportedCredentials".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_11);
        }
        if ("uncategorized".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_15);
        }
        if ("badPwdOfNotBindingMemberCard.msg1".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_16);
        }
        if ("badPwdOfNotBindingMemberCard.msg2".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_17);
        }
        if ("sopSuspiciousLogin".equalsIgnoreCase(errorCode) || "sopSuspectedHighRiskAccount".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_25);
        }
        if ("noAliasName".equalsIgnoreCase(errorCode)) {
            return getString(R.string.act_logon_error_27);
        }
        return getString(R.string.flight_info_pay_error);
    }

    /**
     * Opens the given address in the app's web view page through PageNavigator.
     */
    private void openWebPage(String action) {
        // 跳转webview页面
        PageNavigator navigator = new PageNavigator(GSEbuyLoginActivity.this);
        navigator.openWebView(action, "");
    }

    /**
     * Three states: slider shown (reset, with the old token cleared so it cannot be reused), image
     * code shown (picture refreshed), or all verification views hidden.
     */
    private void updateVerifyViews() {
        if (needVerify) {// 需要验证码验证
            if (sliderVerify) {// 出现滑动验证
                slidingLayout.setVisibility(View.VISIBLE);
                verificationCodeLayout.setVisibility(View.GONE);
                verificationLine.setVisibility(View.GONE);
                slidingLayout.refreshToInitStatus();
                slideValue = "";
            } else {// 出现验证码输入
                slidingLayout.setVisibility(View.GONE);
                verificationCodeLayout.setVisibility(View.VISIBLE);
                verificationLine.setVisibility(View.VISIBLE);
                verifyCodeHelper.refreshCode();//刷新验证码图片
            }
        } else {// 不需要验证码，相关view都隐藏
            verificationCodeLayout.setVisibility(View.GONE);
            verificationLine.setVisibility(View.GONE);
            slidingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Account and password are always required. Example: with needVerify true in image mode and an
     * empty code the button stays disabled until a code is typed. In slider mode it is enabled
     * before any drag, and checkInputAndLogin then shows the toast if no token exists.
     */
    private void updateLoginButton() {
        // 1、不需要验证码或者滑动验证，则登录按钮可用(账号+密码)
        if (hasAccount && hasPassword && !needVerify) {
            loginButton.setEnabled(true);
        }
        // 2、有验证码，登录按钮可用
        else if (hasAccount && hasPassword && hasVerifyCode) {
            loginButton.setEnabled(true);
        }
        // 3、有滑动验证，登录按钮可用
        else if (hasAccount && hasPassword && sliderVerify) {
                loginButton.setEnabled(true);
        } else {
            loginButton.setEnabled(false);
        }
    }

    private void showAccountSuggestions() {
        // The adapter list is cleared first, so text that fails the checks below leaves no stale
        // suggestions.
        accountAdapter.mList.clear();
        String keyString = accountInput.getText().toString();
        if (keyString.length() >= 1 && Pattern.compile("", Pattern.CASE_INSENSITIVE).matcher(keyString).matches()) {
            LoginHistoryDao loginHistoryDao = new LoginHistoryDao(dbHelper);
            // Looks up history entries containing the typed text with main flag "0" and copies
            // their usernames into the adapter.
            List<LoginHistory> mList = loginHistoryDao.getContainsInputLoginHistoryByIsMain(keyString, "0");
            int size = mList == null ? 0 : mList.size();
            for (int i = 0; i < size; i++) {
                accountAdapter.mList.add(mList.get(i).getUsername());
            }
            // The first eligible call after layout only clears skipNextSuggest, so the dropdown
            // first opens on the next call.
            if (accountLaidOut) {
                if (!skipNextSuggest) {
                    accountAdapter.notifyDataSetChanged();
                    accountInput.showDropDown();
                } else {
                    skipNextSuggest = false;
                }
            }
        }
    }

    private void saveLoginUser() {
        // Does nothing for an empty account; otherwise passes the account with flag "0" to the
        // history DAO.
        if (!TextUtils.isEmpty(loginAccount)) {
            LoginHistoryDao loginHistoryDao = new LoginHistoryDao(dbHelper);
            loginHistoryDao.getLoginUser(loginAccount, "0");
        }
    }

    /**
     * The first chooseIcon layout pass builds the popup, and later passes refresh its contents.
     */
    private boolean firstPopupLayout = true;

    /**
     * historyAccounts backs historyAdapter, and refreshAccountPopup edits that same list in place
     * so the adapter sees the change.
     */
    private List<String> historyAccounts;
    private ArrayAdapter<String> historyAdapter;

    private int accountWidth = 0;

    /**
     * Runs from onResume. It reads up to five recent accounts; if any exist the chooser is shown,
     * and an empty account field is filled with the first entry and its verify state queried. With
     * no history the chooser is hidden.
     */
    private void loadLoginHistory() {
        final ImageView chooseIcon = (ImageView) findViewById(R.id.iv_choose_account);
        LoginHistoryDao loginHistoryDao = new LoginHistoryDao(dbHelper);
        final List<LoginHistory> list = loginHistoryDao.getTop5LoginHistoryByIsMain("0");
        if (null != list && !list.isEmpty()) {
            findViewById(R.id.choose_account).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(accountInput.getText().toString())) {
            } else {
                String username = list.get(0).getUsername();
                accountInput.setText(username);
                queryAccountInfo();
            }
        } else {
            findViewById(R.id.choose_account).setVisibility(View.GONE);
        }
        chooseIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Each call's listener captures the list read in that call, so the popup is built
                // or refreshed with that call's history.
                if (firstPopupLayout) {
                    showAccountPopup(list, accountWidth, LinearLayout.LayoutParams.WRAP_CONTENT, chooseIcon);
                    firstPopupLayout = false;
                } else {
                    refreshAccountPopup(list);
                }
            }
        });
        findViewById(R.id.choose_account)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Opens the popup under the account row only if it is not already showing,
                        // flipping the arrow up; the dismiss listener flips it back.
                        if (!accountPopupWindow.isShowing()) {
                            chooseIcon.setImageResource(R.drawable.login_triangle_up_bg);
                            accountPopupWindow.showAsDropDown(findViewById(R.id.layout_logon_account));
                        }
                        StatisticsTools.setClickEvent("");
                    }
                });
    }

    /**
     * The last size argument is the height; the popup is focusable and outside-touchable so a tap
     * outside it dismisses it.
     */
    private void showAccountPopup(List<LoginHistory> list, int width, int with1, final ImageView chooseIcon) {
        View contentView = createAccountPopupView(list);
        accountPopupWindow = new PopupWindow(contentView, width, with1);
        accountPopupWindow.setTouchable(true);
        accountPopupWindow.setFocusable(true);
        accountPopupWindow.setOutsideTouchable(true);
        accountPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            /**
             * PopupWindow消失时的监听器
             */

            @Override
            public void onDismiss() {
                chooseIcon.setImageResource(R.drawable.login_triangle_down_bg);
                // Focus returns to the account field unless the password field already has it, as
                // it does after picking an entry.
                if (!passwordInput.isFocused()) {
                    accountInput.requestFocus();
                }
            }
        });
    }

    private View createAccountPopupView(List<LoginHistory> list) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_accountchoose, null);
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Every key is consumed; back or menu on key-down dismisses the popup.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_MENU:
                        case KeyEvent.KEYCODE_BACK:
                            accountPopupWindow.dismiss();
                            break;
                        default:
                            break;
                    }
                }
                return true;
            }
        });
        int size = list == null ? 0 : list.size();
        historyAccounts = new ArrayList<String>();
        for (int i = 0; i < size; i++) {
            historyAccounts.add(list.get(i).getUsername());
        }

        ListView historyListView = (ListView) contentView.findViewById(R.id.lv_loginhistory);
        historyAdapter = new ArrayAdapter<>(this, R.layout.view_accountchoose_item, android.R.id.text1, historyAccounts);
        historyListView.setAdapter(historyAdapter);
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing an entry fills the account, clears the password, moves focus to the
                // password field and closes the popup.
                accountInput.setText(historyAccounts.get(position));
                accountInput.clearFocus();
                passwordInput.setText("");
                passwordInput.requestFocus();
                accountPopupWindow.dismiss();
            }
        });
        TextView clearBtn = (TextView) contentView.findViewById(R.id.history_clear);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes all saved history, hides the chooser and empties both fields.
                LoginHistoryDao loginHistoryDao = new LoginHistoryDao(dbHelper);
                loginHistoryDao.deleteAllHistoryUser();
                accountPopupWindow.dismiss();
                findViewById(R.id.choose_account).setVisibility(View.GONE);
                accountInput.setText("");
                passwordInput.setText("");
                StatisticsTools.setClickEvent("");
            }
        });
        return contentView;
    }

    private void refreshAccountPopup(List<LoginHistory> list) {
        // Rebuilds the shared list in place, then notifies the adapter and updates the popup
        // window.
        int size = list == null ? 0 : list.size();
        historyAccounts.clear();
        for (int i = 0; i < size; i++) {
            historyAccounts.add(list.get(i).getUsername());
        }
        historyAdapter.notifyDataSetChanged();
        accountPopupWindow.update();
    }

    /**
     * isEnter false means the main page is never opened from here; with it true, onNoUpdate enters
     * directly and onUpdateSkipped enters only when canEnter is also true.
     */
    private void checkUpgrade(final boolean isEnter) {
        UpdateManager.UpdateListener updateListener = new UpdateManager.UpdateListener() {
            @Override
            public void onCheckResult(boolean result) {

            }

            @Override
            public void onNoUpdate() {
                if (isEnter) {
                    enterMainPage();
                }
            }

            @Override
            public void onUpdateSkipped(boolean canEnter) {
                if (canEnter && isEnter) {
                    enterMainPage();
                }
            }
        };
        UpdateManager updateManager = new UpdateManager(this, true, updateListener);
        updateManager.checkUpdate();
    }

    /**
     * 登录成功，存本地，跳转
     */
    private void enterMainPage() {
        // Saves the history entry, calls the YunXinUtils login and saves the credentials. On the
        // first login (no "is_not_first_login" flag) it opens the guide and sets the flag;
        // otherwise it posts LoginStatusEvent(0) and starts MainActivity.
        saveLoginUser();
        YunXinUtils.login(this);
        LoginPreferences.saveLogin(loginAccount, loginPassword, "");
        boolean startPrefFlag = SuningSP.getInstance().getPreferencesVal("is_not_first_login", false);
        if (!startPrefFlag) {
            PageNavigator navigator = new PageNavigator(GSEbuyLoginActivity.this);
            navigator.openLoginGuide();
            SuningSP.getInstance().putPreferencesVal("is_not_first_login", true);
        } else {
            SuningApplication.getInstance().postEvent(new LoginStatusEvent(0));
            Intent intent = new Intent(GSEbuyLoginActivity.this, MainActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        //刷新账号历史记录
        loadLoginHistory();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The slider returns to its start position when the screen stops, so the user must drag
        // again on return.
        slidingLayout.refreshToInitStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        swatcher = null;
    }

    private void requestToken() {
        //刷新Token
        SuningApplication.requestToken();
    }

    /**
     * Starts true, so the first suggestion pass after layout does not open the dropdown.
     */
    private boolean skipNextSuggest = true;
}
