/*
 * Static helpers for Android code that check and reshape text: character-class tests (full-width,
 * CJK, double-byte), validators for phone, e-mail, card, ID-number and password input, and price
 * and number formatting. No state is shared; each call compiles its own Pattern or DecimalFormat.
 * formatePrice screens its input and then delegates to formatPriceString with groups of three, two
 * decimals and ',' as the separator. getAccountType chains isPhone, isEmail and isCardNo, so the
 * order of those checks decides the code returned. Most parsing helpers fall back to a default or
 * 0, while formatDouble and formatPrice2 let a NumberFormatException escape.
 */
package com.mivaro.mobile.study.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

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
     * Anchored patterns for codes made of "cmwstps-", two digits, then "-0002" or "-0001", e.g.
     * "cmwstps-07-0002".
     */
    public static final String FAILURE_REGULAR = "^cmwstps-[0-9]{2}-0002$";
    public static final String INVENTORY_REGULAR = "^cmwstps-[0-9]{2}-0001$";

    private static final int FORMATPRICEPARM1 = 3; // 价格为三位，需要用, 分开
    private static final int FORMATPRICEPARM2 = 2; //价格需要小数点 后两位

    /**
     * Month numbers used as case labels in isIdentityId; JANUARY also serves there as the lowest
     * valid day, 1.
     */
    private static final int APRIL = 4;
    private static final int SEPTEMBER = 9;
    private static final int NOVEMBER = 11;
    private static final int JUNE = 6;
    private static final int FEBRUARY = 2;

    private static final int DECEMBER = 12;
    private static final int JANUARY = 1;
    private static final int MARCH = 3;
    private static final int MAY = 5;
    private static final int JULY = 7;
    private static final int AUGUST = 8;
    private static final int OCTOBER = 10;


    /**
     * 全角字符转换为半角字符
     */
    public static String convertToDBC(String input) {
        // U+3000 (12288), the ideographic space, becomes an ASCII space. Characters 65281..65374
        // are shifted down by 65248, so full-width '！' (65281) becomes '!' (33). All other
        // characters are kept.
        char[] c = input.toCharArray();
        int len = c.length;
        for (int i = 0; i < len; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * Return plain string representation of a double type number
     */
    public static String convertToNormal(String str) {
        // BigDecimal keeps the exact digits, so "1.2E+3" comes out as "1200"; non-numeric text
        // throws NumberFormatException.
        BigDecimal d = new BigDecimal(str);
        return d.toPlainString();
    }

    /**
     * 删除特殊字符
     */
    public static String delAllSpecialChar(String src) {
        // Each listed ASCII or full-width punctuation character is removed wherever it appears,
        // and then the outer whitespace is trimmed; letters, digits, CJK text and inner spaces
        // survive.
        String regex = "[`~!@#$%^&*()+=|{}':;',//[//].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        String newlines = Pattern.compile(regex).matcher(src)
                .replaceAll("").trim();
        return newlines;
    }

    /**
     * Removes all the blanks
     */
    public static String delBlank(String src) {
        // \s* can match empty text, which is replaced with nothing; in effect every whitespace
        // character, inner ones included, is deleted, so "a b\tc" gives "abc".
        String regex = "\\s*|\t|\r|\n";
        String newlines = Pattern.compile(regex).matcher(src)
                .replaceAll("");
        return newlines;
    }

    public static boolean isPhone(String phoneNo) {

        // Null or empty returns false before matching; otherwise the whole string must be 1
        // followed by exactly ten digits, e.g. "12345678901".
        if (TextUtils.isEmpty(phoneNo)) {
            return false;
        } else {
            String restr = "1\\d{10}";
            Pattern p = Pattern.compile(restr);
            return p.matcher(phoneNo).matches();
        }
    }

    public static boolean isEmail(String email) {
        String restr = "^[A-Za-z0-9]+([._\\-]*[A-Za-z0-9])*@([A-Za-z0-9]+[-A-Za-z0-9]*[A-Za-z0-9]+\\.){1,63}[A-Za-z0-9]+$";
        Pattern p = Pattern.compile(restr);
        return p.matcher(email).matches();
    }

    public static boolean isCardNo(String cardNo) {
        // Only all-digit strings exactly 12 characters long pass.
        boolean matches = Pattern.compile("^\\d+$").matcher(cardNo).matches();
        return matches && cardNo.length() == 12;
    }

    public static String getAccountType(String account) {
        // The checks run in this order and the first match wins. An 11-digit string starting with
        // 1 is a phone even though it is all digits, only 12-digit strings reach the card code,
        // and anything else gets the last code.
        if (isPhone(account)) {// 手机号
            return "138000000010";
        } else if (isEmail(account)) {// 邮箱
            return "138000000020";
        } else if (isCardNo(account)) { // 卡号
            return "138000000050";
        } else {// 其他
            return "138000000040";
        }
    }

    /**
     * 密码规则校验：只能包含数字、字母和规定符号，且数字、字母和符号这三类中至少包含两类。
     */
    public static boolean isPwdMatchRule(String pwd) {
        boolean flag = true;
        // passWordLevel counts how many of three classes occur: digits, ASCII letters and the
        // listed symbols.
        int passWordLevel = 0;
        // 判断是否由数字符号
        Pattern p_num = Pattern.compile("\\d");
        Matcher m_num = p_num.matcher(pwd);
        if (m_num.find()) {
            passWordLevel += 1;
        }
        // 判断是否由英文符号
        Pattern p_char = Pattern.compile("[a-zA-Z]");
        Matcher m_char = p_char.matcher(pwd);
        if (m_char.find()) {
            passWordLevel += 1;
        }
        // 判断是否仅由规定符号
        String regEx = "[-\\da-zA-Z`=\"\\[\\],./~!@#$%^&*()_+|:]+"; // 0-9、字母、规则内字符范围
        int pwdLength = pwd.length();
        char[] pwdCharArray = pwd.toCharArray();
        boolean hasStrictChar = false; // 包含不在规定范围内的字符
        Pattern p_strict_char = Pattern.compile(regEx);
        // Each character is tested alone against the allowed set; one outsider, such as a space or
        // a CJK character, sets hasStrictChar, and the password then fails whatever its level.
        for (int i = 0; i < pwdLength; i++) {
            Matcher m_strict_char = p_strict_char.matcher(String
                    .valueOf(pwdCharArray[i]));
            if (!m_strict_char.find()) {
                hasStrictChar = true;
            }
        }
        // 判断是否包含符号
        p_strict_char = Pattern.compile("[-`=\"\\[\\],./~!@#$%^&*()_+|:]+");
        Matcher m_strict_char = p_strict_char.matcher(pwd);
        if (m_strict_char.find()) {
            passWordLevel += 1;
        }
        if (hasStrictChar) {// 包含不是符合要求的字符
            flag = false;
        }
        // At least two classes are needed: "abc123" passes, "abcdef" fails with level 1, and "ab
        // 12" fails on the space. An empty password has level 0 and fails.
        if (passWordLevel < 2) {// 不足两种字符组合
            flag = false;
        }
        return flag;
    }

    public static boolean isChineseChar(char c) {
        UnicodeBlock ub = UnicodeBlock.of(c);
        // Besides CJK ideographs, the general and CJK punctuation blocks and the
        // half-width/full-width forms block also count, so '，' and '“' return true while ASCII
        // letters return false.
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

    public static int getChineseNum(String str) {
        int n = 0;
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Casting to byte and back leaves only the values 0..127 unchanged, so this counts
            // every character above 127, not just CJK ones; "ab中" gives 1.
            if ((char) (byte) chars[i] != chars[i])
                n++;
        }
        return n;
    }

    public static int getCharacterNum(String str) {
        if (null == str || "".equals(str)) {
            return 0;
        } else {
            // Characters above 127 count twice: "ab中" has length 3 plus 1, giving 4. Null or empty
            // gives 0.
            return (str.length() + getChineseNum(str));
        }
    }

    /**
     * 验证地址是否有特殊字符
     */
    public static boolean isAddressHasSpecialChar(String inputStr) {
        boolean result = false;
        char[] c = inputStr.toCharArray();
        int len = c.length;
        // Unlike delAllSpecialChar, this set leaves out '@', '#', '(', ')' and '-', so "Rm 3-#2
        // (East)" is not flagged; any single listed character anywhere returns true.
        String regEx = "[`~!$%^&*+=|{}':;',\"\\[\\].<>/?~！￥%……&*——+|{}【】‘；：”“’。，、？\\\\]";
        Pattern p_strict_char = Pattern.compile(regEx);
        for (int i = 0; i < len; i++) {
            Matcher m_strict_char = p_strict_char.matcher(String
                    .valueOf(c[i]));
            if (m_strict_char.matches()) {
                result = true;
            }
        }
        return result;
    }

    public static String formatePrice(String strPrice) {
        // Null, empty or the literal text "null" logs a debug message and returns "0" instead of
        // reaching formatPriceString, which throws on empty input.
        if (strPrice == null || strPrice.length() < 1 || strPrice.equals("null")) {
            SuningLog.d("StringUtil", "Format Price String Error!");
            return "0";
        }
        String price = formatPriceString(strPrice, FORMATPRICEPARM1, FORMATPRICEPARM2, ',');
        // Grouping counts the minus sign as a digit, so "-123" comes back as "-,123.00"; this step
        // turns it into "-123.00".
        if (price.startsWith("-,")) {
            price = price.replace("-,", "-");
        }
        return price;
    }

    public static boolean isNumber(String str) {
        // The star allows zero digits, so the empty string returns true; signs and decimal points
        // return false.
        return Pattern.compile("[0-9]*").matcher(str).matches();
    }

    /**
     * 检查持卡人身份证格式是否合法
     */
    public static boolean isIdentityId(String IdCardNumber) {
        // The 18-character pattern allows X only in the last place. Characters 7-10 are the year,
        // 11-12 the month and 13-14 the day (substring ends are exclusive).
        boolean bOk = IdCardNumber.matches("[0-9]{17}[0-9X]");
        if (bOk) {
            int year = Integer.parseInt(IdCardNumber.substring(6, 10));
            int month = Integer.parseInt(IdCardNumber.substring(10, 12));
            int date = Integer.parseInt(IdCardNumber.substring(12, 14));
            // Day bounds depend on the month: 30 for April, June, September and November, 31 for
            // the other long months, and 28 or 29 for February, decided by year % 4 alone. Month
            // 00 or 13 falls to default and fails. Month 02 with day 29 passes in 2004 and fails
            // in 2001.
            switch (month) {
                case APRIL:
                case SEPTEMBER:
                case NOVEMBER:
                case JUNE:
                    bOk = date >= JANUARY && date <= 30;
                    break;
                case FEBRUARY:
                    if (date < JANUARY) {
                        bOk = false;
                    } else if (year % 4 == 0) {
                        bOk = date <= 29;
                    } else {
                        bOk = date <= 28;
                    }
                    break;
                case DECEMBER:
                case JANUARY:
                case MARCH:
                case MAY:
                case JULY:
                case AUGUST:
                case OCTOBER:
                    bOk = date >= JANUARY && date <= 31;
                    break;
                default:
                    bOk = false;
                    break;
            }
        } else {
            bOk = false;
        }
        return bOk;
    }

    /**
     * 输入电话号码：用空格分割电话号码的前三位、中间四位和后几位
     */
    public static boolean isPhoneAppointForm(String phoneAppoint) {
        Pattern p1 = Pattern.compile("\\d{0,3}");
        Pattern p2 = Pattern.compile("\\d{3} \\d{1,4}");
        Pattern p3 = Pattern.compile("\\d{3} \\d{4} \\d{1,4}");
        // Each pattern accepts a prefix of the typed number, so partial input stays valid: "",
        // "138", "138 0" and "138 0013 8" all pass. An extra space or a fourth group fails.
        return (p1.matcher(phoneAppoint).matches()
                || p2.matcher(phoneAppoint).matches()
                || p3.matcher(phoneAppoint).matches());
    }

    /**
     * 输入电话号码：用“-” 分割电话号码的前三位、中间四位和后几位
     */
    public static boolean isPhoneForm(String phone) {
        Pattern p1 = Pattern.compile("\\d{0,3}");
        Pattern p2 = Pattern.compile("\\d{3}-\\d{1,4}");
        Pattern p3 = Pattern.compile("\\d{3}-\\d{4}-\\d{1,4}");
        // The same progression as isPhoneAppointForm with '-' as the separator; "13" and
        // "138-0013-8000" both pass.
        return (p1.matcher(phone).matches()
                || p2.matcher(phone).matches()
                || p3.matcher(phone).matches());
    }

    /**
     * output format:1,234,567.25
     */
    public static String formatPriceString(String strPrice, int before_parm1, int before_parm2, char trides) {
        // 1.判断strPrice合法性 2.判断参数是否为非零
        if ((strPrice == null)
                || (strPrice.length() < 1)
                || (before_parm1 <= 0)
                || (before_parm2 < 0)
                || (trides <= '\0')) {
            // A group size of zero or less, a negative decimal count or a NUL separator is
            // rejected here along with null or empty text; formatePrice screens the text before
            // calling.
            throw new RuntimeException("Format Price String Error!");
        }

        StringBuffer sb = new StringBuffer();
        int offset = 0; // 补零计数
        int dotpos = 0; // 小数点位置
        int offset_after = before_parm2;
        boolean isFlag = false;
        // dotpos doubles as the end of the integer part: the index of the first '.', or the whole
        // length when there is none.
        dotpos = strPrice.indexOf('.'); // 判断是否有小数点及小数点的位置。

        if (dotpos == -1) {
            isFlag = false;
            dotpos = strPrice.length(); // 如果无小数点
        } else {
            isFlag = true;
        }

        // An integer part no longer than one group skips grouping and is handled entirely in this
        // branch.
        if ((dotpos - before_parm1) <= 0) {// 如果不足三位，则不要用, 分层
            if (isFlag) { // 有小数点，
                // 小数点位置+保留的小数位数
                int mark = dotpos + before_parm2;
                // 价格长度减一
                int length = strPrice.length() - 1;

                if (before_parm2 == 0) { // 如果不保留小数点
                    sb.append(strPrice.substring(0, dotpos));
                } else if (mark < length) { // 如果要保留的小数点小于原有所有的小数点
                    // 取小数点后第三位，判断是否进位
                    int dd = Integer.parseInt(strPrice.substring(dotpos + 3,
                            dotpos + 4));
                    if (dd > 4) { // 四舍五入
                        sb.append((new BigDecimal(strPrice.substring(0,
                                mark + 1))).add(new BigDecimal(strPrice.startsWith("-") ? "-0.01" : "0.01")).toString()); // 末位按符号加减0.01
                    } else { // 不大于4，直接截取
                        sb.append(strPrice.substring(0, mark + 1));
                    }
                } else if (mark >= length) { // 如果要保留的小数点大于原有所有的小数点
                    // Shorter fractions are padded: "12.3" has mark 4 and length 3, so one zero is
                    // added, giving "12.30".
                    sb.append(strPrice);
                    for (; offset < (mark - length); offset++) {
                        sb.append('0');
                    }
                }
            } else { // 无小数点，追加小数点和小数。
                // Without a point, "12" gives "12.00" for two decimals and stays "12" for zero.
                if (before_parm2 > 0) {
                    sb.append(strPrice);
                    sb.append('.');
                    for (; offset < offset_after; offset++) {
                        sb.append('0');
                    }
                } else { // 如果保留0位小数，直接返回strPrice
                    sb.append(strPrice);
                }
            }
            return sb.toString();
        }

        // 处理三位, 。先找到第一组（可能不足三位）的结束位置
        int length_changesinteger = dotpos - before_parm1;
        while (length_changesinteger > 0) {
            length_changesinteger -= before_parm1;
        }

        int groupStart = 0;
        // Trace "1234567.256" with groups of 3: dotpos is 7 and the leading group ends at 1. "1"
        // and "234" are each followed by ',', and the loop stops at 7.
        for (length_changesinteger += before_parm1; length_changesinteger < dotpos; length_changesinteger += before_parm1) {
            sb.append(strPrice.substring(groupStart,
                    length_changesinteger));
            sb.append(trides);
            groupStart = length_changesinteger;
        }

        // The last group, "567" in that trace, is appended without a separator.
        sb.append(strPrice.substring(groupStart, dotpos));

        if (isFlag) { // 有小数点
            int mark = dotpos + before_parm2;
            int length = strPrice.length() - 1;

            // In the grouped path the fraction is cut, not rounded: ".256" keeps ".25", giving
            // "1,234,567.25". With zero decimals nothing from the point onward is kept.
            if (before_parm2 == 0) { // 不保留小数
            } else if (mark <= length) { // 如果要保留的小数点小于原有所有的小数点
                sb.append(strPrice.substring(dotpos,
                        mark + 1));
            } else if (mark > length) { // 如果要保留的小数点大于原有所有的小数点
                // Missing decimals are padded, so "1234.5" gives "1,234.50".
                sb.append(strPrice.substring(dotpos,
                        length + 1));
                for (; offset < (mark - length); offset++) {
                    sb.append('0');
                }
            }
        } else { // 无小数点，追加小数点和小数。
            if (before_parm2 > 0) {
                sb.append('.');
                for (; offset < offset_after; offset++) {
                    sb.append('0');
                }
            }
        }

        return sb.toString();
    }

    public static String filterSpecChineseChar(String bookName) {
        // replaceAll takes a regex, but these brackets and '！' are literal there. '『' and '』' are
        // then dropped and the result is trimmed.
        bookName = bookName.replaceAll("【", "[");
        bookName = bookName.replaceAll("】", "]");
        bookName = bookName.replaceAll("！", "!");
        bookName = Pattern.compile("[『』]").matcher(bookName).replaceAll("")
                .trim();
        return bookName;
    }

    /**
     * 将&替换为<>
     */
    public static String filterPwdStr(String str) {
        // Every '&' becomes the two characters "<>", so "a&b" gives "a<>b"; text without '&' is
        // returned as passed.
        if (str.contains("&")) {
            str = str.replaceAll("&", "<>");
        }
        return str;
    }

    public static double stringToDouble(String str, double defaultNum) {
        if (TextUtils.isEmpty(str))
            return defaultNum;
        try {
            // Any parse failure leaves defaultNum untouched, so ("abc", 1.5) returns 1.5.
            defaultNum = Double.valueOf(str);
        } catch (Exception e) {
        }
        return defaultNum;
    }

    public static int stringToInt(String str, int defaultNum) {
        if (TextUtils.isEmpty(str))
            return defaultNum;
        try {
            // Integer.valueOf accepts only whole numbers in int range, so "1.5" or "3000000000"
            // return the default.
            defaultNum = Integer.valueOf(str);
        } catch (Exception e) {
        }
        return defaultNum;
    }

    /**
     * 判断Str是否为指定类型的字符串(注意：正则表达式参数)
     *
     * @param types 正则表达式
     */
    public static boolean stringToType(String str, String types) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(types))
            return false;
        // matches() needs the whole string to fit, so ("123", "\\d+") is true but ("12a", "\\d+")
        // is false; an invalid regex throws PatternSyntaxException.
        return Pattern.compile(types).matcher(str).matches();
    }

    /**
     * 校验是否包含中文字符
     */
    public static boolean isStrObtainChinese(String input) {
        char[] c = input.toCharArray();
        // Stops at the first character isChineseChar accepts, punctuation included.
        for (int i = 0; i < c.length; i++) {
            if (isChineseChar(c[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * 校验所有参数是否都不为空
     */
    public static boolean hasNotEmptyParam(String... inputStr) {
        boolean flag = true;
        // Stops at the first null or empty argument; a call with no arguments returns true.
        for (String str : inputStr) {
            if (TextUtils.isEmpty(str)) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * 将String类型转换成int类型
     */
    public static int parseIntByString(String str) {
        // Null, empty and unparsable text all give 0, so a real 0 cannot be told apart from a
        // failed parse.
        if (TextUtils.isEmpty(str))
            return 0;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 检查是否所有汉字字符
     */
    public static boolean isStrAllChinese(String str) {
        boolean result = true;
        char[] c = str.toCharArray();
        // Returns false at the first non-Chinese character; an empty string has none and returns
        // true.
        for (int i = 0; i < str.length(); i++) {
            if (!isChineseChar(c[i])) {
                result = false;
                return result;
            }
        }
        return result;
    }

    public static String replaceNullStr(String value) {
        // Null and empty become "0"; any other text, whitespace included, is returned unchanged.
        if ("".equals(value) || null == value) {
            value = "0";
        }
        return value;
    }

    /**
     * 是否双字节
     */
    public static boolean isDoubleCharacter(String text) {
        String str = "[^\\x00-\\xff]"; // 正则表达式
        // find() succeeds on any character above U+00FF, so "abc中" is true and "café" is false.
        return Pattern.compile(str).matcher(text).find();
    }

    /**
     * 保留小数点后两位
     */
    public static String formatDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0.00";
        }

        // The pattern always shows two decimals and at least one integer digit, so "3" gives
        // "3.00" and ".5" gives "0.50"; unparsable text throws NumberFormatException.
        DecimalFormat df = new DecimalFormat("##0.00");
        return df.format(Double.parseDouble(value));
    }

    public static String formatPrice(String value) {
        if (value == null || "".equals(value)) {
            return "0";
        }
        double money = 0;
        try {
            // A parse failure is logged and leaves money at 0, so bad text and any zero value such
            // as "0.00" both return "0"; other values get two decimals.
            money = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            SuningLog.e("error", "java.lang.NumberFormatException");
        }
        if (money != 0) {
            DecimalFormat df = new DecimalFormat("##0.00");
            return df.format(Double.parseDouble(value));
        } else {
            return "0";
        }
    }

    public static String formatPrice2(String value) {
        if (value == null || "".equals(value)) {
            return "0";
        }
        DecimalFormat df = new DecimalFormat("##0.00");
        // Unlike formatPrice, zero is shown as "0.00" and unparsable text throws.
        return df.format(Double.parseDouble(value));
    }

    public static String formatPrice3(String value) {
        if (value == null || "".equals(value)) {
            return "0";
        }
        try {
            // Rounds to a whole number with DecimalFormat's default half-even mode: "2.5" gives
            // "2" and "3.5" gives "4". Parse failures print a stack trace and return "0".
            DecimalFormat df = new DecimalFormat("##0");
            return df.format(Double.parseDouble(value));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "0";
    }

    /**
     * 判断 当前版本名称是否在 版本集合中
     */
    public static boolean isCurVersionNameInArray(Context mContext, String[] versionNames) {
        // A null or empty array returns false without asking the package manager.
        if (versionNames != null && versionNames.length > 0) {
            List<String> verList = Arrays.asList(versionNames);
            String pkName = mContext.getPackageName();
            String versionName = null;
            try {
                PackageManager pm = mContext.getPackageManager();
                // Reads this app's own versionName and looks it up with List.contains; a failed
                // lookup is printed and the method returns false.
                PackageInfo pinfo = pm.getPackageInfo(pkName, 0);
                versionName = pinfo.versionName;
                if (verList.contains(versionName)) {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 始终返回true
     */
    public static boolean isHexNumber(String inputStr) {
        return true;
    }

    /**
     * 去掉字符串开头的"0"
     */
    public static String trimStartZero(String str) {
        // When GeneralUtils.isNotNullOrZeroLenght accepts str, all leading zeros are removed:
        // "00120" gives "120" and "000" gives "". Otherwise the result is "".
        if (GeneralUtils.isNotNullOrZeroLenght(str)) {
            return str.replaceAll("^(0+)", "");
        }
        return "";
    }

    /**
     * 将String类型转换为double，为空或解析失败时返回0
     */
    public static double stringToDouble(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        double amount = 0;
        try {
            // Unlike getDoubleFromStr, any exception is caught and printed; empty or bad text
            // gives 0.
            amount = Double.parseDouble(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return amount;
    }

    /**
     * 获取支付方式上的促销价格，以“|”分割
     */
    public static String getTrickPoint(String price) {
        if(!TextUtils.isEmpty(price)){
            // Only the part before the first '|' is kept, so "12.5|3" gives "12.5". Text without
            // '|' is returned as is, and null or empty becomes "".
            if(price.contains("|")){
               price = price.split("\\|")[0];
               SuningLog.d(TAG, "--point--"+ price);
            }
        }else{
            price = "";
        }
        return price;
    }

    /**
     * The number in the text; 0 for empty or unreadable text.
     */
    public static double getDoubleFromStr(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            // Surrounding whitespace is trimmed before parsing, so " 3.5 " gives 3.5.
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
