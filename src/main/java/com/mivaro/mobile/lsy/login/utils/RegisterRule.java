/*
 * Fills a TextView, at construction, with an agreement sentence: a confirm prefix followed by four
 * tappable titles joined by separators and a localized "and". Each title carries its own click,
 * color and no-underline spans. A tap goes through MyClickableSpan, which matches the title text
 * against the same string resources, fires a statistics event for some titles and opens
 * FloatUpWebViewDialog on a bundled asset page. The constructor must run init before setLinkRule,
 * because the color spans read grayColor when they are built.
 */
package com.mivaro.mobile.lsy.login.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.login.R;
import com.mivaro.mobile.lsy.login.dialog.FloatUpWebViewDialog;
import com.mivaro.mobile.lsy.login.statistics.LoginStsCfg;

/**
 * desc : register rule
 */

public class RegisterRule {
    /**
     * Local asset pages given to FloatUpWebViewDialog as its URL; MyClickableSpan.onClick picks
     * one per title.
     */
    private static final String REGISTER_ADVERT_URL = "file:///android_asset/login_lsy_register_advert_rule.html";
    private static final String REGISTER_USERRULE_URL = "file:///android_asset/login_lsy_register_user_rule.html";
    private static final String REGISTER_PSC_USERRULE_URL = "file:///android_asset/login_lsy_register_psc_user_rule.html";
    private static final String REGISTER_YIFUBAORULE_URL = "file:///android_asset/login_lsy_register_yifubao_rule.html";
    private static final String PAYMENT_AGREEMENT_URL = "file:///android_asset/login_lsy_register_psc_payment_agreement.html";
    private static final String DELIVERY_AGREEMENT_URL = "file:///android_asset/login_lsy_register_delivery_agreement.html";
    private Context mContext;
    /**
     * Read once in init from a resource and applied as the foreground color of every link title.
     */
    private int grayColor;
    private TextView mTvLink;

    public RegisterRule(Context context, TextView tvLink) {
        mContext = context;
        mTvLink = tvLink;
        // Order matters: if setLinkRule ran first, grayColor would still be 0 and every
        // ForegroundColorSpan would paint the titles fully transparent.
        init();
        setLinkRule(mTvLink);
    }

    private void init() {
        grayColor = mContext.getResources().getColor(R.color.pub_color_3893FD);
    }

    /**
     * UnderlineSpan is a ParcelableSpan, so lint expects a CREATOR; this private subclass is never
     * parcelled, hence the suppression.
     */
    @SuppressLint("ParcelCreator")
    private class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Runs after super, so it cancels the underline that UnderlineSpan's own drawing turns
            // on.
            ds.setUnderlineText(false);
        }
    }

    private void setLinkRule(TextView tvLink) {
        // Each title string is both the visible link text and the key that MyClickableSpan later
        // matches against in onClick.
        String registerRule = mContext.getResources().getString(R.string.lsy_login_register_member_rule);
        String registerYifubaoRule = mContext.getResources().getString(R.string.lsy_login_register_psc_yfb_rule);
        String registerAdRule = mContext.getResources().getString(R.string.lsy_login_register_ad_rule);
        String paymentAgreen = mContext.getString(R.string.lsy_login_payment_agreement);
        String deliveryAgreen = mContext.getString(R.string.lsy_login_delivery_agreement);
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
        NoUnderlineSpan noUnderlineSpan1 = new NoUnderlineSpan();
        // One SpannableString per title, so each title's spans cover only that title, from 0 to
        // its full length.
        SpannableString textRegisterRule = new SpannableString(registerRule);
        SpannableString textRegisterYifubao = new SpannableString(registerYifubaoRule);
        SpannableString textRegisterAd = new SpannableString(registerAdRule);
        SpannableString textDeliveryAgreen = new SpannableString(deliveryAgreen);
        ClickableSpan clickableSpanRegisterRule = new MyClickableSpan(registerRule);
        ClickableSpan clickableSpanRegisterYifubao = new MyClickableSpan(registerYifubaoRule);
        ClickableSpan clickableSpanRegisterAd = new MyClickableSpan(registerAdRule);
        ClickableSpan clickableSpanRegisterPaymentAgreen = new MyClickableSpan(deliveryAgreen);
        // INCLUSIVE_EXCLUSIVE over [0, length) makes the whole title clickable; a zero-length
        // title would give an empty, untappable span.
        textRegisterRule.setSpan(clickableSpanRegisterRule, 0, registerRule.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textRegisterRule.setSpan(new ForegroundColorSpan(grayColor), 0,
                registerRule.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textRegisterRule.setSpan(noUnderlineSpan, 0, registerRule.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        textRegisterYifubao.setSpan(clickableSpanRegisterYifubao, 0, registerYifubaoRule.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textRegisterYifubao.setSpan(new ForegroundColorSpan(grayColor), 0,
                registerYifubaoRule.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textRegisterYifubao.setSpan(noUnderlineSpan1, 0,
                registerYifubaoRule.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The payment title is built here but is appended before the delivery title, so its place
        // in the sentence follows the append order below.
        ClickableSpan clickableSpanPaymentAgreen = new MyClickableSpan(paymentAgreen);
        SpannableString textPaymentAgreen = new SpannableString(paymentAgreen);
        NoUnderlineSpan noUnderlineSpan2 = new NoUnderlineSpan();
        textPaymentAgreen.setSpan(clickableSpanPaymentAgreen, 0, paymentAgreen.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textPaymentAgreen.setSpan(new ForegroundColorSpan(grayColor), 0,
                paymentAgreen.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textPaymentAgreen.setSpan(noUnderlineSpan2, 0, paymentAgreen.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        NoUnderlineSpan noUnderlineSpan3 = new NoUnderlineSpan();
        textDeliveryAgreen.setSpan(clickableSpanRegisterPaymentAgreen, 0, deliveryAgreen.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textDeliveryAgreen.setSpan(new ForegroundColorSpan(grayColor), 0,
                deliveryAgreen.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textDeliveryAgreen.setSpan(noUnderlineSpan3, 0, deliveryAgreen.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // setText clears any earlier content, then each append adds one piece. The final text is:
        // confirm prefix, member rule, "、", ebuy rule, "、", payment agreement, the "and" string,
        // delivery agreement.
        tvLink.setText(mContext.getString(R.string.lsy_login_cp_lottery_lottery_confirm));
        tvLink.append(textRegisterRule);
        tvLink.append("、");
        tvLink.append(textRegisterYifubao);
        tvLink.append("、");
        tvLink.append(textPaymentAgreen);
        tvLink.append(mContext.getString(R.string.lsy_login_and));
        tvLink.append(textDeliveryAgreen);
        // Without LinkMovementMethod, touches on the TextView would never reach the
        // ClickableSpan.onClick handlers.
        tvLink.setMovementMethod(LinkMovementMethod.getInstance());
        // Returning true consumes every long-press, so the view's default long-press handling
        // never runs on this text.
        tvLink.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    /**
     * Builds a fresh dialog on each tap, passing the tapped title and the asset URL.
     */
    private void showDialog(String title, String url) {
        new FloatUpWebViewDialog(mContext, title, url).show();
    }

    /**
     * Stores the title it was built with; onClick uses that text, not the span's position, to
     * decide which page to open.
     */
    private class MyClickableSpan extends ClickableSpan {
        String text;

        public MyClickableSpan(String text) {
            this.text = text;
        }

        @Override
        public void onClick(View widget) {
            // Titles are re-read from resources on each tap and tested with contains, in this
            // fixed order, so the first branch that matches wins. For example, if the member-rule
            // title were a substring of another title, tapping that other title would open the
            // member-rule page.
            if (text.contains(mContext.getResources().getString(R.string.lsy_login_register_member_rule))) {
                StatisticsToolsUtil.setClickEvent(LoginStsCfg.LOGIN_REGISTER_AGREEMENT_RETAIL_CLOUD);
                showDialog(text, REGISTER_PSC_USERRULE_URL);
            } else if (text.contains(mContext.getResources().getString(R.string.lsy_login_register_psc_yfb_rule))) {
                StatisticsToolsUtil.setClickEvent(LoginStsCfg.LOGIN_REGISTER_GREEMENT_EBUY);
                showDialog(text, REGISTER_YIFUBAORULE_URL);
            } else if (text.contains(mContext.getResources().getString(R.string.lsy_login_register_ad_rule))) {
                // This branch opens its page without firing a statistics event.
                showDialog(text, REGISTER_ADVERT_URL);
            } else if (text.contains(mContext.getString(R.string.lsy_login_payment_agreement))) {
                StatisticsToolsUtil.setClickEvent(LoginStsCfg.LOGIN_REGISTER_GREEMENT_PAY);
                showDialog(text, PAYMENT_AGREEMENT_URL);
            } else if (text.contains(mContext.getString(R.string.lsy_login_delivery_agreement))) {
                // Also fires no statistics event; text that matches none of the five titles does
                // nothing on tap.
                showDialog(text, DELIVERY_AGREEMENT_URL);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Sets the link paint's color and underline each time the span is drawn, rather than
            // relying on the TextView's default link color.
            ds.setColor(mContext.getResources().getColor(R.color.pub_color_222530));
            ds.setUnderlineText(true);
        }
    }

}
