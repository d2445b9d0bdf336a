/*
 * Holds one trade-dispute entry for the steward list, filled through setters. Its description is
 * not stored; it is rebuilt on each call from price, quantity and suffix. The price-and-quantity
 * part and the suffix part get different colors. All string fields start as "", so an entry with
 * nothing set renders as "¥  x " rather than failing.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.steward.data;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.steward.StewardItem;

/**
 * 交易纠纷信息
 */
public class TradeDisputeInfo extends StewardItem {
    private String imagePath = "";
    private String title = "";
    private String quantity = "";
    private String price = "";
    private String note = "";
    private String suffix = "";

    private String detailText = "";
    private String subText = "";

    @Override
    public String getImageUrl() {
        return imagePath;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public SpannableString getStyledDescription() {
        // Example: price "12.50", quantity "2", suffix "S" give "¥ 12.50 x2 S"; pricePart is 7 chars
        // and quantityPart is 3.
        final String pricePart = "¥ " + price;
        final String quantityPart = " x" + quantity;
        final String suffixPart = " " + suffix;
        final String str = pricePart + quantityPart + suffixPart;
        final SpannableString ss = new SpannableString(str);
        // The first span covers [0, price part + quantity part) in "#999999"; for the "¥ 12.50 x2
        // S" example that is [0, 10).
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, pricePart.length() + quantityPart.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The second span starts where the first ends and runs to the end, so the suffix and its
        // leading space get "#FF5500"; in the example that is [10, 12). The two spans never
        // overlap and together cover the whole string.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5500")), pricePart.length() + quantityPart.length(), str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @Override
    public long getTimestamp() {
        return 0;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public String getSubText() {
        return subText;
    }

    @Override
    public String getDetailText() {
        return detailText;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public String getBusinessCode() {
        return "139350002";
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
