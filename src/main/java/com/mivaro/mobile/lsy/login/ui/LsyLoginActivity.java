/*
 * Runs a login screen with two modes picked by currentPagerType: 1 is account and password, 0
 * sends an SMS code; getLoginStrategy lazily builds one strategy per mode over the same views and
 * delegates checks, risk queries and the login call to it. The account field losing focus, a
 * history account being prefilled, and any login or send-code failure re-query the risk level; the
 * presenter answers through reqIdsNeedVerifyCodeSuccess or reqrdsyNeedVerifyCodeSuccess, which set
 * the verify flags that showVerifyCodeLayout turns into a slider, image code or captcha-dialog
 * step. Pressing login runs confirmLogon, then doPassportLogin, which uses those flags to reach
 * showIarDialogToLogin. Results come back through the LsyLoginView callbacks, and onCreate must
 * build views before listeners and data.
 */
package com.mivaro.mobile.lsy.login.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;

import com.mivaro.captcha.SnCaptchaApp;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.login.LoginDeviceManagementHelper;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.DeviceFpinterManager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.login.R;
import com.mivaro.mobile.lsy.login.adapter.PscMailAdapter;
import com.mivaro.mobile.lsy.login.bean.LoginResponseBean;
import com.mivaro.mobile.lsy.login.bean.NeedVerifyCodeResp;
import com.mivaro.mobile.lsy.login.bean.SendCodeData;
import com.mivaro.mobile.lsy.login.bean.VerifyCode;
import com.mivaro.mobile.lsy.login.config.ILoginCfg;
import com.mivaro.mobile.lsy.login.config.LsyLoginProxy;
import com.mivaro.mobile.lsy.login.constant.LsyLoginConstant;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;
import com.mivaro.mobile.lsy.login.custom.PicVerfifyCodeView;
import com.mivaro.mobile.lsy.login.custom.slidingbutton.SlidingButtonLayout;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.custom.SwitchButtonView;
import com.mivaro.mobile.lsy.login.intent.LoginIntent;
import com.mivaro.mobile.lsy.login.manager.LsyLoginManager;
import com.mivaro.mobile.lsy.login.presenter.LsyLoginPresenter;
import com.mivaro.mobile.lsy.login.service.LsyLoginService;
import com.mivaro.mobile.lsy.login.statistics.LoginStsCfg;
import com.mivaro.mobile.lsy.login.view.LsyLoginView;
import com.galvedor.lib.GalveDorManager;
import com.galvedor.lib.bean.YxAppInfo;
import com.galvedor.lib.inter.YxGatherInfoReceiver;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 登录页面-默认登录tab页面
 */
public class LsyLoginActivity extends SuningLsyBaseActivity<LsyLoginPresenter, LsyLoginView> implements View.OnClickListener,
        LsyLoginView, LsyLoginService.LsyLoginListener {

    /**
     * Risk level from the last reqrdsyNeedVerifyCodeSuccess response, or this default before any;
     * it is passed to every showIarDialogToLogin call and to the second-step activity.
     */
    private String riskType = "isNullVerifyCode";
    private boolean isNeedVerifyCode = false;//是否需要验证码
    private boolean isIarVerifyCode = false;//是否需要iar验证码
    /**
     * Empty means no ticket yet, so doPassportLogin and showVerifyCodeLayout ask the presenter for
     * one; filled by getIarVerifyCodeTicketSuccess or by the risk response, and emptied by
     * resetVerifyState.
     */
    private String iarTicket = "";//iar验证码的ticket
    /**
     * Set only by the captcha dialog result and forwarded to login and to the second-step
     * activity; resetVerifyState does not clear it.
     */
    private String iarVertifycode = ""; //iar成功后的返回的code
    /**
     * True when the risk response asks for the slider; only read while isNeedVerifyCode is true.
     */
    private boolean isUseSlideVerifycode;
    /**
     * Kept so onDestroy can unregister the same callback instance that initData added.
     */
    private Observable.OnPropertyChangedCallback mLoginMainCallback;
    /**
     * Assigned in initData, so it is null until onCreate reaches that step; confirmLogon, loadUrl
     * and needFillData use it.
     */
    private Context mContext;
    private EditText mEtPsd;
    private TextView tvPrivacyPolicy;
    private CheckBox cbPrivacyPolicy;
    private SwitchButtonView mLlLoginPasswordShow;
    private String mAccount;
    private String mPassword;
    private LinearLayout mLlAccount;
    private AutoCompleteTextView mEtAccount;
    private LinearLayout pswLL;
    private ImageView mIvChooseAccount;
    // 图片验证码
    private EditText mCheckCodeInput;
    private RelativeLayout mVerificationCodeLayout;
    private ImageView mImgVerified;
    private TextView mTvForgetPsd;
    private Button mBtnLogin;
    private PicVerfifyCodeView mPicVfyCodeView;
    private PscMailAdapter mailAdapter;
    /**
     * Turns true on the first layout pass of the account field; dealMailAndLoginHistory only
     * refreshes and shows the drop-down after that.
     */
    private boolean isMailSetup = false;
    /**
     * 1 selects the account/password strategy and any other value the phone-code one; starts at 1
     * and is flipped by switchLoginStrategy.
     */
    private int currentPagerType = 1;
    private SlidingButtonLayout mSlidingLayout;
    /**
     * Mirrors the privacy checkbox; starting false means confirmLogon refuses to log in until the
     * box is ticked.
     */
    private boolean mPrivacyPolicyChecked = false;
    /**
     * Both strategy fields are created on first use by getLoginStrategy and then reused, so a
     * strategy keeps its state across mode switches.
     */
    private LoginStrategy accountPwdStrategy;
    private LoginStrategy phoneCodeStrategy;
    private DelImgView delImgViewAccount;
    private DelImgView delImgViewPwd;
    private TextView noRegisterTips;
    private TextView loginTypeSwitch;
    private TextView loginTile;
    private View line0;
    private ILoginCfg iLoginCfg;
    /**
     * Code delivered when the slider finishes a drag; null until then and reset to "" each time
     * the slider is shown, so an older drag cannot be reused.
     */
    private String sliderCode;


    /**
     * Losing focus asks for the risk level of the typed account; gaining focus highlights the
     * underline, shows the clear icon only when the field has text, hides the password clear icon
     * and rebuilds the suggestion list.
     */
    View.OnFocusChangeListener accountFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus == false) {
                requestNeedVerifyCode();
            }
            // 账号框，根据onFocusChange改变底边线颜色
            if (hasFocus) {
                line0.setBackgroundColor(ContextCompat.getColor(LsyLoginActivity.this, R.color.pub_color_3377FF));
                if (!TextUtils.isEmpty(mEtAccount.getText().toString())) {
                    delImgViewAccount.setVisibility(View.VISIBLE);
                }
                delImgViewPwd.setVisibility(View.GONE);
                dealMailAndLoginHistory();
            } else {
                line0.setBackgroundColor(ContextCompat.getColor(LsyLoginActivity.this, R.color.pub_color_EEEEEE));
                delImgViewAccount.setVisibility(View.GONE);
            }
        }
    };

    //region touch事件
    private boolean onAccountTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.e("LsyLoginActivity", "onTouch(LsyLoginActivity.java:275) account");
            iLoginCfg.onStsClickResolve("click_key_input_account");
        }
        return false;
    }

    /**
     * Same as onAccountTouch for the password field, with its own statistics key.
     */
    private boolean onPasswordTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.e("LsyLoginActivity", "onTouch(LsyLoginActivity.java:287) psd");
            iLoginCfg.onStsClickResolve("click_key_input_password");
        }
        return false;
    }
//endregion

    //region private func
    private void closeLoginActivity() {
        new LoginIntent(this).toGuest();
        finish();
    }

    // 用户登录
    private void confirmLogon() {
        SuningSP.getInstance().removeSP("cartCode");
        mAccount = mEtAccount.getText().toString().trim().replaceAll(" ", "");
        mPassword = mEtPsd.getText().toString().trim();
        if (!isNetworkAvailable()) {
            showNetworkErrorToast();
            return;
        }

        if (!mPrivacyPolicyChecked) {
            // The consent toast wording depends on the mode: mode 1 warns about logging in, the
            // other mode about sending a verification code.
            if (currentPagerType == 1) {
                displayToast("请阅读并勾选协议。勾选后，点击【登录】按钮，将进行登录。");
            } else {
                displayToast("请阅读并勾选协议。勾选协议后，点击按钮，将发送验证码。");
            }
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // A window token is taken from the focused view, so the keyboard is hidden only when
        // something holds focus.
        View currentFocusView = getCurrentFocus();
        if (inputMethodManager != null && currentFocusView != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    currentFocusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }


        // The strategy validates the inputs for its own mode; when it returns false nothing
        // further happens here.
        if (getLoginStrategy().checkIsOk(mAccount, mPassword)) {
            doPassportLogin();
        }
    }


    /**
     * Chooses the verify step from the flags set by the last risk response. For the captcha
     * dialog, a missing ticket only triggers a ticket request and the user must press login again;
     * with a ticket the dialog opens and the login continues from its result callback. For the
     * slider, an empty code shows a hint and hides loading. For the image code, checkImgCode must
     * pass first. With no verify step the login goes out with an empty image code.
     */
    private void doPassportLogin() {
        if (isNeedVerifyCode) {
            if (isIarVerifyCode) {
                if (TextUtils.isEmpty(iarTicket)) {
                    presenter.getIarVerifyCodeTicket(mAccount);
                } else {
                    showIarDialog();
                }
            } else {
                if (isUseSlideVerifycode) {
                    if (TextUtils.isEmpty(sliderCode)) {
                        displayToast(R.string.lsy_login_act_login_slide_to_right);
                        hideLoadingView();
                    } else {
                        // The slider path sends an empty image code plus sliderCode; the two flag
                        // arguments stay true and false, with no captcha-dialog code.
                        getLoginStrategy().showIarDialogToLogin(this,presenter,mAccount,mPassword,"",sliderCode,true,false,"",riskType,mPicVfyCodeView);
                    }
                } else {
                    // Text typed into the image code field, sent as the code argument once
                    // checkImgCode passes.
                    String code = mCheckCodeInput.getText().toString();
                    if (isNeedVerifyCode) {
                        if (mPicVfyCodeView.checkImgCode()) {
                            getLoginStrategy().showIarDialogToLogin(this,presenter,mAccount,mPassword,code,sliderCode,true,false,"",riskType,mPicVfyCodeView);
                        } else {
                            hideLoadingView();
                        }
                    } else {
                        getLoginStrategy().showIarDialogToLogin(this,presenter,mAccount,mPassword,code,sliderCode,true,false,"",riskType,mPicVfyCodeView);
                    }
                }
            }
        } else {
            getLoginStrategy().showIarDialogToLogin(this,presenter,mAccount,mPassword,"",sliderCode,true,false,"",riskType,mPicVfyCodeView);
        }
    }

    /**
     * Swapping the transformation method resets the cursor, so the selection is moved back to the
     * end of the password.
     */
    private void setPasswordVisible(boolean isChecked) {
        if (isChecked) { // 显示密码
            mEtPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else { // 隐藏密码
            mEtPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        int length = mEtPsd.getText().length();
        mEtPsd.setSelection(length);
    }

    /**
     * Both strategies receive the same views, activity and presenter; the one returned depends
     * only on currentPagerType at the moment of the call.
     */
    private LoginStrategy getLoginStrategy() {
        if (currentPagerType == 1) {
            if (accountPwdStrategy == null) {
                accountPwdStrategy = new ZMLoginStrategy(this, presenter, this,
                        mEtAccount, loginTypeSwitch, mBtnLogin, loginTile, pswLL,
                        noRegisterTips, mIvChooseAccount, mEtPsd);
            }
            return accountPwdStrategy;
        } else {
            if (phoneCodeStrategy == null) {
                phoneCodeStrategy = new DXLoginStrategy(this, presenter, this, mEtAccount,
                        loginTypeSwitch, mBtnLogin, loginTile, pswLL, noRegisterTips,
                        mIvChooseAccount, mEtPsd);
            }
            return phoneCodeStrategy;
        }
    }


    /**
     * Reads up to 5 history accounts from the strategy. With none the history arrow is hidden;
     * otherwise it is shown, and only an empty account field is filled with the first entry, with
     * the cursor moved to its end and a risk query sent for it. Since onResume calls this, text
     * the user typed is never overwritten.
     */
    private void initChooseAccount() {
        List<String> list = getLoginStrategy().getLoginAccountList(5);

        if (GeneralUtils.isNullOrZeroSize(list)) {
            mIvChooseAccount.setVisibility(View.GONE);
        } else {
            mIvChooseAccount.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(mEtAccount.getText().toString())) {
                String account = list.get(0);
                mEtAccount.setText(account);
                mEtAccount.setSelection(mEtAccount.length());
                requestNeedVerifyCode();
            }
        }
    }

    /**
     * Looks up the shared views and wires their clicks; it must run before initListener and
     * initData, which use these fields.
     */
    private void initCommonView() {
        line0 = findViewById(R.id.line0);
        mEtPsd = (EditText) findViewById(R.id.et_psd);
        delImgViewPwd = findViewById(R.id.img_delete_password);
        delImgViewPwd.setOperEditText(mEtPsd);
        mIvChooseAccount = (ImageView) findViewById(R.id.iv_choose_account);
        mLlAccount = (LinearLayout) findViewById(R.id.ll_account);
        mEtAccount = (AutoCompleteTextView) findViewById(R.id.et_account);
        delImgViewAccount = findViewById(R.id.img_delete_account);
        delImgViewAccount.setOperEditText(mEtAccount);
        mLlLoginPasswordShow = (SwitchButtonView) findViewById(R.id.ll_login_password_show);
        mSlidingLayout = (SlidingButtonLayout) findViewById(R.id.sliding_layout);
        mTvForgetPsd = (TextView) findViewById(R.id.tv_forget_psd);
        mBtnLogin = (Button) findViewById(R.id.login_confirm);
        loginTypeSwitch = (TextView) findViewById(R.id.lsy_login_verify_code_login);
        noRegisterTips = (TextView) findViewById(R.id.lsy_login_no_register_tips);
        loginTile = findViewById(R.id.lsy_login_psw_login);
        pswLL = (LinearLayout) findViewById(R.id.ll_psw);
        tvPrivacyPolicy = (TextView) findViewById(R.id.tv_privacy_policy);
        cbPrivacyPolicy = (CheckBox) findViewById(R.id.cb_privacy_policy);

        mLlLoginPasswordShow.setOnClickListener(this);
        mTvForgetPsd.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        loginTypeSwitch.setOnClickListener(this);

        // 图片验证码
        mCheckCodeInput = (EditText) findViewById(R.id.check_code_input);
        DelImgView delImgViewCode = findViewById(R.id.img_delete_check_code);
        delImgViewCode.setOperEditText(mCheckCodeInput);
        mImgVerified = (ImageView) findViewById(R.id.img_verified);
        mVerificationCodeLayout = (RelativeLayout) findViewById(R.id.verification_code_layout);

        // The listener removes itself on its first callback and does nothing else.
        mLlAccount.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLlAccount.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        // Span offsets count characters of this text: 9 to 15 is the 《隐私政策》 part, 15 to 16 is 和,
        // and 16 to 24 is the 《星河会员章程》 part, so changing the text means changing every offset.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //region 设置点击区域
        builder.append(
                "登录即代表您已同意《隐私政策》和《星河会员章程》");
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_color_3377FF)), 9, 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens the privacy page with the title bar shown.
                loadUrl(SuningUrl.PSC_BASE_SRCFEWSH5+"privacy-masterplus/lsy-privacy/preview.html?name=lsy-privacy", "yes");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Overrides the default link style so the link stays blue and has no underline.
                ds.setColor(getResources().getColor(R.color.pub_color_3377FF));//设置文字颜色
                ds.setUnderlineText(false);
            }
        }, 9, 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_color_666666)), 15, 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_color_3377FF)), 16, 24, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                loadUrl("http://sale.example/all/regProtocol/membership.html", "yes");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.pub_color_3377FF));//设置文字颜色
                ds.setUnderlineText(false);
            }
        }, 16, 24, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
//endregion
        tvPrivacyPolicy.setText(builder);
        // A transparent highlight stops a tinted box from appearing on tap, and the link movement
        // method is what lets the clickable spans receive clicks at all.
        tvPrivacyPolicy.setHighlightColor(Color.TRANSPARENT);
        tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance()); //开始响应点击事件
    }

    /**
     * Binds the image-code helper to its image and input with the "logonImg" scene, attaches the
     * mail adapter with suggestions from the first character, and resets "autoLogin" to "0". It
     * also registers a callback on the shared device-management observable that starts autoLogin
     * when the state becomes LOGIN_DEVICE_TO_LOGIN_MAIN.
     */
    private void initData() {
        mContext = this;
        mPicVfyCodeView = new PicVerfifyCodeView(this, mImgVerified, mCheckCodeInput);
        mPicVfyCodeView.setSceneId("logonImg");
        mailAdapter = new PscMailAdapter(mContext);
        mEtAccount.setAdapter(mailAdapter);
        mEtAccount.setThreshold(1);//设置输入一个字符进行提示
        //去掉autologin标志信号
        SuningSP.getInstance().putPreferencesVal("autoLogin", "0");
        LoginDeviceManagementHelper.getLoginDeviceManagement().addOnPropertyChangedCallback(mLoginMainCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                LoginDeviceManagementHelper.LoginDeviceManagementType type = LoginDeviceManagementHelper.getLoginDeviceManagement().get();
                // A property change that leaves no state set is ignored.
                if (type == null) {
                    return;
                }
                switch (type) {
                    //自动登录
                    case LOGIN_DEVICE_TO_LOGIN_MAIN:
                        LsyLoginService.getInstance(). autoLogin(LsyLoginActivity.this, LsyLoginActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Routes touch, focus, slider, checkbox and password-switch events to the private handlers.
     * The account field's layout listener is never removed, so markMailSetup runs on every layout,
     * which only sets a flag.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        mEtAccount.setOnTouchListener((View v, MotionEvent event) -> onAccountTouch(v, event));
        mEtPsd.setOnTouchListener((View v, MotionEvent event) -> onPasswordTouch(v, event));
        mEtAccount.setOnFocusChangeListener(accountFocusChangeListener);
        mLlLoginPasswordShow.setOnSwitchStateChangeListener((boolean own)->setPasswordVisible(own));
        mSlidingLayout.setOnFinshDragListener((String code)->setSliderCode(code));
        mEtPsd.setOnFocusChangeListener((View v, boolean hasFocus) -> onPasswordFocusChange(v, hasFocus));
        mEtAccount.getViewTreeObserver().addOnGlobalLayoutListener(() -> markMailSetup());
        mIvChooseAccount.setOnClickListener(this);
        cbPrivacyPolicy.setOnCheckedChangeListener((buttonView, isChecked) -> onPrivacyPolicyChecked(buttonView, isChecked));
    }

    /**
     * Stores the code handed over by the slider's finish-drag listener for doPassportLogin and
     * sendCodeSuccess.
     */
    private void setSliderCode(String account) {
        this.sliderCode = account;
    }

    /**
     * Mirrors the account focus handler for the password row: highlighted underline and clear icon
     * only while focused and non-empty, and the account clear icon hidden.
     */
    private void onPasswordFocusChange(View v, boolean hasFocus) {
        // 密码框根据onFocusChange改变底边线颜色
        if (hasFocus) {
            pswLL.setBackgroundResource(R.drawable.lsy_login_shape_bottom_line_selected);
            delImgViewAccount.setVisibility(View.GONE);
            String pwd = mEtPsd.getText().toString();
            if (!TextUtils.isEmpty(pwd)) {
                delImgViewPwd.setVisibility(View.VISIBLE);
            }
        } else {
            delImgViewPwd.setVisibility(View.GONE);
            pswLL.setBackgroundResource(R.drawable.lsy_login_shape_bottom_line);
        }
    }

    /**
     * Opens the URL in the web view without a title flag; used by the forgot-password link.
     */
    private void loadUrl(String url) {
        new LoginIntent(mContext).toWebview(url);
    }

    /** Opens url in the web view; showTitle "yes" shows the title bar (LsyLoginConstant.WEBVIEW_TITLE_YES). */
    private void loadUrl(String url, String showTitle) {
        new LoginIntent(mContext).toWebview(url, showTitle);
    }

    private void markMailSetup() {
        isMailSetup = true;
    }

    /**
     * Also overwrites mAccount, after dropping every '%' and trimming, e.g. " ab%c " becomes
     * "abc"; an empty result sends no request, so earlier verify flags stay.
     */
    private void requestNeedVerifyCode() {
        mAccount = mEtAccount.getText().toString().replaceAll("%", "").trim();
        if (!TextUtils.isEmpty(mAccount)) {

            getLoginStrategy().requestNeedVerifyCode(mAccount);
        }
    }

    /**
     * 重置    初始化验证码的展示
     */
    private void resetVerifyState() {
        isNeedVerifyCode = false;
        isUseSlideVerifycode = false;
        isIarVerifyCode = false;
        iarTicket = "";
    }

    /**
     * Keeps the flag in step with the checkbox; confirmLogon reads only this flag.
     */
    private void onPrivacyPolicyChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            mPrivacyPolicyChecked = true;
        } else {
            mPrivacyPolicyChecked = false;
        }
    }

    /**
     * Records a statistics event, then shows a dialog whose message is the service number, with a
     * listener-less cancel button and a call button that opens the dialer with that number via
     * ACTION_DIAL.
     */
    private void showTelDialog() {
        StatisticsToolsUtil.setClickEvent(LoginStsCfg.LOGIN_REGISTER_CONTACT_CUSTOMER_SERVICE);
        View.OnClickListener telClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent telIntent = new Intent(Intent.ACTION_DIAL);
                telIntent.setData(Uri.parse("tel:" + getString(R.string.lsy_login_tel_number)));
                startActivity(telIntent);
            }
        };
        displayDialog(null, getString(R.string.lsy_login_tel_number),
                getString(R.string.lsy_login_register_cancel), null,
                getString(R.string.lsy_login_register_call), telClickListener);
    }

    /**
     * For the captcha dialog both inline layouts are hidden and a ticket is requested only if none
     * is held. The slider is shown reset with sliderCode cleared, the image code layout is shown
     * with a fresh image, and with no verify step both layouts are hidden.
     */
    private void showVerifyCodeLayout() {
        if (isNeedVerifyCode) {
            if (isIarVerifyCode) {
                mVerificationCodeLayout.setVisibility(View.GONE);
                mSlidingLayout.setVisibility(View.GONE);
                if (GeneralUtils.isNullOrZeroLenght(iarTicket)) {
                    presenter.getIarVerifyCodeTicket(mAccount);
                }
            } else if (isUseSlideVerifycode) {
                mSlidingLayout.setVisibility(View.VISIBLE);
                mVerificationCodeLayout.setVisibility(View.GONE);
                 mSlidingLayout.refreshToInitStatus();
                sliderCode = "";
            } else {
                mSlidingLayout.setVisibility(View.GONE);
                mVerificationCodeLayout.setVisibility(View.VISIBLE);
                mPicVfyCodeView.refreshCheckImg();
            }
        } else {
            mVerificationCodeLayout.setVisibility(View.GONE);
            mSlidingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the mode between 0 and 1; any value other than 0 becomes 0.
     */
    private void switchLoginStrategy() {
        if (currentPagerType == 0) {
            currentPagerType = 1;
        } else {
            currentPagerType = 0;
        }
    }
//endregion

    //region presenter callBack
    @Override
    public void auditLoginInfo(LoginResponseBean loginBean) {
        new LoginIntent(this).toMyStore();
    }

    /**
     * Rebuilds the account drop-down. Spaces are removed and empty input stops early; the whole
     * text must match the pattern, which starts with a word character or hyphen and then allows
     * word characters, dots, '@' and hyphens. Up to 5 history matches from the strategy go in
     * first, and with no history match the method stops with the list cleared.
     */
    @Override
    public void dealMailAndLoginHistory() {
        mailAdapter.mList.clear();
        String str = mEtAccount.getText().toString().replaceAll(" ", "");
        if (str.length() < 1) {
            return;
        }
        Pattern pattern = Pattern.compile("[\\w-][\\w.@-]*$", Pattern.CASE_INSENSITIVE);//不区分大小写
        Matcher matcher = pattern.matcher(str);

        //判断输入是否为合法的账号字符
        if (!matcher.matches()) {
            return;
        }
        List<String> loginAccountList = getLoginStrategy().getMatchAccountList(str);

        if (GeneralUtils.isNullOrZeroSize(loginAccountList)) {
            return;
        } else {
            mailAdapter.mList.addAll(loginAccountList.subList(0, loginAccountList.size() > 5 ? 5 : loginAccountList.size()));
        }
        //添加列表中没有的提示项
        if (str.length() > 1 && str.contains("@") && !str.contains("@@")) {
            String[] strArr = str.split("\\@");
            if (strArr.length < 2) {
                //用户输入没有@相关信息
                for (int i = 0; i < 5; i++) {
                    String mailAddress = strArr[0] + "@" + LsyLoginConstant.MAIL_ARRAY[i];
                    if (!mailAdapter.mList.contains(mailAddress) && strArr.length == 1) {
                        mailAdapter.mList.add(str + LsyLoginConstant.MAIL_ARRAY[i]);
                    }
                }
            } else if (strArr.length == 2) {
                //用户输入了@相关信息
                for (int j = 0; j < 19; j++) {
                    String mailAddress = strArr[0] + "@" + LsyLoginConstant.ALL_MAIL_ARRAY[j];
                    if (!mailAdapter.mList.contains(mailAddress) && LsyLoginConstant.ALL_MAIL_ARRAY[j].startsWith(strArr[1]) && !LsyLoginConstant.ALL_MAIL_ARRAY[j].equals(strArr[1])) {
                        mailAdapter.mList.add(mailAddress);
                    }
                }
            }
        }
        // Before the first layout the list is filled but not shown.
        if (isMailSetup) {
            mailAdapter.notifyDataSetChanged();
            mEtAccount.showDropDown();
        }
    }

    /**
     * Called from onCreate and again whenever a risk response reports the device token as expired.
     */
    public void getDfpToken() {
        DeviceFpinterManager.requestToken();
    }

    /**
     * Nothing happens here, so iarTicket stays empty and the next login press asks for a ticket
     * again.
     */
    @Override
    public void getIarVerifyCodeTicketError() {

    }

    /**
     * Only stores the ticket; the dialog opens on the next login press through doPassportLogin.
     */
    @Override
    public void getIarVerifyCodeTicketSuccess(String data) {
        iarTicket = data;
    }

    /**
     * A page tag is returned only when APPNAME is "mall"; any other app gets an empty title.
     */
    @Override
    public String getStatisticsTitle() {
        if ("mall".equals(KeyConfig.APPNAME)) {
            return "pageid:AiEYCOaAAA_pgcate:100013_pgtitle:登录页_lsyshopid_roleid_companyid";
        } else {
            return "";
        }
    }

    /**
     * 跳转补充信息页面
     */
    @Override
    public void needFillData() {
        hideLoadingView();
        LsyLoginManager.setPSCLoginState(false);
        new LoginIntent(mContext).toFillData();
    }


    /**
     * Reads "error_code" and "error_msg" from the bundle; the "lsy_none_msg" marker suppresses the
     * message, and a null bundle shows the failure with empty code and text. The risk level is
     * queried again every time, since the verify step may change after a failure.
     */
    @Override
    public void onLoginFail(Bundle bundle) {
        hideLoadingView();
        if (bundle != null) {
            String errorCode = bundle.getString("error_code");
            String errorMessage = bundle.getString("error_msg");
            if (!"lsy_none_msg".equals(errorMessage)) {
                PSCNetBackUtils.showFailedMessage(errorCode, errorMessage);
            }
        } else {
            PSCNetBackUtils.showFailedMessage("", "");
        }
        requestNeedVerifyCode();
    }

    /**
     * Hands the response data to the config hook, then, when a customer number exists, starts an
     * asynchronous info upload whose receivers only print the result. finish() runs right away
     * without waiting for that upload.
     */
    @Override
    public void onLoginSuccess(LoginResponseBean model) {
        hideLoadingView();

        iLoginCfg.onLsyLoginSuccess(this, model.getData());

        String custNo = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo();
        if (!TextUtils.isEmpty(custNo)) {
            GalveDorManager.gatherUserInfo(
                    getApplication(),
                    new YxAppInfo.UserInfoBuilder(custNo).build(),
                    new YxGatherInfoReceiver() {
                        @Override
                        public void onGatherInfoFailure(String s) {
                            System.out.println("上传用户" + custNo + "采集信息结果失败：" + s);
                        }

                        @Override
                        public void onGatherInfoSuccess(String s) {
                            System.out.println("上传用户" + custNo + "采集信息" + s);
                        }
                    }
            );
        }

        finish();
    }


    /**
     * Copies the three verify flags from the response after a reset, refreshes the device token if
     * the response says it expired, then updates the visible verify step.
     */
    @Override
    public void reqIdsNeedVerifyCodeSuccess(NeedVerifyCodeResp verifyCodeResp) {
        resetVerifyState();
        isNeedVerifyCode = verifyCodeResp.isNeedVerifyCode();
        isUseSlideVerifycode = verifyCodeResp.isUseSlideVerifycode();
        isIarVerifyCode = verifyCodeResp.isIarVerifyCode();
        if (verifyCodeResp.isDfpTokenExpired()) {
            getDfpToken();
        }
        showVerifyCodeLayout();
    }

    /**
     * Maps the risk string to flags: "isSlideVerifyCode" selects the slider, "isIarVerifyCode" the
     * captcha dialog with the ticket from the response, "isImgVerifyCode" the image code, and
     * "isNullVerifyCode" or any other string leaves all flags false after the reset.
     */
    @Override
    public void reqrdsyNeedVerifyCodeSuccess(VerifyCode data) {
        resetVerifyState();
        riskType = data.getRiskType();
        if (data != null) {
            if ("isNullVerifyCode".equals(data.getRiskType())) {
                isNeedVerifyCode = false;
            } else {
                if ("isSlideVerifyCode".equals(data.getRiskType())) {
                    isUseSlideVerifycode = true;
                    isNeedVerifyCode = true;
                } else if ("isIarVerifyCode".equals(data.getRiskType())) {
                    isNeedVerifyCode = true;
                    isIarVerifyCode = true;
                    iarTicket = data.getIarTicket();
                } else if ("isImgVerifyCode".equals(data.getRiskType())) {
                    isNeedVerifyCode = true;
                }
            }
        }
        showVerifyCodeLayout();
    }

    /**
     * Shows the server message and re-queries the risk level, as login failures do.
     */
    @Override
    public void sendCodeFail(String code, String message) {
        PSCNetBackUtils.showFailedMessage(code, message);
        requestNeedVerifyCode();
    }

    /**
     * Opens the second step with the phone, the code ticket and riskType. The captcha-dialog code
     * or the slider code is added only for the verify step that is active; the image-code path
     * adds neither. Request code 100 is shared with the registration screen.
     */
    @Override
    public void sendCodeSuccess(SendCodeData sendCode) {
        ToastUtil.showMessage(R.string.lsy_login_alreadySendVerificationCode2);

        Intent intent = new Intent(this, LsyLoginSecondActivity.class);
        intent.putExtra("phone", mAccount);
        intent.putExtra("ticket", sendCode.getTicket());
        intent.putExtra("riskType", riskType);
        if (isNeedVerifyCode) {
            if (isIarVerifyCode) {
                intent.putExtra("isIarVerifyCode", true);
                intent.putExtra("iarVertifycode", iarVertifycode);
            } else {
                if (isUseSlideVerifycode) {
                    intent.putExtra("isSlideVerifyCode", true);
                    intent.putExtra("slideVerifycode", sliderCode);
                }
            }
        }
        startActivityForResult(intent, 100);


    }

    @Override
    public void toAllApplication(LoginResponseBean model) {
        hideLoadingView();
        LsyLoginManager.setPSCLoginState(true);
        new LoginIntent(this).toAllApplicationPage();
    }

    /**
     * Starts the captcha SDK with the current ticket; its result callback stores the returned code
     * and logs in with the dialog flag true and that code, with an empty image code. The other
     * callbacks do nothing.
     */
    public void showIarDialog() {
        SnCaptchaApp.getInstance().init(this, iarTicket, 0, 0, SuningUrl.ENVIRONMENT);
        SnCaptchaApp.getInstance().setSnListener(new SnCaptchaApp.SnListener() {
            @Override
            public void snGetDialogResult(String s) {
                iarVertifycode = s;
                getLoginStrategy().showIarDialogToLogin(LsyLoginActivity.this,presenter,mAccount,mPassword,"",sliderCode,true,true,iarVertifycode,riskType,mPicVfyCodeView);
            }

            @Override
            public void snDialogSuccess() {

            }

            @Override
            public void snDialogOnError() {
            }

            @Override
            public void snDialogClose() {

            }

            @Override
            public void snDialogReady() {

            }

            @Override
            public void snCancelDialog() {

            }
        });

    }

    /**
     * Results other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 100:
                if (resultCode == 200) {
                    this.finish();
                }
                break;
            default:
                break;
        }
    }

    //endregion

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_forget_psd) {
            iLoginCfg.onStsClickResolve("click_key_forget_password");
            // Forgot password clears the saved "logonAccount", then builds base +
            // "asc/wap/forgetpsw/show_1.do?nextTargetUrl=" + the router target and opens it
            // without a title flag.
            SuningSP.getInstance().putPreferencesVal("logonAccount", "");
            StringBuffer url = new StringBuffer();
            url.append(com.mivaro.service.ebuy.config.SuningUrl.AQ_SUNING_COM + "asc/wap/forgetpsw/");
            url.append("show_1.do");
            url.append("?nextTargetUrl=").append(LsyLoginConstant.PAGE_ROUTER_FORGETPWDURL);
            loadUrl(url.toString());
        } else if (id == R.id.login_confirm) {
            iLoginCfg.onStsClickResolve("click_key_login");
            confirmLogon();
        } else if (id == R.id.tv_fast_register) {
            iLoginCfg.onStsClickResolve("click_key_register");
            Intent intentUnionRegister = new Intent(mContext, Register1Activity.class);
            startActivityForResult(intentUnionRegister, 100);
        } else if (id == R.id.lsy_login_verify_code_login) {
            // The order matters: pauseStrategy must run on the old strategy before the mode flips,
            // since getLoginStrategy picks its result from currentPagerType.
            getLoginStrategy().pauseStrategy();
            switchLoginStrategy();
            getLoginStrategy().showUI();
        } else if (id == R.id.iv_choose_account) {
            // The history list is anchored to the account row.
            getLoginStrategy().showHistoryAccount(mLlAccount);
        }
    }

    /**
     * The proxy is created first because it supplies the layout and its own view setup; views,
     * listeners and data follow, then the device token request and the UI of the starting mode 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       iLoginCfg = new LsyLoginProxy();

       setContentView( iLoginCfg.getContentView());

       iLoginCfg.intiViewData(this);

        initCommonView();
        initListener();
        initData();
        getDfpToken();
        getLoginStrategy().showUI();

    }

    /**
     * Supplies the presenter that the login strategies and the verify-code calls use.
     */
    @Override
    public LsyLoginPresenter createPresenter() {
        return new LsyLoginPresenter(this);
    }

    /**
     * For the "mall" and "masterplus" apps back goes to the guest page; any other app exits.
     * Returning true consumes the key.
     */
    @Override
    protected boolean onBackKeyPressed() {
        if ("mall".equals(KeyConfig.APPNAME) || "masterplus".equals(KeyConfig.APPNAME)) {
            closeLoginActivity();
        } else {
            new LoginIntent(this).exitApp();
        }
        return true;
    }

    /**
     * Reports the back statistic, drops the "isFromAd" and "adDetailUrl" preferences, and
     * unregisters the callback so the shared observable no longer holds this destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        iLoginCfg.onStsClickResolve("click_key_back");
        SuningSP.getInstance().removeSP("isFromAd");
        SuningSP.getInstance().removeSP("adDetailUrl");
        LoginDeviceManagementHelper.getLoginDeviceManagement().removeOnPropertyChangedCallback(mLoginMainCallback);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Refreshes the history arrow and prefill on every return to the screen, before the base class
     * resume.
     */
    @Override
    public void onResume() {
        initChooseAccount();
        super.onResume();
    }

    /**
     * Left empty; this screen shows nothing for load errors.
     */
    @Override
    public void loadError() {

    }

    /**
     * Left empty; this screen shows nothing for an empty result.
     */
    @Override
    public void noData() {

    }
}
