/*
 * Input and display helpers for stock goods: EditText focus toggles, two input watchers that limit
 * numbers to two decimals and a fixed integer length, two-decimal price formatting, window dimming
 * and string shortening. setPoint and setPointByWeiShop install the same watcher with an 8- versus
 * 9-digit integer limit. Both rewrite the field inside onTextChanged, so each setText re-enters
 * the watcher with the corrected text. formatPrice and formatPrice2 round HALF_UP to two places
 * and differ only in their fallback value.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.config;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class GsStockGoodsUtils {

    public static void focusableFalse(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    /**
     * Sets both flags so the field can take focus on touch again after focusableFalse.
     */
    public static void focusableTrue(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
    }

    public static void setPoint(EditText editText) {//数量精确到小数点后两位
        // Each call adds a further watcher, so calling this twice on one field runs the checks
        // twice.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Digits after the dot equal length - 1 - dotIndex. When there are more than
                    // two, the text is cut to dotIndex + 3 characters: "3.1415" becomes "3.14".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                    // With more than 8 digits before the dot, the first 8 digits and the fraction
                    // are kept: "123456789.5" becomes "12345678.5". The caret is placed at 8, just
                    // before the dot.
                    if (s.toString().indexOf(".") > 8) {
                        s = s.toString().substring(0, 8) + s.toString().substring(s.toString().indexOf("."));
                        editText.setText(s);
                        editText.setSelection(8);
                    }

                } else {
                    // Without a dot, text past 8 characters is cut: "123456789" becomes
                    // "12345678".
                    if (s.toString().length() > 8) {
                        s = s.toString().subSequence(0, 8);

                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the caret after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                // A leading zero followed by anything but a dot collapses the text to "0": typing
                // "05" leaves "0", while "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 转化价格，精确到两位数
     */
    public static String formatPrice(String price) {
        // The "¥" is stripped first, so already formatted text can be reformatted: "¥12.345" gives
        // "12.35" and "7" gives "7.00". Unparsable text falls back to "0" with no decimals.
        String result = "0";
        if (TextUtils.isEmpty(price)) {
            return "0";
        }

        //去掉¥符号
        if (price.contains("¥")) {
            price = price.replace("¥", "");
        }

        try {
            BigDecimal bigDecimal = new BigDecimal(price);
            String a = bigDecimal.setScale(2, RoundingMode.HALF_UP).toString();
            result = a;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Same rounding as formatPrice, but empty or unparsable input yields "0.00", so the result has
     * two decimals in every case.
     */
    public static String formatPrice2(String price) {
        String result = "0.00";
        if (TextUtils.isEmpty(price)) {
            return "0.00";
        }
        //去掉¥符号
        if (price.contains("¥")) {
            price = price.replace("¥", "");
        }
        try {
            BigDecimal bigDecimal = new BigDecimal(price);
            String a = bigDecimal.setScale(2, RoundingMode.HALF_UP).toString();
            result = a;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Sets the alpha of the whole window: 1f is fully opaque and lower values make it more
     * transparent. The attributes are read, changed and written back, so the other layout params
     * stay as they were.
     */
    public static void backgroundAlpha(Window window, float f) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = f;
        window.setAttributes(lp);
    }

    /**
     * 字符串截取，不足四位显示全部，大于四为显示前四位后拼接...
     */
    public static String cutStringWith4(String s) {
        // There is no null check, so s must be non-null. "abcdef" gives "abcd...", and "abcd" is
        // returned whole.
        if (s.length() <= 4) {
            return s;
        } else {
            return s.substring(0, 4) + "...";
        }
    }

    /**
     * Same watcher as setPoint, except the integer part may hold 9 digits: "1234567890" becomes
     * "123456789".
     */
    public static void setPointByWeiShop(EditText editText) {//微店商品售价精确至小数点后两位
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                    // After the integer part is cut, a caret at 9 lands just before the dot.
                    if (s.toString().indexOf(".") > 9) {
                        s = s.toString().substring(0, 9) + s.toString().substring(s.toString().indexOf("."));
                        editText.setText(s);
                        editText.setSelection(9);
                    }

                } else {
                    if (s.toString().length() > 9) {
                        s = s.toString().subSequence(0, 9);

                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }
}
