/*
 * Validates mobile numbers and converts them between the plain 11-digit form and a display form
 * with spaces after the third and seventh digits. formatMobile produces the spaced form,
 * isFormattedMobile recognizes it and normalizeMobile turns it back into the plain form.
 */
package com.mivaro.mobile.ebuy.member.newlogin.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PhoneNumberUtil
{

    private static Pattern mobilePattern = Pattern.compile("^1\\d{10}$");

    /**
     * 是否是一个部分的手机号码
     */
    public static boolean isPartialMobile(String phone)
    {
        // Accepts a number still being typed, from "1" up to 11 digits; the input must be
        // non-null.
        Pattern pattern = Pattern.compile("^1\\d{0,10}$");
        return pattern.matcher(phone).matches();
    }

    /**
     * 是否是一个手机号码（未被格式化的）
     */
    public static boolean isMobileNumber(String phone)
    {
        return !TextUtils.isEmpty(phone) && mobilePattern.matcher(phone).matches();
    }

    /**
     * 是一个被格式化的手机号码
     */
    public static boolean isFormattedMobile(String phone)
    {
        // Requires length 13 with spaces at indexes 3 and 8, as in "138 0000 0000". The digits
        // left after removing the spaces must then pass isMobileNumber.
        if (!TextUtils.isEmpty(phone) && phone.length() == 13 && TextUtils.equals(phone.substring(3, 4), " ")
                && TextUtils.equals(phone.substring(8, 9), " "))
        {
            String pureNumber = phone.substring(0, 3) + phone.substring(4, 8) + phone.substring(9);
            return isMobileNumber(pureNumber);
        }
        else
        {
            return false;
        }
    }

    /**
     * 格式化手机号码
     */
    public static String formatMobile(String phone)
    {
        if (TextUtils.isEmpty(phone))
        {
            return "";
        }
        else if (isMobileNumber(phone))
        {
            return phone.substring(0, 3) + ' ' + phone.substring(3, 7) + ' ' + phone.substring(7, 11);
        }
        // Non-empty input that is not a plain mobile number, including an already formatted one,
        // is returned unchanged.
        return phone;
    }

    /**
     * 去除字符串中的空格，包括：\t、\n、\r
     */
    public static String removeWhitespace(String phone)
    {
        return phone.replaceAll("\\s", "");
    }

    /**
     * 将一个格式化的手机号码变为未被格式化的
     */
    public static String normalizeMobile(String phone)
    {
        return isFormattedMobile(phone) ? removeWhitespace(phone) : phone;
    }

}
