package com.mivaro.mobile.yunxin.ui.utils.common;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * Pinyin of Chinese names (first reading of each character, no tones); other characters stay.
 */
public final class PinYinUtils {

    private PinYinUtils() {
    }

    /**
     * Full lower-case pinyin, e.g. "南京" gives "nanjing"; null gives "".
     */
    public static String getPingYin(String text) {
        return toPinyin(text, false);
    }

    /**
     * Upper-case initials, e.g. "南京" gives "NJ"; null gives "".
     */
    public static String getFirstUpperCasePinYin(String text) {
        return toPinyin(text, true);
    }

    private static String toPinyin(String text, boolean initialsOnly) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(initialsOnly ? HanyuPinyinCaseType.UPPERCASE : HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        for (char c : text.trim().toCharArray()) {
            String[] readings = null;
            if (c >= '\u4E00' && c <= '\u9FA5') {
                try {
                    readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (Exception e) {
                    readings = null;
                }
            }
            if (readings != null && readings.length > 0) {
                sb.append(initialsOnly ? readings[0].substring(0, 1) : readings[0]);
            } else {
                sb.append(initialsOnly ? Character.toUpperCase(c) : c);
            }
        }
        return sb.toString();
    }
}
