/*
 * Holds static helpers for the goods screens that share no state: dimming a window through its
 * alpha, rounding an amount string to two decimal places, and attaching a watcher that trims price
 * input as it is typed, rewriting the field from inside onTextChanged.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ViewUtils {
    public static void setWindowAlpha(Window window, float alpha) {
        // The attributes are read, changed and written back with setAttributes so that the window
        // applies the new alpha.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    /**
     * 金额取两位小数
     */
    public static String formatPrice(String v) {
        String amount = "0";
        if (!TextUtils.isEmpty(v)) {
            try {
                BigDecimal b = new BigDecimal(v);

                // HALF_UP with scale 2 turns "12.345" into "12.35" and "7" into "7.00".
                amount = b.setScale(2, RoundingMode.HALF_UP).toString();
            } catch (Exception e) {
                // Unparseable text such as "abc" gives "0", the same result as null or empty
                // input.
                amount = "0";
            }
        }
        return amount;
    }

    /**
     * 设置可以输入小数点的价格
     */
    public static void addPriceInputFilter(final EditText editText) {
        editText.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {
                        // 删除“.”后面超过2位后的数据
                        if (s.toString().contains(".")) {
                            // Digits after the point are length minus 1 minus its index; "1.234"
                            // gives 5-1-1=3, so the text is cut to index+3 characters, "1.23".
                            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                                s = s.toString().subSequence(0,
                                        s.toString().indexOf(".") + 2 + 1);
                                // Calling setText inside onTextChanged runs this watcher again on
                                // the shortened text, which then passes this check.
                                editText.setText(s);
                                editText.setSelection(s.length());
                            }
                            // An integer part longer than 8 digits keeps its first 8 digits plus
                            // the point and decimals: "123456789.5" becomes "12345678.5", with the
                            // cursor at 8.
                            if (s.toString().indexOf(".") > 8) {
                                String limited = s.toString().substring(0, 8)
                                        + s.toString().substring(s.toString().indexOf("."));
                                editText.setText(limited);
                                editText.setSelection(8);
                            }
                        } else {
                            // With no point, the whole entry is capped at 8 characters.
                            if (s.toString().length() > 8) {
                                s = s.toString().subSequence(0, 8);
                                editText.setText(s);
                                editText.setSelection(s.length());
                            }
                        }

                        // 如果"."在起始位置,则起始位置自动补0
                        if (s.toString().trim().substring(0).equals(".")) {
                            s = "0" + s;
                            editText.setText(s);
                            editText.setSelection(2);
                        }

                        // 以0开头且第二位不是"."时只保留0
                        if (s.toString().startsWith("0")
                                && s.toString().trim().length() > 1) {
                            if (!s.toString().substring(1, 2).equals(".")) {
                                editText.setText(s.subSequence(0, 1));
                                editText.setSelection(1);
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
    }
}
