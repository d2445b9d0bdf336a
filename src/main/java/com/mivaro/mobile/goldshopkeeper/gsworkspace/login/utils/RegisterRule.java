/*
 * Builds a consent sentence inside a given TextView: a fixed lead-in, then three rule titles
 * separated by "、" and a conjunction string. Each title is a tappable span. A tap works out which
 * rule was hit by matching the stored title text, logs a click event for two of the three rules,
 * and opens a RuleDialog that shows a bundled HTML asset. The constructor loads the link color
 * before building the text, because setupRuleText reads that field.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.utils;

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

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.RuleDialog;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

public class RegisterRule {
    private Context context;
    private TextView textView;
    private int textColor;

    public RegisterRule(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
        // This must run before setupRuleText; otherwise textColor would still be 0 when the
        // ForegroundColorSpans are created.
        loadTextColor();
        setupRuleText(textView);
    }

    private void loadTextColor() {
        textColor = context.getResources().getColor(R.color.pub_color_3893FD);
    }

    private void setupRuleText(TextView textView) {
        String memberRule = context.getResources().getString(R.string.register_member_rule);
        String yifubaoRule = context.getResources().getString(R.string.register_psc_yfb_rule);
        String advertRule = context.getResources().getString(R.string.register_ad_rule);
        // Each title gets three spans over its full length: a LinkSpan, a color span and a
        // NoUnderlineSpan. Each of them adjusts the same TextPaint when the title is drawn.
        NoUnderlineSpan memberUnderlineSpan = new NoUnderlineSpan();
        NoUnderlineSpan yifubaoUnderlineSpan = new NoUnderlineSpan();
        NoUnderlineSpan advertUnderlineSpan = new NoUnderlineSpan();
        SpannableString spannableMemberString = new SpannableString(memberRule);
        SpannableString spannableYifubaoString = new SpannableString(yifubaoRule);
        SpannableString spannableAdvertString = new SpannableString(advertRule);
        LinkSpan memberLinkSpan = new LinkSpan(memberRule);
        LinkSpan yifubaoLinkSpan = new LinkSpan(yifubaoRule);
        LinkSpan advertLinkSpan = new LinkSpan(advertRule);
        spannableMemberString.setSpan(memberLinkSpan, 0, memberRule.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableMemberString.setSpan(new ForegroundColorSpan(textColor), 0, memberRule.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableMemberString.setSpan(memberUnderlineSpan, 0, memberRule.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableYifubaoString.setSpan(yifubaoLinkSpan, 0, yifubaoRule.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableYifubaoString.setSpan(new ForegroundColorSpan(textColor), 0, yifubaoRule.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableYifubaoString.setSpan(yifubaoUnderlineSpan, 0, yifubaoRule.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // spannableAdvertString.length() equals advertRule.length(), because the SpannableString
        // holds the same characters, so the range matches the other two titles.
        spannableAdvertString.setSpan(advertLinkSpan, 0, spannableAdvertString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableAdvertString.setSpan(new ForegroundColorSpan(textColor), 0, spannableAdvertString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableAdvertString.setSpan(advertUnderlineSpan, 0, spannableAdvertString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // setText discards any earlier content, so building the text twice does not repeat the
        // sentence; the appends below then add the pieces in reading order.
        textView.setText(context.getString(R.string.cp_lottery_lottery_confirm));
        textView.append(spannableMemberString);
        textView.append("、");
        textView.append(spannableYifubaoString);
        textView.append(context.getString(R.string.and));
        textView.append(spannableAdvertString);
        // ClickableSpan taps only reach onClick when the TextView has a LinkMovementMethod;
        // without this line the titles are styled but inert.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * super.updateDrawState turns underlining on, and the next line turns it back off.
     */
    private class NoUnderlineSpan extends UnderlineSpan {

        @Override
        public void updateDrawState(TextPaint tp) {
            super.updateDrawState(tp);
            tp.setUnderlineText(false);
        }
    }

    private class LinkSpan extends ClickableSpan {
        /**
         * Holds the displayed rule title, not a URL; it is used both to pick the rule in onClick
         * and as the dialog title.
         */
        String strurl;

        public LinkSpan(String str) {
            strurl = str;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.pub_color_222530));
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(View view) {
            // Matching uses contains, checked in this order, so the first resource string found in
            // the title wins. If a title matches none of the three, the tap does nothing. Only the
            // member and payment-rule branches record a statistics event.
            if (strurl.contains(context.getResources().getString(R.string.register_member_rule))) {
                StatisticsTools.setClickEvent("1150206");
                showRuleDialog(strurl, "file:///android_asset/register_psc_user_rule.html");
            } else if (strurl.contains(context.getResources().getString(R.string.register_psc_yfb_rule))) {
                StatisticsTools.setClickEvent("1150207");
                showRuleDialog(strurl, "file:///android_asset/register_yifubao_rule.html");
            } else if (strurl.contains(context.getResources().getString(R.string.register_ad_rule))) {
                showRuleDialog(strurl, "file:///android_asset/register_advert_rule.html");
            }
        }
    }

    /**
     * A new dialog is created and shown on every tap.
     */
    private void showRuleDialog(String title, String url) {
        RuleDialog ruleDialog = new RuleDialog(context, title, url);
        ruleDialog.show();
    }
}
