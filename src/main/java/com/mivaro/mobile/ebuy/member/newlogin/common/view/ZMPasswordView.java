/*
 * Builds a fixed-height password row that reports to two optional listeners. Unlike the account
 * view, each constructor both inflates and wires everything, running initViews and then
 * bindListeners, so no separate setup call is needed. The nested PasswordListener receives text
 * changes, focus changes and the show-password switch state. A
 * CustomPasswordView.ForgetPasswordListener receives taps on the forget-password text. The switch
 * handler only reports the new state and does not change how the input displays text.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.service.ebuy.utils.DimenUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

public class ZMPasswordView extends LinearLayout {

    private DelImgView clearPasswordButton;
    /**
     * Both listeners stay null until their setters run, and each handler checks at event time, so
     * events that arrive earlier are dropped.
     */
    private CustomPasswordView.ForgetPasswordListener forgetPasswordListener;
    private Context context;
    private PasswordListener loginPasswordListener;
    private EditText passwordInput;
    private SwitchButtonViewNew showPasswordSwitch;
    private TextView forgetPasswordView;

    public ZMPasswordView(Context context) {
        super(context);
        this.context = context;

        initViews();
    }

    public EditText getEtPassword() {
        return passwordInput;
    }

    /**
     * 获取输入的密码
     */
    public String getPasswordText() {
        // Only leading and trailing whitespace is removed; for example "  ab c " becomes "ab c",
        // and inner spaces stay.
        return passwordInput.getText().toString().trim();
    }

    /**
     * 设置忘记密码的监听
     */
    public void setForgetPassWordListener(CustomPasswordView.ForgetPasswordListener forgetPassWordListener) {
        this.forgetPasswordListener = forgetPassWordListener;
    }

    public void setLoginPasswordListener(PasswordListener passwordListener) {
        this.loginPasswordListener = passwordListener;
    }

    /**
     * A null or empty hint falls back to login_logon_pwd_hint. Either branch replaces the
     * 15dp-styled hint set in bindListeners with a plain string.
     */
    public void setPasswordHint(String hint) {
        if (TextUtils.isEmpty(hint)) {
            passwordInput.setHint(context.getString(R.string.login_logon_pwd_hint));
        } else {
            passwordInput.setHint(hint);
        }
    }

    public void setPasswordText(String text) {
        passwordInput.setText(text);
        // The clear button is hidden even when text is set; the focus listener is the only place
        // that shows it again.
        clearPasswordButton.setVisibility(View.INVISIBLE);
    }

    private void initViews() {
        // The height is 45dp converted to pixels, one more than the account row's 44dp.
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, DimenUtils.dip2px(context, 45));

        addView(inflate(context, R.layout.login_main_body_zm_pw, null), layoutParams1);

        passwordInput = (EditText) findViewById(R.id.password);
        clearPasswordButton = (DelImgView) findViewById(R.id.img_delete_password);
        showPasswordSwitch = (SwitchButtonViewNew) findViewById(R.id.sbv_password_show);

        clearPasswordButton.setOperEditText(passwordInput);
        clearPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires afterTextChanged, so onTextChanged2 receives the empty Editable.
                passwordInput.setText("");
                StatisticsTracker.trackClick("alV22qAAaA", "1g5l31s", "18");
            }
        });
        // The clear button starts hidden and is shown only by the focus listener while the field
        // is focused and has text.
        clearPasswordButton.setVisibility(View.GONE);

        forgetPasswordView = (TextView) findViewById(R.id.tv_forget);
        forgetPasswordView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (forgetPasswordListener != null) {
                    forgetPasswordListener.onForgetPasswordClick();
                }
            }
        });
        // This must run after the findViewById calls above, because it uses passwordInput and
        // showPasswordSwitch directly.
        bindListeners();
    }

    private void bindListeners() {
        // 设置密码默认样式
        setHintStyle(passwordInput);

        //密码输入帧听
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (loginPasswordListener != null) {
                    loginPasswordListener.onTextChanged2(s);
                }
            }
        });
        //密码焦点监听
        passwordInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (loginPasswordListener != null) {
                    loginPasswordListener.onFocusChanged(hasFocus);
                }
                // Each focus gain with non-empty text shows the clear button and records an
                // exposure statistic, so repeated focus changes log repeated exposures.
                if (hasFocus && !TextUtils.isEmpty(passwordInput.getText())) {
                    clearPasswordButton.setVisibility(View.VISIBLE);
                    StatisticsTracker.trackExposure("alV22qAAaA", "1g5l31s", "18");
                } else {
                    clearPasswordButton.setVisibility(View.GONE);
                }
            }
        });

        // The content description is read from resources through ResourceUtil2 and labels the
        // switch for accessibility.
        showPasswordSwitch.setContentDescription(ResourceUtil2.getString2(R.string.login_b_register_psw_show));
        showPasswordSwitch
                .setOnSwitchStateChangeListener(new SwitchButtonViewNew.SwitchStateChangeListener() {
                    @Override
                    public void onStateChanged(boolean state) {
                        if (loginPasswordListener != null) {
                            loginPasswordListener.onShowPasswordChanged(state);
                        }
                    }
                });
    }

    public boolean isPasswordFocused() {
        // isFocused is true only when the EditText itself holds focus.
        return passwordInput.isFocused();
    }

    public void requestPasswordFocus() {
        passwordInput.requestFocus();
    }

    /**
     * 设置密码提示的样式
     */
    private void setHintStyle(EditText view) {
        String hint = context.getString(R.string.login_zm_pwd_hint);
        SpannableString s = new SpannableString(hint);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        s.setSpan(ass, 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setHint(s);
    }

    public ZMPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initViews();
    }

    public ZMPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initViews();
    }

    /**
     * Implemented by the owner of the view to receive focus changes, switch state and text
     * changes; the view itself keeps no state about any of them.
     */
    public interface PasswordListener {
        void onFocusChanged(boolean hasFocus);

        void onShowPasswordChanged(boolean state);

        void onTextChanged2(Editable editable);
    }
}
