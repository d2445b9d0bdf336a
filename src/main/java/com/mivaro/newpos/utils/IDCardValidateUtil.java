package com.mivaro.newpos.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证号校验.
 */
public class IDCardValidateUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * Returns the number itself when it is a valid 18-digit (or old 15-digit) ID card number,
     * otherwise a text saying what is wrong.
     */
    public static String validate_effective(String idCard) {
        if (idCard == null) {
            return "身份证号码不能为空";
        }
        String id = idCard.trim();
        String birth;
        if (id.length() == 18) {
            if (!id.substring(0, 17).matches("\\d{17}")) {
                return "身份证号码前17位应为数字";
            }
            birth = id.substring(6, 14);
        } else if (id.length() == 15) {
            if (!id.matches("\\d{15}")) {
                return "身份证号码应为数字";
            }
            birth = "19" + id.substring(6, 12);
        } else {
            return "身份证号码长度应为15位或18位";
        }
        if (!isValidDate(birth)) {
            return "身份证号码出生日期无效";
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            if (Character.toUpperCase(id.charAt(17)) != CHECK_CODES[sum % 11]) {
                return "身份证号码校验位无效";
            }
        }
        return idCard;
    }

    private static boolean isValidDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date.getTime() <= System.currentTimeMillis() && yyyyMMdd.compareTo("1900") > 0;
        } catch (ParseException e) {
            return false;
        }
    }
}
