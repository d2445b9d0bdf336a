/*
 * Masks 11-digit mobile numbers for display. mobileEncrypt keeps the first three and last four
 * digits of a single number. msgMobileEncrypt finds numbers starting with 1 inside free text and
 * passes each one through mobileEncrypt.
 */
package com.mivaro.mobile.lsy.base.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DesensitizationUtils {
    /**
     * 手机号码脱敏
     */
    public static String mobileEncrypt(String mobile) {
        // Anything other than exactly 11 characters is returned unchanged, so null, empty and
        // short input pass straight through.
        if (TextUtils.isEmpty(mobile) || (mobile.length() != 11)) {
            return mobile;
        }
        // For example, 13812345678 becomes 138****5678; if the characters are not all digits the
        // pattern does not match and the input comes back as is.
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 处理sms内容里的电话号码
     */
    public static String msgMobileEncrypt(String content) {
        try {
            // Long messages are cut to their first 1023 characters. A null content throws in
            // matcher, the exception is caught, and null is returned.
            if (content != null && content.length() > 1024) {
                content = content.substring(0, 1023);
            }
            // The lookarounds stop a match inside a longer run of digits, so only standalone
            // 11-digit numbers are masked.
            Pattern pattern = Pattern.compile("(?<!\\d)1[3|4|5|6|7|8|9][0-9]\\d{8}(?!\\d)");
            Matcher matcher = pattern.matcher(content);
            int maxFind = 0;
            // The matcher keeps scanning the original text while content is rewritten. A repeated
            // number is replaced everywhere on its first find, and the masked form never matches
            // again.
            while (matcher.find()) {
                String phone = matcher.group();
                // On the 102nd match the partly masked text is returned, after 101 replacements.
                if (maxFind > 100) {
                    return content;
                }
                maxFind++;
                // 匹配到的内容按字面替换，避免其中的符号被当作正则解析
                content = content.replaceAll("(?<!\\d)" + Pattern.quote(phone) + "(?!\\d)",
                        Matcher.quoteReplacement(mobileEncrypt(phone)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }
}
