/*
 * Formats price strings for a TextView. An optional currency symbol is added, the string is split
 * at the decimal point, and only the integer part is drawn at the requested size through an
 * absolute-size span.
 */
package com.mivaro.mobile.yunxin.common.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.text.YXSpannableString;

public class YXPriceUtils {

    /**
     * Removes every occurrence of the symbol once the string starts with it, then splits on dots.
     * For example, symbol + "12.50" becomes ["12", "50"]. Empty input returns null.
     */
    public static String[] sectionPrice(String strPrice, Context context) {
        if (TextUtils.isEmpty(strPrice)) {
            return null;
        }
        String rmb = context.getString(R.string.yx_symbol_prcie);
        if (strPrice.startsWith(rmb)) {
            strPrice = strPrice.replace(rmb, "");
        }

        return strPrice.split("\\.");
    }

    /**
     * Adds the symbol only when forced, when the text is non-empty, when it lacks the symbol and
     * when it parses as a number. Every other case returns the input as is.
     */
    private static String addPriceSymbol(Context context, String strPrice,boolean isForcedAdd) {
        if (!isForcedAdd || TextUtils.isEmpty(strPrice)) {
            return strPrice;
        }
        if (strPrice.startsWith(context.getString(R.string.yx_symbol_prcie))) {
            return strPrice;
        }
        try {
            // only numeric prices get the symbol
            Double.valueOf(strPrice);
            return context.getString(R.string.yx_symbol_prcie) + strPrice;
        } catch (Exception ignored) {

        }
        return strPrice;
    }

    /**
     * With a non-empty integer part, the span covers that part only, converted from sp to px; the
     * rest keeps the view's current size. Otherwise the whole view is resized instead.
     */
    public static void setPriceText(Context context, TextView tv, int priceSize, String strPrice,boolean isForcedAdd) {
        strPrice = addPriceSymbol(context, strPrice,isForcedAdd);
        String[] priceStrs = sectionPrice(strPrice, context);
        // A price starting with a dot, such as ".5", gives an empty first part and takes the
        // plain-text branch.
        if (priceStrs != null && !TextUtils.isEmpty(priceStrs[0])) {

            YXSpannableString spannableString = new YXSpannableString(strPrice);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(YXDimenUtils.sp2px(context,priceSize));
            int position = 0;
            // The span starts at index 1 after a leading symbol. For symbol + "12.50" it covers
            // indices 1 to 3.
            if (strPrice.startsWith(context.getString(R.string.yx_symbol_prcie))) {
                position = 1;
            }
            spannableString.setSpan(sizeSpan, position, position + priceStrs[0].length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
        } else {
            // setTextSize takes sp directly, matching the sp2px conversion used for the span.
            tv.setTextSize(priceSize);
            tv.setText(strPrice);
        }
    }

    public static void setPriceText(Context context, TextView tv, int priceSize, String strPrice) {
        setPriceText(context,tv,priceSize,strPrice,false);
    }

}
