/*
 * Static string helpers that normalize text (full-width to half-width, stripping punctuation,
 * whitespace, phone prefixes and leading zeros), classify input with regular expressions (phone,
 * email, 12-digit card, ID number, password kinds, Chinese characters), parse numbers with
 * fallback values, and format prices and rates for display. A few methods also set a TextView's
 * visibility, text and background from status codes. No mutable state is kept and every method
 * compiles its own patterns per call. Several methods lean on GeneralUtils.parseInt and
 * parseDouble, so what those throw on bad input decides what the price formatters return.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * Anchored patterns for a whole code made of the fixed prefix, a hyphen, two digits and a
     * fixed four-digit suffix; 'cmwstps-12-0002' matches FAILURE_REGULAR, 'cmwstps-1-0002' does
     * not, and INVENTORY_REGULAR differs only in ending with 0001.
     */
    public static final String FAILURE_REGULAR = "^cmwstps-[0-9]{2}-0002$";
    public static final String INVENTORY_REGULAR = "^cmwstps-[0-9]{2}-0001$";

    /**
     * 全角转半角
     *
     * @param QJstr :输入字符串
     * @return 半角字符串
     */
    public static String convertToDBC(String QJstr) {
        // Works on a char array copy, so the input string is left unchanged; a null input throws
        // on toCharArray.
        char[] c = QJstr.toCharArray();
        for (int i = 0, len = c.length; i < len; i++) {
            // The ideographic space U+3000 is mapped to a plain space on its own; the other
            // full-width forms U+FF01..U+FF5E sit exactly 65248 (0xFEE0) above ASCII
            // U+0021..U+007E, so 'Ａ' (U+FF21) becomes 'A' (U+0041), and every other character
            // passes through.
            if (c[i] == '　')
                c[i] = ' ';
            else if (c[i] > '＀' && c[i] < '｟')
                c[i] = (char) (c[i] - 65248);
        }
        String strNew = new String(c);
        return strNew;
    }

    /**
     * 科学计数法转普通表示 1E-5  ->  0.00001
     */
    public static String convertToNormal(String s) {
        // BigDecimal accepts exponent notation and toPlainString writes the value without one,
        // e.g. '1.5E3' gives '1500'; text that is not a number throws NumberFormatException.
        java.math.BigDecimal b = new java.math.BigDecimal(s);
        return b.toPlainString();
    }

    /** 去掉全角的空格，标点符号。
     *
     * @param str
     * @return 去掉空格，标点符号的字符串
     */
    public static String delAllSpecialChar(String str) {
        // Every character of this ASCII and full-width punctuation class that appears is removed,
        // then outer whitespace is trimmed, so 'a！b。 ' becomes 'ab'.
        String regEx = "[`~!@#$%^&*()+=|{}':;',//[//].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * *
     * 去掉空格,换行符等空白字符
     *
     * @param str
     * @return
     */
    public static String delBlank(String str) {
        // The '\s*' branch also matches empty runs, which are replaced by nothing, so the net
        // effect is that every whitespace character is removed: 'a b\n c' gives 'abc'.
        Pattern p = Pattern.compile("\\s*|\t|\r|\n");
        Matcher m = p.matcher(str);
        return m.replaceAll("");
    }

    /**
     * 去除电话号码中的分隔符、空格及国家码
     *
     * @param str
     * @return
     */
    public static String filterPurePhoneNumber(String str) {
        // Null input yields the empty string instead of throwing.
        String filterStr = "";
        if (str != null) {
            //全部去掉-
            filterStr = str.replaceAll("-", "").replace(" ", "");
            // At most one prefix is stripped, the longer '+86' checked first: '+86 123-4567-8901'
            // gives '12345678901'. Any number that starts with the digits 86 loses them too, e.g.
            // '8612345' gives '12345'.
            if (filterStr.startsWith("+86")) {
                filterStr = filterStr.substring(3);
            } else if (filterStr.startsWith("86")) {
                filterStr = filterStr.substring(2);
            }
        }
        return filterStr;
    }

    public static String filterPwdStr(String str) {
        // Each '&' becomes the two characters '<>', so 'a&b' gives 'a<>b'; null input throws.
        String filterStr = str.replaceAll("&", "<>");
        return filterStr;
    }

    /**
     * 去除特殊中文字符
     *
     * @param str
     * @return
     */
    public static String filterSpecChineseChar(String str) {
        // Full-width 【】 and ！ are first turned into their ASCII forms, then 『』 are removed
        // outright and the result trimmed: '【新】『品』！' gives '[新]品!'.
        String fixStr = str.replaceAll("【", "[").replaceAll("】", "]").replaceAll("！", "!");
        String regEx = "[『』]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(fixStr);
        return m.replaceAll("").trim();
    }

    /**
     * *
     * 判断当前密码是否与规则匹配(2种及以上字符类型)
     *
     * @param str 密码
     * @return
     */
    public static boolean isPwdMatchRule(String str) {
        // Counts which character kinds are present: digits and ASCII letters here, punctuation
        // later and only if every character is allowed.
        int countOfType = 0;
        if (Pattern.compile("\\d").matcher(str).find()) {
            countOfType++;
        }
        if (Pattern.compile("[a-zA-Z]").matcher(str).find()) {
            countOfType++;
        }

        char[] c = str.toCharArray();
        int len = c.length;
        boolean isValid = true;
        // Each single character must match this allowed set of ASCII letters, digits and the
        // listed punctuation; a space, a Chinese character or one of ; ' ? < > { } \ makes the
        // password fail however many kinds it has.
        Pattern pattern2 = Pattern.compile("[-\\da-zA-Z`=\"\\[\\],./~!@#$%^&*()_+|:]+");

        for (int i = 0; i < len; i++) {
            if (!pattern2.matcher(String.valueOf(c[i])).find()) {
                isValid = false;
            }
        }
        if (isValid) {
            //合法密码 计算特殊字符种类
            Pattern pattern3 = Pattern.compile("[-`=\"\\[\\],./~!@#$%^&*()_+|:]+");
            if (pattern3.matcher(str).find()) {
                countOfType++;
            }

            // At least two of the three kinds are needed: 'abc123' passes, 'abcdef' fails, and an
            // empty string fails with zero kinds.
            if (countOfType >= 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * *
     * 根据密码类型确定账户类型
     *
     * @param str 手机，邮箱或EPP卡号
     * @return
     */
    public static String getAccountType(String str) {
        // The checks run in this order, so an 11-digit string starting with 1 always gets the
        // phone code, a 12-digit string fails isPhone and reaches isCardNo, and anything that is
        // none of phone, email or card gets the last code.
        if (isPhone(str)) {
            return "138000000010";
        } else if (isEmail(str)) {
            return "138000000020";
        } else if (isCardNo(str)) {
            return "138000000050";
        } else {
            return "138000000040";
        }
    }

    /**
     * 计算字符数，非ASCII字符按两个计
     *
     * @param str
     * @return
     */
    public static int getCharacterNum(String str) {
        // Null and empty count as 0; otherwise each char counts once and each non-ASCII char once
        // more, so 'ab中' gives 3 + 1 = 4.
        if (str != null && !"".equals(str)) {
            return str.length() + getChineseNum(str);
        }
        return 0;
    }

    /**
     * 统计非ASCII字符的个数
     *
     * @param str
     * @return
     */
    public static int getChineseNum(String str) {
        char[] c = str.toCharArray();
        int count = 0;
        for (int i = 0; i < c.length; i++) {
            // Casting to byte keeps the low 8 bits and casting back sign-extends, so only chars
            // 0..127 survive the round trip: 'a' (97) is not counted, while 'é' (233 turns into
            // 0xFFE9) and '中' are.
            if ((char) (byte) c[i] != c[i]) {
                count++;
            }
        }
        return count;
    }

    /**
     * 判断是否是邮箱
     *
     * @param str
     * @return
     */
    public static boolean isEmail(String str) {
        Pattern p = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[A-Za-z0-9])*@([A-Za-z0-9]+[-A-Za-z0-9]*[A-Za-z0-9]+\\.){1,63}[A-Za-z0-9]+$");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * 判断当前应用版本名是否在给定数组中
     *
     * @param context
     * @param versionNames
     * @return
     */
    public static boolean isCurVersionNameInArray(Context context, String[] versionNames) {
        boolean isIn = false;
        // A null or empty array returns false without touching the package manager; a
        // NameNotFoundException is printed and also gives false.
        if (versionNames != null && versionNames.length > 0) {
            List<String> list = Arrays.asList(versionNames);
            try {
                String packageName = context.getPackageName();
                // Compares this app's own installed versionName with the array entries by exact
                // string equality.
                isIn = list.contains(context.getPackageManager().getPackageInfo(packageName, 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return isIn;
    }

    /**
     * 判断是否是身份证号
     *
     * @param str
     * @return
     */
    public static boolean isIdentityId(String str) {
        boolean flag = true;
        // Only the 18-character form is accepted, 17 digits then a digit or uppercase X;
        // zero-based characters 6-9 give the year, 10-11 the month and 12-13 the day.
        if (str.matches("[0-9]{17}[0-9X]")) {

            int year = GeneralUtils.parseInt(str.substring(6, 10));
            int month = GeneralUtils.parseInt(str.substring(10, 12));
            int day = GeneralUtils.parseInt(str.substring(12, 14));// 取出身份证除编码之外的部分：年，月，日；
            switch (month) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    if (!(1 <= day && day <= 31))
                        flag = false;// 判断大月份的日期在1--31号之间；
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    if (!(1 <= day && day <= 30))
                        flag = false;// 判断小月份的日期在1--30号之间；
                    break;
                case 2:
                    // February allows 29 days whenever the year is divisible by 4, so a date part
                    // 20000229 passes and 20010229 fails.
                    if (!(day >= 1 && day <= (year % 4 == 0 ? 29 : 28)))
                        flag = false;// 判断二月份的日期在1--29号之间(闰年)，1--28号之间(非闰年)；
                    break;
                // Any month outside 1..12 makes the number invalid.
                default:
                    flag = false;
                    break;
            }
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * 判断是否是12位卡号
     *
     * @param str
     * @return
     */
    public static boolean isCardNo(String str) {
        // Digits only and exactly 12 characters; the regex alone would accept any length.
        return Pattern.compile("^\\d+$").matcher(str).matches() && str.length() == 12;
    }

    /**
     * *
     * 判断是否是手机号
     *
     * @param str 输入值
     * @return
     */
    public static boolean isPhone(String str) {
        // Null and empty return false before the pattern runs.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // matches() needs the whole string, so exactly 11 digits with a leading 1;
        // '+8612345678901' or any 12-digit string fails.
        Pattern p = Pattern.compile("1\\d{10}");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    public static boolean isNumber(String string) {
        // The '*' allows zero digits, so the empty string counts as a number, while any sign, dot
        // or space gives false.
        return Pattern.compile("[0-9]*").matcher(string).matches();
    }

    /**
     * 判断密码或输入框中是否有双字节字符
     *
     * @param buffer
     * @return
     */
    public static boolean isDoubleCharacter(String buffer) {
        // Any char above 0xFF counts as double-byte; the loop returns on the first find, so it
        // acts as a plain if.
        String regex = "[^\\x00-\\xff]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(buffer);
        while (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts each stage of a 3-4-4 hyphenated number: up to 3 bare digits (including empty),
     * '123-4', '123-4567' and '123-4567-8901' pass, while '1234' and '123-45678' fail.
     */
    public static boolean isPhoneForm(String phoneNumber) {
        String area = "\\d{0,3}";
        String area_home = "\\d{3}-\\d{1,4}";
        String area_phone = "\\d{3}-\\d{4}-\\d{1,4}";
        Pattern pattern = Pattern.compile(area);
        Matcher matcher = pattern.matcher(phoneNumber);
        boolean matchesArea = matcher.matches();

        Pattern pattern2 = Pattern.compile(area_home);
        Matcher matcher2 = pattern2.matcher(phoneNumber);
        boolean matchesAreaHome = matcher2.matches();

        Pattern pattern3 = Pattern.compile(area_phone);
        Matcher matcher3 = pattern3.matcher(phoneNumber);
        boolean matchesAreaPhone = matcher3.matches();

        return matchesArea || matchesAreaHome || matchesAreaPhone;
    }

    /**
     * Same stages as isPhoneForm with single spaces in place of hyphens, e.g. '123 4567 89'
     * passes.
     */
    public static boolean isPhoneAppointForm(String phone) {
        boolean isValid = false;
        String area = "\\d{0,3}";
        String area_home = "\\d{3} \\d{1,4}";
        String area_phone = "\\d{3} \\d{4} \\d{1,4}";
        Pattern pattern = Pattern.compile(area);
        Matcher matcher = pattern.matcher(phone);
        boolean matchesArea = matcher.matches();

        Pattern pattern2 = Pattern.compile(area_home);
        Matcher matcher2 = pattern2.matcher(phone);
        boolean matchesAreaHome = matcher2.matches();

        Pattern pattern3 = Pattern.compile(area_phone);
        Matcher matcher3 = pattern3.matcher(phone);
        boolean matchesAreaPhone = matcher3.matches();

        if (matchesArea || matchesAreaHome || matchesAreaPhone) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * 判断字符串是否匹配指定类型
     *
     * @param content
     * @param type
     * @return true:匹配 false：不匹配
     */
    public static boolean stringToType(String content, String type) {
        // type is compiled as a regular expression on every call and must match the whole content;
        // null or empty arguments return false, and an invalid pattern throws
        // PatternSyntaxException.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(type)) {
            return false;
        }
        Pattern pattern = Pattern.compile(type);
        Matcher matcher = pattern.matcher(content);
        return matcher.matches();
    }

    /**
     * 字符串转int
     *
     * @param str
     * @param def
     * @return
     */
    public static int stringToInt(String str, int def) {
        // Null, empty and any parse failure all return def, including values past int range such
        // as '2147483648' and decimals such as '1.5'.
        if (TextUtils.isEmpty(str)) {
            return def;
        }
        try {
            return Integer.valueOf(str);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * 字符串转double
     *
     * @param str
     * @param def
     * @return
     */
    public static double stringToDouble(String str, double def) {
        // Double.valueOf also accepts forms such as '1e3' (1000.0) and text with surrounding
        // spaces; anything else returns def.
        if (TextUtils.isEmpty(str)) {
            return def;
        }
        try {
            return Double.valueOf(str);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * isBlank
     *
     * <pre>
     *      StringUtils.isBlank(null)      =   true;
     *      StringUtils.isBlank("")        =   true;
     *      StringUtils.isBlank(" ")       =   true;
     *      StringUtils.isBlank("8888")    =   false;
     *      StringUtils.isBlank(" 8888 ")  =   false;
     * </pre>
     *
     * @param str
     * @return
     */
    public static boolean isBlank(String str) {
        // Null and empty are blank; otherwise only space, tab, CR and LF count as blank, so a
        // string holding a form feed or a full-width space is not blank.
        if (str != null && !"".equals(str)) {
            int len = str.length();
            for (int i = 0; i < len; i++) {
                char ch = str.charAt(i);
                if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                    return false;
                }
            }
        }
        return true;
    }

    //判断字符串是否全部为中文
    public static boolean isStrAllChinese(String str) {
        // Starts true and is never set back, so an empty string counts as all Chinese; the loop
        // keeps going after the first miss.
        boolean isChinese = true;
        char[] c = str.toCharArray();

        for (int i = 0; i < str.length(); i++) {
            if (!isChineseChar(c[i])) {
                isChinese = false;
            } else {
                continue;
            }
        }
        return isChinese;
    }

    /**
     * 判断是否有中文.
     *
     * @param strName
     * @return true , is a chinese
     */
    public static boolean isStrObtainChinese(String strName) {
        // Returns on the first character isChineseChar accepts.
        char[] ch = strName.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            char c = ch[i];
            if (isChineseChar(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是中文
     */
    public static boolean isChineseChar(char c) {
        // Besides the CJK ideograph blocks this also accepts general punctuation (such as curly
        // quotes), CJK symbols and the half-width/full-width forms block, so '“' and '！' count as
        // Chinese while ASCII letters do not.
        Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(c);
        return unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || unicodeBlock == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || unicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || unicodeBlock == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    /**
     * Any null or empty argument gives false; a call with no arguments gives true.
     */
    public static boolean hasNotEmptyParam(String... params) {
        for (String param : params) {
            if (TextUtils.isEmpty(param)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isHexNumber(String str) {
        return true;
    }

    /**
     * Returns 0.0 for null or unparseable text because every exception is swallowed.
     */
    public static Double getDoubleFromStr(String itemString) {
        Double itemInt = 0.0d;
        try {
            itemInt = Double.valueOf(itemString);
        } catch (Exception e) {

        }
        return itemInt;
    }

    /**
     * Only NumberFormatException is caught, which Integer.valueOf throws for null, empty,
     * out-of-range and non-integer text, so all of those give 0.
     */
    public static int getIntFromStr(String itemString) {
        int itemInt = 0;
        try {
            itemInt = Integer.valueOf(itemString);
        } catch (NumberFormatException e) {

        }
        return itemInt;
    }

    /***
     * double转string
     *
     * @param findViewById
     * @return
     */
    public static String formatDouble(String findViewById) {
        // Empty input short-circuits to '0.00'; otherwise '##0.00' keeps at least one integer
        // digit and exactly two decimals with half-even rounding, so '3.14159' gives '3.14' and
        // '0.125' gives '0.12'. Separators follow the default locale.
        if (TextUtils.isEmpty(findViewById)) {
            return "0.00";
        }
        DecimalFormat format = new DecimalFormat("##0.00");
        double douString = GeneralUtils.parseDouble(findViewById);
        return format.format(douString);
    }

    public static String formatNumString(String str) {
        if (str == null) {
            return "";
        }
        // Keeps only the text before the first dot, with no rounding: '12.99' gives '12' and '.5'
        // gives the empty string.
        if (str.contains(".")){
            String[] substr = str.split("\\.");
            return substr[0];
        }
        return str;
    }

    public static int parseIntByString(String strNum){
        // Empty gives 0, and a NumberFormatException from GeneralUtils.parseInt also gives 0.
        if(TextUtils.isEmpty(strNum)){
            return 0;
        }
        try {
            return GeneralUtils.parseInt(strNum);
        }catch(NumberFormatException e){
            return 0;
        }
    }

    public static String getTrickPoint(String point) {
        String str = "";
        if (!TextUtils.isEmpty(point)) {
            // Keeps the text before the first '|': 'a|b' gives 'a' and '|b' gives ''; without a
            // bar the input is returned unchanged.
            if (point.contains("|")) {
                str = point.split("\\|")[0];
                SuningLog.d("StringUtil", "--point--" + str);
            } else {
                str = point;
            }
        }
        return str;
    }

    /**
     * Zero and unparseable prices both return '0' without decimals, since num stays 0 when parsing
     * throws NumberFormatException; a non-zero value is parsed a second time and formatted to two
     * decimals, so '5' gives '5.00' and '0.00' gives '0'.
     */
    public static String formatPrice(String price) {
        if (price == null || "".equals(price)) {
            return "0";
        }
        double num = 0;
        try {
            num = GeneralUtils.parseDouble(price);
        } catch (NumberFormatException e) {
            SuningLog.e("error","java.lang.NumberFormatException");
        }
        if (num != 0){
            DecimalFormat format = new DecimalFormat("##0.00");
            double douString = GeneralUtils.parseDouble(price);
            return format.format(douString);
        }
        return "0";
    }

    /**
     * Unlike formatPrice, zero is formatted too ('0' gives '0.00'), but null or empty still return
     * '0' and parse failures are not caught here.
     */
    public static String formatPrice2(String price) {
        if (price == null || "".equals(price)) {
            return "0";
        }
        DecimalFormat format = new DecimalFormat("##0.00");
        double douString = GeneralUtils.parseDouble(price);
        return format.format(douString);
    }

    /**
     * Rounds to a whole number half-even, so '2.5' gives '2' and '3.5' gives '4'; null, empty or
     * any thrown exception leaves '0'.
     */
    public static String formatPrice3(String price) {
        String result = "0";
        if (price != null && !"".equals(price)) {
            try {
                DecimalFormat format = new DecimalFormat("##0");
                double douString = GeneralUtils.parseDouble(price);
                result = format.format(douString);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return result;
    }

    public static void planSampleRateTipSet(TextView planSampleTV, String planSample, String overPlan){
        // The view is hidden unless GeneralUtils.isNotNullOrZeroLenght accepts both strings; when
        // shown, overPlan '2' picks one background and every other value the other.
        if (!(GeneralUtils.isNotNullOrZeroLenght(planSample) && GeneralUtils.isNotNullOrZeroLenght(overPlan))) {
            planSampleTV.setVisibility(View.GONE);
            return;
        }
        planSampleTV.setVisibility(View.VISIBLE);
        planSampleTV.setText(planSample);
        if (TextUtils.equals("2", overPlan)) {
            planSampleTV.setBackgroundResource(R.drawable.pos_order_shape_bg_radius_14px_def4e1);
        } else {
            planSampleTV.setBackgroundResource(R.drawable.pos_order_shape_bg_radius_14px_fddcda);
        }
    }

    public static void protoSampleRateTipSet(TextView planSampleTV, String protoSample, String sampleType){
        if (!(GeneralUtils.isNotNullOrZeroLenght(protoSample) && GeneralUtils.isNotNullOrZeroLenght(sampleType))) {
            planSampleTV.setVisibility(View.GONE);
            return;
        }
        planSampleTV.setVisibility(View.VISIBLE);
        planSampleTV.setText(protoSample);
        // Same hide rule as planSampleRateTipSet; sampleType '3' and '2' each get their own
        // background and any other code falls back to a third.
        if (TextUtils.equals("3", sampleType)) {
            planSampleTV.setBackgroundResource(R.drawable.pos_order_shape_bg_radius_14px_d3e6ff);
        } else if (TextUtils.equals("2", sampleType)){
            planSampleTV.setBackgroundResource(R.drawable.pos_order_shape_bg_radius_14px_fdf0cc);
        } else {
            planSampleTV.setBackgroundResource(R.drawable.pos_order_shape_bg_radius_14px_eeeeee);
        }
    }

    public static void protoSampleStatusRateTipSet(TextView planSampleTV, String statusName, String statusCode){
        // Also hidden when statusCode is '2', whatever the name.
        if (!(GeneralUtils.isNotNullOrZeroLenght(statusName) && GeneralUtils.isNotNullOrZeroLenght(statusCode)) || (TextUtils.equals("2", statusCode))) {
            planSampleTV.setVisibility(View.GONE);
            return;
        }
        planSampleTV.setVisibility(View.VISIBLE);
        planSampleTV.setText(statusName);
    }

    public static void protoSampleStatusTipSet(TextView protoSampleStatusTV, String statusName, String statusCode){
        // Hidden when statusCode is '3'; code '2' gets the blue icon and background, other codes
        // the gray ones.
        if (!(GeneralUtils.isNotNullOrZeroLenght(statusName) && GeneralUtils.isNotNullOrZeroLenght(statusCode)) || (TextUtils.equals("3", statusCode))) {
            protoSampleStatusTV.setVisibility(View.GONE);
            return;
        }
        protoSampleStatusTV.setVisibility(View.VISIBLE);
        protoSampleStatusTV.setText(statusName);
        if (TextUtils.equals("2", statusCode)) {
            protoSampleStatusTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pos_order_icon_proto_tip_blue, 0, 0, 0);
            protoSampleStatusTV.setBackgroundResource(R.drawable.pos_order_shape_bg_radius_25px_d7e3f4);
        } else {
            protoSampleStatusTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pos_order_icon_proto_tip_gray, 0, 0, 0);
            protoSampleStatusTV.setBackgroundResource(R.drawable.pos_order_shape_bg_radius_25px_eeeeee);
            // Text color is set only in this branch, so in the '2' branch the view keeps whatever
            // color it already had.
            protoSampleStatusTV.setTextColor(protoSampleStatusTV.getResources().getColor(R.color.pub_color_666666));
        }
    }

    public static String formatePrice(String price) {
        // The literal text 'null' is treated like a missing value; the rest goes to
        // formatPriceString with groups of 3, 2 decimals and ',', values that pass its argument
        // checks.
        if(price == null || price.length() < 1 || price.equals("null")){
            SuningLog.d("StringUtil", "Format Price String Error!");
            return "0";
        }

        String formattePrice = formatPriceString(price, 3, 2, ',');
        // A negative number whose digit count is a multiple of 3 leaves the sign as its own group:
        // '-123456' comes back as '-,123,456.00' and is turned here into '-123,456.00'.
        if(formattePrice.startsWith("-,")){
            formattePrice = formattePrice.replace("-,", "-");
        }
        return formattePrice;
    }

    /**
     * Inserts cfgSymbol every cfgGroupSize integer digits counted from the right and forces
     * cfgNumber decimals. An integer part that fits in one group takes an early return where
     * decimals are rounded; longer ones are grouped and their decimals cut off or padded.
     */
    public static String formatPriceString(
            String price,
            int cfgGroupSize,
            int cfgNumber,
            char cfgSymbol) {
        StringBuffer sbBuff = new StringBuffer();
        //检查参数合法性
        if(price == null || price.length() < 1 || cfgGroupSize <= 0
                || cfgNumber < 0 || cfgSymbol <= 0){
            // Null or empty price, a group size of 0 or less, negative decimals or a zero symbol
            // all throw a RuntimeException.
            throw new RuntimeException("Format Price String Error!");
        }

        //1. 是否含有小数点
        boolean hasFloat = false;
        int intPartLen = 0;
        // intPartLen counts everything before the first dot, including a leading '-' sign.
        if(price.indexOf('.') == -1){
            hasFloat = false;
            intPartLen = price.length();
        } else {
            hasFloat = true;
            intPartLen = price.indexOf('.');
        }

        //2.整数部分是否够一组
        int startIndex = 0;
        int endIndex = 0;
        // Subtracting groups until balance is 0 or less leaves balance + cfgGroupSize as the
        // length of the leading group, from 1 to cfgGroupSize: for '1234567' balance goes 4, 1,
        // -2, so the first group is '1', then '234' and '567' follow, giving '1,234,567'.
        int balance = intPartLen - cfgGroupSize;
        if(balance > 0) {
            while (balance > 0) {
                balance -= cfgGroupSize;
            }
            endIndex = balance + cfgGroupSize;
            sbBuff.append(price.substring(startIndex, endIndex));
            sbBuff.append(cfgSymbol);
            startIndex = endIndex;
            for(endIndex += cfgGroupSize; endIndex < intPartLen; endIndex += cfgGroupSize){
                sbBuff.append(price.substring(startIndex, endIndex));
                sbBuff.append(cfgSymbol);
                startIndex = endIndex;
            }
            endIndex = intPartLen;
            sbBuff.append(price.substring(startIndex, endIndex));
        } else {
            if(hasFloat){
                endIndex = intPartLen;
                // priceFloatValue is the index of the last kept decimal and priceLen the last
                // index of the string; for '12.345' with 2 decimals they are 4 and 5.
                int priceFloatValue = endIndex + cfgNumber;
                int priceLen = price.length() - 1;
                // 小数位多于保留位数时按第三位小数四舍五入
                if (cfgNumber == 0) {
                    sbBuff.append(price.substring(startIndex, endIndex));
                } else if (priceFloatValue < priceLen) {
                    // The rounding digit is always read at the third decimal place; at 5 or more,
                    // 0.01 is added (subtracted for negatives) to the first two decimals with
                    // BigDecimal so carries spread: '12.345' gives '12.35', '9.995' gives '10.00',
                    // '-1.235' gives '-1.24', '12.344' gives '12.34'.
                    int floatValue = GeneralUtils.parseInt(price.substring(endIndex + 3, endIndex + 4));
                    if (floatValue > 4) {
                        BigDecimal oldBigD = new BigDecimal(price.substring(startIndex,priceFloatValue+1));
                        BigDecimal newBigD = price.startsWith("-") ? oldBigD.subtract(new BigDecimal("0.01")) : oldBigD.add(new BigDecimal("0.01"));
                        sbBuff.append(newBigD.toString());
                    } else {
                        sbBuff.append(price.substring(startIndex,priceFloatValue+1));
                    }
                } else if (priceFloatValue >= priceLen) {
                    // Too few decimals are padded with zeros: '12.3' gives '12.30'.
                    sbBuff.append(price);
                    priceFloatValue -= priceLen;
                    for (int i = 0; i < priceFloatValue; i++) {
                        sbBuff.append('0');
                    }
                }
            } else {
                // Without a dot all decimals are zeros, e.g. '12' gives '12.00'.
                if(cfgNumber > 0){
                    sbBuff.append(price);
                    sbBuff.append('.');
                    for(int i = 0; i < cfgNumber; i++){
                        sbBuff.append('0');
                    }
                } else {
                    sbBuff.append(price);
                }
            }
            return sbBuff.toString();
        }
        //小数部分如果小数位则保留cfgNumber数，不够则补零
        if(hasFloat){
            endIndex = intPartLen;
            int priceFloatValue = endIndex + cfgNumber;
            int priceLen = price.length() - 1;
            if(cfgNumber != 0) {
                // In the grouped path extra decimals are cut off, not rounded: '1234567.891' gives
                // '1,234,567.89', and '1234.5' is padded to '1,234.50'.
                if (priceFloatValue <= priceLen) {
                    sbBuff.append(price.substring(endIndex, priceFloatValue + 1)); //填充部分小数
                } else if (priceFloatValue > priceLen) {
                    sbBuff.append(price.substring(endIndex, priceLen + 1)); //表示全部填充
                    priceFloatValue -= priceLen;
                    for (int i = 0; i < priceFloatValue; i++) {
                        sbBuff.append('0');
                    }
                }
            }
        } else {
            if(cfgNumber > 0){
                sbBuff.append('.');
                for(int i = 0; i < cfgNumber; i++){
                    sbBuff.append('0');
                }
            }
        }
        return sbBuff.toString();
    }

    public static String replaceNullStr(String str){
        // "".equals is null-safe, so null reaches the second test and, like empty, gives '0'.
        return ("".equals(str) || str == null) ? "0" : str;
    }

    /**
     * 处理金额字段进行四舍五入保留2位小数处理
     *
     * @param price 字符串金额
     * @return 处理后的字符串金额
     */
    public static String handlePrice(String price){
        // Same flow as formatPrice, but zero, empty and unparseable prices give '0.00' instead of
        // '0'.
        if (price == null || "".equals(price)) {
            return "0.00";
        }
        double num = 0;
        try {
            num = GeneralUtils.parseDouble(price);
        } catch (NumberFormatException e){
            SuningLog.e("error", "java.lang.NumberFormatException");
        }
        if (num != 0){
            DecimalFormat format = new DecimalFormat("##0.00");
            double douString = GeneralUtils.parseDouble(price);
            return format.format(douString);
        }
        return "0.00";
    }

    /**
     * 判断当前申请地址中是否含有特殊字符,此框中不可所有特殊字符都不可使用，部分特殊字符可选
     */
    public static boolean isAddressHasSpecialChar(String strName) {
        boolean iscashSt = false;
        char[] ch = strName.toCharArray();
        int len = ch.length;
        // Each character is tested alone against this set of ASCII and full-width punctuation, and
        // the result is true if any one matches; '#', '@', '(', ')', '-', '_', spaces and digits
        // are not in the set, so 'Room 3#-2(A)' gives false.
        String fuhao = "[`~!$%^&*+=|{}':;',\"\\[\\].<>/?~！￥%……&*——+|{}【】‘；：”“’。，、？\\\\]";
        Pattern sequenceP = Pattern.compile(fuhao);
        for (int i = 0; i < len; i++) {
            String compare = String.valueOf(ch[i]);
            if (sequenceP.matcher(compare).matches()) {
                iscashSt = true;
            }
        }
        return iscashSt;
    }

    /**
     * 格式化为保留两位小数的百分比字符串
     *
     * @param scroreShow
     */
    public static String setTextViewPriceRate(String scroreShow) {
        // Two decimals rounded half-up plus a percent sign: '12.345' gives '12.35%', empty gives
        // '0%'.
        return formatPriceNew(scroreShow) + "%";
    }

    public static String formatPriceNew(String serverPrice) {
        String displayPrice = "";
        if (!TextUtils.isEmpty(serverPrice)) {
            // Every '¥' is removed before parsing; BigDecimal rejects grouping commas and other
            // text, which yields '0', so '¥1,234' gives '0' while '¥1234.5' gives '1234.50'.
            if (serverPrice.contains("¥")) {
                serverPrice = serverPrice.replace("¥", "");
            }
            BigDecimal bigDecimal = null;
            try {
                bigDecimal = new BigDecimal(serverPrice);
                displayPrice = bigDecimal.setScale(2, RoundingMode.HALF_UP).toString();
            } catch (Exception e) {
                displayPrice = "0";
            }
        } else {
            displayPrice = "0";
        }
        return displayPrice;
    }

    public static String returnShowString(String str){
        return GeneralUtils.isNotNullOrZeroLenght(str) ? str : "";
    }

    /**
     * 商品编码
     * @param goodCode
     * @return
     */
    public static String strGoodsCode(String goodCode) {
        String mGoodsCode = "";
        if (!TextUtils.isEmpty(goodCode)) {
            // Leading zeros are dropped before the label is added: '000012345' gives the label
            // followed by '12345', and an all-zero code leaves only the label.
            mGoodsCode = "商品编码：" + trimStartZero(goodCode);
        }
        return mGoodsCode;
    }

    public static String trimStartZero(String arg){
        // Removes only the run of zeros at the start; inner and trailing zeros stay, so '0100'
        // gives '100'.
        return GeneralUtils.isNotNullOrZeroLenght(arg) ? arg.replaceAll("^(0+)", "") : "";
    }

    /**
     * Same as the two-argument overload with a default of 0, except that a parse failure prints
     * its stack trace.
     */
    public static double stringToDouble(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        double val = 0;
        try {
            val = Double.parseDouble(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return val;
    }
}
