/*
 * Restricts what can be typed into a numeric text field: each edit is merged into the current text
 * and refused unless the result is a decimal below 10000 with at most one point, one digit after
 * it and no leading double zero. filter builds the prospective string first, then asks
 * setFilterReturn whether a leading point needs a zero or the edit must be dropped, then checks
 * the whole string. Returning the replaced slice of dest leaves the field unchanged, and returning
 * "" drops the typed input.
 */
package com.mivaro.newpos.view;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class NumRangeInputFilter implements InputFilter {
    /**
     * Matches only digits and points, including the empty string, so letters, signs and spaces
     * fail the first check in filter.
     */
    private static final String REGEX = "([0-9]|\\.)*";
    private static final String ZERO_ZERO = "00";
    private static final String POINTER = ".";
    private static final int MAX_VALUE = 10000;
    private static final int POINTER_LENGTH = POINTER.length();

    private int digits = 2; //小数
    private int integer = 10; //整数

    /**
     * Returns 1 if a point already lies before dstart and the digits after it would exceed digits,
     * 0 if they fit, and -1 when no point precedes the edit; for dest "3.5" with dstart and dend 3
     * and one typed character, 3 - 2 + 1 = 2 is not above 2, so 0.
     */
    private int setFilterDstart(Spanned dest, int dstart, int dend, int sourceLenght){
        //已有小数点时，判断小数位数是否超出
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                return (dend - (i + 1) + sourceLenght) > digits ? 1 : 0;
            }
        }
        return -1;
    }

    /**
     * Returns 0 when a lone point is typed at the start, so filter prefixes a zero; returns 1 to
     * refuse a digit typed after a sole "0" or any non-point input once the integer part already
     * has integer characters; otherwise -1.
     */
    private int setFilterReturn(CharSequence source, int dstart, Spanned dest){
        if (source.toString().equals(POINTER) && dstart == 0) {
            return 0;
        } else if (!source.toString().equals(POINTER) && dest.toString().equals("0") && dstart == 1) {
            return 1;
        } else if (!source.toString().equals(POINTER) && !dest.toString().contains(POINTER) && dstart >= integer) {
            return 1;
        }
        return -1;

    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        String sourceContent = source.toString();
        String oldStr = dest.toString();
        if (TextUtils.isEmpty(sourceContent)) {
            return "";
        }
        // 把输入的内容与要替换的内容合并为新的字符串
        String newstr = oldStr.substring(0, dstart) + sourceContent.substring(start, end) + oldStr.substring(dend, dest.length());

        if (!newstr.matches(REGEX)) {
            // Returning the span being replaced leaves the field exactly as it was.
            return dest.subSequence(dstart, dend);
        }
        int filterResult = setFilterReturn(source, dstart, dest);
        if(filterResult == 0){
            newstr = "0" + newstr;
        }else if(filterResult == 1){
            return "";
        }

        // 如果是小数点
        if (newstr.contains(POINTER)) {
            // Reached when a point arrives at the front together with other text, since a lone
            // leading point was already given a zero.
            if (newstr.startsWith(POINTER)) {
                return "0" + POINTER;
            } else {
                int lastx = newstr.indexOf(POINTER);
                int frontx = newstr.lastIndexOf(POINTER);
                if (lastx != frontx) {
                    return dest.subSequence(dstart, dend);
                }
            }
        }
        // 如果只输入了 0.0，不予显示
        if(newstr.equals("0.0")){
            return "";
        }
        // 如果大于等于10000，不予显示
        if(Double.parseDouble(newstr) >= MAX_VALUE){
            return dest.subSequence(dstart,dend);
        }
        if(newstr.contains(".")){
            // 小数点后最多一位
            if(!newstr.endsWith(".")){
                String[] nowNum = newstr.split("\\.");
                if(nowNum[1].length() > 1){
                    return dest.subSequence(dstart,dend);
                }
            }
        }else{
            // 限制00不能连续输入，00.为特殊情况也可以输入
            if(newstr.startsWith(".") || newstr.startsWith(ZERO_ZERO)){
                return dest.subSequence(dstart,dend);
            }
        }

        // In the leading-point case the field receives "0." instead of the bare point.
        return filterResult == 0 ? "0" + POINTER : source;
    }
}
