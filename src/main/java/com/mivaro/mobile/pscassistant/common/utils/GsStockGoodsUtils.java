/*
 * Helpers for stock and goods screens: they toggle whether an EditText can take focus, shorten
 * labels, dim a window, and format price strings to two decimals. `setPoint` and
 * `setPointByWeiShop` attach TextWatchers that rewrite the field as the user types. Together they
 * enforce a price-like format: at most two decimals, a capped integer part, no bare leading dot
 * and no leading zero before another digit. The two watchers differ only in that cap, 8 digits
 * versus 9.
 */
package com.mivaro.mobile.pscassistant.common.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class GsStockGoodsUtils {

    /**
     * Both flags are cleared so the field can be focused neither by keys nor by touch;
     * `focusableTrue` sets both back.
     */
    public static void focusableFalse(EditText edit){
        edit.setFocusable(false);
        edit.setFocusableInTouchMode(false);
    }
    public static void focusableTrue(EditText edit){
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
    }

    /**
     * @param str  大于4为加省略号，否则原样返回
     * @return
     */
    public static String cutStringWith4(String str) {
        // The caller must pass a non-null string, since `length()` is called directly. Example:
        // "abcdef" gives "abcd...", while "abcd" is returned unchanged.
        if (str.length() > 4) {
            return str.substring(0,4) + "..." ;
        }
        return str;
    }

    public static void  backgroundAlpha(Window window,float bgAlpha){
        // The attributes are written back with `setAttributes` so the new alpha takes effect. 1.0
        // is opaque and 0.0 is fully transparent.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }

    /**
     * Any "¥" is stripped before parsing, then the value is rounded HALF_UP to two places.
     * Example: "¥12.345" gives "12.35". Empty or unparsable input gives "0".
     */
    public static String formatPrice(String price){
        if(!TextUtils.isEmpty(price)){
            if(price.contains("¥")) {
                price = price.replace("¥", "");
            }
            try{
                price = new BigDecimal(price).setScale(2,RoundingMode.HALF_UP).toString();
            }catch(Exception e){
                price = "0";
            }
        }else {
            price = "0";
        }
        return price;
    }

    /**
     * Same as `formatPrice`, except that empty or unparsable input gives "0.00" instead of "0".
     */
    public static String formatPrice2(String price){
        if(!TextUtils.isEmpty(price)){
            if(price.contains("¥")) {
                price = price.replace("¥", "");
            }
            try{
                price = new BigDecimal(price).setScale(2,RoundingMode.HALF_UP).toString();
            }catch(Exception e){
                price = "0.00";
            }
        }else {
            price = "0.00";
        }
        return price;
    }

    /**
     * 控制输入焦点输入内容，小数点后最多2位
     * @param inputEdt 输入编辑框
     */
    public static void setPoint(final EditText inputEdt){
        // Each `setText` below fires this watcher again on the corrected text, so each rule is
        // re-checked after every rewrite.
        inputEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // This counts the characters after the dot. For "12.345": 6 - 1 - 2 = 3, which
                    // is more than 2, so the text is cut to index 5, giving "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        inputEdt.setText(s);
                        inputEdt.setSelection(s.length());
                    }

                    // When the integer part exceeds 8 digits, its first 8 are kept and the dot and
                    // decimals are re-appended. The cursor then sits at the end of the integer
                    // part.
                    if (s.toString().indexOf(".") > 8) {
                        String temp = s.toString().substring(0, 8);
                        temp += s.toString().substring(s.toString().indexOf("."));
                        inputEdt.setText(temp);
                        inputEdt.setSelection(8);
                    }

                } else if (s.toString().length() > 8) {
                    s = s.toString().subSequence(0,8);
                    inputEdt.setText(s);
                    inputEdt.setSelection(s.length());
                }

                // A lone "." becomes "0.", with the cursor after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    inputEdt.setText(s);
                    inputEdt.setSelection(2);
                }

                // A leading zero followed by anything but a dot, such as "05", collapses to "0".
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        inputEdt.setText(s.subSequence(0, 1));
                        inputEdt.setSelection(1);
                        return;
                    }
                }

            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 控制输入焦点输入内容，小数点后最多2位
     * @param inputEdt 输入编辑框
     */
    public static void setPointByWeiShop(final EditText inputEdt){
        // Same rules as `setPoint`, but the integer part may have up to 9 digits.
        inputEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        inputEdt.setText(s);
                        inputEdt.setSelection(s.length());
                    }

                    if (s.toString().indexOf(".") > 9) {
                        String temp = s.toString().substring(0, 9);
                        temp += s.toString().substring(s.toString().indexOf("."));
                        inputEdt.setText(temp);
                        inputEdt.setSelection(9);
                    }

                } else if (s.toString().length() > 9) {
                    s = s.toString().subSequence(0,9);
                    inputEdt.setText(s);
                    inputEdt.setSelection(s.length());
                }

                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    inputEdt.setText(s);
                    inputEdt.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        inputEdt.setText(s.subSequence(0, 1));
                        inputEdt.setSelection(1);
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
