/*
 * Shows a privacy-consent dialog and reports the user's choice through an optional
 * LoginAgreementListener. The constructor only stores the context, the listener and an optional
 * right-button label. onCreate looks up the views, underlines the policy text and wires four click
 * handlers. Each button calls its listener method before dismissing, so the callback runs while
 * the dialog is still showing. The policy text opens a page through BaseModule and leaves the
 * dialog open.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.view;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.BaseDialog;
import com.mivaro.mobile.ebuy.member.newlogin.LoginAgreementListener;
import com.mivaro.mobile.module.BaseModule;

/**
 * The fields are set once in the constructor and read in onCreate; a null callback is allowed, and
 * both button handlers then just dismiss.
 */
public class PrivacyDialog2 extends BaseDialog {
    private Context context;
    private LoginAgreementListener callback;
    private TextView leftButton;
    private TextView rightButton;
    private TextView privacyTextView;
    private String rightButtonText;

    public PrivacyDialog2(@NonNull Context context, LoginAgreementListener callback, String rightButtonText) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.rightButtonText = rightButtonText;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.login_privacy_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A tap on rl_content closes the dialog without calling onAgree or onDisagree, so the
        // listener hears nothing on this path.
        findViewById(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        leftButton = (TextView) findViewById(R.id.btn_left);
        rightButton = (TextView) findViewById(R.id.btn_right);
        privacyTextView = (TextView) findViewById(R.id.tv_title_privacy);
        // 设置隐私政策点击效果
        SpannableString spannableString = new SpannableString(context.getResources().getText(R.string.login_register_snys));
        // The underline runs from index 1 to length minus 1, exclusive, so the first and last
        // characters stay plain; for a 10-character string, characters 1 to 8 are underlined.
        spannableString.setSpan(new UnderlineSpan(), 1, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        privacyTextView.setText(spannableString);
        privacyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation uses the dialog's stored context, and the dialog is not dismissed, so
                // the user comes back to the same choice.
                BaseModule.homeBtnForward(context,
                        "https://privacy.example/privacy.html#/detail?channelId=163047897905013764&name=%E5%9F%BA%E6%9C%AC%E5%8A%9F%E8%83%BD%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96&navName=%E5%95%86%E5%9F%8E");
            }
        });

        // A null or empty label keeps whatever text the layout gives the right button.
        if (!TextUtils.isEmpty(rightButtonText)) {
            rightButton.setText(rightButtonText);
        }
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified before dismiss, so any work it starts sees the dialog
                // still attached.
                if (callback != null) {
                    callback.onDisagree();
                }
                dismiss();
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onAgree();
                }
                dismiss();
            }
        });
    }

}
