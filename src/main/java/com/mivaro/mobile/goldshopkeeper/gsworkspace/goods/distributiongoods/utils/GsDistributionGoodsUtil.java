/*
 * Static helpers for money strings in distribution goods screens. formatPrice rounds a decimal
 * string to two places, parseDoubleByString turns text into a double, and setPoint attaches a
 * watcher that keeps an EditText's typed amount to at most two decimals. The methods share no
 * state, and each call stands alone. Blank input and parse errors give "0" or 0.0 instead of
 * throwing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class GsDistributionGoodsUtil {
    /**格式化金额*/
    public static String formatPrice(String price) {
        // TextUtils.isEmpty covers both null and "", so blank input returns plain "0", not "0.00".
        String formatPrice = "0";
        BigDecimal bigDecimal;
        if (!TextUtils.isEmpty(price)) {
            try {
                bigDecimal = new BigDecimal(price);
                // HALF_UP at scale 2: "3.145" gives "3.15" and "5" gives "5.00".
                formatPrice = bigDecimal.setScale(2, RoundingMode.HALF_UP).toString();
            } catch (Exception e) {
               // Unparseable text such as "abc" makes BigDecimal throw, and the result falls back
               // to "0".
               return "0";
            }
        }
        return formatPrice;
    }
    public static double parseDoubleByString(String str) {
        double result = 0.0;
        if(TextUtils.isEmpty(str)){
            return result;
        }
        try {
            result = GeneralUtils.getParseDoubleString(str);
        } catch (NumberFormatException e) {
         return result;
        }
        return result;
    }

    public static void setPoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //删除“.”后面超过2位后面的数字
                if (charSequence.toString().contains(".")) {
                    // Counts the digits after the dot. For "1.234" that is 5 - 1 - 1 = 3 > 2, so
                    // the text is cut to "1.23" (truncated, not rounded).
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 2 + 1);
                        // setText fires this watcher again, but the shortened text passes every
                        // check unchanged.
                        editText.setText(charSequence);
                        editText.setSelection(charSequence.length());
                    }
                }
                //如果只输入了.则在.之前补0
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    editText.setText(charSequence);
                    editText.setSelection(2);
                }

                //以0开头且第二位不是.时，只保留开头的0
                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1 && !charSequence.toString().substring(1, 2).equals(".")) {
                    editText.setText(charSequence.subSequence(0, 1));
                    editText.setSelection(1);

                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
