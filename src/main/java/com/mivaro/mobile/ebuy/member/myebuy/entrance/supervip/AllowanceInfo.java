/*
 * Holds one allowance entry for display: plain and colour-styled text, a button label, a target
 * URL, percentage and amount strings, a fallback drawable and tracking parameters.
 * SupervipPageModel fills it either from defaults or from a parsed response. Every text field
 * starts as an empty string, so the getters return non-null values until a setter is given null.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.supervip;

import android.text.SpannableString;

import androidx.annotation.DrawableRes;

import java.util.HashMap;

class AllowanceInfo {
    private String text = "";
    private SpannableString styledText = new SpannableString("");
    private String button = "";
    private String url = "";
    private String percentage = "";
    private String amount = "";

    /**
     * Public, and getParams returns this same map, so callers share it and can change it; putParam
     * overwrites an existing key.
     */
    public HashMap<String, String> params = new HashMap<>();
    /**
     * Stays 0 unless setIconRes is called; entries parsed by SupervipPageModel do not set it.
     */
    @DrawableRes
    private int iconRes;

    public String getText() {
        return text;
    }

    public SpannableString getStyledText() {
        return styledText;
    }

    public String getButton() {
        return button;
    }

    public String getUrl() {
        return url;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getAmount() {
        return amount;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setStyledText(SpannableString styledText) {
        this.styledText = styledText;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void putParam(String key, String value) {
        this.params.put(key, value);
    }
}
