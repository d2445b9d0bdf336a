/*
 * Runs the SMS code step of the login flow: the activity reads the phone number and verification
 * values from its launch intent, passes them to a LoginVerifyPresenter, and sends each fully typed
 * code to it. A 60-second countdown button requests a new SMS when tapped, and the link to other
 * login methods becomes visible after the first tick. The presenter answers through the LoginView
 * callbacks, which show dialogs, clear the input, restart the countdown or finish the activity.
 * The caller learns the outcome from the result: RESULT_OK carries "isSuccess" true on success,
 * "toZMLogin" with a button text or code for associated login, or no extras on cancel.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.ui;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.SuningBaseIntent;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.ServiceUrls;
import com.mivaro.mobile.ebuy.member.newlogin.common.dialog.ErrorDialog;
import com.mivaro.mobile.ebuy.member.newlogin.common.dialog.OtherLoginDialog;
import com.mivaro.mobile.ebuy.member.newlogin.common.dialog.VerifyDialog;
import com.mivaro.mobile.ebuy.member.newlogin.common.callback.LoginView;
import com.mivaro.mobile.ebuy.member.newlogin.common.dispose.LoginVerifyPresenter;
import com.mivaro.mobile.ebuy.member.newlogin.common.view.CountDownTime;
import com.mivaro.mobile.ebuy.member.newlogin.common.view.LoginCustomerView;
import com.mivaro.mobile.ebuy.member.newlogin.common.view.MessageCodeView;
import com.mivaro.mobile.ebuy.member.newlogin.utils.AssociatedLoginUtil;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtils;
import com.mivaro.mobile.ebuy.member.newlogin.utils.PhoneNumberUtil;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.DimenUtils;

/**
 * Acts as the LoginView for the presenter it creates in onCreate, so every presenter outcome ends
 * up in one of the overridden callbacks below.
 */
public class LoginSecondActivity extends SNBaseActivity implements LoginView {

    /**
     * Resend button with its own timer; it is started in initCountDown and onDone and stopped in
     * onDestroy.
     */
    private CountDownTime countDownView;
    private TextView wrongText;
    private MessageCodeView codeView;
    private LoginVerifyPresenter presenter;
    /**
     * Set by parseIntent and read by initViews, so parseIntent must run first or the header shows
     * a formatted null.
     */
    private String phone;
    private String loginOrRegFlag;
    private TextView phoneText;
    /**
     * Built lazily by setHint and kept, so repeated calls re-show one dialog instead of stacking
     * new ones.
     */
    private VerifyDialog dialog;

    /**
     * Dereferences presenter, so it may only run after onCreate has created it.
     */
    private void parseIntent() {
        if (getIntent() != null) {
            phone = getIntent().getStringExtra("phone");
            String ticket = getIntent().getStringExtra("ticket");
            String riskType = getIntent().getStringExtra("riskType");
            String rdsykey = getIntent().getStringExtra("RdsyNeedVerifyTicket");
            boolean isIarVerifyCode = false;
            String iarVertifycode = null;
            isIarVerifyCode = getIntent().getBooleanExtra("isIarVerifyCode", false);
            // The extra code is read only when the flag is set; otherwise null goes to the
            // presenter along with false.
            if (isIarVerifyCode) {
                iarVertifycode = getIntent().getStringExtra("iarVertifycode");
            }
            loginOrRegFlag = getIntent().getStringExtra("loginOrRegFlag");
            // The seven values are positional, so their order here must match setLoginParams.
            presenter.setLoginParams(ticket, riskType, isIarVerifyCode, iarVertifycode, phone, rdsykey, loginOrRegFlag);
        }
    }

    /**
     * Reads phone and presenter, so it depends on onCreate having run parseIntent first.
     */
    private void initViews() {

        phoneText = (TextView) findViewById(R.id.tv_phone);
        phoneText.setText(PhoneNumberUtil.formatMobile(phone));

        countDownView = (CountDownTime) findViewById(R.id.v_again);
        wrongText = (TextView) findViewById(R.id.tv_wrong);
        codeView = (MessageCodeView) findViewById(R.id.vc_code);
        LoginCustomerView customerView = (LoginCustomerView) findViewById(R.id.ll_login_title_custom);
        customerView.setType(false);

        ImageView backViewImg = (ImageView) findViewById(R.id.iv_login_title_back);
        backViewImg.setImageResource(R.drawable.login_quickunion_back);
        backViewImg.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StatisticsTracker.trackClick("alV22qAAaA", "31a5trc", "6");
                // Goes through onBackPressed so the back arrow shows the same confirm dialog as
                // the hardware key instead of closing the page at once.
                onBackPressed();
            }
        });
        customerView.setCustomerOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StatisticsTracker.trackClick("alV22qAAaA", "31a5trc", "7");
            }
        });
        // This text is made visible only by the first countdown tick, so the alternate-login entry
        // cannot be tapped before the timer runs.
        wrongText.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                LoginSecondActivity.this.showOtherLoginDialog();
                StatisticsTracker.trackClick("alV22qAAaA", "31a5trc", "16");

            }
        });

        // Both listeners need the views found above to be non-null, so these calls stay after the
        // findViewById lines.
        initCodeListener();
        initCountDown();

        presenter.trackVerifyPageShow();
    }

    private void initCodeListener() {
        // No submit button exists; the code is sent as soon as the view reports all digits
        // entered, and a partly filled code is ignored.
        codeView.setOnInputFinishedListener(new MessageCodeView.InputFinishedListener() {

            @Override
            public void onInputIncomplete() {
            }

            @Override
            public void onInputFinished(String code) {
                presenter.submitVerifyCode(code);
            }
        });
    }

    /**
     * Sets the total before starting, then greys the border to show a new SMS cannot be requested
     * yet.
     */
    private void initCountDown() {
        countDownView.setTime(60);
        countDownView.start();
        setCountDownStyle(false);
        countDownView.setCountDownListener(new CountDownTime.CountDownListener() {

            @Override
            public void onCountDownTick(int secondsUntilFinished) {
                // Nothing in this class hides the text again, so this check makes the exposure
                // event fire once on the first tick, not on every tick.
                if (wrongText.getVisibility() != View.VISIBLE) {
                    wrongText.setVisibility(View.VISIBLE);
                    StatisticsTracker.trackExposure("alV22qAAaA", "31a5trc", "16");
                }
            }

            @Override
            public void onCountDownFinished(int timeTotal) {
                // An orange border tells the user the resend button is now usable.
                setCountDownStyle(true);
            }
        });
        // Only greys the border and asks for a new SMS; restarting the timer is left to onDone.
        countDownView.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setCountDownStyle(false);
                presenter.requestSmsCode();
            }
        });

    }

    /**
     * The dialog's button shows the associated-login text; a tap finishes the activity with the
     * code the dialog returns.
     */
    private void showOtherLoginDialog() {
        //显示的关联登陆的button
        final String mButtonText = AssociatedLoginUtil.getLoginButtonText();
        OtherLoginDialog otherLoginDialog = new OtherLoginDialog();
        otherLoginDialog.setButtonText(mButtonText);
        otherLoginDialog.setOtherLoginListener(new OtherLoginDialog.OtherLoginDialogListener() {
            @Override
            public void onOtherLoginClick(String code) {
                // finish() does not stop this method, so the click is still tracked after the
                // result is set.
                finishWithZmLogin(code);
                presenter.trackQuickLoginEntry(code, true);
            }
        });
        otherLoginDialog.show(getFragmentManager(), "showToOtherLoginDialog");
        // Tracked with false when the dialog is shown and with true from the click handler above.
        presenter.trackQuickLoginEntry(mButtonText, false);
    }

    /**
     * The confirm listener captures code on the first call only; later calls reuse the same
     * dialog, so it keeps logging in with that first code.
     */
    @Override
    public void setHint(final String code) {
        if (dialog == null) {
            LoginUtils.hideSoftInput(this);
            dialog = new VerifyDialog(this, "duxin_source");
            dialog.setOnConfirmClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.loginWithCode(code);
                }
            });
            dialog.setVerifyDialogListener(new VerifyDialog.VerifyDialogListener() {
                @Override
                public void onClose() {
                    // Closing dismisses the dialog and leaves the page through onCancel, which
                    // returns RESULT_OK with no extras.
                    dialog.dismiss();
                    LoginSecondActivity.this.onCancel();
                }
            });
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * Shows a two-button dialog whose right button is labelled with buttonName and, when tapped,
     * finishes with that name as the "toZMLogin" extra.
     */
    @Override
    public void setTitle(final String buttonName) {
        CharSequence msg = getText(R.string.login_sms_fail_to_other_login);
        //关联登陆
        android.view.View.OnClickListener okListener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithZmLogin(buttonName);
                presenter.trackQuickLoginClick(buttonName, true);
            }
        };

        CharSequence leftBtnText = getText(R.string.login_app_dialog_cancel);
        int leftBtnTextColor = R.color.member_color_999999;
        CharSequence rightBtnTextStr = buttonName;
        int rightBtnTextColor = R.color.member_color_FF5500;
        int btnBackgroundColor = R.color.member_white;

        android.view.View.OnClickListener leftBtnListener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsTracker.trackClick("alV22qAAaA", "31a5trc", "11");
            }
        };

        displayDialog(null, msg, false, leftBtnText, leftBtnTextColor, btnBackgroundColor, leftBtnListener,
                rightBtnTextStr, rightBtnTextColor, btnBackgroundColor, okListener);
        // Exposure is reported with false here; the click handler reports the same name with true.
        presenter.trackQuickLoginClick(buttonName, false);
    }

    @Override
    public void onRefresh() {
        // Uses the shorter overload with an empty second button and null listener, so the only
        // action is leaving the page.
        displayDialog("", StringResUtil.getString(R.string.myebuy_content122), false, "退出", new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, "", null);
    }

    @Override
    public void onHelp() {
        android.view.View.OnClickListener onClickListener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        };
        // The same listener is passed for both buttons, so either choice closes the activity.
        ErrorDialog errorDialog = new ErrorDialog(LoginSecondActivity.this, onClickListener, onClickListener);
        errorDialog.show();
    }

    /**
     * super is not called, so back never closes the page directly; only the dialog's back button
     * does, through onCancel.
     */
    @Override
    public void onBackPressed() {
        LoginUtils.hideSoftInput(this);
        android.view.View.OnClickListener backClickListener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancel();
                StatisticsTracker.trackClick("alV22qAAaA", "31a5trc", "24");
            }
        };
        android.view.View.OnClickListener waitOnClickListener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button only records the click and leaves the activity open so the user can
                // keep waiting for the SMS.
                StatisticsTracker.trackClick("alV22qAAaA", "31a5trc", "25");
            }
        };

        CharSequence backText = this.getText(R.string.login_second_back_dialog_tip);
        CharSequence cancleBtnStr = this.getText(R.string.login_back);
        int cancelBtnColor = R.color.cart_color_999999;
        int cancelBtnBg = R.color.member_white;
        CharSequence confirmBtnStr = this.getText(R.string.login_second_back_dialog_later);
        int confirmBtnColor = R.color.color_ff5500;
        int confirmBtnBg = R.color.member_white;

        displayDialog(null, backText, false, cancleBtnStr, cancelBtnColor, cancelBtnBg, backClickListener,
                confirmBtnStr, confirmBtnColor, confirmBtnBg, waitOnClickListener);

        StatisticsTracker.trackExposure("alV22qAAaA", "31a5trc", "24");
        StatisticsTracker.trackExposure("alV22qAAaA", "31a5trc", "25");
    }

    /**
     * The order is required: the presenter is made before parseIntent uses it, and parseIntent
     * sets phone before initViews shows it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_second);
        presenter = new LoginVerifyPresenter(this);
        parseIntent();
        initViews();

        getPageStatisticsData().setPageName(getStatisticsTitle());// 自定义页面名称
        getPageStatisticsData().setLayer1("10009");
        getPageStatisticsData().setLayer3("null/null");
        // The current title has no hyphen, so layer 4 ends up equal to the page name.
        getPageStatisticsData().setLayer4(getStatisticsTitle().replaceAll("-", "/"));
    }

    @Override
    protected void onDestroy() {
        // Stops the timer before teardown so no tick or finish callback reaches views of a
        // destroyed activity.
        countDownView.stop();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LoginUtils.hideSoftInput(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Whenever the page resumes with a logged-in session, it returns the same success result
        // as onNext without needing a code.
        if (isLogin()) {
            setResult(RESULT_OK, new Intent().putExtra("isSuccess", true));
            finish();
        }
    }

    /**
     * 带上关联登陆的标识返回
     */
    private void finishWithZmLogin(String url) {
        LoginUtils.hideSoftInput(this);
        setResult(RESULT_OK, new Intent().putExtra("toZMLogin", url));
        finish();
    }

    @Override
    public void setPhone(final String phone) {
        // Despite the method name, this opens a web view with the given string as its target;
        // setCode's confirm button relies on it.
        new SuningBaseIntent(this).toWebView(phone);
    }

    @Override
    public void setPassword(final String code) {
        // The message from the presenter becomes the dialog title and the body stays empty.
        CharSequence title = code;
        CharSequence cancelBtnStr = ResourceUtil2.getString2(R.string.login_app_dialog_cancel);
        CharSequence confirmBtnStr = ResourceUtil2.getString2(R.string.login_customer_txt2);
        android.view.View.OnClickListener cancelListener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsTracker.trackClick("kkrp1", "ndxdlfr", "16");
            }
        };
        android.view.View.OnClickListener confirmListener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A customer-service URL is used only when non-empty; otherwise the tap just hides
                // the keyboard.
                String customerUrl = LoginApplication.getInstance().getJumpKefuUrl();
                if (!TextUtils.isEmpty(customerUrl)) {
                    BaseModule.homeBtnForward(LoginSecondActivity.this, customerUrl);
                } else {
                    LoginUtils.hideSoftInput(LoginSecondActivity.this);
                }
                StatisticsTracker.trackClick("kkrp1", "ndxdlfr", "17");
            }
        };
        displayDialog(title, "", cancelBtnStr, cancelListener, confirmBtnStr, confirmListener);
        // Both buttons are reported as exposed when the dialog appears, and each is reported again
        // on its own click.
        StatisticsTracker.trackExposure("kkrp1", "ndxdlfr", "16");
        StatisticsTracker.trackExposure("kkrp1", "ndxdlfr", "17");
    }

    @Override
    public void setCode(final String code) {
        // The braces only scope the locals; confirming opens the web view for code through
        // setPhone.
        CharSequence msg = getText(R.string.login_sms_fail_to_other_login);
        {
            android.view.View.OnClickListener okListener = new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPhone(code);
                }
            };

            CharSequence leftBtnText = "取消";
            int leftBtnTextColor = R.color.cart_color_222222;
            CharSequence rightBtnTextStr = getText(R.string.login_fail_dialog_confirmbtn_hint);
            int rightBtnTextColor = R.color.login_tab_select_line;
            int btnBackgroundColor = R.color.member_white;

            android.view.View.OnClickListener leftBtnListener = null;

            displayDialog(null, msg, false, leftBtnText, leftBtnTextColor, btnBackgroundColor, leftBtnListener,
                    rightBtnTextStr, rightBtnTextColor, btnBackgroundColor, okListener);
        }
    }

    @Override
    public void onRetry() {
        // Clearing the digits lets the user type again, and the listener from initCodeListener
        // fires once more when the code is full.
        codeView.clear();
    }

    @Override
    public boolean isInputValid() {
        return isFinishing();
    }

    @Override
    public void showMessage(String message) {
        super.displayToast(message);
    }

    /**
     * Edits the button's existing background in place, so the layout must give it a
     * GradientDrawable or the cast throws ClassCastException.
     */
    private void setCountDownStyle(boolean isCanFetching) {
        GradientDrawable drawable = (GradientDrawable) countDownView.getBackground();
        // Corner radius and stroke width are given in dp and turned into pixels for the current
        // screen before use.
        drawable.setCornerRadius(DimenUtils.dip2px(this, 9));
        drawable.setStroke(DimenUtils.dip2px(this, 0.5f),
                getResources().getColor(isCanFetching ? R.color.color_FF5500 : R.color.color_CCCCCC));
        // Setting the edited drawable again makes the view take up the new stroke colour.
        countDownView.setBackgroundDrawable(drawable);
    }

    @Override
    public void onDone() {
        // setTime is called only in initCountDown, so any restart here runs from the total set
        // there.
        countDownView.start();
    }

    @Override
    public void onBack() {
        displayDialog(ResourceUtil2.getString2(R.string.login_act_logon_error_survey), "",
                ResourceUtil2.getString2(
                        R.string.login_back), new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsTracker.trackClick("alV22qAAaA", "31a5trc", "26");
                    }
                }, ResourceUtil2.getString2(R.string.login_act_question_feedback), new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The environment is compared without case, so "PRD" or "prd" both open
                        // the production feedback page; any other value opens the test page.
                        if ("prd".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
                            BaseModule.homeBtnForward(LoginSecondActivity.this, ServiceUrls.FEEDBACK_URL_PRD);
                        } else {
                            BaseModule.homeBtnForward(LoginSecondActivity.this, ServiceUrls.FEEDBACK_URL_TEST);
                        }
                        StatisticsTracker.trackClick("alV22qAAaA", "31a5trc", "27");
                    }
                });

        StatisticsTracker.trackExposure("alV22qAAaA", "31a5trc", "26");
        StatisticsTracker.trackExposure("alV22qAAaA", "31a5trc", "27");
    }

    @Override
    public void onCancel() {
        // No extras are attached, so the caller tells a cancel apart by the lack of "isSuccess"
        // and "toZMLogin".
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onNext() {
        LoginUtils.hideSoftInput(this);
        // Hides the keyboard before finishing and returns the same success extra that onResume
        // sets.
        setResult(RESULT_OK, new Intent().putExtra("isSuccess", true));
        finish();
    }

    /**
     * 返回页面名称
     */
    @Override
    public String getStatisticsTitle() {
        // Used in onCreate both as the page name and, after the hyphen replacement, as statistics
        // layer 4.
        return "异常优化登录注册短信登录短信";
    }
}
