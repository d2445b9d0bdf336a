/*
 * Static helpers for coupon price display and a notice dialog. The two span builders format prices
 * through the same string resource. They then set absolute pixel text sizes so the leading
 * character is small and the price digits are large, choosing sizes from the length of the price
 * strings. The dialog helper inflates a layout, fills two hint lines that each start with a bold
 * dark-grey lead-in, and closes when its confirm button is tapped. No state is kept between calls.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.price;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 优惠券样式
 */
public class CouponPriceUtil {

    /**
     * 不规则的价格区间
     */
    public static Spannable buildRangePriceSpan(Context mContext, String minPrice, String maxPrice) {
        // Builds prefix+min+"～"+prefix+max. Every span offset assumes the resource renders exactly
        // one character before each price. That gives the prefix at 0, min digits at 1..min+1, the
        // tilde at min+1, the second prefix at min+2, and max digits from min+3 to the end. A null
        // price throws on length().
        Spannable spMinAndMaxPrice = new SpannableString(mContext.getString(R.string.psc_cart_price_flag, minPrice)
                + "～" + mContext.getString(R.string.psc_cart_price_flag, maxPrice));
        // The size tier depends on character counts, including any decimal point. A
        // three-character min with a max longer than two gets 28px digits, and a two-character min
        // with such a max gets 34px. Every other combination, for example min "5" with max "99",
        // gets 40px.
        if (minPrice.length() == 3 && maxPrice.length() > 2) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at a span's edges out of that
            // span; both prefixes stay 20px in every tier.
            spMinAndMaxPrice.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The second prefix sits one past the tilde, which occupies min+1.
            spMinAndMaxPrice.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), minPrice.length() + 2, minPrice.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spMinAndMaxPrice.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_28px)), 1, minPrice.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spMinAndMaxPrice.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_28px)), minPrice.length() + 3, minPrice.length() + 3 + maxPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (minPrice.length() == 2 && maxPrice.length() > 2) {
            spMinAndMaxPrice.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spMinAndMaxPrice.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), minPrice.length() + 2, minPrice.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Example: min "99" and max "199" give an 8-character string, so the spans cover 0..1
            // and 4..5 at 20px, and 1..3 and 5..8 at 34px.
            spMinAndMaxPrice.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_34px)), 1, minPrice.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spMinAndMaxPrice.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_34px)), minPrice.length() + 3, minPrice.length() + 3 + maxPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spMinAndMaxPrice.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spMinAndMaxPrice.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), minPrice.length() + 2, minPrice.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spMinAndMaxPrice.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_40px)), 1, minPrice.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spMinAndMaxPrice.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_40px)), minPrice.length() + 3, minPrice.length() + 3 + maxPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spMinAndMaxPrice;
    }

    /**
     * 不规则的价格
     */
    public static Spannable buildSinglePriceSpan(Context mContext, String price) {
        // Uses the same one-character-prefix assumption as the range builder; prices shorter than
        // four characters get the larger size pair.
        Spannable spPrice = new SpannableString(mContext.getString(R.string.psc_cart_price_flag, price));
        // Example: "88" gives the prefix 30px over 0..1 and the digits 64px over 1..3, while
        // "1000" gives 24px over 0..1 and 50px over 1..5.
        if (price.length() < 4) {
            spPrice.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spPrice.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_64px)), 1,
                    price.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spPrice.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_24px)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spPrice.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_50px)), 1,
                    price.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spPrice;
    }

    /**
     * 展示优惠券统计Dialog
     */
    public static void showCouponStatisticsDialog(Context context) {
        // A new dialog is created on each call; it is final so the anonymous click listener below
        // can capture it.
        final Dialog dialog = new Dialog(context, R.style.mydialog);
        // With a null parent, the root layout params declared in the XML are not applied.
        View couponStatisticsView = LayoutInflater.from(context).inflate(R.layout.dialog_coupon_statistics, null);
        dialog.setContentView(couponStatisticsView);
        // Touches outside the dialog do not dismiss it, which leaves the confirm button as the
        // on-screen way to close it.
        dialog.setCanceledOnTouchOutside(false);
        TextView tvCouponHint = (TextView) couponStatisticsView.findViewById(R.id.tv_coupon_use_hint);
        TextView tvCouponHint2 = (TextView) couponStatisticsView.findViewById(R.id.tv_coupon_use_hint_two);
        TextView tvConfirm = (TextView) couponStatisticsView.findViewById(R.id.btn_confirm);
        // Each hint is an HTML fragment: the bold resource string wrapped in strong and a #444444
        // font, then the plain resource string. Html.fromHtml turns this into styled text, so any
        // markup inside the resource strings is parsed as well.
        tvCouponHint.setText(Html.fromHtml("<strong><font color=#444444>" + context.getString(R.string.gs_coupon_use_hint_bold) + "</font></strong>" + context.getString(R.string.gs_coupon_use_hint)));
        tvCouponHint2.setText(Html.fromHtml("<strong><font color=#444444>" + context.getString(R.string.gs_coupon_use_hint_two_bold) + "</font></strong>" + context.getString(R.string.gs_coupon_use_hint_two)));
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
