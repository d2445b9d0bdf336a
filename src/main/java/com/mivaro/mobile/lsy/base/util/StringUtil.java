/*
 * Static helpers for the app's text handling: price and number formatting, parsing with fallbacks,
 * checks on phone numbers, e-mail, identity numbers, passwords and account kinds, character-class
 * tests for Chinese and double-byte text, and EditText input filters. The class keeps no mutable
 * state and all its fields are constants. Some helpers build on others: formatePrice calls
 * formatPriceString with groups of three, two decimals and a comma; getCharacterNum adds
 * getChineseNum to the length; and getAccountType tries isPhone, isEmail and isCardNo in turn. The
 * parsers differ on bad input: some return 0 or a default, while others let NumberFormatException
 * escape.
 */
package com.mivaro.mobile.lsy.base.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.lang.Character.UnicodeBlock;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    private static final String TAG = "StringUtil";
    /**
     * Month numbers 1 to 12, compared with the two-digit month that isIdentityId reads from an
     * identity number.
     */
    private static final int JANUARY = 1;
    private static final int FEBRUARY = 2;
    private static final int MARCH = 3;
    private static final int APRIL = 4;
    private static final int MAY = 5;
    private static final int JUNE = 6;
    private static final int JULY = 7;
    private static final int AUGUST = 8;
    private static final int SEPTEMBER = 9;
    private static final int OCTOBER = 10;
    private static final int NOVEMBER = 11;
    private static final int DECEMBER = 12;

    private static final int FORMATPRICEPARM1 = 3;
    private static final int FORMATPRICEPARM2 = 2;
    /**
     * Full-match patterns with any two digits in the middle: "cmwstps-07-0001" matches
     * INVENTORY_REGULAR and "cmwstps-07-0002" matches FAILURE_REGULAR.
     */
    public static final String INVENTORY_REGULAR = "^cmwstps-[0-9]{2}-0001$";//库存不足
    public static final String FAILURE_REGULAR = "^cmwstps-[0-9]{2}-0002$";// 失效

    /**
     * 第一个参数是否大于第二个参数是则true 否则false
     *
     * @param priceOne
     * @param priceTow
     */
    public static boolean ComparePricesTwo(String priceOne, String priceTow) {
        // Returns false unless both strings pass GeneralUtils.isNotNullOrZeroLenght. Text that is
        // not numeric makes Double.parseDouble throw NumberFormatException out of this method. For
        // example, "10.5" and "9" give true, while "9" and "9.0" give false because equal values
        // are not greater.
        if (GeneralUtils.isNotNullOrZeroLenght(priceOne) && GeneralUtils.isNotNullOrZeroLenght(priceTow)) {
            double a = Double.parseDouble(priceOne);
            double b = Double.parseDouble(priceTow);
            if (a > b) {
                return true;
            }
        }
        return false;
    }

    /**
     * 转半角的函数(DBC case)
     *
     * @param input 任意字符串
     * @return 半角字符串
     *
     * 全角空格为12288，半角空格为32
     * 其他字符半角(33-126)与全角(65281-65374)的对应关系是：均相差65248
     */
    public static String convertToDBC(String input) {
        // Works on a char array copy and leaves characters outside both ranges untouched. For
        // example, full-width 'Ａ' (65313) becomes 'A' (65313 - 65248 = 65).
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) { // 全角空格
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375) { // 其他全角字符
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * 科学计数转为普通显示模式，
     * 有固定字符时
     *
     * @param inputStr 1.0E+2
     * @return result 100
     */
    public static String convertToNormal(String inputStr) {
        String result = "";
        // BigDecimal parses the exponent exactly and toPlainString writes the value without one,
        // so "1.5E-3" gives "0.0015". Text that is not a number makes the constructor throw
        // NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(inputStr);
        result = bigDecimal.toPlainString();
        return result;
    }

    /**
     * 去掉传入的字符串中的所有特殊字符。
     *
     * @param str
     * @return
     */
    public static String delAllSpecialChar(String str) {
        String regEx = "[`~!@#$%^&*()+=|{}':;',//[//].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 去掉空格，空字符，制表符，换行
     *
     * @param str
     * @return
     */
    public static String delBlank(String str) {
        // \s* also matches empty spans, which are replaced with nothing, so the net effect is that
        // every whitespace character is removed: "a b\tc\n" becomes "abc".
        String regEx = "\\s*|\t|\r|\n";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("");
    }

    public static String filterPurePhoneNumber(String number) {
        String ret = "";
        if (number != null) {
            // Hyphens and spaces are removed before the prefix test, so "+86 12-34" becomes
            // "+861234" and then "1234". A bare leading "86" is also stripped, whatever follows
            // it. Null gives "".
            ret = number.replaceAll("-", "").replace(" ", "");
            if (ret.startsWith("+86")) {
                ret = ret.substring(3);
            } else if (ret.startsWith("86")) {
                ret = ret.substring(2);
            }
        }
        return ret;
    }

    /**
     * 将密码内容中的特殊字符进行过滤和替换
     *
     * @param pwd
     * @return
     */
    public static String filterPwdStr(String pwd) {
        // replaceAll takes a regex, but "&" has no special meaning there, so every ampersand
        // becomes "<>": "a&b" gives "a<>b".
        return pwd.replaceAll("&", "<>");
    }

    /**
     * 替换中文字符【】！为英文字符，并过滤『』
     *
     * @param chinese
     * @return
     */
    public static String filterSpecChineseChar(String chinese) {
        String str = chinese;
        String[] regEx = {"【", "】", "！", };
        String[] res = {"[", "]", "!", };

        // regEx and res are parallel arrays, so the character at index i becomes res[i]. None of
        // the three characters is a regex metacharacter, so each is matched literally.
        for (int i = 0; i < regEx.length; i++) {
            str = str.replaceAll(regEx[i], res[i]);
        }

        String regEx1 = "[『』]";
        Pattern p = Pattern.compile(regEx1);
        Matcher m = p.matcher(str);
        str = m.replaceAll("").trim();

        return str;
    }

    public static String formatDouble(String price) {

        // Null or empty gives "0.00"; any other text must parse or NumberFormatException escapes.
        // The pattern "##0.00" always prints two decimals and at least one integer digit, so "3"
        // gives "3.00" and ".5" gives "0.50". DecimalFormat rounds half-even by default.
        if (TextUtils.isEmpty(price)) {
            return "0.00";
        }

        DecimalFormat df = new DecimalFormat("##0.00");
        double dPrice = Double.parseDouble(price);
        return df.format(dPrice);
    }

    /**
     * 保留两位小数
     * @param price
     * @return
     */
    public static String formatPrice(String price) {
        String result = "0";
        boolean validate = false;
        if (price != null && !"".equals(price))
        {
            validate = true;
        }
        if (validate)
        {
            double a = 0;
            // A parse failure is only logged and leaves a at 0, so unparsable text takes the "0"
            // branch instead of throwing. A zero value also returns "0" rather than "0.00": "0.00"
            // gives "0" and "12.5" gives "12.50".
            try {
                a = Double.parseDouble(price);
            } catch (NumberFormatException e) {
                SuningLog.e("error", "java.lang.NumberFormatException");
            }
            if (a != 0) {
                DecimalFormat df = new DecimalFormat("##0.00");
                // This second parse is reached only when the first one succeeded with a non-zero
                // value, so it cannot fail here.
                double dPrice = Double.parseDouble(price);

                result = df.format(dPrice);
            } else {
                result = "0";
            }
        }
        return result;
    }
    /**
     * 保留两位小数
     * @param price
     */
    public static String formatPrice2(String price) {
        String result = "0";
        boolean validate = false;
        if (price != null && !"".equals(price))
        {
            validate = true;
        }
        if (validate)
        {
            // Unlike formatPrice, zero keeps two decimals ("0" gives "0.00"). Text that does not
            // parse makes Double.parseDouble throw NumberFormatException to the caller.
            DecimalFormat df = new DecimalFormat("##0.00");
            double dPrice = Double.parseDouble(price);
            result = df.format(dPrice);
        }
        return result;
    }
    /**
     * 保留整数部分
     * @param price
     * @return
     */
    public static String formatPrice3(String price) {
        String result = "0";
        boolean validate = false;
        if (price != null && !"".equals(price))
        {
            validate = true;
        }
        if (validate)
        {
            // Any exception is caught and printed, leaving result at "0". The pattern "##0" drops
            // the fraction by rounding half-even, so "12.6" gives "13" and "2.5" gives "2".
            try {
                DecimalFormat df = new DecimalFormat("##0");
                double dPrice = Double.parseDouble(price);
                result = df.format(dPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    /**
     * 格式化金额 1,234,567,890.22
     *
     * @param inputStr 输入字符串
     * @param frontNum 小数点前每组的位数
     * @param behindNub 小数点后保留的位数
     * @param split 分隔符号
     * @return 格式化后的字符串 比如 1,234,567,890.22
     */
    public static String formatPriceString(String inputStr, int frontNum, int behindNub, char split) {
        // Throws RuntimeException for null or empty input, a group size of zero or less, a
        // negative decimal count, or a split char whose value is 0.
        if ((null == inputStr) || (inputStr.length() < 1) || (frontNum <= 0) || (behindNub < 0) || (split <= 0)) {
            throw new RuntimeException("Format Price String Error!");
        }
        StringBuffer sb = new StringBuffer();
        // index_dotBefore becomes the length of the integer part: the position of the dot, or the
        // whole length when there is no dot. isBigZero records whether a dot was found.
        int index_dotBefore = inputStr.indexOf('.');
        boolean isBigZero = false;
        if (index_dotBefore == -1) {
            index_dotBefore = inputStr.length();
        } else {
            isBigZero = true;
        }
        // When the integer part fits in one group, no separator is needed. With a dot, the
        // fraction is cut or padded to behindNub digits, so "12.3" with 2 gives "12.30". Without a
        // dot, zeros follow a new dot, so "12" gives "12.00". This path is the only one that
        // rounds, and it looks at the digit three places after the dot.
        if ((index_dotBefore - frontNum) <= 0) {
            if (isBigZero) {
                int maxIndex = index_dotBefore + behindNub;
                int max = inputStr.length() - 1;
                if (behindNub == 0) {
                    // With behindNub 0, only the integer part is kept and the fraction is dropped
                    // without rounding: "12.9" gives "12".
                    sb.append(inputStr.substring(0, index_dotBefore));
                } else if (maxIndex < max) {
                    // 按小数点后第三位四舍五入
                    if ((Integer.parseInt(inputStr.substring(index_dotBefore + 3, index_dotBefore + 4))) > 4) {

                        // Moves the value cut to two decimals 0.01 away from zero when the third
                        // decimal digit is 5 or more: "12.345" gives "12.35", "-12.345" gives "-12.35".
                        BigDecimal cut = new BigDecimal(inputStr.substring(0, maxIndex + 1));
                        sb.append((inputStr.startsWith("-") ? cut.subtract(new BigDecimal("0.01")) : cut.add(new BigDecimal("0.01"))).toString());
                    } else {
                        sb.append(inputStr.substring(0, maxIndex + 1));
                    }

                } else if (maxIndex >= max) {
                    sb.append(inputStr);
                    for (int i = 0; i < maxIndex - max; i++) {
                        sb.append('0');
                    }
                }
            } else {
                if (behindNub > 0) {
                    sb.append(inputStr).append('.');
                    for (int i = 0; i < behindNub; i++) {
                        sb.append('0');
                    }
                } else {
                    sb.append(inputStr);
                }

            }
            return sb.toString();
        }
        // Finds the length of the leading group. Subtracting frontNum until the value is no longer
        // positive, then adding one frontNum back, leaves a number from 1 to frontNum. For
        // "1234567" in groups of 3 the value goes 7, 4, 1, -2, and -2 + 3 = 1, so the first group
        // is "1".
        int splitIndex = index_dotBefore;
        while ((splitIndex = (splitIndex - frontNum)) > 0) {
            ;
        }
        splitIndex += frontNum;
        int oldIndex = 0;
        // Writes each group followed by the separator, advancing by frontNum. The last group
        // before the dot is appended after the loop without a separator, so "1234567" becomes
        // "1,234,567". A leading minus sign counts as a digit here, so "-123456" gives
        // "-,123,456".
        while (splitIndex < index_dotBefore) {
            sb.append(inputStr.substring(oldIndex, splitIndex)).append(split);
            oldIndex = splitIndex;
            splitIndex += frontNum;
        }
        sb.append(inputStr.substring(oldIndex, index_dotBefore));
        // In the grouped path, the fraction is cut to behindNub digits or padded with zeros but
        // never rounded. For example, "1234.567" gives "1,234.56" and "1234567.5" gives
        // "1,234,567.50". With behindNub 0, the dot and fraction are dropped.
        if (isBigZero) {
            int maxIndex = index_dotBefore + behindNub;
            int max = inputStr.length() - 1;
            if (behindNub == 0)
                ;
            else if (maxIndex <= max) {
                sb.append(inputStr.substring(index_dotBefore, maxIndex + 1));
            } else if (maxIndex > max) {
                sb.append(inputStr.substring(index_dotBefore, max + 1));
                for (int i = 0; i < maxIndex - max; i++) {
                    sb.append('0');
                }
            }
        } else {
            // Without a dot, behindNub zeros are added after a new dot: "1234" with 2 gives
            // "1,234.00".
            if (behindNub > 0) {
                sb.append('.');
                for (int i = 0; i < behindNub; i++) {
                    sb.append('0');
                }
            }
        }
        return sb.toString();
    }

    public static String formatePrice(String priceString) {
        // Null, empty or the literal text "null" return "0" after a debug log. They never reach
        // formatPriceString, which throws on empty input.
        if ((priceString == null) || (priceString.length() < 1) || priceString.equals("null")) {
            SuningLog.d(TAG, "Format Price String Error!");
            return "0";
        }
        String newpriceString = formatPriceString(priceString, 3, 2, ',');
        // A negative number whose digits fill whole groups comes back as "-,123,456"; replacing
        // "-," with "-" gives "-123,456".
        if (newpriceString.startsWith("-,")) {
            newpriceString = newpriceString.replace("-,", "-");
        }
        return newpriceString;
    }

    // 手机号码

    /**
     * 判断输入是否符合以空格分隔的手机号输入格式
     *
     * @param filterPhoneNumber 输入
     * @return 符合则true
     */
    public static boolean isPhoneAppointForm(String filterPhoneNumber) {
        // 任意输入0-3个数字
        Pattern p = Pattern.compile("\\d{0,3}");
        // 3位数字、空格、1-4位数字
        Pattern p1 = Pattern.compile("\\d{3} \\d{1,4}");
        // 3位数字、空格、4位数字、空格、1-4位数字
        Pattern p2 = Pattern.compile("\\d{3} \\d{4} \\d{1,4}");

        // Accepts partial input while a number is typed with spaces: "", "13", "138 1" and "138
        // 1234 5" all match. "1381" does not, because a fourth digit must come after a space.
        Matcher m = p.matcher(filterPhoneNumber);
        if (m.matches()) {
            return true;
        }
        Matcher m1 = p1.matcher(filterPhoneNumber);
        if (m1.matches()) {
            return true;
        }
        Matcher m2 = p2.matcher(filterPhoneNumber);
        if (m2.matches()) {
            return true;
        }
        return false;
    }

    public static boolean isPhoneForm(String filterPhoneNumber) {
        // 任意输入0-3个数字
        Pattern p = Pattern.compile("\\d{0,3}");
        // 3位数字、横线、1-4位数字
        Pattern p1 = Pattern.compile("\\d{3}-\\d{1,4}");
        // 3位数字、横线、4位数字、横线、1-4位数字
        Pattern p2 = Pattern.compile("\\d{3}-\\d{4}-\\d{1,4}");

        // The same staged check as isPhoneAppointForm, with hyphens instead of spaces:
        // "138-1234-5" matches, and an empty string matches through the first pattern.
        Matcher m = p.matcher(filterPhoneNumber);
        if (m.matches()) {
            return true;
        }
        Matcher m1 = p1.matcher(filterPhoneNumber);
        if (m1.matches()) {
            return true;
        }
        Matcher m2 = p2.matcher(filterPhoneNumber);
        if (m2.matches()) {
            return true;
        }
        return false;
    }

    /**
     * 检测邮箱地址是否合法
     *
     * @param strEmail
     * @return true合法 false不合法
     */
    public static boolean isEmail(String strEmail) {
        if (TextUtils.isEmpty(strEmail)) {
            return false;
        }
        String strPattern = "^[A-Za-z0-9]+([._\\-]*[A-Za-z0-9])*@"
                + "([A-Za-z0-9]+[-A-Za-z0-9]*[A-Za-z0-9]+\\.){1,63}[A-Za-z0-9]+$";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }

    /**
     * String转换为int
     */
    public static int getIntFromStr(String str) {
        try {
            // Integer.valueOf throws NumberFormatException for null, empty, non-digit or
            // out-of-range text, and each of these cases returns 0.
            return Integer.valueOf(str);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isStrAllChinese(String str) {
        // An empty string gives true because the loop never runs. isChineseChar also accepts
        // several punctuation and full-width blocks, so "中文，" counts as all Chinese.
        char[] strChar = str.toCharArray();
        for (int i = 0; i < str.length(); i++) {
            if (!isChineseChar(strChar[i])) {
                return false;
            }
        }
        return true;
    }

    public static boolean isStrObtainChinese(String str) {
        char[] strChar = str.toCharArray();
        // Returns true at the first character that isChineseChar accepts; an empty string gives
        // false.
        for (int i = 0; i < strChar.length; i++) {
            if (isChineseChar(strChar[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * 返回一个字符串的可视长度。
     *
     * @param str 输入字符串
     * @return 字符长度(一个中文为两个字符)
     */
    public static int getCharacterNum(String str) {
        int result = 0;
        if (str != null && !"".equals(str)) {
            // Every character counts once, and each one getChineseNum reports counts once more:
            // "ab中" gives 3 + 1 = 4. Null or empty gives 0.
            result = str.length() + getChineseNum(str);
        }
        return result;
    }

    public static boolean isEmpty(String text) {
        // Besides null and "", the four-letter text "null" also counts as empty.
        return null == text || text.isEmpty() || text.equals("null");
    }

    /**
     * 判断字符串是否为null、空或只含空格、制表符、回车、换行
     */
    public static boolean isBlank(String str) {
        // Null and empty fall through to true. Only space, tab, carriage return and line feed
        // count as blank, so any other whitespace, such as a form feed, gives false.
        if (str != null && !"".equals(str)) {
            int length = str.length();
            for (int i = 0; i < length; i++) {
                char c = str.charAt(i);
                if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isNumber(String number) {
        // "[0-9]*" also matches the empty string, so "" gives true, while signs, dots and spaces
        // give false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(number);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    public static boolean isAddressHasSpecialChar(String str) {
        char[] strChar = str.toCharArray();
        boolean isSpecFlag = false;
        // Each character is matched on its own, and the loop keeps going after a hit. '#', '@',
        // '(', ')', '-', '_' and digits are outside the class, so "No.12" is flagged for its dot
        // while "Rm#12" is not.
        Pattern p = Pattern
                .compile("[`~!$%^&*+=|{}':;',\"\\[\\].<>/?~！￥%……&*——+|{}【】‘；：”“’。，、？\\\\]");
        Matcher m = null;
        for (int i = 0; i < strChar.length; i++) {
            m = p.matcher(String.valueOf(strChar[i]));
            if (m.matches()) {
                isSpecFlag = true;
            }
        }
        return isSpecFlag;
    }

    /**
     * 判断字符串是否包含双字节字符(如中文汉字)
     *
     * @param str 输入字符串
     * @return 含双字节字符true,否则false
     */
    public static boolean isDoubleCharacter(String str) {
        // Matches any char above 0xFF, so Latin-1 letters such as 'é' do not count while Chinese
        // characters and full-width punctuation do. find stops at the first hit.
        String regEx = "[^\\x00-\\xff]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * 返回字符串中中文字符的个数。
     *
     * @param str 输入字符串
     * @return 中文字符的个数(一个中文一个)
     */
    public static int getChineseNum(String str) {
        int chcount = 0;
        char[] charArry = str.toCharArray();
        for (int i = 0; i < charArry.length; i++) {
            // Casting to byte keeps the low 8 bits, and casting back sign-extends, so only chars 0
            // to 127 come back unchanged. Every other char is counted: 'a' stays 97, but both '中'
            // and 'é' (233 becomes 0xFFE9) are counted.
            char charry = (char) (byte) charArry[i];
            if (charry != charArry[i]) {
                chcount++;
            }
        }
        return chcount;
    }

    /**
     * 判断输入是否为合法的手机号码
     *
     * @param strPhoneNumber 输入
     * @return true：是合法的手机号码 false：否
     */
    public static boolean isMobileNO(String strPhoneNumber) {
        if (TextUtils.isEmpty(strPhoneNumber)) {
            return false;
        }
        String strPattern = "[1][358]\\d{9}"; // 13 15 18开头
        // String.matches needs the whole string to match, so exactly 11 digits are required.
        return strPhoneNumber.matches(strPattern);
    }

    public static boolean  isIdentityId(String str) {
        // The first 17 characters must be digits and the last a digit or an upper-case 'X'; a
        // lower-case 'x' fails.
        boolean result = str.matches("[0-9]{17}[0-9X]");

        if (!result) {
            return false;
        }
        // 取出年、月、日
        int i = Integer.parseInt(str.substring(6, 10));
        int j = Integer.parseInt(str.substring(10, 12));
        int k = Integer.parseInt(str.substring(12, 14));
        // The day from positions 12 to 13 is checked against the month from positions 10 to 11. A
        // month outside 1 to 12 reaches default and fails, and day 00 fails in every month through
        // the k >= 1 test.
        switch (j) {
            case APRIL: // 4,6,9,11月份是30天
            case JUNE:
            case SEPTEMBER:
            case NOVEMBER:
                result = (k >= 1) && (k <= 30);
                break;
            case FEBRUARY: // 年份能被4整除时按闰年29天计算
                result = (k >= 1)
                        && ((k <= ((i % 4 == 0) ? 29 : 28)));
                break;
            case JANUARY:
            case MARCH:
            case MAY:
            case JULY:
            case AUGUST:
            case OCTOBER:
            case DECEMBER:
                result = (k >= 1) && (k <= 31);
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    public static boolean stringToType(String str, String type){
        // type is compiled as a regular expression on every call and must match the whole of str,
        // so stringToType("cmwstps-03-0002", FAILURE_REGULAR) is true. Null or empty arguments
        // give false, and an invalid regex makes Pattern.compile throw PatternSyntaxException.
        if(TextUtils.isEmpty(str)||TextUtils.isEmpty(type)){
            return false;
        }else{
            return Pattern.compile(type).matcher(str).matches();
        }
    }

    /**
     * 判断是不是合法的密码(数字、英文、英文符号的任意两种组合,刚好能在ascii码中找到,ascii码中区间[0x21,0x7e])
     *
     * @param str 密码
     * @return true：是 false：否
     */
    public static boolean isPwdMatchRule(String str) {

        // nType counts the kinds present (digits, letters, listed symbols), and at least two are
        // needed. Before the symbol count, every character must be a digit, a letter or one of the
        // listed symbols, so a space, '?' or ';' rejects the password. "abc123" gives 2 and
        // passes, "abcdef" gives 1 and fails, and "" gives 0 and fails.
        int nType = 0;

        // 任意多个数字
        Pattern p = Pattern.compile("\\d");
        if (p.matcher(str).find()) {
            nType++;
        }

        // 任意多个英文
        p = Pattern.compile("[a-zA-Z]");
        if (p.matcher(str).find()) {
            nType++;
        }

        char[] strChar = str.toCharArray();

        boolean isSpecFlag = false;
        p = Pattern
                .compile("[-\\da-zA-Z`=\"\\[\\],./~!@#$%^&*()_+|:]+");
        Matcher m = p.matcher("");
        for (int i = 0; i < strChar.length; i++) {
            // Each character is tested alone, so find is true only when that character is in the
            // class. The first miss ends the loop.
            m = p.matcher(String.valueOf(strChar[i]));
            if (!m.find()) {
                isSpecFlag = true;
                break;
            }
        }

        if (isSpecFlag) {
            return false;
        }

        // 任意多个英文符号中刚好在ASCII中
        p = Pattern.compile("[-`=\"\\[\\],./~!@#$%^&*()_+|:]+");
        if (p.matcher(str).find()) {
            nType++;
        }

        if (nType < 2) {
            return false;
        }

        return true;
    }

    /**
     * 判断是否是手机帐号
     * @param phone
     * @return
     */
    public static boolean isPhone(String phone) {
        if (TextUtils.isEmpty(phone)) return false;
        // Requires '1' followed by exactly ten digits, 11 in total. Unlike isMobileNO, the second
        // digit is not checked.
        Pattern pattern = Pattern.compile("1\\d{10}");
        return pattern.matcher(phone).matches();
    }

    /**
     * 是否是卡号
     */
    public static boolean isCardNo(String no) {
        Pattern pattern = Pattern.compile("^\\d+$");
        // Requires digits only and exactly 12 of them: "123456789012" passes and an 11-digit
        // string fails.
        return pattern.matcher(no).matches() && no.length() == 12;
    }

    /**
     * 返回帐号类型
     * @return
     */
    public static String getAccountType(String acc) {
        // The checks run in this order and the first match wins. An 11-digit string starting with
        // 1 is a phone, a 12-digit string can only match the card check, and anything else,
        // including "", falls to the last code.
        if (isPhone(acc)) {
            return "138000000010";
        } else if (isEmail(acc)) {
            return "138000000020";
        } else if (isCardNo(acc)) {
            return "138000000050";
        } else {
            return "138000000040";
        }
    }

    /**
     * String转换为double
     *
     * @param str
     * @return
     */
    public static double stringToDouble(String str) {
        // Null or empty gives 0 without parsing. Any other text that Double.parseDouble rejects is
        // printed and also gives 0.
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        double sd = 0;
        try {
            sd = Double.parseDouble(str);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return sd;
    }

    /**
     * 限制EditText输入emoji表情
     *
     * @param editContents
     */
    public static void setEtFilter(EditText... editContents) {
        if (editContents == null || editContents.length == 0) return;
        // 限制输入表情和特殊字符
        InputFilter emojiFilter = new InputFilter() {

            // The filter sees only the inserted text in source. Returning "" drops the whole
            // insertion when any character falls in the two surrogate-pair ranges or the U+2600 to
            // U+27FF block. Returning null keeps the insertion as typed, so pasting "hi" plus one
            // emoji inserts nothing.
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                Pattern emoji = Pattern
                        .compile(
                                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                Matcher emojiMatcher = emoji.matcher(source);
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        };

        // setFilters replaces whatever filters a view already had, such as a maxLength set in
        // layout XML. One filter instance is shared by all the given views, and null entries are
        // skipped.
        for (EditText editContent : editContents) {
            if (editContent != null)
                editContent.setFilters(new InputFilter[]{emojiFilter});
        }
    }

    /**
     * 限制Et可以输入的最大长度和特殊字符
     *
     * @param editContent
     * @param maxLength
     */
    public static void setEtFilter(EditText editContent, int maxLength) {
        if (editContent == null) return;
        // 限制输入特殊字符
        InputFilter emojiFilter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                Pattern filterPattern = Pattern
                        .compile(
                                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                Matcher emojiMatcher = filterPattern.matcher(source);
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        };

        // The LengthFilter comes first, so over-long input is cut to maxLength before the emoji
        // filter sees it. setFilters again replaces any earlier filters.
        if (editContent != null)
            editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), emojiFilter});
    }

    public static void setEtFilter2(EditText editContent, int maxLength) {
        if (editContent == null) return;
        // 限制输入特殊字符
        InputFilter emojiFilter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Any character other than an ASCII letter, an ASCII digit or a CJK ideograph from
                // U+4E00 to U+9FA5 rejects the whole insertion. Spaces and punctuation can't be
                // typed, and pasting "ab c" inserts nothing.
                Pattern filterPattern = Pattern
                        .compile(
                                "[^a-zA-Z0-9\u4E00-\u9FA5]",
                                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                Matcher emojiMatcher = filterPattern.matcher(source);
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        };

        if (editContent != null)
            editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), emojiFilter});
    }

    public static String getTrickPoint(String point) {
        if (!TextUtils.isEmpty(point)) {
            // Keeps only the text before the first '|'. split takes a regex, so the bar is
            // escaped. "a|b|c" gives "a", "|b" gives "", and null or empty gives "".
            if (point.contains("|")) {
                String[] strs = point.split("\\|");
                point = strs[0];
                SuningLog.d(TAG, "--point--" + point);
            }
        } else {
            point = "";
        }

        return point;
    }

    /**
     * 判断上下文当前的versionName是否在array中的版本名中
     *
     * @param context
     * @param array
     * @return
     */
    public static boolean isCurVersionNameInArray(Context context, String[] array) {
        boolean result = false;
        // A null or empty array gives false, and so does a package lookup that throws
        // NameNotFoundException. Otherwise the app's own versionName must equal one entry exactly.
        if (array != null) {
            if (array.length > 0) {
                List list = Arrays.asList(array);
                try {
                    String pn = context.getPackageName();
                    String versionName;
                    versionName = context.getPackageManager().getPackageInfo(pn, 0).versionName;
                    result = list.contains(versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 判断是否是汉字
     * @param a
     * @return
     */
    public static boolean isChineseChar(char a) {
        UnicodeBlock ub = UnicodeBlock.of(a);
        // Besides the ideograph blocks, general punctuation, CJK symbols and half-width and
        // full-width forms also count, so '“', '。' and 'Ａ' all return true.
        if (ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == UnicodeBlock.GENERAL_PUNCTUATION
                || ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
            return true;
        }
        return false;
    }

    public static double stringToDouble(String str, double defaultValue) {
        // Null or empty returns defaultValue. A parse failure is swallowed and also leaves
        // defaultValue, so ("abc", 1.5) gives 1.5.
        if(TextUtils.isEmpty(str)){
            return defaultValue;
        }
        try{
            defaultValue = Double.valueOf(str);
        }catch(Exception e){

        }
        return defaultValue;
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    //将邮箱前缀加密
    public static String setEmailSecret(String email){
        if(isEmail(email)){
            int index = email.indexOf("@");
            if(index > 3){
                email = email.substring(0, 2) + "***" + email.substring(index - 1);
            }else if(index >= 2){
                email = email.substring(0, 1) + "***" + email.substring(index);
            }
        }
        return email;
    }

    /**
     * 空字符串或null时返回"0"
     *
     * @param value
     * @return
     */
    public static String replaceNullStr(String value) {
        // Only null and "" become "0"; whitespace and the text "null" are returned unchanged.
        if ("".equals(value) || value == null) {
            value = "0";
        }

        return value;
    }

    /**
     * 防止java.lang.NumberFormatException: Invalid int: "null"
     *
     */
    public static int parseIntByString(String value) {
        // Null or empty returns 0 before any parsing. Text such as "null", "1.5" or an
        // out-of-range number fails parseInt and also returns 0.
        if (TextUtils.isEmpty(value)) {
            return 0;
        } else {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /**
     * 当前始终返回true
     *
     * @param regexCombined 英文 数字的组合
     * @return
     */
    public static boolean isHexNumber(String regexCombined) {
        return true;
    }

    /**
     * 将字符串转换为int，失败时返回默认值
     * @param str
     * @param num
     * @return
     */
    public static int stringToInt(String str, int num) {
        if(TextUtils.isEmpty(str)){
            return num;
        }
        try{
            // Any exception from Integer.valueOf leaves num as the caller passed it, so ("x", -1)
            // gives -1.
            num = Integer.valueOf(str);
        }catch(Exception e){

        }
        return num;
    }

    public static boolean hasNotEmptyParam(String... pramaters) {
        // Returns false at the first null or empty argument; with no arguments the loop never runs
        // and the result is true.
        for (String item : pramaters) {
            if (TextUtils.isEmpty(item)) {
                return false;
            }
        }
        return true;
    }
}
