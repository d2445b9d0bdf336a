/*
 * Keeps address input to a fixed character set as text is typed or pasted. filter scans the
 * inserted range, and nothing changes unless it finds a full-width or disallowed character. In
 * that case the whole inserted segment is rewritten: full-width forms are mapped to half-width
 * first, then anything outside the allowed set is deleted.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.filter;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.regex.Pattern;

public class AddressInputFilter implements InputFilter {
    private static boolean isFullWidth(char c) {
        if ((c >= 0xFF01 && c <= 0xFF5E) || c == 0x3000) {
            return true;
        }
        return false;
    }

    /**
     * Full-width forms U+FF01–U+FF5E sit 65248 (0xFEE0) above their ASCII twins, so '！' U+FF01
     * becomes '!' U+0021, and the ideographic space U+3000 becomes an ordinary space.
     */
    private String setStatName(String content) {
        StringBuilder stringBuilder = new StringBuilder(content.length());
        char[] c = content.toCharArray();
        for (int i = 0; i < content.length(); i++) {
            if (c[i] >= 0xFF01 && c[i] <= 0xFF5E) {
                stringBuilder.append((char) (c[i] - 65248));
            } else if (c[i] == 0x3000) {
                stringBuilder.append((char) 32);
            } else {
                stringBuilder.append(c[i]);
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int i = start;
        while (i < end) {//循环比较
            if (isFullWidth(source.charAt(i))||Pattern.matches("[^-_'a-z0-9A-Z\\s\u4e00-\u9fa5(),.。·《》#、]", String.valueOf(source.charAt(i)))) {
                //含全角或不允许的字符时，将整段字符串全角转半角后过滤
                char[] v = new char[end - start];
                TextUtils.getChars(source, start, end, v, 0);
                String s = new String(v);
                String changedString = setStatName(s);
                changedString = changedString.replaceAll("[^-_'a-z0-9A-Z\\s\u4e00-\u9fa5(),.。·《》#、]", "");
                if (source instanceof Spanned) {
                    SpannableString spannableString = new SpannableString(changedString);
                    try {
                        // Span offsets come from the unfiltered range, so when filtering shortened
                        // the text they can fall outside it; the exception is logged and the text
                        // is still returned.
                        TextUtils.copySpansFrom((Spanned) source, start, end, null, spannableString, 0);
                    } catch (IndexOutOfBoundsException e) {
                        SuningLog.e(this, e);
                    }
                    return spannableString;
                } else {
                    return changedString;
                }
            }
            i++;

        }
        // Returning null tells the framework to keep the inserted text as it is, which happens
        // when every character already passes.
        return null;
    }
}
