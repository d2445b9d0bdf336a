/*
 * Shows the privacy-protocol line: a checkbox whose starting state comes from
 * LoginSwitches.isCheckboxEnabled(), and an underlined text that, when tapped, opens the privacy
 * page through BaseModule.homeBtnForward and then notifies an optional PrivacyClickListener.
 * Callers read the agreement with isProtocolChecked() or set it with setCheckBoxChecked().
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginSwitches;
import com.mivaro.mobile.module.BaseModule;

public class PrivacyProtocolView extends LinearLayout implements View.OnClickListener {

    private Context context;
    private PrivacyClickListener privacyClickListener;
    private CheckBox checkBox;
    private TextView protocolTextView;

    public PrivacyProtocolView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PrivacyProtocolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public PrivacyProtocolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {

        // Every constructor calls init(), so the checkbox and the text view are bound before any
        // public method runs.
        addView(View.inflate(context, R.layout.login_privacy_protocol_layout, null));
        protocolTextView = findViewById(R.id.tv_login_privacy_protocol);
        SpannableString spannableString = new SpannableString(context.getResources().getText(R.string.login_register_snys));
        // Underlines all but the first and last characters. The string needs at least two
        // characters, because a shorter one puts the span end before its start and setSpan throws.
        spannableString.setSpan(new UnderlineSpan(), 1, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        protocolTextView.setText(spannableString);
        checkBox = findViewById(R.id.tv_login_rule_checkbox);
        checkBox.setChecked(LoginSwitches.isCheckboxEnabled());
        protocolTextView.setOnClickListener(this);
    }

    private void openPrivacyPage() {
        String mUrl = "https://privacy.shop.example/privacy.html#/detail?channelId=0";
        if (!TextUtils.isEmpty(mUrl)) {
            BaseModule.homeBtnForward(context, mUrl);
        }
    }

    public boolean isProtocolChecked() {
        return checkBox.isChecked();
    }

    public void setCheckBoxChecked(boolean isChecked) {
        if (checkBox != null) {
            checkBox.setChecked(isChecked);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the protocol text has this view as its click listener; the page opens before the
        // listener is notified.
        if (view.getId() == R.id.tv_login_privacy_protocol) {
            openPrivacyPage();
            if (privacyClickListener != null) privacyClickListener.onPrivacyClick();
        }
    }

    public void setPrivacyClickListener(PrivacyClickListener privacyClickListener) {
        this.privacyClickListener = privacyClickListener;
    }

    @FunctionalInterface
    public interface PrivacyClickListener {
        void onPrivacyClick();
    }
}
