/*
 * Runs the first registration step: the user enters a mobile number, optionally an image
 * verification code, and accepts the protocol before a code is sent. Two text watchers and the
 * checkbox listener keep three flags, which updateSubmitButton combines with codeRequired to
 * enable the OK button. On creation the presenter is asked whether an image code is needed, and
 * showProgress and hideProgress set codeRequired and show or hide the code views. OK validates the
 * number and calls the presenter through requestVerifyCode. handleResult maps error codes to
 * toasts and dialogs, onNetError opens Register2Activity, and onActivityResult closes this screen
 * when that step returns RESULT_OK.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.lsy.login.custom.NoUnderlineSpan;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.custom.VerifyCodeHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.presenter.RegisterStepOnePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.utils.RegisterRule;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.view.LoginResultView;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

import java.util.regex.Pattern;

/**
 * <p>Description:注册第一步页面</p>
 */
public class Register1Activity extends SuningActivity implements View.OnClickListener,
        LoginResultView {

    private EditText phoneEditText;
    private TextView goLoginText;
    private TextView contactServiceText;
    private EditText verifyCodeEditText;
    private Button okButton;
    private DelImgView phoneDeleteView;
    private DelImgView codeDeleteView;
    private ImageView refreshCodeImage;
    private TextView agreementLink;
    private CheckBox protocolCheckBox;
    private ImageView phoneIcon;
    private ImageView codeIcon;
    /**
     * Number read from the input in onOkClicked and reused by later dialogs, goRegister2 and
     * goToLogin.
     */
    private String phoneNumber;
    /**
     * Snapshot of the image code text and helper uuid taken in requestVerifyCode; they are
     * forwarded to step two only when codeRequired is true.
     */
    private String verifyCode;
    private String requestUuid;
    private ImageLoader imageLoader;
    private VerifyCodeHelper verifyCodeHelper;
    /**
     * Input flags kept by the listeners below and read only by updateSubmitButton.
     */
    private boolean phoneValid = false;
    private boolean codeFilled = false;
    /**
     * Starts true, so the protocol condition passes until the checkbox listener reports false.
     */
    private boolean protocolChecked = true;
    /**
     * Launch extra; the value "0" shows the go-to-login link in initViews.
     */
    private String fromLoginFlag;

    /**
     * Boxed but initialised to false, so the unboxing in the if checks cannot meet null. Flipped
     * only by showProgress and hideProgress.
     */
    private Boolean codeRequired = false;
    TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String numberText = s.toString();
            // Accepts exactly 11 digits starting with 1: "13812345678" matches, "1381234567" (10
            // digits) and "23812345678" do not.
            Pattern pattern = Pattern.compile("^1\\d{10}$");
            phoneValid = !TextUtils.isEmpty(numberText) && pattern.matcher(numberText).matches();
            updateSubmitButton();
        }
    };
    TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String codeText = s.toString();
            // Only non-emptiness is checked here; the code's correctness is left to
            // verifyCodeHelper.isCodeValid in requestVerifyCode.
            codeFilled = !TextUtils.isEmpty(codeText);
            updateSubmitButton();
        }
    };

    CompoundButton.OnCheckedChangeListener protocolListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Unchecking shows a reminder toast and clears the flag, which disables OK on the
            // following updateSubmitButton call.
            if (b) {
                protocolChecked = true;
                StatisticsTools.setClickEvent("1150205");
            } else {
                displayToast(R.string.register_please_read_protocol);
                protocolChecked = false;
            }
            updateSubmitButton();
        }
    };

    /**
     * 子类重写该方法,初始化Presenter
     */
    @Override
    public BasePresenter createPresenter() {
        // The returned presenter is later cast to RegisterStepOnePresenter in onCreate and
        // requestVerifyCode, so createPresenterInstance must keep returning that type.
        return createPresenterInstance();
    }

    /**
     * 弹出拨打电话的提示框
     */
    private void showCallDialog() {
        View.OnClickListener onPositiveButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the dialer with the number; the user still places the
                // call.
                Intent service = new Intent(Intent.ACTION_DIAL);
                service.setData(Uri.parse("tel:" + getString(R.string.tel_number)));
                startActivity(service);
            }
        };
        displayDialog(null, getString(R.string.tel_number), getString(R.string.cancel),
                null, getString(R.string.register_call), onPositiveButtonListener);
    }

    public RegisterStepOnePresenter createPresenterInstance() {
        return new RegisterStepOnePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register1, true);
        setSatelliteMenuVisible(false);
        setHeaderTitle(R.string.register_check_phone);
        initViews();
        initContactText();
        ((RegisterStepOnePresenter) presenter).checkRegisterNeedVerifyCode();
    }

    /**
     * 初始化页面控件
     */
    private void initViews() {
        if (getIntent() != null) {
            fromLoginFlag = getIntent().getStringExtra("is_from_login_flag");
        }
        phoneEditText = (EditText) findViewById(R.id.phone);
        phoneDeleteView = (DelImgView) findViewById(R.id.img_delete);
        verifyCodeEditText = (EditText) findViewById(R.id.pic_verify_code_et);
        codeDeleteView = (DelImgView) findViewById(R.id.img_delete_check_code);
        refreshCodeImage = (ImageView) findViewById(R.id.get_img_check_again);
        okButton = (Button) findViewById(R.id.btn_ok);
        protocolCheckBox = (CheckBox) findViewById(R.id.rule_psc_checkbox);
        agreementLink = (TextView) findViewById(R.id.linksuning);
        goLoginText = (TextView) findViewById(R.id.tv_go_login);
        refreshCodeImage.setOnClickListener(this);
        // Only the exact string "0" shows the link; a missing extra or any other value hides it.
        if ("0".equals(fromLoginFlag)) {
            goLoginText.setVisibility(View.VISIBLE);
        } else {
            goLoginText.setVisibility(View.GONE);
        }
        contactServiceText = (TextView) findViewById(R.id.tv_contact_service);
        phoneIcon = (ImageView) findViewById(R.id.iv_phone);
        codeIcon = (ImageView) findViewById(R.id.iv_verify_code);
        phoneDeleteView.setOperEditText(phoneEditText);
        codeDeleteView.setOperEditText(verifyCodeEditText);
        phoneEditText.addTextChangedListener(phoneWatcher);
        verifyCodeEditText.addTextChangedListener(codeWatcher);
        protocolCheckBox.setOnCheckedChangeListener(protocolListener);
        goLoginText.setOnClickListener(this);
        okButton.setOnClickListener(this);
        // Disabled until the watchers and checkbox report valid input through updateSubmitButton.
        okButton.setEnabled(false);
        new RegisterRule(this, agreementLink);
        agreementLink.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so only the normal click handling
                // applies to the agreement text.
                return true;
            }
        });

        phoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    phoneIcon.setImageResource(R.mipmap.ico_phone_enable);
                } else {
                    phoneIcon.setImageResource(R.mipmap.ico_phone);
                }
            }
        });
        verifyCodeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    codeIcon.setImageResource(R.mipmap.ico_verifycode_enable);
                } else {
                    codeIcon.setImageResource(R.mipmap.ico_verifycode);
                }
            }
        });

        imageLoader = new ImageLoader(this);
        // The helper is built on the same ImageLoader that onDestroy releases, and it is later
        // used for refreshCode, isCodeValid and getUuid.
        verifyCodeHelper = new VerifyCodeHelper(this, (ImageView) findViewById(R.id.img_verified),
                verifyCodeEditText, imageLoader);
    }

    private void initContactText() {
        String contactString = getResources().getString(R.string.contact_customer_service);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(contactString);
        // Colours and makes clickable the range from index 7 up to, but not including, 11 of the
        // resource string. The string must be at least 11 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_color_333333)), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new DialSpan(), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the TextView would not reach DialSpan.onClick.
        contactServiceText.setMovementMethod(LinkMovementMethod.getInstance());
        contactServiceText.setText(spannableStringBuilder);
        // Must run after setText, because it adds the span to the text the TextView now holds
        // rather than to the builder.
        applyNoUnderlineSpan();
    }

    private class DialSpan extends ClickableSpan {

        @Override
        public void onClick(View v) {
            showCallDialog();
        }
    }

    private void applyNoUnderlineSpan() {
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan(getResources().getColor(R.color.pub_color_333333));
        // When the held text is not Spannable, nothing happens and the default link styling stays.
        if (contactServiceText.getText() instanceof Spannable) {
            ((Spannable) contactServiceText.getText()).setSpan(noUnderlineSpan, 7, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }


    /**
     * 更新注册按钮点击状态
     */
    protected void updateSubmitButton() {
        // With codeRequired false, the code field is ignored: phone "13812345678" plus a checked
        // protocol enables OK even while the code field is empty.
        if (codeRequired) {
            if (phoneValid && codeFilled && protocolChecked) {
                okButton.setEnabled(true);
            } else {
                okButton.setEnabled(false);
            }
        } else {
            if (phoneValid && protocolChecked) {
                okButton.setEnabled(true);
            } else {
                okButton.setEnabled(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                onOkClicked();
                break;
            case R.id.get_img_check_again:
                verifyCodeHelper.refreshCode();
                break;
            case R.id.tv_go_login:
                Intent in = new Intent(this, GSEbuyLoginActivity.class);
                startActivity(in);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Checks again at click time, with separate toasts for empty and malformed numbers, before any
     * request is made.
     */
    private void onOkClicked() {
        phoneNumber = phoneEditText.getText().toString();
        Pattern pattern = Pattern.compile("^1\\d{10}$");
        if (TextUtils.isEmpty(phoneNumber)) {
            displayToast(R.string.hotelbook_info_linker_phone_null_check);
            return;
        } else if (!pattern.matcher(phoneNumber).matches()) {
            displayToast(R.string.hotelbook_info_linker_phone_check);
            return;
        }
        // isSkip is false on a first submit; the dialog path in showPhoneDialog resubmits with
        // true.
        requestVerifyCode(false);
    }


    private void goRegister2() {
        displayToast(R.string.alreadySendVerificationCode);
        Intent intent = new Intent(this, Register2Activity.class);
        intent.putExtra("mAccount", phoneNumber);
        // Passes type and the login flag through unchanged, so step two sees the same launch
        // context.
        if (getIntent() != null) {
            intent.putExtra("type", getIntent().getStringExtra("type"));
            intent.putExtra("is_from_login_flag", getIntent().getStringExtra("is_from_login_flag"));
        }
        if (codeRequired) {
            intent.putExtra("uuid", requestUuid);
            intent.putExtra("code", verifyCode);
        }
        // Request code 1 is the one onActivityResult handles by passing the result upward and
        // closing.
        startActivityForResult(intent, 1);
    }

    @Override
    public void showProgress() {
        // Both progress callbacks are used here only to set whether the image code is required,
        // then refresh the code views.
        codeRequired = false;
        toggleVerifyCodeViews();
    }

    @Override
    public void hideProgress() {
        codeRequired = true;
        toggleVerifyCodeViews();
    }

    @Override
    public void onAuthFailed() {

    }

    @Override
    public void onAuthCancelled() {
    }

    private void requestVerifyCode(boolean isSkip) {
        // If a code is required but the helper rejects it, the method returns without any message
        // or request.
        if (codeRequired && !verifyCodeHelper.isCodeValid()) {
            return;
        }
        verifyCode = verifyCodeEditText.getText().toString();
        // The code text and uuid are read even when no code is required, but goRegister2 forwards
        // them only when codeRequired is true.
        requestUuid = verifyCodeHelper.getUuid();
        ((RegisterStepOnePresenter) presenter).checkAndSendCodeRegister1(codeRequired, phoneNumber,
                "REG_NORMAL", isSkip, verifyCode, requestUuid);
    }

    @Override
    public void onNetError() {
        // A network error from the presenter still moves the user on to step two.
        goRegister2();
    }

    @Override
    public void handleResult(SuningNetResult result) {
        // Each listed code opens its own toast or dialog. Any other code, including success
        // values, is ignored here.
        switch (result.getErrorCode()) {
            case 800:
                // Code 800 shows the server message, if there is one, and loads a fresh image
                // code.
                showErrorAndReset(result.getErrorMessage());
                break;
            case 801:
                showTwoOptionDialog(getResources().getString(R.string.act_register_epp_exist),
                        getResources().getString(R.string.union_login));
                break;
            case 795:
                showPhoneRegisteredDialog();
                break;
            case 794:
                showPhoneDialog(true, getResources().getString(R.string.register_phone_registered),
                        getResources().getString(R.string.register_jump2logon));
                break;
            case 793:
                showPhoneDialog(false, getResources().getString(R.string.register_phone_exist_offline),
                        getResources().getString(R.string.register_continue_more));
                break;
            case 2:
                displayToast(R.string.act_cart1_network_error);
                break;
            default:
                break;
        }
    }

    private void showErrorAndReset(String message) {
        if (!TextUtils.isEmpty(message)) {
            displayToast(message);
        }
        if (codeRequired) {
            verifyCodeHelper.refreshCode();
        }
    }

    /**
     * isRdeirectLogon picks the OK action: true sends the user to login with the number, false
     * resends the request with isSkip true. Each branch logs its own click event.
     */
    private void showPhoneDialog(final boolean isRdeirectLogon, String message, String okText) {
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRdeirectLogon) {
                    StatisticsTools.setClickEvent("1150211");
                } else {
                    StatisticsTools.setClickEvent("1150209");
                }
            }
        };

        View.OnClickListener okListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRdeirectLogon) {
                    StatisticsTools.setClickEvent("1150210");
                    goToLogin();
                } else {
                    requestVerifyCode(true);
                    StatisticsTools.setClickEvent("1150208");
                }
            }
        };
        displayDialog(null, message, getString(R.string.app_dialog_cancel), cancelListener,
                okText, okListener);
    }

    private void goToLogin() {
        Intent intent = new Intent(this, GSEbuyLoginActivity.class);
        // Hands the entered number to the login screen, then closes this one so back does not
        // return here.
        intent.putExtra("registerPhoneNumber", phoneNumber);
        startActivity(intent);
        finish();
    }

    private void showTwoOptionDialog(String messageId, String button) {
        // Both listeners are empty, so neither button starts any action from this class.
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
        View.OnClickListener okListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
        displayDialog(null, messageId, getString(R.string.app_dialog_cancel), cancelListener, button, okListener);
    }

    private void showPhoneRegisteredDialog() {
        // phoneNumber is set in onOkClicked before any request, so an empty value here means no
        // request came from this screen and the dialog is skipped.
        if (!TextUtils.isEmpty(phoneNumber)) {
            View.OnClickListener okListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToLogin();
                }
            };

            View.OnClickListener cancelListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            };

            displayDialog(null, getString(R.string.register_phone_has_registered),
                    getString(R.string.cancel), cancelListener, getString(R.string.register_jump2logon), okListener);
        }
    }

    private void toggleVerifyCodeViews() {
        if (codeRequired) {
            findViewById(R.id.verification_code_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.view_line).setVisibility(View.VISIBLE);
            // Each time the code becomes required, a new image code is loaded, so a stale one is
            // never shown.
            verifyCodeHelper.refreshCode();
        } else {
            findViewById(R.id.verification_code_layout).setVisibility(View.GONE);
            findViewById(R.id.view_line).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK ends this screen. Results for request codes 1 and 6 are passed to the
        // caller, while code 2 just finishes.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 1) {
                setResult(Activity.RESULT_OK, data);
                finish();
            } else if (requestCode == 2) {
                finish();
            } else if (requestCode == 6) {
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // imageLoader is assigned only in initViews, so this relies on onCreate having run
        // completely.
        imageLoader.destory();
    }


}
