/*
 * Builds the tappable agreement line of a login screen. Four string resources become spans that
 * are clickable, colored and partly underlined, and they are appended after a prefix resource
 * string in a TextView. Each span is an AgreementClickSpan that holds its own text. On a tap it
 * matches that text against the same resources, opens the matching page through openUrl and, for
 * three of the four, reports a click to the LoginTrackListener. All setup runs inside the
 * constructor, so the context, TextView and listener must be ready when the helper is created.
 */
package com.mivaro.mobile.ebuy.member.newlogin.unionLogin.helper;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.listener.LoginTrackListener;
import com.mivaro.mobile.module.BaseModule;

public class AgreementTextHelper {

    /**
     * Kept past construction because every span's onClick and updateDrawState read resources
     * through it when the text is tapped or redrawn.
     */
    private Context context;
    private TextView textView;
    private int mode;
    /**
     * Called from onClick for the first three link kinds, so it must be non-null before a user
     * taps one of them.
     */
    private LoginTrackListener listener;

    public AgreementTextHelper(Context context, TextView agreementText, int mode, LoginTrackListener listener) {
        this.context = context;
        this.textView = agreementText;
        this.mode = mode;
        this.listener = listener;
        // Runs after the fields are assigned because setupText reads resources through
        // this.context.
        setupText(agreementText);
    }

    private void setupText(TextView agreementText) {
        String userAgreement = this.context.getResources().getString(R.string.login_register_user_rule2);
        String privacyPolicy = this.context.getResources().getString(R.string.login_register_yfb_rule);
        String personalInfoAgreement = this.context.getResources().getString(R.string.login_register_ys3);
        String permissionDesc = this.context.getResources().getString(R.string.login_register_ys_yfb);

        SpannableString spannableString1 = new SpannableString(userAgreement);
        SpannableString spannableString2 = new SpannableString(privacyPolicy);
        SpannableString spannableString3 = new SpannableString(personalInfoAgreement);
        SpannableString spannableString4 = new SpannableString(permissionDesc);

        // Each span keeps the exact string it covers, because onClick later identifies the link by
        // that string and not by its position.
        AgreementClickSpan protocolSpan1 = new AgreementClickSpan(userAgreement);
        AgreementClickSpan protocolSpan2 = new AgreementClickSpan(privacyPolicy);
        AgreementClickSpan protocolSpan3 = new AgreementClickSpan(personalInfoAgreement);
        AgreementClickSpan protocolSpan4 = new AgreementClickSpan(permissionDesc);

        spannableString1.setSpan(protocolSpan1, 0, userAgreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(protocolSpan2, 0, privacyPolicy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(protocolSpan3, 0, personalInfoAgreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString4.setSpan(protocolSpan4, 0, permissionDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#ff333333"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#ff333333"));
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#ff333333"));
        ForegroundColorSpan colorSpan4 = new ForegroundColorSpan(Color.parseColor("#ff333333"));

        spannableString1.setSpan(colorSpan1, 0, userAgreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(colorSpan2, 0, privacyPolicy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(colorSpan3, 0, personalInfoAgreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString4.setSpan(colorSpan4, 0, permissionDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The underline runs from index 1 to length minus 1, so the first and last characters stay
        // bare: for a six-character string it covers indices 1 to 4. A string shorter than two
        // characters gives an end below the start, which setSpan rejects with an exception.
        spannableString1.setSpan(new UnderlineSpan(), 1, userAgreement.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new UnderlineSpan(), 1, privacyPolicy.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(new UnderlineSpan(), 1, personalInfoAgreement.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString4.setSpan(new UnderlineSpan(), 1, permissionDesc.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // setText replaces any earlier content with the prefix. Each append keeps the spans,
        // giving the prefix, then the four links with single spaces between them.
        agreementText.setText(this.context.getString(R.string.myebuy_cp_lottery_lottery_confirm));
        agreementText.append(spannableString1);
        agreementText.append(" ");
        agreementText.append(spannableString2);
        agreementText.append(" ");
        agreementText.append(spannableString3);
        agreementText.append(" ");
        agreementText.append(spannableString4);

        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans, so
        // taps on the links would do nothing.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // Consume long clicks so the link text cannot be selected
        agreementText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        // A transparent highlight hides the colored box that LinkMovementMethod draws over a
        // pressed link.
        agreementText.setHighlightColor(this.context.getResources().getColor(android.R.color.transparent));
    }

    /**
     * Skips a null or empty address; otherwise it hands the address and the context to
     * BaseModule.homeBtnForward.
     */
    private void openUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            BaseModule.homeBtnForward(this.context, url);
        }
    }

    /**
     * An inner, non-static class, so it can reach the context, listener and openUrl of the helper
     * that created it.
     */
    public class AgreementClickSpan extends ClickableSpan {

        private String text;

        public AgreementClickSpan(String text) {
            this.text = text;
        }

        @Override
        public void onClick(View view) {
            // Branches are checked in order, and the first one whose resource text is contained in
            // this span's text wins. If one resource string contained another, the earlier branch
            // would claim both links. A text that matches none of the branches does nothing.
            if (this.text.contains(context.getResources().getString(R.string.login_register_user_rule2))) {
                openUrl("https://csfs.mall.example/privacy.html#/detail?channelId=163488611809858538&navName=%E7%A4%BA%E4%BE%8B%E4%BC%9A%E5%91%98%E7%AB%A0%E7%A8%8B");
                listener.onElementClick5();
            } else if (this.text.contains(context.getResources().getString(R.string.login_register_yfb_rule))) {
                openUrl("https://sale.mall.example/all/regProtocol/yfbxy.html");
                listener.onElementClick7();
            } else if (this.text.contains(context.getString(R.string.login_register_ys3))) {
                openUrl("https://csfs.mall.example/privacy.html#/detail?channelId=163047897905013764&name=%E7%A4%BA%E4%BE%8B%E5%95%86%E5%9F%8E%E5%9F%BA%E6%9C%AC%E5%8A%9F%E8%83%BD%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96&navName=%E7%A4%BA%E4%BE%8B%E5%95%86%E5%9F%8E");
                listener.onElementClick6();
            } else if (this.text.contains(context.getString(R.string.login_register_ys_yfb))) {
               // This link only opens its page; no listener call follows.
               openUrl("https://sale.mall.example/all/regProtocol/yfbyszc.html");
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Sets only the paint color and skips super, so ClickableSpan's default underline and
            // link color are not applied. The visible underline comes only from the UnderlineSpan
            // on the inner characters.
            ds.setColor(context.getResources().getColor(R.color.login_text_normal));
        }
    }
}
