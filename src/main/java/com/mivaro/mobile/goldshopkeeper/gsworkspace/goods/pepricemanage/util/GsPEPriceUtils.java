/*
 * Static helpers for the price screens: they join goods codes into a comma list, build price label
 * strings, write spec values into a TextView with tinted bar separators, and restrict an EditText
 * to a decimal amount. setPoint pairs DecimalInputFilter, which vets each edit before it lands,
 * with a watcher that cuts back any text that still ends up with more than two decimals. getIndex
 * supplies the bar offsets that setSpec colours.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.util;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.bean.GsPEPriceDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.bean.SpecListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.GsStockGoodsUtils;

import java.util.ArrayList;
import java.util.List;

public class GsPEPriceUtils {
    /**
     * Skips null beans and null or empty codes. The separator depends on the buffer length, not
     * the index, so a skipped entry leaves no stray comma: codes A, null, B give "A,B". A null or
     * empty list gives "".
     */
    public static String getGoodsCode(List<GsPEPriceDetailBean.DataBean.DataListBean> dataBeans) {
        if (GeneralUtils.isNullOrZeroSize(dataBeans)) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        String js = "";
        for (int i = 0; i < dataBeans.size(); i++) {
            js = stringBuffer.length() == 0 ? "" : ",";
            if (GeneralUtils.isNotNull(dataBeans.get(i))) {
                if (GeneralUtils.isNotNullOrZeroLenght(dataBeans.get(i).getGoodsCode())) {
                    stringBuffer.append(js).append(dataBeans.get(i).getGoodsCode());
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Returns the offset of each match in the original string. Each pass adds the length consumed
     * up to the end of the match to pos, records pos minus the match length, then drops that
     * prefix. Example: "a | b" with "|" consumes 3 characters and records 2.
     */
    public static List<Integer> getIndex(String s, String string) {
        List<Integer> num = new ArrayList<>();
        int pos = 0;
        while (s.indexOf(string) != -1) {
            pos += s.substring(0, s.indexOf(string) + string.length()).length();
            num.add(pos - string.length());
            s = s.substring(s.indexOf(string) + string.length());
        }
        return num;
    }

    public static void setPoint(EditText editText) {
        editText.setFilters(new InputFilter[]{new DecimalInputFilter()});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // The number of decimals is length - 1 - dot index. For "1.234" that is 5 - 1
                    // - 1 = 3, so the text is cut to dot index + 3 = 4 characters, giving "1.23".
                    // setText fires this listener again, but the shorter text fails the check, so
                    // it does not loop.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 +1);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Type "1" shows "¥max - ¥min" when both bounds are given. Other types show a single price. In
     * both cases a lone bound is used on its own, max before min, and with neither bound the fixed
     * fallback string is returned.
     */
    public static String setRetailPrice(String priceType, String maxPrice, String minPrice) {
        if (TextUtils.equals("1", priceType)) {
            if (GeneralUtils.isNotNullOrZeroLenght(maxPrice) && GeneralUtils.isNotNullOrZeroLenght(minPrice)) {
                return "¥" + GsStockGoodsUtils.formatPrice(maxPrice) + " - " + "¥" + GsStockGoodsUtils.formatPrice(minPrice);
            } else if (GeneralUtils.isNotNullOrZeroLenght(maxPrice)) {
                return "¥" + GsStockGoodsUtils.formatPrice(maxPrice);
            } else if (GeneralUtils.isNotNullOrZeroLenght(minPrice)) {
                return "¥" + GsStockGoodsUtils.formatPrice(minPrice);
            } else {
                return "暂无价格";
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroLenght(maxPrice)) {
                return "¥" + GsStockGoodsUtils.formatPrice(maxPrice);
            } else if (GeneralUtils.isNotNullOrZeroLenght(minPrice)) {
                return "¥" + GsStockGoodsUtils.formatPrice(minPrice);
            } else {
                return "暂无价格";
            }
        }
    }
    /**
     * TextUtils.isEmpty treats both null and "" as no price.
     */
    public static String setRetailPrice(String promPrice) {
        if (TextUtils.isEmpty(promPrice)) {
            return "暂无价格";
        } else {
            return "¥" + GsStockGoodsUtils.formatPrice(promPrice);
        }
    }
    /**
     * Values are joined by " | ", skipping null beans and missing values. A null or empty list
     * shows "-". If every entry is skipped, the text is set to an empty string instead.
     */
    public static void setSpec(TextView tv_spec, List<SpecListBean> specList) {

        if (GeneralUtils.isNotNullOrZeroSize(specList)) {
            StringBuffer StringBuffer = new StringBuffer();
            String js = "";
            for (int i = 0; i < specList.size(); i++) {
                js = StringBuffer.length() == 0 ? "" : " | ";
                if (GeneralUtils.isNotNull(specList.get(i))) {
                    if (GeneralUtils.isNotNullOrZeroLenght(specList.get(i).getSpecValue())) {
                        StringBuffer.append(js).append(specList.get(i).getSpecValue());
                    }
                }
            }
            if (StringBuffer.toString().contains("|")) {
                SpannableStringBuilder builder = new SpannableStringBuilder(StringBuffer.toString());
                // Each span covers only the one bar character. In "S | M" that is offset 2.
                List<Integer> index = getIndex(StringBuffer.toString(), "|");
                int i;
                for (i = 0; i < index.size(); i++) {
                    ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#DDDDDD"));
                    builder.setSpan(blueSpan, index.get(i), index.get(i) + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                tv_spec.setText(builder);
            } else {
                tv_spec.setText(StringBuffer.toString());
            }


        } else {
            tv_spec.setText("-");

        }
    }

    /**
     * Limits input to at most five integer digits and two decimals. The early branches look at the
     * text before the edit (dest) and the insert point (dstart). Returning "" drops the insert, a
     * non-empty string replaces it, and null accepts it.
     */
    static class DecimalInputFilter implements InputFilter {
        private int maxLength;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // A dot typed at position 0 becomes "0." unless a dot already exists.
            if (dstart == 0 && source.equals(".")) {
                if (dest.toString().contains(".")) {
                    return "";
                }
                return "0.";
            } else if (dest.toString().length() > 0 && dstart == 0 && source.equals("0")) {
                return "";

            } else if (dest.toString().startsWith("0") && dstart == 1 && !source.toString().contains(".")) {
                return "";
            } else if (dest.toString().contains(".") && dest.toString().substring(dest.toString().indexOf(".")).length() > 2 && dstart > dest.toString().indexOf(".")) {
                return "";

            } else if (dest.toString().length() > 6 && dstart == dest.toString().indexOf(".") && TextUtils.isEmpty(source)) {
                return ".";
            } else if (dest.toString().indexOf(".") == 5 && dstart <= 5) {
                return "";
            }

            // maxLength is recomputed on every call: 8 with a dot (5 digits, the dot, 2 decimals),
            // 5 without.
            if (dest.toString().contains(".") || source.toString().contains(".")) {
                maxLength = 8;
            } else {
                maxLength = 5;
            }
            int oriMaxLength = maxLength;
            int dindex = dest.length();
            int dvalue = dend - dstart;
            // Room left = cap minus the characters that remain outside the replaced range.
            // Example: dest "123" with no dot, pasting "456" at the end gives left = 5 - 3 = 2, so
            // "45" is kept.
            int left = oriMaxLength - (dindex - dvalue);
            if (left <= 0) {
                return "";
            }
            if (left >= end - start) {
                return null;
            }
            int iend = start + left;
            // If the cut would end on a high surrogate, one more character is dropped so a
            // surrogate pair is not split. If that leaves nothing, the insert is refused.
            char c = source.charAt(iend - 1);
            if (Character.isHighSurrogate(c)) {
                if (--iend == start) {
                    return "";
                }
            }

            return source.subSequence(start, iend);
        }
    }
}
