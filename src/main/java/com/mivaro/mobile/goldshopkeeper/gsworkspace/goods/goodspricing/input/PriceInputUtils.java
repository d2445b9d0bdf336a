/*
 * Two static helpers for price text: one rounds a numeric string to two decimal places, and the
 * other attaches a TextWatcher to an EditText that rewrites the entered text as it changes,
 * cutting extra decimals and fixing a lone "." or a leading zero.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.input;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 描述：输入控件通用类
 */

public class PriceInputUtils {

    /**
     * Returns "" for null or empty input, and otherwise rounds half-up to scale 2, so "2.345"
     * gives "2.35" and "2.5" gives "2.50". A non-numeric string makes the BigDecimal constructor
     * throw NumberFormatException, which is not caught here.
     */
    public static String formatPrice(String priceStr) {
        if (!TextUtils.isEmpty(priceStr)) {
            BigDecimal bigDecimal = new BigDecimal(priceStr);
            return bigDecimal.setScale(2, RoundingMode.HALF_UP).toString();
        }
        return "";
    }


    public static void limitDecimalInput(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence source, int start, int before, int count) {

                // keep at most two digits after the decimal point
                if (source.toString().contains(".")) {
                    // Counts the digits after the point. For "12.345" that is 6 - 1 - 2 = 3, so
                    // the text is cut to end index 5, giving "12.34", and the cursor moves to the
                    // end. The setText call fires this watcher again with the shorter text.
                    if (source.length() - 1 - source.toString().indexOf(".") > 2) {
                        source = source.toString().subSequence(0,
                                source.toString().indexOf(".") + 2 + 1);
                        editText.setText(source);
                        editText.setSelection(source.length());
                    }
                }

                // a leading "." becomes "0."
                if (source.toString().trim().substring(0).equals(".")) {
                    source = "0" + source;
                    editText.setText(source);
                    editText.setSelection(2);
                }

                // a leading "0" may only be followed by "."
                if (source.toString().startsWith("0") && source.toString().trim().length() > 1) {
                    // For "05" the second character is not ".", so the text collapses to "0".
                    // "0.5" passes unchanged.
                    if (!source.toString().substring(1, 2).equals(".")) {
                        editText.setText(source.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    }

}
