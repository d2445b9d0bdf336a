/*
 * Static text helpers for the chat screens. They measure and clean strings, format prices, parse
 * numbers with fallback values, and check strings against simple patterns. getContentByMsgEntity
 * sends each template piece through createSpanByStrObj, adds phone and emoji spans, and joins the
 * results into one builder; taps come back through SpannableClickListener. formatePrice calls
 * formatPriceString with groups of three, two decimals and commas, while setPriceTextView uses
 * sectionPrice to enlarge the integer part of a displayed price. The class keeps no mutable state,
 * only constants.
 */
package com.mivaro.mobile.yunxin.ui.utils.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.util.Base64;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.text.YXSpannableString;
import com.mivaro.mobile.yunxin.common.text.YXSpannableStringBuilder;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.depend.impl.YunXinSwitch;
import com.mivaro.mobile.yunxin.service.YXHelper;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.utils.ExpressionUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class StringUtils {
    /**
     * Log tag used when a color cannot be parsed and when byte counting fails.
     */
    private static final String TAG = "StringUtils";

    /**
     * 四舍五入格式化的千分位的位数
     */
    private static final int FORMATPRICEPARM1 = 3;

    /**
     * 四舍五入格式化的小数位的位数
     */
    private static final int FORMATPRICEPARM2 = 2;

    /**
     * 过滤非法字符串
     */
    private static final String patchString = "[^\\u4e00-\\u9fa5\\x0a\\x20-\\x7e\\u3002\\uff1f\\uff01\\uff0c\\u3001\\uff1b\\uff1a\\u201d\\u201c\\u2018\\u2019\\uff08\\uff09" +
            "\\u3010\\u3011\\u2500\\uff0e\\u300a\\u300b\\u3008\\u3009\\u2014\\uff5e\\u2026\\u2192\\ufe4f\\u300e\\u300f\\u300c\\u300d\\ufe43\\ufe44" +
            "\\u3000\\uff01-\\uff5e]";

    /**
     * Counts chars below 128 as 1 and all others as 2, so "ab中" gives 4; null or empty gives 0.
     */
    public static int calStringCount(String source) {
        if (TextUtils.isEmpty(source)) {
            return 0;
        }

        int Strlength = 0;

        try {
            for (int i = 0; i < source.length(); i++) {
                int c = source.charAt(i);
                if (c >= 0 && c < 128) {
                    Strlength += 1;
                } else {
                    Strlength += 2;
                }
            }
        } catch (Exception e) {
        }
        return Strlength;

    }

    /**
     * 全角转半角
     *
     * @param input String
     * @return String
     */
    public static String convertToDBC(String input) {
        // Full-width forms U+FF01..U+FF5E are shifted down by 65248 into ASCII, so 'Ａ' (U+FF21)
        // becomes 'A' (U+0041), and the ideographic space becomes a plain space. The input must
        // not be null, because toCharArray is called on it directly.
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                c[i] = (char) (c[i] - 65248);
            }
        }
        String returnString = new String(c);
        return returnString;

    }

    /**
     * 创建spannable
     *
     * @param obj
     * @param listener
     * @return
     */
    private static YXSpannableString createSpanByStrObj(final Template2MsgEntity.StrObj obj, final SpannableClickListener listener) {
        // A piece with no text gives null, and getContentByMsgEntity skips null pieces.
        if (obj == null || TextUtils.isEmpty(obj.getText())) {
            return null;
        }
        YXSpannableString spanString = new YXSpannableString(obj.getText());

        // The empty updateDrawState stops the clickable span from applying its default link color
        // and underline, so the underline span below decides all styling.
        ClickableSpan mClickableSpan = new ClickableSpan() {

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }

            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClick(obj);
                }
            }
        };

        // updateDrawState does not call super, so text is underlined only when the piece has an
        // event or underline is exactly "true". Bold uses a case-insensitive "true" check.
        // Underlined text with no color gets #ff6600, a color without '#' gets one, so "333333"
        // becomes "#333333", and a color that fails to parse is logged while the paint color stays
        // as it was.
        UnderlineSpan mUnderLine = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                String color = obj.getColor();
                if ("true".equalsIgnoreCase(obj.getStrong())) {
                    ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                if (obj.getEvent() != null || "true".equals(obj.getUnderline())) {
                    ds.setUnderlineText(true);
                    if (TextUtils.isEmpty(color)) {
                        color = "#ff6600";
                    }
                }
                if (!TextUtils.isEmpty(color)) {
                    if (color.startsWith("#") == false) {
                        color = "#" + color;
                    }
                    try {
                        ds.setColor(Color.parseColor(color));
                    } catch (Exception e) {
                        SuningLog.e(TAG, "parseColor:" + e);
                    }
                }
            }
        };
        // The styling span always covers the whole text; the clickable span is added only when an
        // event exists, so plain pieces ignore taps.
        spanString.setSpan(mUnderLine, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (obj.getEvent() != null) {
            spanString.setSpan(mClickableSpan, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    /**
     * 去除字符串中的空格、回车、换行符、制表符
     *
     * @param content
     * @return delstr
     */
    public static String delBlank(String content) {
        // Null or empty input is returned unchanged. Because \s* also matches empty runs,
        // replaceAll removes every whitespace run, so "a b\tc\n" becomes "abc".
        String delstr = content;
        if (TextUtils.isEmpty(content)) {
            return delstr;
        }

        Pattern p;
        Matcher m;
        String REPLACE = "";
        String strPattern = "\\s*|\t|\r|\n";
        p = Pattern.compile(strPattern);
        m = p.matcher(content);
        delstr = m.replaceAll(REPLACE);
        return delstr;
    }

    /**
     * 过滤特殊字符
     *
     * @param source
     * @return
     */
    public static String filterSpecialCharacter(String source) {
        // Removes every char outside the allowed class below; null or empty input is returned as
        // is.
        if (!TextUtils.isEmpty(source)) {
            source = source.replaceAll("[^\\u4e00-\\u9fa5\\x0a\\x20-\\x7e\\u3002\\uff1f\\uff01\\uff0c\\u3001\\uff1b\\uff1a\\u201d\\u201c\\u2018\\u2019\\uff08\\uff09" +
                    "\\u3010\\u3011\\u2500\\uff0e\\u300a\\u300b\\u3008\\u3009\\u2014\\uff5e\\u2026\\u2192\\ufe4f\\u300e\\u300f\\u300c\\u300d\\ufe43\\ufe44" +
                    "\\u3000\\uff01-\\uff5e]", "");
        }
        return source;
    }

    /**
     * <pre>
     * 格式化价格，并返回用千分位隔开的字符串
     * </pre>
     *
     * @param price            ：要格式化的价格字符串
     * @param thousandsDigits  ：FORMATPRICEPARM1，表示四舍五入格化千分位的位数
     * @param decimalDigits    ：FORMATPRICEPARM2，表示四舍五入格化小数点的位数
     * @param thousandsDivision
     *            ：',' 表示每隔thousandsDigits个数字用逗号隔开，除了逗号也可以是其他字符作为千位之间的“分隔符”
     */
    public static String formatPriceString(final String price, int thousandsDigits, int decimalDigits, char thousandsDivision) {
        // Returns "" for a null or empty price, a group size of zero or less, negative decimals,
        // or separator char 0.
        if (price == null || price.length() < 1 || thousandsDigits <= 0 || decimalDigits < 0 || thousandsDivision <= 0) {
            return "";
        }

        int i = 0;
        int head = 0;                            // 整数部分开头(包括符号位)
        int tail;                            // 整数部分结尾(不包括最后一位,也不包括小数点)
        boolean hasSign = false;                // 是否有小数点
        int firstThousandsDivision;                    // 最后一组数字的开头
        final StringBuffer sb = new StringBuffer();

        // 确定小数点位置
        final int index = price.indexOf('.');
        // tail marks the end of the integer part: the index of '.', or the full length when there
        // is no point.
        if (index == -1) {
            tail = price.length();
        } else {
            hasSign = true;
            tail = index;
        }

        // 整数部分不超过千分位位数时，不需要千位分隔
        if (tail - thousandsDigits <= 0) {
            // When the integer part is no longer than one group, no separator is written and only
            // the fraction is handled.
            if (hasSign) {
                // 确定小数点结束后一位置
                final int altertedTail = tail + decimalDigits;

                final int dotTail = price.length() - 1;    // 小数点最后一位

                // With zero decimals the fraction is cut off without rounding, so "12.78" gives
                // "12".
                if (decimalDigits == 0) {
                    sb.append(price.substring(0, tail));
                } else if (altertedTail < dotTail) {
                    // 进行四舍五入判断
                    // 考虑0.369这种情况
                    if (Integer.parseInt(price.substring(tail + FORMATPRICEPARM1, tail + FORMATPRICEPARM1 + 1)) > 4) {
                        //四舍五入，加0.01
                        sb.append(new BigDecimal(price.substring(0, altertedTail + 1)).add(new BigDecimal(
                                price.startsWith("-") ? "-0.01" : "0.01")).toString());
                    } else {
                        sb.append(price.substring(0, altertedTail + 1));
                    }
                } else if (altertedTail >= dotTail) {
                    // A fraction shorter than requested is padded: for "5.1" with 2 decimals,
                    // tail=1, altertedTail=3 and dotTail=2, so one zero is added and the result is
                    // "5.10".
                    sb.append(price);
                    for (int j = head; j < (altertedTail - dotTail); j++) {
                        sb.append('0');
                    }
                }
            } else {
                // With no point, zeros are appended after a new point, so "12" with 2 decimals
                // gives "12.00".
                if (decimalDigits > 0) {
                    sb.append(price).append('.');
                    for (int j = 0; j < decimalDigits; j++) {
                        sb.append('0');
                    }
                } else {
                    sb.append(price);
                }
            }
            return sb.toString();
        }

        // head steps back by whole groups until it is at or below 0, which lines groups up from
        // the end of the integer part. For "1234567.891" tail=7 and head goes 7, 4, 1, -2;
        // firstThousandsDivision then climbs -2, 1, 4 to the start of the last group.
        head = tail;    // 整数部分开头
        while (head > 0) {
            head -= thousandsDigits;
        }
        firstThousandsDivision = head;
        while (firstThousandsDivision + thousandsDigits < tail) {
            firstThousandsDivision += thousandsDigits;
        }

        i = head;

        while (i + thousandsDigits < tail) {
            // 第一组从字符串开头截取
            sb.append(price.substring(Math.max(i, 0), i + thousandsDigits));
            sb.append(thousandsDivision);
            i += thousandsDigits;
        }

        int altertedTail = tail + decimalDigits;                    // 小数点结束后一位置
        final int dotTail = price.length() - 1;                    // 小数点最后一位
        sb.append(price.substring(firstThousandsDivision, tail));

        if (hasSign) {
            if (decimalDigits == 0) {
                return sb.toString();
            }

            // Here altertedTail=9 and dotTail=10, so ".89" is copied and the rest of the fraction
            // is dropped.
            if (altertedTail <= dotTail) {
                sb.append(price.substring(tail, altertedTail + 1));
            } else if (altertedTail > dotTail) {
                // A short fraction is copied whole and then padded with zeros up to decimalDigits.
                sb.append(price.substring(tail, dotTail + 1));
                for (int j = 0; j < (altertedTail - dotTail); j++) {
                    sb.append('0');
                }
            }
        } else {
            if (decimalDigits > 0) {
                // 只有整数部分，补齐小数位
                sb.append('.');
                for (int j = 0; j < decimalDigits; j++) {
                    sb.append('0');
                }
            }
        }
        return sb.toString();
    }

    /**
     * 格式化后的字符串小数点后为1位则加0处理，其他不变
     *
     * @param outString
     * @return
     */
    public static String formateNormalPrice(String outString, boolean business) {
        // Null, empty or "null" gives "0.00" and a value with no point gets ".00". A single
        // decimal digit is padded only when business is true, so "3.5" becomes "3.50".
        if (outString == null || outString.length() < 1 || outString.equals("null")) {
            SuningLog.d(TAG, "Format Price String Error!");
            return "0.00";
        }

        String[] price = outString.split("\\.");
        if (price.length == 1) return outString + ".00";

        if (price[1].length() == 1 && business) {
            outString += "0";
        }

        return outString;
    }

    /**
     * 格式化非负数位整型的数字字符串
     *
     * @param outString
     * @return
     */
    public static String formateNum(String outString) {
        // Parses as a double and casts to int, dropping the fraction, so "12.9" gives "12" and
        // "-3.7" gives "-3". Values outside the int range saturate at its limits, and parse
        // failures give "0".
        if (outString == null || outString.length() < 1 || outString.equals("null")) {
            SuningLog.d(TAG, "Format Price String Error!");
            return "0";
        }
        try {
            return Integer.toString((int) Double.parseDouble(outString));
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * 端内格式化价格
     *
     * @param outString 要格式化的价格字符串
     * @return 格式化后的价格
     */
    public static String formatePrice(String outString) {
        // Null, empty or "null" gives "0"; any other value goes through formatPriceString.
        if (outString == null || outString.length() < 1 || outString.equals("null")) {
            SuningLog.d(TAG, "Format Price String Error!");
            return "0";
        }
        outString = formatPriceString(outString, FORMATPRICEPARM1, FORMATPRICEPARM2, ',');
        // A sign standing alone in the first group makes formatPriceString write "-,123" for
        // "-123", so the stray separator is removed here.
        if (outString.startsWith("-,")) {
            outString = outString.replace("-,", "-");
        }
        if (TextUtils.isEmpty(outString)) {
            return "0";
        }
        return outString;

    }

    /**
     * 根据消息类型处理消息内容
     *
     * @return
     */
    public static YXSpannableStringBuilder getContentByMsgEntity(SuningBaseActivity activity, List<Template2MsgEntity.StrObj> msgList, SpannableClickListener clickListener) {
        // An empty or null list gives null instead of an empty builder.
        if (YXCollectionUtils.isEmpty(msgList)) {
            return null;
        }
        YXSpannableStringBuilder builder = new YXSpannableStringBuilder();
        for (Template2MsgEntity.StrObj obj : msgList) {
            YXSpannableString spannableString = createSpanByStrObj(obj, clickListener);
            // Phone and emoji spans are added only for pieces without an event and only when an
            // activity is given; the two-argument overload passes null, so it skips them.
            if (activity != null && spannableString != null && obj.getEvent() == null) {
                ExpressionUtil.getSpanForTel(activity, spannableString, obj.getText(), true);
                ExpressionUtil.getSpanForEmoj(activity, spannableString, obj.getText());
            }
            if (spannableString != null) {
                builder.append(spannableString);
            }
        }
        return builder;
    }

    /**
     * 根据消息类型处理消息内容
     *
     * @return
     */
    public static YXSpannableStringBuilder getContentByMsgEntity(List<Template2MsgEntity.StrObj> msgList, SpannableClickListener clickListener) {
        // Same as above without an activity, so only the template styling and click spans are
        // applied.
        return getContentByMsgEntity(null, msgList, clickListener);
    }

    /**
     * 获取字符串字节数
     *
     * @param value
     * @return
     */
    public static int getContentByteLength(String value) {
        // Returns the length in GBK bytes, where CJK chars take two bytes and ASCII takes one. An
        // encoding failure is logged and 0 is returned.
        if (value == null) {
            return 0;
        }
        int valueLength = 0;
        try {
            valueLength = value.getBytes("GBK").length;
        } catch (Exception e) {
            SuningLog.e(TAG, "获取字符串字节出错：" + e);
        }

        return valueLength;
    }

    /**
     * 替换字符串展示值，无值补充’‘
     *
     * @param str 需要处理的字符串
     * @return
     */
    public static String getStringHasDefallt(String str) {
        // Turns null into "" so callers can show the value directly.
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        return "";
    }

    /**
     * 跳转O2O聊天页面
     *
     * @param context
     * @param obj
     */
    public static void handleO2OJumpChat(Context context, Template2MsgEntity.StrObj obj, boolean isSnyg) {
        // The event's commodity info is Base64-decoded, parsed as JSON and copied into chat-page
        // extras, with several keys renamed, for example prodImgUrl to productImage. optString
        // gives "" for absent keys. Any exception, such as a null event or bad Base64 or JSON, is
        // swallowed and nothing is opened.
        try {
            final String evntInfo = obj.getEvent().getCommodityInfos();
            final String logicURL = new String(Base64.decode(evntInfo));
            final JSONObject object = new JSONObject(logicURL);
            final Bundle bundl = new Bundle();
            bundl.putString("shopCode", object.optString("shopCode"));
            bundl.putString("groupmember", object.optString("groupmember"));
            bundl.putString("classCode", object.optString("classCode"));
            bundl.putString("productImage", object.optString("prodImgUrl"));
            bundl.putString("productUrl", object.optString("productUrl"));
            bundl.putString("shopName", object.optString("supplierName"));
            bundl.putString("distCode", object.optString("distCode"));
            bundl.putString("cityCode", object.optString("cityCode"));
            bundl.putString("brandId", object.optString("brandId"));
            bundl.putString("goodsName", object.optString("prodTitle"));

            bundl.putString("storeCode", object.optString("storeCode"));
            bundl.putString("productId", object.optString("prodNo"));
            bundl.putString("goods_price", object.optString("prodPrice"));
            bundl.putString("businessOrg", object.optString("businessOrg"));
            bundl.putString("b2cGroupId", object.optString("groupId"));
            bundl.putString("bizCode", obj.getEvent().getBizCode());

            bundl.putString("comeFrompage", "fourGoodpage");
            // The isSNYG switch chooses between the module page router and the standard chat page.
            if (YunXinSwitch.isSNYG()) {
                com.mivaro.mobile.module.Module.pageRouter(context, 0, 240005, bundl);
            } else {
                YXHelper.getInstance().standardChatPage(context, bundl);
            }


        } catch (Exception e) {

        }
    }

    /**
     * 截取前X个字，后面拼接...
     * @param str 需要被截断的字符串
     * @param len 截断个数
     * @return
     */
    public static String maxLength(String str, int len) {
        // An empty string or len 0 gives "". Longer input keeps its first len-1 chars before
        // "...", so "abcdef" with len 4 gives "abc...".
        if (!TextUtils.isEmpty(str) && len != 0){
            StringBuilder s = new StringBuilder();

            if (str.length() > len) {
                s.append(str.substring(0, len - 1));
                s.append("...");
            } else {
                s.append(str);
            }
            return s.toString();
        }

        return "";
    }

    /**
     * 设置显示的字符串格式：
     * @param priceHigherSize 价格中小数点前面的字体大小
     * @param priceDecimal  价格 如 : ￥88.00或￥88
     */
    public static void setPriceTextView(Context context, TextView priceView, int priceHigherSize, String priceDecimal) {
        setPriceTextView(context, priceView, priceHigherSize, priceDecimal, false);
    }

    /**
     * 设置显示的字符串格式：
     * @param priceHigherSize 价格中小数点前面的字体大小
     * @param priceDecimal  价格 如 : ￥88.00或￥88
     * @param useYxFont  是否加粗显示小数点前面的部分
     */
    public static void setPriceTextView(Context context, TextView priceView, int priceHigherSize, String priceDecimal, boolean useYxFont) {
        // When the price cannot be split or has no integer part, the whole text is shown at
        // priceHigherSize.
        String[] prices = sectionPrice(priceDecimal, context);
        if (prices == null || TextUtils.isEmpty((prices[0]))) {
            priceView.setTextSize(priceHigherSize);
            priceView.setText(priceDecimal);
            return;
        }
        final YXSpannableString spanPrice = new YXSpannableString(priceDecimal);

        // The size is passed through sp2px and applied only to the integer part; first skips a
        // leading price symbol. For "￥88.00" the span covers 1..3, which is "88", and the rest
        // keeps the view's text size.
        AbsoluteSizeSpan highFontSpan = new AbsoluteSizeSpan(DimenUtils.sp2px(context, priceHigherSize));
        int first = 0;
        if (priceDecimal.startsWith(context.getString(R.string.prcie_symbol))) {
            first = 1;
        }
        spanPrice.setSpan(highFontSpan, first, prices[0].length() + first, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (useYxFont) {
            spanPrice.setSpan(new StyleSpan(Typeface.BOLD), first, prices[0].length() + first, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        priceView.setText(spanPrice);
    }

    /**
     * Also true for strings that trim() reduces to empty, that is, chars up to U+0020 only.
     */
    public static boolean strIsEmpty(String str) {
        return str == null || "".equals(str) || "".equals(str.trim());
    }

    /**
     * Null-safe equality: two nulls count as equal.
     */
    public static boolean strEquals(String str1, String str2) {
        return str1 == null ? str2 == null : str1.equals(str2);
    }

    /**
     * 拆分价格
     *
     * @param price
     * @return
     */
    public static String[] sectionPrice(String price, Context context) {
        // Returns null for empty input. replace removes every occurrence of the symbol, not only
        // the leading one, and the remainder is split on '.', so "￥88.00" gives ["88","00"].
        if (TextUtils.isEmpty(price)) {
            return null;
        }
        final String priceSign = context.getString(R.string.prcie_symbol);
        if (price.startsWith(priceSign)) {
            price = price.replace(priceSign, "");
        }
        return price.split("\\.");
    }

    /**
     * The first match must equal the whole string, so only ASCII letters, digits and chars
     * U+4E00..U+9FA5 pass. "ab12" passes, but "ab-12" fails because the first match is "ab".
     */
    public static boolean isNumAndEnAndCh(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) return false;
        String eL = "[a-zA-Z0-9\u4e00-\u9fa5]+";
        Matcher m;
        try {
            java.util.regex.Pattern p = java.util.regex.Pattern.compile(eL);
            m = p.matcher(imgUrl);

            return m.find() && imgUrl.equals(m.group());
        } catch (Exception e) {
            SuningLog.e("isNumAndEnAndCh", "exception = " + e);
        }

        return false;
    }

    /**
     * The pattern allows zero digits, so "" returns true.
     */
    public static boolean isNumber(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    public static boolean isNumber(int value) {
        return value < 'A' || value > 'Z';
    }

    /**
     * 判断是否为手机号码
     *
     * @param mobile
     * @return
     */
    public static boolean isMobileNO(String mobile) {
        // Requires exactly 11 ASCII digits with a leading 1.
        if(TextUtils.isEmpty(mobile))  {
            return false;
        }
        return mobile.matches("[1][0-9]\\d{9}");
    }

    /**
     * 判断字符串是否是空白串
     *
     * @param str
     * @return
     */
    public static boolean isBlank(String str) {
        // Only space, tab, CR and LF count as blank; other whitespace such as U+3000 makes this
        // return false.
        if (str == null || "".equals(str)) {
            return true;
        }

        int strLen = str.length();
        for (int i = 0; i < strLen; ++i) {
            char ch = str.charAt(i);
            if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                return false;
            }
        }

        return true;
    }

    /**
     * 判断是否包含中文
     * @param content
     * @return
     */
    public static boolean isContainChinese(String content) {
        // True if any char lies in U+4E00..U+9FA5.
        Pattern pattern = Pattern.compile("[\\u4e00-\\u9fa5]");
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    /**
     * 判断输入的字符串是不是全为数字
     *
     * @param id
     * @return
     */
    public static boolean isAllNumberic(String id) {

        // Uses the same find-and-compare check as isNumAndEnAndCh: the string must be non-empty
        // ASCII digits only.
        if (TextUtils.isEmpty(id)) {
            return false;
        }

        String eL = "[0-9]+";
        Matcher m;
        try {
            java.util.regex.Pattern p = java.util.regex.Pattern.compile(eL);
            m = p.matcher(id);
            return m.find() && id.equals(m.group());
        } catch (Exception e) {
            SuningLog.e("isAllNumberic", "exception = " + e);
        }
        return false;
    }

    /************************************************************************
     * 文本点击回调
     *************************************************************************/
    public interface SpannableClickListener {
        /**
         * Called only for pieces with an event, since only those get a clickable span.
         */
        void onClick(Template2MsgEntity.StrObj info);
    }

    /**
     * 字符串转长整型
     *
     * @param value
     * @return
     */
    public static long parseLongValue(String value) {
        // Empty, unparseable or overflowing input gives 0.
        if(TextUtils.isEmpty(value))    {
            return 0;
        }
        try {
            return Long.parseLong(value);
        }
        catch (Exception e) {
            return 0;
        }
    }

    /**
     * 字符串转整型
     *
     * @param value
     * @return
     */
    public static int parseIntValue(String value) {
        // Any failure, null included, gives -1, which callers cannot tell apart from a real -1.
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 字符串转浮点
     *
     * @param value
     * @return
     */
    public static Float parseFloatValue(String value) {
        // Any failure gives -1f; the result is boxed into a Float.
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return -1f;
        }
    }
}
