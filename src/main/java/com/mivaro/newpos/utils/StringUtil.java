/*
 * Stateless string and number helpers. Decimal strings are added, subtracted and compared through
 * BigDecimal, and money is shown to two places behind the unit from ChineseChangeUtil.priceUnit.
 * Colored or sized text is built as HTML and parsed with Html.fromHtml, with MyHtmlTagHandler
 * handling the custom "myfont" tag. Compact date and time strings are reformatted with
 * SimpleDateFormat. Lenient parsers turn empty or bad input into 0, false or "" instead of
 * throwing. Every call makes its own formatters, so nothing is shared between calls.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.view.RadiusBgSpan;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * 加法运算
     *
     * @return a + b
     */
    public static double addStr(String a, String b) {
        // The sum is exact before conversion: "0.1" plus "0.2" gives 0.3, whereas adding the
        // doubles gives 0.30000000000000004. A null or non-numeric argument throws.
        BigDecimal ab = new BigDecimal(a);
        BigDecimal bb = new BigDecimal(b);
        BigDecimal sv = ab.add(bb);
        return sv.doubleValue();
    }

    public static Spanned buildTextColor(String text, int color) {
        // The text is inserted as it is, so any markup in it is parsed as HTML; the color is
        // written as a decimal int.
        return Html.fromHtml("<font color='" + color + "'>" + text + "</font>");
    }

    public static Spanned buildTextDifferentColor(String text1, String text2, int color1, int color2) {
        // A space is kept after text1 inside the first font element, so the two parts never run
        // together.
        return Html.fromHtml("<font color='" + color1 + "'>" + text1 + " </font><font color='" + color2 + "'>" + text2 + "</font>");
    }

    public static Spanned buildTextDifferentSize(List<SomeText> someTexts) {
        // Returns null rather than empty text when the list is null or empty.
        if (CommUtil.isEmpty(someTexts)) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < someTexts.size(); i++) {
            SomeText someText = someTexts.get(i);
            // Each item gets a myfont element whose size attribute MyHtmlTagHandler reads, with a
            // space after its text; title is closed only after the last item.
            buffer.append("<title><myfont size='" + someText.getTextSize() + "'>" + someText.getText() + " </myfont>");
            if (i == someTexts.size() - 1) {
                buffer.append("</title>");
            }
        }

        return Html.fromHtml(buffer.toString(), null, new MyHtmlTagHandler("myfont"));
    }

    public static Spanned buildTextDifferentSize(String text, String size) {
        // Single-piece form of the list overload, with the same trailing space and no closing
        // title.
        return Html.fromHtml("<title><myfont size='" + size + "'>" + text + " </myfont>", null,
                new MyHtmlTagHandler("myfont"));
    }

    public static Spanned buildTextDifferentSize(String text1, int size1,
                                                 String text2, int size2) {
        // Only text1 gets a trailing space; both pieces sit inside one title element.
        return Html.fromHtml("<title><myfont size='" + size1 + "'>" + text1
                + " </myfont><myfont size='" + size2 + "'>" + text2
                + "</myfont></title>", null, new MyHtmlTagHandler("myfont"));
    }


    /**
     * 元转分
     */
    public static long changeY2F(String amount) {
        // Rounds to two decimals with DecimalFormat's default half-even rule, then scales to fen
        // and rounds to the nearest fen. For example, "12.5" becomes "12.50", which gives 1250. A null or
        // non-numeric amount throws.
        double toDouble = Double.valueOf(amount);
        // US symbols make the formatted string use "." as its decimal point, which Double.valueOf
        // needs; a comma-decimal default locale would make the reparse fail.
        DecimalFormat decimalFormat2 = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        toDouble = Double.valueOf(decimalFormat2.format(toDouble));
        return Math.round(toDouble * 100);
    }

    /**
     * Parses in the device's default time zone and returns epoch milliseconds, or 0 when the text
     * is null or does not match the pattern.
     */
    public static long compareDate(String date) {//返回Long型的时间
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long data = 0;
        try {
            data = df.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return data;
        }
    }

    /**
     * 手机电话脱敏
     *
     * @param tel
     * @return
     */
    public static String desensitizePhone(String tel) {
        if (tel == null) {
            return "";
        }
        //判断手机号是否已经脱敏
        if (tel.contains("*")) {
            // Text that already holds "*" counts as masked and is returned unchanged.
            return tel;
        }
        // Masks digits four to seven of each run of eleven digits: "13812345678" becomes
        // "138****5678"; shorter runs are left as they are.
        tel = tel.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
        return tel;
    }

    /**
     * 格式化时间
     *
     * @param originDate
     * @return
     */
    public static String formatDate(String originDate) {
        // Keeps the text before the first space, so "a b" gives "a". The check trims but the split
        // does not, so " a b" gives "". Null throws.
        if (originDate.trim().contains(" ")) {
            originDate = originDate.split(" ")[0];
        }
        return originDate;
    }

    /**
     * 格式化long数字为String，不足两位补0
     *
     * @param number
     * @return
     */
    public static String formatNumber(long number) {
        // Negatives clamp to 0, so -3 gives "00"; 5 gives "05" and 123 stays "123".
        if (number < 0) {
            number = 0;
        }
        String str = "";
        if (number < 10) {
            str = "0" + number;
        } else {
            str = String.valueOf(number);
        }
        return str;
    }

    /**
     * 返回日期
     *
     * @return yyyy-MM-dd
     */
    public static String getDate(String time) {
        // Turns yyyyMMdd into yyyy-MM-dd; empty input or a parse failure gives "".
        if (TextUtils.isEmpty(time))
            return "";
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
        String date = "";
        try {
            Date da = format.parse(time);
            date = format2.format(da);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * "0.00" rounds half-even with the default locale's symbols; the result is unit, space,
     * amount, or "" for empty or unparseable input.
     */
    public static String getDecimalMoney(String money, Context context) {
        DecimalFormat decimalFormat = null;
        decimalFormat = new DecimalFormat("0.00");
        if (!TextUtils.isEmpty(money)) {
            try {
                return ChineseChangeUtil.priceUnit(context) + " " + decimalFormat.format(Double.valueOf(money));
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }


    public static String getDecimalMoneyFloat(String money, Context context) {
        String s = "";
        DecimalFormat decimalFormat = null;
        decimalFormat = new DecimalFormat("0.00");

        if (!TextUtils.isEmpty(money)) {
            try {
                // The amount passes through float first, so large values can shift: "16777217"
                // formats as 16777216.00.
                float mF = Float.parseFloat(money);
                s = ChineseChangeUtil.priceUnit(context) + " " + decimalFormat.format(mF);
            } catch (Exception e) {
                return "";
            }
        }
        return s;
    }


    public static String getDecimalMoney(double dou, Context context) {

        DecimalFormat decimalFormat = null;
        decimalFormat = new DecimalFormat("0.00");
        // No null or empty handling is needed for a primitive; the result always has the unit and
        // a space.
        return ChineseChangeUtil.priceUnit(context) + " " + decimalFormat.format(dou);

    }

    /**
     * @param money
     * @return 返回 0.00格式数字
     */
    public static String getDoubleMoney(double money) {
        DecimalFormat decimalFormat = null;
        decimalFormat = new DecimalFormat("0.00");
        // Same two-place format as the money helpers, but without a unit.
        return decimalFormat.format(money);
    }


    public static String getJustDecimalMoney(double money) {
        DecimalFormat decimalFormat = null;
        decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(money);
    }

    public static String getJustDecimalMoney(String money) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            if (!TextUtils.isEmpty(money)) {
                // Empty input and unparseable text both give "".
                return decimalFormat.format(Double.valueOf(money));
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 获取通用错误信息
     *
     * @param baseRes
     * @return
     */
    public static String getErrorMsg(BaseResultT baseRes, String defaultMsg) {
        // Falls back to defaultMsg when the result, its error or the error message is missing or
        // empty.
        if (baseRes != null && baseRes.error != null && !TextUtils.isEmpty(baseRes.error.message)) {
            return baseRes.error.message;
        } else {
            return defaultMsg;
        }
    }

    public static SpannableString getHintStr(String str, int size) {
        SpannableString spannableString = new SpannableString(str);
        // The true flag reads size in dip, and the span covers the whole string.
        spannableString.setSpan(new AbsoluteSizeSpan(size, true), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    public static String getInt(String sourceDot) {
        String destDot = "";
        try {
            if (TextUtils.isEmpty(sourceDot)) {
                destDot = "0";
            } else {
                // Keeps the part before the first dot: "12.9" gives "12" and ".5" gives "". A lone
                // "." splits to an empty array; the exception is swallowed and "" is returned.
                if (sourceDot.contains(".")) {
                    destDot = sourceDot.split("\\.")[0];
                } else {
                    destDot = sourceDot;
                }
            }
        } catch (Exception e) {
        }

        return destDot;
    }


    public static String getIntQtyFromString(String sourceDot) {
        // Starts at "0", so a lone "." returns "0" here, where getInt returns ""; empty input
        // gives "0" too.
        String destDot = "0";
        try {
            if (TextUtils.isEmpty(sourceDot)) {
                destDot = "0";
            } else {
                if (sourceDot.contains(".")) {
                    destDot = sourceDot.split("\\.")[0];
                } else {
                    destDot = sourceDot;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return destDot;
    }

    // 得到输入框或者按钮上的文字
    public static String getText(TextView et) {
        String str = "";
        if (et != null) {
            // A null view yields "" instead of throwing.
            str = et.getText().toString();
        }
        return str;
    }

    /**
     * 返回时间
     *
     * @return HH:MM:SS
     */
    public static String getTime(String time) {
        String date = "";
        if (TextUtils.isEmpty(time))
            return "";
        // Turns HHmmss into HH:mm:ss; empty input or a parse failure gives "".
        SimpleDateFormat format = new SimpleDateFormat("HHmmss");
        SimpleDateFormat format2 = new SimpleDateFormat("HH:mm:ss");
        try {
            Date da = format.parse(time);
            date = format2.format(da);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 根据name查值
     *
     * @param name("order_no")
     * @return
     */
    public static String getValueByName(String url, String name) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String param = "";
        String result = "";
        // Without "?" the index is -1, so the whole URL is treated as the query. The first pair
        // whose name equals name is taken, so "no" does not match "order_no=5".
        int i = url.indexOf("?");
        param = url.substring(i + 1);

        String[] paramList = param.split("&");
        for (String string : paramList) {
            if (string.startsWith(name + "=")) {
                result = string.substring(name.length() + 1);
                break;
            }
        }
        return result;
    }

    public static int parseInt(String src) {
        if (TextUtils.isEmpty(src)) {
            return 0;
        }
        double parseD;
        try {
            parseD = Double.parseDouble(src);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
        // Parsing as double accepts decimals and truncates toward zero: "3.9" gives 3, "-3.9"
        // gives -3. Values outside the int range and bad text give 0.
        if (parseD > Integer.MAX_VALUE || parseD < Integer.MIN_VALUE) {
            return 0;
        } else {
            return (int) parseD;
        }
    }

    /**
     * 过滤特殊字符
     *
     * @param src
     * @return
     */

    public static String stringFilter(String src) {

        // Keeps only ASCII letters, digits and commas; a null src throws.
        String regEx = "[^a-zA-Z0-9\\,]";

        Pattern p = Pattern.compile(regEx);

        Matcher m = p.matcher(src);

        return m.replaceAll("").trim();

    }

    /**
     * 过滤+ - () 特殊字符
     *
     * @param src
     * @return
     */

    public static String stringHkMobileFilter(String src) {

        // Keeps only digits, "+", "-", "(" and ")": "(12) 34-5" becomes "(12)34-5".
        String regEx = "[^0-9\\+\\-\\(\\)]";

        Pattern p = Pattern.compile(regEx);

        Matcher m = p.matcher(src);

        return m.replaceAll("").trim();

    }

    /**
     * @param src
     * @param target
     * @return 减法运算
     */
    public static double subStr(String src, String target) {
        BigDecimal sb = new BigDecimal(src);
        BigDecimal tb = new BigDecimal(target);
        // The difference is exact in BigDecimal and only the result becomes a double; bad input
        // throws as in addStr.
        BigDecimal sv = sb.subtract(tb);
        return sv.doubleValue();
    }

    public static BigDecimal toBigDecimal(String source) {
        // Empty or invalid text becomes zero instead of throwing.
        if (TextUtils.isEmpty(source))
            return new BigDecimal("0");
        try {
            return new BigDecimal(source);
        } catch (Exception e) {
            e.printStackTrace();
            return new BigDecimal("0");
        }

    }

    public static boolean toBoolean(String source) {
        if (TextUtils.isEmpty(source))
            return false;
        try {
            // True only for "true" in any letter case; every other text gives false.
            return Boolean.parseBoolean(source);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static double toDouble(String source) {
        if (TextUtils.isEmpty(source))
            return 0;
        try {
            return Double.parseDouble(source);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static float toFloat(String source) {
        if (TextUtils.isEmpty(source))
            return 0;
        try {
            return Float.parseFloat(source);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    public static int toInt(String source) {
        if (TextUtils.isEmpty(source))
            return 0;
        try {
            // Integer.parseInt rejects decimals, so "1.5" gives 0 here but 1 from parseInt.
            return Integer.parseInt(source);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    public static long toLong(String source) {
        if (TextUtils.isEmpty(source))
            return 0L;
        try {
            // Empty text, a non-integer or a value outside the long range gives 0.
            return Long.parseLong(source);
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }

    }

    public static String getDecimalMoneyWithoutSpace(double money, Context context) {

        DecimalFormat decimalFormat = null;
        decimalFormat = new DecimalFormat("0.00");
        // Like getDecimalMoney but with no space between unit and amount.
        return ChineseChangeUtil.priceUnit(context) + decimalFormat.format(money);

    }

    public static String getDecimalMoneyWithoutSpace(String money, Context context) {
        try {
            // Empty input and unparseable text both give "".
            if (TextUtils.isEmpty(money)) {
                return "";
            }
            DecimalFormat decimalFormat = null;
            decimalFormat = new DecimalFormat("0.00");

            return ChineseChangeUtil.priceUnit(context) + decimalFormat.format(Double.valueOf(money));
        } catch (Exception e) {
            return "";
        }


    }

    public static String getDecimalMoney(BigDecimal money, Context context) {

        DecimalFormat decimalFormat = null;
        decimalFormat = new DecimalFormat("0.00");
        // Formats the BigDecimal directly, with the same half-even rounding to two places.
        return ChineseChangeUtil.priceUnit(context) + " " + decimalFormat.format(money);

    }

    public static String nullToString(String origin) {
        // Null becomes ""; filterNull below does the same.
        if (origin == null) {
            return "";
        } else {
            return origin;
        }
    }

    /**
     * One piece of text and its size, consumed by the list overload of buildTextDifferentSize.
     */
    public static class SomeText {
        private String text;
        private int textSize;

        public SomeText() {

        }

        public SomeText(String text, int textSize) {
            this.text = text;
            this.textSize = textSize;
        }

        public String getText() {
            return text;
        }

        public int getTextSize() {
            return textSize;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }
    }

    public static SpannableString getLabelString(@NonNull Context context, String labelStr, String rankTextUnLabel, boolean isNewStyle, int textSize, int labelTextColor) {
        SpannableString spannableString = new SpannableString(labelStr + rankTextUnLabel);
        RadiusBgSpan span = new RadiusBgSpan(context, textSize, labelTextColor, labelStr, isNewStyle);
        // The span covers only the label characters before the ranking text; INCLUSIVE_INCLUSIVE
        // lets text inserted at the label's edges join the span.
        spannableString.setSpan(span, 0, labelStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * 返回较小值，空值按0.00处理
     * @param str1
     * @param str2
     * @return
     */
    public static String getMinDecimalStr(String str1,String str2){
        // Empty values count as "0.00". The smaller original string is returned unchanged, and
        // str1 wins a tie, so "1.0" against "1.00" gives "1.0". Non-numeric text throws.
        if (TextUtils.isEmpty(str1)){
            str1 = "0.00";
        }
        if (TextUtils.isEmpty(str2)){
            str2 = "0.00";
        }
        BigDecimal b1 = new BigDecimal(str1);
        BigDecimal b2 = new BigDecimal(str2);
        int r = b1.compareTo(b2);

        if (r > 0) {
            return str2;
        }
        return str1;
    }


    /**
     * 返回较大值，空值按0.00处理
     * @param str1
     * @param str2
     * @return
     */
    public static String getMaxDecimalStr(String str1,String str2){
        // Empty values count as "0.00". The larger original string is returned, and str2 wins a
        // tie, so "1.0" against "1.00" gives "1.00".
        if (TextUtils.isEmpty(str1)){
            str1 = "0.00";
        }
        if (TextUtils.isEmpty(str2)){
            str2 = "0.00";
        }
        BigDecimal b1 = new BigDecimal(str1);
        BigDecimal b2 = new BigDecimal(str2);
        int r = b1.compareTo(b2);

        if (r > 0) {
            return str1;
        }
        return str2;
    }

    public static String filterNull(String originalStr){
        if(originalStr==null){
            return "";
        }else{
            return originalStr;
        }
    }
}
